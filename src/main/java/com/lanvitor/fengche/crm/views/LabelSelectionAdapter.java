/*
 * Shows labels in a grid, and when the selected label has sub-labels it inserts one extra
 * full-width row holding a nested grid of them. That row goes just after the grid row containing
 * the selection. Adapter positions therefore differ from label indexes: positions after the
 * inserted row map to the index one lower. Tapping a label selects it and refreshes everything,
 * which moves or removes the inserted row. The span lookup installed on the GridLayoutManager
 * gives that row the full span count and each label one cell.
 */
package com.lanvitor.fengche.crm.views;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.businesswidget.MarginDecoration;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets.LabelSelectionSimpleAdapter;

import java.util.ArrayList;
import java.util.List;

public class LabelSelectionAdapter extends RecyclerView.Adapter {

    /**
     * Labels only; the inserted sub-label row has no entry here.
     */
    private List<ItemModel> items = new ArrayList<>();

    /**
     * Index into items, not an adapter position; -1 means nothing is selected and no sub-label row
     * is shown.
     */
    private int selectedIndex = -1;

    /**
     * Copied from the layout manager when the adapter is built.
     */
    private int spanCount;

    public LabelSelectionAdapter(GridLayoutManager layoutManager) {
        spanCount = layoutManager.getSpanCount();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override public int getSpanSize(int position) {
                int itemViewType = getItemViewType(position);
                // Type 2 is the sub-label row, stretched across the full width so it sits below
                // the selected label's row.
                if (itemViewType == 2) {
                    return spanCount;
                } else {
                    return 1;
                }
            }
        });
    }

    public void setData(List<ItemModel> list) {
        // The selection is dropped because the old index may not fit the new list.
        selectedIndex = -1;
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * The index is not checked; hasSubLabels reads items at it, so it must be -1 or a valid label
     * index.
     */
    public void setSelection(int selection) {
        selectedIndex = selection;
        notifyDataSetChanged();
    }

    @Override public int getItemCount() {
        // One extra position for the sub-label row when the selection has sub-labels.
        return items.size() + (hasSubLabels() ? 1 : 0);
    }

    @Override public int getItemViewType(int position) {
        // With 4 columns and 10 labels, selecting index 5 puts the sub-label row at position 8:
        // positions 0 to 7 are labels 0 to 7, and positions 9 and 10 are labels 8 and 9.
        return hasSubLabels() && findRowEnd() == position ? 2 : 1;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fcwidget_item_label_selection_view, parent, false);
            return new ItemViewHolder(view);
        } else {
            // The nested grid needs no layout file; its item view is a bare RecyclerView.
            return new SubLabelViewHolder(new RecyclerView(parent.getContext()));
        }
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            int actualPosition = position;
            // Positions after the inserted row are shifted back by one to reach the label index.
            if (hasSubLabels() && position > findRowEnd()) {
                actualPosition -= 1;
            }
            ItemModel itemModel = items.get(actualPosition);
            ((ItemViewHolder) holder).bind(itemModel, actualPosition == selectedIndex);
            // The click keeps the label index, so selectedIndex refers to items even after the
            // inserted row moves.
            final int clickPosition = actualPosition;
            holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    selectedIndex = clickPosition;
                    notifyDataSetChanged();
                }
            }));
        } else if (holder instanceof SubLabelViewHolder) {
            // This row exists only while hasSubLabels is true, so selectedIndex is a valid index
            // here.
            ItemModel itemModel = items.get(selectedIndex);
            ((SubLabelViewHolder) holder).bindSubLabels(itemModel.subLabels);
        }
    }

    /**
     * 找到选中项所在行行尾之后的Position, 不超过items的数量
     */
    private int findRowEnd() {
        if (selectedIndex >= 0) {
            // The row end is the first index of the next row: with 4 columns, index 5 gives
            // (5+4)/4 = 2, and 2*4 = 8.
            int row = (selectedIndex + spanCount) / spanCount;
            int rowEnd = row * spanCount;
            // A partly filled last row is clamped: with 4 columns, 6 labels and index 5, 8 is cut
            // to 6, so the sub-label row follows the last label.
            if (rowEnd > items.size()) {
                rowEnd = items.size();
            }
            return rowEnd;
        } else {
            return -1;
        }
    }

    private boolean hasSubLabels() {
        // Null subLabels means no extra row, while an empty list still adds one.
        return selectedIndex >= 0 && items.get(selectedIndex).subLabels != null;
    }

    static class SubLabelViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView recyclerView;

        private LabelSelectionSimpleAdapter subAdapter;

        public SubLabelViewHolder(View itemView) {
            super(itemView);

            recyclerView = (RecyclerView) itemView;
            recyclerView.setLayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            recyclerView.setBackgroundColor(
                    ContextCompat.getColor(itemView.getContext(), R.color.grey_bg));

            // Sub-labels always use 4 columns, whatever the outer grid's span count.
            GridLayoutManager grid = new GridLayoutManager(itemView.getContext(), 4);
            grid.setOrientation(GridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(grid);
            recyclerView.addItemDecoration(new MarginDecoration(
                    itemView.getResources().getDimensionPixelSize(R.dimen.fc_padding_8)));

            subAdapter = new LabelSelectionSimpleAdapter();
            recyclerView.setAdapter(subAdapter);
        }

        public void bindSubLabels(List<String> subLabels) {
            subAdapter.setData(subLabels);
            // Preselects the first sub-label only when the nested adapter reports no selection
            // (-1).
            if (subAdapter.getSelection() == -1) {
                subAdapter.setSelection(0);
            }
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(ItemModel itemModel, boolean selection) {
            ((TextView) itemView).setText(itemModel.label);
            // Selection is shown through the view's selected state, so state-based drawables or
            // colours on the label reflect it.
            itemView.setSelected(selection);
        }
    }

    public static class ItemModel {
        public String label;

        /**
         * Null means the label opens no sub-label row.
         */
        public List<String> subLabels;
    }
}
