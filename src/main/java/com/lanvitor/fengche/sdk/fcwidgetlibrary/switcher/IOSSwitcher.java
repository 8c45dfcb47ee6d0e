package com.lanvitor.fengche.sdk.fcwidgetlibrary.switcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lanvitor.android.zeus.Zeus;

/**
 * An on/off switch in the iOS style: a rounded track with a round thumb. A tap toggles it and
 * tells the listener the new state.
 */
public class IOSSwitcher extends View {

    public interface OnSwitcherChangeListener {
        void onSwitchStateChange(boolean state);
    }

    private static final int COLOR_ON = 0xFF4CD964;
    private static final int COLOR_OFF = 0xFFE5E5E5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean mCurrentToggleState;
    private OnSwitcherChangeListener listener;

    public IOSSwitcher(Context context) {
        this(context, null);
    }

    public IOSSwitcher(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IOSSwitcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeState(!mCurrentToggleState);
            }
        }));
    }

    public void setSwitcherChangeListener(OnSwitcherChangeListener listener) {
        this.listener = listener;
    }

    /** Sets the state without telling the listener. */
    public void setmCurrentToggleState(boolean state) {
        mCurrentToggleState = state;
        invalidate();
    }

    public boolean getmCurrentToggleState() {
        return mCurrentToggleState;
    }

    /** Sets the state and tells the listener. */
    public void changeState(boolean state) {
        mCurrentToggleState = state;
        invalidate();
        if (listener != null) {
            listener.onSwitchStateChange(state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (51 * density), widthMeasureSpec),
                resolveSize((int) (31 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        track.set(0, 0, w, h);
        paint.setColor(mCurrentToggleState ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(track, h / 2, h / 2, paint);
        paint.setColor(0xFFFFFFFF);
        float r = h / 2 - 2;
        canvas.drawCircle(mCurrentToggleState ? w - h / 2 : h / 2, h / 2, r, paint);
    }
}
