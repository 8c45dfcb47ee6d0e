package com.lanvitor.fengche.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.customer.DictItem;
import com.lanvitor.fengche.ui.activity.workbench.customer.demand.SelectBrandActivity;

/**
 * The brands of the brand picker, grouped under their letter: an item without a code is a group
 * header. Tapping a brand marks it and asks the picker for its series.
 */
public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_BRAND = 1;

    private final SelectBrandActivity activity;
    private final DictItem[] brands;
    /** The marked row; repainted directly, as the list may be in a layout pass (scroll) when cleared. */
    private View selectedView;
    /** The adapter position of the marked brand, or NO_POSITION. */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public BrandAdapter(SelectBrandActivity activity, DictItem[] brands) {
        this.activity = activity;
        this.brands = brands;
    }

    /** No brand marked any more (the series panel was closed). */
    public void clearSelection() {
        selectedPosition = RecyclerView.NO_POSITION;
        if (selectedView != null) {
            selectedView.setBackgroundColor(Color.TRANSPARENT);
            selectedView = null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return brands[position].getCode() == null ? TYPE_HEADER : TYPE_BRAND;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_select_brand_item, parent, false);
        if (viewType == TYPE_HEADER) {
            view.setBackgroundColor(Color.LTGRAY);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final DictItem brand = brands[position];
        holder.name.setText(brand.getName());
        if (brand.getCode() == null) {
            holder.itemView.setOnClickListener(null);
            return;
        }
        boolean selected = position == selectedPosition;
        if (selected) {
            selectedView = holder.itemView;
        } else if (holder.itemView == selectedView) {
            selectedView = null;
        }
        holder.itemView.setBackgroundColor(selected ? Color.LTGRAY : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSelection();
                selectedView = v;
                selectedPosition = holder.getAdapterPosition();
                v.setBackgroundColor(Color.LTGRAY);
                activity.getSeries(brand.getCode(), brand.getName());
            }
        }));
    }

    @Override
    public int getItemCount() {
        return brands.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_select_brand_name);
        }
    }
}
