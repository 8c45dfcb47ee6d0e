/*
 * Holder for the upshelf and reorganize warning views. Each view has a switch, a day threshold and
 * a car count. Days and counts are kept as Strings with no parsing, and switches stay false until
 * set.
 */
package com.lanvitor.fengche.stockwarning.model.sw;

/**
 * 处理上架预警，重整预警  页面层级
 */

public class StorePrepareData {


    /**
     * 上架预警 不动销天数 upshelf_day
     */
    private String upshelf_day;

    /**
     * 未重整天数  reorganizeDay
     */
    private String reorganizeDay;

    /**
     * 重整预警未重整车辆数 reorganize
     */
    private String reorganize;

    /**
     * 上架开关  upshelf_config
     */
    private boolean upshelf_config;

    /**
     * 重整开关 reorganize_config
     */
    private boolean reorganize_config;

    /**
     * 该天未上架 车辆数 upshelf_number
     */
    private String upshelf_number;

    /**
     * reorganize holds the reorganize car count, not a flag; the switch for this warning is
     * reorganize_config.
     */
    public String getReorganize() {
        return reorganize;
    }

    public void setReorganize(String reorganize) {
        this.reorganize = reorganize;
    }

    public String getUpshelf_day() {
        return upshelf_day;
    }

    public void setUpshelf_day(String upshelf_day) {
        this.upshelf_day = upshelf_day;
    }

    public boolean isReorganize_config() {
        return reorganize_config;
    }

    public void setReorganize_config(boolean reorganize_config) {
        this.reorganize_config = reorganize_config;
    }

    /**
     * This is the only camelCase field among the snake_case ones, so its accessors are
     * getReorganizeDay and setReorganizeDay rather than a reorganize_day form.
     */
    public String getReorganizeDay() {
        return reorganizeDay;
    }

    public void setReorganizeDay(String reorganizeDay) {
        this.reorganizeDay = reorganizeDay;
    }

    public boolean isUpshelf_config() {
        return upshelf_config;
    }

    public void setUpshelf_config(boolean upshelf_config) {
        this.upshelf_config = upshelf_config;
    }

    public String getUpshelf_number() {
        return upshelf_number;
    }

    public void setUpshelf_number(String upshelf_number) {
        this.upshelf_number = upshelf_number;
    }
}
