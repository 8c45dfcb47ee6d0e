/*
 * Supplies one row to a RecyclerView adapter that mixes view types, showing an order's photo count
 * and remark, and makes the photo area and the remark area open a photo viewer and a note page. A
 * caller sets either a sale order detail or a purchase order detail, and each setter asks the
 * adapter to redraw. bindViewHolder fills the texts and attaches the click listeners from
 * whichever detail is set, preferring the sale detail. The click handlers read the detail fields
 * and the context captured in newViewHolder when they fire, so newViewHolder must run before any
 * click.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.sdk.fcorderlibrary.FcOrderRouterUtil;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.R2;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.PurchaseOrderDetail;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.SaleOrderDetail;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * des:通用的订单备注和图片icon
 *
 */

public class OrderPhotoAndRemarkBinder extends DataBinder<OrderPhotoAndRemarkBinder.ViewHolder> {

    /**
     * When non-null, this detail wins over purchaseOrderDetail in bindViewHolder, even if both are
     * set.
     */
    private SaleOrderDetail saleOrderDetail;
    private PurchaseOrderDetail purchaseOrderDetail;
    /**
     * Taken from the parent in newViewHolder and used by the click handlers to open the photo and
     * note pages.
     */
    private Context context;


    public OrderPhotoAndRemarkBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    public void setPurchaseOrderDetail(PurchaseOrderDetail purchaseOrderDetail) {
        this.purchaseOrderDetail = purchaseOrderDetail;
        // Without this, a row that is already on screen would keep showing the old order until the
        // adapter redraws it for some other reason.
        notifyBinderDataSetChanged();
    }

    public void setSaleOrderDetail(SaleOrderDetail saleOrderDetail) {
        this.saleOrderDetail = saleOrderDetail;
        notifyBinderDataSetChanged();
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.ordermodule_item_order_photo_and_remark, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        // If neither detail is set, nothing is written, so a recycled holder keeps the texts and
        // listeners it last had.
        if (saleOrderDetail != null) {
            bindSaleOrder(holder);
            bindSaleListeners(holder);
        } else if (purchaseOrderDetail != null) {
            bindPurchaseOrder(holder);
            bindPurchaseListeners(holder);
        }
    }

    private void bindPurchaseOrder(ViewHolder holder) {
        holder.carPhotoTv.setText(purchaseOrderDetail.getOrderResourceListSizeStr());
        holder.remarkTv.setText(purchaseOrderDetail.getComment());
    }

    private void bindPurchaseListeners(ViewHolder holder) {
        holder.carPhotoRl.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read when the click happens, not when the row is bound, so the
                // viewer shows whatever purchase detail is current at that moment.
                List<String> resources = purchaseOrderDetail.getOrderResourceList();
                // A null list opens nothing, while an empty list still opens the viewer with no
                // pictures. Three URLs give three pictures, each with only its big-picture URL
                // set.
                if (resources != null) {
                    ArrayList<CarPictureVO> carinfos = new ArrayList<>();
                    for (int i = 0; i < resources.size(); i++) {
                        CarPictureVO carPictureVO = new CarPictureVO();
                        carPictureVO.setPictureBig(resources.get(i));
                        carinfos.add(carPictureVO);
                    }
                    FcOrderRouterUtil.toOrderPhotosLookPage(context, carinfos);
                }

            }
        }));
        holder.remarkRl.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FcOrderRouterUtil.toOderNotePage(context, purchaseOrderDetail.getCommentFormat());
            }
        }));
    }


    private void bindSaleOrder(ViewHolder holder) {
        holder.carPhotoTv.setText(saleOrderDetail.getResourceSizeStr());
        // Without an order VO the remark text is not touched and keeps any previous value.
        if (saleOrderDetail.getOrderVO() != null) {
            holder.remarkTv.setText(saleOrderDetail.getOrderVO().getComments());
        }
    }

    private void bindSaleListeners(ViewHolder holder) {
        holder.carPhotoRl.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<SaleOrderDetail.ResourcesBean> resources = saleOrderDetail.getResources();
                if (resources != null) {
                    ArrayList<CarPictureVO> carinfos = new ArrayList<>();
                    for (int i = 0; i < resources.size(); i++) {
                        CarPictureVO carPictureVO = new CarPictureVO();
                        // A null entry still adds a picture with no URL, so the list length always
                        // equals the resource count; for example, [a, null, b] gives three
                        // pictures, the middle one empty.
                        if (resources.get(i) != null) {
                            carPictureVO.setPictureBig(resources.get(i).getUrl());
                        }

                        carinfos.add(carPictureVO);
                    }
                    FcOrderRouterUtil.toOrderPhotosLookPage(context, carinfos);
                }

            }
        }));
        holder.remarkRl.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing order VO opens the note page with an empty string.
                FcOrderRouterUtil.toOderNotePage(context, saleOrderDetail.getOrderVO() != null ? saleOrderDetail.getOrderVO().getComments() : "");
            }
        }));
    }

    @Override
    public int getItemCount() {
        // The binder always contributes exactly one row, whichever detail is set or even when
        // neither is.
        return 1;
    }

    /**
     * The views are found by ButterKnife through the R2 ids, which match the layout ids inflated
     * in newViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.item_order_car_photo_tv)
        TextView carPhotoTv;
        @BindView(R2.id.item_order_car_photo_rl)
        RelativeLayout carPhotoRl;
        @BindView(R2.id.item_order_remark_tv)
        TextView remarkTv;
        @BindView(R2.id.item_order_remark_rl)
        RelativeLayout remarkRl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
