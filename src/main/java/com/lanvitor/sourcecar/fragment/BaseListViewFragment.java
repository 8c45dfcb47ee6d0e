/*
 * Adds two things to list fragments: image loading that pauses while the list scrolls, and a "last
 * refreshed" text shown on a NiuXListView header. The refresh time is kept in SharedPreferences
 * under a per-subclass key unless setRefreshTsKey supplies one.
 */
package com.lanvitor.sourcecar.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.lanvitor.areaselectlibray.utils.SharedPreferencesUtils;
import com.lanvitor.sourcecar.utils.DateUtils;
import com.lanvitor.widgets.niuxlistview.NiuXListView;

/**
 * Base class for List Fragment contains some inner controller.
 */
public class BaseListViewFragment extends BaseFragment {
	protected static final String STATE_PAUSE_ON_SCROLL = "STATE_PAUSE_ON_SCROLL";
	protected static final String STATE_PAUSE_ON_FLING = "STATE_PAUSE_ON_FLING";
	protected AbsListView listView;
	private AbsListView.OnScrollListener scrollListener;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Built from the runtime subclass name, so a subclass named HomeFragment stores its time under
	 * "REFRESH_TIME_HomeFragment".
	 */
	private final String refreshTimeKey = "REFRESH_TIME_"
			+ this.getClass().getSimpleName();
	protected boolean pauseOnScroll = false;
	protected boolean pauseOnFling = true;
	private String refreshTsKey = "";

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		if (savedInstanceState != null) {
			pauseOnScroll = savedInstanceState.getBoolean(STATE_PAUSE_ON_SCROLL, false);
			// Uses the same defaults as the field initializers, so a bundle missing a key leaves
			// the flags unchanged.
			pauseOnFling = savedInstanceState.getBoolean(STATE_PAUSE_ON_FLING, true);
		}
	}

	protected void setRefreshTsKey(String refreshTsKey) {
		this.refreshTsKey = refreshTsKey;
		updateRefreshTime();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Reapplies the wrapper on each resume so it reflects the current pause flags.
		applyScrollListener();
	}

	private void applyScrollListener() {
		if (listView != null) {
			listView.setOnScrollListener(new PauseOnScrollListener(imageLoader, pauseOnScroll,
					pauseOnFling, scrollListener));
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * You should call this method after set listView
	 */
	protected void setOnScrollListener(AbsListView.OnScrollListener onScrollListener) {
		scrollListener = onScrollListener;
		applyScrollListener();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putBoolean(STATE_PAUSE_ON_SCROLL, pauseOnScroll);
		outState.putBoolean(STATE_PAUSE_ON_FLING, pauseOnFling);
	}

	/**
	 * Does not attach the scroll listener; that happens on onResume or setOnScrollListener.
	 */
	protected void setListView(AbsListView listView) {
		this.listView = listView;
		if (this.listView instanceof NiuXListView) {
			((NiuXListView) this.listView)
					.setOnShowHeaderListener(new NiuXListView.OnShowHeaderListener() {
						@Override
						public void onShow(View header) {
							updateRefreshTime();
						}
					});
			updateRefreshTime();
		}
	}

	private void updateRefreshTime() {
		if (listView != null) {
			if (listView instanceof NiuXListView) {
				NiuXListView niuXListView = (NiuXListView) listView;
				Long time = getRefreshTime();
				// getRefreshTime returns -1 when nothing is stored, so the header shows an empty
				// string until the first setRefreshTime.
				if (time > 0) {
					niuXListView.setRefreshTime(DateUtils.formatTimeDiff(System.currentTimeMillis() - time));
				} else {
					niuXListView.setRefreshTime("");
				}
			}
		}
	}

	protected long getRefreshTime() {
		if (TextUtils.isEmpty(refreshTsKey)) {
			return (Long) SharedPreferencesUtils.getParam(getActivity(), refreshTimeKey, -1L);
		}
		return (Long) SharedPreferencesUtils.getParam(getActivity(), refreshTsKey, -1L);
	}

	protected void setRefreshTime() {
		if (TextUtils.isEmpty(refreshTsKey)) {
			SharedPreferencesUtils.setParam(getActivity(), refreshTimeKey, System.currentTimeMillis());
		} else {
			SharedPreferencesUtils.setParam(getActivity(), refreshTsKey, System.currentTimeMillis());
		}
	}

}
