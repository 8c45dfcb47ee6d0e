/*
 * Shows a flat list of sale groups and users in a RecyclerView, where each entry's level picks a
 * group or a user row layout. One position at a time is highlighted in orange with a visible check
 * icon, and every other row is black with the icon hidden. Tapping a row moves the highlight
 * there, redraws the whole list and posts a belong-change CustomerEvent on the default EventBus.
 * That event carries the entry's name and ids, so listeners elsewhere learn of the choice.
 */
package com.lanvitor.fengche.crm.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.model.BelongSalesFlatModel;
import com.lanvitor.fengche.event.CustomerEvent;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

import de.greenrobot.event.EventBus;

import java.util.List;

public class CustomerSaleFilterAdapter extends RecyclerView.Adapter<CustomerSaleFilterAdapter.ViewHolder> {

    private Context context;

    private int selectedPos = -1;

    private final List<BelongSalesFlatModel> items;

    public CustomerSaleFilterAdapter(Context context, List<BelongSalesFlatModel> items) {
        this.context = context;
        this.items = items;
        // The first entry starts highlighted, overriding the -1 the field was declared with.
        selectedPos = 0;
    }

    /**
     * Only moves the highlight back to the first row and requests no redraw, so callers must
     * notify the adapter themselves for the change to show.
     */
    public void resetSelectPos() {
        selectedPos = 0;
    }

    @Override
    public CustomerSaleFilterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflate = LayoutInflater.from(context);
        // getItemViewType returns the model's level, so levels must equal one of these two
        // constants to get a row.
        if (viewType == BelongSalesFlatModel.TYPE_GROUP_VIEW) {
            return new ViewHolder(inflate.inflate(R.layout.item_belong_sale_group, parent, false));
        } else if (viewType == BelongSalesFlatModel.TYPE_USER_VIEW) {
            return new ViewHolder(inflate.inflate(R.layout.item_belong_sale_user, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final BelongSalesFlatModel model = items.get(position);
        holder.tvName.setText(model.getName());
        holder.tvNum.setText(String.valueOf(model.getNum()));
        // Every bind sets both colours and the icon state because holders are reused; without the
        // else branch a recycled row could keep an old highlight.
        if (position == selectedPos) {
            holder.tvName.setTextColor(holder.colorOrange);
            holder.tvNum.setTextColor(holder.colorOrange);
            holder.icSelect.setVisibility(View.VISIBLE);
        } else {
            holder.tvName.setTextColor(holder.colorBlack);
            holder.tvNum.setTextColor(holder.colorBlack);
            holder.icSelect.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than taken from the bind argument,
                // since items may have shifted after this row was bound.
                selectedPos = holder.getAdapterPosition();
                // A full refresh is used because both the previously highlighted row and the new
                // one change.
                notifyDataSetChanged();
                // The name and id list come from the model captured when this row was bound.
                CustomerEvent event = new CustomerEvent(CustomerEvent.ItemType.BELONG_CHANGE);
                event.setmBelongNickName(model.getName());
                event.setBelongSaleses(model.getIds());
                EventBus.getDefault().post(event);
            }
        }));
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLevel();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Fields are package-visible so the binding class can assign them; ButterKnife.bind fills them
     * from the item view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.customer_title_text)
        TextView tvName;

        @BindView(R.id.customer_title_num)
        TextView tvNum;

        @BindView(R.id.customer_selected_icon)
        IconTextView icSelect;

        @BindColor(R.color.orange)
        int colorOrange;

        @BindColor(R.color.black)
        int colorBlack;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
