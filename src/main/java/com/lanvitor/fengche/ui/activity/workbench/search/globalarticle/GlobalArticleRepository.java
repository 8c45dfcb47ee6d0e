/*
 * Fetches one page of article search results. Each call creates GlobalSearchApiService from
 * RetrofitFactory's default instance and returns its Observable unchanged, and the presenter
 * subscribes to it and chooses the threads.
 */
package com.lanvitor.fengche.ui.activity.workbench.search.globalarticle;

import com.lanvitor.fengche.api.globalsearch.GlobalSearchApiService;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBaseRepository;
import com.lanvitor.fengche.model.workbench.GlobalArticleEntity;

import rx.Observable;

public class GlobalArticleRepository extends MvpBaseRepository
        implements GlobalArticleContract.Repository {
    @Override
    public Observable<StandRespS<GlobalArticleEntity>> searchGlobalArticle(String searchWords, int page, int limit) {
        return RetrofitFactory.getDefault()
                .create(GlobalSearchApiService.class)
                .searchGlobalArticle(searchWords, page, limit);
    }
}
