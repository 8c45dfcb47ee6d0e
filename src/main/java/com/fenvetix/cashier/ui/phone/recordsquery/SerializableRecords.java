package com.fenvetix.cashier.ui.phone.recordsquery;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One page of trade records with the totals per trade type. */
public class SerializableRecords implements Serializable {

    /** Successful trades of one type: count and amount (cents). */
    public static class TransTotal implements Serializable {
        private String dealTypeName;
        private String successCount;
        private String successAmount;

        public String getDealTypeName() {
            return dealTypeName;
        }

        public String getSuccessCount() {
            return successCount;
        }

        public String getSuccessAmount() {
            return successAmount;
        }
    }

    private final List<RecordDetail> recordDetailList = new ArrayList<>();
    private final List<TransTotal> transTotalList = new ArrayList<>();
    private int totalCount;
    private int totalPage;

    public static SerializableRecords fromJson(JSONObject o) {
        SerializableRecords r = new SerializableRecords();
        if (o == null) {
            return r;
        }
        JSONArray list = o.optJSONArray("records");
        for (int i = 0; list != null && i < list.length(); i++) {
            r.recordDetailList.add(RecordDetail.fromJson(list.optJSONObject(i)));
        }
        JSONArray totals = o.optJSONArray("totals");
        for (int i = 0; totals != null && i < totals.length(); i++) {
            JSONObject t = totals.optJSONObject(i);
            TransTotal total = new TransTotal();
            total.dealTypeName = t.optString("dealTypeName");
            total.successCount = t.optString("successCount", "0");
            total.successAmount = t.optString("successAmount", "0");
            r.transTotalList.add(total);
        }
        r.totalCount = o.optInt("totalCount", r.recordDetailList.size());
        r.totalPage = o.optInt("totalPage", 1);
        return r;
    }

    public List<RecordDetail> getRecordDetailList() {
        return recordDetailList;
    }

    public List<TransTotal> getTransTotalList() {
        return transTotalList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
