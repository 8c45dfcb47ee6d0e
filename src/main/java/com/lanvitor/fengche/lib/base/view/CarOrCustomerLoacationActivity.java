package com.lanvitor.fengche.lib.base.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.event.CityEvent;
import com.lanvitor.fengche.event.ProvinceEvent;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.R;
import com.lanvitor.fengche.lib.base.adapter.CityAdapter;
import com.lanvitor.fengche.lib.base.adapter.ProvinceAdapter;
import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.lib.base.model.City;
import com.lanvitor.fengche.lib.base.model.Province;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

import java.util.List;

import de.greenrobot.event.EventBus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 车辆所在地 / 客户所在地: a province, then its city; both go back to the caller as
 * province_code, province_name, city_code and city_name.
 */
public class CarOrCustomerLoacationActivity extends FCBaseActivity {

    private LocationApi api;
    private EmptyLayout emptyLayout;
    private RecyclerView cityList;
    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private String provinceCode;
    private String provinceName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        mTitle.setText("选择地区");
        setContentView(R.layout.baselib_activity_location_select);
        api = RetrofitFactory.getDefault().create(LocationApi.class);

        emptyLayout = (EmptyLayout) findViewById(R.id.baselib_location_empty);
        RecyclerView provinceList = (RecyclerView) findViewById(R.id.baselib_province_list);
        cityList = (RecyclerView) findViewById(R.id.baselib_city_list);
        provinceAdapter = new ProvinceAdapter(this, getIntent().getStringExtra("province_code"));
        provinceList.setLayoutManager(new LinearLayoutManager(this));
        provinceList.setAdapter(provinceAdapter);
        cityAdapter = new CityAdapter(this, getIntent().getStringExtra("city_code"));
        cityAdapter.setEnterType(getIntent().getIntExtra(BaseLibConstant.CAR_OR_CUSTOMER_LOCATION_ENTER_TYPE, 0));
        cityList.setLayoutManager(new LinearLayoutManager(this));
        cityList.setAdapter(cityAdapter);
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadProvinces();
            }
        });
        loadProvinces();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void loadProvinces() {
        emptyLayout.showLoading();
        api.getProvince().enqueue(new Callback<StandRespS<List<Province>>>() {
            @Override
            public void onResponse(Call<StandRespS<List<Province>>> call, Response<StandRespS<List<Province>>> response) {
                if (StandRespS.parseResponse(response) == null && response.body().getData() != null) {
                    provinceAdapter.setItems(response.body().getData());
                    emptyLayout.hide();
                } else {
                    emptyLayout.showError();
                }
            }

            @Override
            public void onFailure(Call<StandRespS<List<Province>>> call, Throwable t) {
                emptyLayout.showError();
            }
        });
    }

    public void onEvent(ProvinceEvent event) {
        provinceCode = event.getCode();
        provinceName = event.getName();
        cityAdapter.setmProvinceCode(provinceCode);
        cityAdapter.setmProvinceName(provinceName);
        cityAdapter.clearSelection();
        final String requestedCode = provinceCode;
        api.getCity(provinceCode).enqueue(new Callback<StandRespS<List<City>>>() {
            @Override
            public void onResponse(Call<StandRespS<List<City>>> call, Response<StandRespS<List<City>>> response) {
                if (!TextUtils.equals(requestedCode, provinceCode)) {
                    return;
                }
                if (StandRespS.parseResponse(response) == null && response.body().getData() != null) {
                    cityAdapter.setItems(response.body().getData());
                    cityList.setVisibility(View.VISIBLE);
                } else {
                    emptyLayout.showError();
                }
            }

            @Override
            public void onFailure(Call<StandRespS<List<City>>> call, Throwable t) {
                if (!TextUtils.equals(requestedCode, provinceCode)) {
                    return;
                }
                emptyLayout.showError();
            }
        });
    }

    public void onEvent(CityEvent event) {
        Intent data = new Intent();
        data.putExtra("province_code", provinceCode);
        data.putExtra("province_name", provinceName);
        data.putExtra("city_code", event.getCode());
        data.putExtra("city_name", event.getName());
        setResult(RESULT_OK, data);
        finish();
    }
}
