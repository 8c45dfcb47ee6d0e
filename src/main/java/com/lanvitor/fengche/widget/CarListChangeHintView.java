/*
 * Shows a full-screen overlay that dims everything with a translucent dark fill and cuts a
 * transparent circle at a spot set by setCircleLocation. A hint panel is inflated into the overlay
 * and placed beside that circle. The constructor chain turns drawing on and inflates the panel.
 * setCircleLocation stores the circle's centre and radius, pads the panel relative to them and
 * schedules a redraw; onDraw paints only once the radius is positive. The confirm button hands off
 * to a WhatDoClickListener when one is set, otherwise it hides the overlay, and touches reaching
 * the overlay are consumed.
 */
package com.lanvitor.fengche.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class CarListChangeHintView extends LinearLayout {

    /**
     * CLEAR makes the circle erase pixels in the offscreen layer instead of painting over them.
     */
    private static final PorterDuff.Mode MODE = PorterDuff.Mode.CLEAR;
    /**
     * Circle centre, derived in setCircleLocation from the caller's location array and size.
     */
    private int circleX;
    private int circleY;
    private PorterDuffXfermode mXfermode;
    private Paint paint = null;
    /**
     * Root of the inflated hint panel; padding and text setters all go through it.
     */
    private RelativeLayout infoView = null;
    private WhatDoClickListener mWhatDoClickListener;


    /**
     * -1 means no circle yet, and onDraw draws nothing while radius is not positive.
     */
    private int radius = -1;

    public CarListChangeHintView(Context context) {
        this(context, null);
    }

    public CarListChangeHintView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarListChangeHintView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The panel is inflated in the constructor, so infoView is ready before any public setter
        // can run.
        initView(context);
        addHintInfoView();
    }


    private void initView(Context context) {
        //必须调用该方法，调用该方法后会出发onDraw()方法。
        setWillNotDraw(false);
        paint = new Paint();
        paint.setAntiAlias(true);
        // The colour is fully transparent, and under CLEAR the paint colour does not affect the
        // result.
        paint.setColor(Color.parseColor("#00000000"));
        mXfermode = new PorterDuffXfermode(MODE);


    }
    @Override
    protected void onDraw(Canvas canvas) {
        //这一句必须调用super.onDraw()方法。
        super.onDraw(canvas);
        if(radius > 0){

            // Drawing into an offscreen layer confines the CLEAR circle to the dark fill drawn
            // here; restoreToCount composites the layer with its hole back onto the canvas.
            int sc = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
            //设定绘图区域的默认采用色
            canvas.drawColor(Color.parseColor("#CC000000"));
            //设定使用哪个画笔，哪个操作模式
            paint.setXfermode(mXfermode);
            // With no xfermode set before this line, the circle would be painted as a transparent
            // colour over the fill and leave it unchanged, so no hole would appear.
            canvas.drawCircle(circleX, circleY, radius, paint);
            canvas.restoreToCount(sc);


        }
    }

    private void addHintInfoView() {
        // With a non-null root the layout is attached to this view and the root is returned, so
        // findViewById searches this overlay's children.
        View infoView = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_hint_carlist, this);
        this.infoView = (RelativeLayout) infoView.findViewById(R.id.rl_hint_info_root);
        this.infoView.findViewById(R.id.tv_has_known).setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A registered listener replaces the default behaviour entirely, and the overlay
                // stays visible unless the listener hides it.
                if (mWhatDoClickListener != null) {
                    mWhatDoClickListener.onClick();
                } else {
                    CarListChangeHintView.this.setVisibility(GONE);
                }
            }
        }));

    }

    /**
     * 设定提示信息的位置
     * @param paddingTop 文本框距离顶部（父容器）的距离，决定了文本框显示的垂直方向的位置
     * @param paddingRight 文本框右边距离父容器的距离
     */
    private void setPaddingInfo(int paddingTop, int paddingRight) {
        // Left and bottom padding are forced to zero, so only the top and right offsets move the
        // panel.
        infoView.setPadding(0, paddingTop, paddingRight, 0);
    }

    public void setCircleLocation(int[] location, int width, int height) {
        // Zero dp converts to 0 px, so circleX reduces to location[0] + width / 2.
        float coverBottomIvPadding = convertDpToPixel(0, getContext());

        // Example: location {100, 400}, width 80, height 60 gives circleX 140, circleY 430, radius
        // 24, and panel padding of top 406 and right 64.
        circleX = (int) (location[0] + coverBottomIvPadding + (width - coverBottomIvPadding) / 2);
        circleY = location[1] + (height / 2);
        // A height of 12 or less gives a radius of 0 or below, and onDraw then draws nothing.
        radius = (height / 2) - 6;
        setPaddingInfo(circleY - 24, radius * 2 + 16);

        // postInvalidate may be called off the UI thread and leads to onDraw with the new circle.
        postInvalidate();
    }

    /**
     * 设置顾客提示信息
     */
    public void setCustomerTips(String tipOne, String tipTwo, String btnOk) {

        TextView tipOneTv = (TextView) infoView.findViewById(R.id.tv_hint_info_below);
        TextView tipTwoTv = (TextView) infoView.findViewById(R.id.tv_hint_info_blow_small);
        // This is the same button that addHintInfoView wires, so only its label changes here.
        TextView btnOkTv = (TextView) infoView.findViewById(R.id.tv_has_known);

        tipOneTv.setText(tipOne);
        tipTwoTv.setText(tipTwo);
        btnOkTv.setText(btnOk);
    }

    /**
     * 控制右上角小叉叉的是否可见
     * @param visible
     */
    public void setFloatDeleteVisibility(int visible) {
        // This button always hides the overlay and ignores mWhatDoClickListener. Each call
        // installs a fresh listener.
        ImageView ivFloatDelete = (ImageView) infoView.findViewById(R.id.iv_float_delete);
        ivFloatDelete.setVisibility(visible);
        ivFloatDelete.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CarListChangeHintView.this.setVisibility(GONE);
            }
        }));
    }

    private static float convertDpToPixel(float dp, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Example: a densityDpi of 480 gives a factor of 3, so 10 dp becomes 30 px.
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }
    private static float getDisWidth(Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = metrics.widthPixels;
        return px;
    }

    /**
     * Passing null restores the default of hiding the overlay when the button is tapped.
     */
    public void setWhatDoClickListener(WhatDoClickListener mWhatDoClickListener) {
        this.mWhatDoClickListener = mWhatDoClickListener;
    }

    /**
     * 消费所有触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // True is returned for every action, including DOWN, so the gesture stays with the overlay
        // and is not passed to views behind it.
        return true;
    }

    public interface WhatDoClickListener {
        void onClick();
    }
}
