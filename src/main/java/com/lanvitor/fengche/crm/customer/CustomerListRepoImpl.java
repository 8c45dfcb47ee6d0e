/*
 * Sends customer list queries through CustomerAppApi. loadCustomerList writes paging onto the
 * query and enqueues the call on it directly. loadBelongSales spreads the query's filter fields
 * into separate API arguments and goes through enqueueCall.
 */
package com.lanvitor.fengche.crm.customer;

import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.crm.crmmvp.BaseRepoImpl;
import com.lanvitor.fengche.crm.model.CustomerItemInfoDTO;
import com.lanvitor.fengche.crm.model.GroupDetailView;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.crm.service.CustomerAppApi;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;

import java.util.List;

public class CustomerListRepoImpl extends BaseRepoImpl implements CustomerListContract.Repo {

    private CustomerAppApi customerAppApi;

    public CustomerListRepoImpl() {
        customerAppApi = RetrofitFactory.getCrmInstance().create(CustomerAppApi.class);
    }

    @Override
    public void loadCustomerList(CustomerQuery query, int page, int pageSize, StandCallback<Page<CustomerItemInfoDTO>> callback) {
        // The caller's CustomerQuery is changed in place, so page and pageSize stay set on it
        // after this call.
        query.page = page;
        query.pageSize = pageSize;
        // Enqueued directly on the Call rather than through enqueueCall, so this request carries
        // no tag.
        customerAppApi.getCustomerList(query).enqueue(callback);
    }

    @Override
    public void loadBelongSales(CustomerQuery query, StandCallback<List<GroupDetailView>> callback) {
        // Filter fields are passed one by one in the API's parameter order; the single
        // belongSales, page and pageSize are not among them.
        enqueueCall("loadBelongSales", customerAppApi.loadBelongCustomerNums(
                query.search, query.shopCode, query.belongSaleses, query.departments,
                query.levels, query.sellerLable, query.buyBrand, query.buySeries,
                query.sellBrand, query.sellSeries, query.dateCreateFrom, query.dateCreateTo,
                query.latestFollowTimeFrom, query.latestFollowTimeTo, query.visitTimeFrom,
                query.visitTimeTo, query.sort, query.arriveStatus, query.visitStatus,
                query.lastestArriveTimeFrom, query.lastestArriveTimeTo, query.creators, query.creatorDepts),
                callback);
    }
}
