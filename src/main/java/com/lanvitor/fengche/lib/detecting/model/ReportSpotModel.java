/*
 * One section of a detection report: a colour value, an English name, a Chinese title and a list
 * of spot entries. Each ReportSpotInfoDtoBean entry holds a big-area code, a small-area code, a
 * damage code and an image address. These share their field names with the code fields of the
 * dictionary classes, but nothing here checks them against the dictionary. Every member is a plain
 * getter or setter, with no validation or copying.
 */
package com.lanvitor.fengche.lib.detecting.model;

import java.util.List;

public class ReportSpotModel {

    /**
     * 该部分的颜色
     */
    private int color;

    /**
     * 该部分类型的英文名称
     */
    private String name;

    /**
     * 该部分类型的中文名称
     */
    private String title;

    /**
     * 具体列表数据
     */
    private List<ReportSpotInfoDtoBean> reportSpotInfoDto;

    /**
     * Kept as a raw int in whatever format the caller supplies, and 0 until set.
     */
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list reference itself, so a caller's changes show up in this model; it is
     * null until the setter runs.
     */
    public List<ReportSpotInfoDtoBean> getReportSpotInfoDto() {
        return reportSpotInfoDto;
    }

    public void setReportSpotInfoDto(List<ReportSpotInfoDtoBean> reportSpotInfoDto) {
        this.reportSpotInfoDto = reportSpotInfoDto;
    }

    /**
     * 具体列表数据
     */
    public static class ReportSpotInfoDtoBean {

        /**
         * 区域大分类Code
         */
        private String areaBigCode;

        /**
         * 区域小分类Code
         */
        private String areaSmallCode;

        /**
         * 伤痕程度
         */
        private String damageCode;

        /**
         * 图片地址
         */
        private String levelImg;

        /**
         * All four codes stay null until set; nothing here fills defaults.
         */
        public String getAreaBigCode() {
            return areaBigCode;
        }

        public void setAreaBigCode(String areaBigCode) {
            this.areaBigCode = areaBigCode;
        }

        public String getAreaSmallCode() {
            return areaSmallCode;
        }

        public void setAreaSmallCode(String areaSmallCode) {
            this.areaSmallCode = areaSmallCode;
        }

        public String getDamageCode() {
            return damageCode;
        }

        public void setDamageCode(String damageCode) {
            this.damageCode = damageCode;
        }

        public String getLevelImg() {
            return levelImg;
        }

        public void setLevelImg(String levelImg) {
            this.levelImg = levelImg;
        }
    }
}
