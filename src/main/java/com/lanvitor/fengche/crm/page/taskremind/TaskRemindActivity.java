/*
 * Hosts two task lists for one customer in a tabbed ViewPager. setupTabs creates unhandled and
 * handled TaskListFragment instances. After recreation, the fragment manager's restored instances
 * replace them, since FragmentPagerAdapter reuses those by tag instead of calling getItem. The
 * customer is read as JSON from the intent. Each fragment then gets its own TaskRemindPresenter
 * over one shared repo, and both presenters detach in onDestroy.
 */
package com.lanvitor.fengche.crm.page.taskremind;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBaseInfo;
import com.lanvitor.fengche.crmibrary.R;
import com.lanvitor.fengche.crmibrary.R2;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;

/**
 *  提醒任务页
 */
public class TaskRemindActivity extends BaseActivity {

    public static final String EXTRA_KEY_CUSTOMER_VIEW = "TaskRemind_customerView";
    public static final String EXTRA_KEY_CUSTOMER_ID = "TaskRemind_key_id";
    public static final String EXTRA_KEY_AUDIT_STATUS = "TaskRemind_customerAuditStatus";

    /**
     * Keys under which the two fragments are stored in saved state, read back by restoreFragment.
     */
    private static final String STATE_HANDLED_FRAGMENT = "TaskRemind_handledFragment";
    private static final String STATE_UNHANDLED_FRAGMENT = "TaskRemind_unhandledFragment";

    @BindView(R2.id.task_remind_pager)
    ViewPager viewPager;
    @BindView(R2.id.task_remind_tab)
    TabLayout tab;

    private TaskRemindContract.TaskRemindPresenterContract handledPresenter;
    private TaskRemindContract.TaskRemindPresenterContract unhandledPresenter;

    private TaskListFragment handledFragment;
    private TaskListFragment unhandledFragment;

    private String customerJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        mTitle.setText("提醒任务");
        // The layout must be set before ButterKnife.bind, or the pager and tab lookups fail.
        setContentView(R.layout.act_task_remind);
        ButterKnife.bind(this);

        setupTabs();
        if (savedInstanceState != null) {
            // The presenters built below must target the fragments the pager actually shows. After
            // recreation those are the restored instances, not the ones setupTabs just created.
            handledFragment = restoreFragment(savedInstanceState, STATE_HANDLED_FRAGMENT, handledFragment);
            unhandledFragment = restoreFragment(savedInstanceState, STATE_UNHANDLED_FRAGMENT, unhandledFragment);
        }

        customerJson = getIntent().getStringExtra("customer");
        // A missing extra parses to null. The method then returns with no presenters, and each
        // fragment's loadTasks does nothing.
        CustomerBaseInfo customer  = SingleInstanceUtils.getGsonInstance().fromJson(customerJson, CustomerBaseInfo.class);
        if (customer == null) {
            return;
        }

        // Both presenters share this repo, so each presenter's detach calls cancel on the same
        // object.
        TaskRemindRepoImpl repo = new TaskRemindRepoImpl();
        handledPresenter = new TaskRemindPresenter(customer.getCustomerId(), handledFragment, repo);
        unhandledPresenter = new TaskRemindPresenter(customer.getCustomerId(), unhandledFragment, repo);
    }

    private void setupTabs() {
        handledFragment = TaskListFragment.newInstance(true);
        unhandledFragment = TaskListFragment.newInstance(false);

        // Unhandled comes first, to match the titles TaskPagerAdapter gives by position.
        viewPager.setAdapter(new TaskPagerAdapter(getSupportFragmentManager(), new Fragment[]{unhandledFragment, handledFragment}));
        tab.setupWithViewPager(viewPager);
    }

    private TaskListFragment restoreFragment(Bundle state, String key, TaskListFragment fallback) {
        Fragment restored = getSupportFragmentManager().getFragment(state, key);
        // Anything missing or of another type falls back to the fragment setupTabs created.
        return restored instanceof TaskListFragment ? (TaskListFragment) restored : fallback;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putFragment throws for a fragment not in the manager, such as one the pager has not
        // added yet, so only added fragments are saved.
        if (handledFragment != null && handledFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, STATE_HANDLED_FRAGMENT, handledFragment);
        }
        if (unhandledFragment != null && unhandledFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, STATE_UNHANDLED_FRAGMENT, unhandledFragment);
        }
    }

    @Override
    protected void onDestroy() {
        // presenters are missing when no customer was passed in
        if (handledPresenter != null) {
            // Detaching clears each presenter's view and cancels requests, so no late callback
            // reaches a destroyed fragment.
            handledPresenter.detachFromView();
        }
        if (unhandledPresenter != null) {
            unhandledPresenter.detachFromView();
        }
        super.onDestroy();
    }
}
