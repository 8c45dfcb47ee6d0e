/*
 * Callbacks the used-car choice presenter uses to drive the screen: a page of cars or a failure, a
 * total count, the loading indicator, a refresh after an action, and the union source flag.
 */
package com.lanvitor.sass.themecart.carchoice.usedcar;

import com.lanvitor.sass.themecart.base.IBaseView;
import com.lanvitor.sass.themecart.model.carchoice.usedcar.UCar;

import java.util.List;

public interface ISCUsedCarChoiceView extends IBaseView {

    void loadData(List<UCar> usedCars, boolean isLoadMore);

    void loadDataFailed(boolean isLoadMore, String message);

    void loadCurStateTotalCount(int count);

    void showLoading();

    void refresh(int actionCode);

    boolean isUnionCarSource();
}
