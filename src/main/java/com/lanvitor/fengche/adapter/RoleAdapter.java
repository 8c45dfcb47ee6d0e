/*
 * Shows a single-choice list of roles in a RecyclerView. The selected row is drawn orange with a
 * check icon, and every other row is black with no icon. A tap records the row's index and redraws
 * all rows. It then posts a RoleEvent carrying the tapped role's code on the default EventBus.
 * setItems replaces the whole list.
 */
package com.lanvitor.fengche.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.RoleEvent;
import com.lanvitor.fengche.model.addressbook.Role;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class RoleAdapter extends RecyclerView.Adapter<RoleAdapter.ViewHolder> {
    private final List<Role> roles = new ArrayList<>();
    /**
     * The index of the highlighted row. The constructor overrides the -1 initializer.
     */
    private int selectedPosition = -1;
    private final int orangeColor;
    private final int blackColor;

    public RoleAdapter(Context context) {
        // Row 0 is highlighted before any tap, so the first role looks chosen as soon as items
        // arrive.
        this.selectedPosition = 0;
        this.orangeColor = ContextCompat.getColor(context, R.color.orange);
        this.blackColor = ContextCompat.getColor(context, R.color.black);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_customer_sort_choose_content, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Role role = roles.get(position);
        holder.name.setText(role.getName());

        // Recycled holders may have been drawn for another row, so both branches set every color
        // and the icon text.
        if (position == selectedPosition) {
            holder.name.setTextColor(orangeColor);
            holder.select.setTextColor(orangeColor);
            // IconTextView renders this brace token as an icon. The else branch sets empty text to
            // remove it from unselected rows.
            holder.select.setText("{selected_13}");
        } else {
            holder.name.setTextColor(blackColor);
            holder.select.setTextColor(blackColor);
            holder.select.setText("");
        }

        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition reads the holder's current index rather than the bind-time
                // position, which can be stale after the list changes without a rebind.
                selectedPosition = holder.getAdapterPosition();
                // A full rebind repaints both the old and the new selected rows, since only the
                // index was stored.
                RoleAdapter.this.notifyDataSetChanged();

                // role is the Role captured when this row was last bound.
                EventBus.getDefault().post(new RoleEvent(role.getCode()));
            }
        }));
    }

    @Override
    public int getItemCount() {
        return roles.size();
    }

    /**
     * Copies the given roles into the adapter's own list. selectedPosition is left unchanged, so
     * the same index stays highlighted even if it now holds a different role. An index beyond the
     * new size highlights nothing.
     */
    public void setItems(List<Role> roles) {
        this.roles.clear();
        this.roles.addAll(roles);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.customer_title_text) TextView name;
        @BindView(R.id.customer_selected_icon) IconTextView select;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
