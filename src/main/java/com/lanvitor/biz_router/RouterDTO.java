/*
 * Route table payload read by Gson; fillRouterMap turns each route entry into a ProtocolHandler
 * and stores it in BizRouter.ROUTER_MAP under its bizRoute, replacing any entry with the same key.
 */
package com.lanvitor.biz_router;

import com.lanvitor.android.router.core.QueryString;
import com.lanvitor.android.router.core.Uri;

import java.util.HashMap;
import java.util.List;

public class RouterDTO {

    /**
     * Values of type: H5 handlers edit an encoded url parameter, RN handlers a props JSON
     * parameter, native ones neither.
     */
    public static final int NATIVE = 0;

    public static final int H5 = 1;

    public static final int RN = 2;

    public String app;

    public String desc;

    public String patchId;

    public String bundleId;

    public List<Router> routes;

    public static class Router {

        /**
         * objectId : 3
         * bizRoute : page://wallet/index
         * containerRoute : wallet://index/main
         * type : 1
         */

        public int objectId;

        public String bizRoute;

        public String containerRoute;

        public int type;

    }

    public void fillRouterMap() throws Exception {
        if (routes == null) {
            return;
        }
        for (Router router : routes) {
            ProtocolHandler handler = new ProtocolHandler();
            Uri uri = Uri.parse(router.containerRoute);
            handler.container_route = router.containerRoute;
            handler.type = router.type;
            List<String> paramList = QueryString.toNamesAndValues(uri.getQuery());
            HashMap<String, String> resMap = new HashMap<>();
            // 以参数值（占位符）为键，参数名为值
            for (int i = 0; i < paramList.size(); i += 2) {
                String name = paramList.get(i + 1);
                String value = paramList.get(i);
                resMap.put(name, value);
            }
            handler.paramsMap = resMap;
            BizRouter.ROUTER_MAP.put(router.bizRoute, handler);
        }
    }
}
