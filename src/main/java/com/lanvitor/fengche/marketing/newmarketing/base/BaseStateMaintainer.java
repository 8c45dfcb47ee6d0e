/*
 * Keeps one refresh view and passes refresh indexes on to it, so subclasses can trigger view
 * refreshes.
 */
package com.lanvitor.fengche.marketing.newmarketing.base;

public class BaseStateMaintainer {

    private IBaseRefreshView refreshView;

    public BaseStateMaintainer(IBaseRefreshView refreshView) {
        this.refreshView = refreshView;
    }

    protected void refresh(int refreshIndex){
        refreshView.refresh(refreshIndex);
    }


}
