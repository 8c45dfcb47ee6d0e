/*
 * Lays out child views left to right and starts a new row when the next child would pass the
 * view's width, with horizontal and row spacing read from attributes. setLabels fills the view
 * with inflated label TextViews. Clicking a label clears the highlight on the label clicked
 * before, toggles the clicked one, and reports its index to the listener. onMeasure and onLayout
 * use the same wrap rule, so the height worked out from the row count matches where the children
 * are placed.
 */
package com.lanvitor.fengche.lib.detecting.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.sdk.detecting.R;
import com.lanvitor.android.zeus.Zeus;

import java.util.ArrayList;
import java.util.List;

public class LineBreakLayout extends ViewGroup {
  private static final String TAG = "LineBreakLayout";
  /**
   * 左右间距
   */
  private final int LEFT_RIGHT_SPACE;
  /**
   * 行间距
   */
  private final int ROW_SPACE;

  /**
   * The label view last clicked, or the one matched to mLabelSelected in setLabels; a click uses
   * it to clear the old highlight.
   */
  private TextView mPreView;
  private List<String> mLabels;
  private OnLabelClickListener mOnLabelClickListener;
  /**
   * Text of the label last selected by a click; it is kept across setLabels calls and left
   * unchanged when a click deselects.
   */
  private String mLabelSelected;
  /**
   * Index into mLabels of the selected label; it stays 0 until a match in setLabels, or a click
   * while a listener is set, updates it.
   */
  private int mSelectedIdx=0;

  public int getSelectedIdx() {
    return mSelectedIdx;
  }


  public LineBreakLayout(Context context) {
    this(context, null);
  }

  public LineBreakLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LineBreakLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LineBreakLayout);
    // Both spacings are pixel sizes from the layout's attributes, 10 px when absent.
    LEFT_RIGHT_SPACE = typedArray.getDimensionPixelSize(R.styleable.LineBreakLayout_leftAndRightSpace, 10);
    ROW_SPACE = typedArray.getDimensionPixelSize(R.styleable.LineBreakLayout_rowSpace, 10);
    typedArray.recycle();
  }


  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width;
    int height;
    measureChildren(widthMeasureSpec, heightMeasureSpec);
    // The mode is taken from the height spec: only a height the parent does not fix is computed
    // from the rows, while the width is always the spec's size.
    int widthMode = MeasureSpec.getMode(heightMeasureSpec);
    height = MeasureSpec.getSize(heightMeasureSpec);
    width = MeasureSpec.getSize(widthMeasureSpec);
    if (widthMode != MeasureSpec.EXACTLY) {  //如果高度不是确切的值，那么就需要计算出高度
      final int childCount = getChildCount();
      if (childCount <= 0) {
        height = 0;
      } else {
        //当前行剩余的宽度
        int childWidthAll = width;
        int heightAll = 1;//总行数
        for (int i = 0; i < childCount; i++) {
          View childView = getChildAt(i);
          int childWidth = childView.getMeasuredWidth();
          // A child fits if the space left in the row is at least its width; otherwise it opens a
          // new row, leaving the width minus its own width. Spacing is taken after every child.
          // Example: width 300, children 100 wide, space 10: left 190, then 80; the third child
          // does not fit, so row 2 starts with 190 left.
          if (childWidthAll >= childWidth) {
            childWidthAll -= childWidth;
          } else {
            childWidthAll = width - childWidth;
            heightAll++;
          }
          childWidthAll -= LEFT_RIGHT_SPACE;//x左右间距
        }
        // Every row is taken to be as tall as the first child. With 2 rows, child height 40 and
        // row space 10: 1*10 + 2*40 = 90.
        height = (heightAll - 1) * ROW_SPACE + heightAll * getChildAt(0).getMeasuredHeight();
      }
    }
    setMeasuredDimension(width, height);
  }

  @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // The positions are relative to this view, so the wrap test compares against the view's own
    // width, r - l, with the same rule as onMeasure.
    int childLeft = 0;
    int row = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View childView = getChildAt(i);
      final int childWidth = childView.getMeasuredWidth();
      final int childHeight = childView.getMeasuredHeight();
      int right = childLeft + childWidth;
      // The bottom of row n is n times (row space + this child's height) plus the child's height.
      int bottom = (ROW_SPACE + childHeight) * row + childHeight;
      if (right > r - l) {
        row++;
        bottom = (ROW_SPACE + childHeight) * row + childHeight;
        // A wrapped child starts at x 0 of the new row.
        right = childWidth;
      }
      childView.layout(right - childWidth, bottom - childHeight, right, bottom);
      // The next child starts after this one plus the horizontal spacing.
      childLeft = right + LEFT_RIGHT_SPACE;
    }
  }

  /**
   * The new labels replace the existing children. The previous selection (mLabelSelected) is
   * re-applied by matching text.
   */
  public void setLabels(List<String> labels) {
    // Old children and their click handlers are dropped; mPreView keeps the old view until a match
    // or a click replaces it.
    removeAllViews();
    if (mLabels == null) {
      mLabels = new ArrayList<>();
    }
    mLabels.clear();
    mLabels.addAll(labels);
    if (mLabels != null && mLabels.size() > 0) {
      LayoutInflater inflater = LayoutInflater.from(getContext());
      for (final String label : mLabels) {
        final TextView tv = (TextView) inflater.inflate(R.layout.detecting_item_label, null);
        // Labels of one or two characters get two spaces on each side; the click handler trims the
        // text so that the padded text still finds its entry in mLabels.
        if (label.length() <= 2) {
          tv.setText("  " + label + "  ");
        } else {
          tv.setText(label);
        }
        if (TextUtils.equals(label, mLabelSelected)) {
          mPreView = tv;
          // indexOf returns the first equal entry, so with duplicate labels the index is that of
          // the first.
          mSelectedIdx = mLabels.indexOf(label);
          tv.setSelected(true);
          tv.setTextColor(ContextCompat.getColor(getContext(), R.color.base_fc_c1));
        } else {
          tv.setSelected(false);
          tv.setTextColor(ContextCompat.getColor(getContext(), R.color.base_fc_c3));
        }
        tv.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
          @Override public void onClick(View v) {
            if (mPreView != null && mPreView != tv) {
              mPreView.setSelected(false);
              mPreView.setTextColor(ContextCompat.getColor(getContext(), R.color.base_fc_c3));
            }
            // Clicking the selected label again toggles it off, and the listener still receives
            // its index.
            tv.setSelected(!tv.isSelected());
            if (tv.isSelected()) {
              tv.setTextColor(ContextCompat.getColor(getContext(), R.color.base_fc_c1));
              mLabelSelected = label;
            } else {
              tv.setTextColor(ContextCompat.getColor(getContext(), R.color.base_fc_c3));
            }

            mPreView = tv;
            if (mOnLabelClickListener != null) {
              // The index is recomputed from the trimmed shown text only when a listener is set;
              // otherwise mSelectedIdx keeps its old value.
              mSelectedIdx = mLabels.indexOf(tv.getText().toString().trim());
              mOnLabelClickListener.onClick(mSelectedIdx);
            }
          }
        }));
        addView(tv);
      }
    }
  }

  public void setOnLabelClickListener(OnLabelClickListener listener) {
    mOnLabelClickListener = listener;
  }

  public interface OnLabelClickListener {
    void onClick(int position);
  }
}
