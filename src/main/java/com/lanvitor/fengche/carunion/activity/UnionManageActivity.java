package com.lanvitor.fengche.carunion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.union.UnionApiService;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.carunion.UnionConst;
import com.lanvitor.fengche.carunion.entitys.UnionManagerInfoEntity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.ui.activity.findcar.UnionCarSourceActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 车联盟首页 (联盟管理): the union's overview (kept under PRE_UNION_MANAGER_INFO) and the way to its
 * car source, trade circle, allies, messages, settings and intro. Opened from the protocol jumps
 * (after the overview answered) and after adding a partner.
 */
public class UnionManageActivity extends BaseActivity implements View.OnClickListener {

    private TextView infoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        mTitle.setText("车联盟");
        setContentView(R.layout.act_union_manage);
        infoView = (TextView) findViewById(R.id.union_manage_info);
        for (int id : new int[]{R.id.union_manage_car_source, R.id.union_manage_trade_circle, R.id.union_manage_my_unions,
                R.id.union_manage_add_partner, R.id.union_manage_message, R.id.union_manage_setting, R.id.union_manage_intro}) {
            findViewById(id).setOnClickListener(Zeus.newEventDelegate(this));
        }
        showOverview(SingleInstanceUtils.getGsonInstance().fromJson(
                CacheDataUtil.getPrefData("UnionManageActivity.+PRE_UNION_MANAGER_INFO", ""), UnionManagerInfoEntity.class));
        loadOverview();
    }

    private void loadOverview() {
        RetrofitFactory.getUnionInstance().create(UnionApiService.class).getUnionOverview()
                .enqueue(new Callback<StandRespS<UnionManagerInfoEntity>>() {
                    @Override
                    public void onResponse(Call<StandRespS<UnionManagerInfoEntity>> call, Response<StandRespS<UnionManagerInfoEntity>> response) {
                        ResponseError error = StandRespS.parseResponse(response);
                        if (error == null) {
                            CacheDataUtil.putPrefData("UnionManageActivity.+PRE_UNION_MANAGER_INFO",
                                    SingleInstanceUtils.getGsonInstance().toJson(response.body().getData()));
                            showOverview(response.body().getData());
                        } else {
                            ErrorHandler.commonError(UnionManageActivity.this, error);
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<UnionManagerInfoEntity>> call, Throwable t) {
                        ErrorHandler.commonError(UnionManageActivity.this, ResponseError.networkError());
                    }
                });
    }

    private void showOverview(UnionManagerInfoEntity info) {
        if (info != null && !TextUtils.isEmpty(info.getProvinceName())) {
            infoView.setText("所在地区: " + info.getProvinceName());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.union_manage_car_source) {
            startActivity(new Intent(this, UnionCarSourceActivity.class));
        } else if (id == R.id.union_manage_trade_circle) {
            startActivity(new Intent(this, UnionTradeCircleActivity.class));
        } else if (id == R.id.union_manage_my_unions) {
            startActivityForResult(new Intent(this, MyUnionsActivity.class), UnionConst.REQ_CHECK_MY_UNIONS);
        } else if (id == R.id.union_manage_add_partner) {
            startActivityForResult(new Intent(this, UnionAddPartnerActivity.class), UnionConst.REQ_ADD_MY_UNIONS);
        } else if (id == R.id.union_manage_message) {
            startActivityForResult(new Intent(this, UnionMessageActivity.class), UnionConst.REQ_CHECK_UNION_MESSAGE);
        } else if (id == R.id.union_manage_setting) {
            Intent intent = new Intent(this, UnionSettingActivity.class);
            intent.putExtra("UnionManageActivity.EXTRA_UNION_SETTING_LOADING_NET", true);
            startActivity(intent);
        } else if (id == R.id.union_manage_intro) {
            Intent intent = new Intent(this, UnionIntroActivity.class);
            intent.putExtra("UnionIntroActivity.EXTRA_UNION_INTRO", true);
            startActivity(intent);
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && (requestCode == UnionConst.REQ_CHECK_UNION_MESSAGE || requestCode == UnionConst.REQ_CHECK_MY_UNIONS || requestCode == UnionConst.REQ_ADD_MY_UNIONS)) {
            loadOverview();
        }
    }
}
