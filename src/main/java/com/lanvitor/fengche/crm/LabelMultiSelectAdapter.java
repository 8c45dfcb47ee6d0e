/*
 * Shows CarSortItem labels as checkable text in a RecyclerView and tracks which ones are chosen.
 * Two parallel lists hold the state: items holds the labels and selections holds one flag per
 * index. Index 0 acts as an "all" entry that is checked when nothing else is. Taps run through
 * ItemClickListener, which updates the flags, refreshes rows and posts a CustomerDataEvent with
 * the event code and the chosen names on the default EventBus. getSelectedData reads the same
 * flags back.
 */
package com.lanvitor.fengche.crm;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.demand.CustomerDataEvent;
import com.lanvitor.fengche.crm.widget.ChangeSelectTextColorTextView;
import com.lanvitor.sass.themecart.findcar.CarSortItem;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 客户多选标签类
 */

public class LabelMultiSelectAdapter extends RecyclerView.Adapter<LabelMultiSelectAdapter.MultiSelectViewHolder> {

    /**
     * Only SHOW_VIEW_ITEM_TYPE_COLOR gives position 0 its own view type and draws colours on the
     * other rows.
     */
    public static final int SHOW_VIEW_ITEM_TYPE_COLOR = 0;
    public static final int SHOW_VIEW_ITEM_TYPE_OTHER_TEXT = 1;
    /**
     * Two distinct view type values that keep the header row's text layout apart from the colour
     * rows during recycling.
     */
    private final int headerViewType = 0x00000111;
    private final int itemViewType = 0x00000112;

    private ArrayList<CarSortItem> items = new ArrayList<>();
    /**
     * Kept the same length as items: setArrayData rebuilds it and addData appends false.
     */
    private ArrayList<Boolean> selections = new ArrayList<>();

    private Context context;
    private LayoutInflater inflater;

    private final int displayMode;
    private final boolean singleSelect;
    /**
     * Passed unchanged into every CustomerDataEvent so listeners can tell which adapter posted it.
     */
    private final int eventCode;


    public LabelMultiSelectAdapter(Context context, int eventCode) {
        this.eventCode = eventCode;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.singleSelect = false;
        this.displayMode = SHOW_VIEW_ITEM_TYPE_OTHER_TEXT;
    }

    public LabelMultiSelectAdapter(Context context, int displayMode, int eventCode) {
        this.eventCode = eventCode;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.singleSelect = false;
        this.displayMode = displayMode;
    }


    public LabelMultiSelectAdapter(Context context, boolean singleSelect, int eventCode) {
        this.eventCode = eventCode;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.singleSelect = singleSelect;
        this.displayMode = SHOW_VIEW_ITEM_TYPE_OTHER_TEXT;
    }


    /**
     * 设置已选项
     *
     * @param set 已选项code
     */
    public void setSelectItem(List<String> set) {
        // Unchecks the all entry, then checks each item from index 1 on whose code equals one in
        // set. Earlier true flags are not cleared, and no refresh is triggered. With items [all,
        // a, b] and set ["b"], [true, false, false] becomes [false, false, true]. A null set
        // changes nothing.
        if (set != null) {
            selections.set(0, false);
            for (String code : set) {
                for (int i = 1; i < this.items.size(); i++) {
                    CarSortItem select = items.get(i);
                    if (select.getCode() != null && select.getCode().equals(code)) {
                        if (!selections.get(i)) {
                            selections.set(i, true);
                        }
                    }
                }
            }
        }
    }


    /**
     * Selections reset to only "all" checked. A null list empties items and selections alike.
     */
    public void setArrayData(List<CarSortItem> data) {
        this.items.clear();
        if (data != null) {
            this.items.addAll(data);
        }
        resetSelection();
        notifyDataSetChanged();
    }

    /**
     * Returns checked items in list order, skipping any whose code is null or empty even when
     * checked.
     */
    public List<CarSortItem> getSelectedData() {
        List<CarSortItem> results = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (selections.get(i)) {
                if (!TextUtils.isEmpty(items.get(i).getCode())) {
                    results.add(items.get(i));
                }
            }
        }
        return results;
    }


    /**
     * Index 0 starts checked and every other index unchecked. An empty items list leaves
     * selections empty.
     */
    private void resetSelection() {
        selections.clear();
        for (int i = 0, size = items.size(); i < size; i++) {
            if (i == 0) {
                selections.add(true);
            } else {
                selections.add(false);
            }
        }
    }

    private boolean hasSelection() {
        for (Boolean isSelect : selections)
            if (isSelect) return true;
        return false;
    }

    public void addData(CarSortItem data) {
        items.add(data);
        selections.add(false);
        notifyDataSetChanged();
    }

    @Override
    public MultiSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (displayMode == SHOW_VIEW_ITEM_TYPE_OTHER_TEXT) {
            view = inflater.inflate(R.layout.item_multi_select_label_text, parent, false);
        } else if (displayMode == SHOW_VIEW_ITEM_TYPE_COLOR) {
            // In colour mode, rows use the colour layout and the header at 0 uses the text layout.
            // In text mode every row uses the text layout.
            if (viewType == itemViewType) {
                view = inflater.inflate(R.layout.item_multi_select_label_color, parent, false);
            } else {
                view = inflater.inflate(R.layout.item_multi_select_label_text, parent, false);
            }
        }
        MultiSelectViewHolder holder = new MultiSelectViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MultiSelectViewHolder holder, final int position) {
        holder.mCheckedTv.setText(items.get(position).getName());
        // A new listener per bind fixes the position that a click will use.
        holder.mCheckedTv.setOnClickListener(new ItemClickListener(position));
        holder.mCheckedTv.setChecked(selections.get(position));
        if (displayMode == SHOW_VIEW_ITEM_TYPE_COLOR) {
            // The header row gets no colour. A string that Color.parseColor rejects, or a view
            // that is not a ChangeSelectTextColorTextView, throws and is skipped. "#FF0000" draws
            // red.
            if (position != 0) {
                String rgb = items.get(position).getRgb();
                if (!TextUtils.isEmpty(rgb)) {
                    try {
                        int parseColor = Color.parseColor(rgb);
                        ChangeSelectTextColorTextView textView = (ChangeSelectTextColorTextView) holder.mCheckedTv;
                        textView.setDrawColor(parseColor);
                    } catch (Exception e) {
                    }
                }
            }
        }

    }


    @Override
    public int getItemViewType(int position) {
        if (displayMode == SHOW_VIEW_ITEM_TYPE_COLOR && position == 0) {
            return headerViewType;
        }
        return itemViewType;
    }

    public static final class MultiSelectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ctv_item_label)
        CheckedTextView mCheckedTv;

        public MultiSelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Joins the checked names with commas and cuts the final comma: A and B checked gives "A,B",
     * and none checked gives an empty string.
     */
    private String getSelectedNames() {
        StringBuilder selectedNames = new StringBuilder();
        for (int i = 0; i < selections.size(); i++) {
            if (selections.get(i)) {
                selectedNames.append(this.items.get(i).getName()).append(",");
            }
        }
        if (selectedNames.length() > 0) {
            return selectedNames.substring(0, selectedNames.length() - 1);
        } else {
            return selectedNames.toString();
        }
    }

    final class ItemClickListener implements View.OnClickListener {
        private final int position;

        ItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // isChecked is the row's state before this tap.
            if (view instanceof CheckedTextView) {
                CheckedTextView tv = (CheckedTextView) view;
                boolean isChecked = tv.isChecked();

                // In single mode a tap on an unchecked row clears the first checked flag, checks
                // this row, refreshes everything and posts only this item's name. A tap on an
                // already checked row falls through to the rules below.
                if (singleSelect && !isChecked) {   //是单选模式，并且现状是未选中，则位置改变
                    for (int i = 0; i < selections.size(); i++) { //取消原有选择的选择状态。
                        if (selections.get(i)) {
                            selections.set(i, false);
                            break;
                        }
                    }
                    selections.set(position, true);
                    LabelMultiSelectAdapter.this.notifyDataSetChanged();
                    EventBus.getDefault().post(
                            new CustomerDataEvent(eventCode, items.get(position).getName()));
                    return;
                }

                // Tapping an unchecked all entry resets to all only, and tapping it when checked
                // does nothing and posts nothing. Tapping another row toggles it. If all was
                // checked, all is cleared and every row refreshed; otherwise only this view
                // toggles, and unchecking the last checked row checks all again. [true, false,
                // false] tapping 1 gives [false, true, false], and tapping 1 again restores it.
                if (position == 0) {  //选中全部，其它的就非选中
                    if (isChecked) return; //已经选中无需处理
                    resetSelection();
                    notifyDataSetChanged();
                } else { //非0位置
                    selections.set(position, !isChecked);
                    if (selections.get(0)) {
                        selections.set(0, false);
                        notifyDataSetChanged();
                    } else {
                        tv.setChecked(!isChecked);
                        //选中的全部取消情况下，自动选中全部
                        if (isChecked && !hasSelection()) {
                            selections.set(0, true);
                            notifyDataSetChanged();
                        }
                    }
                }
                // Posts the comma-joined names of every checked item after each multi-select
                // change.
                EventBus.getDefault().post(
                        new CustomerDataEvent(eventCode, getSelectedNames()));
            }
        }


    }
}
