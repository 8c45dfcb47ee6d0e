/*
 * Describes one car listing as plain data: identifiers, display strings, price and status words,
 * three nested image descriptions and a few integer codes. fromJson hands the whole JSON object to
 * Gson. No @SerializedName is used, so each key is matched to the field of exactly the same name.
 * The three nested entity classes share one url, width and height shape, and each is filled from
 * its own JSON object. All other methods store or return fields unchanged.
 */
package com.lanvitor.sdk.wallet.api.model;

import com.lanvitor.android.sdk.wallet.api.model.JsonConvertable;

import android.content.Context;

import com.google.gson.Gson;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class SourceCar implements JsonConvertable<SourceCar>, Serializable {

    /**
     * Field names are the JSON keys themselves, so renaming a field changes which key Gson reads
     * in fromJson.
     */
    private String collection_id;
    private String car_id;
    private String show_str_v1;
    private String time_word;
    private String price_word;
    private String protocol;
    private String android_protocol;
    private String initial_license;
    private String price_status_word;
    private String area;
    private String mileage;
    private String detection_level;
    private String original_price;
    /**
     * The mixed-case name means Gson reads the key "wholeSale_mark" exactly as spelled here.
     */
    private String wholeSale_mark;
    private String seller_name;
    private String car_source;
    private String car_type;
    /**
     * Nested objects stay null when their key is absent, so callers check them before reading url
     * or sizes.
     */
    private IdentityPlateEntity identity_plate;
    private WholesaleImageEntity wholesale_image;
    private String model;
    private String cover_image;
    private PaimaiMarkImageEntity paimai_mark_image;
    /**
     * Primitive ints read 0 when the key is missing, the same as an explicit 0 from the server.
     */
    private int crawl_source;
    private int read_status;
    private int status;
    private String element_type;
    private String text_message;
    private String reduce_price;

    /**
     * Accessors do no parsing: values that look numeric, such as prices and mileage, stay strings
     * here.
     */
    public String getReduce_price() {
        return reduce_price;
    }

    public void setReduce_price(String reduce_price) {
        this.reduce_price = reduce_price;
    }

    public String getElement_type() {
        return element_type;
    }

    public void setElement_type(String element_type) {
        this.element_type = element_type;
    }

    public String getText_message() {
        return text_message;
    }

    public void setText_message(String text_message) {
        this.text_message = text_message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCollection_id() {
        return collection_id;
    }

    public void setCollection_id(String collection_id) {
        this.collection_id = collection_id;
    }

    /**
     * Ignores both ctx and the receiver. Gson builds and returns a new SourceCar from the JSON
     * text, so the object this is called on keeps its old values. Badly typed values make Gson
     * throw its own unchecked exceptions, not JSONException.
     */
    @Override
    public SourceCar fromJson(Context ctx, JSONObject json) throws JSONException {
        return new Gson().fromJson(json.toString(),SourceCar.class);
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

    public String getInitial_license() {
        return initial_license;
    }

    public void setInitial_license(String initial_license) {
        this.initial_license = initial_license;
    }

    public int getRead_status() {
        return read_status;
    }

    public void setRead_status(int read_status) {
        this.read_status = read_status;
    }

    public String getPrice_status_word() {
        return price_status_word;
    }

    public void setPrice_status_word(String price_status_word) {
        this.price_status_word = price_status_word;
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

    public IdentityPlateEntity getIdentity_plate() {
        return identity_plate;
    }

    public void setIdentity_plate(IdentityPlateEntity identity_plate) {
        this.identity_plate = identity_plate;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getWholeSale_mark() {
        return wholeSale_mark;
    }

    public void setWholeSale_mark(String wholeSale_mark) {
        this.wholeSale_mark = wholeSale_mark;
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

    public WholesaleImageEntity getWholesale_image() {
        return wholesale_image;
    }

    public void setWholesale_image(WholesaleImageEntity wholesale_image) {
        this.wholesale_image = wholesale_image;
    }

    public PaimaiMarkImageEntity getPaimai_mark_image() {
        return paimai_mark_image;
    }

    public void setPaimai_mark_image(PaimaiMarkImageEntity paimai_mark_image) {
        this.paimai_mark_image = paimai_mark_image;
    }

    public String getShow_str_v1() {
        return show_str_v1;
    }

    public void setShow_str_v1(String show_str_v1) {
        this.show_str_v1 = show_str_v1;
    }

    /**
     * Filled by Gson from the identity_plate object's url, width and height keys; sizes missing
     * from that object stay 0.
     */
    public static class IdentityPlateEntity implements Serializable {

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
     * Same shape as IdentityPlateEntity, filled from the wholesale_image object.
     */
    public static class WholesaleImageEntity implements Serializable {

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
     * Same shape again, filled from the paimai_mark_image object.
     */
    public static class PaimaiMarkImageEntity implements Serializable {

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
