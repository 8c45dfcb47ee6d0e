/*
 * Draws the scan overlay. It inflates a layout with a centre frame and a take-photo button, and
 * records the frame's size and position on every measure. It shades everything outside the frame
 * with a translucent mask, and passes the frame geometry to a TakePhotoListener when the button is
 * clicked. The total width is taken as twice the frame's left offset plus its width, which assumes
 * the frame is horizontally centred.
 */
package com.lanvitor.fengche.android.sdk.scanlicence.ui.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.android.sdk.scanlicence.R;

public class ScanBackgroundLayout extends LinearLayout {

    /**
     * Frame geometry in this layout's pixels. It is set in onMeasure and read by onDraw and the
     * click handler.
     */
    private int photoLeft, photoTop, photoWidth, photoHeight;
    private int viewHeight;

    private LinearLayout centerPhotoBg;
    private TextView takePhotoButton;

    private TakePhotoListener takePhotoListener;

    private int maskColor;
    private Paint maskPaint;

    public ScanBackgroundLayout(Context context) {
        this(context, null);
    }

    public ScanBackgroundLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanBackgroundLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }


    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    private void initViews(Context context) {
        inflate(context, R.layout.view_scan_bg, this);
        maskColor = context.getResources().getColor(R.color.half_tran);

        centerPhotoBg = (LinearLayout) findViewById(R.id.ll_center_photo_bg);
        takePhotoButton = (TextView) findViewById(R.id.tv_take_photo);
        takePhotoButton.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (takePhotoListener != null) {
                    // Does nothing when no listener is set. The reported view width is derived
                    // from the frame: left 60 and width 960 give 1080.
                    takePhotoListener.onTakePhotoBtnClick(photoWidth+2*photoLeft,viewHeight,photoWidth,photoHeight,photoLeft,photoTop);
                }
            }
        }));

        maskPaint = new Paint();
        maskPaint.setColor(maskColor);
        // Needed because a LinearLayout skips onDraw by default, so the mask would never be drawn.
        setWillNotDraw(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The child's size is fresh after the measure, but getLeft and getTop come from the last
        // layout pass and are 0 before the first one.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        photoHeight = centerPhotoBg.getMeasuredHeight();
        photoWidth = centerPhotoBg.getMeasuredWidth();
        photoLeft = centerPhotoBg.getLeft();
        photoTop = centerPhotoBg.getTop();
        viewHeight = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 上
        super.onDraw(canvas);
        // With left 60, width 960, top 400, height 600 and view height 1920: the top strip is 0,0
        // to 1080,400, the bottom strip 0,1000 to 1080,1920, and the side strips end at 60 and
        // start at 1020, leaving the frame clear.
        canvas.drawRect(0, 0, 2 * photoLeft + photoWidth, photoTop, maskPaint);
        // 下
        canvas.drawRect(0, photoTop + photoHeight, 2 * photoLeft + photoWidth, viewHeight, maskPaint);
        // 左
        canvas.drawRect(0, photoTop, photoLeft, photoTop + photoHeight, maskPaint);
        // 右
        canvas.drawRect(photoLeft + photoWidth, photoTop, 2 * photoLeft + photoWidth, photoTop + photoHeight, maskPaint);

    }

    /**
     * All arguments are in this layout's pixel coordinates. CameraActionImp turns them into
     * fractions for cropping.
     */
    public interface TakePhotoListener {
        //点击拍照
        public void onTakePhotoBtnClick(int viewWidth, int viewHeight, int photoWidth, int photoHeight, int photoLeft, int photoTop);
    }
}
