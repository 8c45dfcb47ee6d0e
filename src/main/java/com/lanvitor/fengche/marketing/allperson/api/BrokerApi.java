/*
 * Retrofit service interface for broker management, where each method maps one server endpoint to
 * an rx Observable of StandRespS wrapping the typed model. Request data is sent only as query
 * parameters, even for POST and DELETE, so callers pass plain strings and ints with no request
 * body. The endpoints cover opening the broker feature and adding, updating, deleting and reading
 * brokers. They also cover paged broker and business-record lists, ranking and statistics over a
 * date range, broker QR codes, official-account info and hint state, and a check for whether an
 * operation type exists.
 */
package com.lanvitor.fengche.marketing.allperson.api;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.marketing.allperson.AddSuccessModel;
import com.lanvitor.fengche.model.marketing.allperson.BrokerBusinessRankModel;
import com.lanvitor.fengche.model.marketing.allperson.BrokerBusinessStatModel;
import com.lanvitor.fengche.model.marketing.allperson.BrokerOrderModel;
import com.lanvitor.fengche.model.marketing.allperson.BrokerPersonModel;
import com.lanvitor.fengche.model.marketing.allperson.BrokerQRCodeModel;
import com.lanvitor.fengche.model.marketing.allperson.ChannelManagerModel;
import com.lanvitor.fengche.model.marketing.allperson.ExistModel;
import com.lanvitor.fengche.model.marketing.allperson.MarketItems;
import com.lanvitor.fengche.model.marketing.allperson.MarketPage;
import com.lanvitor.fengche.model.marketing.allperson.OfficeHintStateModel;
import com.lanvitor.fengche.model.marketing.allperson.OfficialAccountInfo;
import com.lanvitor.fengche.model.marketing.allperson.PagerContainer;
import com.lanvitor.fengche.model.marketing.allperson.SuccessModel;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 经纪人 API
 */
public interface BrokerApi {

    /**
     * 开通经纪人
     *
     * @return SuccessModel success
     */
    @GET("api/v1/freyr/brokerMgt/openBroker.json")
    Observable<StandRespS<SuccessModel>> openBroker();

    /**
     * 添加或更新经纪人
     *
     * @param brokerUid 经纪人 id
     * @param name      经纪人姓名
     * @param phone     经纪人手机号
     * @param brokerage 经纪人佣金
     * @return AddSuccessModel
     */
    @POST("api/v1/freyr/brokerMgt/addOrUpdateBroker.json")
    Observable<StandRespS<AddSuccessModel>> addOrUpdateBroker(
            @Query("brokerUid") String brokerUid, @Query("name") String name,
            @Query("phone") String phone, @Query("brokerage") String brokerage);

    /**
     * 删除经纪人
     *
     * @param brokerUid 经纪人 id
     * @return SuccessModel success
     */
    @DELETE("api/v1/freyr/brokerMgt/deleteBroker.json")
    Observable<StandRespS<SuccessModel>> deleteBroker(
            @Query(value = "brokerUid") String brokerUid);

    /**
     * 获取经纪人信息
     *
     * @param brokerUid 经纪人id
     * @return BrokerPersonModel
     */
    @GET("api/v1/freyr/brokerMgt/getBroker.json")
    Observable<StandRespS<BrokerPersonModel>> getBroker(
            @Query("brokerUid") String brokerUid);

    /**
     * Returns one page of brokers filtered by search text q and owner fromUserId, nested as
     * PagerContainer of MarketPage. Page number and size go out as strings here, while the
     * contract's Repository takes them as ints, so a repository built on this call must convert
     * them.
     */
    @GET("api/v1/freyr/brokerMgt/getMyBrokerPage.json")
    Observable<StandRespS<PagerContainer<MarketPage<BrokerPersonModel>>>>
    getMyBrokerPage(
            @Query("q") String searchKey, @Query("fromUserId") String fromUserId,
            @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * Returns the whole channel-manager list in a MarketItems wrapper, with no paging or filter
     * parameters. It backs Repository.getChannelMangerList, whose results fill the owner-filter
     * popup in the all-broker list.
     */
    @GET("api/v1/freyr/brokerMgt/getChannelMangerList.json")
    Observable<StandRespS<MarketItems<ChannelManagerModel>>> getChannelMangerList();


    /**
     * 获取业务记录列表
     */
    @GET("api/v1/freyr/brokerMgt/getBusinessOrderList.json")
    Observable<StandRespS<PagerContainer<MarketPage<BrokerOrderModel>>>> getBusinessOrderList(
            @Query("userId") String userId,
            @Query("userType") String groupType,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize
    );

    /**
     * 获取业务记录排名
     */
    @GET("api/v1/freyr/brokerMgt/getBusinessRecordRank.json")
    Observable<StandRespS<PagerContainer<MarketPage<BrokerBusinessRankModel>>>> getBusinessRecordRank(
            @Query("scope") String scope,
            @Query("groupType") String groupType,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize
    );

    /**
     * 获取业务记录统计
     */
    @GET("api/v1/freyr/brokerMgt/getBusinessRecordStat.json")
    Observable<StandRespS<BrokerBusinessStatModel>> getBusinessRecordStat(
            @Query("scope") String scope,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate
    );


    /**
     * 获取二维码
     */
    @POST("api/v1/freyr/brokerMgt/generateQRCode.json")
    Observable<StandRespS<BrokerQRCodeModel>> generateQRCode(
            @Query("brokerUid") String brokerUid,
            @Query("width") int width
    );

    /**
     * 获取官方公众号信息
     */
    @POST("api/v1/freyr/brokerMgt/getOfficialAccountInfo.json")
    Observable<StandRespS<OfficialAccountInfo>> getOfficialAccountInfo();

    /**
     * 是否展示 官方公众号设置 提示
     */
    @GET("api/v1/freyr/showEntrance/showSetOfficialAccountHint.json")
    Observable<StandRespS<OfficeHintStateModel>> showSetOfficialAccountHint();

    /**
     * 查询指定类型的操作是否已存在
     */
    @GET("api/v1/freyr/operation/exists.json")
    Observable<StandRespS<ExistModel>> isOptionExist(
            @Query("type") String type
    );
}
