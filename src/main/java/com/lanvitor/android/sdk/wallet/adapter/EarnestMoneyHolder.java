/*
 * Binds one earnest-money account row: the account name, the available and frozen balances, and up
 * to three actions. "View details" opens the account's transaction record by accountCode.
 * Recharge, shown only when showRecharge is set, calls the "payment"/"open" route with the
 * business code, the account code and recharge type "202". Withdraw, shown only when showWithdraw
 * is set, opens the withdraw flow with the whole item. Recharge and withdraw each log a bury event
 * after starting their flow.
 */
package com.lanvitor.android.sdk.wallet.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.activity.TransRecordActivity;
import com.lanvitor.android.sdk.wallet.network.response_data.EarnestMoneyList;
import com.lanvitor.android.sdk.wallet.utils.BuryUtil;
import com.lanvitor.android.sdk.wallet.utils.PayUtils;
import com.lanvitor.android.zeus.Zeus;

/**
 * View lookups run once in the constructor and are reused for every item bound to this holder.
 */
class EarnestMoneyHolder extends BaseRecyclerViewAdapter.BaseRecyclerViewHolder<EarnestMoneyList.EarnestMoneyItem> {

    final TextView earnestMoneyName;
    final TextView remainingAmount;
    final TextView frozenAmount;
    final View viewDetails;
    final View recharge;
    final View withdraw;

    EarnestMoneyHolder(View view) {
        super(view);
        earnestMoneyName = view.findViewById(R.id.earnest_money_name);
        remainingAmount = view.findViewById(R.id.remaining_amount);
        frozenAmount = view.findViewById(R.id.frozen_amount);
        viewDetails = view.findViewById(R.id.view_details);
        recharge = view.findViewById(R.id.recharge);
        withdraw = view.findViewById(R.id.withdraw);
    }

    @Override
    public void onBind(final EarnestMoneyList.EarnestMoneyItem item, BaseRecyclerViewAdapter adapter) {
        EarnestMoneyAdapter earnestMoneyAdapter = (EarnestMoneyAdapter) adapter;
        earnestMoneyName.setText(item.accountName);
        // Balances are inserted as given, so an availableBalance of "12.50" displays as
        // "余留金额：12.50元".
        remainingAmount.setText(String.format("余留金额：%s元", item.availableBalance));
        frozenAmount.setText(String.format("冻结金额：%s元", item.frozenBalance));
        // Listeners are created on each bind so they capture the current item. A recycled holder
        // would otherwise act on an earlier row's account.
        viewDetails.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               TransRecordActivity.startEarnestMoneyRecord(v.getContext(), item.accountCode);
            }
        }));
        // Visibility is set in both branches so a recycled row does not keep the previous
        // account's button state.
        if(item.showRecharge) {
            recharge.setVisibility(View.VISIBLE);
            recharge.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntellijCall.create("payment", "open")
                            .put("businessCode", item.businessCode)
                            .put("accountCode", item.accountCode)
                            .put("rechargeType", "202")
                            .call(v.getContext());
                    // Logged after the route call returns, only when recharge is tapped.
                    BuryUtil.addBury("DSC_WALLET_BILL_BALANCE_RECHARGE");
                }
            }));
        } else {
            recharge.setVisibility(View.GONE);
        }
        if(item.showWithdraw) {
            withdraw.setVisibility(View.VISIBLE);
            withdraw.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PayUtils.gotoEarnestMoneyWithdraw(v.getContext(), item);
                    BuryUtil.addBury("DSC_WALLET_BILL_BALANCE_WITHDRAW");
                }
            }));
        } else {
            withdraw.setVisibility(View.GONE);
        }
    }

}
