package com.lanvitor.cardetail.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Cars recommended beside the one shown (same price range, same shop, the whole market), each as
 * the list shows it: name, picture, prices, city, mileage, first registration and update date.
 */
public class RecommandCarEntity implements Serializable {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean implements Serializable {
        private String id;
        private String name;
        private String pic_url;
        private String price_first;
        private String price_second;
        private String price_name;
        private String city_name;
        private String mileage;
        private String first_license_plate_date;
        private String last_update_date;
        private String certification_img;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getPrice_first() {
            return price_first;
        }

        public String getPrice_second() {
            return price_second;
        }

        public String getPrice_name() {
            return price_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getMileage() {
            return mileage;
        }

        public String getFirst_license_plate_date() {
            return first_license_plate_date;
        }

        public String getLast_update_date() {
            return last_update_date;
        }

        public String getCertification_img() {
            return certification_img;
        }
    }
}
