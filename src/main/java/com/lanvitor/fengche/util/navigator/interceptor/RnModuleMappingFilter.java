/*
 * Inspects router uris whose first path segment is "reactnative" and whose query has a "module"
 * key. In a debug environment, when that module name is a key of the shared mapping, it logs the
 * module and the re-encoded query. The uri is returned unchanged in every case.
 */
package com.lanvitor.fengche.util.navigator.interceptor;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvitor.android.router.core.Uri;
import com.lanvitor.fengche.basiclibrary.log.FLog;
import com.lanvitor.fengche.envtype.FCAppRuntimeEnv;

import java.util.Map;

public class RnModuleMappingFilter extends BaseRouterProtocolFilter {

    private static final String RN_MODULE = "module";

    public static RnModuleMappingFilter newInstance(){
        return new RnModuleMappingFilter();
    }

    private RnModuleMappingFilter(){}

    @Override
    @NonNull
    public Uri filterProtocol(@NonNull Uri rUri, Map<String, String> query) {
        // Query must be non-null.
        if(TextUtils.equals(rawPathNameOfUri(rUri), "reactnative") && query.containsKey(RN_MODULE)){
            String module = query.get(RN_MODULE);
            // Linear scan over the mapping's keys. TextUtils.equals treats two nulls as equal, so
            // a null module matches only a null key.
            for ( Map.Entry<String, String> entry: sInterceptorMapping.entrySet() ) {
                if(TextUtils.equals(entry.getKey(), module)){
                    if(FCAppRuntimeEnv.getENV().isEnvDebugger()){
                        FLog.e("Find Mapping RN Module >>> " + module);
                        FLog.e("Encode Query >>> " + nameValuesToUriQuery(query));
                    }
                }
            }
        }
        return rUri;
    }
}
