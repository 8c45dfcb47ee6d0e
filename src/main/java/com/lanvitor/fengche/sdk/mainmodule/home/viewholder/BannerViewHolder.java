/*
 * Binds one home banner. setBanner shows the banner's picture at the screen width minus 32dp,
 * keeps the picture's aspect ratio, and sends a click to the banner's link through RouteUtil.
 * Views are looked up by ButterKnife in the constructor, and setBanner reads them. Because a
 * holder is reused for other rows, every call sets visibility and clickability again.
 */
package com.lanvitor.fengche.sdk.mainmodule.home.viewholder;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.sdk.mainmodule.R2;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.BannerModel;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;

public class BannerViewHolder extends MultipleViewHolder {
    /**
     * Filled by ButterKnife.bind in the constructor, so both view fields are set before setBanner
     * uses them.
     */
    @BindView(R2.id.img_banner)
    SimpleDraweeView mSimpleView;
    @BindView(R2.id.ll_banner)
    LinearLayout mLlBanner;


    public BannerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setBanner(final BannerModel model) {
        // With no model or picture the layout is hidden, so nothing from the last bind stays
        // visible or clickable.
        if (model == null || model.getPicture() == null) {
            mLlBanner.setVisibility(View.GONE);
            mLlBanner.setOnClickListener(null);
            mLlBanner.setClickable(false);
            return;
        }

        mLlBanner.setVisibility(View.VISIBLE);

        mSimpleView.setImageURI(Uri.parse(model.getPicture()));

        // The cast requires the image's parent to be a LinearLayout. On a 1080px screen at 3x
        // density the width is 1080 - 96 = 984px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSimpleView.getLayoutParams();
        layoutParams.width = DisplayUtils.getScreenWidth(mSimpleView.getContext()) - DisplayUtils.dpToPxInt(mSimpleView.getContext(), 32);
        // Keeps the aspect ratio: 984px wide for a 750x300 picture gives 984 / 750 * 300 = 393px
        // high. With no picture width the layout's aspect ratio sets the height.
        layoutParams.height = model.getPictureWidth() > 0 ? (int) ((float) layoutParams.width / model.getPictureWidth() * model.getPictureHeight()) : LinearLayout.LayoutParams.WRAP_CONTENT;

        if(!TextUtils.isEmpty(model.getLinkUrl())){
            mLlBanner.setClickable(true);
            mLlBanner.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The link is read from the model when the click happens, and the layout's own
                    // context is used to open it.
                    RouteUtil.parseProtocol(mLlBanner.getContext(), model.getLinkUrl());
                }
            }));
        }else{
            mLlBanner.setClickable(false);
        }
    }
}
