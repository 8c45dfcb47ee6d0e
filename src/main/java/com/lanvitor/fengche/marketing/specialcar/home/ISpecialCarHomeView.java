/*
 * Callbacks the special-car home presenter drives: loading, header data, paged car lists,
 * brand-filtered lists and share data, each with a failure callback whose message may be empty.
 */
package com.lanvitor.fengche.marketing.specialcar.home;

import com.lanvitor.fengche.marketing.base.IBaseView;
import com.lanvitor.fengche.marketing.model.specialcar.CarData;
import com.lanvitor.fengche.marketing.model.specialcar.ShopSaler;
import com.lanvitor.fengche.marketing.model.specialcar.SubjectImg;
import com.lanvitor.fengche.marketing.model.specialcar.dto.ShareExtDTO;

import java.util.List;

public interface ISpecialCarHomeView extends IBaseView {
    void showLoading();

    void loadFirstData(SubjectImg subjectImg, ShopSaler shopSaler);

    void loadDataFailed(String failMsg);

    void loadMoreDataFailed(String shareMsg);

    /**
     * The presenter passes an empty list here both to clear the list on refresh and, with
     * isLoadMore true, when no further page is requested.
     */
    void loadListData(List<CarData> data, boolean isLoadMore);

    void loadCarListDataByCarBrand(String brandName, List<CarData> carList);

    void loadCarListDataByCarBrandFailed(String failMsg);

    void loadShareData(ShareExtDTO shareExtDTO);

    void loadShareDataFailed(String shareMsg);
}
