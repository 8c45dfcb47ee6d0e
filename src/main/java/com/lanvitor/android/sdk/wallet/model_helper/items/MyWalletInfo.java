/*
 * Snapshot of wallet data built from MyWalletInfoDTO: card count, several money amounts as long
 * values, password and recharge/withdraw switches, a notice text and link, and the raw item list.
 * All fields except the wallet type are fixed once built. Every instance starts as a witness
 * wallet, and setWalletType changes which amount getBalance reports.
 */
package com.lanvitor.android.sdk.wallet.model_helper.items;

import com.lanvitor.android.sdk.wallet.network.response_data.MyWalletInfoDTO;
import com.lanvitor.android.sdk.wallet.utils.MoneyUtil;
import com.lanvitor.android.sdk.wallet.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @description: 我的钱包信息
 */

public final class MyWalletInfo implements Serializable {

    /**
     * One shared instance, so calling setWalletType on it changes the type for every holder of
     * DEFAULT.
     */
    public static final MyWalletInfo DEFAULT = new MyWalletInfo();
    public static final String TYPE_WITNESS = "witness"; // 见证
    public static final String TYPE_INNER = "inner"; // 内部

    /**
     * The only mutable field, and ServiceAccessor sends it as a request header. It must not be
     * null, because getBalance switches on it.
     */
    public String mWalletType = TYPE_WITNESS;

    private MyWalletInfo() {
        mBankCardCount = 0;
        mBalance = mTotalBalance = mAvailableBalance = mPendingBalance = mFrozenAmount = 0L;
        mHasPassword = false;
        openRecharge = false;
        openWithdraw = false;
        mNotifyMessage = mNotifyUrl = "";
        mItems = new ArrayList<>();
        mWalletType = TYPE_WITNESS;
    }

    public MyWalletInfo(MyWalletInfoDTO src) {
        // Negative counts from the server are clamped to 0.
        mBankCardCount = Math.max(0, src.bank_card_count);

        // Every amount goes through MoneyUtil.toCent, so all amount getters return values in the
        // same converted unit.
        mTotalBalance = MoneyUtil.toCent(src.total_balance);
        mAvailableBalance = MoneyUtil.toCent(src.available_balance);
        mPendingBalance = MoneyUtil.toCent(src.pending_balance);
        mFrozenAmount = MoneyUtil.toCent(src.real_frozen_amount);
        mBalance = MoneyUtil.toCent(src.cash_balance);

        mHasPassword = src.has_pwd;

        openWithdraw = src.openWithdraw;
        openRecharge = src.openRecharge;

        mNotifyMessage = StringUtils.trim(src.notify_message);
        mNotifyUrl = StringUtils.trim(src.notify_url);

        List<MyWalletInfoDTO.Item> srcItems = src.items;
        if (srcItems != null) {
            // The DTO's list is kept by reference rather than copied, and a null list becomes an
            // empty one.
            mItems = srcItems;
        } else {
            mItems = new ArrayList<>();
        }

        mWalletType = TYPE_WITNESS;
    }

    private final int mBankCardCount;

    private final long mBalance;

    private final long mTotalBalance;
    private final long mAvailableBalance;
    private final long mPendingBalance;
    private final long mFrozenAmount;

    private final boolean mHasPassword;

    public final boolean openRecharge;
    public final boolean openWithdraw;

    private final String mNotifyMessage;
    private final String mNotifyUrl;

    public final List<MyWalletInfoDTO.Item> mItems;

    public int getBankCardCount() {
        return mBankCardCount;
    }

    public long getBalance() {
        switch (mWalletType) {
            // Inner wallets report the available balance; witness wallets and any unknown type
            // report the value taken from cash_balance.
            case TYPE_INNER:
                return mAvailableBalance;
            case TYPE_WITNESS:
            default:
                return mBalance;
        }
    }

    public void setWalletType(String walletType) {
        mWalletType = walletType;
    }

    public long getTotalBalance() {
        return mTotalBalance;
    }

    public long getFrozenAmount() {
        return mFrozenAmount;
    }

    public long getAvailableBalance() {
        return mAvailableBalance;
    }

    public long getPendingBalance() {
        return mPendingBalance;
    }

    public boolean isHasPassword() {
        return mHasPassword;
    }

    public String getNotifyMessage() {
        return mNotifyMessage;
    }

    public String getNotifyUrl() {
        return mNotifyUrl;
    }
}
