package com.lanvitor.fengche.reminderlibrary.ui.fragment;

/**
 * The reminder library's name for the fragment base of the opportunity library (FCBaseFragment
 * with the inflated rootView).
 */
public class BaseFragment extends com.lanvitor.fengche.opportunitylibrary.view.fragment.BaseFragment {
}
