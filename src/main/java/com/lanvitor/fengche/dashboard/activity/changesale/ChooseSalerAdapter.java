/*
 * Lists salespeople and tracks a single selected row by adapter position, which getSelectedSaleId
 * and getSelectedSaleName read for the activity. A tap on a row stores its position and redraws
 * every row, so only that row shows the select icon.
 */
package com.lanvitor.fengche.dashboard.activity.changesale;

import android.view.View;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.model.ShopSale;

import java.util.ArrayList;
import java.util.List;

public class ChooseSalerAdapter extends FCAdapter<ShopSale> {

    /**
     * -1 means nothing is selected; both getters treat any index outside the current data as no
     * selection.
     */
    private int selectedPosition = -1;

    public ChooseSalerAdapter() {
        super(R.layout.item_choose_saler, new ArrayList<ShopSale>());
    }

    public void setData(List<ShopSale> sales){
        mData.clear();
        if(sales != null) {
            mData.addAll(sales);
        }
        // The selection is reset because a position from the old list would point at a different
        // salesperson in the new one.
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    protected void bindData(final FCViewHolder holder, ShopSale shopSale) {
        holder.setText(R.id.item_choose_saler_name, shopSale.getSalerName());

        //选中标记
        boolean selected = holder.getAdapterPosition() == selectedPosition;
        holder.getView(R.id.item_choose_saler_select_icon).setVisibility(selected?View.VISIBLE:View.INVISIBLE);

        holder.getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already selected does nothing, so a selection can be
                // moved but not cleared by tapping.
                if(selectedPosition != holder.getAdapterPosition()){
                    selectedPosition = holder.getAdapterPosition();
                    notifyDataSetChanged();
                }
            }
        });
    }

    public String getSelectedSaleId(){
        if(selectedPosition >= 0 && selectedPosition < mData.size()){
            return mData.get(selectedPosition).getSalerId();
        } else {
            return null;
        }
    }

    public String getSelectedSaleName(){
        if(selectedPosition >= 0 && selectedPosition < mData.size()){
            return mData.get(selectedPosition).getSalerName();
        } else {
            // Returns an empty string rather than null, unlike getSelectedSaleId, which is the
            // getter the activity uses to detect that nothing is selected.
            return "";
        }
    }
}
