/*
 * Common base for this module's screens. It reads an optional router request code from the
 * launching intent, and it makes dictionary lookups fail soft by reporting any exception and
 * returning an empty list instead of null.
 */
package com.lanvitor.fengche.reminderlibrary.ui.activity;

import android.os.Bundle;

import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;
import com.lanvitor.fengche.reminderlibrary.RouteUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends FCBaseActivity {

    protected boolean attachedWindow = false;
    protected int mRouterRequestCode = -1;//DFC路由request code
    public static final String EXTRA_ROUTER_REQUEST_CODE = "DFC_ROUTER_REQ_CODE";


    /**
     * Empty hook that subclasses override when they need to react to a network error.
     */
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
    public List<DictModel> getDict(DictType dictType) {
        List<DictModel> list = null;
        try {
            list = super.getDict(dictType);
        } catch(Exception e) {
            RouteUtil.bugtagsException(e);
        }
        // Callers can iterate the result without a null check, because both a thrown exception and
        // a null super result end here as an empty list.
        if (list == null) list = new ArrayList<>();
        return list;
    }
}
