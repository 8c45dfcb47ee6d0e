/*
 * Prefixes a text view's text with an icon chosen by a label name, drawing the icon over a
 * placeholder character through an image span. The two-argument constructor applies the label
 * attribute to the XML text, and addLabel can redo this later with any name and text.
 */
package com.lanvitor.fengche.marketing.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import com.lanvitor.fengche.R;

public class LabelTextView extends AppCompatTextView {
    /**
     * Placeholder covered by the icon span; it is one character long, so the span covers index 0
     * only.
     */
    private final String prefix = "#";
    private String label = "";
    public LabelTextView(Context context)
    {
        super(context);
    }
    public LabelTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.LabelTextView);
        label = a.getString(0);
        // A missing attribute becomes an empty label, which gets the default icon instead of
        // reaching the switch as null, where it would throw.
        if (label == null) {
            label = "";
        }
        addLabel(label,getText());
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Names other than the three listed get the same icon as the first case; a null name throws in
     * the switch.
     */
    public void addLabel(String labelName, CharSequence text){
        Drawable drawable;
        switch (labelName){
            case "原创":
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.marketing_material_original_icon);
                break;
            case "微信":
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.marketing_material_wechat_icon);
                break;
            case "采集":
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.marketing_material_collect_icon);
                break;
            default:
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.marketing_material_original_icon);
                break;

        }
        // ImageSpan draws the drawable within its bounds, so the bounds are set to its intrinsic
        // size first.
        drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
        ImageSpan imageSpan = new ImageSpan(drawable,ImageSpan.ALIGN_BOTTOM);

        // For text "abc" this gives "# abc", with the icon over "#" and a space before the text.
        // The text is joined as a plain string, so any spans in it are lost. Passing getText()
        // after a label was already added keeps the earlier prefix as well.
        String str = prefix + " " + text;
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(str);
        stringBuilder.setSpan(imageSpan,0,prefix.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setText(stringBuilder);
    }
}
