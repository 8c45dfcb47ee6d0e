/*
 * View contract for the subject-picture page, through which the presenter pushes the tab list,
 * failure messages and the loading state.
 */
package com.lanvitor.sass.themecart.specialpic;

import com.lanvitor.sass.themecart.base.IBaseView;
import com.lanvitor.sass.themecart.model.SubjectTab;

import java.util.List;

public interface ISpecialPicView extends IBaseView {
    void loadTabsData(List<SubjectTab> subjectTabs);
    void loadTabsDataFailed(String msg);
    void showLoading();
}
