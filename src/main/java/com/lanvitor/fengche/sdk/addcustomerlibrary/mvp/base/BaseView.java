package com.lanvitor.fengche.sdk.addcustomerlibrary.mvp.base;

/**
 * Views may keep or ignore their presenter.
 */
public interface BaseView<T> {
    /**
     * Does nothing by default; views may override it to keep their presenter
     */
    default void setPresenter(T presenter) {
    }
}
