/*
 * Routes in-app links to screens. parseProtocolLogicalUtil sends http and https links to the web
 * view. For the dfc scheme with one of three accepted authorities, it picks a target by the URI's
 * last path segment, reads the query parameters that target needs, and calls a per-target helper.
 * Each helper builds an Intent and launches it through the shared startActivity, which adds
 * new-task and single-top flags when the Context is not an Activity. The union targets first fetch
 * an overview over Retrofit while a loading dialog shows, cache it in app preferences and route in
 * the callback, and the shop target fetches its share page the same way. The constructDfcProtocol
 * builders produce dfc URLs in the same shape the parser reads back.
 */
package com.lanvitor.fengche.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.naughty.RNManager;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.api.dashboard.WeiDianApi;
import com.lanvitor.fengche.api.union.UnionApiService;
import com.lanvitor.fengche.carunion.activity.UnionIntroActivity;
import com.lanvitor.fengche.carunion.activity.UnionManageActivity;
import com.lanvitor.fengche.carunion.activity.UnionMessageActivity;
import com.lanvitor.fengche.carunion.activity.UnionTradeCircleActivity;
import com.lanvitor.fengche.carunion.entitys.UnionManagerInfoEntity;
import com.lanvitor.fengche.common.CustomerType;
import com.lanvitor.fengche.common.OrderType;
import com.lanvitor.fengche.crm.customer.CustomerInfoActivityV2;
import com.lanvitor.fengche.dashboard.activity.OpportunityActivity;
import com.lanvitor.fengche.dashboard.activity.ReturnVisitActivity;
import com.lanvitor.fengche.dashboard.activity.ToBeDistributedActivity;
import com.lanvitor.fengche.dashboard.activity.UntreatedActivity;
import com.lanvitor.fengche.dashboard.activity.fastorder.selectseries.FastOrderSelectSeriesActivity;
import com.lanvitor.fengche.lib.article.view.activity.ArticleListActivity;
import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.view.SyncCarBrandSelectActivity;
import com.lanvitor.fengche.lib.base.widget.dialog.FengCheDialog;
import com.lanvitor.fengche.lib.car.view.CreateAssessActivity;
import com.lanvitor.fengche.lib.poster.ui.PosterShareActivity;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.lib.price.ui.activity.MakePriceActivity;
import com.lanvitor.fengche.marketing.view.activity.FairHomeActivity;
import com.lanvitor.fengche.model.findcar.WeiDian;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.stockwarning.SWActivity;
import com.lanvitor.fengche.ui.activity.findcar.CarDetailActivity;
import com.lanvitor.fengche.ui.activity.findcar.CarIdMatchedActivity;
import com.lanvitor.fengche.ui.activity.findcar.CarSourceTypeActivity;
import com.lanvitor.fengche.ui.activity.findcar.FindCarActivity;
import com.lanvitor.fengche.ui.activity.notice.PromptUpdateActicity;
import com.lanvitor.fengche.ui.activity.report.ReportActivity;
import com.lanvitor.fengche.ui.activity.stock.StockAdviceActivity;
import com.lanvitor.fengche.ui.activity.tools.AddressBookActivity;
import com.lanvitor.fengche.ui.activity.tools.loan.LoanH5Activity;
import com.lanvitor.fengche.ui.activity.workbench.customer.CustomerActivity;
import com.lanvitor.fengche.ui.activity.workbench.customer.order.DealQRCodeActivity;
import com.lanvitor.fengche.ui.activity.workbench.customer.order.OrderListActivity;
import com.lanvitor.fengche.ui.activity.workbench.customer.order.OrderNewInfoActivity;
import com.lanvitor.fengche.ui.activity.workbench.customer.order.saleroder.SalerOrderActivity;
import com.lanvitor.fengche.ui.activity.workbench.prepare.PrepareListActivity;
import com.lanvitor.fengche.ui.activity.workbench.quality.QualityCarListActivity;
import com.lanvitor.fengche.ui.activity.workbench.quality.QualityOrderListActivity;
import com.lanvitor.fengche.vendor.FengCheApi;
import com.lanvitor.fengche.webview.SCCWebViewActivity;
import com.lanvitor.fengche.widget.operation.CarOperationWindow;
import com.lanvitor.sdk.transaction.activity.CreateOrderActivity;
import com.lanvitor.sdk.transaction.activity.OrderActivity;
import com.lanvitor.sdk.transaction.model.CreateOrderInfo;
import com.lanvitor.android.sdk.wallet.activity.WalletActivity;
import com.lanvitor.subscribe.activity.MySubsListActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProtocolJumpUtil {
    /**
     * Applied only when the launching Context is not an Activity. Android requires
     * FLAG_ACTIVITY_NEW_TASK to start an activity from such a context, and SINGLE_TOP reuses the
     * target if it is already on top instead of stacking a second copy.
     */
    public static final int FLAGS = Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK;

    //解析分叉后执行的方法
    public static final void parseProtocolLogicalUtil(Context mContext, String url) {
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (!TextUtils.isEmpty(scheme)) {
                if (scheme.equals(PROTOCOL.DFC_SCHEME)) {
                    // Only the open, open_callback and open.present authorities are routed, and
                    // all three reach the same targets. A dfc URL with any other authority does
                    // nothing, not even the update prompt.
                    if (uri.getAuthority().equals(PROTOCOL.PROTOCOL_AUTHORITY_OPENCALLBACK) || uri.getAuthority().equals(PROTOCOL.PROTOCOL_AUTHORITY_OPEN) ||
                            uri.getAuthority().equals(PROTOCOL.PROTOCOL_AUTHORITY_OPEN_PRESENT)) {
                        switch (uri.getLastPathSegment() == null ? "" : uri.getLastPathSegment()) {
                            case ACTION_DETAIL.UNION_BUSINESS_DISTRICT:
                                toUnionTradeCircle(mContext);
                                break;
                            case ACTION_DETAIL.PURCHASE_ORDER:
                                toPurchase(mContext);
                                break;
                            case ACTION_DETAIL.ZHENG_BEI:
                                toPrepare(mContext);
                                break;
                            case ACTION_DETAIL.XFD_HOME:
                                // getQueryParameter has already percent-decoded the nested url
                                // value before it reaches the loan page.
                                toLoanH5(mContext, uri.getQueryParameter("url"));
                                break;
                            case ACTION_DETAIL.MY_WALLET:
                                toWallet(mContext);
                                break;
                            case ACTION_DETAIL.WEI_DIAN:
                                toWeidian(mContext);
                                break;
                            case ACTION_DETAIL.REPORT_TRANSITION:
                                toReport(mContext);
                                break;
                            case ACTION_DETAIL.ORDER_LIST:
                                toOrder(mContext);
                                break;
                            case ACTION_DETAIL.CUSTOMER_LIST:
                                toCustomer(mContext);
                                break;
                            case ACTION_DETAIL.ASSESS_MANAGE:
                                toAssess(mContext);
                                break;
                            case ACTION_DETAIL.CAR_HOME:
                                toFindCar(mContext);
                                break;
                            case ACTION_DETAIL.STOCK_SUGGEST_HOME:
                                toCarAdvice(mContext);
                                break;
                            case ACTION_DETAIL.CAR_SERISER_CHOOSE:
                                toFastSelectCarSeries(mContext);
                                break;
                            case ACTION_DETAIL.PM_FILTER:
                                toPMFilter(mContext);
                                break;
                            case ACTION_DETAIL.COMPANY_CONTACTS:
                                toAddressBook(mContext);
                                break;

                            case ACTION_DETAIL.WAIT_ASSIGN:
                                // getTabIndex turns the msgType parameter into the tab to open.
                                // The same mapping serves all four dashboard list targets here.
                                toWaitAssign(mContext, getTabIndex(uri));
                                break;
                            case ACTION_DETAIL.NEW_BUSINESS:
                                toNewBusiness(mContext, getTabIndex(uri));
                                break;
                            case ACTION_DETAIL.VISIT_REMIND:
                                toVisitRemind(mContext, getTabIndex(uri));
                                break;
                            case ACTION_DETAIL.BUSINESS_UN_DONE:
                                toBusinessUndone(mContext, getTabIndex(uri));
                                break;
                            case ACTION_DETAIL.EDIT_CAR_INFO:
                                // Both car-edit helpers cast the Context to Activity, so these two
                                // targets need an Activity context.
                                editCarInfo(mContext, uri.getQueryParameter("carId"));
                                break;
                            case ACTION_DETAIL.EDIT_CACDR_INFO:
                                editCacdrInfo(mContext, uri.getQueryParameter("carId"));
                                break;
                            case ACTION_DETAIL.GUARANTEE_CAR_LIST:
                                toGuaranteeCarList(mContext);
                                break;
                            case ACTION_DETAIL.GUARANTEE_ORDER_LIST:
                                toGuaranteeOrderList(mContext);
                                break;
                            // payment is matched so that it does nothing, instead of reaching the
                            // update prompt in default.
                            case ACTION_DETAIL.PAYMENT:
                                break;
                            case ACTION_DETAIL.DFC_CHOOSE_CAR_LIST:
                                // The whole Uri is passed because the car list reads three
                                // optional parameters: type, id and vinCode.
                                toDfcChooseCarList(mContext, uri);
                                break;
                            case ACTION_DETAIL.CREATE_NEW_ASSESS:
                                createNewAssess(mContext);
                                break;
                            case ACTION_DETAIL.SYNC_CAR_SELECTOR_BRIDGE:
                                // This target and the offline-order target launch with
                                // startActivityForResult. The caller must therefore be an
                                // Activity, and that Activity receives the result.
                                toSyncCarSelectorBridge(mContext, uri);
                                break;
                            case ACTION_DETAIL.TO_ORDER_CAR_FOR_WINDMILL:
                                toOrderCarForWindmill(mContext, uri);
                                break;
                            case ACTION_DETAIL.ORDER_CHENIU_ORDER_DETAIL:
                                OrderActivity.gotoOrderDetail(mContext, uri.getQueryParameter("orderCode"), uri.getQueryParameter("roleType"));
                                break;
                            case ACTION_DETAIL.ORDER_OFFLINE_ORDER_DETAIL:
                                toFengcheOfflineOrder(mContext, uri);
                                break;
                            case ACTION_DETAIL.ORDER_LEASING_ORDER_DETAIL:
                                toFengcheLeasingOrder(mContext, uri);
                                break;
                            case ACTION_DETAIL.FAST_PLACE_ORDER:
                                placeOrder(mContext, uri);
                                break;
                            case ACTION_DETAIL.DAILY_REPORT:
                                toDailyReport(mContext);
                                break;
                            case ACTION_DETAIL.DFC_CARDETAIL:
                                toDfcCarDetail(mContext, uri.getQueryParameter("carId"));
                                break;
                            case ACTION_DETAIL.CUSTOMER_DETAIL:
                                toCustomerDetail(mContext, uri.getQueryParameter("customerId"));
                                break;
                            case ACTION_DETAIL.UNION_MANAGE_VC:
                                // unionManageVC and unionManage both query the union overview
                                // before moving. They differ only in where success lands: the
                                // union home or the union messages screen.
                                checkUnionManage(mContext);
                                break;
                            case ACTION_DETAIL.UNION_MANAGE:
                                checkAndJumpUnionState(mContext);
                                break;
                            case ACTION_DETAIL.ACTIVITY_AC:
                                toActivityAC(mContext, uri.getQueryParameter("url"));
                                break;
                            case ACTION_DETAIL.UNION_INTRODUCTION:
                                // Any isOpen parameter, even an empty ?isOpen=, makes the link
                                // behave like unionManageVC and check the server first. Without
                                // it, the static introduction page opens.
                                if (unionUriHaveOpenParam(uri)) {
                                    checkUnionManage(mContext);
                                } else {
                                    toUnionIntroduction(mContext);
                                }
                                break;
                            case ACTION_DETAIL.SUBSCRIBE_CAR_LIST:
                                // A missing or empty type opens source option 0. Otherwise the
                                // value must parse as an int: type=2 gives option 2.
                                String subsType = uri.getQueryParameter("type");
                                if (TextUtils.isEmpty(subsType)) {
                                    toMySubsList(mContext, 0);
                                } else {
                                    toMySubsList(mContext, Integer.valueOf(subsType));
                                }
                                break;
                            case ACTION_DETAIL.COLLEGE_HOME:
                            case ACTION_DETAIL.COMMON_WEBV:
                                // The college home and the generic webv targets share this branch
                                // and both open the web view at the url parameter.
                                toWebv(mContext, uri.getQueryParameter("url"));
                                break;
                            case ACTION_DETAIL.COMMON_RN:
                                // props carries a URL-encoded JSON object whose values become
                                // React Native props; toRN decodes it.
                                toRN(mContext, uri.getQueryParameter("module"), uri.getQueryParameter("props"));
                                break;
                            case ACTION_DETAIL.POSTER_PREVIEW_VC:
                                // posterId must be present and numeric, because Integer.valueOf
                                // parses it directly into the int the helper takes.
                                toPosterPreview(mContext, Integer.valueOf(uri.getQueryParameter("posterId")));
                                break;
                            case ACTION_DETAIL.CAR_MATCH_VC:
                                // This target reads the lower-case key carid, unlike the carId key
                                // used by the other car targets. msgTime is passed on as the card
                                // time.
                                toCarMatchCustomer(mContext, uri.getQueryParameter("carid"), uri.getQueryParameter("msgTime"));
                                break;
                            case ACTION_DETAIL.STOCK_WARNING:
                                toStockWarning(mContext);
                                break;
                            case ACTION_DETAIL.WECHAT_MANAGER:
                                toWechatManager(mContext);
                                break;
                            case ACTION_DETAIL.EXPLOSIVE_ARTICLE://爆款推荐
                                toExplosiveArticle(mContext);
                                break;
                            default:
                                toPromptUpdate(mContext);
                                break;
                        }
                    }
                } else if (scheme.equals(PROTOCOL.HTTP_SCHEME) || scheme.equals(PROTOCOL.HTTPS_SCHEME)) {
                    // Web links open with the full original string, query included, rather than a
                    // rebuilt form of the parsed Uri.
                    toWebv(mContext, url);
                } else {
                    // Any other non-empty scheme, such as tel or a capitalised dfc, shows the
                    // update prompt.
                    toPromptUpdate(mContext);
                }
            }
        }
    }

    private static boolean unionUriHaveOpenParam(Uri uri) {
        // Only presence counts. getQueryParameter returns an empty string for ?isOpen= and null
        // only when the key is absent, so ?isOpen=false also returns true.
        return uri.getQueryParameter("isOpen") != null;
    }

    private static int getTabIndex(Uri uri) {
        // Worked mapping: a missing msgType, "-1" or "0" gives tab 0, while "1", "2" or any other
        // text gives tab 1. No input yields a tab above 1.
        String msgType = uri.getQueryParameter("msgType");
        int tabIndex = 0;
        // A missing msgType is replaced with "0" before the switch, because switching on a null
        // String throws NullPointerException.
        switch (msgType == null ? "0" : msgType) {
            case "-1":
            case "0":
                break;
            case "1":
                tabIndex = 1;
                break;
            default:
                tabIndex = 1;
                break;
        }
        return tabIndex;
    }

    /**
     * 协议字符常量包含dfc开头的协议字符
     * 格式为：dfc://open.present/path?para1=value&para2=value
     * eg: dfc://open.present/order?orderCode=111&roleType=0
     *
     */
    interface PROTOCOL {
        /**
         * Compared with equals against Uri.getScheme(), so links must use this exact lower-case
         * form.
         */
        String DFC_SCHEME = "dfc";
        String HTTP_SCHEME = "http";
        String HTTPS_SCHEME = "https";
        /**
         * OPEN and OPENCALLBACK are the authorities the two builders emit. All three authorities
         * are accepted by the parser, but OPEN_PRESENT is only parsed, never built here.
         */
        String PROTOCOL_AUTHORITY_OPEN = "open";
        String PROTOCOL_AUTHORITY_OPENCALLBACK = "open_callback";
        String PROTOCOL_AUTHORITY_OPEN_PRESENT = "open.present";
    }

    /**
     * 行为的path字段
     */
    public interface ACTION_DETAIL {
        /**
         * Each value is matched case-sensitively against the URI's last path segment. Spellings
         * such as vistRemind, kQuickBooksCarSeriesChoose and the mixed snake_case names must stay
         * exactly as the links carry them.
         */
        String UNION_BUSINESS_DISTRICT = "unionBusinessDistrict";
        String PURCHASE_ORDER = "purchaseOrder";
        String ZHENG_BEI = "zhengbeiVC";
        String XFD_HOME = "xfdHome";
        String MY_WALLET = "myWallet";
        String WEI_DIAN = "weidianVC";
        String REPORT_TRANSITION = "reportTransition";
        String ORDER_LIST = "orderList";
        String CUSTOMER_LIST = "customerList";
        String ASSESS_MANAGE = "assessManage";
        String CAR_HOME = "carHome";
        String STOCK_SUGGEST_HOME = "stockSuggestHome";
        String CAR_SERISER_CHOOSE = "kQuickBooksCarSeriesChoose";
        String PM_FILTER = "PMFilter";
        String COMPANY_CONTACTS = "companyContacts";

        String WAIT_ASSIGN = "waitassign";
        String NEW_BUSINESS = "newBusiness";
        String VISIT_REMIND = "vistRemind";
        String BUSINESS_UN_DONE = "businessUndone";
        String EDIT_CAR_INFO = "editCarInfo";
        String EDIT_CACDR_INFO = "editCacdrInfo";
        String GUARANTEE_CAR_LIST = "guaranteeCarList";
        String GUARANTEE_ORDER_LIST = "guaranteeOrderList";
        /**
         * Recognised by the parser but routed to no screen.
         */
        String PAYMENT = "payment";
        String DFC_CHOOSE_CAR_LIST = "dfcChooseCarList";
        String CREATE_NEW_ASSESS = "createNewAssess";
        String SYNC_CAR_SELECTOR_BRIDGE = "sync_car_selector_bridge";
        String TO_ORDER_CAR_FOR_WINDMILL = "toOrderCarForWindmill";
        String ORDER_CHENIU_ORDER_DETAIL = "carOrderDetail";
        String ORDER_OFFLINE_ORDER_DETAIL = "fengche_offline_order";
        String ORDER_LEASING_ORDER_DETAIL = "fengche_Leasing_order";
        String FAST_PLACE_ORDER = "placeOrder";
        String DAILY_REPORT = "dailyReport";
        String DFC_CARDETAIL = "dfcCarDetail";
        String CUSTOMER_DETAIL = "customer";
        String UNION_MANAGE_VC = "unionManageVC";
        String UNION_MANAGE = "unionManage";
        String ACTIVITY_AC = "activityVC";
        String UNION_INTRODUCTION = "unionIntroduction";
        String COLLEGE_HOME = "collegeHome";//汽车百科
        String SUBSCRIBE_CAR_LIST = "subscribeCarList";
        String COMMON_WEBV = "webv";
        String COMMON_RN = "reactnative";
        String POSTER_PREVIEW_VC = "posterPreviewVC";
        String CAR_MATCH_VC = "CarMatchVC";//同款车源匹配
        String STOCK_WARNING = "StockWarning";//库存预警
        String WECHAT_MANAGER = "wechat_manager";//微信数据管理
        String EXPLOSIVE_ARTICLE = "explosive_article";//爆款推荐
    }

    public static final String constructDfcProtocolOpen(String action, Map<String, String> params) {
        return constructDfcProtocol(PROTOCOL.PROTOCOL_AUTHORITY_OPEN, action, params);
    }

    public static final String constructDfcProtocolOpenCallBack(String action, Map<String, String> params) {
        // Same shape as the open builder but with the open_callback authority, which the parser
        // treats exactly like open.
        return constructDfcProtocol(PROTOCOL.PROTOCOL_AUTHORITY_OPENCALLBACK, action, params);
    }

    private static final String constructDfcProtocol(String authority, String action, Map<String, String> params) {
        // The action becomes the single path segment, which the parser later reads back with
        // getLastPathSegment.
        String host = PROTOCOL.DFC_SCHEME + "://" + authority + "/" + action;
        StringBuilder query = new StringBuilder();
        if (params != null) {
            // Pairs are joined in the map's own iteration order, so a HashMap gives no fixed
            // order. For example, {orderCode=111, roleType=} gives orderCode=111&roleType=.
            for (String paraKey : params.keySet()) {
                // The separator goes before every pair except the first; whether anything has been
                // written yet tells the two cases apart.
                if (!TextUtils.isEmpty(query.toString())) {
                    query.append("&");
                }
                query.append(paraKey).append("=");
                // A null or empty value still writes key=, so the key survives and the parser
                // reads it back as an empty string. Values are appended verbatim, with no
                // percent-encoding.
                if (!TextUtils.isEmpty(params.get(paraKey))) {
                    query.append(params.get(paraKey));
                }
            }
            if (!TextUtils.isEmpty(query.toString())) {
                host = host + "?" + query.toString();
            }
        }
        return host;
    }

    public static void startActivity(Intent intent, Context activityContext) {
        // Every helper launches through here. For a non-Activity Context such as the application,
        // setFlags replaces any flags already on the intent with FLAGS rather than adding to them.
        if (!(activityContext instanceof Activity)) {
            intent.setFlags(FLAGS);
        }
        activityContext.startActivity(intent);
    }

    //去汽车联盟商圈
    public static void toUnionTradeCircle(Context mContext) {
        // Records the trade-circle key with addBury before opening the screen.
        FengCheAppLike.addBury("TABLE_UNION_CIRCLE");
        Intent in = new Intent(mContext, UnionTradeCircleActivity.class);
        startActivity(in, mContext);
    }

    //采购订单
    public static void toPurchase(Context mContext) {
        // With the shop-wide view permission, the order screen opens with no order_type extra.
        // Without it, the screen is limited to OrderType.My, sent as the enum's ordinal, so
        // reordering OrderType changes the number the screen receives.
        if (FengCheAppLike.hasPermission("DEAL-BUY-ORDER-VIEW-SHOP")) {
            Intent in = new Intent(mContext, SalerOrderActivity.class);
            startActivity(in, mContext);
        } else {
            Intent in = new Intent(mContext, SalerOrderActivity.class);
            in.putExtra("order_type", OrderType.My.ordinal());
            startActivity(in, mContext);
        }
    }

    //证贝
    public static void toPrepare(Context mContext) {
        Intent in = new Intent(mContext, PrepareListActivity.class);
        startActivity(in, mContext);
    }

    //好车钱包
    public static void toWallet(Context mContext) {
        // Without the pay permission no screen opens. Instead a dialog asks the user to contact
        // the finance staff, and its single button only dismisses it.
        if (FengCheAppLike.hasPermission("WEIJIN-PAY-AUTH")) {
            Intent in = new Intent(mContext, WalletActivity.class);
            startActivity(in, mContext);
        } else {
            // dialog is final so the anonymous click listener can reach it and close it.
            final FengCheDialog dialog = new FengCheDialog(mContext, 0);
            dialog.withMessage("请联系财务人员支付").
                    withTips("您展示没有支付的权限，请联系财务人员支付订单").
                    withOKButton("我知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    //微店
    public static void toWeidian(final Context mContext) {
        // The loading dialog is shown before the request is queued and is dismissed first in both
        // callbacks, before any routing or error handling.
        final FCLoadingDialog dialog = new FCLoadingDialog(mContext);
        dialog.show();
        Call<StandRespI<WeiDian>> share = RetrofitFactory.getDefault().create(WeiDianApi.class).getWeidianShare();
        share.enqueue(new Callback<StandRespI<WeiDian>>() {
            @Override
            public void onResponse(Call<StandRespI<WeiDian>> call, Response<StandRespI<WeiDian>> response) {
                dialog.dismiss();
                // parseResponse returns null on success, and only then is the body read. The
                // shop's name and share URL become the web view's title and address.
                ResponseError parsedError = StandRespI.parseResponse(response);
                if (parsedError == null) {
                    WeiDian weiDian = response.body().getData();
                    Intent intent = new Intent(mContext, SCCWebViewActivity.class);
                    intent.putExtra("title", weiDian.getName());
                    intent.putExtra("url", weiDian.getShareUrl());
                    intent.putExtra("EXTRA_IS_WEIDIAN", true);
                    startActivity(intent, mContext);
                } else {
                    ErrorHandler.commonError(mContext, parsedError);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<WeiDian>> call, Throwable t) {
                dialog.dismiss();
                // A transport failure is reported as a generic network error; the Throwable itself
                // is not passed on.
                ErrorHandler.commonError(mContext, ResponseError.networkError());
            }
        });

    }

    //报告
    public static void toReport(Context mContext) {
        Intent in = new Intent(mContext, ReportActivity.class);
        startActivity(in, mContext);
    }

    //订单
    public static void toOrder(Context mContext) {
        // Both branches open the order list for the logged-in user's id. The permission only
        // widens order_type from My to All, both sent as ordinals.
        if (FengCheAppLike.hasPermission("APP-CAR-ORDER_DETAIL")) {
            Intent in = new Intent(mContext, OrderListActivity.class);
            in.putExtra("order_type", OrderType.All.ordinal());
            in.putExtra("isFromCustomerInfo", false);
            in.putExtra("sale_id", FengCheAppLike.getLoginInfo().getId());
            startActivity(in, mContext);
        } else {
            Intent in = new Intent(mContext, OrderListActivity.class);
            in.putExtra("order_type", OrderType.My.ordinal());
            in.putExtra("isFromCustomerInfo", false);
            in.putExtra("sale_id", FengCheAppLike.getLoginInfo().getId());
            startActivity(in, mContext);
        }
    }

    //客户
    public static void toCustomer(Context mContext) {
        // Either management permission shows all customers, and the sales permission alone shows
        // the user's own. With none of the three permissions, the call silently does nothing.
        if (FengCheAppLike.hasPermission("APP-USER-MANAGER") || FengCheAppLike.hasPermission("APP-PC-GROUP-CHECK_USER")) {
            Intent intent = new Intent(mContext, CustomerActivity.class);
            intent.putExtra("customer_type", CustomerType.All.ordinal());
            startActivity(intent, mContext);
        } else if (FengCheAppLike.hasPermission("SHIELD-SALES")) {
            Intent intent = new Intent(mContext, CustomerActivity.class);
            intent.putExtra("customer_type", CustomerType.My.ordinal());
            startActivity(intent, mContext);
        }
    }

    //评估
    public static void toAssess(Context mContext) {
        // Both branches open the assess list with empty store and city. The appraiser branch also
        // sends the login name as assess_id and sets has_appraisal. Without either permission
        // nothing opens.
        if (FengCheAppLike.hasPermission("APP-TABLE-ASSESS_MGR")) {
            Intent intent = new Intent(mContext, CarSourceTypeActivity.class);
            intent.putExtra("list_type", "assess");
            intent.putExtra("store_id", "");
            intent.putExtra("city_code", "");
            intent.putExtra("isFromCarSourceType", false);
            startActivity(intent, mContext);
        } else if (FengCheAppLike.hasPermission("SHIELD-APPRAISER")) {
            Intent intent = new Intent(mContext, CarSourceTypeActivity.class);
            intent.putExtra("list_type", "assess");
            intent.putExtra("store_id", "");
            intent.putExtra("city_code", "");
            intent.putExtra("assess_id", FengCheAppLike.getLoginInfo().getLoginName());
            intent.putExtra("isFromCarSourceType", false);
            intent.putExtra("has_appraisal", true);
            startActivity(intent, mContext);
        }
    }

    //找车
    public static void toFindCar(Context mContext) {
        Intent intent = new Intent(mContext, FindCarActivity.class);
        intent.putExtra("title", "库存管理");
        startActivity(intent, mContext);
    }

    //车辆分析
    public static void toCarAdvice(Context mContext) {
        Intent in = new Intent(mContext, StockAdviceActivity.class);
        startActivity(in, mContext);
    }

    //车系获取
    public static void toFastSelectCarSeries(Context mContext) {
        Intent in = new Intent(mContext, FastOrderSelectSeriesActivity.class);
        startActivity(in, mContext);
    }

    //四价配置
    public static void toPMFilter(Context mContext) {
        Intent intent = new Intent(mContext, MakePriceActivity.class);
        intent.putExtra("key_enter_price_type", "fengche");
        ChoiceParamsBean params = new ChoiceParamsBean();
        params.mProvinceCode = FengCheAppLike.getLoginInfo().getProvinceCode();
        // The province name is the location text before its first space, trimmed: "Zhejiang
        // Hangzhou" gives "Zhejiang". A location with no space is used whole. getLocation is read
        // up to three times, so it must not be null.
        int endPos = FengCheAppLike.getLoginInfo().getLocation().indexOf(" ");
        params.mProvinceName = endPos != -1 ? FengCheAppLike.getLoginInfo().getLocation().substring(0, endPos).trim() : FengCheAppLike.getLoginInfo().getLocation();
        intent.putExtra("key_choice_params_bean", params);
        startActivity(intent, mContext);
    }

    //通讯录
    public static void toAddressBook(Context mContext) {
        Intent in = new Intent(mContext, AddressBookActivity.class);
        startActivity(in, mContext);
    }

    //寻富单
    public static void toLoanH5(Context mContext, String url) {
        Intent intent = new Intent(mContext, LoanH5Activity.class);
        intent.putExtra("h5HasTitle", false);
        intent.putExtra("h5Url", url);
        startActivity(intent, mContext);
    }

    //新机会
    public static void toNewBusiness(Context mContext, int position) {
        // tab_type comes from two permissions: both give 0, sales alone gives 1, and every other
        // case gives 2. The last condition is always true when reached, because sales is then
        // known to be absent.
        Intent intent = new Intent(mContext, OpportunityActivity.class);
        intent.putExtra("position", position);
        if (FengCheAppLike.hasPermission("SHIELD-SALES") && FengCheAppLike.hasPermission("SHIELD-APPRAISER")) {
            intent.putExtra("tab_type", 0);
        } else if (FengCheAppLike.hasPermission("SHIELD-SALES") && !FengCheAppLike.hasPermission("SHIELD-APPRAISER")) {
            intent.putExtra("tab_type", 1);
        } else if (!FengCheAppLike.hasPermission("SHIELD-SALES") || !FengCheAppLike.hasPermission("SHIELD-APPRAISER")) {
            intent.putExtra("tab_type", 2);
        }
        startActivity(intent, mContext);
    }

    //待分配
    public static void toWaitAssign(Context mContext, int position) {
        // Same three-way rule as toNewBusiness, with the buyer and seller allot permissions: both
        // give 0, buyer alone gives 1, anything else gives 2.
        Intent intent = new Intent(mContext, ToBeDistributedActivity.class);
        intent.putExtra("position", position);
        if (FengCheAppLike.hasPermission("MANAGE-ALLOT-NEWBUYER") && FengCheAppLike.hasPermission("MANAGE-ALLOT-NEWSELLER")) {
            intent.putExtra("tab_type", 0);
        } else if (FengCheAppLike.hasPermission("MANAGE-ALLOT-NEWBUYER") && !FengCheAppLike.hasPermission("MANAGE-ALLOT-NEWSELLER")) {
            intent.putExtra("tab_type", 1);
        } else if (!FengCheAppLike.hasPermission("MANAGE-ALLOT-NEWBUYER") || !FengCheAppLike.hasPermission("MANAGE-ALLOT-NEWSELLER")) {
            intent.putExtra("tab_type", 2);
        }
        startActivity(intent, mContext);
    }

    //回访提醒
    public static void toVisitRemind(Context mContext, int position) {
        // The visit list is always scoped to the user's own customers, through sale_id and
        // CustomerType.My. The appraiser permission picks tab 0; otherwise tab 1 opens.
        Intent intent = new Intent(mContext, ReturnVisitActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("sale_id", FengCheAppLike.getLoginInfo().getId());
        intent.putExtra("customer_type", CustomerType.My.ordinal());
        if (FengCheAppLike.hasPermission("SHIELD-APPRAISER")) {
            intent.putExtra("tab_type", 0);
        } else {
            intent.putExtra("tab_type", 1);
        }
        startActivity(intent, mContext);
    }

    //待办事项
    public static void toBusinessUndone(Context mContext, int position) {
        // Same three-way rule with the sales and appraiser task permissions: both give 0, sales
        // alone gives 1, anything else gives 2.
        Intent intent = new Intent(mContext, UntreatedActivity.class);
        intent.putExtra("position", position);
        if (FengCheAppLike.hasPermission("MANAGE-TASK-SALES") && FengCheAppLike.hasPermission("MANAGE-TASK-APPRAISOR")) {
            intent.putExtra("tab_type", 0);
        } else if (FengCheAppLike.hasPermission("MANAGE-TASK-SALES") && !FengCheAppLike.hasPermission("MANAGE-TASK-APPRAISOR")) {
            intent.putExtra("tab_type", 1);
        } else if (!FengCheAppLike.hasPermission("MANAGE-TASK-SALES") || !FengCheAppLike.hasPermission("MANAGE-TASK-APPRAISOR")) {
            intent.putExtra("tab_type", 2);
        }
        startActivity(intent, mContext);
    }

    //编辑在售库车辆
    private static void editCarInfo(final Context mContext, String carId) {
        // Fetches the car by id and hands it to GetCarInfoCallBack. The cast means a non-Activity
        // context throws ClassCastException. This variant passes 0 and true to the callback, while
        // the consignment variant below uses the shorter constructor.
        CarOperationWindow.getCarInfoByCarId(mContext, carId, new CarOperationWindow.GetCarInfoCallBack((Activity) mContext, 0, true));
    }

    //编辑寄卖车
    private static void editCacdrInfo(final Context mContext, String carId) {
        CarOperationWindow.getCarInfoByCarId(mContext, carId, new CarOperationWindow.GetCarInfoCallBack((Activity) mContext));
    }

    //寄卖车列表
    private static void toGuaranteeCarList(Context mContext) {
        Intent intent = new Intent(mContext, QualityCarListActivity.class);
        startActivity(intent, mContext);
    }

    //寄卖订单列表
    private static void toGuaranteeOrderList(Context mContext) {
        Intent intent = new Intent(mContext, QualityOrderListActivity.class);
        startActivity(intent, mContext);
    }

    //去车源列表
    private static void toDfcChooseCarList(Context mContext, Uri uri) {
        Intent intent = new Intent(mContext, CarSourceTypeActivity.class);
        String type = uri.getQueryParameter("type");
        String mId = uri.getQueryParameter("id");
        String mVin = uri.getQueryParameter("vinCode");
        try {
            // type is optional. A missing or non-numeric value makes parseInt throw
            // NumberFormatException, which is caught so the screen still opens without
            // CAR_SOURCE_OPERATION_TYPE.
            intent.putExtra("CAR_SOURCE_OPERATION_TYPE", Integer.parseInt(type));
        } catch (NumberFormatException ignored) {
        }
        intent.putExtra("id", mId);
        intent.putExtra("UPKEEP_VIN_CODE", mVin);
        // The list type zaishou, othertype 2 and the user's own store are fixed. id and vinCode
        // pass through even when absent.
        intent.putExtra("list_type", "zaishou");
        intent.putExtra("othertype", 2);
        intent.putExtra("store_id", FengCheAppLike.getLoginInfo().getStore());
        startActivity(intent, mContext);
    }

    //去评估入口
    private static void createNewAssess(Context mContext) {
        Intent intent = new Intent(mContext, CreateAssessActivity.class);
        startActivity(intent, mContext);
    }

    //对接新的四价筛选
    private static void toSyncCarSelectorBridge(Context mContext, Uri uri) {
        Intent intent = new Intent(mContext, SyncCarBrandSelectActivity.class);
        // The platform parameter passes through to the selector. Because the screen is launched
        // for a result with request code 6, the Activity that followed the link gets the selection
        // in onActivityResult. A non-Activity context fails at the cast.
        intent.putExtra(BaseLibConstant.PLATEFORM_NAME, uri.getQueryParameter("platform"));
        ((Activity) mContext).startActivityForResult(intent, 6);
    }

    //风车下单
    private static void toOrderCarForWindmill(Context mContext, Uri uri) {
        CreateOrderInfo orderInfo = new CreateOrderInfo();
        orderInfo.setCarId(uri.getQueryParameter("carId"));
        orderInfo.setOrderType(uri.getQueryParameter("orderType"));
        orderInfo.setOrderCarType(uri.getQueryParameter("orderCarType"));
        orderInfo.setCarName(uri.getQueryParameter("carName"));
        // The price gains a 万 suffix, so carPrice=12.5 is shown as 12.5万. The other fields are
        // copied straight from the query.
        orderInfo.setCarPrice(uri.getQueryParameter("carPrice") + "万");
        orderInfo.setCarPhotoUrl(uri.getQueryParameter("carPhotoUrl"));
        CreateOrderActivity.gotoCreateOrderActivity(mContext, orderInfo);
    }

    //风车下线订单
    private static void toFengcheOfflineOrder(Context mContext, Uri uri) {
        Intent intent = new Intent(mContext, OrderNewInfoActivity.class);
        // Request code 12 returns the order screen's result to the calling Activity, which the
        // cast requires.
        intent.putExtra("order_id", uri.getQueryParameter("orderId"));
        ((Activity) mContext).startActivityForResult(intent, 12);
    }

    //风车融资租赁订单
    private static void toFengcheLeasingOrder(Context mContext, Uri uri) {
        Intent intent = new Intent(mContext, SCCWebViewActivity.class);
        intent.putExtra("url", uri.getQueryParameter("url"));
        startActivity(intent, mContext);
    }

    //快速转单
    private static void placeOrder(Context mContext, Uri uri) {
        Intent intent = new Intent(mContext, DealQRCodeActivity.class);
        intent.putExtra(DealQRCodeActivity.EXTRA_QR_CAR_ID, uri.getQueryParameter("carId"));
        startActivity(intent, mContext);
    }


    //战报
    private static void toDailyReport(Context mContext) {
        Intent intent = new Intent(mContext, SCCWebViewActivity.class);
        intent.putExtra("title", "战报");
        // The report URL is a fixed prefix followed directly by the user's store value, with no
        // separator added here.
        intent.putExtra("url", FengCheApi.URLS.REPORT_GET_SCORE + FengCheAppLike.getLoginInfo().getStore());
        startActivity(intent, mContext);
    }

    //风车车辆详情
    private static void toDfcCarDetail(Context mContext, String carId) {
        Intent intent = new Intent(mContext, CarDetailActivity.class);
        intent.putExtra("car_id", carId);
        startActivity(intent, mContext);
    }

    //客户详情
    private static void toCustomerDetail(Context mContext, String customerId) {
        Intent intent = new Intent(mContext, CustomerInfoActivityV2.class);
        intent.putExtra("CustomerInfoActivityV2_key_customer_id", customerId);
        startActivity(intent, mContext);
    }

    //去汽车联盟首页
    public static void toUnionManage(Context mContext) {
        Intent intent = new Intent(mContext, UnionManageActivity.class);
        startActivity(intent, mContext);
    }

    private static void toActivityAC(Context mContext, String url) {
        Intent intent = new Intent(mContext, SCCWebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent, mContext);
    }

    private static void toUnionIntroduction(Context mContext) {
        Intent intent = new Intent(mContext, UnionIntroActivity.class);
        // Sets the intro extra, which the plain toUnionIntro path leaves unset.
        intent.putExtra("UnionIntroActivity.EXTRA_UNION_INTRO", true);
        startActivity(intent, mContext);
    }

    /**
     * Shared by plain web links and by the collegeHome and webv targets.
     */
    private static void toWebv(Context mContext, String url) {
        Intent intent = new Intent(mContext, SCCWebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent, mContext);
    }

    private static void toRN(Context mContext, String module, String json) {
        // Holds the top-level keys of the decoded JSON object, read with getString, so numbers and
        // nested objects arrive as text. For example, %7B%22id%22%3A3%7D decodes to {"id":3} and
        // gives id=3.
        Map<String, String> props = new HashMap<>(2);
        try {
            // A second URL decode runs here on a value getQueryParameter has already decoded once.
            String decode = URLDecoder.decode(json, "UTF-8");
            JSONObject obj = new JSONObject(decode);
            Iterator keys = obj.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                String value = obj.getString(key);
                props.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // module is used unchanged as the component name.
        RNManager.getInstance().setComponentName(module).setProps(props).startActivity(mContext);
    }

    private static void toMySubsList(Context mContext, int sourceOption) {
        Intent intent = new Intent(mContext, MySubsListActivity.class);
        intent.putExtra("source_option", sourceOption);
        startActivity(intent, mContext);
    }

    //跳转 同款车源认领客户
    private static void toCarMatchCustomer(Context mContext, String carId, String cardTime) {
        Intent intent = new Intent(mContext, CarIdMatchedActivity.class);
        intent.putExtra("car_id", carId);
        intent.putExtra("KEY_CARD_TIME", cardTime);
        startActivity(intent, mContext);
    }

    /**
     * 跳转到微信管理
     */
    private static void toWechatManager(Context context) {
        Intent intent = new Intent(context, FairHomeActivity.class);
        startActivity(intent, context);
    }

    public static void checkUnionManage(final Context mContext) {
        FengCheAppLike.addBury("TABLE_UNION_MANAGE");
        final FCLoadingDialog dialog = new FCLoadingDialog(mContext);
        dialog.show();
        // Uses the union Retrofit instance rather than the default one that toWeidian uses.
        Call<StandRespS<UnionManagerInfoEntity>> unionOverview = RetrofitFactory.getUnionInstance().create(UnionApiService.class).getUnionOverview();
        unionOverview.enqueue(new Callback<StandRespS<UnionManagerInfoEntity>>() {
            @Override
            public void onResponse(Call<StandRespS<UnionManagerInfoEntity>> call, Response<StandRespS<UnionManagerInfoEntity>> response) {
                dialog.dismiss();
                ResponseError parsedError = StandRespS.parseResponse(response);
                // On success, the overview is cached as JSON under the shared preference key
                // before any jump. The union home opens only if the body also reports isSuccess.
                if (parsedError == null) {
                    UnionManagerInfoEntity unionSetting = response.body().getData();
                    FengCheAppLike.putPrefData("UnionManageActivity.+PRE_UNION_MANAGER_INFO"
                            , SingleInstanceUtils.getGsonInstance().toJson(unionSetting));
                    if (response.body().isSuccess()) {
                        ProtocolJumpUtil.toUnionManage(mContext);
                    }
                } else if (parsedError.errorCode == 2) {
                    if (response.body() != null && response.body().getCode().equals("-1")) {
                        UnionManagerInfoEntity unionSetting = response.body().getData();
                        FengCheAppLike.putPrefData("UnionManageActivity.+PRE_UNION_MANAGER_INFO"
                                , SingleInstanceUtils.getGsonInstance().toJson(unionSetting));
                        toUnionIntro(mContext);
                    } else {
                        ErrorHandler.commonError(mContext, parsedError);
                    }
                } else {
                    ErrorHandler.commonError(mContext, parsedError);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<UnionManagerInfoEntity>> call, Throwable t) {
                dialog.dismiss();
                ErrorHandler.commonError(mContext, ResponseError.networkError());
            }
        });
    }

    private static void checkAndJumpUnionState(final Context mContext) {
        // Makes the same request and caching as checkUnionManage but skips the addBury call.
        // Success opens the union messages, and the "-1" case opens the introduction with the
        // message flag.
        final FCLoadingDialog dialog = new FCLoadingDialog(mContext);
        dialog.show();
        Call<StandRespS<UnionManagerInfoEntity>> unionOverview = RetrofitFactory.getUnionInstance().create(UnionApiService.class).getUnionOverview();
        unionOverview.enqueue(new Callback<StandRespS<UnionManagerInfoEntity>>() {
            @Override
            public void onResponse(Call<StandRespS<UnionManagerInfoEntity>> call, Response<StandRespS<UnionManagerInfoEntity>> response) {
                dialog.dismiss();
                ResponseError parsedError = StandRespS.parseResponse(response);
                if (parsedError == null) {
                    FengCheAppLike.putPrefData("UnionManageActivity.+PRE_UNION_MANAGER_INFO"
                            , SingleInstanceUtils.getGsonInstance().toJson(response.body().getData()));
                    if (response.body().isSuccess()) {
                        ProtocolJumpUtil.toUnionMessagesAc(mContext);
                    }
                } else if (parsedError.errorCode == 2) {
                    if (response.body() != null && response.body().getCode().equals("-1")) {
                        UnionManagerInfoEntity unionSetting = response.body().getData();
                        FengCheAppLike.putPrefData("UnionManageActivity.+PRE_UNION_MANAGER_INFO"
                                , SingleInstanceUtils.getGsonInstance().toJson(unionSetting));
                        toUnionIntroMsg(mContext);
                    } else {
                        ErrorHandler.commonError(mContext, parsedError);
                    }
                } else {
                    ErrorHandler.commonError(mContext, parsedError);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<UnionManagerInfoEntity>> call, Throwable t) {
                dialog.dismiss();
                ErrorHandler.commonError(mContext, ResponseError.networkError());
            }
        });
    }

    private static void toUnionIntro(Context mContext) {
        Intent intent = new Intent(mContext, UnionIntroActivity.class);
        startActivity(intent, mContext);
    }

    private static void toUnionIntroMsg(Context mContext) {
        Intent intent = new Intent(mContext, UnionIntroActivity.class);
        // This extra is the only difference from toUnionIntro; that path opens the same screen
        // with no extras.
        intent.putExtra("UnionSettingActivity.EXTRA_UNION_SETTING_DONE_TO_UNION_MESSAGE", true);
        startActivity(intent, mContext);
    }

    private static void toUnionMessagesAc(Context mContext) {
        Intent intent = new Intent(mContext, UnionMessageActivity.class);
        startActivity(intent, mContext);
    }

    private static void toPosterPreview(Context context, int posterId) {
        Intent intent = new Intent(context, PosterShareActivity.class);
        // posterId is sent as an int, together with the fixed entry type posterPreview.
        intent.putExtra("posterId", posterId);
        intent.putExtra("enter_type", "posterPreview");
        startActivity(intent, context);
    }

    private static void toPromptUpdate(Context context) {
        // The fallback for unknown dfc targets and for any non-empty, unsupported scheme.
        startActivity(new Intent(context, PromptUpdateActicity.class), context);
    }

    private static void toStockWarning(Context context) {
        startActivity(new Intent(context, SWActivity.class), context);
    }

    /**
     * 跳转到爆款推荐
     */
    private static void toExplosiveArticle(Context context) {
        Intent intent = new Intent(context, ArticleListActivity.class);
        // Article source 0 and the material flag are fixed for this entry point.
        intent.putExtra("param_article_from", 0);
        intent.putExtra("param_is_show_wx_material", true);
        startActivity(intent, context);
    }

}
