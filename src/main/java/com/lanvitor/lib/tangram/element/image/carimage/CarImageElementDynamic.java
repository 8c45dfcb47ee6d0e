/*
 * Car image element view built on ZoomableRoundDraweeView, with a custom scale type and a
 * long-press drag gesture. The scale type lays the image out center-inside and reports a matrix
 * that moves that layout to a center-crop one, which the view passes to setTransform. Every touch
 * goes first to a gesture listener. After a long press, that listener hands each event to a lazily
 * made FloatImageView until the finger lifts. The target methods swap the overlay and rounding
 * params, and the clear methods restore them.
 */
package com.lanvitor.lib.tangram.element.image.carimage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.lanvitor.lib.tangram.base.DynamicViewRoot;
import com.lanvitor.lib.tangram.element.DynamicViewElement;
import com.lanvitor.lib.tangram.element.image.carimage.removablemage.FloatImageView;
import com.lanvitor.lib.tangram.element.image.carimage.zoomable.ZoomableRoundDraweeView;
import com.lanvitor.lib.tangram.model.CarLongClickMessage;
import com.lanvitor.lib.tangram.model.ElementData;

import de.greenrobot.event.EventBus;

/**
 * 爱车小图动态view
 */
@SuppressLint("ViewConstructor")
public class CarImageElementDynamic extends ZoomableRoundDraweeView implements DynamicViewElement {

    private String mImageUrl;
    private FloatImageView mFloatImageView;
    private ScaleTypeCenterInsideHook mScaleType = new ScaleTypeCenterInsideHook();
    private Matrix mTransfrom = new Matrix();
    private CarImageOnGestureListener mGestureListener;

    private ElementData mElementData;
    private DynamicViewRoot mViewRoot;
    private RoundingParams mTargetRoundingParams;

    public CarImageElementDynamic(final Context context, DynamicViewRoot viewRoot, ElementData data) {
        super(context);
        getHierarchy().setActualImageScaleType(mScaleType);
        mElementData = data;
        mViewRoot = viewRoot;
        init();
    }

    private void init() {

        // The inverted center-inside matrix, chained with center-crop, is handed to the zoomable
        // parent's setTransform.
        mScaleType.setListener(new OnMatrixListener() {
            @Override
            public void onMatrixCreate(Matrix matrix, Matrix inversion) {
                setTransform(inversion);
            }
        });
        mGestureListener = new CarImageOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                super.onLongPress(e);

                //遮罩相关
                setIsDialtoneEnabled(true);
                // Asks the root not to intercept the rest of this gesture, so the drag after the
                // long press keeps reaching this view.
                mViewRoot.requestDisallowInterceptTouchEvent(true);

                // Made on the first long press and then reused; it always exists before
                // onLongPressing runs, because isLongClicked is only set by the super call above.
                if (mFloatImageView == null) {
                    mFloatImageView = new FloatImageView(getContext(), mViewRoot, CarImageElementDynamic.this);
                }
                mFloatImageView.addView(e);
            }

            @Override
            void onTwoPointTouched(MotionEvent e) {
                // A second finger also blocks interception, so an ancestor does not take over the
                // pinch.
                mViewRoot.requestDisallowInterceptTouchEvent(true);
                super.onTwoPointTouched(e);
            }

            @Override
            void onLongPressing(MotionEvent e) {
                mFloatImageView.moveView(e);
            }

            @Override
            void onLongPressUp(MotionEvent e) {
                setIsDialtoneEnabled(false);
                mFloatImageView.cancelView(e);
            }
        };
        setTapListener(mGestureListener);
    }

    @Override
    protected void onTransformChanged(Matrix transform) {
        mTransfrom = transform;
        super.onTransformChanged(transform);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //触屏
        mGestureListener.onTouchEvent(event);
        // The gesture listener has already seen this event, so long-press state is updated before
        // the zoom handling runs.
        super.onTouchEvent(event);
        // Always consumes the event, so the moves and the final up after a long press are
        // delivered here.
        return true;
    }

    @Override
    public void setRadius(int radius) {
        super.setRadius(radius);
    }

    public void changeImageUrl(String url) {
        setImageURI(url);
    }

    @Override
    public void setImageURI(String imageUrl) {
        mImageUrl = imageUrl;
        super.setImageURI(mImageUrl);
    }

    public boolean isActualVisible() {
        // A visible view with a null or empty URL counts as showing nothing; changeImageUrl routes
        // through the override above, so mImageUrl stays current.
        return getVisibility() == VISIBLE && !TextUtils.isEmpty(mImageUrl);
    }

    @Override
    public ElementData getElementData() {
        return mElementData;
    }

    @Override
    public DynamicViewRoot getViewRoot() {
        return mViewRoot;
    }

    public void clearTargetMaskLayer() {
        getHierarchy().setOverlayImage(null);
    }

    public void setTargetMaskLayer() {
        Drawable colorDrawable = new ColorDrawable(Color.parseColor("#66ff571a"));
        getHierarchy().setOverlayImage(colorDrawable);
    }

    public void clearTargetBorderColor() {
        getHierarchy().setRoundingParams(mRoundingParams);
    }

    public void setTargetBorderColor() {
        // Built once and then reused: it copies the overlay color and any corner radii from the
        // normal params and adds a 6 px border in a fixed color.
        if (mTargetRoundingParams == null) {
            mTargetRoundingParams = new RoundingParams()
                    .setOverlayColor(mRoundingParams.getOverlayColor())
                    .setRoundingMethod(RoundingParams.RoundingMethod.OVERLAY_COLOR)
                    .setBorderWidth(6f)
                    .setBorderColor(Color.parseColor("#ff571a"));
            if (mRoundingParams.getCornersRadii() != null) {
                mTargetRoundingParams.setCornersRadii(mRoundingParams.getCornersRadii());
            }
        }
        getHierarchy().setRoundingParams(mTargetRoundingParams);
    }

    @Override
    public void setBackgroundColor(String color) {
        super.setBackgroundColor(color);
        // the target params are created lazily in setTargetBorderColor
        if (mTargetRoundingParams != null) {
            // Keeps the target overlay color matching the new background, since OVERLAY_COLOR
            // rounding paints that color outside the corners.
            mTargetRoundingParams.setOverlayColor(Color.parseColor(color));
        }
    }

    static class ScaleTypeCenterInsideHook extends ScalingUtils.AbstractScaleType {

        private OnMatrixListener mListener;

        private ScaleTypeCenterInsideHook() {

        }

        public void setListener(OnMatrixListener l) {
            mListener = l;
        }

        @Override
        public void getTransformImpl(Matrix outTransform, Rect parentRect,
                                     int childWidth, int childHeight,
                                     float focusX, float focusY,
                                     float scaleX, float scaleY) {
            // Example: a 200x100 parent and a 400x400 child give scaleX 0.5 and scaleY 0.25, so
            // scale is 0.25 and the 100x100 image gets dx 50 and dy 0. A child smaller than the
            // parent keeps scale 1.
            float scale = Math.min(Math.min(scaleX, scaleY), 1.0f);
            float dx = parentRect.left + (parentRect.width() - childWidth * scale) * 0.5f;
            float dy = parentRect.top + (parentRect.height() - childHeight * scale) * 0.5f;
            outTransform.setScale(scale, scale);
            outTransform.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));

            Matrix inversion = new Matrix();
            outTransform.invert(inversion);

            // postConcat applies center-crop after the inverse, so a point in the center-inside
            // layout maps back to the image and then to its center-crop place.
            inversion.postConcat(getCenterCropTransformImpl(parentRect, childWidth, childHeight, focusX, focusY, scaleX, scaleY));
            if (mListener != null) {
                mListener.onMatrixCreate(outTransform, inversion);
            }
        }

        private Matrix getCenterCropTransformImpl(Rect parentRect,
                                                  int childWidth, int childHeight,
                                                  float focusX, float focusY,
                                                  float scaleX, float scaleY) {
            float scale, dx, dy;
            Matrix transform = new Matrix();
            // The larger ratio makes the image cover the parent. With the same 200x100 parent and
            // 400x400 child, scaleX 0.5 wins, dx is 0 and dy is (100-200)*0.5 = -50.
            if (scaleY > scaleX) {
                scale = scaleY;
                dx = parentRect.left + (parentRect.width() - childWidth * scale) * 0.5f;
                dy = parentRect.top;
            } else {
                scale = scaleX;
                dx = parentRect.left;
                dy = parentRect.top + (parentRect.height() - childHeight * scale) * 0.5f;
            }
            transform.postScale(scale, scale);
            transform.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
            return transform;
        }

        @Override
        public String toString() {
            return "center_inside";
        }
    }

    interface OnMatrixListener {
        void onMatrixCreate(Matrix matrix, Matrix inversion);
    }

    public static class CarImageOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Set by onLongPress and cleared on up or cancel; while it is true, every touch event is
         * forwarded as a long-press move.
         */
        protected boolean isLongClicked = false;

        @Override
        public void onLongPress(MotionEvent e) {
            isLongClicked = true;
            EventBus.getDefault().post(new CarLongClickMessage());
        }

        void onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN && event.getActionIndex() > 0) {
                onTwoPointTouched(event);
            }
            if (isLongClicked) {
                // This runs before the up check below, so the final up or cancel event also
                // reaches onLongPressing before onLongPressUp.
                onLongPressing(event);
            }
            if ((event.getAction() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) && isLongClicked) {
                isLongClicked = false;
                onLongPressUp(event);
            }
        }

        void onTwoPointTouched(MotionEvent e) {

        }

        void onLongPressing(MotionEvent e) {

        }

        void onLongPressUp(MotionEvent e) {

        }

    }
}
