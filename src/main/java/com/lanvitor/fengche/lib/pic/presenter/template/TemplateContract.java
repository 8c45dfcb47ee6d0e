/*
 * Pairs the template screen's presenter and view: the presenter loads theme categories, templates
 * for a create event and a theme's content, and checks a theme for updates, while the view
 * receives results as list and template refreshes, progress and dialog calls, error messages and a
 * request to open the custom template.
 */
package com.lanvitor.fengche.lib.pic.presenter.template;

import com.lanvitor.fengche.lib.pic.BasePresenter;
import com.lanvitor.fengche.lib.pic.BaseView;
import com.lanvitor.fengche.lib.pic.dao.ThemeDB;
import com.lanvitor.fengche.lib.pic.event.CreateTemplateEvent;
import com.lanvitor.fengche.lib.pic.model.Msg;
import com.lanvitor.fengche.lib.pic.model.photoshare.TemplateModel;

import java.util.List;

public interface TemplateContract {

    interface Presenter extends BasePresenter {
        void loadCategories();
        void loadTemplate(CreateTemplateEvent event);
        void loadTheme(TemplateModel templateModel);
        void checkThemeUpdate(ThemeDB themeDB);
    }

    interface View extends BaseView<Presenter> {
        void refreshCategory(List<ThemeDB> themes, int checkedPosition);
        void refreshTemplates(List<TemplateModel> datum);
        void refreshTemplateView(TemplateModel template);
        void showProgressMsg(String message);
        void showProgressDialog();
        void dismissProgressDialog();
        void handleResponseError(Msg msg);
        void openCustomTemplate();
    }
}
