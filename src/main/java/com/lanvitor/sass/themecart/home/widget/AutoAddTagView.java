/*
 * Renders a comma-separated string as a horizontal row of small grey text labels, with a thin
 * vertical divider between neighbouring labels. putTagData rebuilds the row on each call. The
 * constructors only keep the context used to create the child views.
 */
package com.lanvitor.sass.themecart.home.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.sass.themecart.R;

public class AutoAddTagView extends LinearLayout {

    /**
     * Passed to String.split, which treats it as a regex, where a comma is literal. Trailing empty
     * pieces are dropped, so "a,b," gives two labels while "a,,b" gives three, the middle one
     * empty.
     */
    public static final String TAG_DATA_SEPARATIVE_SIGN = ",";
    /**
     * Kept to build the child TextViews and dividers.
     */
    private Context context;

    private String tagData;

    public AutoAddTagView(Context context) {
        this(context, null);
    }

    public AutoAddTagView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoAddTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
    }

    public void putTagData(String tagData) {
        this.tagData = tagData;
        // Tags from an earlier call are cleared first, so empty input leaves the view blank.
        removeAllViews();
        if (TextUtils.isEmpty(this.tagData)) {
            return;
        }

        setOrientation(LinearLayout.HORIZONTAL);

        String[] datas = this.tagData.split(TAG_DATA_SEPARATIVE_SIGN);
        for (int i = 0; i < datas.length; i++) {
            TextView textView = new TextView(context);
            textView.setTextColor(getResources().getColor(R.color.color_999999));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setText(datas[i]);
            addView(textView);

            // Dividers go only between labels, so n labels get n-1 dividers.
            if(i != datas.length-1){
                LinearLayout line = new LinearLayout(context);
                // Each divider is 1px wide and 9dp tall, with 6dp on either side, centred in the
                // row.
                LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(
                        1, DisplayUtils.dpToPxInt(context, 9));
                lineParams.setMargins(
                        DisplayUtils.dpToPxInt(context, 6),
                        0,
                        DisplayUtils.dpToPxInt(context, 6),
                        0);
                lineParams.gravity = Gravity.CENTER;
                line.setLayoutParams(lineParams);
                line.setBackgroundColor(getResources().getColor(R.color.color_E6E6E6));
                addView(line);
            }
        }
    }
}
