/*
 * Holds one car listing's raw fields: ids, seller flags, location, specs, prices, dates and
 * images. It is plain getters and setters with no logic. Some values are kept in paired forms,
 * such as a date string and a timestamp, or a hidden price string and a numeric wholesale price,
 * and nothing keeps each pair in step. Each boolean flag has two getters that return the same
 * field. Wrapper-typed prices and dates may be null, while int counts default to 0.
 */
package com.lanvitor.cardetail.entity;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class CarEntity {

    private String id;//车的ID

    /**
     * in_sale and view_num are ints that default to 0, so an unset value reads the same as zero.
     */
    private int in_sale; //上架状态
    private int view_num;//浏览次数
    private String series_code;//车系code
    private String model_code;//车型code
    private String brand_code;//品牌code
    private String model_name;//车型名称
    /**
     * These three strings are stored as given, with no format or null checks.
     */
    private String city_code;
    private String allNetProtocol;
    private String saler_id;
    private String name;//用户姓名
    private String phone;
    /**
     * This is a String, while wholesale_price below is a Double. They are set independently and
     * never converted into each other here.
     */
    private String hidden_wholesale_price;//车辆隐藏的出价

    private String purpose; //车辆用途
    private String plate_city;//车牌所在城市
    private String check_province;//查询城市——车辆档案所在的省/自治区
    private String check_city;     //查询城市
    private String check_province_code; //查询城市code
    /**
     * These counts share names and types with fields in CarDisplayEntity.CarBaseDisplayModel.
     * Nothing in this class copies them across.
     */
    private int province_model_on_sale;//全域的车数量
    private int model_30_sold;
    private String car_describe; //车辆描述

    //是否是车商帖子
    private boolean is_chehang;
    /**
     * is_chehang and is_personal are separate flags. The code does not stop both from being true,
     * or both false, at once.
     */
    private boolean is_personal;//是否是个人帖子
    private boolean is_collection;//是否被收藏
    private String share_url;
    private String huanxinID;//车商和个人环信的ID

    private String user_id;//车辆所属userID

    private String order_status;//交易状态
    private String color; //车身颜色
    private String gearbox;//变速箱
    private String emissions;//排放标准(国I，国II
    private String volume;//排量 ("2395")
    private String freight;//运费
    private boolean is_report;// 是否有检测报告
    private boolean is_show_wholesale;// 是否能出价

    /**
     * mileage is null until set, and unboxing it to double would throw NullPointerException.
     */
    private Double mileage; //里程(公里)
    /**
     * The date string and the timestamp below are set separately. Changing one does not update the
     * other.
     */
    private String first_license_plate_date;//首次上牌日期('2003-05')
    private Long first_license_plate_date_timestamp;//首次上牌日期时间戳(1493280000)
    /**
     * All four prices are Double and may be null. Callers must check for null before doing
     * arithmetic or formatting.
     */
    private Double wholesale_price;//批发价
    private Double sale_price;// 个人零售价
    private Double new_car_price;//新车指导价
    private Double recommend_sale_price;//推荐零售价

    private String inventory_date;//车源入库时间
    private String update_time;//最近更新时间
    /**
     * crawl_source is an int that defaults to 0.
     */
    private int crawl_source;// 车源来源
    /**
     * imgs holds the list passed to setImgs itself, not a copy.
     */
    private List<String> imgs;//车辆图片地址

    public String getCheck_province() {
        return check_province;
    }

    public void setCheck_province(String check_province) {
        this.check_province = check_province;
    }

    public String getCheck_province_code() {
        return check_province_code;
    }

    public void setCheck_province_code(String check_province_code) {
        this.check_province_code = check_province_code;
    }

    public int getProvince_model_on_sale() {
        return province_model_on_sale;
    }

    public void setProvince_model_on_sale(int province_model_on_sale) {
        this.province_model_on_sale = province_model_on_sale;
    }

    public String getAllNetProtocol() {
        return allNetProtocol;
    }

    public void setAllNetProtocol(String allNetProtocol) {
        this.allNetProtocol = allNetProtocol;
    }

    public int getModel_30_sold() {
        return model_30_sold;
    }

    public void setModel_30_sold(int model_30_sold) {
        this.model_30_sold = model_30_sold;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getCar_describe() {
        return car_describe;
    }

    public void setCar_describe(String car_describe) {
        this.car_describe = car_describe;
    }

    /**
     * getCheck_city and setCheck_city are split by the city_code accessors, but check_city and
     * city_code are two distinct fields.
     */
    public String getCheck_city() {
        return check_city;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public void setCheck_city(String check_city) {
        this.check_city = check_city;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getEmissions() {
        return emissions;
    }

    public void setEmissions(String emissions) {
        this.emissions = emissions;
    }

    public String getFirst_license_plate_date() {
        return first_license_plate_date;
    }

    public void setFirst_license_plate_date(String first_license_plate_date) {
        this.first_license_plate_date = first_license_plate_date;
    }

    /**
     * This returns a Long that may be null, unlike the primitive counts.
     */
    public Long getFirst_license_plate_date_timestamp() {
        return first_license_plate_date_timestamp;
    }

    public void setFirst_license_plate_date_timestamp(Long first_license_plate_date_timestamp) {
        this.first_license_plate_date_timestamp = first_license_plate_date_timestamp;
    }

    /**
     * isIs_chehang() and is_chehang() below both return the same field. Only setIs_chehang writes
     * it.
     */
    public boolean isIs_chehang() {
        return is_chehang;
    }

    public boolean isIs_personal() {
        return is_personal;
    }

    public String getHuanxinID() {
        return huanxinID;
    }

    public void setHuanxinID(String huanxinID) {
        this.huanxinID = huanxinID;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    /**
     * This duplicates isIs_chehang(). Either getter gives the same value.
     */
    public boolean is_chehang() {
        return is_chehang;
    }

    public void setIs_chehang(boolean is_chehang) {
        this.is_chehang = is_chehang;
    }

    public boolean is_personal() {
        return is_personal;
    }

    public void setIs_personal(boolean is_personal) {
        this.is_personal = is_personal;
    }

    public String getSaler_id() {
        return saler_id;
    }

    public void setSaler_id(String saler_id) {
        this.saler_id = saler_id;
    }

    public String getHidden_wholesale_price() {
        return hidden_wholesale_price;
    }

    public void setHidden_wholesale_price(String hidden_wholesale_price) {
        this.hidden_wholesale_price = hidden_wholesale_price;
    }

    /**
     * is_collection(), is_report() and is_show_wholesale() return the same fields as
     * isIs_collection(), isIs_report() and isIs_show_wholesale() further down.
     */
    public boolean is_collection() {
        return is_collection;
    }

    public boolean is_report() {
        return is_report;
    }

    public boolean is_show_wholesale() {
        return is_show_wholesale;
    }

    public String getBrand_code() {
        return brand_code;
    }

    public void setBrand_code(String brand_code) {
        this.brand_code = brand_code;
    }

    public String getSeries_code() {
        return series_code;
    }

    public void setSeries_code(String series_code) {
        this.series_code = series_code;
    }

    public String getModel_code() {
        return model_code;
    }

    public void setModel_code(String model_code) {
        this.model_code = model_code;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public int getCrawl_source() {
        return crawl_source;
    }

    public void setCrawl_source(int crawl_source) {
        this.crawl_source = crawl_source;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getGearbox() {
        return gearbox;
    }

    public void setGearbox(String gearbox) {
        this.gearbox = gearbox;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIn_sale() {
        return in_sale;
    }

    public void setIn_sale(int in_sale) {
        this.in_sale = in_sale;
    }

    public String getInventory_date() {
        return inventory_date;
    }

    public void setInventory_date(String inventory_date) {
        this.inventory_date = inventory_date;
    }

    /**
     * Paired with is_collection() above. Both read the field that setIs_collection writes.
     */
    public boolean isIs_collection() {
        return is_collection;
    }

    public void setIs_collection(boolean is_collection) {
        this.is_collection = is_collection;
    }

    public boolean isIs_report() {
        return is_report;
    }

    public void setIs_report(boolean is_report) {
        this.is_report = is_report;
    }

    public boolean isIs_show_wholesale() {
        return is_show_wholesale;
    }

    public void setIs_show_wholesale(boolean is_show_wholesale) {
        this.is_show_wholesale = is_show_wholesale;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getNew_car_price() {
        return new_car_price;
    }

    public void setNew_car_price(Double new_car_price) {
        this.new_car_price = new_car_price;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPlate_city() {
        return plate_city;
    }

    public void setPlate_city(String plate_city) {
        this.plate_city = plate_city;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public Double getRecommend_sale_price() {
        return recommend_sale_price;
    }

    public void setRecommend_sale_price(Double recommend_sale_price) {
        this.recommend_sale_price = recommend_sale_price;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getView_num() {
        return view_num;
    }

    public void setView_num(int view_num) {
        this.view_num = view_num;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public Double getMileage() {
        return mileage;
    }

    public void setMileage(Double mileage) {
        this.mileage = mileage;
    }

    public Double getWholesale_price() {
        return wholesale_price;
    }

    public void setWholesale_price(Double wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    public Double getSale_price() {
        return sale_price;
    }

    public void setSale_price(Double sale_price) {
        this.sale_price = sale_price;
    }

    public List<String> getImgs() {
        return imgs;
    }

    /**
     * The given list is stored by reference, so later changes to it show through getImgs.
     */
    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
