/*
 * Shows one car-summary row on an order detail screen, filled from a sale order or a purchase
 * order. Each setter stores its detail and asks the adapter to refresh this binder. bindViewHolder
 * prefers the sale detail and copies the car image, plate, name, first-plate date, mileage and a
 * people line into the holder. The holder keeps what it was bound with and, on a tap anywhere on
 * the row, opens the car detail page for that car's id.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.fcorderlibrary.FcOrderRouterUtil;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.R2;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.PurchaseOrderDetail;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.SaleOrderDetail;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

public class OrderCarInfoBinder extends DataBinder<OrderCarInfoBinder.ViewHolder> {
    private PurchaseOrderDetail purchaseOrderDetail;
    private SaleOrderDetail     saleOrderDetail;

    public OrderCarInfoBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    public void setPurchaseOrderDetail(PurchaseOrderDetail purchaseOrderDetail) {
        this.purchaseOrderDetail = purchaseOrderDetail;
        // Asks the adapter to refresh this binder's row, so the new detail shows without the
        // caller notifying it.
        notifyBinderDataSetChanged();
    }

    public void setSaleOrderDetail(SaleOrderDetail saleOrderDetail) {
        this.saleOrderDetail = saleOrderDetail;
        notifyBinderDataSetChanged();
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ordermodule_item_order_car_info, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int i) {
        // Sale is checked first, so if both details are set the purchase detail is not shown.
        if (saleOrderDetail != null) {
            bindSaleInfo(holder);
        } else if (purchaseOrderDetail != null) {
            bindPurchaseInfo(holder);
        }
    }

    private void bindPurchaseInfo(ViewHolder holder) {
        // Uses the purchase detail's preformatted getters throughout; its people line lists only
        // owner and appraiser.
        holder.carImageSdv.setImageURI(Uri.parse(purchaseOrderDetail.getCarPicFormat()));
        holder.carPlateTv.setText(purchaseOrderDetail.getCustomLabelFormat());
        holder.carBrandTv.setText(purchaseOrderDetail.getCarNameFormat());
        holder.firstLicensePlateDate.setText(purchaseOrderDetail.getFirstLicensePlateDateStrFormat());
        holder.mileTv.setText(purchaseOrderDetail.getMileageStrFormat());
        holder.personTv.setText(String.format("车主: %s | 评估师: %s", purchaseOrderDetail.getOwnerFormat(), purchaseOrderDetail.getAppraiserNameFormat()));

        // Hands the detail to the holder so its click handler can read the car id from it.
        holder.setPurchaseOrderDetail2(purchaseOrderDetail);
    }

    private void bindSaleInfo(ViewHolder holder) {
        SaleOrderDetail.CarVOBean carVO = saleOrderDetail.getCarVO();
        SaleOrderDetail.OrderVOBean orderVO = saleOrderDetail.getOrderVO();
        // Without a car VO the method binds nothing, the people line included.
        if (carVO != null) {
            holder.carImageSdv.setImageURI(Uri.parse(carVO.getCarPicture()));
            holder.carPlateTv.setText(carVO.getUserDefinedNumber());
            holder.carBrandTv.setText(carVO.getCarAllName());
            holder.firstLicensePlateDate.setText(carVO.getFirstLicensePlateDateFormatShow());
            holder.mileTv.setText(carVO.getMileageStrShow());

            // The people line needs both objects: buyer and salesperson come from the order VO,
            // the appraiser from the car VO. If the order VO is null the line is left untouched.
            if (orderVO != null) {
                // Only a sale type equal to WHOLESALE picks the 业务员 label for the second person;
                // any other value, null included, picks 销售员.
                if (TextUtils.equals(orderVO.getSaleType(), "WHOLESALE")) {
                    holder.personTv.setText(String.format("车主: %s | 业务员: %s | 评估师: %s"
                            , orderVO.getBuyerNameShow(), orderVO.getSalesNameShow(), carVO.getAppraiserNameShow()));
                } else {
                    holder.personTv.setText(String.format("车主: %s | 销售员: %s | 评估师: %s"
                            , orderVO.getBuyerNameShow(), orderVO.getSalesNameShow(), carVO.getAppraiserNameShow()));
                }
            }
            // Stored even when the order VO is missing, so the row still opens this car when
            // tapped.
            holder.setCarVO(carVO);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R2.id.item_car_order_info_car_image)
        SimpleDraweeView                carImageSdv;
        @BindView(R2.id.item_car_order_info_car_plate)
        TextView                        carPlateTv;
        @BindView(R2.id.item_car_order_info_car_brand_tv)
        TextView                        carBrandTv;
        @BindView(R2.id.item_car_order_info_car_date_tv)
        TextView                        firstLicensePlateDate;
        @BindView(R2.id.item_car_order_info_car_mile_tv)
        TextView                        mileTv;
        @BindView(R2.id.item_car_order_info_car_person_info_tv)
        TextView                        personTv;

        private SaleOrderDetail.CarVOBean carVO;
        private PurchaseOrderDetail       purchaseOrderDetail;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The whole row is the click target, with the holder itself as listener, wrapped by
            // Zeus.newEventDelegate.
            view.setOnClickListener(Zeus.newEventDelegate(this));
        }

        public void setCarVO(SaleOrderDetail.CarVOBean carVO) {
            this.carVO = carVO;
        }

        public void setPurchaseOrderDetail2(PurchaseOrderDetail purchaseOrderDetail) {
            this.purchaseOrderDetail = purchaseOrderDetail;
        }

        @Override
        public void onClick(View v) {
            // The sale car VO wins over the purchase detail; if neither was handed over, the empty
            // starting id is passed on as is.
            String carId = "";
            if (carVO != null) {
                carId = carVO.getId();
            } else if (purchaseOrderDetail != null) {
                carId = purchaseOrderDetail.getCarId();
            }
            FcOrderRouterUtil.dfcCarDetail(v.getContext(), carId);
        }
    }
}
