package com.lanvitor.android.sdk.shareaction.util;

import android.text.TextUtils;

/**
 * Picks the image address a share uses. Images of the picture service take a size suffix
 * ("url@WxH"), so the share fetches a small icon and not the original.
 */
public class ShareUrlDecider {
    private static final String ICON_SIZE = "@200w_200h_1e_1c";
    private static final String MINI_PROGRAM_SIZE = "@500w_400h_1e_1c";

    /** The icon address: http(s) images without a size get the icon size; others stay. */
    public static String getIconResultUrl(String url) {
        return resize(url, ICON_SIZE);
    }

    /** The 5:4 image a WeChat mini-program card shows. */
    public static String resizeImgURLForMiniProgram(String url) {
        return resize(url, MINI_PROGRAM_SIZE);
    }

    private static String resize(String url, String size) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (!url.startsWith("http") || url.contains("@") || url.contains("?")) {
            return url;
        }
        return url + size;
    }
}
