/*
 * Shows the setting items as a vertical list. The constructor inflates a layout holding a
 * RecyclerView, binds it and attaches a SettingAdapter over the given items. Later calls forward
 * user info to that adapter and ask it to redraw its rows.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.ui.container;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.adapter.SettingAdapter;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.DealerUserInfo;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.SettingModel;

import java.util.List;

public class SettingComponent extends ComponentContainer {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private SettingAdapter adapter;

    public SettingComponent(ViewGroup parent, List<SettingModel.SettingItem> datas) {
        super(parent);
        // Must come before setupRecyclerView, which uses the recyclerView field that binding
        // fills.
        bindButterKnife(this);
        this.setupRecyclerView(datas);
    }

    private void setupRecyclerView(List<SettingModel.SettingItem> datas) {
        adapter = new SettingAdapter(mContentView.getContext(), datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContentView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int layoutId() {
        return R.layout.setting_component_setting;
    }

    public void updateUserInfo(DealerUserInfo userInfo) {
        if (adapter != null) {
            adapter.setUserInfo(userInfo);
        }
    }

    /**
     * Asks the adapter to rebind all its rows, for use after the shown data changes.
     */
    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
