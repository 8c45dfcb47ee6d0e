package com.lanvitor.fengche.lib.poster.presenter;

import android.content.Context;

import com.lanvitor.fengche.lib.poster.interfaces.IPosterInfo;

/**
 * Base presenter whose three request methods are empty until a subclass overrides one. The
 * constructor casts the Context to IPosterInfo and throws ClassCastException if it is not one.
 */
public class PosterPresenter {

    public IPosterInfo mIPosterInfo;

    public PosterPresenter(Context context) {
        this.mIPosterInfo = (IPosterInfo) context;
    }

    //获取海报分享页详情
    public void getPosterShareInfo(int posterId) {
    }

    //通知同事
    public void notifyColleague(int posterId) {

    }

    //获取发送分享圈信息
    public void getPosterShareCirCleInfo(int posterId) {

    }
}
