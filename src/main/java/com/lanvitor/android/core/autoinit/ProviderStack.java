/*
 * Wraps a ProviderList; push inserts at position 0, so the most recently pushed provider sits
 * first.
 */
package com.lanvitor.android.core.autoinit;

import unnamed.ProviderList;

public class ProviderStack {
    private ProviderList stack;

    public ProviderStack(ProviderList stack) {
        this.stack = stack;
    }

    public void push(ParamsProvider provider) {
        stack.add(0, provider);
    }
}
