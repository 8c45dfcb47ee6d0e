/*
 * Filters lists of ElementData by element type, and for some types by an imageUrl private prop,
 * into new lists. The input list is left untouched, and a null input gives an empty list. The QR
 * filter matches Image elements whose imageUrl is still the literal ${CarQrCode} placeholder.
 */
package com.lanvitor.lib.tangram.utils;

import android.text.TextUtils;

import com.lanvitor.lib.tangram.model.ElementData;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName TangramUtils.java
 */

public class TangramUtils {

    /**
     * 通过元素类型判断
     *
     * @param element      元素的集合
     * @param elementTypes 要过滤的元素类型
     */
    public static List<ElementData> getElementsByType(List<ElementData> element, String elementTypes) {
        List<ElementData> filterResults = new ArrayList<>();
        if (element != null) {
            for (ElementData item : element) {
                // elementTypes is the receiver of equals, so it must be non-null whenever the list
                // has items; an element with a null type simply does not match.
                if (elementTypes.equals(item.getElementType())) {
                    filterResults.add(item);
                }
            }
        }
        return filterResults;
    }

    /**
     * 通过元素类型判断,其中还要判断是否有值,没有就不返回
     *
     * @param element 包含元素的集合
     */
    public static List<ElementData> getVisibleCarImageElements(List<ElementData> element) {
        List<ElementData> filterResults = new ArrayList<>();
        if (element != null) {
            for (ElementData item : element) {
                if ("CarImage".equals(item.getElementType())) {
                    Object urlObj = item.getPrivateProp("imageUrl");
                    // Elements whose imageUrl is missing, not a String, or empty are skipped, so
                    // only images with a URL are returned.
                    if (urlObj instanceof String && !TextUtils.isEmpty((String) urlObj)) {
                        filterResults.add(item);
                    }
                }
            }
        }
        return filterResults;
    }


    /**
     * 是否是二维码的放置节点
     */
    public static List<ElementData> getQrCodeElements(List<ElementData> element) {
        List<ElementData> filterResults = new ArrayList<>();
        if (element != null) {
            for (ElementData item : element) {
                // Matches only the literal placeholder text, so an element whose imageUrl holds
                // any other value is not returned.
                if ("Image".equals(item.getElementType())
                        && item.getPrivateProps() != null
                        && item.getPrivateProps().get("imageUrl") instanceof String
                        && "${CarQrCode}".equals((String) item.getPrivateProps().get("imageUrl"))) {
                    filterResults.add(item);
                }
            }
        }
        return filterResults;
    }
}
