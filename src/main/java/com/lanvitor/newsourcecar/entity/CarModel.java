/*
 * Holds one car listing as filled from the server, plus getters that derive display values from
 * the public fields. Each derived getter computes its value on the first call, keeps it in a
 * private field and returns that field from then on, so later changes to the public fields are not
 * reflected. Only the picture getter needs outside input, a Context.
 */
package com.lanvitor.newsourcecar.entity;

import android.content.Context;
import android.text.TextUtils;

import com.lanvitor.sourcecar.ImgSuffixUtil;

import java.io.Serializable;

public class CarModel implements Serializable{

    /**
     * id : 10003711
     * name : 2015款 1.2T 舒适型
     * price_name : 绅宝（原骏派）
     * city_name : 天津 天津市 你好啊
     * price_first : 2.2万首付
     * price_second : 2854 月供
     */

    public String id;
    public String name;
    public String pic_url;
    public String info_url;
    public String price_name;
    public String city_name;
    public String price_first;
    public String price_second;
    public String certification; //0 不认证 1 认证 -1 已过期r
    public String certification_img;
    public String first_license_plate_date; //车登时间 格式 2014年08月
    public String mileage; //公里数  单位：公里 1. 保留两位小数，2. 单位换算规则：大于于1万单位将万用作单位，小于1万则以公里作为单位
    public String last_update_date; //修改时间 格式：2014-09-22
    public String recommend_img; //推荐车源标识
    public String message_tag; //消息标识
    public String element_type;
    public boolean is_read;

    private String picUrlHandled;
    private String cityName;
    private String firstPriceUnit;
    private String firstPriceData;

    /**
     * Shares subFirstPrice with getFirstPriceUnit. Whichever is called first fills both fields,
     * because subFirstPrice never leaves either one null.
     */
    public String getFirstPriceData() {
        if (null == firstPriceData) {
            subFirstPrice();
        }
        return firstPriceData;
    }

    public String getFirstPriceUnit() {
        if (null == firstPriceUnit) {
            subFirstPrice();
        }
        return firstPriceUnit;
    }

    /**
     * Splits price_first at its last character, so "2.5万" gives data "2.5" and unit "万". Null or
     * empty input sets both fields to "", which also marks them as computed.
     */
    private void subFirstPrice() {
        if (TextUtils.isEmpty(price_first)) {
            firstPriceData = "";
            firstPriceUnit = "";
        } else {
            firstPriceData = price_first.substring(0, price_first.length() - 1);
            firstPriceUnit = price_first.substring(price_first.length() - 1);
        }
    }

    /**
     * The Context is used only while picUrlHandled is null. Once the URL is set, it is returned
     * whatever Context is passed.
     */
    public String getPicUrlHandled(Context context) {
        if (null == picUrlHandled) {
            picUrlHandled = ImgSuffixUtil.getInstance(context).getUrlWithSuffix(pic_url, 320,
                    240, 100);

        }
        return picUrlHandled;
    }

    /**
     * Takes the second space-separated word of city_name, so "天津 天津市 你好啊" gives "天津市". A value
     * with no space is used whole, and null gives "".
     */
    public String getCityName() {
        if (null == cityName) {
            if (null != city_name) {
                String array[] = city_name.split(" ");
                if (array.length >= 2) {
                    cityName = array[1];
                } else {
                    cityName = city_name;
                }
            } else {
                cityName = "";
            }
        }
        return cityName;
    }

}
