/*
 * Lays out filter buttons in a flow layout, each sized so that count of them fit across the
 * screen, and tracks which are selected. Buttons come in two kinds: a selected lonely button
 * clears every other button, while group buttons can be selected together but clear all lonely
 * buttons, and both the click path and setSelectedValues follow these rules. Each button stores
 * its filter value as its view tag, and getSelectedValues returns the tags of the selected
 * buttons, the lonely one first. setCount removes every button, so it has to come before any
 * addButton call.
 */
package com.lanvitor.fengche.crm.filter.view.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.filter.model.CustomerListFilterConfig;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.FlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 客户列表过滤按钮组
 */

public class FilterButtonGroup extends FlowLayout {
    /**
     * Column count; only used to compute buttonWidth.
     */
    private int count = 0;
    /**
     * Width in pixels shared by every button added after the last setCount.
     */
    private int buttonWidth;
    /**
     * Buttons that exclude all others; the click and setter paths leave at most one of them
     * selected.
     */
    private final List<View> lonelyButtons = new ArrayList<>();
    private final List<View> groupButtons = new ArrayList<>();
    /**
     * Optional hook run after a click has updated selection.
     */
    private View.OnClickListener extraClickListener;

    public FilterButtonGroup(Context context) {
        super(context);
        // Both constructors start with three columns.
        setCount(3);
    }


    public FilterButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCount(3);
    }


    public void setCount(int count) {
        removeAllViews();
        lonelyButtons.clear();
        groupButtons.clear();
        this.count = count;
        // Example: a 1080px screen at density 3 gives 24dp = 72px and 9dp = 27px, so (1080 - 72) /
        // 3 - 27 = 309px; a count of zero throws ArithmeticException from this integer division.
        this.buttonWidth = (DisplayUtils.getScreenWidthPixels(getContext()) - DisplayUtils.dpToPxInt(getContext(), 24)) / count - DisplayUtils.dpToPxInt(getContext(), 9);
    }

    public void addButton(boolean isLonelyButton, String name, String value, int imgResource) {

        // Inflated with this as parent but not attached, so it gets layout params whose width can
        // be set before addView.
        final LinearLayout itemView = (LinearLayout) LayoutInflater.from(getContext()).inflate(
                R.layout.item_customer_list_filter_button, this, false);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.width = buttonWidth;
        itemView.setLayoutParams(layoutParams);
        // A null value is stored as "", the same value setSelectedValues uses for null or empty
        // input.
        itemView.setTag(value == null ? "" : value);
        ((TextView) itemView.findViewById(R.id.tv_name)).setText(name);
        ImageView iconView = (ImageView) itemView.findViewById(R.id.iv_content);
        // Zero leaves whatever image the item layout declares.
        if (imgResource != 0) {
            iconView.setImageResource(imgResource);
        }
        if (isLonelyButton) {
            lonelyButtons.add(itemView);
        } else {
            groupButtons.add(itemView);
        }
        itemView.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking toggles this button; deselecting it changes no other button.
                boolean next = !itemView.isSelected();
                itemView.setSelected(next);
                if (next) {
                    if (isLonelyButton) {
                        deselectOthers(itemView);
                    } else {
                        deselectLonelyButtons();
                    }
                }
                // Runs after the selection update, so the hook can read getSelectedValues and see
                // the new state.
                if (extraClickListener != null) {
                    extraClickListener.onClick(v);
                }
            }
        }));
        addView(itemView);
    }

    /**
     * Buttons are added in list order, which is also the order of the group values that
     * getSelectedValues returns.
     */
    public void addButtons(@NonNull List<CustomerListFilterConfig.Item> itemList) {
        for (CustomerListFilterConfig.Item obj : itemList) {
            addButton(obj.isLonelyButton(), obj.getName(), obj.getValue(),obj.getImgResource());
        }
    }

    /**
     * Clears every group button and every lonely button except itemView.
     */
    private void deselectOthers(View itemView) {
        for (View other : lonelyButtons) {
            if (other == itemView) continue;
            other.setSelected(false);
        }
        for (View other : groupButtons) {
            other.setSelected(false);
        }
    }

    private void deselectLonelyButtons() {
        for (View other : lonelyButtons) {
            other.setSelected(false);
        }
    }

    @NonNull
    public List<String> getSelectedValues() {
        // Example: no lonely button selected, group buttons "a" and "b" selected in that order
        // gives ["a", "b"].
        List<String> result = new ArrayList<>();

        for (View other : lonelyButtons) {
            if (other.isSelected()) {
                result.add((String) other.getTag());
                // lonelyButton是互斥的，只会有一个被选中
                break;
            }
        }
        for (View other : groupButtons) {
            if (other.isSelected()) {
                result.add((String) other.getTag());
            }
        }
        return result;
    }

    /**
     * Returns the selected lonely button's value if there is one, else the first selected group
     * value in add order, else "".
     */
    public String getFirstSelectedValues() {
        List<String> values = getSelectedValues();
        if (values.size() >= 1) {
            return values.get(0);
        }
        return "";
    }

    public void setSelectedValue(String value) {
        setSelectedValues(Collections.singletonList(value));
    }

    /**
     * Adds to the current selection rather than replacing it: with group "b" selected, setting
     * ["a"] leaves both "a" and "b" selected.
     */
    public void setSelectedValues(List<String> values) {
        // Null or empty input becomes [""], which selects a button added with a null or empty
        // value.
        if (values == null || values.size() == 0) {
            values = new ArrayList<>();
            values.add("");
        }

        for (String value : values) {
            for (View other : lonelyButtons) {
                // Only the first button of each kind whose tag matches a value is selected,
                // because of the break.
                if (TextUtils.equals((String) other.getTag(), value)) {
                    other.setSelected(true);
                    deselectOthers(other);
                    break;
                }
            }
            for (View other : groupButtons) {
                if (TextUtils.equals((String) other.getTag(), value)) {
                    other.setSelected(true);
                    deselectLonelyButtons();
                    break;
                }
            }
        }
    }
    
    public void setExtraClickListener(OnClickListener clickListener){
        this.extraClickListener = clickListener;
    }
}
