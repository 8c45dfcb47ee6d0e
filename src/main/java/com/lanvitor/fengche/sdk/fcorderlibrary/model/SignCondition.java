/*
 * Groups several integer status codes, a toast code and three strings (message, title and an audit
 * status) as one value object, with a getter and setter for each field. It has no logic of its
 * own. Fields that were never set read as 0 for the ints and as null for the strings.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.model;

public class SignCondition {
    private int eStatus;
    private int certStatus;
    private int reviewStatus;
    private int isSystemError;
    private int hasCertifyAccess;
    private int hasTemplate;
    private int toastCode;
    private String msg;
    private String title;
    private String AuditStatus;

    public int getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    /**
     * The accessors keep the lowercase e straight after get and set, so callers must spell them
     * geteStatus and seteStatus exactly as written.
     */
    public int geteStatus() {
        return eStatus;
    }

    public void seteStatus(int eStatus) {
        this.eStatus = eStatus;
    }

    public int getHasCertifyAccess() {
        return hasCertifyAccess;
    }

    public void setHasCertifyAccess(int hasCertifyAccess) {
        this.hasCertifyAccess = hasCertifyAccess;
    }

    public int getIsSystemError() {
        return isSystemError;
    }

    public void setIsSystemError(int isSystemError) {
        this.isSystemError = isSystemError;
    }

    public int getCertStatus() {
        return certStatus;
    }

    public void setCertStatus(int certStatus) {
        this.certStatus = certStatus;
    }

    public int getHasTemplate() {
        return hasTemplate;
    }

    public void setHasTemplate(int hasTemplate) {
        this.hasTemplate = hasTemplate;
    }

    public int getToastCode() {
        return toastCode;
    }

    public void setToastCode(int toastCode) {
        this.toastCode = toastCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuditStatus() {
        return AuditStatus;
    }

    /**
     * The field name starts with a capital letter, so this assignment needs no this. prefix: the
     * lowercase parameter is a different name.
     */
    public void setAuditStatus(String auditStatus) {
        AuditStatus = auditStatus;
    }
}
