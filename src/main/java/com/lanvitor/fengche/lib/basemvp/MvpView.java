/*
 * Declares a view that builds its own presenter of the given type.
 */
package com.lanvitor.fengche.lib.basemvp;

public interface MvpView<V extends MvpPresenter> {

    V createPresenter();
}
