/*
 * Holds the process-wide QQ, WeChat and DingTalk SDK handles and offers static share entry points
 * for text, images, web pages and mini programs. initShareEngine must run first. It reads app ids
 * from the manifest meta-data, creates each SDK handle whose id is present (WeChat and DingTalk
 * also need ShareConfigUtil's check) and records which channels are available. Each share method
 * then builds a one-item RxJava Flowable that passes the channel's env check, optionally prepares
 * an image, and hands the result to a channel subscriber. Preparation runs on the io scheduler,
 * and the subscriber is invoked on the main thread.
 */
package com.lanvitor.android.sdk.shareaction;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Log;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.sdk.shareaction.interfaces.IShareActionCallBack;
import com.lanvitor.android.sdk.shareaction.model.ShareModel;
import com.lanvitor.android.sdk.shareaction.rxprocess.CheckTitleField;
import com.lanvitor.android.sdk.shareaction.rxprocess.ObtainCompressImagePath;
import com.lanvitor.android.sdk.shareaction.rxprocess.ObtainImageIcon;
import com.lanvitor.android.sdk.shareaction.rxprocess.ObtainImagePath;
import com.lanvitor.android.sdk.shareaction.rxprocess.ObtainMiniProgramImage;
import com.lanvitor.android.sdk.shareaction.rxprocess.channel.ImageToWeChatCircle;
import com.lanvitor.android.sdk.shareaction.rxprocess.channel.ImageToWeChatFriend;
import com.lanvitor.android.sdk.shareaction.rxprocess.channel.MiniProgramToWeChatFriend;
import com.lanvitor.android.sdk.shareaction.rxprocess.channel.MutiImageToQZone;
import com.lanvitor.android.sdk.shareaction.rxprocess.channel.SingleImageToQQ;
import com.lanvitor.android.sdk.shareaction.rxprocess.channel.SingleImageToQZone;
import com.lanvitor.android.sdk.shareaction.rxprocess.channel.TextWeChatFriend;
import com.lanvitor.android.sdk.shareaction.rxprocess.channel.WebPageToDingDing;
import com.lanvitor.android.sdk.shareaction.rxprocess.channel.WebPageToQQ;
import com.lanvitor.android.sdk.shareaction.rxprocess.channel.WebPageToQZone;
import com.lanvitor.android.sdk.shareaction.rxprocess.channel.WebPageToWeChatCircle;
import com.lanvitor.android.sdk.shareaction.rxprocess.channel.WebPageToWeChatFriend;
import com.lanvitor.android.sdk.shareaction.rxprocess.env.CheckDingDingEnv;
import com.lanvitor.android.sdk.shareaction.rxprocess.env.CheckQQEnv;
import com.lanvitor.android.sdk.shareaction.rxprocess.env.CheckWeChatEnv;
import com.lanvitor.android.sdk.shareaction.util.ShareConfigUtil;
import com.lanvitor.android.sdk.shareaction.util.ShareImgStoreUtil;
import com.lanvitor.android.sdk.shareaction.util.ShareUrlDecider;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.single.SingleToFlowable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 整体分享语义:
 * 1.只分享文本
 * 2.只分享图片
 * 3.分享链接（标题，缩略图，内容，链接）
 */
public class ShareEngine {

    /**
     * Meta-data keys looked up in the app's manifest; the log messages in initShareEngine tell
     * integrators to supply them as manifestPlaceholders.
     */
    private static final String KEY_QQ_APPID = "QQ_APPID";
    private static final String KEY_WECHAT_APPID = "WECHAT_APPID";
    private static final String KEY_DINGDING_APPID = "DINGDING_APPID";

    /**
     * Created when the class loads and bound to the main looper, so posts run on the UI thread
     * whichever thread calls getMainHandler.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * Each handle is created at most once by its init helper and never reset in this class; it
     * stays null until initShareEngine enables that channel.
     */
    private static Tencent sTenCentEngine;
    private static IWXAPI sIWXAPIEngine;
    private static IDDShareApi sIDDApiEngine;

    //分享渠道是否可用
    private static boolean sIsHasQQEnv;
    /**
     * The availability flags are recomputed on every initShareEngine call, unlike the SDK handles,
     * and stay false until it runs.
     */
    private static boolean sIsHasWeChatEnv;
    private static boolean sIsHasDingDingEnv;

    public static boolean isHasQQEnv() {
        return sIsHasQQEnv;
    }

    public static boolean isHasWeChatEnv() {
        return sIsHasWeChatEnv;
    }

    public static boolean isHasDingDingEnv() {
        return sIsHasDingDingEnv;
    }

    //获取分享引擎
    public static Tencent getTenCent() {
        return sTenCentEngine;
    }

    public static IWXAPI getIWXAPIEngine() {
        return sIWXAPIEngine;
    }

    public static IDDShareApi getIDDAPIEngine() {
        return sIDDApiEngine;
    }

    /**
     * Depends on Sdk's host info already holding the Application; the handle passed to the SDKs is
     * the application context, not an activity.
     */
    public static Context getContext() {
        return Sdk.getHostInfo().getApplication().getApplicationContext();
    }

    public static Handler getMainHandler() {
        return sHandler;
    }

    public static void initShareEngine() {
        final Context context = getContext();

        //QQ
        final String qq_appId = readAppId().get(KEY_QQ_APPID);
        //WeChat
        final String wx_appId = readAppId().get(KEY_WECHAT_APPID);
        //DingDing
        final String dd_appId = readAppId().get(KEY_DINGDING_APPID);


        // QQ needs only a non-empty id, and readAppId supplies one only when the meta-data holds a
        // non-zero integer. For example, QQ_APPID=0 or a missing key leaves the map entry absent,
        // get returns null, and QQ is disabled.
        if (!TextUtils.isEmpty(qq_appId)) {
            initQQSDK(qq_appId, context);
            sIsHasQQEnv = true;
        } else {
            sIsHasQQEnv = false;
            Log.d("ShareConfig", "没有配置QQ分享，如果需要QQ分享功能，需要配置常量名为QQ_APPID的manifestPlaceholders");
        }
        // WeChat and DingTalk need both an id and ShareConfigUtil's confirmation; when an id
        // exists but the check fails, the channel is disabled without a log line.
        if (!TextUtils.isEmpty(wx_appId) && ShareConfigUtil.isConfigWeChat(context)) {
            initWeChatSDK(wx_appId, context);
            sIsHasWeChatEnv = true;
        } else {
            sIsHasWeChatEnv = false;
            if (TextUtils.isEmpty(wx_appId)) {
                Log.d("ShareConfig", "没有配置微信分享，如果需要微信分享功能，需要配置常量名为WECHAT_APPID的manifestPlaceholders");
            }
        }
        if (!TextUtils.isEmpty(dd_appId) && ShareConfigUtil.isConfigDingDing(context)) {
            initDingDingSDK(dd_appId, context);
            sIsHasDingDingEnv = true;
        } else {
            sIsHasDingDingEnv = false;
            if (TextUtils.isEmpty(dd_appId)) {
                Log.d("ShareConfig", "没有配置钉钉分享，如果需要钉钉分享功能，需要配置常量名为DINGDING_APPID的manifestPlaceholders");
            }
        }
        //初始化分享图片存储等配置信息
        ShareImgStoreUtil.initImgStore(context);
    }

    /**
     * Reads the manifest meta-data on every call, so initShareEngine queries the package manager
     * three times. Returns an empty map if the package info or meta-data is missing, which
     * disables all channels.
     */
    private static ArrayMap<String, String> readAppId() {
        final Context context = getContext();
        final PackageManager pm = context.getPackageManager();
        ApplicationInfo info = null;
        ArrayMap<String, String> map = new ArrayMap<>(2);

        try {
            info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (info != null && info.metaData != null) {
            // Read as an int: Bundle.getInt yields 0 for a missing key or a non-integer value, so
            // 0 means not configured and an id stored as a string is ignored.
            int tmpQQ = info.metaData.getInt(KEY_QQ_APPID);
            if (tmpQQ != 0) {
                map.put(KEY_QQ_APPID, String.valueOf(tmpQQ));
            }
            // The string ids are stored even when null; the caller treats null and empty alike
            // through TextUtils.isEmpty.
            map.put(KEY_WECHAT_APPID, info.metaData.getString(KEY_WECHAT_APPID));
            map.put(KEY_DINGDING_APPID, info.metaData.getString(KEY_DINGDING_APPID));
            return map;
        }

        return map;
    }

    //------------------------------------------------------SHARE-----------------------------------------------

    public static void shareToQQ(Context context, ShareModel shareModel, IShareActionCallBack actionCallBack) {
        // The filter drops the model when the QQ check fails, so the subscriber then gets no item.
        // subscribeOn(io) runs the check off the caller's thread, and observeOn(mainThread)
        // delivers to WebPageToQQ on the UI thread.
        SingleToFlowable.just(shareModel)
            .filter(new CheckQQEnv<ShareModel>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new WebPageToQQ(actionCallBack));
    }

    public static void shareToQQ(Context context, String imagePath, IShareActionCallBack actionCallBack) {
        // Same pipeline as the web-page variant, but it carries a local image path to
        // SingleImageToQQ.
        SingleToFlowable.just(imagePath)
            .filter(new CheckQQEnv<String>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleImageToQQ(actionCallBack));
    }

    public static void shareToQZone(Context context, ShareModel shareModel, IShareActionCallBack actionCallBack) {
        SingleToFlowable.just(shareModel)
            .filter(new CheckQQEnv<ShareModel>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new WebPageToQZone(actionCallBack));
    }

    public static void shareToQZone(Context context, String imagePath, IShareActionCallBack actionCallBack) {
        SingleToFlowable.just(imagePath)
            .filter(new CheckQQEnv<String>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleImageToQZone(actionCallBack));
    }

    /**
     * The whole list travels as a single item, so the multi-image QZone subscriber sees all paths
     * at once.
     */
    public static void shareToQZone(Context context, ArrayList<String> imagePath, IShareActionCallBack actionCallBack) {
        SingleToFlowable.just(imagePath)
            .filter(new CheckQQEnv<ArrayList<String>>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MutiImageToQZone(actionCallBack));
    }

    public static void shareToWeChatFriend(final Context context, final String imagePath, final IShareActionCallBack actionCallBack) {
        // Size 0 selects the compression step in the overload below.
        shareToWeChatFriend(context, imagePath, 0, actionCallBack);
    }

    public static void shareToWeChatFriend(final Context context, final String imagePath, int size, final IShareActionCallBack actionCallBack) {

        Flowable<String> flow = SingleToFlowable.just(imagePath)
            .filter(new CheckWeChatEnv())
            .map(new ObtainImagePath());
        // Only a size of 0 inserts the compression step; any other value sends the path from
        // ObtainImagePath straight to ObtainImageIcon.
        if (size == 0) {
            flow = flow
                .map(new ObtainCompressImagePath());
        }

        // Every image stage is a map inside the io-scheduled chain, so file work and decoding
        // happen off the main thread before ImageToWeChatFriend runs on it.
        flow.map(new ObtainImageIcon(32768))	//转化为图片
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImageToWeChatFriend(actionCallBack));

    }

    public static void shareToWeChatFriend(final Context context, final ShareModel shareModel, final IShareActionCallBack actionCallBack) {
        // The icon URL is rewritten by ShareUrlDecider on the calling thread, before the chain
        // starts and not on io. Unlike the Moments variant, this chain also filters on
        // CheckTitleField, so a model that fails that check is never shared.
        SingleToFlowable.just(ShareUrlDecider.getIconResultUrl(shareModel.getIconUrl()))//根据图片前缀获取不同的分享类型
                .filter(new CheckWeChatEnv())//检查当前SDK环境是否支持分享
                .filter(new CheckTitleField(shareModel)) //检查title、描述内容
                .map(new ObtainImagePath())	//获取图片路径
                .map(new ObtainImageIcon(32768))	//转化为图片
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WebPageToWeChatFriend(shareModel, actionCallBack));
    }

    public static void shareToWeChatCircle(final Context context, final String imagePath, final IShareActionCallBack actionCallBack) {
        // Delegates with size 0, so the image is compressed before conversion.
        shareToWeChatCircle(context, imagePath, 0, actionCallBack);
    }

    public static void shareToWeChatCircle(final Context context, final String imagePath, int size, final IShareActionCallBack actionCallBack) {

        Flowable<String> flow = SingleToFlowable.just(imagePath)
                .filter(new CheckWeChatEnv())//检查当前SDK环境是否支持分享
                .map(new ObtainImagePath());	//获取图片路径
        if (size == 0) {
            flow = flow
                    .map(new ObtainCompressImagePath());
        }
        flow.map(new ObtainImageIcon(32768))	//转化为图片
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImageToWeChatCircle(actionCallBack));
    }

    public static void shareToWeChatCircle(final Context context, final ShareModel shareModel, final IShareActionCallBack actionCallBack) {
        // Has no title check and passes a second argument to ObtainImageIcon that the friend
        // variant omits.
        SingleToFlowable.just(ShareUrlDecider.getIconResultUrl(shareModel.getIconUrl()))//根据图片前缀获取不同的分享类型
                .filter(new CheckWeChatEnv())//检查当前SDK环境是否支持分享
                .map(new ObtainImagePath())	//获取图片路径
                .map(new ObtainImageIcon(32768, "#ECECEC"))	//转化为图片
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WebPageToWeChatCircle(shareModel, actionCallBack));
    }

    /**
     * 分享小程序到微信好友
     */
    public static void shareMiniProgramToWeChatFriend(final Context context, final ShareModel shareModel, final IShareActionCallBack actionCallBack) {
        // Uses ShareUrlDecider's mini-program resizing instead of getIconResultUrl, and
        // ObtainMiniProgramImage instead of ObtainImageIcon, so the thumbnail is prepared
        // differently from web-page shares.
        SingleToFlowable.just(ShareUrlDecider.resizeImgURLForMiniProgram(shareModel.getIconUrl()))    //获取小程序图片地址
                .filter(new CheckWeChatEnv())   //检查当前SDK环境是否支持分享
                .map(new ObtainImagePath()) //获取图片路径
                .map(new ObtainMiniProgramImage())  //转化为小程序图片
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MiniProgramToWeChatFriend(shareModel, actionCallBack));
    }

    /**
     * 分享文本到微信好友
     */
    public static void sharePlainTextToWeChatFriend(final Context context, final ShareModel shareModel, final IShareActionCallBack actionCallBack) {
        // Only the title enters the chain and is checked against the WeChat env; TextWeChatFriend
        // receives the full model directly.
        SingleToFlowable.just(shareModel.getTitle())
                .filter(new CheckWeChatEnv())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TextWeChatFriend(shareModel, actionCallBack));
    }

    /**
     * 分享到钉钉
     */
    public static void shareToDingDing(final Context context, final ShareModel shareModel, final IShareActionCallBack actionCallBack) {
        // The model reaches DingTalk untouched; unlike the WeChat web-page share, no image is
        // prepared here.
        SingleToFlowable.just(shareModel)
                .filter(new CheckDingDingEnv<ShareModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WebPageToDingDing(actionCallBack));
    }

    //------------------------------------------------------------------------------------------

    private static void initQQSDK(String QQAppID, Context context) {
        // Returns early once the handle exists, so a later initShareEngine with a different id
        // keeps the first engine.
        if (sTenCentEngine != null) {
            return;
        }
        // A creation error is printed and leaves the handle null.
        try {
            sTenCentEngine = Tencent.createInstance(QQAppID, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void initWeChatSDK(String WXAppId, Context context) {
        if (sIWXAPIEngine != null) {
            return;
        }
        // Like the QQ helper, this creates the handle at most once per process.
        sIWXAPIEngine = WXAPIFactory.createWXAPI(context, WXAppId, true);
    }

    private static void initDingDingSDK(String ddAppId, Context context) {
        if (sIDDApiEngine != null) {
            return;
        }
        sIDDApiEngine = DDShareApiFactory.createDDShareApi(context, ddAppId, true);
    }

}
