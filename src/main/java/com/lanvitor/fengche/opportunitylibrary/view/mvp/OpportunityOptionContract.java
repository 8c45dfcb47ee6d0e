/*
 * Declares the roles for an action on one opportunity row. The view reports a button click with an
 * event, and the presenter hands a request model to the repository, which answers with a String
 * result or an error. The view is then told that the action is running, has succeeded with a
 * possibly null model, or has failed.
 */
package com.lanvitor.fengche.opportunitylibrary.view.mvp;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.opportunitylibrary.bean.OpportunityEvent;
import com.lanvitor.fengche.opportunitylibrary.bean.OpportunityRequestModel;

import retrofit2.Call;
import retrofit2.Callback;

public interface OpportunityOptionContract {
    interface View {
        void onOptionButtonClick(@NonNull OpportunityEvent event);
        void onOptionHandling();
        void onOptionHandleSuccess(@Nullable OpportunityRequestModel result);
        void onOptionHandleFail(@NonNull ResponseError responseError);
    }

    interface Presenter {
        void detachFromView();
        void handleOption(OpportunityRequestModel event);
    }

    interface Repo {
        void handleOption(OpportunityRequestModel data, StandCallback<String> callback);
        default void enqueueCall(String tag, Call call, Callback callback) {
            call.enqueue(callback);
        }
        void cancel();
    }
}
