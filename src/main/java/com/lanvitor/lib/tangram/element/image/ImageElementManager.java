/*
 * Maps the Image element's props onto ImageElementDynamic. The URL goes through the root's
 * placeholder manager when one exists. Pixel sizes are scaled by the root's coefficient, while
 * colors are passed unchanged.
 */
package com.lanvitor.lib.tangram.element.image;

import android.content.Context;

import com.lanvitor.lib.tangram.annotation.ElementProp;
import com.lanvitor.lib.tangram.base.DynamicViewRoot;
import com.lanvitor.lib.tangram.base.ElementManager;
import com.lanvitor.lib.tangram.model.ElementData;

/**
 * 图片元素
 */

public class ImageElementManager extends ElementManager<ImageElementDynamic> {

    @Override
    public String getName() {
        return "Image";
    }

    @Override
    public ImageElementDynamic createViewInstance(Context context, DynamicViewRoot root, ElementData data) {
        return new ImageElementDynamic(context, root, data);
    }

    @ElementProp(name = "imageUrl")
    public void setImageUrl(ImageElementDynamic image, String url) {
        // Without a root or placeholder manager, the URL is used as given.
        if (image.getViewRoot() != null && image.getViewRoot().getPlaceholderManager() != null) {
            url = image.getViewRoot().getPlaceholderManager().replacePlaceHolder(url);
        }
        image.setImageURI(url);
    }

    @ElementProp(name = "borderRadius")
    public void setBorderRadius(ImageElementDynamic image, int radius) {
        // The radius is in design units; at a coefficient of 1.44, a radius of 10 becomes about
        // 14.
        image.setRadius(image.getViewRoot().getScaledInt(radius));
    }

    @ElementProp(name = "borderSize")
    public void setBorderSize(ImageElementDynamic image, int size) {
        image.setBorderSize(image.getViewRoot().getScaledInt(size));
    }

    @ElementProp(name = "borderColor")
    public void setBorderColor(ImageElementDynamic image, String color) {
        image.setBorderColor(color);
    }

}
