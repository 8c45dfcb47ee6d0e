/*
 * Routes push broadcasts to in-app prompts. The JSON in the "extras" extra is parsed into a
 * PushMsg, and then the intent action decides what happens. Custom messages are split again by
 * message type: one type opens a dialog whose button logs the account out, one shows a campaign
 * prompt, one passes a SyncResult to SyncResultManager, and any other type is only logged.
 * Notifications and chat messages go straight to showPushToast, which checks the overlay
 * permission and the list of ignored screens before showing a BizMsgToast. Every path needs the
 * activity that ActivityRecordUtil currently records, and without one the broadcast is dropped.
 */
package com.lanvitor.fengche.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.bugtags.library.Bugtags;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.log.FLog;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.push.CampaignMsg;
import com.lanvitor.fengche.model.push.PushMsg;
import com.lanvitor.fengche.model.push.QuitMsg;
import com.lanvitor.fengche.model.push.SyncResult;
import com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper;
import com.lanvitor.fengche.util.fc.ActivityRecordUtil;
import com.lanvitor.fengche.util.navigator.NavigationUtils;
import com.lanvitor.fengche.widget.window.SyncResultManager;

import java.util.NoSuchElementException;

/*
 *  判断消息的类型进行相应操作
 */
public class MsgReceiver extends BroadcastReceiver {
    /**
     * The KEY_ constants name the intent extras read in onReceive. KEY_EXTRAS holds the JSON for
     * PushMsg, and KEY_MESSAGE holds the JSON for the type-specific models.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_SUBTITLE = "subtitle";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    public static final String KEY_ALERT = "alert";
    // push 接收
    public static final String CHAT_MESSAGE_RECEIVED_ACTION = FengCheAppLike.getSJPushPkgName() + ".CHAT_MESSAGE_RECEIVED_ACTION";
    /**
     * onReceive compares the intent action with these three strings using equals. A broadcast with
     * any other action is still parsed but shows nothing.
     */
    public static final String NOTIFICATION_RECEIVED_ACTION = FengCheAppLike.getSJPushPkgName() + ".NOTIFICATION_RECEIVED_ACTION";
    public static final String MESSAGE_RECEIVED_ACTION = FengCheAppLike.getSJPushPkgName() + ".MESSAGE_RECEIVED_ACTION";

    // 忽略的activity 列表
    private static final String[] ignoredActivities = new String[]{
            "SplashScreenActivity",
            "LoginActivity",
            "WelcomeActivity",
    };
    /**
     * One shared Gson instance is reused for every parse in this receiver.
     */
    private Gson gson = SingleInstanceUtils.getGsonInstance();

    public MsgReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Dialogs and toasts need an Activity window, so the broadcast is dropped before any
        // parsing when no activity is current.
        final Activity activity = ActivityRecordUtil.getCurrentActivity();
        if (activity == null) return;

        String extra = intent.getStringExtra(KEY_EXTRAS);
        FLog.e("msg ===> \n" + extra);
        if (TextUtils.isEmpty(extra)) return;

        PushMsg msg = null;
        // A JsonSyntaxException is not rethrown. It is sent to Bugtags along with the raw text,
        // msg stays null, and the null check below ends handling.
        try {
            msg = gson.fromJson(extra, PushMsg.class);
        } catch (JsonSyntaxException jse) {
            Bugtags.log(extra);
            Bugtags.sendException(jse);
        }

        // 消息为空
        if (msg == null) return;

        final String msgType = msg.getMsgType();

        // Only the custom-message branch needs this extra. The notification and chat branches read
        // title, subtitle and alert instead.
        String message = intent.getStringExtra(KEY_MESSAGE);

        if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {

            // For type "98", the message is parsed as a QuitMsg and shown as a dialog with a
            // single center button. The button's label comes from the message's extra.
            if (TextUtils.equals(msgType, "98")) {
                if (TextUtils.isEmpty(message)) return;

                QuitMsg quitMsg = null;
                try {
                    quitMsg = gson.fromJson(message, QuitMsg.class);
                } catch (JsonSyntaxException jse) {
                    Bugtags.log(message);
                    Bugtags.sendException(jse);
                }
                // 消息为空
                if (quitMsg == null) return;

                final FCDialog dialog = new FCDialog(activity);
                dialog.withTitle(quitMsg.getTitle())
                        .withContent(quitMsg.getMainMsg())
                        .withCenterButton(quitMsg.getExtra().getOk(), new OnButtonClickListener() {
                            @Override
                            public void onButtonClick() {
                                // The dialog is dismissed first, so it does not stay attached to
                                // an activity that exitAccount may tear down.
                                dialog.dismiss();
                                AccountInfoManager.exitAccount(activity);
                            }
                        })
                        .show();
            } else if (TextUtils.equals(msgType, "100")) {

                if (TextUtils.isEmpty(message)) return;

                CampaignMsg campaignMsg = null;
                try {
                    campaignMsg = gson.fromJson(message, CampaignMsg.class);
                } catch (JsonSyntaxException jse) {
                    Bugtags.log(message);
                    Bugtags.sendException(jse);
                }
                // 消息为空
                if (campaignMsg == null) return;

                // The campaign event becomes the title and mainMsg becomes the content. The outer
                // PushMsg is still passed so that tapping the prompt can navigate by it.
                showPush(activity, msg, campaignMsg.getEvent(), campaignMsg.getMainMsg());

            } else if (TextUtils.equals(msgType, "18801")) {
                if (TextUtils.isEmpty(message)) return;

                SyncResult syncResult = null;
                try {
                    syncResult = gson.fromJson(message, SyncResult.class);
                } catch (JsonSyntaxException jse) {
                    Bugtags.log(message);
                    Bugtags.sendException(jse);
                }
                // 消息为空
                if (syncResult == null) return;

                // The SyncResultManager instance is looked up with the current activity, and that
                // instance handles the parsed result.
                SyncResultManager.getInstance(activity).onSyncResult(syncResult);

            } else {
                // Unrecognised types are logged and nothing is shown.
                Log.d("Push", "msgType: " + msgType);
                Log.d("Push", "extra: " + extra);
                Log.d("Push", "message" + message);
            }

        } else if (NOTIFICATION_RECEIVED_ACTION.equals(intent.getAction())) {

            // The notification title is a fixed string resource, and the content comes from the
            // alert extra.
            showPush(activity, msg, activity.getString(R.string.dialog_push_title), intent.getStringExtra(KEY_ALERT));

        } else if (CHAT_MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {

            // Chat messages pass the title, subtitle and alert extras straight through, so a
            // missing extra arrives here as null.
            showPushToast(activity, msg, intent.getStringExtra(KEY_TITLE), intent.getStringExtra(KEY_SUBTITLE), intent.getStringExtra(KEY_ALERT));
        }
    }

    private void showPush(Activity activity, PushMsg msg, String title, String content) {
        // The convenience path always uses an empty subtitle.
        showPushToast(activity, msg, title, "", content);
    }

    /**
     * @param activity 当前touch Activity
     * @param msg      推送消息payload（发送给客户端的原始数据）
     * @param title    标题
     * @param subtitle 副标题
     * @param content  推送内容
     */
    private void showPushToast(final Activity activity, final PushMsg msg, String title, String subtitle, String content) {
        // 正在finish的Activity
        if (activity.isFinishing()) return;

        // 忽略指定Activity
        for (String act : ignoredActivities) {
            // The match is on the simple class name only. For example, any class named
            // LoginActivity, in any package, suppresses the prompt.
            if (TextUtils.equals(act, activity.getClass().getSimpleName())) {
                return;
            }
        }
        // From API 25 (N_MR1) on, a prompt is shown only when overlay drawing is allowed. On older
        // versions this check is skipped.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N_MR1) {
            if (!Settings.canDrawOverlays(activity)) {
                // Two preference flags control the reminder. Once "never" is true, no dialog
                // appears at all. Until "first" is set, the dialog offers only Cancel and
                // Settings, and Cancel sets "first". After that, the dialog also offers "不再提醒",
                // which sets "never".
                if (!FcPrefsWrapper.getFirstLaunchValuePrefsInstance().getBoolean("over_draw_lays_permission_never",
                        false)) {
                    if (FcPrefsWrapper.getFirstLaunchValuePrefsInstance().getBoolean(
                            "over_draw_lays_permission_first",
                            false)) {
                        new AlertDialog.Builder(activity).setMessage("消息提醒需要设置悬浮窗权限")
                                .setNegativeButton("取消", null)
                                .setNeutralButton("不再提醒",
                                        (dialog, which) -> FcPrefsWrapper.getFirstLaunchValuePrefsInstance()
                                                .putBoolean(
                                                        "over_draw_lays_permission_never",
                                                        true))
                                .setPositiveButton("去设置", (dialog, which) -> {
                                    activity.startActivity(new Intent(
                                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                            Uri.parse("package:" + activity.getPackageName())));
                                })
                                .create().show();
                    } else {
                        new AlertDialog.Builder(activity).setMessage("消息提醒需要设置悬浮窗权限")
                                .setNegativeButton("取消",
                                        (dialog, which) -> FcPrefsWrapper.getFirstLaunchValuePrefsInstance()
                                                .putBoolean(
                                                        "over_draw_lays_permission_first",
                                                        true))
                                .setPositiveButton("去设置", (dialog, which) -> {
                                    activity.startActivity(new Intent(
                                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                            Uri.parse("package:" + activity.getPackageName())));
                                }).create().show();
                    }
                }

                // The method returns whether or not a dialog was shown, so this push is lost while
                // the permission is missing. Granting the permission does not replay it.
                return;
            }
        }
        // activity生命周期错误
        if (activity == null || activity.isFinishing()) return;
        // Activity.isDestroyed only exists from API 17, so the check is guarded by version.
        if (Build.VERSION.SDK_INT >= 17) {
            if (activity == null || activity.isDestroyed()) return;
        }

        try {
            // Any exception from building the toast is caught and logged at debug level, so a
            // failed prompt never crashes the receiver.
            BizMsgToast.makeText(activity, title, content, new BizMsgToast.ActionListener() {
                @Override
                public void dismiss() {

                }

                @Override
                public void onClick() {
                    //清除JPush积累
                    try {
                        // Before navigating, the tap clears the system notification whose id is
                        // stored in JPushReceiver.sNotificationId. A NoSuchElementException from
                        // that call is only logged.
                        JPushInterface.clearNotificationById(FengCheAppLike.getContext(), JPushReceiver.sNotificationId);
                    } catch (NoSuchElementException nse) {
                        FLog.e(nse);
                    }
                    // Navigation is decided by the parsed PushMsg, not by the title or content
                    // that was displayed.
                    NavigationUtils.jumpIntent(activity, msg);
                }
            });
        } catch (Exception e) {
            FLog.d(e.toString());
        }
    }
}
