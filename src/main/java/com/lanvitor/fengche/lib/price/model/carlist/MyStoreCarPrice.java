/*
 * Display model for one car in the user's own store stock; most getters turn raw values into
 * ready-to-show text. Empty prices, mileage and dates become placeholder strings, numeric ones get
 * a 万 or 万公里 suffix, and timestamps go through PriceLibStringUtils. Only id, name, price and
 * source have setters; the other fields can only be read here.
 */
package com.lanvitor.fengche.lib.price.model.carlist;

import android.text.TextUtils;

import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.price.util.PriceLibStringUtils;

import java.util.List;

public class MyStoreCarPrice {

    private String id;
    private String mile; //单位，万公里
    private String name; //名称
    private String orderPrice; //线上价(万元)
    private String picUrl; //图片链接
    private String plateTime; //上牌时间
    private String price;//合作价(万元)
    private String purchasePrice; //购车价，单位：万元
    private String status;//车状态
    private int stayDay; //库龄，单位：天
    private long saleTime;
    private long repertoryTime; //入库时间
    private List<String> tags;//历史数据标签
    private String source; //车源类型
    private String lanvitorNumber; //搜车编号

    /**
     * Passes the day count with a prefix and a suffix to PriceLibStringUtils.bufferStayTime; the
     * int field is 0 when never set.
     */
    public String getStayDay() {
        return PriceLibStringUtils.bufferStayTime("库龄", stayDay, "天");
    }

    public String getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        if (TextUtils.isEmpty(price)) {
            return "未定价";
        } else {
            if (StringUtils.isNumeric(price)) {
                return price.concat("万");
            } else {
                return price;
            }
        }
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrderPrice() {
        // Both empty text and the exact string "0.00" show "暂无"; other spellings of zero such as
        // "0" are not caught here.
        if (TextUtils.isEmpty(orderPrice) || "0.00".equals(orderPrice)) {
            return "暂无";
        } else {
            if(StringUtils.isNumeric(orderPrice)){
                return orderPrice.concat("万");
            }
            return orderPrice;
        }
    }

    public String getPlateTime() {
        // Checks null first because trim on null would throw; whitespace-only text counts as empty
        // after trimming, and a real value is returned trimmed.
        if (plateTime == null || TextUtils.isEmpty(plateTime.trim())) {
            return "未上牌";
        }
        return plateTime.trim();
    }

    /**
     * Unlike getSaleTime there is no zero check, so an unset repertoryTime still goes to
     * formatLongToDate.
     */
    public String getRepertoryTime() {
        return PriceLibStringUtils.formatLongToDate(repertoryTime);
    }

    public String getMile() {
        if (TextUtils.isEmpty(mile)) {
            return "暂无";
        } else {
            if(StringUtils.isNumeric(mile)){
                return mile.concat("万公里");
            }
            return mile;
        }
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getLanvitorNumber() {
        return lanvitorNumber;
    }

    /**
     * 0 is the default of an unset long, so it is read as no sale time and shows "暂无" instead of
     * being formatted.
     */
    public String getSaleTime() {
        if (saleTime == 0) {
            return "暂无";
        }
        return PriceLibStringUtils.formatLongToDate(saleTime);
    }

    public String getPurchasePrice() {
        if (TextUtils.isEmpty(purchasePrice)) {
            return "暂无";
        }
        if(StringUtils.isNumeric(purchasePrice)){
            return purchasePrice.concat("万");
        }
        return purchasePrice;
    }


}
