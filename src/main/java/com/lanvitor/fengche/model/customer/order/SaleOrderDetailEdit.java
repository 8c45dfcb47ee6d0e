/*
 * Carries the full editable state of one sales order as a mutable bean: identifiers, status codes,
 * buyer and payment details, fee and profit amounts, and timestamps. Each field is reached only
 * through its own getter and setter, which read or write it directly with no validation,
 * conversion or derivation, so related values never update one another. Amounts are whole-number
 * ints, times and dates are unparsed strings, and unset fields read as 0, null or false by Java
 * defaults. Callers own every consistency rule, such as keeping paid and unpaid amounts in step.
 */
package com.lanvitor.fengche.model.customer.order;

/**
 * 销售订单修改类
 */

public class SaleOrderDetailEdit {
    /**
     * Identifiers and codes held as String keep any letters or leading zeros intact; null means
     * the value was never set, and setting null later looks the same.
     */
    private String carId;
    /**
     * Raw numeric status code with no enum or range check; the text forms in displayStatus and
     * orderStatusText are separate fields, and nothing here keeps the three in agreement.
     */
    private int orderStatus;
    private String salesId;
    /**
     * Stored as a bare int code; the class defines no mapping for it and accepts any value, with 0
     * as the unset default.
     */
    private int payType;//支付类型
    /**
     * Money fields in this class are ints, so they hold whole units only and top out at
     * 2,147,483,647; an amount never set reads 0, the same as a genuine zero amount.
     */
    private int goodsAmount;//货款
    /**
     * Times are kept as the formatted text itself rather than a date type, so any comparison or
     * arithmetic needs parsing first; plain string comparison follows time order only while every
     * value uses the same zero-padded layout.
     */
    private String createTime;//创建时间 格式:2016-09-07 10:17:11
    private String payTime;//支付时间 格式:2016-09-07 10:17:11
    private String reserveTime;//预约时间 格式:2016-09-07 10:17:11
    private String overTime;//成交时间 格式:2016-09-07 10:17:11
    private String settleFinishTime;//资金结算时间 格式:2016-09-07 10:17:11
    private String securedTransBeginTime;//担保交易开始时间 yyyy-MM-dd hh:mm:ss
    private int realPayAmount;//实际支付金额
    /**
     * Not computed from realPayAmount or alreadyPayAmount: each of the three has its own setter
     * and is stored independently, so code that changes one must set the others itself.
     */
    private int needPayAmount;//需支付金额  核心数据 实际支付-核心数据(代表实际未支付)
    private int alreadyPayAmount;//已支付 核心数据
    private String carVinNumber;//车架号
    /**
     * Exposed through isIsStaging and setIsStaging, which JavaBean naming maps back to a property
     * called isStaging; an order that never sets it reads false.
     */
    private boolean isStaging;//是否支持分期
    /**
     * Plain int with no range check, and no down-payment figure is derived from it here;
     * payPercent, downPayments and firstPay are all set separately.
     */
    private int payPercent;//首付比例
    private String getCarTime;//提车时间
    private String applyRightsTime;//申请交车时间
    private int commission;//佣金
    private int qualityBond;//质量保证金
    private int securedTransactionsFee;//担保交易手续费
    /**
     * Source code for the order, accepted as any int; 0 is both the unset default and whatever 0
     * means to the caller, so absence cannot be told apart from that value.
     */
    private int orderSource;//单据来源
    private String displayStatus;
    private String buyerPhone;//买家手机号
    private String buyerName;//买主名字
    private String buyerType;
    /**
     * Kept as text so an identity number containing letters or leading zeros is not altered;
     * cardType below records the kind of document as an int code not defined in this class.
     */
    private String identityCard;//证件号码
    private int cardType;//证件类型
    private String provinceCode;//省份ID
    private String cityCode;//城市ID
    /**
     * siteId is an int while provinceCode and cityCode are strings, so lookups keyed on these
     * three must use each field's own type.
     */
    private int siteId;//运营商ID
    /**
     * Cancellation and return times are set separately from orderStatus; changing the status
     * through its setter does not stamp either of them.
     */
    private String orderCancelTime;//订单取消时间
    private String carReturnTime;//车辆退库时间
    private String operator;//操作者
    private String salesName;
    private String saleType;
    private String payee;//收款人
    private String bankName;//银行
    /**
     * Held and returned exactly as given to setBankAccount; the class applies no masking or
     * formatting.
     */
    private String bankAccount;//银行卡号

    private int earnest;//定金
    /**
     * premium and restPay carry the same label, as do downPayments and firstPay; they are distinct
     * fields with separate accessors, and setting one never changes its counterpart.
     */
    private int premium;//尾款
    private int downPayments;//首付
    private int mortgage;//按揭款
    private int mortgageHandling;//按揭手续费
    /**
     * Unlike transferFee below, this is text, so it may be null and is not a numeric amount.
     */
    private String transfer;//转让
    private int transferFee;//转让费
    /**
     * Because the field name already starts with get, its accessors are getGetArchivesFee and
     * setGetArchivesFee; code binding by JavaBean property name must use getArchivesFee.
     */
    private int getArchivesFee;//上牌费
    private String saleCounselorId;//销售顾问Id
    private String saleCounselorName;//销售顾问Name
    private String submitterId;//提交人Id
    /**
     * Period count, monthly repayment and the mortgage amount are independent: nothing here checks
     * that mortgagePeriod times monthlyPaymentLoan relates to mortgage.
     */
    private int mortgagePeriod;//按揭期数
    private int monthlyPaymentLoan;//按揭每月还款金额
    private int compulsoryLiability;//交强险
    private String comments;//备注
    private int fairMortgageFee;//公平抵押担保费
    private int renewalDeposit;//续费定金
    private int installationFee;//改装款
    /**
     * Profit figures are plain ints, so a loss can be stored as a negative number; nothing in the
     * class totals them.
     */
    private int insuranceProfit;//保险盈利
    private int accessoriesProfit;//配件盈利
    private String customLabel;//自定义便签
    private String dateUpdate;//更新时间
    private String customerId;//客户Id
    /**
     * Any int is stored; the listed codes are not enforced, so an order that never sets this reads
     * 0, which matches none of them.
     */
    private int businessType;//业务Id 1-新车 2-二手车 3-买车宝 4.批发订单（无此数据） 5.寻车抵用券
    /**
     * An int flag rather than a boolean, so values other than 0 and 1 can be stored; unset reads
     * 0.
     */
    private int isSync;//是否同步
    private String orderCode;//凤巢订单号
    private String insuranceCompany;//保险公司名字
    /**
     * Although the codes are digits, the field is a String: comparisons must use text such as "2",
     * and an unset null is distinct from "0".
     */
    private String auditStatus;//0-无需审核,1-待审核,2-审核通过,3审核不通过
    private String mortgageCompanies;//按揭公司名称
    /**
     * Shares its label with qualityBond above; the two are separate fields and neither is copied
     * into the other.
     */
    private int qualityAssurance;//内, 质量保证金
    private int boutiqueInstallation;//内, 精品安装费
    private String payMan;//付款人
    private int firstPay;//首付款
    private int restPay;//尾款
    /**
     * Free text with no date format enforced, unlike the creation and payment time fields whose
     * format is noted.
     */
    private String restPayDate;//尾款预计付款日期(确认书上的日期)
    /**
     * orderSn is numeric while orderCode is a string; the class holds both without linking them.
     */
    private int orderSn;
    private String buyerId;
    private String sellerCode;
    private String carName;
    private String customerSource;
    private String customerAddress;
    private String otherPayAccount;

    /**
     * A price held as text, unlike the int amount fields, so it must be parsed before arithmetic
     * and may be null.
     */
    private String auctionHighestPrice;
    private String saleChannel;
    /**
     * Stored as given, not summed from goodsAmount or any of the fee fields.
     */
    private int totalSaleMoney;
    private String manufacturerSystemDate;
    private String saleChannelName;
    private int manufacturerRebateCost;
    private String rebatePolicy;
    /**
     * Text label kept apart from the int orderStatus and from displayStatus; none of the three is
     * derived from another.
     */
    private String orderStatusText;
    private int carStatus;

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public int getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(int orderSn) {
        this.orderSn = orderSn;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public String getSellerCode() {
        return sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getSalesId() {
        return salesId;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(int goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public String getOverTime() {
        return overTime;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public String getSettleFinishTime() {
        return settleFinishTime;
    }

    public void setSettleFinishTime(String settleFinishTime) {
        this.settleFinishTime = settleFinishTime;
    }

    public String getSecuredTransBeginTime() {
        return securedTransBeginTime;
    }

    public void setSecuredTransBeginTime(String securedTransBeginTime) {
        this.securedTransBeginTime = securedTransBeginTime;
    }

    public int getRealPayAmount() {
        return realPayAmount;
    }

    public void setRealPayAmount(int realPayAmount) {
        this.realPayAmount = realPayAmount;
    }

    public int getNeedPayAmount() {
        return needPayAmount;
    }

    /**
     * Overwrites only needPayAmount; realPayAmount and alreadyPayAmount keep their previous
     * values.
     */
    public void setNeedPayAmount(int needPayAmount) {
        this.needPayAmount = needPayAmount;
    }

    public int getAlreadyPayAmount() {
        return alreadyPayAmount;
    }

    public void setAlreadyPayAmount(int alreadyPayAmount) {
        this.alreadyPayAmount = alreadyPayAmount;
    }

    public String getCarVinNumber() {
        return carVinNumber;
    }

    public void setCarVinNumber(String carVinNumber) {
        this.carVinNumber = carVinNumber;
    }

    /**
     * Named with a doubled is because the field itself starts with is; returns the stored flag
     * directly.
     */
    public boolean isIsStaging() {
        return isStaging;
    }

    public void setIsStaging(boolean isStaging) {
        this.isStaging = isStaging;
    }

    public int getPayPercent() {
        return payPercent;
    }

    public void setPayPercent(int payPercent) {
        this.payPercent = payPercent;
    }

    public String getGetCarTime() {
        return getCarTime;
    }

    public void setGetCarTime(String getCarTime) {
        this.getCarTime = getCarTime;
    }

    public String getApplyRightsTime() {
        return applyRightsTime;
    }

    public void setApplyRightsTime(String applyRightsTime) {
        this.applyRightsTime = applyRightsTime;
    }

    public int getCommission() {
        return commission;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public int getQualityBond() {
        return qualityBond;
    }

    public void setQualityBond(int qualityBond) {
        this.qualityBond = qualityBond;
    }

    public int getSecuredTransactionsFee() {
        return securedTransactionsFee;
    }

    public void setSecuredTransactionsFee(int securedTransactionsFee) {
        this.securedTransactionsFee = securedTransactionsFee;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public String getDisplayStatus() {
        return displayStatus;
    }

    public void setDisplayStatus(String displayStatus) {
        this.displayStatus = displayStatus;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getBuyerType() {
        return buyerType;
    }

    public void setBuyerType(String buyerType) {
        this.buyerType = buyerType;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public String getOrderCancelTime() {
        return orderCancelTime;
    }

    public void setOrderCancelTime(String orderCancelTime) {
        this.orderCancelTime = orderCancelTime;
    }

    public String getCarReturnTime() {
        return carReturnTime;
    }

    public void setCarReturnTime(String carReturnTime) {
        this.carReturnTime = carReturnTime;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getSalesName() {
        return salesName;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }

    public String getSaleType() {
        return saleType;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public int getEarnest() {
        return earnest;
    }

    public void setEarnest(int earnest) {
        this.earnest = earnest;
    }

    public int getPremium() {
        return premium;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    public int getDownPayments() {
        return downPayments;
    }

    public void setDownPayments(int downPayments) {
        this.downPayments = downPayments;
    }

    public int getMortgage() {
        return mortgage;
    }

    public void setMortgage(int mortgage) {
        this.mortgage = mortgage;
    }

    public int getMortgageHandling() {
        return mortgageHandling;
    }

    public void setMortgageHandling(int mortgageHandling) {
        this.mortgageHandling = mortgageHandling;
    }

    public String getTransfer() {
        return transfer;
    }

    public void setTransfer(String transfer) {
        this.transfer = transfer;
    }

    public int getTransferFee() {
        return transferFee;
    }

    public void setTransferFee(int transferFee) {
        this.transferFee = transferFee;
    }

    public int getGetArchivesFee() {
        return getArchivesFee;
    }

    public void setGetArchivesFee(int getArchivesFee) {
        this.getArchivesFee = getArchivesFee;
    }

    public String getSaleCounselorId() {
        return saleCounselorId;
    }

    public void setSaleCounselorId(String saleCounselorId) {
        this.saleCounselorId = saleCounselorId;
    }

    public String getSaleCounselorName() {
        return saleCounselorName;
    }

    public void setSaleCounselorName(String saleCounselorName) {
        this.saleCounselorName = saleCounselorName;
    }

    public String getSubmitterId() {
        return submitterId;
    }

    public void setSubmitterId(String submitterId) {
        this.submitterId = submitterId;
    }

    public int getMortgagePeriod() {
        return mortgagePeriod;
    }

    public void setMortgagePeriod(int mortgagePeriod) {
        this.mortgagePeriod = mortgagePeriod;
    }

    public int getMonthlyPaymentLoan() {
        return monthlyPaymentLoan;
    }

    public void setMonthlyPaymentLoan(int monthlyPaymentLoan) {
        this.monthlyPaymentLoan = monthlyPaymentLoan;
    }

    public int getCompulsoryLiability() {
        return compulsoryLiability;
    }

    public void setCompulsoryLiability(int compulsoryLiability) {
        this.compulsoryLiability = compulsoryLiability;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public int getFairMortgageFee() {
        return fairMortgageFee;
    }

    public void setFairMortgageFee(int fairMortgageFee) {
        this.fairMortgageFee = fairMortgageFee;
    }

    public int getRenewalDeposit() {
        return renewalDeposit;
    }

    public void setRenewalDeposit(int renewalDeposit) {
        this.renewalDeposit = renewalDeposit;
    }

    public int getInstallationFee() {
        return installationFee;
    }

    public void setInstallationFee(int installationFee) {
        this.installationFee = installationFee;
    }

    public int getInsuranceProfit() {
        return insuranceProfit;
    }

    public void setInsuranceProfit(int insuranceProfit) {
        this.insuranceProfit = insuranceProfit;
    }

    public int getAccessoriesProfit() {
        return accessoriesProfit;
    }

    public void setAccessoriesProfit(int accessoriesProfit) {
        this.accessoriesProfit = accessoriesProfit;
    }

    public String getCustomLabel() {
        return customLabel;
    }

    public void setCustomLabel(String customLabel) {
        this.customLabel = customLabel;
    }

    public String getDateUpdate() {
        return dateUpdate;
    }

    public void setDateUpdate(String dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getIsSync() {
        return isSync;
    }

    public void setIsSync(int isSync) {
        this.isSync = isSync;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    /**
     * Accepts any string, including null or values outside the listed codes, with no check.
     */
    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getMortgageCompanies() {
        return mortgageCompanies;
    }

    public void setMortgageCompanies(String mortgageCompanies) {
        this.mortgageCompanies = mortgageCompanies;
    }

    public int getQualityAssurance() {
        return qualityAssurance;
    }

    public void setQualityAssurance(int qualityAssurance) {
        this.qualityAssurance = qualityAssurance;
    }

    public int getBoutiqueInstallation() {
        return boutiqueInstallation;
    }

    public void setBoutiqueInstallation(int boutiqueInstallation) {
        this.boutiqueInstallation = boutiqueInstallation;
    }

    public String getPayMan() {
        return payMan;
    }

    public void setPayMan(String payMan) {
        this.payMan = payMan;
    }

    public int getFirstPay() {
        return firstPay;
    }

    public void setFirstPay(int firstPay) {
        this.firstPay = firstPay;
    }

    public int getRestPay() {
        return restPay;
    }

    public void setRestPay(int restPay) {
        this.restPay = restPay;
    }

    public String getRestPayDate() {
        return restPayDate;
    }

    public void setRestPayDate(String restPayDate) {
        this.restPayDate = restPayDate;
    }

    public String getCustomerSource() {
        return customerSource;
    }

    public void setCustomerSource(String customerSource) {
        this.customerSource = customerSource;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getOtherPayAccount() {
        return otherPayAccount;
    }

    public void setOtherPayAccount(String otherPayAccount) {
        this.otherPayAccount = otherPayAccount;
    }

    public String getAuctionHighestPrice() {
        return auctionHighestPrice;
    }

    public void setAuctionHighestPrice(String auctionHighestPrice) {
        this.auctionHighestPrice = auctionHighestPrice;
    }

    public String getSaleChannel() {
        return saleChannel;
    }

    public void setSaleChannel(String saleChannel) {
        this.saleChannel = saleChannel;
    }

    public String getManufacturerSystemDate() {
        return manufacturerSystemDate;
    }

    public void setManufacturerSystemDate(String manufacturerSystemDate) {
        this.manufacturerSystemDate = manufacturerSystemDate;
    }

    public String getSaleChannelName() {
        return saleChannelName;
    }

    public void setSaleChannelName(String saleChannelName) {
        this.saleChannelName = saleChannelName;
    }

    public int getManufacturerRebateCost() {
        return manufacturerRebateCost;
    }

    public void setManufacturerRebateCost(int manufacturerRebateCost) {
        this.manufacturerRebateCost = manufacturerRebateCost;
    }

    public String getRebatePolicy() {
        return rebatePolicy;
    }

    public void setRebatePolicy(String rebatePolicy) {
        this.rebatePolicy = rebatePolicy;
    }

    /**
     * Returns the stored total as last set, not a sum of the component amounts.
     */
    public int getTotalSaleMoney() {
        return totalSaleMoney;
    }

    public void setTotalSaleMoney(int totalSaleMoney) {
        this.totalSaleMoney = totalSaleMoney;
    }

    public String getOrderStatusText() {
        return orderStatusText;
    }

    public void setOrderStatusText(String orderStatusText) {
        this.orderStatusText = orderStatusText;
    }

    public int getCarStatus() {
        return carStatus;
    }

    /**
     * Stores the car's status code independently of orderStatus; updating one never updates the
     * other.
     */
    public void setCarStatus(int carStatus) {
        this.carStatus = carStatus;
    }
}
