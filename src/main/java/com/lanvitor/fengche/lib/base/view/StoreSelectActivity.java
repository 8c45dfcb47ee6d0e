package com.lanvitor.fengche.lib.base.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.api.carlib.CarLibApi;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.event.CityEvent;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.R;
import com.lanvitor.fengche.lib.base.adapter.CityAdapter;
import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.lib.base.model.City;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.car.model.assess.CarLibCityAndShops;
import com.lanvitor.fengche.lib.car.model.assess.Shop;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * 选择门店: the cities of the account's shops, then the shops of the tapped city; the shop goes
 * back to the caller as store_id and store_name (with city_code and city_name).
 */
public class StoreSelectActivity extends FCBaseActivity {

    public static final int ENTER_COMMON = 0, ENTER_SPECIAL = 1;

    private EmptyLayout emptyLayout;
    private RecyclerView shopList;
    private CityAdapter cityAdapter;
    private final ShopAdapter shopAdapter = new ShopAdapter();
    private final List<CarLibCityAndShops> cityAndShops = new ArrayList<>();
    private CarLibCityAndShops selectedCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        mTitle.setText("选择门店");
        setContentView(R.layout.baselib_activity_store_select);
        emptyLayout = (EmptyLayout) findViewById(R.id.baselib_store_empty);
        RecyclerView cityList = (RecyclerView) findViewById(R.id.baselib_store_city_list);
        shopList = (RecyclerView) findViewById(R.id.baselib_store_list);
        cityAdapter = new CityAdapter(this);
        cityAdapter.setEnterType(getIntent().getIntExtra(BaseLibConstant.CITY_SHOP_ENTERTYPE, ENTER_COMMON));
        cityList.setLayoutManager(new LinearLayoutManager(this));
        cityList.setAdapter(cityAdapter);
        shopList.setLayoutManager(new LinearLayoutManager(this));
        shopList.setAdapter(shopAdapter);
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCityAndShops();
            }
        });
        loadCityAndShops();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void loadCityAndShops() {
        emptyLayout.showLoading();
        RetrofitFactory.getDefault().create(CarLibApi.class).loadCityAndShops().enqueue(new StandCallback<List<CarLibCityAndShops>>() {
            @Override
            protected void onSuccess(List<CarLibCityAndShops> data) {
                cityAndShops.clear();
                if (data != null) {
                    cityAndShops.addAll(data);
                }
                List<City> cities = new ArrayList<>();
                for (CarLibCityAndShops item : cityAndShops) {
                    City city = new City();
                    city.setCode(item.getCityCode());
                    city.setName(item.getCity());
                    cities.add(city);
                }
                cityAdapter.setItems(cities);
                emptyLayout.hide();
            }

            @Override
            protected void onFailed(ResponseError error) {
                emptyLayout.showError();
            }
        });
    }

    /** A city was tapped (CityAdapter): its shops are shown. */
    public void onEvent(CityEvent event) {
        for (CarLibCityAndShops item : cityAndShops) {
            if (android.text.TextUtils.equals(item.getCityCode(), event.getCode())) {
                selectedCity = item;
                shopAdapter.setItems(item.getShops());
                shopList.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    private void onShopClick(Shop shop) {
        Intent data = new Intent();
        data.putExtra("store_id", shop.getStore());
        data.putExtra("store_name", shop.getStoreName());
        data.putExtra("city_code", selectedCity.getCityCode());
        data.putExtra("city_name", selectedCity.getCity());
        setResult(RESULT_OK, data);
        finish();
    }

    private class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.Holder> {
        private final List<Shop> shops = new ArrayList<>();

        void setItems(List<Shop> newShops) {
            shops.clear();
            if (newShops != null) {
                shops.addAll(newShops);
            }
            notifyDataSetChanged();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.baselib_item_common, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            final Shop shop = shops.get(position);
            holder.title.setText(shop.getStoreName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onShopClick(shop);
                }
            });
        }

        @Override
        public int getItemCount() {
            return shops.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView title;

            Holder(View itemView) {
                super(itemView);
                title = (TextView) itemView.findViewById(R.id.baselib_content);
            }
        }
    }
}
