/*
 * Shows the saved filter history and lets the user reuse or wipe it. The list of FilterParams is
 * read from shared preferences under KEY_FILTER_HISTORY in onCreate, before initViews builds the
 * list, and the adapter reads that same field for every row. Tapping a row writes its area to the
 * area-select library's preferences, returns the params as the activity result with RESULT_OK and
 * closes the page. The delete button asks for confirmation, then clears the list both in memory
 * and in storage.
 */
package com.lanvitor.sourcecar;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.areaselectlibray.biz.OutComeModel;
import com.lanvitor.cheniubaselib.util.StringUtils;
import com.lanvitor.sourcecar.activity.BaseActivity;
import com.lanvitor.sourcecar.utils.SharedPreferencesUtils;
import com.lanvitor.widgets.dialog.SimpleAlertDialog;
import com.lanvitor.widgets.niuxlistview.NiuXListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选历史页面
 */
public class CarFilterHistoryActivity extends BaseActivity implements View.OnClickListener
                                                                    , NiuXListView.INiuXListViewListener {

    public final static String KEY_FILTER_HISTORY
            = "filter_history_v2";
    /**
     * Preference key under which saveArea stores the chosen area, written through the area-select
     * library's own SharedPreferencesUtils rather than this package's.
     */
    public final static String KEY_FILTER_AREA_V1
            = "KEY_FILTER_AREA_V1";
    public final static int FILTER_HISTORY_MAX = 10;

    private NiuXListView listView;
    private View cancelView;
    private View deleteView;

    private HistoryAdapter adapter;
    /**
     * Shared by the adapter and the clear dialog; onCreate sets it before initViews runs, so
     * getCount can call size() without a null check.
     */
    private List<FilterParams> history = null;

    private SimpleAlertDialog dialog;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_filter_history_clib);

        // Returns null when nothing has been stored yet, and that case is replaced with an empty
        // list below.
        history = (List<FilterParams>) SharedPreferencesUtils.getObject(this, KEY_FILTER_HISTORY);
        if (history == null) {
            history = new ArrayList<>();
        }

        initViews();
    }

    private void initViews() {
        listView = (NiuXListView) findViewById(android.R.id.list);
        cancelView = findViewById(R.id.rl_cancel);
        deleteView = findViewById(R.id.ll_delete);

        cancelView.setOnClickListener(Zeus.newEventDelegate(this));
        deleteView.setOnClickListener(Zeus.newEventDelegate(this));

        // The list only shows locally stored entries, so both pull gestures are turned off.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);

        listView.setEmptyView(R.drawable.ic_empty_common, "暂无历史筛选记录", null, 2, null, null);

        adapter = new HistoryAdapter();
        listView.setAdapter(adapter);

        // A non-empty list is drawn by the adapter; otherwise the empty view with its placeholder
        // icon and text is shown instead.
        if (history.size() > 0) {
            adapter.notifyDataSetChanged();
        } else {
            listView.showEmptyView();
        }
    }

    @Override public void onClick(View v) {
        int id = v.getId();
        // Both buttons route their clicks to this activity through a Zeus event delegate, so the
        // view id decides the action.
        if (R.id.rl_cancel == id) {
            finish();
        } else if (R.id.ll_delete == id) {

            showClearDialog();
        }
    }

    private void showClearDialog() {
        // Kept in a field because both button listeners dismiss it through the outer activity, not
        // through their own dialog argument.
        dialog = new SimpleAlertDialog.Builder(this)
                .setMessage("确定清空筛选历史吗")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        CarFilterHistoryActivity.this.dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        CarFilterHistoryActivity.this.dialog.dismiss();

                        // The empty list is written back so the history stays empty the next time
                        // the page opens. The adapter is then refreshed so it reports zero rows,
                        // and the empty view is shown.
                        history.clear();
                        SharedPreferencesUtils.setObject(CarFilterHistoryActivity.this, KEY_FILTER_HISTORY, history);
                        adapter.notifyDataSetChanged();
                        listView.showEmptyView();
                    }
                }).create();

        dialog.show();
    }

    /**
     * Empty because pull-to-refresh and load-more are both turned off in initViews.
     */
    @Override public void onRefresh() {

    }

    @Override public void onLoadMore() {

    }

    /**
     * Each row maps to the history entry at the same position. The row click handler captures its
     * params directly instead of going through getItem.
     */
    class HistoryAdapter extends BaseAdapter {
        @Override public int getCount() {
            return history.size();
        }

        @Override public Object getItem(int position) {
            return null;
        }

        @Override public long getItemId(int position) {
            return 0;
        }

        @Override public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            View itemView;
            // View recycling: a new row is inflated and its three TextViews are cached in a
            // ViewHolder stored as the tag, while a recycled row reuses that holder.
            if (convertView == null) {
                holder = new ViewHolder();
                itemView = View.inflate(CarFilterHistoryActivity.this, R.layout.item_car_filter_history_list_lib, null);

                holder.locationText = (TextView) itemView.findViewById(R.id.tv_location);
                holder.labelText = (TextView) itemView.findViewById(R.id.tv_keyword_label);
                holder.detailText = (TextView) itemView.findViewById(R.id.tv_other);

                itemView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                itemView = convertView;
            }

            final FilterParams params = history.get(position);
            String location = params.getLocationName();
            if (TextUtils.isEmpty(location)) {
                location = "不限城市";
            }
            holder.locationText.setText(location);

            // Label and keyword share one line. Label "A" with keyword "B" gives "A, B", a blank
            // label with keyword "B" gives "不限品牌, B", and a blank keyword leaves only the label.
            // isBlank also treats whitespace-only values as missing, unlike the isEmpty checks on
            // the other fields.
            String label = params.getLabel();
            String keyword = params.getKeyword();
            if (StringUtils.isBlank(label)) {
                label = "不限品牌";
            }

            if (!StringUtils.isBlank(keyword)) {
                label = label + ", " + keyword;
            }
            holder.labelText.setText(label);

            // Each field from here on is replaced by its own placeholder when it is null or empty.
            String carAge = params.getYearName();
            if (TextUtils.isEmpty(carAge)) {
                carAge = "不限车龄";
            }
            // Like the other fields, an empty price gets a placeholder so the detail text never
            // shows an empty slot between separators.
            String carPrice = params.getPriceName();
            if (TextUtils.isEmpty(carPrice)) {
                carPrice = "不限价格";
            }

            String carColor = params.getColorName();
            if (TextUtils.isEmpty(carColor)) {
                carColor = "不限颜色";
            }
            String mileage = params.getMillieName();
            if (TextUtils.isEmpty(mileage)) {
                mileage = "不限里程";
            }
            String emission = params.getEmissionName();
            if (TextUtils.isEmpty(emission)) {
                emission = "不限排放";
            }
            String carType = params.getVehicleName();
            if (TextUtils.isEmpty(carType)) {
                carType = "不限车型";
            }
            String carResource = params.getSourceName();
            if (TextUtils.isEmpty(carResource)) {
                carResource = "全部车源";
            }
            String carStyle = params.getTransmissionName();
            if (TextUtils.isEmpty(carStyle)) {
                carStyle = "不限变速箱";
            }
            String birthPlace = params.getOriginName();
            if (TextUtils.isEmpty(birthPlace)) {
                birthPlace = "不限产地";
            }

            // Cleared first because the text is built with append, and a recycled row still holds
            // the previous entry's text.
            holder.detailText.setText("");

            // Nine values in three lines: age, price, mileage and colour; then emission, body
            // type, source and gearbox; then origin alone. Values are joined with full-width
            // commas.
            holder.detailText.append(carAge);
            holder.detailText.append("，" + carPrice);
            holder.detailText.append("，" + mileage);
            holder.detailText.append("，" + carColor);
            holder.detailText.append("\n" + emission);
            holder.detailText.append("，" + carType);
            holder.detailText.append("，" + carResource);
            holder.detailText.append("，" + carStyle);
            holder.detailText.append("\n" + birthPlace);

            // A new listener is set on every bind, and params is final, so a tap always acts on
            // the entry currently shown in this row. saveArea runs before the result is set and
            // the page closes.
            itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("params", params);
                    saveArea(params);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }));
            return itemView;
        }

        class ViewHolder{
            public TextView locationText;
            public TextView labelText;
            public TextView detailText;
        }
    }

    /**
     * Copies the entry's province and city into an OutComeModel and stores it under
     * KEY_FILTER_AREA_V1. With neither code set, only the display name changes and json stays "",
     * so an empty string is stored. With only a province code, the city fields are blanked and the
     * province name is shown. With a city code, the city name is shown and the province fields set
     * above stay in the JSON.
     */
    public void saveArea(FilterParams params) {
        Gson gson = new Gson();
        OutComeModel model = new OutComeModel();

        String json = "";
        model.setCityName(params.getCityName());
        model.setCityCode(params.getCityCode());
        model.setProvinceCode(params.getProvinceCode());
        model.setProvinceName(params.getProvinceName());

        if (TextUtils.isEmpty(params.getCityCode())
                && TextUtils.isEmpty(params.getProvinceCode())) {
            model.setDisplayName("全国");

        } else if (TextUtils.isEmpty(params.getCityCode())
                && !TextUtils.isEmpty(params.getProvinceCode())) {

            model.setDisplayName(params.getProvinceName());
            model.setCityCode("");
            model.setCityName("");
            json = gson.toJson(model);

        } else {

            model.setDisplayName(params.getCityName());
            model.setCityName(params.getCityName());
            model.setCityCode(params.getCityCode());
            json = gson.toJson(model);
        }
        com.lanvitor.areaselectlibray.utils.SharedPreferencesUtils.setParam(this, KEY_FILTER_AREA_V1, json);
    }
}
