/*
 * Maps hint keys 0 and 1 to string resource ids at class load; getStringId accepts only those
 * keys, since SparseArray returns null otherwise and unboxing it throws.
 */
package com.lanvitor.sdk.wallet.utils;

import android.util.SparseArray;

import com.lanvitor.android.sdk.wallet.R;

public class TipsConstant {
    private static SparseArray<Integer> stringIds;

    static {
        stringIds = new SparseArray<Integer>();
        stringIds.put(0, R.string.enter_name_tip);
        stringIds.put(1, R.string.enter_id_number_tip);
    }

    public static int getStringId(int key) {
        return stringIds.get(key);
    }
}
