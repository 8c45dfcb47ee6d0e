/*
 * Contract through which a view receives its presenter of type T.
 */
package com.lanvitor.fengche.lib.pic;

public interface BaseView<T> {

    void setPresenter(T presenter);

}
