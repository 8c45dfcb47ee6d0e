/*
 * Connects the seller picker view to its repository. Each request first shows the loading state,
 * then hands the repo a StandCallback whose success and failure branches hide loading and forward
 * the outcome to the view. detachFromView drops the view reference, and after that any late
 * callback does nothing, so a detached view gets no result.
 */
package com.lanvitor.fengche.crm.belongsales.single.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvitor.fengche.crm.belongsales.single.SellerSingleSelectContract;
import com.lanvitor.fengche.crm.belongsales.single.repo.LoadSellerRepoImpl;
import com.lanvitor.fengche.crm.model.DepartmentDTO;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;

import java.util.List;

public class SellerSingleSelectPresenter implements SellerSingleSelectContract.Presenter {
    private SellerSingleSelectContract.View view;
    private SellerSingleSelectContract.Repo repo;

    public SellerSingleSelectPresenter(@NonNull SellerSingleSelectContract.View view, @NonNull SellerSingleSelectContract.Repo repo) {
        this.view = view;
        this.repo = repo;
    }

    @Override
    public void loadBelongSales(String keyword, String type) {
        if (view != null) {
            view.showLoading();
        }
        // An empty or null type falls back to TYPE_DATA_SELLER; no exclusion id is sent,
        // department names are requested, and the keyword is passed through unchanged.
        repo.loadSellers(TextUtils.isEmpty(type) ? LoadSellerRepoImpl.TYPE_DATA_SELLER : type, null, true, keyword, new StandCallback() {
            @Override
            protected void onSuccess(Object sellerSelectDTOs) {
                // The raw callback delivers an Object, which is cast here to the list type the
                // repo declares.
                onSellersLoaded((List<DepartmentDTO>) sellerSelectDTOs);
            }

            protected void onSellersLoaded(List<DepartmentDTO> sellerSelectDTOs) {
                if (view != null) {
                    view.hideLoading();
                    view.loadSalesDataSuccess(sellerSelectDTOs);
                }
            }

            @Override
            protected void onFailed(ResponseError error) {
                if (view != null) {
                    view.hideLoading();
                    view.loadSalesDataFail(error);
                }
            }
        });
    }

    @Override
    public void changeBelongSales(List<String> customerIds, String sellerId, boolean toDeal, final boolean isReAssign) {
        if (view != null) {
            view.showLoading();
        }
        repo.changeBelongSale(customerIds, sellerId, toDeal, new StandCallback() {
            @Override
            protected void onSuccess(Object customerId) {
                // The returned string is not used; only the isReAssign flag captured from the call
                // reaches the view.
                onBelongSalesChanged((String) customerId);
            }

            protected void onBelongSalesChanged(String customerId) {
                if (view != null) {
                    view.hideLoading();
                    view.changeBelongSalesSuccess(isReAssign);
                }
            }

            @Override
            protected void onFailed(ResponseError error) {
                if (view != null) {
                    view.hideLoading();
                    view.changeBelongSalesFail(error);
                }
            }
        });
    }

    @Override
    public void detachFromView() {
        // The repo is kept, so a request already under way still completes; only its report to the
        // view is dropped.
        view = null;
    }
}
