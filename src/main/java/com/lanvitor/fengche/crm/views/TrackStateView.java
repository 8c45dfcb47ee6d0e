/*
 * Custom view that draws a lead's four-step track from left to right: 创建, 跟进, 到店 and a result
 * step. Each step is an icon with a label above it, and each later step is joined to its left
 * neighbour by a line. setStates stores the follow-up count, visit count and state and requests a
 * redraw. onDraw then computes the shared positions, and each draw*Step method picks its color and
 * icon from those three fields. linePaint and textPaint are shared, so every step sets their color
 * before drawing. The height comes from defaultHeight unless the parent gives an exact size.
 */
package com.lanvitor.fengche.crm.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.lanvitor.fengche.R;

public class TrackStateView extends View {

    /**
     * setStates accepts any int; values outside 1 to 4, and the initial 0 before setStates runs,
     * fall into each step's other branches.
     */
    public static final int STATE_DEAL = 1; //成交
    public static final int STATE_FAILED = 2; //战败
    public static final int STATE_INVALID = 3; //无效
    public static final int STATE_NONE = 4; //其他

    private Drawable checkDrawable;
    private Drawable uncheckDrawable;
    private Drawable failedCheckDrawable;
    private Drawable failedDrawable;
    private Drawable invalidDrawable;

    private TextPaint textPaint;
    private Paint linePaint;

    private int defaultColor = 0xFFCCCCCC;
    private int dealColor = 0xFF40CEB5; //成交及已完成颜色
    private int failedColor = 0xFFFF3333; //战败颜色
    private int invalidColor = 0xFF666666; //无效颜色
    private int pendingColor = 0xFF999999; //未执行颜色

    /**
     * Line width is in raw pixels and is not scaled by density.
     */
    private int strokeWidth = 7;
    private int iconRadius = 0;

    private int followUpCount;
    private int storeCount;
    private int state; //线索状态

    private int defaultHeight;

    public TrackStateView(Context context) {
        super(context);
        init(null, 0);
    }

    public TrackStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public TrackStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        checkDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_step_check_state);
        uncheckDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_step_uncheck_state);
        failedCheckDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_track_state_failed_check);
        failedDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_track_state_failed);
        invalidDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_track_state_invalid);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(dealColor);
        linePaint.setStrokeWidth(strokeWidth);

        textPaint = new TextPaint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);

        // Icons are squares of twice this radius; e.g. 6.5dp at density 2 gives 13px, so each icon
        // is 26px.
        iconRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.5f, getResources().getDisplayMetrics());

        // Leaves room for the icon, the gap and one text line plus vertical padding, e.g. 13*3 +
        // 20 + 0 = 59px at density and font scale 2 with no padding; padding set after
        // construction is not included.
        defaultHeight = (int) (iconRadius * 3 + textPaint.getTextSize() + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ///计算高度
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        int height;
        // EXACTLY takes the parent's size; AT_MOST and UNSPECIFIED both use defaultHeight, even if
        // it exceeds an AT_MOST limit. Width follows the standard getDefaultSize rules.
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSpecSize;
        } else if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            height = defaultHeight;
        } else {
            height = 0;
        }

        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();

        // Subtracts one text size at each end; e.g. 400px wide with no padding and 20px text gives
        // width 360, stepWidth 120, startPoint 20 and step centres at 20, 140, 260 and 380.
        int width = getWidth() - paddingLeft - paddingRight - (int)textPaint.getTextSize() * 2;
        int height = getHeight();
        int stepWidth = width / 3;
        // Icons are centred iconRadius below the middle, and labels are drawn with their baseline
        // at y - 2*iconRadius.
        int baseHeight = height / 2 + iconRadius;

        int startPoint = (getWidth() - width) / 2;

        //绘制结果状态
        drawResultStep(canvas, startPoint + stepWidth * 3, baseHeight, stepWidth);
        //绘制到店状态
        drawVisitStep(canvas, startPoint + stepWidth * 2, baseHeight, stepWidth);
        //绘制跟进状态
        drawFollowStep(canvas, startPoint + stepWidth, baseHeight, stepWidth);
        //绘制创建状态
        drawCreateStep(canvas, startPoint, baseHeight);
    }

    /**
     * 绘制结果
     * @param canvas Canvas
     * @param y Y点坐标
     * @param x X点坐标
     * @param stepWidth 每一步的宽度
     */
    private void drawResultStep(Canvas canvas, int x, int y, int stepWidth) {
        //绘制结果状态
        int color = defaultColor;
        // STATE_DEAL, STATE_FAILED and STATE_INVALID each pick their own color, icon and label;
        // any other state, including STATE_NONE, draws the unchecked icon and the 成交 label in
        // defaultColor.
        Drawable resultDrawable = uncheckDrawable;
        String stateText = "成交";
        if (state == STATE_DEAL) {
            color = dealColor;
            resultDrawable = checkDrawable;
        } else if (state == STATE_FAILED) {
            color = failedColor;
            resultDrawable = failedDrawable;
            stateText = "战败";
        } else if (state == STATE_INVALID) {
            color = invalidColor;
            resultDrawable = invalidDrawable;
            stateText = "无效";
        }
        //绘制结果与到店间的连线
        linePaint.setColor(color);
        textPaint.setColor(color);
        // The line runs from this icon's left edge to the right edge of the icon one stepWidth to
        // the left, in this step's color.
        canvas.drawLine(x - iconRadius, y, x - stepWidth + iconRadius, y, linePaint);
        resultDrawable.setBounds(x - iconRadius, y - iconRadius, x + iconRadius, y + iconRadius);
        resultDrawable.draw(canvas);
        canvas.drawText(stateText, x, y - iconRadius * 2, textPaint);
    }

    /**
     * 绘制到店步骤状态
     * @param canvas Canvas
     * @param y Y点坐标
     * @param x X点坐标
     * @param stepWidth 每一步的宽度
     */
    private void drawVisitStep(Canvas canvas, int x, int y, int stepWidth) {
        int color = defaultColor;
        Drawable drawable = uncheckDrawable;
        // Deal always checks this step. STATE_NONE checks it only after at least one visit and
        // otherwise leaves it unchecked. Failed, invalid and any unknown state draw the pending
        // failed-check icon.
        if (state == STATE_DEAL) {
            color = dealColor;
            drawable = checkDrawable;
        } else if (state == STATE_NONE) {
            if (storeCount > 0) {
                color = dealColor;
                drawable = checkDrawable;
            }
        } else {
            color = pendingColor;
            drawable = failedCheckDrawable;
        }
        //绘制到店与跟进间的连线
        linePaint.setColor(color);
        textPaint.setColor(color);
        canvas.drawLine(x - iconRadius, y, x - stepWidth + iconRadius, y, linePaint);
        drawable.setBounds(x - iconRadius, y - iconRadius, x + iconRadius, y + iconRadius);
        drawable.draw(canvas);
        // The visit count is shown only when positive, e.g. storeCount 2 gives 到店(2).
        if (storeCount > 0) {
            canvas.drawText("到店(" + storeCount + ")", x, y - iconRadius * 2, textPaint);
        } else {
            canvas.drawText("到店", x, y - iconRadius * 2, textPaint);
        }

    }

    /**
     * 绘制跟进步骤状态
     * @param canvas Canvas
     * @param y Y点坐标
     * @param x X点坐标
     * @param stepWidth 每一步的宽度
     */
    private void drawFollowStep(Canvas canvas, int x, int y, int stepWidth) {
        int color = defaultColor;
        Drawable drawable = uncheckDrawable;
        if (state == STATE_DEAL) {
            color = dealColor;
            drawable = checkDrawable;
        } else if (state == STATE_NONE) {
            // A visit also counts as progress here; e.g. state 4 with followUpCount 0 and
            // storeCount 2 checks both this step and the visit step, while this label stays a
            // plain 跟进.
            if (storeCount > 0 || followUpCount > 0) {
                color = dealColor;
                drawable = checkDrawable;
            }
        } else {
            color = pendingColor;
            drawable = failedCheckDrawable;
        }
        //绘制跟进与创建间的连线
        linePaint.setColor(color);
        textPaint.setColor(color);
        canvas.drawLine(x - iconRadius, y, x - stepWidth + iconRadius, y, linePaint);
        drawable.setBounds(x - iconRadius, y - iconRadius, x + iconRadius, y + iconRadius);
        drawable.draw(canvas);
        if (followUpCount > 0) {
            canvas.drawText("跟进(" + followUpCount + ")", x, y - iconRadius * 2, textPaint);
        } else {
            canvas.drawText("跟进", x, y - iconRadius * 2, textPaint);
        }
    }

    /**
     * 绘制初始创建状态
     * @param canvas Canvas
     * @param y Y点坐标
     * @param x X点坐标
     */
    private void drawCreateStep(Canvas canvas, int x, int y) {
        //绘制创建
        int color = dealColor;
        Drawable drawable = checkDrawable;
        // Creation is checked for deal and STATE_NONE only; it has no line because it is the
        // leftmost step.
        if (state != STATE_DEAL && state != STATE_NONE) {
            color = pendingColor;
            drawable = failedCheckDrawable;
        }
        textPaint.setColor(color);
        drawable.setBounds(x - iconRadius, y - iconRadius, x + iconRadius, y + iconRadius);
        drawable.draw(canvas);
        canvas.drawText("创建", x, y - iconRadius * 2, textPaint);
    }

    /**
     * 设置状态数值
     * @param followUpCount 跟进次数
     * @param storeCount 到店次数
     * @param state 线索当前状态 (1-成交 2-战败 3-无效 4-其他)
     */
    public void setStates(int followUpCount, int storeCount, int state) {
        this.followUpCount = followUpCount;
        this.storeCount = storeCount;
        this.state = state;

        // postInvalidate can be called from any thread; no relayout is requested because the
        // measured size does not depend on these values.
        postInvalidate();
    }
}
