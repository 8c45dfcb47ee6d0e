package com.lanvitor.lib.tangram.element.image.carimage.zoomable;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;

/**
 * Turns touches into a zoom/pan transform of the image inside its view.
 */
public interface ZoomableController {

    interface Listener {
        void onTransformChanged(Matrix transform);
    }

    void setEnabled(boolean enabled);

    boolean isEnabled();

    void setListener(Listener listener);

    void setMaxScaleFactor(float maxScaleFactor);

    void setImageBounds(RectF imageBounds);

    void setViewBounds(RectF viewBounds);

    /** The transform applied when the image is drawn. */
    Matrix getTransform();

    /** Replaces the transform, e.g. with the starting transform of a scale type. */
    void setTransform(Matrix transform);

    boolean onTouchEvent(MotionEvent event);
}
