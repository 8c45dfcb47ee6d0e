/*
 * Shows text clipped to two lines, with a toggle row (label plus arrow) that expands and collapses
 * it. setText first lifts the line limit, then a one-shot layout listener counts the real lines
 * and either clips to two and shows the toggle, or hides the toggle. Clicks on expandLayout reach
 * onClick, which flips the expanded flag, the line limit, the label and the arrow animation. The
 * four views are bound in initView, so setText and onClick rely on every constructor having run
 * it.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets;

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

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R2;

public class ExpandTextView extends LinearLayout implements View.OnClickListener {

    @BindView(R2.id.expand_textview_text)
    TextView textView;
    @BindView(R2.id.expand_textview_btn)
    TextView expandBtn;
    @BindView(R2.id.expand_textview_arrow)
    ImageView arrow;
    @BindView(R2.id.expand_layout)
    LinearLayout expandLayout;

    /**
     * 当前控件是否是展开状态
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
        inflate(getContext(), R.layout.fcwidget_expand_textview, this);
        // Fills the four @BindView fields from the just-inflated children, so it must come after
        // inflate.
        ButterKnife.bind(this);
        expandLayout.setOnClickListener(Zeus.newEventDelegate(this));
    }

    public void setText(CharSequence content) {
        textView.setText(content);
        // Undoes an earlier two-line clip so getLineCount in the listener reports the full text
        // rather than the clipped count.
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the check runs once per setText; left in place, later layout
                // passes from toggling would re-clip the text.
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Five lines, for example, are clipped to two and reset to collapsed; two lines or
                // fewer hide the toggle.
                if (textView.getLineCount() > 2) {
                    textView.setMaxLines(2);
                    expanded = false;
                    expandBtn.setText("展开");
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
            arrow.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fcwidget_rotate_down));
        } else {
            expanded = true;
            // Expanded state still caps at 100 lines.
            textView.setMaxLines(100);
            expandBtn.setText("收起");
            arrow.clearAnimation();
            arrow.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fcwidget_rotate_up));
        }
    }
}
