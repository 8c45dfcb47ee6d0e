/*
 * Describes a car linked to a customer and can be passed between Android components as a
 * Parcelable. It holds stock, price, registration and shop fields as strings, plus timestamps, an
 * operator and a list of IntentionCarNote entries. getSalePriceStr, getRepertory_day_str and
 * getMileageAndDate build display text from the raw fields, using UnitUtil for number formatting.
 * writeToParcel and the Parcel constructor move every field in one fixed order, and CREATOR
 * rebuilds instances through that constructor, so the two lists must always be changed together.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.UnitUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 意向车
 */
@Keep
public class IntentionCar implements Parcelable {
    /**
     * The string fields in this first block start as "", so a freshly built instance returns empty
     * strings from their getters. A setter or a parcel read can still put null in them.
     */
    private String site_id           = "";//企业站id
    private String id                = "";//车辆id
    private String vin_number        = "";//档案VIN
    private String brand_code        = "";//品牌代码
    private String series_code       = "";//车系代码
    private String model_code        = "";//车型代码
    private String series_name       = "";//车系名称
    private String brand_name        = "";//品牌名称
    private String model_name        = "";//车型名称
    /**
     * The "-1" check in getSalePriceStr is an exact string match, so values such as "-1.0" or "
     * -1" are sent on to the unit conversion instead.
     */
    private String sale_price        = "";//定价　"-1"代表未定价，改用以下方式获取文案
    private String first_license_plate_date = "";//上牌时间
    /**
     * Raw value; getMileageAndDate passes it to UnitUtil.tenMile2TenThousandMile for display.
     */
    private String mileage           = "";//表显里程
    private String main_pic          = "";//主图
    private String date_create       = "";//入库时间
    private String repertory_day     = "";//库龄
    private String source            = "";//车源
    private String lanvitor_number     = "";//车牌号
    private String store             = "";//库房信息
    private String shop_name         = "";//填写门店名称
    private String shop_nick_name    = "";//门店简称
    private String status            = "";//车源状态(统计)
    private String user_defined_status = "";//车源状态
    private String is_upshelf        = "";//删除状态
    private String user_defined_number = "";//管理编号
    private String eval_purchase_type  = "";//是否车商启风车鉴定，1或0
    private String eval_evaluator_id   = "";
    private String buyout_price        = "";//收购价
    private String order_status        = "";//上牌状态
    private String new_price           = "";//新车指导价
    private String is_new_car          = "";//是否是新车
    /**
     * Fields from here on have no initializer: the longs and the int start at 0, the strings and
     * the list start as null.
     */
    private long visitTime;
    private String evaluatorName; // 评估师
    private String carId;
    private String customerId;
    /**
     * Long timestamp kept separately from the date_create string above. The two are set and read
     * independently.
     */
    private long dateCreate;        //跟进操作时间
    private long dateDelete;      //删除时间
    private long dateUpdate;                 //更新时间
    /**
     * Null on an instance made with the no-arg constructor. After a parcel round trip it is always
     * a non-null list, because the Parcel constructor creates it before filling it.
     */
    private List<IntentionCarNote> intentionCarNotes;
    private String operator;                      //操作人
    private String operatorName;
    private String detailUrl;
    private String first_license_plate_date_text;
    private int isBelongOwnSite;
    private String carStatus;    //客户查看车详情后的返回值
    private String belongLabel;

    /**
     * Leaves every field at its initializer: "" for the first string block, and null or 0 for the
     * rest.
     */
    public IntentionCar() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public long getDateDelete() {
        return dateDelete;
    }

    public void setDateDelete(long dateDelete) {
        this.dateDelete = dateDelete;
    }



    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public long getDateUpdate() {
        return dateUpdate;
    }

    /**
     * The int overload widens into the long field. setDateUpdate(long) further down writes the
     * same field.
     */
    public void setDateUpdate(int dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    public long getDateCreate() {
        return dateCreate;
    }

    /**
     * Same pattern as setDateUpdate: this int overload and setDateCreate(long) both store into the
     * one long dateCreate.
     */
    public void setDateCreate(int dateCreate) {
        this.dateCreate = dateCreate;
    }


    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public List<IntentionCarNote> getIntentionCarNotes() {
        return intentionCarNotes;
    }

    public void setIntentionCarNotes(List<IntentionCarNote> intentionCarNotes) {
        this.intentionCarNotes = intentionCarNotes;
    }

    public void setDateCreate(long dateCreate) {
        this.dateCreate = dateCreate;
    }

    public void setDateUpdate(long dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getBuyout_price() {
        return buyout_price;
    }

    public void setBuyout_price(String buyout_price) {
        this.buyout_price = buyout_price;
    }

    public String getDate_create() {
        return date_create;
    }

    public void setDate_create(String date_create) {
        this.date_create = date_create;
    }

    public String getEval_evaluator_id() {
        return eval_evaluator_id;
    }

    public void setEval_evaluator_id(String eval_evaluator_id) {
        this.eval_evaluator_id = eval_evaluator_id;
    }

    public String getEval_purchase_type() {
        return eval_purchase_type;
    }

    public void setEval_purchase_type(String eval_purchase_type) {
        this.eval_purchase_type = eval_purchase_type;
    }

    public String getFirst_license_plate_date() {
        return first_license_plate_date;
    }

    public void setFirst_license_plate_date(String first_license_plate_date) {
        this.first_license_plate_date = first_license_plate_date;
    }

    public String getIs_upshelf() {
        return is_upshelf;
    }

    public void setIs_upshelf(String is_upshelf) {
        this.is_upshelf = is_upshelf;
    }

    public String getMain_pic() {
        return main_pic;
    }

    public void setMain_pic(String main_pic) {
        this.main_pic = main_pic;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public String getRepertory_day() {
        return repertory_day;
    }

    public void setRepertory_day(String repertory_day) {
        this.repertory_day = repertory_day;
    }

    /**
     * Empty or null stock age gives "" rather than a bare label. For example, repertory_day "368"
     * gives "库龄368天".
     */
    public String getRepertory_day_str() {
        return TextUtils.isEmpty(repertory_day) ? "" : String.format("库龄%s天", repertory_day);
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    /**
     * TextUtils.equals is null-safe, so a null price is not treated as "-1" and goes to
     * UnitUtil.yuan2wanyuan. Only the exact string "-1" yields "未定价".
     */
    public String getSalePriceStr() {
        return TextUtils.equals("-1", sale_price) ? "未定价" : UnitUtil.yuan2wanyuan(sale_price);
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_nick_name() {
        return shop_nick_name;
    }

    public void setShop_nick_name(String shop_nick_name) {
        this.shop_nick_name = shop_nick_name;
    }

    public String getLanvitor_number() {
        return lanvitor_number;
    }

    public void setLanvitor_number(String lanvitor_number) {
        this.lanvitor_number = lanvitor_number;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getUser_defined_status() {
        return user_defined_status;
    }

    public void setUser_defined_status(String user_defined_status) {
        this.user_defined_status = user_defined_status;
    }

    public String getUser_defined_number() {
        return user_defined_number;
    }

    public void setUser_defined_number(String user_defined_number) {
        this.user_defined_number = user_defined_number;
    }

    public String getVin_number() {
        return vin_number;
    }

    public void setVin_number(String vin_number) {
        this.vin_number = vin_number;
    }

    public String getFirst_license_plate_date_text() {
        return first_license_plate_date_text;
    }

    public void setFirst_license_plate_date_text(String first_license_plate_date_text) {
        this.first_license_plate_date_text = first_license_plate_date_text;
    }

    /**
     * Builds "mileage | date". The separator is added only when both parts are non-empty. With
     * mileage empty and the date text "2014年12月", the result is just "2014年12月". With both empty
     * it is "". Mileage goes through UnitUtil, while the date text is appended as is.
     */
    public String getMileageAndDate() {
        StringBuilder mileageSb = new StringBuilder();
        if (!TextUtils.isEmpty(mileage)) {
            mileageSb.append(UnitUtil.tenMile2TenThousandMile(mileage));
        }
        if (!TextUtils.isEmpty(mileage) && !TextUtils.isEmpty(first_license_plate_date_text)) {
            mileageSb.append(" | ");
        }
        if (!TextUtils.isEmpty(first_license_plate_date_text)) {
            mileageSb.append(first_license_plate_date_text);
        }

        return mileageSb.toString();
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public int getIsBelongOwnSite() {
        return isBelongOwnSite;
    }

    public void setIsBelongOwnSite(int isBelongOwnSite) {
        this.isBelongOwnSite = isBelongOwnSite;
    }

    public String getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(String carStatus) {
        this.carStatus = carStatus;
    }

    public String getBelongLabel() {
        return belongLabel;
    }

    public void setBelongLabel(String belongLabel){
        this.belongLabel = belongLabel;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild IntentionCar objects from a
     * Parcel. createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<IntentionCar> CREATOR = new Creator<IntentionCar>() {
        @Override
        public IntentionCar createFromParcel(Parcel in) {
            return new IntentionCar(in);
        }

        @Override
        public IntentionCar[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it.
            return new IntentionCar[ size ];
        }
    };

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getBrand_code() {
        return brand_code;
    }

    public void setBrand_code(String brand_code) {
        this.brand_code = brand_code;
    }

    public String getSeries_code() {
        return series_code;
    }

    public void setSeries_code(String series_code) {
        this.series_code = series_code;
    }

    public String getModel_code() {
        return model_code;
    }

    public void setModel_code(String model_code) {
        this.model_code = model_code;
    }

    public String getSeries_name() {
        return series_name;
    }

    public void setSeries_name(String series_name) {
        this.series_name = series_name;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getNew_price() {
        return new_price;
    }

    public void setNew_price(String new_price) {
        this.new_price = new_price;
    }

    public String getIs_new_car() {
        return is_new_car;
    }

    public void setIs_new_car(String is_new_car) {
        this.is_new_car = is_new_car;
    }

    public long getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(long visitTime) {
        this.visitTime = visitTime;
    }

    public String getEvaluatorName() {
        return evaluatorName;
    }

    public void setEvaluatorName(String evaluatorName) {
        this.evaluatorName = evaluatorName;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, and each read matches the
     * written type (string, long, int or list). Moving, adding or removing a field on only one
     * side shifts every later read onto the wrong value.
     */
    protected IntentionCar(Parcel in) {
        site_id = in.readString();
        id = in.readString();
        vin_number = in.readString();
        brand_code = in.readString();
        series_code = in.readString();
        model_code = in.readString();
        series_name = in.readString();
        brand_name = in.readString();
        model_name = in.readString();
        sale_price = in.readString();
        first_license_plate_date = in.readString();
        mileage = in.readString();
        main_pic = in.readString();
        date_create = in.readString();
        repertory_day = in.readString();
        source = in.readString();
        lanvitor_number = in.readString();
        store = in.readString();
        shop_name = in.readString();
        shop_nick_name = in.readString();
        status = in.readString();
        user_defined_status = in.readString();
        is_upshelf = in.readString();
        user_defined_number = in.readString();
        eval_purchase_type = in.readString();
        eval_evaluator_id = in.readString();
        buyout_price = in.readString();
        order_status = in.readString();
        new_price = in.readString();
        is_new_car = in.readString();
        // The reads switch to readLong here because writeToParcel uses writeLong for visitTime.
        // Reading it as a string would misalign everything after it.
        visitTime = in.readLong();
        evaluatorName = in.readString();
        carId = in.readString();
        customerId = in.readString();
        dateCreate = in.readLong();
        dateDelete = in.readLong();
        dateUpdate = in.readLong();
        // A fresh list is allocated before readList fills it, so intentionCarNotes is never null
        // after unparceling. The IntentionCarNote class loader lets list elements of that type be
        // rebuilt.
        intentionCarNotes = new ArrayList<>();
        in.readList(intentionCarNotes, IntentionCarNote.class.getClassLoader());
        operator = in.readString();
        operatorName = in.readString();
        first_license_plate_date_text = in.readString();
        detailUrl = in.readString();
        isBelongOwnSite = in.readInt();
        carStatus = in.readString();
        belongLabel = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the format the Parcel constructor reads back. Keep the two
        // sequences identical when fields change.
        dest.writeString(site_id);
        dest.writeString(id);
        dest.writeString(vin_number);
        dest.writeString(brand_code);
        dest.writeString(series_code);
        dest.writeString(model_code);
        dest.writeString(series_name);
        dest.writeString(brand_name);
        dest.writeString(model_name);
        dest.writeString(sale_price);
        dest.writeString(first_license_plate_date);
        dest.writeString(mileage);
        dest.writeString(main_pic);
        dest.writeString(date_create);
        dest.writeString(repertory_day);
        dest.writeString(source);
        dest.writeString(lanvitor_number);
        dest.writeString(store);
        dest.writeString(shop_name);
        dest.writeString(shop_nick_name);
        dest.writeString(status);
        dest.writeString(user_defined_status);
        dest.writeString(is_upshelf);
        dest.writeString(user_defined_number);
        dest.writeString(eval_purchase_type);
        dest.writeString(eval_evaluator_id);
        dest.writeString(buyout_price);
        dest.writeString(order_status);
        dest.writeString(new_price);
        dest.writeString(is_new_car);
        dest.writeLong(visitTime);
        dest.writeString(evaluatorName);
        dest.writeString(carId);
        dest.writeString(customerId);
        dest.writeLong(dateCreate);
        dest.writeLong(dateDelete);
        dest.writeLong(dateUpdate);
        // Written as a generic list; the constructor reads it back into a new ArrayList using
        // IntentionCarNote's class loader.
        dest.writeList(intentionCarNotes);
        dest.writeString(operator);
        dest.writeString(operatorName);
        dest.writeString(first_license_plate_date_text);
        dest.writeString(detailUrl);
        dest.writeInt(isBelongOwnSite);
        dest.writeString(carStatus);
        dest.writeString(belongLabel);
    }

}
