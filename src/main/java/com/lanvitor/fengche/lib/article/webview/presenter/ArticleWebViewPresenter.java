/*
 * Drives the article web view screen by issuing remote requests and turning their results into
 * calls on the attached IArticleWebView. Each request method builds a call through BusinessFactory
 * with a CustomObserver and hands the result to initObservable, keyed by the endpoint path. Every
 * observer checks that the view is still attached before touching it. A null result from
 * parseResponse counts as success, and the payload is then read from the response body. Beyond the
 * view, no state is kept between requests.
 */
package com.lanvitor.fengche.lib.article.webview.presenter;

import com.lanvitor.fengche.lib.article.ArticleSdk;
import com.lanvitor.fengche.lib.article.base.BasePresenter;
import com.lanvitor.fengche.lib.article.model.remotemodel.CollectReturn;
import com.lanvitor.fengche.lib.article.model.remotemodel.PreviewInfo;
import com.lanvitor.fengche.lib.article.model.remotemodel.ShareData;
import com.lanvitor.fengche.lib.article.model.remotemodel.WeMedia;
import com.lanvitor.fengche.lib.article.model.remotemodel.WeMediaBindListDTO;
import com.lanvitor.fengche.lib.article.network.BusinessFactory;
import com.lanvitor.fengche.lib.article.network.base.CustomObserver;
import com.lanvitor.fengche.lib.article.webview.ArticleWebViewActivity;
import com.lanvitor.fengche.lib.article.webview.interfaces.IArticleWebView;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

import java.util.ArrayList;

import retrofit2.Response;

public class ArticleWebViewPresenter extends BasePresenter<IArticleWebView> {

    /**
     * Runs the view's setup in a fixed order: obtainIntent first, then init, then bindlistener.
     */
    public void init() {
        getView().obtainIntent();
        getView().init();
        getView().bindlistener();
    }

    /**
     * 请求消息预览信息
     *
     * @param materialId
     * @param source
     */
    public void requestPreviewInfo(String materialId, String source) {
        initObservable("/api/v1/article/materials/{materialId}/preview",
                BusinessFactory.getInstance().getPreviewInfo(materialId, source, new CustomObserver() {

                    @Override
                    public void onNext(Object responseObject) {
                        // The observer receives an untyped object, so it is cast to the response
                        // shape that the preview call returns.
                        Response<StandRespI<PreviewInfo>> response = (Response<StandRespI<PreviewInfo>>) responseObject;
                        super.onNext(response);
                        // Returns early once the view has gone, so a late network reply never
                        // reaches a destroyed screen; super.onNext still runs first.
                        if (!isViewAttached()) return;

                        // parseResponse gives null for a usable response and an error object
                        // otherwise; on error the view is told first, and then the error goes to
                        // ArticleSdk for shared handling.
                        ResponseError error = StandRespI.parseResponse(response);
                        if (error == null) {
                            getView().requestPreviewInfoSuccess(response.body().getData());
                        } else {
                            getView().requestPreviewInfoFailed();
                            ArticleSdk.onHandleError(error);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!isViewAttached()) return;

                        // Transport failures only notify the view; unlike a parsed error, they are
                        // not passed to ArticleSdk.onHandleError here.
                        getView().requestPreviewInfoFailed();
                    }
                }));
    }

    /**
     * 请求消息分享信息
     *
     * @param materialId
     * @param channel
     * @param action
     */
    public void requestShareInfo(String materialId, final String channel, final ArticleWebViewActivity.ActionShare action) {
        initObservable("/api/v1/article/materials/{materialId}/share",
                BusinessFactory.getInstance().getShareInfo(materialId, channel, new CustomObserver() {

                    @Override
                    public void onNext(Object responseObject) {
                        Response<StandRespI<ShareData>> response = (Response<StandRespI<ShareData>>) responseObject;
                        super.onNext(response);
                        if (!isViewAttached()) return;

                        ResponseError error = StandRespI.parseResponse(response);
                        if (error == null) {
                            // The channel and action are captured as final parameters and echoed
                            // back, so the view can finish the share it started.
                            getView().requestShareInfoSuccess(response.body().getData(), channel, action);
                        } else {
                            getView().requestShareInfoFailed();
                            ArticleSdk.onHandleError(error);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!isViewAttached()) return;

                        getView().requestShareInfoFailed();
                    }
                }));
    }

    /**
     * 收藏
     *
     * @param materialId
     */
    public void requestCollect(String materialId, String source) {
        initObservable("/api/v1/article/materials/{materialId}/collect",
                BusinessFactory.getInstance().collect(materialId, source, new CustomObserver() {

                    @Override
                    public void onNext(Object responseObject) {
                        Response<StandRespI<CollectReturn>> response = (Response<StandRespI<CollectReturn>>) responseObject;
                        super.onNext(response);
                        if (!isViewAttached()) return;

                        ResponseError error = StandRespI.parseResponse(response);
                        if (error == null) {
                            CollectReturn data = response.body().getData();
                            // A clean response is not enough: the payload's own success flag
                            // decides between the success and failure callbacks. For example, a
                            // well-formed reply whose data says not successful still ends in
                            // requestCollectMaterialFailed.
                            if (data.isSuccess()) {
                                getView().requestCollectMaterialSuccess();
                            } else {
                                getView().requestCollectMaterialFailed();
                            }
                        } else {
                            // Parse errors here only notify the view and are not forwarded to
                            // ArticleSdk.
                            getView().requestCollectMaterialFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isViewAttached()) return;

                        getView().requestCollectMaterialFailed();
                    }
                }));
    }

    /**
     * 刷新授权列表
     */
    public void refreshWxBindList() {
        initObservable("/api/v2/wechathousekeeperapi/getBindList.json",
                BusinessFactory.getInstance().getWxBindList().subscribe(new CustomObserver() {

                    @Override
                    public void onNext(Object response) {
                        Response<StandRespS<WeMediaBindListDTO>> responseS = (Response<StandRespS<WeMediaBindListDTO>>) response;
                        super.onNext(responseS);
                        if (!isViewAttached()) return;

                        ResponseError error = StandRespS.parseResponse(responseS);
                        if (error == null) {
                            WeMediaBindListDTO bindListDTO = responseS.body().getData();
                            // A missing payload or missing bindList is reported as a successful
                            // refresh with an empty list, so the view always gets a non-null list
                            // on this path.
                            if (bindListDTO != null && bindListDTO.bindList != null) {
                                getView().refreshWxBindListSuccess(bindListDTO.bindList);
                            } else {
                                getView().refreshWxBindListSuccess(new ArrayList<WeMedia>());
                            }
                        } else {
                            getView().refreshWxBindListFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isViewAttached()) return;

                        getView().refreshWxBindListFailed();
                    }
                }));
    }

    /**
     * 获取授权列表
     */
    public void getWxBindList() {
        initObservable("/api/v2/wechathousekeeperapi/getBindList.json",
                BusinessFactory.getInstance().getWxBindList().subscribe(new CustomObserver() {

                    @Override
                    public void onNext(Object response) {
                        Response<StandRespS<WeMediaBindListDTO>> responseS = (Response<StandRespS<WeMediaBindListDTO>>) response;
                        super.onNext(responseS);
                        if (!isViewAttached()) return;

                        ResponseError error = StandRespS.parseResponse(responseS);
                        if (error == null) {
                            WeMediaBindListDTO bindListDTO = responseS.body().getData();
                            if (bindListDTO != null && bindListDTO.bindList != null) {
                                getView().onGetWxBindListSuccess(bindListDTO.bindList);
                            } else {
                                // Unlike the refresh path, a missing payload or list here is
                                // reported as "no bind" rather than as an empty success.
                                getView().onGetWxBindListNoBind();
                            }
                        } else {
                            getView().onGetWxBindListFailed();
                            ArticleSdk.onHandleError(error);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!isViewAttached()) return;

                        getView().onGetWxBindListFailed();
                    }
                }));
    }
}
