package com.lanvitor.fengche.lib.base.view;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.findcar.Brand;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 品牌、车系、车型字典 (the dictionary paths of api.dashboard.DictApi and lib.price ModelsApi), read
 * as the code/name pairs of the brand tree.
 */
public interface CarBrandApi {

    @GET("rest/dictionary/brand")
    Call<StandRespS<List<Brand>>> getBrand();

    @GET("rest/dictionary/series")
    Call<StandRespI<List<Brand>>> getSeries(@Query("brandCode") String brandCode);

    @GET("rest/dictionary/model")
    Call<StandRespI<List<Brand>>> getModel(@Query("seriesCode") String seriesCode);
}
