/*
 * Plain holder for one car's display fields plus a store string. It cannot be parceled, and its
 * constructor sets every field.
 */
package com.lanvitor.fengche.marketing.model.specialcar;

public class TGCar {


    public String id;
    public String img;//圖片
    public String priceWan;//顯示價格
    public String price;
    public String modelCode;
    public String modelName;//车型名称

    public String cityName;

    public boolean tangeche;//唐格車
    public String downPayment;
    public String downPaymentWan;
    public String installment;
    public String mileageWan;
    public String firstLicensePlateDate;
    public String store;

    /**
     * Only id takes the argument, and it may be null. Every other string starts empty and tangeche
     * starts false, so those fields are never null until reassigned.
     */
    public TGCar(String id) {
        this.id = id;
        this.img = "";
        this.priceWan = "";
        this.price = "";
        this.modelCode = "";
        this.modelName = "";
        this.cityName = "";
        this.tangeche = false;
        this.downPayment = "";
        this.downPaymentWan = "";
        this.installment = "";
        this.mileageWan = "";
        this.firstLicensePlateDate = "";
        this.store = "";
    }
}
