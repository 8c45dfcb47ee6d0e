/*
 * Shows the template shop: a list with a banner row on top and one row per theme, pull-to-refresh,
 * an empty/error layout, and a next button that opens TemplateManagerActivity. onCreate builds the
 * views and adapter and then hands loading to a TemplateShopPresenter. Each onResume calls
 * presenter.start, which reloads the banners and then the themes. The presenter calls the View
 * methods here on the main thread to fill the adapter and to switch the empty layout between
 * loading, error and hidden. Downloads run through FileDownloader and are paused on refresh and on
 * pause.
 */
package com.lanvitor.fengche.lib.pic.presenter.templateshop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.liulishuo.filedownloader.FileDownloader;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.pic.R;
import com.lanvitor.fengche.lib.pic.model.Msg;
import com.lanvitor.fengche.lib.pic.model.picstore.Banner;
import com.lanvitor.fengche.lib.pic.model.picstore.Theme;
import com.lanvitor.fengche.lib.pic.util.ViewUtils;
import com.lanvitor.fengche.lib.pic.widget.DividerItemDecoration;
import com.lanvitor.fengche.lib.pic.widget.EmptyLayout;

import java.util.List;

/**
 * 功能： 模板商店
 */
public class TemplateShopActivity extends BaseShopActivity implements TemplateShopContract.View {
  private SwipeRefreshLayout refreshLayout;
  private RecyclerView recyclerView;
  private EmptyLayout emptyLayout;
  private TemplateShopContract.Presenter presenter;
  private TemplateShopAdapter adapter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    enableShopTitle(R.string.activity_template_shop_title, R.string.activity_template_shop_next);
    setContentView(R.layout.piclib_activity_picshop_template_shop);

    initViews();

    // The listeners set up in initViews read this field only when they fire, which is after
    // onCreate has returned. The presenter's Handler binds to the looper of the thread running
    // onCreate.
    presenter = new TemplateShopPresenter(this);
  }

  private void initViews() {
    refreshLayout = ViewUtils.findById(this, R.id.pic_shop_template_shop_swipe);
    emptyLayout = ViewUtils.findById(this, R.id.empty_layout);
    recyclerView = ViewUtils.findById(this, R.id.pic_shop_template_shop_list);

    ViewUtils.findById(this, R.id.action_bar_next).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
      @Override public void onClick(View v) {
        openTemplateManager();
      }
    }));

    adapter = new TemplateShopAdapter();
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.addItemDecoration(new DividerItemDecoration(this, 1, R.drawable.piclib_view_divider_template_shop));
    recyclerView.setHasFixedSize(true);
    recyclerView.setAdapter(adapter);

    emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        presenter.loadBanners();
      }
    });

    recyclerView.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes every touch on the list while a refresh runs. Rows can't be
        // scrolled or tapped until refreshThemes or onNetError stops the spinner.
        return refreshLayout.isRefreshing();
      }
    });

    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        // A task paused here reports through its listener, and its row then shows the retry
        // button.
        FileDownloader.getImpl().pauseAll();
        presenter.loadBanners();
      }
    });
  }

  @Override protected void onResume() {
    super.onResume();
    presenter.start();
  }

  @Override protected void onPause() {
    // Banner auto-scroll and all downloads stop whenever the screen leaves the foreground.
    // onResume reloads everything through presenter.start.
    adapter.stopAutoScroll();
    FileDownloader.getImpl().pauseAll();
    super.onPause();
  }

  private void openTemplateManager() {
    startActivity(new Intent(this, TemplateManagerActivity.class));
  }

  /**
   * 刷新网络错误View
   */
  @Override public void onNetError() {
    // Besides showing the error state, this ends the refresh spinner, which would otherwise keep
    // blocking touches on the list.
    if (emptyLayout != null) emptyLayout.showError();
    if (refreshLayout != null) refreshLayout.setRefreshing(false);
  }

  @Override public void refreshBanner(List<Banner> banners) {
    // No redraw is requested here. The banners appear at the next notifyDataSetChanged, which
    // setItems triggers once the themes arrive.
    adapter.setBanners(banners);
  }

  @Override public void refreshThemes(List<Theme> themes) {
    adapter.setItems(themes);
    if (adapter.getItemCount() != 0) emptyLayout.hide();
    else
      emptyLayout.showEmpty();

    // Stopping the spinner here also releases the touch block set up in initViews.
    refreshLayout.setRefreshing(false);
  }

  @Override public void showLoadingView() {
    emptyLayout.showLoading();
  }

  @Override public void showErrorView() {
    onNetError();
  }

  @Override public void handleResponseError(Msg msg) {
    // The empty layout keeps whatever state it had before; only the inherited handleError reacts.
    handleError(msg);
  }

  @Override public void setPresenter(TemplateShopContract.Presenter presenter) {

  }
}
