/*
 * Holds a wallet balance reply: the balance and account detail as text, the member id and wallet
 * type, an open-account URL, and the isExist flag, all through plain getters and setters.
 */
package com.lanvitor.fengche.model.marketing;

/**钱包余额查询
 */
public class WalletBalanceModel {

    /**
     * Kept as a String, so it is shown as sent and must be parsed before any arithmetic.
     */
    private String balance;
    private String accountDetail;
    private int isExist;
    private String memberId;
    private String openAccountUrl;
    private String walletType;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * True only when isExist is exactly 1. Zero, which is also the default when unset, and every
     * other number count as no account. getIsExist still returns the raw number.
     */
    public boolean isOpenAccount(){
        return isExist==1;
    }

    public String getAccountDetail() {
        return accountDetail;
    }

    public void setAccountDetail(String accountDetail) {
        this.accountDetail = accountDetail;
    }

    public int getIsExist() {
        return isExist;
    }

    public void setIsExist(int isExist) {
        this.isExist = isExist;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getOpenAccountUrl() {
        return openAccountUrl;
    }

    public void setOpenAccountUrl(String openAccountUrl) {
        this.openAccountUrl = openAccountUrl;
    }

    public String getWalletType() {
        return walletType;
    }

    public void setWalletType(String walletType) {
        this.walletType = walletType;
    }
}
