package com.lanvitor.lib.tangram.element.image.carimage.zoomable;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Pinch zooms around the fingers' focus and one or two fingers pan; the scale stays between 1 and
 * the max scale factor (relative to the transform the controller was given last), and the image is
 * kept covering the view where it can.
 */
public class DefaultZoomableController implements ZoomableController, ScaleGestureDetector.OnScaleGestureListener {

    private final ScaleGestureDetector mScaleDetector;
    private final Matrix mTransform = new Matrix();
    private final Matrix mBaseTransform = new Matrix();
    private final RectF mImageBounds = new RectF();
    private final RectF mViewBounds = new RectF();
    private final RectF mTempRect = new RectF();
    private final float[] mTempValues = new float[9];
    private Listener mListener;
    private boolean mEnabled = true;
    private float mMaxScaleFactor = 2.0f;
    private float mLastX;
    private float mLastY;
    private int mLastPointerCount;

    public DefaultZoomableController(Context context) {
        mScaleDetector = new ScaleGestureDetector(context, this);
    }

    @Override
    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return mEnabled;
    }

    @Override
    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public void setMaxScaleFactor(float maxScaleFactor) {
        mMaxScaleFactor = maxScaleFactor;
    }

    @Override
    public void setImageBounds(RectF imageBounds) {
        mImageBounds.set(imageBounds);
    }

    @Override
    public void setViewBounds(RectF viewBounds) {
        mViewBounds.set(viewBounds);
    }

    @Override
    public Matrix getTransform() {
        return mTransform;
    }

    @Override
    public void setTransform(Matrix transform) {
        mBaseTransform.set(transform);
        mTransform.set(transform);
        notifyChanged();
    }

    /** The scale relative to the last transform set from outside. */
    public float getScaleFactor() {
        mTransform.getValues(mTempValues);
        float current = mTempValues[Matrix.MSCALE_X];
        mBaseTransform.getValues(mTempValues);
        float base = mTempValues[Matrix.MSCALE_X];
        return base == 0 ? 1 : current / base;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnabled) {
            return false;
        }
        mScaleDetector.onTouchEvent(event);
        float x = 0;
        float y = 0;
        int count = event.getPointerCount();
        boolean up = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP;
        int skip = up ? event.getActionIndex() : -1;
        int used = 0;
        for (int i = 0; i < count; i++) {
            if (i == skip) {
                continue;
            }
            x += event.getX(i);
            y += event.getY(i);
            used++;
        }
        if (used > 0) {
            x /= used;
            y /= used;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // A change of finger count restarts the pan from the new focus, so it does not jump.
                if (used == mLastPointerCount) {
                    mTransform.postTranslate(x - mLastX, y - mLastY);
                    limitTranslation();
                    notifyChanged();
                }
                break;
            default:
                break;
        }
        mLastX = x;
        mLastY = y;
        mLastPointerCount = event.getActionMasked() == MotionEvent.ACTION_UP ? 0 : used;
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scale = getScaleFactor();
        float target = Math.max(1.0f, Math.min(mMaxScaleFactor, scale * detector.getScaleFactor()));
        float delta = target / scale;
        mTransform.postScale(delta, delta, detector.getFocusX(), detector.getFocusY());
        limitTranslation();
        notifyChanged();
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    /** Keeps the transformed image over the view: no empty band opens on a side the image can cover. */
    private void limitTranslation() {
        if (mImageBounds.isEmpty() || mViewBounds.isEmpty()) {
            return;
        }
        mTransform.mapRect(mTempRect, mImageBounds);
        float dx = limit(mTempRect.left, mTempRect.right, mViewBounds.left, mViewBounds.right);
        float dy = limit(mTempRect.top, mTempRect.bottom, mViewBounds.top, mViewBounds.bottom);
        if (dx != 0 || dy != 0) {
            mTransform.postTranslate(dx, dy);
        }
    }

    private static float limit(float start, float end, float limitStart, float limitEnd) {
        if (end - start < limitEnd - limitStart) {
            // Smaller than the view: centred.
            return (limitStart + limitEnd) / 2 - (start + end) / 2;
        }
        if (start > limitStart) {
            return limitStart - start;
        }
        if (end < limitEnd) {
            return limitEnd - end;
        }
        return 0;
    }

    private void notifyChanged() {
        if (mListener != null) {
            mListener.onTransformChanged(mTransform);
        }
    }
}
