/*
 * Connects the multi-select seller screen with its presenter. The presenter loads the seller data
 * and reports back through loadDataSuccess or loadFail. The view also exposes the seller and group
 * ids that were selected before the screen opened.
 */
package com.lanvitor.fengche.crm.belongsales.multi;

import android.support.annotation.Nullable;

import com.lanvitor.fengche.crm.belongsales.multi.data.SellerSelectNode;
import com.lanvitor.fengche.crm.crmmvp.BasePresenter;
import com.lanvitor.fengche.crm.crmmvp.BaseView;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;

import java.util.List;

/**
 * 多选 mvp
 */
public interface SellerMultiSelectContract {

    interface Presenter extends BasePresenter{
        void loadSellerData();
    }

    interface View extends BaseView<Presenter>{

        /**
         * The node may be null, so implementations must handle a load that returns no tree.
         */
        void loadDataSuccess(@Nullable SellerSelectNode node);

        void loadFail(ResponseError error);

        /**
         * The seller ids selected before the screen opened.
         */
        List<String> getCachedSellerIds();

        /**
         * The group ids selected before the screen opened.
         */
        List<String> getCachedGroupIds();
    }

}
