/*
 * Base for the settings screens: reads an optional router request code from the launching intent
 * and makes dictionary lookups return a list instead of null or an exception.
 */
package com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity;

import android.os.Bundle;

import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;
import com.lanvitor.fengche.sdk.settinglibrary.RouteUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends FCBaseActivity {

    public static final String EXTRA_ROUTER_REQUEST_CODE = "DFC_ROUTER_REQ_CODE";

    protected boolean attachedWindow = false;

    /**
     * Stays -1 when the intent is missing or lacks the extra.
     */
    protected int mRouterRequestCode = -1;

    public void onNetError() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null && getIntent().hasExtra(EXTRA_ROUTER_REQUEST_CODE)) {
            mRouterRequestCode = getIntent().getIntExtra(EXTRA_ROUTER_REQUEST_CODE, -1);
        }
    }

    @Override
    public List<DictModel> getDict(DictType type) {
        List<DictModel> dictModels = null;
        try {
            dictModels = super.getDict(type);
        } catch (Exception e) {
            RouteUtil.bugtagsException(e);
        }
        if (dictModels==null) {
            dictModels=new ArrayList<>();
        }

        return dictModels;

    }

}
