/*
 * Lets a presenter release its view when the screen goes away.
 */
package com.lanvitor.fengche.crm.crmmvp;

/**
 * 交付一个view所需要执行的action
 */

public interface BasePresenter {

    void detachFromView();
}
