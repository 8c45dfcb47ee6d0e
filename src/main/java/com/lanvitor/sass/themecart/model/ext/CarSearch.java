/*
 * Holds one set of car-search filter values as a Parcelable so it can be passed between Android
 * components. Most filters are a string code, and many also have a matching display label.
 * writeToParcel and the Parcel constructor must list the fields in the same order and with the
 * same types, because a Parcel is read back by position. CREATOR is how Android reaches that
 * constructor. getCarListShareScene derives a scene letter from whether a brand has been chosen.
 */
package com.lanvitor.sass.themecart.model.ext;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Fields are public and mutable, so callers fill and read them directly. Most start as empty
 * strings, but gearBoxName, cityName, levelName and the evalCreateTime and purchaseTime bounds
 * start as null, so code reading them must allow for null.
 */
public class CarSearch implements Parcelable {
    //车商code
    public String shopCode = "";
    //车商名称
    public String shopName = "";
    //车辆状态
    public String status = "";




    //搜索车辆关键字
    public String key = "";
    //仓库code
    public String store = "";
    //仓库名称
    public String storeName = "";
    //省份
    public String province = "";
    //城市
    public String city = "";
    //属地车
    public String userCarStatus = "";
    //品牌
    public String brand = "";
    //品牌的字符表示
    public String brandName = "";
    //车系
    public String series = "";
    //车系的字符表示
    public String seriesName = "";
    //车型
    public String model = "";
    //车型的字符表示
    public String modelName = "";
    //上牌时间的字符表示
    public String plateTimeName = "";
    //价格选择的字符表示
    public String priceName = "";
    //里程的字符表示
    public String mileName = "";
    //排放标准的字符表示
    public String emissionName = "";
    //车身颜色的字符表示
    public String colorName = "";
    //档位
    public String gearBox = "";
    //档位按钮文字
    public String gearBoxName;
    //城市
    public String cityName;
    //评估状态
    public String assess = "";
    //评估状态的字符表示
    public String assessName= "不限";
    //评估结果
    public String assessResult= "";
    //采购类型
    public String purchaseType= "";
    //上牌时间
    public String plateDateInterval= "";
    //价格
    public String priceInterval= "";
    //里程
    public String mileInterval= "";
    //车身类型
    public String bodyModels= "";
    //排放标准
    public String emissionStandard= "";
    //车身颜色
    public String carColor= "";
    //上架状态
    public String isUpshelf= "";
    // 销售类型
    public String sellType= "";
    // 入场时间（起始日期）
    public String createDateStart= "";
    //入场时间（结束日期）
    public String createDateEnd= "";
    //排序
    public String sort= "";
    //车辆名称
    public String carName= "";
    //认证状态
    public String isCertif= "";
    /**
     * The only boolean field. It travels through the Parcel as a single byte, 1 for true and 0 for
     * false.
     */
    public boolean quanguoSearch = false;
    //质保采购
    public String isWarrantyPurchase = "";
    //是否新车
    public String isNewCar= "";
    //待购车状态
    public String tanGeCheState = "";
    //新待购车状态
    public String tanGeCheNewState = "";
    //采购审核状态
    public String purchaseAuditStatus = "";
    //批发状态
    public String wholesaleStatus = "";
    //tab状态
    public String tab = "";
    //等级
    public String level = "";
    //等级名称
    public String levelName;
    public String transferTaskStatus = "";
    //评估开始时期
    public String evalCreateTimeBegin;
    //评估结束时期
    public String evalCreateTimeEnd;
    //采购开始时期
    public String purchaseTimeBegin;
    //采购结束时期
    public String purchaseTimeEnd;


    /**
     * TextUtils.isEmpty treats both null and "" as empty, so a brand restored as null from a
     * Parcel also counts as not selected.
     */
    public boolean isSelectBrandInfo() {
        return !TextUtils.isEmpty(brand);
    }
    /**
     * Returns "B" when a brand code is set and "A" otherwise. For example, brand "" gives "A" and
     * any non-empty brand code gives "B".
     */
    public String getCarListShareScene() {
        return isSelectBrandInfo() ? "B" : "A";
    }

    /**
     * Keeps the field defaults: empty strings, null for the unset labels and time bounds,
     * assessName set to the label "不限", and quanguoSearch false.
     */
    public CarSearch() {
    }


    @Override
    public int describeContents() {
        // Only strings and one byte are written and no file descriptors, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that differs from the declaration order; for
        // example, quanguoSearch sits between carName and brandName. Adding, removing or moving a
        // write here without the same change in CarSearch(Parcel) shifts every later read onto the
        // wrong field.
        dest.writeString(this.shopCode);
        dest.writeString(this.shopName);
        dest.writeString(this.status);
        dest.writeString(this.key);
        dest.writeString(this.store);
        dest.writeString(this.storeName);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.userCarStatus);
        dest.writeString(this.brand);
        dest.writeString(this.series);
        dest.writeString(this.model);
        dest.writeString(this.cityName);
        dest.writeString(this.assess);
        dest.writeString(this.assessName);
        dest.writeString(this.assessResult);
        dest.writeString(this.purchaseType);
        dest.writeString(this.plateDateInterval);
        dest.writeString(this.priceInterval);
        dest.writeString(this.mileInterval);
        dest.writeString(this.bodyModels);
        dest.writeString(this.emissionStandard);
        dest.writeString(this.carColor);
        dest.writeString(this.sellType);
        dest.writeString(this.createDateStart);
        dest.writeString(this.createDateEnd);
        dest.writeString(this.sort);
        dest.writeString(this.carName);
        // Written as a byte rather than a string, so the read at the same position in
        // CarSearch(Parcel) must use readByte or the stream falls out of step.
        dest.writeByte(this.quanguoSearch ? (byte) 1 : (byte) 0);
        dest.writeString(this.brandName);
        dest.writeString(this.seriesName);
        dest.writeString(this.plateTimeName);
        dest.writeString(this.priceName);
        dest.writeString(this.mileName);
        dest.writeString(this.modelName);
        dest.writeString(this.emissionName);
        dest.writeString(this.colorName);
        dest.writeString(this.gearBoxName);
        dest.writeString(this.gearBox);
        dest.writeString(this.isUpshelf);
        dest.writeString(this.isCertif);
        dest.writeString(this.isWarrantyPurchase);
        dest.writeString(this.tanGeCheState);
        dest.writeString(this.tanGeCheNewState);
        dest.writeString(this.isNewCar);
        dest.writeString(this.purchaseAuditStatus);
        dest.writeString(this.wholesaleStatus);
        dest.writeString(this.tab);
        dest.writeString(this.level);
        dest.writeString(this.levelName);
        dest.writeString(this.transferTaskStatus);
        dest.writeString(this.evalCreateTimeBegin);
        dest.writeString(this.evalCreateTimeEnd);
        dest.writeString(this.purchaseTimeBegin);
        dest.writeString(this.purchaseTimeEnd);
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them. The field initializers run
     * first, but every value here replaces them, so a null written out comes back as null rather
     * than the "" default.
     */
    protected CarSearch(Parcel in) {
        this.shopCode = in.readString();
        this.shopName = in.readString();
        this.status = in.readString();
        this.key = in.readString();
        this.store = in.readString();
        this.storeName = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.userCarStatus = in.readString();
        this.brand = in.readString();
        this.series = in.readString();
        this.model = in.readString();
        this.cityName = in.readString();
        this.assess = in.readString();
        this.assessName = in.readString();
        this.assessResult = in.readString();
        this.purchaseType = in.readString();
        this.plateDateInterval = in.readString();
        this.priceInterval = in.readString();
        this.mileInterval = in.readString();
        this.bodyModels = in.readString();
        this.emissionStandard = in.readString();
        this.carColor = in.readString();
        this.sellType = in.readString();
        this.createDateStart = in.readString();
        this.createDateEnd = in.readString();
        this.sort = in.readString();
        this.carName = in.readString();
        // Any non-zero byte counts as true, which matches the 1 or 0 written for quanguoSearch.
        this.quanguoSearch = in.readByte() != 0;
        this.brandName = in.readString();
        this.seriesName = in.readString();
        this.plateTimeName = in.readString();
        this.priceName = in.readString();
        this.mileName = in.readString();
        this.modelName = in.readString();
        this.emissionName = in.readString();
        this.colorName = in.readString();
        this.gearBoxName = in.readString();
        this.gearBox = in.readString();
        this.isUpshelf = in.readString();
        this.isCertif = in.readString();
        this.isWarrantyPurchase = in.readString();
        this.tanGeCheState = in.readString();
        this.tanGeCheNewState = in.readString();
        this.isNewCar = in.readString();
        this.purchaseAuditStatus = in.readString();
        this.wholesaleStatus = in.readString();
        this.tab = in.readString();
        this.level = in.readString();
        this.levelName = in.readString();
        this.transferTaskStatus = in.readString();
        this.evalCreateTimeBegin = in.readString();
        this.evalCreateTimeEnd = in.readString();
        this.purchaseTimeBegin = in.readString();
        this.purchaseTimeEnd = in.readString();
    }

    /**
     * Android looks up this field by name when unparceling, so it has to stay public, static and
     * named CREATOR.
     */
    public static final Creator<CarSearch> CREATOR = new Creator<CarSearch>() {
        @Override
        public CarSearch createFromParcel(Parcel source) {
            return new CarSearch(source);
        }

        @Override
        public CarSearch[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new CarSearch[size];
        }
    };
}
