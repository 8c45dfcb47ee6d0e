/*
 * Empty class with no fields; an instance carries no data beyond its own type.
 */
package com.lanvitor.fengche.event;

public class ShowPopevent {
}
