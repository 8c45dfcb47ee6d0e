/*
 * Shows a list of TransRecord items, one row per record with order id, signed amount, creation
 * time, source and a color-coded status, and opens TransDetailActivity for a tapped row. Rows are
 * recycled: the holder with the child views is stored as the row tag when a row is inflated and
 * reused afterwards. The record on the holder is replaced on each getView, so the click handler,
 * which reads the same tag, opens the record the row currently shows.
 */
package com.lanvitor.sdk.wallet.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.sdk.wallet.activity.TransDetailActivity;
import com.lanvitor.sdk.wallet.api.model.TransRecord;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.baselib.util.DateUtils;
import com.lanvitor.sdk.wallet.utils.StringUtils;

import java.util.Date;
import java.util.List;

/**
 * 交易记录列表Adapter
 */
public class TransactionRecordAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Held by reference; the adapter reads it again on every call, so changes show once the
     * adapter is told the data changed.
     */
    private List<TransRecord> records;

    private Context context;
    private LayoutInflater inflater;

    public TransactionRecordAdapter(Context appContext, List<TransRecord> records) {
        this.context = appContext;
        this.records = records;
        inflater = LayoutInflater.from(appContext);
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TransRecordViewHolder viewHolder;

        // Child views are looked up once per inflated row and kept in the holder, so rebinding a
        // recycled row skips the lookups.
        if(convertView ==null){
            viewHolder = new TransRecordViewHolder();

            convertView = inflater.inflate(R.layout.item_trans_record_list, parent,false);
            viewHolder.orderIdView = (TextView)convertView.findViewById(R.id.tv_order_id);
            viewHolder.amountView = (TextView) convertView.findViewById(R.id.tv_amount);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.stateView = (TextView) convertView.findViewById(R.id.tv_state);
            viewHolder.fromView = (TextView) convertView.findViewById(R.id.tv_from);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (TransRecordViewHolder)convertView.getTag();
        }

        TransRecord record = records.get(position);
        // Saved on the holder so onClick can send the record this row currently shows.
        viewHolder.record=record;

        viewHolder.orderIdView.setText(record.getOrderId());
        // The modifier text is placed unchanged in front of the price string built from the
        // amount.
        viewHolder.amountView.setText(record.getAmountModifier()+ StringUtils.doubleToPriceString(record.getAmount()));
        // createTime is used as milliseconds since the epoch and shown to the minute.
        viewHolder.timeView.setText(DateUtils.format("yyyy-MM-dd HH:mm", new Date(record.getCreateTime())));
        // State 30 is grey, 10 is blue and any other value is green. Every branch sets a color, so
        // a recycled row never keeps the previous record's color.
        if(record.getState()== 30){
            viewHolder.stateView.setTextColor(context.getResources().getColor(R.color.text_grey));
        } else if(record.getState()== 10){
            viewHolder.stateView.setTextColor(context.getResources().getColor(R.color.text_blue));
        }else{
            viewHolder.stateView.setTextColor(context.getResources().getColor(R.color.text_green));
        }

        viewHolder.fromView.setText(record.getFrom());
        viewHolder.stateView.setText(record.getStateMsg());

        convertView.setOnClickListener(this);

        return convertView;
    }

    @Override
    public void onClick(View v) {
        // When CommonUtils.isFastDoubleClick returns true the click is ignored.
        if (!CommonUtils.isFastDoubleClick(v)) {
            TransRecordViewHolder viewHolder = (TransRecordViewHolder) v.getTag();

            Intent intent = new Intent(context,TransDetailActivity.class);
            // The record travels under the key TRANS_RECORD, which the detail screen must read.
            intent.putExtra("TRANS_RECORD",viewHolder.record);

            context.startActivity(intent);
        }
    }

    class TransRecordViewHolder {
        TextView orderIdView;
        TextView amountView;
        TextView timeView;
        TextView stateView;
        TextView fromView;
        TransRecord record;
    }
}
