/*
 * Maps each car operation that the RN layer can share to a fixed string code, read through
 * getValue. Each code is passed explicitly to the constructor, so the string stays with its
 * constant even if constants are reordered. Callers send or compare the string, not the ordinal.
 */
package com.lanvitor.fengche.util.share;

/**
 * RN 所用到的分享类型(新)
 */

public enum RNCarShareEnum {
    /**
     * 发布车源
     */
    PUBLISH_CAR("9000"),
    /**
     * 询价
     */
    MAKE_PRICE("9001"),
    /*
     * 改变状态
     */
    MODIFY_STATES("9002"),
    /*
     * 出库
     */
    OUT_STORE("9003"),
    /*
     * 入库
     */
    IN_STORE("9004"),
    /*
     * 移除库存
     */
    CANCEL_STOCK("9005"),
    /*
     * 恢复库存
     */
    RE_IN_STOCK("9006"),
    /*
     * 重新分配
     */
    RE_DISTRIBUTION("9007"),
    /*
     * 预定车辆
     */
    BOOK_CAR("9008"),
    /*
     * 取消预定车辆
     */
    CANCEL_BOOK("9009"),
    /*
     * 销售车辆
     */
    SELL_CAR("9010"),
    /*
     * 摊车
     */
    TANGECHE("9011"),
    /*
     * 变更评估
     */
    EDIT_ASSESS("9012"),
    /*
     * 退车
     */
    RETURN_CAR("9013"),
    /*
     * 信息收集
     */
    CAR_TRANSITION("9014"),
    /*
     * 审核流程(取消审定)
     */
    CANCEL_AUDIT("9015"),
    /*
     * 变更拍卖区(变价)
     */
    CHANGE_AUCTION("9016"),
    /*
     * 审核流程(变价)
     */
    HAVE_CHANGE_AUCTION("9017"),
    /*
     * 车况检测
     */
    CAR_DETECTION("9019"),
    /*
     * 客户签约
     */
    SIGN_CONTRACT("9020"),
    /*
     * 采购确认
     */
    LOOP_CONTRACT("9021"),
    /*
     * 采购审批
     */
    PURCHASE_APPROVAL("9022"),
    /*
     * 对外入库(零售)
     */
    CAR_IN_STOCK("9023"),
    /*
     * 加选上架
     */
    UPSHELF_JIAXUAN("9024"),
    /*
     * 加选取消
     */
    UNUPSHELF_JIAXUAN("9025"),
    /*
     * 加选刷新
     */
    JIAXUAN_REFRESH("9026"),
    /*
     * 加选刷新已刷新
     */
    JIAXUAN_REFRESHED("9027"),
    /*
     * 加选零售（下单）
     */
    JIAXUAN_ORDER("9028");
    /**
     * Holds the code given to the constructor. It is set once per constant and never reassigned.
     */
    private String shareValue;

    RNCarShareEnum(String type) {
        this.shareValue = type;
    }

    /**
     * Returns the string code, e.g. BOOK_CAR.getValue() gives "9008".
     */
    public String getValue() {
        return shareValue;
    }
}
