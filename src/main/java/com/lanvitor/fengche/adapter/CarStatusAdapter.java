/*
 * Shows a list of car statuses and marks the one whose code equals selectedCode as selected.
 * Tapping a row makes its code the selection, posts a CarStatusRefeshEvent with that code on the
 * default EventBus, and redraws the whole list so the old row loses its mark. addItems replaces
 * the list and the selection together.
 */
package com.lanvitor.fengche.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.CarStatusRefeshEvent;
import com.lanvitor.fengche.model.findcar.CarStatus;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CarStatusAdapter extends RecyclerView.Adapter<CarStatusAdapter.ViewHolder> {

    private List<CarStatus> statuses;
    private Context context;
    private LayoutInflater inflater;
    private String selectedCode;

    public CarStatusAdapter(Context context) {
        statuses = new ArrayList<>();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * A null list just empties the adapter. A null selectedCode matches no row unless some status
     * code is also null, since TextUtils.equals treats two nulls as equal.
     */
    public void addItems(List<CarStatus> carStatuses,String selectedCode) {
        this.selectedCode = selectedCode;
        statuses.clear();
        if (carStatuses != null) {
            statuses.addAll(carStatuses);
        }
        notifyDataSetChanged();
    }

    @Override
    public CarStatusAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vi = inflater.inflate(R.layout.item_car_update_defined_status, parent, false);
        return new ViewHolder(vi);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvCarStatus.setText(statuses.get(position).getName());
        // Selection is shown through the container's selected state, so its look comes from
        // whatever selected-state styling the row layout defines.
        if (TextUtils.equals(statuses.get(position).getCode(),selectedCode)) {
            holder.ll_CarStatus.setSelected(true);
        } else {
            holder.ll_CarStatus.setSelected(false);
        }
        holder.ll_CarStatus.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener keeps the position it was bound with. notifyDataSetChanged rebinds
                // every row, so each listener is replaced with one holding the current position.
                selectedCode = statuses.get(position).getCode();
                EventBus.getDefault().post(new CarStatusRefeshEvent(selectedCode));
                notifyDataSetChanged();
            }
        }));
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_carstatus_item)
        LinearLayout ll_CarStatus;
        @BindView(R.id.tv_carstatus_item)
        TextView tvCarStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
