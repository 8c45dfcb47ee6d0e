/*
 * Holds one wallet transaction record as plain String fields with getters and setters, plus four
 * String status codes. Gson fills instances by field name when BillsData parses its items list, so
 * each field name must equal its JSON key. Values are kept exactly as sent, with no parsing,
 * checks or defaults, and a key the server leaves out leaves its field null.
 */
package com.lanvitor.android.sdk.wallet.api.model;

import java.io.Serializable;

/**
 * 钱包流水账单
 */
public class Bill implements Serializable {

    /**
     * Has no fromJson of its own; instances are filled by Gson through BillsData, so field names
     * must match the server keys.
     */
    private static final long serialVersionUID = 889241394032232515L;


    /**
     * The four codes are "0" through "3"; a status string outside that set matches none of them,
     * and nothing here rejects it.
     */
    public static final String STATE_PROCESSING = "0";// 处理中

    public static final String STATE_SUCCESS = "1";// 成功

    public static final String STATE_FAILED = "2";// 失败

    /**
     * Status codes are strings compared against transactionStatus, not ints.
     */
    public static final String STATE_DONGJIE = "3";// 账款冻结，不支持查询

    // 流水号
    private String serialNumber;

    // URL
    private String tradeIcon;

    // 流水业务类型[简单描述(用于区分具体业务的描述),比如基本汽车服务费]
    private String businessType;

    // 流水描述
    private String transactionInfo;

    // 流水金额
    private String transactionMoney;

    // 流水状态(0正在处理中,1成功,2失败,3"账款冻结，不支持查询")
    private String transactionStatus;

    // 流水变动余额
    private String transactionBalance;

    // 交易信息(平台服务费)
    private String transactionOtherInfo;

    // 资金来源
    private String fundingSources;

    // 后端给出的具体描述
    private String recordDetailTitle;

    /**
     * Filled by name through Gson like the other fields; the Sfee fields follow the same rule.
     */
    private String recordNumber;

    /**
     * Gson maps this by its exact field name, so renaming it without changing the server key
     * leaves it null after parsing.
     */
    private String recordDetailTitleSfee;

    // 记录名称
    private String recordName;

    // 记录更新时间
    private String recordUpdateTime;

    // 记录创建时间
    private String recordCreatTime;

    /**
     * Set only by Gson or its setter; nothing in this class derives it from recordName.
     */
    private String recordNameSfee;

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getFundingSources() {
        return fundingSources;
    }

    public void setFundingSources(String fundingSources) {
        this.fundingSources = fundingSources;
    }

    /**
     * Times are kept as the server's raw strings, with no date parsing or format check here.
     */
    public String getRecordCreatTime() {
        return recordCreatTime;
    }

    public void setRecordCreatTime(String recordCreatTime) {
        this.recordCreatTime = recordCreatTime;
    }

    public String getRecordDetailTitle() {
        return recordDetailTitle;
    }

    public void setRecordDetailTitle(String recordDetailTitle) {
        this.recordDetailTitle = recordDetailTitle;
    }

    public String getRecordName() {
        return recordName;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(String  recordNumber) {
        this.recordNumber = recordNumber;
    }

    public String getRecordUpdateTime() {
        return recordUpdateTime;
    }

    public void setRecordUpdateTime(String recordUpdateTime) {
        this.recordUpdateTime = recordUpdateTime;
    }

    /**
     * Returned exactly as received; this class checks neither its uniqueness nor its format.
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getTradeIcon() {
        return tradeIcon;
    }

    public void setTradeIcon(String tradeIcon) {
        this.tradeIcon = tradeIcon;
    }

    public String getTransactionBalance() {
        return transactionBalance;
    }

    public void setTransactionBalance(String transactionBalance) {
        this.transactionBalance = transactionBalance;
    }

    public String getTransactionInfo() {
        return transactionInfo;
    }

    public void setTransactionInfo(String transactionInfo) {
        this.transactionInfo = transactionInfo;
    }

    /**
     * Returned unparsed, and null when the key was absent; amounts and balances get no numeric
     * handling in this class.
     */
    public String getTransactionMoney() {
        return transactionMoney;
    }

    public void setTransactionMoney(String transactionMoney) {
        this.transactionMoney = transactionMoney;
    }

    public String getTransactionOtherInfo() {
        return transactionOtherInfo;
    }

    public void setTransactionOtherInfo(String transactionOtherInfo) {
        this.transactionOtherInfo = transactionOtherInfo;
    }

    /**
     * Match against the STATE_ codes with equals, constant first: STATE_FAILED.equals(status) is
     * true for "2", and false rather than an exception when status is null.
     */
    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public String getRecordNameSfee() {
        return recordNameSfee;
    }

    public void setRecordNameSfee(String recordNameSfee) {
        this.recordNameSfee = recordNameSfee;
    }

    public String getRecordDetailTitleSfee() {
        return recordDetailTitleSfee;
    }

    public void setRecordDetailTitleSfee(String recordDetailTitleSfee) {
        this.recordDetailTitleSfee = recordDetailTitleSfee;
    }
}
