package com.lanvitor.fengche;

import com.lanvitor.android.core.autoinit.ParamsProvider;
import com.lanvitor.android.core.autoinit.ProviderStack;
import com.lanvitor.android.core.autoinit.annotation.InitAuto;
import com.lanvitor.android.core.autoinit.annotation.InitProviderStack;
import com.lanvitor.android.sdk.proxy.TokenGetter;
import com.lanvitor.android.sdk.sdkbase.Sdk;

import java.lang.reflect.Type;

/**
 * The "simulated host config center" (auto-init entry host_config_center): gives the later
 * entries their server hosts ("host_center.*", all on the backend named by the setting
 * fengche.backend) and the token callback ("host_config_center.token_callback").
 */
public final class HostConfigCenter {

    public static final String BACKEND_SETTING = "fengche.backend";

    private HostConfigCenter() {
    }

    @InitAuto(name = "host_config_center", description = "模拟Host配置中心")
    public static void setupVirtualHost(@InitProviderStack ProviderStack providerStack) {
        providerStack.push(new ParamsProvider("host_center") {
            @Override
            public Object getParam(String prefix, String key, Type type, Chain chain) {
                String backend = System.getProperty(BACKEND_SETTING);
                if (backend == null || backend.isEmpty() || type != String.class) {
                    return chain.next();
                }
                // the socket proxy speaks WebSocket to the same server
                String host = backend.endsWith("/") ? backend.substring(0, backend.length() - 1) : backend;
                if (key.startsWith("socketproxy")) {
                    return host.replaceFirst("^http", "ws") + "/" + key;
                }
                return host;
            }
        });
        providerStack.push(new ParamsProvider("host_config_center") {
            @Override
            public Object getParam(String prefix, String key, Type type, Chain chain) {
                if ("token_callback".equals(key)) {
                    return new TokenGetter() {
                        @Override
                        public String getToken() {
                            return Sdk.getLazyPattern().getAccountInfo().getToken();
                        }
                    };
                }
                return chain.next();
            }
        });
    }
}
