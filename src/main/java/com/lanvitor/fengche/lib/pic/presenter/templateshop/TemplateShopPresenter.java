/*
 * Loads banners and then themes from the shared repository and forwards each result to the view.
 * Every view call is posted through a Handler made in the constructor, so it runs on the looper of
 * the thread that built the presenter; the activity builds it in onCreate. start shows the loading
 * view and begins the chain, and any non-null banner reply triggers loadThemes. onFail from either
 * load posts the error view.
 */
package com.lanvitor.fengche.lib.pic.presenter.templateshop;

import android.os.Handler;

import com.lanvitor.fengche.lib.pic.MeituEnv;
import com.lanvitor.fengche.lib.pic.ResponseListener;
import com.lanvitor.fengche.lib.pic.model.picstore.BannerMsg;
import com.lanvitor.fengche.lib.pic.model.picstore.ThemeMsg;

public class TemplateShopPresenter implements TemplateShopContract.Presenter {
  private TemplateShopContract.View view;
  private Handler handler;

  public TemplateShopPresenter(TemplateShopContract.View view) {
    handler = new Handler();

    this.view = view;
  }

  @Override public void loadBanners() {
    MeituEnv.getInstance().getRepository().loadBannerList(new ResponseListener() {
      @Override public void onResponse(Object response) {
        handleBanners((BannerMsg) response);
      }

      private void handleBanners(final BannerMsg msg) {
        // A null reply is dropped silently: there is no view update and no theme load, so the
        // loading view stays up.
        if (msg == null) return;

        post(new Runnable() {
          @Override public void run() {
            if (msg.isSuccess()) {
              view.refreshBanner(msg.getResult());
            } else {
              view.handleResponseError(msg);
            }
          }
        });

        // 读完Banner直接开始读主题
        loadThemes();
      }

      @Override public void onFail() {
        showError();
      }
    });
  }

  @Override public void loadThemes() {
    MeituEnv.getInstance().getRepository().loadThemeList(new ResponseListener() {
      @Override public void onResponse(Object response) {
        handleThemes((ThemeMsg) response);
      }

      private void handleThemes(final ThemeMsg msg) {
        if (msg == null) return;

        post(new Runnable() {
          @Override public void run() {
            if (msg.isSuccess()) {
              view.refreshThemes(msg.getResult());
            } else {
              view.handleResponseError(msg);
            }
          }
        });
      }

      @Override public void onFail() {
        showError();
      }
    });
  }

  @Override public void start() {
    view.showLoadingView();
    loadBanners();
  }

  private void showError() {
    post(new Runnable() {
      @Override public void run() {
        view.showErrorView();
      }
    });
  }

  private void post(Runnable runnable) {
    handler.post(runnable);
  }
}
