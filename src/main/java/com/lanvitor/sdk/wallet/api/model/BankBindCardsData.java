/*
 * Keeps the list of bound bank cards in one lazily created shared instance, which getInstance
 * returns on every call. The list stays null until setBindBankCards is called. Because the static
 * instance is not serialized, a deserialized copy is a separate object from the shared one.
 */
package com.lanvitor.sdk.wallet.api.model;

import com.lanvitor.android.sdk.wallet.api.model.BankCard;

import java.io.Serializable;
import java.util.List;

/**
 * 绑定的银行卡信息
 */
public class BankBindCardsData implements Serializable {
    private static final long serialVersionUID = 2005788183377738115L;
    private static BankBindCardsData instance;

    public static BankBindCardsData getInstance() {
        if (instance == null) {
            instance = new BankBindCardsData();
            return instance;
        }
        return instance;
    }

    private List<BankCard> bindBankCards;

    public List<BankCard> getBindBankCards() {
        return bindBankCards;
    }

    public void setBindBankCards(List<BankCard> bindBankCards) {
        this.bindBankCards = bindBankCards;
    }
}
