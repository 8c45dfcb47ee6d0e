/*
 * Loads one page of a customer's buy-car demand data through the repo and reports the result, with
 * its page number, to the view. detachFromView drops the view and cancels the repo's requests.
 * Both callbacks check view for null, so results that arrive after detaching are ignored.
 */
package com.lanvitor.fengche.crm.demand;

import com.lanvitor.fengche.crm.model.MatchCarCountInfo;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuyCarDemandPresenter implements BuyCarDemandContract.Presenter {
    /**
     * Fixed at construction and sent with every load.
     */
    private String customerId;

    private BuyCarDemandContract.View view;
    private BuyCarDemandContract.Repo repo;

    public BuyCarDemandPresenter(BuyCarDemandContract.View view, BuyCarDemandContract.Repo repo, String customerId) {
        this.view = view;
        this.repo = repo;
        this.customerId = customerId;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void loadBuyCarDemand(final int page, int pageSize) {
        repo.loadBuyCarDemand(customerId, page, pageSize, new Callback<StandRespI<MatchCarCountInfo>>() {
            @Override
            public void onResponse(Call<StandRespI<MatchCarCountInfo>> call, Response<StandRespI<MatchCarCountInfo>> response) {
                if (view != null) {
                    // parseResponse returns null for a successful response; any other result is
                    // passed to the view as the failure for this page.
                    ResponseError error = StandRespI.parseResponse(response);
                    if (error == null) {
                        // body() is taken as non-null once parseResponse reports no error; the
                        // SuppressWarnings annotation hides the null warning for this call.
                        MatchCarCountInfo demand = response.body().getData();
                        view.loadDemandSuccess(demand, page);
                    } else {
                        view.loadDemandFailed(error, page);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespI<MatchCarCountInfo>> call, Throwable t) {
                // A cancelled call, such as one cancelled through detachFromView, reports nothing;
                // any other failure is reported as a network error for the page.
                if (view != null && !call.isCanceled()) {
                    view.loadDemandFailed(ResponseError.networkError(), page);
                }
            }
        });
    }

    @Override
    public void detachFromView() {
        this.view = null;
        repo.cancel();
    }
}
