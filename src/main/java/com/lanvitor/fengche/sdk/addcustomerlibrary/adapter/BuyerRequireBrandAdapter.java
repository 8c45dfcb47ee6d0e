/*
 * Holds the brands picked for one purchase requirement and shows each as a row with a delete
 * button. Callers fill the list with setArrayData or addData. Tapping a row's delete button
 * removes that entry and posts a BrandRemoveEvent on the default EventBus, so the owner of the
 * parent list can update its own copy. parentPosition is set only by the two-argument setArrayData
 * and is echoed in that event.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R2;
import com.lanvitor.fengche.sdk.addcustomerlibrary.event.BrandEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 求购品牌list
 */

public class BuyerRequireBrandAdapter extends RecyclerView.Adapter<BuyerRequireBrandAdapter.BrandViewHolder> {

    /**
     * The adapter owns this list: incoming lists are copied in and getData hands out a copy, so
     * callers never hold it.
     */
    private final ArrayList<BrandEvent> brandEvents = new ArrayList<>();
    private final Context context;
    private final LayoutInflater inflater;
    private int parentPosition;

    public BuyerRequireBrandAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the previous parentPosition, which stays 0 until the two-argument overload is called.
     */
    public void setArrayData(List<BrandEvent> list) {
        brandEvents.clear();
        brandEvents.addAll(list);
        notifyDataSetChanged();
    }

    public void setArrayData(int parentPosition, List<BrandEvent> list) {
        this.parentPosition = parentPosition;
        brandEvents.clear();
        brandEvents.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Skips an event whose brand and series both equal an existing entry's. For example, adding
     * brand A with series X twice keeps one row, while A with series Y is added.
     */
    public void addData(BrandEvent e) {
        for (BrandEvent brandEvent : brandEvents) {
            if (brandEvent.getBrand().equals(e.getBrand()) && brandEvent.getSeries().equals(e.getSeries())) {
                return;
            }
        }
        brandEvents.add(e);
        notifyDataSetChanged();
    }

    public List<BrandEvent> getData() {
        return new ArrayList<>(brandEvents);
    }

    @Override
    public BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.addcustomer_item_buyer_brand_list, parent, false);
        return new BrandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BrandViewHolder holder, int position) {
        holder.tvTitle.setText(brandEvents.get(position).getName());
        // The listener captures the position at bind time. Every change to the list calls
        // notifyDataSetChanged, which rebinds all rows and refreshes the captured indexes.
        holder.tvDelete.setOnClickListener(Zeus.newEventDelegate(new BrandClickListener(position)));
    }

    @Override
    public int getItemCount() {
        return brandEvents.size();
    }

    static class BrandViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_buyer_requirement_brand_title)
        TextView tvTitle;
        @BindView(R2.id.tv_buyer_brand_delete)
        ImageView tvDelete;

        public BrandViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class BrandClickListener implements View.OnClickListener {
        private int position;

        public BrandClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // A position out of range is ignored, but the rows are still redrawn below.
            if (position >= 0 && position < brandEvents.size()) {
                brandEvents.remove(position);
                // selfPosition is the index the entry had before it was removed.
                EventBus.getDefault().post(new BrandRemoveEvent(parentPosition, position));
            }
            notifyDataSetChanged();
        }
    }

    public static class BrandRemoveEvent {
        public int parentPosition;
        public int selfPosition;

        public BrandRemoveEvent(int parentPosition, int selfPosition) {
            this.parentPosition = parentPosition;
            this.selfPosition = selfPosition;
        }
    }
}
