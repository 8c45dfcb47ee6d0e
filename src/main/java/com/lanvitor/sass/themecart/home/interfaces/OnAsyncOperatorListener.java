/*
 * Generic callback with one method that receives a finished result of type T.
 */
package com.lanvitor.sass.themecart.home.interfaces;

public interface OnAsyncOperatorListener<T> {

    void onFinished(T object);

}
