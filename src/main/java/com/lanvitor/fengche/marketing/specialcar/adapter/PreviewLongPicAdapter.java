/*
 * Builds the rows of a long poster preview: a header with an image and the car count, car cards,
 * and one of two footers. One footer shows the mini program code and seller details; the other has
 * share and save buttons. The constructor ties each of the four view types to a layout, and
 * bindData fills a row by its holder's view type. Header and footer content comes from fields that
 * putData stores, not from the row's CarData, so putData must be called before those rows bind.
 */
package com.lanvitor.fengche.marketing.specialcar.adapter;

import android.net.Uri;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCMultiItemAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.model.specialcar.CarData;
import com.lanvitor.fengche.marketing.model.specialcar.ShopData;
import com.lanvitor.fengche.marketing.model.specialcar.ShopSaler;
import com.lanvitor.fengche.marketing.specialcar.home.widget.CarCard;
import com.lanvitor.fengche.marketing.specialcar.home.widget.SalerAvatarView;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * 长按大图预览适配器
 */

public class PreviewLongPicAdapter extends FCMultiItemAdapter<CarData> {

    public static final int VIEW_TYPE_PAGE_HEADER = 1; // 整页海报头
    public static final int VIEW_TYPE_CONTENT = 2; // 车辆列表的内容
    public static final int VIEW_TYPE_FOOTER_LAYOUT_INCLUEDE = 3; // 底部的车商信息，有小程序码
    public static final int VIEW_TYPE_FOOTER_LAYOUT_EXCLUDE = 4; // 底部的车商信息，没有小程序码

    private String headerImageUrl;  // 整页海报头的图片
    private int carCount; // 车辆数量
    private String qrCodePath; // 小程序码的路径
    private ShopSaler saler; // 车商信息
    private OnClickBottomListener bottomListener; // 点击底部item的监听器

    public PreviewLongPicAdapter(List<CarData> data) {
        super(data);
        addItemType(VIEW_TYPE_PAGE_HEADER, R.layout.view_preview_long_pic_header);
        addItemType(VIEW_TYPE_CONTENT, R.layout.item_preview_long_pic);
        addItemType(VIEW_TYPE_FOOTER_LAYOUT_INCLUEDE, R.layout.view_preview_long_pic_footer_include);
        addItemType(VIEW_TYPE_FOOTER_LAYOUT_EXCLUDE, R.layout.view_preview_long_pic_footer_exclude);
    }

    public void setOnClickBottomListener(OnClickBottomListener listener) {
        this.bottomListener = listener;
    }

    @Override
    protected void bindData(FCViewHolder holder, CarData data) {
        // Rows of any other view type are left unfilled.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_PAGE_HEADER:
                SimpleDraweeView ivHeader = holder.getView(R.id.sdv_special_pic);
                ivHeader.setImageURI(headerImageUrl);
                // With carCount 8, the header reads 为您精选8辆好车.
                holder.setText(R.id.tv_tip_header, String.format(Locale.CHINA, "为您精选%d辆好车", carCount));
                break;
            case VIEW_TYPE_CONTENT:
                CarCard carCard = holder.getView(R.id.cc_car_card);
                carCard.putData(data);
                break;
            case VIEW_TYPE_FOOTER_LAYOUT_INCLUEDE:
                String strLeft;
                // With carCount 8, the text says 3 more cars remain to scan for. With 5 or fewer
                // cars, it shows the long-press hint instead.
                if (carCount > 5) {
                    strLeft =  String.format(Locale.CHINA, "还有%d辆好车，扫码查看", carCount - 5);
                } else {
                    strLeft = "长按二维码，查看详情";
                }

                holder.setText(R.id.tv_left_info, strLeft);
                SimpleDraweeView ivQrCode = holder.getView(R.id.sdv_qr_code);
                // qrCodePath is a local file path and must be set, because new File rejects null.
                ivQrCode.setImageURI(Uri.fromFile(new File(qrCodePath)));

                SalerAvatarView sav = holder.getView(R.id.sav_avatar);
                // saler must be set before this footer binds. The shop part below is optional.
                sav.putData(saler.salerHeadImg, "");// 显示车商头像
                holder.setText(R.id.tv_saler_name, saler.salerName);  //显示车商名
                holder.setText(R.id.tv_saler_phone, saler.salerphone);  //显示车商电话
                ShopData shopData = saler.shopDTO;
                // Without shop data, the logo and shop name are not set here, so those views keep
                // whatever they already show.
                if (shopData != null) {
                    SimpleDraweeView sdvShopLog = holder.getView(R.id.sdv_shop_logo);
                    sdvShopLog.setImageURI(Uri.parse(shopData.avata));  // 显示店铺头像
                    holder.setText(R.id.tv_shop_name, shopData.shopName);  //显示店铺名
                }
                break;
            case VIEW_TYPE_FOOTER_LAYOUT_EXCLUDE:
                View shareToCircleBtn = holder.getView(R.id.lay_share_to_circle_btn);
                // The listener is checked at click time, so it may be set after the row is bound,
                // and a null listener makes the click do nothing.
                shareToCircleBtn.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != bottomListener) {
                            bottomListener.shareToCircle();
                        }
                    }
                }));

                View saveToPicturesBtn = holder.getView(R.id.lay_save_to_pictures_btn);
                saveToPicturesBtn.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != bottomListener) {
                            bottomListener.saveToPictures();
                        }
                    }
                }));
                break;
        }
    }

    /**
     * 放入创建整屏海报需要的数据
     */
    public void putData(String headerImageUrl, int carCount, String qrCodePath, ShopSaler saler) {
        // These values are only stored, with no redraw, so rows already bound keep their old
        // values until they are bound again.
        this.headerImageUrl = headerImageUrl;
        this.carCount = carCount;
        this.qrCodePath = qrCodePath;
        this.saler = saler;
    }

    /**
     * Receives clicks from the two buttons of the footer without the code.
     */
    public interface OnClickBottomListener {
        void shareToCircle();
        void saveToPictures();
    }

}
