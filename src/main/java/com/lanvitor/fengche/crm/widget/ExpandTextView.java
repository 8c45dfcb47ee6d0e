/*
 * Text block that collapses to two lines, with a toggle row showing "展开" or "收起" and a rotating
 * arrow. setText first lays out the full text, then a one-shot layout listener counts the lines.
 * More than two collapses the text and shows the toggle; otherwise the toggle is hidden. Clicking
 * the toggle row flips the expanded flag, the line limit and the arrow animation.
 */
package com.lanvitor.fengche.crm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;

/**
 * @Description 可扩展的textview
 */
public class ExpandTextView extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.expand_textview_text)
    TextView textView;
    @BindView(R.id.expand_textview_btn)
    TextView expandBtn;
    @BindView(R.id.expand_textview_arrow)
    ImageView arrow;
    @BindView(R.id.expand_layout)
    LinearLayout expandLayout;

    /**
     * Toggle state; setText resets it to collapsed whenever the text runs past two lines.
     */
    private boolean expanded = false;


    public ExpandTextView(Context context) {
        super(context);
        initView();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.expand_textview, this);
        // Fills the annotated fields; they are null until this runs, so the listener line must
        // follow it.
        ButterKnife.bind(this);
        expandLayout.setOnClickListener(this);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
        // Lifts any earlier limit so the coming layout measures every line before they are
        // counted.
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the check runs once per setText, not on every later layout
                // pass.
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int linesCount = textView.getLineCount();
                if (linesCount > 2) {
                    textView.setMaxLines(2);
                    expanded = false;
                    expandBtn.setText("展开");
                    // Drops any arrow animation left from an earlier toggle, matching the reset to
                    // collapsed.
                    arrow.clearAnimation();
                    expandLayout.setVisibility(VISIBLE);
                } else {
                    expandLayout.setVisibility(GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (expanded) {
            expanded = false;
            textView.setMaxLines(2);
            expandBtn.setText("展开");
            arrow.clearAnimation();
            arrow.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotate_down));
        } else {
            expanded = true;
            // Expanding allows up to 100 lines, not an unlimited number.
            textView.setMaxLines(100);
            expandBtn.setText("收起");
            arrow.clearAnimation();
            arrow.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotate_up));
        }

    }
}
