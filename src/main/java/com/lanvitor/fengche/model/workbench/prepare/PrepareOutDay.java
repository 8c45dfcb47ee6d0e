/*
 * Holds the answer to a stay-days update: the new day count as text and a boxed Boolean success
 * flag, which isUpdateSuc returns as is, so it reads null when never set.
 */
package com.lanvitor.fengche.model.workbench.prepare;

/**
 * 车辆停留天数修改成功实体
 */

public class PrepareOutDay {

    // 停留天数
    private String days;

    // 更新是否成功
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
