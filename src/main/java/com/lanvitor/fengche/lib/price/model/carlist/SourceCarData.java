/*
 * Holds the car-source list response: a list of CarBean listings plus one CarTag price range.
 * Several getters return placeholders for missing text: "-" for area, mileage and initial license,
 * "0.00万" for the original price, and "" for a null cover image. Other getters create an empty
 * object on first read and store it, so later calls get the same instance and callers can chain
 * calls without null checks. CarTag turns raw price strings into whole units of 10,000 (万),
 * rounding the upper bound up and the lower bound down. It then formats that range as a bracketed
 * code and as a display label.
 */
package com.lanvitor.fengche.lib.price.model.carlist;

import android.text.TextUtils;

import java.util.List;

/**
 * 车源列表API返回类
 */
public class SourceCarData {

    /**
     * Returned exactly as stored, with no default, so getCars can yield null when the list was
     * never set.
     */
    private List<CarBean> cars;
    private CarTag carTag;

    public List<CarBean> getCars() {
        return cars;
    }

    public void setCars(List<CarBean> cars) {
        this.cars = cars;
    }

    /**
     * Creates and keeps an empty CarTag on first read. An empty tag gives 0 for both bounds, so
     * getCode returns "[0]" and getValue returns "0万以上".
     */
    public CarTag getCarTag() {
        if (carTag == null) {
            carTag = new CarTag();
        }
        return carTag;
    }

    public void setCarTag(CarTag carTag) {
        this.carTag = carTag;
    }

    /**
     * One listing in the list. Most fields pass through unchanged. Only area, mileage,
     * initial_license, original_price and cover_image have text fallbacks, and only identity_plate
     * and wholesale_image are created on demand.
     */
    public static class CarBean {

        private String area;
        private String car_id;
        private String car_type;
        private String car_source;
        private int crawl_source;
        private String cover_image;
        private String mileage;
        private String model;
        private String original_price;
        private String real_price_word;
        private String time_word;
        private String wholeSale_mark;
        private int top_fix_timestamp;
        private int top_status;
        private String price_status_word;//定价状态
        private String top_count_down;//倒计时
        private ImageInfo identity_plate;
        private String seller_name;
        private String status;
        private int car_detail_condition;
        private int car_detail_condition_exist;
        private String detection_level;//是否进行过车源质检
        private int hide_wholesale_price;//是否隐藏参考售价
        private ImageInfo paimai_mark_image;
        private ImageInfo wholesale_image;
        private String initial_license;
        private String protocol;
        private String android_protocol;
        private String price_word;
        private String show_str_v1;//展示按钮配置特征码
        private String hide_wholesale_price_word;// 隐藏参考售价文案
        private String user_id;
        private String type_id_car_types;

        public String getCar_id() {
            return car_id;
        }

        public void setCar_id(String car_id) {
            this.car_id = car_id;
        }

        public String getTime_word() {
            return time_word;
        }

        public void setTime_word(String time_word) {
            this.time_word = time_word;
        }

        public String getPrice_word() {
            return price_word;
        }

        public void setPrice_word(String price_word) {
            this.price_word = price_word;
        }

        /**
         * Unlike identity_plate and wholesale_image, this image has no lazy default, so callers
         * must null-check it before reading its url.
         */
        public ImageInfo getPaimai_mark_image() {
            return paimai_mark_image;
        }

        public void setPaimai_mark_image(ImageInfo paimai_mark_image) {
            this.paimai_mark_image = paimai_mark_image;
        }

        public String getProtocol() {
            return protocol;
        }

        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }

        public String getAndroid_protocol() {
            return android_protocol;
        }

        public void setAndroid_protocol(String android_protocol) {
            this.android_protocol = android_protocol;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType_id_car_types() {
            return type_id_car_types;
        }

        public void setType_id_car_types(String type_id_car_types) {
            this.type_id_car_types = type_id_car_types;
        }

        public String getInitial_license() {
            // TextUtils.isEmpty is true for both null and "", so either case shows "-".
            if (TextUtils.isEmpty(initial_license)) {
                return "-";
            }
            return initial_license;
        }

        public void setInitial_license(String initial_license) {
            this.initial_license = initial_license;
        }

        public String getArea() {
            if (TextUtils.isEmpty(area)) {
                return "-";
            }
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getMileage() {
            if (TextUtils.isEmpty(mileage)) {
                return "-";
            }
            return mileage;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        /**
         * Creates and stores an ImageInfo on first read. Its url, width and height are all null,
         * so callers still check the url before loading it.
         */
        public ImageInfo getIdentity_plate() {
            if (identity_plate == null) {
                identity_plate = new ImageInfo();
            }
            return identity_plate;
        }

        public void setIdentity_plate(ImageInfo identity_plate) {
            this.identity_plate = identity_plate;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public String getCar_type() {
            return car_type;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
        }

        public String getCar_source() {
            return car_source;
        }

        public void setCar_source(String car_source) {
            this.car_source = car_source;
        }

        public int getCrawl_source() {
            return crawl_source;
        }

        public void setCrawl_source(int crawl_source) {
            this.crawl_source = crawl_source;
        }

        /**
         * Only null is replaced here. An empty string is returned as is, unlike area or mileage,
         * which map "" to "-".
         */
        public String getCover_image() {
            if (cover_image == null) {
                return "";
            }
            return cover_image;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getHide_wholesale_price() {
            return hide_wholesale_price;
        }

        public void setHide_wholesale_price(int hide_wholesale_price) {
            this.hide_wholesale_price = hide_wholesale_price;
        }

        public String getHide_wholesale_price_word() {
            return hide_wholesale_price_word;
        }

        public void setHide_wholesale_price_word(String hide_wholesale_price_word) {
            this.hide_wholesale_price_word = hide_wholesale_price_word;
        }

        public String getReal_price_word() {
            return real_price_word;
        }

        public void setReal_price_word(String real_price_word) {
            this.real_price_word = real_price_word;
        }

        /**
         * Null or empty both become the placeholder "0.00万". Callers cannot tell a missing price
         * from that text.
         */
        public String getOriginal_price() {
            if (TextUtils.isEmpty(original_price)) {
                return "0.00万";
            }
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        /**
         * Same lazy pattern as getIdentity_plate: the created ImageInfo is kept, so a later
         * setWholesale_image(null) followed by a read creates a fresh one.
         */
        public ImageInfo getWholesale_image() {
            if (wholesale_image == null) {
                wholesale_image = new ImageInfo();
            }
            return wholesale_image;
        }

        public void setWholesale_image(ImageInfo wholesale_image) {
            this.wholesale_image = wholesale_image;
        }

        public String getWholeSale_mark() {
            return wholeSale_mark;
        }

        public void setWholeSale_mark(String wholeSale_mark) {
            this.wholeSale_mark = wholeSale_mark;
        }

        public String getShow_str_v1() {
            return show_str_v1;
        }

        public void setShow_str_v1(String show_str_v1) {
            this.show_str_v1 = show_str_v1;
        }

        public int getCar_detail_condition() {
            return car_detail_condition;
        }

        public void setCar_detail_condition(int car_detail_condition) {
            this.car_detail_condition = car_detail_condition;
        }

        public int getCar_detail_condition_exist() {
            return car_detail_condition_exist;
        }

        public void setCar_detail_condition_exist(int car_detail_condition_exist) {
            this.car_detail_condition_exist = car_detail_condition_exist;
        }

        public int getTop_fix_timestamp() {
            return top_fix_timestamp;
        }

        public void setTop_fix_timestamp(int top_fix_timestamp) {
            this.top_fix_timestamp = top_fix_timestamp;
        }

        public int getTop_status() {
            return top_status;
        }

        public void setTop_status(int top_status) {
            this.top_status = top_status;
        }

        public String getTop_count_down() {
            return top_count_down;
        }

        public void setTop_count_down(String top_count_down) {
            this.top_count_down = top_count_down;
        }

        public String getDetection_level() {
            return detection_level;
        }

        public void setDetection_level(String detection_level) {
            this.detection_level = detection_level;
        }

        public String getPrice_status_word() {
            return price_status_word;
        }

        public void setPrice_status_word(String price_status_word) {
            this.price_status_word = price_status_word;
        }

        /**
         * Width and height are kept as strings, so callers parse them and must handle null or
         * non-numeric text.
         */
        public static class ImageInfo {
            private String height;
            private String url;
            private String width;

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getWidth() {
                return width;
            }

            public void setWidth(String width) {
                this.width = width;
            }
        }
    }

    /**
     * The raw bounds are stored as strings and converted on every read, so getCode and getValue
     * each parse max_price twice.
     */
    public static class CarTag {
        private String max_price;
        private String min_price;

        /**
         * Divides by 10,000 and rounds up, e.g. "125000" gives 12.5, which becomes 13, while
         * "120000" gives exactly 12. Double.parseDouble throws NumberFormatException on text that
         * is not a number. A result of 0 is treated by getCode and getValue as "no upper bound".
         */
        public long getMax_price() {
            if (TextUtils.isEmpty(max_price)) {
                return 0;
            }
            return (long) Math.ceil(Double.parseDouble(max_price) / 10000);
        }

        public void setMax_price(String max_price) {
            this.max_price = max_price;
        }

        /**
         * Rounds down, e.g. "85000" gives 8.5, which becomes 8. Rounding the two bounds outward
         * keeps the shown range wide enough to cover both raw prices.
         */
        public long getMin_price() {
            if (TextUtils.isEmpty(min_price)) {
                return 0;
            }
            return (long) Math.floor(Double.parseDouble(min_price) / 10000);
        }

        public void setMin_price(String min_price) {
            this.min_price = min_price;
        }

        /**
         * With min 8 and max 13 this returns "[8,13]". When max is 0, from an empty string or any
         * value of 0, only the lower bound is kept: "[8]".
         */
        public String getCode() {
            if (getMax_price() != 0) {
                return "[" + getMin_price() + "," + getMax_price() + "]";
            }
            return "[" + getMin_price() + "]";
        }

        /**
         * The display text pairs with getCode: min 8 and max 13 give "8-13万", while a max of 0
         * gives "8万以上".
         */
        public String getValue() {
            if (getMax_price() != 0) {
                return getMin_price() + "-" + getMax_price() + "万";
            }
            return getMin_price() + "万以上";
        }
    }
}
