/*
 * Base activity for the opportunity pages. On creation it reads an optional router request code
 * from the launching intent. Its dictionary lookup never throws or returns null: a failure becomes
 * an empty list. onNetError and close are empty hooks for subclasses to override.
 */
package com.lanvitor.fengche.opportunitylibrary.view.activity;

import android.os.Bundle;

import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;
import com.lanvitor.fengche.opportunitylibrary.RouteUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity的基类
 */

public class BaseActivity extends FCBaseActivity {
    public static final String EXTRA_ROUTER_REQUEST_CODE = "DFC_ROUTER_REQ_CODE";
    protected boolean attachedWindow = false;

    /**
     * 来自于FC Router的回调返回请求码
     */
    protected int mRouterRequestCode = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The -1 default is overwritten only when the extra is present, so an intent without it
        // leaves the code at -1.
        if(getIntent() != null && getIntent().hasExtra(EXTRA_ROUTER_REQUEST_CODE)){
            mRouterRequestCode = getIntent().getIntExtra(EXTRA_ROUTER_REQUEST_CODE, -1);
        }
    }

    @Override
    public List<DictModel> getDict(DictType dictType) {
        List<DictModel> models;
        try {
            models = super.getDict(dictType);
        } catch (Exception exc) {
            // A failing parent lookup is reported and then treated like a missing dictionary, so
            // callers always get a list, which may be empty.
            RouteUtil.bugtagsException(exc);
            models = null;
        }
        if (models == null) {
            models = new ArrayList<>();
        }

        return models;
    }

    public void onNetError() {

    }

    /**
     * Closing step of a page; pages that close themselves override it and finish.
     */
    protected void close() {
    }
}
