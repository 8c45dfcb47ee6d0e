/*
 * Shows a horizontal strip of images. At construction the RecyclerView sets up its own layout
 * manager and ImageViewerAdapter, then forwards urls, video positions, the click listener and the
 * layout choice to that adapter. Its width follows the width spec, and its height is derived from
 * that width during measurement.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.imagviewer;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.Set;

public class ImageViewer extends RecyclerView {
  private ImageViewerAdapter adapter;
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
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    setLayoutManager(linearLayoutManager);
    setHasFixedSize(true);

    adapter = new ImageViewerAdapter();
    setAdapter(adapter);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // width is stored before measureHeight runs because that method reads it; the width spec's
    // size is used whatever its mode.
    width = MeasureSpec.getSize(widthMeasureSpec);
    int finalHeight = measureHeight(heightMeasureSpec);
    setMeasuredDimension(width, finalHeight);
  }

  // Height defaults to a fifth of the measured width unless the spec is exact.
  private int measureHeight(int measureSpec) {
    int specMode = MeasureSpec.getMode(measureSpec);
    int specSize = MeasureSpec.getSize(measureSpec);
    int result;
    if (specMode == MeasureSpec.EXACTLY) {
      result = specSize;
    } else {
      // A 1080 px width gives 216 px. Under AT_MOST 150 the result becomes 150, and with
      // UNSPECIFIED it stays 216.
      result = View.MeasureSpec.getSize((int) (width / 5f));
      if (specMode == MeasureSpec.AT_MOST) {
        // Under AT_MOST the smaller value wins, so the strip caps at the offered height rather
        // than filling it.
        result = Math.min(result, specSize);
      }
    }

    return result;
  }

  @Override public boolean onTouchEvent(MotionEvent e) {
    if (e.getAction() == MotionEvent.ACTION_UP) {
      handleTouchUp(e);
    }
    // After the release check, every event still goes to the RecyclerView's own handling, so
    // scrolling works as usual.
    return super.onTouchEvent(e);
  }

  private void handleTouchUp(MotionEvent e) {
  }

  public void setOnItemClickListener(ImageViewerAdapter.OnItemClickListener listener){
    if (adapter != null) {
      adapter.setOnItemClickListener(listener);
    }
  }

  public void setImageUrls(List<String> imageUrls){
    if (adapter != null) {
      adapter.setImageUrls(imageUrls);
    }
  }

  /**
   * Takes effect on the next bind, since the adapter does not refresh when the set changes.
   */
  public void setVideoPos(Set<Integer> videoPos){
    if (adapter != null) {
      adapter.setVideoPos(videoPos);
    }
  }

  /**
   * Only holders created after this call use the chosen layout.
   */
  public void setAdjustWH(boolean adjustWH){
    adapter.setAdjustWH(adjustWH);
  }
}
