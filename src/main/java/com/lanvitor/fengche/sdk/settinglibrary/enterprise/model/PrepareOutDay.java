/*
 * Holder for a days value kept as a String and a Boolean success flag; isUpdateSuc() returns the
 * boxed value, so unboxing an unset flag throws NullPointerException.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.model;

public class PrepareOutDay {
    /**
     * 准备接车时间
     */
    private String days;
    /**
     * 请求是否成功
     */
    private Boolean updateSuc;

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public Boolean isUpdateSuc() {
        return updateSuc;
    }

    public void setUpdateSuc(Boolean updateSuc) {
        this.updateSuc = updateSuc;
    }
}
