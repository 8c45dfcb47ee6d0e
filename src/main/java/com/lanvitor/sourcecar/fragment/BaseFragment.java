/*
 * Gives fragments an EventBus subscription that lasts from onCreateView(Context) until
 * onDestroyView, and a getContext that falls back through several sources.
 */
package com.lanvitor.sourcecar.fragment;

import android.content.Context;
import android.os.Message;
import android.support.v4.app.Fragment;

import de.greenrobot.event.EventBus;

public abstract class BaseFragment extends Fragment {
	private int index;

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	private Context context;

	@Override
	public Context getContext() {
		// Looks first at the stored context, then the activity, then the view's context, and
		// throws only when none of the three is available.
		if (context != null) {
			return context;
		} else if (getActivity() != null) {
			return getActivity();
		} else if (getView() != null) {
			return getView().getContext();
		} else {
			throw new IllegalStateException("couldn't find context.");
		}
	}

	/**
	 * This overload is not the Fragment lifecycle method; subclasses must call it themselves, or
	 * the fragment is never registered on the bus.
	 */
	protected void onCreateView(Context context) {
		this.context = context;
		EventBus.getDefault().register(this);
	}

	protected int getColor(int id) {
		return getContext().getResources().getColor(id);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * EventBus 2 finds handlers by the name onEvent, so this empty default also gives every
	 * subclass a subscriber method.
	 */
	public void onEvent(Message message) {
	   // subclasses override to handle events
	}

}
