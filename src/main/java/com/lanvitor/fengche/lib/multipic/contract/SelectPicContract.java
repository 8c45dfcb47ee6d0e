/*
 * Pairs the picture selection screen's view and presenter interfaces: the view shows and appends
 * preview pictures, dialogs and selection state, while the presenter receives the screen's actions
 * and activity results.
 */
package com.lanvitor.fengche.lib.multipic.contract;

import android.content.Intent;

import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.fengche.lib.multipic.base.IBasePresenter;
import com.lanvitor.fengche.lib.multipic.base.IBaseView;
import com.lanvitor.fengche.lib.multipic.entity.PreviewPic;

import java.util.List;

public interface SelectPicContract {

    interface View extends IBaseView<Presenter> {
        void operateLoadingDialog(boolean visible);
        void showPreviewPics(List<PreviewPic> previewPics, boolean enableTemplate, int actionPosition);
        void addShowPreviewPics(List<PreviewPic> previewPics);
        List<PreviewPic> getAllPreviewPics();
        void showShareWeChatDialog(OnButtonClickListener clickListener);
        void refreshSelectedStatus();

        void hideNewTemplateTip();
    }

    interface Presenter extends IBasePresenter<View> {
        /**
         * Takes the same three values an Activity receives in onActivityResult, so the hosting
         * screen can pass them through unchanged.
         */
        void onIntentResult(int requestCode, int resultCode, Intent data);
        void showBigPicPreview(int position);
        void shareContent();
        void previewLabel();
        void previewTemplate();
        void savePics();
        void addExternalPics();
    }

}
