package com.fenvetix.cashier.ui.custom;

import android.view.View;
import android.widget.CompoundButton;

/** Shows the given views while the box is checked, hides them while it is not. */
public class CustomCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final View[] views;

    public CustomCheckedChangeListener(View... views) {
        this.views = views;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        for (View v : views) {
            if (v != null) {
                v.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        }
    }
}
