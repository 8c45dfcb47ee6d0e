package com.lanvitor.baselib.filter.singlefilter.entity;

import java.io.Serializable;

/** One chosen area: province and city (a city code left empty means the whole province), the text shown for it, the kind of item it was picked from and when.
 * Sorted newest first (the fixed "all common areas" entry carries the largest time and stays first). */
public class ResultEntity implements Serializable, Comparable<ResultEntity> {
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String displayName;
    private String itemType;
    private long time;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public int compareTo(ResultEntity other) {
        return time == other.time ? 0 : (time > other.time ? -1 : 1);
    }
}
