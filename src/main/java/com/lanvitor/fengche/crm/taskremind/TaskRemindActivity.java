/*
 * Hosts the reminder screen with two tabs, unhandled then handled, each a TaskListFragment.
 * onCreate builds the pager, swaps in any fragments restored from saved state, and then creates
 * one presenter per fragment over a shared repository with the task id taken from the intent.
 * onSaveInstanceState records the fragments so the presenters attach to the restored ones, and
 * onDestroy detaches both presenters.
 */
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

    /**
     * Intent extra whose value becomes taskId and is given to both presenters.
     */
    public static final String KEY_ID = "TaskRemind_key_id";

    private static final String STATE_HANDLED_FRAGMENT = "TaskRemind_handledFragment";
    private static final String STATE_UNHANDLED_FRAGMENT = "TaskRemind_unhandledFragment";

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
        // Runs before restoring so the new instances act as fallbacks. After recreation the
        // FragmentPagerAdapter reuses the fragments already in the FragmentManager, so the fields
        // are pointed at those restored instances.
        setupPager();
        if (savedInstanceState != null) {
            handledFragment = restoreFragment(savedInstanceState, STATE_HANDLED_FRAGMENT, handledFragment);
            unhandledFragment = restoreFragment(savedInstanceState, STATE_UNHANDLED_FRAGMENT, unhandledFragment);
        }

        taskId = getIntent().getStringExtra(KEY_ID);
        // Both presenters share one repository, and a presenter built with a fragment reference is
        // tied to that list.
        TaskRemindRepoImpl repo = new TaskRemindRepoImpl();
        handledPresenter = new TaskRemindPresenter(taskId, handledFragment, repo);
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

    /**
     * Returns the fallback when the key is missing or the saved entry is not a TaskListFragment.
     */
    private TaskListFragment restoreFragment(Bundle state, String key, TaskListFragment fallback) {
        Fragment restored = getSupportFragmentManager().getFragment(state, key);
        return restored instanceof TaskListFragment ? (TaskListFragment) restored : fallback;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putFragment accepts only fragments added to this FragmentManager, so a tab the pager
        // never created is skipped, and restore falls back to the new instance.
        if (handledFragment != null && handledFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, STATE_HANDLED_FRAGMENT, handledFragment);
        }
        if (unhandledFragment != null && unhandledFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, STATE_UNHANDLED_FRAGMENT, unhandledFragment);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches both presenters before the base class destroys the activity.
        handledPresenter.detachFromView();
        unhandledPresenter.detachFromView();
        super.onDestroy();
    }
}
