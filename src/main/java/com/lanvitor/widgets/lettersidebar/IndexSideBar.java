/*
 * Draws a vertical strip of index labels, A to Z plus # by default or a copy of caller-supplied
 * strings, centred vertically against the left or right edge, and reports the label under the
 * finger to a listener. onMeasure derives the line height, the touchable bounds and the first
 * baseline from the current items and text size, and onDraw and the touch code reuse those values.
 * onTouchEvent writes selectedIndex and touchY, which onDraw turns into a fisheye effect: labels
 * near the touch grow, fade and move inward by up to offset. The inherited background setters are
 * no-ops, so only the side-bar drawable is painted.
 */
package com.lanvitor.widgets.lettersidebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;

public class IndexSideBar extends View {

    /**
     * Default labels; items points at this shared array until setIndexItems replaces it with a
     * copy.
     */
    private static final String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /** 索引文本的颜色 */
    private int textColor;
    /** 索引文本显示的位置。默认右边 */
    private int position;
    /** 选中时文本向内偏移的距离 */
    private float offset;
    /** 文本大小 */
    private float textSize;
    /** 侧边栏的背景 */
    Drawable background;
    /** 文字Paint */
    private Paint paint;
    /** 选择改变索引的回调 */
    private OnSelectIndexItemListener listener;

    /** 只是当前条目的索引，该索引用于查找items内容用的 */
    private int selectedIndex = -1;
    /**
     * Touch y measured from the top of the centred strip, written by getIndexForY; getScaleFactor
     * compares each label's centre with it.
     */
    private float touchY = -1;
    private Context context;
    /** 索引文本内容数组 */
    private String[] items;
    /**
     * Touchable strip computed in onMeasure; an ACTION_DOWN outside it does not claim the gesture.
     */
    private RectF bounds = new RectF();
    private boolean touching = false;
    /**
     * Font top-to-bottom height at the base text size, one row per item.
     */
    private float lineHeight;
    /**
     * Widest label at the base text size, used as the column width; measured values only ever
     * raise it.
     */
    private float maxTextWidth;
    /**
     * Horizontal extent of the background drawable, which always reaches the view's outer edge on
     * the chosen side.
     */
    private float backgroundLeft;
    private float backgroundRight;
    private float totalHeight;
    private float textBaseline;
    /**
     * Inner margin on each side: that side's padding plus 4dp, captured once in the constructor.
     */
    private float leftTextX;
    private float rightTextX;
    private DisplayMetrics displayMetrics;

    public IndexSideBar(Context context) {
        this(context, null);
    }

    public IndexSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads text colour, side, background drawable and selection offset from XML, defaulting to a
     * red colour resource, the right side and 80dp; the text size is always 14sp.
     */
    public IndexSideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        displayMetrics = context.getResources().getDisplayMetrics();

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.IndexSideBar);
        textColor = array.getColor(R.styleable.IndexSideBar_sidebar_text_color, context.getResources().getColor(R.color.letter_sidebar_red));
        position = array.getInt(R.styleable.IndexSideBar_sidebar_position, ViewPosition.RIGHT);
        background = array.getDrawable(R.styleable.IndexSideBar_sidebar_background);
        offset = array.getDimension(R.styleable.IndexSideBar_sidebar_offset, dpToPx(80));
        array.recycle();
        textSize = spToPx(14);
        items = letters;
        leftTextX = getPaddingLeft() + dpToPx(4);
        rightTextX = getPaddingRight() + dpToPx(4);

        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
    }

    /**
     * Recomputes the layout values on every measure; paint's size is reset first because onDraw
     * leaves it at the last scaled size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        paint.setTextSize(textSize);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        lineHeight = metrics.bottom - metrics.top;
        totalHeight = lineHeight * items.length;

        for (String item : items) {
            maxTextWidth = Math.max(maxTextWidth, paint.measureText(item));
        }

        // On the right side with width 200, maxTextWidth 20 and both margins 10, the strip runs
        // from x 160 to 200; on the left it runs from 0 to 40.
        float sidebarLeft = position == ViewPosition.LEFT ? 0 : (width - maxTextWidth - rightTextX - leftTextX);
        float sidebarRight = position == ViewPosition.LEFT ? sidebarLeft + leftTextX + maxTextWidth + rightTextX : width;
        // Centres the labels vertically; when they are taller than the view this goes negative and
        // the strip overflows both ends.
        float sidebarTop = (height - totalHeight) / 2;
        float sidebarBottom = sidebarTop + totalHeight;
        bounds.set(sidebarLeft, sidebarTop, sidebarRight, sidebarBottom);

        backgroundLeft = position == ViewPosition.LEFT ? 0 : sidebarLeft;
        backgroundRight = position == ViewPosition.LEFT ? sidebarRight : width;
        // First baseline: the strip top minus metrics.top, which is negative, so the first glyph's
        // ascent sits inside its row.
        textBaseline = (height - totalHeight) / 2 - metrics.top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (background != null) {
            background.setBounds((int) backgroundLeft, 0, (int) backgroundRight, getHeight());
            background.draw(canvas);
        }
        for (int i = 0; i < items.length; i++) {
            float baseline = textBaseline + lineHeight * i;
            float scale = getScaleFactor(i);
            // The selected label stays opaque; others fade as they grow, so a neighbour at scale
            // 0.75 gets alpha 63, and with no selection every scale is 0 and alpha 255.
            int alpha = i == selectedIndex ? 255 : (int) ((1f - scale) * 255);
            paint.setAlpha(alpha);
            // Size ranges from the base size up to double at the touch point.
            paint.setTextSize(textSize + textSize * scale);
            // Centres each label in the column and pushes it toward the view's middle by offset
            // times scale.
            float textX = position == ViewPosition.LEFT ?
                    leftTextX + maxTextWidth / 2 + offset * scale :
                    getWidth() - rightTextX - maxTextWidth / 2 - offset * scale;
            canvas.drawText(items[i], textX, baseline, paint);
        }
    }

    /**
     * Returns 0 with no selection; otherwise 1 - d²/16 clamped at 0, where d is the distance in
     * rows from touchY to the label's centre. The label under the finger gets about 1, one row
     * away 0.9375, two rows 0.75, four or more 0.
     */
    private float getScaleFactor(int textIndex) {
        float scaleFactor = 0;
        if (selectedIndex != -1) {
            float textY = lineHeight * textIndex + lineHeight / 2;
            scaleFactor = Math.abs(touchY - textY) / lineHeight;
            scaleFactor = Math.max(1 - scaleFactor * scaleFactor / 16, 0);
        }
        return scaleFactor;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no labels there is nothing to index, so View handles the event.
        if (items.length == 0) {
            return super.onTouchEvent(event);
        }

        float x = event.getX();
        float y = event.getY();
        // Computed before the switch so every action, including the one ending the gesture,
        // reports the label under the current y; getIndexForY keeps it in range.
        selectedIndex = getIndexForY(y);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false for a press outside the strip means the rest of that gesture is
                // not delivered here.
                if (bounds.contains(x, y)) {
                    touching = true;
                    if (listener != null) {
                        listener.onSelectIndexItem(items[selectedIndex]);
                    }
                    invalidate();
                    return true;
                } else {
                    selectedIndex = -1;
                    touching = false;
                    invalidate();
                    return false;
                }

            case MotionEvent.ACTION_MOVE:
                if (listener != null) {
                    listener.onSelectIndexItem(items[selectedIndex]);
                }
                invalidate();
                return true;

            // Up and cancel report the final label, then clear the selection so every label is
            // redrawn at base size and full opacity.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onSelectIndexItem(items[selectedIndex]);
                }
                selectedIndex = -1;
                touching = false;
                invalidate();
                return true;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Converts y to a row from the strip top, storing the offset in touchY; above the strip gives
     * row 0, below gives the last row. With height 600, totalHeight 540, lineHeight 20 and y 75:
     * touchY 45, row 2.
     */
    private int getIndexForY(float y) {
        touchY = y - (getHeight() - totalHeight) / 2;
        if (touchY < 0) {
            return 0;
        }
        int index = (int) (touchY / lineHeight);
        index = index >= items.length ? items.length - 1 : index;
        return index;
    }

    /**
     * Copies the array so the caller's later edits don't reach the labels, and relayouts because
     * row count and widths feed onMeasure.
     */
    public void setIndexItems(String[] items) {
        this.items = Arrays.copyOf(items, items.length);
        requestLayout();
    }

    public void setTextColor(@ColorInt int color) {
        this.textColor = color;
        paint.setColor(color);
    }

    public void setTextBold(boolean fakeBold) {
        paint.setFakeBoldText(fakeBold);
    }

    /**
     * Accepts only the two ViewPosition values; bounds and baseline depend on the side, hence the
     * relayout.
     */
    public void setPosition(int position) {
        if (position != ViewPosition.LEFT && position != ViewPosition.RIGHT) {
            throw new IllegalArgumentException("The position must be POSITION_LEFT or POSITION_RIGHT");
        }
        this.position = position;
        requestLayout();
    }

    public void setSideBarBackgroundColor(@ColorInt int color) {
        this.background = new ColorDrawable(color);
    }

    public void setSideBarBackground(Drawable drawable) {
        this.background = drawable;
    }

    public void setSideBarBackgroundResource(@DrawableRes int resId) {
        // An id of 0 keeps the current drawable.
        if (resId != 0) {
            this.background = ContextCompat.getDrawable(context, resId);
        }
    }

    /**
     * Takes dp and stores pixels.
     */
    public void setOffset(int offset) {
        this.offset = dpToPx(offset);
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    /**
     * RIGHT is 0 and is the default when the XML attribute is absent.
     */
    private interface ViewPosition {
        int LEFT = 1;
        int RIGHT = 0;
    }

    private float dpToPx(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    private float spToPx(int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, displayMetrics);
    }

    /**
     * These three inherited setters ignore their arguments; the setSideBar* methods set what
     * onDraw paints.
     */
    @Override
    public void setBackgroundColor(int color) {
    }

    @Override
    public void setBackground(Drawable background) {
    }

    @Override
    public void setBackgroundResource(int resid) {
    }

    /**
     * 当索引选中时的回调
     */
    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String item);
    }


}
