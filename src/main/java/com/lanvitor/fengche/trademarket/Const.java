/*
 * Shared constants: a directory path under external storage and a default month string.
 */
package com.lanvitor.fengche.trademarket;

import android.os.Environment;

import java.io.File;

public class Const {
    public static final String Path = Environment.getExternalStorageDirectory().getPath()+ File.separator+"cheniu"+File.separator+"publishcar";
    public static final String DEFAULT_TIEM="1886年01月";
}
