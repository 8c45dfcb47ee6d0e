/*
 * Public-field holder for car share data, with price, mileage and registration date as plain
 * Strings and the images as a string list.
 */
package com.lanvitor.sccwebviewlib.model;

import java.util.List;

public class ShareMeituModel {
    public String avatarUrl;
    public String brand;
    public String carId;
    public String carUrl;
    public String firstRegisterDate;
    public List<String> imgs;
    public String mile;
    public String model;
    public String price;
    public String series;
}
