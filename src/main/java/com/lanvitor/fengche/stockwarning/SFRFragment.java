package com.lanvitor.fengche.stockwarning;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.stockwarning.FcAttachUtil;
import com.lanvitor.fengche.stockwarning.adapter.SFRAdapter;
import com.lanvitor.fengche.stockwarning.model.CarData;
import com.lanvitor.fengche.stockwarning.presenter.SFRListPresenter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the fund-rate pager: the cars of one type (in stock or sold in the last 30 days), of
 * one appraiser when an appraiser id is set. The request goes through the activity's presenter
 * view (SFRListActivity), which hands the answer back through the pager adapter's setData.
 */
public class SFRFragment extends Fragment {

    private String code = "";
    private String evalId = "";
    private boolean isNeedLoad;
    /** The last page shown, and the page asked for. */
    private int page = 1;
    private int loadingPage = 1;
    /** A request is on its way, and a refresh waits for a pending later page to come back. */
    private boolean loading;
    private boolean refreshQueued;

    private RecyclerView mRv;
    private EmptyLayout mEmptyLayout;
    private SFRAdapter adapter;
    private SFRListPresenter presenter;

    public void setCode(String code) {
        this.code = code;
    }

    public void setIsNeedLoad(boolean isNeedLoad) {
        this.isNeedLoad = isNeedLoad;
    }

    public void setEvalId(String evalId) {
        this.evalId = evalId;
    }

    /**
     * A restored page is a new instance, which must keep the type, appraiser and first load of
     * the page it replaces.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            code = savedInstanceState.getString("code", code);
            evalId = savedInstanceState.getString("evalId", evalId);
            isNeedLoad = savedInstanceState.getBoolean("isNeedLoad", isNeedLoad);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("code", code);
        outState.putString("evalId", evalId);
        outState.putBoolean("isNeedLoad", isNeedLoad);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stock_fund_rate_cars, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRv = (RecyclerView) view.findViewById(R.id.rv);
        mEmptyLayout = (EmptyLayout) view.findViewById(R.id.baselib_empty_layout);
        presenter = new SFRListPresenter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRv.setLayoutManager(layoutManager);
        adapter = new SFRAdapter(getActivity(), code, new ArrayList<CarData.ItemsBean>());
        mRv.setAdapter(adapter);
        mRv.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
            @Override
            public void onLoadMore() {
                if (loading) {
                    return;
                }
                loading = true;
                loadingPage = page + 1;
                presenter.getFundsCars(code, evalId, loadingPage);
            }
        }) {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The activity lets its header be dragged only while this list is at its top.
                EventBus.getDefault().post(FcAttachUtil.isRecyclerViewAttach(mRv));
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        if (isNeedLoad) {
            refresh();
        }
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Loads the first page again.
     */
    public void refresh() {
        if (loading) {
            if (loadingPage > 1) {
                refreshQueued = true;
            }
            return;
        }
        loadingPage = 1;
        if (presenter != null) {
            loading = true;
            presenter.getFundsCars(code, evalId, loadingPage);
        } else {
            // Not created yet: loads as soon as its view is.
            isNeedLoad = true;
        }
    }

    /**
     * A first page replaces the rows (an empty one shows the empty state), a later page is added.
     */
    public void setData(CarData data) {
        if (adapter == null) {
            return;
        }
        loading = false;
        if (refreshQueued) {
            refreshQueued = false;
            refresh();
            return;
        }
        List<CarData.ItemsBean> items = data == null || data.getItems() == null
                ? new ArrayList<CarData.ItemsBean>() : data.getItems();
        page = loadingPage;
        if (page == 1) {
            if (items.isEmpty()) {
                mEmptyLayout.showEmpty();
            } else {
                mEmptyLayout.hide();
            }
            adapter.onRefreshSuccess(items);
        } else {
            adapter.onLoadMoreSucess(items);
        }
    }

    public void showError() {
        loading = false;
        if (refreshQueued) {
            refreshQueued = false;
            refresh();
            return;
        }
        if (mEmptyLayout != null && (adapter == null || adapter.getData() == null || adapter.getData().isEmpty())) {
            mEmptyLayout.showError();
        }
    }
}
