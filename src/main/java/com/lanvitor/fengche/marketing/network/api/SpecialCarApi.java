package com.lanvitor.fengche.marketing.network.api;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.marketing.model.specialcar.dto.CarListDTO;
import com.lanvitor.fengche.marketing.model.specialcar.dto.HomeHeaderDTO;
import com.lanvitor.fengche.marketing.model.specialcar.dto.ShareExtDTO;
import com.lanvitor.fengche.marketing.model.specialcar.dto.SubjectCarBannerDTO;
import com.lanvitor.fengche.marketing.model.specialcar.dto.SubjectTabsDTO;
import com.lanvitor.fengche.marketing.model.specialcar.dto.TGCarDTO;
import com.lanvitor.fengche.marketing.model.specialcar.dto.UploadResultDTO;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 专车相关interface
 */

public interface SpecialCarApi {


    /**
     * 搜索特导车
     */
    @FormUrlEncoded
    @POST(Api.SEARCH_TANGECHE)
    Observable<Response<StandRespI<TGCarDTO>>> searchTangeche(@Field("keyWord") String keyWord,
                                                              @Field("brandCode") String brandCode,
                                                              @Field("vehicleType") String vehicleType,
                                                              @Field("priceRange") String priceRange,
                                                              @Field("pageNo") int pageNo,
                                                              @Field("pageSize") int pageSize);

    /**
     * 获取主题标签
     */
    @FormUrlEncoded
    @POST(Api.SUBJECT_TABS)
    Observable<Response<StandRespI<SubjectTabsDTO>>> getSubjectTabs(@Field("type") String type);


    /**
     * 获取banner分页
     *
     * @param subject  标签
     * @param pageNo   页码
     * @param pageSize 页面size
     * @return banner page集合
     */
    @FormUrlEncoded
    @POST(Api.BANNER_PAGE)
    Observable<Response<StandRespI<SubjectCarBannerDTO>>> getBannerPage(@Field("subject") String subject,
                                                                        @Field("pageNo") int pageNo,
                                                                        @Field("pageSize") int pageSize);


    /**
     * 上传用户banner
     */
    @FormUrlEncoded
    @POST(Api.UPLOAD_USER_BANNER)
    Observable<Response<StandRespI<UploadResultDTO>>> uploadUserBanner(@Field("banner") String banner);

    /**
     * 获取默认的carlist
     */
    @FormUrlEncoded
    @POST(Api.DEFAULT_CAR_LIST)
    Observable<Response<StandRespI<HomeHeaderDTO>>> getDefaultCarList(@Field("subject") String subject);

    /**
     * 根据id获取carlist
     */
    @FormUrlEncoded
    @POST(Api.CAR_LIST_BY_CARIDS)
    Observable<Response<StandRespI<CarListDTO>>> getCarListByCarIds(@Field("carIds") String carIds);


    /**
     * 根据品牌code获取carlist
     */
    @FormUrlEncoded
    @POST(Api.CAR_LIST_BY_BRAND)
    Observable<Response<StandRespI<CarListDTO>>> getCarListByBrand(@Field("brandCode") String brandCode,
                                                                   @Field("tangeche") String tangeche);

    /**
     * 生成分享信息
     *
     * @param carIds      车辆id
     * @param bannerId    bannerId
     * @param displayType sku显示方式
     */
    @GET(Api.GENERATE_SHARE)
    Observable<Response<StandRespI<ShareExtDTO>>> generateShare(@Query("carIds") String carIds,
                                                                @Query("bannerId") String bannerId,
                                                                @Query("displayType") String displayType);

    /**
     * 获取微店域名配置信息
     */
    @GET(Api.WEIDIAN_DOMAIN)
    Observable<Response<StandRespI<String>>> getWeiDianDomain();


}
