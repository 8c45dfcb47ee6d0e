package com.lanvitor.fengche.lib.multipic.contract;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.fengche.lib.multipic.base.IBasePresenter;
import com.lanvitor.fengche.lib.multipic.base.IBaseView;
import com.lanvitor.fengche.lib.multipic.entity.PreviewPic;
import com.lanvitor.fengche.lib.multipic.entity.ShareContent;
import com.lanvitor.fengche.lib.multipic.entity.Template;
import com.lanvitor.fengche.lib.multipic.entity.gson.OnlineTemplatePic;
import com.lanvitor.fengche.lib.multipic.entity.gson.PicTemplate;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public interface PreviewTemplateContract {

    public interface Presenter extends IBasePresenter<View> {
        void goWeChatShare(ShareContent p0);
        void onButtonClick();
        void onCreate(Intent p0);
        void onDestroy();
        void onFail(String p0);
        void onFailure(String p0);
        void onFailure(String p0, Throwable p1);
        void onProgress(int p0, int p1);
        void onStart(ArrayList<Uri> p0);
        void onSuccess(ShareContent p0);
        void onSuccess(OnlineTemplatePic p0);
        void onSuccess(PicTemplate p0);
        void onSuccess(ArrayList<Uri> p0);
        void onSuccess(List<Bitmap> p0);
        void previewBigPic(int p0);
        File processPicFile(String p0, File p1);
        void reloadTemplateData();
        void run();
        void savePics();
        void selectedTemplate(Template p0);
        void setView(PreviewTemplateContract.View p0);
        void shareContent();
    }

    public interface View extends IBaseView<Presenter> {
        List<PreviewPic> getTemplatePics();
        void onButtonClick();
        void onClick(View p0);
        void onItemClick(int p0);
        void operateLoadingDialog(boolean p0);
        void permissionResult(Boolean p0);
        void setPresenter(PreviewTemplateContract.Presenter p0);
        void showErrorDialog();
        void showShareWeChatDialog(OnButtonClickListener p0);
        void showTemplatePreviewPics(List<Template> p0);
        void updateSelectedTemplate(PicTemplate p0, List<PreviewPic> p1);
    }
}
