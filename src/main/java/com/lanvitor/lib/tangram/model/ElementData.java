/*
 * Describes one element placed on a composed image: its type, its starting position and size, a
 * coordinate origin, and a map of extra properties read and written by key. The string constants
 * name accepted element types, coordinate systems, property keys, and text weight and alignment
 * values. The class stores whatever strings it is given and checks none of them.
 */
package com.lanvitor.lib.tangram.model;

import java.util.HashMap;
import java.util.Map;

/**
 * 元素实体类。具体适配工作由具体的元素承担，不在其范围内
 */
public class ElementData {

    /**
     * Kept as a constant only; nothing in this class compares a picture count against it.
     */
    public static final int MAX_PICTURE_COUNT = 9; //一张合成图中所有图片的最大数量
    /**
     * 支持的coordinateSystem类型：左上角做坐标系原点、右下角做坐标系原点
     */
    public static final String COORDINATE_SYSTEM_LEFT_TOP = "LeftTop";
    public static final String COORDINATE_SYSTEM_RIGHT_BOTTOM = "RightBottom";

    /**
     * 支持的elementType类型：文本、常规图片、车图
     */
    public static final String ELEMENT_TYPE_TEXT = "Text";
    public static final String ELEMENT_TYPE_CAR_IMAGE = "CarImage";
    public static final String ELEMENT_TYPE_IMAGE = "Image";
    public static final String ELEMENT_PROPS_TEXT_CONTENT = "textContent";//文本内容
    public static final String ELEMENT_PROPS_TEXT_LINE_SPACE = "lineSpace";//行间距
    public static final String ELEMENT_PROPS_IMAGE_URL = "imageUrl";//图片地址

    public static final String TEXT_WEIGHT_NORMAL = "normal";//文本普通
    public static final String TEXT_WEIGHT_BOLD = "bold";//文本粗体
    public static final String GRAVITY_LEFT = "left";//左对齐
    public static final String GRAVITY_CENTER = "center";//中间对齐
    public static final String GRAVITY_RIGHT = "right";//右对齐

    public int getHorizontalMargin() {
        return horizontalMargin;
    }

    public void setHorizontalMargin(int horizontalMargin) {
        this.horizontalMargin = horizontalMargin;
    }

    public int getVerticalMargin() {
        return verticalMargin;
    }

    public void setVerticalMargin(int verticalMargin) {
        this.verticalMargin = verticalMargin;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Position and size are plain ints with no unit or range check, and they are 0 until set.
     */
    private int horizontalMargin;//初始水平坐标
    private int verticalMargin;//初始垂直坐标
    private int width;//初始宽度
    private int height;//初始高度
    private String elementType;//元素类型
    private Map<String, Object> privateProps = new HashMap<>();//ElementData内私有属性集合
    /**
     * Defaults to the left-top origin, so an element whose coordinate system is never set uses the
     * top-left corner as origin.
     */
    private String coordinateSystem = COORDINATE_SYSTEM_LEFT_TOP;//坐标系类型

    public String getElementType() {
        return elementType;
    }

    public void setElementType(String elementType) {
        this.elementType = elementType;
    }

    /**
     * Replaces a null map with an empty HashMap on access. After setPrivateProps(null), this still
     * returns a usable map, so getPrivateProp returns null instead of throwing, and later puts
     * land in the new map.
     */
    public Map<String, Object> getPrivateProps() {
        if (privateProps == null) {
            setPrivateProps(new HashMap<String, Object>());
        }
        return privateProps;

    }

    /**
     * Stores the caller's map itself, so values later added through setPrivateProp also appear in
     * that map.
     */
    public void setPrivateProps(Map<String, Object> privateProps) {
        this.privateProps = privateProps;

    }

    /**
     * 设置本对象的私有属性
     */
    public void setPrivateProp(String key, Object value) {
        if (getPrivateProps() == null) {
            setPrivateProps(new HashMap<String, Object>());
        }
        getPrivateProps().put(key, value);

    }

    /**
     * 获取本对象的私有属性
     */
    public Object getPrivateProp(String key) {
        // getPrivateProps保证返回的privateProps不为空
        return getPrivateProps().get(key);
    }

    public String getCoordinateSystem() {
        return coordinateSystem;
    }

    public void setCoordinateSystem(String coordinateSystem) {
        this.coordinateSystem = coordinateSystem;
    }

}
