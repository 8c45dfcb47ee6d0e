/*
 * Horizontal, centered row of dot ImageViews that marks the current page of a carousel.
 * setPointViewCount inflates the dots, then setPointIndex gives the dot at the index the selected
 * background and every other dot the plain one.
 */
package com.lanvitor.fengche.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanvitor.fengche.R;

/**********************************************
 * 描述 : 轮播图滑动点
 **********************************************/
public class ShowPagerPointView extends LinearLayout {
  private LayoutInflater mLayoutInflater;

  /**
   * Count from the last setPointViewCount call; setPointIndex loops over exactly this many
   * children.
   */
  private int mPointCount = 0;

  public ShowPagerPointView(Context context) {
    this(context, null);
  }

  public ShowPagerPointView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ShowPagerPointView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private void initView() {
    mLayoutInflater = LayoutInflater.from(getContext());
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_HORIZONTAL);
  }

  private void addPointView() {
    ImageView pointImageView =
        (ImageView) mLayoutInflater.inflate(R.layout.item_point_imageview, this, false);
    addView(pointImageView);
  }

  public void setPointViewCount(int count) {
    mPointCount = count;
    // New dots are appended after any existing children.
    for (int i = 0; i < count; i++) {
      addPointView();
    }
  }

  public void setPointIndex(int index) {
    for (int i = 0; i < mPointCount; i++) {
      // An index outside 0..count-1 leaves every dot unselected; with 3 dots and index 1 only the
      // middle one is selected.
      if (i == index) {
        getChildAt(i).setBackgroundResource(R.drawable.dashboard_point_selected);
      } else {
        getChildAt(i).setBackgroundResource(R.drawable.dashboard_point);
      }
    }
  }
}
