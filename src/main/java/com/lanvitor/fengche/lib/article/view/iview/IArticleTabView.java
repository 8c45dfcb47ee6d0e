/*
 * Callbacks for the outcome of an article load; both carry the refresh flag, so the view knows
 * which kind of load ended.
 */
package com.lanvitor.fengche.lib.article.view.iview;

import com.lanvitor.fengche.lib.article.base.IBaseView;
import com.lanvitor.fengche.lib.article.model.remotemodel.Article;

import java.util.List;

public interface IArticleTabView extends IBaseView {
    void onGetArticleSuccess(List<Article> list, boolean refresh);

    void onGetArticleFailed(boolean refresh);
}
