/*
 * Single-choice adapter over its own copy of a list of labels, with an optional set of disabled
 * positions. selection holds the chosen position or -1: setData resets it, setSelection sets it
 * without posting an event, and a tap on an enabled, unselected row sets it and posts a
 * LabelSelectEvent carrying label, position and this adapter on the default EventBus. Each change
 * calls notifyDataSetChanged so every row rebinds its selected or disabled look.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class LabelSelectionSimpleAdapter extends RecyclerView.Adapter {
    /**
     * Holds a copy filled by setData, so later edits to the caller's list do not show until
     * setData is called again.
     */
    private List<String> data = new ArrayList<>();
    private int selection = -1;
    private int[] disableIndices = null;

    public void setDisableIndex(int[] disableIndex) {
        disableIndices = disableIndex;
        notifyDataSetChanged();
    }

    private boolean isDisabled(int position) {
        // Null or empty means nothing is disabled; indices outside the data never match any row.
        if (disableIndices == null || disableIndices.length == 0) {
            return false;
        }

        for (int i = 0; i < disableIndices.length; i++) {
            if (disableIndices[i] == position) {
                return true;
            }
        }
        return false;
    }

    public void setData(List<String> data) {
        // Reset before reloading so an old index cannot point into the new labels.
        selection = -1;
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setSelection(int selection) {
        // Only the upper bound is checked: with 3 labels, 3 is ignored and 2 accepted, while -1
        // passes and clears the selection.
        if (selection < data.size()) {
            this.selection = selection;
            notifyDataSetChanged();
        }
    }

    public int getSelection() {
        return selection;
    }

    public String getSelectionLabel() {
        // Null when nothing is selected or the index is past the end.
        return selection >= 0 && selection < data.size() ? data.get(selection) : null;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LabelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fcwidget_item_label_selection_view, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // A disabled row is drawn disabled even if it is the current selection.
        if (isDisabled(position)) {
            ((LabelViewHolder) holder).bindDisabled(data.get(position));
        } else {
            ((LabelViewHolder) holder).bindItem(data.get(position), position == selection);
        }
        final int pos = position;
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //是否是disabled的item
                if (isDisabled(pos)) {
                    return;
                }

                // Tapping the already selected row does nothing: no deselect and no event.
                if (selection != pos) {
                    selection = pos;
                    notifyDataSetChanged();
                    // The adapter reference lets each LabelGroupView ignore events from other
                    // adapters.
                    EventBus.getDefault().post(new LabelSelectEvent(data
                            .get(selection), selection, LabelSelectionSimpleAdapter.this));
                }
            }
        }));
    }

    static class LabelViewHolder extends RecyclerView.ViewHolder {
        public LabelViewHolder(View itemView) {
            super(itemView);
        }

        public void bindItem(String label, boolean isSelected) {
            TextView text = (TextView) itemView;
            text.setText(label);
            // Re-enables a reused holder that last showed a disabled row; selected state and color
            // are likewise set on every bind for the same reason.
            text.setEnabled(true);

            if (isSelected) {
                text.setSelected(isSelected);
                text.setTextColor(ContextCompat.getColor(text.getContext(), R.color.fcprompt_fc_c1));
            } else {
                text.setTextColor(ContextCompat.getColor(text.getContext(), R.color.color_1a1a1a));
                text.setSelected(false);
            }
        }

        void bindDisabled(String label) {
            TextView text = (TextView) itemView;
            text.setText(label);
            // Selected state and text color are left as the reused holder last had them.
            text.setEnabled(false);
        }
    }

    public static class LabelSelectEvent{
        public String label = null;
        public int position;
        public RecyclerView.Adapter adapter = null;

        public LabelSelectEvent(String label, int position,RecyclerView.Adapter adapter){
            this.label = label;
            this.position = position;
            this.adapter = adapter;
        }
    }
}
