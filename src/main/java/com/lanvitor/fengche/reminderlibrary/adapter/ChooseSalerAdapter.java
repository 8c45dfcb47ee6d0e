/*
 * Single-choice list of salespeople in which each row shows a name and a tick icon, and tapping a
 * row makes it the selected row. The selection is stored as an adapter position, reset whenever
 * new data arrives and read back through the two getters.
 */
package com.lanvitor.fengche.reminderlibrary.adapter;

import android.view.View;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.reminderlibrary.R;
import com.lanvitor.fengche.crm.model.ShopSale;

import java.util.ArrayList;
import java.util.List;

public class ChooseSalerAdapter extends FCAdapter<ShopSale> {

    /**
     * -1 means nothing is selected.
     */
    private int selectedPosition = -1;

    public ChooseSalerAdapter() {
        super(R.layout.reminder_item_choose_saler, new ArrayList<ShopSale>());
    }

    public void setData(List<ShopSale> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // Positions from the old list would point at the wrong person, so the choice is cleared.
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    protected void bindData(final FCViewHolder holder, ShopSale data) {
        holder.setText(R.id.item_choose_saler_name, data.getSalerName());
        boolean isSelected = holder.getAdapterPosition() == selectedPosition;
        // INVISIBLE rather than GONE keeps the icon's space in the row layout whether or not the
        // row is ticked.
        holder.getView(R.id.item_choose_saler_select_icon).setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        holder.getContentView().setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 选择在改变的情况下才更新数据
                if (selectedPosition != holder.getAdapterPosition()) {
                    selectedPosition = holder.getAdapterPosition();
                    notifyDataSetChanged();
                }
            }
        }));
    }

    public String getSelectedSaleId() {
        // Returns null when nothing is selected, while the name getter returns an empty string in
        // that case.
        String selectedSaleId = null;
        if (selectedPosition >= 0 && selectedPosition < mData.size()) {
            selectedSaleId = mData.get(selectedPosition).getSalerId();
        }
        return selectedSaleId;
    }

    public String getSelectedSaleName() {
        String name = "";
        if (selectedPosition >= 0 && selectedPosition < mData.size()) {
            name = mData.get(selectedPosition).getSalerName();
        }
        return name;
    }
}
