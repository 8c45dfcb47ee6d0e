/*
 * Holds one vehicle's detail record: identity, pictures, prices, location, store, appraisal,
 * booking, agent and substitution data. Most fields carry Gson's @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation fills or writes only those. Unmarked fields such as vin,
 * storeCode, sellerPhone and the consumer-loan pair are skipped by such an instance. Accessors
 * mostly pass values through. A few getters turn empty text into display placeholders, and the two
 * price getters append the 万 unit to plain numbers through the shared isNumeric check. Field
 * initializers give picUrls an empty list and tanGeCheStat the value -3 before any data arrives.
 */
package com.lanvitor.fengche.model.findcar;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆详情
 */
public class CarDetail {

    @Expose
    private String id;

    @Expose
    private String name;
    /**
     * Starts as an empty list, so a new instance returns a non-null list from getPicUrls until
     * setPicUrls replaces it, which may also pass null.
     */
    @Expose
    private ArrayList<String> picUrls = new ArrayList<>();
    @Expose
    private String newPrice;

    @Expose
    private String taxPrice;

    @Expose
    private String carStatus;

    //首次上牌时间
    @Expose
    private long firstPlateTime;

    //首付
    @Expose
    private String stageInfo;

    //过户费
    @Expose
    private String transferTaxInfo;

    //车辆现状
    @Expose
    private String tagStatus;

    // 车辆的归属的店铺名称
    @Expose
    private String storeName;

    // 车辆的归属的店铺电话
    @Expose
    private String storePhone;

    // 车辆的归属的店铺类型
    @Expose
    private int storeType;

    //优惠金额 / 保值价格
    @Expose
    private String savePrice;

    //销售价
    @Expose
    private String salePrice;

    @Expose
    private String detailUrl;

    //商家电话
    private String sellerPhone;

    //备注
    @Expose
    private String carMark;

    /**
     * Primitive, so it reads 0 when never set; there is no separate value for unknown.
     */
    @Expose
    private int stayDays;

    //车源状态文言
    @Expose
    private String userDefinedStatusRemark;

    //排放
    @Expose
    private String emissionLevel;

    /**
     * Codes and names for model, colour and region are plain strings with no defaults, so each
     * getter returns null until set.
     */
    @Expose
    private String  modelCode;
    @Expose
    private String  modelName;
    @Expose
    private String  color;
    @Expose
    private String  colorName;
    /**
     * Kept as a String, not a boolean, so its getter returns the raw text, and null when unset.
     */
    @Expose
    private String  isNewCar;
    @Expose
    private String  brandCode;
    /**
     * Spelled seiresCode, and the accessors use the same spelling, so a rename must change field,
     * getter and setter together, plus any JSON key Gson maps by field name.
     */
    @Expose
    private String  seiresCode;
    @Expose
    private String  cityName;
    @Expose
    private String  provinceName;
    @Expose
    private String  cityCode;
    @Expose
    private String  provinceCode;
    @Expose
    private String retrofitPrice;
    /**
     * The initializer runs in the implicit no-argument constructor, which Gson uses when one
     * exists. An instance therefore keeps -3 unless the data or setTanGeCheStat supplies another
     * value, so 0 does not mean unset here.
     */
    @Expose
    private int    tanGeCheStat = -3; //-3: 默认
    @Expose
    private String tanGeCheLabel; //弹个车标签
    /**
     * Independent of detectLevel below; each has its own getter and setter, and neither falls back
     * to the other.
     */
    @Expose
    private String detectionLevel;//检测等级
    @Expose
    private String detectLevel;
    @Expose
    private String reportId;
    //评估单
    @Expose
    private boolean assessByMe; //是否我的评估
    @Expose
    private String assessName;//评估的人名
    /**
     * Nested record, null when absent; its own getters swap empty text for placeholders, but
     * callers still need a null check on this reference.
     */
    @Expose
    private AssessDetail assessDetail;
    //出售中
    @Expose
    private boolean myStore;//是否我的店铺

    //订车单
    @Expose
    private boolean orderByMe;//是否我的订车单

    //订车单订单号
    @Expose
    private String orderId;
    //订车单价格
    @Expose
    private String orderPrice;
    @Expose
    private String orderOnlineNums;
    @Expose
    private String orderCode;

    //标签
    @Expose
    private List<String> tags;

    //看车时间
    @Expose
    private String visitTimeStr;

    //lanvitor_number号
    @Expose
    private String lanvitorNumber;

    //里程
    @Expose
    private String mile;

    private String luxuryTaxPrice;

    private String vin;

    //归属店铺code
    private String storeCode;

    //代理人
    @Expose
    private String salerName;

    //代理人审核状态
    @Expose
    private String salerTransferStatus;

    @Expose
    private String purchaseTransferStatus;

    private String  consumerLoanURL;
    //消费贷支持状态
    private int consumerLoan;
    /**
     * Expected values of consumerLoan. Because that int defaults to 0, an instance whose value was
     * never set reads as CONSUMELOAD_STORE_NOT_SUPPORT rather than as an unknown state.
     */
    public static final int CONSUMELOAD_STORE_NOT_SUPPORT = 0;  //店铺不支持
    public static final int CONSUMELOAD_CAR_NOT_SUPPORT   = 1; //车不支持
    public static final int CONSUMELOAD_SUPPORT           = 2;  //支持

    /**
     * Returns the stored int as is; nothing limits it to the three constants above, so callers
     * comparing against them should handle other values too.
     */
    public  int getConsumerLoan() {
        return consumerLoan;
    }

    public  void setConsumerLoan(int consumerLoan) {
        this.consumerLoan = consumerLoan;
    }

    public  String getConsumerLoanURL() {
        return consumerLoanURL;
    }

    public  void setConsumerLoanURL(String consumerLoanUrl) {
        this.consumerLoanURL = consumerLoanUrl;
    }
    public  String getOrderOnlineNums() {
        return orderOnlineNums;
    }

    public  void setOrderOnlineNums(String orderOnlineNums) {
        this.orderOnlineNums = orderOnlineNums;
    }

    public  String getOrderCode() {
        return orderCode;
    }

    public  void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public  String getDetailUrl() {
        return detailUrl;
    }

    public  void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public  String getSellerPhone() {
        return sellerPhone;
    }

    public  void setSellerPhone(String sellerPhone) {
        this.sellerPhone = sellerPhone;
    }

    public  String getId() {
        return id;
    }

    public  void setId(String id) {
        this.id = id;
    }

    public  String getName() {
        return name;
    }

    public  void setName(String name) {
        this.name = name;
    }

    public  String getNewPrice() {
        return newPrice;
    }

    public  void setNewPrice(String newPrice) {
        this.newPrice = newPrice;
    }

    public  String getTaxPrice() {
        return taxPrice;
    }

    public  void setTaxPrice(String taxPrice) {
        this.taxPrice = taxPrice;
    }

    //保值价格
    public  String getSavePrice() {
        if (TextUtils.isEmpty(savePrice)) {
            return "0.00";
        }
        return savePrice;
    }

    public  void setSavePrice(String savePrice) {
        this.savePrice = savePrice;
    }

    /**
     * Matches the whole string: digits, then optionally a dot and more digits. "12" and "12.5"
     * pass; "-3", ".5", "12." and "1,200" fail. A null argument would throw, so both callers test
     * TextUtils.isEmpty first.
     */
    private static boolean isNumeric(String str) {
        return str.matches("\\d+(\\.\\d+)?");
    }

    /**
     * Three cases. Null or empty gives "0.00万". Plain numbers get 万 appended, so "12.5" becomes
     * "12.5万". Any other text, for example a value already ending in 万, is returned untouched,
     * which avoids doubling the unit.
     */
    public  String getSalePrice() {
        if (TextUtils.isEmpty(salePrice)) {
            return "0.00万";
        }else if(isNumeric(salePrice)){
            return salePrice.concat("万");
        }
        return salePrice;
    }

    /**
     * Stores the raw value; formatting happens only on read, and getRealSalePrice returns this
     * stored text without the unit or placeholder.
     */
    public  void setSalePrice(String courtPrice) {
        this.salePrice = courtPrice;
    }

    public  String getTransferTaxInfo() {
        return transferTaxInfo;
    }

    public  void setTransferTaxInfo(String transferTaxInfo) {
        this.transferTaxInfo = transferTaxInfo;
    }

    public  String getStageInfo() {
        return stageInfo;
    }

    public  void setStageInfo(String stageInfo) {
        this.stageInfo = stageInfo;
    }

    public  String getCarStatus() {
        return carStatus;
    }

    public  void setCarStatus(String carStatus) {
        this.carStatus = carStatus;
    }

    public  String getTagStatus() {
        return tagStatus;
    }

    public  void setTagStatus(String tagStatus) {
        this.tagStatus = tagStatus;
    }


    public  int getStayDays() {
        return stayDays;
    }

    public  void setStayDays(int stayDays) {
        this.stayDays = stayDays;
    }

    /**
     * Booleans here default to false, so an instance without data reports not mine for store,
     * appraisal and booking alike.
     */
    public  boolean isMyStore() {
        return myStore;
    }

    public  void setMyStore(boolean myStore) {
        this.myStore = myStore;
    }

    public  boolean isAssessByMe() {
        return assessByMe;
    }

    public  void setAssessByMe(boolean assessByMe) {
        this.assessByMe = assessByMe;
    }

    public  boolean isOrderByMe() {
        return orderByMe;
    }

    public  void setOrderByMe(boolean orderByMe) {
        this.orderByMe = orderByMe;
    }

    /**
     * Returns the field itself, not a copy, so changes made by the caller show up in this object.
     */
    public  ArrayList<String> getPicUrls() {
        return picUrls;
    }

    public  void setPicUrls(ArrayList<String> picUrls) {
        this.picUrls = picUrls;
    }

    public  String getMile() {
        return mile;
    }

    public  void setMile(String mile) {
        this.mile = mile;
    }

    public  String getEmissionLevel() {
        return emissionLevel;
    }

    public  void setEmissionLevel(String emissionLevel) {
        this.emissionLevel = emissionLevel;
    }

    public  String getStoreName() {
        return storeName;
    }

    public  void setStoreName(String storeName) {
        this.storeName = storeName;
    }


    /**
     * Primitive long, so an absent value reads as 0 and cannot be told apart from a stored 0.
     */
    public  long getFirstPlateTime() {
        return firstPlateTime;
    }

    public  void setFirstPlateTime(long firstPlateTime) {
        this.firstPlateTime = firstPlateTime;
    }


    public  String getStorePhone() {
        return storePhone;
    }

    public  void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public  int getStoreType() {
        return storeType;
    }

    public  void setStoreType(int storeType) {
        this.storeType = storeType;
    }


    public  String getOrderId() {
        return orderId;
    }

    public  void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Same three-way rule as getSalePrice: null or empty gives "0.00万", "8" becomes "8万", and
     * non-numeric text passes through as stored.
     */
    public  String getOrderPrice() {
        if (TextUtils.isEmpty(orderPrice)) {
            return "0.00万";
        }else if(isNumeric(orderPrice)){
            return  orderPrice.concat("万");
        }
        return orderPrice;
    }

    public  void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public  String getBannerDesc() {
        return bannerDesc;
    }

    public  void setBannerDesc(String bannerDesc) {
        this.bannerDesc = bannerDesc;
    }

    public  String getBannerType() {
        return bannerType;
    }

    public  void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    /**
     * Declared after its accessors; field order in the source does not affect access or Gson
     * mapping.
     */
    @Expose
    private String bannerDesc; //顶部文案
    @Expose
    private String bannerType;

    public  String getDetectLevel() {
        return detectLevel;
    }

    public  void setDetectLevel(String detectLevel) {
        this.detectLevel = detectLevel;
    }

    public  String getDetectionLevel() {
        return detectionLevel;
    }

    public  void setDetectionLevel(String detectionLevel) {
        this.detectionLevel = detectionLevel;
    }

    public  String getReportId() {
        return reportId;
    }

    public  void setReportId(String reportId) {
        this.reportId = reportId;
    }

    /**
     * Empty or null gives "无"; getSalerName uses the same placeholder, so a caller cannot tell a
     * missing name from one stored as that text.
     */
    public  String getAssessName() {
        if (TextUtils.isEmpty(assessName)) {
            return "无";
        }
        return assessName;
    }

    public  void setAssessName(String assessName) {
        this.assessName = assessName;
    }

    public  String getSalerName() {
        return TextUtils.isEmpty(salerName)?"无":salerName;
    }

    public  void setSalerName(String salerName) {
        this.salerName = salerName;
    }

    public  String getSalerTransferStatus() {
        return salerTransferStatus;
    }

    public  void setSalerTransferStatus(String salerTransferStatus) {
        this.salerTransferStatus = salerTransferStatus;
    }

    public  String getPurchaseTransferStatus() {
        return purchaseTransferStatus;
    }

    public  void setPurchaseTransferStatus(String purchaseTransferStatus) {
        this.purchaseTransferStatus = purchaseTransferStatus;
    }

    public  AssessDetail getAssessDetail() {
        return assessDetail;
    }

    public  void setAssessDetail(AssessDetail assessDetail) {
        this.assessDetail = assessDetail;
    }

    /**
     * No initializer, unlike picUrls, so this returns null until tags are set or arrive in data.
     */
    public  List<String> getTags() {
        return tags;
    }

    public  void setTags(List<String> tags) {
        this.tags = tags;
    }

    public  String getVisitTimeStr() {
        return visitTimeStr;
    }

    public  void setVisitTimeStr(String visitTimeStr) {
        this.visitTimeStr = visitTimeStr;
    }

    public  String getLanvitorNumber() {
        return lanvitorNumber;
    }

    public  void setLanvitorNumber(String lanvitorNumber) {
        this.lanvitorNumber = lanvitorNumber;
    }

    /**
     * Empty or null gives the fixed "暂无备注" text, so this never returns null; setCarMark stores
     * whatever it receives.
     */
    public  String getCarMark() {
        if (TextUtils.isEmpty(carMark)) {
            return "暂无备注";
        }
        return carMark;
    }

    public  void setCarMark(String carMark) {
        this.carMark = carMark;
    }

    public  String getUserDefinedStatusRemark() {
        return userDefinedStatusRemark;
    }

    public  void setUserDefinedStatusRemark(String userDefinedStatusRemark) {
        this.userDefinedStatusRemark = userDefinedStatusRemark;
    }


    public  String getBrandCode() {
        return brandCode;
    }

    public  void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public  String getSeiresCode() {
        return seiresCode;
    }

    public  void setSeiresCode(String seiresCode) {
        this.seiresCode = seiresCode;
    }

    public  String getModelCode() {
        return modelCode;
    }

    public  void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public  String getModelName() {
        return modelName;
    }

    public  void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public  String getColor() {
        return color;
    }

    public  void setColor(String color) {
        this.color = color;
    }

    public  String getColorName() {
        return colorName;
    }

    public  void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public  String getIsNewCar() {
        return isNewCar;
    }

    public  void setIsNewCar(String isNewCar) {
        this.isNewCar = isNewCar;
    }

    public  String getCityName() {
        return cityName;
    }

    public  void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public  String getProvinceName() {
        return provinceName;
    }

    public  void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public  String getCityCode() {
        return cityCode;
    }

    public  void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public  String getProvinceCode() {
        return provinceCode;
    }

    public  void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    /**
     * Turns null into an empty string so callers can concatenate or display it without a null
     * check; non-empty text passes unchanged.
     */
    public  String getRetrofitPrice() {
        if (TextUtils.isEmpty(retrofitPrice)) {
            return "";
        }
        return retrofitPrice;
    }

    public  void setRetrofitPrice(String retrofitPrice) {
        this.retrofitPrice = retrofitPrice;
    }

    public  int getTanGeCheStat() {
        return tanGeCheStat;
    }

    public  void setTanGeCheStat(int tanGeCheStat) {
        this.tanGeCheStat = tanGeCheStat;
    }

    public  String getTanGeCheLabel() {
        return tanGeCheLabel;
    }

    public  void setTanGeCheLabel(String tanGeCheLabel) {
        this.tanGeCheLabel = tanGeCheLabel;
    }

    public  String getSubstitutionCarVin() {
        return substitutionCarVin;
    }

    public  void setSubstitutionCarVin(String substitutionCarVin) {
        this.substitutionCarVin = substitutionCarVin;
    }



    public  String getRecommendedPerson() {
        return recommendedPerson;
    }

    public  void setRecommendedPerson(String recommendedPerson) {
        this.recommendedPerson = recommendedPerson;
    }

    public  String getCheckPerson() {
        return checkPerson;
    }

    public  void setCheckPerson(String checkPerson) {
        this.checkPerson = checkPerson;
    }

    /**
     * The getter and setter follow the JavaBeans boolean form, so bean tools see a property named
     * substitution while the field is named isSubstitution.
     */
    public  boolean isSubstitution() {
        return isSubstitution;
    }

    public  void setSubstitution(boolean substitution) {
        isSubstitution = substitution;
    }

    public  String getSubstitutionCarModel() {
        return substitutionCarModel;
    }

    public  void setSubstitutionCarModel(String substitutionCarModel) {
        this.substitutionCarModel = substitutionCarModel;
    }

    private String  substitutionCarVin;



    private String  recommendedPerson;

    private String  checkPerson;

    private boolean isSubstitution;

    private String  substitutionCarModel;



    public  String getPurchaseAuditStatus() {
        return purchaseAuditStatus;
    }

    public  void setPurchaseAuditStatus(String purchaseAuditStatus) {
        this.purchaseAuditStatus = purchaseAuditStatus;
    }

    private String purchaseAuditStatus;


    public  String getAssessResult() {
        return assessResult;
    }

    public  void setAssessResult(String assessResult) {
        this.assessResult = assessResult;
    }

    public String getLuxuryTaxPrice() {
        return luxuryTaxPrice;
    }

    public void setLuxuryTaxPrice(String luxuryTaxPrice) {
        this.luxuryTaxPrice = luxuryTaxPrice;
    }

    private String assessResult; //评估结果

    /**
     * Returns "-" for a null or empty vin, so a caller cannot tell a missing vin from one stored
     * as "-".
     */
    public  String getVin() {
        return TextUtils.isEmpty(vin) ? "-" : vin;
    }

    public  void setVin(String vin) {
        this.vin = vin;
    }

    public  String getStoreCode() {
        return storeCode;
    }

    public  void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    /**
     * Unlike getSalePrice, returns the stored salePrice with no unit and no placeholder, so it may
     * be null or empty.
     */
    public  String getRealSalePrice() {
        return salePrice;
    }
}
