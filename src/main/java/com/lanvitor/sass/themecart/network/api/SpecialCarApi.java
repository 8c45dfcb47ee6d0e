/*
 * Retrofit interface whose paths all come from Api, with every method returning an RxJava 1
 * Observable of Response<StandRespI<...>>. Nothing is sent until the Observable is subscribed.
 * Because Response is kept, a non-2xx status arrives through onNext with its code, while network
 * failures reach onError. Methods marked @FormUrlEncoded send their @Field arguments as a POST
 * body; the two GET methods send theirs in the query string.
 */
package com.lanvitor.sass.themecart.network.api;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.sass.themecart.model.dto.CarListDTO;
import com.lanvitor.sass.themecart.model.dto.HomeHeaderDTO;
import com.lanvitor.sass.themecart.model.dto.ShareExtDTO;
import com.lanvitor.sass.themecart.model.dto.SubjectCarBannerDTO;
import com.lanvitor.sass.themecart.model.dto.SubjectTabsDTO;
import com.lanvitor.sass.themecart.model.dto.TGCarDTO;
import com.lanvitor.sass.themecart.model.dto.UploadResultDTO;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface SpecialCarApi {

    @FormUrlEncoded
    @POST(Api.DEFAULT_CAR_LIST)
    Observable<Response<StandRespI<HomeHeaderDTO>>> getDefaultCarList(@Field("subject") String subject);

    /**
     * pageNo and pageSize are ints and so are always sent; a null subject is left out of the form
     * body.
     */
    @FormUrlEncoded
    @POST(Api.BANNER_PAGE)
    Observable<Response<StandRespI<SubjectCarBannerDTO>>> getBannerPage(@Field("subject") String subject,
                                                                        @Field("pageNo") int pageNo,
                                                                        @Field("pageSize") int pageSize);

    @GET(Api.WEIDIAN_DOMAIN)
    Observable<Response<StandRespI<String>>> getWeiDianDomain();

    @FormUrlEncoded
    @POST(Api.SUBJECT_TABS)
    Observable<Response<StandRespI<SubjectTabsDTO>>> getSubjectTabs(@Field("type") String type);

    /**
     * carIds travels as one string, so the caller must join a list of ids before this call. A null
     * argument drops its key from the query.
     */
    @GET(Api.GENERATE_SHARE)
    Observable<Response<StandRespI<ShareExtDTO>>> generateShare(@Query("carIds") String carIds, @Query("bannerId") String bannerId,
                                                                @Query("displayType") String displayType);

    @FormUrlEncoded
    @POST(Api.UPLOAD_USER_BANNER)
    Observable<Response<StandRespI<UploadResultDTO>>> uploadUserBanner(@Field("banner") String banner);

    @FormUrlEncoded
    @POST(Api.CAR_LIST_BY_BRAND)
    Observable<Response<StandRespI<CarListDTO>>> getCarListByBrand(@Field("brandCode") String brandCode,
                                                                   @Field("tangeche") String tangeche);

    @FormUrlEncoded
    @POST(Api.CAR_LIST_BY_CARIDS)
    Observable<Response<StandRespI<CarListDTO>>> getCarListByCarIds(@Field("carIds") String carIds);

    /**
     * The Java parameter price is sent under the form key priceRange.
     */
    @FormUrlEncoded
    @POST(Api.SEARCH_TANGECHE)
    Observable<Response<StandRespI<TGCarDTO>>> searchTangeche(@Field("keyWord") String keyWord,
                                                              @Field("brandCode") String brandCode,
                                                              @Field("vehicleType") String vehicleType,
                                                              @Field("priceRange") String price,
                                                              @Field("pageNo") int pageNo,
                                                              @Field("pageSize") int pageSize);
}
