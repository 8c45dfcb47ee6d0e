/*
 * Runs the paged article search for the screen. reLoadArticles resets to page one and starts a new
 * search generation. loadArticleListBySearchWords requests the next page of ten on the io
 * scheduler and handles the reply on the main thread. Replies tagged with an older generation are
 * dropped, so a slow answer to a previous keyword cannot overwrite current results. A first page
 * replaces the list or shows the empty state, later pages append, and a full page keeps load-more
 * enabled. A failure rolls the page counter back and shows either the error view or the view's
 * error handler.
 */
package com.lanvitor.fengche.ui.activity.workbench.search.globalarticle;

import com.lanvitor.fengche.basiclibrary.rx.RxApiCallBack;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBasePresenter;
import com.lanvitor.fengche.model.workbench.GlobalArticleEntity;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GlobalArticlePresenter extends MvpBasePresenter<GlobalArticleContract.View, GlobalArticleContract.Repository>
        implements GlobalArticleContract.Presenter {
    /**
     * Holds the last page requested. 0 means nothing has been requested yet, so the next request
     * asks for page 1.
     */
    private int page = 0;

    /** Goes up on every reload so responses of an earlier search can be told apart. */
    private int searchGeneration = 0;

    @Override
    public void loadArticleListBySearchWords(String searchWords) {
        // The page number goes up before the request returns and goes back down if that
        // request fails, so the next load-more asks for the failed page again.
        final int requestPage = ++page;
        // The generation is captured when the request starts, so each callback can compare it with
        // the current one.
        final int generation = searchGeneration;
        final Subscription subscribe = getMvpRepository()
                .searchGlobalArticle(searchWords, requestPage, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxApiCallBack() {
                    @Override
                    public void doOnDataAction(Object globalArticleEntityStandRespS) {
                        // A reload has run since this request started, so this reply belongs to an
                        // old search.
                        if (generation != searchGeneration) {
                            return;
                        }
                        handleArticleResponse((StandRespS<GlobalArticleEntity>) globalArticleEntityStandRespS);
                    }

                    @Override
                    public void onUnCatchError(Throwable throwable) {
                        if (generation != searchGeneration) {
                            return;
                        }
                        // The count is rolled back only if no later load-more has moved page
                        // since. For example, if page 3 fails after page 4 was requested, page
                        // stays at 4.
                        if (page == requestPage) {
                            page--;
                        }
                        if (isViewAttached()) {
                            getMvpView().showError();
                        }
                    }

                    @Override
                    public void onHttpError(ResponseError err) {
                        if (generation != searchGeneration) {
                            return;
                        }
                        if (page == requestPage) {
                            page--;
                        }
                        if (isViewAttached()) {
                            // A failed first page leaves nothing on screen, so the full error view
                            // is shown. Later pages keep their list and report the error through
                            // handleError.
                            if (requestPage == 1) {
                                getMvpView().showError();
                            } else {
                                getMvpView().handleError(err);
                            }
                        }
                    }

                    public void handleArticleResponse(StandRespS<GlobalArticleEntity> resp) {
                        if (isViewAttached()) {
                            if (resp == null || resp.getData() == null) {
                                // when no data return
                                getMvpView().showEmpty();
                            } else {
                                List<GlobalArticleEntity.Article> items = resp.getData().getItems();
                                if (items != null) {
                                    // Exactly ten items means the page was full and more may
                                    // follow. Seven items, for example, switch the trailing row to
                                    // the footer and stop load-more.
                                    getMvpView().enableAdapterLoading(items.size() == 10);
                                    getMvpView().hideEmptyShowContent();
                                    // Only page 1 replaces the list; an empty first page shows the
                                    // empty state instead.
                                    if (requestPage == 1) {
                                        if (items.size() == 0) {
                                            getMvpView().showEmpty();
                                        } else {
                                            getMvpView().setArticleList(items);
                                        }
                                    } else {
                                        getMvpView().addArticleList(items);
                                    }
                                } else {
                                    //when no data return
                                    getMvpView().showEmpty();
                                }
                                // Runs whenever data is present, including when its item list is
                                // null or empty.
                                getMvpView().cancelLoadingRefreshing();
                            }
                        }
                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void reLoadArticles(String searchWords) {
        // page is reset and the generation advanced before loading, so the new request asks for
        // page 1 and older replies are recognised as stale.
        page = 0;
        searchGeneration++;
        loadArticleListBySearchWords(searchWords);
    }

    @Override
    protected GlobalArticleContract.Repository createRepository() {
        return new GlobalArticleRepository();
    }
}
