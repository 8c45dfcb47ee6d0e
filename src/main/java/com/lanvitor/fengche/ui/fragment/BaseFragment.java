package com.lanvitor.fengche.ui.fragment;

import com.lanvitor.fengche.lib.base.FCBaseFragment;

/**
 * Base of the screens' fragments, as BaseActivity is of their activities: the root view and the
 * rest of the fragment support come from FCBaseFragment.
 */
public class BaseFragment extends FCBaseFragment {
}
