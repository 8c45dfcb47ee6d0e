/*
 * Holds a single integer count behind a read-only accessor.
 */
package com.lanvitor.baselib.network.response_data;

public class SubsCarCount {
    private int count;

    public int getCount() {
        return count;
    }
}
