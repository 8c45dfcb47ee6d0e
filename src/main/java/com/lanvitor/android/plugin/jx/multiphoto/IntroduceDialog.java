package com.lanvitor.android.plugin.jx.multiphoto;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a template slot's real-scene example picture under its name; a tap closes it.
 */
public class IntroduceDialog extends Dialog {
    private final TextView titleView;
    private final ImageView demoView;

    public IntroduceDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        demoView = new ImageView(context);
        demoView.setAdjustViewBounds(true);
        root.addView(titleView);
        root.addView(demoView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);
    }

    public IntroduceDialog withTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public IntroduceDialog withDemoImg(Integer demoRes) {
        if (demoRes == null) {
            demoView.setImageDrawable(null);
        } else {
            demoView.setImageResource(demoRes);
        }
        return this;
    }
}
