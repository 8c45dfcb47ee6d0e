package com.lanvitor.sass.themecart.carchoice.newcar;

import com.lanvitor.sass.themecart.base.IBaseView;
import com.lanvitor.sass.themecart.model.TGCar;

import java.util.List;

public interface ISCNewCarChoiceView extends IBaseView {
    /**
     * isLoadMore false means the list replaces the current rows; true means it is appended.
     */
    void loadData(List<TGCar> carCleanModelList, boolean isLoadMore);
    void loadDataFailed(boolean isLoadMore, String errorMsg);
    /**
     * actionId is the filter entry that changed, one of SCNewCarStateMaintainer's REQUEST_CODE_*,
     * and decides which header control is updated.
     */
    void refresh(int actionId);
    void showLoading();
}
