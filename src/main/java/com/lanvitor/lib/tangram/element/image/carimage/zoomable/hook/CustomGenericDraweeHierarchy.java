package com.lanvitor.lib.tangram.element.image.carimage.zoomable.hook;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.SettableDraweeHierarchy;

/**
 * The hierarchy of the zoomable car image: Fresco's generic hierarchy built from the builder, held
 * here because GenericDraweeHierarchy can only be built by its builder; the settings the car image
 * changes (scale type, rounding, overlay) and the image bounds the zoom needs go through to it.
 */
public class CustomGenericDraweeHierarchy implements SettableDraweeHierarchy {

    private final GenericDraweeHierarchy mHierarchy;

    public CustomGenericDraweeHierarchy(GenericDraweeHierarchyBuilder builder) {
        mHierarchy = builder.build();
    }

    @Override
    public Drawable getTopLevelDrawable() {
        return mHierarchy.getTopLevelDrawable();
    }

    @Override
    public void reset() {
        mHierarchy.reset();
    }

    @Override
    public void setImage(Drawable drawable, float progress, boolean immediate) {
        mHierarchy.setImage(drawable, progress, immediate);
    }

    @Override
    public void setProgress(float progress, boolean immediate) {
        mHierarchy.setProgress(progress, immediate);
    }

    @Override
    public void setFailure(Throwable throwable) {
        mHierarchy.setFailure(throwable);
    }

    @Override
    public void setRetry(Throwable throwable) {
        mHierarchy.setRetry(throwable);
    }

    @Override
    public void setControllerOverlay(Drawable drawable) {
        mHierarchy.setControllerOverlay(drawable);
    }

    public void setActualImageScaleType(ScalingUtils.ScaleType scaleType) {
        mHierarchy.setActualImageScaleType(scaleType);
    }

    public void getActualImageBounds(RectF outBounds) {
        mHierarchy.getActualImageBounds(outBounds);
    }

    public void setRoundingParams(RoundingParams roundingParams) {
        mHierarchy.setRoundingParams(roundingParams);
    }

    public RoundingParams getRoundingParams() {
        return mHierarchy.getRoundingParams();
    }

    public void setOverlayImage(Drawable drawable) {
        mHierarchy.setOverlayImage(drawable);
    }

    public boolean hasImage() {
        return mHierarchy.hasImage();
    }
}
