/*
 * Contract for a shared single-value store with observer registration and clearing.
 */
package com.lanvitor.fengche.crm.belongsales.multi.repo;

public interface SimpleDataShare<T> {

    void registerObserver(Object observer);

    void unregisterObserver(Object observer);

    void clearData();

    void setData(T data);

    T getData();
}
