/*
 * Serializable holder for the badge data that IconApi.getBadge returns. A top-level int count sits
 * beside a list of per-icon entries. Each entry has an id, a numeric subscript, two text fields
 * and an optional ExtBean with two counters. Only the ExtBean getters change values on the way
 * out: both counters are capped at 99, while their setters store the raw number.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.model;

import java.io.Serializable;
import java.util.List;

public class IconTextBadgeModel implements Serializable {
    /**
     * This is a plain int, so it reads 0 when never set.
     */
    private int workbenchSub;
    /**
     * Returned as stored, so it may be null as well as empty.
     */
    private List<BadgesBean> badgeList;

    public int getWorkbenchSub() {
        return workbenchSub;
    }

    public void setWorkbenchSub(int workbenchSub) {
        this.workbenchSub = workbenchSub;
    }

    public List<BadgesBean> getBadgeList() {
        return badgeList;
    }

    public void setBadgeList(List<BadgesBean> badgeList) {
        this.badgeList = badgeList;
    }

    public static class BadgesBean implements Serializable {
        /**
         * id : 1
         * subscript : 2
         * subscriptText : 小红点
         */
        private String id;
        private int subscript;
        private String subscriptText;
        /**
         * May be null, so check it before reading saler or assess.
         */
        private ExtBean ext;
        private String subCircleText;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getSubscript() {
            return subscript;
        }

        public void setSubscript(int subscript) {
            this.subscript = subscript;
        }

        public String getSubscriptText() {
            return subscriptText;
        }

        public void setSubscriptText(String subscriptText) {
            this.subscriptText = subscriptText;
        }

        public ExtBean getExt() {
            return ext;
        }

        public void setExt(ExtBean ext) {
            this.ext = ext;
        }

        public String getSubCircleText() {
            return subCircleText;
        }

        public void setSubCircleText(String subCircleText) {
            this.subCircleText = subCircleText;
        }
    }

    public static class ExtBean implements Serializable {
        private int saler;
        private int assess;

        /**
         * Caps the count for display: a stored 150 returns 99 and 42 returns 42. Zero and negative
         * values pass through unchanged.
         */
        public int getSaler() {
            if (this.saler > 99) {
                return 99;
            }
            return saler;
        }

        /**
         * Stores the raw value; because the cap applies only on read, the field itself can go
         * above 99.
         */
        public void setSaler(int saler) {
            this.saler = saler;
        }

        /**
         * Uses the same cap as getSaler, so any stored value above 99 reads as 99.
         */
        public int getAssess() {
            if (this.assess > 99) {
                return 99;
            }
            return assess;
        }

        public void setAssess(int assess) {
            this.assess = assess;
        }
    }
}
