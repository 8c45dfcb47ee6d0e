/*
 * Lists the bank cards bound to the account, read from an object stored by FileUtils under
 * KEY_BIND_CARS. The list reloads on every onResume, so a card added through AddBankCardActivity,
 * opened from the list footer, appears when the user comes back. saveBindCards writes the loaded
 * data back, returns RESULT_OK and finishes.
 */
package com.lanvitor.sdk.wallet.activity;

import com.lanvitor.android.sdk.wallet.activity.AddBankCardActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.sdk.wallet.adapter.BoundedBankCardAdapter;
import com.lanvitor.sdk.wallet.api.model.BankBindCardsData;
import com.lanvitor.android.sdk.wallet.api.model.BankCard;
import com.lanvitor.android.widgets.fullScreenSelector.util.FileUtils;
import com.lanvitor.android.sdk.wallet.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  已添加的银行卡
 */
public class BoundedBankCardListActicity extends Activity implements View.OnClickListener {
    private ListView cardListView;
    /**
     * The adapter holds this same list instance, so loadBindCards refills it in place and then
     * notifies the adapter.
     */
    private List<BankCard> bankCards = new ArrayList<BankCard>();
    private BoundedBankCardAdapter cardAdapter;

    BankBindCardsData bindCardsData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bounded_bank_list);
        initViews();
    }

    private void initViews() {
        View footer = getLayoutInflater().inflate(R.layout.walletsdk_view_my_bank_card_add_card_footer, null);
        cardListView = (ListView) findViewById(R.id.bounded_bank_listv);
        // The footer is added before setAdapter and acts as the add-card button at the end of the
        // list.
        cardListView.addFooterView(footer);
        cardAdapter = new BoundedBankCardAdapter(this, bankCards);
        cardListView.setAdapter(cardAdapter);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAddCard();
            }
        });

        String bounedBankCard = (String) SharedPreferencesUtils.getParam(this, "BOUNED_BANK_CARDS", "");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, not only in onCreate, picks up cards saved while another screen was on
        // top.
        loadBindCards();
    }

    private void loadBindCards() {
        bindCardsData = ((BankBindCardsData) FileUtils.loadObject(this, "KEY_BIND_CARS"));
        // When nothing is stored or the card list is null, the previous contents stay on screen.
        if (bindCardsData != null && bindCardsData.getBindBankCards() != null) {
            bankCards.clear();
            bankCards.addAll(bindCardsData.getBindBankCards());
            cardAdapter.notifyDataSetChanged();
        }
    }

    private void openAddCard() {
        Intent intent = new Intent(this, AddBankCardActivity.class);
        startActivity(intent);
    }

    public void saveBindCards() {
        // Writes back whatever loadBindCards last read, then ends with RESULT_OK so the caller can
        // react.
        FileUtils.saveObject(this, "KEY_BIND_CARS", bindCardsData, false);
        setResult(RESULT_OK);
        finish();
    }

}
