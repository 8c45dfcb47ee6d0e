package com.lanvitor.fengche.sdk.settinglibrary.common.ui.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * The base of the settings library's fragments. rootView keeps the inflated view across view
 * re-creations, so subclasses inflate and bind it once.
 */
public class BaseFragment extends Fragment {

    protected View rootView;
}
