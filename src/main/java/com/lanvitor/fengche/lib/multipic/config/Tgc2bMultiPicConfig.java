/*
 * Customises the default configuration for one host app: init installs its own car info and
 * template services on the MultiPicManager singleton, and each getter returns a fresh anonymous
 * provider that overrides only the pieces that differ. Online template checking is switched on.
 */
package com.lanvitor.fengche.lib.multipic.config;

import com.lanvitor.android.sdk.sdkbase.HostInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.fengche.lib.multipic.R;
import com.lanvitor.fengche.lib.multipic.manager.MultiPicManager;
import com.lanvitor.fengche.lib.multipic.specimpl.Tgc2bCarInfoService;
import com.lanvitor.fengche.lib.multipic.specimpl.Tgc2bTemplateService;

public class Tgc2bMultiPicConfig extends DefaultMultiPicConfig {
    @Override
    public void init() {
        // The parent's initialisation runs first, and the two services are set on the manager
        // after it.
        super.init();
        MultiPicManager.getInstance().setCarInfoService(new Tgc2bCarInfoService());
        MultiPicManager.getInstance().setTemplateService(new Tgc2bTemplateService());
    }

    @Override
    public BaseInfoProvider getBaseInfoProvider() {
        // A new provider is built on every call, reporting a fixed app type instead of the SDK's
        // application name.
        return new BaseInfoProvider() {
            @Override
            public String getAppType() {
                return "brace";
            }
        };
    }

    @Override
    public HostProvider getHostProvider() {
        return new HostProvider() {
            @Override
            public String getMarketingHost() {
                // Delegates unchanged to the default marketing host lookup, including the
                // fengche.backend override.
                return super.getMarketingHost();
            }

            @Override
            public String getSiteHost() {
                // The backend setting, when present, names the host of every service.
                if (System.getProperty("fengche.backend") != null) {
                    return System.getProperty("fengche.backend");
                }
                HostInfo mHostInfo = Sdk.getHostInfo();
                String host;
                // For each build type this picks the same hosts as the default getLokiHost, so
                // with no backend property a PROD build gets the production loki host as its site
                // host.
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
        };
    }

    @Override
    public UIInfoProvider getUIInfoProvider() {
        return new UIInfoProvider() {
            @Override
            public int templateIconResId() {
                return R.drawable.multipic_template_tangeche;
            }

            @Override
            public int addOnLayoutId() {
                return R.layout.multipic_item_add_on_tangeche;
            }
        };
    }

    @Override
    public boolean enableOnlineTemplateCheck() {
        return true;
    }
}
