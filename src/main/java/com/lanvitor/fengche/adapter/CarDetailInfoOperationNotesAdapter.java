/*
 * Lists price history entries, each row showing the price text, creation time and operator, with a
 * divider line under every row except the last.
 */
package com.lanvitor.fengche.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.findcar.CarPriceHistory;

import java.util.ArrayList;
import java.util.List;

public class CarDetailInfoOperationNotesAdapter extends RecyclerView.Adapter<CarDetailInfoOperationNotesAdapter.ViewHolder> {

    private List<CarPriceHistory> priceHistories = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Size of the list at the last addAllItems; it marks the final row, whose divider is hidden.
     */
    private int lastIndex;
    public CarDetailInfoOperationNotesAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_car_detail_operation_notes, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTxtPrice.setText(priceHistories.get(position).getPriceLanvitorStr());
        holder.mTxtTime.setText(priceHistories.get(position).getDateCreate());
        holder.mTxtName.setText(priceHistories.get(position).getOperator());
        // For example, with 3 entries lastIndex is 3, so only position 2 hides its line; the else
        // branch restores the line on a recycled holder that last showed the final row.
        if(position==lastIndex-1){
            holder.mHLine.setVisibility(View.GONE);
        }else{
            holder.mHLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return priceHistories.size();
    }

    /**
     * Replaces the entries rather than appending, and records the new size before the full
     * refresh.
     */
    public void addAllItems(List<CarPriceHistory> data) {
        priceHistories.clear();
        priceHistories.addAll(data);
        lastIndex = priceHistories.size();
        notifyDataSetChanged();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTxtPrice, mTxtTime, mTxtName;
        public View mHLine;

        /**
         * Views are found by id once per holder; an id missing from the layout leaves its field
         * null.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mTxtPrice = (TextView) itemView.findViewById(R.id.price);
            mTxtTime = (TextView) itemView.findViewById(R.id.time);
            mTxtName = (TextView) itemView.findViewById(R.id.name);
            mHLine = itemView.findViewById(R.id.view_horizon_line);
        }
    }

}
