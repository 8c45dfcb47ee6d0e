/*
 * Thin repository that turns each contract call into one call on a Retrofit-generated
 * GlobalSearchApiService. Keyword, tab and page pass through unchanged, with no caching, mapping
 * or threading here; the presenter picks the schedulers.
 */
package com.lanvitor.fengche.ui.activity.workbench.search;

import com.lanvitor.fengche.api.globalsearch.GlobalSearchApiService;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBaseRepository;
import com.lanvitor.fengche.model.workbench.GlobalSearchEntity;

import java.util.List;

import rx.Observable;

public class GlobalSearchRepo extends MvpBaseRepository implements GlobalSearchContract.Repo {

    /**
     * Built once per repository from the shared default Retrofit instance; Retrofit's RxJava
     * observables send no request until they are subscribed.
     */
    private GlobalSearchApiService apiService = RetrofitFactory.getDefault().create(GlobalSearchApiService.class);

    @Override
    public Observable<StandRespS<GlobalSearchEntity>> search(String keyword, String tab, String page) {
        return apiService.searchGlobal(keyword, tab, page);
    }

    @Override
    public Observable<StandRespS<GlobalSearchEntity>> searchCarSource(String keyword, String tab, String page) {
        return apiService.searchCarSouce(keyword, tab, page);
    }

    @Override
    public Observable<StandRespS<List<String>>> loadAssociateWords(String keyword) {
        return apiService.searchAssociate(keyword);
    }
}
