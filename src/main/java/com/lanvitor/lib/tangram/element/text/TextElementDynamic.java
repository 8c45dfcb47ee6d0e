/*
 * A text view for dynamically built elements that can draw an outline around its glyphs. Either
 * stroke setter creates the stroke paint lazily. On each draw, the stroke paint copies size,
 * typeface, flags and alpha from the fill paint and draws every laid-out line. The normal fill is
 * then drawn over it by the superclass. The view also holds its root and element data so managers
 * can read them when setting properties.
 */
package com.lanvitor.lib.tangram.element.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;

import com.lanvitor.lib.tangram.base.DynamicViewRoot;
import com.lanvitor.lib.tangram.element.DynamicViewElement;
import com.lanvitor.lib.tangram.model.ElementData;

public class TextElementDynamic extends AppCompatTextView implements DynamicViewElement {
    private TextPaint mStrokePaint;
    private DynamicViewRoot mViewRoot;
    private ElementData mData;

    public TextElementDynamic(Context context, DynamicViewRoot viewRoot, ElementData data) {
        super(context);
        mViewRoot = viewRoot;
        mData = data;

        init();
    }

    private void init() {
        // Top gravity and no font padding make the first line start right at the top edge.
        setGravity(Gravity.TOP);
        setIncludeFontPadding(false);
        // Text that overflows the last allowed line ends with an ellipsis.
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * 设置描边颜色
     * @param color
     */
    public void setStrokeColor(int color) {
        // Created on demand so either setter can run first; while it stays null, onDraw skips the
        // outline entirely.
        if (null == mStrokePaint) {
            mStrokePaint = new TextPaint();
        }
        mStrokePaint.setColor(color);
        // STROKE is set again here because the paint may have been created by the other setter.
        mStrokePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 设置描边宽度
     * @param width
     */
    public void setStrokeWidth(int width) {
        if (null == mStrokePaint) {
            mStrokePaint = new TextPaint();
        }
        mStrokePaint.setStrokeWidth(width);
        mStrokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (null != mStrokePaint) {
            // 同步描边Paint参数
            TextPaint paint = getPaint();
            // Copied on every draw because text size, typeface or alpha may change after the
            // stroke was configured.
            mStrokePaint.setTextSize(paint.getTextSize());
            mStrokePaint.setTypeface(paint.getTypeface());
            mStrokePaint.setFlags(paint.getFlags());
            mStrokePaint.setAlpha(paint.getAlpha());

            Layout layout = getLayout();
            if (null != layout) {
                CharSequence layoutText = layout.getText();
                // Each stroke line is placed at the left position and baseline the layout uses for
                // the fill text, so gravity and wrapped lines are followed.
                float top = getBaseline() - layout.getLineBaseline(0);
                for (int i = 0; i < layout.getLineCount(); i++) {
                    float motionX = getCompoundPaddingLeft() + layout.getLineLeft(i);
                    // getLineVisibleEnd leaves out trailing whitespace, so the outline covers only
                    // the visible glyphs of each line.
                    canvas.drawText(layoutText, layout.getLineStart(i), layout.getLineVisibleEnd(i),
                            motionX, top + layout.getLineBaseline(i), mStrokePaint);
                }
            }
        }
        // Drawn after the outline, so the fill covers the inner half of the stroke and the outline
        // shows only outside the glyphs.
        super.onDraw(canvas);
    }

    @Override
    public ElementData getElementData() {
        return mData;
    }

    @Override
    public DynamicViewRoot getViewRoot() {
        return mViewRoot;
    }

}
