package com.lanvitor.fengche.api.quality;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.model.quality.QualityDeleteOrder;
import com.lanvitor.fengche.model.quality.QualityOrderDetail;
import com.lanvitor.fengche.model.quality.QualityOrderList;
import com.lanvitor.fengche.model.quality.QualityOrderStatus;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface QualityApi {

    /**
     * 查询质押订单集合
     *
     * @param shopCode  门店code
     * @param qaStatus  服务单状态
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param pageSize  每页展示的个数
     * @param page      页码
     * @return 返回质押单集合
     */
    @GET("api/app/v3/aerovaneorderapi/queryQaList.json")
    Call<StandResp<QualityOrderList>> queryQaList(@Query("qaStatus") String qaStatus,
                                                  @Query("startTime") String startTime, @Query("endTime") String endTime,
                                                  @Query("shopCode") String shopCode, @Query("pageSize") int pageSize,
                                                  @Query("page") int page);

    /**
     * 取消质押服务单
     *
     * @param qaId 质押订单ID
     * @return 是否取消成功
     */
    @GET("api/app/v3/aerovaneorderapi/cancelQa.json")
    Call<StandResp<QualityDeleteOrder>> cancelQa(@Query("qaId") String qaId);

    /**
     * 删除质押服务单
     * @param qaId 质押服务单id
     */
    @GET("api/app/v3/aerovaneorderapi/delQa.json")
    Call<StandResp<QualityDeleteOrder>> deleteQa(@Query("qaId") String qaId);

    /**
     * 查询购车列表质押服务单状态
     *
     * @param carId 车辆id
     * @return 质押服务单状态
     */
    @GET("api/app/v3/aerovaneorderapi/queryQaInfoByCarId.json")
    Call<StandRespI<QualityOrderStatus>> queryQaInfo(@Query("carId") String carId);

    /**
     * 根据质检单id查询订单详情
     *
     * @param qaId 质检单id
     * @return 质检单详情
     */
    @GET("api/app/order/qaordernewappapi/confirmPayMoney.json")
    Call<StandResp<QualityOrderDetail>> queryOrderDetail(@Query("qaId") String qaId);
}
