/*
 * Holds one wallet ledger entry and lets it pass between Android components as a Parcelable. The
 * protected constructor and writeToParcel move the int billStatus and seventeen strings in one
 * fixed sequence, and that sequence must stay the same on both sides. isPluse sorts the trade
 * method into money in or money out using the PayType codes. The other members are plain getters
 * and setters.
 */
package com.lanvitor.fengche.model.marketing;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**钱包明细
 */
public class BillCashierDetailItem implements Parcelable {


    /**
     * recordNumber : accountBill190174816528142606
     * serialNumber : null
     * transactionInfo : 交易成功
     * tradeMethod : directpay
     * billStatus : 4
     * fundingSources : 微信钱包
     * recordName : 钱包充值
     * transactionBalance : 0
     * transactionMoney : 0.03元
     * transactionOtherInfo :-
     */
    private String recordNumber;
    private String serialNumber;
    private String transactionInfo;
    private String tradeMethod;
    /**
     * The only int field. It goes through writeInt and readInt at the head of the parcel, and
     * every value after it is a string.
     */
    private int billStatus;
    private String businessType;
    private String fundingSources;
    private String recordCreatTime;
    private String recordDetailTitle;
    private String recordDetailTitleSfee;
    private String recordName;
    private String recordNameSfee;
    private String recordUpdateTime;
    private String tradeIcon;
    /**
     * Balance and money arrive as display text that may carry a unit suffix, as the sample above
     * shows, so they must be parsed before any arithmetic.
     */
    private String transactionBalance;
    private String transactionMoney;
    private String transactionOtherInfo;
    private String transactionStatus;

    /**
     * Rebuilds an entry by reading values in exactly the order writeToParcel wrote them: the int
     * first, then the strings from businessType to transactionStatus. This sequence differs from
     * the order the fields are declared in. Adding a field means inserting it at the same position
     * in both methods, or every later value shifts into the wrong field.
     */
    protected BillCashierDetailItem(final Parcel in) {
        billStatus = in.readInt();
        businessType = in.readString();
        fundingSources = in.readString();
        recordCreatTime = in.readString();
        recordDetailTitle = in.readString();
        recordDetailTitleSfee = in.readString();
        recordName = in.readString();
        recordNameSfee = in.readString();
        // recordNumber is read here in the middle of the sequence, even though it is the first
        // field declared.
        recordNumber = in.readString();
        recordUpdateTime = in.readString();
        serialNumber = in.readString();
        tradeIcon = in.readString();
        transactionBalance = in.readString();
        transactionInfo = in.readString();
        tradeMethod = in.readString();
        transactionMoney = in.readString();
        transactionOtherInfo = in.readString();
        transactionStatus = in.readString();
    }

    /**
     * Writes the fields in the fixed sequence the Parcel constructor reads. flags plays no part,
     * since every field is an int or a String.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(billStatus);
        dest.writeString(businessType);
        dest.writeString(fundingSources);
        dest.writeString(recordCreatTime);
        dest.writeString(recordDetailTitle);
        dest.writeString(recordDetailTitleSfee);
        dest.writeString(recordName);
        dest.writeString(recordNameSfee);
        dest.writeString(recordNumber);
        dest.writeString(recordUpdateTime);
        dest.writeString(serialNumber);
        dest.writeString(tradeIcon);
        dest.writeString(transactionBalance);
        dest.writeString(transactionInfo);
        dest.writeString(tradeMethod);
        dest.writeString(transactionMoney);
        dest.writeString(transactionOtherInfo);
        dest.writeString(transactionStatus);
    }

    /**
     * True for directpay, recharge and refund, the codes PayType marks as income. withdraw,
     * payment, any other code, or a null tradeMethod give false. TextUtils.equals compares content
     * and accepts null, so no separate null check is needed.
     */
    public boolean isPluse() {
        return (TextUtils.equals(tradeMethod, PayType.DIRECTPAY) || TextUtils.equals(tradeMethod, PayType.RECHARGE) || TextUtils.equals(tradeMethod, PayType.REFUND));
    }

    public String getTradeMethod() {
        return tradeMethod;
    }

    public void setTradeMethod(String tradeMethod) {
        this.tradeMethod = tradeMethod;
    }

    public int getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(int billStatus) {
        this.billStatus = billStatus;
    }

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

    public String getRecordDetailTitleSfee() {
        return recordDetailTitleSfee;
    }

    public void setRecordDetailTitleSfee(String recordDetailTitleSfee) {
        this.recordDetailTitleSfee = recordDetailTitleSfee;
    }

    public String getRecordName() {
        return recordName;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public String getRecordNameSfee() {
        return recordNameSfee;
    }

    public void setRecordNameSfee(String recordNameSfee) {
        this.recordNameSfee = recordNameSfee;
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public String getRecordUpdateTime() {
        return recordUpdateTime;
    }

    public void setRecordUpdateTime(String recordUpdateTime) {
        this.recordUpdateTime = recordUpdateTime;
    }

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

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract. Android calls createFromParcel to rebuild one entry and
     * newArray to size arrays of entries.
     */
    public static final Creator<BillCashierDetailItem> CREATOR = new Creator<BillCashierDetailItem>() {
        @Override
        public BillCashierDetailItem createFromParcel(final Parcel in) {
            return new BillCashierDetailItem(in);
        }

        @Override
        public BillCashierDetailItem[] newArray(final int size) {
            // Returns an array of nulls with the given length, for the framework to fill.
            return new BillCashierDetailItem[size];
        }
    };

    /**
     * String codes that isPluse compares against tradeMethod. Only the three income codes are
     * tested in this class, so WITHDRAW and PAYMENT give false simply by not matching.
     */
    public interface PayType {
        /**
         * 直接支付，表示支付：收入
         **/
        String DIRECTPAY = "directpay";
        /**
         * 充值，表示充值：收入
         **/
        String RECHARGE = "recharge";
        /**
         * 提现，表示支出
         **/
        String WITHDRAW = "withdraw";
        /**
         * 支付，表示支出
         **/
        String PAYMENT = "payment";
        /**
         * 退款，表示退款：收入
         **/
        String REFUND = "refund";
    }
}
