package com.lanvitor.fengche.sdk.settinglibrary.dealer.request;

import android.content.Context;

import com.lanvitor.fengche.sdk.settinglibrary.dealer.ServiceAccessor;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.UpdateUserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes the user's avatar or name.
 */
public class UpdateUserInfoRequest {

    public interface UpdateUserInfoCallback {
        void onSuccess();

        void onFailure();
    }

    private final Context context;

    public UpdateUserInfoRequest(Context context) {
        this.context = context;
    }

    /** Sets the avatar to the uploaded path; answers the path. */
    public void updateUserHead(final String path, final RequestCallback<String> callback) {
        Map<String, String> fields = new HashMap<>();
        fields.put("avatar", path);
        update(fields, new UpdateUserInfoCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(path);
            }

            @Override
            public void onFailure() {
                callback.onFailure();
            }
        });
    }

    /** Sets the name; a null name changes nothing on the server but still answers. */
    public void updateUserInfo(String userName, UpdateUserInfoCallback callback) {
        Map<String, String> fields = new HashMap<>();
        if (userName != null) {
            fields.put("name", userName);
        }
        update(fields, callback);
    }

    private void update(Map<String, String> fields, final UpdateUserInfoCallback callback) {
        ServiceAccessor.updateUserInfoApi().updateUserInfo(fields).enqueue(new StdCall<>(new RequestCallback<UpdateUserInfo>() {
            @Override
            public void onSuccess(UpdateUserInfo data) {
                if (data == null || data.success) {
                    callback.onSuccess();
                } else {
                    callback.onFailure();
                }
            }

            @Override
            public void onFailure() {
                callback.onFailure();
            }
        }));
    }
}
