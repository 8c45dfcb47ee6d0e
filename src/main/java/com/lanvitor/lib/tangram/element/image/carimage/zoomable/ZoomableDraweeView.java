package com.lanvitor.lib.tangram.element.image.carimage.zoomable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.facebook.drawee.view.DraweeView;
import com.lanvitor.lib.tangram.element.image.carimage.zoomable.hook.CustomGenericDraweeHierarchy;

/**
 * A drawee view whose image can be zoomed and panned with the fingers: the image is drawn through
 * the zoomable controller's transform. While dialtone is enabled (e.g. while a picture is being
 * dragged elsewhere) touches do not zoom or pan.
 */
public class ZoomableDraweeView extends DraweeView<CustomGenericDraweeHierarchy> {

    private final RectF mImageBounds = new RectF();
    private final RectF mViewBounds = new RectF();
    private final ZoomableController mZoomableController;
    private GestureDetector mTapGestureDetector;
    private boolean mIsDialtoneEnabled = false;

    public ZoomableDraweeView(Context context, CustomGenericDraweeHierarchy hierarchy) {
        super(context);
        setHierarchy(hierarchy);
        mZoomableController = new DefaultZoomableController(context);
        mZoomableController.setListener(new ZoomableController.Listener() {
            @Override
            public void onTransformChanged(Matrix transform) {
                ZoomableDraweeView.this.onTransformChanged(transform);
            }
        });
        mTapGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
    }

    public ZoomableController getZoomableController() {
        return mZoomableController;
    }

    public void setIsDialtoneEnabled(boolean isDialtoneEnabled) {
        mIsDialtoneEnabled = isDialtoneEnabled;
    }

    public void setTapListener(GestureDetector.SimpleOnGestureListener tapListener) {
        mTapGestureDetector = new GestureDetector(getContext(), tapListener);
    }

    /** Sets the zoom transform the image is drawn with. */
    public void setTransform(Matrix transform) {
        mZoomableController.setTransform(transform);
    }

    protected void onTransformChanged(Matrix transform) {
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateZoomableControllerBounds();
    }

    private void updateZoomableControllerBounds() {
        if (hasHierarchy()) {
            getHierarchy().getActualImageBounds(mImageBounds);
        }
        mViewBounds.set(0, 0, getWidth(), getHeight());
        mZoomableController.setImageBounds(mImageBounds);
        mZoomableController.setViewBounds(mViewBounds);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saveCount = canvas.save();
        canvas.concat(mZoomableController.getTransform());
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mTapGestureDetector.onTouchEvent(event);
        if (!mIsDialtoneEnabled) {
            updateZoomableControllerBounds();
            if (mZoomableController.onTouchEvent(event)) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
