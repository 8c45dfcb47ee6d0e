package com.lanvitor.fengche.marketing.newmarketing.newcar;

import com.lanvitor.fengche.marketing.model.specialcar.TGCar;
import com.lanvitor.fengche.marketing.model.specialcar.carchoice.newcar.NewCarSearch;
import com.lanvitor.fengche.marketing.newmarketing.base.IBaseRefreshView;
import com.lanvitor.fengche.model.carlib.Share;
import com.lanvitor.fengche.model.carlib.ShareCarList;

import java.util.List;

/**
 * 新车选车页面View
 */

public interface INewCarListView extends IBaseRefreshView {

    /**
     * 加载数据
     */
    void loadData(int carTotalCount, List<TGCar> data, boolean isLoadMore);

    /**
     * 加载数据失败
     */
    void loadDataFailed(boolean isLoadMore, String msg);


    /**
     * 加载分享数据
     */
    void loadSingleCarShareData(Share share, boolean isHaveimag);

    /**
     * 加载分享数据失败
     * @param msg
     */
    void loadSingleCarShareDataFailed(String msg);

    /**
     * 加载车单分享信息
     * @param search
     * @param size
     * @param bean
     */
    void loadCarListShareData(NewCarSearch search, int size, ShareCarList bean);

    /**
     * 加载车单分享信息失败
     * @param errmsg
     */
    void loadCarListShareDataFailed(String errmsg);

    /**
     * 加载微店域名
     * @param weiDianDomain
     */
    void loadWeiDianDomain(String weiDianDomain);

    /**
     * 加载微店域名失败
     * @param errmsg
     */
    void loadWeiDianDomainFailed(String errmsg);

    /**
     * 展示loading页面
     */
    void showLoading();
}
