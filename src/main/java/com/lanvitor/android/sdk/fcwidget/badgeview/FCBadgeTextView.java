package com.lanvitor.android.sdk.fcwidget.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A red badge: the unread count ("99+" above 99), or in highlight mode a small dot with no text.
 */
public class FCBadgeTextView extends TextView {

    private static final int MAX = 99;

    private int badgeCount;

    public FCBadgeTextView(Context context) {
        this(context, null);
    }

    public FCBadgeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FCBadgeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.parseColor("#FF3B30"));
    }

    @Override
    public void setBackgroundColor(int color) {
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.RECTANGLE);
        round.setCornerRadius(dp(10));
        round.setColor(color);
        setBackground(round);
    }

    /** Shows the count; a count of 0 still shows "0". */
    public void setBadgeCount(int count) {
        setBadgeCount(count, false);
    }

    /** Shows the count; with goneWhenZero a count of 0 (or less) hides the badge. */
    public void setBadgeCount(int count, boolean goneWhenZero) {
        badgeCount = count;
        if (count <= 0 && goneWhenZero) {
            setVisibility(GONE);
            return;
        }
        setText(count > MAX ? MAX + "+" : String.valueOf(Math.max(count, 0)));
        setMinWidth(dp(16));
        setVisibility(VISIBLE);
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    /** Shows the badge as a small dot without a number. */
    public void setHighLightMode() {
        setText("");
        setMinWidth(0);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = dp(8);
            params.height = dp(8);
            setLayoutParams(params);
        }
        setVisibility(VISIBLE);
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
