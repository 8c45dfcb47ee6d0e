/*
 * Holds the live status of one auction, read from a server JSON object: its state code, prices,
 * the user's bids and several countdowns. It also answers questions such as whether bidding has
 * started, is running or has ended. fromJson fills all fields from one object. It converts second
 * values to milliseconds, and a nested "countdowns" object takes priority over the top-level
 * countdown keys. The predicate methods compare state with the AuctionConstant codes, mostly by
 * range, and some also check closeRemainingTime or startRemainingTime. The remaining times are
 * snapshots from the last parse; nothing in this class counts them down, so callers must set them
 * again or parse again.
 */
package com.lanvitor.sdk.wallet.api.model;

import com.lanvitor.android.sdk.wallet.api.model.JsonConvertable;

import android.content.Context;
import android.util.Log;

import com.lanvitor.android.sdk.wallet.utils.JsonHelper;
import com.lanvitor.sdk.wallet.utils.StringUtils;

import java.io.Serializable;
import java.math.BigDecimal;

import org.json.JSONObject;

@Deprecated
public class AuctionState implements AuctionConstant, JsonConvertable, Serializable {
    private static final long serialVersionUID = -992482777966366024L;
    private static final String TAG = "AuctionState";

    protected int auctionId;
    protected int auctionType;
    protected int state;
    /**
     * In milliseconds: fromJson multiplies the "all_time" seconds by 1000, and a missing key gives
     * 0.
     */
    protected long totalTime;

    /**
     * 状态提示信息（文案）
     */
    protected String progressTip;

    /**
     * 状态提示信息 描述（文案）
     */
    protected String progressDetail;
    /**
     * 用户代理竞价价格
     */
    protected BigDecimal userDelegatePrice;

    /**
     * 用户上一次出价
     */
    @Deprecated
    protected BigDecimal userLastBidPrice;

    /**
     * 用户出价，非代理竞价
     */
    protected BigDecimal userBidPrice;

    /**
     * 保留价
     */
    protected BigDecimal reservePrice;
    /**
     * 当前价
     */
    protected BigDecimal currentPrice;

    /**
     * Declared as a boxed Boolean, but fromJson always stores true or false, so it is null only
     * before parsing or after setCrazyMode(null).
     */
    protected Boolean crazyMode;
    /**
     * 最高竞价拍手ID
     */
    protected int ownerUserIdent;
    /**
     * 竞拍结束时间
     */
    protected long bidEndTime;

    /**
     * 是否有当前价格返回
     */
    private boolean hasCurrentPrice;

    //保留价设置状态
    private boolean hasReservePrice;

    /**
     * 开拍剩余时间
     */
    protected long startRemainingTime;

    /**
     * 竞拍开始时间描述文案
     */
    protected String startTimeDescription;

    /**
     * 实时竞价结束距离
     */
    protected long closeRemainingTime;

    /**
     * 整体流程结束距离
     */
    protected long endRemainingTime;
    /**
     * 成交剩余时间
     */
    protected long dealRemainTime = 0;
    /**
     * 疯狂模式总时间
     */
    protected long totalCrazyTime = 20 * 1000L;
    /**
     * 是否被系统代理竞价
     */
    protected boolean robot = false;


    /**
     * 竞价方式
     */
    protected String bidType;

    /**
     * Defaults to 0 when "bids_count" is missing.
     */
    private int bids_count;
    /**
     * 用户状态
     */
    protected String userState;

    /**
     * 议价结束时间
     */
    protected long bargainEndTime;

    /**
     * 是否转零售车，返回success代表成功
     */
    protected String transferToRetail;

    /**
     * These are the possible values of transferToRetail, which is read from the car object;
     * compare them with equals, not ==.
     */
    public static final String TRANSFER_TO_RETAIL_SUCCESS = "success";
    public static final String TRANSFER_TO_RETAIL_FAIL = "fail";
    public static final String TRANSFER_TO_RETAIL_ING = "transferring";
    public static final String TRANSFER_TO_RETAIL_NONE = "none";

    @Override
    public AuctionState fromJson(Context context, JSONObject json) {
        auctionId = json.optInt("id", -1);
        // When present, "auction_id" overrides "id". For example, {"id":5} gives 5,
        // {"id":5,"auction_id":9} gives 9, and neither key gives -1.
        auctionId = json.optInt("auction_id", auctionId);
        auctionType = json.optInt("auction_type", -1);
        state = json.optInt("state", -1);
        // Converts seconds to milliseconds, so 90 becomes 90000; a missing key gives 0.
        totalTime = json.optLong("all_time") * 1000;
        bidEndTime = json.optLong("closed_at") * 1000;

        progressTip = JsonHelper.optString(json, "tips");

        progressDetail = JsonHelper.optString(json, "note");
        // Each lookup passes the previous result as its fallback, so of note, terminator_bid_info
        // and terminator_show_info, the last one present wins.
        progressDetail = JsonHelper.optString(json, "terminator_bid_info", progressDetail);
        progressDetail = JsonHelper.optString(json, "terminator_show_info", progressDetail);

        // The car's note is used only when no detail text was found at the top level;
        // transferToRetail is set only on this path and otherwise stays null.
        if (StringUtils.isBlank(progressDetail) && !json.isNull("car")) {
            final JSONObject carJson = json.optJSONObject("car");
            progressDetail = JsonHelper.optString(carJson, "note");
            transferToRetail = JsonHelper.optString(carJson, "transfer_to_retail");
        }

        crazyMode = json.optBoolean("is_crazy", false);
        // "crazy_time" is in seconds and defaults to 20, which gives 20000 ms, the same as the
        // field's initial value.
        totalCrazyTime = json.optLong("crazy_time", 20) * 1000;
        robot = json.optBoolean("robot", false);

        //保留价；当前价

        String reservePriceStr = JsonHelper.optString(json, "reserve_price", "0");
        // An empty string is replaced with "0", because new BigDecimal("") throws
        // NumberFormatException.
        if ("".equals(reservePriceStr)) {
            reservePriceStr = "0";
        }
        reservePrice = new BigDecimal(reservePriceStr);
        // True only when the key holds a non-null value, so an unset reserve price can be told
        // apart from a reserve of 0.
        hasReservePrice = !json.isNull("reserve_price");
        bids_count = json.optInt("bids_count", 0);

        // Price priority: a non-null, nonzero "checkout_price", then "current_price", then
        // "price". For example, checkout_price 0 with current_price 8000 gives 8000 with
        // hasCurrentPrice true. Only the last branch can leave hasCurrentPrice false.
        if (!json.isNull("checkout_price") && json.optInt("checkout_price", 0) != 0) {
            currentPrice = new BigDecimal(JsonHelper.optString(json, "checkout_price", "0"));
            hasCurrentPrice = true;
        } else if (!json.isNull("current_price")) {
            currentPrice = new BigDecimal(JsonHelper.optString(json, "current_price", "0"));
            hasCurrentPrice = true;
        } else {
            currentPrice = new BigDecimal(JsonHelper.optString(json, "price", "0"));
            hasCurrentPrice = !json.isNull("price");
        }

        //最高竞价拍手ID
        ownerUserIdent = json.optInt("top_pricer_id", 0);
        // Seconds are converted to milliseconds and negatives are clamped to zero, so -3 gives 0
        // and 15 gives 15000.
        closeRemainingTime = Math.max(0, json.optLong("close_remain_time") * 1000);
        startRemainingTime = Math.max(0, json.optLong("start_remain_time") * 1000);
        startTimeDescription = json.optString("start_time_description");
        dealRemainTime = Math.max(0, json.optLong("deal_remain_time") * 1000);

        // When "countdowns" is present, it overwrites all three times read above and is the only
        // source of endRemainingTime; its value is expected to be a JSON object.
        if (!json.isNull("countdowns")) {
            JSONObject countDownJson = json.optJSONObject("countdowns");
            endRemainingTime = Math.max(0, countDownJson.optLong("end_remain_time") * 1000);
            closeRemainingTime = Math.max(0, countDownJson.optLong("close_remain_time") * 1000);
            startRemainingTime = Math.max(0, countDownJson.optLong("start_remain_time") * 1000);
            dealRemainTime = Math.max(0, countDownJson.optLong("deal_remain_time") * 1000);
        }


        //出价
        userDelegatePrice = new BigDecimal(JsonHelper.optString(json, "my_robot_price", "0"));//用户代理竞价价格
        userLastBidPrice = new BigDecimal(JsonHelper.optString(json, "my_price", "0"));//用户上一次出价
        userBidPrice = new BigDecimal(JsonHelper.optString(json, "my_bid", "0"));//用户出价（非代理竞价）
        //竞价方式，默认公开竞价（public）
        bidType = json.optString("bid_type", "public");
        // The default is the four-letter string "null", not a Java null.
        userState = json.optString("user_state", "null");//用户状态
        // Read with optInt and stored as is, with no conversion to milliseconds; -1 means the key
        // was missing.
        bargainEndTime = json.optInt("bargain_end_time", -1);

        return this;
    }


    /**
     * A state below STATE_BIDDING is never started. A spot auction counts as started once it
     * reaches bidding or a later state. A realtime auction also needs startRemainingTime <= 0, so
     * state 100 with 5000 ms left gives false. Any other type logs a warning and gives false.
     */
    public boolean isStarted() {
        boolean result = false;

        if (state >= STATE_BIDDING) {
            if (auctionType == AUCTION_TYPE_SPOT) {
                result = state >= STATE_BIDDING;
            } else if (auctionType == AUCTION_TYPE_REALTIME) {
                result = startRemainingTime <= 0;
            } else {
                Log.w(TAG, "Unknown AuctionType:" + auctionType);
            }
        }
        return result;
    }


    /**
     * Any state from STATE_WAIT_FOR_BID up counts, except the four result states. For example, 100
     * gives true, 500 gives false and 600 gives true.
     */
    public boolean isArranged() {
        return state >= STATE_WAIT_FOR_BID && !isCanEnterCarManageDetail();
    }


    public boolean isCanEnterCarManageDetail() {
        return STATE_HANDING_SUCCESS == state ||
                STATE_HANDING_PRICE_NOT_EXCEED == state ||
                STATE_FIRST_FAILED_PRICE_NOT_EXCEED == state ||
                STATE_SUCCESS == state;
    }


    /**
     * Both prices are set by fromJson. compareTo ignores scale, so 100 and 100.00 count as
     * reaching the reserve.
     */
    public boolean isExceedReservePrice() {
        return currentPrice.compareTo(reservePrice) >= 0;
    }


    /**
     * A state of 200 or higher, or a close countdown at zero, counts as finished. A parse with no
     * close_remain_time therefore makes a state-100 auction finished.
     */
    public boolean isFinished() {
        return state >= STATE_HANDING_SUCCESS || getCloseRemainingTime() <= 0;
    }


    public boolean isAbsoluteFinished() {
        // Unlike isFinished, this ignores the countdown and looks only at the state code.
        return state >= STATE_HANDING_SUCCESS;
    }


    public boolean isPriceNotExceedFailed() {
        return state == STATE_TWICE_FAILED_PRICE_NOT_EXCEED
                || state == STATE_FIRST_FAILED_PRICE_NOT_EXCEED
                || state == STATE_HANDING_PRICE_NOT_EXCEED;
    }


    /**
     * The half-open range [300, 400) includes STATE_NO_DEAL_USER_BROKEN and excludes the 400 and
     * 401 price failures.
     */
    public boolean isNoDeal() {
        return state >= STATE_NO_DEAL_USER_BROKEN && state < 400;
    }


    public boolean isTransSuccess() {
        return state == STATE_SUCCESS;
    }


    public boolean isBidSuccess() {
        return state == STATE_HANDING_SUCCESS || state == STATE_SUCCESS;
    }


    public boolean isBidFailed() {
        boolean bidFailed = state == STATE_FIRST_FAILED_PRICE_NOT_EXCEED || state == STATE_HANDING_PRICE_NOT_EXCEED;
        return bidFailed;
    }


    /**
     * This requires a state in [100, 200), which includes the old 101 code, and close time still
     * remaining.
     */
    public boolean isBidding() {
        return state >= STATE_BIDDING && state < STATE_HANDING_SUCCESS && getCloseRemainingTime() > 0;
    }


    public int getAuctionId() {
        return auctionId;
    }


    public void setAuctionId(int auctionId) {
        this.auctionId = auctionId;
    }


    public int getAuctionType() {
        return auctionType;
    }


    public void setAuctionType(int auctionType) {
        this.auctionType = auctionType;
    }


    public int getState() {
        return state;
    }


    public void setState(int state) {
        this.state = state;
    }


    public long getStartRemainingTime() {
        return startRemainingTime;
    }


    public void setStartRemainingTime(long startRemainingTime) {
        this.startRemainingTime = startRemainingTime;
    }


    public long getCloseRemainingTime() {
        return closeRemainingTime;
    }


    public void setCloseRemainingTime(long closeRemainingTime) {
        this.closeRemainingTime = closeRemainingTime;
    }


    public long getEndRemainingTime() {
        return endRemainingTime;
    }


    public void setEndRemainingTime(long endRemainingTime) {
        this.endRemainingTime = endRemainingTime;
    }


    public long getDealRemainTime() {
        return dealRemainTime;
    }


    public void setDealRemainTime(long dealRemainTime) {
        this.dealRemainTime = dealRemainTime;
    }


    public long getTotalTime() {
        return totalTime;
    }


    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }


    public String getProgressTip() {
        return progressTip;
    }


    public void setProgressTip(String progressTip) {
        this.progressTip = progressTip;
    }


    public String getProgressDetail() {
        return progressDetail;
    }


    public void setProgressDetail(String progressDetail) {
        this.progressDetail = progressDetail;
    }


    public BigDecimal getReservePrice() {
        return reservePrice;
    }


    public void setReservePrice(BigDecimal reservePrice) {
        this.reservePrice = reservePrice;
    }


    public BigDecimal getCurrentPrice() {
        return currentPrice;
    }


    public void setCurrentPrice(BigDecimal currentPrice) {
        this.currentPrice = currentPrice;
    }


    public Boolean getCrazyMode() {
        return crazyMode;
    }


    public void setCrazyMode(Boolean crazyMode) {
        this.crazyMode = crazyMode;
    }


    public int getOwnerUserIdent() {
        return ownerUserIdent;
    }


    public void setOwnerUserIdent(int ownerUserIdent) {
        this.ownerUserIdent = ownerUserIdent;
    }


    public long getBidEndTime() {
        return bidEndTime;
    }


    public void setBidEndTime(long bidEndTime) {
        this.bidEndTime = bidEndTime;
    }


    public long getTotalCrazyTime() {
        return totalCrazyTime;
    }


    public void setTotalCrazyTime(long totalCrazyTime) {
        this.totalCrazyTime = totalCrazyTime;
    }


    public boolean isRobot() {
        return robot;
    }


    public void setRobot(boolean robot) {
        this.robot = robot;
    }


    public BigDecimal getUserLastBidPrice() {
        return userLastBidPrice;
    }


    public void setUserLastBidPrice(BigDecimal userLastBidPrice) {
        this.userLastBidPrice = userLastBidPrice;
    }


    public BigDecimal getUserDelegatePrice() {
        return userDelegatePrice;
    }


    public void setUserDelegatePrice(BigDecimal userDelegatePrice) {
        this.userDelegatePrice = userDelegatePrice;
    }


    public boolean isHasCurrentPrice() {
        return hasCurrentPrice;
    }


    /**
     * 是否有保留价
     *
     * @return bool
     */
    public boolean isHasReservePrice() {
        return hasReservePrice;
    }


    public String getStartTimeDescription() {
        return startTimeDescription;
    }


    public void setStartTimeDescription(String startTimeDescription) {
        this.startTimeDescription = startTimeDescription;
    }


    public BigDecimal getUserBidPrice() {
        return userBidPrice;
    }


    public void setUserBidPrice(BigDecimal userBidPrice) {
        this.userBidPrice = userBidPrice;
    }


    public String getBidType() {
        return bidType;
    }


    public void setBidType(String bidType) {
        this.bidType = bidType;
    }


    public String getUserState() {
        return userState;
    }


    public void setUserState(String userState) {
        this.userState = userState;
    }


    public long getBargainEndTime() {
        return bargainEndTime;
    }


    public void setBargainEndTime(long bargainEndTime) {
        this.bargainEndTime = bargainEndTime;
    }


    public String getTransferToRetail() {
        return transferToRetail;
    }

    public int getBidsCount() {
        return bids_count;
    }
}
