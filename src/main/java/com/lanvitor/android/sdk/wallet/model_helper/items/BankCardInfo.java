package com.lanvitor.android.sdk.wallet.model_helper.items;

import com.lanvitor.android.sdk.wallet.network.response_data.BankCardListWithChannelDTO;

import java.io.Serializable;

/** The card a quick payment goes through: its number, bank and channel. */
public final class BankCardInfo implements Serializable {
    private final String mBankCardNo;
    private final String mBankName;
    private final String mChannel;

    public BankCardInfo(BankCardListWithChannelDTO.BankCardDTO src) {
        mBankCardNo = src.bank_num;
        mBankName = src.bank_name;
        mChannel = src.channel;
    }

    public String getBankCardNo() { return mBankCardNo; }
    public String getBankName() { return mBankName; }
    public String getChannel() { return mChannel; }
}
