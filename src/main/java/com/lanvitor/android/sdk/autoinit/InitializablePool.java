package com.lanvitor.android.sdk.autoinit;

import android.content.Context;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Runs the collected SDK initializations: each after the SDKs it depends on (the order of
 * AutoInitSDK.sortInitializables), each with its own AutoInitContext, then the completion.
 */
class InitializablePool {

    private final Context context;
    private final Map<String, Initializable> initializables = new LinkedHashMap<>();

    InitializablePool(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    void addInitializable(Initializable initializable) {
        initializables.put(initializable.getSdkName(), initializable);
    }

    void start(Runnable onAllFinished) {
        Collection<Initializable> sorted = AutoInitSDK.sortInitializables(initializables);
        for (Initializable initializable : sorted) {
            long start = System.currentTimeMillis();
            initializable.init(new AutoInitSDK.AutoInitContextImpl(context, initializable.getSdkName()));
            AutoInitSDK.log("SDK '" + initializable.getSdkName() + "' (" + initializable.getDesc() + ") initialized in "
                    + (System.currentTimeMillis() - start) + "ms");
        }
        if (onAllFinished != null) {
            onAllFinished.run();
        }
    }
}
