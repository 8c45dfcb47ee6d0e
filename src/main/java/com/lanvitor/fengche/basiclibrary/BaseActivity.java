/*
 * Base activity that picks up an optional router request code from its launching intent and makes
 * dictionary lookups fail soft. Subclasses read mRouterRequestCode once onCreate has run; getDict
 * reports any exception from the parent lookup to Bugtags and returns an empty list instead of
 * null.
 */
package com.lanvitor.fengche.basiclibrary;

import android.os.Bundle;

import com.bugtags.library.Bugtags;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity基类
 */

public class BaseActivity extends FCBaseActivity {

    protected boolean attachedWindow = false;
    /**
     * Remains -1 when the intent carries no EXTRA_ROUTER_REQUEST_CODE.
     */
    protected int mRouterRequestCode = -1;
    public static final String EXTRA_ROUTER_REQUEST_CODE = "DFC_ROUTER_REQ_CODE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getIntent() && getIntent().hasExtra(EXTRA_ROUTER_REQUEST_CODE)) {
            this.mRouterRequestCode = getIntent().getIntExtra(EXTRA_ROUTER_REQUEST_CODE, -1);
        }
    }

    public void onNetError() {
    }

    @Override
    public List<DictModel> getDict(DictType type) {
        List<DictModel> list = null;
        try {
            list = super.getDict(type);
        } catch (Exception e) {
            Bugtags.sendException(e);
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
