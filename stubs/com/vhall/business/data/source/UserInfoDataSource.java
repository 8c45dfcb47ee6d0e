// Stand-in for the live-streaming SDK's user source (com.vhall.business.data.source): the
// sign-in callback only.
package com.vhall.business.data.source;

import com.vhall.business.data.UserInfo;

public interface UserInfoDataSource {

    interface UserInfoCallback {
        void onSuccess(UserInfo userInfo);

        void onError(int errorCode, String reason);
    }
}
