/*
 * An empty class with no fields or methods, so only its type carries meaning.
 */
package com.lanvitor.fengche.stockwarning.event;

public class LoadCompleteEvent {
}
