/*
 * Contract for a screen that lists Mass records page by page, with hooks to show and dismiss
 * loading and a flag for whether more data remains.
 */
package com.lanvitor.fengche.marketing.view.iview.fragmentview;

import com.lanvitor.fengche.marketing.base.IBaseView;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Mass;

import java.util.List;


public interface IGraphicAnalysisView extends IBaseView {
    public void showLoading();

    public void dimissLoading();

    public void loadDataSuccess(List<Mass> datas, boolean hasMore);

    public void loadDataFailed();
}
