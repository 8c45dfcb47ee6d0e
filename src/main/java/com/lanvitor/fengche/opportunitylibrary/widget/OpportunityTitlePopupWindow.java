/*
 * Shows a drop-down that lists two page choices, opportunities and followed, above an arrow whose
 * color matches the current choice. setPopupType should be called before show to mark the current
 * choice. The selected entry gets a handler made from null, and the other entry gets the caller's
 * listener.
 */
package com.lanvitor.fengche.opportunitylibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.opportunitylibrary.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.ArrowView;

public class OpportunityTitlePopupWindow extends PopupWindow {
    public static final int TYPE_OPPORTUNITY = 0;
    public static final int TYPE_FOLLOWED = 1;

    private Context context;
    private View chancesView;
    private View chancesFollowView;
    private ArrowView arrowView;

    private int chancesColor;
    private int followedColor;

    public OpportunityTitlePopupWindow(Context context) {
        super();
        this.context = context;

        // With a null root, the XML root's layout params are not applied; the size comes from the
        // WRAP_CONTENT calls below.
        View rootView = LayoutInflater.from(context).inflate(R.layout.opportunity_pop_chances_follow, null, false);
        setContentView(rootView);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.PopupAddAnimation);
        setOutsideTouchable(true);
        setFocusable(true);

        // The two arrow colors are read once here. The arrow takes the color of the entry that is
        // selected or being pressed.
        chancesColor = ContextCompat.getColor(this.context, R.color.color_333333);
        followedColor = ContextCompat.getColor(this.context, R.color.color_4C4C4C);

        chancesView = rootView.findViewById(R.id.popview_chances);
        chancesFollowView = rootView.findViewById(R.id.popview_chances_follow);
        arrowView = (ArrowView) rootView.findViewById(R.id.popview_triangle);
    }


    /**
     * A type other than the two constants changes nothing.
     */
    public void setPopupType(int type, final View.OnClickListener clickListener) {
        if (type == TYPE_OPPORTUNITY) {
            chancesView.setOnClickListener(Zeus.newEventDelegate(null));
            chancesView.setSelected(true);
            chancesFollowView.setOnClickListener(Zeus.newEventDelegate(clickListener));
            arrowView.setArrowColor(chancesColor);
        } else if (type == TYPE_FOLLOWED) {
            chancesFollowView.setOnClickListener(Zeus.newEventDelegate(null));
            chancesFollowView.setSelected(true);
            chancesView.setOnClickListener(Zeus.newEventDelegate(clickListener));
            arrowView.setArrowColor(followedColor);
            // While the opportunity entry is pressed the arrow takes its color, and on release it
            // returns to the followed color. Returning v.onTouchEvent lets the view handle the
            // touch as usual, so its click listener still fires.
            chancesView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        arrowView.setArrowColor(chancesColor);
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        arrowView.setArrowColor(followedColor);
                    }
                    return v.onTouchEvent(event);
                }
            });
        }
    }

    public void show(View anchorView) {
        showAsDropDown(anchorView);
    }
}
