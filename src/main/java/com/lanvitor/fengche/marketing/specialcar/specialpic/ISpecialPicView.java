/*
 * The calls the presenter makes on the view: show loading, then either deliver the subject tabs or
 * report a failure message.
 */
package com.lanvitor.fengche.marketing.specialcar.specialpic;

import com.lanvitor.fengche.marketing.base.IBaseView;
import com.lanvitor.fengche.marketing.model.specialcar.SubjectTab;

import java.util.List;

public interface ISpecialPicView extends IBaseView{


    void showLoading();

    void loadTabsData(List<SubjectTab> tabs);

    void loadTabsDataFailed(String msg);
}
