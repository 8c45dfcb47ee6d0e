/*
 * Declares an interface with no methods, so it defines no requests.
 */
package com.lanvitor.fengche.api.dashboard;

public interface WorkbenchApi {
}
