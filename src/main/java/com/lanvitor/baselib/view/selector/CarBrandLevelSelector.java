/*
 * A one-level brand selector: brands load asynchronously from CarSourceManager into the list
 * handed to the base class, and each brand click is turned by the Select into a result of type T
 * and sent to the commit listener. An optional unlimited-brand row in the list header clears the
 * Select's choices and commits its formatted result instead. setHeaders runs only in
 * withUnlimitedHeader, so that call is what attaches the header at all.
 */
package com.lanvitor.baselib.view.selector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.baselib.R;
import com.lanvitor.baselib.adapter.AbstractSelectAdapter;
import com.lanvitor.baselib.adapter.BrandSelectAdapter;
import com.lanvitor.baselib.listener.OnCommitListener;
import com.lanvitor.baselib.manager.CarSourceManager;
import com.lanvitor.baselib.model.Brand;
import com.lanvitor.baselib.model.ClassifiedItem;
import com.lanvitor.baselib.util.ToastUtils;
import com.lanvitor.baselib.view.selector.select.Select;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 汽车品牌单级选择器<br>
 * 可选是否添加“不限品牌”选项
 */
public class CarBrandLevelSelector<T> extends OneLevelSelector<Map, T, ClassifiedItem<Brand>> {

    private View headerView;
    /**
     * Created empty and given to the adapter and base class; loadBrands later refills this same
     * list in place.
     */
    private List<ClassifiedItem<Brand>> brands;
    AbstractSelectAdapter adapter;
    private OnCommitListener<T> commitListener;
    private CarSourceManager carSourceManager;
    /**
     * Stays null unless withUnlimitedHeader(true) ran, hence the null check before deselecting it.
     */
    View unlimitedView;

    public CarBrandLevelSelector(Context context, Select select) {
        super(context, select);
        carSourceManager = CarSourceManager.getInstance(context);
        initListView();
        loadBrands();
    }

    @Override
    public void onLevelOneClicked(Map brand) {
        // A concrete brand deselects the unlimited row; with no listener set, the result is
        // dropped.
        T t = select.onSelect(brand);
        if (unlimitedView != null) {
            unlimitedView.setSelected(false);
        }
        if (commitListener != null) {
            commitListener.onCommit(t);
        }
    }

    protected void initListView() {
        brands = new ArrayList<>();
        adapter = new BrandSelectAdapter(mContext, brands);
        setListView(brands, adapter);
        headerView = LayoutInflater.from(mContext).inflate(R.layout.view_brand_select_list_header, null);

    }

    /**
     * 添加不限品牌项
     */
    public void withUnlimitedHeader(boolean hasUnlimited) {
        // headerView comes from initListView, so this works only after construction; with false
        // the header is still attached, but its unlimited row and star are not made visible here.
        if (hasUnlimited) {
            unlimitedView = headerView.findViewById(R.id.list_head_content);
            unlimitedView.setVisibility(View.VISIBLE);
            headerView.findViewById(R.id.tv_star).setVisibility(View.VISIBLE);
            unlimitedView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    unlimitedView.setSelected(true);
                    // The unlimited row empties the Select's list and calls onSelect(null), then
                    // commits getFormatedResult rather than a value returned by onSelect.
                    select.getSelectedList().clear();
                    select.onSelect(null);
                    T obj = select.getFormatedResult();
                    adapter.updateListView();
                    if (commitListener != null) {
                        commitListener.onCommit(obj);
                    }
                }
            }));
            ((TextView) headerView.findViewById(R.id.label)).setText(R.string.unlimited_brand);
        }
        setHeaders(headerView);
    }

    public void setOnCommitListener(OnCommitListener<T> commitListener) {
        this.commitListener = commitListener;
    }

    private void loadBrands() {
        carSourceManager.queryAllBrands(new QueryBrandsCallback() {
            @Override
            public void onSuccess(List<ClassifiedItem<Brand>> list) {
                brands.clear();
                brands.addAll(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure() {
                // On failure the list keeps whatever it held and only a toast is shown.
                ToastUtils.show("网络异常");
            }
        });
    }

    public interface QueryBrandsCallback {
        void onSuccess(List<ClassifiedItem<Brand>> list);

        void onFailure();
    }

}
