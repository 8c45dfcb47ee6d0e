/*
 * Wires a PreviewLabelContract screen: the contract factory builds the view, which becomes the
 * content view, and then the presenter for this activity and that view, so the view exists before
 * the presenter. getPresenter hands that presenter to BaseActivity.
 */
package com.lanvitor.fengche.lib.multipic.activity;

import android.os.Bundle;
import android.view.View;

import com.lanvitor.fengche.lib.multipic.base.BaseActivity;
import com.lanvitor.fengche.lib.multipic.base.IBasePresenter;
import com.lanvitor.fengche.lib.multipic.contract.ContractFactory;
import com.lanvitor.fengche.lib.multipic.contract.PreviewLabelContract;

public class PreviewLabelActivity extends BaseActivity {

    private PreviewLabelContract.Presenter presenter;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        PreviewLabelContract.View view = ContractFactory.createPreviewLabelView(this);
        setContentView((View) view);
        presenter = ContractFactory.createPreviewLabelPresenter(this, view);
    }

    @Override
    protected IBasePresenter getPresenter() {
        return presenter;
    }

}
