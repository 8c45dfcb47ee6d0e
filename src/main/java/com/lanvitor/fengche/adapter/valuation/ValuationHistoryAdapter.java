/*
 * Shows valuation status changes as a timeline: the first row gets a green dot and the rest grey,
 * each row shows date, valuator, price text, remark and an optional three-column photo grid, and
 * every row but the last gets a stroke background while the last gets plain white. Colours and
 * drawables are loaded once in the constructor and shared by all rows.
 */
package com.lanvitor.fengche.adapter.valuation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.valuation.ValuationHistory;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.CommonGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆估值状态变更适配器
 */

public class ValuationHistoryAdapter extends RecyclerView.Adapter<ValuationHistoryAdapter.ViewHolder> {
    /**
     * Owned by the adapter; setItem and addItem copy from the lists they are given.
     */
    private ArrayList<ValuationHistory> items = new ArrayList<>();

    private Context context;
    private int color;
    private Drawable strokeDrawable;
    private Drawable greenOvalDrawable;
    private Drawable greyOvalDrawable;

    public ValuationHistoryAdapter(Context context) {
        this.context = context;
        color = ContextCompat.getColor(context, R.color.white);
        strokeDrawable = ContextCompat.getDrawable(context, R.drawable.shape_item_left_stroke);
        greenOvalDrawable = ContextCompat.getDrawable(context, R.drawable.shape_oval_green);
        greyOvalDrawable = ContextCompat.getDrawable(context, R.drawable.shape_oval_grey);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItem(List<ValuationHistory> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends at the end and notifies only the new range: 5 existing rows plus 3 new notifies
     * positions 5 to 7.
     */
    public void addItem(List<ValuationHistory> list){
        int start = items.size();
        items.addAll(start  ,  list);
        this.notifyItemRangeInserted(start ,list.size());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindOval(holder, position);
        bindInfo(holder, position);
        bindStatusBackground(holder, position);
    }

    private void bindInfo(ViewHolder holder, int position) {
        ValuationHistory item = items.get(position);
        holder.dateTv.setText(item.getValuationDate());
        holder.valuatorTv.setText(item.getValuatorName());
        holder.priceTv.setText(item.getPriceExplain());
        holder.reasonTv.setText(item.getRemark());

        // A null or empty picture list is treated as having no photos.
        if (item.getPictures() != null && item.getPictures().size() > 0) {
            holder.photoGv.setNumColumns(3);
            holder.photoGv.setHorizontalSpacing(12);
            holder.photoGv.setVerticalSpacing(12);
            // A new photo adapter is built on every bind.
            holder.photoGv.setAdapter(new ValuationHistoryItemPhotosAdapter(context, item.getPictures()));
        } else {
            // Without photos the grid is emptied and the date loses its padding.
            holder.photoGv.setAdapter(null);
            holder.dateTv.setPadding(0, 0, 0, 0);
        }
    }

    private void bindStatusBackground(ViewHolder holder, int position) {
        // The last row always gets white; other rows get the stroke only when they have no
        // background yet, so a row keeps any background it already had.
        if (position == items.size() - 1) {
            holder.statusContentLl.setBackgroundColor(color);
        } else {
            if(holder.statusContentLl.getBackground() == null){
                holder.statusContentLl.setBackground(strokeDrawable);
            }
        }
    }

    private void bindOval(ViewHolder holder, int position) {
        if (position == 0) {
            holder.ovalView.setBackground(this.greenOvalDrawable);
        } else {
            holder.ovalView.setBackground(this.greyOvalDrawable);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_valuation_history, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public int getItemViewType(int position) {
        // The last row, unless it is also the first, gets its own view type, so RecyclerView keeps
        // its holders in a separate pool from the stroked rows; onCreateViewHolder inflates the
        // same layout for both types.
        if (position == items.size() - 1 && position != 0) {
            return 0;
        } else {
            return 1;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.valuation_status_oval_view)
        View ovalView;
        @BindView(R.id.valuation_history_root_view)
        RelativeLayout rootView;
        @BindView(R.id.valuation_date_tv)
        TextView dateTv;
        @BindView(R.id.valuation_person_tv)
        TextView valuatorTv;
        @BindView(R.id.valuation_price_tv)
        TextView priceTv;
        @BindView(R.id.valuation_apply_reason_tv)
        TextView reasonTv;
        @BindView(R.id.valuation_status_content_ll)
        LinearLayout statusContentLl;
        @BindView(R.id.valuation_photo_gridview)
        CommonGridView photoGv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
