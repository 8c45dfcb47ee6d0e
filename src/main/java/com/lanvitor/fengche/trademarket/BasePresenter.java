/*
 * Contract for presenters: one unsubscribe call, no arguments or result.
 */
package com.lanvitor.fengche.trademarket;

public interface BasePresenter {

    void unsubscribe();

}
