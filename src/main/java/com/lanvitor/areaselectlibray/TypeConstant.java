/*
 * Request type strings sent to the filter service; RequestType lets lint limit String parameters
 * to these two values.
 */
package com.lanvitor.areaselectlibray;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class TypeConstant {

    public static final String TYPE_AREA = "area";
    public static final String TYPE_AREA_HOTCITY = "area_hotcity";

    @StringDef({TYPE_AREA, TYPE_AREA_HOTCITY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RequestType {
    }
}
