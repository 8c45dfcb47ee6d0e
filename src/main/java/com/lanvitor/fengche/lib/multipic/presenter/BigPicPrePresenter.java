/*
 * Builds the big-picture preview adapter from the PREVIEW_MODE and POSITION_KEY extras, taking
 * picture lists from MultiPicManager, and hands it to the view with the starting position. setView
 * must be called before onCreate, since onCreate and createAdapter both call the view.
 */
package com.lanvitor.fengche.lib.multipic.presenter;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.fengche.lib.multipic.adapter.BaseBigPicPreAdapter;
import com.lanvitor.fengche.lib.multipic.adapter.LabelBigPicPreAdapter;
import com.lanvitor.fengche.lib.multipic.adapter.SelectBigPicPreAdapter;
import com.lanvitor.fengche.lib.multipic.adapter.TemplateBigPicPreAdapter;
import com.lanvitor.fengche.lib.multipic.contract.SelectBigPicPreContract;
import com.lanvitor.fengche.lib.multipic.manager.MultiPicManager;

/**
 * 大图预览Presenter层
 */
public class BigPicPrePresenter implements SelectBigPicPreContract.Presenter {


    private Context context;
    private SelectBigPicPreContract.View view;

    public BigPicPrePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(Intent intent) {
        // A missing position extra starts the preview at index 0.
        int initPos = intent.getIntExtra("POSITION_KEY", 0);
        String previewMode = intent.getStringExtra("PREVIEW_MODE");
        BaseBigPicPreAdapter adapter = createAdapter(previewMode);
        view.showPics(adapter, initPos);
    }

    /**
     * MODE_LABEL and MODE_TEMPLATE turn off selection; any other value, including null or
     * MODE_NORMAL, shows every preview picture with selection enabled.
     */
    private BaseBigPicPreAdapter createAdapter(String previewMode) {
        BaseBigPicPreAdapter adapter;
        if ("MODE_LABEL".equals(previewMode)) {
            view.enableSelectPic(false);
            LabelBigPicPreAdapter labelBigPicPreAdapter = new LabelBigPicPreAdapter(context);
            adapter = labelBigPicPreAdapter;
            labelBigPicPreAdapter.setLabel(MultiPicManager.getInstance().getSelectedLabel());
            labelBigPicPreAdapter.setPicList(MultiPicManager.getInstance().getLabelSelectedPics());
        } else if ("MODE_TEMPLATE".equals(previewMode)) {
            view.enableSelectPic(false);
            // Template mode needs a selected template in the manager; a native one gets the
            // template adapter, any other one shows the template pictures in the plain adapter.
            if (MultiPicManager.getInstance().getSelectedTemplate().isNativeTemplate()) {
                TemplateBigPicPreAdapter templateBigPicPreAdapter = new TemplateBigPicPreAdapter(context);
                adapter = templateBigPicPreAdapter;
                templateBigPicPreAdapter.setPicTemplate(MultiPicManager.getInstance().getPicTemplate());
                templateBigPicPreAdapter.setPicList(MultiPicManager.getInstance().getTemplatePics());
                // The shop QR code is enabled only when multi-car info is present.
                if (MultiPicManager.getInstance().getMultiCarsInfo() != null) {
                    templateBigPicPreAdapter.setShopQrCode(true);
                }
            } else {
                adapter = new SelectBigPicPreAdapter(context);
                adapter.setPicList(MultiPicManager.getInstance().getTemplatePics());
            }
        } else {
            view.enableSelectPic(true);
            adapter = new SelectBigPicPreAdapter(context);
            adapter.setPicList(MultiPicManager.getInstance().getAllPreviewPics());
        }
        return adapter;
    }

    @Override
    public void setView(SelectBigPicPreContract.View view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {

    }
}
