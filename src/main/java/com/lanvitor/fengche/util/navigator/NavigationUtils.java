/*
 * Turns a push message into a screen launch, and also wraps three system intents: the browser, the
 * SMS composer and the dialer. jumpIntent sends any non-empty protocol string to ProtocolJumpUtil
 * and stops there. Otherwise it switches on the message type string and opens the message-centre
 * list, a fixed activity with extras, or the web view activity. A non-null type that matches no
 * case opens LoginActivity. Every intent the switch builds itself carries FLAG_ACTIVITY_NEW_TASK,
 * which Android requires when an activity is started from a context that is not an activity.
 */
package com.lanvitor.fengche.util.navigator;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;
import com.lanvitor.fengche.fcwebviewlibrary.FengCheH5PageHost;
import com.lanvitor.fengche.loginlibrary.page.LoginActivity;
import com.lanvitor.fengche.model.push.BusinessType;
import com.lanvitor.fengche.model.push.PushMsg;
import com.lanvitor.fengche.opportunitylibrary.view.activity.OpportunityActivity;
import com.lanvitor.fengche.opportunitylibrary.view.activity.ToBeDistributedActivity;
import com.lanvitor.fengche.reminderlibrary.ui.activity.ReturnVisitActivity;
import com.lanvitor.sysmsglib.SysMsgSdk;

public class NavigationUtils {

    /**
     * MSG_UPDATE推送类型
     */
    public static final String MSG_UPDATE = "99";

    /**
     * MSG_LOGIN推送类型
     */
    public static final String MSG_TYPE_LOGIN = "98";

    /**
     * MSG_CAMPAIGN推送类型
     */
    public static final String MSG_TYPE_CAMPAIGN = "100";

    /**
     * Public but not a case in jumpIntent's switch, so a push with this type and no protocol
     * reaches the default branch and opens the login screen.
     */
    public static final String MSG_TYPE_SYNC_RESULT="18801";
    private static final String MAG_TYPE_CAR_PREPARE="8512";

    private static final String MSG_TYPE_USER = "0";
    private static final String MSG_TYPE_SYSTEM = "2";
    private static final String MSG_TYPE_UNION_APPLYED = "8513";

    /**
     * 聊天的跳转类型
     */
    public static final String MSG_CHAT = "msg_chat";
    //分配给我
    private static final String MSG_TYPE_ALLOCATION = "1";
    //评估待分配
    private static final String MSG_TYPE_ASSESS_ALLOCATION = "4";
    //评估待回访
    private static final String MSG_TYPE_ASSESS_CHANCE = "5";
    //城市大赛-动态报告消息类型兼容热置
    private static final String MSG_TYPE_REPORT = "8508";
    //消息回访跳转
    private static final String MSG_TYPE_VISIT = "3";

    /**
     * NEW_TASK lets an application or service context start the activity. SINGLE_TOP reuses an
     * instance already at the top of its task through onNewIntent, instead of stacking a second
     * copy.
     */
    private static final int FLAGS= Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP;

    public static void jumpIntent(Context context, PushMsg msg) {
        String protocol=msg.getProtocol();
        // Protocol wins over type: a message that has a protocol and type "5" goes to
        // ProtocolJumpUtil and never reaches OpportunityActivity.
        if(!TextUtils.isEmpty(protocol)){
            ProtocolJumpUtil.parseProtocolLogicalUtil(context,protocol);
            return;
        }
        String msgType = msg.getMsgType();
        // Switching on a null String throws NullPointerException, so a null type returns here and
        // opens nothing, unlike an unknown type.
        if (null == msgType)
            return;
        switch (msgType) {
            // Three type values share this branch. A missing business type or a missing level-2
            // entry ends silently, and the level-2 code and name choose and title the
            // message-centre list.
            case MAG_TYPE_CAR_PREPARE:
            case MSG_TYPE_UNION_APPLYED:
            case MSG_TYPE_SYSTEM:
                BusinessType businessType = msg.getBusinessType();
                if (businessType == null) {
                    return;
                }
                BusinessType.TypeLevel typeLevel2 = businessType.getTypeLevel2();
                if (typeLevel2 == null) {
                    return;
                }
                jumpMsgCenter(context, typeLevel2.getCode(), typeLevel2.getName());
                break;
            case MSG_TYPE_VISIT:
                Intent intent = new Intent(context, ReturnVisitActivity.class);
                // The logged-in account's login name is passed under the key "saler_phone".
                intent.putExtra("saler_phone", AccountInfoManager.getLoginInfoWithExitAction().getLoginName());
                intent.setFlags(FLAGS);
                context.startActivity(intent);
                break;
            case MSG_TYPE_ASSESS_ALLOCATION:
                Intent toBeDistributed = new Intent(context, ToBeDistributedActivity.class);
                toBeDistributed.putExtra("tab_type", 2);
                toBeDistributed.setFlags(FLAGS);
                context.startActivity(toBeDistributed);
                break;
            case MSG_TYPE_ASSESS_CHANCE:
                Intent intent1 = new Intent(context, OpportunityActivity.class);
                intent1.putExtra("tab_type", 2);
                intent1.setFlags(FLAGS);
                context.startActivity(intent1);
                break;
            case MSG_TYPE_REPORT:
                Intent toCCActivity = new Intent(context, FCWebView.getSCCTowerActivity());
                toCCActivity.putExtra("title","战报");
                // The store value is concatenated straight onto the report base URL, with no
                // separator or encoding added here.
                toCCActivity.putExtra("url", FengCheH5PageHost.URLS.REPORT_GET_SCORE+AccountInfoManager.getLoginInfoWithExitAction().getStore());
                toCCActivity.setFlags(FLAGS);
                context.startActivity(toCCActivity);
                break;
            case MSG_TYPE_CAMPAIGN:
                // Campaign links open in the in-app web view, not in the system browser that
                // openBrowser uses.
                jumpUrl(context, msg.getLinkUrl());
                break;
            case MSG_CHAT:
                Router.start(context, msg.getProtocol());
                break;
            default:
                Intent intent2 = new Intent(context, LoginActivity.class);
                // Uses CLEAR_TOP instead of SINGLE_TOP, so if LoginActivity is already in the
                // task, the activities above it are finished and it comes to the front.
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent2);
                break;
        }
    }

    /**
     * 调用原生的系统浏览器打开浏览器
     *
     * @param context
     * @param url
     */
    public static void openBrowser(Context context, @NonNull String url) {
        // Sets no NEW_TASK flag, so the caller's context must be able to start an activity in its
        // own task. When no app handles the URI, the exception is caught and a toast is shown.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            FengCheAppLike.toast("未安装系统浏览器程序");
        }
    }

    /**
     * Puts the URL under the extra key "url" and sets no title extra, unlike the report branch.
     */
    private static void jumpUrl(Context context, @NonNull String url) {
        Intent intent = new Intent(context, FCWebView.getSCCTowerActivity());
        intent.putExtra("url", url);
        intent.setFlags(FLAGS);
        context.startActivity(intent);
    }

    private static void jumpMsgCenter(Context context, String typeCode, String typeName) {
        // Passes the level-2 code and name from the push to the message SDK; the other two
        // arguments are the same for every push.
        SysMsgSdk.openMsgList(context, typeCode, 10, typeName, true);
    }

    /**
     * 发送短信
     *
     * @param context
     * @param phone
     */
    public static void sendSMS(Context context, String phone) {
        try {
            // The phone is concatenated unencoded into an smsto: URI. ACTION_SENDTO only opens a
            // composer addressed to that number. A missing handler and a SecurityException each
            // end in a different toast instead of propagating.
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
            context.startActivity(smsIntent);
        } catch (ActivityNotFoundException e) {
            FengCheAppLike.toast("未安装短信程序，无法发送短信");
        } catch (SecurityException e) {
            FengCheAppLike.toast("暂无发送短信权限，无法发送短信");
        }
    }

    /**
     * 打开拨号界面拨打电话
     *
     * @param context
     * @param phone
     */
    public static void dial(Context context, String phone) {
        try {
            // ACTION_DIAL only fills in the dialer and the user still places the call, so the
            // CALL_PHONE permission is not needed.
            Intent smsIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            context.startActivity(smsIntent);
        } catch (ActivityNotFoundException e) {
            FengCheAppLike.toast("未安装拨号程序，无法拨打电话");
        } catch (SecurityException e) {
            FengCheAppLike.toast("暂无拨号权限，无法拨打电话");
        }
    }
}
