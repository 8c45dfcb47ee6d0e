package com.lanvitor.fengche.lib.car.model.assess;

import android.os.Parcelable;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CarInforModel extends BaseModel implements Serializable, Parcelable {
    public CarLibAssessCompanyInfoModel mCarLibAssessCompanyInfoModel;
    public CarLibDefaultModelConfigParam mConfigParam;
    public OuterSourceTypeDTO outerSourceTypeDTO = new OuterSourceTypeDTO();
    private String actionSource;
    /** The opportunity message an assessment is created from (customers part). */
    private String msgId;
    private String address;
    private String advertisingWords;
    private String annualExpiresDate;
    private String assessResult;
    private String assessor;
    private String assessorName;
    private String bankAccount;
    private String bankName;
    private String body;
    private String brand;
    private String brandName;
    private String buyPrice;
    private String carConfigMatch;
    private String carId;
    private String carRemark;
    private CarPictureVO carVideoVO;
    private String checkPerson;
    private String city;
    private String cityName;
    private String color;
    private String colorName;
    private String colorNameAlias;
    private String commercialInsuranceExpiresDate;
    private String commercialInsurancePayment;
    private CarLibConfigsBean configs;
    private String contactPhone;
    private String contractSignDate;
    private String cooperationCompany;
    private String cooperationMoney;
    private String downPayment;
    private String driveType;
    private String drivingLicense;
    private String earlyWarningAge;
    private String earnest;
    private String emissionStandard;
    private String engine;
    private String engineNumber;
    private String estimateFixPrice;
    private String evalEvaluatorName;
    private String exhibitionPrice;
    private String fenqi;
    private String firstLicensePlateDate;
    private String followRemark;
    private String fuelType;
    private String gearboxType;
    private String guohuPrice;
    private String hasAccidentRecordCode;
    private boolean haveTGCFinPlan;
    private String huoyuanCarId;
    private String importTypeCode;
    private String innerColorNameAlias;
    private boolean innerPurchase;
    private boolean insurance;
    private String insuranceExpiresDate;
    private String intakeType;
    private String interiorColor;
    private String interiorColorName;
    private String isCommercialInsuranceExpired;
    private String isInsuranceExpired;
    private String isNewCar;
    private String isVehicleAndVesselTaxExpired;
    private String jiaxuanLeaguePrice;
    private String jxActivityPrice;
    private String keysNumber;
    private String level;
    private String levelName;
    private List<CarPictureVO> licencePictures;
    private String loanPeriod;
    private String maintenanceFrom4S;
    private String maintenanceRecord;
    private String managerPrice;
    private String mentalPrice;
    private String mileage;
    private String model;
    private String modelConfigUuid;
    private String modelName;
    private String monthlyPayment;
    private String mortgage;
    private String newCarMaintenanceManual;
    private String newCarReceipt;
    private String newLanvitorPrice;
    private boolean onPurchaseTypeCooperation;
    private String onlineWholesalePrice;
    private String originalPeopleIdCard;
    private String originalicensePlate;
    private String otherAccount;
    private String outOfWarranty;
    private String ownership;
    private String ownershipName;
    private String payee;
    private String phone;
    private List<CarPictureVO> pictures = new ArrayList<>();
    private String plateNumber;
    private String priceGuide;
    private String productionDate;
    private String province;
    private String provinceName;
    private String purchasePrice;
    private String purchaseTax;
    private String purchaseType;
    private String purchaseTypeName;
    private String recommendedPerson;
    private String recommendedTitle;
    private String registerCity;
    private String registerCityName;
    private String registerProvince;
    private String registerProvinceName;
    private String registrationCertificate;
    private String retrofit;
    private String retrofitPrice;
    private String saleFloorPrice;
    private String saleType;
    private String seetNumber;
    private String sellerIdNumber;
    private String sellerName;
    private String sellerPhone;
    private String sellerSource;
    private String sellerSourceName;
    private String sellerType;
    private String series;
    private String seriesName;
    private String shelves;
    private boolean showJxActivityPrice;
    private String sourceShopCode;
    private String sourceShopName;
    private String stockPositionId;
    private String store;
    private String storeName;
    private boolean substitution;
    private String substitutionCarModel;
    private String substitutionCarVin;
    private String suggestSalePrice;
    private String summary;
    private String token;
    private String totalCarConfig;
    private String transferAreaType;
    private String transferDate;
    private String transferTotal;
    private String useType;
    private String useTypeName;
    private String userDefinedNumber;
    private String userDefinedStatus;
    private String userDefinedStatusRemark;
    private String vehicleAndVesselTaxExpiresDate;
    private String vehicleCondition;
    private String vehicleInstructions;
    private Boolean vendorAuthentication;
    private String vinNumber;
    private String visitTime;
    private String warrantyMileage;
    private String warrantyMonths;
    private String wholesaleName;
    private String wholesalePrice;
    private int withWholesaleTransferPrice;
    public String getActionSource() {
        return actionSource;
    }
    public String getAddress() {
        return address;
    }
    public String getAdvertisingWords() {
        return advertisingWords;
    }
    public String getAnnualExpiresDate() {
        return annualExpiresDate;
    }
    public String getAssessResult() {
        return assessResult;
    }
    public String getAssessor() {
        return assessor;
    }
    public String getAssessorName() {
        return assessorName;
    }
    public String getBankAccount() {
        return bankAccount;
    }
    public String getBankName() {
        return bankName;
    }
    public String getBody() {
        return body;
    }
    public String getBrand() {
        return brand;
    }
    public String getBuyPrice() {
        return buyPrice;
    }
    public String getCarConfigMatch() {
        return carConfigMatch;
    }
    public String getCarId() {
        return carId;
    }
    public String getCarRemark() {
        return carRemark;
    }
    public CarPictureVO getCarVideoVO() {
        return carVideoVO;
    }
    public String getCheckPerson() {
        return checkPerson;
    }
    public String getCity() {
        return city;
    }
    public String getCityName() {
        return cityName;
    }
    public String getColor() {
        return color;
    }
    public String getColorName() {
        return colorName;
    }
    public String getColorNameAlias() {
        return colorNameAlias;
    }
    public String getCommercialInsuranceExpiresDate() {
        return commercialInsuranceExpiresDate;
    }
    public String getCommercialInsurancePayment() {
        return commercialInsurancePayment;
    }
    public CarLibConfigsBean getConfigs() {
        return configs;
    }
    public String getContactPhone() {
        return contactPhone;
    }
    public String getContractSignDate() {
        return contractSignDate;
    }
    public String getCooperationCompany() {
        return cooperationCompany;
    }
    public String getCooperationMoney() {
        return cooperationMoney;
    }
    public String getDownPayment() {
        return downPayment;
    }
    public String getDriveType() {
        return driveType;
    }
    public String getDrivingLicense() {
        return drivingLicense;
    }
    public String getEarlyWarningAge() {
        return earlyWarningAge;
    }
    public String getEarnest() {
        return earnest;
    }
    public String getEmissionStandard() {
        return emissionStandard;
    }
    public String getEngine() {
        return engine;
    }
    public String getEngineNumber() {
        return engineNumber;
    }
    public String getEstimateFixPrice() {
        return estimateFixPrice;
    }
    public String getEvalEvaluatorName() {
        return evalEvaluatorName;
    }
    public String getExhibitionPrice() {
        return exhibitionPrice;
    }
    public String getFenqi() {
        return fenqi;
    }
    public String getFirstLicensePlateDate() {
        return firstLicensePlateDate;
    }
    public String getFuelType() {
        return fuelType;
    }
    public String getGearboxType() {
        return gearboxType;
    }
    public String getGuohuPrice() {
        return guohuPrice;
    }
    public String getHasAccidentRecordCode() {
        return hasAccidentRecordCode;
    }
    public String getHuoyuanCarId() {
        return huoyuanCarId;
    }
    public String getImportTypeCode() {
        return importTypeCode;
    }
    public String getInnerColorNameAlias() {
        return innerColorNameAlias;
    }
    public String getInsuranceExpiresDate() {
        return insuranceExpiresDate;
    }
    public String getIntakeType() {
        return intakeType;
    }
    public String getInteriorColor() {
        return interiorColor;
    }
    public String getInteriorColorName() {
        return interiorColorName;
    }
    public String getIsCommercialInsuranceExpired() {
        return isCommercialInsuranceExpired;
    }
    public String getIsInsuranceExpired() {
        return isInsuranceExpired;
    }
    public String getIsNewCar() {
        return isNewCar;
    }
    public String getIsVehicleAndVesselTaxExpired() {
        return isVehicleAndVesselTaxExpired;
    }
    public String getJiaxuanLeaguePrice() {
        return jiaxuanLeaguePrice;
    }
    public String getJxActivityPrice() {
        return jxActivityPrice;
    }
    public String getKeysNumber() {
        return keysNumber;
    }
    public String getLevel() {
        return level;
    }
    public String getLevelName() {
        return levelName;
    }
    public List<CarPictureVO> getLicencePictures() {
        return licencePictures;
    }
    public String getLoanPeriod() {
        return loanPeriod;
    }
    public String getMaintenanceFrom4S() {
        return maintenanceFrom4S;
    }
    public String getMaintenanceRecord() {
        return maintenanceRecord;
    }
    public String getManagerPrice() {
        return managerPrice;
    }
    public String getMentalPrice() {
        return mentalPrice;
    }
    public String getMileage() {
        return mileage;
    }
    public String getModel() {
        return model;
    }
    public String getModelConfigUuid() {
        return modelConfigUuid;
    }
    public String getModelName() {
        return modelName;
    }
    public String getMonthlyPayment() {
        return monthlyPayment;
    }
    public String getMortgage() {
        return mortgage;
    }
    public String getNewCarMaintenanceManual() {
        return newCarMaintenanceManual;
    }
    public String getNewCarReceipt() {
        return newCarReceipt;
    }
    public String getNewLanvitorPrice() {
        return newLanvitorPrice;
    }
    public String getOnlineWholesalePrice() {
        return onlineWholesalePrice;
    }
    public String getOriginalPeopleIdCard() {
        return originalPeopleIdCard;
    }
    public String getOriginalicensePlate() {
        return originalicensePlate;
    }
    public String getOtherAccount() {
        return otherAccount;
    }
    public String getOutOfWarranty() {
        return outOfWarranty;
    }
    public String getOwnership() {
        return ownership;
    }
    public String getPayee() {
        return payee;
    }
    public String getPhone() {
        return phone;
    }
    public List<CarPictureVO> getPictures() {
        return pictures;
    }
    public String getPlateNumber() {
        return plateNumber;
    }
    public String getPriceGuide() {
        return priceGuide;
    }
    public String getProductionDate() {
        return productionDate;
    }
    public String getProvince() {
        return province;
    }
    public String getProvinceName() {
        return provinceName;
    }
    public String getPurchasePrice() {
        return purchasePrice;
    }
    public String getPurchaseTax() {
        return purchaseTax;
    }
    public String getPurchaseType() {
        return purchaseType;
    }
    public String getPurchaseTypeName() {
        return purchaseTypeName;
    }
    public String getRecommendedPerson() {
        return recommendedPerson;
    }
    public String getRecommendedTitle() {
        return recommendedTitle;
    }
    public String getRegisterCityName() {
        return registerCityName;
    }
    public String getRegisterProvinceName() {
        return registerProvinceName;
    }
    public String getRegistrationCertificate() {
        return registrationCertificate;
    }
    public String getRetrofit() {
        return retrofit;
    }
    public String getRetrofitPrice() {
        return retrofitPrice;
    }
    public String getSaleFloorPrice() {
        return saleFloorPrice;
    }
    public String getSaleType() {
        return saleType;
    }
    public String getSeetNumber() {
        return seetNumber;
    }
    public String getSellerIdNumber() {
        return sellerIdNumber;
    }
    public String getSellerName() {
        return sellerName;
    }
    public CharSequence getSellerPhone() {
        return sellerPhone;
    }
    public String getSellerSource() {
        return sellerSource;
    }
    public String getSellerSourceName() {
        return sellerSourceName;
    }
    public String getSellerType() {
        return sellerType;
    }
    public String getSeries() {
        return series;
    }
    public String getShelves() {
        return shelves;
    }
    public String getSourceShopName() {
        return sourceShopName;
    }
    public String getStockPositionId() {
        return stockPositionId;
    }
    public String getStore() {
        return store;
    }
    public String getStoreName() {
        return storeName;
    }
    public String getSubstitutionCarModel() {
        return substitutionCarModel;
    }
    public String getSubstitutionCarVin() {
        return substitutionCarVin;
    }
    public String getSuggestSalePrice() {
        return suggestSalePrice;
    }
    public String getSummary() {
        return summary;
    }
    public String getTotalCarConfig() {
        return totalCarConfig;
    }
    public String getTransferAreaType() {
        return transferAreaType;
    }
    public String getTransferDate() {
        return transferDate;
    }
    public String getTransferTotal() {
        return transferTotal;
    }
    public String getUseType() {
        return useType;
    }
    public String getUseTypeName() {
        return useTypeName;
    }
    public String getUserDefinedNumber() {
        return userDefinedNumber;
    }
    public String getUserDefinedStatus() {
        return userDefinedStatus;
    }
    public String getUserDefinedStatusRemark() {
        return userDefinedStatusRemark;
    }
    public String getVehicleAndVesselTaxExpiresDate() {
        return vehicleAndVesselTaxExpiresDate;
    }
    public String getVehicleCondition() {
        return vehicleCondition;
    }
    public String getVehicleInstructions() {
        return vehicleInstructions;
    }
    public String getVinNumber() {
        return vinNumber;
    }
    public String getVisitTime() {
        return visitTime;
    }
    public String getWarrantyMileage() {
        return warrantyMileage;
    }
    public String getWarrantyMonths() {
        return warrantyMonths;
    }
    public String getWholesaleName() {
        return wholesaleName;
    }
    public String getWholesalePrice() {
        return wholesalePrice;
    }
    public int getWithWholesaleTransferPrice() {
        return withWholesaleTransferPrice;
    }
    public boolean isHaveTGCFinPlan() {
        return haveTGCFinPlan;
    }
    public boolean isInnerPurchase() {
        return innerPurchase;
    }
    public void setInsurance(boolean insurance) {
        this.insurance = insurance;
    }
    public boolean isInsurance() {
        return insurance;
    }
    public boolean isOnPurchaseTypeCooperation() {
        return onPurchaseTypeCooperation;
    }
    public boolean isShowJxActivityPrice() {
        return showJxActivityPrice;
    }
    public boolean isSubstitution() {
        return substitution;
    }
    public Boolean isVendorAuthentication() {
        return vendorAuthentication;
    }
    public void setActionSource(String p0) {
        this.actionSource = p0;
    }
    public void setAddress(String p0) {
        this.address = p0;
    }
    public void setAdvertisingWords(String p0) {
        this.advertisingWords = p0;
    }
    public void setAnnualExpiresDate(String p0) {
        this.annualExpiresDate = p0;
    }
    public void setAssessResult(String p0) {
        this.assessResult = p0;
    }
    public void setAssessor(String p0) {
        this.assessor = p0;
    }
    public void setAssessorName(String p0) {
        this.assessorName = p0;
    }
    public void setBankAccount(String p0) {
        this.bankAccount = p0;
    }
    public void setBankName(String p0) {
        this.bankName = p0;
    }
    public void setBody(String p0) {
        this.body = p0;
    }
    public void setBrand(String p0) {
        this.brand = p0;
    }
    public void setBrandName(String p0) {
        this.brandName = p0;
    }
    public void setBuyPrice(String p0) {
        this.buyPrice = p0;
    }
    public void setCarRemark(String p0) {
        this.carRemark = p0;
    }
    public void setCarVideoVO(CarPictureVO p0) {
        this.carVideoVO = p0;
    }
    public void setCheckPerson(String p0) {
        this.checkPerson = p0;
    }
    public void setCity(String p0) {
        this.city = p0;
    }
    public void setCityName(String p0) {
        this.cityName = p0;
    }
    public void setColor(String p0) {
        this.color = p0;
    }
    public void setCarId(String p0) {
        this.carId = p0;
    }
    public void setColorName(String p0) {
        this.colorName = p0;
    }
    public void setColorNameAlias(String p0) {
        this.colorNameAlias = p0;
    }
    public void setCommercialInsuranceExpiresDate(Object p0) {
        this.commercialInsuranceExpiresDate = p0 == null ? null : String.valueOf(p0);
    }
    public void setCommercialInsurancePayment(Object p0) {
        this.commercialInsurancePayment = p0 == null ? null : String.valueOf(p0);
    }
    public void setConfigs(CarLibConfigsBean p0) {
        this.configs = p0;
    }
    public void setContactPhone(String p0) {
        this.contactPhone = p0;
    }
    public void setContractSignDate(String p0) {
        this.contractSignDate = p0;
    }
    public void setCooperationCompany(String p0) {
        this.cooperationCompany = p0;
    }
    public void setCooperationMoney(String p0) {
        this.cooperationMoney = p0;
    }
    public void setDownPayment(Double p0) {
        this.downPayment = p0 == null ? null : String.valueOf(p0);
    }
    public void setDriveType(String p0) {
        this.driveType = p0;
    }
    public void setDrivingLicense(String p0) {
        this.drivingLicense = p0;
    }
    public void setEarlyWarningAge(String p0) {
        this.earlyWarningAge = p0;
    }
    public void setEarnest(String p0) {
        this.earnest = p0;
    }
    public void setEmissionStandard(String p0) {
        this.emissionStandard = p0;
    }
    public void setEngine(String p0) {
        this.engine = p0;
    }
    public void setEngineNumber(String p0) {
        this.engineNumber = p0;
    }
    public void setEstimateFixPrice(String p0) {
        this.estimateFixPrice = p0;
    }
    public void setEvalEvaluatorName(String p0) {
        this.evalEvaluatorName = p0;
    }
    public void setExhibitionPrice(String p0) {
        this.exhibitionPrice = p0;
    }
    public void setFenqi(String p0) {
        this.fenqi = p0;
    }
    public void setFirstLicensePlateDate(String p0) {
        this.firstLicensePlateDate = p0;
    }
    public void setFollowRemark(String p0) {
        this.followRemark = p0;
    }
    public void setFuelType(String p0) {
        this.fuelType = p0;
    }
    public void setGearboxType(String p0) {
        this.gearboxType = p0;
    }
    public void setGuohuPrice(String p0) {
        this.guohuPrice = p0;
    }
    public void setHasAccidentRecordCode(Object p0) {
        this.hasAccidentRecordCode = p0 == null ? null : String.valueOf(p0);
    }
    public void setHuoyuanCarId(String p0) {
        this.huoyuanCarId = p0;
    }
    public void setImportTypeCode(Object p0) {
        this.importTypeCode = p0 == null ? null : String.valueOf(p0);
    }
    public void setInnerColorNameAlias(String p0) {
        this.innerColorNameAlias = p0;
    }
    public void setInnerPurchase(boolean p0) {
        this.innerPurchase = p0;
    }
    public void setInsuranceExpiresDate(Object p0) {
        this.insuranceExpiresDate = p0 == null ? null : String.valueOf(p0);
    }
    public void setIntakeType(String p0) {
        this.intakeType = p0;
    }
    public void setInteriorColor(String p0) {
        this.interiorColor = p0;
    }
    public void setInteriorColorName(String p0) {
        this.interiorColorName = p0;
    }
    public void setIsCommercialInsuranceExpired(String p0) {
        this.isCommercialInsuranceExpired = p0;
    }
    public void setIsInsuranceExpired(String p0) {
        this.isInsuranceExpired = p0;
    }
    public void setIsNewCar(String p0) {
        this.isNewCar = p0;
    }
    public void setIsVehicleAndVesselTaxExpired(String p0) {
        this.isVehicleAndVesselTaxExpired = p0;
    }
    public void setJiaxuanLeaguePrice(String p0) {
        this.jiaxuanLeaguePrice = p0;
    }
    public void setJxActivityPrice(String p0) {
        this.jxActivityPrice = p0;
    }
    public void setKeysNumber(String p0) {
        this.keysNumber = p0;
    }
    public void setLevel(String p0) {
        this.level = p0;
    }
    public void setLoanPeriod(Integer p0) {
        this.loanPeriod = p0 == null ? null : String.valueOf(p0);
    }
    public void setMaintenanceFrom4S(Object p0) {
        this.maintenanceFrom4S = p0 == null ? null : String.valueOf(p0);
    }
    public void setMaintenanceRecord(String p0) {
        this.maintenanceRecord = p0;
    }
    public void setManagerPrice(String p0) {
        this.managerPrice = p0;
    }
    public void setMentalPrice(String p0) {
        this.mentalPrice = p0;
    }
    public void setMileage(String p0) {
        this.mileage = p0;
    }
    public void setModel(String p0) {
        this.model = p0;
    }
    public void setModelConfigUuid(String p0) {
        this.modelConfigUuid = p0;
    }
    public void setModelName(String p0) {
        this.modelName = p0;
    }
    public void setMonthlyPayment(Integer p0) {
        this.monthlyPayment = p0 == null ? null : String.valueOf(p0);
    }
    public void setMortgage(Double p0) {
        this.mortgage = p0 == null ? null : String.valueOf(p0);
    }
    public void setNewCarMaintenanceManual(String p0) {
        this.newCarMaintenanceManual = p0;
    }
    public void setNewCarReceipt(String p0) {
        this.newCarReceipt = p0;
    }
    public void setNewLanvitorPrice(String p0) {
        this.newLanvitorPrice = p0;
    }
    public void setOnlineWholesalePrice(String p0) {
        this.onlineWholesalePrice = p0;
    }
    public void setOriginalPeopleIdCard(String p0) {
        this.originalPeopleIdCard = p0;
    }
    public void setOriginalicensePlate(String p0) {
        this.originalicensePlate = p0;
    }
    public void setOtherAccount(String p0) {
        this.otherAccount = p0;
    }
    public void setOutOfWarranty(String p0) {
        this.outOfWarranty = p0;
    }
    public void setOwnership(String p0) {
        this.ownership = p0;
    }
    public void setOwnershipName(String p0) {
        this.ownershipName = p0;
    }
    public void setPayee(String p0) {
        this.payee = p0;
    }
    public void setPhone(String p0) {
        this.phone = p0;
    }
    public void setPictures(ArrayList<CarPictureVO> p0) {
        this.pictures = p0;
    }
    public void setPlateNumber(String p0) {
        this.plateNumber = p0;
    }
    public void setPriceGuide(String p0) {
        this.priceGuide = p0;
    }
    public void setProductionDate(String p0) {
        this.productionDate = p0;
    }
    public void setProvince(String p0) {
        this.province = p0;
    }
    public void setProvinceName(String p0) {
        this.provinceName = p0;
    }
    public void setPurchasePrice(String p0) {
        this.purchasePrice = p0;
    }
    public void setPurchaseTax(String p0) {
        this.purchaseTax = p0;
    }
    public void setPurchaseType(String p0) {
        this.purchaseType = p0;
    }
    public void setPurchaseTypeName(String p0) {
        this.purchaseTypeName = p0;
    }
    public void setRecommendedPerson(String p0) {
        this.recommendedPerson = p0;
    }
    public void setRecommendedTitle(String p0) {
        this.recommendedTitle = p0;
    }
    public void setRegisterCity(String p0) {
        this.registerCity = p0;
    }
    public void setRegisterCityName(String p0) {
        this.registerCityName = p0;
    }
    public void setRegisterProvince(String p0) {
        this.registerProvince = p0;
    }
    public void setRegisterProvinceName(String p0) {
        this.registerProvinceName = p0;
    }
    public void setRegistrationCertificate(String p0) {
        this.registrationCertificate = p0;
    }
    public void setRetrofit(String p0) {
        this.retrofit = p0;
    }
    public void setRetrofitPrice(String p0) {
        this.retrofitPrice = p0;
    }
    public void setSaleFloorPrice(String p0) {
        this.saleFloorPrice = p0;
    }
    public void setSaleType(String p0) {
        this.saleType = p0;
    }
    public void setSeetNumber(String p0) {
        this.seetNumber = p0;
    }
    public void setSellerIdNumber(String p0) {
        this.sellerIdNumber = p0;
    }
    public void setSellerName(String p0) {
        this.sellerName = p0;
    }
    public void setSellerPhone(String p0) {
        this.sellerPhone = p0;
    }
    public void setSellerSource(String p0) {
        this.sellerSource = p0;
    }
    public void setSellerSourceName(String p0) {
        this.sellerSourceName = p0;
    }
    public void setSellerType(String p0) {
        this.sellerType = p0;
    }
    public void setSeries(String p0) {
        this.series = p0;
    }
    public void setSeriesName(String p0) {
        this.seriesName = p0;
    }
    public void setShowJxActivityPrice(boolean p0) {
        this.showJxActivityPrice = p0;
    }
    public void setSourceShopCode(String p0) {
        this.sourceShopCode = p0;
    }
    public void setSourceShopName(String p0) {
        this.sourceShopName = p0;
    }
    public void setStockPositionId(String p0) {
        this.stockPositionId = p0;
    }
    public void setStore(String p0) {
        this.store = p0;
    }
    public void setStoreName(String p0) {
        this.storeName = p0;
    }
    public void setSubstitution(boolean p0) {
        this.substitution = p0;
    }
    public void setSubstitutionCarModel(String p0) {
        this.substitutionCarModel = p0;
    }
    public void setSubstitutionCarVin(String p0) {
        this.substitutionCarVin = p0;
    }
    public void setSuggestSalePrice(String p0) {
        this.suggestSalePrice = p0;
    }
    public void setSummary(String p0) {
        this.summary = p0;
    }
    public void setToken(String p0) {
        this.token = p0;
    }
    public void setTransferAreaType(String p0) {
        this.transferAreaType = p0;
    }
    public void setTransferDate(String p0) {
        this.transferDate = p0;
    }
    public void setTransferTotal(String p0) {
        this.transferTotal = p0;
    }
    public void setUseType(String p0) {
        this.useType = p0;
    }
    public void setUseTypeName(Object p0) {
        this.useTypeName = p0 == null ? null : String.valueOf(p0);
    }
    public void setUserDefinedNumber(String p0) {
        this.userDefinedNumber = p0;
    }
    public void setUserDefinedStatus(String p0) {
        this.userDefinedStatus = p0;
    }
    public void setUserDefinedStatusRemark(String p0) {
        this.userDefinedStatusRemark = p0;
    }
    public void setVehicleAndVesselTaxExpiresDate(Object p0) {
        this.vehicleAndVesselTaxExpiresDate = p0 == null ? null : String.valueOf(p0);
    }
    public void setVehicleCondition(String p0) {
        this.vehicleCondition = p0;
    }
    public void setVehicleInstructions(String p0) {
        this.vehicleInstructions = p0;
    }
    public void setVendorAuthentication(Boolean p0) {
        this.vendorAuthentication = p0;
    }
    public void setVinNumber(String p0) {
        this.vinNumber = p0;
    }
    public void setVisitTime(String p0) {
        this.visitTime = p0;
    }
    public void setWarrantyMileage(String p0) {
        this.warrantyMileage = p0;
    }
    public void setWarrantyMonths(String p0) {
        this.warrantyMonths = p0;
    }
    public void setWholesalePrice(String p0) {
        this.wholesalePrice = p0;
    }
    public void setWithWholesaleTransferPrice(int p0) {
        this.withWholesaleTransferPrice = p0;
    }

    /** Whether the model configuration has no values yet (the form then loads them). */
    public boolean isDefaultValueMapIsNull() {
        return mConfigParam == null || mConfigParam.getDefaultValue() == null || mConfigParam.getDefaultValue().isEmpty();
    }

    /** Drops the configuration values of the previous model (a new model was chosen). */
    public void clearOldDefaultValueMap() {
        if (mConfigParam != null) {
            mConfigParam.setDefaultValue(null);
        }
    }

    /**
     * Drops what is only the form's before the car is sent: the video, which the screens attach
     * again from the picture list.
     */
    public void clearRedundancyData() {
        carVideoVO = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    /** Parcelled as its JSON form. */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(new com.google.gson.Gson().toJson(this));
    }

    public static final Creator<CarInforModel> CREATOR = new Creator<CarInforModel>() {
        @Override
        public CarInforModel createFromParcel(android.os.Parcel source) {
            return new com.google.gson.Gson().fromJson(source.readString(), CarInforModel.class);
        }

        @Override
        public CarInforModel[] newArray(int size) {
            return new CarInforModel[size];
        }
    };
}
