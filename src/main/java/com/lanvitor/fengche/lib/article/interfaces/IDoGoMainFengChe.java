/*
 * Host-side contract extending IDoGoMainBase with two actions, each launched from a given
 * Activity, one of which also receives a WeMedia.
 */
package com.lanvitor.fengche.lib.article.interfaces;

import android.app.Activity;

import com.lanvitor.fengche.lib.article.model.remotemodel.WeMedia;

/**
 * 描述: 规划额终端公共接口
 */
public interface IDoGoMainFengChe extends IDoGoMainBase{

    void goWxMgrLogin(Activity activity);
    void goWxMaterialLibrary(Activity activity, WeMedia weMedia);
}
