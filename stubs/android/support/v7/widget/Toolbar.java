/*
 * Stand-in for android.support.v7.widget.Toolbar (support library appcompat-v7, not served):
 * a title bar container whose content insets are its start and end padding.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class Toolbar extends RelativeLayout {

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContentInsetsAbsolute(int contentInsetLeft, int contentInsetRight) {
        setPadding(contentInsetLeft, getPaddingTop(), contentInsetRight, getPaddingBottom());
    }
}
