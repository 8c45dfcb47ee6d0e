package com.lanvitor.fengche.crm.page.taskremind;

import com.lanvitor.fengche.crm.crmmvp.BasePresenter;
import com.lanvitor.fengche.crm.crmmvp.BaseRepo;
import com.lanvitor.fengche.crm.crmmvp.BaseView;
import com.lanvitor.fengche.crm.model.FollowDTO;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

import java.util.List;

import retrofit2.Callback;

/**
 * Groups the MVP interfaces for the task reminder screen: presenter, tab view and data source.
 */
public class TaskRemindContract {
    interface TaskRemindPresenterContract extends BasePresenter {
        void loadHandledTasks(int page, int pageSize);

        void loadUnHandledTasks(int page, int pageSize);
    }

    interface TaskRemindView extends BaseView<TaskRemindPresenterContract> {
        /**
         * 已处理任务加载完成
         * @param followInfo
         * @param page
         */
        void loadHandledTasksSuccess(List<FollowDTO> followInfo, int page);

        /**
         * 已处理任务加载失败
         * @param error
         * @param page
         */
        void loadHandledTasksFailed(ResponseError error, int page);

        /**
         * 未处理任务加载完成
         * @param followInfo
         * @param page
         */
        void loadUnHandledTasksSuccess(List<FollowDTO> followInfo, int page);

        /**
         * 未处理任务加载失败
         * @param error
         * @param page
         */
        void loadUnHandledTasksFailed(ResponseError error, int page);
    }

    /**
     * Page numbers start at 1, which is what the fragment requests first.
     */
    interface TaskRemindRepo extends BaseRepo {
        /**
         * 获取已处理任务
         * @param customerId 客户id
         * @param page  页码
         * @param pageSize  每页数量
         * @param cb    结果回调
         */
        void getHandledTasks(String customerId, int page, int pageSize, Callback<StandRespS<Page<FollowDTO>>> cb);

        /**
         * 获取未处理任务
         * @param customerId 客户id
         * @param page  页码
         * @param pageSize  每页数量
         * @param cb    结果回调
         */
        void getUnHandledTasks(String customerId, int page, int pageSize, Callback<StandRespS<Page<FollowDTO>>> cb);
    }
}
