/*
 * Empty class declaring no fields or methods, so it contributes nothing beyond Object.
 */
package com.lanvitor.fengche.lib.car.model.assess;

public class BaseModel  {
}
