package com.lanvitor.fengche.sdk.settinglibrary.dealer.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.fengche.lib.base.FCBaseFragment;

/**
 * The dealer edition's settings tab: hosts the dealer setting page, kept across view recreation
 * as the workbench tab keeps its page.
 */
public class DFBSettingFragment extends FCBaseFragment {

    private SettingPage settingPage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingPage = new SettingPage(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ViewGroup parent = (ViewGroup) settingPage.mContentView.getParent();
        if (parent != null) {
            parent.removeView(settingPage.mContentView);
        }
        return settingPage.mContentView;
    }
}
