/*
 * Empty marker that CloseTargetHandler posts on the default EventBus; it holds no data.
 */
package com.lanvitor.fengche.event.report;

public class CloseEvent {
}
