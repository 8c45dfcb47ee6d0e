package com.lanvitor.fengche.opportunitylibrary.bean;

/**
 * description: 机会的model
 */

public class OpportunityProperty {

    /**
     * 全部机会
     * 未跟进
     * 跟进中
     * 待分配
     * 已分配
     * 盘活机会
     */
    public enum Type {
        //全部机会
        Chances,
        //未跟进
        ChancesNotFollowed,
        //跟进中
        Followed,
        //待分配
        WaitAllotted,
        //已分配
        HadAllotted,
        //盘活机会
        ChancesGrab,

    }

    /**
     * 销售=0 评估=1
     */
    public enum Role {
        /**
         * The ordinal follows the doc above: Seller is 0 and Assess is 1. Reordering changes any
         * use of the ordinal.
         */
        Seller,
        Assess
    }
}
