/*
 * Offers a static setPresenter helper whose body does nothing.
 */
package com.lanvitor.fengche.crm.crmmvp;

public abstract class BaseViewDefaults {
    public static void setPresenter(BaseView view, Object presenter) {
    }
}
