package com.lanvitor.fengche.sdk.addcustomerlibrary.mvp.base;

/**
 * Every presenter has to let go of its view.
 */
public interface BasePresenter {
    /**
     * When view's life ends, need to detach view and release resources
     */
    void detachFromView();
}
