/*
 * Has no state; its explicit no-argument constructor does nothing beyond creating the object.
 */
package com.lanvitor.fengche.event;

public class RefreshH5Event {

    public RefreshH5Event() {
    }
}
