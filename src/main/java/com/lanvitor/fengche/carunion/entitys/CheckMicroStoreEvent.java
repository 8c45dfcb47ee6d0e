/*
 * Carries no data, so only its type can signal anything to a receiver.
 */
package com.lanvitor.fengche.carunion.entitys;

public class CheckMicroStoreEvent {

}
