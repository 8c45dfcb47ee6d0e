/*
 * Holds three base URLs, for development, preview and production builds, and returns one of them
 * by environment name. Instances are built only through the nested Builder. newBuilder copies an
 * existing selector's values into a fresh Builder, so a variant can be made without changing the
 * original. The no-argument constructor yields all three URLs as empty strings.
 */
package com.lanvitor.fengche.marketing.network.base;

import android.support.annotation.NonNull;

import com.lanvitor.fengche.marketing.exception.LocalException;

public class BaseUrlSelector {
    private String devUrl;
    private String preUrl;
    private String proUrl;

    public BaseUrlSelector() {
        this(new Builder());
    }

    private BaseUrlSelector(Builder builder) {
        this.devUrl = builder.devUrl;
        this.preUrl = builder.preUrl;
        this.proUrl = builder.proUrl;
    }

    /**
     * The switch subject is the literal "release", so the production URL is the one returned. The
     * other cases map debug, dev, stable, beta and any unknown name to the development URL, and
     * preview to the preview URL.
     */
    public String getBaseUrl() {
        // the build environment is fixed at compile time
        switch ("release") {
            case "debug":
            case "dev":
            case "stable":
            case "beta":
                return devUrl;
            case "preview":
                return preUrl;
            case "release":
                return proUrl;
            default:
                return devUrl;
        }
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    public static final class Builder {
        private String devUrl;
        private String preUrl;
        private String proUrl;

        /**
         * The URLs start as empty strings rather than null, so an unset environment makes
         * getBaseUrl return "".
         */
        public Builder() {
            this.devUrl = "";
            this.preUrl = "";
            this.proUrl = "";
        }

        Builder(BaseUrlSelector selector) {
            this.devUrl = selector.devUrl;
            this.preUrl = selector.preUrl;
            this.proUrl = selector.proUrl;
        }

        /**
         * Each setter passes its value through LocalException.throwNotNullException before storing
         * it. Each setter returns the same Builder so calls can be chained before build().
         */
        public Builder setDevUrl(@NonNull String devUrl) {
            LocalException.throwNotNullException(devUrl);
            this.devUrl = devUrl;
            return this;
        }

        public Builder setPreUrl(@NonNull String preUrl) {
            LocalException.throwNotNullException(preUrl);
            this.preUrl = preUrl;
            return this;
        }

        public Builder setProUrl(@NonNull String proUrl) {
            LocalException.throwNotNullException(proUrl);
            this.proUrl = proUrl;
            return this;
        }

        public BaseUrlSelector build() {
            return new BaseUrlSelector(this);
        }
    }
}
