package com.lanvitor.fengche.lib.multipic.base;

public interface IBaseView<T> {
    void setPresenter(T presenter);
    void finishView();
    void operateProgressDialog(boolean p0, String p1);
    void showSuccessToast(String p0);
    void showToast(CharSequence p0);
    void showToast(int p0);
    void showToast(CharSequence p0, int p1);
    void showToast(int p0, int p1);
    void showWarningToast(String p0);
}
