/*
 * Wires a SelectPicContract screen: the contract factory builds the view, sets it as content, then
 * builds the presenter for this activity and that view, and getPresenter hands it to BaseActivity.
 */
package com.lanvitor.fengche.lib.multipic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanvitor.fengche.lib.multipic.base.BaseActivity;
import com.lanvitor.fengche.lib.multipic.base.IBasePresenter;
import com.lanvitor.fengche.lib.multipic.contract.ContractFactory;
import com.lanvitor.fengche.lib.multipic.contract.SelectPicContract;
import com.lanvitor.fengche.lib.multipic.manager.MultiPicManager;

public class SelectPicActivity extends BaseActivity {

    private SelectPicContract.Presenter presenter;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {

        //initialize MultiPicManager
        MultiPicManager.getInstance().init(this);

        // MultiPicManager is set up with this activity before the view and presenter are built.
        SelectPicContract.View view = ContractFactory.createSelectPicView(this);
        setContentView((View) view);
        presenter = ContractFactory.createSelectPicPresenter(this, view);
    }

    @Override
    protected IBasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to the presenter with its request code, result code and data
        // unchanged.
        presenter.onIntentResult(requestCode, resultCode, data);
    }

}
