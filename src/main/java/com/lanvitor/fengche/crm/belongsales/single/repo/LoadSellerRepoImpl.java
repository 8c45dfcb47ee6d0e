/*
 * Implements the seller picker's data access with two Retrofit services from the CRM factory: one
 * queries sellers grouped by department, the other reassigns customers to a new seller. Each call
 * is enqueued with the caller's StandCallback, so it returns at once and results arrive through
 * that callback.
 */
package com.lanvitor.fengche.crm.belongsales.single.repo;

import com.lanvitor.fengche.api.dashboard.UntreatedCrmApi;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.crm.belongsales.single.SellerSingleSelectContract;
import com.lanvitor.fengche.crm.model.DepartmentDTO;
import com.lanvitor.fengche.crm.service.SellerGroupApi;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;

import java.util.List;

public class LoadSellerRepoImpl implements SellerSingleSelectContract.Repo {
    /**
     * Search type codes for the seller query; the presenter uses TYPE_DATA_SELLER when it receives
     * no type.
     */
    public static final String TYPE_DATA_SELLER = "0";
    public static final String TYPE_DATA_ALL_SELLER_NO_LIMIT = "3";
    public static final String TYPE_DATA_SELLER_AND_APPRAISER = "5";
    public static final String TYPE_DATA_ALL_SELLER = "6";
    public static final String TYPE_DATA_SELL_CAR_NEW_BIZ_OPP = "7";

    private UntreatedCrmApi untreatedCrmApi;
    private SellerGroupApi sellerGroupApi;

    public LoadSellerRepoImpl() {
        untreatedCrmApi = RetrofitFactory.getCrmInstance().create(UntreatedCrmApi.class);
        sellerGroupApi = RetrofitFactory.getCrmInstance().create(SellerGroupApi.class);
    }

    @Override
    public void loadSellers(String intentSellerId, String excludeId, boolean needDepartmentName, String keyword, StandCallback<List<DepartmentDTO>> onSellersLoadedCallBack) {
        // The department-name flag is sent as a string, "0" when names are wanted and "1"
        // otherwise.
        sellerGroupApi.getSellerGroup(intentSellerId, excludeId, needDepartmentName ? "0" : "1", keyword).enqueue(onSellersLoadedCallBack);
    }

    @Override
    public void changeBelongSale(List<String> customerIds, String newSellerId, boolean appendToUntreated, StandCallback<String> callback) {
        // appendToUntreated is sent as 1 or 0.
        untreatedCrmApi.changeBelongSales(newSellerId, appendToUntreated ? 1 : 0, customerIds).enqueue(callback);
    }
}
