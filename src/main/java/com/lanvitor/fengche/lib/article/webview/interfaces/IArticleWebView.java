/*
 * Declares the callbacks that the article web view presenter uses to hand request outcomes back to
 * its screen. Each remote request has a success and a failure callback, and the bound-account
 * requests also have a third "no bind" outcome.
 */
package com.lanvitor.fengche.lib.article.webview.interfaces;

import com.lanvitor.fengche.lib.article.base.IBaseView;
import com.lanvitor.fengche.lib.article.model.remotemodel.PreviewInfo;
import com.lanvitor.fengche.lib.article.model.remotemodel.ShareData;
import com.lanvitor.fengche.lib.article.model.remotemodel.WeMedia;
import com.lanvitor.fengche.lib.article.webview.ArticleWebViewActivity;

import java.util.List;

public interface IArticleWebView extends IBaseView {

    void requestPreviewInfoSuccess(PreviewInfo info);
    void requestPreviewInfoFailed();

    /**
     * The channel and action are the values the caller passed into the share request, returned
     * unchanged so the screen knows which share it was serving.
     */
    void requestShareInfoSuccess(ShareData shareData, String channel, ArticleWebViewActivity.ActionShare action);
    void requestShareInfoFailed();

    void requestCollectMaterialSuccess();
    void requestCollectMaterialFailed();

    void refreshWxBindListSuccess(List<WeMedia> list);
    void refreshWxBindListFailed();
    void refreshWxBindListNoBind();

    /**
     * These mirror the refresh callbacks but are driven by a separate fetch, so a screen can treat
     * a background refresh differently from an explicit load.
     */
    void onGetWxBindListSuccess(List<WeMedia> list);
    void onGetWxBindListFailed();
    void onGetWxBindListNoBind();
}
