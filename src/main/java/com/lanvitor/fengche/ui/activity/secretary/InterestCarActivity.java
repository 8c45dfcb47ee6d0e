package com.lanvitor.fengche.ui.activity.secretary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.secretary.InterestCarAdapter;
import com.lanvitor.fengche.api.secretary.InterestCustomerApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.model.secretary.SourceCarModel;

import java.util.ArrayList;

/**
 * 客户感兴趣的车源: the cars the shop's customers showed interest in on the given day (the
 * secretary's "HABCustomerInterest" jump).
 */
public class InterestCarActivity extends BaseActivity {

    public static final String EXTRA_SHOP_CODE = "shopCode";
    public static final String EXTRA_DATE = "date";
    private static final int PAGE_SIZE = 20;

    private InterestCarAdapter adapter;

    public static Intent newIntence(Context context, String shopCode, String date) {
        Intent intent = new Intent(context, InterestCarActivity.class);
        intent.putExtra(EXTRA_SHOP_CODE, shopCode);
        intent.putExtra(EXTRA_DATE, date);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        mTitle.setText("感兴趣的车源");
        setContentView(R.layout.activity_interest_car);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_interest_car);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InterestCarAdapter(new ArrayList<SourceCarModel.ItemsBean>());
        recyclerView.setAdapter(adapter);
        loadCars();
    }

    private void loadCars() {
        JsonObject searchParams = new JsonObject();
        searchParams.addProperty("shopCode", getIntent().getStringExtra(EXTRA_SHOP_CODE));
        searchParams.addProperty("date", getIntent().getStringExtra(EXTRA_DATE));
        RetrofitFactory.getErpInstance().create(InterestCustomerApi.class)
                .getCarList(searchParams.toString(), 1, PAGE_SIZE)
                .enqueue(new StandCallback<SourceCarModel>() {
                    @Override
                    protected void onSuccess(SourceCarModel data) {
                        if (data != null && data.getItems() != null) {
                            adapter.setNewData(data.getItems());
                        }
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        FengCheAppLike.toast(error.serveErrorMsg);
                    }
                });
    }
}
