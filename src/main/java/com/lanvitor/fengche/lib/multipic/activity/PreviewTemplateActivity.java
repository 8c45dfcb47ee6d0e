/*
 * Wires a PreviewTemplateContract screen: the contract factory builds the view, which becomes the
 * content view, and then the presenter for this activity and that view, so the view exists before
 * the presenter. getPresenter hands that presenter to BaseActivity.
 */
package com.lanvitor.fengche.lib.multipic.activity;

import android.os.Bundle;
import android.view.View;

import com.lanvitor.fengche.lib.multipic.base.BaseActivity;
import com.lanvitor.fengche.lib.multipic.base.IBasePresenter;
import com.lanvitor.fengche.lib.multipic.contract.ContractFactory;
import com.lanvitor.fengche.lib.multipic.contract.PreviewTemplateContract;

public class PreviewTemplateActivity extends BaseActivity {

    private PreviewTemplateContract.Presenter presenter;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        PreviewTemplateContract.View view = ContractFactory.createPreviewTemplateView(this);
        setContentView((View) view);
        presenter = ContractFactory.createPreviewTemplatePresenter(this, view);
    }

    @Override
    protected IBasePresenter getPresenter() {
        return presenter;
    }

}
