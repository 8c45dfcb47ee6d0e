/*
 * Keeps an editable list of chosen brand and series entries for a RecyclerView. setArrayData
 * replaces the list, addData appends an entry unless one with the same brand and series exists,
 * and each row's delete control removes its entry. getData hands out a copy. Every change triggers
 * a full notifyDataSetChanged.
 */
package com.lanvitor.fengche.crm;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.BrandEvent;

import java.util.ArrayList;
import java.util.List;

public class BuyerRequireBrandAdapter extends RecyclerView.Adapter<BuyerRequireBrandAdapter.BrandViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    private final ArrayList<BrandEvent> items;

    public BuyerRequireBrandAdapter(Context context) {
        this.items = new ArrayList<>();
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * The given events are copied into the adapter's own list, so later changes to the argument
     * are not seen.
     */
    public void setArrayData(List<BrandEvent> events) {
        items.clear();
        items.addAll(events);
        this.notifyDataSetChanged();
    }
    
    public void addData(BrandEvent event) {
        for (BrandEvent o : items) {
            // Only brand and series are compared, so an entry differing just in name still counts
            // as a duplicate; getBrand must not return null.
            if (o.getBrand().equals(event.getBrand()) && o.getSeries().equals(event.getSeries())) return;
        }
        items.add(event);
        this.notifyDataSetChanged();
    }

    public List<BrandEvent> getData() {
        // Returns a copy, so callers cannot change the adapter's list through it.
        return new ArrayList<BrandEvent>(items);
    }

    @Override
    public BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.item_buyer_brand_list, parent, false);
        return new BrandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BrandViewHolder holder, int position) {
        holder.tvTitle.setText(items.get(position).getName());
        // The position is fixed at bind time. Every change rebinds all rows, so the captured
        // positions are refreshed after each removal.
        holder.tvDelete.setOnClickListener(new DeleteClickListener(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class BrandViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_buyer_requirement_brand_title) TextView tvTitle;
        @BindView(R.id.tv_buyer_brand_delete) TextView tvDelete;

        public BrandViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class DeleteClickListener implements View.OnClickListener{
        private int position;

        public DeleteClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // A position no longer in range removes nothing, but the list is still refreshed.
            if (position >=0 && position < items.size()) {
                items.remove(position);
            }
            BuyerRequireBrandAdapter.this.notifyDataSetChanged();
        }
    }
}
