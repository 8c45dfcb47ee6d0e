/*
 * Routes the user to a screen for a push message, and wraps system intents for a browser, SMS and
 * the dialer. jumpIntent prefers the message's protocol string, which it hands to
 * ProtocolJumpUtil. Only when there is no protocol does it switch on the message type, starting an
 * in-app activity, a web view or the SysMsgSdk message list. The external-app helpers catch the
 * exceptions startActivity can raise and show a toast instead, so callers never get an error back.
 */
package com.lanvitor.fengche.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.dashboard.activity.OpportunityActivity;
import com.lanvitor.fengche.dashboard.activity.ReturnVisitActivity;
import com.lanvitor.fengche.dashboard.activity.ToBeDistributedActivity;
import com.lanvitor.fengche.model.push.BusinessType;
import com.lanvitor.fengche.model.push.PushMsg;
import com.lanvitor.fengche.loginlibrary.page.LoginActivity;
import com.lanvitor.fengche.vendor.FengCheApi;
import com.lanvitor.fengche.webview.SCCWebViewActivity;
import com.lanvitor.sysmsglib.SysMsgSdk;

/**
 * handling the navigation to other sub modules and features given specific event
 */
public class NavigationUtils {

    /**
     * These three codes are public. MSG_UPDATE and MSG_TYPE_LOGIN have no case in jumpIntent's
     * switch, so a message with either code reaches the default branch.
     */
    public static final String MSG_UPDATE = "99";
    public static final String MSG_TYPE_LOGIN = "98";
    public static final String MSG_TYPE_CAMPAIGN = "100";
    private static final String MSG_TYPE_USER = "0";
    private static final String MSG_TYPE_ALLOCATION = "1";
    private static final String MSG_TYPE_SYSTEM = "2"; // 系统消息
    private static final String MSG_TYPE_VISIT = "3";  // 回访提醒
    private static final String MSG_TYPE_ASSESS_ALLOCATION = "4";
    private static final String MSG_TYPE_ASSESS_CHANCE = "5";
    private static final String MSG_TYPE_REPORT = "8508";
    private static final String MAG_TYPE_CAR_PREPARE = "8512";
    private static final String MSG_TYPE_UNION_APPLYED = "8513";

    /**
     * pushMsg must not be null. A null or empty protocol falls through to the type switch, and a
     * null type does nothing at all. Each intent started here sets FLAG_ACTIVITY_NEW_TASK, which
     * lets a non-activity context such as the application start it.
     */
    public static void jumpIntent(Context context, PushMsg pushMsg) {
        String protocol = pushMsg.getProtocol();
        if (!TextUtils.isEmpty(protocol)) {
            ProtocolJumpUtil.parseProtocolLogicalUtil(context, protocol);
            return;
        }
        String msgType = pushMsg.getMsgType();
        if (msgType != null) {
            switch (msgType) {
                case MSG_TYPE_USER:
                    ProtocolJumpUtil.toNewBusiness(context, 1);
                    break;
                case MSG_TYPE_ALLOCATION:
                    ProtocolJumpUtil.toWaitAssign(context, 1);
                    break;
                case MSG_TYPE_VISIT: {
                    Intent intent = new Intent(context, ReturnVisitActivity.class);
                    // The visit screen receives the logged-in user's login name under the key
                    // saler_phone.
                    intent.putExtra("saler_phone", FengCheAppLike.getLoginInfo().getLoginName());
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                break;
                case MSG_TYPE_CAMPAIGN: {
                    jumpUrl(context, pushMsg.getLinkUrl());
                }
                break;
                case MSG_TYPE_REPORT: {
                    Intent intent = new Intent(context, SCCWebViewActivity.class);
                    intent.putExtra("title", "战报");
                    // The report URL is the REPORT_GET_SCORE base with the logged-in user's store
                    // appended directly; no separator is added here.
                    intent.putExtra("url", FengCheApi.URLS.REPORT_GET_SCORE + FengCheAppLike.getLoginInfo().getStore());
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                break;
                case MSG_TYPE_ASSESS_ALLOCATION: {
                    Intent intent = new Intent(context, ToBeDistributedActivity.class);
                    intent.putExtra("tab_type", 2); //评估
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                break;
                case MSG_TYPE_ASSESS_CHANCE: {
                    Intent intent = new Intent(context, OpportunityActivity.class);
                    intent.putExtra("tab_type", 2); //评估
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                break;
                // These three codes share one branch. It opens the message centre with the
                // second-level business type's code as the message type and its name as the title.
                // If the business type or its second level is missing, nothing is opened.
                case MAG_TYPE_CAR_PREPARE:
                case MSG_TYPE_UNION_APPLYED:
                case MSG_TYPE_SYSTEM: {
                    BusinessType businessType = pushMsg.getBusinessType();
                    if (businessType != null) {
                        BusinessType.TypeLevel typeLevel2 = businessType.getTypeLevel2();
                        if (typeLevel2 != null) {
                            NavigationUtils.jumpMsgCenter(context, typeLevel2.getCode(), typeLevel2.getName());
                        }
                    }
                }
                break;
                // Any other non-null type, including an unknown code, opens the login screen.
                // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing login screen in
                // the task.
                default: {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                break;
            }
        }
    }

    /**
     * The URL goes to whatever app handles ACTION_VIEW. If none is installed, a toast is shown in
     * place of the crash that ActivityNotFoundException would otherwise cause.
     */
    public static void openBrowser(Context context, @NonNull String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            FengCheAppLike.toast("未安装系统浏览器程序");
        }
    }

    /**
     * Opens the link in the app's own web view, unlike openBrowser, which hands it to another app.
     */
    private static void jumpUrl(Context context, @NonNull String link) {
        Intent intent = new Intent(context, SCCWebViewActivity.class);
        intent.putExtra("url", link);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static void jumpMsgCenter(Context context, String messageType, String title) {
        SysMsgSdk.openMsgList(context, messageType, 10, title, true);
    }

    /**
     * 调用第三方短信程序发送短信
     */
    public static void sendSMS(Context context, String mobile) {
        try {
            // ACTION_SENDTO with an smsto: URI opens a compose screen addressed to mobile without
            // sending anything. A null mobile becomes the literal text null in the URI.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mobile));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            FengCheAppLike.toast("未安装短信程序，无法发送短信");
        } catch (SecurityException e) {
            FengCheAppLike.toast("暂无发送短信权限，无法发送短信");
        }
    }

    /**
     * 调用第三方拨号程序拨打电话
     */
    public static void dial(Context context, String phone) {
        try {
            // ACTION_DIAL only fills the number into the dialer, so the user still has to press
            // call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            FengCheAppLike.toast("未安装拨号程序，无法拨打电话");
        } catch (SecurityException e) {
            FengCheAppLike.toast("暂无拨号权限，无法拨打电话");
        }
    }
}
