package com.lanvitor.fengche.opportunitylibrary.view.fragment;

import android.view.View;

import com.lanvitor.fengche.lib.base.FCBaseFragment;

/**
 * Fragment的基类
 */
public class BaseFragment extends FCBaseFragment {

    /** The fragment's inflated view. */
    protected View rootView;
}
