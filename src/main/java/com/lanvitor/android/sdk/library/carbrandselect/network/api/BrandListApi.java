package com.lanvitor.android.sdk.library.carbrandselect.network.api;

import com.lanvitor.android.sdk.library.carbrandselect.model.dto.BrandListDTO;
import com.lanvitor.fengche.fcnetwork.res.StandRespS;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 品牌列表Api
 */
public interface BrandListApi {

    /**
     * 获取品牌列表
     *
     * @param carSource 车源类型
     */
    @FormUrlEncoded
    @POST("api/car/carsearchapi/getBrandList.json")
    Observable<Response<StandRespS<BrandListDTO>>> getBrandList(@Field("carType") String carSource
    );
}
