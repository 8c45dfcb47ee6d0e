package com.lanvitor.fengche.ui.fragment;

import android.view.View;

import com.lanvitor.fengche.lib.base.FCBaseFragment;

/**
 * Base of the screens' fragments, as BaseActivity is of their activities: the dictionaries come
 * from FCBaseFragment; the root view, inflated once and reused when the tab comes back, is kept here.
 */
public class BaseFragment extends FCBaseFragment {

    protected View rootView;
}
