/*
 * Lists bound bank cards and forwards row clicks to an AdapterView.OnItemClickListener. The
 * adapter starts empty, and updateList replaces its contents. Each row shows the bank name, the
 * card's tail number and an icon. Invalid cards are dimmed, show a tip and hide the select mark,
 * and the last row drops its divider.
 */
package com.lanvitor.android.sdk.wallet.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.network.response_data.BankCardListWithChannelDTO;
import com.lanvitor.sdk.subscribe.utils.ImageUtil;
import com.lanvitor.android.zeus.Zeus;

import java.util.ArrayList;
import java.util.List;

/**
 * @className: BoundedBankCardAdapter
 * @description: 已绑定银行卡列表适配器
 */
public class BoundedBankCardAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Owned by the adapter. updateList copies entries in, so later changes to the caller's list
     * are not shown until updateList runs again.
     */
    private final List<BankCardListWithChannelDTO.BankCardDTO> mBoundBankCardList = new ArrayList<>();
    private AdapterView.OnItemClickListener mListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.mListener = listener;
    }


    @Override
    public int getCount() {
        return mBoundBankCardList.size();
    }

    @Override
    public BankCardListWithChannelDTO.BankCardDTO getItem(int position) {
        return mBoundBankCardList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, and onClick passes this same value to the listener.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.walletsdk_item_bounded_bank_card, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            // One click listener per inflated row. onClick finds the row's position through the
            // ViewHolder tag.
            convertView.setOnClickListener(Zeus.newEventDelegate(this));
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Rebinds on every call because rows are recycled, which also refreshes the stored
        // position.
        holder.update(position);
        return convertView;
    }


    /**
     * Non-static, so it reads the adapter's list and getCount directly.
     */
    final class ViewHolder {
        private final TextView tv_bank_name;
        private final ImageView iv_ic_bank;
        private final TextView tv_card_no;
        private final TextView tv_tip;
        private final ImageView iv_bind_bank_select;
        private final View divider;
        /**
         * Set in update and read by onClick to report which row was tapped.
         */
        int position;

        public ViewHolder(View itemView) {
            tv_bank_name = itemView.findViewById(R.id.tv_bank_name);
            iv_ic_bank = itemView.findViewById(R.id.iv_ic_bank);
            tv_card_no = itemView.findViewById(R.id.tv_card_no);
            tv_tip = itemView.findViewById(R.id.tv_tip);
            iv_bind_bank_select = itemView.findViewById(R.id.iv_bind_bank_select);
            divider = itemView.findViewById(R.id.divider);
        }

        public void update(int position) {
            this.position = position;

            BankCardListWithChannelDTO.BankCardDTO itemData = mBoundBankCardList.get(position);
            tv_bank_name.setText(itemData.bank_name);
            // Shows a fixed prefix followed by tail_num.
            tv_card_no.setText("尾号" + itemData.tail_num);
            ImageUtil.load(iv_ic_bank, itemData.iconUrl, R.drawable.ic_default_bank);

            // Valid cards are drawn at full opacity with dark text, no tip and a select icon.
            // Invalid cards use 0.2 alpha, light grey text, a visible tip and no select icon. Both
            // branches are set so recycled rows do not keep stale styling.
            if (itemData.is_valid) {
                iv_ic_bank.setAlpha(1f);
                tv_bank_name.setTextColor(Color.parseColor("#333333"));
                tv_tip.setVisibility(View.GONE);
                iv_bind_bank_select.setVisibility(View.VISIBLE);
            } else {
                iv_ic_bank.setAlpha(0.2f);
                tv_bank_name.setTextColor(Color.parseColor("#CCCCCC"));
                tv_tip.setVisibility(View.VISIBLE);
                iv_bind_bank_select.setVisibility(View.GONE);
            }

            // Only the last row hides its divider. For 3 cards, rows 0 and 1 show one and row 2
            // does not.
            divider.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        ViewHolder hold = (ViewHolder) v.getTag();
        if (mListener != null) {
            // The row's parent must be an AdapterView such as a ListView, or the cast fails.
            mListener.onItemClick(((AdapterView) v.getParent()), v, hold.position, getItemId(hold.position));
        }
    }

    public void updateList(List<BankCardListWithChannelDTO.BankCardDTO> mBankCardList) {
        mBoundBankCardList.clear();
        // null empties the list instead of failing.
        if (mBankCardList != null) {
            mBoundBankCardList.addAll(mBankCardList);
        }
        notifyDataSetChanged();
    }
}
