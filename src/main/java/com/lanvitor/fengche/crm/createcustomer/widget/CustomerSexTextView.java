/*
 * A TextView that flips between two fixed labels when tapped, showing a matching left icon and a
 * fixed swap icon on the right. The displayed text is the only state. isManSelected compares it
 * with maleText, while setManSex, setWomenSex or a click change it and then refresh the icons.
 */
package com.lanvitor.fengche.crm.createcustomer.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;

/**
 * Class: 新增客户-性别选择文本框
 */
@SuppressLint("AppCompatCustomView")
public class CustomerSexTextView extends TextView {

    /**
     * Both labels are also the stored value, so any code reading the text gets one of these two
     * strings after a set or a click.
     */
    private final String maleText = "先生";
    private final String femaleText = "女士";

    public CustomerSexTextView(Context context) {
        this(context, null);
    }

    public CustomerSexTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomerSexTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

     public boolean isManSelected(){
         // Any text other than maleText, including the text before any set or click, counts as not
         // male.
         return TextUtils.equals(maleText,getText().toString());
     }

     public void setManSex(){
         setText(maleText);
         setIconBounds(getText().toString());
     }

     public void setWomenSex(){
         setText(femaleText);
         setIconBounds(getText().toString());
     }

    private void initViews(Context context) {
        setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the current text does not equal maleText, including the initial text, a
                // click switches to maleText; otherwise it switches to femaleText.
                setText(maleText.equals(getText()) ? femaleText : maleText);
                setIconBounds(getText().toString());
            }
        }));
        // Leaves an 8dp gap between the text and the compound icons.
        setCompoundDrawablePadding(DisplayUtils.dpToPxInt(getContext(), 8));
    }

    /**
     * Picks the left icon from the current text, so it must run after setText. The right icon is
     * the same in both cases.
     */
    private void setIconBounds(String text) {
        if(maleText.equals(getText())) {
            setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.customer_new_man), null, getResources().getDrawable(R.drawable.ic_sex_change), null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.customer_new_woman), null, getResources().getDrawable(R.drawable.ic_sex_change), null);
        }
    }
}
