/*
 * TextView that turns a gender code into a colored label: code 1 shows "男" on a blue background,
 * code 2 shows "女" on another background, and any other code hides the view.
 */
package com.lanvitor.fengche.marketing.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lanvitor.fengche.R;

@SuppressLint("AppCompatCustomView")
public class GenderTextView extends TextView {
    public GenderTextView(Context context) {
        super(context);
    }

    public GenderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setGenderType(int type) {
        setTextColor(0xffffffff);
        // White text and visibility are reset on each call, so a view that an earlier unknown code
        // hid shows again; for example, 2 gives the "女" label and 0 gives GONE.
        setVisibility(VISIBLE);
        switch (type) {
            case 1:
                setText("男");
                setBackgroundResource(R.drawable.bg_corner_blue_mail_solid);
                break;
            case 2:
                setText("女");
                setBackgroundResource(R.drawable.bg_corner_ed7374_femail_solid);
                break;
            default:
                setVisibility(GONE);
                break;
        }
    }
}
