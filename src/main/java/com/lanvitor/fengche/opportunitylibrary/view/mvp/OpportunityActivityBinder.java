/*
 * Lets an opportunity page read its host's base Intent, report a count for each role and type
 * pair, and ask a boolean grab flag.
 */
package com.lanvitor.fengche.opportunitylibrary.view.mvp;

import android.content.Intent;

import com.lanvitor.fengche.opportunitylibrary.bean.OpportunityProperty;

/**
 * 机会页面与宿主 Activity 之间的交互接口
 */
public interface OpportunityActivityBinder {

    Intent getBaseIntentData();

    /**
     * 记录当前 页面类型的数量
     *
     * @param count
     */
    void setPageCount(OpportunityProperty.Role role, OpportunityProperty.Type type, int count);

    boolean getChancesGrab();
}
