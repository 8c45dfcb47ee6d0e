/*
 * Names the request parameter keys for car-source queries as constants inside an annotation with
 * source retention. The annotation is not kept in class files, but its constants are usable
 * anywhere as QueryKey fields.
 */
package com.lanvitor.newsourcecar.entity;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 请求参数定义
 */
@Documented
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD, ElementType.LOCAL_VARIABLE})
@Retention(RetentionPolicy.SOURCE)
public @interface QueryKey {
    String keyword = "keyword";
    String city_code = "city_code";
    String province_code = "province_code";
    String brand_code = "brand_code";
    String car_age = "car_age";
    String car_price = "car_price";
    String car_mileage = "car_mileage";
    String car_emission = "car_emission";
    String car_inventory = "car_inventory";
    String car_color = "car_color";
    String car_type = "car_type";
    String car_gearbox = "car_gearbox";
    String car_order = "car_order";
    String car_orgin = "car_orgin";
    String car_source = "car_source";
    String car_volume = "car_volume";
    // Lists all 16 filter keys declared above, in its own order, with car_orgin and car_source
    // before car_gearbox and car_order. The paging keys size and pn are left out.
    String[] KEYS = new String[]{
            keyword,
            city_code,
            province_code,
            brand_code,
            car_age,
            car_price,
            car_mileage,
            car_emission,
            car_inventory,
            car_color,
            car_type,
            car_orgin,
            car_source,
            car_gearbox,
            car_order,
            car_volume
    };
    String size = "size";
    String pn = "pn";
}
