package com.lanvitor.fengche.lib.multipic.contract;

import android.content.Intent;

public interface SelectBigPicPreContract {

    public static class Presenter {
        private SelectBigPicPreContract.View view;
        public void onCreate(Intent p0) {
        }
        public void onDestroy() {
        }
        public void setView(SelectBigPicPreContract.View p0) {
            this.view = p0;
        }
    }

    public static class View {
        public View() {
        }
        private Object presenter;
        public void finishView() {
        }
        public void operateProgressDialog(boolean p0, String p1) {
        }
        public void setPresenter(Object p0) {
            this.presenter = p0;
        }
        public void showSuccessToast(String p0) {
        }
        public void showToast(String p0) {
        }
        public void showWarningToast(String p0) {
        }
    }
}
