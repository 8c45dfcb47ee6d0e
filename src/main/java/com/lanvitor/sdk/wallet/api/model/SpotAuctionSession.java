/*
 * Holds one on-site auction session, filled in place by fromJson from a server JSON object, with
 * defaults for missing keys. Two time values are turned from seconds into milliseconds, while the
 * server time and bid end time are kept as received. State is an integer code compared against the
 * nested SPOT_STATE values. getCurrentCarIndex derives a 1-based position from the total and
 * remaining counts.
 */
package com.lanvitor.sdk.wallet.api.model;

import com.lanvitor.android.sdk.wallet.api.model.JsonConvertable;

import android.content.Context;

import com.lanvitor.android.sdk.wallet.utils.JsonHelper;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONObject;

public class SpotAuctionSession implements JsonConvertable<SpotAuctionSession>, Serializable {

    private int id;
    private String name;
    private String authShopId;
    private Date startTime;
    private long startRemainingTime;

    private String location;
    private String province;
    private String city;
    private String district;
    private String address;

    private int totalQty;
    private int remainingQty;

    private String contactPerson;
    private String contactPhone;
    private String viewCarTime;

    private int state;
    private String orgName;

    private int sessionId; // 场次id
    private long serverTime;
    private String humanSessionTime;
    private long bidEndTime; // 出价截止时间
    private String bidType; // 出价方式，默认 public
    private boolean noticeActive;// 是否显示公告
    private String noticeText;

    /**
     * Mutates and returns this. A missing id or state defaults to -1; that state matches no
     * SPOT_STATE value, so isInProgress and isFinished both return false. A missing session_id
     * defaults to 0.
     */
    @Override
    public SpotAuctionSession fromJson(Context ctx, JSONObject json) {
        this.id = json.optInt("id", -1);
        this.sessionId = json.optInt("session_id");
        // start_time is in seconds, so 1700 becomes 1,700,000 ms; a missing value gives the Date
        // at millisecond 0 of the epoch.
        this.startTime = new Date(json.optLong("start_time", 0) * 1000);
        this.name = JsonHelper.optString(json, "name");
        this.humanSessionTime = JsonHelper.optString(json, "human_session_time");
        this.authShopId = JsonHelper.optString(json, "authshop_id");
        this.totalQty = json.optInt("car_counts", 0);
        this.location = JsonHelper.optString(json, "location");
        this.remainingQty = json.optInt("car_remaining_counts", 0);
        this.state = json.optInt("state", -1);
        this.province = JsonHelper.optString(json, "province_name");
        this.city = JsonHelper.optString(json, "city_name");
        this.district = JsonHelper.optString(json, "district_name");
        this.address = JsonHelper.optString(json, "address");
        this.viewCarTime = JsonHelper.optString(json, "view_cars_time");
        this.contactPerson = JsonHelper.optString(json, "contact_person");
        this.contactPhone = JsonHelper.optString(json, "contact_phone");
        // Converts seconds to milliseconds and clamps at zero: 30 gives 30000, and -5 gives 0.
        this.startRemainingTime = Math.max(0, json.optLong("remaining_time", 0) * 1000);
        this.orgName = JsonHelper.optString(json, "shop_name");
        // These two are stored without scaling, unlike start_time and remaining_time, so their
        // unit is whatever the server sends.
        this.serverTime = json.optLong("server_time", 0);
        this.bidEndTime = json.optLong("bid_end_time", 0);
        // An explicit default means a missing bid_type reads "public", and a missing notice_text
        // below reads as an empty string.
        this.bidType = json.optString("bid_type","public");
        this.noticeActive = json.optBoolean("notice_active",false);
        this.noticeText = json.optString("notice_text","");
        return this;
    }

    public boolean isInProgress() {
        return state == SPOT_STATE.BIDDING.value;
    }


    public boolean isFinished() {
        return state == SPOT_STATE.FINISHED.value;
    }

    /**
     * Example: a total of 10 with 10 remaining gives 1, with 3 remaining gives 8, and with 0
     * remaining gives 11, one past the last.
     */
    public int getCurrentCarIndex() {
        return (totalQty + 1) - remainingQty;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAuthShopId() {
        return authShopId;
    }

    public Date getStartTime() {
        return startTime;
    }

    public long getStartRemainingTime() {
        return startRemainingTime;
    }

    public void setStartRemainingTime(long startRemainingTime) {
        this.startRemainingTime = startRemainingTime;
    }

    public String getLocation() {
        return location;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public int getTotalQty() {
        return totalQty;
    }

    public int getRemainingQty() {
        return remainingQty;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getViewCarTime() {
        return viewCarTime;
    }

    public long getServerTime() {
        return serverTime;
    }

    public long getBidEndTime() {
        return bidEndTime;
    }

    public void setBidEndTime(long bidEndTime) {
        this.bidEndTime = bidEndTime;
    }

    public String getBidType() {
        return bidType;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public String getHumanSessionTime() {
        return humanSessionTime;
    }

    public boolean isNoticeActive() {
        return noticeActive;
    }

    public String getNoticeText() {
        return noticeText;
    }

    /**
     * Only BIDDING and FINISHED are compared in this class. Their codes, 1200 and 1300, are what
     * the state field must hold for isInProgress or isFinished to return true.
     */
    enum SPOT_STATE {

        INIT(1000), WAITING(1100), BIDDING(1200), FINISHED(1300);

        final int value;

        SPOT_STATE(int value) {
            this.value = value;
        }
    }
}
