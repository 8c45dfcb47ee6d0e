package com.lanvitor.android.sdk.sdkbase;

import android.text.TextUtils;

/**
 * Chooses a library's server address by the host's build type (a custom address wins). The host
 * part always comes from the setting "fengche.backend" (the backend's base URL); the chosen
 * address gives only its path.
 */
public final class BaseUrlSelector {

    /** The setting that names the backend's base URL. */
    public static final String BACKEND_SETTING = "fengche.backend";

    private final String prodUrl;
    private final String preUrl;
    private final String devUrl;
    private final String testUrl;
    private final String customUrl;

    private BaseUrlSelector(Builder builder) {
        this.prodUrl = builder.prodUrl;
        this.preUrl = builder.preUrl;
        this.devUrl = builder.devUrl;
        this.testUrl = builder.testUrl;
        this.customUrl = builder.customUrl;
    }

    public String select() {
        String chosen;
        if (!TextUtils.isEmpty(customUrl)) {
            chosen = customUrl;
        } else {
            chosen = Sdk.getHostInfo().getBuildType().select(new BuildType.Selector<String>() {
                @Override
                public String onBuildTypeDev() {
                    return devUrl;
                }

                @Override
                public String onBuildTypeTest() {
                    return TextUtils.isEmpty(testUrl) ? devUrl : testUrl;
                }

                @Override
                public String onBuildTypePre() {
                    return preUrl;
                }

                @Override
                public String onBuildTypeProd() {
                    return prodUrl;
                }
            });
            if (TextUtils.isEmpty(chosen)) {
                chosen = prodUrl;
            }
        }
        return onBackend(chosen);
    }

    /** The path of the address, on the backend named by the setting. */
    public static String onBackend(String url) {
        String backend = System.getProperty(BACKEND_SETTING);
        if (TextUtils.isEmpty(backend)) {
            throw new IllegalStateException("the setting " + BACKEND_SETTING + " (backend base URL) is not set");
        }
        String path = "/";
        if (url != null) {
            int scheme = url.indexOf("://");
            int slash = url.indexOf('/', scheme < 0 ? 0 : scheme + 3);
            if (slash >= 0) {
                path = url.substring(slash);
            }
        }
        if (!path.endsWith("/")) {
            path += "/";
        }
        return (backend.endsWith("/") ? backend.substring(0, backend.length() - 1) : backend) + path;
    }

    public static final class Builder {
        private String prodUrl;
        private String preUrl;
        private String devUrl;
        private String testUrl;
        private String customUrl;

        public Builder setProdUrl(String prodUrl) {
            this.prodUrl = prodUrl;
            return this;
        }

        public Builder setPreUrl(String preUrl) {
            this.preUrl = preUrl;
            return this;
        }

        public Builder setDevUrl(String devUrl) {
            this.devUrl = devUrl;
            return this;
        }

        public Builder setTestUrl(String testUrl) {
            this.testUrl = testUrl;
            return this;
        }

        public Builder setCustomUrl(String customUrl) {
            this.customUrl = customUrl;
            return this;
        }

        public BaseUrlSelector build() {
            return new BaseUrlSelector(this);
        }
    }
}
