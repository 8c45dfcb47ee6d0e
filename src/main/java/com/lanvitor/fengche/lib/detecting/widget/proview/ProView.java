/*
 * Shows a bitmap from the app's assets, centered and scaled to fit through a single Matrix, and
 * maps taps to coded hot areas given as fractions of the bitmap. setImageBitmap loads the image
 * and the areas. The view size is captured on the first layout, and centering and scaling run once
 * both the size and the image are known. Each draw rebuilds every area's screen rectangle from the
 * displayed bitmap size and the matrix translation. A single-finger release hit-tests those
 * rectangles and reports the first match; damage point images are drawn over the bitmap, and a
 * redraw is triggered once the expected number has been added.
 */
package com.lanvitor.fengche.lib.detecting.widget.proview;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.lanvitor.fengche.lib.base.util.DisplayUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProView extends View {

  /**
   * View size from the first global layout; it is 0 until then, which makes moveToCenter and
   * scaleToFit return without effect.
   */
  private int VIEW_WIDTH = 0;
  private int VIEW_HEIGHT = 0;
  /**
   * The raw bitmap size after loading, then the displayed size once scaleToFit multiplies it by
   * the scale; hot areas and damage points are placed from these values.
   */
  private int BIT_WIDTH = 0;
  private int BIT_HEIGHT = 0;
  private List<HotArea> mAreas;
  private Map<String, HotArea> mHotAreas;
  /**
   * Codes hit by the last tap; checkAreas stops at the first hit, so this holds at most one.
   */
  private Set<String> mHotKeys;
  private Bitmap mSourceBitmap = null;
  private boolean isCanClick = true;
  private PointF mPointF;
  private PointF mMidPointF;
  private Matrix mSaveMatrix;
  private float minScale;
  private Matrix mMatrix;
  /**
   * Scratch buffer for Matrix.getValues, reused by the getters.
   */
  private float[] mValues;
  /**
   * Number of damage points expected before addDamage triggers a redraw.
   */
  private int mDamagePointSize;//标记集合的大小

  private List<DamagePoint> mDamagePoints;

  private OnAreaClickListener mAreaClick;

  public ProView(Context context) {
    super(context);
    init();
  }

  public ProView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ProView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  protected void init() {
    mAreas = new ArrayList<HotArea>();
    mHotAreas = new HashMap<>();
    mHotKeys = new LinkedHashSet<>();
    mPointF = new PointF();
    mMidPointF = new PointF();
    mSaveMatrix = new Matrix();
    mMatrix = new Matrix();
    mValues = new float[9];
    minScale = 1.0f;

    mDamagePoints = new ArrayList<>();

    getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override public void onGlobalLayout() {

        // The listener removes itself, so the view size is read only at the first layout and later
        // size changes are not picked up.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        VIEW_HEIGHT = getHeight();
        VIEW_WIDTH = getWidth();
        // first layout, then move to center, then scale to fit
        moveToCenter();
        scaleToFit();
      }
    });
  }

  /**
   * Clears the matrix, hit state and damage points but keeps mAreas and the bitmap; setImageBitmap
   * replaces those right after calling this.
   */
  public void reset() {
    mHotAreas.clear();
    mHotKeys.clear();
    mPointF.x = 0;
    mPointF.y = 0;
    mMidPointF.x = 0;
    mMidPointF.y = 0;
    mSaveMatrix.reset();
    minScale = 1.0f;
    mMatrix.reset();
    mDamagePoints.clear();
    mDamagePointSize = 0;
    for (int i = 0; i < 9; i++) {
      mValues[i] = 0;
    }
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (mSourceBitmap != null) {
      canvas.drawBitmap(mSourceBitmap, mMatrix, null);
      drawRect(canvas);
    }
  }

  private void drawRect(Canvas canvas) {
    float[] moveXY = getCurrentMoveXY();
    for (HotArea hotArea : mAreas) {
      // Areas are placed using the displayed bitmap size and shifted by the matrix translation.
      // Example: a 200x100 bitmap in a 400x400 view ends at scale 2 with translation (0, 100) and
      // a displayed size of 400x200, so an area with x 0.5 and width 0.25 covers x 200 to 300.
      float x = hotArea.getXPercent() * BIT_WIDTH;
      float y = hotArea.getYPercent() * BIT_HEIGHT;
      float width = hotArea.getWidthPercent() * BIT_WIDTH;
      float height = hotArea.getHeightPercent() * BIT_HEIGHT;
      RectF rectF = new RectF(x, y, width + x, height + y);
      rectF.offset(moveXY[0], moveXY[1]);
      hotArea.setRectF(rectF);
    }
    // The marker side length grows with the zoom. Each marker bitmap is rescaled to this square on
    // every draw and drawn with its top-left corner at the point's fraction of the displayed
    // bitmap.
    int sizeOfDamage = (int) (DisplayUtils.px2Dp(getContext(), 120) * getCurrentScale());
    for (DamagePoint damagePoint : mDamagePoints) {
      Bitmap bitmap = damagePoint.getImg();
      if (bitmap != null && !bitmap.isRecycled()) {
        canvas.drawBitmap(getImage(bitmap, sizeOfDamage),
            damagePoint.getX() * BIT_WIDTH + moveXY[0], damagePoint.getY() * BIT_HEIGHT + moveXY[1],
            null);
      }
    }
  }

  public Bitmap getImage(Bitmap raw, int size) {
    return Bitmap.createScaledBitmap(raw, size, size, true);
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    boolean consumed = super.onTouchEvent(event);
    if (mSourceBitmap == null) {
      return consumed;
    }
    int count = event.getPointerCount();//多点触控
    // Multi-finger touches, and touches while clicking is disabled, get only the default handling.
    if (count != 1 || !isCanClick) {
      return consumed;
    }
    switch (event.getAction()) {
      // DOWN must return true, or the later events of the gesture, including UP, are not delivered
      // to this view.
      case MotionEvent.ACTION_DOWN:
        consumed = true;
        break;
      case MotionEvent.ACTION_UP:
        upToCheckIsClick(event);
        break;
      default:
    }
    return consumed;
  }

  public void setCanClick(boolean canClick) {
    isCanClick = canClick;
  }

  /**
   * 抬起手指的时候，判断是不是点击事件
   */
  protected void upToCheckIsClick(MotionEvent event) {
    if (mAreaClick != null) {
      checkAreas(event);
      Iterator<String> iterator = mHotKeys.iterator();
      // Only the first hit code is reported; with no hit, the listener is not called.
      if (iterator.hasNext()) {
        String code = iterator.next();
        HotArea hotArea = mHotAreas.get(code);
        mAreaClick.onClick(code, hotArea);
      }
    }
  }

  /**
   * 设置标记集合的大小
   *
   * @param mDamagePointSize 如果大小和已存在的标记集合大小一样，view刷新
   */
  public void setDamagePointSize(int mDamagePointSize) {
    // Starts a new batch by emptying the list and setting the expected count. Example: with size
    // 3, the third addDamage call redraws, later calls do not, and a size of 0 never does.
    mDamagePoints.clear();
    this.mDamagePointSize = mDamagePointSize;
  }

  public void addDamage(DamagePoint point) {
    this.mDamagePoints.add(point);
    if (!mDamagePoints.isEmpty() && mDamagePointSize == mDamagePoints.size()) {
      invalidate();
    }
  }

  protected void checkAreas(MotionEvent event) {
    mHotKeys.clear();
    Set<String> codes = mHotAreas.keySet();
    for (String code : codes) {
      HotArea hotArea = mHotAreas.get(code);
      // HashMap iteration order decides which of several overlapping areas wins.
      if (hotArea.isInArea(event.getX(), event.getY())) {
        mHotKeys.add(code);
        break;
      }
    }
  }

  public float[] getCurrentMoveXY() {
    mMatrix.getValues(mValues);
    // Indices 2 and 5 are the matrix's x and y translation.
    float x = mValues[2];
    float y = mValues[5];
    return new float[] { x, y };
  }

  public float getCurrentScale() {
    mMatrix.getValues(mValues);
    // Entry 0 is the x scale; when it is 0, entry 1 is used instead, and the sign is dropped.
    float scale = mValues[0] == 0 ? mValues[1] : mValues[0];
    return Math.abs(scale);
  }

  public void setImageBitmap(List<HotArea> areas, String assertsName) {
    reset();
    mAreas.clear();
    if (areas != null) {
      mAreas.addAll(areas);
    }
    AssetManager manager = getResources().getAssets();
    try {
      // An IOException from opening the asset is rethrown as IllegalArgumentException; if decoding
      // returns null, the bitmap sizes stay as they were and nothing is drawn.
      InputStream bitmapStream = manager.open(assertsName);
      mSourceBitmap = BitmapFactory.decodeStream(bitmapStream);
      bitmapStream.close();
    } catch (IOException e) {
      throw new IllegalArgumentException("图片文件为空");
    }
    resetFiles();
  }

  protected void resetFiles() {
    if (mSourceBitmap != null) {
      BIT_HEIGHT = mSourceBitmap.getHeight();
      BIT_WIDTH = mSourceBitmap.getWidth();
    }
    // setTranslate replaces the matrix, so center first and then scale
    moveToCenter();
    scaleToFit();
    addToKeys();
    invalidate();
  }

  protected void moveToCenter() {
    if (mSourceBitmap == null || VIEW_HEIGHT == 0 || VIEW_WIDTH == 0) {
      return;
    }
    // Integer division places the unscaled bitmap so that its center sits at the view center.
    mMatrix.setTranslate((VIEW_WIDTH - BIT_WIDTH) / 2, (VIEW_HEIGHT - BIT_HEIGHT) / 2);
  }

  protected void scaleToFit() {
    if (mSourceBitmap == null || VIEW_HEIGHT == 0 || VIEW_WIDTH == 0) {
      return;
    }

    float scaleWidthRate = VIEW_WIDTH * 1.0f / BIT_WIDTH;
    float scaleHeightRate = VIEW_HEIGHT * 1.0f / BIT_HEIGHT;
    // The smaller ratio makes the whole bitmap fit, and scaling about the view center keeps it
    // centered.
    minScale = Math.min(scaleWidthRate, scaleHeightRate);
    //先按照比例，放大，中心点为长和宽中心
    mMatrix.postScale(minScale, minScale, VIEW_WIDTH / 2, VIEW_HEIGHT / 2);
    float currentScale = getCurrentScale();
    // The bitmap sizes must be raw at this point; resetFiles reloads them from the bitmap first,
    // so calling it again does not compound the scale.
    BIT_HEIGHT *= currentScale;
    BIT_WIDTH *= currentScale;
  }

  protected void addToKeys() {
    for (HotArea hotPoint : mAreas) {
      String key = hotPoint.getCode();
      // A later area with the same code replaces the earlier one in the map, so only the later one
      // can be clicked, though both still get screen rectangles.
      mHotAreas.put(key, hotPoint);
    }
  }

  public void setOnAreaClickListener(OnAreaClickListener listener) {
    mAreaClick = listener;
  }

  public interface OnAreaClickListener {
    void onClick(String code, HotArea hotPoint);
  }
}
