package com.lanvitor.fengche.crm.createcustomer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.crm.model.DictSource;
import com.lanvitor.fengche.crm.model.ShopSource;
import com.lanvitor.fengche.crm.service.DictApi;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 客户来源: the store's customer sources ("shopCode" extra) as one group of choices, the one given
 * under SELECT_CODE chosen; saving answers the choice as the "source" extra (label and code).
 */
public class CustomerSourceActivity extends BaseActivity {

    public static final String SELECT_CODE = "select_code";

    private BottomChooseGroupView groupView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("确定");
        mTitle.setText("客户来源");
        setContentView(R.layout.act_customer_source);
        groupView = new BottomChooseGroupView(this);
        ((LinearLayout) findViewById(R.id.customer_source_container)).addView(groupView);
        loadSources(getIntent().getStringExtra("shopCode"), getIntent().getStringExtra(SELECT_CODE));
    }

    private void loadSources(String shopCode, final String selectCode) {
        RetrofitFactory.getSettingsInstance().create(DictApi.class).getShopSource(shopCode, 1)
                .enqueue(new Callback<StandRespI<ShopSource>>() {
                    @Override
                    public void onResponse(Call<StandRespI<ShopSource>> call, Response<StandRespI<ShopSource>> response) {
                        ResponseError error = StandRespI.parseResponse(response);
                        if (error != null) {
                            ErrorHandler.commonError(CustomerSourceActivity.this, error);
                            return;
                        }
                        List<BottomChooseGroupAdapter.ViewModel> models = new ArrayList<>();
                        List<DictSource> sources = response.body().getData().getAllResource();
                        if (sources != null) {
                            for (DictSource source : sources) {
                                models.add(new BottomChooseGroupAdapter.ViewModel(source.getName(), source.getCode()));
                            }
                        }
                        groupView.setData("全部来源", models);
                        if (!TextUtils.isEmpty(selectCode)) {
                            groupView.setInitState(selectCode);
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespI<ShopSource>> call, Throwable t) {
                        ErrorHandler.commonError(CustomerSourceActivity.this, ResponseError.networkError());
                    }
                });
    }

    @Override
    protected void submit() {
        // Nothing chosen answers without a source, which clears the customer's one.
        Intent data = new Intent();
        data.putExtra("source", groupView.getSelectModel());
        setResult(RESULT_OK, data);
        finish();
    }
}
