package com.lanvitor.fengche.sdk.settinglibrary.dealer.shopInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvitor.fengche.sdk.fcwidgetlibrary.BasicToast;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.BaseActivity;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.ServiceAccessor;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.MarketList;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.shopInfo.adapter.SelectMarketAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

/**
 * Picks the car market of the shop's address. The picked market goes back in the "bundle" extra
 * under "data_shop_market".
 */
public class ShopAddressMarketActivity extends BaseActivity {

    public static final String DATA_SHOP_MARKET = "data_shop_market";

    private final List<MarketList.Market> markets = new ArrayList<>();
    private SelectMarketAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_shop_info_activity_shop_market);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.setting_please_choose_shop_market);
        ListView list = (ListView) findViewById(R.id.list_container);
        adapter = new SelectMarketAdapter(markets);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(DATA_SHOP_MARKET, adapter.getItem(position));
                Intent data = new Intent();
                data.putExtra("bundle", bundle);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadMarkets();
    }

    private void loadMarkets() {
        ServiceAccessor.getMyShopService().getMarkets(null).enqueue(new Callback<StdResponse<MarketList>>() {
            @Override
            public void onResponse(Call<StdResponse<MarketList>> call, Response<StdResponse<MarketList>> response) {
                StdResponse<MarketList> body = response.body();
                if (body == null || body.getData() == null || body.getData().getMarkets() == null) {
                    BasicToast.toast(getString(R.string.setting_network_err));
                    return;
                }
                markets.clear();
                markets.addAll(body.getData().getMarkets());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<StdResponse<MarketList>> call, Throwable t) {
                BasicToast.toast(getString(R.string.setting_network_err));
            }
        });
    }
}
