package com.lanvitor.fengche.lib.pic.util;

import java.io.File;

public class FileUtils {
    public static void deleteRecursive(File p0) {
    }
    public static Object getInstance() {
        return null;
    }
}
