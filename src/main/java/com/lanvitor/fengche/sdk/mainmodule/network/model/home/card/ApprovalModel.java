package com.lanvitor.fengche.sdk.mainmodule.network.model.home.card;

import com.lanvitor.fengche.sdk.mainmodule.widgets.CardLayoutView;

import java.util.List;

/**
 * A home card of an approval waiting for the user.
 */
public class ApprovalModel extends CardModel {

    @Override
    public CardLayoutView.CardType getmCardType() {
        return CardLayoutView.CardType.approve;
    }

    private RowsBean title;
    private List<List<RowsBean>> rows;
    private String auditTypeStr;
    private String status;
    private String viewType;
    private String picture;
    private String icon;
    private String shopName;
    private String applicantDateDesc;
    private String applicantName;
    private String idRef;
    private String auditId;
    private String auditType;
    private String link;

    public RowsBean getTitle() {
        return title;
    }

    public void setTitle(RowsBean title) {
        this.title = title;
    }

    public List<List<RowsBean>> getRows() {
        return rows;
    }

    public void setRows(List<List<RowsBean>> rows) {
        this.rows = rows;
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

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getApplicantDateDesc() {
        return applicantDateDesc;
    }

    public void setApplicantDateDesc(String applicantDateDesc) {
        this.applicantDateDesc = applicantDateDesc;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public String getIdRef() {
        return idRef;
    }

    public void setIdRef(String idRef) {
        this.idRef = idRef;
    }

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public String getAuditType() {
        return auditType;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * One text cell of the card.
     */
    public static class RowsBean {

        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
