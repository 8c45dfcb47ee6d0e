/*
 * Shows a label with a right-hand arrow for one of three sort states (default, ascending or
 * descending), swapping the arrow drawable and text colour for each. Each drawable is loaded on
 * first use and then cached. When the width changes, equal left and right padding is added so the
 * text and arrow sit centred as one block.
 */
package com.lanvitor.fengche.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lanvitor.fengche.R;

public class ArrowSortTextView extends TextView {

  private Drawable defaultDrawable;
  private Drawable ascDrawable;
  private Drawable descDrawable;

  public ArrowSortTextView(Context context) {
    super(context);
    init();
  }

  public ArrowSortTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ArrowSortTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    defaultSort();
  }

  public void ascSort() {
    if (ascDrawable == null) {
      ascDrawable = ContextCompat.getDrawable(getContext(), R.drawable.arrow_sort_up);
    }
    setTextColor(ContextCompat.getColor(getContext(), R.color.fcprompt_fc_c1));
    setCompoundDrawablesWithIntrinsicBounds(null, null, ascDrawable, null);
  }


  public void descSort() {
    if (descDrawable == null) {
      descDrawable = ContextCompat.getDrawable(getContext(), R.drawable.arrow_sort_down);
    }
    setTextColor(ContextCompat.getColor(getContext(), R.color.fcprompt_fc_c1));
    setCompoundDrawablesWithIntrinsicBounds(null, null, descDrawable, null);
  }

  /**
   * Every constructor calls this through init, so the view starts in the unsorted look.
   */
  public void defaultSort() {
    if (defaultDrawable == null) {
      defaultDrawable = ContextCompat.getDrawable(getContext(), R.drawable.arrow_sort_unselect);
    }
    setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
    setCompoundDrawablesWithIntrinsicBounds(null, null, defaultDrawable, null);
  }

  @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    if (w != oldw && w > 0) {
      Drawable[] compoundDrawables = getCompoundDrawables();
      // Index 2 is the right-hand drawable, where all three sort states put the arrow.
      if (compoundDrawables[2] != null) {
        // 文字与右侧图标整体水平居中
        float mWidth = getPaint().measureText(getText().toString());
        int mPadding = getCompoundDrawablePadding();
        float mDrawableWidth = compoundDrawables[2].getIntrinsicWidth();
        float mBodyWidth = mWidth + mPadding + mDrawableWidth + getPaddingLeft() + getPaddingRight();
        // Example: a width of 300, text of 60, drawable padding of 4, an arrow of 16 and padding
        // of 10 and 10 give a body of 100 and a half of 100, so the padding becomes 110 and 110.
        int half = (int) ((getWidth() - mBodyWidth) / 2);
        // When the block already fills the width, the padding is left as it is. Later text or sort
        // changes do not re-centre, because centring only runs on a width change.
        if (half > 0) {
          setPadding(getPaddingLeft() + half, getPaddingTop(), half + getPaddingRight(), getPaddingBottom());
        }
      }
    }
  }
}
