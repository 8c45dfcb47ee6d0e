package com.lanvitor.fengche.lib.car.interfaces;

import android.view.KeyEvent;
import android.view.View;
import com.lanvitor.fengche.lib.multipic.adapter.BaseBigPicPreAdapter;
import com.lanvitor.fengche.lib.multipic.contract.SelectPicContract;
import com.lanvitor.fengche.lib.multipic.entity.Label;
import com.lanvitor.fengche.lib.multipic.entity.PreviewPic;
import com.lanvitor.fengche.lib.multipic.entity.Template;
import com.lanvitor.fengche.lib.multipic.entity.gson.PicTemplate;
import java.util.List;

public interface ICityAndShops {

    public static class Presenter {
        private View view;
        public void previewBigPic(int p0) {
        }
        public void savePics() {
        }
        public void setView(View p0) {
            this.view = p0;
        }
        public void shareContent() {
        }

        public static class CopyDialogInfo {
        }

        public static class CopyContentInfo {
        }
    }

    public static class View {
        public View() {
        }
        private String adapterCityAndShops;
        private String emptyView;
        private String labelPreviewPics;
        private Object presenter;
        private String templatePics;
        public void addLabelPreviewPics(List<PreviewPic> p0, List<Label> p1) {
        }
        public void enableSelectPic(boolean p0) {
        }
        public void finishView() {
        }
        public String getAdapterCityAndShops() {
            return adapterCityAndShops;
        }
        public String getEmptyView() {
            return emptyView;
        }
        public String getLabelPreviewPics() {
            return labelPreviewPics;
        }
        public String getTemplatePics() {
            return templatePics;
        }
        public void operateLoadingDialog(boolean p0) {
        }
        public void operateProgressDialog(boolean p0, String p1) {
        }
        public void refreshView(int p0, String p1) {
        }
        public void setPresenter(Object p0) {
            this.presenter = p0;
        }
        public void showErrorDialog() {
        }
        public void showPics(BaseBigPicPreAdapter p0, int p1) {
        }
        public void showSuccessToast(String p0) {
        }
        public void showTemplatePreviewPics(List<Template> p0) {
        }
        public void showToast(String p0) {
        }
        public void updateSelectedLabel(List<Label> p0) {
        }
        public void updateSelectedTemplate(PicTemplate p0, List<PreviewPic> p1) {
        }

        public static class OnButtonClickListener {
            private SelectPicContract.Presenter presenter;
            public boolean dispatchKeyEvent(KeyEvent p0) {
                return false;
            }
            public void onButtonClick() {
            }
            public void onTitleChanged(CharSequence p0, int p1) {
            }
            public void setPresenter(SelectPicContract.Presenter p0) {
                this.presenter = p0;
            }
        }
    }
}
