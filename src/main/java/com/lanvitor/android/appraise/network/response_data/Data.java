/*
 * Generic serializable wrapper holding one payload of type T in its public data field.
 */
package com.lanvitor.android.appraise.network.response_data;

import java.io.Serializable;

public class Data<T> implements Serializable {
    public T data;
}
