/*
 * Bag of public fields with no methods; callers read and write them directly, and carStatus is the
 * only non-string field.
 */
package com.lanvitor.cardetail.model;

public class CardInfoModel {

    public String title;
    public String modelName;
    public String price;
    public String url;
    public String priceName;
    public String deposit;
    public String depositName;
    public int carStatus;
    public String protocol;
    public String contractUrl;

}
