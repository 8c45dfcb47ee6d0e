/*
 * Checks each response for a JSON body whose success flag is not true. Unless the request header
 * read in intercept holds 1, it passes the body's traceId and msg to the trace service on the main
 * thread. The response passed on carries a peeked copy of the body, because reading the original
 * consumes it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.fcnetwork.ITraceServiceAction;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 服务器错误拦截
 */
public class ServerErrorInterceptor implements Interceptor {
    private final static String tag = FCNetwork.TAG;
    private static ServerErrorInterceptor instance;
    private final ITraceServiceAction traceService;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ServerErrorInterceptor(ITraceServiceAction traceServiceAction) {
        this.traceService = traceServiceAction;
    }

    /**
     * Each call builds a new interceptor and overwrites the static instance.
     */
    public static ServerErrorInterceptor create(ITraceServiceAction traceServiceAction) {
        instance = new ServerErrorInterceptor(traceServiceAction);
        return instance;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String skipValue = request.headers().get("sccQrNnone");
        final Response response = chain.proceed(request);
        if (response.body() != null) {
            // The copy must be taken before string() below reads and closes the original body; the
            // whole body is held in memory.
            final ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);

            String bodyStr = response.body().string();
            try {
                final JSONObject responseJson = new JSONObject(bodyStr);
                // A missing success field counts as false, so a JSON object without it is reported
                // too; a non-JSON body only logs the parse error.
                if (!responseJson.optBoolean("success") &&
                        parseCode(skipValue) != 1) {
                    final String msg = responseJson.optString("msg");
                    final String traceId = responseJson.optString("traceId");
                    // Posted to the main looper, so the trace service runs later on the main
                    // thread rather than on the network thread.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            traceService.parseServerTraceInfo(traceId, msg);
                        }
                    });
                }
            } catch (Exception e) {
                Log.e(tag, e.getMessage(), e);
            }
            return response.newBuilder()
                    .body(responseBody)
                    .build();
        } else {
            return response;
        }

    }

    /**
     * Returns -1 for an empty, absent or non-numeric header value.
     */
    private int parseCode(String code) {
        if (!TextUtils.isEmpty(code)) {
            try {
                return Integer.parseInt(code);
            } catch (NumberFormatException e) {
                Log.e(tag, e.getMessage(), e);
            }
        }
        return -1;
    }
}
