/*
 * Models badge counts for icons: one workbench badge number and a list of BadgesBean entries. Each
 * entry has an id, a subscript number, its text and an ExtBean. ExtBean stores raw saler and
 * assess counts and clamps them to 99 only when they are read.
 */
package com.lanvitor.fengche.model.workbench;

import java.util.List;

/**
 * 图标上角标
 */

public class IconTextBadgeModel {

    private int workbeanch_badge;
    /**
     * Stays null until setBadges is called. The getter hands back this same list, not a copy.
     */
    private List<BadgesBean> badges;

    public int getWorkbeanch_badge() {
        return workbeanch_badge;
    }

    public void setWorkbeanch_badge(int workbeanch_badge) {
        this.workbeanch_badge = workbeanch_badge;
    }

    public List<BadgesBean> getBadges() {
        return badges;
    }

    public void setBadges(List<BadgesBean> badges) {
        this.badges = badges;
    }

    public static class BadgesBean {

        private String id;
        private int subscript;
        private String subscriptText;
        private ExtBean ext;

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

    }

    public static class ExtBean {

        // 角标数最多返回 99
        private int saler;
        private int assess;

        public int getSaler() {
            // The clamp applies on read: a stored 150 returns 99, and 99 stays 99. Zero or
            // negative values pass through unchanged.
            return saler > 99 ? 99 : saler;
        }

        public void setSaler(int saler) {
            // Stores the raw count; getSaler applies the cap.
            this.saler = saler;
        }

        public int getAssess() {
            // Applies the same cap as getSaler, to assess.
            return assess > 99 ? 99 : assess;
        }

        public void setAssess(int assess) {
            this.assess = assess;
        }
    }
}
