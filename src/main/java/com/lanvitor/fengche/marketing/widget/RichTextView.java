/*
 * A TextView that turns one range of its XML-supplied text, from startIndex up to endIndex, into a
 * colored clickable region and forwards taps on it to an OnClickTextListener. The range and color
 * are read once in the attribute constructor, which at once rebuilds the text as prefix, clickable
 * middle and suffix. Text set later is not rehighlighted, and the one-argument constructor never
 * highlights. Long presses are turned off.
 */
package com.lanvitor.fengche.marketing.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import com.lanvitor.fengche.R;

/**
 * 含有可点击区域的TextView，点击某个区域有回调
 */

public class RichTextView extends AppCompatTextView {
    private int startIndex;
    private int endIndex;
    private int highlightColor;
    private OnClickTextListener onClickTextListener = null;

    public interface OnClickTextListener {

        void onClick();
    }

    public RichTextView(Context context) {
        super(context);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RichTextView);
        // Attribute indices 0, 1 and 2 follow the RichTextView styleable. Both offsets default to
        // 0, which gives an empty clickable range, and the color defaults to red.
        startIndex = typedArray.getInteger(0,0);
        endIndex = typedArray.getInteger(1,0);
        highlightColor = typedArray.getColor(2, Color.RED);

        // This must run after super(context, attrs) has applied the XML text, since the offsets
        // index into getText().
        applyHighlight();
        typedArray.recycle();
    }

    private void applyHighlight() {
        // Equal offsets still pass this check and give an empty clickable range. An endIndex past
        // the text length leaves the text unhighlighted.
        if (startIndex > endIndex || startIndex < 0 || endIndex < 0 || endIndex > getText().length()){return;}

        CharSequence completeText = getText();
        // Example: for the text "Agree to terms" with start 9 and end 14, the pieces are "Agree to
        // ", "terms" and an empty tail.
        CharSequence previousText = completeText.subSequence(0, startIndex);
        CharSequence highlightText = completeText.subSequence(startIndex, endIndex);
        CharSequence lastText = completeText.subSequence(endIndex, completeText.length());
        SpannableString spannableString = new SpannableString(highlightText);
        CustomClickableSpan customClickableSpan = new CustomClickableSpan(highlightColor);
        spannableString.setSpan(customClickableSpan, 0, highlightText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The span's listener reads this view's field at click time, so setOnClickTextListener can
        // still be called after construction.
        customClickableSpan.setOnClickTextListener(new CustomClickableSpan.OnClickTextListener() {
            @Override
            public void onClick() {
                if (onClickTextListener != null) {
                    onClickTextListener.onClick();
                }
            }
        });
        setText(previousText);
        append(spannableString);
        append(lastText);
        // LinkMovementMethod routes taps to the span. The transparent highlight color hides the
        // tint shown while the span is pressed.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * 设置点击高亮文本后的回调
     */
    public void setOnClickTextListener(OnClickTextListener onClickTextListener) {
        this.onClickTextListener = onClickTextListener;
    }



    @Override
    public boolean performLongClick() {
        //屏蔽长按事件,因为LinkMovementMethod在setMovementMethod的时候并没有屏蔽长按事件
        return false;
    }
}
