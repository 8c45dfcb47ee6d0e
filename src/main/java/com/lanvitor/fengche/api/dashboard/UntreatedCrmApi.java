/*
 * Declares Retrofit calls for follow-up tasks: paging a user's tasks, reassigning customers to a
 * salesperson, and sending reminders. It also loads the sales staff, customer sources and reminder
 * recipients that fill those actions. Calls with a path value need it to be non-null, because
 * Retrofit rejects a null @Path argument when it builds the request.
 */
package com.lanvitor.fengche.api.dashboard;

import com.lanvitor.fengche.crm.model.BuyerSource;
import com.lanvitor.fengche.crm.model.ShopSale;
import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.follow.FollowPage;
import com.lanvitor.fengche.model.follow.SaleModel;
import com.lanvitor.fengche.model.untreated.OneKeyRemindSaleBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UntreatedCrmApi {

    /**
     * 任务提醒
     *
     * @param isOverDue 是否超时,1:是,0:否
     * @param page      第几页
     * @param isChange  是否转移,默认0:否
     * @param sort      排序类型
     */
    @GET("v2/users/{userId}/follows")
    Call<StandRespI<FollowPage>> getFollowTaskRecord(
            @Path("userId") String userId,
            @Query("isOverDue") int isOverDue,
            @Query("sort") int sort,
            @Query("isChange") int isChange,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 转移任务
     */
    @PUT("v2/users/{belongSales}/customers")
    Call<StandResp<String>> changeBelongSales(
            @Path("belongSales") String belongSales,
            @Query("isProduceChance") int isProduceChance,
            @Query("ids") List<String> strings);

    /**
     * 一键催单
     */
    @POST("v1/salers/msg/send")
    Call<StandRespI<Object>> oneKeyRemind(@Body OneKeyRemindSaleBody body);

    /**
     * 获取销售人员
     */
    @GET("v2/{shopCode}/salers")
    Call<StandRespI<List<ShopSale>>> getShopSales(@Path("shopCode") String shopCode);

    /**
     * 获取客户来源
     */
    @GET("v1/dictionary/customer/source")
    Call<StandRespI<List<BuyerSource>>> getSellerSource(@Query("shopCode") String shopCode);

    /**
     * 获取催单销售人员列表
     */
    @GET("v1/salers/msg")
    Call<StandRespI<List<SaleModel>>> getRemindSales();
}
