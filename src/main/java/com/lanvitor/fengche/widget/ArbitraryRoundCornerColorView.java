/*
 * Draws a rectangle filled with one colour, whose four corners can each take their own radius,
 * plus a 1dp rounded border while the view is selected. update turns the radii and current size
 * into path radii, fill and border rectangles and the fill paint, but does nothing until a
 * non-zero colour and a non-zero size are both known. onSizeChanged, setColor and the first
 * coloured onDraw all call update. A colour of 0 disables all drawing, border included.
 */
package com.lanvitor.fengche.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lanvitor.fengche.lib.base.util.DisplayUtils;

/**
 * 颜色填充式View，支持任意圆角设置，添加选中view背景时，可以作为标识
 */
public class ArbitraryRoundCornerColorView extends View {

    private final String TAG = ArbitraryRoundCornerColorView.class.getSimpleName();

    private static final int CORNER_MAX_COUNT = 4;        //圆角个数

    private float[] mCornerRadius = new float[CORNER_MAX_COUNT];//圆角半径
    private Paint mPaint = new Paint();
    private boolean mIsFirstDraw = true;

    private RectF mDrawRoundRect;//圆角矩形闭合曲线
    private Path mPath = new Path();
    /**
     * Holds an x,y pair per corner, clockwise from top-left, because Path.addRoundRect takes eight
     * values.
     */
    private float[] mPathRadii = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
    private Context mContext;

    private int mViewWidth;
    private int mViewHeight;

    /**
     * 0 means unset, and onDraw draws nothing while it stays 0, so Color.TRANSPARENT cannot serve
     * as a fill.
     */
    private int mColor = 0;

    private Path mBorderPath;

    private RectF mDrawRoundBorderRect;

    private boolean mIsSelect = false;

    private Paint mPaintBorder;

    /**
     * Defaults to 0, which is fully transparent, so the selected border is invisible until
     * setBorderColor is called.
     */
    private int mBorderColor = 0;


    /**
     * Chains to the three-argument constructor, which already runs init, then runs init again.
     * Each run rebuilds the border path and paint and resets the corner radii.
     */
    public ArbitraryRoundCornerColorView(Context context) {
        this(context, null);
        init(context);
    }

    public ArbitraryRoundCornerColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context);
    }

    public ArbitraryRoundCornerColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mBorderPath = new Path();
        mContext = context;
        // dp2Px adds 0.5, so a 0dp corner comes out as 0.5px, not 0.
        mCornerRadius[0] = dp2Px(context, 0);
        mCornerRadius[1] = dp2Px(context, 0);
        mCornerRadius[2] = dp2Px(context, 0);
        mCornerRadius[3] = dp2Px(context, 0);

        mPaintBorder = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintBorder.setStrokeWidth(DisplayUtils.dp2Px(mContext,1));
        mPaintBorder.setStyle(Paint.Style.STROKE);
    }

    /**
     * Multiplies by density and adds 0.5 without truncating: 4dp at density 2 gives 8.5f.
     */
    private float dp2Px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return dp * scale + 0.5f;
    }

    /**
     * 设置颜色
     *
     * @param color 颜色
     */
    public void setColor(int color) {
        mColor = color;
        update();
        invalidate();
    }


    /**
     * 设置任意位置，任意弧度圆角
     *
     * @param cornerRadius 圆角弧度参数,按照数组内顺序顺时针，左上－>右上->右下->左下，float[4]
     */
    public void setCornerRadius(float[] cornerRadius) {
        // Keeps the caller's array itself, which needs at least four entries. Later edits to that
        // array show only after the next update.
        mCornerRadius = cornerRadius;
        update();
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        mIsSelect = selected;

        invalidate();
    }

    /**
     * 设置圆角描边的颜色
     * @param color 颜色，带透明度
     */
    public void setBorderColor(int color){
        mBorderColor = color;
        invalidate();
    }

    private void update() {
        // Before layout, or with no colour, the previous rectangles and radii are kept;
        // onSizeChanged and the first coloured draw call this again.
        if (mColor == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        //动态设置每个圆角矩形按照顺时针，个个圆角弧度不一样.传入8个参数，按照顺序顺时针对应的圆角为：左上－>右上->右下->左下（点的顺序）
        mPathRadii[0] = mCornerRadius[0];
        mPathRadii[1] = mCornerRadius[0];
        mPathRadii[2] = mCornerRadius[1];
        mPathRadii[3] = mCornerRadius[1];
        mPathRadii[4] = mCornerRadius[2];
        mPathRadii[5] = mCornerRadius[2];
        mPathRadii[6] = mCornerRadius[3];
        mPathRadii[7] = mCornerRadius[3];

        //设置矩形大小
        mDrawRoundRect = new RectF(0, 0,getWidth(), getHeight());

        // Each edge is inset by the DisplayUtils size of 0.5dp less 0.5px, so the 1dp stroke,
        // which is centred on the path, stays inside the view bounds.
        mDrawRoundBorderRect = new RectF(DisplayUtils.dp2Px(mContext,0.5f)-0.5f,
                DisplayUtils.dp2Px(mContext,0.5f)-0.5f,
                getWidth()- DisplayUtils.dp2Px(mContext,0.5f)+0.5f,
                getHeight()- DisplayUtils.dp2Px(mContext,0.5f)+0.5f);

        //设置抗锯齿画笔
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mColor);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(mColor==0){
            return;
        }

        // The first frame that has a colour rebuilds the geometry once from the current size.
        // Later frames reuse whatever the setters and onSizeChanged last built.
        if (mIsFirstDraw) {
            update();
            mIsFirstDraw = false;
        }

        // mDrawRoundRect stays null until update gets past its early return, for example while the
        // view is still zero-sized.
        if (mDrawRoundRect == null || mPathRadii == null || mPath == null || mPaint == null) {
            return;
        }

        canvas.save();

        //清除画板
        canvas.drawColor(Color.TRANSPARENT);
        //设置路径闭合,传入的第三个参数radii，长度必须为8
        mPath.reset();
        mPath.addRoundRect(mDrawRoundRect, mPathRadii, Path.Direction.CW);
        canvas.drawPath(mPath, mPaint);

        // The border reuses the fill radii on the inset rectangle, so its corners follow the
        // fill's.
        if(mIsSelect) {
            mPaintBorder.setColor(mBorderColor);
            mBorderPath.reset();
            mBorderPath.addRoundRect(mDrawRoundBorderRect, mPathRadii, Path.Direction.CW);
            canvas.drawPath(mBorderPath, mPaintBorder);
        }

        canvas.restore();
    }

    /**
     * 清除画板
     *
     * @param canvas 画布
     */
    public void clear(Canvas canvas) {

        // Clears the pixels of the canvas passed in, not this view's own drawing, then schedules a
        // redraw.
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPaint(paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Only a real size change rebuilds, and the first non-zero size always differs from the
        // initial 0 by 0.
        if (mViewWidth != w || mViewHeight != h) {
            mViewWidth = w;
            mViewHeight = h;
            update();
            invalidate();
        }
    }

}
