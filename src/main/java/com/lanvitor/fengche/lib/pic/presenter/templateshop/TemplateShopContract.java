/*
 * Pairs the template-shop View and Presenter. The presenter loads banners and themes, and reports
 * results, loading, network errors and error replies back through the View.
 */
package com.lanvitor.fengche.lib.pic.presenter.templateshop;

import com.lanvitor.fengche.lib.pic.BasePresenter;
import com.lanvitor.fengche.lib.pic.BaseView;
import com.lanvitor.fengche.lib.pic.model.Msg;
import com.lanvitor.fengche.lib.pic.model.picstore.Banner;
import com.lanvitor.fengche.lib.pic.model.picstore.Theme;

import java.util.List;

public interface TemplateShopContract {
  interface View extends BaseView<Presenter> {

    void refreshBanner(List<Banner> banners);

    void refreshThemes(List<Theme> themes);

    void showLoadingView();

    void showErrorView();

    void handleResponseError(Msg msg);
  }

  interface Presenter extends BasePresenter {
    void loadBanners();

    void loadThemes();
  }
}
