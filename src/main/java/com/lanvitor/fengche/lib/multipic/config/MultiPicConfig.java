/*
 * Declares the configuration a host app supplies to the picture library: an init hook, three
 * provider objects and a switch for online template checks. The nested provider classes are
 * concrete defaults that implementations can return as they are or subclass, overriding single
 * methods. Host lookups first honour the fengche.backend system property and otherwise map the
 * SDK's build type to a fixed host per environment.
 */
package com.lanvitor.fengche.lib.multipic.config;

import com.lanvitor.android.sdk.sdkbase.HostInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.fengche.lib.multipic.R;

public interface MultiPicConfig {

    void init();

    BaseInfoProvider getBaseInfoProvider();

    HostProvider getHostProvider();

    UIInfoProvider getUIInfoProvider();

    boolean enableOnlineTemplateCheck();

    class BaseInfoProvider {
        /**
         * Defaults to the host application's name as reported by the SDK.
         */
        public String getAppType() { return Sdk.getHostInfo().getAppName(); }
    }

    class HostProvider {
        /**
         * Resolution order is the system property if set, else the build type from
         * Sdk.getHostInfo(); for example a PRE build with no property set yields the prepub
         * marketing host. Unrecognised build types fall back to the production host.
         */
        public String getMarketingHost() {
            // The backend setting, when present, names the host of every service.
            if (System.getProperty("fengche.backend") != null) {
                return System.getProperty("fengche.backend");
            }
            HostInfo mHostInfo = Sdk.getHostInfo();
            String host;
            switch (mHostInfo.getBuildType()) {
                case PROD:
                    host = "https://marketing.company.example";
                    break;
                case PRE:
                    host = "http://marketing.prepub.company.example";
                    break;
                case DEV:
                    host = "http://marketing.test.internal.example";
                    break;
                default:
                    host = "https://marketing.company.example";
                    break;
            }
            return host;
        }

        /**
         * Unlike the marketing and loki lookups, the default branch here returns a host different
         * from the PROD one, so an unrecognised build type does not reach the production site
         * host.
         */
        public String getSiteHost() {
            // The backend setting, when present, names the host of every service.
            if (System.getProperty("fengche.backend") != null) {
                return System.getProperty("fengche.backend");
            }
            HostInfo mHostInfo = Sdk.getHostInfo();
            String host;
            switch (mHostInfo.getBuildType()) {
                case PROD:
                    host = "http://site.company.example";
                    break;
                case PRE:
                    host = "http://site.prepub.company.example";
                    break;
                case DEV:
                    host = "http://site.test.internal.example";
                    break;
                default:
                    host = "http://site.internal.example";
                    break;
            }
            return host;
        }

        /**
         * Same shape as getMarketingHost, including the fallback of unrecognised build types to
         * the production host.
         */
        public String getLokiHost() {
            // The backend setting, when present, names the host of every service.
            if (System.getProperty("fengche.backend") != null) {
                return System.getProperty("fengche.backend");
            }
            HostInfo mHostInfo = Sdk.getHostInfo();
            String host;
            switch (mHostInfo.getBuildType()) {
                case PROD:
                    host = "https://loki.company.example";
                    break;
                case PRE:
                    host = "http://loki.prepub.company.example";
                    break;
                case DEV:
                    host = "http://loki.test.internal.example";
                    break;
                default:
                    host = "https://loki.company.example";
                    break;
            }
            return host;
        }
    }

    class UIInfoProvider {
        public int templateIconResId() {
            return R.drawable.multipic_default_template;
        }
        public int addOnLayoutId() {
            // Returns 0 rather than a layout resource id; the Tgc2b configuration overrides it
            // with a real layout.
            return 0;
        }
    }

}
