/*
 * Declares Retrofit lookups for brands, series, provinces, cities and a paged contact list. Each
 * returns a Call that the caller runs once with execute or enqueue. The series and city lookups
 * take the parent code picked from the previous list, and Retrofit leaves that query out when the
 * code is null.
 */
package com.lanvitor.fengche.api.dashboard;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.addressbook.AddressBook;
import com.lanvitor.fengche.model.customer.City;
import com.lanvitor.fengche.model.customer.DictItem;
import com.lanvitor.fengche.model.customer.Province;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 存放一些公共的接口
 */
public interface DictApi {

    /**
     * 品牌
     */
    @GET("rest/dictionary/brand")
    Call<StandRespS<List<DictItem>>> getBrand();

    /**
     * 车系
     *
     * @param brandCode 品牌Id
     * @return StandRespI<List   <   DictItem>>
     */
    @GET("rest/dictionary/series")
    Call<StandRespI<List<DictItem>>> getSeries(
            @Query("brandCode") String brandCode
    );

    /**
     * 省份
     */
    @GET("rest/dictionary/getProvinceList")
    Call<StandRespS<List<Province>>> getProvince();

    /**
     * 获取城市
     */
    @GET("rest/dictionary/getCityList")
    Call<StandRespS<List<City>>> getCity(
            @Query("provinceCode") String provinceCode
    );

    /**
     * Both ints are always appended as decimal query values, for example index=2&pageSize=20;
     * unlike getSeries, the list comes wrapped in StandRespS.
     */
    @GET("rest/contact/person")
    Call<StandRespS<List<AddressBook>>> getAddressBook(@Query("index") int index, @Query("pageSize") int pageSize);
}
