/*
 * Builds a two-column brand and series picker whose selections are kept as Maps holding "code",
 * "name" and an optional "selectedRows" entry, each reported to select.onSelect. The constructor
 * creates the adapters and headers, then loads brands asynchronously; clicking a brand queries its
 * series and shows the second column. In single mode, picking a series or the unlimited-series
 * header commits at once through the OnCommitListener. In multi mode, clicks toggle series under
 * per-brand Maps tracked in multiSelectedBrands, and the result is delivered by submit(). A series
 * row whose code equals its brand's code stands for "all series" of that brand.
 */
package com.lanvitor.android.widgets.fullScreenSelector.view.selector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.widgets.fullScreenSelector.R;
import com.lanvitor.android.widgets.fullScreenSelector.adapter.AbstractSelectAdapter;
import com.lanvitor.android.widgets.fullScreenSelector.adapter.BrandSelectAdapter;
import com.lanvitor.android.widgets.fullScreenSelector.adapter.SeriesSelectAdapter;
import com.lanvitor.android.widgets.fullScreenSelector.listener.OnCommitListener;
import com.lanvitor.android.widgets.fullScreenSelector.manager.CarSourceManager;
import com.lanvitor.android.widgets.fullScreenSelector.model.ClassifiedItem;
import com.lanvitor.baselib.model.Brand;
import com.lanvitor.baselib.model.Series;
import com.lanvitor.android.widgets.fullScreenSelector.select.MultiSelect;
import com.lanvitor.android.widgets.fullScreenSelector.select.Select;
import com.lanvitor.android.widgets.fullScreenSelector.util.StringUtils;
import com.lanvitor.android.widgets.fullScreenSelector.util.ToastUtils;
import com.lanvitor.android.zeus.Zeus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 
 * 品牌车系二级选择器
 *
 */
public class CarSeriesLevelSelector<T> extends TwoLevelSelector<Map, T, ClassifiedItem<Brand>, ClassifiedItem<Series>> {

    public static final int BRAND_LEVEL = 0;
    public static final int SERIES_LEVEL = 1;
    public static final int MODEL_LEVEL = 2;

    AbstractSelectAdapter brandAdapter;
    AbstractSelectAdapter seriesAdapter;

    private Map selectedLevelOne;//选中的品牌
    /**
     * Holds a copy of a brand dropped when its last series was deselected, so the next series
     * click in multi mode can bring that brand back.
     */
    private Map savedLevelOne;   //保存用来做多选的品牌
    private Map selectedLevelTwo;//选中的车系

    View brandHeaderContent;
    View seriesHeaderContent;
    private View brandHeaderView;
    private View seriesHeaderView;

    private ImageView seriesIconView;
    private ImageView seriesArrowView;

    /**
     * Last value built by select.getFormatedResult and handed to the commit listener.
     */
    private T formattedResult;


    private OnCommitListener<T> commitListener;
    private CarSourceManager sourceManager;

    private List<ClassifiedItem<Brand>> brandList;
    private List<ClassifiedItem<Series>> seriesList;

    /**
     * Fixed in the constructor by whether select is a MultiSelect; every click handler branches on
     * it.
     */
    private boolean multiSelect = false;

    /* 多选功能相关 */
    private List<Map> multiSelectedBrands;   //多选品牌更新列表，每个多选品牌下的选中项都是不同的
    /**
     * In multi mode, points at the "selectedRows" list of the brand being edited; it and
     * multiSelectedBrands are only created in multi mode.
     */
    private List<Map> selectedSeriesRows;//车系多选数据

    public CarSeriesLevelSelector(Context context, Select select) {
        super(context, select);
        if (select instanceof MultiSelect) {
            multiSelect = true;                 //建立多选管理列表
            multiSelectedBrands = new ArrayList<>();
            selectedSeriesRows = new ArrayList<>();
        } else {
            multiSelect = false;
        }
        sourceManager = CarSourceManager.getInstance(context);
        // initListView must run before loadBrands, because the brand callback fills brandList and
        // notifies brandAdapter, which initListView creates.
        initListView();
        loadBrands();
    }

    public void setOnCommitListener(OnCommitListener<T> onCommitListener) {
        this.commitListener = onCommitListener;
    }

    /**
     * Relies on selectedLevelOne having been set by onLevelOneClicked. Single mode stores the
     * clicked series Map as the brand's "selectedRows" and commits immediately.
     */
    @Override
    protected void onLevelTwoClicked(Map levelTwo) {

        if (seriesHeaderContent != null) {
            seriesHeaderContent.setSelected(false);
        }
        this.selectedLevelTwo = levelTwo;
        if (!multiSelect) {//单选
            selectedLevelOne.put("selectedRows", levelTwo);
            select.onSelect(selectedLevelOne);
            commitResult();
        } else {    //多选
            // An empty map means the brand was dropped when its last series was removed, so the
            // copy kept in savedLevelOne is restored.
            selectedLevelOne = selectedLevelOne.isEmpty() ? savedLevelOne : selectedLevelOne;   //如果取消了品牌，则多选模式下要自动选上
            // An untracked brand is added as a copy, and findSelectedBrand then returns that
            // tracked copy, so later edits change the list entry rather than the Map the adapter
            // passed in.
            if (!containsSelectedBrand(selectedLevelOne)) {  //如果选中的品牌不在列表中就添加进去
                Map temp = new HashMap(selectedLevelOne);
                selectedSeriesRows = new ArrayList<>();
                multiSelectedBrands.add(temp);
            }
            selectedLevelOne = findSelectedBrand(selectedLevelOne);

            selectedSeriesRows = (List) selectedLevelOne.get("selectedRows");
            String bCode = (String) selectedLevelOne.get("code"); //选中品牌的code
            // Drops any "all series" row before a specific series is toggled; for brand "B1" with
            // rows [{code:"B1"}], clicking series "S2" leaves [{code:"S2"}].
            if (selectedSeriesRows != null && selectedSeriesRows.size() > 0) {       //去掉“全部车系”
                Iterator<Map> rowIterator = selectedSeriesRows.iterator();
                while (rowIterator.hasNext()) {
                    String sCode = (String) rowIterator.next().get("code");
                    if (bCode.equals(sCode)) {
                        rowIterator.remove();
                    }
                }
            }
            if (selectedSeriesRows == null) {           //防止空指针
                selectedSeriesRows = new ArrayList<>();
            }
            // Toggle: a series already in the list is removed, any other is added.
            int index = indexOfSelectedRow(levelTwo);
            if (index != -1) {
                selectedSeriesRows.remove(index);
            } else {
                selectedSeriesRows.add(levelTwo);               //加入多选的车系列表
            }
            if (selectedSeriesRows.size() > 0) {
                selectedLevelOne.put("selectedRows", selectedSeriesRows);
            } else {
                savedLevelOne = new HashMap(selectedLevelOne);
                multiSelectedBrands.remove(selectedLevelOne);
                selectedLevelOne.clear();
            }
            select.onSelect(selectedLevelOne);
        }

    }

    /**
     * Linear search by "code"; returns -1 when the row is not selected.
     */
    private int indexOfSelectedRow(Map row) {
        int index = -1;
        for (int i = 0; i < selectedSeriesRows.size(); i++) {
            Map selected = selectedSeriesRows.get(i);
            String sCode = (String) selected.get("code");
            String code = (String) row.get("code");
            if (sCode.equals(code)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Records the brand and queries its series asynchronously; the header states below are set at
     * once, before the query returns.
     */
    @Override
    public void onLevelOneClicked(Map levelOne) {
        selectedLevelOne = levelOne;
        String brandCode = (String) levelOne.get("code");
        //查询出车系列表
        sourceManager.querySeriesByBrand(brandCode, new QuerySeriesCallback() {
            @Override
            public void onSuccess(List<ClassifiedItem<Series>> result) {
                // The list is refilled in place because seriesAdapter holds this same list object.
                seriesList.clear();
                seriesList.addAll(result);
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
            // Marks the unlimited-series header when the current selection already holds "all
            // series" for this brand.
            seriesHeaderContent.setSelected(isLevelOneSelected(levelOne));
        }
    }

    /*判断品牌是否已经选上上*/
    private boolean isLevelOneSelected(Map levelOne) {
        if (!multiSelect) {
            List<Map> selected = select.getSelectedList();
            for (Map m : selected) {
                if (m != null) {
                    String levelOneCode = (String) m.get("code");
                    String brandCode = (String) levelOne.get("code");
                    if (StringUtils.isNULL(levelOneCode)) {
                        continue;
                    }
                    if (levelOneCode.equals(brandCode) &&
                            m.get("selectedRows") != null) {
                        String levelTwoCode = (String) ((Map) m.get("selectedRows")).get("code");
                        if (levelTwoCode.equals(brandCode)) {
                            return true;
                        }
                    }
                }
            }
        } else {
            List<Map> selected = select.getSelectedList();
            for (Map m : selected) {
                String levelOneCode = (String) m.get("code");
                String brandCode = (String) levelOne.get("code");
                if (StringUtils.isNULL(levelOneCode)) {
                    continue;
                }
                if (levelOneCode.equals(brandCode) &&
                        m.get("selectedRows") != null) {
                    List<Map> levelTwo = (List<Map>) m.get("selectedRows");
                    for (Map row : levelTwo) {
                        String levelTwoCode = (String) row.get("code");
                        if (levelTwoCode.equals(brandCode)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    //查询已经被选上了的品牌
    private Map findSelectedBrand(Map brand) {
        for (Map b : multiSelectedBrands) {
            String brandCode = (String) b.get("code");
            String code = (String) brand.get("code");
            if (brandCode.equals(code)) {
                return b;
            }
        }
        return brand;
    }

    //判断品牌是否已在多选列表中（每个选中后的车系列表都是不同的，因此相同品牌的item内容也不同，采用列表保存被选中的品牌）
    private boolean containsSelectedBrand(Map brand) {
        for (Map b : multiSelectedBrands) {
            String brandCode = (String) b.get("code");
            String code = (String) brand.get("code");
            if (StringUtils.isNULL(code)) {
                return false;
            }
            if (brandCode.equals(code)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both adapters are given the lists that the query callbacks later refill in place. Multi mode
     * shows the icon instead of the arrow in the series header.
     */
    protected void initListView() {
        brandList = new ArrayList<ClassifiedItem<Brand>>();
        seriesList = new ArrayList<ClassifiedItem<Series>>();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        brandHeaderView = inflater.inflate(R.layout.carselector_view_brand_select_list_header, null);
        seriesHeaderView = inflater.inflate(R.layout.carselector_view_series_select_list_header, null);
        seriesIconView = (ImageView) seriesHeaderView.findViewById(R.id.iv_icon);
        seriesArrowView = (ImageView) seriesHeaderView.findViewById(R.id.iv_right);
        if (multiSelect) {
            seriesIconView.setVisibility(View.VISIBLE);
            seriesArrowView.setVisibility(View.GONE);
        } else {
            seriesIconView.setVisibility(View.GONE);
            seriesArrowView.setVisibility(View.VISIBLE);
        }
        brandAdapter = new BrandSelectAdapter(mContext, brandList,
                1);
        seriesAdapter = new SeriesSelectAdapter<>(mContext, seriesList,
                1);
        setListView(brandList, seriesList, brandAdapter, seriesAdapter);
    }

    /**
     * Assigns both header content views; until this runs they stay null, which is why other
     * methods check them for null before use.
     */
    public void withUnlimitedHeader(boolean showBrandHeader, boolean showSeriesHeader) {

        brandHeaderContent = brandHeaderView.findViewById(R.id.list_head_content);

        if (showBrandHeader) {
            brandHeaderContent.setVisibility(View.VISIBLE);
            brandHeaderView.findViewById(R.id.tv_star).setVisibility(View.VISIBLE);
            brandHeaderContent.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single mode: clears every selection, reports null, closes the window and
                    // commits the emptied result.
                    if (!multiSelect) {
                        brandHeaderContent.setSelected(true);
                        /*清除已选项*/
                        select.getSelectedList().clear();
                        if (selectedLevelOne != null) {
                            selectedLevelOne.clear();
                        }
                        select.onSelect(null);
                        brandAdapter.updateListView();
                        seriesAdapter.updateListView();
                        dismissWindows();
                        T results = select.getFormatedResult();
                        if (commitListener != null) {
                            commitListener.onCommit(results);
                        }
                    } else {//多选状态下：
                        brandHeaderContent.setSelected(true);
                         /*清除已选项*/
                        select.getSelectedList().clear();
                        selectedLevelOne = selectedLevelOne == null ? new HashMap() : selectedLevelOne;
                        selectedLevelOne.clear();
                        multiSelectedBrands.clear();
                        select.onSelect(selectedLevelOne);
                        brandAdapter.updateListView();
                        seriesAdapter.updateListView();
                        dismissWindows();
                    }

                }
            }));
            ((TextView) brandHeaderView.findViewById(R.id.label)).setText(R.string.unlimited_brand);
        } else {
            brandHeaderContent.setVisibility(View.GONE);
            brandHeaderView.setVisibility(View.GONE);
        }

        seriesHeaderContent = seriesHeaderView.findViewById(R.id.list_head_content);
        if (showSeriesHeader) {
            seriesHeaderContent.setVisibility(View.VISIBLE);
            ((TextView) seriesHeaderView.findViewById(R.id.label)).setText(R.string.unlimited_series);
            seriesHeaderContent.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!multiSelect) {
                        // Stores the brand itself as its own "selectedRows", so the row's code
                        // equals the brand code, the form isLevelOneSelected treats as "all
                        // series".
                        selectedLevelOne.put("selectedRows", selectedLevelOne);
                        select.onSelect(selectedLevelOne);
                        brandAdapter.updateListView();
                        seriesAdapter.updateListView();
                        if (seriesHeaderContent != null) {
                            seriesHeaderContent.setSelected(true);
                        }
                        commitResult();
                    } else { //多选状态下，如果单选一次车系全部车系则要重新添加选中，选过一次后，与Header无关；
                        selectedLevelOne =
                                selectedLevelOne.isEmpty() ? savedLevelOne : selectedLevelOne;   //如果取消了品牌，则要自动选回来
                        if (!containsSelectedBrand(selectedLevelOne)) {  //如果选中的品牌不在列表中就添加进去
                            Map temp = new HashMap(selectedLevelOne);
                            selectedSeriesRows = new ArrayList<>();
                            multiSelectedBrands.add(temp);
                        }

                        selectedLevelOne = findSelectedBrand(selectedLevelOne);
                        selectedLevelOne.remove("selectedRows");              //去掉原有的车系选择列表
                        Map rows = new HashMap();                             //新建单个“全部车系”记录
                        rows.put("name", selectedLevelOne.get("name"));
                        rows.put("code", selectedLevelOne.get("code"));
                        List temp = new ArrayList();
                        temp.clear();                                         //清空车系列表
                        temp.add(rows);
                        selectedLevelOne.put("selectedRows", temp);
                        seriesAdapter.updateListView();
                        // The header acts as a toggle: if it was already selected, this tap drops
                        // the brand, keeping a copy in savedLevelOne.
                        if (seriesHeaderContent.isSelected()) {               //全部车系已经选中，则将品牌本身取消
                            savedLevelOne = new HashMap(selectedLevelOne);
                            multiSelectedBrands.remove(selectedLevelOne);
                            selectedLevelOne.clear();
                        }
                        seriesHeaderContent.setSelected(!seriesHeaderContent.isSelected());
                        select.onSelect(selectedLevelOne);
                    }
                }
            }));
        } else {
            seriesHeaderContent.setVisibility(View.GONE);
            seriesHeaderView.setVisibility(View.GONE);
        }

        setHeaders(brandHeaderView, seriesHeaderView);
    }

    /**
     * The result is only built when a listener is set.
     */
    private void commitResult() {
        if (commitListener != null) {
            formattedResult =
                    select.getFormatedResult();
            commitListener.onCommit(formattedResult);
        }
    }

    private void loadBrands() {
        // Reuses the callback type declared by CarBrandLevelSelector.
        sourceManager.queryAllBrands(new CarBrandLevelSelector.QueryBrandsCallback() {
            @Override
            public void onSuccess(List<ClassifiedItem<Brand>> brands) {
                brandList.clear();
                brandList.addAll(brands);
                brandAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure() {
                ToastUtils.show("网络异常");
            }
        });
    }

    /**
     * In multi mode a non-empty array replaces the tracked brands: each object becomes a Map with
     * name, code and logo plus a "selectedRows" list of series Maps, and every series row is also
     * appended to selectedSeriesRows. For example [{"code":"B1","selectedRows":[{"code":"S1"}]}]
     * gives one brand B1 holding one row S1. A null or empty array leaves the previous brands in
     * place.
     */
    public void setSelectedList(JSONArray inList) {

        if (multiSelect) {
            if (inList != null && inList.length() > 0) {
                multiSelectedBrands.clear();
                selectedSeriesRows.clear();
                for (int i = 0; i < inList.length(); i++) {
                    JSONObject brand = inList.optJSONObject(i);
                    Map multiBrand = new HashMap();
                    multiBrand.put("name", brand.optString("name"));
                    multiBrand.put("code", brand.optString("code"));
                    multiBrand.put("logo", brand.optString("logo"));
                    multiSelectedBrands.add(multiBrand);
                    JSONArray rows = brand.optJSONArray("selectedRows");
                    if (rows != null && rows.length() > 0) {
                        List seriesList = new ArrayList();
                        for (int j = 0; j < rows.length(); j++) {
                            JSONObject series = rows.optJSONObject(j);
                            Map map = new HashMap();
                            map.put("name", series.optString("name"));
                            map.put("logo", series.optString("logo"));
                            map.put("code", series.optString("code"));
                            seriesList.add(map);
                            selectedSeriesRows.add(map);
                        }
                        multiBrand.put("selectedRows", seriesList);
                    }
                }
            }
        }

        select.setSelectedList(multiSelectedBrands);
    }

    /**
     * Commits the current formatted result; this is the only path that commits series choices made
     * in multi mode.
     */
    @Override
    public void submit() {
        commitResult();
    }

    /**
     * Receives the series list for one brand from CarSourceManager.querySeriesByBrand, as used in
     * onLevelOneClicked.
     */
    public interface QuerySeriesCallback {

        void onSuccess(List<ClassifiedItem<Series>> result);

        void onFailure();
    }


}
