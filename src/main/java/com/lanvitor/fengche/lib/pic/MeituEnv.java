/*
 * Process-wide holder for the library's settings and host callbacks, reached through the lazily
 * created getInstance singleton. The host calls init with a Context and, optionally, an event
 * reporter, a repository and a share listener. Chained setters then adjust the shop flag, debug
 * flag, configuration map and share info. Event and share calls are forwarded to the reporter or
 * listener and are dropped when none is set. The database session and preferences file open on
 * first request using the stored Context, so init must run before either is requested.
 */
package com.lanvitor.fengche.lib.pic;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.lanvitor.android.sdk.sdkbase.HostInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.fengche.lib.pic.dao.DaoMaster;
import com.lanvitor.fengche.lib.pic.dao.DaoSession;
import com.lanvitor.fengche.lib.pic.net.RetrofitFactory;
import com.lanvitor.fengche.lib.pic.net.Tgc2bDuotuShareApi;
import com.lanvitor.fengche.lib.pic.util.FirstLaunchConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 美图环境变量类
 *
 */
public class MeituEnv {

    public static final String TAG = "MeituEnv";
    /**
     * Created on the first getInstance call. The constructor installs a default RepositoryImpl, so
     * getRepository is non-null even before init.
     */
    private static MeituEnv instance;


    private Context context;
    private boolean debug;
    private Bury bury;
    private ShareListener shareListener;
    private Repository repository;
    private BuryShareInfo buryShareInfo;
    /**
     * Static and independent of the instance. getHostProvider creates a default provider lazily
     * unless setHostProvider has already stored one.
     */
    private static RetrofitFactory.HostProvider hostProvider;

    public static RetrofitFactory.HostProvider getHostProvider() {
        if (hostProvider == null) {
            hostProvider = new RetrofitFactory.HostProvider();
        }
        return hostProvider;
    }

    /**
     * Returns a new provider on each call and never stores it. The marketing host keeps the
     * default, while the site host comes from the fengche.backend system property when it is set,
     * and otherwise from the SDK build type.
     */
    public static RetrofitFactory.HostProvider getTgc2BHostProvider() {
        return new RetrofitFactory.HostProvider() {

            @Override
            public String getMarketingHost() {
                return super.getMarketingHost();
            }

            @Override
            public String getSiteHost() {
                // The backend setting, when present, names the host of every service.
                if (System.getProperty("fengche.backend") != null) {
                    return System.getProperty("fengche.backend");
                }
                // A build type other than the three listed keeps the initial value, which is the
                // same as the PROD choice.
                HostInfo sdkInfo = Sdk.getHostInfo();
                String siteHost = "https://site.example";
                switch (sdkInfo.getBuildType()) {
                    case DEV:
                        siteHost = "http://site-test.example";
                        break;
                    case PRE:
                        siteHost = "http://site-prepub.example";
                        break;
                    case PROD:
                        siteHost = "https://site.example";
                        break;
                    default:
                        break;
                }
                return siteHost;
            }
        };
    }


    public static void setHostProvider(@NonNull RetrofitFactory.HostProvider provider) {
        hostProvider = provider;
    }

    /**
     * 标记商户
     */
    private boolean shopEnabled = false;

    /**
     * Reads through getInstance, so it returns null until init has stored a Context.
     */
    public static Context getContext() {
        return getInstance().context;
    }

    public static MeituEnv getInstance() {
        if (instance == null) {
            instance = new MeituEnv();
        }
        return instance;
    }

    private MeituEnv() {
        repository = new RepositoryImpl();
    }

    public MeituEnv init(Context ctx) {
        // Passes null for bury, repository and listener, so an earlier bury or listener is cleared
        // while the current repository is kept.
        return init(ctx, null, null, null);
    }

    public MeituEnv init(Context ctx, Bury bury, ShareListener listener) {
        return init(ctx, bury, null, listener);
    }

    /**
     * Overwrites context, bury and listener even with null, but replaces the repository only when
     * a non-null one is given.
     */
    public MeituEnv init(Context ctx, Bury bury, Repository repository, ShareListener listener) {
        context = ctx;
        this.bury = bury;

        if (repository != null) {
            this.repository = repository;
        }
        this.shareListener = listener;
        // Runs on every init call, building the first-launch settings in mode 0 on the default
        // shared preferences of the given Context.
        new FirstLaunchConfig.Builder().setContext(context).setMode(0).setUseDefaultSharedPreference(true).build();
        return this;
    }


    /**
     * 标记是否是商户,true的话,一些特有功能,默认false
     */
    public MeituEnv setHasShop(boolean b) {
        shopEnabled = b;
        return this;
    }

    /**
     * 是否是有店铺账号
     */
    public boolean hasShop() {
        return shopEnabled;
    }


    public void setBury(Bury bury) {
        this.bury = bury;
    }


    public Bury getBury() {
        return bury;
    }

    public Repository getRepository() {
        return repository;
    }

    public MeituEnv setRepo(Repository repository) {
        if (repository != null) {
            this.repository = repository;
        }
        return this;
    }

    public MeituEnv setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
        return this;
    }

    public ShareListener getShareListener() {
        return shareListener;
    }


    public MeituEnv setBuryShareInfo(BuryShareInfo buryShareInfo) {
        this.buryShareInfo = buryShareInfo;
        return this;
    }

    public BuryShareInfo getBuryShareInfo() {
        return buryShareInfo;
    }

    public MeituEnv setDebug(boolean b) {
        debug = b;
        return this;
    }

    public boolean isBraceApp() {
        Map<String, Object> info = getConfigInfo();

        // True only when CFG_APP_TYPE maps to "brace". getConfigInfo supplies an empty map when
        // none was set, so this check always has a map to read.
        return info.containsKey(Constant.CFG_APP_TYPE)
                && "brace".equals(info.get(Constant.CFG_APP_TYPE));
    }

    private Map<String, Object> configInfo;

    /**
     * 适配不同版本的时候用
     */
    public MeituEnv setConfigInfo(Map<String, Object> info) {
        // Stores the caller's map itself and calls containsKey on it at once, so info must be
        // non-null.
        configInfo = info;
        if (configInfo.containsKey(Constant.CFG_DUOTU_SHARE_API_CLASS)) {
            // The class goes to the repository current at this moment, so a repository installed
            // later through setRepo does not receive it.
            repository.setDuotuShareAPIClass((Class<?>) configInfo.get(Constant.CFG_DUOTU_SHARE_API_CLASS));
        }
        return this;
    }

    /**
     * 适配不同版本的时候用
     */
    public Map<String, Object> getConfigInfo() {
        if (configInfo == null) {
            // The empty map is kept in the field, and a later setConfigInfo replaces it.
            configInfo = new HashMap<>();
        }
        return configInfo;
    }

    /**
     * 获取谭格车配置
     */
    public Map<String, Object> getTgc2bCfg() {
        // Builds a fresh map on each call and stores nothing; it only takes effect if it is passed
        // to setConfigInfo.
        Map<String, Object> configInfo = new HashMap<>();
        configInfo.put(Constant.CFG_APP_TYPE, "brace");
        configInfo.put(Constant.CFG_TEMPLATE_ICON_RES_ID, R.drawable.piclib_template_tangeche);
        configInfo.put(Constant.CFG_ADD_ON_LAYOUT_ID, R.layout.piclib_item_add_on_tangeche);
        configInfo.put(Constant.CFG_DUOTU_SHARE_API_CLASS, Tgc2bDuotuShareApi.class);
        return configInfo;
    }


    /**
     * 当前APP名字
     *
     * @return “dafengche”, “brace”等
     */
    public String getAppType() {
        // Reads the field directly rather than through getConfigInfo, so no empty map is created.
        // With no map or no key, the answer is "dafengche".
        if (configInfo != null && configInfo.containsKey(Constant.CFG_APP_TYPE)) {
            return (String) configInfo.get(Constant.CFG_APP_TYPE);
        } else {
            return "dafengche";
        }
    }

    //region db

    private SQLiteDatabase db;
    private DaoSession daoSession;

    private void initDb() {
        // Uses the Context from init. Both getters below call this when their own field is null,
        // so the first call to either one sets both fields.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, Constant.DB_NAME, null);
        db = helper.getWritableDatabase();
        daoSession = new DaoMaster(db).newSession();
    }

    public DaoSession getDaoSession() {
        if (daoSession == null) {
            initDb();
        }
        return daoSession;
    }

    public SQLiteDatabase getDb() {
        if (db == null) {
            initDb();
        }
        return db;
    }
    //endregion db

    //region pr
    private SharedPreferences sharePref;

    public SharedPreferences getSharePref() {
        if (sharePref == null) {
            // Opened once with the Context stored by init and reused after that.
            sharePref = context.getSharedPreferences(Constant.PR_NAME, Context.MODE_PRIVATE);
        }
        return sharePref;
    }

    //endregion pr

    //region bury
    public void onBuryEvent(String event) {
        // Without a reporter the event is dropped silently; the same holds for the overload below.
        if (bury != null) {
            bury.onBury(event);
        }
    }

    public void onBuryEvent(String event, Map<String, String> params) {
        if (bury != null) {
            bury.onBury(event, params);
        }
    }
    //endregion bury


    //region share

    public boolean onShare(String shareTag, String imgPath, String title) {
        // With a listener, its answer is returned. Without one, a short toast is shown and true is
        // returned.
        if (shareListener != null) {
            return shareListener.onShare(shareTag, imgPath, title);
        } else {
            Toast.makeText(getContext(), "分享功能未实现", Toast.LENGTH_SHORT).show();
        }
        return true;
    }


    /**
     * 多图分享
     *
     * @param params 分享参数
     */
    public void onShareDuoTu(Map<String, String> params) {
        // This forwarder and the three after it do nothing when no listener is set.
        if (shareListener == null) {
            return;
        }
        shareListener.onShareDuoTu(params);
    }

    public void onShareDuoTuComplete(String channel, String sm) {
        if (shareListener == null) {
            return;
        }
        shareListener.onShareDuoTuComplete(channel, sm);
    }


    /**
     * 多车合成
     *
     * @param carIds
     * @param params 分享参数
     */
    public void onShareDuoTuMultiCar(List<String> carIds, Map<String, String> params) {
        if (shareListener == null) {
            return;
        }
        shareListener.onShareDuotuMultiCar(carIds, params);
    }

    public void onSaveOnlineTpl(String tplName, String logoUrl) {
        if (shareListener == null) {
            return;
        }
        shareListener.onSaveOnlineTpl(tplName, logoUrl);
    }

    //endregion share
    public boolean hasBuryInfo() {
        // True once setBuryShareInfo has stored a non-null value.
        return buryShareInfo != null;
    }

    public static boolean isDebug() {
        // Reads through getInstance, so the result is false unless setDebug(true) has run.
        return getInstance().debug;
    }

    public static String getSdkPkgName() {
        return "com.lanvitor.fengche.lib.pic";
    }

    public static String getVersionInfo() {
        return "1.0.47.749/d1bfdc9";
    }

    /**
     * Mutable pair of an integer type and a car id, stored whole by setBuryShareInfo.
     */
    public static class BuryShareInfo {
        public int buryType;
        public String carId;

        public BuryShareInfo(int buryType, String carId) {
            this.buryType = buryType;
            this.carId = carId;
        }

    }
}
