/*
 * Renders each preview page as a composed poster with salesperson details, a shop logo or name
 * header, a title and description, a QR code, and a content area whose layout the selected
 * template id chooses. setPicTemplate must run before any page is created, since every bind step
 * reads picTemplate and template. createItemView inflates a page and stores its child views in
 * this adapter's fields through bindViews. It then sizes the layout from the screen width and runs
 * bindItem, which fills the shared parts and hands the content area to one per-template binder.
 * Those fields point at the most recently created page.
 */
package com.lanvitor.fengche.lib.multipic.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.multipic.R;
import com.lanvitor.fengche.lib.multipic.entity.PreviewPic;
import com.lanvitor.fengche.lib.multipic.entity.Template;
import com.lanvitor.fengche.lib.multipic.entity.TemplateContent;
import com.lanvitor.fengche.lib.multipic.entity.gson.PicTemplate;
import com.lanvitor.fengche.lib.multipic.manager.MultiPicManager;
import com.lanvitor.fengche.lib.multipic.utils.ScreenUtil;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.multipic.utils.ViewUtils;

import java.util.List;

public class TemplateBigPicPreAdapter extends BaseBigPicPreAdapter {

    /**
     * Share of the screen width the summary text may fill when bindSummaryItem fits its size.
     */
    private static final float RATIO = 0.9f;

    private PicTemplate picTemplate;
    /**
     * The template chosen by setPicTemplate from picTemplate's list; its id picks the content
     * binder in bindItem.
     */
    private Template template;
    /**
     * Child views of the page being built; bindViews overwrites them on every createItemView, so
     * they describe only the page currently being bound.
     */
    private SimpleDraweeView repsIcon;
    private TextView repsName;
    private TextView repsMobile;
    private TextView shopNameTitle;
    private SimpleDraweeView titleLogoPic;
    private ViewGroup layoutContent;
    private SimpleDraweeView carPic;
    private TextView shopName;
    private ViewGroup layoutDiscount;
    private TextView originalPrice;
    private TextView promotionPrice;
    private ViewGroup layoutSummary;
    private TextView summary;
    private ViewGroup layoutPreviewRoot;
    private ViewGroup layoutRepsIcon;

    /**
     * Picks the QR caption in updateQrCodeDescription; it must be set before a page is created to
     * affect that page.
     */
    private boolean shopQrCode = false;
    /**
     * Set in bindItem when any picture selected in MultiPicManager has a description; it switches
     * the title and description layout.
     */
    private boolean hasDescribe = false;
    private TextView title;
    private TextView titleDesc;
    private TextView description;
    private TextView qrCodeDescription;
    private SimpleDraweeView qrCode;
    private ImageView descCarBigPic;
    private ScrollView carPicDesc;

    public TemplateBigPicPreAdapter(Context context) {
        super(context);
    }

    public void setShopQrCode(boolean shopQrCode) {
        this.shopQrCode = shopQrCode;
    }

    /**
     * A null argument is ignored and the previous template is kept. Otherwise the first template
     * flagged selected is used; if none is flagged and none was chosen before, the first in the
     * list is used, and an empty list makes get(0) throw.
     */
    public void setPicTemplate(PicTemplate picTemplate) {
        if (picTemplate == null) {
            return;
        }
        this.picTemplate = picTemplate;
        for (Template t : this.picTemplate.getTemplates()) {
            if (t.isSelected()) {
                this.template = t;
                break;
            }
        }
        if (this.template == null) {
            this.template = this.picTemplate.getTemplates().get(0);
        }
    }

    /**
     * Resolves every child view of a freshly inflated page into the fields; each later bind step
     * depends on this having run for the same view.
     */
    private void bindViews(View view) {
        repsIcon = (SimpleDraweeView) view.findViewById(R.id.reps_icon);
        repsName = (TextView) view.findViewById(R.id.reps_name);
        repsMobile = (TextView) view.findViewById(R.id.reps_mobile);
        shopNameTitle = (TextView) view.findViewById(R.id.title_logo_shop_name);
        titleLogoPic = (SimpleDraweeView) view.findViewById(R.id.title_logo_pic);
        layoutContent = (ViewGroup) view.findViewById(R.id.layout_content);
        carPic = (SimpleDraweeView) view.findViewById(R.id.car_pic);
        layoutDiscount = (ViewGroup) view.findViewById(R.id.layout_discount);
        originalPrice = (TextView) view.findViewById(R.id.txt_original_price);
        promotionPrice = (TextView) view.findViewById(R.id.txt_promotion_price);
        layoutSummary = (ViewGroup) view.findViewById(R.id.layout_summary);
        summary = (TextView) view.findViewById(R.id.txt_summary);
        title = (TextView) view.findViewById(R.id.txt_title);
        description = (TextView) view.findViewById(R.id.txt_description);
        qrCode = (SimpleDraweeView) view.findViewById(R.id.qr_code);
        shopName = (TextView) view.findViewById(R.id.txt_shop_name);
        qrCodeDescription = (TextView) view.findViewById(R.id.qr_code_description);
        layoutPreviewRoot = (ViewGroup) view.findViewById(R.id.layout_preview_root);
        layoutRepsIcon = (ViewGroup) view.findViewById(R.id.layout_reps_icon);
        descCarBigPic = (ImageView) view.findViewById(R.id.iv_desc_car_big_pic);
        carPicDesc = (ScrollView) view.findViewById(R.id.sv_car_pic_desc);
        titleDesc = (TextView) view.findViewById(R.id.txt_title_desc);
    }

    @Override
    protected View createItemView(ViewGroup parent, final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.multipic_item_template_big_pic_preview, parent, false);

        // Must come before the sizing and bindItem calls below, which all work through the fields
        // it sets.
        bindViews(view);

        // The content area is a square as wide as the screen, and the price and summary heights
        // below scale from the same width.
        int width = ScreenUtil.getWidth();
        ViewGroup.LayoutParams params = layoutContent.getLayoutParams();
        params.width = width;
        params.height = width;
        layoutContent.setLayoutParams(params);

        // 车辆图片设值
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(parent.getResources())
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER).build();
        carPic.setHierarchy(hierarchy);

        // Fills the page from picTemplate and the preview picture at this position.
        bindItem(position);

        // Heights follow a 750-wide design scaled to the screen, multiplying before dividing so
        // the ratio isn't truncated. With a width of 1080, the price band is 1080*216/750 = 311 px
        // and the summary is 1080*190/750 = 273 px.
        int priceHeight = 18 + 198;
        ViewGroup.LayoutParams valueTag = layoutDiscount.getLayoutParams();
        valueTag.height = width * priceHeight / 750;
        layoutDiscount.setLayoutParams(valueTag);

        int textHeight = 190;
        ViewGroup.LayoutParams summaryRootParams = layoutSummary.getLayoutParams();
        summaryRootParams.height = width * textHeight / 750;
        layoutSummary.setLayoutParams(summaryRootParams);

        TextPaint textPaint = summary.getPaint();
        // Fake bold with a negative skew slants the summary text; it is the same paint whose size
        // bindSummaryItem already set.
        textPaint.setFakeBoldText(true);
        textPaint.setTextSkewX(-0.3f);

        // TextView.setTextSize(float) takes sp, so this is 36 sp.
        shopName.setTextSize(36);

        // Only the full-screen image reports clicks, passing this page's position to the base
        // class listener; with no listener set, taps do nothing.
        descCarBigPic.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        }));

        return view;
    }

    /**
     * Limits the shop name with formatLength to 16, then breaks anything over 8 characters after
     * the eighth, so a 12-character result becomes 8 characters, a newline and 4 more.
     */
    private String getShopNameLines() {
        String shop = StringUtils.formatLength(picTemplate.getShopName(), 16, true);
        if (shop.length() > 8) {
            shop = shop.substring(0, 8) + "\n" + shop.substring(8, shop.length());
        }
        return shop;
    }

    /**
     * Strikes through, fake-bolds and slants the guide price, sizes it by its length, and turns
     * off horizontal scrolling so long text wraps.
     */
    private void bindGuidePrice(String text) {
        TextPaint paint = originalPrice.getPaint();
        paint.setFakeBoldText(true);
        paint.setTextSkewX(-0.3f);
        paint.setStrikeThruText(true);
        originalPrice.setTextSize(getGuidePriceTextSize(text));
        originalPrice.setText(text);
        originalPrice.setHorizontallyScrolling(false);
    }

    private void bindSalePrice(String text) {
        TextPaint paint = promotionPrice.getPaint();
        paint.setFakeBoldText(true);
        paint.setTextSkewX(-0.3f);
        promotionPrice.setTextSize(getSalePriceTextSize(text));
        promotionPrice.setText(text);
        promotionPrice.setHorizontallyScrolling(false);
    }

    /**
     * Longer guide prices get smaller text: 33 for up to 6 characters, 28 for exactly 7, and 25
     * for 8 or more.
     */
    private float getGuidePriceTextSize(String str) {
        float textSize;
        if (str.length() <= 6) {
            textSize = 33f;
        } else if (str.length() == 7) {
            textSize = 28f;
        } else {
            textSize = 25f;
        }
        return textSize;
    }

    /**
     * Exactly 4 characters is tested first and gets 50, smaller than the 55 used for other lengths
     * up to 6; 7 gives 47 and 8 or more gives 41.
     */
    private float getSalePriceTextSize(String str) {
        float textSize;
        if (str.length() == 4) {
            textSize = 50f;
        } else if (str.length() <= 6) {
            textSize = 55f;
        } else if (str.length() == 7) {
            textSize = 47f;
        } else {
            textSize = 41f;
        }
        return textSize;
    }

    /**
     * Fills the parts shared by all templates, then dispatches on template id. position indexes
     * both picTemplate's template contents and the base class's preview pictures, so the two lists
     * must line up.
     */
    private void bindItem(int position) {
        TemplateContent templateContent = picTemplate.getTemplateContents().get(position);
        PreviewPic previewPic = getItemPreviewPic(position);

        // 设置销售人员信息
        repsIcon.setImageURI(picTemplate.getHeadImg());
        repsName.setText(picTemplate.getUserName());
        repsMobile.setText(picTemplate.getSalerPhone());

        // 设置头图
        if (TextUtils.isEmpty(picTemplate.getShopLogo())) {
            titleLogoPic.setVisibility(View.GONE);
            String shopName = picTemplate.getShopName();
            if (shopName.length() > 12) {
                shopName = shopName.substring(0, 11) + "...";
            }
            shopNameTitle.setText(shopName);
        } else {
            titleLogoPic.setVisibility(View.VISIBLE);
            titleLogoPic.setImageURI(picTemplate.getShopLogo());
        }

        // 选中的图片中是否有带描述的
        List<PreviewPic> picList = MultiPicManager.getInstance().getSelectedPreviewPics();
        for (int i = 0; i < picList.size(); i++) {
            if (!TextUtils.isEmpty(picList.get(i).getDescribe())) {
                hasDescribe = true;
                break;
            }
        }

        //描述
        String des = previewPic.getDescribe();
        String customTitle = templateContent.getTitle();

        //有图片有描述
        if (hasDescribe) {
            //title字符串
            if (customTitle.length() > 16) {
                customTitle = StringUtils.formatLength(customTitle, 16, true);
            }
            title.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(des)) {
                //当有描述title和描述都显示的时候，两个title的间距放大
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)description.getLayoutParams();
                layoutParams.height = (int)DisplayUtils.dp2Px(mContext, 113);
                description.setText(des);
            } else {
                titleDesc.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams desTitleLayoutParams = (RelativeLayout.LayoutParams)titleDesc.getLayoutParams();
                desTitleLayoutParams.height = (int)DisplayUtils.dp2Px(mContext, 113);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)description.getLayoutParams();
                layoutParams.height = (int)DisplayUtils.dp2Px(mContext, 95);
                titleDesc.setText(customTitle);
                bindDescription(position);
            }
        } else {
            // Without any description the title is cut to 11 characters instead of 16 and shown in
            // the main title view, with the content description at 72 dp.
            if (customTitle.length() > 11) {
                customTitle = StringUtils.formatLength(customTitle, 11, true);
            }
            title.setVisibility(View.VISIBLE);
            titleDesc.setVisibility(View.GONE);
            title.setText(customTitle);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)description.getLayoutParams();
            layoutParams.height = (int)DisplayUtils.dp2Px(mContext, 72);
            bindDescription(position);
        }

        //二维码
        qrCode.setImageURI(picTemplate.getQrCode());
        updateQrCodeDescription();

        // 按模板id绑定内容
        if (101 == template.getId() || 104 == template.getId()) {
            bindLogoItem(position);
        } else if (102 == template.getId()) {
            bindImageItem(position);
        } else if (103 == template.getId() || 105 == template.getId()) {
            bindSummaryItem(position);
        } else if (106 == template.getId()) {
            bindFullScreenPic(position);
        }
    }

    /**
     * The caption depends only on shopQrCode, which must be set before the page is created.
     */
    private void updateQrCodeDescription() {
        if (shopQrCode) {
            qrCodeDescription.setText("长按二维码\n查看全部车辆");
        } else {
            qrCodeDescription.setText("长按二维码\n查看车辆详情");
        }
    }

    /**
     * Shows the plain content when there is no down-payment text. Otherwise the content is at 14
     * dip, then a newline, the down-payment text at 16 dip, and an icon over the last of two
     * trailing spaces. For "abc" and "12" the text is "abc\n12  ", with 14 dip on 0–3, 16 dip on
     * 4–7 and the icon on 7–8.
     */
    private void bindDescription(int position) {
        TemplateContent templateContent = picTemplate.getTemplateContents().get(position);
        if (TextUtils.isEmpty(templateContent.getLoanDownpayment())) {
            description.setText(templateContent.getContent());
        } else {
            String text1 = templateContent.getContent();
            String text2 = templateContent.getLoanDownpayment();
            SpannableString spStr = new SpannableString(text1 + "\n" + text2 + "  ");
            spStr.setSpan(new AbsoluteSizeSpan(14, true), 0, text1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spStr.setSpan(new AbsoluteSizeSpan(16, true), text1.length() + 1, spStr.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.multipic_seconds_to_borrow);
            // ImageSpan sizes itself from the drawable's bounds, so they are set to its intrinsic
            // size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan span = new ImageSpan(drawable);
            spStr.setSpan(span, spStr.length() - 1, spStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            description.setText(spStr);
        }
    }

    /**
     * Logo pictures get a square area with no price band; the shop name text replaces the image
     * when there is no shop logo, and otherwise the image is fitted whole. Other pictures get the
     * 560/750 area, cropped to fill, with prices shown. Prices are bound in both cases, even where
     * the band is hidden.
     */
    private void bindLogoItem(int position) {
        TemplateContent templateContent = picTemplate.getTemplateContents().get(position);
        layoutSummary.setVisibility(View.GONE);
        shopName.setVisibility(View.GONE);
        descCarBigPic.setVisibility(View.GONE);
        carPicDesc.setVisibility(View.GONE);
        carPic.setVisibility(View.VISIBLE);
        PreviewPic previewPic = getItemPreviewPic(position);
        if (getItemPreviewPic(position).isLogo()) {
            setCarPicSquareSize();
            layoutDiscount.setVisibility(View.GONE);
            if (TextUtils.isEmpty(picTemplate.getShopLogo())) {
                shopName.setVisibility(View.VISIBLE);
                shopName.setText(getShopNameLines());
                carPic.setVisibility(View.GONE);
            } else {
                carPic.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            }
        } else {
            setCarPicRatioSize();
            layoutDiscount.setVisibility(View.VISIBLE);
            carPic.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        }
        carPic.setImageURI(previewPic.getUrl());
        bindGuidePrice(templateContent.getGuidePrice());
        bindSalePrice(templateContent.getSalePrice());
    }

    /**
     * Positions below 6 get a square crop using only the in-memory bitmap, and when that bitmap is
     * null no image is set here. Later positions load the URL into the 560/750 area and show the
     * guide and sale prices.
     */
    private void bindImageItem(int position) {
        layoutSummary.setVisibility(View.GONE);
        layoutDiscount.setVisibility(View.GONE);
        descCarBigPic.setVisibility(View.GONE);
        carPicDesc.setVisibility(View.GONE);

        carPic.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        if (position < 6) {
            setCarPicSquareSize();
            Bitmap bitmap = getItemPreviewPic(position).getPicBitmap();
            if (bitmap != null) {
                // 使用本地加载的bitmap
                carPic.setImageBitmap(bitmap);
            }
            layoutDiscount.setVisibility(View.GONE);
        } else {
            setCarPicRatioSize();
            carPic.setImageURI(getItemPreviewPic(position).getUrl());
            layoutDiscount.setVisibility(View.VISIBLE);
            TemplateContent templateContent = picTemplate.getTemplateContents().get(position);
            bindGuidePrice(templateContent.getGuidePrice());
            bindSalePrice(templateContent.getSalePrice());
        }
    }

    /**
     * Logo pictures are shown square without the summary, or replaced by the shop name text when
     * there is no shop logo. Other pictures use the 560/750 area, cropped, with the summary
     * caption shown.
     */
    private void bindSummaryItem(int position) {
        TemplateContent templateContent = picTemplate.getTemplateContents().get(position);
        layoutDiscount.setVisibility(View.GONE);
        layoutSummary.setVisibility(View.VISIBLE);
        shopName.setVisibility(View.GONE);
        descCarBigPic.setVisibility(View.GONE);
        carPicDesc.setVisibility(View.GONE);
        carPic.setVisibility(View.VISIBLE);
        if (getItemPreviewPic(position).isLogo()) {
            setCarPicSquareSize();
            layoutSummary.setVisibility(View.GONE);
            if (TextUtils.isEmpty(picTemplate.getShopLogo())) {
                shopName.setVisibility(View.VISIBLE);
                shopName.setText(getShopNameLines());
                carPic.setVisibility(View.GONE);
            } else {
                layoutDiscount.setVisibility(View.GONE);
                carPic.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            }
        } else {
            setCarPicRatioSize();
            layoutSummary.setVisibility(View.VISIBLE);
            carPic.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        }
        carPic.setImageURI(getItemPreviewPic(position).getUrl());

        String bigText = templateContent.getBigTitle();
        // A missing small title counts as an empty one.
        String smallText = templateContent.getSmallTitle();

        // getSelfAdaptionTextSize picks the size from 90% of the screen width, a 50 dp start and
        // the 0.6 factor. The small title then gets 0.6 of the result, so a fitted 100 px gives 60
        // px.
        TextPaint textPaint = summary.getPaint();
        int maxWidth = (int) (ScreenUtil.getWidth() * RATIO);
        int initSize = ViewUtils.dp2px(mContext, 50);
        float textSize = (float) StringUtils.getSelfAdaptionTextSize(maxWidth, textPaint, initSize, bigText, smallText, 0.6f);
        textPaint.setTextSize(textSize);
        SpannableString str;
        if (TextUtils.isEmpty(smallText)) {
            str = new SpannableString(bigText);
        } else {
            str = new SpannableString(smallText + " " + bigText);
        }

        // This span uses smallText.length() even when smallText is empty, giving an empty span.
        str.setSpan(new AbsoluteSizeSpan((int) (textSize * 0.6f), false), 0, smallText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The strikethrough covers only the small title at the start of the string.
        if (templateContent.isStrikethrough()) {
            str.setSpan(new StrikethroughSpan(), 0, smallText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // The big title always ends the string, so its span starts at the total length minus its
        // own length, whichever branch built the string.
        str.setSpan(new AbsoluteSizeSpan((int) textSize, false), str.length() - bigText.length(), str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        summary.setText(str);
        summary.setHorizontallyScrolling(false);
    }

    /**
     * Hides every poster element and shows only the scrollable full picture on black. The
     * in-memory bitmap is used when present; otherwise Glide loads the URL.
     */
    private void bindFullScreenPic(int position) {
        layoutDiscount.setVisibility(View.GONE);
        layoutSummary.setVisibility(View.GONE);
        qrCode.setVisibility(View.GONE);
        repsIcon.setVisibility(View.GONE);
        layoutDiscount.setVisibility(View.GONE);
        repsMobile.setVisibility(View.GONE);
        repsName.setVisibility(View.GONE);
        title.setVisibility(View.GONE);
        titleDesc.setVisibility(View.GONE);
        qrCodeDescription.setVisibility(View.GONE);
        description.setVisibility(View.GONE);
        titleLogoPic.setVisibility(View.GONE);
        shopNameTitle.setVisibility(View.GONE);
        shopName.setVisibility(View.GONE);
        layoutRepsIcon.setVisibility(View.GONE);
        carPic.setVisibility(View.GONE);

        carPicDesc.setVisibility(View.VISIBLE);
        descCarBigPic.setVisibility(View.VISIBLE);
        layoutPreviewRoot.setBackgroundColor(0xFF000000);
        layoutContent.setBackgroundColor(Color.BLACK);

        PreviewPic previewPic = getItemPreviewPic(position);

        if (previewPic.getPicBitmap() != null) {
            descCarBigPic.setImageBitmap(previewPic.getPicBitmap());
        } else {
            Glide.with(mContext).load(previewPic.getUrl()).into(descCarBigPic);
        }
    }


    /**
     * Height follows a 560/750 ratio plus one pixel: a width of 1080 gives 806 + 1 = 807.
     */
    private void setCarPicRatioSize() {
        ViewGroup.LayoutParams params = carPic.getLayoutParams();
        params.width = ScreenUtil.getWidth();
        params.height = ScreenUtil.getWidth() * 560 / 750 + 1;
        carPic.setLayoutParams(params);
    }

    /**
     * A square as wide as the screen, used for logo pictures and for the first six pages of the
     * image template.
     */
    private void setCarPicSquareSize() {
        ViewGroup.LayoutParams params = carPic.getLayoutParams();
        params.width = ScreenUtil.getWidth();
        params.height = ScreenUtil.getWidth();
        carPic.setLayoutParams(params);
    }

}
