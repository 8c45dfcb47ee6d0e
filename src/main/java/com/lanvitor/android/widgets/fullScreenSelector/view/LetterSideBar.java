/*
 * Draws a vertical strip of index letters and reports the letter under the finger through
 * OnTouchingLetterChangedListener. dispatchTouchEvent records the touch position and widens the
 * view through its layout params while a finger is down, then restores the width on up or cancel.
 * onDraw reads touching, touchY and selectedIndex to enlarge the letters near the finger and shift
 * them left. The resting width is captured on the first draw, and both the widened and the
 * restored sizes derive from it. Row height and touch index both come from the full letters list,
 * not from the shown list.
 */
package com.lanvitor.android.widgets.fullScreenSelector.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.android.widgets.fullScreenSelector.util.DensityUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Sidebar to select a character and return the result through {@link OnTouchingLetterChangedListener}
 */
public class LetterSideBar extends View {

    public LetterSideBar(Context context) {
        super(context);
        initialize();
    }

    public LetterSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public LetterSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Shared by every instance as the default shown list. Its 27 entries also fix the row count
     * used for drawing and hit testing.
     */
    public static List<String> letters = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");

    /**
     * -1 means no letter is selected; it is reset to -1 on up or cancel.
     */
    private int selectedIndex = -1;

    private OnTouchingLetterChangedListener touchingLetterListener;

    private Paint paint = new Paint();

    private int maxTextSize;

    private final int maxTextSizeDp = 30;

    private int minTextSize;

    private final int minTextSizeDp = 12;

    private List<String> shownLetters;

    /**
     * Diameter of the enlarged zone, in rows. The radius is influenceSpan * rowHeight / 2, so 8
     * reaches four rows on each side of the finger.
     */
    private int influenceSpan = 8;

    private int shiftFactor = 4;

    /**
     * While touching, the view is widthFactor resting widths wide. A fully enlarged letter moves
     * shiftFactor widths left from the rightmost column, so one spare width remains.
     */
    private int widthFactor = shiftFactor + 2;

    private int viewWidth = 0;

    private float touchY = -1;

    private boolean touching = false;

    private void initialize() {
        shownLetters = letters;
        maxTextSize = DensityUtils.dip2px(getContext(), maxTextSizeDp);
        minTextSize = DensityUtils.dip2px(getContext(), minTextSizeDp);
    }

    public void setShownLetters(List<String> letters) {
        shownLetters = letters;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Cached only on the first draw, before any touch has widened the view. A later getWidth()
        // would return the widened size.
        if (viewWidth == 0) {
            viewWidth = getWidth();
        }
        int height = getHeight();
        int width = getWidth();
        // Example: a height of 540 with 27 letters gives 20 px rows. Integer division drops any
        // remainder at the bottom.
        int singleHeight = height / letters.size();

        for (int i = 0; i < shownLetters.size(); i++) {
            paint.setColor(Color.parseColor("#CF6F69"));
            paint.setAlpha(120);

            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(minTextSize);
            float x = viewWidth / 2 - paint.measureText(shownLetters.get(i)) / 2;
            float y = singleHeight * i + singleHeight;

            if (touching) {
                // Places the letter in the rightmost resting-width column of the widened view.
                x += viewWidth * (widthFactor - 1);

                // Example with 20 px rows: the radius is 80. For row 5 (centre 110) and touchY
                // 105, the distance is 5 and the ratio is 1 - 25/6400 ≈ 0.996, so the letter is
                // near maximum size and shifted almost 4 widths left. At a distance of 80 or more
                // it stays small and unshifted.
                float distance = Math.abs(i * singleHeight + singleHeight / 2 - touchY);
                float radius = influenceSpan * singleHeight / 2;
                if (distance < radius) {
                    float ratio = 1 - distance * distance / radius / radius;
                    x = x - viewWidth * ratio * shiftFactor;
                    paint.setTextSize(minTextSize + (maxTextSize - minTextSize) * ratio);

                    if (i == selectedIndex) {
                        paint.setAlpha(255);
                        paint.setFakeBoldText(true);
                    } else {
                        paint.setAlpha((int) (120 - 100 * ratio));
                    }

                }

            }

            canvas.drawText(shownLetters.get(i), x, y, paint);
            // The reset stops the fake bold and alpha of an enlarged letter from carrying into the
            // next one. Colour and size are set again at the top of the loop.
            paint.reset();
        }
    }

    /**
     * Consumes every event by returning true. Index example: y = 105 on a 540 px view gives
     * (int)(105 / 540 * 27) = 5. The listener fires only when the index changes and falls inside
     * shownLetters; an out-of-range index leaves selectedIndex as it was.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        touchY = y;
        invalidate();

        final int oldSelectedIndex = selectedIndex;
        final OnTouchingLetterChangedListener listener = touchingLetterListener;
        final int c = (int) (y / getHeight() * letters.size());
        ViewGroup.LayoutParams layoutParams = getLayoutParams();

        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up or cancel restores the cached width and clears the selection, so the next
                // touch reports its letter even if it is the same one.
                layoutParams.width = viewWidth;
                setLayoutParams(layoutParams);

                selectedIndex = -1;
                touchY = -1;
                touching = false;
                break;

            default:
                touching = true;
                layoutParams.width = viewWidth * widthFactor;
                setLayoutParams(layoutParams);

                if (oldSelectedIndex != c) {
                    if (c >= 0 && c < shownLetters.size()) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(shownLetters.get(c));
                        }
                        selectedIndex = c;
                    }
                }
                break;
        }
        return true;
    }

    /**
     * interface used to listen letter changing
     *
     */
    public interface OnTouchingLetterChangedListener {

        /**
         * the letter changed callback.
         *
         * @param character the touched letter
         */
        void onTouchingLetterChanged(String character);
    }

    /**
     * set letter changing listener.
     *
     * @param touchingLetterListener the listener
     */
    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener touchingLetterListener) {
        this.touchingLetterListener = touchingLetterListener;
    }
}
