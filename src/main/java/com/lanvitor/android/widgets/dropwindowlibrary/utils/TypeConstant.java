/*
 * String keys for the filter categories, which CommonUtils uses to pick labels and code formats.
 * RequestType is a source-retained lint check listing every constant except TYPE_SOURCE_TYPE_SUBS,
 * so that value is flagged where an annotated parameter is expected. Its text equals the
 * subscription_source query name in HttpService.
 */
package com.lanvitor.android.widgets.dropwindowlibrary.utils;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TypeConstant {

    public static final String TYPE_COLOR = "color";
    public static final String TYPE_SOURCE_TYPE = "source_type";
    public static final String TYPE_TRANSMISSION = "transmission";
    public static final String TYPE_VEHICLE_TYPE = "vehicle_type";
    public static final String TYPE_YEAR = "year";
    public static final String TYPE_PRICE = "price";
    public static final String TYPE_MILEAGE = "mileage";
    public static final String TYPE_ORDER = "order";
    public static final String TYPE_EMISSIONS = "emissions";
    public static final String TYPE_INLET = "inlet";
    //客源关注的特殊筛选项
    public static final String TYPE_SOURCE_TYPE_SUBS = "subscription_source";

    /**
     * 定义枚举类型
     */
    @StringDef({TYPE_COLOR, TYPE_SOURCE_TYPE, TYPE_TRANSMISSION, TYPE_VEHICLE_TYPE, TYPE_YEAR, TYPE_PRICE, TYPE_MILEAGE, TYPE_ORDER, TYPE_EMISSIONS, TYPE_INLET})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RequestType {

    }
}
