/*
 * Static entry point connecting the poster library with its host app. The host calls init with an
 * ICreativePosters implementation, and share, tracking, dictionary and logout calls are forwarded
 * to it and do nothing before init. Config and host providers are created lazily with default
 * instances unless the host sets its own, and account, city and app identity are read from Sdk on
 * each call.
 */
package com.lanvitor.android.sdk.library.poster;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvitor.android.sdk.library.poster.network.RetrofitFactory;
import com.lanvitor.android.sdk.library.poster.util.cache.CacheDataUtil;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 海报创意库SDK
 *
 */
public class CreativePosters {

    public static final String TAG = "CreativePosters";
    public static final String EXTRA_DATA_CITY_CODE = "cityCode";

    /**
     * 小写的
     */
    public interface AppName {
        /**
         * Compared case-sensitively with the app name from Sdk by TextUtils.equals, so the host
         * must report exactly these strings.
         */
        String APP_DFC = "dafengche";
        String APP_BRACE = "brace";
        String APP_OUSHANG = "oushang";
        String APP_MCGJ = "mcgj";
        String APP_CHE_HANG_168 = "chehang168";
        String APP_GUANGHUI = "guanghui";
    }

    /**
     * Null until the first get or set; the getter then installs a default, and a later set
     * replaces whatever is there.
     */
    private static ConfigProvider sConfigProvider;
    private static RetrofitFactory.HostProvider sHostProvider;

    /**
     * Router默认请求码
     */
    public static final int ROUTER_DEFAULT_REQUEST_CODE = -1;

    private static ICreativePosters mICreativePosters;

    public static ConfigProvider getConfigProvider() {
        if (sConfigProvider == null) {
            sConfigProvider = new ConfigProvider();
        }
        return sConfigProvider;
    }

    public static void setConfigProvider(ConfigProvider configProvider) {
        sConfigProvider = configProvider;
    }

    public static RetrofitFactory.HostProvider getHostProvider() {
        if (sHostProvider == null) {
            sHostProvider = new RetrofitFactory.HostProvider();
        }
        return sHostProvider;
    }

    public static void setHostProvider(@NonNull RetrofitFactory.HostProvider hostProvider) {
        sHostProvider = hostProvider;
    }

    /**
     * Calling again replaces the stored callback and runs CacheDataUtil.init once more.
     */
    public static void init(@NonNull ICreativePosters iCreativePosters) {
        mICreativePosters = iCreativePosters;
        CacheDataUtil.init();
    }

    public static void onShare(String channelName, int posterId) {
        if (mICreativePosters != null) {

            mICreativePosters.onShare(channelName, posterId);
        }
    }

    public static void onBury(String actionName, Map<String, String> map) {
        if (mICreativePosters != null) {
            mICreativePosters.onBury(actionName, map);
        }
    }

    /**
     * Never returns null: a new empty list is returned before init or when the host gives null.
     */
    public static List<DictModel> getCarTypeDict(DictType type) {
        if (mICreativePosters != null) {
            List<DictModel> list = mICreativePosters.getCarTypeDict(type);
            return list != null ? list : new ArrayList<DictModel>();
        }
        return new ArrayList<>();
    }

    /**
     * 退出登录，交给宿主处理
     */
    public static void exitAccount(Context context) {
        if (mICreativePosters != null) {
            mICreativePosters.exitAccount(context);
        }
    }

    public static Context getContext() {
        return Sdk.getHostInfo().getApplication();
    }

    public static String getStore() {
        return Sdk.getLazyPattern().getAccountInfo().getShopNo();
    }

    public static String getCityCode() {
        // The stored extra is cast to String, so a value of another type throws
        // ClassCastException.
        return (String) Sdk.getLazyPattern().getAccountInfo().getExtra(EXTRA_DATA_CITY_CODE);
    }

    /**
     * Each of these checks is null-safe: a null app name matches none of them.
     */
    public static boolean isDfcApp() {
        return TextUtils.equals(Sdk.getHostInfo().getAppName(), AppName.APP_DFC);
    }

    public static boolean isBraceApp() {
        return TextUtils.equals(Sdk.getHostInfo().getAppName(), AppName.APP_BRACE);
    }

    public static boolean isOuShang() {
        return TextUtils.equals(Sdk.getHostInfo().getAppName(), AppName.APP_OUSHANG);
    }

    public static boolean isGuangHui() {
        return TextUtils.equals(Sdk.getHostInfo().getAppName(), AppName.APP_GUANGHUI);
    }
    public static boolean isChehang168() {
        return TextUtils.equals(Sdk.getHostInfo().getAppName(), AppName.APP_CHE_HANG_168);
    }

    public static boolean isMcgj() {
        return TextUtils.equals(Sdk.getHostInfo().getAppName(), AppName.APP_MCGJ);
    }

    /**
     * 获取所属应用类型
     */
    public static String getAppType() {
        // The empty start value is always overwritten. Only chehang168 and mcgj get their own
        // codes, and every other name, including brace, oushang, guanghui or null, maps to "dfc";
        // for example, "mcgj" gives "mcgj" while "brace" gives "dfc".
        String appType = "";
        String appName = Sdk.getHostInfo().getAppName();
        if (TextUtils.equals(appName, CreativePosters.AppName.APP_DFC)) {
            appType = "dfc";
        } else if (TextUtils.equals(appName, CreativePosters.AppName.APP_CHE_HANG_168)) {
            appType = "che168";
        } else if (TextUtils.equals(appName, CreativePosters.AppName.APP_MCGJ)) {
            appType = "mcgj";
        } else {
            appType = "dfc";
        }


        return appType;
    }


    /**
     * 海报创意库SDK提供给宿主的能力接口
     */
    public interface ICreativePosters {

        void exitAccount(Context context);

        void onShare(String channelName, int posterId);

        void onBury(String action, Map<String, String> map);

        /**
         * Results may be null; getCarTypeDict above replaces null with an empty list.
         */
        List<DictModel> getCarTypeDict(DictType type);
    }

    /**
     * The default upload host is fixed; a host can subclass this and pass it to setConfigProvider
     * to change it.
     */
    public static class ConfigProvider {
        public String getUploadHost() {
            return "http://upload.example/upload/aliyun";
        }
    }
}
