/*
 * View contract that adds an integer-indexed refresh callback to IBaseView.
 */
package com.lanvitor.fengche.marketing.newmarketing.base;

import com.lanvitor.fengche.marketing.base.IBaseView;

public interface IBaseRefreshView extends IBaseView{

    void refresh(int refreshIndex);
}
