package com.lanvitor.android.sdk.pureshare.open.model;

/**
 * 小程序相关属性 as the web and React Native callers pass them (JSON).
 */
public class MiniProgramData {
    public String miniTitle;
    public String miniDesc;
    public String hdImageURLString;
    public String miniURLString;
    public String userName;
    public String path;
    public boolean miniProgramTest;
    public int miniAppBindState;
    public int entranceOpenFlag;

    /** Only 1 means the entrance is open. */
    public boolean isEntranceOpened() {
        return entranceOpenFlag == 1;
    }

    /** Only 1 means the mini program is bound. */
    public boolean isMiniAppBinded() {
        return miniAppBindState == 1;
    }
}
