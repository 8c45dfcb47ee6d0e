package com.lanvitor.android.sdk.fcadapter.swipe.util;

/**
 * How many rows of a swipe list may be open at once.
 */
public class Attributes {

    public enum Mode {
        /** Opening a row closes the others. */
        Single,
        /** Rows open and close on their own. */
        Multiple
    }
}
