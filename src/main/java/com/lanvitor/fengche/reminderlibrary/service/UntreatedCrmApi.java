/*
 * Declares the CRM-side Retrofit calls for overdue follow tasks, salesperson reminders, shop
 * member lists, bulk reassignment of customers and the customer source dictionary.
 * ChooseSalerActivity creates it from RetrofitFactory.getCrmInstance(), loads a shop's members
 * through getShopSales, then calls changeBelongSales with the chosen salesperson. Paths without a
 * leading slash resolve relative to the CRM base URL.
 */
package com.lanvitor.fengche.reminderlibrary.service;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.crm.model.BuyerSource;
import com.lanvitor.fengche.reminderlibrary.model.FollowPage;
import com.lanvitor.fengche.reminderlibrary.model.OneKeyRemindSaleBody;
import com.lanvitor.fengche.reminderlibrary.model.SaleModel;
import com.lanvitor.fengche.crm.model.ShopSale;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each method only describes a request, and nothing is sent until the returned Call is enqueued or
 * executed. In changeBelongSales, Retrofit expands the customer id list into one repeated ids
 * query parameter per element, so ids a and b become ids=a&ids=b on the PUT. ChooseSalerActivity
 * passes isProduceChance as 1 or 0 according to its notify choice.
 */
public interface UntreatedCrmApi {
    /**
     * 用户跟进任务列表
     *
     * @param userId             销售Id
     * @param sort               1.根据距此次跟进时间到远到近，-1 根据距此次跟进时间从近到远，
     *                          2.根据距此次跟进时间到远到近，-2 根据距此次跟进时间从近到远，
     *                          3.车商等级：从高到低，-3 车商等级：从低到高
     */
    @GET("v2/users/{userId}/follows")
    Call<StandRespS<FollowPage>> getFollowTaskRecord(@Path("userId") String userId,
                                                     @Query("isOverDue") int isOverDue,
                                                     @Query("sort") int sort,
                                                     @Query("isChange") int isChange,
                                                     @Query("page") int page,
                                                     @Query("pageSize") int pageSize);

    /**
     * 获取业绩下的销售列表
     */
    @GET("v1/salers/msg")
    Call<StandRespI<List<SaleModel>>> getRemindSales();

    /**
     * 发送一键提醒
     */
    @POST("v1/salers/msg/send")
    Call<StandRespI<Object>> oneKeyRemind(@Body OneKeyRemindSaleBody body);


    /**
     * 获取门店成员列表
     */
    @GET("v2/{shopCode}/salers")
    Call<StandRespI<List<ShopSale>>> getShopSales(@Path("shopCode") String shopCode);

    /**
     * 批量修改归属销售
     */
    @PUT("v2/users/{belongSales}/customers")
    Call<StandResp<String>> changeBelongSales(@Path("belongSales") String belongSales,
                                              @Query("isProduceChance") int isProduceChance,
                                              @Query("ids") List<String> customerIds);

    /**
     * 获取客户渠道来源
     */
    @GET("v1/dictionary/customer/source")
    Call<StandRespI<List<BuyerSource>>> getSellerSource(@Query("shopCode") String code);
}
