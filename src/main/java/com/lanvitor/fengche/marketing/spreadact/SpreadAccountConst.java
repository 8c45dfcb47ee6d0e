/*
 * Shared keys and codes for the promotion account screens: intent extra names, one preference key,
 * and integer code sets for event type, event progress and audit status.
 */
package com.lanvitor.fengche.marketing.spreadact;

public interface SpreadAccountConst {

    String EXTRA_EVENT_ID = "ext_event_id";
    // 参加成功 Extra name
    String EXTRA_APPLY_SUCCESS = "is_apply_sucess";
    String EXTRA_EVENT_MODEL = "ext_event_model";
    String EXTRA_EVENT_TYPE = "ext_event_type";

    /**
     * Each code set starts again at 1, so a value only has meaning together with the field it was
     * read from.
     */
    int EVENT_TYPE_NEW = 1;
    int EVENT_TYPE_APPLIED = 2;

    // 活动尚未开始
    int EVENT_APPLY_WAITING = 1;
    // 活动正在报名
    int EVENT_APPLY_ING = 2;
    // 活动尚未映像
    int EVENT_WAITING = 3;
    // 活动正在热映
    int EVENT_ING = 4;
    // 活动过期
    int EVENT_FINISH = 5;

    // 初始状态
    int AUDIT_ING = 1;
    // 审核通过
    int AUDIT_PASS = 2;
    // 审核不通过
    int AUDIT_NOT_PASS = 3;
    // 未申请
    int AUDIT_NOT_APPLY = 4;

    // Extra name
    String EXTRA_DETAIL_INFO = "SpreadAccountBillDetailActivity.DetailInfo";

    // 账户首次充值提醒弹窗状态
    String PREF_FIRST_CHARGE_DIALOG_STATE = "SpreadAccountIntroActivity.FirstChargeDialogState";
}
