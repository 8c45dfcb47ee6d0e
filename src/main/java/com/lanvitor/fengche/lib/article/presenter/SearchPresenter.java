/*
 * Runs paged keyword searches for the search screen, ten results per page. doSearch sets pageNo,
 * resetting it to 1 for a new search or raising it by one for load-more, and search2 sends keyword
 * and page. Results and failures go to the view together with the isLoadMore flag. A failed
 * load-more lowers pageNo again, so the next attempt asks for the same page.
 */
package com.lanvitor.fengche.lib.article.presenter;

import com.lanvitor.fengche.lib.article.ArticleSdk;
import com.lanvitor.fengche.lib.article.base.BasePresenter;
import com.lanvitor.fengche.lib.article.model.base.Pager;
import com.lanvitor.fengche.lib.article.model.remotemodel.Article;
import com.lanvitor.fengche.lib.article.network.BusinessFactory;
import com.lanvitor.fengche.lib.article.network.base.CustomObserver;
import com.lanvitor.fengche.lib.article.view.activity.SearchActivity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;

import retrofit2.Response;

public class SearchPresenter extends BasePresenter<SearchActivity> {

    /**
     * The keyword is not stored here, so callers pass it again with every load-more.
     */
    private int pageNo = 1;

    @Override
    public void init() {
        getView().init();
        getView().bindlistener();
        getView().obtainIntent();
    }

    public void doSearch(String keyword, boolean isLoadMore) {
        if(isLoadMore){
            // Raised before the request and rolled back if the request fails.
            pageNo++;
        }else{
            // A new search starts over: after pages 1 to 3 were loaded, a new keyword asks for
            // page 1.
            pageNo = 1;
        }
        search2(keyword, isLoadMore);
    }

    private void search2(final String key, final boolean isLoadMore) {
        initObservable("/api/v1/article/materials/search",
                BusinessFactory.getInstance().search(key, pageNo, 10)
                        .subscribe(new CustomObserver<Response<StandRespI<Pager<Article>>>>() {
                            @Override
                            public void onNext(Response<StandRespI<Pager<Article>>> standRespIPagerResponse) {
                                super.onNext(standRespIPagerResponse);
                                if(!isViewAttached())
                                    return;
                                ResponseError responseError = StandRespI.parseResponse(standRespIPagerResponse);
                                if (null == responseError) {
                                    Pager<Article> articlePager = standRespIPagerResponse.body().getData();
                                    // isLoadMore tells the view whether this result belongs to a
                                    // new search or a later page.
                                    getView().onSearchSuccess(articlePager.pager.items,isLoadMore);
                                } else {
                                    // Server-side errors roll back like transport errors and are
                                    // also handed to ArticleSdk.onHandleError.
                                    if (isLoadMore) {
                                        pageNo--;
                                    }
                                    getView().onSearchFail(isLoadMore);
                                    ArticleSdk.onHandleError(responseError);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // Rolled back before the attach check, so the page number stays
                                // correct even if the view has gone.
                                if (isLoadMore) {
                                    pageNo--;
                                }
                                if(!isViewAttached())
                                    return;
                                getView().onSearchFail(isLoadMore);
                            }
                        }));
    }
}
