/*
 * Binds a list of trade records to the rows of an Android list view. getView inflates
 * item_separate_order only when no view is recycled. It caches that row's child views in a
 * ViewHolder kept as the view's tag, then calls fill with the position and the adapter's list.
 * getCount, getItem and fill all treat a null or empty list as one placeholder row. The list is
 * the reference passed to the constructor and is read again on every call.
 */
package com.lanvitor.android.sdk.wallet.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.api.model.TradeRecords;
import com.lanvitor.android.sdk.wallet.utils.StringUtils;

import java.util.List;

/**
 * 交易记录
 */

public class SeparateOrdersAdapter extends BaseAdapter {
    /**
     * A null or empty list still gives one row, which fill hides.
     */
    private List<TradeRecords.TradeRecord> records;
    /**
     * Supplies the layout inflater for new rows and the color resources for the status text.
     */
    private Activity activity;

    public SeparateOrdersAdapter(Activity act, List<TradeRecords.TradeRecord> records) {
        super();
        this.records = records;
        this.activity = act;
    }

    /**
     * Holds one row's child views, so findViewById runs once per inflated view rather than on
     * every bind.
     */
    public class ViewHolder {
        //时间线图
        ImageView lineImageView;
        //流水号
        TextView serialNoView;
        //银行卡号
        TextView bankNoView;
        //充值金额----钱包支付、快捷支付、POS支付、微信支付、支付宝支付
        TextView payAmountView;
        //充值时间
        TextView payTimeView;
        //充值状态
        TextView stateView;
        //充值状态默认颜色
        ColorStateList stateDefaultColors;

        public void loadViews(View view) {
            lineImageView = (ImageView) view.findViewById(R.id.iv_line_image);
            bankNoView = (TextView) view.findViewById(R.id.tv_bank_no);
            payAmountView = (TextView) view.findViewById(R.id.tv_pay_amount);
            payTimeView = (TextView) view.findViewById(R.id.tv_pay_time);
            stateView = (TextView) view.findViewById(R.id.tv_state_info);
            // Captures the layout's status colors before any fill changes them, so the final else
            // branch can restore them on a recycled view that last showed status 20 or 10.
            stateDefaultColors = stateView.getTextColors();
            serialNoView = (TextView) view.findViewById(R.id.tv_sers_num);
        }

        public void fill(View view, int position, List<TradeRecords.TradeRecord> records) {
            // The placeholder row is GONE. A recycled view would stay hidden, because nothing here
            // sets VISIBLE again.
            if (null == records || records.size() <= 0) {
                view.setVisibility(View.GONE);
            } else {
                // The first row uses the top timeline image and the rest use the middle one.
                if (position == 0) {
                    lineImageView.setImageResource(R.drawable.timeline_separate_top);
                } else {
                    lineImageView.setImageResource(R.drawable.timeline_separate_mid);
                }
                // Position must be below records.size(); in the non-empty case getCount returns
                // exactly that size.
                TradeRecords.TradeRecord record = records.get(position);
                String payWay = record.getPay_method();
                String amount = com.lanvitor.sdk.wallet.utils.StringUtils.doubleToPriceString(record.getAmount_yuan());
                // Unknown pay methods leave the amount text from the recycled view. Only
                // online_bank sets the bank number.
                bankNoView.setText("");
                // Putting the constant first means a null pay method matches no branch instead of
                // throwing.
                if ("balance".equals(payWay)) {
                    payAmountView.setText("云途钱包支付" + amount + "元");
                } else if ("online_bank".equals(payWay)) {
                    payAmountView.setText("快捷支付" + amount + "元");
                    bankNoView.setText(record.getBank_name() + " 尾号"
                            + record.getTail_num());
                } else if ("pos".equals(payWay)) {
                    payAmountView.setText("POS支付" + amount + "元");
                } else if ("wechat".equals(payWay)) {
                    payAmountView.setText("微信支付" + amount + "元");
                } else if ("alipay".equals(payWay)) {
                    payAmountView.setText("支付宝支付" + amount + "元");
                }
                serialNoView.setText("流水号" + record.getTrade_code());// 流水号
                payTimeView.setText("" + record.getCreated_at());// 支付的时间
                stateView.setText("" + record.getStatus_text());// 支付状态state_info
                // Status 20 is shown green; 10 is grey; other values use the layout's color.
                if (record.getStatus_info() == 20) {//支付成功
                    stateView.setTextColor(activity.getResources().getColor(R.color.green));
                } else if (record.getStatus_info() == 10) {
                    stateView.setTextColor(activity.getResources().getColor(R.color.chat_font_grey));
                } else {
                    stateView.setTextColor(stateDefaultColors);
                }
            }

        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no view to recycle, the layout is inflated and gets a fresh holder as its tag. A
        // recycled view carries its holder in the tag, so loadViews is not run again.
        if (null == convertView) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_separate_order, null);
            holder = new ViewHolder();
            holder.loadViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 填充数据
        holder.fill(convertView, position, records);
        return convertView;
    }

    @Override
    public int getCount() {
        // For example, three records give a count of 3, while a null or empty list gives 1, for
        // the placeholder row.
        if (null != records && records.size() != 0) {
            return records.size();
        } else {
            // Returns 1 so the list isn't empty; getItem gives null for this row.
            return 1;
        }
    }

    @Override
    public Object getItem(int position) {
        // Mirrors getCount: the placeholder row has no item, and in the non-empty case the list's
        // own bounds check applies to the position.
        if (null != records && records.size() != 0) {
            return records.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids are not stable when the list changes.
        return position;
    }

}
