/*
 * Shows cars in one row layout that holds both a large and a small card container, and shows one
 * of them according to largeCardMode. Tapping a row opens a web page whose URL comes from a
 * template built by setDetailUrl with the car id inserted. Helper methods return the first N items
 * and a comma-joined id string.
 */
package com.lanvitor.sass.themecart.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;
import com.lanvitor.sass.themecart.R;
import com.lanvitor.sass.themecart.home.widget.SmallCarCard;
import com.lanvitor.sass.themecart.home.widget.ThemeCartCarCard;
import com.lanvitor.sass.themecart.model.CarData;
import com.lanvitor.sass.themecart.model.ShopSaler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SpecialCarHomeAdapter extends FCAdapter<CarData> {

    /**
     * Rows start in large-card mode until setIsLargePicMode changes it.
     */
    private boolean largeCardMode = true;
    /**
     * The template holds one %s for the car id. It stays empty until setDetailUrl gets a non-null
     * saler, so buildDetailUrl returns an empty string until then.
     */
    private String detailUrlFormat = "";

    public SpecialCarHomeAdapter(List<CarData> list) {
        super(R.layout.lib_theme_cart_item_special_car_home, list);
    }

    @Override
    protected void bindData(FCViewHolder holder, final CarData data) {
        // Both containers are set on every bind because holders are recycled between modes.
        if (largeCardMode) {
            holder.getView(R.id.layout_large_card_container).setVisibility(View.VISIBLE);
            holder.getView(R.id.layout_small_card_container).setVisibility(View.GONE);
            ((ThemeCartCarCard) holder.getView(R.id.cc_car_card)).putData(data);
        } else {
            holder.getView(R.id.layout_large_card_container).setVisibility(View.GONE);
            holder.getView(R.id.layout_small_card_container).setVisibility(View.VISIBLE);
            ((SmallCarCard) holder.getView(R.id.scc_car_card)).putData(data);
        }
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != data) {
                    openDetailPage(data.id);
                }
            }
        }));
    }

    private String buildDetailUrl(String id) {
        // With a template ending in "/car/%s?salerphone=…", an id of "42" becomes the path segment
        // "/car/42".
        return String.format(Locale.CHINA, detailUrlFormat, id);
    }

    private void openDetailPage(String id) {
        // The built URL is passed under the "url" extra to the activity class returned by
        // FCWebView.getSCCTowerActivity().
        Intent intent = new Intent(mContext, FCWebView.getSCCTowerActivity());
        intent.putExtra("url", buildDetailUrl(id));
        mContext.startActivity(intent);
    }

    public void setDetailUrl(ShopSaler shopSaler) {
        if (null == shopSaler) {
            detailUrlFormat = "";
        } else {
            String protocol = TextUtils.isEmpty(shopSaler.domain) || shopSaler.domain.startsWith("http") ? "" : "http://";
            String domain = protocol + shopSaler.domain;
            detailUrlFormat = domain + "/car/%s?salerphone=" + shopSaler.salerphone;
        }
    }

    public void setIsLargePicMode(boolean isLargeCardMode) {
        this.largeCardMode = isLargeCardMode;
        // A full refresh makes every visible row switch containers.
        notifyDataSetChanged();
    }

    /**
     * Returns a new list holding the first count items, or all items if there are fewer. With five
     * items and count 3 it returns items 0 to 2, and a count of 0 or less returns an empty list.
     * Because the list is copied, callers can change it without touching the adapter's data.
     */
    public ArrayList<CarData> getHeaderCarDatas(int count) {
        ArrayList<CarData> carDatas = new ArrayList<>();
        if (count <= 0) {
            return carDatas;
        }
        if (mData.size() >= count) {
            carDatas = new ArrayList<>(mData.subList(0, count));
        } else {
            carDatas = new ArrayList<>(mData);
        }
        return carDatas;
    }

    /**
     * Joins non-empty ids with commas.
     */
    public String getCarIds() {
        // A comma is added only before the second and later appended ids, so ids "a", "" and "b"
        // give "a,b".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mData.size(); i++) {
            CarData carData = mData.get(i);
            if (!TextUtils.isEmpty(carData.id)) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(carData.id);
            }
        }
        return stringBuilder.toString();
    }
}
