package com.lanvitor.fengche.lib.poster.interfaces;

import com.lanvitor.fengche.lib.poster.model.PosterInfo;

/**
 * Callbacks a presenter reports poster results to. The Activity passed to PosterPresenter must
 * implement this.
 */
public interface IPosterInfo {
    /**
     * 获取海报数据信息失败
     */
    void showError();

    /**
     * 海报已经被删除
     */
    void showPosterDeleted();

    /**
     * 获取海报信息成功
     * @param posterInfo
     */
    void getPosterInfoSuccess(PosterInfo posterInfo);

    /**
     * 获取海报信息失败
     * @param posterInfo
     */
    void getPosterInfoFailure(PosterInfo posterInfo);

    /**
     * 获取海报发送分享圈信息 成功
     * @param posterShareInfo
     */
    void getPosterShareCircleSuccess(PosterInfo posterShareInfo);

    /**
     * 获取海报发送分享圈信息 失败
     */
    void getPosterShareCircleFailure();

    /**
     * 通知同事 成功
     */
    void notifyColleagueSuccess();

    /**
     * 通知同事 失败
     */
    void notifyColleagueFailure();
}
