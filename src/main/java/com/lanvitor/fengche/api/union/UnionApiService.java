/*
 * Declares the Retrofit endpoints for a shop alliance. They cover car search and sharing across
 * allied shops, car counts and overview state, alliance messages, settings and contacts, and
 * inviting, accepting, denying and removing allies. Trade-zone messages, view tracking and a count
 * of current auction cars are included too. Every method returns an unsent Call that the caller
 * executes or enqueues. Every POST here is form-encoded with @Field parameters. Responses come
 * wrapped in StandResp, StandRespS or StandRespI depending on the endpoint, so callers must read
 * each result through the wrapper type its method declares.
 */
package com.lanvitor.fengche.api.union;

import com.lanvitor.fengche.carunion.entitys.UnionCarSourceEntity;
import com.lanvitor.fengche.carunion.entitys.UnionManagerInfoEntity;
import com.lanvitor.fengche.carunion.entitys.UnionMessageEntity;
import com.lanvitor.fengche.carunion.entitys.UnionSelectEntity;
import com.lanvitor.fengche.carunion.entitys.UnionSettingInfoEntity;
import com.lanvitor.fengche.carunion.entitys.UnionShopEntity;
import com.lanvitor.fengche.carunion.entitys.UnionTradeZoneEntity;
import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.addressbook.AddressBook;
import com.lanvitor.fengche.model.findcar.CarListShare;
import com.lanvitor.fengche.model.findcar.FormatParamsVO;
import com.lanvitor.fengche.model.workbench.FastAuctionNumModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * No path here starts with a slash, so all of them resolve under the base URL's path. Some paths
 * are shared. car/searchCar.json backs both searchUnionCar and getUnionCarNumState, and
 * carsourcelistaction/formatParams.json backs both formatParams and unionFormatParams. The shared
 * calls differ in which query parameters they send and, for searchCar, in the wrapper type.
 * Retrofit drops null String query values, so a caller can pass null to leave a filter out, while
 * int paging values are always sent.
 */
public interface UnionApiService {
    /**
     * 购车意向车员-获取全局车列表
     */
    @GET("car/searchCar.json")
    Call<StandResp<UnionCarSourceEntity>> searchUnionCar(
            @Query("key") String key,
            @Query("shopCode") String shopCode,
            @Query("brand") String brand,
            @Query("series") String series,
            @Query("model") String model,
            @Query("plateDateInterval") String plateDateInterval,
            @Query("priceInterval") String priceInterval,
            @Query("mileInterval") String mileInterval,
            @Query("bodyModels") String bodyModels,
            @Query("emissionStandard") String emissionStandard,
            @Query("gearBox") String gearBox,
            @Query("carColor") String carColor,
            @Query("sort") String sort,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * formatParams takes the same filters as unionFormatParams except carSource. Its paging names
     * are pageIndex and pageSize, not the page and pageSize of searchUnionCar. Interval filters
     * such as plateDateInterval and priceInterval pass through as plain strings that Retrofit only
     * URL-encodes.
     */
    @GET("carsourcelistaction/formatParams.json")
    Call<StandResp<FormatParamsVO>> formatParams(
            @Query("key")                   String key,
            @Query("brand")                 String brand,
            @Query("series")                String series,
            @Query("model")                 String model,
            @Query("sort")                  String sort,
            @Query("plateDateInterval")     String plateDateInterval,
            @Query("priceInterval")         String priceInterval,
            @Query("mileInterval")          String mileInterval,
            @Query("bodyModels")            String bodyModels,
            @Query("emissionStandard")      String emissionStandard,
            @Query("carColor")              String carColor,
            @Query("gearBox")               String gearBox,
            @Query("tanGeCheState")         String tanGeCheState,
            @Query("tab")                   String tab,
            @Query("level")                 String level,
            @Query("wholesaleStatus")       String wholesaleStatus,
            @Query("pageIndex")             int pageIndex,
            @Query("pageSize")              int pageSize
    );


    /**
     * 车员查车-店铺车源列表-全国查车
     */
    @GET("carsourcelistaction/formatParams.json")
    Call<StandResp<FormatParamsVO>> unionFormatParams(
            @Query("key")                   String key,
            @Query("brand")                 String brand,
            @Query("series")                String series,
            @Query("model")                 String model,
            @Query("sort")                  String sort,
            @Query("plateDateInterval")     String plateDateInterval,
            @Query("priceInterval")         String priceInterval,
            @Query("mileInterval")          String mileInterval,
            @Query("bodyModels")            String bodyModels,
            @Query("emissionStandard")      String emissionStandard,
            @Query("carColor")              String carColor,
            @Query("gearBox")               String gearBox,
            @Query("tanGeCheState")         String tanGeCheState,
            @Query("tab")                   String tab,
            @Query("level")                 String level,
            @Query("wholesaleStatus")       String wholesaleStatus,
            @Query("carSource")             int carSource,
            @Query("pageIndex")             int pageIndex,
            @Query("pageSize")             int pageSize
    );

    /**
     * 车员查车-店铺车源列表-全国分享
     */
    @GET("car/getCarListShare.json")
    Call<StandRespS<CarListShare>> shareUnionCarList(
            @Query("key")                   String key,
            @Query("shopCode")              String shopCode,
            @Query("brand")                 String brand,
            @Query("series")                String series,
            @Query("model")                 String model,
            @Query("plateDateInterval")     String plateDateInterval,
            @Query("priceInterval")         String priceInterval,
            @Query("mileInterval")          String mileInterval,
            @Query("bodyModels")            String bodyModels,
            @Query("emissionStandard")      String emissionStandard,
            @Query("gearBox")               String gearBox,
            @Query("carColor")              String carColor,
            @Query("sort")                  String sort
    );

    /**
     * 车型页历史车源车型数量
     */
    @GET("car/getNewCarSum.json")
    Call<StandRespS<String>> getNewUnionCarSumState();

    /**
     * 已联盟商家弹框车源状态
     */
    @GET("car/searchCar.json")
    Call<StandRespS<UnionCarSourceEntity>> getUnionCarNumState(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 是否可对他人加盟弹框信息
     */
    @GET("manage/getOverview.json")
    Call<StandRespS<UnionManagerInfoEntity>> getUnionOverview();

    /**
     * 联盟消息列表
     */
    @GET("manage/getMsgList.json")
    Call<StandRespS<UnionMessageEntity>> getUnionMessageList(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 联盟管理-联盟设置-联系人/方式/简介
     */
    @GET("manage/getSetting.json")
    Call<StandRespS<UnionSettingInfoEntity>> getUnionSettingByCode(
            @Query("shopCode") String shopCode
    );

    /**
     * 联盟管理-联盟设置-联系人列表
     */
    @GET("rest/contact/person")
    Call<StandRespS<List<AddressBook>>> getUnionSettingContact(
            @Query("index") int index,
            @Query("pageSize") int pageSize
    );

    /**
     * 联盟管理-联盟设置-保存
     */
    @FormUrlEncoded
    @POST("manage/setSetting.json")
    Call<StandRespS<String>> unionSetting(
            @Field("linkName") String linkName,
            @Field("linkPhone") String linkPhone,
            @Field("shopDesc") String shopDesc
    );

    /**
     * 联盟管理-联盟列表或我的联盟列表
     */
    @GET("manage/getAllyList.json")
    Call<StandRespS<UnionShopEntity>> getUnionAllyList(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 联盟管理-联盟店铺搜索
     */
    @GET("manage/searchAlly.json")
    Call<StandRespS<UnionShopEntity>> getSearchUnionAlly(
            @Query("province") String province,
            @Query("city") String city,
            @Query(encoded = false, value = "shopName") String shopName,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 联盟管理-联盟邀请
     */
    @FormUrlEncoded
    @POST("manage/addAlly.json")
    Call<StandRespI<Object>> unionAddAlly(
            @Field("shopCode") String shopCode,
            @Field("memo") String memo
    );

    /**
     * Denying identifies the invitation by msgId rather than by shop code. Unlike unionAcceptAlly,
     * its result is wrapped in StandRespS, not StandRespI.
     */
    @FormUrlEncoded
    @POST("manage/denyAlly.json")
    Call<StandRespS<Object>> unionDenyAlly(
            @Field("msgId") String msgId
    );

    /**
     * Accepting uses the same msgId form field as unionDenyAlly but returns StandRespI, so callers
     * handle the two responses through different wrapper types.
     */
    @FormUrlEncoded
    @POST("manage/acceptAlly.json")
    Call<StandRespI<Object>> unionAcceptAlly(
            @Field("msgId") String msgId
    );

    @FormUrlEncoded
    @POST("manage/removeAlly.json")
    Call<StandRespI<String>> removeUnionByCode(
            @Field("shopCode") String shopCode
    );

    /**
     * Returns each page of allies as a List of UnionSelectEntity. getUnionAllyList takes the same
     * page and pageSize parameters but returns the UnionShopEntity model.
     */
    @GET("manage/getAllyListForSel.json")
    Call<StandRespS<List<UnionSelectEntity>>> getUnionAllyListForSelect(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * Lists trade-zone messages for one shop, paged by page and pageSize. addZoneTrack posts under
     * the same zone/ prefix.
     */
    @GET("zone/getMsgList.json")
    Call<StandRespS<UnionTradeZoneEntity>> getZoneMsgList(
            @Query("shopCode") String shopCode,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * Queries manage/isAllyNumValid.json for the given shop with a GET. The data type is declared
     * as Object, so no specific model is bound to the response.
     */
    @GET("manage/isAllyNumValid.json")
    Call<StandRespS<Object>> getAllyUnionIsValid(
            @Query("shopCode") String shopCode
    );

    /**
     * Posts a view record with shopCode, zoneId and carId as form fields. A null value is left out
     * of the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("zone/addViewTrack.json")
    Call<StandRespS<Object>> addZoneTrack(
            @Field("shopCode") String shopCode,
            @Field("zoneId") String zoneId,
            @Field("carId") String carId
    );

    /**
     * 竞价服务-当前竞价车辆-查询
     */
    @GET("auctioncaraction/searchAuctionCarsNumNew.json")
    Call<StandResp<FastAuctionNumModel>> searchAuctionCarsNum();

}
