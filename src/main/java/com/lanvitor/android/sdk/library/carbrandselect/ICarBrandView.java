package com.lanvitor.android.sdk.library.carbrandselect;

import com.lanvitor.android.sdk.library.carbrandselect.model.Brand;

import java.util.List;

/** The brand list page as its presenter drives it. */
public interface ICarBrandView {
    void obtainIntent();

    void init();

    void bindlistener();

    void loadData(List<Brand> brands);

    void loadDataFailed(String errorCode);

    void showLoading();
}
