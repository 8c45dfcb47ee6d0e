package com.lanvitor.fengche.carunion.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.carunion.entitys.LocationEntity;
import com.lanvitor.fengche.lib.base.model.Province;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.view.LocationApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 按地区搜索联盟: the provinces of the dictionary; the one tapped is kept under
 * PRE_UNION_LOCATION_SELECTED for adding a partner, which started this for a result.
 */
public class UnionSearchByLocationActivity extends BaseActivity {

    private final List<Province> provinces = new ArrayList<>();
    private ArrayAdapter<String> provinceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        mTitle.setText("按地区搜索");
        setContentView(R.layout.act_union_search_by_location);
        ListView provinceView = (ListView) findViewById(R.id.lv_union_location_province);
        provinceAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        provinceView.setAdapter(provinceAdapter);
        provinceView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                chooseProvince(provinces.get(position));
            }
        });
        loadProvinces();
    }

    private void loadProvinces() {
        RetrofitFactory.getDefault().create(LocationApi.class).getProvince().enqueue(new Callback<StandRespS<List<Province>>>() {
            @Override
            public void onResponse(Call<StandRespS<List<Province>>> call, Response<StandRespS<List<Province>>> response) {
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    provinces.clear();
                    provinces.addAll(response.body().getData());
                    provinceAdapter.clear();
                    for (Province province : provinces) {
                        provinceAdapter.add(province.getName());
                    }
                } else {
                    ErrorHandler.commonError(UnionSearchByLocationActivity.this, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<List<Province>>> call, Throwable t) {
                ErrorHandler.commonError(UnionSearchByLocationActivity.this, ResponseError.networkError());
            }
        });
    }

    private void chooseProvince(Province province) {
        LocationEntity location = new LocationEntity();
        location.provinceCode = province.getCode();
        location.provinceName = province.getName();
        CacheDataUtil.putPrefData("UnionSearchByLocationActivity.PRE_UNION_LOCATION_SELECTED",
                SingleInstanceUtils.getGsonInstance().toJson(location));
        setResult(RESULT_OK);
        finish();
    }
}
