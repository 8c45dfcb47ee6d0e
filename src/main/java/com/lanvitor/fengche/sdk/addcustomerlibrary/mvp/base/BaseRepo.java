package com.lanvitor.fengche.sdk.addcustomerlibrary.mvp.base;

/**
 * Repositories must be able to stop their pending calls.
 */
public interface BaseRepo {
    /**
     * Cancel all call
     * Call when view is detached
     */
    void cancel();
}
