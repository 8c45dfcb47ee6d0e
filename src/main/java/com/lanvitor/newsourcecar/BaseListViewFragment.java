/*
 * Base list fragment that pauses Universal Image Loader while the list scrolls or flings and shows
 * a "last updated" hint in a NiuXListView header. The two pause flags are saved and restored with
 * instance state. The refresh time lives in shared preferences under either a per-class default
 * key or a key set by the subclass, and setRefreshTime writes the key that getRefreshTime reads.
 * Subclasses call setListView; the scroll wrapper is attached again on each onResume and whenever
 * setOnScrollListener runs.
 */
package com.lanvitor.newsourcecar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.lanvitor.sourcecar.utils.DateUtils;
import com.lanvitor.sourcecar.utils.SharedPreferencesUtils;
import com.lanvitor.widgets.niuxlistview.NiuXListView;

public class BaseListViewFragment extends Fragment {

    protected static final String STATE_PAUSE_ON_SCROLL = "STATE_PAUSE_ON_SCROLL";
    protected static final String STATE_PAUSE_ON_FLING = "STATE_PAUSE_ON_FLING";

    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private AbsListView.OnScrollListener scrollListener;

    /**
     * Default preferences key: "REFRESH_TIME_" followed by the runtime subclass name, so each
     * subclass keeps its own time.
     */
    private final String refreshTimeKeyPrefix = "REFRESH_TIME_" + this.getClass().getSimpleName();
    protected boolean pauseOnScroll = false;
    protected boolean pauseOnFling = true;
    protected AbsListView listView;
    private String refreshTsKey = "";

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            pauseOnScroll = savedInstanceState.getBoolean(STATE_PAUSE_ON_SCROLL, false);
            // Fallback values match the field defaults, so a bundle without these keys keeps the
            // initial behaviour.
            pauseOnFling = savedInstanceState.getBoolean(STATE_PAUSE_ON_FLING, true);
        }
    }

    protected void setRefreshTsKey(String refreshTsKey) {
        this.refreshTsKey = refreshTsKey;
        // The header is refreshed immediately so it reflects the time stored under the new key.
        showRefreshTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        applyScrollListener();
    }

    private void applyScrollListener() {
        if (listView != null) {
            // Wraps the subclass listener so image loading pauses according to the flags while
            // scroll events still reach that listener.
            listView.setOnScrollListener(new PauseOnScrollListener(imageLoader, pauseOnScroll, pauseOnFling, scrollListener));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    protected void setOnScrollListener(AbsListView.OnScrollListener onScrollListener) {
        this.scrollListener = onScrollListener;
        applyScrollListener();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STATE_PAUSE_ON_SCROLL, pauseOnScroll);
        outState.putBoolean(STATE_PAUSE_ON_FLING, pauseOnFling);
    }

    protected void setListView(AbsListView plv) {
        this.listView = plv;

        if (plv instanceof NiuXListView) {
            ((NiuXListView) plv).setOnShowHeaderListener(new NiuXListView.OnShowHeaderListener() {
                @Override
                public void onShow(View view) {
                    showRefreshTime();
                }
            });
            showRefreshTime();
        }
    }

    public void showRefreshTime() {
        if (this.listView == null)
            return;

        if (this.listView instanceof NiuXListView) {
            NiuXListView listView = (NiuXListView) this.listView;
            Long refreshTime = getRefreshTime();
            if (refreshTime == null)
                return;
            // The stored default of -1 (never refreshed) clears the hint instead of showing a
            // date.
            if (refreshTime > 0) {
                String dateTime = DateUtils.getDateTime(refreshTime);
                listView.setHeaderHintText("最后更新： " + dateTime);
            } else {
                listView.setHeaderHintText("");
            }
        }
    }

    protected long getRefreshTime() {
        if (TextUtils.isEmpty(this.refreshTsKey))
            return (Long) SharedPreferencesUtils.getParam(getActivity(), refreshTimeKeyPrefix, -1L);
        else {
            Long val = (Long) SharedPreferencesUtils.getParam(getActivity(), refreshTsKey, -1L);
            // With a custom key, a null stored value is reported as the current time.
            return val == null ? System.currentTimeMillis() : val;
        }
    }

    protected void setRefreshTime() {
        if (TextUtils.isEmpty(this.refreshTsKey))
            SharedPreferencesUtils.setParam(getActivity(), refreshTimeKeyPrefix, System.currentTimeMillis());
        else
            SharedPreferencesUtils.setParam(getActivity(), refreshTsKey, System.currentTimeMillis());
    }
}
