package com.lanvitor.fengche.lib.multipic.contract;

import android.content.Intent;
import com.lanvitor.fengche.lib.multipic.adapter.BaseBigPicPreAdapter;
import com.lanvitor.fengche.lib.multipic.base.IBasePresenter;
import com.lanvitor.fengche.lib.multipic.base.IBaseView;

public interface SelectBigPicPreContract {

    public interface Presenter extends IBasePresenter<View> {
        void onCreate(Intent p0);
        void onDestroy();
        void setView(SelectBigPicPreContract.View p0);
    }

    public interface View extends IBaseView<Presenter> {
        void enableSelectPic(boolean p0);
        void setPresenter(SelectBigPicPreContract.Presenter p0);
        void showPics(BaseBigPicPreAdapter p0, int p1);
    }
}
