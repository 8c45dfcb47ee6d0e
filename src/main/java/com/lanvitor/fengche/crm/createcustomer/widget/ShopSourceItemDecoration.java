/*
 * Draws section headings into gaps it reserves above rows of a RecyclerView list of sources.
 * getItemOffsets reserves one subTitleHeight band above position 0 and above allSourcePosition.
 * When allSourcePosition is 0 it instead reserves three bands above position 0. onDraw then finds
 * those rows among the attached children and paints the heading text into the bands, measured
 * upward from each row's top. In the three-band case it also paints a white band with a hint line.
 * Headings are drawn only while their row is attached, so they scroll with it.
 */
package com.lanvitor.fengche.crm.createcustomer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import unnamed.DisplayUtil;
import com.lanvitor.fengche.R;

public class ShopSourceItemDecoration extends RecyclerView.ItemDecoration {
    private Paint backgroundPaint = new Paint();
    private Paint commonTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint allTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Adapter position where the all-sources section starts; 0 means there are no common sources.
     */
    private int allSourcePosition;
    private boolean noCommonSource;
    /**
     * Each heading band is this many pixels tall.
     */
    private int subTitleHeight;// 子标题高度

    private float horizontalPadding;

    public ShopSourceItemDecoration(Context context, int allSourcePosition) {
        this.allSourcePosition = allSourcePosition;
        this.noCommonSource = allSourcePosition == 0;
        this.subTitleHeight = (int) context.getResources().getDimension(R.dimen.customer_sub_title_height);
        // Left x of every text line, 16dp in pixels.
        this.horizontalPadding = DisplayUtil.dip2px(context, 16f);

        int textSize = 14;
        // 14sp converted to pixels using the display metrics, shared by all three text paints.
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, context.getResources().getDisplayMetrics());
        int color = ContextCompat.getColor(context, R.color.color_4C4C4C);

        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.white));

        commonTitlePaint.setTextSize(sp);
        commonTitlePaint.setColor(color);

        allTitlePaint.setTextSize(sp);
        allTitlePaint.setColor(color);

        hintPaint.setTextSize(sp);
        hintPaint.setColor(ContextCompat.getColor(context, R.color.color_999999));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (noCommonSource) {
            View commonTitleView = null;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                // Only position 0 matters in this case, so the loop stops at the first match.
                if (layoutManager.getPosition(child) == 0) {
                    commonTitleView = child;
                    break;
                }
            }
            if (commonTitleView == null) {
                return;
            }

            // 常用来源描述
            float childViewTop = commonTitleView.getTop();
            // The baseline centers the text in a band: h/2 - (descent+ascent)/2 + bandTop. For
            // example, with h=40, top=120, ascent=-14 and descent=4, the baseline is 20 + 5 + (120
            // - 120) = 25, inside the top band 0..40.
            c.drawText("常用来源：", horizontalPadding, subTitleHeight * 1/2f - (commonTitlePaint.descent() + commonTitlePaint.ascent()) / 2 + childViewTop - subTitleHeight * 3, commonTitlePaint);

            // 白色背景上显示提示文字
            c.drawRect(parent.getLeft(), childViewTop - subTitleHeight * 2, parent.getRight(), childViewTop - subTitleHeight, backgroundPaint);
            c.drawText("还没有常用来源，常用来源会自动显示在顶端", horizontalPadding, subTitleHeight * 1/2f - (hintPaint.descent() + hintPaint.ascent()) / 2 + childViewTop - subTitleHeight * 2, hintPaint);

            //全部来源描述
            c.drawText("全部来源：", horizontalPadding, subTitleHeight * 1/2f - (allTitlePaint.descent() + allTitlePaint.ascent()) / 2 + childViewTop - subTitleHeight, allTitlePaint);
        } else {
            View commonTitleView = null;
            View allTitleView = null;
            // There is no break, because two different positions are sought; either may be off
            // screen and stay null.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (layoutManager.getPosition(child) == 0) {
                    commonTitleView = child;
                } else if (layoutManager.getPosition(child) == allSourcePosition) {
                    allTitleView = child;
                }
            }

            // 常用来源描述
            if (commonTitleView != null) {
                float childViewTop = commonTitleView.getTop();
                // A single band above the row holds the heading, so it is offset by one height,
                // not three.
                c.drawText("常用来源：", horizontalPadding, subTitleHeight * 1/2f - (commonTitlePaint.descent() + commonTitlePaint.ascent()) / 2 + childViewTop - subTitleHeight, commonTitlePaint);
            }

            //全部来源描述
            if (allTitleView != null) {
                float childViewTop = allTitleView.getTop();
                c.drawText("全部来源：", horizontalPadding, subTitleHeight * 1/2f - (allTitlePaint.descent() + allTitlePaint.ascent()) / 2 + childViewTop - subTitleHeight, allTitlePaint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int position = layoutManager.getPosition(view);

        // The two-section case is tested first. With allSourcePosition at 0 the call falls through
        // to the three-band case, and every other row gets no extra space.
        if (!noCommonSource && (position == 0 || position == allSourcePosition)) {
            // 常用来源、全部来源
            outRect.top = subTitleHeight;
        } else if (position == 0) {
            // 没有常用来源，顶部显示常用来源标题、提示文字、全部来源标题三行
            outRect.top = subTitleHeight * 3;
        }
    }
}
