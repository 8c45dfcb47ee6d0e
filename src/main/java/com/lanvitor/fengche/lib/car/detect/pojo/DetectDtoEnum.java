/*
 * Fixed set of seven body areas, each with a sequence number, a code, a display name, an icon
 * drawable and an alias. DetectDto.genTemplateData copies these values into templates, and
 * ofNumber maps a number back to its area.
 */
package com.lanvitor.fengche.lib.car.detect.pojo;

import android.support.annotation.DrawableRes;

import com.lanvitor.fengche.lib.car.R;

public enum DetectDtoEnum {

    CAR_BODY(1, "carBody", "查定采集", R.drawable.detect_car_body_icon, "查定采集"),
    FRONT_AREA(2, "frontArea", "正前(车头)", R.drawable.detect_front_area_icon, "正前（车头）"),
    CAR_BODY_LEFT(3, "carBodyLeft", "左侧", R.drawable.detect_car_body_left_icon, "左侧"),
    CAR_BODY_RIGHT(4, "carBodyRight", "右侧", R.drawable.detect_car_body_right_icon, "右侧"),
    CAR_BODY_REAR(5, "carBodyRear", "正后(车尾)", R.drawable.detect_car_body_rear_icon, "正后（车尾）"),
    CAR_INTERIOR(6, "carInterior", "车内环境", R.drawable.detect_car_interior_icon, "车内环境"),
    /**
     * This bodyCode uses an underscore while the others use camel case; ReportInfoDto.proto
     * matches entries by exact bodyCode equality.
     */
    FUNCTIONAL_CONFIG(7, "functional_config", "功能配置", R.drawable.detect_functional_config_icon, "功能配置")
    ;


    public int number;
    public String bodyCode;
    public String bodyName;
    @DrawableRes
    public int    titleUrl;
    public String aliasName;

    DetectDtoEnum(int number, String bodyCode, String bodyName, int titleUrl, String aliasName) {
        this.number = number;
        this.bodyCode = bodyCode;
        this.bodyName = bodyName;
        this.titleUrl = titleUrl;
        this.aliasName = aliasName;
    }

    /**
     * Scans the constants in order and returns the first one with a matching number. A number
     * outside 1 to 7, such as 8, returns null.
     */
    public static DetectDtoEnum ofNumber(int i) {
        for (DetectDtoEnum item : DetectDtoEnum.values()){
            if (item.number == i){
                return item;
            }
        }
        return null;
    }
}
