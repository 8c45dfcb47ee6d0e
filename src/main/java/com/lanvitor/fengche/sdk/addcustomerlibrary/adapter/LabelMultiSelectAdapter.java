/*
 * Shows a list of CarSortItem labels as checkable text views in a RecyclerView, where position 0
 * acts as an "all" entry. items and checkedStates are parallel lists: setArrayData rebuilds both
 * through resetSelection, and addData appends to both, so index i of one always matches index i of
 * the other. Each bound row gets a PositionClickListener that updates checkedStates, refreshes the
 * views and posts a CustomerDataEvent on the default EventBus. setSelectItem and getSelectedData
 * work on that same state, so they only make sense after setArrayData has loaded items.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.adapter;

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
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.event.CustomerDataEvent;
import com.lanvitor.sass.themecart.findcar.CarSortItem;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.ChangeSelectTextColorTextView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选中标签，展示
 */
public class LabelMultiSelectAdapter extends RecyclerView.Adapter<LabelMultiSelectAdapter.MultiSelectViewHolder> {
    /**
     * Values for displayMode; in color mode every row after the first uses the color layout and
     * draws its item's rgb value.
     */
    public static final int SHOW_VIEW_ITEM_TYPE_COLOR = 0;
    public static final int SHOW_VIEW_ITEM_TYPE_OTHER_TEXT = 1;
    /**
     * Row view types returned by getItemViewType; only color mode ever yields 273, and only for
     * position 0.
     */
    private final int firstItemViewType = 273;// 选中全部类型
    private final int otherItemViewType = 274;// 其它类型
    // 数据对象
    private ArrayList<CarSortItem> items = new ArrayList<>();
    // 保存 items 中，哪些是已选中
    private ArrayList<Boolean> checkedStates = new ArrayList<>();
    // 是否是单选
    private final boolean singleSelect;
    private LayoutInflater inflater;
    private Context context;
    // 对应的事件
    private final int eventType;
    //展示模式
    private final int displayMode;

    public LabelMultiSelectAdapter(Context context, int eventType) {
        this.eventType = eventType;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        // 默认是可多选
        singleSelect = false;
        // 默认是展示非颜色模式
        displayMode = SHOW_VIEW_ITEM_TYPE_OTHER_TEXT;
    }

    /**
     * Here viewType is a display mode, one of the SHOW_VIEW_ITEM_TYPE constants, and not a
     * RecyclerView row type.
     */
    public LabelMultiSelectAdapter(Context context, int viewType, int eventType) {
        this.eventType = eventType;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        // 默认是可多选
        singleSelect = false;
        displayMode = viewType;
    }

    /**
     * 构造函数
     *
     * @param eventType
     */
    public LabelMultiSelectAdapter(Context context, boolean singleSelect, int eventType) {
        this.eventType = eventType;
        this.context = context;
        inflater = LayoutInflater.from(this.context);

        this.singleSelect = singleSelect;
        // 默认是展示非颜色模式
        displayMode = SHOW_VIEW_ITEM_TYPE_OTHER_TEXT;
    }

    /**
     * 设置adapter所需的源数据
     *
     * @param sources 标签列表
     */
    public void setArrayData(List<CarSortItem> sources) {
        // A null source empties the list; checkedStates is rebuilt and a redraw is requested
        // either way.
        items.clear();
        if (sources != null) {
            items.addAll(sources);
        }
        resetSelection();
        notifyDataSetChanged();
    }

    /**
     * 设置选择项
     *
     * @param selectedCodes 选择的code
     */
    public void setSelectItem(List<String> selectedCodes) {
        // At least one item must already be loaded, because index 0 of checkedStates is written.
        // Matching checks items but never unchecks any, and no redraw is requested, so the caller
        // must refresh the list itself.
        if (selectedCodes != null) {
            checkedStates.set(0, false);
            for (String code : selectedCodes) {
                // Starts at 1, so the "all" entry is never matched by code; a code listed twice
                // just finds the item already checked.
                for (int i = 1; i < items.size(); i++) {
                    CarSortItem item = items.get(i);
                    if (item.getCode() != null && item.getCode().equals(code) && !checkedStates.get(i)) {
                        checkedStates.set(i, true);
                    }
                }
            }
        }
    }

    /**
     * 获取选择数据集
     */
    public List<CarSortItem> getSelectedData() {
        List<CarSortItem> selectItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // Checked entries with a null or empty code are left out, so the "all" entry appears
            // in the result only when its code is non-empty.
            if (checkedStates.get(i) && !TextUtils.isEmpty(items.get(i).getCode())) {
                selectItems.add(items.get(i));
            }
        }
        return selectItems;
    }

    /**
     * 重置选择，新数据源清除的时候调用
     */
    private void resetSelection() {
        // Puts the list back to "all" selected: for three items the states become true, false,
        // false. For an empty items list it stays empty.
        checkedStates.clear();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                checkedStates.add(true);
            } else {
                checkedStates.add(false);
            }
        }
    }

    // 所有项目中，是否有选中
    private boolean hasCheckedItem() {
        for (Boolean state : checkedStates) {
            if (state) {
                return true;
            }
        }

        return false;
    }

    /**
     * 添加一项数据，默认未选中
     */
    public void addData(CarSortItem item) {
        // Appending false here keeps checkedStates the same length as items.
        items.add(item);
        checkedStates.add(false);
        notifyDataSetChanged();
    }

    /**
     * 拼接所有选中项目的名称，以逗号分隔
     */
    private String buildCheckedNames() {
        // Joins the names of checked entries in list order; with entries 0 and 2 checked and named
        // "A" and "C" the result is "A,C", and with none checked it is "".
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < checkedStates.size(); i++) {
            if (checkedStates.get(i)) {
                names.append(items.get(i).getName()).append(",");
            }
        }

        // 将最后一个逗号去掉
        if (names.length() > 0) {
            return names.substring(0, names.length() - 1);
        } else {
            return names.toString();
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (displayMode == SHOW_VIEW_ITEM_TYPE_COLOR && position == 0) {
            //非第一项显示成圆圈的背景颜色
            return firstItemViewType;
        }

        return otherItemViewType;
    }

    @Override
    public MultiSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        // Text mode uses the text layout for every row; color mode uses it only for the "all" row
        // at position 0.
        if (displayMode == SHOW_VIEW_ITEM_TYPE_OTHER_TEXT) {
            itemView = inflater.inflate(R.layout.addcustomer_item_multi_select_label_text, parent, false);
        } else if (displayMode == SHOW_VIEW_ITEM_TYPE_COLOR) {
            if (viewType == otherItemViewType) {
                itemView = inflater.inflate(R.layout.addcustomer_item_multi_select_label_color, parent, false);
            } else {
                itemView = inflater.inflate(R.layout.addcustomer_item_multi_select_label_text, parent, false);
            }
        }
        return new MultiSelectViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MultiSelectViewHolder holder, int position) {
        holder.mCheckedTv.setText(items.get(position).getName());
        // The listener captures the position at bind time, so a row's clicks refer to the index it
        // was last bound with.
        holder.mCheckedTv.setOnClickListener(Zeus.newEventDelegate(new PositionClickListener(position)));
        holder.mCheckedTv.setChecked(checkedStates.get(position));
        // The cast relies on the color layout's ctv_item_label view being a
        // ChangeSelectTextColorTextView. A value such as "#FF0000" is parsed into a color, while
        // an unparsable string is logged and the row keeps its default look.
        if (displayMode == SHOW_VIEW_ITEM_TYPE_COLOR && position != 0) {
            String colorStr = items.get(position).getRgb();
            if (!TextUtils.isEmpty(colorStr)) {
                try {
                    int color = Color.parseColor(colorStr);
                    ((ChangeSelectTextColorTextView)holder.mCheckedTv).setDrawColor(color);
                } catch (Exception e) {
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
     * 设置对应的position
     */
    final class PositionClickListener implements View.OnClickListener {
        private final int position;

        PositionClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // 选中的项目
            if (v instanceof CheckedTextView) {
                CheckedTextView checkedTextView = (CheckedTextView) v;
                boolean checked = checkedTextView.isChecked();
                // Single-select handling applies only to a tap on an unchecked row. The first
                // checked row is cleared, the tapped one is checked, and only the tapped name is
                // posted. A tap on an already checked row falls through to the multi-select
                // handling below.
                if (singleSelect && !checked) {
                    for (int i = 0; i < checkedStates.size(); i++) {
                        if (checkedStates.get(i)) {
                            checkedStates.set(i, false);
                            break;
                        }
                    }
                    checkedStates.set(position, true);
                    notifyDataSetChanged();
                    EventBus.getDefault().post(new CustomerDataEvent(eventType, items.get(position).getName()));
                    return;
                }

                // Tapping "all" while it is already checked returns early and posts no event.
                // Otherwise every other row is cleared.
                if (position == 0) {// 点击全部
                    if (checked)
                        return;
                    resetSelection();
                    notifyDataSetChanged();
                } else {
                    // If "all" was checked, it is cleared and the whole list is redrawn so that
                    // its row updates too.
                    checkedStates.set(position, !checked);
                    // 如果点击的不是第一项，而当前第一项又选中了，就动态显示成非选中状态
                    if (checkedStates.get(0)) {
                        checkedStates.set(0, false);
                        notifyDataSetChanged();
                    } else {
                        // Here only the tapped view is updated directly, with no notify call.
                        checkedTextView.setChecked(!checked);
                        /**
                         * 1.如果 checked === true, 不是,去掉选中状态，变成非选中状态
                         *      就多选中一项
                         *   就判断去掉当前选中后，如果再没有任何选中元素，就显示成为 “全部” 选中状态
                         * 2.如果checked === false,是,增加选中状态，变成选中状态
                         *
                         *
                         */
                        if (checked) {// 判断
                            // When the last checked row is unchecked, "all" is checked again. For
                            // example, with only row 2 checked, tapping row 2 leaves every state
                            // false, so index 0 becomes true.
                            if (!hasCheckedItem()) {
                                checkedStates.set(0, true);
                                notifyDataSetChanged();
                            }
                        }
                    }
                }
                // 点击后数据附加上所有已选中按钮名称
                EventBus.getDefault().post(new CustomerDataEvent(eventType, buildCheckedNames()));
            }
        }
    }

    /**
     * Holds the single CheckedTextView that every row layout provides under id ctv_item_label.
     */
    public static final class MultiSelectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ctv_item_label) CheckedTextView mCheckedTv;

        public MultiSelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
