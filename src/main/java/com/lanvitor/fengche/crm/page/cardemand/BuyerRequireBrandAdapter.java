/*
 * Backs a RecyclerView of chosen car brands, keeping its own list of items and showing each as a
 * title with a delete icon. Callers replace the list with setArrayData or append to it with
 * addData. A delete tap removes the item locally and posts a BrandRemoveEvent on the default
 * EventBus. The event carries the last parentPosition set and the removed index, so other code can
 * mirror the change.
 */
package com.lanvitor.fengche.crm.page.cardemand;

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
import com.lanvitor.fengche.crmibrary.R;
import com.lanvitor.fengche.event.BrandEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class BuyerRequireBrandAdapter extends RecyclerView.Adapter<BuyerRequireBrandAdapter.BrandViewHolder> {

    private final ArrayList<BrandEvent> data = new ArrayList<>();
    private final Context context;
    private final LayoutInflater inflater;

    /**
     * Identifies which outer list this adapter belongs to. Only the two-argument setArrayData sets
     * it; otherwise it keeps its last value, which starts at 0.
     */
    private int parentPosition;

    public BuyerRequireBrandAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    public void setArrayData(List<BrandEvent> arrayData) {
        data.clear();
        data.addAll(arrayData);
        notifyDataSetChanged();
    }

    public void setArrayData(int parentPosition, List<BrandEvent> arrayData) {
        this.parentPosition = parentPosition;
        data.clear();
        data.addAll(arrayData);
        notifyDataSetChanged();
    }

    public void addData(BrandEvent brandEvent) {
        // An entry is a duplicate when both brand and series equal an existing item's. In that
        // case nothing is added and no refresh happens.
        for (BrandEvent item : data) {
            if (item.getBrand().equals(brandEvent.getBrand())
                    && item.getSeries().equals(brandEvent.getSeries())) {
                return;
            }
        }
        data.add(brandEvent);
        notifyDataSetChanged();
    }

    public List<BrandEvent> getData() {
        // Returns a copy, so callers cannot change the adapter's list without a
        // notifyDataSetChanged.
        return new ArrayList<>(data);
    }

    @Override
    public BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_buyer_brand_list, parent, false);
        BrandViewHolder holder = new BrandViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BrandViewHolder holder, int position) {
        holder.tvTitle.setText(data.get(position).getName());
        // The index is fixed when the row is bound. Every list change in this adapter calls
        // notifyDataSetChanged, so rows are rebound with current indices.
        holder.tvDelete.setOnClickListener(Zeus.newEventDelegate(new BrandDeleteListener(position)));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class BrandDeleteListener implements View.OnClickListener {

        private int position;

        public BrandDeleteListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // An index outside the list skips both the removal and the event, but the list is
            // still refreshed.
            if (position >= 0 && position < data.size()) {
                data.remove(position);
                EventBus.getDefault().post(new BrandRemoveEvent(parentPosition, position));
            }
            notifyDataSetChanged();
        }
    }

    static class BrandViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_buyer_requirement_brand_title)
        TextView tvTitle;
        @BindView(R.id.tv_buyer_brand_delete)
        ImageView tvDelete;

        public BrandViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * selfPosition is the index the item had before removal; for example, deleting the second of
     * three items posts selfPosition 1.
     */
    public static class BrandRemoveEvent {
        public int parentPosition;
        public int selfPosition;

        public BrandRemoveEvent(int parentPosition, int selfPosition) {
            this.parentPosition = parentPosition;
            this.selfPosition = selfPosition;
        }
    }
}
