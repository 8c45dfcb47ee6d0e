/*
 * Shows a list of image URLs in a horizontal RecyclerView whose height follows its width. Each
 * constructor sets up a horizontal layout manager and an ImageViewerAdapter, and the public
 * setters pass their values on to that adapter. onMeasure stores the width in a field before
 * measureHeight reads it, so that order must be kept.
 */
package com.lanvitor.fengche.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lanvitor.fengche.adapter.ImageViewerAdapter;

import java.util.List;

/**
 * Horizontally scrolling list of images.
 */
public class ImageViewer extends RecyclerView {
  private static final float WIDTH_HEIGHT_RATIO = 1f;
  /**
   * Number of items that share the view's width; the item height is the width divided by this.
   */
  private static final float ITEM_COUNT_PER_VIEW = 5f;
  private ImageViewerAdapter mAdapter;
  private int width;

  public ImageViewer(Context context) {
    super(context);
    initView();
  }

  public ImageViewer(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public ImageViewer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private void initView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    setLayoutManager(layoutManager);
    setHasFixedSize(true);
    mAdapter = new ImageViewerAdapter();
    setAdapter(mAdapter);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Width is taken from the spec size whatever its mode, and measureHeight depends on this
    // field.
    width = MeasureSpec.getSize(widthMeasureSpec);
    int height = measureHeight(heightMeasureSpec);
    setMeasuredDimension(width, height);
  }

  /**
   * Height of one item when the width is shared by ITEM_COUNT_PER_VIEW items.
   */
  private int measureHeight(int measureSpec) {
    int result = 0;
    int specMode = MeasureSpec.getMode(measureSpec);
    int specSize = MeasureSpec.getSize(measureSpec);
    // An exact height from the parent wins over the derived one.
    if (specMode == MeasureSpec.EXACTLY) {
      result = specSize;
    } else {
      int contentW = width;
      // Example: a width of 500 gives 500 / 5 / 1 = 100 pixels tall.
      float height = (float) contentW / (float) ITEM_COUNT_PER_VIEW / WIDTH_HEIGHT_RATIO;
      result = (int) MeasureSpec.getSize((int) height);
      if (specMode == MeasureSpec.AT_MOST) {
        // Under AT_MOST the derived height is capped, so 100 with a limit of 80 gives 80.
        result = Math.min(result, specSize);
      }
    }
    return result;
  }

  @Override public boolean onTouchEvent(MotionEvent e) {
    // Runs when the finger lifts, before the normal RecyclerView handling, and the result of super
    // is always returned.
    if (e.getAction() == MotionEvent.ACTION_UP) {
      adjustImagePos(e);
    }
    return super.onTouchEvent(e);
  }

  private void adjustImagePos(MotionEvent e) {
  }

  public void setOnItemClickListener(ImageViewerAdapter.OnItemClickListener listener) {
    if (mAdapter != null) {
      mAdapter.setOnItemClickListener(listener);
    }
  }

  public void setImageUrls(List<String> urls) {
    // The null checks guard the adapter, which initView sets in every constructor.
    if (mAdapter != null) {
      mAdapter.setImageUrls(urls);
    }
  }

  public void setAdjustWH(boolean width_width) {
    mAdapter.setAdjustWH(width_width);
  }
}
