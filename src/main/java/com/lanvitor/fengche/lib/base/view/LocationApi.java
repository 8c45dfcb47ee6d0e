package com.lanvitor.fengche.lib.base.view;

import com.lanvitor.fengche.lib.base.model.City;
import com.lanvitor.fengche.lib.base.model.Province;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 省份、城市 (the dictionary paths of api.dashboard.DictApi).
 */
public interface LocationApi {

    @GET("rest/dictionary/getProvinceList")
    Call<StandRespS<List<Province>>> getProvince();

    @GET("rest/dictionary/getCityList")
    Call<StandRespS<List<City>>> getCity(@Query("provinceCode") String provinceCode);
}
