/*
 * Callbacks through which a presenter pushes used-car list pages, totals, share payloads and a
 * shop domain into the screen, each request paired with a failure method that carries a
 * description.
 */
package com.lanvitor.fengche.marketing.newmarketing.usedcar;

import com.lanvitor.fengche.marketing.model.specialcar.carchoice.usedcar.UCar;
import com.lanvitor.fengche.marketing.newmarketing.base.IBaseRefreshView;
import com.lanvitor.fengche.model.carlib.Share;
import com.lanvitor.fengche.model.carlib.ShareCarList;
import com.lanvitor.fengche.model.findcar.CarSearch;

import java.util.List;

public interface IUsedCarListView extends IBaseRefreshView {

    /**
     * isLoadMore tells the view whether cars extends the current list or replaces it after a
     * refresh.
     */
    void loadData(List<UCar> cars, boolean isLoadMore);

    void loadDataFailed(boolean isLoadMore,String desc);

    void loadCurStateTotalCount(int totalCount);

    void loadSingleCarShareData(Share share, boolean hasUrl);

    void loadSingleCarShareDataFailed(String desc);

    void loadCarListShareData(CarSearch carSearch,int carListCount, ShareCarList shareCarList);

    void loadCarListShareDataFailed(String desc);

    void loadWeiDianDomain(String weiDianDomain);

    void loadWeiDianDomainFailed(String desc);

    void showLoading();
}
