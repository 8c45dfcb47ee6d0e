/*
 * Contract each dynamic element view implements, exposing its element data and owning root.
 */
package com.lanvitor.lib.tangram.element;

import com.lanvitor.lib.tangram.base.DynamicViewRoot;
import com.lanvitor.lib.tangram.model.ElementData;

/**
 * 基础view元素 view需实现
 */

public interface DynamicViewElement {

    ElementData getElementData();

    DynamicViewRoot getViewRoot();

}
