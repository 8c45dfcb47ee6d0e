/*
 * Wires a SelectBigPicPreContract screen: the contract factory builds the view, sets it as
 * content, then builds the presenter for this activity and that view. getPresenter hands that
 * presenter to BaseActivity.
 */
package com.lanvitor.fengche.lib.multipic.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lanvitor.fengche.lib.multipic.base.BaseActivity;
import com.lanvitor.fengche.lib.multipic.base.IBasePresenter;
import com.lanvitor.fengche.lib.multipic.contract.ContractFactory;
import com.lanvitor.fengche.lib.multipic.contract.SelectBigPicPreContract;

public class SelectBigPicPreActivity extends BaseActivity {

    private SelectBigPicPreContract.Presenter presenter;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        SelectBigPicPreContract.View view = ContractFactory.createSelectBigPicPreView(this);
        setContentView((View) view);
        presenter = ContractFactory.createSelectBigPicPrePresenter(this, view);
    }

    @Override
    protected IBasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void finish() {
        // Every call to finish reports RESULT_OK to the caller, whatever closed the screen.
        setResult(Activity.RESULT_OK);
        super.finish();
    }

}
