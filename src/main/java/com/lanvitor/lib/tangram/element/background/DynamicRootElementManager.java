/*
 * Handles the Background element, whose view is the DynamicViewRoot itself. Rendering sets the
 * root's scale coefficient and size from the design width and height, then applies the private
 * props. Without an autoHeight map the design is fitted inside the root's max bounds; with one,
 * the width alone sets the scale and every autoHeight entry is scaled to give a height map.
 */
package com.lanvitor.lib.tangram.element.background;

import android.content.Context;

import com.lanvitor.lib.tangram.annotation.ElementProp;
import com.lanvitor.lib.tangram.base.DynamicViewRoot;
import com.lanvitor.lib.tangram.base.ElementManager;
import com.lanvitor.lib.tangram.model.ElementData;
import com.lanvitor.lib.tangram.utils.DataParseUtil;

import java.util.Map;
import java.util.Set;

public class DynamicRootElementManager extends ElementManager<DynamicViewRoot> {

    @Override
    public String getName() {
        return "Background";
    }

    @Override
    public DynamicViewRoot createViewInstance(Context context, DynamicViewRoot root, ElementData data) {
        // No new view is made; the root passed in is reused as the element view.
        return root;
    }

    @Override
    public void renderView(Context context, DynamicViewRoot root, ElementData data) {

        Map<String, Integer> autoHeightMap = getAutoHeightMap(data);
        // Fit mode example: max 1080x1920 and design 750x1334 give ratios of about 1.439 and 1.44,
        // so the smaller one, 1.439, is used and the whole design fits both ways.
        if (autoHeightMap == null) {
            //计算缩放系数
            root.setScaledCoefficient(getZoomCoefficient(root.getMaxHeight(), root.getMaxWidth(), data.getHeight(), data.getWidth()));
            root.initSize(root.getScaledInt(data.getWidth()), root.getScaledInt(data.getHeight()));
        }else{
            // Width mode example: max width 1080 and design width 750 give 1.44, so an autoHeight
            // entry of 100 becomes 144.
            root.setScaledCoefficient((float)root.getMaxWidth() / (float)data.getWidth());
            Map<String, Integer> targetHeightMap = getScaledMap(autoHeightMap, root.getScaledCoefficient());
            root.initSize(root.getScaledInt(data.getWidth()), targetHeightMap);
        }
        updatePrivateProps(root,data.getPrivateProps());

    }

    /**
     * Scales the values of the given map in place and returns that same map; null values are
     * skipped, and a null map returns null.
     */
    public Map<String, Integer> getScaledMap(Map<String, Integer> heightMap, float scale) {
        if (heightMap != null) {
            Set<String> keySet = heightMap.keySet();
            for (String key : keySet) {
                if (heightMap.get(key) != null)
                    heightMap.put(key, Math.round(heightMap.get(key) * scale));
            }
        }
        return heightMap;
    }

    /**
     * Reads the autoHeight private prop; missing props or a value that is not a Map yield null,
     * which selects fit mode.
     */
    private Map<String, Integer> getAutoHeightMap(ElementData data) {
        if (data.getPrivateProps() != null){
            Object obj = data.getPrivateProps().get("autoHeight");
            if (obj instanceof Map){
                Map<String, Object> autoHeightMap = (Map<String,Object>)obj;
                return DataParseUtil.parseObjectMapToInteger(autoHeightMap);
            }
        }
        return null;
    }

    @Override
    @ElementProp(name = "backgroundColor")
    public void setBackGroundColor(DynamicViewRoot view, String color) {
        view.setImageBackgroundColor(color);
    }

    @ElementProp(name = "imageUrl")
    public void setImageUrl(DynamicViewRoot view, String url) {
        view.setImageUrl(url);
    }

    @ElementProp(name = "autoImageUrl")
    public void setAutoImageUrl(DynamicViewRoot view, Map<String, Object> urlMap) {
        view.initAutoImageUrl(urlMap);
    }

    /**
     * 选取合适的缩放系数：取高度比与宽度比中较小的一个
     */
    private float getZoomCoefficient(int maxHeight, int maxWidth, int height, int width) {
        float widthRatio = (float) maxHeight / (float) height;
        float heightRatio = (float) maxWidth / (float) width;
        if (heightRatio >= widthRatio) {
            return widthRatio;
        } else {
            return heightRatio;
        }

    }

}
