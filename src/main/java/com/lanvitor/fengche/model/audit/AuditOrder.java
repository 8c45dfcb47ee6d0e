package com.lanvitor.fengche.model.audit;

import com.lanvitor.android.sdk.fcadapter.item.MultiItem;

import java.util.List;

/**
 * One page of the audit list (getAduitInfoList): the audits waiting for, or done by, the user.
 */
public class AuditOrder {

    private List<ContentBean> list;

    public List<ContentBean> getList() {
        return list;
    }

    public void setList(List<ContentBean> list) {
        this.list = list;
    }

    /**
     * One audit: its id, the order it is about (idRef), its type (PURCHASE, SALE, DEFEAT ...), the
     * texts of its row and the protocol link of its detail page.
     */
    public static class ContentBean implements MultiItem {
        private String id;
        private String idRef;
        private String auditType;
        private String auditTypeStr;
        private String status;
        private String title;
        private String picture;
        private String shopName;
        private String applicantName;
        private String applicantDateDesc;
        private String link;
        /** The row form, set by the list adapter; not part of the answer. */
        private transient int itemType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIdRef() {
            return idRef;
        }

        public void setIdRef(String idRef) {
            this.idRef = idRef;
        }

        public String getAuditType() {
            return auditType;
        }

        public void setAuditType(String auditType) {
            this.auditType = auditType;
        }

        public String getAuditTypeStr() {
            return auditTypeStr;
        }

        public void setAuditTypeStr(String auditTypeStr) {
            this.auditTypeStr = auditTypeStr;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public String getApplicantDateDesc() {
            return applicantDateDesc;
        }

        public void setApplicantDateDesc(String applicantDateDesc) {
            this.applicantDateDesc = applicantDateDesc;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
