/*
 * Public fields plus two int flags; each helper returns true only when its flag equals 1, so 0 or
 * any other value reads false.
 */
package com.lanvitor.fengche.model.carlib;

public class MiniProgramData {

    public String title;
    public String desc;
    public String path;
    public String imgUrl;
    public String shareUrl;
    public int miniAppBindState;
    public int entranceOpenFlag;
    public String userName;

    public boolean isEntranceOpened() {
        return entranceOpenFlag == 1;
    }

    public boolean isMiniAppBinded() {
        return miniAppBindState == 1;
    }
}
