/*
 * Holds one promotion entry: a numeric id, a name, an image URL, text content and an activities
 * URL. Each is read and written through a plain getter and setter with no checks.
 */
package com.lanvitor.fengche.model.marketing;

public class WantSpreadModel {

    private String titleName;
    /**
     * The only numeric field. As a primitive it reads 0 until set, while the string fields read
     * null.
     */
    private int titleId;
    private String titleImageUrl;
    private String titleContent;
    private String titleActivitiesUrl;

    public String getTitleActivitiesUrl() {
        return titleActivitiesUrl;
    }

    public void setTitleActivitiesUrl(String titleActivitiesUrl) {
        this.titleActivitiesUrl = titleActivitiesUrl;
    }

    public String getTitleContent() {
        return titleContent;
    }

    public void setTitleContent(String titleContent) {
        this.titleContent = titleContent;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public String getTitleImageUrl() {
        return titleImageUrl;
    }

    public void setTitleImageUrl(String titleImageUrl) {
        this.titleImageUrl = titleImageUrl;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }
}
