/*
 * Loads paged articles of one subject into a tab view. The id set through setSubjectId is sent
 * with every request, together with pageIndex and a fixed page size. refresh resets pageIndex to
 * 1, loadMore raises it, and getArticleList reloads at the current index; all three go through
 * loadArticles. That method hands isLoadMore back to the view callbacks and, for a failed
 * load-more, lowers pageIndex again.
 */
package com.lanvitor.fengche.lib.article.presenter;

import com.lanvitor.fengche.lib.article.ArticleSdk;
import com.lanvitor.fengche.lib.article.base.BasePresenter;
import com.lanvitor.fengche.lib.article.model.base.Pager;
import com.lanvitor.fengche.lib.article.model.remotemodel.Article;
import com.lanvitor.fengche.lib.article.network.BusinessFactory;
import com.lanvitor.fengche.lib.article.network.base.CustomObserver;
import com.lanvitor.fengche.lib.article.view.fragment.ArticleTabFragment;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;

import retrofit2.Response;

public class ArticleTabPresenter extends BasePresenter<ArticleTabFragment> {

    private String subjectId;
    /**
     * Fixed number of articles requested per page, sent with every load.
     */
    public static final int PAGE_SIZE = 100;
    /**
     * 1-based page number; two load-mores after a refresh ask for pages 2 and 3, and if page 3
     * fails the index returns to 2.
     */
    private int pageIndex = 1;

    @Override
    public void init() {
        getView().init();
        getView().bindlistener();
        getView().obtainIntent();
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void refresh(){
        pageIndex = 1;
        loadArticles(false);
    }

    public void loadMore() {
        // The index is raised before the request and lowered again on failure, so a failed
        // load-more followed by another asks for the same page again.
        pageIndex++;
        loadArticles(true);
    }

    /**
     * Does not reset the index: after load-mores reached page 3 this asks for page 3 again, with
     * isLoadMore false.
     */
    public void getArticleList(){
        loadArticles(false);
    }

    //记录这次调接口总装载的是不是更多，回调的时候传入异常回调
    private void loadArticles(final boolean isLoadMore) {
        initObservable("/api/v1/article/materials",
                BusinessFactory.getInstance().getArticles(subjectId, pageIndex, PAGE_SIZE)
                        .subscribe(new CustomObserver<Response<StandRespI<Pager<Article>>>>() {
                            @Override
                            public void onNext(Response<StandRespI<Pager<Article>>> standRespIPagerResponse) {
                                super.onNext(standRespIPagerResponse);
                                if(!isViewAttached())
                                    return;
                                ResponseError responseError = StandRespI.parseResponse(standRespIPagerResponse);
                                if (null == responseError) {
                                    Pager<Article> articlePager = standRespIPagerResponse.body().getData();
                                    // isLoadMore is passed back so the view knows which kind of
                                    // request this result answers.
                                    getView().onGetArticleSuccess(articlePager.pager.items,isLoadMore);
                                } else {
                                    // Only load-more requests roll back; a failed refresh stays at
                                    // page 1.
                                    if (isLoadMore) pageIndex--;
                                    getView().onGetArticleFailed(isLoadMore);
                                    ArticleSdk.onHandleError(responseError);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // The rollback runs before the attach check, so pageIndex is
                                // corrected even when the view is already gone.
                                if (isLoadMore) pageIndex--;
                                if(!isViewAttached())
                                    return;
                                getView().onGetArticleFailed(isLoadMore);
                            }
                        }));
    }
}
