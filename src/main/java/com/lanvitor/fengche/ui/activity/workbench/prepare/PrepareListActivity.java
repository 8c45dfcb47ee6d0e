package com.lanvitor.fengche.ui.activity.workbench.prepare;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.event.SelectAppraisalEvent;
import com.lanvitor.fengche.event.findcar.CarStatusAndSelectEvent;
import com.lanvitor.fengche.event.findcar.SortEvent;
import com.lanvitor.fengche.event.order.MultipleSelectEvent;
import com.lanvitor.fengche.interfaces.prepare.IPrepareView;
import com.lanvitor.fengche.interfaces.prepare.PrepareManagePresenter;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

import de.greenrobot.event.EventBus;

/**
 * 整备列表: the cars in preparation (PrepareManagePresenter with the given PrepareAdapter), filtered
 * by status and sorted from the bar under the title, searched from the title's field. Optional
 * string extras (from PrepareListRev): STATUS_CAR_CODE, STATUS_PREPARE_CODE, STATUS_OVER_DUE_CODE,
 * APPRAISER_ID, APPRAISER_NAME, from.
 */
public class PrepareListActivity extends BaseActivity implements IPrepareView {

    private View filterView;
    private TextView statusTab;
    private TextView sortTab;
    private EmptyLayout emptyLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private PrepareManagePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableSearchEdit();
        setContentView(R.layout.act_prepare_list);
        filterView = findViewById(R.id.ll_prepare_filter);
        statusTab = (TextView) findViewById(R.id.tv_prepare_status);
        sortTab = (TextView) findViewById(R.id.tv_prepare_sort);
        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.rv_prepare_list);

        EditText searchEdit = (EditText) mToolbar.findViewById(R.id.base_toolbar_search_edit);
        searchEdit.setHint("请输入车型/库存编号");
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(v.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        statusTab.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showStatus();
            }
        }));
        sortTab.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showSort();
            }
        }));

        presenter = new PrepareManagePresenter(this);
        Intent intent = getIntent();
        presenter.setDefaultChoiceStatus(intent.getStringExtra("STATUS_CAR_CODE"), intent.getStringExtra("STATUS_PREPARE_CODE"),
                intent.getStringExtra("STATUS_OVER_DUE_CODE"), intent.getStringExtra("APPRAISER_ID"));
    }

    /** A search keeps its words for paging and refreshing; empty words go back to the filters. */
    private void search(String query) {
        presenter.setSearchQuery(query);
        presenter.resetParams();
        if (TextUtils.isEmpty(query)) {
            presenter.loadPrepareDatas();
        } else {
            presenter.searchPreparDatas(query);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(SortEvent event) {
        presenter.setSortCode(event.getSort());
    }

    public void onEvent(SelectAppraisalEvent event) {
        presenter.setAppraisalCode(event);
    }

    public void onEvent(CarStatusAndSelectEvent event) {
        presenter.setStatusSelect(event);
    }

    public void onEvent(MultipleSelectEvent event) {
        presenter.setMultipleSelect(event);
    }

    @Override
    public View getView() {
        return filterView;
    }

    @Override
    public EmptyLayout getEmptyView() {
        return emptyLayout;
    }

    @Override
    public SwipeRefreshLayout getSwipeView() {
        return swipeRefreshLayout;
    }

    @Override
    public RecyclerView getRv() {
        return recyclerView;
    }

    @Override
    public void selecteStatusUI() {
        statusTab.setSelected(true);
    }

    @Override
    public void cancelSelectStatusUI() {
        statusTab.setSelected(false);
    }

    @Override
    public void selecteAppraisalUI() {
    }

    @Override
    public void cancelSelectAppraisalUI() {
    }

    @Override
    public void selecteSortUI() {
        sortTab.setSelected(true);
    }

    @Override
    public void cancelSelectSortUI() {
        sortTab.setSelected(false);
    }
}
