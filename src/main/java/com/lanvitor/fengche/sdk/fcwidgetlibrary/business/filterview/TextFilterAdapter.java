/*
 * Backs a single-choice text list. The adapter holds its own copy of the filter items, highlights
 * the row at selectedPosition and reports taps to an optional listener. A selection comes either
 * from setSelected or from a tap, and both paths redraw every row so the previous highlight is
 * cleared.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.filterview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

import java.util.ArrayList;
import java.util.List;

public class TextFilterAdapter<T> extends RecyclerView.Adapter<TextFilterAdapter.ViewHolder> {

    private List<TextFilterData<T>> items = new ArrayList<>();
    /**
     * -1 matches no row, so nothing is highlighted until a selection is made.
     */
    private int selectedPosition = -1;

    private final int selectedColor;
    private final int normalColor;

    private ItemClickListener<T> itemClickListener;

    public TextFilterAdapter(Context context) {
        selectedColor = ContextCompat.getColor(context, R.color.orange);
        normalColor = ContextCompat.getColor(context, R.color.black);
    }

    /**
     * Copies the list's elements, so later changes to the caller's list are not shown until
     * setData runs again. selectedPosition is kept, so the same index stays highlighted in the new
     * data.
     */
    public void setData(@NonNull List<TextFilterData<T>> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void setSelected(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Selects the first item whose name equals the given one; with no match the current selection
     * is left unchanged.
     */
    public void setSelected(@NonNull String name) {
        for (int i = 0; i < items.size(); i++) {
            if (name.equals(items.get(i).getName())) {
                setSelected(i);
                return;
            }
        }
    }

    public void setListener(ItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fcwidget_item_text_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final TextFilterData<T> customerStageData = items.get(position);
        holder.name.setText(customerStageData.getName());
        // Only the selected row gets the highlight colour and the marker text; every other row is
        // reset, which matters because holders are reused.
        if (position == selectedPosition) {
            holder.name.setTextColor(selectedColor);
            holder.select.setTextColor(selectedColor);
            holder.select.setText("{selected_13}");
        } else {
            holder.name.setTextColor(normalColor);
            holder.select.setTextColor(normalColor);
            holder.select.setText("");
        }
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position at click time, since the bound position can be stale after
                // inserts or removals. NO_POSITION means the holder has no current position, so
                // the tap is dropped.
                final int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The listener runs after selectedPosition is updated but before the redraw, and
                // it receives the item captured when this row was bound.
                selectedPosition = position;
                if (itemClickListener != null) {
                    itemClickListener.onClick(view, position, customerStageData);
                }
                notifyDataSetChanged();
            }
        }));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.customer_title_text)
        public TextView name;
        @BindView(R.id.customer_selected_icon)
        public IconTextView select;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClickListener<T> {
        void onClick(View view, int position, TextFilterData<T> sso);
    }

}
