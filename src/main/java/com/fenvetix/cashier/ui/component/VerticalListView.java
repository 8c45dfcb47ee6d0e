package com.fenvetix.cashier.ui.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** Label and value rows one under the other (what a payment screen confirms). */
public class VerticalListView extends LinearLayout {

    public VerticalListView(Context context) {
        this(context, null);
    }

    public VerticalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addList(Context context, List<String[]> rows) {
        addList(context, rows, false, Color.TRANSPARENT);
    }

    /** Adds a row per label/value pair; with background, rows get that background colour. */
    public void addList(Context context, List<String[]> rows, boolean background, int color) {
        if (rows == null) {
            return;
        }
        for (String[] row : rows) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            if (background) {
                line.setBackgroundColor(color);
            }
            TextView label = new TextView(context);
            label.setText(row.length > 0 ? row[0] : "");
            TextView value = new TextView(context);
            value.setText(row.length > 1 ? row[1] : "");
            line.addView(label, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            line.addView(value, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
            addView(line);
        }
    }

    /** The value shown for a label, or null. */
    public String valueOf(String label) {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout line = (LinearLayout) getChildAt(i);
            if (label.equals(((TextView) line.getChildAt(0)).getText().toString())) {
                return ((TextView) line.getChildAt(1)).getText().toString();
            }
        }
        return null;
    }
}
