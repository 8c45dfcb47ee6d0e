// Stand-in for the car-source services the find-car screens call: the ERP car search actions that
// change a car's user-defined stock status (with its remark). The status of each car lives in the
// BackendServer's store; answers are the standard {"success","code","message","data"} form.
package com.lanvitor.stub.backend;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FindcarEndpoints {

    private static final String CAR_SEARCH = "/app/car/appcarsearchaction/";

    private FindcarEndpoints() {
    }

    /** Each car's user-defined status by car id: "status" and "remark". */
    @SuppressWarnings("unchecked")
    public static Map<String, Map<String, String>> definedStatuses(BackendServer server) {
        return (Map<String, Map<String, String>>) server.store.computeIfAbsent("findcar.definedStatus",
                k -> Collections.synchronizedMap(new LinkedHashMap<String, Map<String, String>>()));
    }

    public static BackendServer install(final BackendServer server) {
        server.on(CAR_SEARCH + "updateDefinedStatus.json", request -> {
            String carId = request.param("carId");
            String status = request.param("status");
            if (carId == null || carId.isEmpty() || status == null || status.isEmpty()) {
                return LibEndpoints.fail("400", "车辆或状态为空");
            }
            Map<String, String> saved = new LinkedHashMap<>();
            saved.put("status", status);
            saved.put("remark", request.param("userDefinedStatusRemark"));
            definedStatuses(server).put(carId, saved);
            return LibEndpoints.ok(null);
        });
        return server;
    }
}
