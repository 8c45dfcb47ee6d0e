/*
 * Relative layout that reports every size change to an optional listener and adds 4dp to its
 * measured height on Android versions below API 17. Callers register a listener to react when the
 * layout is resized.
 */
package com.lanvitor.sdk.wallet.widgets;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.lanvitor.android.sdk.wallet.utils.DensityUtils;

public class CustomRelativeLayout extends RelativeLayout {

    /**
     * Optional; when it is null, size changes are not reported.
     */
    private OnResizeListener resizeListener;

    public void setOnResizeListener(OnResizeListener onResizeListener) {
        this.resizeListener = onResizeListener;
    }

    public interface OnResizeListener {
        void OnResize(int w, int h, int oldw, int oldh);
    }

    public CustomRelativeLayout(Context context) {
        super(context);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Only below API 17 is the extra 4dp added, after the normal measure pass.
        if(Build.VERSION.SDK_INT < 17) {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + DensityUtils.dp2px(getContext(), 4));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Called after the superclass has recorded the new size, so the listener sees it already
        // applied.
        if (resizeListener != null) {
            resizeListener.OnResize(w, h, oldw, oldh);
        }
    }
}
