/*
 * Declares the roles for a grab button. The repository reports an Integer count through a
 * callback, the presenter loads that count, and the view shows the button with the count or hides
 * it.
 */
package com.lanvitor.fengche.opportunitylibrary.view.mvp;

import com.lanvitor.fengche.lib.base.retrofit.StandCallback;

import retrofit2.Call;
import retrofit2.Callback;

public interface GrabButtonContract {
    interface View {
        default void setPresenter(Presenter presenter) {
        }
        void showGrabButton(int count);
        void hideGrabButton();
    }

    interface Presenter {
        void detachFromView();
        void loadGarbCount();
    }

    interface Repo {
        void loadGarbCount(StandCallback<Integer> callback);
        /**
         * By default the tag is ignored and the Retrofit call is simply enqueued with the given
         * callback.
         */
        default void enqueueCall(String tag, Call call, Callback callback) {
            call.enqueue(callback);
        }
        void cancel();
    }
}
