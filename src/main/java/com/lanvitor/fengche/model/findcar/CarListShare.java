package com.lanvitor.fengche.model.findcar;

/**
 * The answer of the car-list share requests (getCarListShare); no caller reads its fields.
 */
public class CarListShare {
}
