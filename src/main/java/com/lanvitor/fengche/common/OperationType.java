/*
 * Operation entries, each pairing an Android string resource id for its label with a drawable
 * resource id for its icon, read back through getName and getImg. Both ids are int constants from
 * the generated R class. Several entries share one icon, such as CANCEL_ORDER and CANCEL, or
 * UPKEEP_RELIEVE, EN_UPKEEP_CAR and EN_KEEP_CAR, or TO_WHOLESALE_MARKET and WHOLESALED_MARKET, so
 * the icon alone does not identify an operation.
 */
package com.lanvitor.fengche.common;

import com.lanvitor.fengche.R;

/**
 * No lookup by resource id or ordinal is defined here, so callers keep the constant itself;
 * values() returns entries in declaration order.
 */
public enum OperationType {
    //调价
    PRICE(R.string.operation_price, R.drawable.socialize_price),
    //编辑车辆
    EDIT(R.string.operation_edit, R.drawable.socialize_edit),
    //修改状态
    MODIFY_STOCK_STATUS(R.string.operation_modify_stock_status, R.drawable.socialize_status),
    //下架
    UNSHELVE(R.string.operation_unshelve, R.drawable.socialize_down_shelf),
    //上架
    SHELVE(R.string.operation_shelve, R.drawable.socialize_up_shelf),
    //撤档
    CANCEL_STOCK(R.string.operation_cancel_stock, R.drawable.socialize_cancel_stock),
    //下单
    ORDER(R.string.operation_order, R.drawable.socialize_order),
    //删除车辆
    DELETE(R.string.operation_delete, R.drawable.socialize_delete),
    //重新入库
    RESTOCK(R.string.operation_restock, R.drawable.socialize_return_stock),
    //保存到通讯录
    SAVE_TO_CONTACTS(R.string.operation_save_to_contacts, R.drawable.socialize_import_contact),
    //修改评估归属人
    CHANGE_APPRAISAL_BELONG(R.string.operation_change_appraisal_belong, R.drawable.socialize_change_appraiser_belong),
    //修改评估信息
    UPDATE_APPRAISAL_INFO(R.string.operation_change_appraisal_info, R.drawable.socialize_change_appraisal_info),
    //取消下单
    CANCEL_ORDER(R.string.operation_cancel_order, R.drawable.socialize_cancel_order),
    //入库再取消
    CANCEL(R.string.operation_cancel, R.drawable.socialize_cancel_order),
    //出售
    SELL(R.string.operation_sell, R.drawable.socialize_sell),
    //退车
    TUI_CHE(R.string.operation_tuiche, R.drawable.socialize_tuiche),
    //修改跟进人
    CHANGE_SELLER_OWNER(R.string.operation_change_seller_owner, R.drawable.socialize_change_seller_owner),
    //重新质询
    UPKEEP_REQUERY(R.string.operation_upkeep_requery, R.drawable.ic_upkeep_requery),
    //挂靠解除
    UPKEEP_RELIEVE(R.string.operation_upkeep_relieve, R.drawable.ic_upkeep_dissociate),
    //移入挂靠车库
    EN_UPKEEP_CAR(R.string.operation_upkeep_car, R.drawable.ic_upkeep_dissociate),
    //移入挂靠客户
    EN_KEEP_CAR(R.string.operation_keep_car, R.drawable.ic_upkeep_dissociate),
    //转让车
    FLIP_CAR(R.string.operation_flip_car, R.drawable.ic_flip_car),
    //交车位置
    TRANSLATION_SHOP(R.string.operation_transation_location, R.drawable.socialize_transation),
    //审核历史
    AUDIT_HISTORY(R.string.title_activity_audit_history, R.drawable.audit_hisotry),
    //撤回审核
    UNDO_AUDIT(R.string.operation_upkeep_undo_audit, R.drawable.ic_undo_audit),
    //送至批发市场
    TO_WHOLESALE_MARKET(R.string.operation_to_wholesale_market, R.drawable.operation_wholesale_market),
    //车辆在批发市场
    WHOLESALED_MARKET(R.string.operation_wholesaled_market, R.drawable.operation_wholesale_market),
    //检测单
    CAR_DETECT(R.string.operation_detect, R.drawable.socialize_cheyuan_detect),
    //查看合同
    LOOK_CONTRACT(R.string.operation_look_contract, R.drawable.ic_loop_contract),
    //点击签署合同
    SIGN_CONTRACT(R.string.operation_sign_contract, R.drawable.ic_sign_contract),
    //支出申请
    PURCHASE_APPROVAL(R.string.operation_purchase_approval, R.drawable.operation_pay_request),
    //车辆入库
    CAR_IN_STOCK(R.string.operation_car_in_stock, R.drawable.ic_car_instock),
    //发到嘉轩
    UPSHELF_JIAXUAN(R.string.operation_upshelf_jiaxuan, R.drawable.operation_upshelf_jiaxuan),
    //撤回嘉轩
    UNUPSHELF_JIAXUAN(R.string.operation_unupshelf_jiaxuan, R.drawable.operation_unupshelf_jiaxuan),
    //嘉轩刷新
    JIAXUAN_REFRESH(R.string.operation_jiaxuan_refresh, R.drawable.operation_jiaxuan_refresh),
    //嘉轩手动已刷新
    JIAXUAN_REFRESHED(R.string.operation_jiaxuan_refreshed, R.drawable.operation_jiaxuan_refreshed),
    //嘉轩用户下的订单
    JIAXUAN_ORDER(R.string.operation_jiaxuan_order, R.drawable.operation_jiaxuan_order),
    /**
     * The comma after the last entry is legal Java; this semicolon ends the constant list before
     * the fields.
     */
    ;
    /**
     * Holds an R.string id, not text; resolve it through a Context or Resources before display.
     */
    private final int name;
    /**
     * Holds an R.drawable id for the icon.
     */
    private final int img;

    /**
     * Both arguments are resource ids taken from R, which is why each is an int rather than a
     * string or image.
     */
    OperationType(int name, int img) {
        this.name = name;
        this.img = img;
    }

    /**
     * Returns the label resource id, not the label text.
     */
    public int getName() {
        return name;
    }

    /**
     * Returns the icon drawable id, to be loaded through the Android resources.
     */
    public int getImg() {
        return img;
    }
}
