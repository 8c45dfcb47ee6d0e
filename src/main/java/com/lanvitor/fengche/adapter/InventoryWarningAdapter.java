/*
 * Lists inventory cars in warning rows, with one sticky header above the list and an optional
 * loading row at the end. getItemViewType gives 1 for the loading row, which exists only while
 * enableProgress is on and sits at position items.size(), and 2 for car rows. Both view-holder
 * callbacks branch on that type. setItems replaces the list, addItems appends a page, and
 * setmEnableProg adds or removes the loading row with a matching notification. Tapping a car opens
 * its detail page using the id kept in the row's tag.
 */
package com.lanvitor.fengche.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.binder.LoadMoreBinder;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.model.inventory.InventoryItem;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;

public class InventoryWarningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    private final List<InventoryItem> items = new ArrayList<>();
    private final Context context;

    /**
     * When true, getItemCount counts one extra row after the last item, used for the loading
     * indicator.
     */
    private boolean enableProgress = false;

    public InventoryWarningAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.fcwidget_progress_loading,
                        parent,
                        false);
                return new LoadMoreBinder.ViewHolder(view);
            }
            case 2: {
                View view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.list_inventory_warning, parent, false);
                return new ViewHolder(view);
            }
        }

        // Not reached for the types getItemViewType returns, which are only 1 and 2.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The loading row has no data to bind.
        if (getItemViewType(position) == 1) {
            return;
        }
        ViewHolder vh = ((ViewHolder) holder);
        InventoryItem item = items.get(position);
        vh.carPrice.setText(item.getPrice());
        vh.carImage.setImageURI(Uri.parse(StringUtils.resizeImgURL(item.getPicUrl())));
        vh.carType.setText(item.getName());
        vh.carTimeAndMileage.setText(String.format("%s | %s万公里", item.getPlateTime(), item.getMile()));
        vh.days.setText(item.getStayDay());
        // The tag carries the id to the click listener. The listener reads it from the clicked
        // view, so a recycled view opens the car it shows now.
        vh.itemView.setTag(item.getId());
        vh.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inventoryId = (String) v.getTag();
                ProtocolJumpUtil.toDfcCarDetail(context, inventoryId);
            }
        }));
    }

    public void setItems(List<InventoryItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current items and reports only the new range, so rows already shown are
     * kept. With 20 items and 10 new ones, positions 20 to 29 are inserted.
     */
    public void addItems(List<InventoryItem> newItems) {
        int startIdx = items.size();
        items.addAll(items.size(), newItems);
        notifyItemRangeInserted(startIdx, newItems.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_inventory_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        //nothing
    }

    @Override
    public int getItemCount() {
        if (enableProgress)
            return items.size() + 1;
        else
            return items.size();
    }

    @Override
    public long getHeaderId(int position) {
        // Only position 0 gets header id 0. Every other row returns -1, meaning it has no header
        // of its own.
        if (position == 0) return 0;
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        if (enableProgress && position == items.size()) {
            return 1;
        } else
            return 2;
    }

    public boolean ismEnableProg() {
        return enableProgress;
    }

    /**
     * The flag is set before notifying, so getItemCount already matches the new count. With 10
     * items, enabling inserts position 10. Disabling removes position getItemCount(), which is 10
     * again once the flag is off. Passing the current value does nothing.
     */
    public void setmEnableProg(boolean mEnableProg) {
        if (enableProgress != mEnableProg) {
            this.enableProgress = mEnableProg;
            if (enableProgress) {
                notifyItemInserted(items.size());
            } else {
                notifyItemRemoved(getItemCount());
            }
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.car_image)
        public SimpleDraweeView carImage;

        @BindView(R.id.car_type)
        public TextView carType;

        @BindView(R.id.car_price)
        public TextView carPrice;

        @BindView(R.id.car_time_and_mileage)
        public TextView carTimeAndMileage;

        @BindView(R.id.days)
        public TextView days;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }


}
