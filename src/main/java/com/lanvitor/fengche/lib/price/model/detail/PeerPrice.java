/*
 * Plain holder of peer-price fields: the counts num, modelnum and seriesnum, a label, and city and
 * province code/label pairs. Every accessor passes values through unchanged, so absent fields read
 * null.
 */
package com.lanvitor.fengche.lib.price.model.detail;

public class PeerPrice {

    /**
     * The counts are kept as strings, so callers parse them and must handle null or non-numeric
     * text.
     */
    private String num;
    private String label;
    private String modelnum;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getSeriesnum() {
        return seriesnum;
    }

    public void setSeriesnum(String seriesnum) {
        this.seriesnum = seriesnum;
    }

    private String seriesnum;
    private String cityCode;
    private String cityLabel;
    private String provinceCode;
    private String provinceLabel;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getModelnum() {
        return modelnum;
    }

    public void setModelnum(String modelnum) {
        this.modelnum = modelnum;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityLabel() {
        return cityLabel;
    }

    public void setCityLabel(String cityLabel) {
        this.cityLabel = cityLabel;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceLabel() {
        return provinceLabel;
    }

    public void setProvinceLabel(String provinceLabel) {
        this.provinceLabel = provinceLabel;
    }
}
