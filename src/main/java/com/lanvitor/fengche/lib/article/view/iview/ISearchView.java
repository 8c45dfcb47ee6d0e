/*
 * Callbacks for the outcome of a search, with the found articles or a failure, each carrying that
 * search's refresh flag.
 */
package com.lanvitor.fengche.lib.article.view.iview;

import com.lanvitor.fengche.lib.article.base.IBaseView;
import com.lanvitor.fengche.lib.article.model.remotemodel.Article;

import java.util.List;

public interface ISearchView extends IBaseView {
    void onSearchSuccess(List<Article> articleList, boolean refresh);

    void onSearchFail(boolean refresh);
}
