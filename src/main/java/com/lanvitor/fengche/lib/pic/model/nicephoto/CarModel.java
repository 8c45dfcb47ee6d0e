/*
 * Plain holder pairing a car's picture URL with its car id, read by ShareModel.
 */
package com.lanvitor.fengche.lib.pic.model.nicephoto;

public class CarModel {
    public String picUrl;
    public String carId;
}
