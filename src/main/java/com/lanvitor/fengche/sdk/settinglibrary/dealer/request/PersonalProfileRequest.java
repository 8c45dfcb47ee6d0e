package com.lanvitor.fengche.sdk.settinglibrary.dealer.request;

import android.content.Context;

import com.lanvitor.baselib.network.response_data.Data;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.ServiceAccessor;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.PersonalData;

/**
 * Loads the dealer's personal profile.
 */
public class PersonalProfileRequest {

    private final Context context;

    public PersonalProfileRequest(Context context) {
        this.context = context;
    }

    public void loadUserInfo(final RequestCallback<PersonalData> callback) {
        ServiceAccessor.getUserProfileService().getPersonalData().enqueue(new StdCall<>(new RequestCallback<Data<PersonalData>>() {
            @Override
            public void onSuccess(Data<PersonalData> data) {
                if (data == null || data.data == null) {
                    callback.onFailure();
                } else {
                    callback.onSuccess(data.data);
                }
            }

            @Override
            public void onFailure() {
                callback.onFailure();
            }
        }));
    }
}
