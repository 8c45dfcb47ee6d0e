// Stand-in for the chat apps a share goes to (WeChat, its Moments, QQ, QZone), here installed on the
// device: each share they are given is kept, newest last, with the platform's name and the share's
// parameters as they were sent.
package com.lanvitor.stub.chat;

import cn.sharesdk.framework.Platform;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ChatApp {

    /** One share the app received. */
    public static final class Share {
        public final String platform;
        public final Platform.ShareParams params;

        Share(String platform, Platform.ShareParams params) {
            this.platform = platform;
            this.params = params;
        }
    }

    private static final List<Share> RECEIVED = new CopyOnWriteArrayList<>();

    private ChatApp() {
    }

    public static void receive(String platform, Platform.ShareParams params) {
        RECEIVED.add(new Share(platform, params));
    }

    public static List<Share> received() {
        return RECEIVED;
    }
}
