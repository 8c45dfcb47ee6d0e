package unnamed;

import com.lanvitor.android.router.core.MethodInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The parameters a route was given, gathered into one map (handed on as "_AllParams_").
 */
public final class RouteParams {

    private RouteParams() {
    }

    /**
     * The route's own parameters: the call's map without the router's entries (the Context under
     * the key null, the router id and "_AllParams_" itself).
     */
    public static Map<String, Object> collectAll(Map<String, Object> params) {
        Map<String, Object> all = new HashMap<>();
        if (params == null) {
            return all;
        }
        for (Map.Entry<String, Object> param : params.entrySet()) {
            String key = param.getKey();
            if (key != null && !MethodInfo.ROUTER_ID.equals(key) && !MethodInfo.ALL_PARAMS.equals(key)) {
                all.put(key, param.getValue());
            }
        }
        return all;
    }
}
