/*
 * Async result callback: a value on success, or a message and throwable on failure.
 */
package com.lanvitor.lib.tangram.base;

public interface DataCallback<T> {
    void onSuccess(T data);
    void onFailure(String errorMsg, Throwable e);
}
