/*
 * Declares the three setup steps a view implements: reading its intent, initializing, and binding
 * listeners.
 */
package com.lanvitor.sass.themecart.base;

public interface IBaseView {

    void obtainIntent();
    void init();
    void bindlistener();
}
