/*
 * Declares the list roles. The presenter passes a request model to the repository, which answers
 * through a StandCallback with a page of ChanceView items or an error. The view then refreshes,
 * shows the error or shows an empty state.
 */
package com.lanvitor.fengche.opportunitylibrary.view.mvp;

import android.support.annotation.NonNull;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.opportunitylibrary.bean.ChanceView;
import com.lanvitor.fengche.opportunitylibrary.bean.OpportunityRequestModel;
import com.lanvitor.fengche.opportunitylibrary.bean.Page;

import retrofit2.Call;
import retrofit2.Callback;

public interface OpportunityContract {
    interface View {
        default void setPresenter(Presenter presenter) {
        }
        void refreshView(@NonNull Page<ChanceView> data);
        void showError(ResponseError responseError);
        void showEmpty();
    }

    interface Presenter {
        void detachFromView();
        void loadData(OpportunityRequestModel requestModel);
    }

    interface Repo {
        void loadData(OpportunityRequestModel requestModel, StandCallback<Page<ChanceView>> callback);
        /**
         * The default implementation ignores the tag and enqueues the Retrofit call directly with
         * the given callback.
         */
        default void enqueueCall(String tag, Call call, Callback callback) {
            call.enqueue(callback);
        }
        void cancel();
    }
}
