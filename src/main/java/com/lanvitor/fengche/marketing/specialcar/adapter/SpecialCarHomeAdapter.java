/*
 * Shows the cars on the single product sales home list as large or small cards. Each row holds
 * both card layouts and shows only one of them. Tapping a row opens the car's detail page in the
 * shared web view. The page URL comes from a template that setDetailUrl builds from the seller's
 * domain and phone, and the template is empty until then. Two helpers read the current data for a
 * poster: the first n cars, and all ids joined by commas.
 */
package com.lanvitor.fengche.marketing.specialcar.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;
import com.lanvitor.fengche.marketing.model.specialcar.CarData;
import com.lanvitor.fengche.marketing.model.specialcar.ShopSaler;
import com.lanvitor.fengche.marketing.specialcar.home.widget.CarCard;
import com.lanvitor.fengche.marketing.specialcar.home.widget.SmallCarCard;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 单品销售助手首页的适配器
 */

public class SpecialCarHomeAdapter extends FCAdapter<CarData> {

    private String detailUrlTemplate = "";

    /**
     * Defaults to large cards. setIsLargePicMode switches the mode and redraws every row.
     */
    private boolean largePicMode = true;

    public SpecialCarHomeAdapter(List<CarData> data) {
        super(R.layout.item_special_car_home, data);
    }

    @Override
    protected void bindData(FCViewHolder holder, final CarData data) {

        if (largePicMode) {
            holder.getView(R.id.layout_large_card_container).setVisibility(View.VISIBLE);
            holder.getView(R.id.layout_small_card_container).setVisibility(View.GONE);
            CarCard carCard = holder.getView(R.id.cc_car_card);
            carCard.putData(data);
        } else {
            holder.getView(R.id.layout_large_card_container).setVisibility(View.GONE);
            holder.getView(R.id.layout_small_card_container).setVisibility(View.VISIBLE);
            SmallCarCard smallCarCard = holder.getView(R.id.scc_car_card);
            smallCarCard.putData(data);
        }

        // A new click listener is set on each bind, so a recycled row opens the car it now shows.
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data != null) {
                    openDetail(data.id);
                }
            }
        }));
    }

    private String buildDetailUrl(String carId) {
        return String.format(Locale.CHINA, detailUrlTemplate, carId);
    }

    private void openDetail(String carId) {

        String url = buildDetailUrl(carId);

        Intent intent = new Intent(mContext, FCWebView.getSCCTowerActivity());
        intent.putExtra("url", url);
        mContext.startActivity(intent);
    }

    public void setDetailUrl(ShopSaler saler) {

        if (null == saler) {
            // With no seller, the template is empty, so taps open an empty url.
            detailUrlTemplate = "";
        } else {
            String domain = saler.domain;
            if (!TextUtils.isEmpty(domain) && !domain.startsWith("http")) {
                domain = "http://" + domain;
            }
            detailUrlTemplate = domain + "/car/%s?salerphone=" + saler.salerphone;
        }
    }

    public void setIsLargePicMode(boolean isLargePicMode) {
        this.largePicMode = isLargePicMode;

        notifyDataSetChanged();
    }

    /**
     * 获得前n辆车的数据,作为创建海报时整屏头部图片的装饰
     */
    public ArrayList<CarData> getHeaderCarDatas(int number) {
        // A number of zero or less gives an empty list, and a number larger than the list gives
        // every car. The result is a new list, so changing it does not change the adapter's data.
        if (number <= 0) return new ArrayList<>();

        if (mData.size() >= number) {
            return new ArrayList<>(mData.subList(0, number));
        } else {
            return new ArrayList<>(mData);
        }
    }

    /**
     * 获得当前所有车的id字符串，以逗号分隔
     */
    public String getCarIds() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mData.size(); i++) {
            CarData carData = mData.get(i);
            // Cars with empty ids are skipped, and a comma is written only between two ids.
            if (!TextUtils.isEmpty(carData.id)) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(carData.id);
            }
        }

        // With ids a, empty and b, this returns a,b. If no car has an id, it returns an empty
        // string.
        return builder.toString();
    }
}
