/*
 * Single-level brand picker. The constructor registers the brand list with its adapter, inflates
 * the optional header and starts an asynchronous brand query through CarSourceManager. A brand
 * click is turned into a result by select.onSelect and passed to OnCommitListener. The optional
 * unlimited row instead clears every selection and commits select.getFormatedResult. The query
 * callback fills the brands list in place, so the list instance given to the adapter must be kept.
 */
package com.lanvitor.android.widgets.fullScreenSelector.view.selector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.android.widgets.fullScreenSelector.R;
import com.lanvitor.android.widgets.fullScreenSelector.adapter.AbstractSelectAdapter;
import com.lanvitor.android.widgets.fullScreenSelector.adapter.BrandSelectAdapter;
import com.lanvitor.android.widgets.fullScreenSelector.listener.OnCommitListener;
import com.lanvitor.android.widgets.fullScreenSelector.manager.CarSourceManager;
import com.lanvitor.android.widgets.fullScreenSelector.model.ClassifiedItem;
import com.lanvitor.baselib.model.Brand;
import com.lanvitor.android.widgets.fullScreenSelector.select.Select;
import com.lanvitor.android.widgets.fullScreenSelector.util.ToastUtils;
import com.lanvitor.android.zeus.Zeus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CarBrandLevelSelector<T> extends OneLevelSelector<Map, T, ClassifiedItem<Brand>> {
    private OnCommitListener<T> commitListener;
    private CarSourceManager sourceManager;

    private List<ClassifiedItem<Brand>> brands;
    View unlimitedHeaderView;
    private View header;

    AbstractSelectAdapter adapter;

    public CarBrandLevelSelector(Context context, Select select) {
        super(context, select);
        sourceManager = CarSourceManager.getInstance(context);
        initListView();
        loadBrands();
    }

    @Override
    public void onLevelOneClicked(Map item) {
        // Any list pick deselects the unlimited row, which exists only after
        // withUnlimitedHeader(true).
        T result = select.onSelect(item);
        if (unlimitedHeaderView != null) {
            unlimitedHeaderView.setSelected(false);
        }
        if (commitListener != null) {
            commitListener.onCommit(result);
        }
    }

    protected void initListView() {
        brands = new ArrayList<>();
        adapter = new BrandSelectAdapter(mContext, brands);
        setListView(brands, adapter);
        header = LayoutInflater.from(mContext).inflate(R.layout.carselector_view_brand_select_list_header, null);
    }

    /**
     * @param show 是否显示不限品牌项
     */
    public void withUnlimitedHeader(boolean show) {
        // Needs the header inflated in initListView, so call it after construction. setHeaders
        // runs even when show is false, attaching the header with its layout's default visibility.
        if (show) {
            unlimitedHeaderView = header.findViewById(R.id.list_head_content);
            unlimitedHeaderView.setVisibility(View.VISIBLE);
            header.findViewById(R.id.tv_star).setVisibility(View.VISIBLE);
            unlimitedHeaderView.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    unlimitedHeaderView.setSelected(true);
                    // Empties the selected list before onSelect(null), so the formatted result
                    // reflects no brand. The list is then refreshed to drop its highlights.
                    select.getSelectedList().clear();
                    select.onSelect(null);
                    T result = select.getFormatedResult();
                    adapter.updateListView();
                    if (commitListener != null) {
                        commitListener.onCommit(result);
                    }
                }

            }));
            ((TextView)header.findViewById(R.id.label)).setText(R.string.unlimited_brand);
        }
        setHeaders(header);
    }

    public void setOnCommitListener(OnCommitListener<T> commitListener) {
        this.commitListener = commitListener;
    }

    private void loadBrands() {
        sourceManager.queryAllBrands(new QueryBrandsCallback() {
            @Override
            public void onSuccess(List<ClassifiedItem<Brand>> result) {
                // Refilled in place because the adapter holds this same list. On failure only a
                // toast is shown, and the previous brands stay.
                brands.clear();
                brands.addAll(result);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure() {
                ToastUtils.show("网络异常");
            }
        });
    }


    /**
     * Result contract for CarSourceManager.queryAllBrands, also used by CarModelLevelSelector.
     */
    public interface QueryBrandsCallback {
        void onSuccess(List<ClassifiedItem<Brand>> brands);

        void onFailure();
    }

}
