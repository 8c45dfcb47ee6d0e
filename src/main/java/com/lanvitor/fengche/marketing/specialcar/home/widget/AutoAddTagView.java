/*
 * Shows a comma-separated string as a horizontal row of small grey text tags. Each call to
 * putTagData clears the row and rebuilds it, putting a thin vertical divider between neighbouring
 * tags but none after the last.
 */
package com.lanvitor.fengche.marketing.specialcar.home.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;

/**
 * 自动添加标签条
 */
public class AutoAddTagView extends LinearLayout {

    private String tagData;
    /**
     * Kept from the constructor so that putTagData can create tag views and dividers later.
     */
    private Context context;

    /**
     * tag数据分隔符
     */
    public static final String TAG_DATA_SEPARATIVE_SIGN = ",";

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

    /**
     *
     * @param tagData tagData按照TAG_DATA_SEPARATIVE_SIGN逗号分隔
     */
    public void putTagData(String tagData){
        this.tagData = tagData;
        // Old tags are removed before the empty check, so passing null or an empty string leaves
        // the row blank.
        removeAllViews();
        if(TextUtils.isEmpty(this.tagData)){
            return ;
        }
        setOrientation(LinearLayout.HORIZONTAL);
        // For "a,b,c" this gives three tags and two dividers; String.split drops trailing empty
        // parts, so "a,b," gives two tags, while "a,,b" gives an empty middle tag.
        String[] tags = this.tagData.split(TAG_DATA_SEPARATIVE_SIGN);
        for (int i = 0; i < tags.length; i++) {
            TextView tv = new TextView(context);
            tv.setTextColor(getResources().getColor(R.color.color_999999));
            tv.setTextSize(12);
            tv.setText(tags[i]);
            addView(tv);
            if(i != tags.length-1){
                LinearLayout llLine = new LinearLayout(context);
                // Each divider is 1px wide and 9dp tall, with a 6dp margin on each side.
                LayoutParams params = new LayoutParams(1, DisplayUtils.dpToPxInt(context, 9));
                params.setMargins(DisplayUtils.dpToPxInt(context, 6), 0, DisplayUtils.dpToPxInt(context, 6), 0);
                params.gravity = Gravity.CENTER;
                llLine.setLayoutParams(params);
                llLine.setBackgroundColor(getResources().getColor(R.color.color_E6E6E6));
                addView(llLine);
            }
        }
    }

}
