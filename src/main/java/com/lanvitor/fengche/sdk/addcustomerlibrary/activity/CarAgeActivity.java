package com.lanvitor.fengche.sdk.addcustomerlibrary.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvitor.android.sdk.network.retrofit.StandResp;
import com.lanvitor.fengche.sdk.addcustomerlibrary.AddCustomerHelper;
import com.lanvitor.fengche.sdk.addcustomerlibrary.adapter.SimpleClickItemAdapter;
import com.lanvitor.fengche.sdk.addcustomerlibrary.api.DictApi;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CodeAndNameDTO;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SimpleItemViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Picks the age of the car a customer wants, from the car age dictionary. The age picked before
 * comes under INTENT_EXTRA_DATA; the picked one goes back under INTENT_RESULT_DATA.
 */
public class CarAgeActivity extends NetworkSelectorActivity {

    public static final String INTENT_EXTRA_DATA = "intent_extra_car_age";
    public static final String INTENT_RESULT_DATA = INTENT_RECEIVE_DATA;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SimpleItemViewModel current = getIntent().getParcelableExtra(INTENT_EXTRA_DATA);
        getIntent().putExtra(INTENT_INIT_TITLE, "选择车龄");
        if (current != null) {
            getIntent().putExtra(INTENT_INIT_KEY, current.getKey());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadNetWorkData(@NonNull final SimpleClickItemAdapter adapter, @NonNull final ArrayList<SimpleItemViewModel> data, @Nullable String selectKey) {
        AddCustomerHelper.getRetrofit("basic").create(DictApi.class).getCarAge()
                .enqueue(new Callback<StandResp<List<CodeAndNameDTO>>>() {
                    @Override
                    public void onResponse(Call<StandResp<List<CodeAndNameDTO>>> call, Response<StandResp<List<CodeAndNameDTO>>> response) {
                        StandResp<List<CodeAndNameDTO>> body = response.body();
                        if (body == null || body.getData() == null) {
                            AddCustomerHelper.toast(CarAgeActivity.this, "车龄加载失败");
                            return;
                        }
                        data.clear();
                        for (CodeAndNameDTO age : body.getData()) {
                            data.add(new SimpleItemViewModel(age.getCode(), age.getName()));
                        }
                        setSelectKey();
                        adapter.setData(data);
                    }

                    @Override
                    public void onFailure(Call<StandResp<List<CodeAndNameDTO>>> call, Throwable t) {
                        AddCustomerHelper.toast(CarAgeActivity.this, "车龄加载失败");
                    }
                });
    }
}
