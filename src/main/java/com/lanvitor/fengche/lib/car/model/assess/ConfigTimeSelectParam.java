/*
 * Carries the preselected time string and tag name for a selection page. The private constructor
 * makes getInstance the only way to build one.
 */
package com.lanvitor.fengche.lib.car.model.assess;

/**
 * 传入通用多列单选selectPage的init参数
 */
public class ConfigTimeSelectParam {
    public String time;//传入需要选中的选项
    public String name;//用标签名表示类型

    public static ConfigTimeSelectParam getInstance(String time, String name) {
        return new ConfigTimeSelectParam(time, name);
    }

    private ConfigTimeSelectParam(String time, String name) {
        this.time = time;
        this.name = name;
    }
}
