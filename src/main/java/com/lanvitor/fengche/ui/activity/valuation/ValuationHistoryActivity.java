/*
 * Shows the valuation history of one car, identified by the "car_id" extra, in a vertical list.
 * onCreate binds views, reads the extras, attaches the adapter and starts one Retrofit request
 * with the empty layout in its loading state. The response either fills the adapter, shows an
 * empty message chosen by the applyStatus extra, or shows an error, and tapping the empty layout
 * repeats the request.
 */
package com.lanvitor.fengche.ui.activity.valuation;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.valuation.ValuationHistoryAdapter;
import com.lanvitor.fengche.api.valuation.ValuationApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.valuation.ValuationHistory;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ValuationHistoryActivity extends BaseActivity {

    /**
     * Intent extra key for applyStatus; when it is absent readIntentExtras treats the car as not
     * yet applied for.
     */
    public static final String APPLY_STATUS = "applyStatus";
    public static final String APPLY_ID = "applyId";

    @BindView(R.id.valuation_history_brand_tv)
    TextView mBrandTv;

    @BindView(R.id.valuation_history_rv)
    RecyclerView mHistoryRv;

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private String carBrand;
    private String carId;
    private boolean applyStatus; //申请状态，true - 已申请，false - 未申请

    private ValuationApi valuationApi;
    private ValuationHistoryAdapter historyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_valuation_history);
        ButterKnife.bind(this);
        // readIntentExtras creates the adapter, so it must run before setupViews attaches it.
        readIntentExtras();
        setupViews();
        // The loading state stays until the callback replaces it with the list, an empty message
        // or an error.
        mEmptyLayout.showLoading();
        loadValuationHistory(carId);
    }

    private void readIntentExtras() {
        carBrand = getIntent().getStringExtra("CAR_BRAND");
        carId = getIntent().getStringExtra("car_id");
        applyStatus = getIntent().getBooleanExtra(APPLY_STATUS, false);
        valuationApi = RetrofitFactory.getEpcInstance().create(ValuationApi.class);
        historyAdapter = new ValuationHistoryAdapter(this);
    }

    private void setupViews() {
        mBrandTv.setText(carBrand);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mHistoryRv.setLayoutManager(layoutManager);
        mHistoryRv.setAdapter(historyAdapter);
        // Tapping the empty layout repeats the request for the same car, which lets the error
        // state act as a retry.
        mEmptyLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadValuationHistory(carId);
            }
        }));

    }

    /*****************************车辆历史报价相关代码****************************************/
    private void loadValuationHistory(String carId) {
        // The first argument is sent as null, so only the car id is supplied.
        Call<StandRespS<List<ValuationHistory>>> responseCall = valuationApi.getValuationHistory(null, carId);
        responseCall.enqueue(new Callback<StandRespS<List<ValuationHistory>>>() {
            @Override
            public void onResponse(Call<StandRespS<List<ValuationHistory>>> call, Response<StandRespS<List<ValuationHistory>>> response) {
                // Success needs both a null from parseResponse and a non-null data list; if either
                // check fails, the error state is shown.
                if (StandRespS.parseResponse(response) == null && response.body().getData() != null) {
                    if (response.body().getData().size() > 0) {
                        mEmptyLayout.hide();
                        historyAdapter.setItem(response.body().getData());
                    } else { //无报价记录
                        // An empty list picks its message and image from applyStatus: applied but
                        // no quote yet, or never applied.
                        if (applyStatus) {
                            mEmptyLayout.showCustomEmpty("已申请报价,暂未收到报价", R.drawable.not_receive_valuation);
                        } else {
                            mEmptyLayout.showCustomEmpty("未申请报价", R.drawable.not_apply_valuation);
                        }
                    }
                } else {
                    mEmptyLayout.showError();
                }
            }

            @Override
            public void onFailure(Call<StandRespS<List<ValuationHistory>>> call, Throwable t) {
                // A transport failure lands in the same error state, so a tap can retry it.
                mEmptyLayout.showError();
            }
        });
    }
}
