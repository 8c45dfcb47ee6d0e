package com.lanvitor.android.sdk.splash.model;

import com.lanvitor.android.sdk.splash.util.SingleInstanceUtils;

import java.util.List;

/**
 * The splash data from getSplashScreenInfo: the user defined splash and the system splashes with
 * their time windows and show limits. Kept in prefs as its JSON (toString) and read back by Gson.
 */
public class SplashScreen {
    private String enableUserDefinedSplash;
    private String splashUrl;
    private String jumplink;
    private String desc;
    private int countdown;
    private long backGroundTime;
    private List<SystemSplashesBean> systemSplashes;

    public String getEnableUserDefinedSplash() {
        return enableUserDefinedSplash;
    }

    public String getSplashUrl() {
        return splashUrl;
    }

    public String getJumplink() {
        return jumplink;
    }

    public String getDesc() {
        return desc;
    }

    public int getCountdown() {
        return countdown;
    }

    public long getBackGroundTime() {
        return backGroundTime;
    }

    public List<SystemSplashesBean> getSystemSplashes() {
        return systemSplashes;
    }

    @Override
    public String toString() {
        return SingleInstanceUtils.getGsonInstance().toJson(this);
    }

    public static class SystemSplashesBean {
        private String id;
        private String splashUrl;
        private String jumplink;
        private String splashStart;
        private String splashEnd;
        private String times;
        private int countdown;

        public String getId() {
            return id;
        }

        public String getSplashUrl() {
            return splashUrl;
        }

        public String getJumplink() {
            return jumplink;
        }

        public String getSplashStart() {
            return splashStart;
        }

        public String getSplashEnd() {
            return splashEnd;
        }

        public String getTimes() {
            return times;
        }

        public int getCountdown() {
            return countdown;
        }
    }
}
