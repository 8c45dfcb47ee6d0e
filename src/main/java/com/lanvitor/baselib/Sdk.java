/*
 * Static holder of host-app configuration that init must fill before the getters are used; until
 * then they return null. init builds HostInfo from manifest meta-data, requires and stores the
 * LazyInitial that supplies the token, shop and user, keeps an optional server domain and log
 * callback, and then initializes BaseUserLogManager. UriDispatcher reads its scheme from HostInfo
 * when it is created, so init has to run before the first UriDispatcher.getInstance.
 */
package com.lanvitor.baselib;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.NoSuchPropertyException;

import com.lanvitor.baselib.logger.BaseUserLogManager;
import com.lanvitor.baselib.logger.UserLogCallback;

/**
 * Android端基础SDK
 * <p>
 * 关于SDK初始化：应用Application的onCreate方法中进行初始化。
 */
@SuppressWarnings("WeakerAccess")
public final class Sdk {

    /**
     * Replaced on each init call; the shorter overloads pass null for the domain and the callback.
     */
    private static HostInfo hostInfo;
    private static LazyInitial lazyInitial;
    private static String serverDomain;
    private static UserLogCallback userLogCallback;

    /**
     * 返回输入的非空对象，否则抛出异常。
     *
     * @param object 期望非空的对象
     * @param <T>    对象类型
     * @return 非空的对象
     * @throws NullPointerException 如果obj为空
     */
    @NonNull
    public static <T> T requireNonNull(@Nullable T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }

    /**
     * HostInfo is built first and throws on missing meta-data; a null lazyInitial throws after
     * hostInfo has already been replaced. BaseUserLogManager is initialized last, once every field
     * is set.
     */
    public static void init(Application application,
                            String serverDomain,
                            LazyInitial lazyInitial,
                            UserLogCallback userLogCallback) {
        Sdk.hostInfo = new HostInfo(application);
        Sdk.lazyInitial = requireNonNull(lazyInitial);
        Sdk.serverDomain = serverDomain;
        Sdk.userLogCallback = userLogCallback;
        BaseUserLogManager.getInstance().init();
    }

    public static void init(Application application,
                            String serverDomain,
                            LazyInitial lazyInitial) {
        init(application, serverDomain, lazyInitial, null);
    }

    public static void init(Application application,
                            LazyInitial lazyInitial,
                            UserLogCallback userLogCallback) {
        init(application, null, lazyInitial, userLogCallback);
    }

    public static void init(Application application,
                            LazyInitial lazyInitial) {
        // Chains through the three-argument overload, so both the domain and the callback end up
        // null.
        init(application, null, lazyInitial);
    }

    /**
     * @return 宿主环境信息
     */
    public static HostInfo getHostInfo() {
        return hostInfo;
    }

    public static LazyInitial getLazyPattern() {
        return lazyInitial;
    }

    public static String getServerDomain() {
        return serverDomain;
    }

    public static synchronized UserLogCallback getUserLogger() {
        return userLogCallback;
    }

    public enum BuildType {
        DEV("dev"),
        PRE("pre"),
        PROD("prod");

        private final String mText;

        BuildType(String text) {
            mText = text;
        }

        /**
         * Matching ignores case, so "Prod" gives PROD. Any other text, null included, throws
         * IllegalArgumentException.
         */
        @NonNull
        public static BuildType getOrThrow(String typeText) {
            for (BuildType value : values()) {
                if (value.mText.equalsIgnoreCase(typeText)) {
                    return value;
                }
            }
            throw new IllegalArgumentException("Not recognized build type: " + typeText);
        }
    }

    /**
     * @see Sdk
     */
    public interface LazyInitial {
        /**
         * @return token
         */
        String getToken();

        /**
         * @return shopNo
         */
        String getShopNo();

        /**
         * @return userId
         */
        String getUserId();

    }

    public static final class HostInfo {
        public static final String CHE_NIU_APP_NAME = "cheniu";
        public static final String DA_FENG_CHE_APP_NAME = "dafengche";

        private final Application application;
        private final BuildType buildType;
        private final String appName;
        private final String scheme;

        /**
         * All three keys are required, and the build type is read first, so a bad build type fails
         * before the other two are checked.
         */
        HostInfo(Application application) {
            this.application = requireNonNull(application);
            buildType = BuildType.getOrThrow(readMetaData("com.lanvitor.sdk.buildType", /*required=*/true));
            appName = readMetaData("com.lanvitor.sdk.appName", /*required=*/true);
            scheme = readMetaData("com.lanvitor.sdk.scheme", /*required=*/true);
        }

        private String readMetaData(String key, boolean required) {
            final Bundle bundle;
            try {
                bundle = application.getPackageManager()
                        .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA)
                        .metaData;
            } catch (PackageManager.NameNotFoundException e) {
                // The package queried is the app's own, and the checked exception is rethrown
                // unchecked.
                throw new RuntimeException(e);
            }

            // Values are converted with toString, so a numeric meta-data entry comes back as its
            // decimal text.
            Object value = bundle.get(key);
            if (required) {
                if (value == null) {
                    // A missing required key throws at init time.
                    throw new NoSuchPropertyException("SDK missed required meta data: " + key);
                }
                return value.toString();
            }
            return value == null ? null : value.toString();
        }

        /**
         * 获取Application对象
         *
         * @return Application对象实例，不为空
         */
        @NonNull
        public Application getApplication() {
            return application;
        }

        /**
         * 获取宿主应用名称
         *
         * @return 应用名称
         */
        @NonNull
        public String getAppName() {
            return appName;
        }

        /**
         * @return 编译模式
         */
        @NonNull
        public BuildType getBuildType() {
            return buildType;
        }

        /**
         * @return 当前包的请求scheme
         */
        @NonNull
        public String getScheme() {
            return scheme;
        }
    }
}
