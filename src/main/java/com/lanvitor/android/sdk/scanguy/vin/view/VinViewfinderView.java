/*
 * Draws the VIN scanning overlay: a shaded mask around a centred frame, corner marks, a hint line
 * below the frame, and a scan-line bitmap that moves down the frame. The layout comes from the
 * screen size given to the constructor, not from the view's own size. onDraw recomputes the frame
 * and draws the layers in order. While isRepeatDrawVinView is false, it asks for an immediate
 * redraw of the frame area, which moves the scan line on every pass. setRepeatDrawVinView(true)
 * ends that loop and leaves the overlay still.
 */
package com.lanvitor.android.sdk.scanguy.vin.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.lanvitor.android.sdk.scanguy.R;

/**
 * vin扫描框自定义view
 */
public final class VinViewfinderView extends View {

    /**
     * Rebuilt by drawShadow on every draw from left, top, right and bottom. drawScanLine and the
     * redraw request read it afterwards, so drawShadow must run first.
     */
    private Rect scanFrame;//扫描框的矩形

    private final int shadowColor;//阴影部分颜色
    private final int cornersColor;//边角颜色
    private final int remindTextColor;//提示信息颜色

    private final int SCAN_VELOCITY = 20;//扫描线移动速度
    /**
     * 0 means the line has not started yet. The first draw moves it to the frame top.
     */
    private int scanLineTop = 0;//扫描线的top坐标
    private Bitmap scanLineBmp;//扫描线图片
    private boolean initialFlag = false;

    private boolean isRepeatDrawVinView = false;//是否一直画vin码扫描框

    /**
     * Frame edges set by initScanFrame. width and height hold the screen size passed in, not the
     * measured view size.
     */
    private int left;
    private int right;
    private int top;
    private int bottom;
    private int width;
    private int height;

    public VinViewfinderView(Context context, int widthPixels, int heightPixels) {
        super(context);
        width = widthPixels;
        height = heightPixels;
        //加载颜色
        shadowColor = ContextCompat.getColor(context, R.color.lib_scanguy_viewfinder_mask);
        cornersColor = ContextCompat.getColor(context, R.color.base_fc_c1);
        remindTextColor = ContextCompat.getColor(context, R.color.base_fc_c6);
        //加载扫描线图片
        scanLineBmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.lib_scanguy_scan_light);
    }

    public VinViewfinderView(Context context, int widthPixels, int heightPixels, boolean useDrawable) {
        super(context);
        width = widthPixels;
        height = heightPixels;
        this.initialFlag = useDrawable;

        shadowColor = ContextCompat.getColor(context, R.color.lib_scanguy_viewfinder_mask);
        cornersColor = ContextCompat.getColor(context, R.color.base_fc_c1);
        remindTextColor = ContextCompat.getColor(context, R.color.base_fc_c6);
        scanLineBmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.lib_scanguy_scan_light);
    }

    @Override
    public void onDraw(Canvas canvas) {
        //初始化扫描框
        initScanFrame();
        //绘制阴影部分背景
        drawShadow(canvas);
        //绘制扫描框四角
        drawCorners(canvas);
        //绘制提示信息
        drawRemindText(canvas);
        //绘制动态扫描线
        drawScanLine(canvas, scanLineBmp);

        if (!isRepeatDrawVinView) {
            //区域刷新
            postInvalidateDelayed(0, scanFrame.left, scanFrame.top, scanFrame.right, scanFrame.bottom);
        }
    }

    /**
     * 初始化扫描框
     */
    private void initScanFrame() {
        // For a 1920x1080 screen: padding 108, top 324, bottom 756. diff is 864*1.585 = 1369.44,
        // truncated to 1369, so left = 275 and right = 1645.
        int padding = height / 10;
        top = height * 3 / 10;
        bottom = height - top;

        // 扫描框宽度按上下各留十分之一高度后的高度乘以1.585计算
        int diff = (height - padding - padding);
        diff = (int) (diff * 1.585);
        left = (width - diff) / 2;
        right = width - left;
    }

    /**
     * 绘制阴影的方法
     */

    private void drawShadow(Canvas canvas) {
        if ((left > right) || (top > bottom)) {
            return;
        }
        //绘制扫描块
        scanFrame = new Rect(left, top, right, bottom);

        //获取画布的宽和高
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        Paint paint = new Paint();
        paint.setColor(shadowColor);
        //画出扫描框外面的阴影部分，共四个部分
        //扫描框上边的阴影部分
        canvas.drawRect(0, 0, width, scanFrame.top, paint);

        //扫描框左边的阴影部分
        canvas.drawRect(0, scanFrame.top, scanFrame.left, scanFrame.bottom + 1, paint);

        //扫描框右边的阴影部分
        canvas.drawRect(scanFrame.right + 1, scanFrame.top, width, scanFrame.bottom + 1, paint);

        //扫描框下面的阴影部分
        canvas.drawRect(0, scanFrame.bottom + 1, width, height, paint);

    }

    /**
     * 绘制扫描框四角
     */

    private void drawCorners(Canvas canvas) {
        // Each corner arm is one eighth of the frame height, for example 432/8 = 54 px.
        int cornerSize = (bottom - top) / 8;
        int cornerWidth = 6;//边角的宽度

        Paint paint = new Paint();
        paint.setColor(cornersColor);
        paint.setStrokeWidth(cornerWidth);
        paint.setAntiAlias(true);

        //左上角
        canvas.drawLine(left, top + cornerWidth / 2, left + cornerSize, top + cornerWidth / 2, paint);
        canvas.drawLine(left + cornerWidth / 2, top, left + cornerWidth / 2, top + cornerSize, paint);

        //左下角
        canvas.drawLine(left, bottom - cornerWidth / 2, left + cornerSize, bottom - cornerWidth / 2, paint);
        canvas.drawLine(left + cornerWidth / 2, bottom - cornerSize, left + cornerWidth / 2, bottom, paint);

        //右上角
        canvas.drawLine(right - cornerSize, top + cornerWidth / 2, right, top + cornerWidth / 2, paint);
        canvas.drawLine(right - cornerWidth / 2, top, right - cornerWidth / 2, top + cornerSize, paint);

        //右下角
        canvas.drawLine(right - cornerSize, bottom - cornerWidth / 2, right, bottom - cornerWidth / 2, paint);
        canvas.drawLine(right - cornerWidth / 2, bottom - cornerSize, right - cornerWidth / 2, bottom, paint);
    }

    /**
     * 绘制动态的扫描线
     */
    private void drawScanLine(Canvas canvas, Bitmap lineBmp) {
        // 画扫描线
        Paint paint = new Paint();
        if (this.scanLineTop == 0) {
            this.scanLineTop = scanFrame.top;
        }

        // The line wraps when it comes within one step of the bottom. For a frame from 324 to 756,
        // it is drawn at 344, 364, up to 744, then reset to 324.
        if (this.scanLineTop >= scanFrame.bottom - SCAN_VELOCITY) {
            this.scanLineTop = scanFrame.top;
        } else {
            this.scanLineTop += SCAN_VELOCITY;
        }

        // The whole bitmap is stretched into a 5 px strip as wide as the frame.
        Rect scanLineRect = new Rect(scanFrame.left, this.scanLineTop, scanFrame.right, this.scanLineTop + 5);
        canvas.drawBitmap(lineBmp, null, scanLineRect, paint);
    }

    /**
     * 绘制文字提示
     */

    private void drawRemindText(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(3);
        // With a screen height of 1080 and a bottom of 756, the text size is 324/7 = 46. The text
        // is centred at width/2 with its baseline at 756 + 648/5 = 885.
        paint.setTextSize((height - bottom) / 7);
        paint.setColor(remindTextColor);
        paint.setTextAlign(Paint.Align.CENTER);

        canvas.drawText("请将VIN码条置于取景框中", width / 2, bottom + (height - bottom) * 2 / 5, paint);
    }

    /**
     * 设置是否一直画扫描框
     */
    public void setRepeatDrawVinView(boolean isRepeatDrawVinView) {
        // true stops the self-invalidation at the end of onDraw. The activity sets it when opening
        // the camera fails and when a VIN is recognised.
        this.isRepeatDrawVinView = isRepeatDrawVinView;
    }

}
