/*
 * Base for per-type element builders. renderView creates the view, gives it wrap-content
 * FrameLayout params, and applies scaled size and position. Then any private properties go to
 * ElementManagersPropsUpdater, and the view is added to the root last. The params must be set
 * before the public props, because setSize and setPosition change the existing params in place.
 */
package com.lanvitor.lib.tangram.base;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanvitor.lib.tangram.annotation.ElementProp;
import com.lanvitor.lib.tangram.model.ElementData;

import java.util.Map;

public abstract class ElementManager<V extends View> {
    public abstract String getName();

    public void renderView(Context context, DynamicViewRoot root, ElementData data) {
        V view = createViewInstance(context, root, data);
        view.setLayoutParams(root.generateNormalLayoutParams());
        updatePublicProps(view, data, root);
        updatePrivateProps(view, data.getPrivateProps());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        root.addView(view, lp);
    }

    public abstract V createViewInstance(Context context, DynamicViewRoot root, ElementData data);

    protected void updatePublicProps(V v, ElementData data, DynamicNumber number) {
        // A negative width or height passes -1, which becomes WRAP_CONTENT. Otherwise it is
        // scaled: width 100 at a coefficient of 0.5 gives 50.
        setSize(v, data.getWidth() < 0 ? -1 : number.getScaledInt(data.getWidth()), data.getHeight() < 0 ? -1 : number.getScaledInt(data.getHeight()));
        setPosition(v, data.getCoordinateSystem(), number.getScaledInt(data.getHorizontalMargin()), number.getScaledInt(data.getVerticalMargin()));
    }

    @SuppressWarnings("unchecked")
    protected void updatePrivateProps(V v, Map<String, Object> props) {
        // A null property map skips the updater.
        if (props != null) {
            ElementManagersPropsUpdater.updateProps(this, v, props);
        }
    }

    //设置宽高
    protected void setSize(V v, int width, int height) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        if (height >= 0) {
            params.height = height;
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        if (width >= 0) {
            params.width = width;
        } else {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        v.setLayoutParams(params);
    }

    //设置坐标系和位置信息
    protected void setPosition(V v, String coordinateSystem, int horizontal, int vertical) {
        // The cast relies on renderView having given the view FrameLayout params.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();
        //默认左上角坐标
        if ("LeftTop".equals(coordinateSystem)) {
            params.leftMargin = horizontal;
            params.topMargin = vertical;
        } else if ("RightBottom".equals(coordinateSystem)) {
            params.gravity = Gravity.END | Gravity.BOTTOM;
            params.rightMargin = horizontal;
            params.bottomMargin = vertical;
        }
        v.setLayoutParams(params);
    }

    @ElementProp(name = "backgroundColor")
    public void setBackGroundColor(V v, String color) {
        // A colour string that cannot be parsed is ignored, and the background stays as it was.
        try {
            v.setBackgroundColor(Color.parseColor(color));
        } catch (IllegalArgumentException e) {
        }
    }
}
