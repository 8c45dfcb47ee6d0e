/*
 * Lets a view be handed the presenter that drives it.
 */
package com.lanvitor.fengche.crm.crmmvp;

/**
 * 定义view能被presenter接管的行为
 */

public interface BaseView<T> {
    void setPresenter(T presenter);
}
