/*
 * Defines the three roles of the single seller picker. The View asks its Presenter to load sellers
 * or to reassign customers, and the Presenter calls the Repo with a StandCallback. The result
 * comes back to the View through the matching success or fail method, between showLoading and
 * hideLoading.
 */
package com.lanvitor.fengche.crm.belongsales.single;

import android.support.annotation.NonNull;

import com.lanvitor.fengche.crm.crmmvp.BasePresenter;
import com.lanvitor.fengche.crm.crmmvp.BaseView;
import com.lanvitor.fengche.crm.model.DepartmentDTO;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;

import java.util.List;

/**
 * @description 选择负责销售
 */

public interface SellerSingleSelectContract {
    interface Presenter extends BasePresenter {
        /**
         * 加载销售数据
         * @param type 搜索类型
         */
        void loadBelongSales(String keyword, String type);

        /**
         * 修改负责销售
         *
         * @param customerIds 客资Id Id
         * @param sellerId    负责销售Id
         * @param toDeal      是否添加到待成交
         * @param isReAssign  是否是重新分配客资
         */
        void changeBelongSales(List<String> customerIds, String sellerId, boolean toDeal, boolean isReAssign);
    }

    /**
     * Neither method returns a value; results reach the caller only through the passed
     * StandCallback.
     */
    interface Repo {
        /**
         * 加载销售数据
         */
        void loadSellers(String intentSellerId, String excludeId, boolean needDepartmentName, String keyword, StandCallback<List<DepartmentDTO>> onSellersLoadedCallBack);

        /**
         * 修改客资负责销售
         */
        void changeBelongSale(List<String> customerIds, String newSellerId, boolean appendToUntreated, StandCallback<String> callback);
    }

    interface View extends BaseView<Presenter> {
        /**
         * 展示正在加载状态
         */
        void showLoading();

        /**
         * 取消展示正在加载状态
         */
        void hideLoading();

        /**
         * Id of the seller the view treats as already chosen; the flat list fragment compares
         * loaded seller ids with it to preselect a row.
         */
        String getCachedSellerId();

        /**
         * 加载销售数据成功
         */
        void loadSalesDataSuccess(List<DepartmentDTO> sellerSelectDTOs);

        /**
         * 加载销售数据失败
         */
        void loadSalesDataFail(@NonNull ResponseError error);

        /**
         * 修改负责销售成功
         *
         * @param isReAssign 是否是重新分配客资
         */
        void changeBelongSalesSuccess(boolean isReAssign);

        /**
         * 修改负责销售失败
         */
        void changeBelongSalesFail(@NonNull ResponseError error);
    }
}
