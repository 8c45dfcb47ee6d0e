package com.lanvitor.fengche.lib.pic.util;

public class ImageLoaderUtils {
    public static String Type;
}
