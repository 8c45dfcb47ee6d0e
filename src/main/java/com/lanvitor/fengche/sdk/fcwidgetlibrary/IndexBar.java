package com.lanvitor.fengche.sdk.fcwidgetlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter index at the side of a list (#, A..Z). Touching or sliding over it tells the filter
 * which letter is under the finger, its index and the touch height.
 */
public class IndexBar extends View {

    public interface IIndexBarFilter {
        void filterList(float sideIndexY, int position, char letter);
    }

    private static final char[] LETTERS = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private char[] letters = LETTERS;
    private IIndexBarFilter indexBarFilter;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xFF666666);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setIndexBarFilter(IIndexBarFilter indexBarFilter) {
        this.indexBarFilter = indexBarFilter;
    }

    /** Shows these letters instead of # and A..Z. */
    protected void setLetters(char[] letters) {
        this.letters = letters;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getHeight() / (float) letters.length;
        for (int i = 0; i < letters.length; i++) {
            canvas.drawText(String.valueOf(letters[i]), getWidth() / 2f, cell * (i + 1) - cell / 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            filter(event.getY());
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void filter(float y) {
        if (indexBarFilter == null || getHeight() <= 0 || letters.length == 0) {
            return;
        }
        int index = (int) (y / getHeight() * letters.length);
        index = Math.max(0, Math.min(letters.length - 1, index));
        indexBarFilter.filterList(y, index, letters[index]);
    }
}
