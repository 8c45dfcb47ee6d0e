// Stand-in for the backend endpoints of the record pages a VIN query leads to: a maintenance record
// (维保记录, the maintenance host's readRecordDetail) and an insurance-claim record (出险记录, the
// insurance host's queryRecordDetail), each answered by its id from the records the stand-in holds,
// and each host's relateCar, which links or unlinks the record's car.
package com.lanvitor.stub.backend;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RecordsEndpoints {

    private RecordsEndpoints() {
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> table(BackendServer server, String name) {
        return (Map<String, Map<String, Object>>) server.store.computeIfAbsent(name,
                k -> Collections.synchronizedMap(new LinkedHashMap<String, Map<String, Object>>()));
    }

    /** Maintenance records by id: the car it is linked to (carId), its brandName, autoRelate. */
    public static Map<String, Map<String, Object>> maintenanceRecords(BackendServer server) {
        return table(server, "records.maintenance");
    }

    /** Insurance-claim records by id: the car it is bound to (carId), its brandName, autoBind, refundMsg. */
    public static Map<String, Map<String, Object>> insuranceRecords(BackendServer server) {
        return table(server, "records.insurance");
    }

    /** Registers these endpoints on the backend. */
    public static BackendServer install(final BackendServer server) {
        server.on("/maintenance/maintenanceQueryAction/readRecordDetail.json",
                req -> detail(maintenanceRecords(server).get(req.param("id")), "carId", "brandName", "autoRelate"));
        server.on("/insurance/surveyAction/queryRecordDetail.json",
                req -> detail(insuranceRecords(server).get(req.param("id")), "carId", "brandName", "autoBind", "refundMsg"));
        // 移入挂靠客户 links the record to the car picked, 移入挂靠车库 unlinks it (an empty carId); no longer automatic
        server.on("/maintenance/maintenanceAction/relateCar.json",
                req -> relate(maintenanceRecords(server).get(req.param("id")), req.param("carId"), "autoRelate"));
        server.on("/insurance/surveyAction/relateCar.json",
                req -> relate(insuranceRecords(server).get(req.param("recordId")), req.param("carId"), "autoBind"));
        return server;
    }

    /** Links the record to the car (none when carId is empty), or the not-found answer when no record has the id. */
    private static String relate(Map<String, Object> record, String carId, String auto) {
        if (record == null) {
            return LibEndpoints.fail("404", "记录不存在");
        }
        record.put("carId", carId == null || carId.isEmpty() ? null : carId);
        record.put(auto, false);
        return LibEndpoints.ok(null);
    }

    /** The record's fields the page reads, or the not-found answer when no record has the id. */
    private static String detail(Map<String, Object> record, String... fields) {
        if (record == null) {
            return LibEndpoints.fail("404", "记录不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        for (String field : fields) {
            data.put(field, record.get(field));
        }
        return LibEndpoints.ok(data);
    }
}
