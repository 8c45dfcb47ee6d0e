/*
 * View contract for the used-car choice screen: callers push result lists or failures flagged as
 * appended or fresh, a total count, and refresh requests by source.
 */
package com.lanvitor.fengche.marketing.specialcar.carchoice.usedcar;

import com.lanvitor.fengche.marketing.base.IBaseView;
import com.lanvitor.fengche.marketing.model.specialcar.carchoice.usedcar.UCar;

import java.util.List;

public interface ISCUsedCarChoiceView extends IBaseView {
    void loadData(List<UCar> result, boolean isAdd);
    void loadDataFailed(boolean isAdd, String msg);
    void loadCurStateTotalCount(int total);
    boolean isUnionCarSource();
    void refresh(int source);
    void showLoading();
}
