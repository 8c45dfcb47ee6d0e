/*
 * A label view that shows a defect name and a close control, and is moved around inside
 * DraggableParentView. A confirmed single tap toggles the close control, and a click on that
 * control reports the bound DefectPicLabelDto to the consumer given to setOnRemovedListener.
 * inverse and inverseOffset mirror the view horizontally and shift it by its own width, so it can
 * sit on the other side of its position near an edge. with must be called after construction,
 * because the removal callback and the parent's layout both read the bound dto.
 */
package com.lanvitor.fengche.lib.car.defect;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.defect.pojo.DefectPicLabelDto;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

/**
 * @brief 可拖拽的子view
 */

public class DraggableChildView extends FrameLayout {
    private static final String TAG = DraggableChildView.class.getSimpleName();

    private GestureDetectorCompat gestureDetector;
    private View closeView;
    private TextView labelText;
    public DefectPicLabelDto defectPicLabelDto;

    public DraggableChildView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public DraggableChildView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DraggableChildView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public DraggableChildView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // The layout is inflated into this view before findViewById runs, so closeView and
        // labelText are found as its own children.
        View.inflate(context, R.layout.view_defect_label, this);
        gestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A confirmed single tap is reported only after the double-tap timeout passes
                // without a second tap.
                closeView.setVisibility(closeView.getVisibility() == VISIBLE ? GONE : VISIBLE);
                return true;
            }
        });

        closeView = findViewById(R.id.view_defect_label_x);
        labelText = (TextView) findViewById(R.id.view_defect_label_label);
    }

    /**
     * Binds the label data and shows its binDefectName. It returns this so calls can be chained.
     */
    public DraggableChildView with(DefectPicLabelDto defectPicDto) {
        this.defectPicLabelDto = defectPicDto;
        labelText.setText(defectPicDto.binDefectName);
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Log.e(TAG, "onInterceptTouchEvent--->" +ev.getAction() + "--->" + super.onInterceptTouchEvent(ev));
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        Log.e(TAG, "onTouchEvent--->" +event.getAction() + "--->" + handled);
        // Returning true whatever the detector says keeps the rest of the gesture coming to this
        // view, which the detector needs in order to recognise a tap.
        return true;
    }

    public void inverse(final int i) {
        // labelText gets the same rotation as this view. At 180 the two mirrorings cancel, so the
        // text still reads normally while the container is flipped.
        setRotationY(i);
        labelText.setRotationY(i);
    }

    public void inverseOffset(int leftOrRightMode) {
        // Mode 1 moves the view one width to the left and mirrors it. Mode 2 moves it one width to
        // the right and unmirrors it. Other values do nothing. For a 120 px wide label, mode 1
        // shifts it by -120 px.
        if (leftOrRightMode == 1) {
            offsetLeftAndRight(-getWidth());
            inverse(180);
        } else if (leftOrRightMode == 2) {
            offsetLeftAndRight(getWidth());
            inverse(0);
        }
    }

    /**
     * These offsets scroll the view's content; the view's own position in its parent does not
     * change.
     */
    public void setOffsetX(int offsetX) {
        scrollTo(offsetX, getScrollY());
    }

    public void setOffsetY(int offsetY) {
        scrollTo(getScrollX(), offsetY);
    }

    public int getOffsetX() {
        return getScrollX();
    }

    public int getOffsetY() {
        return getScrollY();
    }

    public void setOnRemovedListener(final Consumer<DefectPicLabelDto> consumer) {
        closeView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dto is read at click time, so a later with call changes what is reported.
                Flowable.just(defectPicLabelDto).subscribe(consumer);
            }
        }));
    }
}
