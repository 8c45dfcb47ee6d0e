package com.fenvetix.cashier.ui.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** The cashier's title bar: back button, title and an action on the right. */
public class NavigationBar {
    private final ImageView back;
    private final TextView title;
    private final TextView action;

    public NavigationBar(ImageView back, TextView title, TextView action) {
        this.back = back;
        this.title = title;
        this.action = action;
    }

    public void setTitle(String text) {
        if (title != null) {
            title.setText(text);
        }
    }

    public void setBackVisibility(int visibility) {
        if (back != null) {
            back.setVisibility(visibility);
        }
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        if (back != null) {
            back.setOnClickListener(listener);
        }
    }

    public void setActionBtnText(String text) {
        if (action != null) {
            action.setText(text);
        }
    }

    public void setActionBtnVisibility(int visibility) {
        if (action != null) {
            action.setVisibility(visibility);
        }
    }

    public void setOnActionClickListener(View.OnClickListener listener) {
        if (action != null) {
            action.setOnClickListener(listener);
        }
    }
}
