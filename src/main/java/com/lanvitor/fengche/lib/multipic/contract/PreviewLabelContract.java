package com.lanvitor.fengche.lib.multipic.contract;

import android.content.Intent;
import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.fengche.lib.multipic.base.IBasePresenter;
import com.lanvitor.fengche.lib.multipic.base.IBaseView;
import com.lanvitor.fengche.lib.multipic.entity.Label;
import com.lanvitor.fengche.lib.multipic.entity.PreviewPic;
import java.util.List;

public interface PreviewLabelContract {

    public interface Presenter extends IBasePresenter<View> {
        void onCreate(Intent p0);
        void onDestroy();
        void previewBigPic(int p0);
        void savePics();
        void selectedLabel(Label p0);
        void setView(PreviewLabelContract.View p0);
        void shareContent();
    }

    public interface View extends IBaseView<Presenter> {
        void addLabelPreviewPics(List<PreviewPic> p0, List<Label> p1);
        List<PreviewPic> getLabelPreviewPics();
        void operateLoadingDialog(boolean p0);
        void setPresenter(Presenter p0);
        void showShareWeChatDialog(OnButtonClickListener p0);
        void updateSelectedLabel(List<Label> p0);
    }
}
