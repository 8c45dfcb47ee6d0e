/*
 * Shows the recommended-car block, made of a two-tab strip over a one-column car list, or an
 * empty-tips text when there are no cars. Tab selections go to the listener passed in.
 * setCurrentRecommandType stores a type value that later picks which event a car click logs before
 * that car's detail activity starts. Each holder owns its own adapter, and a bind only swaps that
 * adapter's list.
 */
package com.lanvitor.cardetail.provider;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanvitor.cardetail.CarDetailInfoActivity;
import com.lanvitor.cardetail.R;
import com.lanvitor.cardetail.adapter.RecommandCarListAdapter;
import com.lanvitor.cardetail.entity.RecommandCarEntity;
import com.lanvitor.cardetail.model.TabData;
import com.lanvitor.cardetail.utils.UserLoger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 推荐车列表（同车系车源、同价位车源）
 */
public class RecommandCarListProvider extends ItemViewBinder<RecommandCarEntity, RecommandCarListProvider.RecommandCarViewHolder> {
    private OnTabSelectListener tabSelectListener;
    /**
     * Read when a car is clicked: an empty value or "0" logs the first event, and any other value
     * logs the second. It starts empty, so clicks before any set log the first event.
     */
    private String currentRecommandType = "";//上次选择的推荐车推荐tab  0:同车系车源；1:同价位车源

    public RecommandCarListProvider(OnTabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }

    public void setCurrentRecommandType(String currentRecommandType) {
        this.currentRecommandType = currentRecommandType;
    }

    @NonNull
    @Override
    protected RecommandCarViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup group) {
        View convertView = inflater.inflate(R.layout.cardetaillib_recommandcar_list, group, false);
        return new RecommandCarViewHolder(convertView);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecommandCarViewHolder holder, @NonNull RecommandCarEntity item) {
        // The items are given to the adapter first, so the check below reads the adapter's list: a
        // null or empty list shows the tips and hides the list. The tab listener is set again on
        // every bind because holders are recycled.
        holder.setItems(item.getItems());
        holder.tabLayout.setOnTabSelectListener(tabSelectListener);

        if (holder.adapter.getSourceCarModels() != null && holder.adapter.getSourceCarModels().size() > 0) {
            holder.emptyTipsView.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);
        } else {
            holder.emptyTipsView.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.GONE);
        }
    }


    final class RecommandCarViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView recyclerView;
        private final RecommandCarListAdapter adapter;
        private final CommonTabLayout tabLayout;
        private final TextView emptyTipsView;

        RecommandCarViewHolder(View view) {
            super(view);
            emptyTipsView = (TextView) view.findViewById(R.id.tv_empty_tips);
            recyclerView = (RecyclerView) view.findViewById(R.id.similar_recycler);
            // A span count of 1 makes the grid a single column. Auto-measure lets this nested list
            // size itself to its items inside the outer list.
            GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), 1);
            layoutManager.setAutoMeasureEnabled(true);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new RecommandCarListAdapter(view.getContext(), new RecommandCarListAdapter.ItemClick() {
                @Override
                public void onItemClick(String carId) {
                    // The event is logged before startActivity, so each click records exactly one
                    // event. Example: type "1" logs the TONGJIAWEIXIANGQING event, while "" or "0"
                    // logs TUIJIANDIANJI.
                    Intent intent = CarDetailInfoActivity.newInstence(view.getContext(), carId);
                    //上传数据
                    Map<String, String> logAttrs = new HashMap<String, String>();
                    if (TextUtils.isEmpty(currentRecommandType) || TextUtils.equals(currentRecommandType, String.valueOf(0))) {
                        logAttrs.put("carId", carId);
                        logAttrs.put("typeId", "CHENIU_CHEYUAN_CARDETAIL_TUIJIANDIANJI");
                        UserLoger.Logger(view.getContext(), logAttrs, "CHENIU_CHEYUAN_CARDETAIL_TUIJIANDIANJI");

                    } else {

                        logAttrs.put("carId", carId);
                        logAttrs.put("typeId", "CHENIU_CHEYUAN_CARDETAIL_TONGJIAWEIXIANGQING");
                        UserLoger.Logger(view.getContext(), logAttrs, "CHENIU_CHEYUAN_CARDETAIL_TONGJIAWEIXIANGQING");
                    }

                    view.getContext().startActivity(intent);
                }
            });
            recyclerView.setAdapter(adapter);

            tabLayout = (CommonTabLayout) view.findViewById(R.id.tabLayout);
            ArrayList<CustomTabEntity> tabEntities = new ArrayList<CustomTabEntity>();
            // tabTitles is declared below but is already set here, because instance field
            // initializers run right after super(view). One tab is created per title, in array
            // order, so index 0 is the first title.
            for (String title : tabTitles) {
                tabEntities.add(new TabData(title));
            }
            tabLayout.setTabData(tabEntities);
        }

        private final String[] tabTitles = new String[]{"同车系车源", "同价位车源"};

        private void setItems(List<RecommandCarEntity.ItemsBean> items) {
            adapter.notifyList(items);
        }
    }
}
