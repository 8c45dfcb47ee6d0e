package com.lanvitor.android.sdk.media.util;

import android.content.Context;

import java.io.File;

/** Files of the media SDK. */
public class PictureFileUtils {

    /** The path of fileName in dir, creating dir when missing. */
    public static String createDir(Context context, String fileName, String dir) {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return new File(folder, fileName).getAbsolutePath();
    }
}
