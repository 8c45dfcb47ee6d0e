/*
 * A zoomable Fresco drawee view that rounds its image by painting a solid color over the corners,
 * with the radius, border and colors set at run time. It keeps one RoundingParams object and
 * changes it in place. The radius and border setters push it back to the hierarchy so the new
 * values are drawn. The maximum zoom is raised when the view is built.
 */
package com.lanvitor.lib.tangram.element.image.carimage.zoomable;

import android.content.Context;
import android.graphics.Color;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.lanvitor.lib.tangram.element.image.carimage.zoomable.hook.CustomGenericDraweeHierarchy;

/**
 * 可缩放 圆角矩形取图View
 */

public class ZoomableRoundDraweeView extends ZoomableDraweeView {
    protected RoundingParams mRoundingParams;
    /**
     * Shared by every setImageURI call; each call sets the URI on this one builder and builds a
     * new controller from it.
     */
    protected AbstractDraweeControllerBuilder mControllerBuilder = Fresco.newDraweeControllerBuilder();

    public ZoomableRoundDraweeView(Context context) {
        super(context, new CustomGenericDraweeHierarchy(new GenericDraweeHierarchyBuilder(context.getResources())));
        init();
    }

    private void init() {
        // OVERLAY_COLOR does not clip the image; it paints the overlay color over the corner
        // areas, so the corners show white until setBackgroundColor changes it.
        mRoundingParams = new RoundingParams()
                .setRoundingMethod(RoundingParams.RoundingMethod.OVERLAY_COLOR)
                .setOverlayColor(Color.WHITE);
        getHierarchy().setRoundingParams(mRoundingParams);
        // Allows zooming up to 100 times the fitted size.
        getZoomableController().setMaxScaleFactor(100);
    }

    public void setImageURI(String imgUrl) {
        setController(mControllerBuilder
                .setUri(imgUrl)
                .build());
    }

    public void setRadius(int radius) {
        mRoundingParams.setCornersRadius(radius);
        getHierarchy().setRoundingParams(mRoundingParams);
    }

    public void setBorderSize(int borderSize) {
        mRoundingParams.setBorderWidth(borderSize);
        getHierarchy().setRoundingParams(mRoundingParams);
    }

    public void setBorderColor(String borderColor) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
        // nothing here catches it.
        mRoundingParams.setBorderColor(Color.parseColor(borderColor));
        getHierarchy().setRoundingParams(mRoundingParams);
    }

    public void setBackgroundColor(String color) {
        super.setBackgroundColor(Color.parseColor(color));
        // The corner overlay takes the same color as the background, so the painted corners match
        // the view behind them.
        mRoundingParams.setOverlayColor(Color.parseColor(color));
    }
}
