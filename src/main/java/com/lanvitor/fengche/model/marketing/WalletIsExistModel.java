/*
 * Carries, as a raw int, whether a member's wallet exists, together with the member id and wallet
 * type. Unlike WalletBalanceModel it has no boolean helper, so callers compare isExist themselves.
 */
package com.lanvitor.fengche.model.marketing;

/**查询会员是否存在
 */
public class WalletIsExistModel {

    private int isExist;
    private String memberId;
    private String walletType;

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

    public String getWalletType() {
        return walletType;
    }

    public void setWalletType(String walletType) {
        this.walletType = walletType;
    }
}
