package com.fenvetix.cashier.service.api;

import com.fenvetix.cashier.bean.MerchantInfo;
import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.response.QueryResponse;
import com.fenvetix.cashier.response.TransactionResponse;
import com.fenvetix.cashier.swiper.device.CardData;
import com.fenvetix.cashier.ui.phone.recordsquery.RecordDetail;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The cashier's business requests: sign-in, merchant registration, fees, payments, records. */
public class TransactionService {
    private static final TransactionService INSTANCE = new TransactionService();

    /** A province, city or district with the areas under it. */
    public static class AreaEntry {
        private final String name;
        private final String code;
        private final List<AreaEntry> children = new ArrayList<>();

        public AreaEntry(String name, String code) {
            this.name = name;
            this.code = code;
        }

        static AreaEntry fromJson(JSONObject o) {
            AreaEntry e = new AreaEntry(o.optString("name"), o.optString("code"));
            JSONArray list = o.optJSONArray("children");
            for (int i = 0; list != null && i < list.length(); i++) {
                e.children.add(fromJson(list.optJSONObject(i)));
            }
            return e;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public List<AreaEntry> getChildren() {
            return children;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static TransactionService getInstance() {
        return INSTANCE;
    }

    private static ApiResponse call(String service, Object... nameValues) throws Exception {
        return NetworkClient.getInstance().call(service, nameValues);
    }

    /** Signs the cashier user in with the digest of the password. */
    public ApiResponse login(String channelCode, String deviceId, String phone, String params, String password)
            throws Exception {
        return call("login", "channelCode", channelCode, "deviceId", deviceId, "phone", phone,
                "params", params, "password", password);
    }

    /** Sets the payment protection password (a digest) of the signed-in user. */
    public ApiResponse setProtectPassword(String password, String securityParam) throws Exception {
        return call("setProtectPassword", "password", password, "securityParam", securityParam);
    }

    /** Checks the pay password (a digest) before a revocation. */
    public ApiResponse send(String payPassword) throws Exception {
        return call("checkPayPassword", "password", payPassword);
    }

    /** The provinces with their cities and districts. */
    public List<AreaEntry> getAreaList(String dictionary) throws Exception {
        ApiResponse r = call("areas", "dictionary", dictionary);
        List<AreaEntry> areas = new ArrayList<>();
        if (r.isSuccess() && r.data instanceof JSONArray) {
            JSONArray list = (JSONArray) r.data;
            for (int i = 0; i < list.length(); i++) {
                areas.add(AreaEntry.fromJson(list.getJSONObject(i)));
            }
        }
        return areas;
    }

    /** Registers (or corrects) the merchant. */
    public TransactionResponse register(MerchantInfo merchant) throws Exception {
        return new TransactionResponse(call("registerMerchant", "merchant", merchant.toJson()));
    }

    public ApiResponse checkFCode(String fCode) throws Exception {
        return call("checkFCode", "fCode", fCode);
    }

    public ApiResponse applyFCode(String fCode) throws Exception {
        return call("applyFCode", "fCode", fCode);
    }

    /** The fee of a merchant recharge. */
    public ApiResponse queryFee(String instbill, String querySid, String amount, String billNo, String bmercid)
            throws Exception {
        return call("queryFee", "instbill", instbill, "querySid", querySid, "amount", amount, "billNo", billNo,
                "bmercid", bmercid);
    }

    /** Pays a merchant recharge with the card read. */
    public ApiResponse pay(CardData card, String instbill, String fee, String feeSid, String amount, String bmercid)
            throws Exception {
        return call("pay", "card", card.toJson(), "instbill", instbill, "fee", fee, "feeSid", feeSid,
                "amount", amount, "bmercid", bmercid);
    }

    /** One page of trade records of a type between two dates. */
    public QueryResponse queryTradeRecords(String typeName, String typeCode, String cardNo, String page,
                                           String startDate, String endDate, String status) throws Exception {
        return new QueryResponse(call("tradeRecords", "typeName", typeName, "typeCode", typeCode, "cardNo", cardNo,
                "page", page, "startDate", startDate, "endDate", endDate, "status", status));
    }

    /** The collections paid with this card that can still be revoked. */
    public QueryResponse queryCancelableRecords(String trackData, String pan, String cancelSids) throws Exception {
        return new QueryResponse(call("cancelableRecords", "trackData", trackData, "pan", pan,
                "cancelSids", cancelSids));
    }

    /** Revokes a collection with the card that paid it. */
    public TransactionResponse cancelTransaction(RecordDetail record, CardData card) throws Exception {
        return new TransactionResponse(call("revoke", "sid", record.getSid(), "amount", record.getDealAmount(),
                "card", card.toJson()));
    }

    /** Checks that the IC card's transaction certificate reached the backend. */
    public TransactionResponse checkTc(String type, String ksn, CardData card, String sid, String sytm,
                                       String sysref, String acinstcode) throws Exception {
        return new TransactionResponse(call("checkTc", "type", type, "ksn", ksn, "card", card.toJson(), "sid", sid,
                "sytm", sytm, "sysref", sysref, "acinstcode", acinstcode));
    }
}
