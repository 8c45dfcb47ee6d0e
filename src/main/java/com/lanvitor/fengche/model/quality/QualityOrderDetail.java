/*
 * Holds one warranty order's ids, buyer data, car data, prices, warranty status, commission,
 * purchase documents and payment fields. Every accessor reads or writes its field unchanged, with
 * no validation, formatting or derivation between fields. Int fields read 0 and String fields read
 * null when never set. No field carries @Expose.
 */
package com.lanvitor.fengche.model.quality;

/**
 * 下单详情的model类
 */
public class QualityOrderDetail {

    /**
     * qaId is an int while carId and orderCode are Strings, so the three ids are held in different
     * types.
     */
    private int qaId;
    private String carId;
    private String orderCode;
    private String buyerName;
    private String buyerPhone;
    /**
     * orderStatus and orderStatusName are set independently. Nothing keeps the name in step with
     * the code.
     */
    private int orderStatus;
    /**
     * carPrice, usedPrice, schemePrice, shouldPayPrice and compensateLimit are ints, so fractional
     * amounts cannot be held. shouldPayPrice is not computed from schemePrice: setting schemePrice
     * to 3000 leaves shouldPayPrice at 0 until it is set.
     */
    private int carPrice;
    private String carName;

    private String carImgUrl;
    private String orderStatusName;
    /**
     * dateCreate and dateCreateSimple are separate strings. Neither is derived from the other.
     */
    private String dateCreate;
    private String dateCreateSimple;
    private String underline;

    /**
     * qaStatus, qaStatusName and qaStatusMsg are three separate values. This class has no mapping
     * between them.
     */
    private int qaStatus;
    private String qaStatusName; //质保状态名字
    private int usedPrice; //已用金额
    private String vin;

    private String qaStatusMsg;

    /**
     * commission is held as a String, while commissionStatus is an int code with its own name
     * field.
     */
    private String commission;
    /**
     * Held as a String rather than a boolean, so any check on it has to compare text.
     */
    private String qaActive; //质保是否激活

    private String schemeName;
    private int schemePrice;
    private int shouldPayPrice;

    /**
     * A single String. It is not split into a list here.
     */
    private String parts;

    private String qaDuration; //质保期
    private int compensateLimit; //补偿限额
    /**
     * Null and "" can both occur, and neither is turned into the other.
     */
    private String addValueServices; //增值项目（为空则无）

    private int commissionStatus;//佣金状态（质保佣金）
    private String commissionStatusName;
    private String sellerName;//销售（质保佣金）

    /**
     * The three purchase-document fields are plain Strings, stored and returned as given.
     */
    private String carPurchaseContract;//购车合同凭证
    private String carPurchaseInvoice; // 购车发票凭证
    private String carPurchaseReceipt;//购车回执单凭证

    private String lookDetailUrl; //质保明细

    private String buyerAddress;// 购车人收货的地址
    private String buyerIdentityId;// 购车人的身份证

    /**
     * scheme is an int code kept separate from schemeName and schemePrice. Nothing here ties them
     * together.
     */
    private int scheme; //方案类型
    /**
     * The three payment fields are neither generated nor checked in this class. Each setter
     * overwrites its field, so setPaymentOrderSign(null) clears the signature.
     */
    private String paymentOrderCode;
    private String paymentOrderSign;
    private String paymentOrderBusinessCode;

    /**
     * A free String. No allowed set of values is enforced.
     */
    private String mode;

    public int getQaId() {
        return qaId;
    }

    public void setQaId(int qaId) {
        this.qaId = qaId;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getUsedPrice() {
        return usedPrice;
    }

    public void setUsedPrice(int usedPrice) {
        this.usedPrice = usedPrice;
    }

    public int getQaStatus() {
        return qaStatus;
    }

    public void setQaStatus(int qaStatus) {
        this.qaStatus = qaStatus;
    }

    public String getQaStatusName() {
        return qaStatusName;
    }

    public void setQaStatusName(String qaStatusName) {
        this.qaStatusName = qaStatusName;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public int getCarPrice() {
        return carPrice;
    }

    public void setCarPrice(int carPrice) {
        this.carPrice = carPrice;
    }

    public String getCarImgUrl() {
        return carImgUrl;
    }

    public void setCarImgUrl(String carImgUrl) {
        this.carImgUrl = carImgUrl;
    }

    public String getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(String dateCreate) {
        this.dateCreate = dateCreate;
    }

    public String getDateCreateSimple() {
        return dateCreateSimple;
    }

    public void setDateCreateSimple(String dateCreateSimple) {
        this.dateCreateSimple = dateCreateSimple;
    }

    public String getUnderline() {
        return underline;
    }

    public void setUnderline(String underline) {
        this.underline = underline;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getQaStatusMsg() {
        return qaStatusMsg;
    }

    public void setQaStatusMsg(String qaStatusMsg) {
        this.qaStatusMsg = qaStatusMsg;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    /**
     * Returns the text exactly as stored. Callers decide how to read it as yes or no.
     */
    public String getQaActive() {
        return qaActive;
    }

    public void setQaActive(String qaActive) {
        this.qaActive = qaActive;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public int getSchemePrice() {
        return schemePrice;
    }

    public void setSchemePrice(int schemePrice) {
        this.schemePrice = schemePrice;
    }

    public int getShouldPayPrice() {
        return shouldPayPrice;
    }

    public void setShouldPayPrice(int shouldPayPrice) {
        this.shouldPayPrice = shouldPayPrice;
    }

    public String getParts() {
        return parts;
    }

    public void setParts(String parts) {
        this.parts = parts;
    }

    public String getQaDuration() {
        return qaDuration;
    }

    public void setQaDuration(String qaDuration) {
        this.qaDuration = qaDuration;
    }

    /**
     * Returns 0 when never set, the same as a limit explicitly set to 0.
     */
    public int getCompensateLimit() {
        return compensateLimit;
    }

    public void setCompensateLimit(int compensateLimit) {
        this.compensateLimit = compensateLimit;
    }

    public String getAddValueServices() {
        return addValueServices;
    }

    public void setAddValueServices(String addValueServices) {
        this.addValueServices = addValueServices;
    }

    public int getCommissionStatus() {
        return commissionStatus;
    }

    public void setCommissionStatus(int commissionStatus) {
        this.commissionStatus = commissionStatus;
    }

    public String getCommissionStatusName() {
        return commissionStatusName;
    }

    public void setCommissionStatusName(String commissionStatusName) {
        this.commissionStatusName = commissionStatusName;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getCarPurchaseContract() {
        return carPurchaseContract;
    }

    public void setCarPurchaseContract(String carPurchaseContract) {
        this.carPurchaseContract = carPurchaseContract;
    }

    public String getCarPurchaseInvoice() {
        return carPurchaseInvoice;
    }

    public void setCarPurchaseInvoice(String carPurchaseInvoice) {
        this.carPurchaseInvoice = carPurchaseInvoice;
    }

    public String getCarPurchaseReceipt() {
        return carPurchaseReceipt;
    }

    public void setCarPurchaseReceipt(String carPurchaseReceipt) {
        this.carPurchaseReceipt = carPurchaseReceipt;
    }

    public String getLookDetailUrl() {
        return lookDetailUrl;
    }

    public void setLookDetailUrl(String lookDetailUrl) {
        this.lookDetailUrl = lookDetailUrl;
    }

    public String getBuyerAddress() {
        return buyerAddress;
    }

    public void setBuyerAddress(String buyerAddress) {
        this.buyerAddress = buyerAddress;
    }

    public String getBuyerIdentityId() {
        return buyerIdentityId;
    }

    public void setBuyerIdentityId(String buyerIdentityId) {
        this.buyerIdentityId = buyerIdentityId;
    }

    public int getScheme() {
        return scheme;
    }

    public void setScheme(int scheme) {
        this.scheme = scheme;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getPaymentOrderCode() {
        return paymentOrderCode;
    }

    public void setPaymentOrderCode(String paymentOrderCode) {
        this.paymentOrderCode = paymentOrderCode;
    }

    public String getPaymentOrderSign() {
        return paymentOrderSign;
    }

    public void setPaymentOrderSign(String paymentOrderSign) {
        this.paymentOrderSign = paymentOrderSign;
    }

    public String getPaymentOrderBusinessCode() {
        return paymentOrderBusinessCode;
    }

    public void setPaymentOrderBusinessCode(String paymentOrderBusinessCode) {
        this.paymentOrderBusinessCode = paymentOrderBusinessCode;
    }
}
