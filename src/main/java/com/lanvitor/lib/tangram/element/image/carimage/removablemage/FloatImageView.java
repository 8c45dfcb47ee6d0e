package com.lanvitor.lib.tangram.element.image.carimage.removablemage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lanvitor.lib.tangram.base.DynamicViewRoot;
import com.lanvitor.lib.tangram.element.image.carimage.CarImageElementDynamic;
import com.lanvitor.lib.tangram.model.ElementData;

/**
 * The floating copy of a car picture that a long press lifts out of its slot: it follows the
 * finger over the template, marks the car picture under the finger as the drop target, and on
 * release swaps the two slots' pictures.
 */
public class FloatImageView {

    private final Context mContext;
    private final DynamicViewRoot mViewRoot;
    private final CarImageElementDynamic mSource;
    private ImageView mFloatView;
    private CarImageElementDynamic mTarget;
    private final int[] mRootLocation = new int[2];

    public FloatImageView(Context context, DynamicViewRoot viewRoot, CarImageElementDynamic source) {
        mContext = context;
        mViewRoot = viewRoot;
        mSource = source;
    }

    /** Lifts a copy of the source picture, half transparent, centred on the finger. */
    public void addView(MotionEvent e) {
        removeFloatView();
        mFloatView = new ImageView(mContext);
        mFloatView.setAlpha(0.7f);
        int width = mSource.getWidth();
        int height = mSource.getHeight();
        if (width > 0 && height > 0) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            mSource.draw(new Canvas(bitmap));
            mFloatView.setImageBitmap(bitmap);
        }
        mViewRoot.addView(mFloatView, new FrameLayout.LayoutParams(width, height));
        moveView(e);
    }

    /** Moves the copy with the finger and marks the car picture under it. */
    public void moveView(MotionEvent e) {
        if (mFloatView == null) {
            return;
        }
        mViewRoot.getLocationOnScreen(mRootLocation);
        float x = e.getRawX() - mRootLocation[0];
        float y = e.getRawY() - mRootLocation[1];
        mFloatView.setTranslationX(x - mSource.getWidth() / 2f);
        mFloatView.setTranslationY(y - mSource.getHeight() / 2f);

        CarImageElementDynamic target = findTarget(x, y);
        if (target != mTarget) {
            if (mTarget != null) {
                mTarget.clearTargetMaskLayer();
                mTarget.clearTargetBorderColor();
            }
            if (target != null) {
                target.setTargetMaskLayer();
                target.setTargetBorderColor();
            }
            mTarget = target;
        }
    }

    /** Drops the copy: over another shown car picture the two pictures change places. */
    public void cancelView(MotionEvent e) {
        moveView(e);
        removeFloatView();
        CarImageElementDynamic target = mTarget;
        mTarget = null;
        if (target == null) {
            return;
        }
        target.clearTargetMaskLayer();
        target.clearTargetBorderColor();
        // A cancelled gesture was not dropped: the pictures stay where they are.
        if (e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            return;
        }
        ElementData sourceData = mSource.getElementData();
        ElementData targetData = target.getElementData();
        Object sourceUrl = sourceData.getPrivateProp(ElementData.ELEMENT_PROPS_IMAGE_URL);
        Object targetUrl = targetData.getPrivateProp(ElementData.ELEMENT_PROPS_IMAGE_URL);
        sourceData.setPrivateProp(ElementData.ELEMENT_PROPS_IMAGE_URL, targetUrl);
        targetData.setPrivateProp(ElementData.ELEMENT_PROPS_IMAGE_URL, sourceUrl);
        mSource.changeImageUrl(targetUrl instanceof String ? (String) targetUrl : "");
        target.changeImageUrl(sourceUrl instanceof String ? (String) sourceUrl : "");
    }

    /** The shown car picture, other than the source, whose frame holds the point (root coordinates). */
    private CarImageElementDynamic findTarget(float x, float y) {
        for (int i = mViewRoot.getChildCount() - 1; i >= 0; i--) {
            View child = mViewRoot.getChildAt(i);
            if (child == mSource || !(child instanceof CarImageElementDynamic)) {
                continue;
            }
            CarImageElementDynamic image = (CarImageElementDynamic) child;
            if (image.isActualVisible() && x >= child.getLeft() && x < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) {
                return image;
            }
        }
        return null;
    }

    private void removeFloatView() {
        if (mFloatView != null) {
            mViewRoot.removeView(mFloatView);
            mFloatView = null;
        }
    }
}
