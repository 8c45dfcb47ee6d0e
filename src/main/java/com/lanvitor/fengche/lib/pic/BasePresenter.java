/*
 * Presenter contract with a single start() entry point.
 */
package com.lanvitor.fengche.lib.pic;

public interface BasePresenter {

    void start();

}
