// Stand-in for the live-streaming SDK's user source (com.pelvador.business.data.source): the
// sign-in callback only.
package com.pelvador.business.data.source;

import com.pelvador.business.data.UserInfo;

public interface UserInfoDataSource {

    interface UserInfoCallback {
        void onSuccess(UserInfo userInfo);

        void onError(int errorCode, String reason);
    }
}
