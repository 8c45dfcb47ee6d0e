/*
 * Shows a full-screen PopupWindow that lists provinces fetched from the filter service, grouped by
 * section and indexed by a letter side bar, and lets the user pick up to maxChoose of them. The
 * Builder collects title, maximum, initial picks and listener. The constructor rejects a missing
 * title, copies the initial picks into selectedModels, builds the views and adapter, and then
 * starts the request. The adapter is given items and selectedModels; the methods here change those
 * lists and then call notifyDataSetChanged. Pressing the right button dismisses the window and
 * hands selectedModels to the CommitListener.
 */
package com.lanvitor.areaselectlibray;

import android.content.Context;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lanvitor.areaselectlibray.adapter.OneLayerListAdapter;
import com.lanvitor.areaselectlibray.biz.ClassifiedItem;
import com.lanvitor.areaselectlibray.biz.OutComeModel;
import com.lanvitor.areaselectlibray.biz.Province;
import com.lanvitor.areaselectlibray.biz.SingleFilterModel;
import com.lanvitor.areaselectlibray.net.ServiceAccessor;
import com.lanvitor.widgets.lettersidebar.IndexSideBar;
import com.lanvitor.widgets.topbarview.TopBarView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

/**
 * 一层列表选择器，数据为省份列表.
 */

public class OneLayerAreaChoose extends PopupWindow {

    private final View rootView;
    private ListView listView;
    private IndexSideBar sideBar;
    private TopBarView topBar;
    /**
     * Held weakly, so get() returns null once the Context has been collected, and that null is
     * what a new adapter would receive.
     */
    private WeakReference<Context> contextRef;
    private List<ClassifiedItem<Province>> items = new ArrayList<>();
    private OneLayerListAdapter adapter;
    /**
     * Current picks. This same list object is passed to the adapter and later to
     * CommitListener.commit, not a copy.
     */
    List<OutComeModel> selectedModels = new ArrayList<>();
    /**
     * The adapter receives this int by value when it is created, so changing the public field
     * alone does not reach an existing adapter; setMaxChoose builds a new one.
     */
    public int maxChoose = 1;//默认是一,单选。
    private CommitListener commitListener;

    public OneLayerAreaChoose(Context context, Builder builder) {
        contextRef = new WeakReference<>(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.onelayer_areachooes, null);
        setContentView(rootView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);  //最大宽度
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT); //最大高度
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.baselib_white_1));

        checkTitle(builder);

        commitListener = builder.commitListener;
        // If setMax was never called this is 1, because the builder's int defaults to 1.
        maxChoose = builder.max;

        if (builder.selectedModels != null) {
            selectedModels.addAll(builder.selectedModels);
        }

        // initViews must run before requestProvinces, because the response handler calls
        // adapter.notifyDataSetChanged.
        initViews(builder);
        requestProvinces();
    }

    /**
     * Appends without checking for duplicates, so passing the same model twice lists it twice.
     */
    public void setOutComeModels(@NonNull List<OutComeModel> models) {
        selectedModels.addAll(models);
        adapter.notifyDataSetChanged();
    }

    public void clear() {
        selectedModels.clear();
        adapter.notifyDataSetChanged();
    }

    private void checkTitle(Builder builder) {
        if (builder.title == null) {
            throw new IllegalArgumentException("title 不能为空");
        }
    }

    /**
     * Matches are collected first and removed after the loop, because removing from selectedModels
     * while iterating over it would throw ConcurrentModificationException. A pick is removed only
     * when both its province code and name equal those of a given model. For example, with picks
     * {11,A} and {12,B} and models {12,B} and {13,null}, only {12,B} is removed, and {13,null} is
     * skipped.
     */
    public void deleteOutComeModels(@NonNull List<OutComeModel> models) {
        List<OutComeModel> toRemoves = new ArrayList<>();
        for (OutComeModel selected : selectedModels) {
            for (OutComeModel model : models) {
                if (model.getProvinceCode() == null || model.getProvinceName() == null) continue;
                if (TextUtils.equals(model.getProvinceCode(), selected.getProvinceCode())
                        && TextUtils.equals(model.getProvinceName(), selected.getProvinceName())) {
                    toRemoves.add(selected);
                }
            }
        }

        if (toRemoves.size() > 0) {
            selectedModels.removeAll(toRemoves);
        }
        adapter.notifyDataSetChanged();
    }

    private void initViews(Builder builder) {
        listView = (ListView) rootView.findViewById(R.id.onelayerlist);
        sideBar = (IndexSideBar) rootView.findViewById(R.id.letterBar_onelayer);
        topBar = (TopBarView) rootView.findViewById(R.id.topBarView);
        adapter = new OneLayerListAdapter(contextRef.get(), items, selectedModels, maxChoose);

        setTilte(builder.title);

        sideBar.setOnSelectIndexItemListener(new IndexSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String section) {
                // Only the first character of the side bar's section string is used, as its char
                // code (66 for "B"). A negative result is ignored, so the list stays where it is.
                int posForSection = adapter.getPositionForSection(section.charAt(0));
                // Position 0 is the first section and is scrolled to as well.
                if (posForSection >= 0) {
                    listView.setSelection(posForSection);
                }
            }
        });

        listView.setAdapter(adapter);

        topBar.setRightButtonText("确定");
        topBar.setRightButtonVisibility(View.VISIBLE);
        topBar.setOnTopBarButtonClickListener(new TopBarView.TopBarButtonClickListener() {
            @Override
            public void onLeftClick() {
                dismiss();
            }

            @Override
            public void onRightClick() {
                // The window is dismissed before commit, and the listener receives the live
                // selectedModels list.
                dismiss();
                if (commitListener != null) {
                    commitListener.commit(selectedModels);
                }
            }
        });
    }

    private void requestProvinces() {
        // Uses request type TYPE_AREA. On failure, or when the body or its data is null, nothing
        // is added and the list stays empty.
        final Call<StdResponse<SingleFilterModel>> provinceCall = ServiceAccessor.getFilterHttpService().getProvince(TypeConstant.TYPE_AREA, "0");
        provinceCall.enqueue(new Callback<StdResponse<SingleFilterModel>>() {
            @Override
            public void onResponse(Call<StdResponse<SingleFilterModel>> call, Response<StdResponse<SingleFilterModel>> response) {
                StdResponse<SingleFilterModel> res = response.body();
                if (res != null && res.getData() != null) {
                    addProvinces(res.getData());
                }
            }

            @Override
            public void onFailure(Call<StdResponse<SingleFilterModel>> call, Throwable t) {

            }
        });
    }

    /**
     * Each row of each section becomes a Province plus a ClassifiedItem whose catalog is that
     * section's name, appended to items. A second call appends again rather than replacing.
     */
    private void addProvinces(SingleFilterModel provinceData) {

        for (SingleFilterModel.DataBean.SelectListBean select : provinceData.getData().getSelect_list()) {
            List<SingleFilterModel.DataBean.SelectListBean.RowsBean> rows = select.getRows();
            for (SingleFilterModel.DataBean.SelectListBean.RowsBean row : rows) {
                Province province = new Province();
                province.setProvinceName(row.getName());
                province.setProvinceCode(row.getCode());

                ClassifiedItem<Province> item = new ClassifiedItem<>();
                item.setName(row.getName());
                item.setCode(row.getCode());
                item.setObj(province);
                item.setType("NOMAL");
                item.setCatalog(select.getSection());
                items.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void setTilte(String title) {
        topBar.setTitleText(title);
    }

    /**
     * Changing this after construction rebuilds the adapter so the new max takes effect.
     */
    public void setMaxChoose(int maxChoose) {
        this.maxChoose = maxChoose;
        // The new adapter gets the same items and selectedModels, so the rows and picks carry
        // over.
        adapter = new OneLayerListAdapter(contextRef.get(), items, selectedModels, maxChoose);
        listView.setAdapter(adapter);
    }

    public interface CommitListener {
        void commit(List<OutComeModel> models);
    }

    /**
     * 备注： {@link OutComeModel#provinceCode} & {@link OutComeModel#provinceName} 缺少一个字段都不会进行筛选.
     */
    public static class Builder {
        /**
         * Must be set before create, or the constructor throws IllegalArgumentException.
         */
        private String title;
        private int max = 1;
        private List<OutComeModel> selectedModels;
        private CommitListener commitListener;

        /**
         * 设置最多的选择个数，1为单选.
         */
        public Builder setMax(@IntRange(from = 1, to = 100) int max) {
            // @IntRange is only a lint check; values outside 1 to 100 are stored as given.
            this.max = max;
            return this;
        }

        public Builder setTitle(@NonNull String title) {
            this.title = title;
            return this;
        }

        public Builder setOnCommitListener(@NonNull CommitListener commitListener) {
            this.commitListener = commitListener;
            return this;
        }

        public Builder setOutComeModels(@NonNull List<OutComeModel> selectedModels) {
            this.selectedModels = selectedModels;
            return this;
        }

        /**
         * Construction also starts the province request, so the returned window fills its list
         * asynchronously.
         */
        public OneLayerAreaChoose create(Context context) {
            OneLayerAreaChoose oneLayerAreaChoose = new OneLayerAreaChoose(context, this);
            return oneLayerAreaChoose;
        }
    }
}
