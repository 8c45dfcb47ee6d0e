/*
 * Does the same check as the module filter but keys on the query's "url" value. When the first
 * path segment is "reactnative" and a url parameter is present, a debug environment logs when that
 * url is a key of the shared mapping. The uri is always returned unchanged.
 */
package com.lanvitor.fengche.util.navigator.interceptor;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvitor.android.router.core.Uri;
import com.lanvitor.fengche.basiclibrary.log.FLog;
import com.lanvitor.fengche.envtype.FCAppRuntimeEnv;

import java.util.Map;

public class WebvHostMappingFilter extends BaseRouterProtocolFilter{

    private static final String WEBV_URL = "url";

    public static WebvHostMappingFilter newInstance(){
        return new WebvHostMappingFilter();
    }

    private WebvHostMappingFilter(){}

    @Override
    @NonNull
    public Uri filterProtocol(@NonNull Uri rUri, Map<String, String> query) {
        if(TextUtils.equals(rawPathNameOfUri(rUri), "reactnative") && query.containsKey(WEBV_URL)){
            String url = query.get(WEBV_URL);
            // Compares the url against every mapping key; a match only logs and changes neither
            // the uri nor the query.
            for ( Map.Entry<String, String> entry: sInterceptorMapping.entrySet() ) {
                if(TextUtils.equals(entry.getKey(), url)){
                    if(FCAppRuntimeEnv.getENV().isEnvDebugger()){
                        FLog.e("Find Mapping RN Module >>> " + url);
                    }
                }
            }
        }
        return rUri;
    }
}
