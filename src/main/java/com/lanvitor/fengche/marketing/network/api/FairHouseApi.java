/*
 * Declares the marketing backend endpoints as a Retrofit service interface; ApiFactory.getApi
 * turns it into a client bound to the marketing Retrofit instance. Every method posts to a path
 * relative to that instance's base URL. Every method returns an RxJava 1 Observable of the raw
 * Retrofit Response, which wraps a StandRespI envelope around the typed payload. Methods marked
 * @FormUrlEncoded send their @Field arguments as a form body, and the rest post with no
 * parameters. Nothing is sent until the returned Observable is subscribed, so each caller must
 * subscribe and later release that subscription.
 */
package com.lanvitor.fengche.marketing.network.api;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Account;
import com.lanvitor.fengche.marketing.model.remotemodel.AccountDetail;
import com.lanvitor.fengche.marketing.model.remotemodel.AuthReturn;
import com.lanvitor.fengche.marketing.model.remotemodel.AuthStatus;
import com.lanvitor.fengche.marketing.model.remotemodel.ChangeCurAccountReturn;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.DelGraphicReturn;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.GraphicReturn;
import com.lanvitor.fengche.marketing.model.remotemodel.LoginReturn;
import com.lanvitor.fengche.marketing.model.remotemodel.MassChange;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.MassReturn;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Report;
import com.lanvitor.fengche.marketing.model.remotemodel.ScanQrReturn;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.TodayFansReturn;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.TotalFansReturn;
import com.lanvitor.fengche.marketing.model.remotemodel.UnbindReturn;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.UserSummaryPage;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface FairHouseApi {

    /**
     * 登录信息
     *
     * @param account 登录账户
     * @param pwd     登录密码
     */
    @POST("api/wechathousekeeperapi/login.json")
    @FormUrlEncoded
    Observable<Response<StandRespI<LoginReturn>>> requestlogin(@Field("account") String account, @Field("pwd") String pwd);

    /**
     * 获取微信授权二维码信息
     */
    @POST("api/wechathousekeeperapi/getAuthUrl.json")
    Observable<Response<StandRespI<AuthReturn>>> requestAuth();

    /**
     * 是否已成功拉起授权
     */
    @POST("api/wechathousekeeperapi/getAuthStatus.json")
    Observable<Response<StandRespI<AuthStatus>>> getAuthStatus();

    /**
     * 获取登录小程序主页信息
     */
    @POST("api/wechathousekeeperapi/getIndexData.json")
    Observable<Response<StandRespI<Account>>> getIndexData();

    /**
     * 轮询获取扫码状态
     * <p>
     * false 无状态
     * <p>
     * true 扫码成功
     */
    @POST("api/wechathousekeeperapi/getLoginQrcodeScanStatus.json")
    @FormUrlEncoded
    Observable<Response<StandRespI<ScanQrReturn>>> getLoginQrcodeScanStatus(@Field("account") String account);

    /**
     * 换绑
     *
     * @param appid
     */
    @POST("api/wechathousekeeperapi/unbind.json")
    @FormUrlEncoded
    Observable<Response<StandRespI<UnbindReturn>>> requestUnbind(@Field("appId") String appid);

    /**
     * 切换账号
     *
     * @param appid
     */
    @POST("api/wechathousekeeperapi/changeCurAccount.json")
    @FormUrlEncoded
    Observable<Response<StandRespI<ChangeCurAccountReturn>>> changeCurAccount(@Field("appId") String appid);

    /**
     * 获取所有已绑定账号的列表
     */
    @POST("api/wechathousekeeperapi/getBindList.json")
    Observable<Response<StandRespI<List<AccountDetail>>>> getBindList();

    /**
     * 获取指定天数总粉丝数
     */
    @POST("api/wechathousekeeperapi/getUserSummaryChartData.json")
    Observable<Response<StandRespI<ArrayList<Report>>>> getUserSummaryChartData();

    /**
     * 取消关注用户分页列表
     *
     * @param page     Integer   是   分页
     * @param pageSize Integer   是   每页个数
     */
    @POST("api/wechathousekeeperapi/getUserSummaryPage.json")
    @FormUrlEncoded
    Observable<Response<StandRespI<UserSummaryPage>>> getUserSummaryPage(@Field("page") int page,
                                                                         @Field("pageSize") int pageSize);


    /**
     * 总粉丝列表
     *
     * @param nextOpenid String 是 第一个拉取的OPENID，不填默认从头开始拉取
     * @param page       Integer 是 分页
     * @param pageSize   Integer 是 每页个数
     * @param wxIndex    Integer 是 微信下标
     */
    @POST("api/wechathousekeeperapi/getTotalConcernUserList.json")
    @FormUrlEncoded
    Observable<Response<StandRespI<TotalFansReturn>>> getTotalConcernUserList(@Field("nextOpenId") String nextOpenid,
                                                                              @Field("page") int page,
                                                                              @Field("pageSize") int pageSize,
                                                                              @Field("wxIndex") int wxIndex);

    /**
     * 今日新增粉丝数分页列表
     *
     * @param page     Integer 是   分页页面
     * @param pageSize Integer     是   每页展示个数
     */
    @POST("api/wechathousekeeperapi/getTodayAddConcernUserList.json")
    @FormUrlEncoded
    Observable<Response<StandRespI<TodayFansReturn>>> getTodayAddConcernUserList(@Field("page") int page,
                                                                                 @Field("pageSize") int pageSize);


    /**
     * 群发列表
     *
     * @param page
     * @param pageSize
     */
    @POST("api/wechathousekeeperapi/getMassList.json")
    @FormUrlEncoded
    Observable<Response<StandRespI<MassReturn>>> getMassList(@Field("page") int page,
                                                             @Field("pageSize") int pageSize);

    /**
     * type 0 统计所有 1 统计本月累计 2 统计今日
     */
    @POST("api/wechathousekeeperapi/getMassChangesStatus.json")
    @FormUrlEncoded
    Observable<Response<StandRespI<MassChange>>> getMassChangesStatus(@Field("flag") String type, @Field("appId") String appId);

    /**
     * @param page     Integer 是   第几页
     * @param pageSize Integer 是   每页个数
     * @param flag     string  否   0-系统相册类别,1-永久素材类别
     */
    @POST("api/wechathousekeeperapi/getGraphicList.json")
    @FormUrlEncoded
    Observable<Response<StandRespI<GraphicReturn>>> getGraphicList(@Field("page") int page,
                                                                   @Field("pageSize") int pageSize,
                                                                   @Field("flag") String flag, @Field("appId") String appId);


    /**
     * 群发图文
     *
     * @param flag    Integer 是   0-系统相册类别,1-永久素材类别
     * @param mediaId String  是   图文信息id
     */


    @POST("api/wechathousekeeperapi/massGraphicMessages.json")
    @FormUrlEncoded
    Observable<Response<StandRespI<String>>> massGraphicMessages(@Field("mediaId") String mediaId, @Field("flag") String flag, @Field("appId") String appId);


    /**
     * 删除图文接口
     * 权限对开发者的权限是：0（不能删除），1（可删除）；
     * 目前对用户的权限是：0（不能删除、查看和预览），1（可删除、查看和预览页面）。
     *
     * @param flag    Integer 是   0-系统相册类别,1-永久素材类别
     * @param mediaId String  是   图文id
     */


    @POST("api/wechathousekeeperapi/delGraphicMaterial.json")
    @FormUrlEncoded
    Observable<Response<StandRespI<DelGraphicReturn>>> delGraphicMaterial(@Field("mediaId") String mediaId, @Field("flag") String flag, @Field("appId") String appId);


}
