/*
 * Contract for views: show or dismiss loading, and report an error.
 */
package com.lanvitor.fengche.trademarket;

public interface BaseView {

    void showLoading();

    void dismissLoading();

    void onError();

}
