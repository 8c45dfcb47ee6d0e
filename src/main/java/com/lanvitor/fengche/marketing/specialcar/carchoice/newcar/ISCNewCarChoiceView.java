/*
 * Callbacks the new-car choice activity implements to receive a page of cars or a load failure, a
 * reload after a function code, and a loading signal.
 */
package com.lanvitor.fengche.marketing.specialcar.carchoice.newcar;

import com.lanvitor.fengche.marketing.base.IBaseView;
import com.lanvitor.fengche.marketing.model.specialcar.TGCar;

import java.util.List;

public interface ISCNewCarChoiceView extends IBaseView {

    void loadData(List<TGCar> dataList, boolean isRefresh);

    void loadDataFailed(boolean isRefresh, String errorMsg);

    void refresh(int code);

    void showLoading();
}
