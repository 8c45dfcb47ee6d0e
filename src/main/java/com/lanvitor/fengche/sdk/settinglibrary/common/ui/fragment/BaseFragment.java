package com.lanvitor.fengche.sdk.settinglibrary.common.ui.fragment;

import android.support.v4.app.Fragment;

/**
 * The base of the settings library's fragments.
 */
public class BaseFragment extends Fragment {
}
