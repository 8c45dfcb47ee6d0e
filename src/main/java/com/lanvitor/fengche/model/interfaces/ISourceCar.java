/*
 * Declares an empty interface with no methods, so implementing it only tags a class as this type.
 */
package com.lanvitor.fengche.model.interfaces;

public interface ISourceCar {
}
