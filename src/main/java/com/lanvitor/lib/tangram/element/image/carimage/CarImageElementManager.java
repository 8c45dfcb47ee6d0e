/*
 * Maps CarImage element props onto CarImageElementDynamic. Unlike the Image element, the URL is
 * set as given, with no placeholder replacement. It goes through the view's setImageURI override,
 * so isActualVisible sees it. Radius and border size are scaled by the root coefficient, and the
 * border color is used unchanged.
 */
package com.lanvitor.lib.tangram.element.image.carimage;

import android.content.Context;

import com.lanvitor.lib.tangram.annotation.ElementProp;
import com.lanvitor.lib.tangram.base.DynamicViewRoot;
import com.lanvitor.lib.tangram.base.ElementManager;
import com.lanvitor.lib.tangram.model.ElementData;

/**
 * 爱车小图的元素
 */

public class CarImageElementManager extends ElementManager<CarImageElementDynamic> {

    @Override
    public String getName() {
        return "CarImage";
    }

    @Override
    public CarImageElementDynamic createViewInstance(Context context, DynamicViewRoot root, ElementData data) {
        return new CarImageElementDynamic(context, root, data);
    }

    @Override
    public void setBackGroundColor(CarImageElementDynamic view, String color) {
        super.setBackGroundColor(view, color);
    }

    @ElementProp(name = "imageUrl")
    public void setImageUrl(CarImageElementDynamic image, String url){
        image.setImageURI(url);
    }

    @ElementProp(name = "borderRadius")
    public void setBorderRadius(CarImageElementDynamic image, int radius) {
        image.setRadius(image.getViewRoot().getScaledInt(radius));
    }

    @ElementProp(name = "borderSize")
    public void setBorderSize(CarImageElementDynamic image, int size) {
        image.setBorderSize(image.getViewRoot().getScaledInt(size));
    }

    @ElementProp(name = "borderColor")
    public void setBorderColor(CarImageElementDynamic image, String color) {
        image.setBorderColor(color);
    }



}
