/*
 * Shows a full-screen popup with two actions. Cancel dismisses it, and setting opens the
 * RNClueSetting route through RouteUtil.toRN while leaving the popup open. The context given at
 * construction is kept for that route call.
 */
package com.lanvitor.fengche.opportunitylibrary.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.opportunitylibrary.R;
import com.lanvitor.fengche.opportunitylibrary.RouteUtil;

public class OpportunityGrabNoticeView extends PopupWindow {
    private Context context;

    public OpportunityGrabNoticeView(Context context) {
        super();
        this.context = context;
        // A new RelativeLayout is passed as root so the layout's own layout params are read, and
        // attachToRoot false keeps the view unattached.
        View layout = LayoutInflater.from(context).inflate(R.layout.opportunity_grab_notice, new RelativeLayout(context), false);
        setContentView(layout);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.PopupAddAnimation);
        setOutsideTouchable(true);
        setFocusable(true);

        layout.findViewById(R.id.pop_cancel).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        layout.findViewById(R.id.pop_setting).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteUtil.toRN(OpportunityGrabNoticeView.this.context, "RNClueSetting", "");
            }
        }));
    }
}
