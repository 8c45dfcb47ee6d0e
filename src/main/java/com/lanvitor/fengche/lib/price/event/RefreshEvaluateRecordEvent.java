/*
 * Has no fields; the event's type alone is the whole message.
 */
package com.lanvitor.fengche.lib.price.event;

public class RefreshEvaluateRecordEvent {
}
