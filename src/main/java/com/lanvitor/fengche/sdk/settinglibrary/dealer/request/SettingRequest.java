package com.lanvitor.fengche.sdk.settinglibrary.dealer.request;

import android.content.Context;

import com.lanvitor.fengche.sdk.settinglibrary.dealer.ServiceAccessor;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.DealerUserInfo;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.SettingModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads what the dealer settings page shows: its entries (as one flat list of groups) and the
 * user of the header.
 */
public class SettingRequest {

    private final Context context;

    public SettingRequest(Context context) {
        this.context = context;
    }

    /** Answers a List of SettingModel.SettingItem. */
    public void loadSettingList(final RequestCallback callback) {
        ServiceAccessor.getUserProfileService().getSettingList().enqueue(new StdCall<>(new RequestCallback<SettingModel>() {
            @Override
            public void onSuccess(SettingModel data) {
                if (data == null) {
                    callback.onFailure();
                    return;
                }
                List<SettingModel.SettingItem> items = new ArrayList<>();
                callback.onSuccess(data.transforData(items));
            }

            @Override
            public void onFailure() {
                callback.onFailure();
            }
        }));
    }

    /** Answers the DealerUserInfo. */
    public void loadUserInfo(final RequestCallback callback) {
        ServiceAccessor.getUserProfileService().getDealerUserInfo().enqueue(new StdCall<DealerUserInfo>(callback));
    }
}
