package com.lanvitor.android.sdk.wallet.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.api.model.BankCard;

/** The business account's card shown above the personal cards: bank name and card number. */
public class BusinessAccountCard extends LinearLayout {
    private TextView mBankName;
    private TextView mCardNo;

    public BusinessAccountCard(Context context) {
        this(context, null);
    }

    public BusinessAccountCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.walletsdk_view_business_account_card, this);
        mBankName = (TextView) findViewById(R.id.tv_bank_name);
        mCardNo = (TextView) findViewById(R.id.tv_card_no);
    }

    public void setBankCard(BankCard bankCard) {
        mBankName.setText(bankCard.getBankName());
        mCardNo.setText(bankCard.getCardNo());
    }
}
