/*
 * A RelativeLayout row with an icon, a title and a subtitle, inflated from a layout. Start values
 * come from indices 0 to 2 of the YPClickableLayout styleable, and the public setters change the
 * child views later. When the height spec is AT_MOST, as with wrap_content, the row is measured at
 * exactly 80dp.
 */
package com.lanvitor.fengche.channel.yellowpage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.fengche.R;

public class YPClickableLayout extends RelativeLayout {

    /**
     * 80dp in pixels, computed once in the constructor and used only by onMeasure.
     */
    private final int defaultHeight;
    private ImageView iconView;
    private TextView titleView;
    private TextView subtitleView;

    public YPClickableLayout(Context context) {
        this(context, null);
    }

    public YPClickableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YPClickableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_yp_clickable_layout, this);
        iconView = (ImageView) findViewById(R.id.icon);
        titleView = (TextView) findViewById(R.id.title);
        subtitleView = (TextView) findViewById(R.id.subtitle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.YPClickableLayout);
        // Styleable entries are read by position (0 icon, 1 title, 2 subtitle); a missing
        // attribute returns null, and the layout's own default then stays.
        Drawable drawableIcon = a.getDrawable(0);
        if (drawableIcon != null) {
            setIcon(drawableIcon);
        }

        String title = a.getString(1);
        if (title != null) {
            setTitle(title);
        }

        String subtitle = a.getString(2);
        if (subtitle != null) {
            setSubtitle(subtitle);
        }

        a.recycle();

        // Rounded up to whole pixels: at density 1.33, 80dp is 106.4px and becomes 107.
        defaultHeight = (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80,
                getResources().getDisplayMetrics()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // The AT_MOST size is ignored and the exact 80dp used instead; EXACTLY and UNSPECIFIED
        // specs pass through, so fixed and match_parent heights are kept.
        if (heightMode == MeasureSpec.AT_MOST) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(defaultHeight, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Gives callers direct access to the icon view for changes the setters don't cover.
     */
    public ImageView getIconView() {
        return iconView;
    }

    public void setIcon(Drawable drawable) {
        iconView.setImageDrawable(drawable);
    }

    public void setIcon(@DrawableRes int drawableId) {
        iconView.setImageResource(drawableId);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(@StringRes int stringRes) {
        titleView.setText(stringRes);
    }

    public void setSubtitle(@StringRes int resId) {
        subtitleView.setText(resId);
    }

    public void setSubtitle(CharSequence subtitle) {
        subtitleView.setText(subtitle);
    }
}
