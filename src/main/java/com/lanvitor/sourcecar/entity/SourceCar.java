/*
 * Holds a nested tree of plain mutable beans: SourceCar wraps one DataBean, which carries two
 * integer counters and a list of CarListBean entries, and each entry may point to four small beans
 * that each hold a url, width and height. Each method reads or writes one field and nothing else,
 * so no value is checked and no field depends on another. Each getter returns the stored reference
 * itself, so a list or nested bean read from here and then changed is changed for every other
 * holder too.
 */
package com.lanvitor.sourcecar.entity;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class SourceCar {
    /**
     * Stays null until setData is called, so callers must check getData() for null before reading
     * counts or the list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each nested bean is a static class, so it can be created on its own without an enclosing
     * SourceCar instance.
     */
    @Keep
    public static class DataBean {
        /**
         * An int defaults to 0 when never set, so a zero count cannot be told apart from a count
         * that was never filled.
         */
        private int count;
        private int rec_tag;
        /**
         * Nothing ties count to the size of car_list; count can hold any number, whatever the list
         * length.
         */
        private List<CarListBean> car_list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getRec_tag() {
            return rec_tag;
        }

        public void setRec_tag(int rec_tag) {
            this.rec_tag = rec_tag;
        }

        /**
         * Returns the list itself, not a copy, and null when never set, so callers must null-check
         * before iterating.
         */
        public List<CarListBean> getCar_list() {
            return car_list;
        }

        /**
         * Stores the caller's list reference as is, so later changes the caller makes to that list
         * show up here too.
         */
        public void setCar_list(List<CarListBean> car_list) {
            this.car_list = car_list;
        }

        /**
         * One entry of car_list; its fields are left as the setters put them, with String and bean
         * fields null and numbers 0 or false until set.
         */
        @Keep
        public static class CarListBean {
            /**
             * The id is kept as a String, so two ids compare by equals on the text, and a value
             * like "007" stays distinct from "7".
             */
            private String car_id;
            private String model;
            /**
             * Mileage, license and area are Strings, not numbers, so sorting or arithmetic on them
             * needs the caller to parse them first.
             */
            private String mileage;
            private String initial_license;
            private String area;
            private String detection_level;
            private IdentityPlateBean identity_plate;
            private String seller_name;
            private String car_type;
            private String car_source;
            /**
             * Unlike car_source just above, which is a String, crawl_source is an int, so the two
             * cannot be compared directly without converting one.
             */
            private int crawl_source;
            private String cover_image;
            private String user_id;
            private WholesaleImageBean wholesale_image;
            private String wholeSale_mark;
            /**
             * These three booleans default to false when never set, so an unset flag reads the
             * same as an explicit false.
             */
            private boolean is_support_warranty;
            private boolean is_support_loan;
            private boolean is_detection_pass;
            private int read_status;
            private String protocol;
            private String android_protocol;
            /**
             * status, read_status and crawl_source are plain ints with no range check; any int
             * value can be stored and read back.
             */
            private int status;
            private String show_str_v1;
            private String element_type;//文章还是视频
            private String time_word;
            private String price_word;
            private String original_price;
            private PaimaiMarkImageBean paimai_mark_image;
            private String text_message;
            private String price_status_word;
            /**
             * Each of the four image fields points to its own bean type; they share the same url,
             * width and height shape but are distinct classes, so one cannot be assigned to
             * another.
             */
            private TopPlate top_plate;

            public TopPlate getTop_plate() {
                return top_plate;
            }

            public void setTop_plate(TopPlate top_plate) {
                this.top_plate = top_plate;
            }

            /**
             * Its field is declared further down, after the accessors; Java lets members appear in
             * any order, so this works the same as if it were declared above.
             */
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

            /**
             * Paired with the String form below; the two are set separately and nothing keeps them
             * in step with each other.
             */
            private int hide_wholesale_price;
            private String hide_wholesale_price_word;

            public String getPrice_status_word() {
                return price_status_word;
            }

            public void setPrice_status_word(String price_status_word) {
                this.price_status_word = price_status_word;
            }

            public String getText_message() {
                return text_message;
            }

            public void setText_message(String text_message) {
                this.text_message = text_message;
            }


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

            public String getOriginal_price() {
                return original_price;
            }

            public void setOriginal_price(String original_price) {
                this.original_price = original_price;
            }

            public PaimaiMarkImageBean getPaimai_mark_image() {
                return paimai_mark_image;
            }

            public void setPaimai_mark_image(PaimaiMarkImageBean paimai_mark_image) {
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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getInitial_license() {
                return initial_license;
            }

            public void setInitial_license(String initial_license) {
                this.initial_license = initial_license;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getMileage() {
                return mileage;
            }

            public void setMileage(String mileage) {
                this.mileage = mileage;
            }

            public String getDetection_level() {
                return detection_level;
            }

            public void setDetection_level(String detection_level) {
                this.detection_level = detection_level;
            }

            public IdentityPlateBean getIdentity_plate() {
                return identity_plate;
            }

            public void setIdentity_plate(IdentityPlateBean identity_plate) {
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

            public String getCover_image() {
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

            public WholesaleImageBean getWholesale_image() {
                return wholesale_image;
            }

            public void setWholesale_image(WholesaleImageBean wholesale_image) {
                this.wholesale_image = wholesale_image;
            }

            public String getWholeSale_mark() {
                return wholeSale_mark;
            }

            public void setWholeSale_mark(String wholeSale_mark) {
                this.wholeSale_mark = wholeSale_mark;
            }

            /**
             * Named with a second "is" because the field itself already begins with is_, following
             * the JavaBean rule that a boolean getter is "is" plus the property name.
             */
            public boolean isIs_support_warranty() {
                return is_support_warranty;
            }

            public void setIs_support_warranty(boolean is_support_warranty) {
                this.is_support_warranty = is_support_warranty;
            }

            public boolean isIs_support_loan() {
                return is_support_loan;
            }

            public void setIs_support_loan(boolean is_support_loan) {
                this.is_support_loan = is_support_loan;
            }

            public boolean isIs_detection_pass() {
                return is_detection_pass;
            }

            public void setIs_detection_pass(boolean is_detection_pass) {
                this.is_detection_pass = is_detection_pass;
            }

            public String getShow_str_v1() {
                return show_str_v1;
            }

            public void setShow_str_v1(String show_str_v1) {
                this.show_str_v1 = show_str_v1;
            }

            public int getRead_status() {
                return read_status;
            }

            public void setRead_status(int read_status) {
                this.read_status = read_status;
            }

            public String getElement_type() {
                return element_type;
            }

            public void setElement_type(String element_type) {
                this.element_type = element_type;
            }

            /**
             * An image reference with pixel size; width and height default to 0 and are not
             * checked, so a caller scaling by them must guard against 0.
             */
            @Keep
            public static class WholesaleImageBean {
                private String url;
                private int width;
                private int height;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public int getWidth() {
                    return width;
                }

                public void setWidth(int width) {
                    this.width = width;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }
            }

            /**
             * The same three-field shape as WholesaleImageBean, kept as a separate type for the
             * identity_plate field.
             */
            @Keep
            public static class IdentityPlateBean {
                private String url;
                private int width;
                private int height;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public int getWidth() {
                    return width;
                }

                public void setWidth(int width) {
                    this.width = width;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }
            }

            /**
             * The same three-field shape again, used only by the paimai_mark_image field.
             */
            @Keep
            public static class PaimaiMarkImageBean {

                private String url;
                private int width;
                private int height;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public int getWidth() {
                    return width;
                }

                public void setWidth(int width) {
                    this.width = width;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }
            }

            public static final class TopPlate {

                private String url;
                private int width;
                private int height;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public int getWidth() {
                    return width;
                }

                public void setWidth(int width) {
                    this.width = width;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }
            }
        }
    }
}
