/*
 * Backs a RecyclerView of selectable labels, keeping a list of items and a parallel list of
 * selected flags that must stay the same length; setArrayData, addData and resetSelection are
 * where the two are kept aligned. Position 0 is the no-limit entry: it starts checked, and the
 * click listener keeps it exclusive with the other labels, re-checking it in multi-select mode
 * when the last other label is cleared. Each handled click updates the flags, refreshes rows and
 * posts a CustomerDataEvent tagged with the adapter's event code and carrying the selected names.
 * In color mode each row after the first is tinted with its item's RGB color.
 */
package com.lanvitor.fengche.crm.page.cardemand;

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

import com.orhanobut.logger.Logger;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.crmibrary.R;
import com.lanvitor.fengche.crmibrary.R2;
import com.lanvitor.fengche.event.CustomerDataEvent;
import com.lanvitor.sass.themecart.findcar.CarSortItem;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.ChangeSelectTextColorTextView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签多选adapter
 */

public class LabelMultiSelectAdapter extends RecyclerView.Adapter<LabelMultiSelectAdapter.MultiSelectViewHolder> {

    /**
     * Display modes passed as displayType; only color mode gives position 0 a view type of its
     * own.
     */
    public static final int SHOW_VIEW_ITEM_TYPE_COLOR = 0;          //颜色label
    public static final int SHOW_VIEW_ITEM_TYPE_OTHER_TEXT = 1;     //文字label

    private ArrayList<CarSortItem> items = new ArrayList<>();
    private ArrayList<Boolean> selectedFlags = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private final int eventCode;
    private final boolean singleSelect;
    private final int displayType;
    /**
     * These two view type values only need to differ from each other; the header type is used for
     * position 0 in color mode.
     */
    private final int headerViewType = 0x111;
    private final int itemViewType = 0x112;

    /**
     * Multi-select with text labels; eventCode is copied into every CustomerDataEvent this adapter
     * posts.
     */
    public LabelMultiSelectAdapter(Context context, int eventCode) {
        this.eventCode = eventCode;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.singleSelect = false;
        this.displayType = SHOW_VIEW_ITEM_TYPE_OTHER_TEXT;
    }

    public LabelMultiSelectAdapter(Context context, int displayType, int eventCode) {
        this.eventCode = eventCode;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.singleSelect = false;
        this.displayType = displayType;
    }

    public LabelMultiSelectAdapter(Context context, boolean singleSelect, int eventCode) {
        this.eventCode = eventCode;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.singleSelect = singleSelect;
        this.displayType = SHOW_VIEW_ITEM_TYPE_OTHER_TEXT;
    }

    /**
     * A null list leaves the adapter empty, with its flags cleared too.
     */
    public void setArrayData(List<CarSortItem> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        resetSelection();
        notifyDataSetChanged();
    }

    /**
     * Checks the items whose code matches any given code and unchecks entry 0, so the list must
     * hold at least one item; index 0 itself is never matched, and no refresh is requested here,
     * so rows already bound show the change only when next rebound.
     */
    public void setSelectItem(List<String> codeList) {
        if (codeList == null) return;
        selectedFlags.set(0, false);
        for (String item : codeList) {
            for (int i = 1; i < items.size(); i++) {
                CarSortItem selectedItem = items.get(i);
                if (selectedItem.getCode() != null && selectedItem.getCode().equals(item)) {
                    if (!selectedFlags.get(i)) {
                        selectedFlags.set(i, true);
                    }
                }
            }
        }
    }

    /**
     * Items whose code is null or empty are left out even when flagged, so a checked entry without
     * a code adds nothing to the result.
     */
    public List<CarSortItem> getSelectedData() {
        List<CarSortItem> data = new ArrayList<>();
        for (int i=0, count=items.size(); i<count; ++i) {
            if (selectedFlags.get(i) && !TextUtils.isEmpty(items.get(i).getCode())) {
                data.add(items.get(i));
            }
        }
        return data;
    }

    /**
     * Rebuilds the flags one for one with the items, with only position 0 checked, e.g. three
     * items give [true, false, false]; an empty item list gives no flags.
     */
    private void resetSelection() {
        selectedFlags.clear();
        int len = items.size();
        for (int i = 0; i < len; i++) {
            if (i == 0) {
                // "不限"默认为选中状态
                selectedFlags.add(true);
            } else {
                selectedFlags.add(false);
            }
        }
    }

    private boolean hasSelection() {
        for (Boolean selection : selectedFlags) {
            if (selection) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends an unchecked flag with the item so the two lists keep equal length.
     */
    public void addData(CarSortItem item) {
        items.add(item);
        selectedFlags.add(false);
        notifyDataSetChanged();
    }

    /**
     * Joins the names of flagged items with commas and drops the trailing one, e.g. flags [false,
     * true, true] over names "X", "A", "B" give "A,B"; nothing flagged gives an empty string.
     */
    private String getSelectedNames() {
        StringBuilder strBuilder = new StringBuilder();
        for (int i = 0; i < selectedFlags.size(); i++) {
            if (selectedFlags.get(i)) {
                strBuilder.append(items.get(i).getName()).append(",");
            }
        }
        String resultStr;
        if (strBuilder.length() > 0) {
            // 去除列表末尾的","
            resultStr = strBuilder.substring(0, strBuilder.length() - 1);
        } else {
            resultStr = strBuilder.toString();
        }
        return resultStr;
    }

    @Override
    public int getItemViewType(int position) {
        if (displayType == SHOW_VIEW_ITEM_TYPE_COLOR){
            if (position == 0){
                return headerViewType;
            }else {
                return itemViewType;
            }
        }else {
            return itemViewType;
        }
    }

    /**
     * Text mode uses the text layout for every row; color mode uses the color layout for item rows
     * and the text layout for the position 0 header.
     */
    @Override
    public MultiSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (displayType == SHOW_VIEW_ITEM_TYPE_OTHER_TEXT){
            view = inflater.inflate(R.layout.item_multi_select_label_text, parent, false);
        }else if (displayType == SHOW_VIEW_ITEM_TYPE_COLOR){
            if (viewType == itemViewType){
                view = inflater.inflate(R.layout.item_multi_select_label_color, parent, false);
            }else {
                view = inflater.inflate(R.layout.item_multi_select_label_text, parent, false);
            }
        }
        MultiSelectViewHolder holder = new MultiSelectViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MultiSelectViewHolder holder, final int position) {
        holder.mCheckedTv.setText(items.get(position).getName());
        // A new listener capturing this position is installed on every bind, wrapped in an event
        // delegate.
        holder.mCheckedTv.setOnClickListener(Zeus.newEventDelegate(new SelectionClickListener(position)));
        holder.mCheckedTv.setChecked(selectedFlags.get(position));
        // Only color-mode rows past the header are tinted, and the color layout's view must be a
        // ChangeSelectTextColorTextView for the cast to succeed; a string Color.parseColor rejects
        // is logged and no color is set.
        if (displayType == SHOW_VIEW_ITEM_TYPE_COLOR && position != 0){
            String rgb = items.get(position).getRgb();
            if (!TextUtils.isEmpty(rgb)){
                try {
                    int color = Color.parseColor(rgb);
                    ChangeSelectTextColorTextView changeSelectTextColorTextView = (ChangeSelectTextColorTextView) holder.mCheckedTv;
                    changeSelectTextColorTextView.setDrawColor(color);
                }catch (Exception e){
                    Logger.e(e.getMessage());
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Applies the selection rules for one row's click, using the checked state the view shows at
     * that moment, then posts the result.
     */
    final class SelectionClickListener implements View.OnClickListener {

        private final int position;

        SelectionClickListener(int positionIn) {
            this.position = positionIn;
        }

        @Override
        public void onClick(View v) {
            if (v instanceof CheckedTextView) {
                CheckedTextView ctv = (CheckedTextView) v;
                boolean isSelected = ctv.isChecked();

                // In single-select mode, clicking an unchecked row clears the first flagged entry,
                // checks this row and posts only this row's name; clicking an already checked row
                // falls through to the multi-select rules below.
                if (singleSelect && !isSelected) {
                    // 单选，且当前项目处于未选中状态
                    for (int i = 0; i < selectedFlags.size(); i++) {
                        if (selectedFlags.get(i)) {
                            selectedFlags.set(i, false);
                            break;
                        }
                    }

                    selectedFlags.set(position, true);
                    notifyDataSetChanged();

                    EventBus.getDefault().post(new CustomerDataEvent(eventCode, items.get(position).getName()));
                    return;
                }

                if (position == 0) {
                    if (isSelected) {
                        // "不限"状态不能改变
                        return;
                    }
                    // 其他项目都变为未选中状态
                    resetSelection();
                    notifyDataSetChanged();
                } else {
                    // 先给项目的状态取反
                    selectedFlags.set(position, !isSelected);

                    // If the no-limit entry was checked, clearing it needs a full refresh to
                    // redraw row 0; otherwise only this row changes, so its view is updated
                    // directly. Example with flags [false, true, false]: unchecking row 1 gives
                    // [false, false, false], hasSelection returns false, row 0 is checked again
                    // and its name is posted.
                    if (selectedFlags.get(0)) {
                        // "不限"变为未选中状态
                        selectedFlags.set(0, false);
                        notifyDataSetChanged();
                    } else {
                        ctv.setChecked(!isSelected);

                        if (isSelected && !hasSelection()) {
                            // 所有状态都为未选中，则选中"不限"
                            selectedFlags.set(0, true);
                            notifyDataSetChanged();
                        }
                    }
                }
                // 通知选中项的名称
                EventBus.getDefault().post(new CustomerDataEvent(eventCode, getSelectedNames()));
            }
        }
    }

    /**
     * Holds the one checked text view each row layout must provide under ctv_item_label.
     */
    public static final class MultiSelectViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.ctv_item_label)
        CheckedTextView mCheckedTv;

        public MultiSelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
