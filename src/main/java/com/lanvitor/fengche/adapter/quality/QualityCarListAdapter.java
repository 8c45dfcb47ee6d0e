/*
 * Shows cars as selectable rows and keeps a single selection. It stores the chosen car's id, which
 * decides each row's check icon, and keeps the item itself so callers can read it back. A row
 * click records that car, redraws every row and posts a QualityCarEvent. resetSelectCar clears the
 * choice but does not redraw anything.
 */
package com.lanvitor.fengche.adapter.quality;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.eventlibrary.webview.quality.QualityCarEvent;
import com.lanvitor.fengche.model.quality.QualityCar;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Quality创建订单车选择 adapter
 */
public class QualityCarListAdapter extends BaseQuickAdapter<QualityCar.ItemsBean> {
    private Context context;
    /**
     * Matched against each item's id with TextUtils.equals during binding; only the row whose id
     * is equal shows the checked icon.
     */
    private String selectedCarId;
    /**
     * Starts as null and stays null until a row is clicked, and again after resetSelectCar.
     */
    private QualityCar.ItemsBean selectedCar;

    public QualityCarListAdapter(Context context, List<QualityCar.ItemsBean> items) {
        super(R.layout.adapter_quality_create_order_list, items);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final QualityCar.ItemsBean item) {
        //车辆图片
        String picUrl = item.getPicUrl();
        // An empty or null URL clears the recycled view's earlier image.
        if (!TextUtils.isEmpty(picUrl)) {
            ((SimpleDraweeView) holder.getView(R.id.quality_sdv_car_image)).setImageURI(Uri.parse(picUrl));
        } else {
            ((SimpleDraweeView) holder.getView(R.id.quality_sdv_car_image)).setImageURI((Uri) null);
        }

        //车辆名字
        holder.setText(R.id.quality_tv_car_brand, item.getName());

        //车龄，表显里程
        holder.setText(R.id.quality_tv_car_millage,
                new StringBuffer()
                        .append(item.getPlateTime())
                        .append(" | ")
                        .append(item.getMile())
                        .append("万公里").toString());

        //车价
        if (TextUtils.equals(item.getPrice(), "未定价")) {
            // The placeholder text is shown as it is. Any other price gets the 万 suffix, so "12.5"
            // is shown as "12.5万".
            holder.setText(R.id.quality_tv_car_price, "未定价");
        } else {
            holder.setText(R.id.quality_tv_car_price, new StringBuffer().append(item.getPrice()).append("万"));
        }

        //车选择状态
        if (TextUtils.equals(selectedCarId, item.getId())) {
            // Both branches set an icon because row views are reused, and a reused row would
            // otherwise keep its last icon.
            holder.setImageResource(R.id.quality_iv_check_status, R.drawable.ic_check);
        } else {
            holder.setImageResource(R.id.quality_iv_check_status, R.drawable.ic_uncheck);

        }

        //车选择事件
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCar = item;
                selectedCarId = item.getId();
                // Redraws every row so the newly chosen car shows as checked and the car chosen
                // before shows as unchecked.
                notifyDataSetChanged();
                // The event holds no data, so listeners read the choice through getSelectCar.
                EventBus.getDefault().post(new QualityCarEvent());
            }
        }));
    }


    /**
     * Does not call notifyDataSetChanged, so callers must refresh the list to clear a check icon
     * that is still shown.
     */
    public void resetSelectCar() {
        selectedCarId = null;
        selectedCar = null;
    }

    public QualityCar.ItemsBean getSelectCar() {
        return selectedCar;
    }

}
