/*
 * Single-method callback handing a result of type T to its handler.
 */
package com.lanvitor.fengche.interfaces;

public interface OnResponse<T> {

    void handleResponse(T result);
}
