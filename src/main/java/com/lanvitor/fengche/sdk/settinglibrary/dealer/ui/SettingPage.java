/*
 * Builds the settings page from a title bar and a settings list component, both placed in a
 * container view bound through ButterKnife. Setup binds views, creates the request helper and
 * loading dialog, and adds both components. It then starts the user info and settings list
 * requests. The list request fills settingItems and refreshes the list. The user info request
 * stores userInfo and passes it to the settings component. Both paths end in setHeaderStyle, which
 * picks one of two header styles from the shop auth value.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.ui;

import android.app.Activity;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.DealerUserInfo;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.request.RequestCallback;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.request.SettingRequest;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.ui.component.TitleComponent;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.ui.container.Component;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.ui.container.ComponentContainer;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.ui.container.SettingComponent;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.SettingModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:设置页面
 */
public class SettingPage extends ComponentContainer {
    /**
     * Final and filled in place with clear and addAll, so the object handed to SettingComponent at
     * setup remains the one this page updates.
     */
    private final List<SettingModel.SettingItem> settingItems = new ArrayList<>();
    private TitleComponent titleComponent;
    private SettingComponent settingComponent;
    private SettingRequest request;
    private FCLoadingDialog loadingDialog;
    private DealerUserInfo userInfo;


    @BindView(2131493295)
    LinearLayout container;

    public SettingPage(Activity activity) {
        super(activity);
        initPage();
    }

    private void initPage() {
        // Must run first, because addComponent writes into container, which stays null until it is
        // bound.
        bindButterKnife(this);
        request = new SettingRequest(mContext);
        loadingDialog = new FCLoadingDialog(mContext);
        titleComponent = new TitleComponent.Builder(this).
                setTitle(mContext.getString(R.string.setting_text_setting))
                .create();
        settingComponent = new SettingComponent(mContentView, settingItems);
        addComponent(titleComponent);
        addComponent(settingComponent);
        // Both requests start together with no ordering between them; the header style is applied
        // again whenever either one arrives.
        loadUserInfo();
        loadSettingList();
    }

    public void loadSettingList() {
        // Both success and failure dismiss the dialog, so it is hidden once either callback
        // arrives.
        loadingDialog.show();
        request.loadSettingList(new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                onSettingListLoaded((List<SettingModel.SettingItem>) result);
            }

            public void onSettingListLoaded(List<SettingModel.SettingItem> result) {
                loadingDialog.dismiss();
                // Clearing before addAll replaces the items instead of appending to them, so
                // calling loadSettingList again does not duplicate rows.
                settingItems.clear();
                settingItems.addAll(result);
                refreshSettings();
            }

            @Override
            public void onFailure() {
                loadingDialog.dismiss();
            }
        });
    }

    public void loadUserInfo() {
        request.loadUserInfo(new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                onUserInfoLoaded((DealerUserInfo) result);
            }

            public void onUserInfoLoaded(DealerUserInfo result) {
                userInfo = result;
                updateUserInfo();
                setHeaderStyle();
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Applies the header style when the settings list arrives, reading whatever userInfo
     * holds at that moment.
     */
    private void refreshSettings() {
        settingComponent.notifyDataSetChanged();
        setHeaderStyle();
    }

    public void updateUserInfo() {
        if (settingComponent != null) {
            settingComponent.updateUserInfo(userInfo);
        }
    }

    public void setHeaderStyle() {
        // Only a shop auth of exactly 1 selects the first style. A null userInfo, as before the
        // user info request returns, gets the second style with the divider shown, and so does any
        // other value.
        if (userInfo != null && userInfo.getShopAuth() == 1) {
            titleComponent.setTitleRes(R.color.color_ffffff);
            titleComponent.setToolBarBgRes(R.drawable.setting_bg_setting_toolbar);
            titleComponent.setStatusBarBgColorRes(R.color.setting_transparent);
            titleComponent.showDivider(false);
        } else {
            titleComponent.setTitleRes(R.color.setting_color_1a1a1a);
            titleComponent.setToolBarBgColorRes(R.color.color_ffffff);
            titleComponent.setStatusBarBgColorRes(R.color.setting_color_status_bar_bg);
            titleComponent.showDivider(true);
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.setting_component_setting_page;
    }

    @Override
    protected void addComponent(Component component) {
        // Each call appends only the component's content view, so the title, added first, sits
        // above the settings list.
        container.addView(component.mContentView);
    }

}
