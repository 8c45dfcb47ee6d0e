/*
 * Names the filter keys as string constants (implicitly public static final), matching keys
 * FilterParamsManager reads, such as brand_code and province_code. SOURCE retention means the
 * annotation itself is discarded at compile time; only its constants are of use at runtime.
 */
package com.lanvitor.sdk.subscribe.model;

import android.support.annotation.Keep;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.METHOD,ElementType.PARAMETER,ElementType.FIELD,ElementType.LOCAL_VARIABLE})
@Keep
public @interface QueryKey {
    String car_source="car_source";
    String car_order="car_order";
    String car_type="car_type";
    String brand_code="brand_code";
    String car_orgin="car_orgin";
    String car_price="car_price";
    String car_mileage="car_mileage";
    String car_color="car_color";
    String car_volume="car_volume";
    String car_age="car_age";
    String car_emission="car_emission";
    String car_gearbox="car_gearbox";
    String car_inventory="car_inventory";
    String city_code="city_code";
    String province_code="province_code";
    String keyword="keyword";
    String list_request="list_request";
}
