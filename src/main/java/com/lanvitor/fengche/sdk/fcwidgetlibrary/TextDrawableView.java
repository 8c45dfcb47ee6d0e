/*
 * A text view that resizes and shifts its compound drawables to pixel sizes read from XML
 * attributes. The sizes are read once at construction. The drawables are captured after inflation
 * or when set through the relative intrinsic-bounds setter. On every draw their bounds are
 * recomputed before the normal text drawing, so changes to the measured width or the text affect
 * where they land.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;

public class TextDrawableView extends AppCompatTextView {
    /**
     * Snapshot in left, top, right, bottom order, as getCompoundDrawables returns them; only the
     * two capture points refresh it.
     */
    private Drawable[] compoundDrawables;
    private int leftWidth;
    private int leftHeight;
    private int topWidth;
    private int topHeight;
    private int rightWidth;
    private int rightHeight;
    private int bottomWidth;
    private int bottomHeight;
    /**
     * Reused for every drawable on every draw, so drawing allocates no Rect; setBounds copies its
     * values.
     */
    private Rect scratchRect = new Rect(0, 0, 0, 0);

    public TextDrawableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readStyledAttributes(context, attrs);
    }

    public TextDrawableView(Context context) {
        this(context, null);
    }

    public TextDrawableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void readStyledAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Fcwidget_TextDrawableView);
        leftWidth = a.getDimensionPixelOffset(R.styleable.Fcwidget_TextDrawableView_drawableLeftWidth, 0);
        leftHeight = a.getDimensionPixelOffset(R.styleable.Fcwidget_TextDrawableView_drawableLeftHeight, 0);
        topWidth = a.getDimensionPixelOffset(R.styleable.Fcwidget_TextDrawableView_drawableTopWidth, 0);
        topHeight = a.getDimensionPixelOffset(R.styleable.Fcwidget_TextDrawableView_drawableTopHeight, 0);
        rightWidth = a.getDimensionPixelOffset(R.styleable.Fcwidget_TextDrawableView_drawableRightWidth, 0);
        rightHeight = a.getDimensionPixelOffset(R.styleable.Fcwidget_TextDrawableView_drawableRightHeight, 0);
        bottomWidth = a.getDimensionPixelOffset(R.styleable.Fcwidget_TextDrawableView_drawableBottomWidth, 0);
        bottomHeight = a.getDimensionPixelOffset(R.styleable.Fcwidget_TextDrawableView_drawableBottomHeight, 0);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Captured here so drawables declared in XML are present.
        compoundDrawables = getCompoundDrawables();
    }

    @Override
    public void setCompoundDrawablesRelativeWithIntrinsicBounds(@Nullable Drawable start, @Nullable Drawable top, @Nullable Drawable end, @Nullable Drawable bottom) {
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        compoundDrawables = getCompoundDrawables();
    }

    private void layoutCompoundDrawables(Drawable[] compoundDrawables) {
        if (compoundDrawables == null) {
            return;
        }
        // Index follows left, top, right, bottom, choosing which attribute pair sizes each
        // drawable.
        for (int index = 0; index < compoundDrawables.length; index++) {
            switch (index) {
                case 0:
                    positionDrawable(index, compoundDrawables[index], leftWidth, leftHeight);
                    break;
                case 1:
                    positionDrawable(index, compoundDrawables[index], topWidth, topHeight);
                    break;
                case 2:
                    positionDrawable(index, compoundDrawables[index], rightWidth, rightHeight);
                    break;
                case 3:
                    positionDrawable(index, compoundDrawables[index], bottomWidth, bottomHeight);
                    break;
            }
        }
    }

    private void positionDrawable(int index, Drawable drawable, int drawableWidth, int drawableHeight) {
        if (drawable == null) {
            return;
        }
        // Both intrinsic sizes are ints, so one is widened to double before the division.
        // For example, 48/24 gives 2.0 and 24/48 gives 0.5.
        double scale = (double) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        // Arguments go height then width, so right holds the target width and bottom the target
        // height.
        Rect rect = obtainScratchRect(drawableHeight, drawableWidth);
        // A missing side is derived from the intrinsic aspect ratio. For a drawable 24 wide and 48
        // tall, scale is 2.0: with width 0 and height 40, right becomes 40/2 = 20; with width 30
        // and height 0, bottom becomes 30*2 = 60.
        if (rect.right != 0 || rect.bottom != 0) {
            if (rect.right == 0) {
                rect.right = (int) (drawableHeight / scale);
            }
            if (rect.bottom == 0) {
                rect.bottom = (int) (drawableWidth * scale);
            }
        }
        int offset;
        switch (index) {
            case 0:
                // Half the difference between the intrinsic and target heights, used as the top
                // offset. For intrinsic 48 and target 40 it is 24-20 = 4, which is positive.
                offset = drawable.getIntrinsicHeight() / 2 - drawableHeight / 2;
                if (offset > 0) {
                    // With measured width 200 and text width 120, left becomes 40 and right grows
                    // by 40.
                    rect.left = (int) ((getMeasuredWidth() - getPaint().measureText(getText().toString())) / 2f);
                    rect.right += rect.left;
                }
                rect.top = offset;
                rect.bottom += rect.top;
                break;
            case 1:
                // Vertical offset is taken as a magnitude, and the horizontal offset centres the
                // target width within the intrinsic width, for example (48-32)/2 = 8.
                offset = Math.abs(drawable.getIntrinsicHeight() / 2 - drawableHeight / 2);
                rect.top = offset;
                rect.bottom += rect.top;
                offset = (drawable.getIntrinsicWidth() - drawableWidth) / 2;
                rect.left = offset;
                rect.right += rect.left;
                break;
            case 2:
                // The shift runs the other way here: it happens only when the target is taller
                // than the intrinsic height, moving the drawable left by half the free width.
                offset = drawable.getIntrinsicHeight() / 2 - drawableHeight / 2;
                if (offset < 0) {
                    rect.left = -(int) ((getMeasuredWidth() - getPaint().measureText(getText().toString())) / 2f);
                    rect.right += rect.left;
                }
                rect.top = offset;
                rect.bottom += rect.top;
        }
        // The bottom drawable skips every switch case and keeps only its size, placed at the
        // origin.
        drawable.setBounds(rect);

    }

    private Rect obtainScratchRect(int bottom, int right) {
        scratchRect.left = 0;
        scratchRect.top = 0;
        scratchRect.right = right;
        scratchRect.bottom = bottom;
        return scratchRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Bounds are set before super.onDraw so the text view draws the drawables with them.
        layoutCompoundDrawables(compoundDrawables);
        super.onDraw(canvas);
    }
}
