/*
 * Guide that shows one inflated layout and by default hides on a tap anywhere. setOnHideListener()
 * narrows that to the iv_I_know button, and setTopViewHeight resizes view_top.
 */
package com.lanvitor.baselib.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.baselib.R;
import com.lanvitor.baselib.util.DensityUtils;

public class SinglePageGuide extends AbstractGuide {
    private final String tag = "SinglePageGuide";
    private Context context;
    View contentView;

    public SinglePageGuide(Context context, int layoutId) {
        super(context);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Inflated without a parent, then added with match-parent params so it covers the whole
        // guide.
        contentView = inflater.inflate(layoutId, null);
        contentView.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnHideListener != null) {
                    mOnHideListener.onHide();
                }
            }
        }));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(contentView, layoutParams);
    }

    public void setOnHideListener() {
        contentView.setOnClickListener(Zeus.newEventDelegate(null));
        // The layout must contain iv_I_know; otherwise findViewById returns null and this call
        // throws.
        contentView.findViewById(R.id.iv_I_know).setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnHideListener != null) {
                    mOnHideListener.onHide();
                }
            }
        }));
    }

    public void setTopViewHeight() {
        View topView = contentView.findViewById(R.id.view_top);
        // LayoutParams here is LinearLayout's, so view_top must sit in a LinearLayout or the cast
        // fails.
        LayoutParams layoutParams = (LayoutParams) topView.getLayoutParams();
        float titleBarHeight = context.getResources().getDimension(R.dimen.title_bar_height);
        // Example: if the title bar dimension is 48px and dip2px returns 6, the height becomes 54.
        // A fractional dimension is truncated before the addition.
        layoutParams.height = (int) titleBarHeight + DensityUtils.dip2px(context, 2.0F);
    }

}
