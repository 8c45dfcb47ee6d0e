/*
 * Gives the app one place to look up backend and H5 base hosts by short service key. Before any
 * lookup, init takes the host map from SCConfig and registers it with HostEnvContext as an env
 * type. It also logs the map when in a debugger environment. Each getter then reads the current
 * HostEnvContext host map on every call and returns the entry for one fixed key. No host is cached
 * in this class. The static CONFIG_MAPPING pairs those short keys with longer names.
 */
package com.lanvitor.fengche.basiclibrary.utils.host;

import android.support.annotation.Keep;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.lanvitor.android.sdk.config.SCConfig;
import com.lanvitor.fengche.basiclibrary.MapBuilder;
import com.lanvitor.fengche.basiclibrary.log.FLog;
import com.lanvitor.fengche.envtype.FCAppRuntimeEnv;
import com.lanvitor.fengche.envtype.FCIEnvType;
import com.lanvitor.fengche.envtype.HostEnvContext;

import java.util.Map;

@Keep
public class Host {

    /**
     * Shared instance through which callers reach the getters, which are instance methods.
     */
    public static final Host INSTANCE = new Host();

    /**
     * Pairs each short key the getters read with a longer name that matches its getter, e.g.
     * finance with QualityServerHost, which getQualityServerHost looks up under finance.
     */
    private static final MapBuilder<String, String> CONFIG_MAPPING = new MapBuilder<>();

    static {
        CONFIG_MAPPING.and("basic", "ServerHost")
                .and("sso", "LoginHost")
                .and("H5Server", "H5ServerHost")
                .and("H5Page", "H5PageHost")
                .and("xfd", "LoanServerHost")
                .and("forget", "ForgetHost")
                .and("report", "ReportServerHost")
                .and("shield", "AccountServerHost")
                .and("H5Setting", "H5Setting")
                .and("erp", "ErpServerHost")
                .and("union", "UnionServerHost")
                .and("finance", "QualityServerHost")
                .and("marketing", "MarketServerHost")
                .and("crm", "CrmServerHost")
                .and("order", "OmsServerHost")
                .and("renting", "LeasingServerHost")
                .and("authorize", "AuditServerHost")
                .and("poster", "PosterServerHost")
                .and("wuwa", "SettingsServerHost")
                .and("ReactNative", "ReactNativeHost")
                .and("wechat", "MarketingWXServerHost")
                .and("article", "MarketingArticleServerHost")
                .and("upgrade", "PiebridgeServerHost")
                .and("epc", "ValuationServerHost")
                .and("advertising", "AdvertisingServerHost")
                .and("coupon", "MarketingThorServerHost")
                .and("msgcenter", "MsgCenterServerHost")
                .and("detect", "DetectingServerHost")
                .and("azeroth", "AzerothServerHost")
                .and("auction", "AuctionServerHost")
                .and("newReport", "NewReportServerHost")
                .and("file", "FileServerHost")
                .and("topgear", "TopgearHost")
                .and("cheniu", "CheNiuHost")
                .and("eContract", "eContract")
                .and("cashier", "cashierHost")
                .and("khepri", "PrepareServerHost")
                .and("care", "CareServerHost")
                .and("ranpage", "RanPageHost")
                .and("newCheNiu", "newCheNiu");
    }

    /**
     * Must run before the getters are used, since it is what hands HostEnvContext an env type
     * backed by the SCConfig host map.
     */
    public static void init() {
        // The map is captured by reference, so later lookups through the env type see its current
        // contents rather than a copy made here.
        final Map<String, String> hostMap = SCConfig.with().getHostMap();
        HostEnvContext.getInstance().registerEnvType(new FCIEnvType() {
            @NonNull
            @Override
            public String getHostEnv() {
                // Reports the map's H5Setting entry as the host environment, the same key
                // getH5Setting reads.
                return hostMap.get("H5Setting");
            }

            @NonNull
            @Override
            public Map<String, String> getHostMap() {
                // Returns the captured map object itself on every call.
                return hostMap;
            }
        });
        // The whole map is dumped as JSON to the error log only when the runtime env is a debugger
        // build.
        if (FCAppRuntimeEnv.getENV().isEnvDebugger()) {
            FLog.e("TAG", "HOST===> \n" + new Gson().toJson(hostMap));
        }
    }

    public String getServerHost() {
        // Like every getter here, returns null when the key is absent from the current map.
        return HostEnvContext.getInstance().getHostMap().get("basic");
    }

    public String getLoginHost() {
        return HostEnvContext.getInstance().getHostMap().get("sso");
    }

    public String getH5ServerHost() {
        return HostEnvContext.getInstance().getHostMap().get("H5Server");
    }

    public String getH5PageHost() {
        return HostEnvContext.getInstance().getHostMap().get("H5Page");
    }

    public String getLoanServerHost() {
        // Read under xfd, the key CONFIG_MAPPING pairs with LoanServerHost.
        return HostEnvContext.getInstance().getHostMap().get("xfd");
    }

    public String getForgetHost() {
        return HostEnvContext.getInstance().getHostMap().get("forget");
    }

    public String getReportServerHost() {
        return HostEnvContext.getInstance().getHostMap().get("report");
    }

    public String getAccountServerHost() {
        // Read under shield, paired with AccountServerHost in CONFIG_MAPPING.
        return HostEnvContext.getInstance().getHostMap().get("shield");
    }

    public String getH5Setting() {
        return HostEnvContext.getInstance().getHostMap().get("H5Setting");
    }

    public String getErpServerHost() {
        return HostEnvContext.getInstance().getHostMap().get("erp");
    }

    public String getUnionServerHost() {
        return HostEnvContext.getInstance().getHostMap().get("union");
    }

    public String getQualityServerHost() {
        // The key is finance although the method name says Quality, matching the CONFIG_MAPPING
        // pair.
        return HostEnvContext.getInstance().getHostMap().get("finance");
    }

    public String getMarketServerHost() {
        return HostEnvContext.getInstance().getHostMap().get("marketing");
    }

    public String getCrmServerHost() {
        return HostEnvContext.getInstance().getHostMap().get("crm");
    }

    public String getOmsServerHost() {
        // Read under order, paired with OmsServerHost.
        return HostEnvContext.getInstance().getHostMap().get("order");
    }

    public String getLeasingServerHost() {
        // Read under renting, paired with LeasingServerHost.
        return HostEnvContext.getInstance().getHostMap().get("renting");
    }

    public String getAuditServerHost() {
        // Read under authorize, paired with AuditServerHost.
        return HostEnvContext.getInstance().getHostMap().get("authorize");
    }

    public String getPosterServerHost() {
        return HostEnvContext.getInstance().getHostMap().get("poster");
    }

    public String getSettingsServerHost() {
        // Read under wuwa, paired with SettingsServerHost.
        return HostEnvContext.getInstance().getHostMap().get("wuwa");
    }

    public String getReactNativeHost() {
        return HostEnvContext.getInstance().getHostMap().get("ReactNative");
    }

    public String getMarketingWXServerHost() {
        return HostEnvContext.getInstance().getHostMap().get("wechat");
    }

    public String getMarketingArticleServerHost() {
        return HostEnvContext.getInstance().getHostMap().get("article");
    }

    public String getPiebridgeServerHost() {
        // Read under upgrade, paired with PiebridgeServerHost.
        return HostEnvContext.getInstance().getHostMap().get("upgrade");
    }

    /**
     * 评估定价
     */
    public String getValuationServerHost() {
        // Read under epc, paired with ValuationServerHost.
        return HostEnvContext.getInstance().getHostMap().get("epc");
    }

    /**
     * 广告
     */
    public String getAdvertisingServerHost() {
        return HostEnvContext.getInstance().getHostMap().get("advertising");
    }

    public String getMarketingThorServerHost() {
        // Read under coupon, paired with MarketingThorServerHost.
        return HostEnvContext.getInstance().getHostMap().get("coupon");
    }

    public String getMsgCenterServerHost() {
        return HostEnvContext.getInstance().getHostMap().get("msgcenter");
    }

    public String getDetectingServerHost() {
        return HostEnvContext.getInstance().getHostMap().get("detect");
    }

    public String getAzerothServerHost() {
        return HostEnvContext.getInstance().getHostMap().get("azeroth");
    }

    /**
     * 竞拍
     */
    public String getAuctionServerHost() {
        return HostEnvContext.getInstance().getHostMap().get("auction");
    }

    public String getNewReportServerHost() {
        return HostEnvContext.getInstance().getHostMap().get("newReport");
    }

    /**
     * 文件服务
     */
    public String getFileServerHost() {
        return HostEnvContext.getInstance().getHostMap().get("file");
    }

    public String getTopgearHost() {
        return HostEnvContext.getInstance().getHostMap().get("topgear");
    }

    public String getCheNiuHost() {
        return HostEnvContext.getInstance().getHostMap().get("cheniu");
    }

    /**
     * 电子合同
     */
    public String geteContractHost() {
        // Key eContract, which CONFIG_MAPPING maps to itself.
        return HostEnvContext.getInstance().getHostMap().get("eContract");
    }

    public String getnewCheNiu() {
        // Key newCheNiu, which CONFIG_MAPPING also maps to itself.
        return HostEnvContext.getInstance().getHostMap().get("newCheNiu");
    }

    public String getCashierHost() {
        return HostEnvContext.getInstance().getHostMap().get("cashier");
    }

    public String getPrepareServerHost() {
        // Read under khepri, paired with PrepareServerHost.
        return HostEnvContext.getInstance().getHostMap().get("khepri");
    }

    public String getRanPageHost() {
        // Key is lower-case ranpage, paired with RanPageHost.
        return HostEnvContext.getInstance().getHostMap().get("ranpage");
    }

    public String getCareServerHost() {
        // Read under care, paired with CareServerHost.
        return HostEnvContext.getInstance().getHostMap().get("care");
    }

}
