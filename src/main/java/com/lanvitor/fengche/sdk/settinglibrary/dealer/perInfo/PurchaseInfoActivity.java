/*
 * Lets a dealer edit two lists, purchase regions and car series, by loading the current values
 * from the purchase info service and saving them back as semicolon-joined code strings. Each list
 * is held in several forms at once: display names drawn as removable chips in a FlowLayout, and
 * code strings that are what gets saved. Series also keep a JSON string (seriesMap) of brands with
 * their selectedRows, which reseeds the selector. The area chooser, the series selector, chip
 * clicks and the initial load all rewrite these forms together, then redraw the chips and the
 * default tips. Saving runs only after validateInput passes.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.perInfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lankton.flowlayout.FlowLayout;

import com.lanvitor.android.utils.ToastUtil;
import com.lanvitor.android.widgets.fullScreenSelector.listener.OnCommitListener;
import com.lanvitor.android.widgets.fullScreenSelector.select.MultiCarSelect;
import com.lanvitor.android.widgets.fullScreenSelector.view.FullScreenSelectPopWindow;
import com.lanvitor.android.widgets.fullScreenSelector.view.selector.CarSeriesLevelSelector;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.areaselectlibray.OneLayerAreaChoose;
import com.lanvitor.areaselectlibray.biz.OutComeModel;
import com.lanvitor.baselib.network.response_data.Data;
import com.lanvitor.baselib.util.DensityUtils;
import com.lanvitor.baselib.util.StringUtils;
import com.lanvitor.baselib.view.LoadingDialog;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.BaseActivity;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.ServiceAccessor;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.PurchaseInfo;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.PurchaseInfoChange;
import com.lanvitor.widgets.topbarview.TopBarView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

public class PurchaseInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Built lazily in showAreaChooser together with areaChooser; if either is null, both are
     * rebuilt.
     */
    OneLayerAreaChoose.Builder areaBuilder;

    private View rootView;
    private FlowLayout areaFlowLayout;
    private FlowLayout seriesFlowLayout;
    private TextView areaDefaultTip;
    private TextView seriesDefaultTip;
    private TextView selectedTip;
    private LoadingDialog loadingDialog;

    /**
     * Parallel to areaNames: entry i of each describes the same region, and a chip click removes
     * the same index from both, so every change must keep the two lists aligned.
     */
    private List<OutComeModel> areaModels = new ArrayList<>();
    private List<String> areaNames = new ArrayList<>();
    /**
     * Display names only; the codes and JSON for series live in seriesCodes and seriesMap, and a
     * chip removal updates all three.
     */
    private List<String> seriesNames = new ArrayList<>();
    private OneLayerAreaChoose areaChooser;
    private CarSeriesLevelSelector seriesSelector;
    private FullScreenSelectPopWindow seriesPopWindow;
    private PurchaseInfo purchaseInfo;
    /**
     * Region codes joined with ';' as sent to setPurchaseInfo; null after the last chip is
     * removed, or "" after an empty chooser commit.
     */
    private String areaCodes;
    private String seriesCodes;
    /**
     * JSON array text of brand objects (name, logo, code, selectedRows), used to preselect the
     * series selector and pruned by removeSeries.
     */
    private String seriesMap;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent so the whole view can be kept as rootView, which later anchors
        // the area chooser popup.
        rootView = LayoutInflater.from(this)
            .inflate(R.layout.setting_perinfo_activity_purchase_info, null);
        setContentView(rootView);
        // initViews must run before loadPurchaseInfo, because the load shows loadingDialog, which
        // initViews creates.
        initViews();
        loadPurchaseInfo();
    }

    private void initViews() {
        // The base toolbar is hidden; the layout's own TopBarView supplies back (finish) and save.
        mToolbar.setVisibility(View.GONE);
        TopBarView topBar = (TopBarView) findViewById(R.id.title_bar);
        topBar.setOnTopBarButtonClickListener(new TopBarView.TopBarButtonClickListener() {
            @Override public void onLeftClick() {
                finish();
            }

            @Override public void onRightClick() {
                savePurchaseInfo();
            }
        });

        loadingDialog = new LoadingDialog(this);
        View areaLayout = findViewById(R.id.tv_area);
        // Both headers route through the activity's onClick, which dispatches by view id.
        areaLayout.setOnClickListener(Zeus.newEventDelegate(this));
        View seriesLayout = findViewById(R.id.tv_series);
        seriesLayout.setOnClickListener(Zeus.newEventDelegate(this));
        areaDefaultTip = (TextView) findViewById(R.id.tv_area_default_tip);
        seriesDefaultTip = (TextView) findViewById(R.id.tv_series_default_tip);
        seriesFlowLayout = (FlowLayout) findViewById(R.id.series_flow_layout);
        areaFlowLayout = (FlowLayout) findViewById(R.id.area_flow_layout);
        selectedTip = (TextView) findViewById(R.id.tv_selected_tip);
    }

    private void refreshAreaFlow() {
        // One params object, 30dp tall with wrap width and 6dp side margins, is shared by every
        // chip added in this pass.
        ViewGroup.MarginLayoutParams layoutParams =
            new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dip2px(this, 30));
        layoutParams.setMargins(DensityUtils.dip2px(this, 6), 0, DensityUtils.dip2px(this, 6), 0);
        // Chips are rebuilt from scratch on each call, so areaNames is the single source of what
        // is shown.
        areaFlowLayout.removeAllViews();
        if (areaNames != null && areaNames.size() > 0) {
            for (String name : areaNames) {
                View item = LayoutInflater.from(this)
                    .inflate(R.layout.setting_perinfo_flowlayout_item, areaFlowLayout, false);
                TextView tv_content = (TextView) item.findViewById(R.id.tv_content);
                tv_content.setText(name);
                areaFlowLayout.addView(item, layoutParams);
                // The tag is the region name, so a click finds its slot with indexOf; with
                // duplicate names the first match is the one removed.
                item.setTag(name);
                item.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        String tag = (String) v.getTag();
                        int index = areaNames.indexOf(tag);
                        // Removing the same index from both lists keeps them aligned; codes are
                        // then rebuilt from the remaining models, so removing the last region
                        // leaves areaCodes null because buildAreaCodes returns null for an empty
                        // list.
                        areaNames.remove(index);
                        areaModels.remove(index);
                        updateDefaultTips();
                        setSeriesTip();
                        refreshAreaFlow();
                        areaCodes = buildAreaCodes(areaModels);
                    }
                }));
            }
        }
    }

    private void refreshSeriesFlow() {
        ViewGroup.MarginLayoutParams layoutParams =
            new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dip2px(this, 30));
        layoutParams.setMargins(DensityUtils.dip2px(this, 6), 0, DensityUtils.dip2px(this, 6), 0);
        seriesFlowLayout.removeAllViews();
        if (seriesNames != null && seriesNames.size() > 0) {
            for (String name : seriesNames) {
                View item = LayoutInflater.from(this)
                    .inflate(R.layout.setting_perinfo_flowlayout_item, seriesFlowLayout, false);
                TextView tv_content = (TextView) item.findViewById(R.id.tv_content);
                tv_content.setText(name);
                seriesFlowLayout.addView(item, layoutParams);

                item.setTag(name);
                item.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        String tag = (String) v.getTag();
                        // Series chips are removed by name; removeSeries then prunes the same name
                        // out of seriesMap and recomputes seriesCodes, so the saved codes follow
                        // the chips.
                        seriesNames.remove(tag);
                        updateDefaultTips();
                        setSeriesTip();
                        refreshSeriesFlow();
                        removeSeries(tag);
                    }
                }));
            }
        }
    }

    private void loadPurchaseInfo() {
        // Shown before the request; both callbacks dismiss it.
        loadingDialog.show();
        ServiceAccessor.getPurchaseInfoService()
            .getPurchaseInfo()
            .enqueue(new Callback<StdResponse<Data<PurchaseInfo>>>() {
                @Override public void onResponse(Call<StdResponse<Data<PurchaseInfo>>> call,
                    Response<StdResponse<Data<PurchaseInfo>>> response) {
                    loadingDialog.dismiss();
                    // parse purchase info
                    purchaseInfo = response.body().getData().data;
                    seriesMap = purchaseInfo.getSeriesMap();
                    areaCodes = purchaseInfo.getLocation();
                    seriesCodes = purchaseInfo.getSeries();
                    parseLocations(purchaseInfo.getLocationMap());
                    seriesNames.clear();
                    String names = purchaseInfo.getSeriesTitle();
                    // Splitting an empty string would yield one blank entry, so an empty title
                    // leaves seriesNames empty instead.
                    if (!TextUtils.isEmpty(names)) {
                        seriesNames.addAll(Arrays.asList(names.split("、")));
                    }
                    setSeriesTip();
                    // Runs after every list is filled, so chips and tips reflect the loaded state
                    // in one pass.
                    refreshViews();
                }

                @Override public void onFailure(Call<StdResponse<Data<PurchaseInfo>>> call,
                    Throwable t) {
                    loadingDialog.dismiss();
                    // On failure only a log line is written; the lists stay empty and the views
                    // keep their inflated state.
                    Log.d("PurchaseInfoActivity", "Request purchase info failed!");
                }
            });
    }

    private void savePurchaseInfo() {
        if (validateInput()) {
            // Sends the current seriesCodes and areaCodes; any call reaching onResponse closes the
            // screen without inspecting the body, and only onFailure keeps it open with a retry
            // toast.
            ServiceAccessor.getPurchaseInfoService()
                .setPurchaseInfo(seriesCodes, areaCodes)
                .enqueue(new Callback<StdResponse<Data<PurchaseInfoChange>>>() {
                    @Override public void onResponse(Call<StdResponse<Data<PurchaseInfoChange>>> call,
                        Response<StdResponse<Data<PurchaseInfoChange>>> response) {
                        finish();
                    }

                    @Override public void onFailure(Call<StdResponse<Data<PurchaseInfoChange>>> call,
                        Throwable t) {
                        ToastUtil.show("网络异常，请重新保存");
                    }
                });
        }
    }

    private boolean validateInput() {
        // Checks run in order: empty lists first, then the 10-region cap, then the 20-series cap;
        // the first failure shows its toast and stops the save.
        if (areaNames.size() == 0 || seriesNames.size() == 0) {
            ToastUtil.show("请填写收购信息");
            return false;
        }

        if (areaNames.size() > 10) {
            ToastUtil.show(String.format("最多选择%s个收车区域", 10));
            return false;
        }

        if (seriesNames.size() > 20) {
            ToastUtil.show(String.format("最多选择%s个收购车系", 20));
            return false;
        }

        return true;
    }

    private void refreshViews() {
        // Area chips, series chips, then tips, which read the lists the chip refreshes just drew.
        refreshAreaFlow();
        refreshSeriesFlow();
        updateDefaultTips();
    }

    private void removeSeries(String series) {
        // Nothing to prune without a name or a stored map.
        if (TextUtils.isEmpty(series) || seriesMap == null) {
            return;
        }
        try {
            // Rebuilds seriesMap without the removed series: each brand is copied with its name,
            // logo and code keys, its rows are copied except those whose name equals the given
            // series, and a brand left with no rows is dropped. Example: brand B with rows X and
            // Y, removing X, keeps B with only Y; removing Y afterwards drops B.
            JSONArray alphaModels = new JSONArray(seriesMap);
            JSONArray modelsArr = new JSONArray();
            if (alphaModels.length() > 0) {
                for (int i = 0; i < alphaModels.length(); i++) {
                    JSONObject alpha = alphaModels.getJSONObject(i);
                    JSONObject alphaModel = new JSONObject();
                    String alphaName = alpha.optString("name");
                    String alphaCode = alpha.optString("logo");
                    String alphaLogo = alpha.optString("code");
                    JSONArray seriesArray = alpha.optJSONArray("selectedRows");
                    JSONArray seriesModels = new JSONArray();
                    alphaModel.put("name", alphaName);
                    alphaModel.put("logo", alphaCode);
                    alphaModel.put("code", alphaLogo);

                    if (seriesArray != null && seriesArray.length() > 0) {
                        for (int j = 0; j < seriesArray.length(); j++) {
                            JSONObject seriesJson = seriesArray.getJSONObject(j);
                            JSONObject seriesModel = new JSONObject();
                            String seriesCode = seriesJson.optString("name");
                            String seriesLogo = seriesJson.optString("logo");
                            String seriesCat = seriesJson.optString("code");
                            // Compared by name because chips carry only display names.
                            if (!seriesCode.equals(series)) {
                                seriesModel.put("name", seriesCode);
                                seriesModel.put("logo", seriesLogo);
                                seriesModel.put("code", seriesCat);
                                seriesModels.put(seriesModel);
                            }
                        }
                    }

                    if (seriesModels.length() > 0) {
                        alphaModel.put("selectedRows", seriesModels);
                        modelsArr.put(alphaModel);
                    }
                }
            }
            seriesMap = modelsArr.toString();
            // Codes are recomputed from the pruned array using element 1 of parseSeriesSelection.
            seriesCodes = parseSeriesSelection(modelsArr)[1];
            Log.d("PurchaseInfoActivity", seriesMap);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_area) {
            showAreaChooser();
        } else if (id == R.id.tv_series) {
            showSeriesSelector();
        }
    }

    private void showSeriesSelector() {
        // Created once; the commit listener and pop window are reused on later opens.
        if (seriesSelector == null || seriesPopWindow == null) {
            seriesSelector = new CarSeriesLevelSelector<>(this, new MultiCarSelect());
            seriesSelector.withUnlimitedHeader(false, false);
            seriesSelector.setOnCommitListener(new OnCommitListener<JSONArray>() {

                @Override public void onCommit(JSONArray result) {
                    applySelection(result);
                }

                public void applySelection(JSONArray result) {
                    // A null result is ignored and the window stays open.
                    if (result == null) {
                        return;
                    }
                    Log.d("PurchaseInfoActivity", result.toString());
                    // Replaces all series state from the result: names from element 0 split on
                    // '、', codes from element 1, and the raw result becomes the new seriesMap; an
                    // empty names string leaves seriesNames empty.
                    String[] array = parseSeriesSelection(result);
                    seriesNames.clear();
                    if (array[0].length() > 0) {
                        seriesNames.addAll(Arrays.asList(array[0].split("、")));
                    }
                    setSeriesTip();
                    refreshSeriesFlow();
                    updateDefaultTips();
                    seriesCodes = array[1];
                    seriesMap = result.toString();
                    seriesPopWindow.dismiss();
                }
            });
            seriesPopWindow =
                new FullScreenSelectPopWindow(findViewById(android.R.id.content), seriesSelector,
                    "WHITE_STYLE");
            seriesPopWindow.setFootBarVisibility(View.GONE);
            seriesPopWindow.setTitle(R.string.setting_choose_car);
            seriesPopWindow.setShowSubmitButton(View.VISIBLE);
        }

        // Each open preselects from the current seriesMap, so the selector reflects chip removals
        // made since the last commit; unparsable JSON is logged and the previous selection stays.
        if (seriesMap != null) {
            try {
                JSONArray selectedRows = new JSONArray(seriesMap);
                seriesSelector.setSelectedList(selectedRows);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        seriesPopWindow.show();
    }

    public void setSeriesTip() {
        // The count shows only above the cap, e.g. 23 series shows "(23/20)"; at 20 or fewer it is
        // hidden.
        if (seriesNames.size() > 20) {
            selectedTip.setVisibility(View.VISIBLE);
            selectedTip.setText(String.format("(%s/20)", seriesNames.size()));
        } else {
            selectedTip.setVisibility(View.GONE);
        }
    }

    /**
     * Return a string array composed with 2 string elements(i.e. string[0]: car series names, string[1]: car series code)
     */
    private String[] parseSeriesSelection(JSONArray result) {
        // Both elements start as "" so the loops can append directly.
        String[] array = new String[] {"", ""};
        if (result != null && result.length() > 0) {
            for (int i = 0; i < result.length(); i++) {
                JSONObject brand = result.optJSONObject(i);
                JSONArray seriesArr = brand.optJSONArray("selectedRows");
                String brandCode = brand.optString("code");
                if (seriesArr != null && seriesArr.length() > 0) {
                    for (int j = 0; j < seriesArr.length(); j++) {
                        JSONObject series = seriesArr.optJSONObject(j);
                        // A row whose code equals its brand's code stands for the whole brand: its
                        // label is the brand name and its code is the bare brand code, while other
                        // rows produce brandCode_seriesCode.
                        if (series.optString("code").equals(brandCode)) {
                            // Example: brand {name "Brand", code "B"} with rows {code "B"} and
                            // {code "S1", name "Foo"} gives names "Brand、Foo" and codes "B;B_S1;".
                            array[0] += brand.optString("name") + "、";
                            array[1] += brandCode + ";";
                        } else {
                            array[0] += series.optString("name") + "、";
                            array[1] += brandCode + "_" + series.optString("code") + ";";
                        }
                    }
                }
            }
        }
        // Only the names lose their trailing '、'; the codes string keeps its final ';'.
        if (array[0].length() > 1) {
            array[0] = array[0].substring(0, array[0].length() - 1);
        }

        return array;
    }

    private void showAreaChooser() {
        if (areaBuilder == null || areaChooser == null) {
            // Capped at 10 selections, matching the limit validateInput enforces.
            areaBuilder = new OneLayerAreaChoose.Builder().setMax(10)
                .setOnCommitListener(new OneLayerAreaChoose.CommitListener() {
                    @Override public void commit(List<OutComeModel> list) {
                        // A commit replaces both area lists with the chooser's list and rebuilds
                        // areaCodes; an empty commit sets areaCodes to "" rather than null.
                        areaModels.clear();
                        areaNames.clear();
                        if (list.size() > 0) {
                            areaModels.addAll(list);
                            for (OutComeModel model : list) {
                                areaNames.add(model.getProvinceName());
                            }
                            areaCodes = buildAreaCodes(list);
                        } else {
                            areaCodes = "";
                        }
                        updateDefaultTips();
                        refreshAreaFlow();
                        areaChooser.dismiss();
                    }
                })
                .setTitle("选择");
            areaChooser = areaBuilder.create(this);
        }
        // Cleared and reseeded on each open so it shows the current chips, including removals
        // since the last commit; with no regions it opens empty.
        areaChooser.clear();
        if (areaModels != null && areaModels.size() > 0) {
            areaChooser.setOutComeModels(areaModels);
        }
        areaChooser.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    private String buildAreaCodes(List<OutComeModel> list) {
        if (list != null && list.size() > 0) {
            StringBuilder codeBuilder = new StringBuilder();
            for (OutComeModel m : list) {
                // A code rejected by StringUtils.isNULL adds nothing, but its ';' is still
                // appended, so slots stay in list order. Example: codes "A", a rejected one and
                // "C" give "A;;C" once the final ';' is cut.
                if (!StringUtils.isNULL(m.getProvinceCode())) {
                    codeBuilder.append(m.getProvinceCode());
                }
                codeBuilder.append(";");
            }
            return codeBuilder.toString()
                .substring(0, codeBuilder.length() - 1);
        } else {
            // A null or empty list yields null, not "".
            return null;
        }
    }

    private void parseLocations(String locationMap) {
        // An empty map leaves the area lists as they were.
        if (TextUtils.isEmpty(locationMap)) {
            return;
        }
        try {
            areaModels.clear();
            areaNames.clear();
            JSONArray jsonArr = new JSONArray(locationMap);
            for (int i = 0; i < jsonArr.length(); i++) {
                JSONObject temp = jsonArr.optJSONObject(i);
                String code = temp.getString("code");
                // The literal code "00000" is stored as an empty code.
                if (code.equals("00000")) {
                    code = "";
                }
                String area = temp.getString("name");
                OutComeModel model = new OutComeModel();
                model.setProvinceCode(code);
                model.setProvinceName(area);
                areaModels.add(model);
            }
            // Names are rebuilt from the models afterwards, so they line up by index.
            areaNames.clear();
            for (OutComeModel m : areaModels) {
                areaNames.add(m.getProvinceName());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each default tip shows only when its list is empty; the area side checks areaModels and the
     * series side checks seriesNames.
     */
    private void updateDefaultTips() {
        if (areaModels.size() > 0) {
            areaDefaultTip.setVisibility(View.GONE);
        } else {
            areaDefaultTip.setVisibility(View.VISIBLE);
        }

        if (seriesNames.size() > 0) {
            seriesDefaultTip.setVisibility(View.GONE);
        } else {
            seriesDefaultTip.setVisibility(View.VISIBLE);
        }
    }
}
