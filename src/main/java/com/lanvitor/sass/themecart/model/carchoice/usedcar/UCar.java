/*
 * Flattens a car into the id, image, title and price a list shows, taking them from raw values, a
 * UnionCarSourceEntity.CarData or a Car.
 */
package com.lanvitor.sass.themecart.model.carchoice.usedcar;

import com.lanvitor.sass.themecart.model.ext.Car;
import com.lanvitor.fengche.carunion.entitys.UnionCarSourceEntity;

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

    public UCar(UnionCarSourceEntity.CarData carData) {
        id = carData.getId();
        image = carData.getCarPic();
        title = carData.getName();
        price = carData.getSalePrice();
    }

    /**
     * Only this constructor sets originalCar. The price here is Car's formatted getPrice text, not
     * the raw field, so an empty price arrives as "0.00万".
     */
    public UCar(Car car) {
        id = car.getId();
        image = car.getPicUrl();
        title = car.getName();
        price = car.getPrice();
        originalCar = car;
    }
}
