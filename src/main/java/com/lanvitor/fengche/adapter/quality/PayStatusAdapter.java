package com.lanvitor.fengche.adapter.quality;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.eventlibrary.webview.quality.QualityOrderEvent;

import de.greenrobot.event.EventBus;

/**
 * The quality-assurance order states to filter the order list by, three a row. A tap marks the
 * state and posts a QUALITY_ORDER_SORT_STATUS event with its code and name; the list screen
 * then closes the popup and reloads. "waitPay" (待支付) is the list's first filter.
 */
public class PayStatusAdapter extends RecyclerView.Adapter<PayStatusAdapter.ViewHolder> {

    /** code, name: the states of QualityOrderListAdapter (1 待支付 ... 7 已完成). */
    private static final String[][] STATES = {
            {"waitPay", "待支付"},
            {"waitOpen", "待开启"},
            {"guaranteeing", "保障中"},
            {"insuranceFinished", "保险完成"},
            {"afterSale", "售后中"},
            {"finished", "已完成"},
            {"cancelled", "已取消"},
    };

    private final Context context;
    private final int selectedColor;
    private final int defaultColor;
    private int selectedPos = 0;

    public PayStatusAdapter(Context context) {
        this.context = context;
        selectedColor = ContextCompat.getColor(context, R.color.orange);
        defaultColor = ContextCompat.getColor(context, R.color.black);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_pay_status_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final String[] state = STATES[position];
        holder.name.setText(state[1]);
        holder.name.setTextColor(position == selectedPos ? selectedColor : defaultColor);
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPos = holder.getAdapterPosition();
                notifyDataSetChanged();
                EventBus.getDefault().post(new QualityOrderEvent<>(QualityOrderEvent.QUALITY_ORDER_SORT_STATUS,
                        state[0], state[1], null, null, null));
            }
        }));
    }

    @Override
    public int getItemCount() {
        return STATES.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_pay_status_name);
        }
    }
}
