/*
 * A RecyclerView adapter that draws one tile per PreviewPic in a three-column grid, styled by the
 * id of the template chosen from a PicTemplate. setTemplate and setPreviewCars feed the data, and
 * setTemplate must run before binding or tiles stay blank. onBindViewHolder restores the default
 * background and then calls one of five bind methods by template id. Those methods show or hide
 * the picture, price, summary and shop-name views and resize the picture through the ViewHolder.
 * The binders that read template content use the same position in getTemplateContents() as in
 * previewPics, so that list needs an entry at every position they bind.
 */
package com.lanvitor.fengche.lib.multipic.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.multipic.R;
import com.lanvitor.fengche.lib.multipic.entity.PreviewPic;
import com.lanvitor.fengche.lib.multipic.entity.Template;
import com.lanvitor.fengche.lib.multipic.entity.TemplateContent;
import com.lanvitor.fengche.lib.multipic.entity.gson.PicTemplate;
import com.lanvitor.fengche.lib.multipic.utils.ScreenUtil;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.multipic.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class TemplateMapAdapter extends RecyclerView.Adapter<TemplateMapAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;

    private Context context;
    private PicTemplate picTemplate;
    /**
     * Stays null until setTemplate runs; while null, onBindViewHolder returns before drawing
     * anything.
     */
    private Template selectedTemplate;
    /**
     * Starts empty, so getItemCount returns 0 until a list is set; setPreviewCars ignores null, so
     * this is never null.
     */
    private List<PreviewPic> previewPics = new ArrayList<>();

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public TemplateMapAdapter(Context context) {
        this.context = context;
    }

    /**
     * Uses the first template flagged selected; if none is flagged and nothing was chosen before,
     * it falls back to index 0, which needs a non-empty template list.
     */
    public void setTemplate(PicTemplate template) {
        if (template == null) {
            return;
        }
        this.picTemplate = template;
        for (Template t : picTemplate.getTemplates()) {
            if (t.isSelected()) {
                selectedTemplate = t;
                break;
            }
        }

        if (selectedTemplate == null) {
            selectedTemplate = picTemplate.getTemplates().get(0);
        }
    }

    /**
     * Keeps the caller's list reference without copying it, and getPreviewCars hands back that
     * same list. Changes made through either reference show up on the next bind, but the caller
     * still has to notify the adapter.
     */
    public void setPreviewCars(List<PreviewPic> previewCars) {
        if (previewCars == null) {
            return;
        }
        this.previewPics = previewCars;
    }

    public List<PreviewPic> getPreviewCars() {
        return previewPics;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the item layout params from the
        // RecyclerView without adding it to the parent.
        View itemView = LayoutInflater.from(context).inflate(R.layout.multipic_item_template_pic, parent,
                false);
        ViewHolder holder = new ViewHolder(itemView);
        holder.contentLayout = (ViewGroup) itemView.findViewById(R.id.layout_content);
        holder.carPic = (SimpleDraweeView) itemView.findViewById(R.id.car_pic);
        holder.discountLayout = (ViewGroup) itemView.findViewById(R.id.layout_discount);
        holder.originalPriceText = (TextView) itemView.findViewById(R.id.txt_original_price);
        holder.promotionPriceText = (TextView) itemView.findViewById(R.id.txt_promotion_price);
        holder.summaryLayout = (ViewGroup) itemView.findViewById(R.id.layout_summary);
        holder.summaryText = (TextView) itemView.findViewById(R.id.txt_summary);
        holder.shopNameText = (TextView) itemView.findViewById(R.id.txt_shop_name);
        holder.descImage = (ImageView) itemView.findViewById(R.id.iv_desc_car);
        // Saved once per holder so each bind can undo the black background that bindBitmapItem
        // sets on a recycled view.
        holder.defaultBackground = holder.contentLayout.getBackground();
        holder.applyLayoutSizes();
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (previewPics == null || selectedTemplate == null) {
            return;
        }

        final PreviewPic pic = previewPics.get(position);
        if (pic == null) {
            return;
        }

        // Runs before dispatch because only bindBitmapItem replaces the background; without this,
        // a recycled tile would stay black under any other template.
        holder.contentLayout.setBackgroundDrawable(holder.defaultBackground);
        // Ids 101 and 104 draw prices, 102 mixes bitmaps and prices, 103 and 105 draw titles, 106
        // draws chosen images, and any other id draws plain URL pictures.
        if (101 == selectedTemplate.getId() || 104 == selectedTemplate.getId()) {
            bindPriceItem(holder, position);
        } else if (102 == selectedTemplate.getId()) {
            bindMixedItem(holder, position);
        } else if (103 == selectedTemplate.getId() || 105 == selectedTemplate.getId())  {
            bindTitledItem(holder, position);
        } else if (106 == selectedTemplate.getId()) {
            bindBitmapItem(holder, position);
        } else {
            bindUrlItem(holder, position);
        }

        // The position is captured at bind time, and the listener is looked up only on click, so a
        // listener set after binding still receives clicks.
        holder.contentLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        }));
    }

    /**
     * 绑定用户选取的图片
     */
    private void bindBitmapItem(ViewHolder holder, int position) {
        holder.layoutSquarePic();
        holder.summaryLayout.setVisibility(View.GONE);
        holder.shopNameText.setVisibility(View.GONE);
        holder.contentLayout.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        holder.discountLayout.setVisibility(View.GONE);
        holder.carPic.setVisibility(View.VISIBLE);
        holder.descImage.setVisibility(View.VISIBLE);

        PreviewPic pic = previewPics.get(position);
        // A bitmap in memory takes priority; otherwise Glide loads the URL into descImage.
        if (pic.getPicBitmap() != null) { // 用户选取的图片是bitmap
            holder.descImage.setImageBitmap(pic.getPicBitmap());
        } else { // 否则按url加载
            Glide.with(context).load(previewPics.get(position).getUrl()).into(holder.descImage);
        }
    }

    /**
     * 绑定没有文本的url
     */
    private void bindUrlItem(ViewHolder holder, int position) {
        // Hides all text overlays and crops the remote picture to fill the square tile.
        holder.layoutSquarePic();
        holder.descImage.setVisibility(View.GONE);
        holder.summaryLayout.setVisibility(View.GONE);
        holder.shopNameText.setVisibility(View.GONE);
        holder.discountLayout.setVisibility(View.GONE);
        holder.carPic.setVisibility(View.VISIBLE);
        holder.carPic.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        holder.carPic.setImageURI(previewPics.get(position).getUrl());
    }

    /**
     * Limits the name with StringUtils.formatLength and then breaks it after the eighth character.
     * For example, a 12-character result becomes 8 characters, a newline and the last 4; names of
     * 8 characters or fewer stay on one line.
     */
    private String  formatShopName() {
        String shopName = picTemplate.getShopName();
        // 限制店名长度
        shopName = StringUtils.formatLength(shopName, 16, true);
        // 字符串换行
        int length = shopName.length();
        if (length > 8) {
            shopName = shopName.substring(0, 8) + "\n" + shopName.substring(8, length);
        }
        return shopName;
    }

    private void bindPriceItem(ViewHolder holder, int position) {
        TemplateContent content = picTemplate.getTemplateContents().get(position);
        if (content == null) {
            return;
        }

        PreviewPic pic = previewPics.get(position);
        holder.descImage.setVisibility(View.GONE);
        holder.summaryLayout.setVisibility(View.GONE);
        holder.shopNameText.setVisibility(View.GONE);
        holder.carPic.setVisibility(View.VISIBLE);
        // A logo tile is square with no price strip. With an empty URL, the shop name text
        // replaces the picture; otherwise FIT_CENTER shows the whole logo.
        if (pic.isLogo()) {
            holder.discountLayout.setVisibility(View.GONE);
            holder.layoutSquarePic();
            if (TextUtils.isEmpty(pic.getUrl())){
                holder.shopNameText.setVisibility(View.VISIBLE);
                holder.shopNameText.setText(formatShopName());
                holder.carPic.setVisibility(View.GONE);
            } else {
                holder.carPic.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            }
        } else {
            // A normal tile uses the taller picture with the price strip below it, and CENTER_CROP
            // fills the shorter frame.
            holder.layoutTallPic();
            holder.discountLayout.setVisibility(View.VISIBLE);
            holder.carPic.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        }
        // This runs in every branch, including when carPic is hidden because the URL is empty.
        holder.carPic.setImageURI(previewPics.get(position).getUrl());

        // The font size is picked from the string length before the text is set, so longer prices
        // shrink to fit the strip.
        holder.promotionPriceText.setTextSize(salePriceTextSize(content.getSalePrice()));
        holder.promotionPriceText.setText(content.getSalePrice());
        holder.originalPriceText.setTextSize(guidePriceTextSize(content.getGuidePrice()));
        holder.originalPriceText.setText(content.getGuidePrice());
    }

    private void bindMixedItem(ViewHolder holder, int position) {
        TemplateContent content = picTemplate.getTemplateContents().get(position);
        if (content == null) {
            return;
        }

        holder.descImage.setVisibility(View.GONE);
        holder.summaryLayout.setVisibility(View.GONE);
        holder.discountLayout.setVisibility(View.GONE);
        holder.shopNameText.setVisibility(View.GONE);
        holder.carPic.setVisibility(View.VISIBLE);
        // Positions 0 to 5 are square tiles filled from the in-memory bitmap; from position 6 on,
        // tiles are tall, load the URL and show the prices. For example, position 5 is square and
        // position 6 is tall.
        if (position < 6) {
            holder.layoutSquarePic();
            holder.carPic.setImageBitmap(previewPics.get(position).getPicBitmap());
            holder.discountLayout.setVisibility(View.GONE);
        } else {
            holder.layoutTallPic();
            holder.carPic.setImageURI(previewPics.get(position).getUrl());
            holder.discountLayout.setVisibility(View.VISIBLE);

            holder.promotionPriceText.setTextSize(salePriceTextSize(content.getSalePrice()));
            holder.promotionPriceText.setText(content.getSalePrice());
            holder.originalPriceText.setTextSize(guidePriceTextSize(content.getGuidePrice()));
            holder.originalPriceText.setText(content.getGuidePrice());
        }
    }

    /**
     * Same logo rules as bindPriceItem, but non-logo tiles show a title summary instead of prices.
     */
    private void bindTitledItem(ViewHolder holder, int position) {
        TemplateContent content = picTemplate.getTemplateContents().get(position);
        if (content == null) {
            return;
        }

        holder.descImage.setVisibility(View.GONE);
        holder.discountLayout.setVisibility(View.GONE);
        holder.summaryLayout.setVisibility(View.VISIBLE);
        holder.shopNameText.setVisibility(View.GONE);
        holder.carPic.setVisibility(View.VISIBLE);

        PreviewPic pic = previewPics.get(position);
        if (pic.isLogo()) {
            holder.summaryLayout.setVisibility(View.GONE);
            holder.layoutSquarePic();
            if (TextUtils.isEmpty(pic.getUrl())){
                holder.shopNameText.setVisibility(View.VISIBLE);
                holder.shopNameText.setText(formatShopName());
                holder.carPic.setVisibility(View.GONE);
            } else {
                holder.carPic.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            }
        } else {
            holder.layoutTallPic();
            holder.summaryLayout.setVisibility(View.VISIBLE);
            holder.carPic.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        }
        holder.carPic.setImageURI(previewPics.get(position).getUrl());

        String bigTitle = content.getBigTitle();
        String smallTitle = content.getSmallTitle();
        SpannableString span ;
        // With a small title the text becomes small title, a space, then big title, such as "Save
        // 9.9"; otherwise it is the big title alone.
        if(TextUtils.isEmpty(smallTitle)) {
            span = new SpannableString(bigTitle);
        } else {
            span = new SpannableString(smallTitle + " " + bigTitle);
        }

        // 计算标题文字大小，使标题在宽度内显示完全
        TextPaint textPaint = holder.summaryText.getPaint();
        // The title may take 90% of the tile width and at most 16dp, and the 0.6 ratio passed in
        // matches the ratio used for the small-title span below.
        int maxWith = (int) (0.9f * holder.getPicItemWidth());
        int maxSize =  ViewUtils.dp2px(context, 16);
        int textSize = StringUtils.getSelfAdaptionTextSize(maxWith, textPaint, maxSize, bigTitle, smallTitle, 0.6f);

        // 修改textview textsize，计算文字所占的宽度
        textPaint.setTextSize(textSize);

        // The small title spans 0 to smallTitle.length(). In "Save 9.9" that is 0 to 4, and the
        // space at 4 stays at the paint's size.
        if (!TextUtils.isEmpty(smallTitle)) {
            // 副标题文字大小设为主标题文字大小的0.6
            span.setSpan(new AbsoluteSizeSpan((int) (0.6f * textSize), false), 0, smallTitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // 副标题文字增加删除线
            if(content.isStrikethrough()) {
                // The strike-through is applied only to the small-title range when the content
                // asks for it.
                span.setSpan(new StrikethroughSpan(), 0, smallTitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        // 对标题设置文字大小
        span.setSpan(new AbsoluteSizeSpan(textSize, false), span.length() - bigTitle.length(), span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        holder.summaryText.setText(span);
    }

    /**
     * Sizes are in sp, since TextView.setTextSize(float) uses that unit. A length of 6 or less
     * gives 11, exactly 7 gives about 9.33, and 8 or more gives about 8.33.
     */
    private float guidePriceTextSize(String price) {
        if (price.length() <= 6) {
            return 11;
        } else if (price.length() == 7) {
            return 28.f / 3;
        } else {
            return 25.f / 3;
        }
    }

    /**
     * Exactly 4 characters gives about 16.67 sp, and any other length up to 6 (0 to 3, 5, 6) gives
     * about 18.33. Exactly 7 gives about 15.67, and 8 or more gives about 13.67.
     */
    private float salePriceTextSize(String price) {
        if (price.length() == 4) {
            return 50.f / 3;
        } else if (price.length() <= 6) {
            return 55.f / 3;
        } else if (price.length() == 7) {
            return 47.f / 3;
        } else {
            return 41.f / 3;
        }
    }

    @Override
    public int getItemCount() {
        // The count comes only from previewPics, so template contents beyond that length are never
        // bound.
        return previewPics.size();
    }

    /**
     * Caches the item's views and the computed tile width. applyLayoutSizes must run before
     * layoutTallPic, layoutSquarePic or getPicItemWidth, because they read picItemWidth;
     * onCreateViewHolder calls it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ViewGroup contentLayout;
        private SimpleDraweeView carPic;
        private ViewGroup discountLayout;
        private TextView originalPriceText;
        private TextView promotionPriceText;
        private ViewGroup summaryLayout;
        private TextView summaryText;
        private TextView shopNameText;
        private ImageView descImage;
        private Drawable defaultBackground;

        private int picItemWidth;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        private void applyLayoutSizes() {
            // Three columns share the screen width minus 30dp. For example, a 1080px screen at
            // density 3 gives (1080 - 90) / 3 = 330px.
            int padding = ViewUtils.dp2px(contentLayout.getContext(), 30);
            int contentWidth = ScreenUtil.getWidth() - padding;
            int itemWidth = contentWidth / 3;
            ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
            params.width = itemWidth;
            // 行距和列距
            params.height = itemWidth - ViewUtils.dp2px(contentLayout.getContext(), 1);
            picItemWidth = itemWidth;
            contentLayout.setLayoutParams(params);

            params = discountLayout.getLayoutParams();
            // Multiplying before dividing keeps integer precision: 216 * 330 / 750 is 95, and the
            // summary's 190 * 330 / 750 is 83.
            params.height = 216 * itemWidth / 750;
            discountLayout.setLayoutParams(params);

            params = summaryLayout.getLayoutParams();
            params.height = 190 * itemWidth / 750;
            summaryLayout.setLayoutParams(params);

            // 价格细体，使用加粗
            Paint paint = originalPriceText.getPaint();
            // These paint settings persist on the holder's views across binds, so they are set
            // once per holder. bindTitledItem later changes only the text size of summaryText's
            // paint.
            paint.setFakeBoldText(true);
            paint.setTextSkewX(-0.3f);
            // Because it is set on the paint, the strike-through covers all text ever shown in
            // originalPriceText.
            paint.setStrikeThruText(true); // 设置删除线
            paint = promotionPriceText.getPaint();
            paint.setFakeBoldText(true);
            paint.setTextSkewX(-0.3f);
            paint = summaryText.getPaint();
            paint.setFakeBoldText(true);
            paint.setTextSkewX(-0.3f);
        }

        private void layoutTallPic() {
            ViewGroup.LayoutParams params = carPic.getLayoutParams();
            params.width = picItemWidth;
            // The height follows a 560:750 ratio plus one pixel; for a 330px tile that is 246 + 1
            // = 247.
            params.height = 560 * picItemWidth / 750 + 1;
            carPic.setLayoutParams(params);
        }

        private void layoutSquarePic() {
            ViewGroup.LayoutParams params = carPic.getLayoutParams();
            params.width = picItemWidth;
            params.height = picItemWidth;
            carPic.setLayoutParams(params);
        }

        /**
         * bindTitledItem reads this to cap the title width.
         */
        public int getPicItemWidth() {
            return picItemWidth;
        }
    }
}
