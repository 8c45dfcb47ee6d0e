package com.lanvitor.fengche.lib.car.interfaces;

import android.view.View;
import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.car.adapter.CityAndShopsAdapter;
import com.lanvitor.fengche.lib.car.interfaces.base.IBasePresenter;
import com.lanvitor.fengche.lib.car.interfaces.base.IBaseView;
import com.lanvitor.fengche.lib.multipic.adapter.BaseBigPicPreAdapter;
import com.lanvitor.fengche.lib.multipic.entity.Label;
import com.lanvitor.fengche.lib.multipic.entity.PreviewPic;
import com.lanvitor.fengche.lib.multipic.entity.Template;
import com.lanvitor.fengche.lib.multipic.entity.gson.PicTemplate;
import java.util.List;

public interface ICityAndShops {

    public interface Presenter extends IBasePresenter<View> {
        void previewBigPic(int p0);
        void savePics();
        void setView(View p0);
        void shareContent();
    }

    public interface View extends IBaseView<Presenter> {
        void addLabelPreviewPics(List<PreviewPic> p0, List<Label> p1);
        void enableSelectPic(boolean p0);
        void finishView();
        CityAndShopsAdapter getAdapterCityAndShops();
        EmptyLayout getEmptyView();
        List<PreviewPic> getLabelPreviewPics();
        List<PreviewPic> getTemplatePics();
        void operateLoadingDialog(boolean p0);
        void operateProgressDialog(boolean p0, String p1);
        void refreshView(int p0, String p1);
        void setPresenter(Object p0);
        void showErrorDialog();
        void showPics(BaseBigPicPreAdapter p0, int p1);
        void showShareWeChatDialog(OnButtonClickListener p0);
        void showSuccessToast(String p0);
        void showTemplatePreviewPics(List<Template> p0);
        void showToast(String p0);
        void updateSelectedLabel(List<Label> p0);
        void updateSelectedTemplate(PicTemplate p0, List<PreviewPic> p1);
    }
}
