/*
 * Adds colour highlighting to the view's own current text, with the current hint colour as the
 * highlight colour. setKeyword marks plain substring matches, and setKeywordTag colours the italic
 * runs found by parsing the current text as HTML.
 */
package com.lanvitor.fengche.lib.article.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class SpannableTextView extends TextView {

    public SpannableTextView(Context context) {
        this(context,null);
    }

    public SpannableTextView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public SpannableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 高亮关键字
     *
     * @param keyword 被高亮的关键字
     */
    public void setKeyword(String keyword){
        // A null or empty keyword turns the text back into plain characters, which removes earlier
        // highlight spans.
        if(keyword==null || keyword.length()==0){
            if(getText() instanceof Spanned){
                setText(getText().toString());
            }
            return;
        }
        // Highlighting starts again from plain text, so spans from an earlier call are dropped
        // whenever a new match is applied.
        String stringContent = getText().toString();
        SpannableString result = new SpannableString(stringContent);
        boolean isContain = false;
        int offset = 0;
        // 处理多个关键字匹配
        do {
            int start = stringContent.indexOf(keyword,offset);
            if(start==-1){
                break;
            }
            if(!isContain){
                // 第一次匹配
                isContain = true;
            }
            // Hint颜色作为关键字的高亮色
            int hintColor = getCurrentHintTextColor();
            result.setSpan(new ForegroundColorSpan(hintColor),start,start+keyword.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the whole match, so matches never overlap: "aa" in "aaaa"
            // marks 0-2 and 2-4, and in "aaa" only 0-2.
            offset = start + keyword.length();
        } while (offset<stringContent.length());
        // With no match setText is not called, so the text keeps whatever spans it already had.
        if(isContain){
            setText(result);
        }
    }

    public void setKeywordTag(String html){
        // The builder's spans are cleared next, so only the hint colour on italic ranges survives,
        // while the ranges are read from the untouched parsed result.
        Spanned spanned = Html.fromHtml(getText().toString());
        SpannableStringBuilder s = new SpannableStringBuilder(spanned);
        s.clearSpans();
        StyleSpan[] spans = spanned.getSpans(0,s.length(),StyleSpan.class);
        for(StyleSpan span:spans){
            if(span.getStyle() == Typeface.ITALIC){
                // 斜体设置颜色
                s.setSpan( new ForegroundColorSpan(getCurrentHintTextColor()),spanned.getSpanStart(span),spanned.getSpanEnd(span),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        setText(s);
    }

}
