/*
 * Callbacks a view implements to receive we-media lists for the first load, a refresh and a
 * further load, plus the subject list, each with its own failure callback that carries no data.
 */
package com.lanvitor.fengche.lib.article.view.iview;

import com.lanvitor.fengche.lib.article.base.IBaseView;
import com.lanvitor.fengche.lib.article.model.remotemodel.Subject;
import com.lanvitor.fengche.lib.article.model.remotemodel.WeMedia;

import java.util.List;

public interface IArticleListView extends IBaseView {
    void onRefreshWeMediaList(List<WeMedia> weMediaList);

    void onGetWeMediaList(List<WeMedia> weMediaList);

    void onInitWeMediaList(List<WeMedia> weMediaList);

    void onInitWeMediaFailure();

    void onInitSubjectsSuccess(List<Subject> subjectList);

    void onInitSubjectsFailure();

    void onRefreshWeMediaFailure();

    void onGetWeMediaFailure();
}
