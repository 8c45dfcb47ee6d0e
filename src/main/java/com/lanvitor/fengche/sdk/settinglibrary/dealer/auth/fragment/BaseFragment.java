package com.lanvitor.fengche.sdk.settinglibrary.dealer.auth.fragment;

/**
 * The base of the authentication fragments: the settings library's base fragment.
 */
public class BaseFragment extends com.lanvitor.fengche.sdk.settinglibrary.common.ui.fragment.BaseFragment {

    /** Closes the page the fragment is on. */
    protected void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
