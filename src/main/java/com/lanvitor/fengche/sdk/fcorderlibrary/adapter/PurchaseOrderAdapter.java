/*
 * Renders purchase-order rows in a single layout through FCAdapter's bindData. orderType chooses
 * which fields of ItemsBean fill the same views. Type 0 formats the creation timestamp locally and
 * converts the purchase price with UnitUtils before appending 万, while type 1 shows strings the
 * bean already holds in formatted form. Any other type sets no views.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.adapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.PurchaseOrder;
import com.lanvitor.fengche.sdk.fcorderlibrary.utils.UnitUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 采购订单
 */

public class PurchaseOrderAdapter extends FCAdapter<PurchaseOrder.ItemsBean> {
    /**
     * Read on every bind but changed without a refresh, so set it before rows are bound or refresh
     * the list afterwards.
     */
    private int orderType;
    private boolean audit;

    public PurchaseOrderAdapter(List<PurchaseOrder.ItemsBean> data) {
        super(R.layout.ordermodule_adapter_purchase_order, data);
    }

    @Override
    protected void bindData(FCViewHolder vh, PurchaseOrder.ItemsBean data) {
        if (orderType == 0) {
            vh.setText(R.id.purchase_order_item_create_time,
                    formatTime(data.getCreateDate(), "yyyy/MM/dd HH:mm"));
            vh.setText(R.id.purchase_order_item_order_status, data.getOrderDesc());
            // The car picture is loaded from its URI by the Fresco view.
            SimpleDraweeView mSdvImage = (SimpleDraweeView) vh.getView(R.id.purchase_order_item_car_image);
            mSdvImage.setImageURI(data.getCarPic());
            // Only type 0 sets the car-number view; type 1 leaves it as inflated or recycled.
            vh.setText(R.id.purchase_order_item_car_number, UnitUtils.formatEmptyString(data.getCustomLabel()));
            vh.setText(R.id.purchase_order_item_car_brand_txt, UnitUtils.formatEmptyString(data.getCarName()));
            // Each part goes through formatEmptyString, so one absent value does not drop the
            // separator, and the row always reads date | mileage.
            vh.setText(R.id.purchase_order_item_car_date_and_mile,
                    UnitUtils.formatEmptyString(data.getFirstLicensePlateDateStr())
                            + " | " + UnitUtils.formatEmptyString(data.getMileageStr()));
            // 采购价 labels the purchase price, which is suffixed with 万, the unit of ten thousand.
            vh.setText(R.id.purchase_order_item_car_purchase_price,
                    "采购价：" + UnitUtils.getPriceFromServer(data.getPurchasePrice()) + "万");
            vh.setText(R.id.purchase_order_item_order_info_txt, "车主："
                    + UnitUtils.formatEmptyString(data.getOwner()) + " | "
                    + "评估师：" + UnitUtils.formatEmptyString(data.getAppraiserName()));
            vh.setText(R.id.purchase_order_item_car_store_txt, UnitUtils.formatEmptyString(data.getShopName()));
        } else if (orderType == 1) {
            // Type 1 reads snake_case fields that are already formatted, so no date or price
            // conversion happens here.
            vh.setText(R.id.purchase_order_item_create_time, data.getDate_create_format());
            vh.setText(R.id.purchase_order_item_order_status, data.getDisplayStatus());
            SimpleDraweeView mSdvImage = (SimpleDraweeView) vh.getView(R.id.purchase_order_item_car_image);
            mSdvImage.setImageURI(data.getMain_picture());
            vh.setText(R.id.purchase_order_item_car_brand_txt, UnitUtils.formatEmptyString(data.getCarAllName()));
            vh.setText(R.id.purchase_order_item_car_date_and_mile,
                    UnitUtils.formatEmptyString(data.getFirst_license_plate_date_format())
                            + " | " + UnitUtils.formatEmptyString(data.getMileage_format()));
            vh.setText(R.id.purchase_order_item_car_purchase_price,
                    "采购价：" + data.getStrike_price_format());
            vh.setText(R.id.purchase_order_item_order_info_txt, "车主："
                    + UnitUtils.formatEmptyString(data.getBuyer_name()) + " | "
                    + "评估师：" + UnitUtils.formatEmptyString(data.getEvaluator_name()));
            vh.setText(R.id.purchase_order_item_car_store_txt, UnitUtils.formatEmptyString(data.getShopName()));
        }
    }


    /**
     * Builds a new formatter on each call, using the Chinese locale and the default time zone, and
     * reads createDate as milliseconds since the epoch.
     */
    private static String formatTime(long time, String pattern) {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        return format.format(date);
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public boolean isAudit() {
        return audit;
    }

    public void setAudit(boolean audit) {
        this.audit = audit;
    }
}
