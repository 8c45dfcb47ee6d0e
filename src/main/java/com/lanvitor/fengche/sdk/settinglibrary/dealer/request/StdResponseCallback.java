package com.lanvitor.fengche.sdk.settinglibrary.dealer.request;

/**
 * The settings library's name for the standard-answer callback of the appraisal library (the
 * same class): success data goes to onSuccess, failures to onError.
 */
public abstract class StdResponseCallback<T> extends com.lanvitor.android.appraise.network.StdResponseCallback<T> {
}
