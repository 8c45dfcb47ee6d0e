/*
 * Holds one purchase order's details as a mutable bean that is filled through setters and can be
 * passed between Android components as a Parcelable. Most fields are strings, often in pairs of a
 * raw value and a matching ...Str text. The ...Format getters hand one of these fields to a
 * StringYUtils helper for display, while a few getters substitute "—" or "" themselves.
 * writeToParcel and the protected Parcel constructor walk every field in one fixed order, and
 * CREATOR rebuilds instances through that constructor, so the two sequences must always change
 * together. cooperationMoney is the only field passed through UnitUtils, on both set and get.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lanvitor.fengche.sdk.fcorderlibrary.utils.StringYUtils;
import com.lanvitor.fengche.sdk.fcorderlibrary.utils.UnitUtils;

import java.util.List;

/**
 * Fields default to null, 0 or false, except isAdopt and isChange, which start true. A bean made
 * with the no-arg constructor therefore reports both flags as set until a setter clears them.
 */
public class PurchaseOrderDetail implements Parcelable {

    private String shopCode;
    private String shopName;
    private String carId;
    private String carName;
    private String carVin;
    private String carNumber;
    private String carPic;
    /**
     * Several values come in a raw/Str pair, such as this date and firstLicensePlateDateStr. The
     * Format getters always wrap the Str member of a pair, never the raw one.
     */
    private String firstLicensePlateDate;
    private String firstLicensePlateDateStr;
    private String mileage;
    private String mileageStr;
    private String owner;
    private String appraiser;
    private String appraiserName;
    private String customLabel;
    private String purchaseId;
    private String createDate;
    private String createDateStr;
    private String purchaseDate;
    private String purchaseDateStr;
    //auditStatus：状态编号
    private String auditStatus;
    //auditStatusStr：状态文案
    private String auditStatusStr;
    /**
     * Stored as an int, unlike auditStatus, which is a String. The parcel code must use
     * writeInt/readInt for it at its fixed position.
     */
    private int contractStatus;//合同状态
    private String contractStatusStr;
    private String purchasePrice;//收车价格
    private String purchasePriceStr;//收车价格
    private String payedAmount;//已支付金额
    private String needPayAmount;//待支付金额
    /**
     * A primitive boolean, yet isAuditor() returns a boxed Boolean. Reading it therefore never
     * yields null.
     */
    private boolean isAuditor;//我是终审
    private boolean isInitiator;
    private String rejectReason;
    private String earnest;
    private String estimateFixPrice;
    private String suggestSalePrice;
    private String suggestSalePriceStr;
    private String reservePrice;
    private String reservePriceStr;
    private String transfer;
    private String transferStr;
    private String purchaseType;
    private String purchaseTypeStr;
    private String sellerType;
    private String sellerTypeStr;
    private String purchaseSource;
    private String purchaseSourceStr;
    private String sellerId;
    private String sellerPhone;
    private String sellerName;
    private String sellerIdNumber;
    private String payee;
    private String bankName;
    private String bankAccount;
    private String sellerOtherAccount;
    private String sellerAdress;
    /**
     * The true default only matters for beans built with the no-arg constructor. The Parcel
     * constructor always overwrites it with the byte read from the stream.
     */
    private boolean isAdopt = true;
    private String isAdoptStr;
    private String sourceShopCode;
    private String sourceShopName;
    private int storeType;
    private String sourceAppraiser;
    private String sourceAppraiserName;
    /**
     * Same rule as isAdopt: defaults to true, and unparcelling replaces it with the stored flag.
     */
    private boolean isChange = true;
    private String isChangeStr;
    private String changeCarInfo;
    private String changeCarVin;
    private String comment;
    private String cooperationCompany;
    /**
     * When set through setCooperationMoney, holds the value after UnitUtils.getPriceFromClient,
     * not the caller's input. getCooperationMoney applies getPriceFromServer on the way out.
     */
    private String cooperationMoney;
    private String orderDesc;
    private String subOrderDesc;
    private String linkUrl;
    private int siteId;
    private String shortShopName;
    private boolean shouldShowPayDetail;
    private boolean valid;
    /**
     * May be null when never set. getOrderResourceListSize counts that case as 0 rather than
     * failing.
     */
    private List<String> orderResourceList;//订单资料列表

    /**
     * Leaves every field at its declared default, so isAdopt and isChange start true and
     * everything else is null, 0 or false.
     */
    public PurchaseOrderDetail() {
    }


    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    /**
     * Passes the raw carName, possibly null, to the StringYUtils helper. getCarName returns the
     * field untouched.
     */
    public String getCarNameFormat() {
        return StringYUtils.replaceEmptyStrToTemporaryNo(carName);
    }

    public String getCarVin() {
        return carVin;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    /**
     * Substitutes "—" for a null or empty plate itself, so this getter never returns null.
     * getCarNumberFormat instead hands the raw field to a StringYUtils helper, so the two getters
     * can disagree for an empty value.
     */
    public String getCarNumber() {
        if (TextUtils.isEmpty(carNumber)) {
            return "—";
        }
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    /**
     * Reads the field directly rather than through getCarNumber. The helper therefore sees the
     * real null or empty value, not "—".
     */
    public String getCarNumberFormat() {
        return StringYUtils.replaceEmptyStrToTemporaryNo(carNumber);
    }

    /**
     * Returns "" for a null or empty value, so callers can use the result without a null check.
     * Non-empty values pass through as stored.
     */
    public String getCarPic() {
        if (!TextUtils.isEmpty(carPic)) {
            return carPic;
        }
        return "";
    }

    public void setCarPic(String carPic) {
        this.carPic = carPic;
    }

    /**
     * Uses the raw field, not getCarPic, so the helper receives null when nothing was set.
     */
    public String getCarPicFormat() {
        return StringYUtils.replaceEmptyStrToTemporaryNo(carPic);
    }

    public String getFirstLicensePlateDate() {
        return firstLicensePlateDate;
    }

    public void setFirstLicensePlateDate(String firstLicensePlateDate) {
        this.firstLicensePlateDate = firstLicensePlateDate;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    /**
     * Same fallback as getCarNumber: "—" for null or empty, otherwise the stored owner.
     */
    public String getOwner() {
        if (TextUtils.isEmpty(owner)) {
            return "—";
        }
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    /**
     * Bypasses the "—" fallback of getOwner and lets the helper decide how an empty owner is
     * shown.
     */
    public String getOwnerFormat() {
        return StringYUtils.replaceEmptyStrToTemporaryNo(owner);
    }

    public String getAppraiser() {
        return appraiser;
    }

    public void setAppraiser(String appraiser) {
        this.appraiser = appraiser;
    }

    /**
     * Formats appraiserName, not appraiser. The plain getter for appraiserName sits further down
     * the class.
     */
    public String getAppraiserNameFormat() {
        return StringYUtils.replaceEmptyStrToTemporaryNo(appraiserName);
    }

    /**
     * Turns null into "", so callers always get a non-null id; an empty id still comes back as "".
     */
    public String getPurchaseId() {
        if (!TextUtils.isEmpty(purchaseId)) {
            return purchaseId;
        }
        return "";
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    /**
     * Uses replaceEmptyStrToCenterLine, a different helper from the replaceEmptyStrToTemporaryNo
     * used for the car fields above. The two kinds of field can therefore show different
     * placeholders when empty.
     */
    public String getPurchaseIdFormat() {
        return StringYUtils.replaceEmptyStrToCenterLine(purchaseId);
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(int contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getTransfer() {
        return transfer;
    }

    public void setTransfer(String transfer) {
        this.transfer = transfer;
    }

    public String getTransferStr() {
        return transferStr;
    }

    public void setTransferStr(String transferStr) {
        this.transferStr = transferStr;
    }

    /**
     * Formats the text member transferStr, not the raw transfer value.
     */
    public String getTransferStrFormat() {
        return StringYUtils.replaceEmptyStrToCenterLine(transferStr);
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    /**
     * Wraps purchaseTypeStr, the text partner of purchaseType.
     */
    public String getPurchaseTypeStrFormat() {
        return StringYUtils.replaceEmptyStrToCenterLine(purchaseTypeStr);
    }

    public String getSellerType() {
        return sellerType;
    }

    public void setSellerType(String sellerType) {
        this.sellerType = sellerType;
    }

    /**
     * Formats the text field sellerTypeStr, not the raw sellerType value returned by
     * getSellerType.
     */
    public String getSellerTypeStrFormat() {
        return StringYUtils.replaceEmptyStrToCenterLine(sellerTypeStr);
    }

    public String getPurchaseSource() {
        return purchaseSource;
    }

    public void setPurchaseSource(String purchaseSource) {
        this.purchaseSource = purchaseSource;
    }

    /**
     * Wraps purchaseSourceStr rather than the raw purchaseSource.
     */
    public String getPurchaseSourceStrFormat() {
        return StringYUtils.replaceEmptyStrToCenterLine(purchaseSourceStr);
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerPhone() {
        return sellerPhone;
    }

    public void setSellerPhone(String sellerPhone) {
        this.sellerPhone = sellerPhone;
    }

    public String getSellerPhoneFormat() {
        return StringYUtils.replaceEmptyStrToCenterLine(sellerPhone);
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    /**
     * Seller name uses the TemporaryNo helper, while the other seller contact and bank fields
     * around it use the CenterLine helper.
     */
    public String getSellerNameFormat() {
        return StringYUtils.replaceEmptyStrToTemporaryNo(sellerName);
    }

    public String getSellerIdNumber() {
        return sellerIdNumber;
    }

    public void setSellerIdNumber(String sellerIdNumber) {
        this.sellerIdNumber = sellerIdNumber;
    }

    public String getSellerIdNumberFormat() {
        return StringYUtils.replaceEmptyStrToCenterLine(sellerIdNumber);
    }

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    /**
     * Applies the "—" fallback inline instead of calling StringYUtils, unlike the other Format
     * getters. A null or empty payee gives "—"; any other value is returned unchanged.
     */
    public String getPayeeFormat() {
        if (TextUtils.isEmpty(payee)) {
            return "—";
        }
        return payee;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNameFormat() {
        return StringYUtils.replaceEmptyStrToCenterLine(bankName);
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankAccountFormat() {
        return StringYUtils.replaceEmptyStrToCenterLine(bankAccount);
    }

    public String getSellerOtherAccount() {
        return sellerOtherAccount;
    }

    public void setSellerOtherAccount(String sellerOtherAccount) {
        this.sellerOtherAccount = sellerOtherAccount;
    }

    public String getSellerOtherAccountFormat() {
        return StringYUtils.replaceEmptyStrToCenterLine(sellerOtherAccount);
    }

    public String getSellerAdress() {
        return sellerAdress;
    }

    public void setSellerAdress(String sellerAdress) {
        this.sellerAdress = sellerAdress;
    }

    public String getSellerAdressFormat() {
        return StringYUtils.replaceEmptyStrToCenterLine(sellerAdress);
    }

    /**
     * isIsAdopt/setIsAdopt and isAdopt/setAdopt further down read and write this same field.
     * Either pair can be used, and a change through one is seen by the other.
     */
    public boolean isIsAdopt() {
        return isAdopt;
    }

    public void setIsAdopt(boolean isAdopt) {
        this.isAdopt = isAdopt;
    }

    public String getSourceShopCode() {
        return sourceShopCode;
    }

    public void setSourceShopCode(String sourceShopCode) {
        this.sourceShopCode = sourceShopCode;
    }

    /**
     * Formats sourceShopName; its plain getter and setter appear near the end of the class.
     */
    public String getSourceShopNameFormat() {
        return StringYUtils.replaceEmptyStrToCenterLine(sourceShopName);
    }

    public String getSourceAppraiser() {
        return sourceAppraiser;
    }

    public void setSourceAppraiser(String sourceAppraiser) {
        this.sourceAppraiser = sourceAppraiser;
    }

    public String getSourceAppraiserFormat() {
        return StringYUtils.replaceEmptyStrToCenterLine(sourceAppraiser);
    }

    /**
     * Like isIsAdopt, this pair shares the isChange field with isChange()/setChange() below.
     */
    public boolean isIsChange() {
        return isChange;
    }

    public void setIsChange(boolean isChange) {
        this.isChange = isChange;
    }

    public String getChangeCarInfo() {
        return changeCarInfo;
    }

    public void setChangeCarInfo(String changeCarInfo) {
        this.changeCarInfo = changeCarInfo;
    }

    public String getChangeCarInfoFormat() {
        return StringYUtils.replaceEmptyStrToCenterLine(changeCarInfo);
    }

    public String getChangeCarVin() {
        return changeCarVin;
    }

    public void setChangeCarVin(String changeCarVin) {
        this.changeCarVin = changeCarVin;
    }

    public String getChangeCarVinFormat() {
        return StringYUtils.replaceEmptyStrToCenterLine(changeCarVin);
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Returns "" rather than a StringYUtils placeholder when the comment is null or empty. An
     * empty comment therefore displays as blank text.
     */
    public String getCommentFormat() {
        if (!TextUtils.isEmpty(comment)) {
            return comment;
        }
        return "";
    }

    public String getEarnest() {
        return earnest;
    }

    public void setEarnest(String earnest) {
        this.earnest = earnest;
    }

    /**
     * Uses replaceEmptyStrToCenterLineAndElement, as getEstimateFixPriceFormat does too. These are
     * the only two getters here that call that helper.
     */
    public String getEarnestFormat() {
        return StringYUtils.replaceEmptyStrToCenterLineAndElement(earnest);
    }

    public String getEstimateFixPrice() {
        return estimateFixPrice;
    }

    public void setEstimateFixPrice(String estimateFixPrice) {
        this.estimateFixPrice = estimateFixPrice;
    }

    public String getEstimateFixPriceFormat() {
        return StringYUtils.replaceEmptyStrToCenterLineAndElement(estimateFixPrice);
    }

    /**
     * Second accessor for isAdopt. It returns the same value as isIsAdopt.
     */
    public boolean isAdopt() {
        return isAdopt;
    }

    public void setAdopt(boolean adopt) {
        isAdopt = adopt;
    }

    /**
     * Second accessor for isChange. It returns the same value as isIsChange.
     */
    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public String getNeedPayAmount() {
        return needPayAmount;
    }

    public void setNeedPayAmount(String needPayAmount) {
        this.needPayAmount = needPayAmount;
    }

    public String getPayedAmount() {
        return payedAmount;
    }

    public void setPayedAmount(String payedAmount) {
        this.payedAmount = payedAmount;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getPurchasePriceStr() {
        return purchasePriceStr;
    }

    public void setPurchasePriceStr(String purchasePriceStr) {
        this.purchasePriceStr = purchasePriceStr;
    }

    /**
     * Price text fields go through replaceEmptyStrToCenterLineAndMillion, as reservePriceStr and
     * suggestSalePriceStr do. The raw purchasePrice has no Format getter.
     */
    public String getPurchasePriceStrFormat() {
        return StringYUtils.replaceEmptyStrToCenterLineAndMillion(purchasePriceStr);
    }

    public String getReservePrice() {
        return reservePrice;
    }

    public void setReservePrice(String reservePrice) {
        this.reservePrice = reservePrice;
    }

    public String getSuggestSalePrice() {
        return suggestSalePrice;
    }

    public void setSuggestSalePrice(String suggestSalePrice) {
        this.suggestSalePrice = suggestSalePrice;
    }

    public String getAuditStatusStr() {
        return auditStatusStr;
    }

    public void setAuditStatusStr(String auditStatusStr) {
        this.auditStatusStr = auditStatusStr;
    }

    public String getContractStatusStr() {
        return contractStatusStr;
    }

    public void setContractStatusStr(String contractStatusStr) {
        this.contractStatusStr = contractStatusStr;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getMileageStr() {
        return mileageStr;
    }

    public void setMileageStr(String mileageStr) {
        this.mileageStr = mileageStr;
    }

    /**
     * Formats mileageStr, not the raw mileage, with the TemporaryNo helper.
     */
    public String getMileageStrFormat() {
        return StringYUtils.replaceEmptyStrToTemporaryNo(mileageStr);
    }

    public String getSubOrderDesc() {
        return subOrderDesc;
    }

    public void setSubOrderDesc(String subOrderDesc) {
        this.subOrderDesc = subOrderDesc;
    }

    /**
     * Only subOrderDesc has a Format getter; orderDesc is returned raw by getOrderDesc.
     */
    public String getSubOrderDescFormat() {
        return StringYUtils.replaceEmptyStrToCenterLine(subOrderDesc);
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    /**
     * Autoboxes the primitive field, so the Boolean returned is never null.
     */
    public Boolean isAuditor() {
        return isAuditor;
    }

    /**
     * Unboxes its argument into the primitive field, so passing null throws NullPointerException.
     * A call with a plain true or false picks the boolean overload further down instead.
     */
    public void setAuditor(Boolean auditor) {
        isAuditor = auditor;
    }

    /**
     * Returns a boxed copy of the primitive flag; the result is never null.
     */
    public Boolean isInitiator() {
        return isInitiator;
    }

    /**
     * Same unboxing rule as setAuditor(Boolean): a null argument throws NullPointerException
     * before anything is stored.
     */
    public void setInitiator(Boolean initiator) {
        isInitiator = initiator;
    }

    public String getAppraiserName() {
        return appraiserName;
    }

    public void setAppraiserName(String appraiserName) {
        this.appraiserName = appraiserName;
    }

    public String getCooperationCompany() {
        return cooperationCompany;
    }

    public void setCooperationCompany(String cooperationCompany) {
        this.cooperationCompany = cooperationCompany;
    }

    /**
     * Does not return the stored field. It runs it through UnitUtils.getPriceFromServer, so the
     * caller sees the converted form of what setCooperationMoney stored.
     */
    public String getCooperationMoney() {
        return UnitUtils.getPriceFromServer(cooperationMoney);
    }

    /**
     * Converts the input with UnitUtils.getPriceFromClient before storing it. The value written by
     * writeToParcel is this stored form, so parcelling applies no further conversion and the
     * rebuilt object converts it only when read through the getter.
     */
    public void setCooperationMoney(String cooperationMoney) {
        this.cooperationMoney = UnitUtils.getPriceFromClient(cooperationMoney);
    }

    public String getCreateDateStr() {
        return createDateStr;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
    }

    public String getCustomLabel() {
        return customLabel;
    }

    public void setCustomLabel(String customLabel) {
        this.customLabel = customLabel;
    }

    /**
     * Wraps customLabel with the TemporaryNo helper, so an empty label is shown by the helper's
     * rule rather than as null.
     */
    public String getCustomLabelFormat() {
        return StringYUtils.replaceEmptyStrToTemporaryNo(customLabel);
    }

    public String getFirstLicensePlateDateStr() {
        return firstLicensePlateDateStr;
    }

    public void setFirstLicensePlateDateStr(String firstLicensePlateDateStr) {
        this.firstLicensePlateDateStr = firstLicensePlateDateStr;
    }

    /**
     * Formats the text date firstLicensePlateDateStr, not the raw firstLicensePlateDate.
     */
    public String getFirstLicensePlateDateStrFormat() {
        return StringYUtils.replaceEmptyStrToTemporaryNo(firstLicensePlateDateStr);
    }

    public String getIsAdoptStr() {
        return isAdoptStr;
    }

    public void setIsAdoptStr(String isAdoptStr) {
        this.isAdoptStr = isAdoptStr;
    }

    /**
     * Primitive overload of setAuditor. It cannot receive null, so it never throws.
     */
    public void setAuditor(boolean auditor) {
        isAuditor = auditor;
    }

    public String getIsChangeStr() {
        return isChangeStr;
    }

    public void setIsChangeStr(String isChangeStr) {
        this.isChangeStr = isChangeStr;
    }

    /**
     * Primitive overload of setInitiator; it stores the flag directly.
     */
    public void setInitiator(boolean initiator) {
        isInitiator = initiator;
    }

    public List<String> getOrderResourceList() {
        return orderResourceList;
    }

    public void setOrderResourceList(List<String> orderResourceList) {
        this.orderResourceList = orderResourceList;
    }

    /**
     * Returns the list size, or 0 when the list is null. An empty but non-null list also gives 0.
     */
    public int getOrderResourceListSize() {
        if (orderResourceList != null) {
            return orderResourceList.size();
        }
        return 0;
    }

    /**
     * 计算资料数量
     */
    public String getOrderResourceListSizeStr() {
        // Appends " 张" to the count from getOrderResourceListSize. Three resources give "3 张", and
        // a null list gives "0 张".
        return getOrderResourceListSize() + " 张";
    }

    public String getPurchaseDateStr() {
        return purchaseDateStr;
    }

    public void setPurchaseDateStr(String purchaseDateStr) {
        this.purchaseDateStr = purchaseDateStr;
    }

    /**
     * Wraps purchaseDateStr, the text partner of purchaseDate, with the TemporaryNo helper.
     */
    public String getPurchaseDateStrFormat() {
        return StringYUtils.replaceEmptyStrToTemporaryNo(purchaseDateStr);
    }

    public String getPurchaseSourceStr() {
        return purchaseSourceStr;
    }

    public void setPurchaseSourceStr(String purchaseSourceStr) {
        this.purchaseSourceStr = purchaseSourceStr;
    }

    public String getPurchaseTypeStr() {
        return purchaseTypeStr;
    }

    public void setPurchaseTypeStr(String purchaseTypeStr) {
        this.purchaseTypeStr = purchaseTypeStr;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getReservePriceStr() {
        return reservePriceStr;
    }

    public void setReservePriceStr(String reservePriceStr) {
        this.reservePriceStr = reservePriceStr;
    }

    /**
     * Same million-unit helper as the purchase price text; the raw reservePrice has no Format
     * getter.
     */
    public String getReservePriceStrFormat() {
        return StringYUtils.replaceEmptyStrToCenterLineAndMillion(reservePriceStr);
    }

    public String getShortShopName() {
        return shortShopName;
    }

    public void setShortShopName(String shortShopName) {
        this.shortShopName = shortShopName;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public String getSourceAppraiserName() {
        return sourceAppraiserName;
    }

    public void setSourceAppraiserName(String sourceAppraiserName) {
        this.sourceAppraiserName = sourceAppraiserName;
    }

    public String getSourceShopName() {
        return sourceShopName;
    }

    public void setSourceShopName(String sourceShopName) {
        this.sourceShopName = sourceShopName;
    }

    public int getStoreType() {
        return storeType;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    public String getSuggestSalePriceStr() {
        return suggestSalePriceStr;
    }

    public void setSuggestSalePriceStr(String suggestSalePriceStr) {
        this.suggestSalePriceStr = suggestSalePriceStr;
    }

    /**
     * Formats suggestSalePriceStr with the same helper as the other price texts.
     */
    public String getSuggestSalePriceStrFormat() {
        return StringYUtils.replaceEmptyStrToCenterLineAndMillion(suggestSalePriceStr);
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public boolean isShouldShowPayDetail() {
        return shouldShowPayDetail;
    }

    public void setShouldShowPayDetail(boolean shouldShowPayDetail) {
        this.shouldShowPayDetail = shouldShowPayDetail;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so no CONTENTS_FILE_DESCRIPTOR flag is
     * reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of writes here is the parcel's layout. Each write must be matched by a read of the
     * same type at the same position in the Parcel constructor, or every later field is misread.
     * The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // siteId goes first even though it is declared late in the class, so the reader must begin
        // with readInt.
        dest.writeInt(this.siteId);
        dest.writeString(this.shopCode);
        dest.writeString(this.shopName);
        dest.writeString(this.shortShopName);
        dest.writeString(this.carId);
        dest.writeString(this.carName);
        dest.writeString(this.carVin);
        dest.writeString(this.carNumber);
        dest.writeString(this.carPic);
        dest.writeString(this.firstLicensePlateDate);
        dest.writeString(this.firstLicensePlateDateStr);
        dest.writeString(this.mileage);
        dest.writeString(this.mileageStr);
        dest.writeString(this.owner);
        dest.writeString(this.appraiser);
        dest.writeString(this.appraiserName);
        dest.writeString(this.customLabel);
        dest.writeString(this.purchaseId);
        dest.writeString(this.createDate);
        dest.writeString(this.createDateStr);
        dest.writeString(this.purchaseDate);
        dest.writeString(this.purchaseDateStr);
        dest.writeString(this.auditStatus);
        dest.writeString(this.auditStatusStr);
        // An int written between strings. The reader must call readInt at exactly this point, or
        // the following string reads shift.
        dest.writeInt(this.contractStatus);
        dest.writeString(this.contractStatusStr);
        dest.writeString(this.purchasePrice);
        dest.writeString(this.purchasePriceStr);
        dest.writeString(this.payedAmount);
        dest.writeString(this.needPayAmount);
        // Booleans are written as one byte each, 1 for true and 0 for false.
        dest.writeByte(this.isAuditor ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isInitiator ? (byte) 1 : (byte) 0);
        dest.writeString(this.rejectReason);
        dest.writeString(this.earnest);
        dest.writeString(this.estimateFixPrice);
        dest.writeString(this.suggestSalePrice);
        dest.writeString(this.suggestSalePriceStr);
        dest.writeString(this.reservePrice);
        dest.writeString(this.reservePriceStr);
        dest.writeString(this.transfer);
        dest.writeString(this.transferStr);
        dest.writeString(this.purchaseType);
        dest.writeString(this.purchaseTypeStr);
        dest.writeString(this.sellerType);
        dest.writeString(this.sellerTypeStr);
        dest.writeString(this.purchaseSource);
        dest.writeString(this.purchaseSourceStr);
        dest.writeString(this.sellerId);
        dest.writeString(this.sellerPhone);
        dest.writeString(this.sellerName);
        dest.writeString(this.sellerIdNumber);
        dest.writeString(this.payee);
        dest.writeString(this.bankName);
        dest.writeString(this.bankAccount);
        dest.writeString(this.sellerOtherAccount);
        dest.writeString(this.sellerAdress);
        // Written even when still at its default true, so the reader always gets an explicit
        // value.
        dest.writeByte(this.isAdopt ? (byte) 1 : (byte) 0);
        dest.writeString(this.isAdoptStr);
        dest.writeString(this.sourceShopCode);
        dest.writeString(this.sourceShopName);
        // Another int among strings, matched by readInt at the same position when reading.
        dest.writeInt(this.storeType);
        dest.writeString(this.sourceAppraiser);
        dest.writeString(this.sourceAppraiserName);
        dest.writeByte(this.isChange ? (byte) 1 : (byte) 0);
        dest.writeString(this.isChangeStr);
        dest.writeString(this.changeCarInfo);
        dest.writeString(this.changeCarVin);
        dest.writeString(this.comment);
        dest.writeString(this.cooperationCompany);
        // Writes the stored, already-converted field directly, bypassing getCooperationMoney and
        // its UnitUtils conversion.
        dest.writeString(this.cooperationMoney);
        dest.writeString(this.orderDesc);
        dest.writeString(this.subOrderDesc);
        dest.writeString(this.linkUrl);
        // The last two flags come just before the list, so the list is the final item in the
        // stream.
        dest.writeByte(this.shouldShowPayDetail ? (byte) 1 : (byte) 0);
        dest.writeByte(this.valid ? (byte) 1 : (byte) 0);
        // The list is written last, so adding a field after it means adding the matching read
        // after createStringArrayList.
        dest.writeStringList(this.orderResourceList);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. It is protected so that CREATOR
     * can call it.
     */
    protected PurchaseOrderDetail(Parcel in) {
        this.siteId = in.readInt();
        this.shopCode = in.readString();
        this.shopName = in.readString();
        this.shortShopName = in.readString();
        this.carId = in.readString();
        this.carName = in.readString();
        this.carVin = in.readString();
        this.carNumber = in.readString();
        this.carPic = in.readString();
        this.firstLicensePlateDate = in.readString();
        this.firstLicensePlateDateStr = in.readString();
        this.mileage = in.readString();
        this.mileageStr = in.readString();
        this.owner = in.readString();
        this.appraiser = in.readString();
        this.appraiserName = in.readString();
        this.customLabel = in.readString();
        this.purchaseId = in.readString();
        this.createDate = in.readString();
        this.createDateStr = in.readString();
        this.purchaseDate = in.readString();
        this.purchaseDateStr = in.readString();
        this.auditStatus = in.readString();
        this.auditStatusStr = in.readString();
        this.contractStatus = in.readInt();
        this.contractStatusStr = in.readString();
        this.purchasePrice = in.readString();
        this.purchasePriceStr = in.readString();
        this.payedAmount = in.readString();
        this.needPayAmount = in.readString();
        // Any non-zero byte becomes true, mirroring the 1/0 encoding used when writing.
        this.isAuditor = in.readByte() != 0;
        this.isInitiator = in.readByte() != 0;
        this.rejectReason = in.readString();
        this.earnest = in.readString();
        this.estimateFixPrice = in.readString();
        this.suggestSalePrice = in.readString();
        this.suggestSalePriceStr = in.readString();
        this.reservePrice = in.readString();
        this.reservePriceStr = in.readString();
        this.transfer = in.readString();
        this.transferStr = in.readString();
        this.purchaseType = in.readString();
        this.purchaseTypeStr = in.readString();
        this.sellerType = in.readString();
        this.sellerTypeStr = in.readString();
        this.purchaseSource = in.readString();
        this.purchaseSourceStr = in.readString();
        this.sellerId = in.readString();
        this.sellerPhone = in.readString();
        this.sellerName = in.readString();
        this.sellerIdNumber = in.readString();
        this.payee = in.readString();
        this.bankName = in.readString();
        this.bankAccount = in.readString();
        this.sellerOtherAccount = in.readString();
        this.sellerAdress = in.readString();
        // Replaces the declared default of true with the value that was written.
        this.isAdopt = in.readByte() != 0;
        this.isAdoptStr = in.readString();
        this.sourceShopCode = in.readString();
        this.sourceShopName = in.readString();
        this.storeType = in.readInt();
        this.sourceAppraiser = in.readString();
        this.sourceAppraiserName = in.readString();
        this.isChange = in.readByte() != 0;
        this.isChangeStr = in.readString();
        this.changeCarInfo = in.readString();
        this.changeCarVin = in.readString();
        this.comment = in.readString();
        this.cooperationCompany = in.readString();
        // Assigns the raw stored form directly, so no UnitUtils conversion is applied on the way
        // in.
        this.cooperationMoney = in.readString();
        this.orderDesc = in.readString();
        this.subOrderDesc = in.readString();
        this.linkUrl = in.readString();
        this.shouldShowPayDetail = in.readByte() != 0;
        this.valid = in.readByte() != 0;
        // Reads the list written last by writeStringList. The rebuilt object gets a list made from
        // the stream, not the original instance.
        this.orderResourceList = in.createStringArrayList();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances, so it must stay
     * public, static and named this way.
     */
    public static final Parcelable.Creator<PurchaseOrderDetail> CREATOR = new Parcelable.Creator<PurchaseOrderDetail>() {
        @Override
        public PurchaseOrderDetail createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which consumes the fields in the written
            // order.
            return new PurchaseOrderDetail(source);
        }

        @Override
        public PurchaseOrderDetail[] newArray(int size) {
            // Allocates an array of the requested size whose slots are all null.
            return new PurchaseOrderDetail[size];
        }
    };
}
