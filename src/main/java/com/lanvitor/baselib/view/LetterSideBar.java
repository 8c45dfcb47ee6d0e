/*
 * A vertical letter index that, while touched, widens itself and enlarges the letters near the
 * finger with a quadratic falloff. A listener is told whenever the finger moves onto a different
 * letter. dispatchTouchEvent records touchY, sets touching and selectedIndex, and widens or
 * restores the layout width. It then invalidates, and onDraw reads that shared state to place,
 * size and fade each letter. baseWidth is taken from the first draw and serves as the collapsed
 * width.
 */
package com.lanvitor.baselib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.baselib.util.DensityUtils;

import java.util.Arrays;
import java.util.List;

/**
 * @describe 侧边字母导航
 */
public class LetterSideBar extends View {
    /**
     * Row height is always derived from this list's size (27 entries), even when a shorter
     * shownLetters list is drawn.
     */
    public static List<String> defaultLetters = Arrays.asList(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
            "W", "X", "Y", "Z", "#");
    /**
     * -1 means no letter is selected.
     */
    private int selectedIndex = -1;
    private Paint paint = new Paint();

    /**
     * Radius of the magnify effect, in half-rows: letters within effectRange/2 rows of the finger
     * grow.
     */
    private int effectRange = 8;
    /**
     * Number of baseWidths a letter moves left at the peak of the effect.
     */
    private int offsetFactor = 4;
    /**
     * Multiple of baseWidth the view widens to while touched.
     */
    private int expandFactor = offsetFactor + 2;
    /**
     * Stays 0 until the first onDraw, which copies the collapsed width here.
     */
    private int baseWidth = 0;
    private boolean touching = false;
    private final int maxTextSizeDp = 30;
    private final int textSizeDp = 12;
    private int maxTextSize;
    private int textSize;

    /**
     * Y of the current touch in view pixels, or -1 when not touching.
     */
    private float touchY = -1;
    private List<String> shownLetters;

    /**
     * Replaces the letters drawn; rows keep the height computed from defaultLetters.
     */
    public void setShownLetters(List<String> shownLetters) {
        this.shownLetters = shownLetters;
        invalidate();
    }

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    public LetterSideBar(Context context) {
        super(context);
        init();
    }

    public LetterSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LetterSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        shownLetters = defaultLetters;
        maxTextSize = DensityUtils.dip2px(getContext(), maxTextSizeDp);
        textSize = DensityUtils.dip2px(getContext(), textSizeDp);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (baseWidth == 0) {
            baseWidth = getWidth();
        }
        int height = getHeight();
        getWidth();
        // For example, a height of 540 px over 27 letters gives 20 px per row.
        int singleHeight = height / defaultLetters.size();
        for (int i = 0; i < shownLetters.size(); i++) {
            paint.setColor(Color.parseColor("#CF6F69"));
            paint.setAlpha(120);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(textSize);
            float xPos = baseWidth / 2 - paint.measureText(shownLetters.get(i)) / 2F;
            // The text baseline sits at the bottom of row i.
            float yPos = singleHeight * i + singleHeight;
            if (touching) {
                // Shifts the letter right by (expandFactor - 1) baseWidths, into the last
                // baseWidth-wide strip of the widened view.
                xPos += baseWidth * (expandFactor - 1);
                float distance = Math.abs(singleHeight * i + singleHeight / 2 - touchY);
                float range = effectRange * singleHeight / 2;

                if (distance < range) {
                    // Falls from 1 at the finger to 0 at range. For example, with singleHeight 20,
                    // range is 80, and a distance of 40 gives ratio 1 - 1600/6400 = 0.75, which
                    // adds 75% of the extra text size and shifts the letter left by 3 baseWidths.
                    float ratio = 1 - distance * distance / range / range;
                    xPos -= baseWidth * ratio * offsetFactor;
                    paint.setTextSize(textSize + (maxTextSize - textSize) * ratio);
                    if (i == selectedIndex) {
                        paint.setAlpha(255);
                        paint.setFakeBoldText(true);
                    } else {
                        // Non-selected letters near the finger fade from alpha 120 down to 20 at
                        // ratio 1.
                        paint.setAlpha((int) (120f - 100f * ratio));
                    }
                }
            }
            canvas.drawText(shownLetters.get(i), xPos, yPos, paint);
            // Clears fake bold and the other attributes so they do not carry over to the next
            // letter.
            paint.reset();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        // Every event is consumed here and triggers a redraw, so onDraw follows the finger.
        final float y = touchY = event.getY();
        invalidate();

        final int oldSelectedIndex = selectedIndex;
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        // Maps y to a row index. For example, y 100 at height 540 gives 100/540*27 = 5, which is
        // "F".
        final int c = (int) (y / getHeight() * defaultLetters.size());
        ViewGroup.LayoutParams layoutParams = getLayoutParams();

        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting or cancelling the finger restores the collapsed width and clears both
                // the selection and the touch marker.
                layoutParams.width = baseWidth;
                setLayoutParams(layoutParams);
                selectedIndex = -1;
                touchY = -1;
                touching = false;
                break;
            // Down, move and any other action keep the view expanded and may change the selection.
            default:
                touching = true;
                layoutParams.width = expandFactor * baseWidth;
                setLayoutParams(layoutParams);
                // The listener fires only when the row changes and the row exists in shownLetters.
                if (oldSelectedIndex != c && c >= 0 && c < shownLetters.size()) {
                    if (listener != null)
                        listener.onTouchingLetterChanged(shownLetters.get(c));
                    selectedIndex = c;
                }
                break;
        }
        return true;
    }

    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
