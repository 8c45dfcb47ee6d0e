/*
 * Drives the article list screen: init has the view set itself up, then initView either chains the
 * bind-list request into the subjects request or asks for subjects alone. In the chained path the
 * bind list reaches the view before subjects are requested. Both paths finish in an observer from
 * createSubjectsObserver, whose flag decides which failure callback an error triggers. getWeMedia
 * and refreshWeMedia fetch the bind list on its own and differ only in the view callbacks they
 * call. Each request is passed to initObservable with its endpoint path, and every callback checks
 * isViewAttached before it touches the view.
 */
package com.lanvitor.fengche.lib.article.presenter;

import com.lanvitor.fengche.lib.article.ArticleSdk;
import com.lanvitor.fengche.lib.article.base.BasePresenter;
import com.lanvitor.fengche.lib.article.exception.ArticleRxException;
import com.lanvitor.fengche.lib.article.model.base.Items;
import com.lanvitor.fengche.lib.article.model.remotemodel.Subject;
import com.lanvitor.fengche.lib.article.model.remotemodel.WeMediaBindListDTO;
import com.lanvitor.fengche.lib.article.network.BusinessFactory;
import com.lanvitor.fengche.lib.article.network.base.CustomObserver;
import com.lanvitor.fengche.lib.article.view.activity.ArticleListActivity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

import java.util.ArrayList;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class ArticleListPresenter extends BasePresenter<ArticleListActivity> {

    @Override
    public void init() {
        // The view's setup runs in a fixed order, with obtainIntent last, after listeners are
        // bound.
        getView().init();
        getView().bindlistener();
        getView().obtainIntent();
    }

    /**
     * With isShown true the bind list and subjects load as one chain; with false only subjects are
     * requested, so the view gets no onInitWeMediaList call on that path.
     */
    public void initView(boolean isShown) {
        if (isShown) {
            // The flag true passed to createSubjectsObserver makes any error from the bind-list
            // step, including the exception thrown below, report as a we-media failure rather than
            // a subjects failure.
            initObservable("/api/v2/wechathousekeeperapi/getBindList.json",
                    BusinessFactory.getInstance().getWxBindList()
                    .flatMap(new Func1<Response<StandRespS<WeMediaBindListDTO>>, Observable<Response<StandRespI<Items<Subject>>>>>() {

                        @Override
                        public Observable<Response<StandRespI<Items<Subject>>>> call(Response<StandRespS<WeMediaBindListDTO>> standRespSResponse) {
                            if(!isViewAttached())
                                return null;
                            // parseResponse returns null for a usable response; any non-null error
                            // ends the chain before subjects are requested.
                            ResponseError responseError = StandRespS.parseResponse(standRespSResponse);
                            if (null == responseError) {
                                WeMediaBindListDTO weMediaBindListDTO = standRespSResponse.body().getData();
                                // A missing DTO or a missing bind list becomes an empty list, so
                                // the view receives a list in every success case, never null.
                                if (null != weMediaBindListDTO && null != weMediaBindListDTO.bindList) {
                                    getView().onInitWeMediaList(weMediaBindListDTO.bindList);
                                } else {
                                    getView().onInitWeMediaList(new ArrayList<>());
                                }
                            } else {
                                // An exception thrown inside flatMap is delivered to the
                                // subscriber's onError, which with the flag true calls
                                // onInitWeMediaFailure; subjects are then not requested at all.
                                throw new ArticleRxException(standRespSResponse);
                            }
                            // Subjects are requested only after the bind list has been handed to
                            // the view; a subjects error is reported as a subjects failure.
                            return BusinessFactory.getInstance().getSubjects()
                                    .onErrorResumeNext(new Func1<Throwable, Observable<Response<StandRespI<Items<Subject>>>>>() {
                                        @Override
                                        public Observable<Response<StandRespI<Items<Subject>>>> call(Throwable throwable) {
                                            if (isViewAttached())
                                                getView().onInitSubjectsFailure();
                                            // Completing empty instead of erroring means the final
                                            // observer sees neither onNext nor onError for
                                            // subjects, so the failure callback here is the view's
                                            // only signal.
                                            return Observable.empty();
                                        }
                                    });
                        }
                    })
                    .subscribe(createSubjectsObserver(true)));
        } else {
            initSubject();
        }
    }

    /**
     * Subjects-only request; its observer has the flag false, so a transport error runs the base
     * onError and then reports onInitSubjectsFailure.
     */
    public void initSubject() {
        initObservable("/api/v1/article/subjects",
                BusinessFactory.getInstance().getSubjects()
                        .subscribe(createSubjectsObserver(false)));
    }

    /**
     * Fetches the bind list alone and reports through onGetWeMediaList or onGetWeMediaFailure;
     * refreshWeMedia follows the same steps with the refresh callbacks.
     */
    public void getWeMedia() {
        initObservable("/api/v2/wechathousekeeperapi/getBindList.json",
                BusinessFactory.getInstance().getWxBindList()
                        .subscribe(new CustomObserver<Response<StandRespS<WeMediaBindListDTO>>>() {
                            @Override
                            public void onNext(Response<StandRespS<WeMediaBindListDTO>> standRespSResponse) {
                                super.onNext(standRespSResponse);
                                if(!isViewAttached())
                                    return;
                                ResponseError responseError = StandRespS.parseResponse(standRespSResponse);
                                if (null == responseError) {
                                    WeMediaBindListDTO weMediaBindListDTO = standRespSResponse.body().getData();
                                    // As in initView, a missing DTO or bind list is passed on as
                                    // an empty list.
                                    if (null != weMediaBindListDTO && null != weMediaBindListDTO.bindList) {
                                        getView().onGetWeMediaList(weMediaBindListDTO.bindList);
                                    } else {
                                        getView().onGetWeMediaList(new ArrayList<>());
                                    }
                                } else {
                                    // A parsed server error only reaches the view here; unlike the
                                    // subjects observer, ArticleSdk.onHandleError is not called.
                                    getView().onGetWeMediaFailure();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if(!isViewAttached())
                                    return;
                                getView().onGetWeMediaFailure();
                            }
                        }));
    }

    /**
     * Same request and checks as getWeMedia, but results go to onRefreshWeMediaList and
     * onRefreshWeMediaFailure so the view can tell a refresh from a first load.
     */
    public void refreshWeMedia() {
        initObservable("/api/v2/wechathousekeeperapi/getBindList.json",
                BusinessFactory.getInstance().getWxBindList()
                        .subscribe(new CustomObserver<Response<StandRespS<WeMediaBindListDTO>>>() {
                            @Override
                            public void onNext(Response<StandRespS<WeMediaBindListDTO>> standRespSResponse) {
                                super.onNext(standRespSResponse);
                                if(!isViewAttached())
                                    return;
                                ResponseError responseError = StandRespS.parseResponse(standRespSResponse);
                                if (null == responseError) {
                                    WeMediaBindListDTO weMediaBindListDTO = standRespSResponse.body().getData();
                                    if (null != weMediaBindListDTO && null != weMediaBindListDTO.bindList) {
                                        getView().onRefreshWeMediaList(weMediaBindListDTO.bindList);
                                    } else {
                                        getView().onRefreshWeMediaList(new ArrayList<>());
                                    }
                                } else {
                                    getView().onRefreshWeMediaFailure();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if(!isViewAttached())
                                    return;
                                getView().onRefreshWeMediaFailure();
                            }
                        }));
    }

    /**
     * Builds the observer shared by both subjects paths; isWeMediaObserver says whether the
     * upstream began with the bind-list request, which changes how onError behaves.
     */
    private CustomObserver<Response<StandRespI<Items<Subject>>>> createSubjectsObserver(final boolean isWeMediaObserver) {
        return new CustomObserver<Response<StandRespI<Items<Subject>>>>() {

            @Override
            public void onNext(Response<StandRespI<Items<Subject>>> standRespIItemsResponse) {
                super.onNext(standRespIItemsResponse);
                if(!isViewAttached())
                    return;
                ResponseError responseError = StandRespI.parseResponse(standRespIItemsResponse);
                if (null == responseError) {
                    // Both success and failure in this observer report through the init-subjects
                    // callbacks, whichever path created it.
                    Items<Subject> subjectItems = standRespIItemsResponse.body().getData();
                    // A success response with no data is reported as a subjects failure.
                    if (null == subjectItems) {
                        getView().onInitSubjectsFailure();
                        return;
                    }
                    getView().onInitSubjectsSuccess(subjectItems.items);
                } else {
                    // The view is told first, then ArticleSdk.onHandleError receives the parsed
                    // error.
                    getView().onInitSubjectsFailure();
                    ArticleSdk.onHandleError(responseError);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base onError runs only on the subjects-only path; in the chained path it is
                // skipped and the error reaches just the view callback.
                if (!isWeMediaObserver) {
                    super.onError(e);
                }
                if(!isViewAttached())
                    return;

                // In the chained path, subjects errors were already turned into an empty stream
                // upstream, so an error that gets here is reported as a we-media failure.
                if (isWeMediaObserver) {
                    getView().onInitWeMediaFailure();
                } else {
                    getView().onInitSubjectsFailure();
                }
            }
        };
    }
}
