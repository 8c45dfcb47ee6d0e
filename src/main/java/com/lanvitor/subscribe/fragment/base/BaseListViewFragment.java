/*
 * Base fragment for list screens. It wraps the list's scroll listener in a PauseOnScrollListener
 * so image loading pauses on fling, and optionally on scroll, and keeps those two flags across
 * state restore. When the list is a NiuXListView, the header shows how long ago the last refresh
 * was, using a timestamp stored through SharedPreferencesUtils. Subclasses call setListView,
 * optionally setOnScrollListener and setRefreshTsKey, and call setRefreshTime to record the
 * current time. An OnScrollToggleFrameListener set here is started and stopped with the fragment's
 * resume state.
 */
package com.lanvitor.subscribe.fragment.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.lanvitor.widgets.niuxlistview.NiuXListView;

import unnamed.DurationFormatter;

public class BaseListViewFragment extends BaseFragment {

    protected static final String STATE_PAUSE_ON_SCROLL = "STATE_PAUSE_ON_SCROLL";
    protected static final String STATE_PAUSE_ON_FLING = "STATE_PAUSE_ON_FLING";

    protected ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * Fallback preference key used while refreshTsKey is empty. It is "REFRESH_TIME_" plus the
     * simple class name, so each list fragment class keeps its own timestamp.
     */
    private final String defaultRefreshTimeKey = "REFRESH_TIME_"
            + getClass().getSimpleName();
    private AbsListView.OnScrollListener scrollListener;
    protected AbsListView listView;
    protected boolean pauseOnScroll = false;
    protected boolean pauseOnFling = true;
    private String refreshTsKey = "";
    /**
     * True between onResume and onPause. A wrapped toggle listener may register its receiver only
     * while this is true.
     */
    private boolean resumed = false;

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The bundle is null on first creation, so the field defaults stand.
        if (savedInstanceState != null) {
            pauseOnScroll = savedInstanceState.getBoolean(STATE_PAUSE_ON_SCROLL, false);
            pauseOnFling = savedInstanceState.getBoolean(STATE_PAUSE_ON_FLING, true);
        }
    }

    protected void setRefreshTsKey(String key) {
        this.refreshTsKey = key;
        updateRefreshTimeText();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        applyScrollListener();
    }

    /**
     * This runs on resume and whenever the listener changes. The PauseOnScrollListener is given
     * scrollListener when it is built, so it must be rebuilt to forward to a new one.
     */
    private void applyScrollListener() {
        if (listView != null) {
            /*
             * 可监听listview滚动状态
             */
            listView.setOnScrollListener(new PauseOnScrollListener(imageLoader, pauseOnScroll,
                    pauseOnFling, scrollListener));
            if (resumed && scrollListener != null && scrollListener instanceof OnScrollToggleFrameListener) {
                ((OnScrollToggleFrameListener) scrollListener).startListen();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        if (scrollListener != null && scrollListener instanceof OnScrollToggleFrameListener) {
            ((OnScrollToggleFrameListener) scrollListener).stopListen();
        }
    }

    protected void setOnScrollListener(AbsListView.OnScrollListener listener) {
        // The old toggle listener is stopped before it is replaced, so its receiver does not stay
        // registered. applyScrollListener starts the new one if the fragment is resumed.
        if (resumed && listView != null && scrollListener instanceof OnScrollToggleFrameListener) {
            ((OnScrollToggleFrameListener) scrollListener).stopListen();
        }
        this.scrollListener = listener;
        applyScrollListener();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STATE_PAUSE_ON_SCROLL, pauseOnScroll);
        outState.putBoolean(STATE_PAUSE_ON_FLING, pauseOnFling);
    }

    public void setListView(AbsListView listView) {
        this.listView = listView;
        if (listView instanceof NiuXListView) {
            ((NiuXListView) listView).setOnShowHeaderListener(new NiuXListView.OnShowHeaderListener() {
                @Override
                public void onShow(View headerView) {
                    updateRefreshTimeText();
                }
            });
            updateRefreshTimeText();
        }
    }

    private void updateRefreshTimeText() {
        if (listView != null && listView instanceof NiuXListView) {
            NiuXListView nlv = (NiuXListView) listView;

            Long refreshTime = getRefreshTime();

            // A stored -1 (never refreshed) gives an empty label. Otherwise the elapsed
            // milliseconds are formatted: a timestamp 90000 ms old is passed as 90000.
            if (refreshTime > 0) {
                nlv.setRefreshTime(DurationFormatter
                        .format(System.currentTimeMillis() - refreshTime));
            } else {
                nlv.setRefreshTime("");
            }
        }
    }

    /**
     * Returns -1 when no timestamp is stored under the key in use.
     */
    protected long getRefreshTime() {
        return TextUtils.isEmpty(this.refreshTsKey) ?
                (Long) SharedPreferencesUtils.getParam(getActivity(), defaultRefreshTimeKey, -1L) :
                (Long) SharedPreferencesUtils.getParam(getActivity(), refreshTsKey, -1L);
    }

    protected void setRefreshTime() {
        if (TextUtils.isEmpty(this.refreshTsKey)) {
            SharedPreferencesUtils.setParam(getActivity(), defaultRefreshTimeKey,
                    System.currentTimeMillis());
        } else {
            SharedPreferencesUtils.setParam(getActivity(), refreshTsKey,
                    System.currentTimeMillis());
        }
    }
}
