/*
 * Callbacks through which the home presenter delivers header data, paged car lists, brand-filtered
 * cars and share info to the screen, most of them paired with a failure callback that takes a tip
 * string.
 */
package com.lanvitor.sass.themecart.home;

import com.lanvitor.sass.themecart.base.IBaseView;
import com.lanvitor.sass.themecart.model.CarData;
import com.lanvitor.sass.themecart.model.ShopSaler;
import com.lanvitor.sass.themecart.model.SubjectImg;
import com.lanvitor.sass.themecart.model.dto.ShareExtDTO;

import java.util.List;

public interface ISpecialCarHomeView extends IBaseView {

    void loadFirstData(SubjectImg subjectImg, ShopSaler shopSaler);

    void loadDataFailed(String tip);

    void loadMoreDataFailed(String tip);

    /**
     * isLoadMore is false for a first page or refresh and true for a later page; either case can
     * receive an empty list.
     */
    void loadListData(List<CarData> newData, boolean isLoadMore);

    /**
     * 获取品牌车源
     */
    void loadCarListDataByCarBrand(String brandName, List<CarData> carList);

    void loadCarListDataByCarBrandFailed(String tip);

    /**
     * 获取分享信息成功
     */
    void loadShareData(ShareExtDTO shareExtDTO);

    /**
     * 获取分享信息失败
     */
    void loadShareDataFailed(String tip);

    void showLoading();
}
