/*
 * OkHttp interceptor that rebuilds each request with headers from three sources, applied in order:
 * the shared common map, the installed IHeaderExtra's compile-time extras, then a token and push
 * ID read fresh on every request. header() replaces any earlier value, so a later source wins when
 * keys collide. install keeps the newest interceptor in a static field, which currentToken reads.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Log;

import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.fcnetwork.IHeaderExtra;
import com.lanvitor.fengche.fcnetwork.param.HeaderMap;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    private static HeaderInterceptor instance;
    private final IHeaderExtra headerExtra;

    public static String currentToken() {
        // Returns "" until install has been called.
        return instance == null ? "" : instance.headerExtra.getDynamicToken();
    }

    public static HeaderInterceptor install(@NonNull IHeaderExtra headerExtra) {
        // Each install replaces the static instance, so currentToken reads only the newest
        // interceptor's token.
        instance = new HeaderInterceptor(headerExtra);
        return instance;
    }

    private HeaderInterceptor(@NonNull IHeaderExtra headerExtra) {
        this.headerExtra = headerExtra;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        // Request customization: add request headers
        Request.Builder requestBuilder = original.newBuilder();

        // The shared map is read on every request, so headers added through applyHeaders after
        // install still apply.
        HeaderMap builder = CommonHeaders.getHeaderMap();

        for (String key : builder.keySet()) {
            String headerValue = HeaderDebugUtils.headerValueOrDash(key, builder);
            requestBuilder.header(key, headerValue);
        }

        ArrayMap<String, String> compileHeaderExtra;
        compileHeaderExtra = headerExtra.getCompileHeaderExtra();
        // An extra with the same key as a common header overwrites it.
        for (String key : compileHeaderExtra.keySet()) {
            warnDuplicateKey(key, compileHeaderExtra);
            String headerValue = HeaderDebugUtils.headerValueOrDash(key, compileHeaderExtra);
            requestBuilder.header(key, headerValue);
        }

        // 每次实时获取动态公参
        String token = headerExtra.getDynamicToken();
        // One token is sent under two header names; an empty token adds neither, so any same-named
        // value from the earlier sources stays.
        if (!TextUtils.isEmpty(token)) {
            requestBuilder.header("TT", token);
            requestBuilder.header("_security_token", token);
        }
        // Like the token, this ID is read on every request and skipped when empty.
        String jPushId = headerExtra.getDynamicJPushID();
        if (!TextUtils.isEmpty(jPushId)) {
            requestBuilder.header("jPushId", jPushId);
        }

        return chain.proceed(requestBuilder.build());
    }

    private void warnDuplicateKey(String key, ArrayMap<String, String> compileHeaderExtra) {
        // Warns only when the extras carry a positive "isDebug" and the key also exists in the
        // common map; the extra's value is still the one sent.
        if (HeaderDebugUtils.isDebugEnabled(compileHeaderExtra)) {
            if (CommonHeaders.getHeaderMap().containsKey(key)) {
                String format = String.format("The register Key %s duplicated " +
                        "by mIHeaderExtra Implementation K=%s : V=%s", key, key, compileHeaderExtra.get(key));
                Log.w(FCNetwork.TAG, format);
            }
        }
    }
}
