package com.lanvitor.fengche.lib.multipic.contract;

import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.fengche.lib.multipic.base.IBasePresenter;
import com.lanvitor.fengche.lib.multipic.base.IBaseView;
import com.lanvitor.fengche.lib.multipic.entity.PreviewPic;
import com.lanvitor.fengche.lib.multipic.entity.Template;
import com.lanvitor.fengche.lib.multipic.entity.gson.PicTemplate;
import java.util.List;

public interface PreviewTemplateContract {

    public interface Presenter extends IBasePresenter<View> {
        void previewBigPic(int p0);
        void reloadTemplateData();
        void savePics();
        void selectedTemplate(Template p0);
        void setView(PreviewTemplateContract.View p0);
        void shareContent();
    }

    public interface View extends IBaseView<Presenter> {
        List<PreviewPic> getTemplatePics();
        void operateLoadingDialog(boolean p0);
        void showErrorDialog();
        void showShareWeChatDialog(OnButtonClickListener p0);
        void showTemplatePreviewPics(List<Template> p0);
        void updateSelectedTemplate(PicTemplate p0, List<PreviewPic> p1);
    }
}
