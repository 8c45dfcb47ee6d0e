package com.fenvetix.cashier.ui.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

/** A full-width button with a thin line above it (the bottom buttons of the cashier's screens). */
public class BtnWithTopLine extends LinearLayout {
    private final Button button;

    public BtnWithTopLine(Context context) {
        this(context, null);
    }

    public BtnWithTopLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        View line = new View(context);
        line.setBackgroundColor(Color.LTGRAY);
        addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        button = new Button(context);
        button.setDuplicateParentStateEnabled(true);
        button.setClickable(false);
        addView(button, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setClickable(true);
    }

    public void setBtnText(String text) {
        button.setText(text);
    }

    public CharSequence getBtnText() {
        return button.getText();
    }

    public void setBtnTextSize(int sp) {
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    @SuppressWarnings("deprecation")
    public void setBtnBackgroundDrawable(Drawable drawable) {
        button.setBackgroundDrawable(drawable);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        button.setEnabled(enabled);
    }
}
