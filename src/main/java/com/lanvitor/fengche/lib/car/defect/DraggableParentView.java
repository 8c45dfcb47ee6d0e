/*
 * A container that lays out and drags DraggableChildView labels and stores each label's position
 * in its DefectPicLabelDto as left and top ratios of the container size. ViewDragHelper handles
 * dragging: it clamps labels inside the bounds, flips a label to the other side at the left or
 * right edge, and writes new ratios on release. On layout, labels without saved ratios get a spot
 * by stepping diagonally from 0.4, 0.4 past ratios already held by other labels. The list passed
 * to addDraggableChildView(List) is kept and edited on removal, and a one-time drag hint is
 * anchored to the first label added.
 */
package com.lanvitor.fengche.lib.car.defect;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanvitor.android.sdk.widget.tip.SCTip;
import com.lanvitor.fengche.lib.car.defect.pojo.DefectPicLabelDto;
import com.lanvitor.fengche.lib.car.widget.DetectionScTip;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * @brief 瑕疵标签拖拽view
 */

public class DraggableParentView extends FrameLayout {
    private static final String TAG = DraggableParentView.class.getSimpleName();
    private ViewDragHelper dragHelper;
    private SCTip.TipView tipView;
    private GestureDetectorCompat gestureDetector;
    /**
     * This is the same list object the caller passed in. Removals edit it in place, and
     * isCollision checks new spots against it.
     */
    private List<DefectPicLabelDto> defectPicLabelDtos;
    private SCTip.Callback tipCallback;

    private Consumer<List<DefectPicLabelDto>> removedListener;

    public DraggableParentView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public DraggableParentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DraggableParentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public DraggableParentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // Only label views can be captured for dragging; other children stay fixed.
                if (child instanceof DraggableChildView) return true;
                return false;
            }

            @Override
            public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
                // Stops ancestor views from intercepting touch events while a label is being
                // dragged.
                requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                DraggableChildView childView = (DraggableChildView) child;
                // Past the left edge the label is held at 0. If it was mirrored (place 2), it is
                // moved one width right and unmirrored (place 1). Past the right edge the reverse
                // happens: a place-1 label is shifted one width left and mirrored.
                if (left < 0) {
                    if (childView.defectPicLabelDto.place == 2) {
                        childView.inverseOffset(2);
                        childView.defectPicLabelDto.place = 1;
                    }
                    return 0;
                }
                if (child.getWidth() + left > getWidth()) {
                    if (childView.defectPicLabelDto.place == 1) {
                        childView.inverseOffset(1);
                        childView.defectPicLabelDto.place = 2;
                    }
                    return getWidth() - child.getWidth();
                }
                return left;
            }


            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                // Vertically the label is held between 0 and the container height minus its own
                // height, with no flipping.
                if (top < 0) return 0;
                if (child.getHeight() + top > getHeight()) {
                    return getHeight() - child.getHeight();
                }
                return top;
            }


            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // A positive drag range lets ViewDragHelper start a drag past touch slop even
                // though the label consumes its own touch events.
                return getMeasuredWidth() - child.getMeasuredWidth();
            }

            @Override
            public int getViewVerticalDragRange(@NonNull View child) {
                return getMeasuredHeight() - child.getMeasuredHeight();
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                if (releasedChild instanceof DraggableChildView) {
                    // These are the label's left and top edges, not its centre. For a left of 300
                    // in a 1000 px wide container, the stored xRatio is 0.3.
                    float centerX = releasedChild.getLeft() * 1.0f;
                    float centerY = releasedChild.getTop() * 1.0f;
                    float viewWith = DraggableParentView.this.getMeasuredWidth() * 1.0f;
                    float viewHeight = DraggableParentView.this.getMeasuredHeight() * 1.0f;

                    float xRatio = centerX / viewWith;
                    float yRatio = centerY / viewHeight;
                    ((DraggableChildView) releasedChild).defectPicLabelDto.setPositionRatio(xRatio, yRatio);
                }
            }
        });

        gestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Any touch that reaches the container closes the hint tip. tipView is not cleared
                // afterwards, so showFirstTip will not show another tip for this view.
                if (tipView != null) {
                    tipView.hide();
                    tipView.remove();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Interception is left to ViewDragHelper, so a drag that starts on a label is taken over
        // by the container.
        boolean shouldIntercept = dragHelper.shouldInterceptTouchEvent(ev);
        Log.e(TAG, "onInterceptTouchEvent--->" + ev.getAction() + "--->" + shouldIntercept);
        return shouldIntercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true keeps the whole gesture here, so both the gesture detector and the drag
        // helper receive every event.
        Log.e(TAG, "onTouchEvent--->" + event.getAction() + "--->" + super.onTouchEvent(event));
        gestureDetector.onTouchEvent(event);
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Log.e("xxxxxx", "onLayout----begin...");
        // Children are placed by layoutChildren rather than by FrameLayout's gravity-based layout.
        layoutChildren(left, top, right, bottom);
        Log.e("xxxxxx", "onLayout----end...");
    }

    void layoutChildren(int l, int t, int r, int b) {
        final int count = getChildCount();

        final int parentLeft = getPaddingLeft();
        // The parent width and height exclude padding; they are the sizes that position ratios are
        // multiplied by.
        final int parentRight = r - l - getPaddingRight();

        final int parentTop = getPaddingTop();
        final int parentBottom = b - t - getPaddingBottom();

        final int parentWidth = parentRight - parentLeft;
        final int parentHeight = parentBottom - parentTop;

        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);

            if (child.getVisibility() != GONE) {
                final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();

                final int width = child.getMeasuredWidth();
                final int height = child.getMeasuredHeight();

                int childLeft;
                int childTop;

                float scaleX = 0f;
                float scaleY = 0f;

                // For non-label children this padded top-left corner plus margins is the final
                // position, and gravity is not applied.
                childLeft = parentLeft + lp.leftMargin;
                childTop = parentTop + lp.topMargin;

                if (child instanceof DraggableChildView) {
                    DraggableChildView childView = (DraggableChildView) child;
                    scaleX = childView.defectPicLabelDto.leftRatio;
                    scaleY = childView.defectPicLabelDto.topRatio;

                    // Both ratios 0 means no position has been saved yet, so a free spot is
                    // searched for starting from 0.4, 0.4. A label dragged to the left or top edge
                    // keeps its place; only one dragged into the top-left corner is moved again.
                    if (childView.defectPicLabelDto.leftRatio == 0 && childView.defectPicLabelDto.topRatio == 0) {
                        // The search starts at 0.4, 0.4. In a 1000 by 800 area with no clash, the
                        // label lands at 400, 320.
                        float[] positions = getNewPositionRatio(childView.getMeasuredWidth(), 0.4f, childView.getMeasuredHeight(), 0.4f, parentWidth, parentHeight);
                        scaleX = positions[0];
                        scaleY = positions[1];
                        childTop = (int) (parentHeight * scaleY);
                        childLeft = (int) (parentWidth * scaleX);
                    } else {
                        // A saved position is reapplied as ratio times padded size: a leftRatio of
                        // 0.3 in a 1000 px width puts the label at x 300. A place-2 label has its
                        // mirroring restored.
                        childLeft = (int) (childView.defectPicLabelDto.leftRatio * parentWidth);
                        childTop = (int) (childView.defectPicLabelDto.topRatio * parentHeight);

                        if (childView.defectPicLabelDto.place == 2)
                            childView.inverse(180);
                    }

                    // Writing the ratios back during the pass means labels laid out later in the
                    // same pass see this position in isCollision.
                    childView.defectPicLabelDto.setPositionRatio(scaleX, scaleY);
                }

                // The measured size is kept; only the top-left corner comes from the ratios.
                child.layout(childLeft, childTop, childLeft + width, childTop + height);
            }
        }
    }

    /**
     * Recursively steps both ratios by 0.02 until isCollision reports no clash, then caps each
     * ratio so the label fits. If another label sits at 0.4, 0.4, the next one gets 0.42, 0.42. A
     * spot past the edge ends the stepping, and the cap then applies: a 200 px label in a 1000 px
     * width is capped at 0.8. A parent size of 0 gives 0.
     */
    public float[] getNewPositionRatio(int width, float scaleX, int height, float scaleY,
                                 int parentWidth, int parentHeight) {
        if (isCollision(width, scaleX, height, scaleY, parentWidth, parentHeight)) {
            return getNewPositionRatio(width, scaleX + 0.02f, height, scaleY + 0.02f, parentWidth, parentHeight);
        } else {
            float maxX = parentWidth > 0 ? Math.max(0f, (parentWidth - width) / (float) parentWidth) : 0f;
            float maxY = parentHeight > 0 ? Math.max(0f, (parentHeight - height) / (float) parentHeight) : 0f;
            return new float[]{Math.min(scaleX, maxX), Math.min(scaleY, maxY)};
        }
    }

    public boolean isCollision(int width, float scaleX, int height, float scaleY,
                               int parentWidth, int parentHeight) {

        // A spot that would extend past the parent counts as no collision, and that ends the
        // stepping in getNewPositionRatio.
        if (parentWidth * scaleX + width > parentWidth || parentHeight * scaleY + height > parentHeight) {
            // 出了viewgroup
            return false;
        }

        // A clash means a stored label shares exactly the same left ratio or exactly the same top
        // ratio. Overlapping areas are not tested.
        for (DefectPicLabelDto dto : defectPicLabelDtos) {
            if (scaleX == dto.leftRatio || scaleY == dto.topRatio) {
                return true;
            }
        }
        return false;
    }

    public void addDraggableChildView(DefectPicLabelDto defectPicDto) {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        DraggableChildView draggableChildView = new DraggableChildView(getContext());
        // index is the child count before this view is added, so labels added in order to an empty
        // container get 0, 1, 2.
        defectPicDto.index = getChildCount();
        draggableChildView.with(defectPicDto);
        draggableChildView.setOnRemovedListener(new Consumer<DefectPicLabelDto>() {
            @Override
            public void accept(DefectPicLabelDto defectPicDto) throws Exception {
                // Only the data entry is removed from the shared list, and the listener receives
                // the updated list. This callback does not remove the view.
                defectPicLabelDtos.remove(defectPicDto);
                removedListener.accept(defectPicLabelDtos);
            }
        });

        // The tip is tried before the view is added, and is anchored to the new label.
        showFirstTip(draggableChildView);

        addView(draggableChildView, layoutParams);
    }

    public void addDraggableChildView(final List<DefectPicLabelDto> defectPicDtos) {
        // A null or empty list returns without replacing the stored list.
        if (defectPicDtos == null || defectPicDtos.size() <= 0) return;
        this.defectPicLabelDtos = defectPicDtos;
        for (DefectPicLabelDto defectPicDto : defectPicDtos) {
            addDraggableChildView(defectPicDto);
        }

    }

    private void showFirstTip(View anchor) {
        if (tipView != null) return;
        if (!(getContext() instanceof Activity)) return;
        Activity activity = (Activity) getContext();
        // The flag lives in the Activity's private preferences and is set before the tip is shown,
        // so the hint appears at most once for that Activity across launches.
        boolean isFirstShowLabel = activity.getPreferences(Context.MODE_PRIVATE).getBoolean("isFirstShowLabel", false);
        if (isFirstShowLabel) return;
        else activity.getPreferences(Context.MODE_PRIVATE).edit().putBoolean("isFirstShowLabel", true).apply();

        tipView = DetectionScTip.show(activity, anchor, SCTip.Gravity.BOTTOM, "标签可随意拖动", tipCallback);

        tipView.show();
    }

    public void setOnRemovedListener(Consumer<List<DefectPicLabelDto>> removedListener) {
        this.removedListener = removedListener;
    }

    /**
     * The callback is handed to DetectionScTip.show, so it takes effect only if set before the
     * first label is added.
     */
    public void setScTipCallback(SCTip.Callback tipCallback) {
        this.tipCallback = tipCallback;
    }
}
