/*
 * Base fragment that finds a usable Context from several sources and ties EventBus registration to
 * the resume and pause window, so onEvent(Message) receives posts only while the fragment is
 * resumed.
 */
package com.lanvitor.android.sdk.wallet.fragment;

import android.content.Context;
import android.os.Message;
import android.support.v4.app.Fragment;

import de.greenrobot.event.EventBus;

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
        // The lookup order is the context set through onCreateView(Context), then the host
        // activity, then the root view's context. When all three are absent it throws instead of
        // returning null.
        if (context != null) {
            return context;
        } else if (getActivity() != null) {
            return getActivity();
        } else if (getView() != null) {
            return getView().getContext();
        }

        throw new IllegalStateException("couldn't find context.");
    }

    protected void onCreateView(Context context) {
        this.context = context;
    }

    protected int getColor(int colorRes) {
        return getContext().getResources().getColor(colorRes);
    }

    /**
     * Empty default that gives EventBus an onEvent method to find when it registers; subclasses
     * override it to handle messages.
     */
    public void onEvent(Message msg) {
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
