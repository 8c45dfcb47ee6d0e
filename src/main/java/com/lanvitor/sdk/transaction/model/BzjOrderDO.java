/*
 * Models a deposit payment order read from JSON. It holds the order id and code, both parties,
 * amounts and times, a status block, cancel details and a car block. fromJson copies values into
 * this instance and returns it. When a nested object is absent, its fields are left untouched,
 * which means null or 0 on a new instance. The constants group codes 1 to 14 as buyer-side states
 * and 101 to 113 as seller-side states. The getters ending in Double turn string prices into
 * numbers, falling back to 0.
 */
package com.lanvitor.sdk.transaction.model;

import android.content.Context;
import android.util.Log;

import com.lanvitor.baselib.common.JsonConvertable;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * BzjOrderDO
 * <p>
 * 支付保证金Model。
 */
public class BzjOrderDO implements JsonConvertable<BzjOrderDO>, Serializable {
    /**
     * Log tag used when a price string fails to parse.
     */
    private static final String TAG = "BzjOrderDO";
    /**
     * Fixed so that serialized instances remain readable after compatible changes to the fields.
     */
    private static final long serialVersionUID = -4980723021052216848L;

    // 订单状态：支付买方保证金，买方
    public static final int BUYER_CLOSED = 1; // 已关闭
    public static final int BUYER_PAYING = 2; // 待支付
    public static final int BUYER_PAID = 3; // 待确认转移
    public static final int BUYER_CONFIRMING_TRANSFER = 4;
    public static final int BUYER_CONFIRMED_TRANSFER = 5;
    public static final int BUYER_COMMENTED = 6; // 已点评
    public static final int BUYER_CANCELING = 7; // 待确认取消
    public static final int BUYER_CANCELED = 8; // 已取消
    public static final int BUYER_CANCELED_BEFORE_PAY = 9; // 已取消（支付前）
    public static final int BUYER_CANCELING_FAIL = 10; // 确认取消失败
    public static final int BUYER_CONFIRMING_CANCEL = 11; // 确认取消确认中
    public static final int BUYER_CONFIRMED_CANCEL = 12; // 确认取消成功
    public static final int BUYER_REFUSED_CANCEL = 13; // 拒绝取消
    public static final int BUYER_CLOSED_BEFORE_PAY = 14; // 已关闭（支付前）

    // 订单状态：支付卖方保证金，卖方
    public static final int SELLER_PAYING = 101; // 待支付
    /**
     * Seller codes start at 101, after a gap following buyer code 14, so the two ranges never
     * overlap.
     */
    public static final int SELLER_PAID = 102; // 待转移
    public static final int SELLER_TRANSFERRING = 103; // 确认转移中
    public static final int SELLER_TRANSFERRED = 104; // 转移成功，待买方点评
    public static final int SELLER_COMMENTED = 105; // 已点评
    public static final int SELLER_CANCELING = 106; // 待确认取消
    public static final int SELLER_CANCELED = 107; // 已取消
    public static final int SELLER_CANCELED_BEFORE_PAY = 108; // 已取消（支付前）
    public static final int SELLER_CANCELING_FAIL = 109; // 取消确认失败
    public static final int SELLER_CONFIRMING_CANCEL = 110;
    public static final int SELLER_CONFIRMED_CANCEL = 111; // 成功
    public static final int SELLER_REFUSED_CANCEL = 112;
    public static final int SELLER_CLOSED_BEFORE_PAY = 113; // 支付前:未支付失败

    /**
     * Defaults to 0 when the id key is missing.
     */
    private long id;
    private String orderCode;

    /**
     * Filled from the user_phone and user_name keys of the nested seller and buyer objects. These
     * fields stay null when the matching object is missing.
     */
    private String sellerPhone;
    private String sellerName;
    private String buyerPhone;
    private String buyerName;

    /**
     * Amounts and times are kept as the strings received, with no parsing or formatting in this
     * class.
     */
    private String amount;
    private String removedBy;
    /**
     * createTime comes from the create_time key and createAt from the created_at key. They are two
     * separate fields.
     */
    private String createTime;
    private String updatedTime;
    private String createAt;

    /**
     * Stays 0 when the status object or its code is missing. That value matches none of the buyer
     * or seller constants.
     */
    private int statusCode;
    private String statusMessage;
    private String statusDisplay;
    /**
     * Read from the status object's turn flag, and false when that flag is absent.
     */
    private boolean isTurn;

    /**
     * The cancel fields hold raw strings from the response. statusBeforeCancel is text, not an int
     * like statusCode.
     */
    private String cancelCreatedTime;
    private String statusBeforeCancel;
    private String cancelReason;
    private String cancelNote;

    /**
     * Apart from carVin, these come from the nested car object. carId is kept as a string,
     * although the order id is a long.
     */
    private String carId;
    private String carPic;
    private String carModel;
    private String carWholesalePrice;
    private String carPrice;
    private String carVin;
    /**
     * Holds the top-level car_price key and is kept apart from carPrice, which comes from the
     * price key of the nested car object.
     */
    private String car_price;
    /**
     * Defaults to an empty string, not null, when archive_status is missing.
     */
    private String archiveStatus;

    @Override
    public BzjOrderDO fromJson(Context context, JSONObject json) {
        // Most optString calls pass null as the fallback, so a missing key gives a null field
        // rather than an empty string. archiveStatus and carVin are the exceptions, with
        // empty-string defaults.
        this.id = json.optLong("id", 0);
        this.orderCode = json.optString("order_code", null);

        JSONObject seller = json.optJSONObject("seller");
        if (seller != null) {
            this.sellerPhone = seller.optString("user_phone", null);
            this.sellerName = seller.optString("user_name", null);
        }

        JSONObject buyer = json.optJSONObject("buyer");
        if (buyer != null) {
            this.buyerPhone = buyer.optString("user_phone", null);
            this.buyerName = buyer.optString("user_name", null);
        }

        JSONObject status = json.optJSONObject("status");
        if (status != null) {
            this.statusCode = status.optInt("code", 0);
            this.statusMessage = status.optString("message", null);
            this.statusDisplay = status.optString("display", null);
            this.isTurn = status.optBoolean("turn", Boolean.FALSE);
        }

        this.amount = json.optString("amount", null);
        this.removedBy = json.optString("amount", null);
        this.car_price = json.optString("car_price", null);
        this.createTime = json.optString("create_time", null);
        this.createAt = json.optString("created_at", null);
        this.updatedTime = json.optString("updated_time", null);

        this.cancelCreatedTime = json.optString("cancel_created_time", null);
        this.statusBeforeCancel = json.optString("status_before_cancel", null);
        this.cancelReason = json.optString("cancel_reason", null);
        this.cancelNote = json.optString("cancel_note", null);

        this.archiveStatus = json.optString("archive_status", "");

        JSONObject car = json.optJSONObject("car");
        if (car != null) {
            this.carId = car.optString("id", null);
            this.carPic = car.optString("pic", null);
            this.carModel = car.optString("model", null);
            this.carWholesalePrice = car.optString("wholesale_price", null);
            this.carPrice = car.optString("price", null);
            // Reads car_vin_code from the top-level object rather than from car, but runs only
            // when a car object is present. An order without a car object therefore leaves carVin
            // null on a new instance.
            this.carVin = json.optString("car_vin_code", "");
        }

        // Returning this lets a caller parse in one expression, such as new
        // BzjOrderDO().fromJson(context, json).
        return this;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getSellerPhone() {
        return sellerPhone;
    }

    public void setSellerPhone(String sellerPhone) {
        this.sellerPhone = sellerPhone;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemovedBy() {
        return removedBy;
    }

    public void setRemovedBy(String removedBy) {
        this.removedBy = removedBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public boolean isTurn() {
        return isTurn;
    }

    public void setTurn(boolean turn) {
        isTurn = turn;
    }

    public String getCancelCreatedTime() {
        return cancelCreatedTime;
    }

    public void setCancelCreatedTime(String cancelCreatedTime) {
        this.cancelCreatedTime = cancelCreatedTime;
    }

    public String getStatusBeforeCancel() {
        return statusBeforeCancel;
    }

    public void setStatusBeforeCancel(String statusBeforeCancel) {
        this.statusBeforeCancel = statusBeforeCancel;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getCancelNote() {
        return cancelNote;
    }

    public void setCancelNote(String cancelNote) {
        this.cancelNote = cancelNote;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarPic() {
        return carPic;
    }

    public void setCarPic(String carPic) {
        this.carPic = carPic;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getCarWholesalePrice() {
        return carWholesalePrice;
    }


    /**
     * Parses the wholesale price string with Double.valueOf. Null or unparsable text gives 0, and
     * the parse failure is logged. For example, "85000.5" gives 85000.5, while "85,000" throws
     * internally and yields 0. A result of 0 therefore cannot tell a real zero price from missing
     * or bad data.
     */
    public double getCarWholesalePriceDouble() {
        if (this.carWholesalePrice == null) {
            return 0;
        }
        try {
            return Double.valueOf(this.carWholesalePrice);
        } catch (NumberFormatException e) {
            Log.e(TAG, "批发价格式非法", e);
            return 0;
        }
    }

    public void setCarWholesalePrice(String carWholesalePrice) {
        this.carWholesalePrice = carWholesalePrice;
    }

    public String getCarPrice() {
        return carPrice;
    }

    /**
     * Follows the same rules as the wholesale getter, applied to the car object's price rather
     * than the top-level car_price value.
     */
    public double getCarPriceDouble() {
        if (this.carPrice == null) {
            return 0;
        }
        try {
            return Double.valueOf(this.carPrice);
        } catch (NumberFormatException e) {
            Log.e(TAG, "零售价格式非法", e);
            return 0;
        }
    }

    public void setCarPrice(String carPrice) {
        this.carPrice = carPrice;
    }

    public String getStatusDisplay() {
        return statusDisplay;
    }

    public void setStatusDisplay(String statusDisplay) {
        this.statusDisplay = statusDisplay;
    }

    public void setCar_price(String car_price) {
        this.car_price = car_price;
    }

    public String getCar_price() {
        return car_price;
    }

    public void setArchiveStatus(String archiveStatus) {
        this.archiveStatus = archiveStatus;
    }

    public String getArchiveStatus() {
        return archiveStatus;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public String getCarVin() {
        return carVin;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    /**
     * Exposes the serialization id as a static accessor; it does not depend on any instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public static String getTag() {
        return TAG;
    }
}
