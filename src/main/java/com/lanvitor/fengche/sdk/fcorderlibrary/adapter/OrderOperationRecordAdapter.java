/*
 * Shows an order's operation history, one row per OrderAction with its note, creation time and
 * operator role and name. addActions replaces the whole list and redraws it, and rows are bound
 * straight from that list by position.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.OrderAction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OrderOperationRecordAdapter extends RecyclerView.Adapter<OrderOperationRecordAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<OrderAction> actions = new ArrayList<>();

    public OrderOperationRecordAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Clears before adding, so each call replaces the records rather than appending to them.
     */
    public void addActions(List<OrderAction> data) {
        actions.clear();
        actions.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout_ attributes on the row's root element are not
        // applied from XML.
        final View view = inflater.inflate(R.layout.ordermodule_list_order_operation_record, null);
        return new OrderOperationRecordAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry returns before any setText, so a recycled holder keeps the text of the row
        // it showed before.
        if (actions.get(position) == null) {
            return;
        }
        holder.mOperationTxt.setText(actions.get(position).getActionNote());
        // createTime holds epoch milliseconds as a string. An empty value clears the time view,
        // and a non-numeric one throws NumberFormatException.
        if (!TextUtils.isEmpty(actions.get(position).getCreateTime())) {
            holder.mOperationTime.setText(formatTime(Long.valueOf(actions.get(position).getCreateTime())
                    , "yyyy/MM/dd HH:mm"));
        } else {
            holder.mOperationTime.setText("");
        }
        holder.mOperationName.setText(actions.get(position).getOperatorRoleAndName());
    }

    /**
     * Builds a new formatter on each call, using the Chinese locale and the device's default time
     * zone; the pattern in use gives year/month/day followed by a 24-hour hour:minute.
     */
    private static String formatTime(long time, String pattern) {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        return format.format(date);
    }

    @Override
    public int getItemCount() {
        return actions.size();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, through the generated binding
     * class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.operation_txt)
        TextView mOperationTxt;
        @BindView(R.id.operation_time)
        TextView mOperationTime;
        @BindView(R.id.operation_name)
        TextView mOperationName;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
