/*
 * Abstracts the RxJava schedulers for computation, I/O and UI work; each method is declared never
 * to return null.
 */
package com.lanvitor.fengche.trademarket.utils.schedulers;

import android.support.annotation.NonNull;

import rx.Scheduler;

public interface BaseSchedulerProvider {

    @NonNull
    Scheduler computation();

    @NonNull
    Scheduler io();

    @NonNull
    Scheduler ui();
}
