/*
 * Holds a coded rectangle given as fractions of a background bitmap's width and height, plus the
 * on-screen rectangle the owning view computes from those fractions. It also tests whether a touch
 * point lies inside that rectangle.
 */
package com.lanvitor.fengche.lib.detecting.widget.proview;

import android.graphics.RectF;

/**
 * 热区域（相对于背景图片的百分比）
 * 宽、高、x坐标、y坐标
 */
public class HotArea {
  private final float mWidthPercent;
  private final float mHeightPercent;
  private final float mXPercent;
  private final float mYPercent;
  /**
   * Rectangle in view coordinates; it stays null until set, so isInArea returns false until then.
   */
  private RectF mRectF;
  private final String mCode;

  public HotArea(String code, float widthPercent, float heightPercent, float xPercent,
      float yPercent) {
    mCode = code;
    mWidthPercent = widthPercent;
    mHeightPercent = heightPercent;
    mXPercent = xPercent;
    mYPercent = yPercent;
  }

  public float getWidthPercent() {
    return mWidthPercent;
  }

  public float getHeightPercent() {
    return mHeightPercent;
  }

  public float getXPercent() {
    return mXPercent;
  }

  public float getYPercent() {
    return mYPercent;
  }

  public String getCode() {
    return mCode;
  }

  public RectF getRectF() {
    return mRectF;
  }

  public void setRectF(RectF rectF) {
    mRectF = rectF;
  }

  public boolean isInArea(float x, float y) {
    if (mRectF == null) {
      return false;
    }
    return mRectF.contains(x, y);
  }
}
