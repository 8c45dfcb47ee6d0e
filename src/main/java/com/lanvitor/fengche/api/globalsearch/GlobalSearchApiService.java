/*
 * Retrofit declarations behind global search: customer lookup and level summaries, car-source
 * counts and search, word suggestions, order search, article search and the batch car-share code.
 * Call methods are run by the caller. rx.Observable methods need an RxJava call adapter on the
 * Retrofit instance and send their request when subscribed. Paths with a leading slash resolve
 * from the host root, the others from the base URL's path. A null String is left out of the query
 * or form, while int and boolean arguments are always sent.
 */
package com.lanvitor.fengche.api.globalsearch;

import com.lanvitor.fengche.crm.model.CustomerItemInfoDTO;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.carlib.ShareCarList;
import com.lanvitor.fengche.model.customer.CustomerLevel;
import com.lanvitor.fengche.model.customer.GlobalCustomerListQuery;
import com.lanvitor.fengche.model.customer.order.list.OrderNew;
import com.lanvitor.fengche.model.findcar.CarAndCount;
import com.lanvitor.fengche.model.findcar.CarStatusCount;
import com.lanvitor.fengche.model.workbench.GlobalArticleEntity;
import com.lanvitor.fengche.model.workbench.GlobalSearchEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface GlobalSearchApiService {

    /**
     * 判断eCRM会员电话是否存在
     */
    @GET("/rest/global/search/customer")
    Call<StandResp<Page<CustomerItemInfoDTO>>> searchGlobalCustomer(
            @Query("key") String key,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );


    //获取客户 等级和状态列表
    @POST("global/customers/dashboard.json")
    Call<StandResp<List<CustomerLevel>>> searchCustomerLevelList(@Query("search") String search,
                                                                 @Query("shopCode") String shopCode,
                                                                 @Query("department") String department,
                                                                 @Query("belongSales") String belongSales);

    /**
     * The GlobalCustomerListQuery is written as the request body by the converter registered on
     * the Retrofit instance. tag travels separately in the query string and is omitted when null.
     */
    @POST("/global/customers.json")
    Call<StandResp<Page<CustomerItemInfoDTO>>> searchCustomerList(@Body GlobalCustomerListQuery requestParam,
                                                                  @Query("tag") String tag);


    /**
     * Form-encoded POST, so the four values go in the body, not the URL. topSearch is a boolean
     * and always goes out as true or false, while a null city, store or keyword is left out of the
     * form.
     */
    @FormUrlEncoded
    @POST("/app/car/appCarStockEntry/qsl.json")
    Observable<StandRespS<CarStatusCount>> getStatusCount(
            @Field("city") String cityCode,
            @Field("store") String storeId,
            @Field("keyword") String keyword,
            @Field("topSearch") boolean allStatus
    );

    /**
     * Takes the same three query names and declares the same GlobalSearchEntity result as
     * searchGlobal below; only the path differs between the two.
     */
    @GET("rest/global/search/comprehensiveVehicleSource.json")
    Observable<StandRespS<GlobalSearchEntity>> searchCarSouce(
            @Query("search") String search,
            @Query("city") String city,
            @Query("store") String storeId
    );

    @GET("rest/v2/global/search.json")
    Observable<StandRespS<GlobalSearchEntity>> searchGlobal(
            @Query("search") String search,
            @Query("city") String city,
            @Query("store") String storeId
    );

    /**
     * Suggestion lookup for a partial word, answered with a plain list of strings.
     */
    @GET("rest/global/associate")
    Observable<StandRespS<List<String>>> searchAssociate(@Query("word") String word);


    /**
     * Keyword order search on the same getOrderList.json path as searchOrderV2List and
     * OrderApiService.getOrderList. This variant sends keyWord with a short filter set and returns
     * an Observable. The list variant sends no keyword and returns a Call.
     */
    @GET("app/order/apporderaction/getOrderList.json")
    Observable<StandRespS<OrderNew>> searchOrderV2(
            @Query("keyWord") String keyWord,
            @Query("salerId") String salerId,
            @Query("sellerId") String sellerId,
            @Query("role") String role,
            @Query("businessTypes") String businessTypes,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize
    );

    /**
     * One page of the order list with the list screen's filters (buyer, saler, store, state,
     * car, sale type and the created, booked and sold date ranges); a null filter is left out.
     */
    @GET("app/order/apporderaction/getOrderList.json")
    Call<StandRespS<OrderNew>> searchOrderV2List(
            @Query("buyerId") String buyerId,
            @Query("salerId") String salerId,
            @Query("sellerId") String sellerId,
            @Query("evaluatorId") String evaluatorId,
            @Query("businessTypes") String businessTypes,
            @Query("specBizStatus") String specBizStatus,
            @Query("role") String role,
            @Query("brand") String brand,
            @Query("series") String series,
            @Query("model") String model,
            @Query("saleType") String saleType,
            @Query("tradingModel") String tradingModel,
            @Query("dateCreateBegin") String dateCreateBegin,
            @Query("dateCreateEnd") String dateCreateEnd,
            @Query("dateReservedBegin") String dateReservedBegin,
            @Query("dateReservedEnd") String dateReservedEnd,
            @Query("datesSelledBegin") String datesSelledBegin,
            @Query("dateSelledEnd") String dateSelledEnd,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize
    );


    /**
     * Car search for one tab, paged by pageIndex and pageSize. quanguoSearch is always sent.
     * Passing null for the two filters marked for the all-status query keeps them out of the URL
     * for every other query.
     */
    @GET("app/car/appcarsearchaction/searchCar.json")
    Observable<StandRespS<CarAndCount>> searchCarV3(
            @Query("quanguoSearch") boolean quanguoSearch,
            @Query("status") String status,//仅在全部状态查询
            @Query("isUpshelf") String isUpshelf,//仅在全部状态查询
            @Query("key") String key,
            @Query("store") String store,
            @Query("city") String cityCode,
            @Query("sort") String sort,
            @Query("tab") String tab,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize
    );

    /**
     * Paged with page rather than pageIndex, the same naming searchGlobalCustomer uses.
     */
    @GET("rest/article/search")
    Observable<StandRespS<GlobalArticleEntity>> searchGlobalArticle(
            @Query("search") String search,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 获取批量生成全国车源分享列表图片的二维码
     */
    @GET("api/share/carListShareAPI/generate.json")
    Observable<StandRespS<ShareCarList>> generateListCarShare(@Query("param") String param, @Query(
            "scene") String scene
            , @Query("carNum") String carNum, @Query("carSeriseModel") String carSeriseModel
            , @Query("brandCode") String brandCode);
}
