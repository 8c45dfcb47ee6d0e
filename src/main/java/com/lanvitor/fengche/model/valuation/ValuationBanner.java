/*
 * Plain data holder for the valuation banner state: the banner link, the application flags and id,
 * and the permission, visibility and shop-support flags. Each field has a plain getter and setter
 * with no checks, so every boolean starts false and every string starts null until it is set.
 */
package com.lanvitor.fengche.model.valuation;

public class ValuationBanner {

    private String banner;      // 车估banner链接
    private boolean firstApply; // 是否第一次申请
    private boolean applyStatus;// 申请状态
    private String applyId;     // 申请ID

    private boolean done;
    private boolean hasPermission;// 是否有车估权限
    private boolean bannerVisible; //banner是否可见
    private boolean shopSupport; // 门店是否支持车估

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public boolean isFirstApply() {
        return firstApply;
    }

    public void setFirstApply(boolean firstApply) {
        this.firstApply = firstApply;
    }

    /**
     * A boolean despite its name, so the application status can only be reported as true or false.
     */
    public boolean isApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(boolean applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public boolean isHasPermission() {
        return hasPermission;
    }

    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
    }

    public boolean isBannerVisible() {
        return bannerVisible;
    }

    public void setBannerVisible(boolean bannerVisible) {
        this.bannerVisible = bannerVisible;
    }

    public boolean isShopSupport() {
        return shopSupport;
    }

    public void setShopSupport(boolean shopSupport) {
        this.shopSupport = shopSupport;
    }
}
