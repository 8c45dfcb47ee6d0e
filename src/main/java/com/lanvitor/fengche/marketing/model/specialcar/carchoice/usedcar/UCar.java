/*
 * Flattens car records from two source types, or from raw values, into the id, image, title and
 * price that a list shows. Only the Car constructor keeps its source in originalCar, so it is null
 * otherwise.
 */
package com.lanvitor.fengche.marketing.model.specialcar.carchoice.usedcar;

import com.lanvitor.fengche.carunion.entitys.UnionCarSourceEntity;
import com.lanvitor.fengche.model.Car;

public class UCar {
    public String id;
    public String image;
    public String title;
    public String price;
    public Car originalCar;

    public UCar(String id, String image, String title, String price) {
        this.id = id;
        this.image = image;
        this.title = title;
        this.price = price;
    }
    /**
     * Uses the car picture as image and the sale price as price; a null data argument throws
     * NullPointerException at the first getter.
     */
    public UCar(UnionCarSourceEntity.CarData data) {
        this.id = data.getId();
        this.image = data.getCarPic();
        this.title = data.getName();
        this.price = data.getSalePrice();
    }
    public UCar(Car car) {
        this.id = car.getId();
        this.image = car.getPicUrl();
        this.title = car.getName();
        this.price = car.getPrice();
        this.originalCar = car;
    }
}
