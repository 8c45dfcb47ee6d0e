/*
 * Base for list screens. It wraps the list's scroll listener in Universal Image Loader's
 * PauseOnScrollListener so image loading can pause while scrolling or flinging. It also starts and
 * stops an OnScrollToggleFrameListener in step with resume and pause. For NiuXListView lists it
 * shows how long ago the last refresh was, read from SharedPreferences under a per-class key or a
 * caller-chosen key. setRefreshTime records the current time as that refresh.
 */
package com.lanvitor.sdk.wallet.fragment;

import com.lanvitor.android.sdk.wallet.fragment.BaseFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.lanvitor.sourcecar.utils.DateUtils;
import com.lanvitor.sdk.wallet.utils.OnScrollToggleFrameListener;
import com.lanvitor.android.sdk.wallet.utils.SharedPreferencesUtils;
import com.lanvitor.widgets.niuxlistview.NiuXListView;

public class BaseListViewFragment extends BaseFragment {

  protected AbsListView listView;
  protected ImageLoader imageLoader = ImageLoader.getInstance();
  private AbsListView.OnScrollListener scrollListener;
  /**
   * This default key is distinct for each concrete subclass because it uses the runtime class's
   * simple name. For example, a subclass OrdersFragment stores under REFRESH_TIME_OrdersFragment.
   */
  private final String refreshTimeKey = "REFRESH_TIME_" + getClass().getSimpleName();
  /**
   * By default images keep loading during a slow scroll and pause during a fling.
   * onViewStateRestored falls back to these same defaults.
   */
  protected boolean pauseOnScroll = false;
  protected boolean pauseOnFling = true;
  protected static final String STATE_PAUSE_ON_SCROLL = "STATE_PAUSE_ON_SCROLL";
  protected static final String STATE_PAUSE_ON_FLING = "STATE_PAUSE_ON_FLING";
  /**
   * While this is empty, getRefreshTime and setRefreshTime use refreshTimeKey instead.
   */
  private String refreshTsKey = "";
  /**
   * True only between onResume and onPause, so a toggle listener is started only while the
   * fragment is visible.
   */
  private boolean resumed = false;

  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    if (savedInstanceState != null) {
      pauseOnScroll = savedInstanceState.getBoolean(STATE_PAUSE_ON_SCROLL, false);
      pauseOnFling = savedInstanceState.getBoolean(STATE_PAUSE_ON_FLING, true);
    }
  }

  protected void setRefreshTsKey(String refreshTsKey) {
    this.refreshTsKey = refreshTsKey;
    // Updates the header label at once so it shows the time stored under the new key.
    updateRefreshTime();
  }

  @Override
  public void onResume() {
    super.onResume();
    resumed = true;
    bindScrollListener();
  }

  /**
   * Each call builds a new PauseOnScrollListener that wraps the current scrollListener, so that
   * listener still receives scroll events. Nothing happens until setListView has supplied a list.
   */
  private void bindScrollListener() {
    if (listView != null) {
      listView.setOnScrollListener(
          new PauseOnScrollListener(imageLoader, pauseOnScroll, pauseOnFling, scrollListener));
      // A listener set before onResume is not started here; it is started when onResume calls this
      // method.
      if (resumed && null != scrollListener && scrollListener instanceof OnScrollToggleFrameListener) {
        ((OnScrollToggleFrameListener) scrollListener).startListen();
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    resumed = false;
    if (null != scrollListener && scrollListener instanceof OnScrollToggleFrameListener) {
      ((OnScrollToggleFrameListener) scrollListener).stopListen();
    }
  }

  protected void setOnScrollListener(AbsListView.OnScrollListener scrollListener) {
    // Stops the outgoing listener before it is replaced so it does not keep running unbound. This
    // is needed only while resumed, because onPause has already stopped it otherwise.
    if (resumed && listView != null && this.scrollListener instanceof OnScrollToggleFrameListener) {
      ((OnScrollToggleFrameListener) this.scrollListener).stopListen();
    }
    this.scrollListener = scrollListener;
    bindScrollListener();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // onViewStateRestored reads these keys back.
    outState.putBoolean(STATE_PAUSE_ON_SCROLL, pauseOnScroll);
    outState.putBoolean(STATE_PAUSE_ON_FLING, pauseOnFling);
  }

  public void setListView(AbsListView listView) {
    this.listView = listView;
    // Only NiuXListView has a header that shows the refresh time; other list types skip the label
    // logic.
    if (listView instanceof NiuXListView) {
      ((NiuXListView) listView).setOnShowHeaderListener(new NiuXListView.OnShowHeaderListener() {
        @Override
        public void onShow(View view) {
          updateRefreshTime();
        }
      });
      updateRefreshTime();
    }
  }

  private void updateRefreshTime() {
    if (null != listView && listView instanceof NiuXListView) {
      NiuXListView listViewLocal = (NiuXListView) listView;
      Long lastRefresh = getRefreshTime();
      // A value of -1 means nothing has been stored, and it clears the label. For example, a time
      // stored 60000 ms ago is passed as formatTimeDiff(60000).
      if (lastRefresh > 0) {
        listViewLocal.setRefreshTime(DateUtils.formatTimeDiff(System.currentTimeMillis() - lastRefresh));
      } else {
        listViewLocal.setRefreshTime("");
      }
    }
  }

  protected long getRefreshTime() {
    // if use default finish time cache
    if (TextUtils.isEmpty(refreshTsKey)) {
      // Both branches read with a -1L default, which updateRefreshTime treats as never refreshed.
      return (Long) SharedPreferencesUtils.getParam(getActivity(), refreshTimeKey, -1L);
    } else {
      return (Long) SharedPreferencesUtils.getParam(getActivity(), refreshTsKey, -1L);
    }
  }

  protected void setRefreshTime() {
    if (TextUtils.isEmpty(refreshTsKey)) {
      SharedPreferencesUtils.setParam(getActivity(), refreshTimeKey, System.currentTimeMillis());
    } else {
      SharedPreferencesUtils.setParam(getActivity(), refreshTsKey, System.currentTimeMillis());
    }
  }
}
