/*
 * Three-level brand, series and model picker whose result is a JSONObject built by select.onSelect
 * from a nested map. Brands are queried at construction. A brand click queries its series and
 * shows level two, and a series click queries its models and shows level three. A model click
 * nests the model under the series and the series under the brand through the selectedRows key,
 * then commits. selectedBrand, selectedSeries and selectedModel carry this chain between clicks;
 * the optional with* setters must be called after construction.
 */
package com.lanvitor.android.widgets.fullScreenSelector.view.selector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.android.widgets.fullScreenSelector.R;
import com.lanvitor.android.widgets.fullScreenSelector.adapter.AbstractSelectAdapter;
import com.lanvitor.android.widgets.fullScreenSelector.adapter.BrandSelectAdapter;
import com.lanvitor.android.widgets.fullScreenSelector.adapter.HotBrandsAdapter;
import com.lanvitor.android.widgets.fullScreenSelector.adapter.ModelSelectAdapter;
import com.lanvitor.android.widgets.fullScreenSelector.adapter.SeriesSelectAdapter;
import com.lanvitor.android.widgets.fullScreenSelector.listener.OnCommitListener;
import com.lanvitor.android.widgets.fullScreenSelector.manager.CarSourceManager;
import com.lanvitor.android.widgets.fullScreenSelector.model.ClassifiedItem;
import com.lanvitor.baselib.model.Brand;
import com.lanvitor.baselib.model.Model;
import com.lanvitor.baselib.model.Series;
import com.lanvitor.android.widgets.fullScreenSelector.select.Select;
import com.lanvitor.android.widgets.fullScreenSelector.util.ToastUtils;
import com.lanvitor.android.widgets.fullScreenSelector.view.GridViewForScrollView;
import com.lanvitor.android.zeus.Zeus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CarModelLevelSelector
        extends ThreeLevelSelector<Map, JSONObject, ClassifiedItem<Brand>, ClassifiedItem<Series>,
        ClassifiedItem<Model>> {
    /**
     * Level indexes passed to dismissWindows.
     */
    public static final int BRAND_LEVEL = 0;
    public static final int SERIES_LEVEL = 1;
    public static final int MODEL_LEVEL = 2;

    private List<ClassifiedItem<Brand>> brands;
    private List<ClassifiedItem<Series>> series;
    private List<ClassifiedItem<Model>> models;
    private List<Brand> hotBrands;

    private CarSourceManager sourceManager;
    private OnCommitListener<JSONObject> commitListener;
    private Map selectedBrand;
    private Map selectedSeries;
    private Map selectedModel;
    View brandUnlimitedHeader;
    View seriesUnlimitedHeader;
    View modelUnlimitedHeader;
    /**
     * Guards the header updates in the click handlers. The unlimited header views stay null until
     * withUnlimitedHeader runs.
     */
    private boolean unlimitedHeaderEnabled = false;

    private GridViewForScrollView hotBrandsGrid;
    private HotBrandsAdapter hotBrandsAdapter;
    AbstractSelectAdapter brandAdapter;
    AbstractSelectAdapter seriesAdapter;
    AbstractSelectAdapter modelAdapter;

    /**
     * Forwarded to the model query on each series click, so it affects only series clicked after
     * it is set.
     */
    private boolean allYearModels = false;

    private View brandHeader;
    private View seriesHeader;
    private View modelHeader;
    private boolean headersSet = false;


    public CarModelLevelSelector(Context context, Select select) {
        super(context, select);
        sourceManager = CarSourceManager.getInstance(context);
        initListView();
        loadBrands();
    }

    public void setOnCommitListener(OnCommitListener<JSONObject> commitListener) {
        this.commitListener = commitListener;
    }

    public void withUnlimitedHeader() {
        unlimitedHeaderEnabled = true;
        brandUnlimitedHeader = brandHeader.findViewById(R.id.list_head_content);
        brandUnlimitedHeader.setVisibility(View.VISIBLE);
        brandHeader.findViewById(R.id.tv_star).setVisibility(View.VISIBLE);
        brandUnlimitedHeader.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The brand-level unlimited row commits an empty JSONObject directly, without
                // calling select.onSelect, after refreshing all three lists.
                dismissWindows(BRAND_LEVEL);
                brandAdapter.updateListView();
                seriesAdapter.updateListView();
                modelAdapter.updateListView();
                commit(new JSONObject());
            }
        }));
        ((TextView)brandHeader.findViewById(R.id.label)).setText(R.string.unlimited_brand);
        ((TextView)seriesHeader.findViewById(R.id.label)).setText(R.string.unlimited_series);

        seriesUnlimitedHeader = seriesHeader.findViewById(R.id.list_head_content);
        seriesUnlimitedHeader.setVisibility(View.VISIBLE);
        seriesUnlimitedHeader.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWindows(SERIES_LEVEL);
                seriesAdapter.updateListView();
                modelAdapter.updateListView();
                // Builds a series entry that copies the brand's code, name and logo to stand for
                // all series; isBrandSelected recognises it by the matching code. A brand must
                // have been clicked first, since selectedBrand is read here.
                selectedSeries = new HashMap();
                selectedSeries.put("code", selectedBrand.get("code"));
                selectedSeries.put("name", selectedBrand.get("name"));
                selectedSeries.put("logo", selectedBrand.get("logo"));
                selectedBrand.put("selectedRows", selectedSeries);
                seriesUnlimitedHeader.setSelected(true);
                commit(select.onSelect(selectedBrand));
            }
        }));
        ((TextView)modelHeader.findViewById(R.id.label)).setText(R.string.unlimited_model);
        modelUnlimitedHeader = modelHeader.findViewById(R.id.list_head_content);
        modelUnlimitedHeader.setVisibility(View.VISIBLE);
        modelUnlimitedHeader.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern one level down: the model entry copies the series code and name,
                // which isSeriesSelected later matches. selectedSeries and selectedBrand must both
                // already be set by earlier clicks.
                selectedModel = new HashMap();
                selectedModel.put("code", selectedSeries.get("code"));
                selectedModel.put("name", selectedSeries.get("name"));
                selectedSeries.put("selectedRows", selectedModel);
                modelUnlimitedHeader.setSelected(true);
                selectedBrand.put("selectedRows", selectedSeries);
                modelAdapter.updateListView();
                JSONObject result = select.onSelect(selectedBrand);
                commit(result);
            }
        }));
        applyHeaders();
    }

    public void withHotBrands() {
        brandHeader.findViewById(R.id.tv_pop_brands).setVisibility(View.VISIBLE);
        brandHeader.findViewById(R.id.gv_pop_brands).setVisibility(View.VISIBLE);
        // The adapter holds the hotBrands list itself, which getPopBrands refills in place.
        hotBrandsAdapter = new HotBrandsAdapter(getContext(), hotBrands);
        hotBrandsGrid.setAdapter(hotBrandsAdapter);
        hotBrandsAdapter.setOnItemClickedListener(new HotBrandsAdapter.OnItemClickedListener() {

            @Override
            public void onItemClick(int position) {
                Brand clickedBrand = hotBrands.get(position);
                // Uses the same code, name and logo keys as a list brand, so the click follows the
                // normal level-one path.
                Map map = new HashMap();
                map.put("code",clickedBrand.getCode());
                map.put("name",clickedBrand.getName());
                map.put("logo",clickedBrand.getLogo());
                dismissWindows(BRAND_LEVEL);
                onLevelOneClicked(map);
            }
        });
        getPopBrands();
        applyHeaders();
    }

    /**
     * Lets withUnlimitedHeader and withHotBrands both be called while setHeaders runs only once,
     * with all three headers.
     */
    private void applyHeaders() {
        if (!headersSet) {
            setHeaders(brandHeader, seriesHeader, modelHeader);
            headersSet = true;
        }
    }

    public void withAllYearModels(boolean withAllYearModels) {
        allYearModels = withAllYearModels;
    }

    protected void initListView() {
        brands = new ArrayList<>();
        series = new ArrayList<>();
        models = new ArrayList<>();
        hotBrands = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        brandHeader = inflater.inflate(R.layout.carselector_view_brand_select_list_header, null);
        hotBrandsGrid = (GridViewForScrollView)brandHeader.findViewById(R.id.gv_pop_brands);

        seriesHeader = inflater.inflate(R.layout.carselector_view_series_select_list_header, null);
        modelHeader = inflater.inflate(R.layout.carselector_view_model_list_header, null);

        brandAdapter = new BrandSelectAdapter(mContext, brands, 2);
        seriesAdapter = new SeriesSelectAdapter(mContext, series, 2);
        modelAdapter = new ModelSelectAdapter(mContext, models, 2);
        // The brand, series and model lists stay the same instances for the adapters; the query
        // callbacks clear and refill them.
        setListView(brands, series, models, brandAdapter, seriesAdapter, modelAdapter);
    }

    private void getPopBrands() {
        sourceManager.queryHotBrands(new QueryHotBrandsCallback() {
            @Override
            public void onSuccess(List<Brand> hotBrandsLoaded) {
                hotBrands.clear();
                hotBrands.addAll(hotBrandsLoaded);
                hotBrandsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure() {
                ToastUtils.show("网络异常");
            }
        });
    }

    private void loadBrands() {
        sourceManager.queryAllBrands(new CarBrandLevelSelector.QueryBrandsCallback() {
            @Override
            public void onSuccess(List<ClassifiedItem<Brand>> brandsLoaded) {
                brands.clear();
                brands.addAll(brandsLoaded);
                brandAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure() {
                ToastUtils.show("网络异常");
            }
        });
    }

    @Override
    protected void onLevelTwoClicked(Map item) {
        if (unlimitedHeaderEnabled) {
            seriesUnlimitedHeader.setSelected(false);
            // Highlights the model-level unlimited row when this series is already committed
            // without a specific model.
            modelUnlimitedHeader.setSelected(isSeriesSelected(item));
        }
        // Stored before the query returns, so the model unlimited row uses this series even before
        // its models load.
        selectedSeries = item;
        String seriesCode = (String)item.get("code");
        String seriesName = (String)item.get("name");
        sourceManager.queryModelBySeries(seriesCode, seriesName, allYearModels, new QueryModelCallback() {
            @Override
            public void onSuccess(List<ClassifiedItem<Model>> result) {
                models.clear();
                models.addAll(result);
                modelAdapter.notifyDataSetChanged();
                showLevelThree();
            }

            @Override
            public void onFailure() {
                ToastUtils.show("网络异常");
            }
        });

    }

    /**
     * Returns true when some selected brand entry has this series in selectedRows and its nested
     * model is either absent or carries the series code. Example: an entry with selectedRows {code
     * S1, selectedRows {code S1}} matches item S1; one whose model code is M9 does not.
     */
    private boolean isSeriesSelected(Map item) {
        for (Map map : select.getSelectedList()) {
            if (map.get("selectedRows") != null &&
                    ((String)((Map)map.get("selectedRows")).get("code")).equals((String)item.get("code"))) {
                Map model = (Map)((Map)map.get("selectedRows")).get("selectedRows");
                if (model == null || ((String)item.get("code")).equals(model.get("code"))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onLevelOneClicked(final Map item) {
        selectedBrand = item;
        String code = (String)(item.get("code"));
        sourceManager.querySeriesByBrand(code, new CarSeriesLevelSelector.QuerySeriesCallback() {
            @Override
            public void onSuccess(List<ClassifiedItem<Series>> result) {
                // Drops a response for a brand that is no longer the latest click, so a slow
                // earlier query cannot replace the series of a newer one.
                if (item != selectedBrand) {
                    return;
                }
                series.clear();
                series.addAll(result);
                seriesAdapter.notifyDataSetChanged();
                showLevelTwo();
            }

            @Override
            public void onFailure() {
                ToastUtils.show("网络异常");
            }
        });

        // Runs right away, before the series query answers.
        if (unlimitedHeaderEnabled) {
            brandUnlimitedHeader.setSelected(false);
            seriesUnlimitedHeader.setSelected(isBrandSelected(item));
        }
    }

    /**
     * True when a selected entry has this brand's code and either no series or a series carrying
     * the brand's own code, which is the shape the series unlimited row produces. Example: {code
     * B1} or {code B1, selectedRows {code B1}} matches B1; {code B1, selectedRows {code S7}} does
     * not.
     */
    private boolean isBrandSelected(Map item) {
        for (Map map : select.getSelectedList()) {
            if (((String)map.get("code")).equals((String)item.get("code"))
                    && (map.get("selectedRows") == null
                    || ((String)item.get("code")).equals(((Map)map.get("selectedRows")).get("code")))) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onLevelThreeClicked(Map item) {
        // A concrete model clears all three unlimited highlights.
        if (unlimitedHeaderEnabled) {
            brandUnlimitedHeader.setSelected(false);
            seriesUnlimitedHeader.setSelected(false);
            modelUnlimitedHeader.setSelected(false);
        }
        selectedModel = item;
        // Modifies the clicked series and brand maps in place, and selectedSeries must be set by a
        // prior series click. The whole brand map is what select.onSelect turns into the
        // JSONObject.
        selectedSeries.put("selectedRows", selectedModel);
        selectedBrand.put("selectedRows", selectedSeries);
        JSONObject result = select.onSelect(selectedBrand);
        commit(result);
    }

    private void commit(JSONObject result) {
        // Commits are silently dropped while no listener is set.
        if (commitListener != null) {
            commitListener.onCommit(result);
        }
    }

    /**
     * Result contracts for CarSourceManager.queryHotBrands and queryModelBySeries. Failures only
     * show a toast and leave the lists as they were.
     */
    public interface QueryHotBrandsCallback {
        void onSuccess(List<Brand> hotBrands);

        void onFailure();
    }

    public interface QueryModelCallback {
        void onSuccess(List<ClassifiedItem<Model>> models);

        void onFailure();
    }
}
