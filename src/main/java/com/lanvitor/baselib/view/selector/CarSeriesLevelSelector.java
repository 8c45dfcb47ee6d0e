/*
 * Runs a two-step car picker: brands load asynchronously into the first list at construction, a
 * brand click fetches that brand's series into the second list, and a series click records the
 * series under the brand's "selectedRows" key and reports the brand map to the Select. In single
 * mode, one series is kept per brand and the result is committed at once. Multi mode applies when
 * the Select is a MultiSelect: each picked brand is copied into selectedBrands and its series
 * toggle in a list. The optional unlimited headers added by withUnlimitedHeader either clear
 * everything or mark a whole brand with a row whose code equals the brand's own code.
 */
package com.lanvitor.baselib.view.selector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.baselib.R;
import com.lanvitor.baselib.adapter.AbstractSelectAdapter;
import com.lanvitor.baselib.adapter.BrandSelectAdapter;
import com.lanvitor.baselib.adapter.SeriesSelectAdapter;
import com.lanvitor.baselib.listener.OnCommitListener;
import com.lanvitor.baselib.manager.CarSourceManager;
import com.lanvitor.baselib.model.Brand;
import com.lanvitor.baselib.model.ClassifiedItem;
import com.lanvitor.baselib.model.Series;
import com.lanvitor.baselib.util.StringUtils;
import com.lanvitor.baselib.util.ToastUtils;
import com.lanvitor.baselib.view.selector.select.MultiSelect;
import com.lanvitor.baselib.view.selector.select.Select;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 车系选择（二级）
 */
public class CarSeriesLevelSelector<T> extends TwoLevelSelector<Map, T, ClassifiedItem<Brand>, ClassifiedItem<Series>> {

    public static final int BRAND_LEVEL = 0;
    public static final int SERIES_LEVEL = 1;
    public static final int MODEL_LEVEL = 2;
    private List<ClassifiedItem<Brand>> brands;
    private List<ClassifiedItem<Series>> series;
    AbstractSelectAdapter brandAdapter;
    AbstractSelectAdapter seriesAdapter;
    View brandHeaderContent;
    View seriesHeaderContent;
    private View brandHeader;
    private View seriesHeader;
    private ImageView iconView;
    private ImageView arrowView;
    /**
     * Last value produced by select.getFormatedResult() in commitResult; it is refreshed only when
     * a commit listener is set.
     */
    private T formattedResult;
    private OnCommitListener<T> commitListener;
    private CarSourceManager sourceManager;
    /**
     * Brand map from the latest level-one click; in multi mode it is re-pointed to the stored copy
     * in selectedBrands and is cleared in place when its last series is removed.
     */
    private Map selectedBrand;
    /**
     * Copy of a brand taken just before that brand is cleared, so the next series click can still
     * tell which brand is on screen after selectedBrand became empty.
     */
    private Map savedBrand;
    /**
     * Series maps of the brand being edited in multi mode; setSelectedList fills it with the
     * series of every restored brand in one flat list.
     */
    private List<Map> selectedSeriesRows;
    /**
     * Multi-mode store of brand maps, one per brand code as kept by containsSavedBrand, each
     * holding its own selectedRows list; it stays null in single mode.
     */
    private List<Map> selectedBrands;
    private Map selectedSeries;
    //是否是多选车系
    private boolean multiSelect = false;


    public CarSeriesLevelSelector(Context context, Select select) {
        super(context, select);

        // The Select type fixes the mode for the selector's whole life, and the two lists are
        // created only in multi mode.
        if (select instanceof MultiSelect) {
            multiSelect = true;
            selectedBrands = new ArrayList<Map>();//初始化车系多选集合对象
            selectedSeriesRows = new ArrayList<Map>();
        } else {
            multiSelect = false;
        }

        sourceManager = CarSourceManager.getInstance(context);
        // Lists and adapters are built before loadBrands, because its callback writes into brands
        // and notifies brandAdapter.
        initListView();
        loadBrands();
    }

    public void setOnCommitListener(OnCommitListener<T> listener) {
        this.commitListener = listener;
    }


    @Override
    protected void onLevelTwoClicked(Map series) {
        if (seriesHeaderContent != null) {
            seriesHeaderContent.setSelected(false);
        }
        selectedSeries = series;
        if(!multiSelect){
            // Single mode stores the series map itself, not a list, under selectedRows and commits
            // at once; selectedBrand comes from the preceding onLevelOneClicked.
            selectedBrand.put("selectedRows", series);
            select.onSelect(selectedBrand);
            commitResult();
        }else{
            // An empty brand means the previous click removed its last series and cleared it in
            // place; savedBrand restores which brand is shown.
            selectedBrand = selectedBrand.isEmpty() ? savedBrand : selectedBrand;
            //如果选择了多个品牌，集合中需要包含当前品牌对象
            if (!containsSavedBrand(selectedBrand)) {
                // Storing a copy keeps the brand map handed over by the list untouched when
                // selectedRows is later written to the stored entry.
                HashMap brand = new HashMap(selectedBrand);
                selectedSeriesRows = new ArrayList<Map>();
                selectedBrands.add(brand);
            }

            // From here on selectedBrand is the stored copy, so the edits below change the entry
            // inside selectedBrands.
            selectedBrand = findSavedBrand(selectedBrand);
            selectedSeriesRows = (List<Map>) selectedBrand.get("selectedRows");
            String currentBrandCode = (String) selectedBrand.get("code");
            if (selectedSeriesRows != null && selectedSeriesRows.size() > 0) {
                Iterator<Map> iterator = selectedSeriesRows.iterator();
                while (iterator.hasNext()) {
                    // Drops the unlimited-series marker, meaning any row whose code is the brand's
                    // own code, so that a concrete series replaces the whole-brand choice. For
                    // example, brand B with rows [B] becomes [] before the clicked series is
                    // toggled.
                    if (currentBrandCode.equals(iterator.next().get("code"))) {
                        iterator.remove();
                    }
                }
            }
            if (selectedSeriesRows == null) {
                selectedSeriesRows = new ArrayList<Map>();
            }
            // A series already in the list is removed and any other series is appended, so each
            // click toggles by series code.
            int index = indexOfSelectedRow(series);
            if (index != -1) {
                selectedSeriesRows.remove(index);
            } else {
                selectedSeriesRows.add(series);
            }
            if (selectedSeriesRows.size() > 0) {
                selectedBrand.put("selectedRows", selectedSeriesRows);
            } else {
                // When the last series goes, the brand is stashed in savedBrand before it is
                // removed from selectedBrands and cleared, so the next click can restore it.
                // List.remove matches by map equality.
                savedBrand = new HashMap(selectedBrand);
                selectedBrands.remove(selectedBrand);
                selectedBrand.clear();
            }
            // Multi mode only reports the change here; committing happens through submit.
            select.onSelect(selectedBrand);
        }

    }

    /**
     * 判断selectedSeriesRows 中是否包含该车系
     *
     * @param series
     * @return
     */
    private int indexOfSelectedRow(Map series) {
        // Matching is by the "code" value rather than map identity, so a restored series map
        // matches a freshly listed one with the same code. The method returns -1 when no row
        // matches.
        for (int i = 0; i < selectedSeriesRows.size(); i++) {
            Map tmp = selectedSeriesRows.get(i);
            String code = (String) tmp.get("code");
            if (code.equals((String) series.get("code"))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onLevelOneClicked(Map brand) {
        selectedBrand = brand;
        String code = (String) brand.get("code");
        // The series list is replaced only when the query succeeds; on failure the previous
        // brand's series stay and level two is not shown.
        sourceManager.querySeriesByBrand(code, new QuerySeriesCallback() {
            @Override
            public void onSuccess(List<ClassifiedItem<Series>> seriesList) {
                series.clear();
                series.addAll(seriesList);
                seriesAdapter.updateListView();
                showLevelTwo();
            }

            @Override
            public void onFailure() {
                ToastUtils.show("网络异常");
            }
        });

        if (brandHeaderContent != null) {
            brandHeaderContent.setSelected(false);
        }
        if (seriesHeaderContent != null) {

            // The unlimited-series header shows as selected when this brand already carries the
            // whole-brand marker.
            seriesHeaderContent.setSelected(isBrandSelected(brand));
        }
    }

    /**
     * 判断该品牌是否被选择
     *
     * @param brand
     * @return
     */
    private boolean isBrandSelected(Map brand) {
        if (!multiSelect) {
            for (Map tmp : select.getSelectedList()) {
                if (tmp != null) {
                    String code = (String) tmp.get("code");
                    String brandCode = (String) brand.get("code");
                    if (!StringUtils.isNULL(code) && code.equals(brandCode)) {
                        if (tmp.get("selectedRows") != null) {
                            // In single mode selectedRows holds one map, and the brand counts as
                            // selected when that map's code equals the brand code, as written by
                            // the series header click.
                            code = (String) ((Map) tmp.get("selectedRows")).get("code");
                            if (code.equals(brandCode)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        } else {
            for (Map tmp : select.getSelectedList()) {
                String code = (String) tmp.get("code");
                String brandCode = (String) brand.get("code");
                if (!StringUtils.isNULL(code) && code.equals(brandCode)) {
                    if (tmp.get("selectedRows") != null) {
                        // In multi mode selectedRows is a list, and any row carrying the brand's
                        // own code counts as the marker.
                        List<Map> list = (List<Map>) tmp.get("selectedRows");
                        for (Map sm : list) {
                            if (((String) sm.get("code")).equals(brandCode)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
    }

    /**
     * 根据品牌对象查找已选品牌对象
     *
     * @param brand
     */
    private Map findSavedBrand(Map brand) {
        // Returns the stored entry with the same code, or the argument itself when no such entry
        // is stored.
        for (Map map : selectedBrands) {
            String saveCode =(String) map.get("code");
            String brandCode = (String) brand.get("code");
            if (saveCode.equals(brandCode)) {
                return map;
            }
        }
        return brand;
    }

    /**
     * 判断selectedBrands车系多选集合中是否包含该品牌
     *
     * @param brand
     * @return
     */
    private boolean containsSavedBrand(Map brand) {
        for (Map map : selectedBrands) {
            String saveCode = (String) map.get("code");
            String brandCode = (String) brand.get("code");
            // A brand without a code counts as not stored; because this check sits inside the
            // loop, an empty selectedBrands also yields false.
            if (StringUtils.isNULL(brandCode)) {
                return false;
            }
            if (saveCode.equals(brandCode)) {
                return true;
            }
        }
        return false;
    }


    protected void initListView() {
        brands = new ArrayList<>();
        series = new ArrayList<>();

        LayoutInflater inflater = LayoutInflater.from(mContext);
        brandHeader = inflater.inflate(R.layout.view_brand_select_list_header, null);
        //不限车系
        seriesHeader = inflater.inflate(R.layout.view_series_select_list_header, null);
        iconView = (ImageView) seriesHeader.findViewById(R.id.iv_icon);
        arrowView = (ImageView) seriesHeader.findViewById(R.id.iv_right);
        // Multi mode shows the icon on the unlimited-series header and hides the arrow; single
        // mode does the reverse.
        if (multiSelect) {
            iconView.setVisibility(View.VISIBLE);
            arrowView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.GONE);
            arrowView.setVisibility(View.VISIBLE);
        }
        brandAdapter = new BrandSelectAdapter(mContext, brands, 1);
        seriesAdapter = new SeriesSelectAdapter(mContext, series, 1);

        setListView(brands, series, brandAdapter, seriesAdapter);
    }

    /**
     * 带有不限项的品牌和车系列表项
     *
     * @param brandHeaderNeed
     * @param seriesHeaderNeed
     */
    public void withUnlimitedHeader(boolean brandHeaderNeed, boolean seriesHeaderNeed) {
        // Must run after initListView, since it reads the inflated headers; it ends with
        // setHeaders even when both flags are false.
        if (brandHeaderNeed) {
            brandHeaderContent = brandHeader.findViewById(R.id.list_head_content);
            brandHeaderContent.setVisibility(View.VISIBLE);
            brandHeader.findViewById(R.id.tv_star).setVisibility(View.VISIBLE);
            brandHeaderContent.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!multiSelect) {
                        //这个是为了点击品牌不显示车系标题背景
                        brandHeaderContent.setSelected(true);
                        // In single mode, "unlimited brand" empties the selection, reports null,
                        // closes the window and commits directly rather than through commitResult,
                        // so formattedResult is left unchanged.
                        select.getSelectedList().clear();
                        if (selectedBrand != null) {
                            selectedBrand.clear();
                        }
                        select.onSelect(null);
                        brandAdapter.updateListView();
                        seriesAdapter.updateListView();
                        dismissWindows();
                        T result = select.getFormatedResult();
                        if (commitListener != null) {
                            commitListener.onCommit(result);
                        }
                    } else {
                        //多选情况下
                        brandHeaderContent.setSelected(true);
                        select.getSelectedList().clear();
                        // selectedBrand may still be null if no brand was clicked yet, so an empty
                        // map is reported in its place; unlike single mode, no commit follows.
                        selectedBrand = selectedBrand == null ? new HashMap() : selectedBrand;
                        //不限品牌，需要删除品牌选择中多选车系品牌，清空所有数据
                        selectedBrand.clear();
                        selectedBrands.clear();
                        select.onSelect(selectedBrand);
                        brandAdapter.updateListView();
                        seriesAdapter.updateListView();
                        dismissWindows();

                    }
                }
            }));
            TextView textView = (TextView) brandHeader.findViewById(R.id.label);
            textView.setText(R.string.unlimited_brand);
        }
        if (seriesHeaderNeed) {
            TextView textView = (TextView) seriesHeader.findViewById(R.id.label);
            textView.setText(R.string.unlimited_series);
            seriesHeaderContent = seriesHeader.findViewById(R.id.list_head_content);
            seriesHeaderContent.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!multiSelect){
                        //处理车系车型时候，要传递品牌的信息
                        selectedBrand.put("selectedRows", selectedBrand);
                        select.onSelect(selectedBrand);
                        brandAdapter.updateListView();
                        seriesAdapter.updateListView();
                        if (seriesHeaderContent != null) {
                            seriesHeaderContent.setSelected(true);
                        }
                        commitResult();
                    }else{
                        //当是多选车系时候
                        selectedBrand = selectedBrand.isEmpty()?savedBrand:selectedBrand;
                        if (!containsSavedBrand(selectedBrand)) {
                            HashMap brand = new HashMap(selectedBrand);
                            selectedSeriesRows = new ArrayList<Map>();
                            selectedBrands.add(brand);
                        }
                        selectedBrand = findSavedBrand(selectedBrand);
                        selectedBrand.remove("selectedRows");
                        // The marker row holds only name and code, and it replaces any series
                        // already picked for this brand.
                        Map tmp = new HashMap();
                        tmp.put("name", selectedBrand.get("name"));
                        tmp.put("code", selectedBrand.get("code"));
                        List<Map> list = new ArrayList<Map>();
                        list.clear();
                        list.add(tmp);
                        selectedBrand.put("selectedRows", list);
                        seriesAdapter.updateListView();
                        // A click on an already selected header deselects the whole brand, which
                        // is stashed, removed from selectedBrands and cleared, so onSelect
                        // receives an empty map.
                        if (seriesHeaderContent.isSelected()) {
                            savedBrand = new HashMap(selectedBrand);
                            selectedBrands.remove(selectedBrand);
                            selectedBrand.clear();
                        }
                        // The toggle comes after the check above, so that check reads the header
                        // state from before this click.
                        seriesHeaderContent.setSelected(!seriesHeaderContent.isSelected());
                        select.onSelect(selectedBrand);
                    }
                }
            }));
        }

        setHeaders(brandHeader, seriesHeader);

    }


    private void commitResult() {

        if (commitListener != null) {
            formattedResult = select.getFormatedResult();
            commitListener.onCommit(formattedResult);
        }
    }

    @Override
    public void submit() {
        commitResult();
    }

    private void loadBrands() {
        // The brands arrive in a callback; on failure the brand list stays as it was and a toast
        // is shown.
        sourceManager.queryAllBrands(new CarBrandLevelSelector.QueryBrandsCallback() {
            @Override
            public void onSuccess(List<ClassifiedItem<Brand>> classifiedItemList) {
                brands.clear();
                brands.addAll(classifiedItemList);
                brandAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure() {
                ToastUtils.show("网络异常");
            }
        });
    }

    public void setSelectedList(JSONArray selectedList) {
        // The state is rebuilt only for a non-empty array in multi mode; otherwise selectedBrands
        // is passed on as it stands.
        if (multiSelect && selectedList != null && selectedList.length() > 0) {
            selectedBrands.clear();
            selectedSeriesRows.clear();
            for (int i = 0; i < selectedList.length(); i++) {
                JSONObject jsonObject = selectedList.optJSONObject(i);
                Map map = new HashMap();
                // Only name, code and logo are copied, and optString turns missing keys into empty
                // strings.
                map.put("name", jsonObject.optString("name"));
                map.put("code", jsonObject.optString("code"));
                map.put("logo", jsonObject.optString("logo"));
                selectedBrands.add(map);
                // Each brand map gets its own series list, while selectedSeriesRows collects the
                // series of all brands together.
                JSONArray seriesArray = jsonObject.optJSONArray("selectedRows");
                if (seriesArray != null && seriesArray.length() > 0) {
                    List<Map> list = new ArrayList<Map>();
                    for (int j = 0; j < seriesArray.length(); j++) {
                        JSONObject serieObject = seriesArray.optJSONObject(j);
                        Map serieMap = new HashMap();
                        serieMap.put("name", serieObject.optString("name"));
                        serieMap.put("logo", serieObject.optString("logo"));
                        serieMap.put("code", serieObject.optString("code"));
                        list.add(serieMap);
                        selectedSeriesRows.add(serieMap);
                    }
                    map.put("selectedRows", list);
                }
            }
        }
        select.setSelectedList(selectedBrands);
    }

    public interface QuerySeriesCallback {
        void onSuccess(List<ClassifiedItem<Series>> series);

        void onFailure();
    }
}
