/*
 * Activity that loads config data through a presenter and builds its content once the presenter
 * reports success. onCreate creates and attaches the presenter, sets the layout, then starts the
 * load. The presenter calls back into showLoading, dismissLoading and loadViewByConfigInfo, which
 * is why they are public.
 */
package com.lanvitor.fengche.lib.car.view.carparam;

import android.app.Dialog;
import android.os.Bundle;

import com.dasouche.bizcompat.LoadingDialogCompat;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.view.base.PresentFactory;
import com.lanvitor.fengche.lib.car.view.carparam.presenter.ICarParamConfigPresent;

import unnamed.ViewFactory;

/**
 * 选配置维护的配置列表项页面
 */
public class CarParamConfigActivity extends FCBaseActivity{

    private ICarParamConfigPresent presenter;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must be attached before loadConfig, because loadConfigInfo returns early
        // when it has no activity.
        initPresenter();
        setContentView(R.layout.carlib_activity_carparam_config);
        loadConfig();
    }


    public void loadViewByConfigInfo() {
        ViewFactory.getInstance().createView(this);
    }

    public void showLoading(){
        // The dialog is created lazily on first use and reused for later loads.
        if(loadingDialog == null){
            loadingDialog = LoadingDialogCompat.dialog(this);
        }
        loadingDialog.show();
    }

    public void dismissLoading(){
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    private void initPresenter() {
       presenter = PresentFactory.createPresenter();
       presenter.attachActivity(this);
    }
    private void loadConfig(){
        presenter.loadConfigInfo();
    }
}
