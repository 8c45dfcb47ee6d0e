/*
 * Custom view laid over the camera preview that holds the viewfinder's configuration. When
 * inflated with attributes, it reads custom attributes and writes the frame's top margin, width
 * and height into static CameraManager fields, so these values are global rather than per view. It
 * also loads the corner colour, length and width, the scan-line bitmap and its speed.
 * drawViewfinder only requests a redraw.
 */
package com.lanvitor.android.sdk.scanguy.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.lanvitor.android.sdk.scanguy.R;
import com.lanvitor.android.sdk.scanguy.ScanGuySDK;
import com.lanvitor.android.sdk.scanguy.camera.CameraManager;

public class VinViewfinderView extends View {
    // 扫描线移动速度
    private int SCAN_VELOCITY = 20;
    private int width;
    private int height;
    // 扫描线移动距离
    private int scanLineTop = 0;

    private int left;
    private int top;
    private int right;
    private int bottom;

    // 扫描边角颜色
    private int innercornercolor;
    // 扫描边角长度
    private int innercornerlength;

    // 扫描边角宽度
    private int innercornerwidth;
    // 默认边角颜色
    private int cornersColor;
    // 提示文本颜色
    private int remindTextColor;
    // 扫描线
    private Rect scanFrame;
    private Bitmap scanLineBmp;

    // 阴影遮罩颜色
    private int shadowColor;

    public VinViewfinderView(Context context) {
        super(context);

        shadowColor = ContextCompat.getColor(context, R.color.lib_scanguy_viewfinder_mask);
        cornersColor = ContextCompat.getColor(context, R.color.base_fc_c1);
        remindTextColor = ContextCompat.getColor(context, R.color.base_fc_c6);
    }

    /**
     * Constructor used for XML inflation; cornersColor is set first because initScanFrame uses it
     * as the fallback corner colour.
     */
    public VinViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        cornersColor = ContextCompat.getColor(context, R.color.base_fc_c1);
        initScanFrame(context, attrs);
    }

    public VinViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    private void initScanFrame(Context context, AttributeSet attrs) {

        // 获取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.innerrect);

        // 扫描区域定位
        CameraManager.FRAME_MARGINTOP = (int) ta.getDimension(R.styleable.innerrect_inner_margintop, 0);
        // Without attributes the frame is two thirds of the screen width wide and one fifth tall;
        // a 1080-pixel screen gives 720 by 216. The top margin defaults to 0.
        CameraManager.FRAME_WIDTH = (int) ta.getDimension(R.styleable.innerrect_inner_width, ScanGuySDK.sScreenWidthPx * 2 / 3);
        CameraManager.FRAME_HEIGHT = (int) ta.getDimension(R.styleable.innerrect_inner_height, ScanGuySDK.sScreenWidthPx * 1 / 5);

        // 取景框边角
        innercornercolor = ta.getColor(R.styleable.innerrect_inner_corner_color, cornersColor);
        // getDimension returns pixels, so the fallbacks 65 and 10 are raw pixel values, while
        // supplied attributes are converted from their declared units.
        innercornerlength = (int) ta.getDimension(R.styleable.innerrect_inner_corner_length, 65);
        innercornerwidth = (int) ta.getDimension(R.styleable.innerrect_inner_corner_width, 10);

        // 扫描线
        scanLineBmp = BitmapFactory.decodeResource(getResources(), ta.getResourceId(R.styleable.innerrect_inner_scan_bitmap,
                R.drawable.lib_scanguy_scan_light));
        // A default of 15 replaces the field's initial 20 whenever this constructor runs.
        SCAN_VELOCITY = ta.getInt(R.styleable.innerrect_inner_scan_speed, 15);
        // Recycle comes after every read, since the TypedArray must not be used once recycled.
        ta.recycle();
    }

    /** Draws the frame again. */
    public void drawViewfinder() {
        // invalidate schedules onDraw on the UI thread rather than drawing immediately.
        invalidate();
    }

    private void drawShadow(Canvas canvas) {

    }

    private void drawCorners(Canvas canvas) {

    }

    private void drawRemindText(Canvas canvas) {

    }

}
