/*
 * Fresco SimpleDraweeView used as the Image element's view, holding the element data and its root.
 * The hierarchy stretches images with FIT_XY. One RoundingParams instance is kept for the whole
 * view, so radius, border width and border color settings add up rather than replace each other.
 * setControllerListener ties a callback, such as one from PictureLoadListenerQueue.newListener, to
 * the end of a load.
 */
package com.lanvitor.lib.tangram.element.image;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.lanvitor.lib.tangram.base.DynamicViewRoot;
import com.lanvitor.lib.tangram.element.DynamicViewElement;
import com.lanvitor.lib.tangram.model.ElementData;

/**
 * 图片元素动态view
 */

public class ImageElementDynamic extends SimpleDraweeView implements DynamicViewElement {

    private ElementData mData;
    private DynamicViewRoot mViewRoot;

    /**
     * Shared by the three rounding setters; each one changes a field on it and then reapplies it
     * to the hierarchy.
     */
    private RoundingParams roundingParams;


    public ImageElementDynamic(Context context, DynamicViewRoot viewRoot, ElementData data) {
        super(context);
        this.mViewRoot = viewRoot;
        this.mData = data;
        init();
    }

    private void init() {
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                .build();
        setHierarchy(hierarchy);
        roundingParams = new RoundingParams();
    }

    @Override
    public ElementData getElementData() {
        return mData;
    }

    @Override
    public DynamicViewRoot getViewRoot() {
        return mViewRoot;
    }

    public void setRadius(int radius) {
        roundingParams.setCornersRadius((float) radius);
        getHierarchy().setRoundingParams(roundingParams);
    }

    public void setBorderSize(int borderSize) {
        roundingParams.setBorderWidth(borderSize);
        getHierarchy().setRoundingParams(roundingParams);
    }

    public void setBorderColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        roundingParams.setBorderColor(Color.parseColor(color));
        getHierarchy().setRoundingParams(roundingParams);
    }

    /**
     * Replaces the controller with one built for the given uri, so the callback belongs to this
     * load; submit, intermediate and release events are ignored.
     */
    public void setControllerListener(final PictureLoadListenerQueue.PictureStateCallBack callBack, String uri) {
        setController(Fresco.newDraweeControllerBuilder().setControllerListener(new ControllerListener<ImageInfo>() {
            @Override
            public void onSubmit(String id, Object callerContext) {

            }

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                // The callback is posted to run 300 ms later on this view's queue; failure takes
                // the same path, so a waiting queue still completes when an image fails.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onPictureSetFinished();
                    }
                },300);
            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {

            }

            @Override
            public void onIntermediateImageFailed(String id, Throwable throwable) {

            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onPictureSetFinished();
                    }
                },300);
            }

            @Override
            public void onRelease(String id) {

            }
        }).setUri(uri).build());
    }
}
