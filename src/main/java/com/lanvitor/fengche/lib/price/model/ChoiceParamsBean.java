/*
 * Carries the evaluation and filter parameters (store, plate dates, location, colour, brand,
 * series and model, VIN, plates and sale dates) as a Parcelable. Fields are public and mostly
 * start as empty strings; setPlateTime fills the plate month and a register window around it,
 * while the getNew accessors prefer the second-hand codes and fall back to the base ones. The
 * Parcel constructor and writeToParcel must keep the same field order, since a Parcel is read back
 * by position, not by name.
 */
package com.lanvitor.fengche.lib.price.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lanvitor.fengche.lib.price.common.PriceLibConstant;
import com.lanvitor.fengche.lib.price.model.detail.Plate;
import com.lanvitor.fengche.lib.price.util.PriceLibStringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 评估参数
 */

public class ChoiceParamsBean implements Parcelable {

    public String mStoreCode = ""; //评估人storeCode

    public String mStoreName = ""; //评估人storeName

    public String mStrRegisterStart = "";//上牌时间（开始）

    public String mStrRegisterEnd = ""; //上牌时间（结束）

    public String mSelledTimeCode = ""; //带上牌时间（有单选）

    public String mSelledTimeName = "";

    public boolean isVinScan = false; //是否是扫描跳转的

    public String mVinCode = "";
    public String mCarId = "";

    /**
     * Starts null, unlike its sibling strings, which start empty; writeString and readString carry
     * a null through unchanged.
     */
    public String mFaPiaoCode;
    public String mFaPiaoName = "";

    public String mStatusCode = "";//车辆状态
    public String mStatusName = "";

    public String mProvinceCode = ""; //实现所在城市
    public String mProvinceName = "";

    public String mCityCode = "";
    public String mCityName = "";

    public String mColorCode = "";
    /**
     * The only field with a non-empty default, 不限 (no limit).
     */
    public String mColorName = "不限";

    public String mBrandCode = ""; //基本信息品牌
    public String mBrandName = "";

    public String mSeriesCode = ""; //基本信息车系
    public String mSeriesName = "";

    public String mModelCode = ""; //基本信息车型
    public String mModelName = "";

    /**
     * Semicolon-separated model codes, read by getSelectedModelCodes only when the text holds a
     * semicolon.
     */
    public String mModelCodes = "";//多车型选择

    public String mPlateTime = "";//上牌时间

    public String mSortCode = "";

    public String mCarStatus = ""; //是不是优质车源

    public int mCarPrice; //优势车辆分析 的参数 车辆价格

    public String mMile = "";

    public String mNewBradCode = ""; //二手车用品牌

    public String mNewSeriesCode = "";//二手车用车系

    public String mNewModelCode = "";//二手车用车型

    public String mNewModelName = "";

    /**
     * Both plate lists start empty, but unparcelling replaces them with whatever
     * createTypedArrayList returns.
     */
    public List<Plate> mPlates = new ArrayList<>();//公车录车保存

    public List<Plate> mPurcharsePlates = new ArrayList<>();//私车录车保存

    public String mPlateCode = "";//识别车牌 公车id

    public String mPurCharsePlateCode = "";// 识别车牌 私车id

    public String mSolenTimeBegin = "";//销售时间 开始

    public String mSolenTimeEnd = "";//销售时间 结束

    public ChoiceParamsBean() {
    }

    /**
     * Reads every field in the exact order writeToParcel writes them; mCarPrice, mModelCodes,
     * mVinCode, mCarId and isVinScan come last, so a new field must go at the same position in
     * both methods or every later read shifts.
     */
    protected ChoiceParamsBean(Parcel in) {
        mStoreCode = in.readString();
        mStoreName = in.readString();
        mStrRegisterStart = in.readString();
        mStrRegisterEnd = in.readString();
        mSelledTimeCode = in.readString();
        mSelledTimeName = in.readString();
        mFaPiaoCode = in.readString();
        mFaPiaoName = in.readString();
        mStatusCode = in.readString();
        mStatusName = in.readString();
        mProvinceCode = in.readString();
        mProvinceName = in.readString();
        mCityCode = in.readString();
        mCityName = in.readString();
        mColorCode = in.readString();
        mColorName = in.readString();
        mBrandCode = in.readString();
        mBrandName = in.readString();
        mSeriesCode = in.readString();
        mSeriesName = in.readString();
        mModelCode = in.readString();
        mModelName = in.readString();
        mPlateTime = in.readString();
        mSortCode = in.readString();
        mCarStatus = in.readString();
        mMile = in.readString();
        mNewBradCode = in.readString();
        mNewSeriesCode = in.readString();
        mNewModelCode = in.readString();
        mNewModelName = in.readString();
        mPlates = in.createTypedArrayList(Plate.CREATOR);
        mPurcharsePlates = in.createTypedArrayList(Plate.CREATOR);
        mPlateCode = in.readString();
        mPurCharsePlateCode = in.readString();
        mSolenTimeBegin = in.readString();
        mSolenTimeEnd = in.readString();
        mCarPrice = in.readInt();

        mModelCodes = in.readString();

        mVinCode = in.readString();
        mCarId = in.readString();
        // The boolean travels as a byte, 1 for true and 0 for false.
        isVinScan = in.readByte() != 0;
    }

    /**
     * Returns the first space-separated token of mModelName, e.g. a name "X Y Z" gives "X"; an
     * empty name gives an empty string, and the name must not be null.
     */
    public String getYear() {
        String modelName = mModelName;
        String year = modelName.split(" ")[0];
        return year;
    }

    /**
     * A semicolon in mModelCodes makes it the source, e.g. "A;B;" gives [A, B] since split drops
     * trailing empties; otherwise the result is the single mModelCode, even when mModelCodes holds
     * one code without a semicolon. Arrays.asList returns a fixed-size list.
     */
    public List<String> getSelectedModelCodes() {
        if (TextUtils.isEmpty(mModelCodes) || !mModelCodes.contains(";")) {
            return Arrays.asList(mModelCode);
        } else {
            return Arrays.asList(mModelCodes.split(";"));
        }
    }

    /**
     * 设置时间
     */

    public void setPlateTime(long time) {
        // Builds a window from five months before the plate month to six months after it, capping
        // the end at the current time; Calendar.add rolls across years, so February minus five
        // months lands in the previous September. mPlateTime keeps the given month itself.
        Calendar nowC = Calendar.getInstance();
        Calendar time1 = Calendar.getInstance();
        Calendar time2 = Calendar.getInstance();

        time1.setTimeInMillis(time);
        time1.add(Calendar.MONTH, -5);
        time2.setTimeInMillis(time);
        time2.add(Calendar.MONTH, 6);
        //结束时间不能超过当前时间
        Calendar endTime = time2.getTimeInMillis() > nowC.getTimeInMillis() ? nowC : time2;

        mPlateTime = PriceLibConstant.FORMAT_M.format(new Date(time));
        mStrRegisterStart = PriceLibConstant.FORMAT_M.format(new Date(time1.getTimeInMillis()));
        mStrRegisterEnd = PriceLibConstant.FORMAT_M.format(new Date(endTime.getTimeInMillis()));
    }

    /**
     * 上牌时间显示
     */
    public String getBackSlashTimeYM(String time) {
        String buy = "";
        try {
            // Reparses a FORMAT_M string into the DATE_FORMAT_Y_M layout; any exception during
            // parsing or formatting is caught and leaves the empty result.
            Date date = PriceLibConstant.FORMAT_M.parse(time);
            buy = PriceLibConstant.DATE_FORMAT_Y_M.format(new Date(date.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buy;
    }

    public String getPlateTimeInterval() {
        // Describes the register window that setPlateTime stores, using the shared string utility.
        return PriceLibStringUtils.getPlateTimeInterval(mStrRegisterStart, mStrRegisterEnd);
    }

    public String getNewBrandCode() {
        // The four getNew accessors prefer the second-hand value and fall back to the base one
        // when it is null or empty.
        return TextUtils.isEmpty(mNewBradCode) ? mBrandCode : mNewBradCode;
    }

    public String getNewSeriesCode() {
        return TextUtils.isEmpty(mNewSeriesCode) ? mSeriesCode : mNewSeriesCode;
    }

    public String getNewModelCode() {
        return TextUtils.isEmpty(mNewModelCode) ? mModelCode : mNewModelCode;
    }

    public String getNewModelName() {
        return TextUtils.isEmpty(mNewModelName) ? mModelName : mNewModelName;
    }

    public static final Creator<ChoiceParamsBean> CREATOR = new Creator<ChoiceParamsBean>() {
        @Override
        public ChoiceParamsBean createFromParcel(Parcel in) {
            return new ChoiceParamsBean(in);
        }

        @Override
        public ChoiceParamsBean[] newArray(int size) {
            return new ChoiceParamsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order the Parcel constructor reads; the two plate lists go through
        // writeTypedList so Plate.CREATOR can rebuild them.
        dest.writeString(mStoreCode);
        dest.writeString(mStoreName);
        dest.writeString(mStrRegisterStart);
        dest.writeString(mStrRegisterEnd);
        dest.writeString(mSelledTimeCode);
        dest.writeString(mSelledTimeName);
        dest.writeString(mFaPiaoCode);
        dest.writeString(mFaPiaoName);
        dest.writeString(mStatusCode);
        dest.writeString(mStatusName);
        dest.writeString(mProvinceCode);
        dest.writeString(mProvinceName);
        dest.writeString(mCityCode);
        dest.writeString(mCityName);
        dest.writeString(mColorCode);
        dest.writeString(mColorName);
        dest.writeString(mBrandCode);
        dest.writeString(mBrandName);
        dest.writeString(mSeriesCode);
        dest.writeString(mSeriesName);
        dest.writeString(mModelCode);
        dest.writeString(mModelName);
        dest.writeString(mPlateTime);
        dest.writeString(mSortCode);
        dest.writeString(mCarStatus);
        dest.writeString(mMile);
        dest.writeString(mNewBradCode);
        dest.writeString(mNewSeriesCode);
        dest.writeString(mNewModelCode);
        dest.writeString(mNewModelName);
        dest.writeTypedList(mPlates);
        dest.writeTypedList(mPurcharsePlates);
        dest.writeString(mPlateCode);
        dest.writeString(mPurCharsePlateCode);
        dest.writeString(mSolenTimeBegin);
        dest.writeString(mSolenTimeEnd);
        dest.writeInt(mCarPrice);
        dest.writeString(mModelCodes);
        dest.writeString(mVinCode);
        dest.writeString(mCarId);
        dest.writeByte((byte) (isVinScan ? 1 : 0));
    }
}
