/*
 * An ImageView that picks a gender icon as its background from an integer code, or hides itself
 * when the code is not recognised.
 */
package com.lanvitor.fengche.marketing.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lanvitor.fengche.R;

public class GenderImageView extends ImageView {
    public GenderImageView(Context context) {
        super(context);
    }

    public GenderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GenderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGenderType(int type) {
        // The view is made visible first because the default branch may have hidden it on an
        // earlier call; without this step, a reused view stays gone even after a valid code.
        setVisibility(VISIBLE);
        switch (type) {
            case 1:
                setBackgroundResource(R.drawable.marketing_fans_gender_mail);
                break;
            case 2:
                setBackgroundResource(R.drawable.marketing_fans_gender_femail);
                break;
            // Any value other than 1 or 2, such as 0 or -1, hides the view.
            default:
                setVisibility(GONE);
                break;
        }
    }

}
