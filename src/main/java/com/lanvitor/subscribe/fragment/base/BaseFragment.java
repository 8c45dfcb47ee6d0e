/*
 * Base fragment that resolves a Context through a fallback chain (explicit context, then activity,
 * then view) and subscribes itself to the default EventBus only between onResume and onPause.
 * While subscribed, messages posted to the bus reach onEvent(Message), which subclasses override.
 */
package com.lanvitor.subscribe.fragment.base;

import android.content.Context;
import android.os.Message;
import android.support.v4.app.Fragment;

import de.greenrobot.event.EventBus;

/**
 * 基类Fragment
 *
 */
public abstract class BaseFragment extends Fragment {

    private int index;

    private Context context;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public Context getContext() {
        // A context passed to onCreateView(Context) wins over the activity and is kept until
        // replaced. If none of the three sources exists, this throws instead of returning null.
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

    public void onCreateView(Context context) {
        this.context = context;
    }

    protected int getColor(int resId) {
        return getContext().getResources().getColor(resId);
    }

    public void onEvent(Message message) {

    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }
}
