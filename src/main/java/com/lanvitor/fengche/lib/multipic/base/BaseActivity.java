package com.lanvitor.fengche.lib.multipic.base;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public abstract class BaseActivity extends FragmentActivity {
    public String ContextCompat;
    public String Zeus;
    private ActionBar actionBar;
    private IBasePresenter presenter;
    private int requestedOrientation;
    public void back() {
    }
    public void finish() {
    }
    public ActionBar getActionBar() {
        return actionBar;
    }
    public IBasePresenter getPresenter() {
        return presenter;
    }
    public ActionBar getString(int p0) {
        return null;
    }
    public void onActivityResult(int p0, int p1, Intent p2) {
    }
    public void onBackPressed() {
    }
    public void onCreateView(Bundle p0) {
    }
    public void onTitleChanged(CharSequence p0, int p1) {
    }
    public void selectWindowComfirm(int p0, String p1, String p2) {
    }
    public void setRequestedOrientation(int p0) {
        this.requestedOrientation = p0;
    }
    public void submit() {
    }
}
