/*
 * Bundles what a shared special-topic page needs: the long image address, the car count, the share
 * link and title, the dealer saler, the car list and a used-car flag. It is a plain holder with
 * getters and setters. Unlike the ShopSaler and CarData objects it carries, it is not itself
 * Parcelable.
 */
package com.lanvitor.sass.themecart.model;

import java.util.ArrayList;

/**
 * 产品详情图片数据
 */

public class ProductLongPicData {
    /**
     * 长图地址
     **/
    private String mSpecialPicUrl;
    /**
     * 专题车辆数量
     **/
    private int mCarCount;
    /**
     * 专题地址
     **/
    private String mShareUrl;
    /**
     * 专题发布的销售商信息
     **/
    private ShopSaler mShopSaler;
    /**
     * 专题车辆信息
     **/
    private ArrayList<CarData> mCarDatas;
    /**
     * 分享标题
     **/
    private String mShareTitle;
    /**
     *是否是二手车专题
     */
    private boolean mIsUsedCarSubject;

    /**
     * Stores the given list reference as is, so later changes a caller makes to carDatas are seen
     * through getCarDatas; carCount is kept separately and is never checked against the list size.
     */
    public ProductLongPicData(String specialPicUrl, int carCount, String shareUrl, ShopSaler shopSaler, ArrayList<CarData> carDatas, String shareTitle, boolean isUsedCarSubject) {
        mSpecialPicUrl = specialPicUrl;
        mCarCount = carCount;
        mShareUrl = shareUrl;
        mShopSaler = shopSaler;
        mCarDatas = carDatas;
        mShareTitle = shareTitle;
        this.mIsUsedCarSubject = isUsedCarSubject;
    }

    public String getSpecialPicUrl() {
        return mSpecialPicUrl;
    }

    public void setSpecialPicUrl(String specialPicUrl) {
        mSpecialPicUrl = specialPicUrl;
    }

    public int getCarCount() {
        return mCarCount;
    }

    public void setCarCount(int carCount) {
        mCarCount = carCount;
    }

    public String getShareUrl() {
        return mShareUrl;
    }

    public void setShareUrl(String shareUrl) {
        mShareUrl = shareUrl;
    }

    public ShopSaler getShopSaler() {
        return mShopSaler;
    }

    public void setShopSaler(ShopSaler shopSaler) {
        mShopSaler = shopSaler;
    }

    public ArrayList<CarData> getCarDatas() {
        return mCarDatas;
    }

    public void setCarDatas(ArrayList<CarData> carDatas) {
        mCarDatas = carDatas;
    }

    public String getShareTitle() {
        return mShareTitle;
    }

    public void setShareTitle(String shareTitle) {
        mShareTitle = shareTitle;
    }

    public boolean isUsedCarSubject() {
        return mIsUsedCarSubject;
    }

    public void setUsedCarSubject(boolean usedCarSubject) {
        mIsUsedCarSubject = usedCarSubject;
    }
}
