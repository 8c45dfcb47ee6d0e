/*
 * Builds a long shareable preview as one multi-type list. It has a header with a picture and a car
 * count, car cards, a footer with a QR code plus saler and shop details, and a footer with share
 * and save buttons. The header and footer content does not come from the list items; it is read
 * from fields that putData sets, so putData has to run before those rows are bound. Button taps
 * are forwarded to an OnClickBottomListener.
 */
package com.lanvitor.sass.themecart.adapter;

import android.net.Uri;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCMultiItemAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.sass.themecart.R;
import com.lanvitor.sass.themecart.home.widget.SalerAvatarView;
import com.lanvitor.sass.themecart.home.widget.ThemeCartCarCard;
import com.lanvitor.sass.themecart.model.CarData;
import com.lanvitor.sass.themecart.model.ShopData;
import com.lanvitor.sass.themecart.model.ShopSaler;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class PreviewLongPicAdapter extends FCMultiItemAdapter<CarData> {

    public static final int VIEW_TYPE_PAGE_HEADER = 1;
    public static final int VIEW_TYPE_CONTENT = 2;
    public static final int VIEW_TYPE_FOOTER_LAYOUT_INCLUEDE = 3;
    public static final int VIEW_TYPE_FOOTER_LAYOUT_EXCLUDE = 4;
    /**
     * headerPicUrl, carCount, qrCodePath and saler are written only by putData. They are read only
     * when binding the header and footer types.
     */
    private String headerPicUrl;
    private int carCount;
    private String qrCodePath;
    private ShopSaler saler;

    public void setOnClickBottomListener(OnClickBottomListener clickListener) {
        this.clickListener = clickListener;
    }

    private OnClickBottomListener clickListener;

    /**
     * Each view type constant is mapped to its own layout; bindData later switches on the holder's
     * view type to fill the matching layout.
     */
    public PreviewLongPicAdapter(List<CarData> list) {
        super(list);
        addItemType(VIEW_TYPE_PAGE_HEADER, R.layout.lib_theme_cart_view_preview_long_pic_header);
        addItemType(VIEW_TYPE_CONTENT, R.layout.lib_theme_cart_item_preview_long_pic);
        addItemType(VIEW_TYPE_FOOTER_LAYOUT_INCLUEDE, R.layout.lib_theme_cart_view_preview_long_pic_footer_include);
        addItemType(VIEW_TYPE_FOOTER_LAYOUT_EXCLUDE, R.layout.lib_theme_cart_view_preview_long_pic_footer_exclude);
    }

    @Override
    protected void bindData(FCViewHolder holder, CarData data) {
        // Only the content case uses the bound CarData; the header and footer cases rely on the
        // putData fields.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_PAGE_HEADER:
                ((SimpleDraweeView) holder.getView(R.id.sdv_special_pic)).setImageURI(headerPicUrl);
                // carCount fills the %d in the header tip, so 12 cars puts 12 into the sentence.
                holder.setText(R.id.tv_tip_header,
                        String.format(Locale.CHINA, "为您精选%d辆好车", carCount));
                break;
            case VIEW_TYPE_CONTENT:
                ((ThemeCartCarCard) holder.getView(R.id.cc_car_card)).putData(data);
                break;
            case VIEW_TYPE_FOOTER_LAYOUT_INCLUEDE:
                // Above five cars, the text reports how many remain beyond the first five; for
                // example, 8 cars gives 3. At five or fewer, a fixed prompt is shown.
                String leftInfo = carCount > 5 ? String.format(Locale.CHINA, "还有%d辆好车，扫码查看", carCount - 5) : "长按二维码，查看详情";
                holder.setText(R.id.tv_left_info, leftInfo);
                ((SimpleDraweeView) holder.getView(R.id.sdv_qr_code)).setImageURI(Uri.fromFile(new File(qrCodePath)));
                ((SalerAvatarView) holder.getView(R.id.sav_avatar)).putData(saler.salerHeadImg, "");
                holder.setText(R.id.tv_saler_name, saler.salerName);
                holder.setText(R.id.tv_saler_phone, saler.salerContactPhone);
                ShopData shopData = saler.shopDTO;
                // Without a shopDTO the logo and shop name are not set, so those views keep
                // whatever a recycled holder last showed.
                if (null != shopData) {
                    ((SimpleDraweeView) holder.getView(R.id.sdv_shop_logo)).setImageURI(Uri.parse(shopData.avata));
                    holder.setText(R.id.tv_shop_name, shopData.shopName);
                }
                break;
            case VIEW_TYPE_FOOTER_LAYOUT_EXCLUDE:
                // The listener is checked at click time, not at bind time, so a listener set after
                // binding still receives taps; with none set, a tap does nothing. Each click
                // handler is wrapped by Zeus.newEventDelegate.
                holder.getView(R.id.lay_share_to_circle_btn).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != clickListener) {
                            clickListener.shareToCircle();
                        }
                    }
                }));
                holder.getView(R.id.lay_save_to_pictures_btn).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != clickListener) {
                            clickListener.saveToPictures();
                        }
                    }
                }));
                break;
            default:
                break;
        }
    }

    /**
     * Only stores the values and triggers no refresh. Rows already on screen change only after the
     * caller notifies the adapter.
     */
    public void putData(String headerPicUrl, int carCount, String qrCodePath, ShopSaler saler) {
        this.headerPicUrl = headerPicUrl;
        this.carCount = carCount;
        this.qrCodePath = qrCodePath;
        this.saler = saler;
    }

    /**
     * Callbacks for the two buttons in the exclude-type footer.
     */
    public interface OnClickBottomListener {
        void shareToCircle();

        void saveToPictures();
    }
}
