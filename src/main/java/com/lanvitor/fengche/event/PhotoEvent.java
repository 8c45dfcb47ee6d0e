/*
 * Has no fields or methods; an instance carries only its type.
 */
package com.lanvitor.fengche.event;

public class PhotoEvent {
}
