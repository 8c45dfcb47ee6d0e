/*
 * Builds and renders a read-only preview of electrical damage records as header rows followed by
 * option rows. setItem flattens the category list, gives each row a group id and turns each
 * option's comma-separated image string into a list, then passes the rows to onRefreshSuccess.
 * Option rows show an image icon, clickable as a child view, only when that list is non-empty.
 */
package com.lanvitor.fengche.lib.detecting.adapter;

import android.text.TextUtils;
import android.view.View;

import com.lanvitor.android.sdk.detecting.R;
import com.lanvitor.android.sdk.fcadapter.FCMultiItemAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.lib.detecting.model.ElectricityPreviewModel;
import com.lanvitor.fengche.lib.detecting.model.ElectricityTypeModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ElectricityPreviewAdapter extends FCMultiItemAdapter<ElectricityTypeModel> {
    public ElectricityPreviewAdapter(List<ElectricityTypeModel> data) {
        super(data);
        addItemType(0, R.layout.detecting_view_list_title);
        addItemType(1, R.layout.detecting_view_jury_describle);
    }

    @Override
    protected void bindData(FCViewHolder holder, ElectricityTypeModel item) {
        if (holder.getItemViewType() == 0) {
            holder.setText(R.id.detecting_list_title_tv, item.getName());
        } else if (holder.getItemViewType() == 1) {
            holder.setText(R.id.lib_detecting_jury_parts, item.getName());
            holder.setText(R.id.lib_detecting_jury_name, item.getDescribe());
            if (item.getImageUrls() == null || item.getImageUrls().size() == 0) {
                // INVISIBLE rather than GONE keeps the icon's space, so row text lines up whether
                // or not images exist.
                holder.getView(R.id.lib_detecting_jury_iv).setVisibility(View.INVISIBLE);
            } else {
                holder.setVisible(R.id.lib_detecting_jury_iv, true);
                holder.addOnClickListener(R.id.lib_detecting_jury_iv);
            }
        }
    }

    public void setItem(List<ElectricityPreviewModel.DamageRecordListBean> list) {
        List<ElectricityTypeModel> data = new ArrayList<>();
        // i tracks where the current header sits in the flat list, so each row's group id is its
        // header's index. Example: a group with two options has its header at 0 and the next
        // header at 0 + 1 + 2 = 3; an empty group there adds one row, moving the following header
        // to 4.
        int i = 0;
        for (ElectricityPreviewModel.DamageRecordListBean itemHead : list) {
            ElectricityTypeModel model = new ElectricityTypeModel();
            model.setItemType(0);
            model.setGroupId(i);
            model.setName(itemHead.getName());
            data.add(model);
            List<ElectricityPreviewModel.DamageRecordListBean.DamageOptionBean> option = itemHead.getDamageOption();
            if (option == null || option.size() == 0) {
                i++;
                continue;
            }
            for (ElectricityPreviewModel.DamageRecordListBean.DamageOptionBean itemChilds : option) {
                ElectricityTypeModel itemChild = new ElectricityTypeModel();
                itemChild.setItemType(1);
                itemChild.setGroupId(i);
                itemChild.setName(itemChilds.getName());
                ElectricityPreviewModel.DamageRecordListBean.DamageOptionBean.OptionBean option1 = itemChilds.getOption();
                if (option1 != null) {
                    itemChild.setDescribe(option1.getText());
                    // The string is split only when non-empty, so imageUrls stays unset for rows
                    // without images, while imageUrl keeps the raw string either way.
                    if (!TextUtils.isEmpty(option1.getImgs()))
                        itemChild.setImageUrls(Arrays.asList(option1.getImgs().split(",")));
                    itemChild.setImageUrl(option1.getImgs());
                }
                data.add(itemChild);
            }
            i = i + 1 + option.size();
        }
        onRefreshSuccess(data);
    }
}
