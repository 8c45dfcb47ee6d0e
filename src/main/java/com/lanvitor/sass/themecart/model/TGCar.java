package com.lanvitor.sass.themecart.model;

public class TGCar {
    public String id;
    //汽车图片地址
    public String img;
    //售价 万元（数量）
    public String priceWan;
    //售价 元（数量）
    public String price;
    //车辆所属品牌
    public String modelCode;
    //车辆所属车系
    public String modelName;
    //城市名
    public String cityName;
    //是否为唐车车源
    public boolean tangeche;
    //首付金额 （数量）
    public String downPayment;
    //首付金额 万元
    public String downPaymentWan;
    //月供
    public String installment;
    //里程（万）
    public String mileageWan;
    //上牌时间
    public String firstLicensePlateDate;
    //门店名称
    public String store;

    /**
     * Every text field starts as an empty string rather than null, so display code can use them
     * without null checks; only id comes from the caller.
     */
    public TGCar(String id){
        this.id = id;
        img = "";
        priceWan = "";
        price = "";
        modelCode = "";
        modelName = "";
        cityName = "";
        tangeche = false;
        //首付金额 （数量）
        downPayment = "";
        //首付金额 万元
        downPaymentWan = "";
        //月供
        installment = "";
        //里程（万）
        mileageWan = "";
        //上牌时间
        firstLicensePlateDate = "";
        //门店名称
        store = "";
    }
}
