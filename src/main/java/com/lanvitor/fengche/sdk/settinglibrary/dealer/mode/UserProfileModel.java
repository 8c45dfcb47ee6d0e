/*
 * Holds two profile fill-in flags and a position string, with no logic.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.mode;

import java.io.Serializable;

public class UserProfileModel implements Serializable {

    public boolean hasFilledImages;     //	是否配置个人图 true:已配置/false:未配置
    public boolean hasFilledWorkingExp; //	是否填写工作经历 true:已配置/false:未配置
    public String position;
}
