/*
 * Shows a list of Bill records in ListView rows, recycling each row through a ViewHolder kept in
 * the view's tag. getView binds the Bill to the holder and registers the adapter as the row's
 * click listener. onClick reads the Bill back from the tag and opens the detail screen with it,
 * while fill chooses the row's text and status colour from the Bill's fields.
 */
package com.lanvitor.android.sdk.wallet.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.activity.NewTransDetailActivity;
import com.lanvitor.android.sdk.wallet.api.model.Bill;
import com.lanvitor.android.sdk.wallet.utils.BuryUtil;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.sdk.subscribe.utils.ImageUtil;
import com.lanvitor.android.sdk.wallet.utils.StringUtils;
import com.lanvitor.android.zeus.Zeus;

import java.util.List;

/**
 * 交易记录的adapter
 */
public class TransRecordAdapter extends BaseAdapter implements View.OnClickListener {
    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * Read directly by getCount and getView, so changes the caller makes to the list show after
     * notifyDataSetChanged.
     */
    private List<Bill> mRecordList;

    public TransRecordAdapter(Context context, List<Bill> recordList) {
        mContext = context;
        mRecordList = recordList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mRecordList.size();
    }

    @Override
    public Object getItem(int position) {
        return mRecordList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View result;
        // A new row inflates the layout and stores its holder as the tag; a recycled row reuses
        // the holder already there.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.walletsdk_item_trans_record, parent, false);
            holder.loadViews(convertView);
            convertView.setTag(holder);
            result = convertView;
        } else {
            holder = (ViewHolder) convertView.getTag();
            result = convertView;
        }
        // Storing the Bill on the holder lets onClick find it from the tapped view's tag.
        holder.bill = mRecordList.get(position);
        holder.fill(holder.bill);
        result.setOnClickListener(Zeus.newEventDelegate(this));
        return result;
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped so the detail screen is not opened twice.
        if (CommonUtils.isFastDoubleClick(v)) {
            return;
        }
        ViewHolder holder = (ViewHolder) v.getTag();

        Intent intent = new Intent(mContext, NewTransDetailActivity.class);
        // The Bill is passed as an extra, and the tracking event is recorded after the activity
        // starts.
        intent.putExtra("TRANS_RECORD", holder.bill);
        mContext.startActivity(intent);
        BuryUtil.addBury("DSC_WALLET_BILL_DETAIL_LIST");
    }


    class ViewHolder {
        ImageView iv_business_icon;
        TextView tv_business_type_info;
        TextView tv_amount;
        TextView tv_time;
        TextView tv_state;
        TextView tv_fee;
        ColorStateList defaultStateColors;
        Bill bill;

        public void loadViews(View view) {
            iv_business_icon = (ImageView) view.findViewById(R.id.iv_business_icon);
            tv_business_type_info = (TextView) view.findViewById(R.id.tv_business_type_info);
            tv_amount = (TextView) view.findViewById(R.id.tv_amount);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_state = (TextView) view.findViewById(R.id.tv_state);
            // Captured before any status colour is applied, so recycled rows can be reset to the
            // layout's colour.
            defaultStateColors = tv_state.getTextColors();
            tv_fee = (TextView) view.findViewById(R.id.tv_fee);
        }

        public void fill(Bill bill) {
            // A null Bill leaves the recycled row's previous content in place.
            if (bill == null) {
                return;
            }
            String tradeIcon = bill.getTradeIcon();
            ImageUtil.load(this.iv_business_icon, tradeIcon, R.drawable.ic_trade_default);
            this.tv_business_type_info.setText(bill.getRecordName());
            this.tv_amount.setText(bill.getTransactionMoney() + "元");

            String recordCreatTime = bill.getRecordCreatTime();
            // Drops the last three characters of the creation time, so a 19-character timestamp
            // shows its first 16. The string must be non-null and at least three characters long,
            // or this throws.
            this.tv_time.setText(recordCreatTime.substring(0, recordCreatTime.length() - 3));

            if (!StringUtils.isBlank(bill.getRecordNameSfee())) {
                tv_fee.setVisibility(View.VISIBLE);
                tv_fee.setText(bill.getRecordNameSfee());
            } else {
                tv_fee.setVisibility(View.GONE);
            }
            // When present, the other info replaces the transaction info and is always light grey,
            // whatever the status.
            if (!StringUtils.isBlank(bill.getTransactionOtherInfo())) {
                this.tv_state.setText(bill.getTransactionOtherInfo());
                this.tv_state.setTextColor(mContext.getResources().getColor(R.color.text_light_grey));
            } else {
                this.tv_state.setText(bill.getTransactionInfo());
                // Status values other than "0", "1" and "2" use the layout's original text colour.
                if ("2".equals(bill.getTransactionStatus())) {
                    this.tv_state.setTextColor(mContext.getResources().getColor(R.color.red));
                } else if ("0".equals(bill.getTransactionStatus())) {
                    this.tv_state.setTextColor(mContext.getResources().getColor(R.color.text_light_blue));
                } else if ("1".equals(bill.getTransactionStatus())) {
                    this.tv_state.setTextColor(mContext.getResources().getColor(R.color.text_filter_default));
                } else {
                    this.tv_state.setTextColor(defaultStateColors);
                }
            }
        }

    }

}
