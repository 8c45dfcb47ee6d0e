/*
 * Pairs a list of BadgeModel entries with an int workbenchSub. The list is stored and returned by
 * reference and is null until set.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.model.home;

import java.util.List;

public class BadgeDTO {
    private List<BadgeModel> badgeList;
    /**
     * This is a primitive, so it reads 0 when never set.
     */
    private int workbenchSub;

    public List<BadgeModel> getBadgeList() {
        return badgeList;
    }

    public void setBadgeList(List<BadgeModel> badgeList) {
        this.badgeList = badgeList;
    }

    public int getWorkbenchSub() {
        return workbenchSub;
    }

    public void setWorkbenchSub(int workbenchSub) {
        this.workbenchSub = workbenchSub;
    }
}
