/*
 * Holds up to four base addresses and picks one at call time: a non-empty custom address wins,
 * otherwise the host's build type chooses the production, pre or dev address. Addresses are
 * normalized once in the constructor, which the Builder calls with its forceHttp flag. select then
 * passes the chosen address on to the sdkbase selector.
 */
package com.lanvitor.baselib.network;

import android.text.TextUtils;

import com.lanvitor.baselib.Sdk;

public final class BaseUrlSelector {
    private final String prodUrl;
    private final String preUrl;
    private final String devUrl;
    private final String customUrl;



    private static String normalizeUrl(String url, boolean forceHttp){
        if (url == null) return "";
        int schemeSuffix = -1;
        url = url.trim();
        if (url.isEmpty()) return "";
        if ((schemeSuffix = url.indexOf("://")) < 0){
            return "http://" + url;
        }

        String scheme = url.substring(0, schemeSuffix);
        if (!forceHttp || !scheme.equalsIgnoreCase("https")){
            return url;
        }
        return "http" + url.substring(schemeSuffix);
    }

    private BaseUrlSelector(Builder builder, boolean forceHttp){
        prodUrl = normalizeUrl(builder.prodUrl, forceHttp);
        preUrl = normalizeUrl(builder.preUrl, forceHttp);
        devUrl = normalizeUrl(builder.devUrl, forceHttp);
        customUrl = normalizeUrl(builder.customUrl, forceHttp);
    }

    public String select(){
        // The chosen address's path, on the backend that the "fengche.backend" setting names.
        return com.lanvitor.android.sdk.sdkbase.BaseUrlSelector.onBackend(selectConfigured());
    }

    /**
     * Because normalizeUrl maps null and blank input to an empty string, the isEmpty check sends
     * both to the build-type branch; a build type other than the three known ones throws
     * IllegalStateException.
     */
    private String selectConfigured(){
        if (!TextUtils.isEmpty(customUrl)){
            return customUrl;
        }

        Sdk.BuildType type = Sdk.getHostInfo().getBuildType();
        if (Sdk.BuildType.PROD == type){
            return prodUrl;
        }else if (Sdk.BuildType.PRE == type){
            return preUrl;
        }else if (Sdk.BuildType.DEV == type){
            return devUrl;
        }
        throw new IllegalStateException("host's buildType is not specified");
    }

    public static final class Builder{
        private String prodUrl;
        private String preUrl;
        private String devUrl;
        private String customUrl;
        private boolean forceHttp;

        public Builder setProdUrl(String prodUrl){
            this.prodUrl = prodUrl;
            return this;
        }

        public Builder setPreUrl(String preUrl){
            this.preUrl = preUrl;
            return this;
        }

        public Builder setDevUrl(String devUrl){
            this.devUrl = devUrl;
            return this;
        }

        public Builder setCustomUrl(String customUrl) {
            this.customUrl = customUrl;
            return this;
        }

        public Builder forceUseHttp(boolean forceHttp){
            this.forceHttp = forceHttp;
            return this;
        }

        public BaseUrlSelector build(){
            return new BaseUrlSelector(this, forceHttp);
        }

    }

}
