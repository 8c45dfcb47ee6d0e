/*
 * Turns in-app link strings into screen navigation. Every public overload funnels into one private
 * dispatcher. That dispatcher runs the string through ProtocolFilterChain and hands non-dfc
 * schemes to ParserChain. For dfc links it switches on the last path segment to pick a helper,
 * which builds an Intent, calls the Router, posts an EventBus event or makes a Retrofit request
 * before navigating. Several cases try the Router first and fall back to a built-in screen only
 * when it rejects the link, and unmatched segments are routed once more and reported through
 * JumpAction.protocolJumpFail if that fails. An optional React Native Callback or a Tower is
 * threaded through to router callbacks so callers can get results back, and the class itself holds
 * no fields.
 */
package com.lanvitor.fengche.util.navigator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bugtags.library.Bugtags;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.WritableMap;
import com.google.gson.Gson;
import com.lanvitor.android.router.core.Callable;
import com.lanvitor.android.router.core.ExceptionCallable;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.widget.dialog.widget.picker.SCOptionPicker;
import com.lanvitor.android.sdk.widget.dialog.widget.picker.model.IPickerModel;
import com.lanvitor.android.sdk.widget.dialog.widget.picker.model.PickerModel;
import com.lanvitor.android.webcastsdk.WebcastSDK;
import com.lanvitor.android.webview.Tower;
import com.lanvitor.cardetail.CarDetailInfoActivity;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.dashboard.WeiDianApi;
import com.lanvitor.fengche.api.snapshot.Auction;
import com.lanvitor.fengche.api.union.UnionApiService;
import com.lanvitor.fengche.assess.ScanLicenceOrVinActivity;
import com.lanvitor.fengche.basiclibrary.MapBuilder;
import com.lanvitor.fengche.basiclibrary.RouterUrlMaker;
import com.lanvitor.fengche.basiclibrary.log.FLog;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.util.PhoneNumberUtil;
import com.lanvitor.fengche.carunion.activity.UnionIntroActivity;
import com.lanvitor.fengche.carunion.activity.UnionManageActivity;
import com.lanvitor.fengche.carunion.activity.UnionMessageActivity;
import com.lanvitor.fengche.carunion.activity.UnionTradeCircleActivity;
import com.lanvitor.fengche.carunion.entitys.UnionManagerInfoEntity;
import com.lanvitor.fengche.channel.yellowpage.YellowPageActivity;
import com.lanvitor.fengche.clipboard.util.SharePref;
import com.lanvitor.fengche.common.CustomerType;
import com.lanvitor.fengche.crm.Navigator;
import com.lanvitor.fengche.crm.OpenWeChatHelper;
import com.lanvitor.fengche.crm.page.CustomerPageActivity;
import com.lanvitor.fengche.dashboard.activity.ValuationTreatListActivity;
import com.lanvitor.fengche.eventlibrary.webview.SelectTimeCallBackEvent;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;
import com.lanvitor.fengche.fcwebviewlibrary.FengCheH5PageHost;
import com.lanvitor.fengche.fcwebviewlibrary.activity.SCCTowerActivity;
import com.lanvitor.fengche.lib.article.view.activity.ArticleListActivity;
import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.base.view.SyncCarBrandSelectActivity;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.common.CarLibConstant;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.lib.car.util.PhotoManagerBuilder;
import com.lanvitor.fengche.lib.car.view.CreateAssessActivity;
import com.lanvitor.fengche.lib.car.view.RecordCarActivity;
import com.lanvitor.fengche.lib.car.view.assess.CarLibCityAndShopsActivity;
import com.lanvitor.fengche.lib.detecting.DetectingSDK;
import com.lanvitor.fengche.lib.price.PriceLibAppProxy;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.marketing.allperson.SaveQrCodeActivity;
import com.lanvitor.fengche.marketing.allperson.allpersonsoldcar.AllPersonSoldCarActivity;
import com.lanvitor.fengche.marketing.coupon.CouponToShareActivity;
import com.lanvitor.fengche.marketing.manager.RNCallbackManager;
import com.lanvitor.fengche.marketing.newmarketing.newcar.NewCarListActivity;
import com.lanvitor.fengche.marketing.newmarketing.usedcar.UsedCarListActivity;
import com.lanvitor.fengche.marketing.newmarketing.usedcar.tangram.TangramUsedCarListActivity;
import com.lanvitor.fengche.marketing.spreadact.act.WantSpreadActivity;
import com.lanvitor.fengche.marketing.spreadact.act.acount.SpreadAccountActivity;
import com.lanvitor.fengche.marketing.spreadact.act.acount.SpreadAccountIntroActivity;
import com.lanvitor.fengche.marketing.spreadact.act.bill.SpreadAccountBillActivity;
import com.lanvitor.fengche.marketing.spreadact.act.events.EventsApplyDetailActivity;
import com.lanvitor.fengche.marketing.spreadact.act.events.EventsSpreadActivity;
import com.lanvitor.fengche.marketing.spreadact.act.events.EventsSpreadDetailActivity;
import com.lanvitor.fengche.marketing.spreadact.act.report.SpreadAccountBillReportActivity;
import com.lanvitor.fengche.marketing.view.activity.BindLoginActivity;
import com.lanvitor.fengche.marketing.view.activity.FairHomeActivity;
import com.lanvitor.fengche.model.cardetail.CarIdParams;
import com.lanvitor.fengche.model.findcar.RNShopData;
import com.lanvitor.fengche.model.findcar.SelectShopParams;
import com.lanvitor.fengche.model.findcar.WeiDian;
import com.lanvitor.fengche.model.marketing.WeiDianQRCodeModel;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.FlipCarParams;
import com.lanvitor.fengche.model.router.BrandConfirmParams;
import com.lanvitor.fengche.model.snapshot.TransFerInfo;
import com.lanvitor.fengche.reminderlibrary.ui.activity.ReturnVisitActivity;
import com.lanvitor.fengche.reminderlibrary.ui.activity.UntreatedActivity;
import com.lanvitor.fengche.sdk.addcustomerlibrary.activity.createcustomer.AddCustomerEntryActivity;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.NewSoldOrderParams;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.OrderType;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.OrderListActivity;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.PurchaseOrderDetailActivity;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.PurchaseOrderListActivity;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.SaleOrderDetailActivity;
import com.lanvitor.fengche.sdk.mainmodule.MainActivity;
import com.lanvitor.fengche.sdk.reportformlibrary.ReportGroupActivity;
import com.lanvitor.fengche.sdk.reportformlibrary.ReportPersonalActivity;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter.view.SupportCenterActivity;
import com.lanvitor.fengche.stockwarning.SWActivity;
import com.lanvitor.fengche.ui.activity.audit.UnAuditedOrderListActivity;
import com.lanvitor.fengche.ui.activity.findcar.CarIdMatchedActivity;
import com.lanvitor.fengche.ui.activity.findcar.CarSourceTypeActivity;
import com.lanvitor.fengche.ui.activity.findcar.FindCarActivity;
import com.lanvitor.fengche.ui.activity.login.ScanLoginConfirmActivity;
import com.lanvitor.fengche.ui.activity.secretary.InterestCarActivity;
import com.lanvitor.fengche.ui.activity.stock.StockAdviceActivity;
import com.lanvitor.fengche.ui.activity.tools.AddressBookActivity;
import com.lanvitor.fengche.ui.activity.tools.loan.LoanH5Activity;
import com.lanvitor.fengche.ui.activity.valuation.ValuationHistoryActivity;
import com.lanvitor.fengche.ui.activity.workbench.FindCarSourceActivity;
import com.lanvitor.fengche.ui.activity.workbench.customer.CustomerActivity;
import com.lanvitor.fengche.ui.activity.workbench.customer.order.DealQRCodeActivity;
import com.lanvitor.fengche.ui.activity.workbench.prepare.PrepareDetailActivity;
import com.lanvitor.fengche.ui.activity.workbench.quality.QualityCarListActivity;
import com.lanvitor.fengche.ui.activity.workbench.quality.QualityOrderListActivity;
import com.lanvitor.fengche.util.ConnectionProxyUtil;
import com.lanvitor.fengche.util.navigator.interceptor.ProtocolFilterChain;
import com.lanvitor.fengche.widget.operation.CarOperationWindow;
import com.lanvitor.sdk.subscribe.activity.AddAndEditSubsActivity;
import com.lanvitor.sdk.subscribe.activity.MySubsListActivity;
import com.lanvitor.sdk.transaction.activity.CreateOrderActivity;
import com.lanvitor.sdk.transaction.activity.OrderActivity;
import com.lanvitor.sdk.transaction.model.CreateOrderInfo;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Static-only holder of link dispatch helpers, marked deprecated. The nested
 * ProtocolJumpUtilRouter exposes the single-string entry point, and the overloads below differ
 * only in which result channel they pass on.
 */
@Deprecated
public class ProtocolJumpUtil {

    /**
     * Entry for web-view callers: results come back through the Tower, and the React Native
     * callback slot is left null.
     */
    public static void parseProtocolLogicalUtil(Context context, String protocol,
                                                Tower<Map, Object> callback) {
        parseProtocolLogicalUtil(context, protocol, null, callback);
    }

    /**
     * Entry with no result channel: both callbacks are null, so routed calls are made in their
     * callback-free form.
     */
    public static void parseProtocolLogicalUtil(Context context, String protocol) {
        parseProtocolLogicalUtil(context, protocol, null, null);
    }

    /**
     * Entry for React Native callers, which pass a bridge Callback to receive results; the Tower
     * slot is left null.
     */
    public static void parseProtocolLogicalUtil(Context context, String protocol, Callback callback) {
        parseProtocolLogicalUtil(context, protocol, callback, null);
    }

    /**
     * 解析协议并跳转到对应页面
     */
    private static void parseProtocolLogicalUtil(Context context, String protocol,
                                                 Callback callback, Tower<Map, Object> tower) {

        // A null or empty link is ignored without any message, so the caller gets no feedback for
        // a blank string.
        if (TextUtils.isEmpty(protocol)) return;
        // The filter chain may rewrite the string before it is parsed. The Uri used for the switch
        // and for query values comes from the filtered text, while the protocol variable forwarded
        // below to ParserChain, Router and the fallbacks is the unfiltered input.
        Uri uri = Uri.parse(ProtocolFilterChain.doFilter(protocol));
        // 验证 scheme
        String scheme = uri.getScheme();
        // A string with no scheme, such as customerList on its own, parses to a Uri whose scheme
        // is null, so it stops here without navigating.
        if (TextUtils.isEmpty(scheme)) return;

        // Any scheme other than dfc, for example http or https, is delegated as a whole to
        // ParserChain together with both result channels.
        if (!scheme.equals("dfc")) {  // 非大蜂车scheme进行正常解析
            ParserChain.getINSTANCE().parseProtocolLogical(context, scheme, protocol, callback, tower);
        } else {
            // The authority is only used by the new-retail flow, to rebuild follow-up links with
            // the same prefix as the incoming one.
            String host = uri.getAuthority();
            String lastSegment = uri.getLastPathSegment();
            switch (lastSegment == null ? "" : lastSegment) {
                case "SCCLive": // 观看直播
                    // roomId is passed on as-is and is null when the query lacks it.
                    WebcastSDK.watchLive(context, uri.getQueryParameter("roomId"));
                    break;
                case "customerDashboard":
                    // customerDashboard opens the dashboard page, while customerList below goes
                    // through the permission checks in toCustomer.
                    toCustomerPage(context);
                    break;
                case "customerList":
                    toCustomer(context);
                    break;
                case "webv":
                    // Sent straight to the Router with only the React Native callback attached;
                    // the Tower is not passed on in this case, and router errors are not caught
                    // here.
                    Router.parse(protocol).call(context, FcRouterCallBack.getInstance(context, callback, null));
                    break;
                case "carHome": //车商城选车
                    toFindCar(context);
                    break;
                case "assessManage":
                    // Router-first pattern: routerParseProtocol gives false when the Router has no
                    // route for the link (ExceptionCallable) or when the call throws on the main
                    // thread. Only then is the built-in assess list opened.
                    if (!routerParseProtocol(context, protocol, callback, tower)) {
                        toAssess(context);
                    }
                    break;
                case "orderList":
                    // Same router-first pattern; the fallback is the order list without animation
                    // or extra bundle.
                    if (!routerParseProtocol(context, protocol, callback, tower)) {
                        toOrder(context);
                    }
                    break;
                case "weidianVC"://微店分享
                    // Fetches the share link from the server before anything opens, with a loading
                    // dialog shown meanwhile.
                    toWeidian(context);
                    break;
                case "purchaseOrder": //采购订单列表
                    toPurchase(context);
                    break;
                case "unionBusinessDistrict": //车联合首页
                    toUnionTradeCircle(context);
                    break;
                case "xfdHome": // 借款
                    // The web page address is taken from the link's url query value.
                    toLoanH5(context, uri.getQueryParameter("url"));
                    break;
                case "companyContacts": //通讯录
                    toAddressBook(context);
                    break;
                case "waitaudit": //申述中的订单
                    // msgType is turned into a tab index by getTabIndex; see there for the value
                    // mapping.
                    toWaitAudit(context, getTabIndex(uri));
                    break;
                case "purchaseAuditDetail": //采购审核详情
                    // The whole Uri is passed so orderId and carId can be read inside the helper.
                    toWaitAuditPurchaseDetail(context, uri);
                    break;
                case "vistRemind": //回访提醒
                    // Same msgType mapping as waitaudit, here used as the position extra of the
                    // visit reminder screen.
                    toVisitRemind(context, getTabIndex(uri));
                    break;
                case "usedCarChoose":
                    // These segments have no built-in fallback: if the Router rejects them,
                    // nothing else happens and finalRouterParser is not reached, so no failure
                    // report is made.
                    routerParseProtocol(context, protocol, callback, tower);
                    break;
                case "newCarChoose":
                    routerParseProtocol(context, protocol, callback, tower);
                    break;
                case "guaranteeCarList": //质保车
                    toGuaranteeCarList(context);
                    break;
                case "guaranteeOrderList": //质保单
                    toGuaranteeOrderList(context);
                    break;
                case "dfcChooseCarList":
                    if (!routerParseProtocol(context, protocol, callback, tower)) {
                        // Fallback car list reads type, id and vinCode from the query; with an id
                        // present it is started for a result.
                        toDfcChooseCarList(context, uri);
                    }
                    break;
                case "createNewAssess":
                    if (!routerParseProtocol(context, protocol, callback, tower)) {
                        // Reached only when the first router attempt failed, and it routes the
                        // same link again with the React Native callback only.
                        toCreatAssess(context, protocol, callback);
                    }
                    break;
                case "sync_car_selector_bridge":
                    // Starts the brand selector for a result, which needs an Activity context
                    // because of the cast inside.
                    toSyncCarSelectorBridge(context, uri);
                    break;
                case "carOrderDetail": // 跳转到大蜂车订单详情页面
                    // orderCode and roleType may be null when absent; they are handed to
                    // OrderActivity unchecked.
                    OrderActivity.gotoOrderDetail(context, uri.getQueryParameter("orderCode"), uri.getQueryParameter("roleType"));
                    break;
                case "toOrderCarForWindmill":
                    // All order fields come from the query; see toOrderCarForWindmill for how the
                    // price is formatted.
                    toOrderCarForWindmill(context, uri);
                    break;
                case "dfcCarDetail": //大蜂车车详情
                    // Router.start takes the raw link directly, with no result callback, so
                    // neither the Callback nor the Tower sees any outcome.
                    Router.start(context, protocol);
                    break;
                case "placeOrder": // 下单页面
                    // Despite the segment name, this opens the deal QR-code screen for the carId
                    // in the query.
                    placeOrder(context, uri);
                    break;
                case "dailyReport": // 战报页面
                    toDailyReport(context);
                    break;
                case "fengche_offline_order": // 跳转到线下订单详情页面
                    // Opens the sale order detail; the order id is attached only if it is numeric.
                    toFengcheOfflineOrder(context, uri);
                    break;
                case "fengche_Leasing_order": // 在H5页面中打开线下订单或租赁管理
                    // Opens whatever address the url query holds in the tower web view.
                    toFengcheLeasingOrder(context, uri);
                    break;
                case "customer":
                    routerParseProtocol(context, protocol, callback, tower);
                    break;
                case "unionManageVC": // 车联合管理中心
                    // Both union cases fetch the union overview first and choose the destination
                    // from the server answer; see checkUnionManage and checkAndJumpUnionState.
                    checkUnionManage(context);
                    break;
                case "unionManage": // 车联合消息中心
                    checkAndJumpUnionState(context);
                    break;
                case "activityVC": // 车联合活动
                    // The activity page address comes from the url query value and opens in the
                    // tower web view.
                    toActivityAC(context, uri.getQueryParameter("url"));
                    break;
                case "unionIntroduction": // app车联合入口
                    // Presence of isOpen is enough, whatever its value: ?isOpen= and ?isOpen=0
                    // both lead to the overview check, while a link without it opens the intro
                    // page directly.
                    if (unionUriHaveOpenParam(uri)) {
                        checkUnionManage(context);
                    } else {
                        toUnionIntroduction(context); // 跳转到车联合介绍页
                    }
                    break;
                case "subscribeCarList": // 订阅管理
                    toMySubsList(context);
                    break;
                case "CarMatchVC": // 车辆匹配到客户
                    // Note the lower-case carid key here, unlike the carId key read by other
                    // cases.
                    toCarMatchCustomer(context, uri.getQueryParameter("carid"),
                            uri.getQueryParameter("msgTime"));
                    break;
                case "wechatManager": //微信
                    toWechatManager(context);
                    break;
                case "explosive_article": // 爆款文章
                    toExplosiveArticle(context);
                    break;
                case "findCarSource":
                    toFindCarSource(context);
                    break;
                case "carDetail":
                    // Opens the native car detail built by CarDetailInfoActivity for the given
                    // carId.
                    toCarSourceCarDetail(context, uri.getQueryParameter("carId"));
                    break;
                case "HABCustomerInterest":
                    toInterestCarList(context, uri.getQueryParameter("shopCode"), uri.getQueryParameter("date"));
                    break;
                case "privilege":
                    // Unlike the other router cases the Tower is dropped here, so only a React
                    // Native caller can receive a result.
                    routerParseProtocol(context, protocol, callback, null);
                    break;
                case "wholesaleManage": // 批发管理
                    // Builds a route intent for the wholesale manager screen with carId as its
                    // only parameter; a missing carId is put as null.
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("carId", uri.getQueryParameter("carId"));
                    Router.start(context, RouteIntent.createWithParams("tradeMarket_wholemanger", "open", params));
                    break;
                case "stockSuggestHome": //库存建议
                    toCarAdvice(context);
                    break;
                case "ApplyOfferList": //车辆估价
                    // applyId, carId and modelName are read inside the helper from the Uri.
                    toValuationHistory(context, uri);
                    break;
                case "ApplyOfferCenter": //估价中心
                    toValuationCenter(context);
                    break;
                case "wantAdvertising": //广告投放入口列表
                    go2WantSpreadItemList(context);
                    break;
                case "openAdvertisingAccount":
                    go2OpenAdvertisingAccount(context); //开通广告账户
                    break;
                case "advertisingAccountDetail":
                    go2AdvertisingAccountDetail(context);
                    break;
                case "activityAdvertising":
                    go2ActivityAdvertisingList(context);
                    break;
                case "allSales":
                    // The isOpened and isShowAll flags decide between the native screen and a web
                    // page; see toHelpSoldCar.
                    toHelpSoldCar(context, uri);
                    break;
                case "activityAdvertisingBill":
                    go2go2ActivityAdvertisingBill(context);
                    break;
                case "activityAdvertisingBillReport":
                    go2go2ActivityAdvertisingBillReport(context);
                    break;
                case "activityAdvertisingApplyDetail":
                    // The event id is passed on unchecked and may be null.
                    go2go2ActivityAdvertisingApplyDetail(context, uri.getQueryParameter("id"));
                    break;
                case "activityAdvertisingActivityDetail":
                    go2go2ActivityAdvertisingActivityDetail(context, uri.getQueryParameter("id"));
                    break;
                case "reportTransition":
                    // Instead of routing the incoming link, a fresh dfc reactnative link naming
                    // the report module is built and started.
                    Router.start(context,RouterUrlMaker.makeDfcProtocolOpen("reactnative", new MapBuilder<String, String>()
                            .and("module", "dfc_report")));
                    break;
                case "ReportGroup":
                    toReportGroup(context);
                    break;
                case "chooseCityAndShop":
                    // The protocol is passed too, because the React Native variant rewrites it
                    // into a different segment.
                    toReportChooseShop(context, uri, protocol, callback);
                    break;
                case "reportCarList":
                    // Report list links come in two query shapes; see toCarList for how each is
                    // read.
                    toCarList(context, uri);
                    break;
                case "reportUserList":
                    toUserList(context, uri);
                    break;
                case "reportSallerPersonal":
                    toSallerPersonalReport(context, uri.getQueryParameter("url"));
                    break;
                case "reportPurchasePersonal":
                    toPurchasePersonalReport(context, uri.getQueryParameter("url"));
                    break;
                case "rnLogOut":
                    toLogOut(context);
                    break;
                case "DFCSaveQRCode":
                    // Every QR-related query value is copied into a model object and passed as one
                    // extra.
                    toWeiDianQRCodeAct(context, uri);
                    break;
                case "wechatBind":
                    // Registers the React Native callback before the bind screen starts; see
                    // toWeChatBindLogin.
                    toWeChatBindLogin(context, callback);
                    break;
                case "dfc_coupons_share":
                    toCouponShare(context, uri.getQueryParameter("couponUid"));
                    break;
                case "dfc_coupons_verify":
                    toCouponVerify(context, uri.getQueryParameter("couponRecordUid"));
                    break;
                case "dfc_coupons_verify_phone":
                    toCouponVerifyByPhone(context);
                    break;
                case "QuickAuctionImage":
                    // Fetches transfer pictures for the car before opening the photo manager, so
                    // nothing opens until the request succeeds.
                    toQuickImage(context, uri.getQueryParameter("carId"));
                    break;
                case "SCCDetection":
                    goDetecting(context, uri);
                    break;
                case "webSocket":
                    // The context is cast to Activity, so this case requires an Activity context;
                    // the Uri and Tower are handed to the connection proxy unchanged.
                    ConnectionProxyUtil.toProxy((Activity) context, uri, tower);
                    break;
                case "selectTimeWithCallback":
                    // Nothing is opened here: the time range and the Tower go out as an EventBus
                    // event, and whichever subscriber is registered decides what to show and when
                    // to answer through the Tower.
                    EventBus.getDefault().post(
                            new SelectTimeCallBackEvent<>(tower,
                                    uri.getQueryParameter("startTime"),
                                    uri.getQueryParameter("endTime")
                            )
                    );
                    break;
                case "SCCOpenWeChat":
                    // isFromCustomer is read as a boolean query flag, false when absent; any value
                    // other than false or 0 counts as true.
                    goOpenWeChatById(context, uri.getQueryParameter("weChatId"),
                            uri.getBooleanQueryParameter("isFromCustomer", false));
                    break;
                case "reportOrderList":
                    // The report order list picks its order type from the type query value; see
                    // toReportOderList.
                    toReportOderList(context, uri);
                    break;
                case "editCarInfo":
                    // editCarInfo goes to the Router with the React Native callback, while
                    // editCacdrInfo, matched by its exact spelling, loads the car through
                    // CarOperationWindow instead.
                    toEditCar(context, protocol, callback);
                    break;
                case "editCacdrInfo":
                    editCacdrInfo(context, uri.getQueryParameter("carId"));
                    break;
                case "helpCenter":
                    toHelpCenter(context);
                    break;
                case "shareCar":
                    // The share list shown depends on the type query value, and unknown types open
                    // nothing.
                    toShareCar(context, uri);
                    break;
                case "DrivingLicenseOCR":
                    // Registers the callback and opens the licence scanner; see toLicenceScan for
                    // the query values it needs.
                    toLicenceScan(context, uri, callback);
                    break;
                case "kMouduleName4DFCCRMCreateCustomerVC":
                    // Only the exact text true in isFromCustomerList sets the corresponding flag.
                    toAddCustomer(context, uri);
                    break;
                case "shareMiniProgram":
                    toShareMiniProgram(context, uri);
                    break;
                case "createSubscription":
                    // sourceType and params are both optional and are attached only when
                    // non-empty.
                    toAddSubscription(context, uri.getQueryParameter("sourceType"),
                            uri.getQueryParameter("params"));
                    break;
                case "reorganizeDetail":
                    goReorganizeDetail(context, uri);
                    break;
                case "reactnative":
                    // props come from the query first and from the Tower's data second; see
                    // makeRNPropsMapString.
                    String props = makeRNPropsMapString(tower, uri);
                    // When neither callback exists this opens the module without a result channel
                    // and swallows any router exception.
                    toRNWithCallback(context, uri.getQueryParameter("module"), props, callback, tower);
                    break;
                case "DFCCarList":
                    if (!routerParseProtocol(context, protocol, callback, tower)) {
                        // Router-first again; the fallback car list opens only for type tangeche
                        // or common.
                        tgcToCarList(context, uri);
                    }
                    break;
                case "dfc_lanvitor_login":
                    // The qrcodeId query value is forwarded to the scan-login confirmation screen
                    // when non-empty.
                    toScanLoginConfirmActivity(context, uri);
                    break;
                case "YearReport":
                    // YearReport and collegeHome go to the Router unconditionally, with only the
                    // React Native callback attached.
                    Router.parse(protocol).call(context, FcRouterCallBack.getInstance(context, callback, null));
                    break;
                case "collegeHome":
                    Router.parse(protocol).call(context, FcRouterCallBack.getInstance(context, callback, null));
                    break;
                case "carDealersPagesFunction":
                    // Both yellow-page cases open the same activity and differ only in the integer
                    // WHERE extra.
                    toYellowPage(context, uri);
                    break;
                case "carDealersPagesProvinceMarket":
                    toYellowPageMarket(context, uri);
                    break;
                case "DFCNewRetail":
                    // scheme and host are passed so the follow-up links keep the incoming link's
                    // prefix.
                    actionNewRetailAction(context, uri, scheme, host, lastSegment);
                    break;
                case "dfc_factory":
                    // Answers the React Native caller synchronously through the callback; no
                    // screen is opened.
                    getChannelFactory(context, callback);
                    break;
                default:
                    // Unknown segments, including the empty string from a pathless link, get one
                    // more Router attempt before being reported as failed.
                    finalRouterParser(context, protocol, callback, tower);
                    break;
            }
        }
    }


    //最后兜底解析，失败时给出提示

    private static void finalRouterParser(Context context, String protocol, Callback callback, Tower<Map, Object> tower) {
        // Only when the Router rejects the link is it logged to Bugtags and handed to
        // JumpAction.protocolJumpFail. An exception thrown while reporting is sent to Bugtags
        // instead of propagating to the caller.
        if (!routerParseProtocol(context, protocol, callback, tower)) {
            Bugtags.log(protocol);
            try {
                JumpAction.protocolJumpFail(context, protocol);
            } catch (Exception e) {
                Bugtags.sendException(e);
            }
        }
    }

    private static void actionNewRetailAction(Context context, Uri uri,String scheme,String host,String lastSegment){
        String nextStep = uri.getQueryParameter("nextStep");
        // Both a missing and an empty nextStep count as the first step.
        if (TextUtils.isEmpty(nextStep)) {   //会有nextStep-1，nextStep-2
            Intent intent = new Intent();
            intent.setClass(context, MainActivity.class);
            // CLEAR_TOP brings an existing MainActivity back to the top and finishes the
            // activities above it in the task.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Locale.CHINA only fixes number formatting; %d with the literal 1 gives the digit 1.
            String newTarget = String.format(Locale.CHINA,"%s://%s/%s?nextStep=%d", scheme, host, lastSegment, 1);

            // The rebuilt link is carried in the _protocol extra of the MainActivity intent.
            intent.putExtra("_protocol", newTarget);
            JumpAction.startActivitySafe(intent, context);
        } else if ("1".equals(nextStep)) {
            //跳转到新零售
            Bundle bundle = new Bundle();
            // The segment name goes under _type and the step-2 link under _protocol, merged into
            // the order list extras by toOrder.
            bundle.putString("_type", lastSegment);
            String newTarget = String.format(Locale.CHINA,"%s://%s/%s?nextStep=%d", scheme, host, lastSegment, 2);

            bundle.putString("_protocol", newTarget);
            // animate is true, so the slide transition is applied after the order list starts when
            // the context is an Activity.
            toOrder(context, true, bundle);
        } else if ("2".equals(nextStep)) {
            //跳转到RN
            toRN(context, "che168_consignment", "{'route': '/Entrance', 'resumeViewStack': '1'}");
            // overridePendingTransition exists only on Activity, so other contexts log a warning
            // and keep the default animation.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            } else {
                Log.w(ProtocolJumpUtil.class.getSimpleName(), "Context is not activity " + context);
            }
        }
    }

    @Nullable
    private static String makeRNPropsMapString(Tower<Map, Object> tower, Uri uri) {
        // A non-empty props query value wins and is returned as raw text. Otherwise a props entry
        // in the Tower's data is serialized with a new Gson instance, so a map {id=7} becomes
        // {"id":7}. With neither, the query value is returned: null when absent, empty when the
        // link had props= with no value.
        String props = uri.getQueryParameter("props");
        if (!TextUtils.isEmpty(props)) {
            return props;
        }

        if (tower != null && tower.getData() != null && tower.getData().get("props") != null) {
            return new Gson().toJson(tower.getData().get("props"));
        }
        return props;
    }

    private static void toYellowPageMarket(Context context, Uri uri) {
        Intent intent = new Intent(context, YellowPageActivity.class);
        // WHERE is 102 here and 101 in toYellowPage; that integer is the only difference between
        // the two entries.
        intent.putExtra("WHERE", 102);
        context.startActivity(intent);
    }

    private static void toYellowPage(Context context, Uri uri) {
        Intent intent = new Intent(context, YellowPageActivity.class);
        intent.putExtra("WHERE", 101);
        context.startActivity(intent);
    }

    private static void getChannelFactory(Context context, Callback callback) {
        // Without a callback there is nobody to answer, so nothing is done.
        if (callback == null) return;
        String channelName = ChannelFactory.getInstance(context).getChannel();
        // The dealer channel answers DFB and every other channel DFC; the first callback argument
        // is null, so the caller sees no error.
        if (channelName.equals("CHANNEL_DFC_DEALER")) {
            callback.invoke(null, "DFB");
        } else {
            callback.invoke(null, "DFC");
        }
    }

    /**
     * Runs the link through the Router and reports whether it was accepted. If Router.parse
     * returns an ExceptionCallable, no route matched and the result is false at once. Otherwise
     * the call is made on the main thread, inline when already there and posted through a Handler
     * otherwise.
     */
    private static boolean routerParseProtocol(final Context context, final String protocol, Callback callback, Tower<Map, Object> tower) {
        // Starts true and is cleared only by an exception inside the task; the AtomicBoolean lets
        // the Runnable write a value the method then reads.
        final AtomicBoolean result = new AtomicBoolean(true);
        // Bound to the main looper; used only when the caller is on another thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Callable callable = Router.parse(protocol);
        if (callable instanceof ExceptionCallable) {
            return false;
        }
        final Callback rnCallback = callback;
        final Tower<Map, Object> hCallBack = tower;
        final Callable finalCallable = callable;
        // A router callback is built only when a React Native callback or a Tower exists;
        // otherwise it is null and the one-argument call form is used.
        final com.lanvitor.android.router.core.Callback finalCallback = (rnCallback == null && hCallBack == null) ? null : FcRouterCallBack.getInstance(context, rnCallback, hCallBack);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    if (finalCallback == null) {
                        finalCallable.call(context);
                    } else {
                        finalCallable.call(context, finalCallback);
                    }
                } catch (Exception e) {
                    String tag = context.getClass().getSimpleName();
                    FLog.e(tag, e);
                    result.set(false);
                }
            }
        };
        // Comparing loopers tells whether this is the main thread; there the task runs inline, so
        // the flag read below already reflects any exception.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
        return result.get();
    }

    /**
     * Extras are attached only for non-empty values, so missing or empty query values are not put
     * at all. The context is cast to Activity to start the screen, so an Activity context is
     * required.
     */
    private static void toAddSubscription(Context context, String sourceType, String params) {
        // The Intent from AddAndEditSubsActivity.newIntent is wrapped in a new copy before the
        // extras are added.
        Intent intent = new Intent(AddAndEditSubsActivity.newIntent(context));
        if (!TextUtils.isEmpty(sourceType)) {
            intent.putExtra("sourceType", sourceType);
        }
        if (!TextUtils.isEmpty(params)) {
            intent.putExtra("params", params);
        }
        ((Activity) context).startActivity(intent);
    }

    private static boolean unionUriHaveOpenParam(Uri uri) {
        // True whenever isOpen appears in the query, even with an empty value.
        return uri.getQueryParameter("isOpen") != null;
    }

    /**
     * Maps msgType to a tab index: absent, -1 or 0 give 0; 1 and any other value, for example 5 or
     * abc, give 1.
     */
    private static int getTabIndex(Uri uri) {
        String param = uri.getQueryParameter("msgType");
        if (param == null) {
            return 0;
        }
        switch (param) {
            case "-1":
            case "0":
                return 0;
            case "1":
                return 1;
        }
        return 1;
    }

    /**
     * 车联合 - 首页
     *
     * @param context
     */
    public static void toUnionTradeCircle(Context context) {
        // The tracking event is recorded before the screen is started.
        FengCheAppUtil.addBury("TABLE_UNION_CIRCLE");
        JumpAction.startActivitySafe(new Intent(context, UnionTradeCircleActivity.class), context);
    }

    /**
     * 跳转到采购订单
     */
    public static void toPurchase(Context context) {
        // Opens the purchase order list with no extras.
        JumpAction.startActivitySafe(new Intent(context, PurchaseOrderListActivity.class), context);
    }

    /**
     * 微店：获取微店分享链接
     *
     * @param context
     */
    public static void toWeidian(final Context context) {
        // A loading dialog covers the request; onResponse and onFailure each dismiss it first, so
        // it closes on every outcome.
        final FCLoadingDialog dialog = new FCLoadingDialog(context);
        dialog.show();
        // The share data is requested asynchronously; nothing opens until the response arrives.
        WeiDianApi weiDianApi = RetrofitFactory.getSiteInstance().create(WeiDianApi.class);
        weiDianApi.getWeidianShare().enqueue(new retrofit2.Callback<StandRespI<WeiDian>>() {
            @Override
            public void onResponse(Call<StandRespI<WeiDian>> call, Response<StandRespI<WeiDian>> response) {
                dialog.dismiss();
                // parseResponse returns null for a usable response; any other result carries the
                // error shown by ErrorHandler.
                ResponseError error = StandRespI.parseResponse(response);
                if (error == null) {
                    WeiDian data = response.body().getData();

                    // The web-view activity class is supplied by FCWebView; title and url come
                    // from the response, and EXTRA_IS_WEIDIAN is set to true.
                    Intent intent = new Intent(context, FCWebView.getSCCTowerActivity());
                    intent.putExtra("title", data.getName());
                    intent.putExtra("url", data.getShareUrl());
                    intent.putExtra("EXTRA_IS_WEIDIAN", true);
                    JumpAction.startActivitySafe(intent, context);
                } else {
                    ErrorHandler.commonError(context, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<WeiDian>> call, Throwable t) {
                dialog.dismiss();
                // A transport failure is reported as a generic network error; the Throwable itself
                // is not shown.
                ErrorHandler.commonError(context, ResponseError.networkError());
            }
        });
    }

    private static void toWeiDianQRCodeAct(Context context, Uri uri) {
        // Copies seven query values into the QR-code model, with absent ones staying null. The key
        // names differ in places, for example qrCodeURL feeds setQRCopyUrl and qrCodeImgURL feeds
        // setQRCodeImgUrl.
        WeiDianQRCodeModel model = new WeiDianQRCodeModel.Builder()
                .setTitle(uri.getQueryParameter("title"))
                .setName(uri.getQueryParameter("name"))
                .setTip(uri.getQueryParameter("tip"))
                .setQRCodeImgUrl(uri.getQueryParameter("qrCodeImgURL"))
                .setQRCodeThumbImgUrl(uri.getQueryParameter("qrCodeThumbImgURL"))
                .setQRCopyUrl(uri.getQueryParameter("qrCodeURL"))
                .setSavePhotoTrackID(uri.getQueryParameter("savePhotoTrackID"))
                .build();
        Intent intent = new Intent(context, SaveQrCodeActivity.class);
        // The model travels as a parcelled extra, alongside a fixed integer marker under the
        // SaveQrCodeActivity_DFC_WeiDian key.
        intent.putExtra("SaveQrCodeActivity_DFC_WeiDian", 34);
        intent.putExtra("PROTOCAL_WeiDianQRCodeModel", model);
        JumpAction.startActivitySafe(intent, context);
    }

    /**
     * 跳转到订单展示页（订单头部选部门）
     *
     * @param context
     */
    public static void toOrder(Context context) {
        // Public form with no transition and no extra bundle.
        toOrder(context, false, null);
    }

    /**
     * Builds the order list Intent. The only permission-dependent extra is order_type: All for
     * holders of APP-CAR-ORDER_DETAIL, My for everyone else. sale_id comes from the logged-in
     * account via getLoginInfoWithExitAction.
     */
    private static void toOrder(Context context, boolean animate, Bundle bundle) {
        Intent intent = new Intent(context, OrderListActivity.class);
        if (FengCheAppLike.hasPermission("APP-CAR-ORDER_DETAIL")) {
            intent.putExtra("order_type", OrderType.All.ordinal());
            intent.putExtra("isFromCustomerInfo", false);
            intent.putExtra("sale_id", AccountInfoManager.getLoginInfoWithExitAction().getId());
        } else {
            intent.putExtra("order_type", OrderType.My.ordinal());
            intent.putExtra("isFromCustomerInfo", false);
            intent.putExtra("sale_id", AccountInfoManager.getLoginInfoWithExitAction().getId());
        }

        // A non-null bundle is merged last, so its keys override any extras set above with the
        // same name.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        JumpAction.startActivitySafe(intent, context);
        // The transition override has to follow startActivity, because it applies to the launch
        // that was just made.
        if (animate) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            } else {
                Log.w(ProtocolJumpUtil.class.getSimpleName(), "Context is not activity " + context);
            }
        }
    }

    // 清单H5
    private static void toReportOderList(Context context, Uri uri) {
        // type 0 opens the flip-car order list with report filters copied from the query into
        // FlipCarParams. Any other type, including absent, opens the new-sold list filtered by
        // field and shopCode.
        Intent intent = new Intent(context, OrderListActivity.class);
        String type = uri.getQueryParameter("type");

        if (TextUtils.equals("0", type)) {
            FlipCarParams params = new FlipCarParams();
            String param = uri.getQueryParameter("params");
            String field = uri.getQueryParameter("field");
            String dimension = uri.getQueryParameter("dimension");
            String startDate = uri.getQueryParameter("startDate");
            String endDate = uri.getQueryParameter("endDate");
            params.setParams(param);
            params.setDimension(dimension);
            params.setField(field);
            params.setStartDate(startDate);
            params.setEndDate(endDate);
            // order_type is the enum ordinal, so reordering OrderType constants changes the int
            // the list screen receives.
            intent.putExtra("order_type", OrderType.FlipCar.ordinal());
            intent.putExtra("key_order_params", params);
        } else {
            NewSoldOrderParams params = new NewSoldOrderParams();
            String field = uri.getQueryParameter("field");
            String shopCode = uri.getQueryParameter("shopCode");
            params.setField(field);
            params.setShopCode(shopCode);
            intent.putExtra("order_type", OrderType.NewSold.ordinal());
            intent.putExtra("key_order_params", params);
        }

        JumpAction.startActivitySafe(intent, context);
    }

    /**
     * 跳转到客户页面
     *
     * @param context
     */
    public static void toCustomer(Context context) {
        // Either management permission shows all customers; otherwise SHIELD-SALES shows only the
        // user's own. With neither, nothing opens and no message is given.
        if (FengCheAppLike.hasPermission("APP-USER-MANAGER") || FengCheAppLike.hasPermission("APP-PC-GROUP-CHECK_USER")) {
            Intent intent = new Intent(context, CustomerActivity.class);
            intent.putExtra("customer_type", CustomerType.All.ordinal());
            JumpAction.startActivitySafe(intent, context);
        } else if (FengCheAppLike.hasPermission("SHIELD-SALES")) {
            Intent intent = new Intent(context, CustomerActivity.class);
            intent.putExtra("customer_type", CustomerType.My.ordinal());
            JumpAction.startActivitySafe(intent, context);
        }
    }

    /**
     * 跳转到估定车源
     *
     * @param context
     */
    public static void toAssess(Context context) {
        // Same permission ladder as toCustomer. The assess manager gets the assess list with empty
        // store and city. An appraiser additionally gets assess_id set to the login name and
        // has_appraisal set to true. Anyone else gets no screen.
        if (FengCheAppLike.hasPermission("APP-TABLE-ASSESS_MGR")) {
            Intent intent = new Intent(context, CarSourceTypeActivity.class);
            intent.putExtra("list_type", "assess");
            intent.putExtra("store_id", "");
            intent.putExtra("city_code", "");
            intent.putExtra("isFromCarSourceType", false);
            JumpAction.startActivitySafe(intent, context);
        } else if (FengCheAppLike.hasPermission("SHIELD-APPRAISER")) {
            Intent intent = new Intent(context, CarSourceTypeActivity.class);
            intent.putExtra("list_type", "assess");
            intent.putExtra("store_id", "");
            intent.putExtra("city_code", "");
            intent.putExtra("assess_id", AccountInfoManager.getLoginInfoWithExitAction().getLoginName());
            intent.putExtra("isFromCarSourceType", false);
            intent.putExtra("has_appraisal", true);
            JumpAction.startActivitySafe(intent, context);
        }
    }

    /**
     * 跳转到选车页面
     *
     * @param context
     */
    public static void toFindCar(Context context) {
        Intent intent = new Intent(context, FindCarActivity.class);
        // The screen title is a fixed extra, not taken from the link.
        intent.putExtra("title", "库存管理");
        JumpAction.startActivitySafe(intent, context);
    }

    public static void toCarAdvice(Context context) {
        JumpAction.startActivitySafe(new Intent(context, StockAdviceActivity.class), context);

    }

    public static void toHelpSoldCar(Context context, Uri uri) {
        // isOpened true opens the native screen; absent or false opens the web page instead. A
        // null Uri is tolerated and leads to the web page without the privacy flag.
        if (uri != null && uri.getBooleanQueryParameter("isOpened", false)) {
            Intent intent = new Intent(context, AllPersonSoldCarActivity.class);
            intent.putExtra("AllPersonSoldCarActivity.Privacy", uri.getBooleanQueryParameter("isShowAll", false));
            JumpAction.startActivitySafe(intent, context);
        } else {
            Intent intent = new Intent(context, SCCTowerActivity.class);
            // The web variant runs in the tower activity with the FROM_ALLPERSONSOLD flag, a fixed
            // title and a fixed page address; isShowAll is forwarded as the privacy flag when a
            // Uri exists.
            intent.putExtra("SCCWebViewActivity_FROM_ALLPERSONSOLD", true);
            intent.putExtra("title", "帮卖车");
            intent.putExtra("url", "http://f2e-assets.example/projects/app/all-sales/index.html");
            if (uri != null) {
                intent.putExtra("AllPersonSoldCarActivity.Privacy", uri.getBooleanQueryParameter("isShowAll", false));
            }
            JumpAction.startActivitySafe(intent, context);
        }
    }

    /**
     * 跳转到行情分析
     *
     * @param context
     */
    public static void toPMFilter(Context context) {
        // The province name is the part of the account location before the first space, so a
        // location X Y gives X; a location without a space is used whole. The account info is
        // fetched anew for each field.
        ChoiceParamsBean mChoiceParamsBean = new ChoiceParamsBean();
        mChoiceParamsBean.mProvinceCode = AccountInfoManager.getLoginInfoWithExitAction().getProvinceCode();
        int index = AccountInfoManager.getLoginInfoWithExitAction().getLocation().indexOf(" ");
        if (index != -1) {
            mChoiceParamsBean.mProvinceName = AccountInfoManager.getLoginInfoWithExitAction().getLocation().substring(0, index).trim();
        } else {
            mChoiceParamsBean.mProvinceName = AccountInfoManager.getLoginInfoWithExitAction().getLocation();
        }
        PriceLibAppProxy.DFC.fromDfcMain(context, mChoiceParamsBean);
    }

    /**
     * 跳转到通讯录
     *
     * @param context
     */
    public static void toAddressBook(Context context) {
        JumpAction.startActivitySafe(new Intent(context, AddressBookActivity.class), context);
    }

    /**
     * 跳转到借款H5
     *
     * @param context
     */
    public static void toLoanH5(Context context, String h5Url) {
        // The title bar is disabled and the page address is the url query value from the link,
        // null when absent.
        Intent intent = new Intent(context, LoanH5Activity.class);
        intent.putExtra("h5HasTitle", false);
        intent.putExtra("h5Url", h5Url);
        JumpAction.startActivitySafe(intent, context);
    }

    /**
     * 等待审核
     *
     * @param context
     * @param position
     */
    public static void toWaitAudit(Context context, int position) {
        JumpAction.startActivitySafe(new Intent(context, UnAuditedOrderListActivity.class), context);
    }

    /**
     * 跳转到采购管理---审核详情页面
     */

    private static void toWaitAuditPurchaseDetail(Context context, Uri uri) {
        // orderId is attached only when present and non-empty, while car_id is always attached and
        // may be null. The screen is started for a result with request code 4.
        String orderId = uri.getQueryParameter("orderId");
        String carId = uri.getQueryParameter("carId");
        Intent intent = new Intent(context, PurchaseOrderDetailActivity.class);
        if (orderId != null) {
            if (!(TextUtils.isEmpty(orderId))) {
                intent.putExtra("orderId", orderId);
            }
        }
        intent.putExtra("car_id", carId);
        JumpAction.startActivityForResult(intent, 4, context);

    }

    /**
     * 跳转到回访提醒
     *
     * @param context
     * @param position
     */
    public static void toVisitRemind(Context context, int position) {
        // Always scoped to the user's own customers; the SHIELD-APPRAISER permission selects
        // tab_type 0, and everyone else gets 1.
        Intent intent = new Intent(context, ReturnVisitActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("sale_id", AccountInfoManager.getLoginInfoWithExitAction().getId());
        intent.putExtra("customer_type", CustomerType.My.ordinal());
        if (FengCheAppLike.hasPermission("SHIELD-APPRAISER")) {
            intent.putExtra("tab_type", 0);
        } else {
            intent.putExtra("tab_type", 1);
        }
        JumpAction.startActivitySafe(intent, context);
    }

    /**
     * 跳转到待办事项
     *
     * @param context
     * @param position
     */
    public static void toBusinessUndone(Context context, int position) {
        // Picks tab_type from two task permissions: both give 0, sales alone gives 1, and every
        // remaining case, appraisor alone or neither, reaches the third branch and gives 2.
        Intent intent = new Intent(context, UntreatedActivity.class);
        intent.putExtra("position", position);
        if (FengCheAppLike.hasPermission("MANAGE-TASK-SALES") && FengCheAppLike.hasPermission("MANAGE-TASK-APPRAISOR")) {
            intent.putExtra("tab_type", 0);
        } else if (FengCheAppLike.hasPermission("MANAGE-TASK-SALES") && !FengCheAppLike.hasPermission("MANAGE-TASK-APPRAISOR")) {
            intent.putExtra("tab_type", 1);
        } else if (!FengCheAppLike.hasPermission("MANAGE-TASK-SALES") || !FengCheAppLike.hasPermission("MANAGE-TASK-APPRAISOR")) {
            intent.putExtra("tab_type", 2);
        }
        JumpAction.startActivitySafe(intent, context);
    }


    private static void editCarInfo(Context context, String carId) {
        CarOperationWindow.getCarInfoByCarId(context, carId, new CarOperationWindow.GetCarInfoCallBack((Activity) context, 0, true));
    }

    /**
     * Loads the car by id and hands it to a GetCarInfoCallBack built with the default constructor
     * arguments; the context is cast to Activity, so one is required.
     */
    private static void editCacdrInfo(Context context, String carId) {
        CarOperationWindow.getCarInfoByCarId(context, carId,
                new CarOperationWindow.GetCarInfoCallBack((Activity) context));
    }


    /**
     * 跳转到质保车列表
     *
     * @param context
     */
    private static void toGuaranteeCarList(Context context) {
        JumpAction.startActivitySafe(new Intent(context, QualityCarListActivity.class), context);
    }

    /**
     * 跳转到质保单列表
     *
     * @param context
     */
    private static void toGuaranteeOrderList(Context context) {
        JumpAction.startActivitySafe(new Intent(context, QualityOrderListActivity.class), context);
    }

    /**
     * 车源列表
     */
    private static void toDfcChooseCarList(Context context, Uri uri) {
        Intent intent = new Intent(context, CarSourceTypeActivity.class);
        String optype = uri.getQueryParameter("type");
        String id = uri.getQueryParameter("id");
        //保养服务需要传进来vin code
        String vinCode = uri.getQueryParameter("vinCode");
        // type is optional: an absent or non-numeric value makes parseInt throw
        // NumberFormatException, which is swallowed so the operation type extra is simply left
        // out.
        try {
            intent.putExtra("CAR_SOURCE_OPERATION_TYPE", Integer.parseInt(optype));
        } catch (NumberFormatException ignored) {
        }
        intent.putExtra("id", id);
        // vinCode is forwarded for the upkeep flow and may be null; list_type, othertype and the
        // login store are fixed values.
        intent.putExtra("UPKEEP_VIN_CODE", vinCode);
        intent.putExtra("list_type", "zaishou");
        intent.putExtra("othertype", 2);
        intent.putExtra("store_id", AccountInfoManager.getLoginInfoWithExitAction().getStore());
        // Without an id the list opens normally; with one it is started for a result using request
        // code 5.
        if (TextUtils.isEmpty(id)) {
            JumpAction.startActivitySafe(intent, context);
        } else {
            JumpAction.startActivityForResult(intent, 5, context);
        }
    }

    /**
     * 创建评估单
     *
     * @param context
     * @param carInforModel
     */
    public static void createNewAssess(Context context, CarInforModel carInforModel) {
        Intent intent = new Intent(context, CreateAssessActivity.class);
        // The model is handed over through CarLibAppProxy's shared map under CREATE_CAR rather
        // than as an Intent extra, replacing any earlier entry under that key.
        CarLibAppProxy.getCarInfoMap().put("CREATE_CAR", carInforModel);
        JumpAction.startActivitySafe(intent, context);
    }

    /**
     * 发车
     *
     * @param context
     */
    public static void startRecordCar(Context context) {
        // Opens the record-car screen in create mode: not editing, edit type 0, with the login
        // store id and name.
        Intent intent = new Intent(context, RecordCarActivity.class);
        intent.putExtra("RECORD_CAR_TITLE", "发车");
        intent.putExtra("IS_EDIT_CAR_IN", false);
        intent.putExtra("editType", 0);
        intent.putExtra("STORE_ID", AccountInfoManager.getLoginInfoWithExitAction().getStore());
        intent.putExtra("STORE_NAME", AccountInfoManager.getLoginInfoWithExitAction().getStoreName());
        JumpAction.startActivitySafe(intent, context);
    }

    private static void toSyncCarSelectorBridge(Context context, Uri uri) {
        // The platform query value is forwarded; the context is cast to Activity to start for a
        // result with request code 6.
        Intent intent = new Intent(context, SyncCarBrandSelectActivity.class);
        intent.putExtra(BaseLibConstant.PLATEFORM_NAME, uri.getQueryParameter("platform"));
        ((Activity) context).startActivityForResult(intent, 6);
    }

    private static void toOrderCarForWindmill(Context context, Uri uri) {
        // Copies the car fields from the query into CreateOrderInfo; carPrice gets a unit suffix
        // appended as text before being stored.
        CreateOrderInfo info = new CreateOrderInfo();
        info.setCarId(uri.getQueryParameter("carId"));
        info.setOrderType(uri.getQueryParameter("orderType"));
        info.setOrderCarType(uri.getQueryParameter("orderCarType"));
        info.setCarName(uri.getQueryParameter("carName"));
        info.setCarPrice(uri.getQueryParameter("carPrice") + "万");
        info.setCarPhotoUrl(uri.getQueryParameter("carPhotoUrl"));
        CreateOrderActivity.gotoCreateOrderActivity(context, info);
    }

    private static void toFengcheOfflineOrder(Context context, Uri uri) {
        Intent intent = new Intent(context, SaleOrderDetailActivity.class);
        // order_id is attached as a long only when the value passes StringUtils.isNumeric, so a
        // non-numeric id opens the detail screen without it. The screen is started for a result
        // with request code 12.
        if (uri.getQueryParameter("orderId") != null) {
          String  orderId = uri.getQueryParameter("orderId");
            if (orderId != null && StringUtils.isNumeric(orderId)) {
                intent.putExtra("order_id", Long.parseLong(orderId));
            }
        }
        JumpAction.startActivityForResult(intent, 12, context);
    }

    /**
     * 在H5页面中打开线下订单或租赁管理
     *
     * @param context
     * @param uri
     */
    private static void toFengcheLeasingOrder(Context context, Uri uri) {
        // Opens the url query value in the tower web view with no title.
        Intent intent = new Intent(context, SCCTowerActivity.class);
        intent.putExtra("url", uri.getQueryParameter("url"));
        JumpAction.startActivitySafe(intent, context);
    }

    /**
     * 大蜂车客户详情
     *
     * @param customerId 客户ID
     */
    public static void toCustomerDetail(Context context, String customerId) {
        // Routes to the customer module with customerId as the only parameter and no result
        // callback.
        Router.start(context, RouteIntent.createWithParams("customer", "open", "customerId", customerId));
    }

    /**
     * 创建二维码页面
     *
     * @param context
     * @param uri
     */
    private static void placeOrder(Context context, Uri uri) {

        // carId is taken from the query and passed under the QR screen's own extra key.
        String carId = uri.getQueryParameter("carId");
        Intent intent = new Intent(context, DealQRCodeActivity.class);
        intent.putExtra(DealQRCodeActivity.EXTRA_QR_CAR_ID, carId);
        JumpAction.startActivitySafe(intent, context);
    }

    private static void toDailyReport(Context context) {
        Intent intent = new Intent(context, SCCTowerActivity.class);
        intent.putExtra("title", "战报");
        // The page address is the score report base with the login store id appended directly.
        intent.putExtra("url", FengCheH5PageHost.URLS.REPORT_GET_SCORE
                + AccountInfoManager.getLoginInfoWithExitAction().getStore());
        JumpAction.startActivitySafe(intent, context);
    }

    /**
     * 跳转到详情
     *
     * @param carId
     */
    public static void toDfcCarDetail(Context context, String carId) {
        // The build channel picks both the React Native module and the start route: the dealer
        // channel gets dfb_carDetail at /detail, every other channel dfc_carDetail at /Index. The
        // props are CarIdParams serialized with the shared Gson and appended to the link as-is.
        CarIdParams carIdParams = new CarIdParams();
        carIdParams.setCarId(carId);
        if (ChannelFactory.getInstance(context).getChannel().equals("CHANNEL_DFC_DEALER")) {
            carIdParams.setRoute("/detail");
            Router.start(context, "dfc://open/reactnative?module=dfb_carDetail&props=" + SingleInstanceUtils.getGsonInstance().toJson(carIdParams));
        } else {
            carIdParams.setRoute("/Index");
            Router.start(context, "dfc://open/reactnative?module=dfc_carDetail&props=" + SingleInstanceUtils.getGsonInstance().toJson(carIdParams));
        }
    }

    public static void toRNShopSelect(Context context, Map<String, Object> name, RNShopData myShop, com.lanvitor.android.router.core.Callback callback) {
        // Serializes the current selection and the user's own shop into props for the shop-select
        // module, with the caller's router callback attached to the call.
        SelectShopParams selectShopParams = new SelectShopParams();
        selectShopParams.setSelected(name);
        selectShopParams.setMyShop(myShop);
        Router.parse("dfc://open/reactnative?module=RNShopSelect&props=" + SingleInstanceUtils.getGsonInstance().toJson(selectShopParams)).call(context, callback);
    }

    /**
     * 跳转到详情
     *
     * @param carId
     */
    public static void toDfcCarDetailWithCallBack(Context context, String carId, com.lanvitor.android.router.core.Callback callback) {
        // Same channel split as toDfcCarDetail, but through Router.parse so the caller's router
        // callback is attached.
        CarIdParams carIdParams = new CarIdParams();
        carIdParams.setCarId(carId);
        if (ChannelFactory.getInstance(context).getChannel().equals("CHANNEL_DFC_DEALER")) {
            carIdParams.setRoute("/detail");
            Router.parse("dfc://open/reactnative?module=dfb_carDetail&props=" + SingleInstanceUtils.getGsonInstance().toJson(carIdParams)).call(context, callback);
        } else {
            carIdParams.setRoute("/Index");
            Router.parse("dfc://open/reactnative?module=dfc_carDetail&props=" + SingleInstanceUtils.getGsonInstance().toJson(carIdParams)).call(context, callback);
        }
    }

    /**
     * 车联合管理页面
     *
     * @param context
     */
    public static void toUnionManage(Context context) {
        // Opens the union management screen with no extras; checkUnionManage calls it only after a
        // successful overview.
        Intent intent = new Intent(context, UnionManageActivity.class);
        JumpAction.startActivitySafe(intent, context);
    }

    /**
     * 车联合活动通知
     *
     * @param context
     */
    private static void toActivityAC(Context context, String url) {
        Intent intent = new Intent(context, SCCTowerActivity.class);
        // The page address comes straight from the url argument, null when the link has none.
        intent.putExtra("url", url);
        JumpAction.startActivitySafe(intent, context);
    }

    /**
     * 跳转到车联合介绍页
     *
     * @param context
     */
    private static void toUnionIntroduction(Context context) {
        Intent intent = new Intent(context, UnionIntroActivity.class);
        // Sets the EXTRA_UNION_INTRO flag, which toUnionIntro does not set.
        intent.putExtra("UnionIntroActivity.EXTRA_UNION_INTRO", true);
        JumpAction.startActivitySafe(intent, context);
    }

    /**
     * 跳转到RN
     *
     * @param context
     * @param module
     * @param props
     */
    public static void toRN(Context context, String module, String props) {
        // Public form that always opens the module with no result channel.
        toRNNoCallback(context, module, props);
    }

    /**
     * 跳转到RN 带回调
     *
     * @param context
     * @param module
     * @param props
     */
    private static void toRNWithCallback(Context context, String module, String props, Callback callback, Tower<Map, Object> tower) {
        // When both channels are null it takes the no-callback path, which also swallows router
        // exceptions. Otherwise the module and props are routed with an FcRouterCallBack wrapping
        // whichever channels exist.
        com.lanvitor.android.router.core.Callback callBack = null;
        if (callback != null || tower != null) {
            callBack = FcRouterCallBack.getInstance(context, callback, tower);
        }
        if (callBack == null) {
            toRNNoCallback(context, module, props);
        } else {
            Router.parse(RouteIntent.createWithParams("reactnative", "open",
                    "module", module, "props", props)).call(context, callBack);
        }
    }

    private static void toRNNoCallback(Context context, String module, String props) {
        // Router exceptions are logged with FLog and swallowed, so a bad module name does not
        // reach the caller.
        try {
            Router.parse(RouteIntent.createWithParams("reactnative", "open",
                    "module", module, "props", props)).call(context);
        } catch (Exception e) {
            FLog.e(e);
        }
    }

    /**
     * 跳转到我的订阅页面
     */
    private static void toMySubsList(Context context) {
        JumpAction.startActivitySafe(new Intent(context, MySubsListActivity.class), context);
    }

    /**
     * 跳转到车匹配到的客户
     */
    private static void toCarMatchCustomer(Context context, String carId, String time) {
        // The car id and message time are forwarded under the matched-customer screen's own keys.
        Intent intent = new Intent(context, CarIdMatchedActivity.class);
        intent.putExtra("car_id", carId);
        intent.putExtra("KEY_CARD_TIME", time);
        JumpAction.startActivitySafe(intent, context);
    }

    /**
     * 跳转到微信功能展示
     *
     * @param context
     */
    private static void toWechatManager(Context context) {
        JumpAction.startActivitySafe(new Intent(context, FairHomeActivity.class),context);
    }

    /**
     * 跳到车联合管理页面
     *
     * @param context
     */
    public static void checkUnionManage(final Context context){
        // Asks the union service for its overview before navigating. The tracking event is
        // recorded first, and a loading dialog covers the request and is dismissed in both
        // callbacks.
        FengCheAppUtil.addBury("TABLE_UNION_MANAGE");
        final FCLoadingDialog dialog = new FCLoadingDialog(context);
        dialog.show();
        UnionApiService service = RetrofitFactory.getUnionInstance().create(UnionApiService.class);
        final Call<StandRespS<UnionManagerInfoEntity>> call = service.getUnionOverview();
        call.enqueue(new retrofit2.Callback<StandRespS<UnionManagerInfoEntity>>() {
            @Override
            public void onResponse(Call<StandRespS<UnionManagerInfoEntity>> call, Response<StandRespS<UnionManagerInfoEntity>> response) {
                dialog.dismiss();
                ResponseError error = StandRespS.parseResponse(response);
                // On success the overview is cached as JSON in preferences, and the manage screen
                // opens only if the body also reports isSuccess.
                if (error == null) {
                    CacheDataUtil.putPrefData("UnionManageActivity.+PRE_UNION_MANAGER_INFO", SingleInstanceUtils.getGsonInstance().toJson(response.body().getData()));
                    if (response.body().isSuccess()) {
                        toUnionManage(context); // 车联合设置
                    }
                } else if (error.errorCodeStatus == 2) {
                    // The body is checked for null first because an error response can arrive
                    // without one.
                    if (response.body() != null && response.body().getCode().equals("-1")) {
                        CacheDataUtil.putPrefData("UnionManageActivity.+PRE_UNION_MANAGER_INFO", SingleInstanceUtils.getGsonInstance().toJson(response.body().getData()));
                        toUnionIntro(context);
                    } else {
                        ErrorHandler.commonError(context, error);
                        return;
                    }
                } else {
                    ErrorHandler.commonError(context, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<UnionManagerInfoEntity>> call, Throwable t) {
                dialog.dismiss();
                ErrorHandler.commonError(context, ResponseError.networkError());
            }
        });
    }

    /**
     * 跳转到车联合信息也
     *
     * @param context
     */
    private static void checkAndJumpUnionState(final Context context) {
        // Same overview request, loading dialog and caching as checkUnionManage, but success opens
        // the message center. The code -1 case opens the intro screen with the
        // setting-done-to-message flag set.
        final FCLoadingDialog dialog = new FCLoadingDialog(context);
        dialog.show();
        UnionApiService service = RetrofitFactory.getUnionInstance().create(UnionApiService.class);
        final Call<StandRespS<UnionManagerInfoEntity>> call = service.getUnionOverview();
        call.enqueue(new retrofit2.Callback<StandRespS<UnionManagerInfoEntity>>() {
            @Override
            public void onResponse(Call<StandRespS<UnionManagerInfoEntity>> call, Response<StandRespS<UnionManagerInfoEntity>> response) {
                dialog.dismiss();
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    CacheDataUtil.putPrefData("UnionManageActivity.+PRE_UNION_MANAGER_INFO",
                            SingleInstanceUtils.getGsonInstance().toJson(response.body().getData()));
                    if (response.body().isSuccess()) {
                        toUnionMessagesAc(context); //车联合消息中心
                    }
                } else if (error.errorCodeStatus == 2) {
                    if (response.body() != null && response.body().getCode().equals("-1")) {
                        CacheDataUtil.putPrefData("UnionManageActivity.+PRE_UNION_MANAGER_INFO", SingleInstanceUtils.getGsonInstance().toJson(response.body().getData()));
                        toUnionIntroMsg(context);
                    } else {
                        ErrorHandler.commonError(context, error);
                        return;
                    }
                } else {
                    ErrorHandler.commonError(context, error);
                }

            }

            @Override
            public void onFailure(Call<StandRespS<UnionManagerInfoEntity>> call, Throwable t) {
                dialog.dismiss();
                ErrorHandler.commonError(context, ResponseError.networkError());
            }
        });
    }

    /**
     * 跳转到车联合介绍
     *
     * @param context
     */
    private static void toUnionIntro(Context context) {
        // Plain intro screen without the flags set by toUnionIntroduction or toUnionIntroMsg.
        JumpAction.startActivitySafe(new Intent(context, UnionIntroActivity.class), context);
    }

    /**
     * 跳转到车联合介绍页
     *
     * @param context
     */
    private static void toUnionIntroMsg(Context context) {
        Intent intent = new Intent(context, UnionIntroActivity.class);
        intent.putExtra("UnionSettingActivity.EXTRA_UNION_SETTING_DONE_TO_UNION_MESSAGE", true);
        JumpAction.startActivitySafe(intent, context);
    }

    /**
     * 车联合消息中心
     *
     * @param context
     */
    private static void toUnionMessagesAc(Context context) {
        Intent intent = new Intent(context, UnionMessageActivity.class);
        JumpAction.startActivitySafe(intent, context);
    }

    /**
     * 库存预警
     *
     * @param context
     */
    private static void toStockWarning(Context context) {
        Intent intent = new Intent(context, SWActivity.class);
        FengCheAppUtil.addBury("ERP_APP_INVENTORY_WARNING_DETAIL");
        JumpAction.startActivitySafe(intent, context);
    }

    /**
     * 跳转到爆文
     *
     * @param context
     */
    private static void toExplosiveArticle(Context context) {
        // Display flags depend on permission, then channel. With APP-TABLE-GUANJIA all four flags
        // are true; without it only the two material flags are set, to false. The channel check
        // runs last, so on that channel preview and guide mask end up false even for permission
        // holders.
        Intent intent = new Intent(context, ArticleListActivity.class);
        intent.putExtra("param_article_from", 0);

        if (FengCheAppLike.hasPermission("APP-TABLE-GUANJIA")) {
            intent.putExtra("param_is_show_wx_material", true);
            intent.putExtra("param_is_show_collect_wx_material", true);
            intent.putExtra("param_is_have_preview", true);
            intent.putExtra("param_is_show_guide_mask", true);
        } else {
            intent.putExtra("param_is_show_wx_material", false);
            intent.putExtra("param_is_show_collect_wx_material", false);
        }
        if (TextUtils.equals(FengCheAppLike.getChannelName(), "chebaba")) {
            intent.putExtra("param_is_have_preview", false);
            intent.putExtra("param_is_show_guide_mask", false);
        }
        JumpAction.startActivitySafe(intent, context);
    }

    private static void toFindCarSource(Context context) {
        JumpAction.startActivitySafe(new Intent(context, FindCarSourceActivity.class), context);
    }

    private static void toCarSourceCarDetail(Context context, String carId) {
        // The Intent comes from the detail activity's own factory method, given the carId from the
        // link.
        JumpAction.startActivitySafe(CarDetailInfoActivity.newInstence(context, carId), context);
    }

    private static void toInterestCarList(Context context, String shopCode, String date) {
        // The Intent comes from InterestCarActivity's factory, with shopCode and date possibly
        // null.
        Intent intent = InterestCarActivity.newIntence(context, shopCode, date);

        JumpAction.startActivitySafe(intent, context);
    }

    /**
     * 申请估价列表页
     *
     * @param context context
     * @param uri     uri
     */
    private static void toValuationHistory(Context context, Uri uri) {
        // applyStatus is always true; applyId, carId and modelName go under the screen's own key
        // names.
        Intent intent = new Intent(context, ValuationHistoryActivity.class);
        intent.putExtra("applyStatus", true);
        intent.putExtra("applyId", uri.getQueryParameter("applyId"));
        intent.putExtra("car_id", uri.getQueryParameter("carId"));
        intent.putExtra("CAR_BRAND", uri.getQueryParameter("modelName"));
        JumpAction.startActivitySafe(intent, context);
    }

    private static void toValuationCenter(Context context) {
        Intent intent = new Intent(context, ValuationTreatListActivity.class);

        JumpAction.startActivitySafe(intent, context);
    }


    private static void go2WantSpreadItemList(Context context) {
        // The advertising entry screens are started with plain context.startActivity and carry no
        // extras.
        context.startActivity(new Intent(context, WantSpreadActivity.class));
    }

    private static void go2OpenAdvertisingAccount(Context context) {
        context.startActivity(new Intent(context, SpreadAccountIntroActivity.class));
    }

    private static void go2AdvertisingAccountDetail(Context context) {
        context.startActivity(new Intent(context, SpreadAccountActivity.class));
    }

    private static void go2ActivityAdvertisingList(Context context) {
        context.startActivity(new Intent(context, EventsSpreadActivity.class));
    }

    private static void go2go2ActivityAdvertisingBill(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SpreadAccountBillActivity.class);
        context.startActivity(intent);
    }

    private static void go2go2ActivityAdvertisingBillReport(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SpreadAccountBillReportActivity.class);
        context.startActivity(intent);
    }

    /**
     * Both event detail screens receive the id under ext_event_id; a missing id is passed as null.
     */
    private static void go2go2ActivityAdvertisingApplyDetail(Context context, String id) {
        Intent intent = new Intent();
        intent.setClass(context, EventsApplyDetailActivity.class);
        intent.putExtra("ext_event_id", id);
        JumpAction.startActivitySafe(intent, context);
    }

    private static void go2go2ActivityAdvertisingActivityDetail(Context context, String id) {
        Intent intent = new Intent();
        intent.setClass(context, EventsSpreadDetailActivity.class);
        intent.putExtra("ext_event_id", id);
        JumpAction.startActivitySafe(intent, context);
    }

    private static void toCustomerPage(Context context) {
        JumpAction.startActivitySafe(new Intent(context, CustomerPageActivity.class), context);
    }

    public static void toReportChooseShop(Context context, Uri uri, String protocol, final Callback callback) {
        // Unless isFromRN is exactly true, the native city-and-shop picker opens for a result with
        // request code 0, which needs an Activity context because of the cast.
        if (!TextUtils.equals(uri.getQueryParameter("isFromRN"), "true")) {
            Intent intent = new Intent(context, CarLibCityAndShopsActivity.class);
            intent.putExtra(CarLibConstant.CITY_SHOP_ENTERTYPE, CarLibCityAndShopsActivity.ENTER_SPECIAL);
            ((Activity) context).startActivityForResult(intent, 0);
        } else {
            String finalUrl = protocol.replace("chooseCityAndShop", "chooseCityAndShopRn");
            Router.parse(finalUrl).call(context, FcRouterCallBack.getInstance(context, callback, null));
        }
    }

    private static void toReportGroup(Context context) {
        context.startActivity(new Intent(context, ReportGroupActivity.class));
    }


    /**
     * Only type tangeche or common opens a list; any other or missing type starts nothing.
     * tangeche passes the flip-car state filters; common passes city, store name and shelf flag.
     * Both map store and status to store_id and list_type.
     */
    private static void tgcToCarList(Context context, Uri uri) {
        String type = uri.getQueryParameter("type");
        Intent intent = new Intent(context, CarSourceTypeActivity.class);
        if ("tangeche".equals(type)) {
            String store_id = uri.getQueryParameter("store");
            String listType = uri.getQueryParameter("status");
            String carState = uri.getQueryParameter("tanGeCheState");
            String carNewState = uri.getQueryParameter("tanGeCheNewState");
            String isNewCar = uri.getQueryParameter("isNewCar");
            intent.putExtra("flip_car_state", carState);
            intent.putExtra("flip_new_car_state", carNewState);
            intent.putExtra("store_id", store_id);
            intent.putExtra("list_type", listType);
            intent.putExtra("flip_car_is_newcar", isNewCar);
            context.startActivity(intent);
        } else if (TextUtils.equals(type, "common")) {
            String store_id = uri.getQueryParameter("store");
            String listType = uri.getQueryParameter("status");
            String cityCode = uri.getQueryParameter("cityCode");
            String isUpShelf = uri.getQueryParameter("isUpshelf");
            intent.putExtra("storeName", uri.getQueryParameter("storeName"));
            intent.putExtra("store_id", store_id);
            intent.putExtra("list_type", listType);
            intent.putExtra("city_code", cityCode);
            intent.putExtra("IS_UP_SHELF", isUpShelf);
            context.startActivity(intent);
        }
    }

    /**
     * Two query shapes: report links carry field with id, dimension and a date range, while the
     * other shape carries store, seller, begin and end. In both, type 5 selects list_type
     * zaishouAndUp and anything else assess.
     */
    private static void toCarList(Context context, Uri uri) {
        String field = uri.getQueryParameter("field");
        if (!TextUtils.isEmpty(field)) {
            String id = uri.getQueryParameter("id");
            String dimension = uri.getQueryParameter("dimension");
            String startDate = uri.getQueryParameter("startDate");
            String endDate = uri.getQueryParameter("endDate");
            String params = uri.getQueryParameter("params");
            String isFromAssess = uri.getQueryParameter("isFromAssess");
            String type = uri.getQueryParameter("type");
            String shopCode = uri.getQueryParameter("shopCode");
            String source = uri.getQueryParameter("source");

            //车列表
            Intent intent = new Intent(context, CarSourceTypeActivity.class);
            intent.putExtra("store_id", shopCode);
            intent.putExtra("othertype", 0);
            intent.putExtra("isFromCarSourceType", false);
            if (!TextUtils.equals("5", type)) {
                intent.putExtra("list_type", "assess");
            } else {
                intent.putExtra("list_type", "zaishouAndUp");
            }
            intent.putExtra("id", id);
            intent.putExtra("dimension", dimension);
            intent.putExtra("field", field);
            intent.putExtra("startDate", startDate);
            intent.putExtra("endDate", endDate);
            intent.putExtra("params", params);
            // StringUtils.isNumber guards parseInt, so a missing or malformed value becomes -1
            // instead of throwing; type=5 gives 5, while an absent type gives -1.
            intent.putExtra("isFromAssess", StringUtils.isNumber(isFromAssess) ? Integer.parseInt(isFromAssess) : -1);
            intent.putExtra("type", StringUtils.isNumber(type) ? Integer.parseInt(type) : -1);
            intent.putExtra("shopCode", shopCode);
            intent.putExtra("source", TextUtils.isEmpty(source) ? "" : source);
            JumpAction.startActivitySafe(intent, context);
        } else {
            String store = uri.getQueryParameter("store");
            String seller = uri.getQueryParameter("seller");
            String begin = uri.getQueryParameter("begin");
            String end = uri.getQueryParameter("end");
            String type = uri.getQueryParameter("type");
            String isFromAssess = uri.getQueryParameter("isFromAssess");
            String source = uri.getQueryParameter("source"); // 数据来源

            Intent intent = new Intent(context, CarSourceTypeActivity.class);
            intent.putExtra("store_id", store);
            intent.putExtra("othertype", 0);
            intent.putExtra("store", store);
            intent.putExtra("seller", TextUtils.isEmpty(seller) ? "" : seller);
            intent.putExtra("begin", begin);
            intent.putExtra("end", end);
            intent.putExtra("isFromAssess", StringUtils.isNumber(isFromAssess) ? Integer.parseInt(isFromAssess) : -1);
            intent.putExtra("type", StringUtils.isNumber(type) ? Integer.parseInt(type) : -1); //状态
            if (!TextUtils.equals("5", type)) {
                intent.putExtra("list_type", "assess");
            } else {
                intent.putExtra("list_type", "zaishouAndUp");
            }
            intent.putExtra("source", TextUtils.isEmpty(source) ? "" : source); // 数据来源
            intent.putExtra("isFromCarSourceType", false);
            context.startActivity(intent);
        }
    }

    /**
     * Same two query shapes as toCarList, opening the customer list in report mode. pageType 1
     * selects customer_type 1, and anything else 0.
     */
    private static void toUserList(Context context, Uri uri) {
        String field = uri.getQueryParameter("field");
        if (!TextUtils.isEmpty(field)) {
            String id = uri.getQueryParameter("id");
            String dimension = uri.getQueryParameter("dimension");
            String startDate = uri.getQueryParameter("startDate");
            String endDate = uri.getQueryParameter("endDate");
            String params = uri.getQueryParameter("params");
            String isFromAssess = uri.getQueryParameter("isFromAssess");
            String type = uri.getQueryParameter("type");
            String shopCode = uri.getQueryParameter("shopCode");
            String source = uri.getQueryParameter("source");
            String pageType = uri.getQueryParameter("pageType");

            // Types 4 and 5 clear the date range, so type=4 with startDate set still sends empty
            // dates.
            if (TextUtils.equals(type, "5") || TextUtils.equals(type, "4")) {
                // 不需要起始时间
                startDate = "";
                endDate = "";
            }
            //客户工作台列表
            Intent intent = new Intent(context, CustomerActivity.class);
            intent.putExtra("un_matched", false);
            intent.putExtra("isReport", true);
            if(TextUtils.equals(pageType,"1")){
                intent.putExtra("customer_type", 1); //我的客户
            }else {
                intent.putExtra("customer_type", 0);
            }
            intent.putExtra("id", id);
            intent.putExtra("dimension", dimension);
            intent.putExtra("field", field);
            intent.putExtra("startDate", startDate);
            intent.putExtra("endDate", endDate);
            intent.putExtra("params", params);
            intent.putExtra("isFromAssess", StringUtils.isNumber(isFromAssess) ? Integer.parseInt(isFromAssess) : -1);
            intent.putExtra("type", StringUtils.isNumber(type) ? Integer.parseInt(type) : -1); //状态
            intent.putExtra("shopCode", shopCode);
            intent.putExtra("source", TextUtils.isEmpty(source) ? "" : source); // 数据来源
            context.startActivity(intent);
        } else {
            String store = uri.getQueryParameter("store");
            String seller = uri.getQueryParameter("seller");
            String begin = uri.getQueryParameter("begin");
            String end = uri.getQueryParameter("end");
            String type = uri.getQueryParameter("type");
            String pageType = uri.getQueryParameter("pageType");
            String source = uri.getQueryParameter("source"); // 客户数据来源

            Intent intent = new Intent(context, CustomerActivity.class);
            intent.putExtra("store", store);
            intent.putExtra("seller", TextUtils.isEmpty(seller) ? "" : seller);
            if (TextUtils.equals(type, "5") || TextUtils.equals(type, "4")) {
                begin = "";
                end = "";
            }
            intent.putExtra("begin", begin);
            intent.putExtra("end", end);
            // In this branch type is passed as the raw string, whereas the field branch passes an
            // int with -1 as fallback, so the receiver must read the matching type for each shape.
            intent.putExtra("type", type);
            intent.putExtra("un_matched", false);
            intent.putExtra("isReport", true);
            if(TextUtils.equals(pageType,"1")){
                intent.putExtra("customer_type", 1); //我的客户
            }else {
                intent.putExtra("customer_type", 0);
            }
            intent.putExtra("source", TextUtils.isEmpty(source) ? "" : source); // 数据来源
            context.startActivity(intent);
        }
    }

    //销售个人 成交页面
    private static void toSallerPersonalReport(Context context, String url) {
        // Both personal report entries open the same activity with the given url and differ only
        // in the isSale flag.
        Intent intent = new Intent(context, ReportPersonalActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("isSale", true);
        context.startActivity(intent);
    }

    //采购个人 收购页面
    private static void toPurchasePersonalReport(Context context, String url) {
        Intent intent = new Intent(context, ReportPersonalActivity.class);
        intent.putExtra("isSale", false);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    private static void toLogOut(Context context) {
        // Delegates entirely to AccountInfoManager; no screen is opened here.
        AccountInfoManager.exitAccount(context);
    }

    private static void toWeChatBindLogin(Context context, Callback callback) {
        // The callback is registered under wechatBind before the bind screen starts, so it is
        // already stored when that screen reports back; request code 16.
        RNCallbackManager.getInstance().addRNCallback("wechatBind", callback);
        BindLoginActivity.startInstance(context, 16);
    }

    private static void rnOpenWheelPicker(final Context context, Uri uri, final Callback callback) {
        String jsonArrayStr = uri.getQueryParameter("data");
        final String defaultValue = uri.getQueryParameter("default");
        final String leftText = uri.getQueryParameter("leftText");
        final String leftColor = uri.getQueryParameter("leftColor");
        final String leftSize = uri.getQueryParameter("leftSize");
        final String rightText = uri.getQueryParameter("rightText");
        final String rightColor = uri.getQueryParameter("rightColor");
        final String rightSize = uri.getQueryParameter("rightSize");
        List<IPickerModel> modelList = new ArrayList<>();
        JSONArray jSONArray;
        try {
            jSONArray = new JSONArray(jsonArrayStr);
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject obj = jSONArray.getJSONObject(i);
                IPickerModel pickerModel = new PickerModel();
                pickerModel.setCode(String.valueOf(obj.get("code")));
                pickerModel.setName(String.valueOf(obj.get("name")));
                modelList.add(pickerModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (modelList.isEmpty()) {
            callback.invoke("数据源错误", null);
        } else {
            SCOptionPicker picker = new SCOptionPicker(context) {
                @Override
                public View onCreateView() {
                    View view = super.onCreateView();
                    // 取消按钮
                    TextView tvCancel = (TextView) view.findViewById(R.id.fcprompt_option_picker_tv_cancel);
                    // 确定按钮
                    TextView tvConfirm = (TextView) view.findViewById(R.id.fcprompt_option_picker_tv_confirm);
                    // 设置取消按钮
                    if (tvCancel != null) {
                        if (!TextUtils.isEmpty(leftText))
                            tvCancel.setText(leftText);
                        if (!TextUtils.isEmpty(leftColor))
                            tvCancel.setTextColor(Color.parseColor(leftColor));
                        if (!TextUtils.isEmpty(leftSize))
                            tvCancel.setTextSize(Integer.valueOf(leftSize));
                    }
                    // 设置确定按钮
                    if (tvConfirm != null) {
                        if (!TextUtils.isEmpty(rightText))
                            tvConfirm.setText(rightText);
                        if (!TextUtils.isEmpty(rightColor))
                            tvConfirm.setTextColor(Color.parseColor(rightColor));
                        if (!TextUtils.isEmpty(rightSize))
                            tvConfirm.setTextSize(Integer.valueOf(rightSize));
                    }
                    return view;
                }
            };
            picker.withData(modelList);
            if (defaultValue != null) {
                picker.withPickedOption(new PickerModel(defaultValue, null));
            } else {
                picker.withPickedOption(modelList.get(0));

            }
            picker.withOptionPickedListener(new SCOptionPicker.OnOptionPickedListener() {
                @Override
                public void onOptionPicked(String code, String name) {
                    WritableMap map = Arguments.createMap();
                    map.putString("code", code);
                    map.putString("name", name);
                    callback.invoke(null, map);
                }
            }).show();
        }
    }


    private static void toCouponShare(Context context, String couponUid) {
        Intent intent = new Intent();
        intent.setClass(context, CouponToShareActivity.class);
        intent.putExtra(CouponToShareActivity.EXT_COUPON_UID, couponUid);
        JumpAction.startActivitySafe(intent, context);
    }

    public static void toCouponDetail(Context context, String couponUid) {
        // Props JSON with the coupon detail route; put with string values does not throw, so the
        // catch only logs.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("route", "/MgrCoupons/CouponsDetail");
            jsonObject.put("couponUid", couponUid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        toRnModuleDfcCoupons(context, jsonObject.toString());
    }

    private static void toCouponVerify(Context context, String couponRecordUid) {
        // The tracking event is recorded before the verify route is opened.
        FengCheAppUtil.addBury("YOUHUIQUAN_SAO");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("route", "/VerifyCoupons/VerifyEnterPoint");
            jsonObject.put("couponRecordUid", couponRecordUid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        toRnModuleDfcCoupons(context, jsonObject.toString());
    }

    private static void toCouponVerifyByPhone(Context context) {
        FengCheAppUtil.addBury("YOUHUIQUAN_SHOU");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("route", "/VerifyCoupons/VerifyByPhone");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        toRnModuleDfcCoupons(context, jsonObject.toString());
    }

    /**
     * Re-enters parseProtocolLogicalUtil with a freshly built dfc link and no callbacks, so coupon
     * pages go through the same filtering and dispatch as links from outside.
     */
    private static void toRnModuleDfcCoupons(Context context, String props) {
        Map<String, String> params = new HashMap<>();
        params.put("module", "dfc_coupons");
        params.put("props", props);
        parseProtocolLogicalUtil(context, RouterUrlMaker.makeDfcProtocolOpen("reactnative", params));
    }

    private static void toShareCar(Context context, Uri uri) {
        // Types 0 and 2 open different used-car lists with the same extras, type 1 the new-car
        // list, and any other value opens nothing.
        String shareType = uri.getQueryParameter("type");
        if (TextUtils.equals(shareType, "0")) {
            // The store comes from the cached store_id preference, falling back to the login
            // store; the city comes from cached city_code, falling back to empty.
            String storeId = CacheDataUtil.getPrefData("store_id", AccountInfoManager.getLoginInfoWithExitAction().getStore());
            String cityCode = CacheDataUtil.getPrefData("city_code", "");
            Intent intent = new Intent(context, UsedCarListActivity.class);
            intent.putExtra("list_type", "zaishou");
            intent.putExtra("store_id", storeId);
            intent.putExtra("city_code", cityCode);
            JumpAction.startActivitySafe(intent, context);
        } else if (TextUtils.equals(shareType, "1")) {
            JumpAction.startActivitySafe(new Intent(context, NewCarListActivity.class), context);
        } else if (TextUtils.equals(shareType, "2")) {
            String storeId = CacheDataUtil.getPrefData("store_id", AccountInfoManager.getLoginInfoWithExitAction().getStore());
            String cityCode = CacheDataUtil.getPrefData("city_code", "");
            Intent intent = new Intent(context, TangramUsedCarListActivity.class);
            intent.putExtra("list_type", "zaishou");
            intent.putExtra("store_id", storeId);
            intent.putExtra("city_code", cityCode);
            JumpAction.startActivitySafe(intent, context);
        }
    }


    private static void toAddCustomer(Context context, Uri uri) {
        Intent intent = new Intent(context, AddCustomerEntryActivity.class);
        // Only the exact text true sets the flag, so True or 1 count as false.
        boolean isFromCustomerList = "true".equals(uri.getQueryParameter("isFromCustomerList"));
        intent.putExtra("key_page", 0);
        intent.putExtra("key_from_customer_list", isFromCustomerList);
        JumpAction.startActivitySafe(intent, context);
    }

    private static void toShareMiniProgram(Context context, Uri uri) {
        // The appId query value is inserted into the fixed props text by string concatenation
        // before opening the module.
        String props = "{'route':'/Index','appid':" + uri.getQueryParameter("appId") + "}";
        toRN(context, "dfc_market_miniapp", props);
    }

    public static void toQuickImage(final Context context, final String carId) {
        // Fetches the transfer photo addresses for the car, then opens the photo manager preloaded
        // with them; no loading dialog is shown during the request.
        Auction auction = RetrofitFactory.getAuctionInstance().create(Auction.class);
        auction.getAuctionTransferInfoByCarId(carId).enqueue(new retrofit2.Callback<StandRespS<TransFerInfo>>() {
            @Override
            public void onResponse(Call<StandRespS<TransFerInfo>> call, Response<StandRespS<TransFerInfo>> response) {
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    List<String> urlList = response.body().getData().getTransferUrl();
                    ArrayList<CarPictureVO> list = new ArrayList<>();
                    // Each address becomes a CarPictureVO whose index follows list order, starting
                    // at 0.
                    for (int i = 0; i < urlList.size(); i++) {
                        CarPictureVO pictureVO = new CarPictureVO();
                        pictureVO.setDindex(i);
                        pictureVO.setPictureBig(urlList.get(i));
                        list.add(pictureVO);

                    }
                    // Photo manager in choose mode with one tab, no video and at most 30 pictures,
                    // started for a result with request code 7.
                    new PhotoManagerBuilder().carId(carId).entryType(2).pictureVOS(list).suportVideo(false).choosePicMode(true).tabCount(1).limit(30).startActivityForResult(context, 7);

                } else {
                    ErrorHandler.commonError(context, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<TransFerInfo>> call, Throwable t) {
                ErrorHandler.commonError(context, ResponseError.networkError());
            }
        });
    }

    private static void goDetecting(Context context, Uri uri) {
        String carId = uri.getQueryParameter("carId");
        // Two separate permission inputs reach DetectingSDK: hasAuthority from the link, false
        // when absent, and the app's own inspect-edit permission.
        boolean hasOAAuth = uri.getBooleanQueryParameter("hasAuthority", false);
        boolean hasAppAuth = FengCheAppLike.hasPermission("APP-CAR_DETAIL-INSPECT_EDIT");
        DetectingSDK.goDetecting(context, carId, hasOAAuth, hasAppAuth);
    }

    public static void toHelpCenter(Context context) {
        JumpAction.startActivitySafe(new Intent(context, SupportCenterActivity.class), context);
    }

    /**
     * 弹wechatId，rn调用原生
     *
     * @param wechatId       微信ID
     * @param isFromCustomer 是否从客户详情入口打开
     */
    private static void goOpenWeChatById(Context context, String wechatId, boolean isFromCustomer) {
        // From the customer entry, the app is opened directly. The id is cached in preferences as
        // clipboard text, marked as shown, only if it is non-empty and passes hasContactPhone. A
        // toast appears when the app could not be opened. Other callers use OpenWeChatHelper with
        // the id.
        if (isFromCustomer) {
            boolean isOpenWC = Navigator.openWeChat(context);
            if (!TextUtils.isEmpty(wechatId) && PhoneNumberUtil.hasContactPhone(wechatId)) {
                SharePref.putPrefData("clipBoardTxt", wechatId);
                SharePref.putPrefData("clipBoardShowed", true);
            }
            if (!isOpenWC) {
                FengCheAppLike.toast("未安装微信客户端");
            }
        } else {
            new OpenWeChatHelper(context, wechatId).start();
        }
    }

    private static void goReorganizeDetail(Context context, Uri uri) {
        String carId = uri.getQueryParameter("carId");

        // The tracking event carries the car id; the detail screen opens with a fixed title.
        FengCheAppUtil.addBury("ERP_APP_REORGANIZE_DETAIL", carId);
        Intent intent = new Intent(context, PrepareDetailActivity.class);
        intent.putExtra("title", "整备记录");
        intent.putExtra("car_id", carId);
        context.startActivity(intent);
    }

    private static void toLicenceScan(Context context, Uri uri, Callback callback) {
        FengCheAppUtil.addBury("ERP_APP_DRIVING-LICENSE-WBCX");
        // The React Native callback is registered under DrivingLicenseOCR before the scanner
        // opens, so it is stored by the time a scan result is reported.
        RNCallbackManager.getInstance().addRNCallback("DrivingLicenseOCR", callback);
        Intent intent = new Intent(context, ScanLicenceOrVinActivity.class);
        // 扫描成功后下一步骤名字
        intent.putExtra("Result.NextStepInfo", uri.getQueryParameter("nextButtonText"));
        intent.putExtra("SCAN_TYPE_NEED_RN_EVENT", true);
        // isOnlyShowCurrentType defaults to true when absent, unlike the other boolean query flags
        // in this class.
        intent.putExtra("SCAN_TYPE_ONLY_SHOW_CURRENT", uri.getBooleanQueryParameter("isOnlyShowCurrentType", true));
        String scanTypeFirst = uri.getQueryParameter("firstOperateType");
        String scanTypeFrom = uri.getQueryParameter("SCAN_TYPE_ENTRY_FROM");
        // SCAN_TYPE_ENTRY_FROM must be numeric when present: parseInt throws on anything else, and
        // the exception leaves this method before the scanner opens.
        if (!TextUtils.isEmpty(scanTypeFrom)) {
            intent.putExtra("SCAN_TYPE_ENTRY_FROM", Integer.parseInt(scanTypeFrom));
        }

        // An empty or 0 firstOperateType selects 34, and any other value 17; firstOperateType=1
        // gives 17.
        intent.putExtra("SCAN_TYPE_CURRENT_SHOW",
                (TextUtils.isEmpty(scanTypeFirst) || TextUtils.equals("0", scanTypeFirst)) ? 34 : 17
        );
        JumpAction.startActivitySafe(intent, context);
    }

    private static void toCreatAssess(Context context, String protocol, Callback callback) {
        // Routes the unchanged link with only the React Native callback attached; router
        // exceptions are not caught here.
        Router.parse(protocol).call(context, FcRouterCallBack.getInstance(context, callback, null));
    }

    private static void toEditCar(Context context, String protocol, Callback callback) {
        // Same as toCreatAssess: the link goes to the Router unchanged, with only the React Native
        // callback.
        Router.parse(protocol).call(context, FcRouterCallBack.getInstance(context, callback, null));
    }

    private static void toEditCar(Context context, Uri uri,String protocol, Callback callback) {
        if (TextUtils.isEmpty(uri.getQueryParameter("code"))) {
            if (TextUtils.isEmpty(uri.getQueryParameter("carId"))) { //carId为空，发车
                ProtocolJumpUtil.startRecordCar(context);
            } else { // 编辑车详情
                editCarInfo(context, uri.getQueryParameter("carId"));
            }
        } else if (uri.getQueryParameter("code") != null) { //交给路由编辑车辆
            String target = protocol.replace("editCarInfo", "routeEditCarInfo");
            Router.parse(target).call(context, FcRouterCallBack.getInstance(context, callback, null));
        }
    }

    private static void toScanLoginConfirmActivity(Context context, Uri uri) {
        Intent intent = new Intent(context, ScanLoginConfirmActivity.class);
        // qrcodeId is forwarded as qrId only when non-empty.
        String str = uri.getQueryParameter("qrcodeId");
        if (!TextUtils.isEmpty(str)) {
            intent.putExtra("qrId", str);
        }
        JumpAction.startActivitySafe(intent, context);
    }


    /**
     * 跳转到品牌确认页面 （来源原生）
     * @param context 当前context
     */
    public static void toRnBrandConfirm(Context context,String vinCode ,String enterType, String enterConfirmType, com.lanvitor.android.router.core.Callback callback){
        // Bundles the VIN and the two entry types into props JSON for the model-confirm module,
        // with the caller's router callback attached.
        BrandConfirmParams params = new BrandConfirmParams();
        params.setVinCode(vinCode);
        params.setEnterType(enterType);
        params.setEnterConfirmType(enterConfirmType);
        Router.parse("dfc://open/reactnative?module=dfc_model_confirm_rn&props=" + SingleInstanceUtils.getGsonInstance().toJson(params)).call(context, callback);
    }
    /*******************暴露给外面调用的方法*******************/
    public static class ProtocolJumpUtilRouter {

        /**
         * Public single-string entry; it forwards to the overload with no callbacks, so the link
         * goes through the same filtering and dispatch.
         */
        public static void parseProtocol(Context ctx, String protocol) {
            parseProtocolLogicalUtil(ctx, protocol);
        }
    }
}
