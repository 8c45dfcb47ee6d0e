package com.lanvitor.fengche.lib.base.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.event.findcar.SelectEvent;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.R;
import com.lanvitor.fengche.lib.base.adapter.BrandAdapter;
import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.lib.base.event.BrandEvent;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.findcar.Brand;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 选择品牌车系车型: brand, then series, then model; the choice goes back to the caller as the
 * SelectEvent "car_type". Enter type 1 (录车、定价) and 2 (上架平台) need a model; the filter pages
 * (0, 3) may stop at "不限" on any level.
 */
public class CarBrandSelectActivity extends FCBaseActivity {

    private int enterType;
    private CarBrandApi api;
    private EmptyLayout emptyLayout;
    private RecyclerView brandList;
    private RecyclerView levelList;
    private BrandAdapter brandAdapter;
    private LevelAdapter levelAdapter;
    private final SelectEvent selectEvent = new SelectEvent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        mTitle.setText("选择品牌");
        setContentView(R.layout.baselib_activity_car_brand_select);
        enterType = getIntent().getIntExtra(BaseLibConstant.CAR_BRAND_ENTERTYPE, 0);
        api = RetrofitFactory.getDefault().create(CarBrandApi.class);

        emptyLayout = (EmptyLayout) findViewById(R.id.baselib_brand_empty);
        brandList = (RecyclerView) findViewById(R.id.baselib_brand_list);
        levelList = (RecyclerView) findViewById(R.id.baselib_brand_level_list);
        brandAdapter = new BrandAdapter(this);
        brandAdapter.setEnterCode(enterType);
        brandAdapter.setPreBrand(getIntent().getStringExtra("car_brand"));
        brandList.setLayoutManager(new LinearLayoutManager(this));
        brandList.setAdapter(brandAdapter);
        levelAdapter = new LevelAdapter();
        levelList.setLayoutManager(new LinearLayoutManager(this));
        levelList.setAdapter(levelAdapter);
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadBrands();
            }
        });
        loadBrands();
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

    protected boolean modelRequired() {
        return enterType == 1 || enterType == 2;
    }

    private void loadBrands() {
        emptyLayout.showLoading();
        api.getBrand().enqueue(new Callback<StandRespS<List<Brand>>>() {
            @Override
            public void onResponse(Call<StandRespS<List<Brand>>> call, Response<StandRespS<List<Brand>>> response) {
                if (StandRespS.parseResponse(response) == null && response.body().getData() != null) {
                    List<Brand> brands = new ArrayList<>();
                    if (!modelRequired()) {
                        brands.add(noLimit("不限品牌"));
                    }
                    brands.addAll(response.body().getData());
                    brandAdapter.setItems(brands);
                    emptyLayout.hide();
                } else {
                    emptyLayout.showError();
                }
            }

            @Override
            public void onFailure(Call<StandRespS<List<Brand>>> call, Throwable t) {
                emptyLayout.showError();
            }
        });
    }

    /** A brand with a code was tapped (BrandAdapter): its series follow. */
    public void onEvent(BrandEvent brandEvent) {
        selectEvent.setBrand(brandEvent.getBrand());
        selectEvent.setSeries(null);
        selectEvent.setModel(null);
        api.getSeries(brandEvent.getBrand().getCode()).enqueue(new LevelCallback());
    }

    /** 不限品牌 (BrandAdapter posts it for a brand without a code): no brand is chosen. */
    public void onEvent(SelectEvent event) {
        SelectEvent result = new SelectEvent();
        finishWith(result);
    }

    private void onLevelItemClick(Brand item) {
        boolean noLimit = TextUtils.isEmpty(item.getCode());
        if (selectEvent.getSeries() == null) {
            if (noLimit) {
                finishWith(selectEvent);
                return;
            }
            selectEvent.setSeries(item);
            api.getModel(item.getCode()).enqueue(new LevelCallback());
        } else {
            if (!noLimit) {
                selectEvent.setModel(item);
            }
            finishWith(selectEvent);
        }
    }

    private void finishWith(SelectEvent result) {
        Intent data = new Intent();
        data.putExtra("car_type", result);
        setResult(RESULT_OK, data);
        finish();
    }

    private static Brand noLimit(String name) {
        Brand brand = new Brand();
        brand.setCode("");
        brand.setName(name);
        return brand;
    }

    /** Fills the series or model list with the answer. */
    private class LevelCallback implements Callback<StandRespI<List<Brand>>> {
        @Override
        public void onResponse(Call<StandRespI<List<Brand>>> call, Response<StandRespI<List<Brand>>> response) {
            if (StandRespI.parseResponse(response) == null && response.body().getData() != null) {
                List<Brand> items = new ArrayList<>();
                if (!modelRequired()) {
                    items.add(noLimit(selectEvent.getSeries() == null ? "不限车系" : "不限车型"));
                }
                items.addAll(response.body().getData());
                levelAdapter.setItems(items);
                levelList.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.showError();
            }
        }

        @Override
        public void onFailure(Call<StandRespI<List<Brand>>> call, Throwable t) {
            emptyLayout.showError();
        }
    }

    private class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.Holder> {
        private final List<Brand> items = new ArrayList<>();

        void setItems(List<Brand> newItems) {
            items.clear();
            items.addAll(newItems);
            notifyDataSetChanged();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.baselib_item_common, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            final Brand item = items.get(position);
            holder.title.setText(item.getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLevelItemClick(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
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
