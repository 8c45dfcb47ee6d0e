/*
 * Turns a nested list of electrical check categories into a flat list of header and content rows
 * and renders it. setItem sorts the categories by nameSortId and each category's options by
 * categorySortId, then emits one header row per category followed by one content row per option,
 * and hands the result to onRefreshSuccess. Header rows show the category name; content rows show
 * the option name and, only when a record id was found for them, its description. The row list is
 * one field cleared on every setItem call, so each call replaces the previous rows.
 */
package com.lanvitor.fengche.lib.detecting.adapter;

import android.text.TextUtils;

import com.lanvitor.android.sdk.detecting.R;
import com.lanvitor.android.sdk.fcadapter.FCMultiItemAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.lib.detecting.model.ElectricityModel;
import com.lanvitor.fengche.lib.detecting.model.ElectricityTypeModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ElectricityAdapter extends FCMultiItemAdapter<ElectricityTypeModel> {
    /**
     * Header rows use type 0, while content rows use the literal 1 in both the constructor and
     * setItem.
     */
    public static final int ITEM_TYPE_HEAD = 0;
    private List<ElectricityTypeModel> itemList = new ArrayList<>();

    public ElectricityAdapter(List<ElectricityTypeModel> data) {
        super(data);
        addItemType(ITEM_TYPE_HEAD, R.layout.detecting_view_list_title);
        addItemType(1, R.layout.detecting_view_electricity_content);
    }

    @Override
    protected void bindData(FCViewHolder holder, ElectricityTypeModel item) {
        // Cases 0 and 1 match the two layouts registered in the constructor; any other type leaves
        // the row unbound.
        switch (holder.getItemViewType()) {
            case 0:
                holder.setText(R.id.detecting_list_title_tv, item.getName());
                break;
            case 1:
                holder.setText(R.id.lib_detecting_elect_name, item.getName());
                // Rows without a record id get an empty remark, so a recycled view cannot keep
                // another row's description.
                holder.setText(R.id.lib_detecting_elect_remark,
                        TextUtils.isEmpty(item.getRecordId()) ? "" : item.getDescribe());
                break;
        }
    }

    //对map集合大分类进行升序排序
    private void sortByNameSortId(List<ElectricityModel.DamageRecordListBean> list) {
        // Sorts the caller's own list in place into ascending nameSortId order.
        Collections.sort(list, new Comparator<ElectricityModel.DamageRecordListBean>() {
            @Override
            public int compare(ElectricityModel.DamageRecordListBean o1, ElectricityModel.DamageRecordListBean o2) {
                return o1.getNameSortId() - o2.getNameSortId();
            }
        });
    }

    //对大分类中damageOption集合进行升序排序
    private void sortByCategorySortId(List<ElectricityModel.DamageRecordListBean.DamageOptionBean> list) {
        Collections.sort(list, new Comparator<ElectricityModel.DamageRecordListBean.DamageOptionBean>() {
            @Override
            public int compare(ElectricityModel.DamageRecordListBean.DamageOptionBean o1, ElectricityModel.DamageRecordListBean.DamageOptionBean o2) {
                return o1.getCategorySortId() - o2.getCategorySortId();
            }
        });
    }

    /**
     * Example: categories A (nameSortId 2) and B (nameSortId 1), each with two options, produce
     * B's header, B's two options, A's header, A's two options, with options in categorySortId
     * order.
     */
    public void setItem(List<ElectricityModel.DamageRecordListBean> list) {
        //对map集合大分类进行升序排序
        sortByNameSortId(list);
        itemList.clear();
        for (ElectricityModel.DamageRecordListBean mapResponseList : list) {
            ElectricityTypeModel itemHead = new ElectricityTypeModel();
            itemHead.setItemType(ITEM_TYPE_HEAD);
            itemHead.setName(mapResponseList.getName());
            itemList.add(itemHead);
            List<ElectricityModel.DamageRecordListBean.DamageOptionBean> options = mapResponseList.getDamageOption();

            //对大分类中damageOption集合进行升序排序
            sortByCategorySortId(options);
            for (ElectricityModel.DamageRecordListBean.DamageOptionBean optionBean : options) {
                ElectricityTypeModel itemContent = new ElectricityTypeModel();
                itemContent.setItemType(1);
                itemContent.setName(optionBean.getName());
                itemContent.setTitleName(mapResponseList.getName());
                // Each content row carries its category's name and code so it can be tied back to
                // its header.
                itemContent.setDamageCode(mapResponseList.getCode());
                List<ElectricityModel.DamageRecordListBean.DamageOptionBean.OptionBean> option = optionBean.getOption();
                // Every option overwrites the damage type, so the last option's category code is
                // kept; description and record id come from the last option with a non-empty
                // record id and stay unset when none has one.
                for (ElectricityModel.DamageRecordListBean.DamageOptionBean.OptionBean real : option) {
                    itemContent.setDamageType(real.getCategoryCode());
                    if (TextUtils.isEmpty(real.getRecordId())) {
                        continue;
                    }
                    itemContent.setDescribe(real.getText());
                    itemContent.setRecordId(real.getRecordId());
                }
                itemList.add(itemContent);
            }
        }
        onRefreshSuccess(itemList);
    }
}
