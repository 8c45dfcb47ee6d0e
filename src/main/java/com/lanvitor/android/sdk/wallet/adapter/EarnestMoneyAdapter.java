/*
 * Builds earnest-money account rows for a RecyclerView: every view type inflates
 * walletsdk_item_earnest_money and wraps it in an EarnestMoneyHolder, which does the binding.
 */
package com.lanvitor.android.sdk.wallet.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.network.response_data.EarnestMoneyList;

public class EarnestMoneyAdapter extends BaseRecyclerViewAdapter<EarnestMoneyList.EarnestMoneyItem, EarnestMoneyHolder> {

    @Override
    public EarnestMoneyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflateView(parent, R.layout.walletsdk_item_earnest_money);
        return new EarnestMoneyHolder(view);
    }

}
