package com.lanvitor.fengche.lib.multipic.utils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Ids for views made in code that do not clash with aapt's ids (those have a non-zero package
 * byte), as View.generateViewId does on newer systems.
 */
public class ViewIdUtils {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    public static int generateViewId() {
        for (;;) {
            int result = NEXT_ID.get();
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) {
                newValue = 1;
            }
            if (NEXT_ID.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }
}
