package com.fenvetix.cashier.util;

import android.content.Context;

/** Resource ids by name: the cashier's screens look their layouts, views and styles up this way. */
public class ResourceUtil {
    public static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getIdentifier(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getViewId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getId(Context context, String name) {
        return getViewId(context, name);
    }

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getLayout(Context context, String name) {
        return getLayoutId(context, name);
    }

    public static int getLayoutResId(Context context, String name) {
        return getLayoutId(context, name);
    }

    public static int getDrawableId(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    public static int getDrawable(Context context, String name) {
        return getDrawableId(context, name);
    }

    public static int getColorId(Context context, String name) {
        return getIdentifier(context, name, "color");
    }

    public static int getColor(Context context, String name) {
        return getColorId(context, name);
    }

    public static int getStyleId(Context context, String name) {
        return getIdentifier(context, name, "style");
    }

    public static int getStyleableId(Context context, String name) {
        return getIdentifier(context, name, "styleable");
    }

    public static int getArrayId(Context context, String name) {
        return getIdentifier(context, name, "array");
    }

    public static int getStringId(Context context, String name) {
        return getIdentifier(context, name, "string");
    }
}
