package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A text that shows at most a few lines while shrunk and in full while expanded; a tap switches
 * between the two and tells the callback. setTextWithState takes STATE_EXPANDED or STATE_SHRUNK.
 */
public class EndLineClickSpanTextView extends TextView {

    public static final int STATE_EXPANDED = 1;
    public static final int STATE_SHRUNK = 11;

    private static final int SHRUNK_LINES = 3;

    private ClickSpanCallBack clickCallBack;
    private int state = STATE_SHRUNK;

    public EndLineClickSpanTextView(Context context) {
        this(context, null);
    }

    public EndLineClickSpanTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EndLineClickSpanTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                applyState(state == STATE_EXPANDED ? STATE_SHRUNK : STATE_EXPANDED);
                if (clickCallBack != null) {
                    if (state == STATE_EXPANDED) {
                        clickCallBack.onExpand();
                    } else {
                        clickCallBack.onShrink();
                    }
                }
            }
        });
    }

    public void setClickCallBack(ClickSpanCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public void setTextWithState(CharSequence text, int state) {
        setText(text);
        applyState(state);
    }

    private void applyState(int state) {
        this.state = state;
        setMaxLines(state == STATE_EXPANDED ? Integer.MAX_VALUE : SHRUNK_LINES);
    }

    public interface ClickSpanCallBack {
        void onExpand();

        void onShrink();
    }
}
