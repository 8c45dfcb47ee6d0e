/*
 * Groups a special picture URL, a car count, a share URL and title, a ShopSaler, a list of CarData
 * and a used-car-subject flag into one object. It is a plain holder and is not Parcelable. The
 * constructor fills every field at once, and each getter or setter reads or replaces one field
 * with no checks.
 */
package com.lanvitor.fengche.marketing.model.specialcar;

import java.util.ArrayList;

public class ProductLongPicData{
    private String mSpecialPicUrl;
    private int mCarCount;
    private String mShareUrl;
    private ShopSaler mShopSaler;
    private ArrayList<CarData> mCarDatas;
    private String mShareTitle;
    private boolean mIsUsedCarSubject;

    /**
     * Stores the arguments as given. Nulls are kept, and carCount is not checked against the size
     * of carDatas, so the two can disagree.
     */
    public ProductLongPicData(String specialPicUrl, int carCount, String shareUrl, ShopSaler shopSaler,
                              ArrayList<CarData> carDatas, String shareTitle, boolean isUsedCarSubject) {
        mSpecialPicUrl = specialPicUrl;
        mCarCount = carCount;
        mShareUrl = shareUrl;
        mShopSaler = shopSaler;
        mCarDatas = carDatas;
        mShareTitle = shareTitle;
        mIsUsedCarSubject = isUsedCarSubject;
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

    /**
     * Returns the held list itself, so a caller that adds or removes cars also changes this
     * object's data.
     */
    public ArrayList<CarData> getCarDatas() {
        return mCarDatas;
    }

    /**
     * Stores the reference, so later changes to the passed list show through getCarDatas.
     */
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
