/*
 * Turns the parent bank-card list into a picker for withdrawals. It renames the title and the
 * add-card tip. Tapping a card hands that card back to the caller as the activity result. The
 * add-card tip opens the add-card flow.
 */
package com.lanvitor.android.sdk.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.api.model.BankCard;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;

public class ChooseBankCardForWithdrawActivity extends MyBankCardListActivity {
    private final String tag = "ChooseBankCardForWithdrawActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate because findViewById only finds these views once the
        // parent has set the content view.
        initViews();
    }

    private void initViews() {
        TextView titleText = (TextView) findViewById(R.id.tv_title);
        titleText.setText(R.string.select_bank_card_for_withdraw);
        TextView addCardTipsButton = (TextView) findViewById(R.id.tv_add_card_tips);
        addCardTipsButton.setText(R.string.use_new_bank_card);
    }

    @Override
    protected void onAddCardClick() {
        Intent intent = new Intent(this, AddBankCardActivity.class);
        // Here the flag is false, while a picked card is sent back with it set to true.
        intent.putExtra("FROM_BANK_CARD", false);
        CommonUtils.startActivityWithAnim(this, intent);
    }

    @Override
    protected void onCardItemClick(BankCard bankCard) {
        Intent intent = new Intent(this, NewWithdrawActivity.class);
        intent.putExtra("FROM_BANK_CARD", true);
        intent.putExtra("BANK_CARD", bankCard);
        // The card goes back only through setResult, so the caller must start this screen for a
        // result. The NewWithdrawActivity component on the intent launches nothing here.
        setResult(RESULT_OK, intent);
        finish();
    }
}
