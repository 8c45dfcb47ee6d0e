/*
 * Shows a full-screen popup. Its cancel button dismisses it, and its other button opens the
 * all-sale car source list. That list is opened with the context given to the constructor, which
 * is kept for this click.
 */
package com.lanvitor.fengche.stockwarning.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.ui.activity.findcar.CarSourceTypeActivity;

public class WfWarningNoticeView extends PopupWindow {
    private Context context;

    public WfWarningNoticeView(Context context) {
        super();
        this.context = context;
        // Inflating against a throwaway RelativeLayout with attachToRoot false lets the root's
        // layout params resolve without adding the view to any parent.
        View mMenuView = LayoutInflater.from(context).inflate(
                R.layout.pop_wcwarning_notice, new RelativeLayout(context), false);
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setAnimationStyle(R.style.PopupAddAnimation);
        this.setOutsideTouchable(true);
        // Focusable plus outside-touchable lets a back press or a tap outside the content close
        // the popup.
        this.setFocusable(true);

        mMenuView.findViewById(R.id.pop_cancel).setOnClickListener(
                Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WfWarningNoticeView.this.dismiss();
                    }
                })
        );

        mMenuView.findViewById(R.id.tv_gowholemarket).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CarSourceTypeActivity.goToALLSale(WfWarningNoticeView.this.context);
            }
        }));
    }
}
