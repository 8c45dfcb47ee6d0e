/*
 * Pairs a brand name with the list of CarData shown under it.
 */
package com.lanvitor.sass.themecart.model.dto;

import com.lanvitor.sass.themecart.model.CarData;

import java.util.List;

public class CarListDTO {

    public String brandName;
    public List<CarData> carList;

}
