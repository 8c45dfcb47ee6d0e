/*
 * Lets the user pick a market by drilling down from a province to a city to a market, or by
 * choosing an item directly. City and market lists are shown in drawers of a cascade drawer
 * layout. SelectMarketLayout reports picks by item type: 1 loads the province's cities, 2 loads a
 * city's markets by name, and 3 opens the shop list for a market. Clicking a city row loads
 * markets by city code, and clicking a market builds a type-3 item carrying the city code and
 * name. Every chosen market goes into a three-entry history, read from shared preferences on
 * attach and written back on detach.
 */
package com.lanvitor.fengche.channel.yellowpage.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvitor.baselib.view.TopBarView;
import com.lanvitor.cardetail.utils.SharedPreferencesUtils;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.channel.yellowpage.YellowPageBaseFragment;
import com.lanvitor.fengche.channel.yellowpage.adapter.CityMarketAdapter;
import com.lanvitor.fengche.channel.yellowpage.api.YPBaseModelCallback;
import com.lanvitor.fengche.channel.yellowpage.api.YellowPageApi;
import com.lanvitor.fengche.channel.yellowpage.model.Area;
import com.lanvitor.fengche.channel.yellowpage.model.BaseModel;
import com.lanvitor.fengche.channel.yellowpage.model.Markets;
import com.lanvitor.fengche.channel.yellowpage.model.YPGroup;
import com.lanvitor.fengche.channel.yellowpage.view.CascadeDrawerLayout;
import com.lanvitor.fengche.channel.yellowpage.view.SelectMarketLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class YPSelectMarketFragment extends YellowPageBaseFragment {

    private CascadeDrawerLayout drawerLayout;
    private SelectMarketLayout provinceLayout;

    private ListView cityList;
    private ListView marketList;

    /**
     * The backing list handed to areaAdapter in onViewCreated. loadCities changes it and then
     * calls notifyDataSetChanged.
     */
    private final List<Area.Row> areaRows = new ArrayList<>();
    private ArrayAdapter<Area.Row> areaAdapter;

    private final CityMarketAdapter marketAdapter = new CityMarketAdapter();
    /**
     * The most recent market request. Callbacks compare their call against it, so only the latest
     * city's markets are shown.
     */
    private Call<BaseModel<Markets>> marketCall;

    /* used for saving data */
    private List<YPGroup.YPItem> marketHistory;
    /**
     * Preference key for marketHistory, which holds up to three recently chosen markets, newest
     * first, with no two sharing an item id.
     */
    public static final String KEY_YELLOW_PAGE_MARKET_HISTORY = "YELLOW_PAGE_MARKET_HISTORY";

    private TextView provinceNameView;
    private TextView cityNameView;

    private View cityListContainer;
    private View marketListContainer;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The stored object is cast unchecked. When nothing is stored, the history starts as an
        // empty list.
        Object object = SharedPreferencesUtils.getObject(getContext(), KEY_YELLOW_PAGE_MARKET_HISTORY);
        marketHistory = object != null ? ((List<YPGroup.YPItem>) object) : new ArrayList<YPGroup.YPItem>();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        SharedPreferencesUtils.setObject(getContext(), KEY_YELLOW_PAGE_MARKET_HISTORY, marketHistory);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_yp_select_market, container, false);
        drawerLayout = ((CascadeDrawerLayout) rootView.findViewById(R.id.drawerLayout));
        provinceLayout = ((SelectMarketLayout) rootView.findViewById(R.id.select_province_layout));
        cityList = ((ListView) rootView.findViewById(R.id.city_list));
        marketList = ((ListView) rootView.findViewById(R.id.market_list));

        drawerLayout.setDrawerShadow(R.drawable.shadow_yp_cascade_drawer_layout, 5);

        provinceNameView = ((TextView) rootView.findViewById(R.id.province_name));
        cityNameView = ((TextView) rootView.findViewById(R.id.city_name));
        cityListContainer = rootView.findViewById(R.id.city_list_container);
        marketListContainer = rootView.findViewById(R.id.market_list_container);

        TopBarView topBarView = ((TopBarView) rootView.findViewById(R.id.top_bar));
        topBarView.setOnTopBarButtonClickListener(new TopBarView.TopBarButtonClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Rows are shown through android.R.id.text1, so each row's text is its toString().
        areaAdapter = new ArrayAdapter<>(view.getContext(), R.layout.item_yp_province_name, android.R.id.text1, areaRows);
        cityList.setAdapter(areaAdapter);
        marketList.setAdapter(marketAdapter);

        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // City rows filled by loadCities lead to a market lookup by city code.
                Area.Row row = areaAdapter.getItem(position);
                loadMarketsByCityCode(row);
            }
        });

        marketList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Markets.Item market = marketAdapter.getItem(position);
                // Type 3 marks a market. remarks1 holds the city code and remarks2 the city name
                // from the header, and the type-3 branch below reads both back when a history
                // entry is picked.
                YPGroup.YPItem item = YPGroup.YPItem.create(3, market.getId(), market.getName());
                item.setRemarks1(market.getCityCode());

                String cityName = cityNameView.getText().toString();
                item.setRemarks2(cityName);

                addToMarketHistory(item);
                getRoute().showShopList(market.getCityCode(), cityName, market.getId());
            }
        });

        // The loading indicator stays on until provinceLayout reports onFinishLoading.
        getRoute().toggleLoading(true);
        provinceLayout.setSelectMarketCallback(new SelectMarketLayout.SelectMarketCallback() {
            @Override
            public void onSelectItem(YPGroup.YPItem item) {
                switch (item.itemType()) {
                    // 选择省份
                    case 1:
                        loadCities(item);
                        break;

                    // 选择城市
                    case 2:
                        loadMarketsByCityName(item);
                        break;

                    // 直接选择市场
                    case 3:
                        addToMarketHistory(item);
                        // Items without a city code are still added to the history but do not open
                        // the shop list.
                        if (!TextUtils.isEmpty(item.getRemarks1())) {
                            getRoute().showShopList(item.getRemarks1(), item.getRemarks2(), item.itemId());
                        }
                        break;
                }
            }

            @Override
            public void onFinishLoading() {
                getRoute().toggleLoading(false);
            }
        });

        // Both drawers start closed, so only the province layout is shown until a province or city
        // is picked.
        drawerLayout.requestFocus();
        drawerLayout.closeDragger(cityListContainer, false);
        drawerLayout.closeDragger(marketListContainer, false);

        FengCheAppUtil.addBury("CHENIU_HUANGYE_QUYU_XUANZE");
    }

    /**
     * Clears the old cities and opens the city drawer at once. When the response arrives, it
     * appends the rows returned for the province's item id; a null row list leaves the drawer
     * empty.
     */
    private void loadCities(YPGroup.YPItem selectItem) {
        provinceNameView.setText(selectItem.itemName());
        areaRows.clear();
        areaAdapter.notifyDataSetChanged();
        drawerLayout.openDragger(cityListContainer, true);

        getRoute().toggleLoading(true);
        YellowPageApi.getInstance().getCitiesOfProvince(selectItem.itemId()).enqueue(new YPBaseModelCallback<Area>() {
            @Override
            public void onComplete() {
                getRoute().toggleLoading(false);
            }

            @Override
            public void onSuccess(Call<BaseModel<Area>> call, Response<BaseModel<Area>> response) {
                List<Area.Row> rows = response.body().getData().getAllRows();
                if (rows != null) {
                    areaRows.addAll(rows);
                    areaAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Clears the market list and opens the market drawer before fetching by the row's city code.
     * The city name set here is what a clicked market stores as remarks2.
     */
    private void loadMarketsByCityCode(Area.Row row) {
        cityNameView.setText(row.getName());
        drawerLayout.openDragger(marketListContainer, true);
        marketAdapter.clear();

        getRoute().toggleLoading(true);
        marketCall = YellowPageApi.getInstance().getMarketsByCityCode(row.getCode());
        marketCall.enqueue(new YPBaseModelCallback<Markets>() {
            @Override
            public void onComplete() {
                getRoute().toggleLoading(false);
            }

            @Override
            public void onSuccess(Call<BaseModel<Markets>> call, Response<BaseModel<Markets>> response) {
                // Example: tapping city A and then city B replaces marketCall with B's call, so
                // A's late response fails this check and is dropped.
                if (call != marketCall) {
                    return;
                }
                List<Markets.Item> items = response.body().getData().getItems();
                marketAdapter.addAll(items);
            }
        });
    }

    /**
     * Same flow as loadMarketsByCityCode, but it fetches by the selected item's name, for cities
     * picked in the province layout.
     */
    private void loadMarketsByCityName(YPGroup.YPItem selectItem) {
        String cityName = selectItem.itemName();
        cityNameView.setText(cityName);
        drawerLayout.openDragger(marketListContainer, true);
        marketAdapter.clear();

        getRoute().toggleLoading(true);
        marketCall = YellowPageApi.getInstance().getMarketsByCityName(cityName);
        marketCall.enqueue(new YPBaseModelCallback<Markets>() {
            @Override
            public void onComplete() {
                getRoute().toggleLoading(false);
            }

            @Override
            public void onSuccess(Call<BaseModel<Markets>> call, Response<BaseModel<Markets>> response) {
                if (call != marketCall) {
                    return;
                }
                List<Markets.Item> items = response.body().getData().getItems();
                marketAdapter.addAll(items);
            }
        });
    }

    /**
     * Moves the item to the front, dropping an older entry with the same item id, and keeps at
     * most three. Example: [A, B, C] plus B gives [B, A, C], and [A, B, C] plus D gives [D, A, B]
     * after trimming.
     */
    private void addToMarketHistory(YPGroup.YPItem item) {
        if (item == null) {
            return;
        }

        int size = marketHistory.size();
        int foundIndex = -1;
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(item.itemId(), marketHistory.get(i).itemId())) {
                foundIndex = i;
                break;
            }
        }

        if (foundIndex != -1) {
            marketHistory.remove(foundIndex);
        }

        marketHistory.add(0, item);
        if (marketHistory.size() > 3) {
            // The first three entries are copied into a new list before clear() on the view
            // removes them from the old list, so the new history keeps them.
            List<YPGroup.YPItem> histories = marketHistory.subList(0, 3);
            marketHistory = new ArrayList<>(histories);
            histories.clear();
        }
    }
}
