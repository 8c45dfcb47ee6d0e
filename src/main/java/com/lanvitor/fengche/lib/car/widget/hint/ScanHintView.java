/*
 * Fills its bounds with a dark translucent mask that has a transparent circle cut over a target
 * spot, and places a hint panel below and to the side of that circle. The constructor inflates the
 * panel. Nothing is masked until setCircleLocation supplies the spot; after that, onDraw paints
 * the mask on an offscreen layer and clears the circle. The text setters, the optional close icon
 * and the acknowledge button's listener all work on views inside that panel. The view consumes
 * every touch it receives.
 */
package com.lanvitor.fengche.lib.car.widget.hint;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.car.R;

/**
 * 功能描述：扫一扫帮助页面
 */
public class ScanHintView extends LinearLayout {

  private static final PorterDuff.Mode MODE = PorterDuff.Mode.CLEAR;// 蒙板上抠洞的混合模式
  private Paint mPaint = null;// 画蒙板的画笔
  private PorterDuffXfermode mXfermode;// 绘制洞的混合模式
  // 圆形扫描框的圆心坐标
  private int mCircleX;
  private int mCircleY;
  /**
   * Stays -1 until setCircleLocation runs, which keeps onDraw from drawing any mask before then; a
   * cover height under 2 gives 0, which also skips the mask.
   */
  private int mRadius = -1;//半径
  private RelativeLayout infoView = null;
  private WhatDoClickListener mWhatDoClickListener;

  public ScanHintView(Context context) {
    this(context, null);
  }

  public ScanHintView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ScanHintView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
    addHintInfoView();
  }

  private void initView(Context context) {
    // LinearLayout skips onDraw by default, so without this call the mask would never be drawn.
    setWillNotDraw(false);
    mPaint = new Paint();
    mPaint.setAntiAlias(true);
    mPaint.setColor(Color.parseColor("#00000000"));
    mXfermode = new PorterDuffXfermode(MODE);
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // 画蒙板
    if (mRadius > 0) {
      int sc = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
      //如果不用上面的方法，我们直接使用canvas.drawColor(Color.parseColor("#CC000000"));来画蒙板的话，会出现后面画的洞没有颜色的情况
      canvas.drawColor(Color.parseColor("#CC000000"));
      // CLEAR erases the layer's pixels under the circle whatever the paint colour is, which
      // leaves that area transparent.
      mPaint.setXfermode(mXfermode);

      //绘制圆
      canvas.drawCircle(mCircleX, mCircleY, mRadius, mPaint);
      canvas.restoreToCount(sc);
    }
  }

  //添加一个层，在下面
  private void addHintInfoView() {
    View inflate = inflate(getContext(), R.layout.layout_bottom_hint_scan, this);
    infoView = (RelativeLayout) inflate.findViewById(R.id.rl_hint_info_root);
    infoView.findViewById(R.id.tv_has_known).setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
      @Override public void onClick(View v) {
        if (null != mWhatDoClickListener) {
          mWhatDoClickListener.onClick();
        } else {
          // Without a listener, the acknowledge button simply hides this view.
          setVisibility(GONE);
        }
      }
    }));
  }

  private void setPaddingInfo(int paddingTop, int paddingRight) {
    infoView.setPadding(0, paddingTop, paddingRight, 0);
  }

  public void setCircleLocation(int[] location, int coverWidth, int coverHeight) {
    float marginThreshold = 15;//留有边距
    float marginThresholdPixel = convertDpToPixel(marginThreshold, getContext());
    // Worked example at density 2 (densityDpi 320): the margin is 30px. With location (100, 200)
    // and a 300x80 cover on a 1080px-wide screen, the centre is (265, 240), the radius is 40, the
    // panel's top padding is 280 and its right padding is 1080-265-12 = 803.
    mCircleX = (int) (location[0] + marginThresholdPixel + (coverWidth - marginThresholdPixel) / 2);
    mCircleY = location[1] + coverHeight / 2;
    mRadius = coverHeight / 2;
    // The top padding puts the panel just below the cover, and the right padding puts the panel's
    // right edge 6dp to the right of the circle's centre.
    setPaddingInfo(location[1] + coverHeight, (int) (getDisWidth(getContext()) - mCircleX - convertDpToPixel(6, getContext())));
    postInvalidate();
  }

  //设置您的自定议扫一扫提醒文字信息
  public void setCustomerTips(String infoAboveText, String infoBelowText, String junpMessage) {
    TextView tvTopInfo = (TextView) infoView.findViewById(R.id.tv_hint_info_below);
    TextView tvButTop = (TextView) infoView.findViewById(R.id.tv_hint_info_blow_small);
    TextView tvHasKnown = (TextView) infoView.findViewById(R.id.tv_has_known);
    tvTopInfo.setText(infoAboveText);
    tvButTop.setText(infoBelowText);
    tvHasKnown.setText(junpMessage);
  }

  public void setFloatDeleteVisibility(int visibility) {
    ImageView deleteView = (ImageView) infoView.findViewById(R.id.iv_float_delete);
    deleteView.setVisibility(visibility);
    deleteView.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
      @Override public void onClick(View v) {
        ScanHintView.this.setVisibility(GONE);
      }
    }));
  }


  private static float convertDpToPixel(float dp, Context context) {
    float px = dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    return px;
  }

  private static float getDisWidth(Context context) {
    return context.getResources().getDisplayMetrics().widthPixels;
  }

  public interface WhatDoClickListener {
    void onClick();
  }

  public void setWhatDoClickListener(WhatDoClickListener listener) {
    mWhatDoClickListener = listener;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Returning true consumes every touch, so views behind this overlay receive none.
    return true;
  }

}
