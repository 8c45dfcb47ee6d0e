/*
 * Declares the Retrofit calls for the account management API; each one is a POST to a path from
 * ApiConst. Every call returns an RxJava 1 Observable of Response<StandRespI<payload>>, so callers
 * receive both the HTTP status and the wrapped body. Calls that take arguments send them as form
 * fields through @FormUrlEncoded, and calls with no arguments leave that annotation off, because
 * Retrofit rejects a form-encoded method that has no @Field. Paging is done in different ways:
 * page and pageSize, a begin offset, or a nextOpenId cursor together with wxIndex. Several calls
 * send the Java parameter authorizerAppid under the form key "flag" and wxAppId under "appId".
 */
package com.lanvitor.fengche.marketing.network.api.fairhousev2;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.marketing.model.marketing.dto.BindListDTO;
import com.lanvitor.fengche.marketing.model.marketing.dto.BindLoginDTO;
import com.lanvitor.fengche.marketing.model.marketing.dto.BindLoginStatusDTO;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Account;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.DelGraphicReturn;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.GraphicReturn;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.MassChange;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.MassReturn;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Report;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.TodayFansReturn;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.TotalFansReturn;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.UserSummaryPage;

import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface FairHouseV2Api {

    /**
     * 获取微信群发列表
     */
    @POST(ApiConst.GET_MASS_LIST)
    @FormUrlEncoded
    Observable<Response<StandRespI<MassReturn>>> getMassList(@Field("page") int page,
                                                             @Field("pageSize") int pageSize);

    /**
     * 群发状态
     */
    @POST(ApiConst.GET_MASS_CHANGES_STATUS)
    @FormUrlEncoded
    Observable<Response<StandRespI<MassChange>>> getMassChangesStatus(@Field("flag") String authorizerAppid,
                                                                      @Field("appId") String wxAppId);

    /**
     * 群发多图文消息
     */
    @POST(ApiConst.MASS_GRAPHIC_MESSAGES)
    @FormUrlEncoded
    Observable<Response<StandRespI<String>>> massGraphicMessages(@Field("mediaId") String mediaId,
                                                                                   @Field("flag") String authorizerAppid,
                                                                                   @Field("appId") String wxAppId);


    /**
     * 获取素材列表数据请求
     */
    @POST(ApiConst.GET_GRAPHIC_LIST)
    @FormUrlEncoded
    Observable<Response<StandRespI<GraphicReturn>>> getGraphicList(@Field("begin") int begin,
                                                                   @Field("pageSize") int pageSize,
                                                                   @Field("flag") String authorizerAppid,
                                                                   @Field("appId") String wxAppId);

    /**
     * 删除图文素材请求
     */
    @POST(ApiConst.DEL_GRAPHIC_MATERIAL)
    @FormUrlEncoded
    Observable<Response<StandRespI<DelGraphicReturn>>> delGraphicMaterial(@Field("mediaId") String mediaId,
                                                                          @Field("flag") String authorizerAppid,
                                                                          @Field("appId") String wxAppId);

    /**
     * 获取首页上面的列表数据
     */
    @POST(ApiConst.GET_INDEX_DATA)
    Observable<Response<StandRespI<Account>>> getIndexData();

    /**
     * 获取今日新增用户列表
     */
    @POST(ApiConst.GET_TODAY_ADD_CONCERN_USER_LIST)
    @FormUrlEncoded
    Observable<Response<StandRespI<TodayFansReturn>>> getTodayAddConcernUserList(@Field("page") int page,
                                                                                 @Field("pageSize") int pageSize);

    /**
     * 获取累计关注用户列表
     */
    @POST(ApiConst.GET_TOTAL_CONCERN_USER_LIST)
    @FormUrlEncoded
    Observable<Response<StandRespI<TotalFansReturn>>> getTotalConcernUserList(@Field("nextOpenId") String nextOpenId,
                                                                              @Field("page") int page,
                                                                              @Field("pageSize") int pageSize,
                                                                              @Field("wxIndex") int wxIndex);

    /**
     * 获取用户数据 每日数据 列表 数据请求
     */
    @POST(ApiConst.GET_USER_SUMMARY_PAGE)
    @FormUrlEncoded
    Observable<Response<StandRespI<UserSummaryPage>>> getUserSummaryPage(@Field("page") int page,
                                                                         @Field("pageSize") int pageSize);

    /**
     * 获取用户数据 每日数据 图形 数据请求
     */
    @POST(ApiConst.GET_USER_SUMMARY_CHART_DATA)
    Observable<Response<StandRespI<ArrayList<Report>>>> getUserSummaryChartData();

    /**
     * 获取授权二维码和uuid
     */
    @POST(ApiConst.GET_COMPONENT_AUTH_QRCODE)
    Observable<Response<StandRespI<BindLoginDTO>>> getBindLoginQRCode();

    /**
     * 轮询授权结果
     */
    @POST(ApiConst.GET_BIND_STATUS)
    Observable<Response<StandRespI<BindLoginStatusDTO>>> getBindLoginStatus();

    /**
     * 查询绑定列表
     */
    @POST(ApiConst.GET_BIND_LIST)
    Observable<Response<StandRespI<BindListDTO>>> getBindList();

}
