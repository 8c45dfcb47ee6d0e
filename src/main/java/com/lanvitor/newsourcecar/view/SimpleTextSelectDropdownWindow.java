package com.lanvitor.newsourcecar.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down list of options' names under a filter; a tap marks the option, closes the window and
 * reports it.
 */
public class SimpleTextSelectDropdownWindow extends PopupWindow {

    private final Context context;
    private final LinearLayout container;
    private final List<Option> options = new ArrayList<>();
    private final OnItemSelectListener listener;
    private Option selected;

    /** Told which option the user chose. */
    public interface OnItemSelectListener {
        void onSelect(Option option);
    }

    public SimpleTextSelectDropdownWindow(Context context, List<? extends Option> options,
                                          OnItemSelectListener listener, Option selected) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.selected = selected;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(0xFFFFFFFF);
        setContentView(container);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        setFocusable(true);
        setData(options);
    }

    /** Shows these options instead; the chosen one stays chosen if it is among them. */
    public void setData(List<? extends Option> options) {
        this.options.clear();
        this.options.addAll(options);
        container.removeAllViews();
        for (final Option option : this.options) {
            TextView item = new TextView(context);
            item.setText(option.getName());
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setSelected(selected != null && selected.getCode().equals(option.getCode()));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected = option;
                    for (int i = 0; i < container.getChildCount(); i++) {
                        container.getChildAt(i).setSelected(container.getChildAt(i) == v);
                    }
                    dismiss();
                    if (listener != null) {
                        listener.onSelect(option);
                    }
                }
            });
            container.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (44 * context.getResources().getDisplayMetrics().density)));
        }
    }

    public int getDataListSize() {
        return options.size();
    }
}
