package com.lanvitor.android.sdk.fcadapter.sticky;

/** The linear section layout of a sticky list: its rows one under the other below their header. */
public class LinearStickyLayoutManager {
    public static final int ID = 1;
}
