/*
 * Shows a car model's configuration as one flat list of grouped rows. onCreate reads the
 * ChoiceParamsBean extra, shows a loading state, adds a header holding the model name and asks
 * CarConfigPresenter for configs by model code. The presenter answers through onSuccess or
 * onFailed. On success, each CarConfig group becomes a title row followed by one row per item, and
 * all rows go to ConfigAdapter in a single refresh.
 */
package com.lanvitor.fengche.lib.price.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.price.adapter.ConfigAdapter;
import com.lanvitor.fengche.lib.price.interfaces.IConfig;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.lib.price.model.detail.CarConfig;
import com.lanvitor.fengche.lib.price.model.detail.LineItem;
import com.lanvitor.fengche.lib.price.presenter.CarConfigPresenter;
import com.lanvitor.fengche.price.R;

import java.util.ArrayList;
import java.util.List;

public class CarConfigActivity extends FCBaseActivity implements IConfig {

    private CarConfigPresenter presenter;
    private ConfigAdapter adapter;
    private RecyclerView recyclerView;
    private EmptyLayout emptyLayout;
    private ChoiceParamsBean choiceParams;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_price_activity_car_config);


        // initViews must run before setupList, because it sets choiceParams and presenter, which
        // setupList reads to fill the header and start the request.
        enableNormalTitle();
        initViews();
        setupList();

    }

    private void initViews() {
        choiceParams =
                (ChoiceParamsBean) getIntent()
                        .getParcelableExtra("key_choice_params_bean");
        presenter = new CarConfigPresenter(this);

        emptyLayout = (EmptyLayout) findViewById(R.id.lib_price_car_config_empty);
        recyclerView = (RecyclerView) findViewById(R.id.lib_price_rv_car_config);

        // The loading state stays until the presenter calls onSuccess or onFailed.
        emptyLayout.showLoading();
    }

    private void setupList() {
        LinearLayoutManager lm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(lm);

        // The adapter starts with no rows; buildLineItems supplies them once configs arrive.
        adapter = new ConfigAdapter(new ArrayList<LineItem>());
        View view = getLayoutInflater().inflate(R.layout.lib_price_view_config_header, null);
        TextView textView = (TextView) view.findViewById(R.id.lib_price_tv_car_config_header);
        textView.setText(choiceParams.mModelName);
        adapter.addHeaderView(view);
        recyclerView.setAdapter(adapter);

        presenter.getConfigs(choiceParams.mModelCode);

    }

    @Override public void onSuccess(List<CarConfig> configs) {
        // A null list and an empty list are treated alike: the empty view shows and the list is
        // hidden.
        if (configs == null || configs.isEmpty()) {
            emptyLayout.showEmpty();
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyLayout.hide();
            recyclerView.setVisibility(View.VISIBLE);
            buildLineItems(configs);
        }

    }

    @Override public void onFailed() {
        emptyLayout.showError();
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Flattens the groups into rows. Type 0 is a title and type 1 is a content row. Each group's
     * id is the index of its title row in this list.
     */
    private void buildLineItems(List<CarConfig> configs) {
        List<LineItem> items = new ArrayList<>();
        int groupId = 0;

        for (int i = 0; i < configs.size(); i++) {
            LineItem groupTitle = new LineItem();
            // 0: group title row
            groupTitle.setItemType(0);
            groupTitle.setGroupId(groupId);
            groupTitle.setTitle(configs.get(i).getTitle());
            items.add(groupTitle);

            List<CarConfig.ItemsBean> children = configs.get(i).getItems();
            for (CarConfig.ItemsBean itemsBean : children) {
                LineItem child = new LineItem();
                // 1: content row
                child.setItemType(1);
                child.setGroupId(groupId);
                child.setTitle(itemsBean.getTitle());
                child.setValue(itemsBean.getValue());
                items.add(child);
            }
            // Skips past this group's title and children. For example, a first group with 3 items
            // puts its title at 0 and its children at 1 to 3. The next groupId is 0 + 3 + 1 = 4,
            // which is exactly where the next title lands.
            groupId = groupId + children.size() + 1;
        }
        adapter.onRefreshSuccess(items);
    }
}
