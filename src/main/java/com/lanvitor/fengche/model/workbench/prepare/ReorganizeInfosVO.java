/*
 * Describes one car in the reorganize workflow as plain fields with getters and setters: stock
 * days, picture, status codes and names, price, appraisal details, a nested
 * ReorganizeParameterBean for assignment data and a nested CarvoBean with the car's own record. A
 * few getters do more than return the field: getRepertoryDay turns a missing value into "0",
 * getCarVO and getReorganizeDetail create and keep an empty object when the field is null, and
 * CarvoBean.getMileage rescales the stored mileage through the private static getPriceFromServer
 * helper. No instance state is shared; the helper works only on its argument.
 */
package com.lanvitor.fengche.model.workbench.prepare;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * A fresh instance has every field null; only the getters noted below hide that, the rest return
 * null until a setter fills the field.
 */
public class ReorganizeInfosVO {

    // 当前库存天数
    private String repertoryDay;

    // 加好水印的主图片
    private String pictureUrl;

    // 翻新状态（已派单、未派单、翻新中、已翻新）
    private String reorganizeStatus;

    // 翻新状态名称（已派单、未派单、翻新中、已翻新）
    private String reorganizeStatusName;

    // 车辆翻新概览提交状态（待提交、已提交）
    private String status;

    // 实际售价/万
    private String realityPrice;

    // 分配字段
    private ReorganizeParameterBean reorganizeDetail;

    // 车辆状态（新人车、老人车、特惠、十里车）
    private String maintenanceStatus;

    /**
     * Display text paired with the maintenanceStatus code; the two are set separately and nothing
     * in this class keeps them in step.
     */
    private String maintenanceStatusName;

    //鉴定师信息 (鉴定详情)
    private String appraiser;

    //预计维修费用(鉴定详情)
    private String estimateFixPrice;

    //收车人(鉴定详情)
    private String purchaseUser;

    //鉴定师姓名(鉴定详情)
    private String evalEvaluatorName;


    /**
     * Nested car record; null until setCarVO is called or getCarVO creates an empty CarvoBean.
     */
    private CarvoBean carVO;

    /**
     * Returns the stored text unchanged; unlike CarvoBean.getMileage it is not divided by 10000,
     * so the value reads exactly as it was set.
     */
    public String getRealityPrice() {
        return realityPrice;
    }

    public void setRealityPrice(String realityPrice) {
        this.realityPrice = realityPrice;
    }

    /**
     * Replaces a null carVO with an empty CarvoBean and stores it, so repeated calls return the
     * same object and setters called on that object change this instance; passing null to setCarVO
     * only makes the next call create a new one.
     */
    public CarvoBean getCarVO() {
        if (carVO == null){
            // ReorganizeInfosVO.CarvoBean and plain CarvoBean name the same nested type here; the
            // object is assigned to the field before returning so later calls see it.
            carVO = new ReorganizeInfosVO.CarvoBean();
        }
        return carVO;
    }

    public void setCarVO(CarvoBean carVO) {
        this.carVO = carVO;
    }

    /**
     * Null and "" both read back as "0", e.g. after setRepertoryDay(null) this returns "0" while
     * after setRepertoryDay("12") it returns "12"; TextUtils.isEmpty does not trim, so " " or
     * non-digit text passes through unchecked.
     */
    public String getRepertoryDay() {
        if (TextUtils.isEmpty(repertoryDay)){
            return "0";
        }
        return repertoryDay;
    }

    /**
     * Stores the value raw, null included; the "0" default is applied only when reading.
     */
    public void setRepertoryDay(String repertoryDay) {
        this.repertoryDay = repertoryDay;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    /**
     * Outer reorganize status; CarvoBean has its own reorganizeStatus field, and the two are
     * independent, so setting one leaves the other as it was.
     */
    public String getReorganizeStatus() {
        return reorganizeStatus;
    }

    public void setReorganizeStatus(String reorganizeStatus) {
        this.reorganizeStatus = reorganizeStatus;
    }

    /**
     * Submit status of this record, separate from CarvoBean.status, which holds its own value.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Same pattern as getCarVO: a null field becomes a new ReorganizeParameterBean that is kept,
     * and that bean's own getters also substitute empty objects, so a chain such as
     * getReorganizeDetail().getReorganizeDetail() yields a list rather than null.
     */
    public ReorganizeParameterBean getReorganizeDetail() {
        if (reorganizeDetail == null){
            reorganizeDetail = new ReorganizeParameterBean();
        }
        return reorganizeDetail;
    }

    public void setReorganizeDetail(ReorganizeParameterBean reorganizeDetail) {
        this.reorganizeDetail = reorganizeDetail;
    }

    public String getReorganizeStatusName() {
        return reorganizeStatusName;
    }

    public void setReorganizeStatusName(String reorganizeStatusName) {
        this.reorganizeStatusName = reorganizeStatusName;
    }

    /**
     * Outer maintenance status code, separate from CarvoBean.maintenanceStatus; either may be set
     * without touching the other.
     */
    public String getMaintenanceStatus() {
        return maintenanceStatus;
    }

    public void setMaintenanceStatus(String maintenanceStatus) {
        this.maintenanceStatus = maintenanceStatus;
    }

    public String getMaintenanceStatusName() {
        return maintenanceStatusName;
    }

    public void setMaintenanceStatusName(String maintenanceStatusName) {
        this.maintenanceStatusName = maintenanceStatusName;
    }

    /**
     * Stored independently of evalEvaluatorName; nothing here derives one field from the other.
     */
    public String getAppraiser() {
        return appraiser;
    }

    public void setAppraiser(String appraiser) {
        this.appraiser = appraiser;
    }

    /**
     * Returned as stored; no division by 10000 or formatting is applied, unlike mileage.
     */
    public String getEstimateFixPrice() {
        return estimateFixPrice;
    }

    public void setEstimateFixPrice(String estimateFixPrice) {
        this.estimateFixPrice = estimateFixPrice;
    }

    public String getPurchaseUser() {
        return purchaseUser;
    }

    public void setPurchaseUser(String purchaseUser) {
        this.purchaseUser = purchaseUser;
    }

    public String getEvalEvaluatorName() {
        return evalEvaluatorName;
    }

    public void setEvalEvaluatorName(String evalEvaluatorName) {
        this.evalEvaluatorName = evalEvaluatorName;
    }

    /**
     * Flat record of one car's attributes, held in the outer object's carVO field. Being a static
     * nested class it keeps no reference to an enclosing ReorganizeInfosVO and can be created on
     * its own, as getCarVO does. Every getter returns its field unchanged except getMileage.
     */
    public static class CarvoBean {

        /**
         * Identifiers and codes such as id, detectionId and carDealerId are kept as String with no
         * numeric parsing.
         */
        private String id;
        private String plateNumber;
        private String enteringUser;
        private String engineNumber;
        private String model;
        private String modelName;
        private String vinNumber;
        /**
         * The is* fields here and below are Strings, not booleans: each getter returns the stored
         * text, so any comparison against the server's flag values is left to the caller, and an
         * unset flag reads as null.
         */
        private String isSwitchAuction;
        /**
         * Independent of the outer ReorganizeInfosVO.reorganizeStatus; both can hold different
         * values.
         */
        private String reorganizeStatus;
        /**
         * A date held as String, while dateCreate, dateUpdate and the shelf and licence dates are
         * long, so the two kinds need different handling by callers.
         */
        private String arrivedStoreDate;
        private String isRoadAndBridgeExpired;
        private String dateDelete;
        private String wuxiaoReasonCode;
        /**
         * Primitive long, so an absent value reads as 0 rather than null and 0 cannot be told
         * apart from unset; the same holds for dateCreate, downShelfDate, firstLicensePlateDate,
         * firstUpShelfDate and upShelfDate.
         */
        private long dateUpdate;
        private String lanvitorNumber;
        private String earlyWarningAge;
        private String series;
        private String registerCity;
        private String detectionId;
        private long dateCreate;
        private String productionDate;
        private String carDealerId;
        private String cityName;
        private String isAnnualExpired;
        private String area;
        private String isShowReport;
        private String summary;
        private String userDefinedStatus;
        private String userDefinedStatusName;
        private String level;
        private String isNewCar;
        private String isQualityAssurance;
        private String isDetectComplete;
        private String advertisingWords;
        private String annualExpiresDate;
        private String brand;
        private String brandName;
        private String carRemark;
        private String channelSaler;
        private String city;
        private String commercialInsuranceExpiresDate;
        private String contactPhone;
        private long downShelfDate;
        private long firstLicensePlateDate;
        private long firstUpShelfDate;
        private String guohuAddress;
        private String insuranceExpiresDate;
        private String isCommercialInsuranceExpired;
        private String isInsuranceExpired;
        private String isUpshelf;
        private String isVehicleAndVesselTaxExpired;
        /**
         * Separate from the outer maintenanceStatus field; nothing copies one into the other.
         */
        private String maintenanceStatus;
        /**
         * Kept exactly as passed to setMileage; getMileage returns it divided by 10000 with two
         * decimals, so the stored and read values differ.
         */
        private String mileage;
        /**
         * Unlike mileage, returned unchanged by its getter.
         */
        private String mileageStr;
        /**
         * Returned as stored, with none of the scaling applied to mileage; salePrice below behaves
         * the same way.
         */
        private String newPrice;
        private String orderStatus;
        private String ownership;
        private String ownershipName;
        private String parentId;
        private String parkingNumber;
        private String province;
        private String provinceName;
        private String registerCityName;
        private String registerProvince;
        private String registerProvinceName;
        private String roadAndBridgeExpiresDate;
        private String saleDeadLine;
        private String salePrice;
        private String saleType;
        private String saleTypeName;
        private String sellType;
        private String sellTypeName;
        private String seriesName;
        private String siteId;
        private String source;
        private String sourceName;
        /**
         * Independent of the outer ReorganizeInfosVO.status field.
         */
        private String status;
        private String statusName;
        private String store;
        private String storeName;
        private String thirdPartyId;
        private long upShelfDate;
        private String useType;
        private String useTypeName;
        private String userDefinedNumber;
        private String userDefinedStatusRemark;
        private String vehicleAndVesselTaxExpiresDate;


        public String getAdvertisingWords() {
            return advertisingWords;
        }

        public void setAdvertisingWords(String advertisingWords) {
            this.advertisingWords = advertisingWords;
        }

        public String getAnnualExpiresDate() {
            return annualExpiresDate;
        }

        public void setAnnualExpiresDate(String annualExpiresDate) {
            this.annualExpiresDate = annualExpiresDate;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getArrivedStoreDate() {
            return arrivedStoreDate;
        }

        public void setArrivedStoreDate(String arrivedStoreDate) {
            this.arrivedStoreDate = arrivedStoreDate;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getCarDealerId() {
            return carDealerId;
        }

        public void setCarDealerId(String carDealerId) {
            this.carDealerId = carDealerId;
        }

        public String getCarRemark() {
            return carRemark;
        }

        public void setCarRemark(String carRemark) {
            this.carRemark = carRemark;
        }

        public String getChannelSaler() {
            return channelSaler;
        }

        public void setChannelSaler(String channelSaler) {
            this.channelSaler = channelSaler;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCommercialInsuranceExpiresDate() {
            return commercialInsuranceExpiresDate;
        }

        public void setCommercialInsuranceExpiresDate(String commercialInsuranceExpiresDate) {
            this.commercialInsuranceExpiresDate = commercialInsuranceExpiresDate;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        /**
         * Returns 0 when never set, since the field is a primitive long; no conversion to a date
         * or text is done.
         */
        public long getDateCreate() {
            return dateCreate;
        }

        public void setDateCreate(long dateCreate) {
            this.dateCreate = dateCreate;
        }

        public String getDateDelete() {
            return dateDelete;
        }

        public void setDateDelete(String dateDelete) {
            this.dateDelete = dateDelete;
        }

        public long getDateUpdate() {
            return dateUpdate;
        }

        public void setDateUpdate(long dateUpdate) {
            this.dateUpdate = dateUpdate;
        }

        public String getDetectionId() {
            return detectionId;
        }

        public void setDetectionId(String detectionId) {
            this.detectionId = detectionId;
        }

        public long getDownShelfDate() {
            return downShelfDate;
        }

        public void setDownShelfDate(long downShelfDate) {
            this.downShelfDate = downShelfDate;
        }

        public String getEarlyWarningAge() {
            return earlyWarningAge;
        }

        public void setEarlyWarningAge(String earlyWarningAge) {
            this.earlyWarningAge = earlyWarningAge;
        }

        public String getEngineNumber() {
            return engineNumber;
        }

        public void setEngineNumber(String engineNumber) {
            this.engineNumber = engineNumber;
        }

        public String getEnteringUser() {
            return enteringUser;
        }

        public void setEnteringUser(String enteringUser) {
            this.enteringUser = enteringUser;
        }

        public long getFirstLicensePlateDate() {
            return firstLicensePlateDate;
        }

        public void setFirstLicensePlateDate(long firstLicensePlateDate) {
            this.firstLicensePlateDate = firstLicensePlateDate;
        }

        public long getFirstUpShelfDate() {
            return firstUpShelfDate;
        }

        public void setFirstUpShelfDate(long firstUpShelfDate) {
            this.firstUpShelfDate = firstUpShelfDate;
        }

        public String getGuohuAddress() {
            return guohuAddress;
        }

        public void setGuohuAddress(String guohuAddress) {
            this.guohuAddress = guohuAddress;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInsuranceExpiresDate() {
            return insuranceExpiresDate;
        }

        public void setInsuranceExpiresDate(String insuranceExpiresDate) {
            this.insuranceExpiresDate = insuranceExpiresDate;
        }

        /**
         * Returns the flag text as stored, null when unset; no boolean conversion is done.
         */
        public String getIsAnnualExpired() {
            return isAnnualExpired;
        }

        public void setIsAnnualExpired(String isAnnualExpired) {
            this.isAnnualExpired = isAnnualExpired;
        }

        public String getIsCommercialInsuranceExpired() {
            return isCommercialInsuranceExpired;
        }

        public void setIsCommercialInsuranceExpired(String isCommercialInsuranceExpired) {
            this.isCommercialInsuranceExpired = isCommercialInsuranceExpired;
        }

        public String getIsDetectComplete() {
            return isDetectComplete;
        }

        public void setIsDetectComplete(String isDetectComplete) {
            this.isDetectComplete = isDetectComplete;
        }

        public String getIsInsuranceExpired() {
            return isInsuranceExpired;
        }

        public void setIsInsuranceExpired(String isInsuranceExpired) {
            this.isInsuranceExpired = isInsuranceExpired;
        }

        public String getIsNewCar() {
            return isNewCar;
        }

        public void setIsNewCar(String isNewCar) {
            this.isNewCar = isNewCar;
        }

        public String getIsQualityAssurance() {
            return isQualityAssurance;
        }

        public void setIsQualityAssurance(String isQualityAssurance) {
            this.isQualityAssurance = isQualityAssurance;
        }

        public String getIsRoadAndBridgeExpired() {
            return isRoadAndBridgeExpired;
        }

        public void setIsRoadAndBridgeExpired(String isRoadAndBridgeExpired) {
            this.isRoadAndBridgeExpired = isRoadAndBridgeExpired;
        }

        public String getIsShowReport() {
            return isShowReport;
        }

        public void setIsShowReport(String isShowReport) {
            this.isShowReport = isShowReport;
        }

        public String getIsSwitchAuction() {
            return isSwitchAuction;
        }

        public void setIsSwitchAuction(String isSwitchAuction) {
            this.isSwitchAuction = isSwitchAuction;
        }

        public String getIsUpshelf() {
            return isUpshelf;
        }

        public void setIsUpshelf(String isUpshelf) {
            this.isUpshelf = isUpshelf;
        }

        public String getIsVehicleAndVesselTaxExpired() {
            return isVehicleAndVesselTaxExpired;
        }

        public void setIsVehicleAndVesselTaxExpired(String isVehicleAndVesselTaxExpired) {
            this.isVehicleAndVesselTaxExpired = isVehicleAndVesselTaxExpired;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getMaintenanceStatus() {
            return maintenanceStatus;
        }

        public void setMaintenanceStatus(String maintenanceStatus) {
            this.maintenanceStatus = maintenanceStatus;
        }

        /**
         * Scales on every read: a stored "85000" becomes "8.50", and "12345" gives 1.2345, shown
         * as "1.23"; null, "" or text BigDecimal cannot parse such as "abc" gives "". Copying the
         * value through getMileage and then setMileage divides it again, e.g. "8.50" later reads
         * as "0.00".
         */
        public String getMileage() {
            return ReorganizeInfosVO.getPriceFromServer(mileage);
        }

        /**
         * Takes the raw value without scaling or checking it, so unparsable text only shows up as
         * "" when read back.
         */
        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public String getMileageStr() {
            return mileageStr;
        }

        public void setMileageStr(String mileageStr) {
            this.mileageStr = mileageStr;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getNewPrice() {
            return newPrice;
        }

        public void setNewPrice(String newPrice) {
            this.newPrice = newPrice;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOwnership() {
            return ownership;
        }

        public void setOwnership(String ownership) {
            this.ownership = ownership;
        }

        public String getOwnershipName() {
            return ownershipName;
        }

        public void setOwnershipName(String ownershipName) {
            this.ownershipName = ownershipName;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getParkingNumber() {
            return parkingNumber;
        }

        public void setParkingNumber(String parkingNumber) {
            this.parkingNumber = parkingNumber;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getProductionDate() {
            return productionDate;
        }

        public void setProductionDate(String productionDate) {
            this.productionDate = productionDate;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getRegisterCity() {
            return registerCity;
        }

        public void setRegisterCity(String registerCity) {
            this.registerCity = registerCity;
        }

        public String getRegisterCityName() {
            return registerCityName;
        }

        public void setRegisterCityName(String registerCityName) {
            this.registerCityName = registerCityName;
        }

        public String getRegisterProvince() {
            return registerProvince;
        }

        public void setRegisterProvince(String registerProvince) {
            this.registerProvince = registerProvince;
        }

        public String getRegisterProvinceName() {
            return registerProvinceName;
        }

        public void setRegisterProvinceName(String registerProvinceName) {
            this.registerProvinceName = registerProvinceName;
        }

        public String getReorganizeStatus() {
            return reorganizeStatus;
        }

        public void setReorganizeStatus(String reorganizeStatus) {
            this.reorganizeStatus = reorganizeStatus;
        }

        public String getRoadAndBridgeExpiresDate() {
            return roadAndBridgeExpiresDate;
        }

        public void setRoadAndBridgeExpiresDate(String roadAndBridgeExpiresDate) {
            this.roadAndBridgeExpiresDate = roadAndBridgeExpiresDate;
        }

        public String getSaleDeadLine() {
            return saleDeadLine;
        }

        public void setSaleDeadLine(String saleDeadLine) {
            this.saleDeadLine = saleDeadLine;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getSaleType() {
            return saleType;
        }

        public void setSaleType(String saleType) {
            this.saleType = saleType;
        }

        public String getSaleTypeName() {
            return saleTypeName;
        }

        public void setSaleTypeName(String saleTypeName) {
            this.saleTypeName = saleTypeName;
        }

        public String getSellType() {
            return sellType;
        }

        public void setSellType(String sellType) {
            this.sellType = sellType;
        }

        public String getSellTypeName() {
            return sellTypeName;
        }

        public void setSellTypeName(String sellTypeName) {
            this.sellTypeName = sellTypeName;
        }

        public String getSeries() {
            return series;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public String getSiteId() {
            return siteId;
        }

        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }

        public String getLanvitorNumber() {
            return lanvitorNumber;
        }

        public void setLanvitorNumber(String lanvitorNumber) {
            this.lanvitorNumber = lanvitorNumber;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getStore() {
            return store;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getThirdPartyId() {
            return thirdPartyId;
        }

        public void setThirdPartyId(String thirdPartyId) {
            this.thirdPartyId = thirdPartyId;
        }

        /**
         * Raw long as stored, 0 when unset; callers do any date conversion themselves.
         */
        public long getUpShelfDate() {
            return upShelfDate;
        }

        public void setUpShelfDate(long upShelfDate) {
            this.upShelfDate = upShelfDate;
        }

        public String getUseType() {
            return useType;
        }

        public void setUseType(String useType) {
            this.useType = useType;
        }

        public String getUseTypeName() {
            return useTypeName;
        }

        public void setUseTypeName(String useTypeName) {
            this.useTypeName = useTypeName;
        }

        public String getUserDefinedNumber() {
            return userDefinedNumber;
        }

        public void setUserDefinedNumber(String userDefinedNumber) {
            this.userDefinedNumber = userDefinedNumber;
        }

        public String getUserDefinedStatus() {
            return userDefinedStatus;
        }

        public void setUserDefinedStatus(String userDefinedStatus) {
            this.userDefinedStatus = userDefinedStatus;
        }

        public String getUserDefinedStatusName() {
            return userDefinedStatusName;
        }

        public void setUserDefinedStatusName(String userDefinedStatusName) {
            this.userDefinedStatusName = userDefinedStatusName;
        }

        public String getUserDefinedStatusRemark() {
            return userDefinedStatusRemark;
        }

        public void setUserDefinedStatusRemark(String userDefinedStatusRemark) {
            this.userDefinedStatusRemark = userDefinedStatusRemark;
        }
        public String getVehicleAndVesselTaxExpiresDate() {
            return vehicleAndVesselTaxExpiresDate;
        }

        public void setVehicleAndVesselTaxExpiresDate(String vehicleAndVesselTaxExpiresDate) {
            this.vehicleAndVesselTaxExpiresDate = vehicleAndVesselTaxExpiresDate;
        }

        public String getVinNumber() {
            return vinNumber;
        }

        public void setVinNumber(String vinNumber) {
            this.vinNumber = vinNumber;
        }
        public String getWuxiaoReasonCode() {
            return wuxiaoReasonCode;
        }

        public void setWuxiaoReasonCode(String wuxiaoReasonCode) {
            this.wuxiaoReasonCode = wuxiaoReasonCode;
        }


    }

    /**
     * Used by CarvoBean.getMileage, which as a nested class can reach this private static method.
     * It turns a numeric string into its value divided by 10000 with two decimals and returns ""
     * when the input is empty or not a number.
     */
    private static String getPriceFromServer(String price) {
        // TextUtils.isEmpty covers both null and "", returning "" early instead of letting new
        // BigDecimal throw a NullPointerException or NumberFormatException.
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        try {
            // Dividing by 10000 always has a finite decimal result, so divide without a
            // MathContext cannot throw ArithmeticException here; %.2f then rounds a BigDecimal
            // half up, e.g. 1.2345 gives "1.23" and 1.235 gives "1.24", and the decimal mark
            // follows the device's default locale because no Locale is passed.
            return String.format("%.2f", new BigDecimal(price).divide(new BigDecimal(10000)));
        } catch (Exception thr) {
            // Any parse failure, such as "1,000" or "abc", is caught and reported the same way as
            // empty input.
            return "";
        }
    }

}
