package com.lanvitor.fengche.sdk.settinglibrary.dealer.request;

/**
 * The settings library's name for the home module's request callback (the same interface):
 * onSuccess with the data, or onFailure.
 */
public interface RequestCallback<T> extends com.lanvitor.fengche.sdk.mainmodule.network.request.RequestCallback<T> {
}
