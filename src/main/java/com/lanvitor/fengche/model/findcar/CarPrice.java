/*
 * Price data for one car as delivered by Gson: purchase, fee and cost figures, a price history
 * list, a nested CarPriceInfo and a PricePower object. totalCost is the one value the class
 * converts, with the getter dividing the stored figure by 10000 and the setter multiplying its
 * argument by 10000 before storing, while getOriginTotalCost bypasses the conversion.
 * getPricePower lazily creates a default instance so callers never receive null from it.
 */
package com.lanvitor.fengche.model.findcar;

import android.support.annotation.Keep;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 价格信息
 */
@Keep
public class CarPrice {

    /**
     * The list starts empty, so getPriceHistory returns a non-null list unless setPriceHistory is
     * given null.
     */
    @Expose private List<CarPriceHistory> priceHistory = new ArrayList<>();
    @Expose private String purchasePrice;
    @Expose private String purchasePriceByW;
    @Expose private String transferFee;
    @Expose private String realFixPrice;
    @Expose private String otherFeeTotal;
    @Expose private CarPriceInfo info;
    @Expose private boolean showJxActivityPrice;
    @Expose private boolean mineStore;
    @Expose private PricePower pricePower;
    @Expose private String totalCost;

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getPurchasePriceByW() {
        return purchasePriceByW;
    }

    public void setPurchasePriceByW(String purchasePriceByW) {
        this.purchasePriceByW = purchasePriceByW;
    }

    public String getRealFixPrice() {
        return realFixPrice;
    }

    public void setRealFixPrice(String realFixPrice) {
        this.realFixPrice = realFixPrice;
    }

    public String getTransferFee() {
        return transferFee;
    }

    public void setTransferFee(String transferFee) {
        this.transferFee = transferFee;
    }

    public String getOtherFeeTotal() {
        return otherFeeTotal;
    }

    public void setOtherFeeTotal(String otherFeeTotal) {
        this.otherFeeTotal = otherFeeTotal;
    }

    public CarPriceInfo getInfo() {
        return info;
    }

    public void setInfo(CarPriceInfo info) {
        this.info = info;
    }

    public List<CarPriceHistory> getPriceHistory() {
        return priceHistory;
    }

    public void setPriceHistory(List<CarPriceHistory> priceHistory) {
        this.priceHistory = priceHistory;
    }

    public boolean isShowJxActivityPrice() {
        return showJxActivityPrice;
    }

    public void setShowJxActivityPrice(boolean showJxActivityPrice) {
        this.showJxActivityPrice = showJxActivityPrice;
    }

    // 存储值除以10000后返回
    public String getTotalCost() {
        // Example: a stored "125055" becomes 12.5055 and is shown as "12.51", since %.2f rounds
        // half up; an empty or unparsable value gives "".
        return getRealPrice(totalCost);
    }

    //拿取原始的后台数据，不经过转化
    public String getOriginTotalCost() {
        return totalCost;
    }

    // 传入值乘以10000后存储
    public void setTotalCost(String totalCost) {
        this.totalCost = setRealPrice(totalCost);
    }

    public boolean getMineStore() {
        return mineStore;
    }

    public void setMineStore(boolean mineStore) {
        this.mineStore = mineStore;
    }

    /**
     * Division by 10000 always ends in a finite decimal, so BigDecimal.divide without a scale
     * cannot throw here; the catch only covers text that BigDecimal cannot parse.
     */
    private String getRealPrice(String price) {
        if (TextUtils.isEmpty(price)) return "";
        try {
            BigDecimal priceDecimal = new BigDecimal(price);
            BigDecimal magnitude = new BigDecimal(10000);
            String carPrice = String.format("%.2f", priceDecimal.divide(magnitude));
            return carPrice;
        } catch (Exception e) {
            return "";
        }
    }

    private String setRealPrice(String price) {
        if (TextUtils.isEmpty(price)) return "";
        try {
            BigDecimal priceDecimal = new BigDecimal(price);
            BigDecimal magnitude = new BigDecimal(10000);
            // longValue drops any fraction left after scaling: "12.5" stores "125000", but
            // "1.23456" gives 12345.6 and stores "12345".
            String carPrice = String.format("%s", priceDecimal.multiply(magnitude).longValue()+"");
            return carPrice;
        } catch (Exception e) {
            return "";
        }
    }

    public PricePower getPricePower() {
        // The created instance is kept in the field, so later calls return the same object and
        // changes made through it persist.
        if (pricePower == null) {
            pricePower = new PricePower();
        }
        return pricePower;
    }

    public void setPricePower(PricePower pricePower) {
        this.pricePower = pricePower;
    }
}
