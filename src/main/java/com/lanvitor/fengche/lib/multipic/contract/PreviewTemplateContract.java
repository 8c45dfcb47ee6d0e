package com.lanvitor.fengche.lib.multipic.contract;

import android.view.View;
import com.lanvitor.fengche.lib.multipic.base.IBasePresenter;
import com.lanvitor.fengche.lib.multipic.base.IBaseView;
import com.lanvitor.fengche.lib.multipic.entity.Template;

public interface PreviewTemplateContract {

    public interface Presenter extends IBasePresenter<View> {
        void reloadTemplateData();
        void selectedTemplate(Template p0);
        void setView(View p0);
    }

    public interface View extends IBaseView<Presenter> {
    }
}
