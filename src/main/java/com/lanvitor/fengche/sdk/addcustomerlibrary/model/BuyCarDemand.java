/*
 * Holds a customer's car-buying demand as a bean that can be passed between Android components
 * through a Parcel. Most members are plain getters and setters. The budget getters turn a null
 * Integer into 0, and the Str variants build display text from those values, while the raw Integer
 * stays reachable through getActualBudgetFrom and getActualBudgetTo. writeToParcel and the Parcel
 * constructor handle every field in one fixed order, and CREATOR connects that constructor to the
 * Parcelable machinery. Setters store lists as given, with no copy made here.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.UnitUtil;

import java.util.List;

public class BuyCarDemand implements Parcelable {
    /**
     * The budget bounds are boxed so that null can mean not set. getBudgetFrom and getBudgetTo map
     * null to 0, while the getActual variants return the raw value.
     */
    private Integer budgetFrom;
    private Integer budgetTo;
    /**
     * Each of color, emission and model has a matching Name list. They are set and parcelled
     * separately, so nothing here keeps a pair the same length.
     */
    private List<String> color;
    private List<String> colorName;
    private String customerId;
    /**
     * All three dates are longs. setDateCreate and setDateDelete each have an int and a long
     * overload, and both overloads widen into the same long field.
     */
    private long dateCreate;
    private long dateDelete;
    private long dateUpdate;
    private List<String> emission;
    private List<String> emissionName;
    private String gearbox;
    private String gearboxName;
    private String id;
    private String carId;
    private String licensePlateDateFrom;
    private String licensePlateDateTo;
    private String mileage;
    private String mileageName;
    private List<String> model;
    private List<String> modelName;
    private String operator;
    private String operatorName;
    private String budgetText;
    private long predictBuyDate;
    private String carUse;//用车
    private String licensePlateYears;//上牌年限
    private String licensePlateYearsCn;
    private String financialConditions;//金融条件
    /**
     * This is an int flag rather than a boolean; only the value 1 counts as set in getMortgageStr.
     */
    private int mortgage;//是否抵押
    private String buyDecidedPeople;//他是否能决定
    private String decidedPeople;//他决定的人
    private int decidedPeopleHere;//决定的人是否在这
    private List<String> cusLabels;//客户标签
    private List<String> concerns;
    private List<String> intentionBrandLabels;
    private List<IntentionCar> intentionCars;

    public long getPredictBuyDate() {
        return predictBuyDate;
    }

    public void setPredictBuyDate(long predictBuyDate) {
        this.predictBuyDate = predictBuyDate;
    }

    public String getCarUse() {
        return carUse;
    }

    public void setCarUse(String carUse) {
        this.carUse = carUse;
    }

    public String getLicensePlateYears() {
        return licensePlateYears;
    }

    public void setLicensePlateYears(String licensePlateYears) {
        this.licensePlateYears = licensePlateYears;
    }

    public String getFinancialConditions() {
        return financialConditions;
    }

    public void setFinancialConditions(String financialConditions) {
        this.financialConditions = financialConditions;
    }

    public int getMortgage() {
        return mortgage;
    }

    public void setMortgage(int mortgage) {
        this.mortgage = mortgage;
    }

    /**
     * Returns the text for yes when mortgage is 1 and the please-choose prompt otherwise; for
     * example 0 or 2 both give the prompt.
     */
    public String getMortgageStr() {
        return mortgage == 1 ? "是" : "请选择";
    }


    public String getDecidedPeople() {
        return decidedPeople;
    }

    public void setDecidedPeople(String decidedPeople) {
        this.decidedPeople = decidedPeople;
    }

    public void setBuyDecidedPeople(String buyDecidedPeople) {
        this.buyDecidedPeople = buyDecidedPeople;
    }

    public int getDecidedPeopleHere() {
        return decidedPeopleHere;
    }

    public void setDecidedPeopleHere(int decidedPeopleHere) {
        this.decidedPeopleHere = decidedPeopleHere;
    }

    public List<String> getCusLabels() {
        return cusLabels;
    }

    public void setCusLabels(List<String> cusLabels) {
        this.cusLabels = cusLabels;
    }

    public List<String> getConcerns() {
        return concerns;
    }

    public void setConcerns(List<String> concerns) {
        this.concerns = concerns;
    }

    /**
     * budgetText is stored on its own; the Str budget getters never read or update it.
     */
    public String getBudgetText() {
        return budgetText;
    }

    public void setBudgetText(String budgetText) {
        this.budgetText = budgetText;
    }

    public String getLicensePlateDateTo() {
        return licensePlateDateTo;
    }

    public void setLicensePlateDateTo(String licensePlateDateTo) {
        this.licensePlateDateTo = licensePlateDateTo;
    }

    public long getDateUpdate() {
        return dateUpdate;
    }

    public void setDateUpdate(long dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    public long getDateCreate() {
        return dateCreate;
    }

    /**
     * An int argument picks this overload over setDateCreate(long) by exact match, and the value
     * widens into the long field either way.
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

    public String getBuyDecidedPeople() {
        return buyDecidedPeople;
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

    public void setDateDelete(int dateDelete) {
        this.dateDelete = dateDelete;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    /**
     * Null maps to 0, so a caller cannot tell an unset bound from a real zero here;
     * getActualBudgetFrom keeps that difference.
     */
    public int getBudgetFrom() {
        return budgetFrom == null ? 0 : budgetFrom;
    }

    public void setBudgetFrom(Integer budgetFrom) {
        this.budgetFrom = budgetFrom;
    }

    /**
     * Returns an empty string when both bounds read as 0, so an unset budget shows nothing.
     * Otherwise the lower bound goes as a decimal string through UnitUtil.ten2TenThousand. For
     * example, budgetFrom null with budgetTo 50 is not both zero, so "0" is passed on.
     */
    public String getBudgetFromStr() {
        if ((getBudgetFrom() == 0) && (getBudgetTo() == 0)) {
            return "";
        }
        return UnitUtil.ten2TenThousand(String.valueOf(getBudgetFrom()));
    }

    /**
     * Returns the raw value, which is null when no lower bound was set.
     */
    public Integer getActualBudgetFrom() {
        return budgetFrom;
    }

    public int getBudgetTo() {
        return budgetTo == null ? 0 : budgetTo;
    }

    public void setBudgetTo(Integer budgetTo) {
        this.budgetTo = budgetTo;
    }

    public Integer getActualBudgetTo() {
        return budgetTo;
    }

    /**
     * Uses the same empty-string rule as getBudgetFromStr, tested on both bounds, so budgetFrom 10
     * with budgetTo null still passes "0" for the upper bound.
     */
    public String getBudgetToStr() {
        if ((getBudgetFrom() == 0) && (getBudgetTo() == 0)) {
            return "";
        }
        return UnitUtil.ten2TenThousand(String.valueOf(getBudgetTo()));
    }

    public String getLicensePlateDateFrom() {
        return licensePlateDateFrom;
    }

    public void setLicensePlateDateFrom(String licensePlateDateFrom) {
        this.licensePlateDateFrom = licensePlateDateFrom;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public List<String> getColorName() {
        return colorName;
    }

    public void setColorName(List<String> colorName) {
        this.colorName = colorName;
    }

    public List<String> getModel() {
        return model;
    }

    public void setModel(List<String> model) {
        this.model = model;
    }

    public List<String> getEmission() {
        return emission;
    }

    public void setEmission(List<String> emission) {
        this.emission = emission;
    }

    public String getGearbox() {
        return gearbox;
    }

    public void setGearbox(String gearbox) {
        this.gearbox = gearbox;
    }

    public String getGearboxName() {
        return gearboxName;
    }

    public void setGearboxName(String gearboxName) {
        this.gearboxName = gearboxName;
    }

    public List<String> getModelName() {
        return modelName;
    }

    public void setModelName(List<String> modelName) {
        this.modelName = modelName;
    }

    public List<String> getColor() {
        return color;
    }

    public void setColor(List<String> color) {
        this.color = color;
    }

    public List<String> getEmissionName() {
        return emissionName;
    }

    public void setEmissionName(List<String> emissionName) {
        this.emissionName = emissionName;
    }

    public String getMileageName() {
        return mileageName;
    }

    public void setMileageName(String mileageName) {
        this.mileageName = mileageName;
    }

    public void setDateCreate(long dateCreate) {
        this.dateCreate = dateCreate;
    }

    public void setDateDelete(long dateDelete) {
        this.dateDelete = dateDelete;
    }

    public List<String> getIntentionBrandLabels() {
        return intentionBrandLabels;
    }

    public void setIntentionBrandLabels(List<String> intentionBrandLabels) {
        this.intentionBrandLabels = intentionBrandLabels;
    }

    public String getLicensePlateYearsCn() {
        return licensePlateYearsCn;
    }

    public void setLicensePlateYearsCn(String licensePlateYearsCn) {
        this.licensePlateYearsCn = licensePlateYearsCn;
    }

    /**
     * Each element must be an IntentionCar, because writeTypedList and IntentionCar.CREATOR handle
     * the list in the Parcel code.
     */
    public List<IntentionCar> getIntentionCars() {
        return intentionCars;
    }

    public void setIntentionCars(List<IntentionCar> intentionCars) {
        this.intentionCars = intentionCars;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Unlike writeInt, writeValue keeps a null Integer distinct from 0, so the raw budget
        // bounds survive the trip.
        dest.writeValue(this.budgetFrom);
        dest.writeValue(this.budgetTo);
        // writeStringList records a null list differently from an empty one, and
        // createStringArrayList on the reading side gives null back for it.
        dest.writeStringList(this.color);
        dest.writeStringList(this.colorName);
        dest.writeString(this.customerId);
        dest.writeLong(this.dateCreate);
        dest.writeLong(this.dateDelete);
        dest.writeLong(this.dateUpdate);
        dest.writeStringList(this.emission);
        dest.writeStringList(this.emissionName);
        dest.writeString(this.gearbox);
        dest.writeString(this.gearboxName);
        dest.writeString(this.id);
        dest.writeString(this.carId);
        dest.writeString(this.licensePlateDateFrom);
        dest.writeString(this.licensePlateDateTo);
        dest.writeString(this.mileage);
        dest.writeString(this.mileageName);
        dest.writeStringList(this.model);
        dest.writeStringList(this.modelName);
        dest.writeString(this.operator);
        dest.writeString(this.operatorName);
        dest.writeString(this.budgetText);
        dest.writeLong(this.predictBuyDate);
        dest.writeString(this.carUse);
        dest.writeString(this.licensePlateYears);
        dest.writeString(this.licensePlateYearsCn);
        dest.writeString(this.financialConditions);
        dest.writeInt(this.mortgage);
        dest.writeString(this.buyDecidedPeople);
        dest.writeString(this.decidedPeople);
        dest.writeInt(this.decidedPeopleHere);
        dest.writeStringList(this.cusLabels);
        dest.writeStringList(this.concerns);
        dest.writeStringList(this.intentionBrandLabels);
        // Each IntentionCar is written through its own writeToParcel and rebuilt on read with
        // IntentionCar.CREATOR.
        dest.writeTypedList(this.intentionCars);
        // brandSeries is written last and untyped, so writeList passes each element through
        // writeValue, and the constructor reads it back with the BrandSeries class loader.
        dest.writeList(this.brandSeries);
    }

    /**
     * Empty constructor for building a demand through setters; strings and lists start null and
     * numbers start at 0.
     */
    public BuyCarDemand() {
    }

    /**
     * Called from CREATOR.createFromParcel; it reads the fields in exactly the order writeToParcel
     * wrote them.
     */
    protected BuyCarDemand(Parcel in) {
        // readValue returns null when writeValue stored null, so an unset budgetFrom stays null
        // instead of becoming 0.
        this.budgetFrom = (Integer) in.readValue(Integer.class.getClassLoader());
        this.budgetTo = (Integer) in.readValue(Integer.class.getClassLoader());
        this.color = in.createStringArrayList();
        this.colorName = in.createStringArrayList();
        this.customerId = in.readString();
        this.dateCreate = in.readLong();
        this.dateDelete = in.readLong();
        this.dateUpdate = in.readLong();
        this.emission = in.createStringArrayList();
        this.emissionName = in.createStringArrayList();
        this.gearbox = in.readString();
        this.gearboxName = in.readString();
        this.id = in.readString();
        this.carId = in.readString();
        this.licensePlateDateFrom = in.readString();
        this.licensePlateDateTo = in.readString();
        this.mileage = in.readString();
        this.mileageName = in.readString();
        this.model = in.createStringArrayList();
        this.modelName = in.createStringArrayList();
        this.operator = in.readString();
        this.operatorName = in.readString();
        this.budgetText = in.readString();
        this.predictBuyDate = in.readLong();
        this.carUse = in.readString();
        this.licensePlateYears = in.readString();
        this.licensePlateYearsCn = in.readString();
        this.financialConditions = in.readString();
        this.mortgage = in.readInt();
        this.buyDecidedPeople = in.readString();
        this.decidedPeople = in.readString();
        this.decidedPeopleHere = in.readInt();
        this.cusLabels = in.createStringArrayList();
        this.concerns = in.createStringArrayList();
        this.intentionBrandLabels = in.createStringArrayList();
        // createTypedArrayList needs IntentionCar.CREATOR to rebuild each element that
        // writeTypedList wrote.
        this.intentionCars = in.createTypedArrayList(IntentionCar.CREATOR);
        // readArrayList returns an untyped ArrayList of whatever writeList stored; the BrandSeries
        // class loader lets Parcel find that class for the elements.
        this.brandSeries = in.readArrayList(com.lanvitor.fengche.crm.model.BrandSeries.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild a BuyCarDemand from an Intent extra or a Bundle; newArray only
     * creates an empty array of the given size.
     */
    public static final Parcelable.Creator<BuyCarDemand> CREATOR = new Parcelable.Creator<BuyCarDemand>() {
        @Override
        public BuyCarDemand createFromParcel(Parcel source) {
            return new BuyCarDemand(source);
        }

        @Override
        public BuyCarDemand[] newArray(int size) {
            return new BuyCarDemand[size];
        }
    };

    // The wanted brands and series.
    private java.util.List<com.lanvitor.fengche.crm.model.BrandSeries> brandSeries;

    /**
     * Returns the stored list itself rather than a copy. It is null until it is set, or after
     * reading a Parcel in which it was null.
     */
    public java.util.List<com.lanvitor.fengche.crm.model.BrandSeries> getBrandSeries() {
        return brandSeries;
    }

    public void setBrandSeries(java.util.List<com.lanvitor.fengche.crm.model.BrandSeries> brandSeries) {
        this.brandSeries = brandSeries;
    }
}
