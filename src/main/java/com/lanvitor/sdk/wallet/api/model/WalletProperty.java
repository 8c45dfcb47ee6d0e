/*
 * Wallet settings parsed from JSON: whether collection is enabled and how many bank cards are
 * bound. Unlike UserWallet, fromJson fills and returns the receiver itself.
 */
package com.lanvitor.sdk.wallet.api.model;

import com.lanvitor.android.sdk.wallet.api.model.JsonConvertable;

import android.content.Context;

import org.json.JSONObject;

public class WalletProperty implements JsonConvertable<WalletProperty> {
    /**是否开通收款*/
    private boolean isCollectionEnable;

    private int bankCardCount;

    public int getBankCardCount() {
        return bankCardCount;
    }

    public void setBankCardCount(int bankCardCount) {
        this.bankCardCount = bankCardCount;
    }

    public boolean isCollectionEnable() {
        return isCollectionEnable;
    }

    public void setCollectionEnable(boolean collectionEnable) {
        isCollectionEnable = collectionEnable;
    }

    @Override
    public WalletProperty fromJson(Context context, JSONObject json) {
        // Only the integer 1 counts as enabled; 0, any other number or a missing key gives false.
        // json must be non-null because it is dereferenced directly.
        isCollectionEnable = json.optInt("collection_enable", 0) == 1;
        bankCardCount = json.optInt("bank_card_count", 0);
        return this;
    }
}
