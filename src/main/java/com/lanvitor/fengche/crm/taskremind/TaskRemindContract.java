/*
 * Declares the three roles of the follow-task screen: a repository that fetches one page of Follow
 * records for an id, split into unhandled and handled lists; a view that receives each page or an
 * error; and a presenter between them. Results reach the repository caller only through the
 * Retrofit callback.
 */
package com.lanvitor.fengche.crm.taskremind;

import com.lanvitor.fengche.crm.BasePresenter;
import com.lanvitor.fengche.crm.BaseRepo;
import com.lanvitor.fengche.crm.BaseView;
import com.lanvitor.fengche.crm.model.Follow;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;

import java.util.List;

import retrofit2.Callback;

public class TaskRemindContract {
    interface TaskRepo extends BaseRepo {

        public void getUnHandledTasks(String customId, int page, int size, Callback<StandRespI<Page<Follow>>> cb);

        public void getHandledTasks(String customId, int page, int size, Callback<StandRespI<Page<Follow>>> cb);

    }

    interface TaskView extends BaseView<TaskPresenter> {
        /**
         * Each view callback carries back the page number that was requested, so a result can be
         * matched to its request.
         */
        void loadHandledTasksSuccess(List<Follow> followList, int page);

        void loadHandledTasksFailed(ResponseError err, int page);

        void loadUnHandledTasksSuccess(List<Follow> followList, int page);

        void loadUnHandledTasksFailed(ResponseError err, int page);

    }

    interface TaskPresenter extends BasePresenter {
        void loadUnHandledTasks(int page, int pageSize);

        void loadHandledTasks(int page, int pageSize);
    }
}
