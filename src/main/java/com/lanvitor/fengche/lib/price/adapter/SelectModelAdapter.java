/*
 * Lists car models with their prices under sticky year headers and colors the row whose model code
 * equals the one given at construction. getHeaderId returns each model's year, and the header
 * library starts a new header wherever adjacent ids differ, so models of one year must be adjacent
 * to share one header. A tap posts a PriceLibSelectModelEvent with the row's adapter position on
 * the default EventBus.
 */
package com.lanvitor.fengche.lib.price.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.price.event.PriceLibSelectModelEvent;
import com.lanvitor.fengche.lib.price.model.detail.ModelPrice;
import com.lanvitor.fengche.price.R;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SelectModelAdapter extends RecyclerView.Adapter<SelectModelAdapter.ModelViewHolder>
        implements StickyRecyclerHeadersAdapter<SelectModelAdapter.HeaderViewHolder> {
    private List<ModelPrice> models = new ArrayList<>();
    private Context context;
    /**
     * Set only in the constructor, so a tap does not move the highlight within this adapter.
     */
    private String modelCode = "";
    private final int selectedColor;
    private final int unselectedColor;

    public SelectModelAdapter(Context context, String modelCode) {
        this.context = context;
        this.modelCode = modelCode;
        selectedColor = ContextCompat.getColor(context, R.color.base_fc_c1);
        unselectedColor = ContextCompat.getColor(context, R.color.base_fc_c3);
    }

    /**
     * Clears before adding, so each call replaces the list rather than appending to it.
     */
    public void addItems(List<ModelPrice> modelPrices) {
        models.clear();
        models.addAll(modelPrices);
        notifyDataSetChanged();
    }

    @Override
    public ModelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ModelViewHolder holder = new ModelViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lib_price_item_select_model, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ModelViewHolder holder, int position) {

        //越界的位置不绑定
        if (position < 0 || position >= models.size()) {
            return;
        }
        holder.brandView.setText(models.get(position).getModelName());
        holder.priceView.setText(models.get(position).getPrivce());
        // TextUtils.equals compares by value and accepts null on either side, so a null code does
        // not throw here.
        if (TextUtils.equals(models.get(position).getModelCode(), modelCode)) {
            holder.brandView.setTextColor(selectedColor);
        } else {
            holder.brandView.setTextColor(unselectedColor);
        }

        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it matches the current list even if rows
                // moved after binding. It is RecyclerView.NO_POSITION (-1) while the row is being
                // removed.
                EventBus.getDefault().post(new PriceLibSelectModelEvent(holder.getAdapterPosition()));
            }
        }));
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public long getHeaderId(int position) {
        // The int year widens to the long header id. For example, models from years 2015, 2015 and
        // 2016 give ids 2015, 2015 and 2016, and so two headers.
        return models.get(position).getYear();
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.baselib_item_common_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {
        // The header shows the same year that serves as its id, turned into a string by
        // concatenation.
        holder.titleView.setText(models.get(position).getYear() + "");
    }


    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.baselib_section_text);
        }
    }

    static class ModelViewHolder extends RecyclerView.ViewHolder {
        private TextView brandView;
        private TextView priceView;

        public ModelViewHolder(View itemView) {
            super(itemView);
            brandView = (TextView) itemView.findViewById(R.id.lib_price_brand);
            priceView = (TextView) itemView.findViewById(R.id.lib_price_price);
        }
    }

}
