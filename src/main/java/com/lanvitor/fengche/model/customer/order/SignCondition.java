package com.lanvitor.fengche.model.customer.order;

/**
 * 表明签署的条件
 *
 */

public class SignCondition {
    private int reviewStatus;//1.没有填写审批表 2.审批通过 3.审批拒绝 4.审批还在审批中
    /**
     * Only the value 1 is documented.
     */
    private int eStatus;  //1.没有电子身份审核说明
    private int hasCertifyAccess;  //1.没有e签宝权限  2.有企业账户 3.有个人账号但没有认证
    /**
     * Only the value 1, meaning a system error, is documented.
     */
    private int isSystemError;  //1.系统异常
    private int certStatus;//1.没有e签宝认证 2.有e签宝认证
    private int hasTemplate;//1.没有电子合同模板 2.有电子合同模板
    /**
     * 移动端使用，状态提示码
     * 10000 有e签宝认证 没有电子合同模板 没有填写审批表
     * 10010 有e签宝认证 没有电子合同模板 审批通过
     * 10020 有e签宝认证 没有电子合同模版 审批拒绝
     * 10030 有e签宝认证 没有电子合同模板 审批中
     * 10100 有e签宝认证 有电子合同模板 没有填写审批表
     * 10110 有e签宝认证 有电子合同模板 审批可以通过
     * 10120 有e签宝认证 有电子合同模板 审批拒绝
     * 10130 有e签宝认证 有电子合同模板 审批中
     * 11000 没有e签宝认证 没有电子合同模板 没有填写审批表
     * 11010 没有e签宝认证 没有电子合同模板 审批通过
     * 11020 没有e签宝认证 没有电子合同模版 审批拒绝
     * 11030 没有e签宝认证 没有电子合同模板 审批中
     * 11100 没有e签宝认证 有电子合同模板 没有填写审批表
     * 11110 没有e签宝认证 有电子合同模板 审批可以通过
     * 11120 没有e签宝认证 有电子合同模板 审批拒绝
     * 11130 没有e签宝认证 有电子合同模板 审批中
     */
    private int toastCode;

    /**
     * 10 数据异常，请稍后再试
     * 20 没有电子身份认证的权限
     * 30 还未开通电子身份，请先开通
     * 40 找不到该电子身份"
     */
    private String msg;
    private String title;
    /**
     * The capitalised field name differs from the accessor name, so reflection-based mapping may
     * see AuditStatus rather than auditStatus.
     */
    private String AuditStatus;

    public int getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    /**
     * Lower-case e after get follows the field name eStatus; renaming changes the bean property
     * name.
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
     * Assigns to the capitalised field; the parameter name differs only in case.
     */
    public void setAuditStatus(String auditStatus) {
        AuditStatus = auditStatus;
    }
}
