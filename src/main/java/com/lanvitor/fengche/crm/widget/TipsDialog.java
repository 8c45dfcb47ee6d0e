/*
 * Shows a tip text in a styled dialog whose button dismisses it, and can place the tip box beside
 * an anchor view. The box's natural width is measured once in the constructor. showAsDropDownRight
 * uses that width and a 25dp offset to set the box's margins. The button's listener is set again
 * on attach and cleared on detach.
 */
package com.lanvitor.fengche.crm.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;

public class TipsDialog extends Dialog {

    private int rootWidth;
    private int edgeOffset;
    private View tipRoot;

    public TipsDialog(Context context, String tips, boolean cancelable) {
        super(context, R.style.base_fengche_dialog);
        setCanceledOnTouchOutside(cancelable);
        setContentView(R.layout.match_tips_view);
        tipRoot = findViewById(R.id.tip_root);
        TextView tipsText = (TextView) findViewById(R.id.tip_content_text);
        tipsText.setText(tips);
        findViewById(R.id.tip_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        rootWidth = measureWidth(tipRoot);
        edgeOffset = DisplayUtils.dpToPxInt(context, 25.0F);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        findViewById(R.id.tip_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        findViewById(R.id.tip_btn).setOnClickListener(null);
        super.onDetachedFromWindow();
    }

    public void showAsDropDownRight(View view) {
        if (getWindow() != null) {
            // Top-left gravity makes the root's margins act as offsets from the window's top-left
            // corner.
            getWindow().getAttributes().gravity = Gravity.LEFT | Gravity.TOP;
            int[] location = new int[2];
            view.getLocationInWindow(location);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tipRoot.getLayoutParams();
            params.topMargin = location[1];
            // This puts the box's right edge edgeOffset past the anchor's horizontal center. For
            // example, anchor x 400, width 80, offset 50px and box width 300 give 400 + 40 + 50 -
            // 300 = 190, so the right edge lands at 490.
            params.leftMargin = location[0] + view.getWidth() / 2 + edgeOffset - rootWidth;
            show();
        }
    }

    private int measureWidth(View tipRoot) {
        // Measuring with unspecified specs before any layout pass gives the width the content
        // wants.
        tipRoot.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return tipRoot.getMeasuredWidth();
    }
}
