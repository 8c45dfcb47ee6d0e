package com.lanvitor.baselib.filter.utils;

/**
 * Filter type keys; these strings are compared as identifiers, so changing a value breaks any code
 * or stored data using the old key.
 */
public class TypeConstant {
    //卖家来源（个人，商家）
    public static final String TYPE_SOURCE_TYPE = "source_type";
    //车源来源（个人，商家）
    public static final String TYPE_SOURCE_TYPE_SUBS = "subscription_source";
    //车源类型
    public static final String TYPE_VEHICLE_TYPE = "vehicle_type";
    //价格 dto.min dto.max
    public static final String TYPE_PRICE = "price";
    //年份 dto.min dto.max
    public static final String TYPE_YEAR = "year";
    //里程 dto.min dto.max
    public static final String TYPE_MILEAGE = "mileage";
    //排量 dto lowerLimit upperLimit
    public static final String TYPE_INLET = "inlet";
    //变速箱
    public static final String TYPE_TRANSMISSION = "transmission";
    //排放标准
    public static final String TYPE_EMISSIONS = "emissions";
    //车身颜色
    public static final String TYPE_COLOR = "color";
    //区域
    public static final String TYPE_AREA = "area";
    /**
     * Hot-city variant of the area filter, kept as a separate key from TYPE_AREA.
     */
    public static final String TYPE_AREA_HOTCITY = "area_hotcity";

    public static final String TYPE_ORDER = "order";
}
