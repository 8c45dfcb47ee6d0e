/*
 * Forwards each search from the view to the repo and routes each repo callback back to the
 * matching view method. detachFromView clears the view reference, and every callback checks it
 * first. A response that arrives after detachment is therefore dropped instead of reaching a
 * destroyed view.
 */
package com.lanvitor.fengche.ui.activity.workbench.search.globalcustomer;

import com.lanvitor.fengche.crm.model.CustomerItemInfoDTO;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.model.customer.CustomerLevel;
import com.lanvitor.fengche.model.customer.GlobalCustomerListQuery;

import java.util.List;

public class GlobalCustomerSearchPresenter implements GlobalCustomerSearchContract.Presenter {

    GlobalCustomerSearchContract.View view;

    GlobalCustomerSearchContract.Repo repo;

    public GlobalCustomerSearchPresenter(GlobalCustomerSearchContract.View view, GlobalCustomerSearchContract.Repo repo) {
        this.view = view;
        this.repo = repo;
    }

    @Override
    public void searchCustomerList(GlobalCustomerListQuery query, String statusCode) {
        // The query is passed on unchanged; paging and the state around it are kept by the view.
        repo.searchCustomerList(query, statusCode, new StandCallback<Page<CustomerItemInfoDTO>>() {
            @Override
            protected void onSuccess(Page<CustomerItemInfoDTO> customerListDTO) {
                if (view != null) {
                    view.searchCustomerSuccess(customerListDTO);
                }
            }

            @Override
            protected void onFailed(ResponseError error) {
                if (view != null) {
                    view.searchCustomerFailed(error);
                }
            }
        });
    }

    @Override
    public void searchCustomerLevelList(String keyword, String shopCode,
                                        String departmentIds, String belongSaleNames) {
        // Level failures are forwarded too; the view decides what, if anything, to show for them.
        repo.searchCustomerLevelList(keyword,shopCode, departmentIds, belongSaleNames, new StandCallback<List<CustomerLevel>>() {
            @Override
            protected void onSuccess(List<CustomerLevel> customerLevels) {
                if (view != null) {
                    view.searchCustomerLevelSuccess(customerLevels);
                }
            }

            @Override
            protected void onFailed(ResponseError error) {
                if (view != null) {
                    view.searchCustomerLevelFailed(error);
                }
            }
        });
    }

    @Override
    public void detachFromView() {
        // Asks the repo to cancel its pending calls; clearing view makes any callback that still
        // arrives do nothing.
        if (repo != null) {
            repo.cancel();
        }
        view = null;
    }
}
