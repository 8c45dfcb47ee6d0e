package com.lanvitor.fengche.crm.taskremind;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.ui.activity.BaseActivity;

/**
 * @desc 回访提醒的Activity
 */

public class TaskRemindActivity extends BaseActivity {

    public static final String KEY_ID = "TaskRemind_key_id";

    @BindView(R.id.task_remind_tab)
    TabLayout tab;
    @BindView(R.id.task_remind_pager)
    ViewPager viewPager;

    private TaskListFragment unhandledFragment;
    private TaskListFragment handledFragment;

    private TaskRemindContract.TaskPresenter unhandledPresenter;
    private TaskRemindContract.TaskPresenter handledPresenter;

    private String taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        mTitle.setText("提醒任务");
        setContentView(R.layout.act_task_remind);
        ButterKnife.bind(this);
        // The fragments must exist before the presenters are built, since each presenter takes its
        // fragment.
        setupPager();

        taskId = getIntent().getStringExtra(KEY_ID);
        TaskRemindRepoImpl repo = new TaskRemindRepoImpl();
        handledPresenter = new TaskRemindPresenter(taskId, handledFragment, repo);
        // Both presenters share one repo and receive the same task id from the intent, which may
        // be null.
        unhandledPresenter = new TaskRemindPresenter(taskId, unhandledFragment, repo);
    }

    private void setupPager() {
        handledFragment = TaskListFragment.newInstance(true);
        unhandledFragment = TaskListFragment.newInstance(false);
        TaskPagerAdapter pagerAdapter = new TaskPagerAdapter(getSupportFragmentManager(),
                new Fragment[]{unhandledFragment, handledFragment});
        viewPager.setAdapter(pagerAdapter);
        tab.setupWithViewPager(viewPager);
    }

    @Override
    protected void onDestroy() {
        // Detaching stops the presenters from calling back into the fragments after the activity
        // is destroyed.
        handledPresenter.detachFromView();
        unhandledPresenter.detachFromView();
        super.onDestroy();
    }
}
