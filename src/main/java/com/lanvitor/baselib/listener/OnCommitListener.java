/*
 * Single-method callback that receives one committed value of type T.
 */
package com.lanvitor.baselib.listener;

public interface OnCommitListener<T> {
    void onCommit(T value);
}
