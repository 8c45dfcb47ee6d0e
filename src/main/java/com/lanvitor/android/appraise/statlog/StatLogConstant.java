/*
 * Two constant action keys for statistics logging, each one's value spelled the same as its name.
 */
package com.lanvitor.android.appraise.statlog;

public final class StatLogConstant {
    public static final String CHENIU_EVALUATE = "CHENIU_EVALUATE";
    public static final String CHENIU_EVALUATE_SUBMIT = "CHENIU_EVALUATE_SUBMIT";

}
