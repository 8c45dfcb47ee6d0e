/*
 * Empty class with no fields; an instance carries no data beyond its type.
 */
package com.lanvitor.fengche.event.findcar;

public class OpenProxyResultEvent {
}
