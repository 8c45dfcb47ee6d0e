/*
 * Generic holder that wraps one public value of any type in a field named data.
 */
package com.lanvitor.baselib.network.response_data;

public class Data<T> {
    public T data;
}
