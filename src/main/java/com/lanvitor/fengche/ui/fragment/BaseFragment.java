package com.lanvitor.fengche.ui.fragment;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.lanvitor.fengche.lib.base.FCBaseFragment;

/**
 * Base of the screens' fragments, as BaseActivity is of their activities: the dictionaries come
 * from FCBaseFragment; the root view, inflated once and reused when the tab comes back, is kept here.
 */
public class BaseFragment extends FCBaseFragment {

    protected View rootView;

    /** The application, as BaseActivity's mAppContext; set once the fragment is attached. */
    protected Application mAppContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mAppContext = (Application) context.getApplicationContext();
    }
}
