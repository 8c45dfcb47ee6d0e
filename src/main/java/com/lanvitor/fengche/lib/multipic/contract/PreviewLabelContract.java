package com.lanvitor.fengche.lib.multipic.contract;

import android.content.Intent;
import com.lanvitor.fengche.lib.multipic.base.IBasePresenter;
import com.lanvitor.fengche.lib.multipic.base.IBaseView;
import com.lanvitor.fengche.lib.multipic.entity.Label;

public interface PreviewLabelContract {

    public interface Presenter extends IBasePresenter<View> {
        void onCreate(Intent p0);
        void onDestroy();
        void previewBigPic(int p0);
        void savePics();
        void selectedLabel(Label p0);
        void setView(PreviewLabelContract.View p0);
    }

    public interface View extends IBaseView<Presenter> {
    }
}
