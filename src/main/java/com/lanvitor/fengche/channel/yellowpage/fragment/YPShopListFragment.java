/*
 * Shows the car shops of one market within a city, with a dropdown for switching markets and a
 * list that supports pull-to-refresh and load-more. newInstance stores the arguments and onAttach
 * reads them. onViewCreated wires the top bar, the dropdown trigger and the list listeners, then
 * calls loadMarkets. When the market list arrives, one market is chosen: the one whose id came in
 * the arguments, or else the first. loadShops(1) then fetches that market's first page, and later
 * pages follow through load-more using nextPage. The markets list, its adapter and
 * selectedMarketId are shared by the dropdown and both network callbacks.
 */
package com.lanvitor.fengche.channel.yellowpage.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.baselib.view.AutoscaleTextView;
import com.lanvitor.baselib.view.TopBarView;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.channel.yellowpage.YellowPageBaseFragment;
import com.lanvitor.fengche.channel.yellowpage.adapter.YPSearchCarShopAdapter;
import com.lanvitor.fengche.channel.yellowpage.api.YPBaseModelCallback;
import com.lanvitor.fengche.channel.yellowpage.api.YellowPageApi;
import com.lanvitor.fengche.channel.yellowpage.model.BaseModel;
import com.lanvitor.fengche.channel.yellowpage.model.Markets;
import com.lanvitor.fengche.channel.yellowpage.model.Shops;
import com.lanvitor.widgets.niuxlistview.NiuXListView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class YPShopListFragment extends YellowPageBaseFragment {
    public static final String EXTRA_CITY_CODE = "CITY_CODE";
    public static final String EXTRA_CITY_NAME = "CITY_NAME";
    public static final String EXTRA_SELECTED_MARKET_ID  = "SELECTED_MARKET_ID";

    /**
     * cityCode must be non-empty for anything to load, because loadMarkets returns early on an
     * empty code. cityName only titles the top bar. selectedMarketId may be null, in which case
     * the first market returned is chosen.
     */
    public static YPShopListFragment newInstance(@NonNull String cityCode, @Nullable String cityName, @Nullable String selectedMarketId) {
        Bundle args = new Bundle();
        args.putString(EXTRA_CITY_CODE, cityCode);
        args.putString(EXTRA_CITY_NAME, cityName);
        args.putString(EXTRA_SELECTED_MARKET_ID, selectedMarketId);

        YPShopListFragment fragment = new YPShopListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private TopBarView topBar;
    private LinearLayout selectMarketView;
    private AutoscaleTextView marketNameView;
    private NiuXListView shopListView;

    private PopupWindow marketPopup;

    private final YPSearchCarShopAdapter shopAdapter = new YPSearchCarShopAdapter();

    /**
     * The dropdown's ArrayAdapter wraps this same list. It is therefore cleared and refilled in
     * place rather than replaced, and notifyDataSetChanged then redraws the dropdown.
     */
    private final List<Markets.Item> markets = new ArrayList<>();
    private ArrayAdapter<Markets.Item> marketAdapter;

    /**
     * Position in markets of the market chosen when the list loads. It stays 0 when no id from the
     * arguments matches, so the first market is picked.
     */
    private int selectedMarketIndex = 0;

    private String cityCode;
    private String cityName;
    /**
     * Id of the market whose shops are listed. loadShops reads it when called, and its callback
     * compares against it to drop answers for a market no longer selected.
     */
    private String selectedMarketId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Bundle args = getArguments();
        if (args != null) {
            cityCode = args.getString(EXTRA_CITY_CODE);
            cityName = args.getString(EXTRA_CITY_NAME);
            selectedMarketId = args.getString(EXTRA_SELECTED_MARKET_ID);
        }

        // Built once the fragment is attached, so it already wraps the markets list before the
        // popup or the market callback use it.
        marketAdapter = new ArrayAdapter<Markets.Item>(getContext(), R.layout.yellowpage_item_yp_select_market, android.R.id.text1, markets);
        shopAdapter.setEventTypeId("CHENIU_HUANGYE_QUYU_LIST_DETAIL");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.yellowpage_fragment_yp_shop_list, container, false);

        topBar = (TopBarView) view.findViewById(R.id.top_bar);
        selectMarketView = (LinearLayout) view.findViewById(R.id.select_market);
        marketNameView = (AutoscaleTextView) view.findViewById(R.id.market_name);

        shopListView = (NiuXListView) view.findViewById(R.id.shop_list_view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        topBar.setOnTopBarButtonClickListener(new TopBarView.TopBarButtonClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        topBar.setTitleText(cityName);

        selectMarketView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMarketDropdown();
            }
        }));

        shopListView.setAdapter(shopAdapter);
        shopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        // Refresh always restarts from page 1. Load-more asks for nextPage, which is 0 once the
        // last page is loaded, so loadShops then returns without a request.
        shopListView.setNiuXListViewListener(new NiuXListView.INiuXListViewListener() {
            @Override
            public void onRefresh() {
                loadShops(1);
            }

            @Override
            public void onLoadMore() {
                loadShops(nextPage);
            }
        });

        view.requestFocus();

        // Shops are only loaded after markets arrive, since a market id is needed first.
        loadMarkets();
        FengCheAppUtil.addBury("CHENIU_HUANGYE_QUYU_LIST");
    }

    // 记录下个page的页码
    private int nextPage;

    /**
     * 展开地区下拉框
     */
    private void showMarketDropdown() {
        // The popup and its list are built once, on first open, and reused. Later calls only show
        // it again, so the initially checked row is applied only at creation.
        if (marketPopup == null) {
            marketPopup = new PopupWindow(getContext());
            marketPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            marketPopup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            marketPopup.setBackgroundDrawable(getContext().getResources().getDrawable(R.color.bg_transparent));
            marketPopup.setFocusable(true);
            marketPopup.setTouchable(true);
            marketPopup.setOutsideTouchable(true);
            marketPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.bg_transparent)));
            marketPopup.setAnimationStyle(R.style.DropDownAnimationForPopupWindow_Library);

            // The popup is sized MATCH_PARENT on both axes with a transparent background, so a tap
            // on its root view outside the list dismisses it.
            View popupMarketSelectView = LayoutInflater.from(getContext()).inflate(R.layout.dropdown_yp_select_market, null);
            popupMarketSelectView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    marketPopup.dismiss();
                }
            }));
            marketPopup.setContentView(popupMarketSelectView);
            marketPopup.update();
            // Clears the selected state that is set on the market selector whenever the popup is
            // shown.
            marketPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    selectMarketView.setSelected(false);
                }
            });

            final ListView listView = (ListView) popupMarketSelectView.findViewById(R.id.listview);
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            listView.setAdapter(marketAdapter);

            listView.setItemChecked(selectedMarketIndex, true);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reads the row that CHOICE_MODE_SINGLE has just checked, makes that market
                    // current, updates the label and reloads from page 1.
                    int checkedItem = listView.getCheckedItemPosition();
                    Markets.Item item = marketAdapter.getItem(checkedItem);
                    selectedMarketId = item.getId();
                    marketNameView.setText(item.getName());

                    marketPopup.dismiss();

                    // Page 1 replaces the adapter's contents and scrolls to the top, so the
                    // previous market's shops are discarded.
                    loadShops(1); // 切换地区查询重置到第一页
                    listView.setItemChecked(position, true);
                    FengCheAppUtil.addBury("CHENIU_HUANGYE_QUYU_LIST_QIEHUAN");
                }
            });
        }

        // Anchors the popup below the market selector, which stays marked selected until the
        // dismiss listener clears it.
        marketPopup.showAsDropDown(selectMarketView);
        selectMarketView.setSelected(true);
    }

    /**
     * 加载地区列表
     */
    private void loadMarkets() {
        // Without a city code no request is made and no loading indicator is shown.
        if (TextUtils.isEmpty(cityCode)) {
            return;
        }

        // The indicator shown here is hidden again in the callback's onComplete.
        getRoute().toggleLoading(true);

        YellowPageApi.getInstance()
                .getMarketsByCityCode(cityCode)
                .enqueue(new YPBaseModelCallback<Markets>() {
                    @Override
                    public void onComplete() {
                        getRoute().toggleLoading(false);
                    }

                    @Override
                    public void onSuccess(Call<BaseModel<Markets>> call, Response<BaseModel<Markets>> response) {
                        List<Markets.Item> markets = response.body().getData().getItems();
                        if (markets != null) {
                            // Items replace any earlier ones, so a repeated call does not
                            // duplicate markets.
                            YPShopListFragment.this.markets.clear();
                            YPShopListFragment.this.markets.addAll(markets);
                            marketAdapter.notifyDataSetChanged();

                            // 默认选中语意中地区
                            if (!TextUtils.isEmpty(selectedMarketId)) {
                               // Example: for items with ids a, b, c and selectedMarketId b, the
                               // index becomes 1. With no match the index keeps its earlier value,
                               // which is 0 on first load.
                               for (int i = 0, size = markets.size(); i < size; i++) {
                                   Markets.Item item = markets.get(i);

                                   if (TextUtils.equals(selectedMarketId, item.getId())) {
                                       selectedMarketIndex = i;
                                       break;
                                   }
                               }
                            }

                            // Takes the chosen item's id and name. This also fills
                            // selectedMarketId when none came in the arguments, and then starts
                            // the first shop page.
                            if (!markets.isEmpty() && selectedMarketIndex >= 0) {
                                Markets.Item item = markets.get(selectedMarketIndex);
                                selectedMarketId = item.getId();
                                marketNameView.setText(item.getName());

                                loadShops(1);
                            }
                        }
                    }
                });
    }

    /**
     * 加载指定地区的车行
     */
    private void loadShops(final int page) {
        // Load-more is switched off at the start of every call. It is switched back on only after
        // a page that has a successor, so it stays off after the last page, an early return or a
        // response without a list.
        shopListView.setPullLoadEnable(false);

        // Page 0 is the value nextPage holds once no further page exists.
        if (page < 1) {
            return;
        }

        // Ends any pull-to-refresh gesture that cannot proceed without a market.
        if (TextUtils.isEmpty(selectedMarketId)) {
            shopListView.stopRefresh();
            return;
        }

        getRoute().toggleLoading(true);

        // Captures the id requested. Example: if the user switches from market A to B while A's
        // page is in flight, A's answer fails the check in onSuccess and is ignored, while
        // onComplete still clears the loading state.
        final String marketId = selectedMarketId;
        YellowPageApi.getInstance()
                .getShopsOfMarket(marketId, page)
                .enqueue(new YPBaseModelCallback<Shops>() {
                    @Override
                    public void onComplete() {
                        getRoute().toggleLoading(false);
                        shopListView.stopLoadMore();
                        shopListView.stopRefresh();
                    }

                    @Override
                    public void onSuccess(Call<BaseModel<Shops>> call, Response<BaseModel<Shops>> response) {
                        if (!TextUtils.equals(marketId, selectedMarketId)) {
                            return;
                        }
                        Shops shops = response.body().getData();
                        List<Shops.Shop> list = shops.getList();
                        if (list == null) {
                            return;
                        }
                        // The first page replaces the list and scrolls to the top; later pages are
                        // appended.
                        if (page == 1) {
                            shopAdapter.replaceAll(list);
                            shopListView.setSelection(0);
                        } else {
                            shopAdapter.addAll(list);
                        }
                        // Example with total_page 3: after page 2, nextPage is 3 and load-more is
                        // re-enabled. After page 3 it would be 4, which exceeds 3, so it becomes 0
                        // and load-more stays off.
                        nextPage = page + 1;
                        if (nextPage > shops.getTotal_page()) {
                            nextPage = 0;
                        } else {
                            shopListView.setPullLoadEnable(true);
                        }
                    }
                });
    }
}
