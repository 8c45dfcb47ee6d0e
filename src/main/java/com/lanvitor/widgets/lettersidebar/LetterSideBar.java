/*
 * Draws a vertical letter index of A–Z and "#", or a caller-supplied subset, with slots spaced by
 * the full alphabet's count. While touched, it widens to expandScale times its base width and
 * bends the letters near the finger to the left, enlarging and fading them. dispatchTouchEvent
 * records touchY, expanded and selectedIndex, resizes the view and invalidates it, and onDraw
 * reads that state. The listener receives the shown letter at the touched slot.
 */
package com.lanvitor.widgets.lettersidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

import unnamed.DisplayUtil;

public class LetterSideBar extends View {
    /**
     * Slot height and touch index are always derived from this list's size of 27, so a shorter
     * shownLetters list fills only the top slots.
     */
    public static List<String> letters = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");

    private List<String> shownLetters;

    private int selectedIndex = -1;
    private OnTouchingLetterChangedListener listener;

    private final int bigSizeDp = 30;
    private final int smallSizeDp = 12;
    private int bigTextSize;
    private int smallTextSize;

    private Paint paint = new Paint();

    private int touchSpread = 8; //上下多少范围有影响
    private int shiftScale = 4; //最多左移几个字符的宽度

    /**
     * With shiftScale 4, the expanded bar is 6 base widths wide.
     */
    private int expandScale = shiftScale + 2;

    /**
     * Captured on the first draw, before any expansion, and never overwritten, so collapsing can
     * restore the original width.
     */
    private int baseWidth = 0;
    private boolean expanded = false;

    /**
     * -1 means no finger is down.
     */
    private float touchY = -1;

    public LetterSideBar(Context context) {
        super(context);
        init();
    }

    public LetterSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LetterSideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        shownLetters = letters;
        bigTextSize = DisplayUtil.dip2px(getContext(), bigSizeDp);
        smallTextSize = DisplayUtil.dip2px(getContext(), smallSizeDp);
    }

    public void setShownLetters(List<String> letters) {
        this.shownLetters = letters;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (baseWidth == 0) {
            baseWidth = getWidth();
        }

        // For example, a height of 540 gives 20 px per slot, and letter i is drawn with baseline
        // 20*i + 20.
        int selectedHeight = getHeight() / letters.size(); //text占的高，供touchbar来选择
        int singleHeight = getHeight() / letters.size(); //text间隔的高

        float x, y;
        for (int i = 0; i < shownLetters.size(); i++) {
            paint.setColor(Color.parseColor("#CF6F69"));
            paint.setAlpha(120);

            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);

            paint.setTextSize(smallTextSize);
            x = baseWidth / 2 - paint.measureText(shownLetters.get(i)) / 2;
            y = selectedHeight * i + singleHeight;
            if (expanded) {
                // The expanded view is expandScale base widths wide, so shifting by 5 base widths
                // keeps resting letters in the rightmost column.
                x += baseWidth * (expandScale - 1);
                // Distance from this slot's vertical center to the finger.
                float offset = Math.abs(selectedHeight * i + singleHeight / 2 - touchY);
                // The influence reaches touchSpread/2 slots each way, which is 80 px for 20 px
                // slots.
                float range = selectedHeight * touchSpread / 2;
                if (offset < range) {
                    // Quadratic falloff: an offset of 40 with a range of 80 gives scale 0.75, so
                    // the letter moves 3 base widths left, its size grows by 75% of the gap
                    // between the small and big sizes, and its alpha drops to 45 unless it is the
                    // selected letter.
                    float scale = 1 - (offset * offset / (range * range));
                    x -= baseWidth * scale * shiftScale;
                    paint.setTextSize(smallTextSize + (bigTextSize - smallTextSize) * scale);
                    if (i == selectedIndex) {
                        paint.setAlpha(255);
                        paint.setFakeBoldText(true);
                    } else {
                        paint.setAlpha((int) (120 - 100 * scale));
                    }
                }
            }
            canvas.drawText(shownLetters.get(i), x, y, paint);
            // Reset clears every paint setting, which is why color, alpha, typeface and size are
            // set again on each iteration.
            paint.reset();

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();

        touchY = event.getY();
        invalidate();

        // Snapshot of the previous selection, compared against the new index below.
        final int selectedIndex = this.selectedIndex;
        final OnTouchingLetterChangedListener listener = this.listener;
        // Maps y over the full height to one of 27 slots, so y=100 at height 540 gives slot 5,
        // "F". A slightly negative y truncates to 0, and an index past the shown letters is
        // filtered out below.
        final int index = (int) (touchY / getHeight() * letters.size());

        ViewGroup.LayoutParams layoutParams = getLayoutParams();

        switch (action) {
            // UP and CANCEL collapse the bar.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                layoutParams.width = baseWidth;
                setLayoutParams(layoutParams);
                this.selectedIndex = -1;
                touchY = -1;
                expanded = false;
                break;
            // DOWN, MOVE and any other action keep the bar expanded.
            default:
                expanded = true;
                layoutParams.width = baseWidth * expandScale;
                setLayoutParams(layoutParams);

                // The listener fires only when the slot changes; an out-of-range slot leaves the
                // previous selection in place.
                if (selectedIndex != index) {
                    if (index >= 0 && index < shownLetters.size()) {
                        if (listener != null)
                            listener.onTouchingLetterChanged(shownLetters.get(index));
                        this.selectedIndex = index;
                    }
                }
                break;
        }
        // Consuming every event keeps the following MOVE and UP events coming to this view.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
