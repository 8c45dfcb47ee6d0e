/*
 * A three-level car picker: brand, then series, then model, each level a list of Map rows with
 * code, name and logo. A brand click loads that brand's series and shows level two, a series click
 * loads its models and shows level three. A model click nests the choice as brand.selectedRows =
 * series and series.selectedRows = model, then the Select turns the brand map into a JSONObject
 * for the commit listener. Optional unlimited header rows commit a coarser choice, encoded as a
 * child map that copies its parent's code; isBrandSelected and isSeriesSelected read that encoding
 * back to decide which unlimited row to highlight.
 */
package com.lanvitor.baselib.view.selector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.baselib.R;
import com.lanvitor.baselib.adapter.AbstractSelectAdapter;
import com.lanvitor.baselib.adapter.BrandSelectAdapter;
import com.lanvitor.baselib.adapter.HotBrandsAdapter;
import com.lanvitor.baselib.adapter.ModelSelectAdapter;
import com.lanvitor.baselib.adapter.SeriesSelectAdapter;
import com.lanvitor.baselib.listener.OnCommitListener;
import com.lanvitor.baselib.manager.CarSourceManager;
import com.lanvitor.baselib.model.Brand;
import com.lanvitor.baselib.model.ClassifiedItem;
import com.lanvitor.baselib.model.Model;
import com.lanvitor.baselib.model.Series;
import com.lanvitor.baselib.util.ToastUtils;
import com.lanvitor.baselib.view.GridViewForScrollView;
import com.lanvitor.baselib.view.selector.select.Select;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CarModelLevelSelector
        extends ThreeLevelSelector<Map, JSONObject, ClassifiedItem<Brand>, ClassifiedItem<Series>, ClassifiedItem<Model>> {

    private List<ClassifiedItem<Brand>> brands;
    private List<ClassifiedItem<Series>> seriesList;
    private List<ClassifiedItem<Model>> modelList;
    private List<Brand> hotBrands;

    /**
     * Each adapter is built with its level constant and shares its list with the base class
     * through setListView.
     */
    AbstractSelectAdapter brandAdapter;
    AbstractSelectAdapter seriesAdapter;
    AbstractSelectAdapter modelAdapter;

    /**
     * These three views exist only after withUnlimitedHeader, which is why their uses in the click
     * handlers are guarded by hasUnlimitedHeader.
     */
    View brandUnlimitedView;
    View seriesUnlimitedView;
    View modelUnlimitedView;

    private HotBrandsAdapter hotBrandsAdapter;
    private GridViewForScrollView hotBrandsGrid;
    private View brandHeader;
    private View seriesHeader;
    private View modelHeader;

    /**
     * The current path; onLevelOneClicked stores the clicked brand map itself, so later puts of
     * selectedRows change that map in place.
     */
    private Map selectedBrand;
    private Map selectedSeries;
    private Map selectedModel;

    private OnCommitListener<JSONObject> commitListener;
    private CarSourceManager carSourceManager;

    private boolean hasUnlimitedHeader = false;
    private boolean allYearModels = false;

    // Map，保存品牌、车系和车型的，都一样，通过level来区分
    public static final int BRAND_LEVEL = 0;
    public static final int SERIES_LEVEL = 1;
    public static final int MODEL_LEVEL = 2;

    public CarModelLevelSelector(Context context, Select select) {
        super(context, select);
        carSourceManager = CarSourceManager.getInstance(context);
        initListView();
        loadBrands();
    }

    public void setOnCommitListener(OnCommitListener<JSONObject> commitListener) {
        this.commitListener = commitListener;
    }

    /**
     * 添加不限品牌项, 选择即默认“不限某车系某车型”
     */
    public void withUnlimitedHeader() {
        // This is also the only place setHeaders runs, so without it none of the three header
        // views is attached to its list.
        hasUnlimitedHeader = true;

        brandUnlimitedView = brandHeader.findViewById(R.id.list_head_content);
        brandUnlimitedView.setVisibility(View.VISIBLE);
        brandHeader.findViewById(R.id.tv_star).setVisibility(View.VISIBLE);
        brandUnlimitedView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The unlimited-brand row skips the Select and commits an empty JSONObject.
                dismissWindows(BRAND_LEVEL);
                // 清空筛选器中的选项
                brandAdapter.updateListView();
                seriesAdapter.updateListView();
                modelAdapter.updateListView();
                JSONObject obj = new JSONObject();
                commit(obj);
            }
        }));
        ((TextView) brandHeader.findViewById(R.id.label)).setText(R.string.unlimited_brand);

        ((TextView) seriesHeader.findViewById(R.id.label)).setText(R.string.unlimited_series);
        seriesUnlimitedView = seriesHeader.findViewById(R.id.list_head_content);
        seriesUnlimitedView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWindows(SERIES_LEVEL);
                seriesAdapter.updateListView();
                modelAdapter.updateListView();
                // Unlimited series is stored as a series map copying the brand's code, name and
                // logo, which hasNoSpecificChild later recognises; selectedBrand must already be
                // set by a brand click.
                selectedSeries = new HashMap();
                selectedSeries.put("code", selectedBrand.get("code"));
                selectedSeries.put("name", selectedBrand.get("name"));
                selectedSeries.put("logo", selectedBrand.get("logo"));
                selectedBrand.put("selectedRows", selectedSeries);
                seriesUnlimitedView.setSelected(true);
                JSONObject obj = select.onSelect(selectedBrand);
                commit(obj);
            }
        }));

        ((TextView) modelHeader.findViewById(R.id.label)).setText(R.string.unlimited_model);
        modelUnlimitedView = modelHeader.findViewById(R.id.list_head_content);
        modelUnlimitedView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlimited model copies the series' code and name into the model slot and
                // rebuilds the nesting before committing; selectedSeries must already be set by a
                // series click.
                selectedModel = new HashMap();
                selectedModel.put("code", selectedSeries.get("code"));
                selectedModel.put("name", selectedSeries.get("name"));
                selectedSeries.put("selectedRows", selectedModel);
                modelUnlimitedView.setSelected(true);
                selectedBrand.put("selectedRows", selectedSeries);
                modelAdapter.updateListView();
                JSONObject obj = select.onSelect(selectedBrand);
                commit(obj);
            }
        }));

        setHeaders(brandHeader, seriesHeader, modelHeader);
    }

    public void withHotBrands() {

        brandHeader.findViewById(R.id.tv_pop_brands).setVisibility(View.VISIBLE);
        brandHeader.findViewById(R.id.gv_pop_brands).setVisibility(View.VISIBLE);
        hotBrandsAdapter = new HotBrandsAdapter(getContext(), hotBrands);
        // 设置适配器
        hotBrandsGrid.setAdapter(hotBrandsAdapter);
        // 设置监听
        hotBrandsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // A hot brand is converted to the same code, name and logo map as a brand row and
                // goes down the normal level-one path.
                Brand brand = hotBrands.get(position);
                Map brandMap = new HashMap();
                brandMap.put("code", brand.getCode());
                brandMap.put("name", brand.getName());
                brandMap.put("logo", brand.getLogo());

                onLevelOneClicked(brandMap);
            }
        });

        // Loaded after hotBrandsAdapter exists, since the success callback notifies it.
        getPopBrands();
    }

    /**
     * 是否返回所有年份的车型
     */
    public void withAllYearModels(boolean allYearModels) {
        // Read on each series click, so a change takes effect on the next model query.
        this.allYearModels = allYearModels;
    }

    protected void initListView() {
        brands = new ArrayList<>();
        seriesList = new ArrayList<>();
        modelList = new ArrayList<>();
        hotBrands = new ArrayList<>();

        LayoutInflater inflater = LayoutInflater.from(mContext);
        brandHeader = inflater.inflate(R.layout.view_brand_select_list_header, null);
        hotBrandsGrid = (GridViewForScrollView) brandHeader.findViewById(R.id.gv_pop_brands);
        seriesHeader = inflater.inflate(R.layout.view_series_select_list_header, null);
        modelHeader = inflater.inflate(R.layout.view_model_list_header, null);


        brandAdapter = new BrandSelectAdapter(mContext, brands, BRAND_LEVEL);
        seriesAdapter = new SeriesSelectAdapter(mContext, seriesList, SERIES_LEVEL);
        modelAdapter = new ModelSelectAdapter(mContext, modelList, MODEL_LEVEL);

        // The lists are passed by reference; the query callbacks clear and refill them in place
        // and then notify the matching adapter.
        setListView(brands, seriesList, modelList, brandAdapter, seriesAdapter, modelAdapter);

    }

    private void getPopBrands() {
        carSourceManager.queryHotBrands(new QueryHotBrandsCallback() {
            @Override
            public void onSuccess(List<Brand> list) {
                hotBrands.clear();
                hotBrands.addAll(list);
                hotBrandsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure() {
                ToastUtils.show("网络异常");
            }
        });
    }

    private void loadBrands() {
        carSourceManager.queryAllBrands(new CarBrandLevelSelector.QueryBrandsCallback() {
            @Override
            public void onSuccess(List<ClassifiedItem<Brand>> list) {
                brands.clear();
                brands.addAll(list);
                brandAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure() {
                ToastUtils.show("网络异常");
            }
        });
    }

    @Override
    protected void onLevelTwoClicked(Map series) {
        if (hasUnlimitedHeader) {
            seriesUnlimitedView.setSelected(false);
            // The model-level unlimited row is highlighted when this series was selected earlier
            // without a specific model.
            modelUnlimitedView.setSelected(isSeriesSelected(series));
        }
        selectedSeries = series;

        String code = (String) series.get("code");
        String name = (String) series.get("name");
        carSourceManager.queryModelBySeries(code, name, allYearModels, new QueryModelCallback() {
            @Override
            public void onSuccess(List<ClassifiedItem<Model>> list) {
                modelList.clear();
                modelList.addAll(list);
                modelAdapter.notifyDataSetChanged();
                // Level three is shown only after the models arrive; a failure leaves the old
                // model list and shows a toast.
                showLevelThree();
            }

            @Override
            public void onFailure() {
                ToastUtils.show("网络异常");
            }
        });

    }

    private boolean isSeriesSelected(Map series) {
        List<Map> selectedList = select.getSelectedList();
        for (Map selectedSeries : selectedList) {
            // Each selected entry is a brand map whose selectedRows is the series, matched by code
            // and required to have no specific model. For example, a brand holding selectedRows
            // {code S1, selectedRows {code S1}} marks series S1 as chosen with unlimited model.
            if (selectedSeries.get("selectedRows") != null
                    && ((String) ((Map) selectedSeries.get("selectedRows")).get("code")).equals((String) series.get("code"))
                    && hasNoSpecificChild((Map) selectedSeries.get("selectedRows"))) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected void onLevelOneClicked(final Map brand) {
        selectedBrand = brand;
        String code = (String) brand.get("code");
        carSourceManager.querySeriesByBrand(code, new CarSeriesLevelSelector.QuerySeriesCallback() {
            @Override
            public void onSuccess(List<ClassifiedItem<Series>> list) {
                // A response for a brand that is no longer the latest click is ignored, so a slow
                // reply cannot overwrite the series of a newer brand.
                if (brand != selectedBrand) {
                    return;
                }
                seriesList.clear();
                seriesList.addAll(list);
                seriesAdapter.notifyDataSetChanged();
                showLevelTwo();
            }

            @Override
            public void onFailure() {
                ToastUtils.show("网络异常");
            }
        });

        if (hasUnlimitedHeader) {
            brandUnlimitedView.setSelected(false);
            // The series-level unlimited row is highlighted when this brand was selected earlier
            // with no specific series.
            seriesUnlimitedView.setSelected(isBrandSelected(brand));
        }
    }

    private boolean isBrandSelected(Map brand) {
        List<Map> selectedList = select.getSelectedList();
        for (Map selectedBrand : selectedList) {
            if (((String) selectedBrand.get("code")).equals((String) brand.get("code"))
                    && hasNoSpecificChild(selectedBrand)) {
                return true;
            }
        }

        return false;
    }

    /**
     * True when the entry has no child, or its child only copies the entry's own code (unlimited).
     */
    private boolean hasNoSpecificChild(Map entry) {
        Map child = (Map) entry.get("selectedRows");
        // Example: {code B1, selectedRows {code B1}} counts as no specific child, while {code B1,
        // selectedRows {code S7}} does not.
        return child == null || entry.get("code").equals(child.get("code"));
    }

    @Override
    protected void onLevelThreeClicked(Map model) {
        // Picking a concrete model clears all three unlimited highlights.
        if (hasUnlimitedHeader) {
            brandUnlimitedView.setSelected(false);
            seriesUnlimitedView.setSelected(false);
            modelUnlimitedView.setSelected(false);
        }
        selectedModel = model;
        // Relies on selectedSeries and selectedBrand from earlier clicks; the model is nested
        // under the series and the series under the brand, and the Select converts the whole brand
        // map.
        selectedSeries.put("selectedRows", model);
        selectedBrand.put("selectedRows", selectedSeries);
        JSONObject obj = select.onSelect(selectedBrand);
        commit(obj);
    }

    /**
     * 回调提交结果
     */
    private void commit(JSONObject t) {
        // With no listener registered the result is dropped.
        if (commitListener != null) {
            commitListener.onCommit(t);
        }
    }

    /**
     * Callback contract used by queryModelBySeries; onFailure carries no detail.
     */
    public interface QueryModelCallback {
        void onSuccess(List<ClassifiedItem<Model>> list);

        void onFailure();
    }

    public interface QueryHotBrandsCallback {
        void onSuccess(List<Brand> list);

        void onFailure();
    }

}
