/*
 * Contract for a library of Graphic items that loads pages with a titled loading indicator and
 * supports deletion and switching between single-select and multi-select modes.
 */
package com.lanvitor.fengche.marketing.view.iview.activityview;

import com.lanvitor.fengche.marketing.base.IBaseView;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Graphic;

import java.util.List;


public interface IMaterialLibraryView extends IBaseView {
    public void showLoading(String title);

    public void loadData(List<Graphic> data, boolean hasMore);

    public void loadDataFailed();

    public void loadMoreDataFailed();

    /**
     * Gets the picId of the deleted item so the view can find and remove it.
     */
    public void delMaterialSuccess(int picId);

    public void delMaterialFailed();

    public void showSingleSelectView();

    public void showMultiSelectView();
}
