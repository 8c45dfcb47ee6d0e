/*
 * Holds every filter condition for the car-source list as public mutable fields. Most default to
 * an empty string, so an unset filter is blank rather than null. It moves between Android
 * components as a Parcelable: writeToParcel flattens all fields in one fixed sequence, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same sequence.
 * The only logic is isSelectBrandInfo, which tests brand, and getCarListShareScene, which turns
 * that test into the scene code "A" or "B".
 */
package com.lanvitor.fengche.model.findcar;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 车源检索条件
 */
public class CarSearch implements Parcelable {

    /**
     * Fields with an "" initializer start blank. cityName, keyword, gearBoxName, levelName, the
     * eval and purchase time bounds, isUpShelfJiaxuan and hasJiaxuanReport start as null, so
     * callers reading them must handle null.
     */
    public String shopCode = "";
    public String shopName = "";
    public String status = "";
    public String key = "";
    public String store = "";
    public String storeName = "";
    public String province = "";
    public String city = "";
    public String userCarStatus = "";
    public String brand = "";
    public String series = "";
    public String model = "";
    public String cityName;
    public String keyword;
    public String assess = "";//[1,2,3] 车源评分区间, 没有则不筛选
    public String assessName = "不限";//筛选 已评估值还是未评估
    public String assessResult = "";//3 已评估  2 接近准的评估结果
    public String purchaseType = "";
    public String plateDateInterval = "";
    public String priceInterval = "";
    public String mileInterval = "";
    public String bodyModels = "";
    public String emissionStandard = "";
    public String carColor = "";
    public String sellType = "";
    public String createDateStart = "";
    public String createDateEnd = "";
    public String sort = "";
    public String carName = "";

    public boolean quanguoSearch = false;//是否为全国用户,false 商家,true 全国   默认商家

    public String brandName = "";//品牌
    public String seriesName = "";//车系
    public String plateTimeName = "";//上牌时间
    public String priceName = "";//价格
    public String mileName = "";
    public String modelName = "";
    public String emissionName = "";//排放
    public String colorName = "";//颜色
    public String gearBoxName;//变速箱
    public String gearBox = "";//变速箱
    public String isUpshelf = "";//是否上架 0否 1是
    public String isCertif = "";//是否认证
    public String isWarrantyPurchase = "";//. 是否返厂重保
    public String tanGeCheState = "";// 探歌车状态 10提交探歌检测  12 不参与探歌检测不参与探歌检测 13 无法探歌检测
    public String tanGeCheNewState = "";// 探歌检测状态 14-检测中  6-检测未上传  15-检测未通过  16-检测未分配 17-检测待认证
    public String isNewCar = "";//是否新车  1为新车  0 为二手车
    public String purchaseAuditStatus = "";//审核
    public String wholesaleStatus = "";//. 批发状态
    public String tab = "";// 橙色的tab  1=> 已上架-冻结   2=>  收购未处理   3=>   收购已拒绝   4=>   配置审核   5=> 批发已上架   6=>   批发采购   7=> 读取收购停上-未处理审核(只能配置  or  没有图片的车)

    public String level = "";//车源评级， A,B,C,D  逗号分隔
    public String levelName;
    public String transferTaskStatus = "";// 接口传空的

    public String evalCreateTimeBegin;
    public String evalCreateTimeEnd;
    public String purchaseTimeBegin;
    public String purchaseTimeEnd;
    /**
     * This default only holds for the no-arg constructor; the Parcel constructor overwrites it
     * with whatever value was written, null included.
     */
    public String route = "/StockList/car_list";

    public boolean shopHide;//车源筛选 屏蔽商家时，该值为true。
    public String isUpShelfJiaxuan;//嘉轩 车源筛选 车源是否上平台(和嘉轩共享)   1:上架 0：下架
    public String hasJiaxuanReport;//嘉轩 车源筛选 是否有嘉轩检测  1:有 0：无

    /**
     * Defaults to true, unlike the other boolean flags, which start false.
     */
    public boolean isFromNative = true;
    public int isNew = 0;//跳转的标识(1代表有红点)
    public String assessorName = "";
    public String assessorId = "";

    /**
     * Keeps every field initializer as the starting state, so a fresh instance filters on nothing
     * except the defaults assessName, route and isFromNative.
     */
    public CarSearch() {
    }

    /**
     * 判断详细品牌条件是否生效
     */
    public boolean isSelectBrandInfo() {
        // TextUtils.isEmpty is true for both null and "", so a brand cleared to either value
        // counts as no brand; brandName is not consulted.
        if (TextUtils.isEmpty(brand)) {
            return false;
        }
        return true;
    }

    /**
     * 判断车源分享场景
     */
    public String getCarListShareScene() {
        // Example: brand "" gives "A", and brand set to any non-empty code gives "B".
        if (isSelectBrandInfo()) {
            return "B";
        } else {
            return "A";
        }
    }

    /**
     * Must read exactly the types and order writeToParcel writes. Inserting, removing or
     * reordering one field on only one side shifts every later read onto the wrong value.
     */
    protected CarSearch(Parcel in) {
        shopCode = in.readString();
        shopName = in.readString();
        status = in.readString();
        key = in.readString();
        store = in.readString();
        storeName = in.readString();
        province = in.readString();
        city = in.readString();
        userCarStatus = in.readString();
        brand = in.readString();
        series = in.readString();
        model = in.readString();
        cityName = in.readString();
        keyword = in.readString();
        assess = in.readString();
        assessName = in.readString();
        assessResult = in.readString();
        purchaseType = in.readString();
        plateDateInterval = in.readString();
        priceInterval = in.readString();
        mileInterval = in.readString();
        bodyModels = in.readString();
        emissionStandard = in.readString();
        carColor = in.readString();
        sellType = in.readString();
        createDateStart = in.readString();
        createDateEnd = in.readString();
        sort = in.readString();
        carName = in.readString();
        // Booleans travel as a single byte; any non-zero byte reads back as true, matching the 1/0
        // written in writeToParcel.
        quanguoSearch = in.readByte() != 0;
        brandName = in.readString();
        seriesName = in.readString();
        plateTimeName = in.readString();
        priceName = in.readString();
        mileName = in.readString();
        modelName = in.readString();
        emissionName = in.readString();
        colorName = in.readString();
        gearBoxName = in.readString();
        gearBox = in.readString();
        isUpshelf = in.readString();
        isCertif = in.readString();
        isWarrantyPurchase = in.readString();
        tanGeCheState = in.readString();
        tanGeCheNewState = in.readString();
        isNewCar = in.readString();
        purchaseAuditStatus = in.readString();
        wholesaleStatus = in.readString();
        tab = in.readString();
        level = in.readString();
        levelName = in.readString();
        transferTaskStatus = in.readString();
        evalCreateTimeBegin = in.readString();
        evalCreateTimeEnd = in.readString();
        purchaseTimeBegin = in.readString();
        purchaseTimeEnd = in.readString();
        route = in.readString();
        isFromNative = in.readByte() != 0;
        // isNew is the only int in the stream, so it uses readInt; reading it as a string would
        // misalign everything after it.
        isNew = in.readInt();
        assessorName = in.readString();
        assessorId = in.readString();
        // shopHide is read after assessorId here because that is where writeToParcel places it,
        // not where it is declared.
        shopHide = in.readByte() != 0;
        isUpShelfJiaxuan = in.readString();
        hasJiaxuanReport = in.readString();
    }

    /**
     * Writes every field in declaration-independent but fixed order; a new field must be appended
     * here and read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shopCode);
        dest.writeString(shopName);
        dest.writeString(status);
        dest.writeString(key);
        dest.writeString(store);
        dest.writeString(storeName);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(userCarStatus);
        dest.writeString(brand);
        dest.writeString(series);
        dest.writeString(model);
        dest.writeString(cityName);
        dest.writeString(keyword);
        dest.writeString(assess);
        dest.writeString(assessName);
        dest.writeString(assessResult);
        dest.writeString(purchaseType);
        dest.writeString(plateDateInterval);
        dest.writeString(priceInterval);
        dest.writeString(mileInterval);
        dest.writeString(bodyModels);
        dest.writeString(emissionStandard);
        dest.writeString(carColor);
        dest.writeString(sellType);
        dest.writeString(createDateStart);
        dest.writeString(createDateEnd);
        dest.writeString(sort);
        dest.writeString(carName);
        dest.writeByte((byte) (quanguoSearch ? 1 : 0));
        dest.writeString(brandName);
        dest.writeString(seriesName);
        dest.writeString(plateTimeName);
        dest.writeString(priceName);
        dest.writeString(mileName);
        dest.writeString(modelName);
        dest.writeString(emissionName);
        dest.writeString(colorName);
        // gearBoxName may be null; Parcel.writeString accepts null and readString returns null for
        // it, so nullable fields round-trip unchanged.
        dest.writeString(gearBoxName);
        dest.writeString(gearBox);
        dest.writeString(isUpshelf);
        dest.writeString(isCertif);
        dest.writeString(isWarrantyPurchase);
        dest.writeString(tanGeCheState);
        dest.writeString(tanGeCheNewState);
        dest.writeString(isNewCar);
        dest.writeString(purchaseAuditStatus);
        dest.writeString(wholesaleStatus);
        dest.writeString(tab);
        dest.writeString(level);
        dest.writeString(levelName);
        dest.writeString(transferTaskStatus);
        dest.writeString(evalCreateTimeBegin);
        dest.writeString(evalCreateTimeEnd);
        dest.writeString(purchaseTimeBegin);
        dest.writeString(purchaseTimeEnd);
        dest.writeString(route);
        // Encoded as 1 or 0 to pair with the != 0 check on read.
        dest.writeByte((byte) (isFromNative ? 1 : 0));
        dest.writeInt(isNew);
        dest.writeString(assessorName);
        dest.writeString(assessorId);
        dest.writeByte((byte) (shopHide ? 1 : 0));
        dest.writeString(isUpShelfJiaxuan);
        dest.writeString(hasJiaxuanReport);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android locates this field by the name CREATOR to rebuild instances; createFromParcel
     * delegates to the protected constructor.
     */
    public static final Creator<CarSearch> CREATOR = new Creator<CarSearch>() {
        @Override
        public CarSearch createFromParcel(Parcel in) {
            return new CarSearch(in);
        }

        @Override
        public CarSearch[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new CarSearch[size];
        }
    };
}
