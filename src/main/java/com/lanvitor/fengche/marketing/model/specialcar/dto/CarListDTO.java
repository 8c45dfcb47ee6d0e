/*
 * Response body for car-list lookups by ids or by brand: the cars and a brand name.
 */
package com.lanvitor.fengche.marketing.model.specialcar.dto;

import com.lanvitor.fengche.marketing.model.specialcar.CarData;

import java.util.List;

public class CarListDTO {

    public List<CarData> carList;

    public String brandName;


}
