/*
 * Hosts the support-center guide screen, where a role switcher picks which role's help entries the
 * role diagram shows. onCreateView inflates the layout, binds both views with ButterKnife,
 * registers this fragment as the switcher's listener and selects index 0. onSwitch then sends
 * index 0, 1 or 2 to the diagram's setBoss, setManager or setStaff. onDestroyView releases the
 * bindings held in unbinder.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter.view.guide;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.R2;
import com.lanvitor.fengche.sdk.settinglibrary.common.ui.fragment.BaseFragment;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter.view.guide.diagram.SupportCenterRoleDiagram;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter.view.guide.switcher.SupportCenterRoleSwitcher;

public class SupportCenterGuideFragment extends BaseFragment implements SupportCenterRoleSwitcher.OnSwitcherListener {


    @BindView(R2.id.layout_diagram)
    SupportCenterRoleDiagram layoutDiagram;
    @BindView(R2.id.layout_switcher)
    SupportCenterRoleSwitcher layoutSwitcher;

    /**
     * The arguments Bundle is empty, and nothing in this class reads it.
     */
    public static SupportCenterGuideFragment newInstance() {
        Bundle args = new Bundle();
        SupportCenterGuideFragment fragment = new SupportCenterGuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.setting_fragment_support_center_guide, container, false);
        unbinder = ButterKnife.bind(this, root);
        // The listener is registered before setSelect(0), so any callback the switcher makes for
        // that first selection already reaches onSwitch.
        layoutSwitcher.setListener(this);
        layoutSwitcher.setSelect(0);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so onSwitch must not run once the view is
        // gone.
        unbinder.unbind();
    }

    @Override
    public void onSwitch(int index) {
        // Any index other than 0, 1 or 2 leaves the diagram as it is.
        if (index == 0) {
            layoutDiagram.setBoss();
        } else if (index == 1) {
            layoutDiagram.setManager();
        } else if (index == 2) {
            layoutDiagram.setStaff();
        }
    }

}
