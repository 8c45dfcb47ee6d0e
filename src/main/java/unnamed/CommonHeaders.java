/*
 * Holds the process-wide header map that the request interceptor reads, and copies caller-supplied
 * pairs into it.
 */
package unnamed;

import android.support.v4.util.ArrayMap;

import com.lanvitor.fengche.fcnetwork.param.HeaderMap;

public class CommonHeaders {
    private static final HeaderMap headerMap = HeaderMap.getInstance();

    static HeaderMap getHeaderMap() {
        return headerMap;
    }

    public static void applyHeaders(ArrayMap<String, String> headers) {
        // Null or empty input does nothing; otherwise each pair goes to andValue on the shared
        // map.
        if (headers == null || headers.isEmpty()) return;
        for (String key : headers.keySet()) {
            getHeaderMap().andValue(key, headers.get(key));
        }
    }
}
