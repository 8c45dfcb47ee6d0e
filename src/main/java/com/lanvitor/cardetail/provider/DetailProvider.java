/*
 * Binds one car-detail model into a RecyclerView item. On each bind it resets the report button,
 * description, update time and base-info rows, then rebuilds the wholesale section. Whether that
 * section shows, and how, depends on whether the wholesale model is present, on
 * Utils.isUseByCheNiu(), and on the model's data and access flags. When shown, setData appends one
 * row per sub-entry, and the sub-entry's type picks a text row, an audio player or a nameplate
 * image that opens PhotoViewActivity. The context, car id and car source given to the constructor
 * are shared by every bind and click handler.
 */
package com.lanvitor.cardetail.provider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.audio.AudioPlayer;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.cardetail.R;
import com.lanvitor.cardetail.activity.PhotoViewActivity;
import com.lanvitor.cardetail.entity.CarDisplayEntity;
import com.lanvitor.cardetail.interf.OnLibraryButtonClickLister;
import com.lanvitor.cardetail.utils.UserLoger;
import com.lanvitor.cardetail.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.ItemViewBinder;

public class DetailProvider extends ItemViewBinder<CarDisplayEntity.DetailDisplayModel, DetailProvider.DetailViewHolder> {
    public static final int nomal = 3;
    public static final int bizFail = 1;
    public static final int otherFail = 2;
    /**
     * Values compared against SubClass.getType() in setData; a sub-entry with any other type adds
     * no row.
     */
    public static final int TYPE_NOMAL = 0;
    public static final int TYPE_VOICE = 1;
    public static final int TYPE_NAMEMETAL = 2;

    /**
     * Receives report-button clicks as code 8 with a null payload.
     */
    private OnLibraryButtonClickLister libraryButtonListener;
    private Context context;

    /**
     * Built once in the constructor and reused for every nameplate image. RGB_565 and power-of-two
     * sampling shrink decoded bitmaps, and the one placeholder drawable covers loading, an empty
     * URI and failure.
     */
    private DisplayImageOptions displayOptions;
    /**
     * carId and carSource are read only by the nameplate click handler: carId goes into the logged
     * attributes and carSource into the viewer intent.
     */
    private String carId;
    private int carSource;
    private ImageLoader imageLoader = ImageLoader.getInstance();

    public DetailProvider(Context context, OnLibraryButtonClickLister libraryButtonListener, @NonNull String carId, int carSource) {
        this.libraryButtonListener = libraryButtonListener;
        this.context = context;
        this.context = context;
        displayOptions = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .showImageOnLoading(R.drawable.car_detail_placeholder)
                .showImageForEmptyUri(R.drawable.car_detail_placeholder)
                .showImageOnFail(R.drawable.car_detail_placeholder)
                .cacheInMemory(true).cacheOnDisc(true)
                .build();
        this.carId=carId;
        this.carSource=carSource;
    }


    @NonNull
    @Override
    protected DetailViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup group) {
        return new DetailViewHolder(inflater.inflate(R.layout.activity_detail_item, group, false));
    }

    /**
     * Holders are recycled, so every bind sets each field again. infoTagsLayout is always cleared
     * before rows are added. wholesaleLayout is cleared only when a wholesale model exists;
     * otherwise it is just hidden.
     */
    @Override
    protected void onBindViewHolder(@NonNull DetailViewHolder holder, @NonNull final CarDisplayEntity.DetailDisplayModel model) {
        holder.reportButton.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                libraryButtonListener.onButtonClickLister(8, null);
            }
        }));
        holder.topTitle.setText("详情");
        holder.descriptionView.setText(model.getUserCarDiscription());
        holder.updateTimeView.setText(model.getUpdateTime());

        final List<CarDisplayEntity.BaseItem> carBaseInfoTags = model.getCarBaseInfoTags();
        holder.infoTagsLayout.removeAllViews();
        // A null tag list leaves the section empty after the clear above; otherwise each tag
        // inflates its own title/content row, in list order.
        if (carBaseInfoTags != null) {
            for (CarDisplayEntity.BaseItem baseItem : carBaseInfoTags) {

                View carInfoItem = LayoutInflater.from(context).inflate(R.layout.item_carinfo_clib, holder.infoTagsLayout, false);
                TextView infoTitle = carInfoItem.findViewById(R.id.info_title);
                TextView infoContent = carInfoItem.findViewById(R.id.info_content);
                infoTitle.setText(baseItem.getTitle());
                infoContent.setText(baseItem.getContent() == null ? "" : baseItem.getContent());
                holder.infoTagsLayout.addView(carInfoItem);
            }
        }
        // The button is usable only while getHasReport() is false; once it is true, taps are
        // ignored, so the code-8 callback cannot fire.
        if(!model.getHasReport()){
            holder.reportButton.setEnabled(true);
            holder.reportButton.setClickable(true);
        }else{
            holder.reportButton.setEnabled(false);
            holder.reportButton.setClickable(false);
        }


        // A null wholesale model hides the section.
        CarDisplayEntity.WholesaleInfoDisplayModel wholesaleInfoDisplayModel = model.getWholesaleInfoDisplayModel();
        if (wholesaleInfoDisplayModel != null) {
            holder.wholesaleLayout.setVisibility(View.VISIBLE);
            holder.wholesaleLayout.removeAllViews();
            // In this mode, a model that has data but no access shows an access prompt instead of
            // the data. With both flags set, setData fills the section, and any other combination
            // hides it. Example: hasData=true, hasAccess=false gives the prompt, while
            // hasData=false hides the section whatever the access flag is.
            if (Utils.isUseByCheNiu()) {
                if (wholesaleInfoDisplayModel.isHasData() && !wholesaleInfoDisplayModel.isHasAccess()) {
                    View no_auth_layout = LayoutInflater.from(context).inflate(R.layout.noauth_layout, holder.wholesaleLayout, false);
                    no_auth_layout.findViewById(R.id.rl_no_auth).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The prompt starts a route built from "sourceSdkProcess",
                            // "action_go_auth" and an empty parameter map.
                            Router.start(context, RouteIntent.createWithParams("sourceSdkProcess", "action_go_auth", new HashMap()));
                        }
                    }));
                    holder.wholesaleLayout.addView(no_auth_layout);

                } else if (wholesaleInfoDisplayModel.isHasAccess() && wholesaleInfoDisplayModel.isHasData()) {
                    setData(holder, wholesaleInfoDisplayModel);
                } else {
                    holder.wholesaleLayout.setVisibility(View.GONE);
                }
            } else {
                // Outside that mode there is no prompt: the section appears only when both access
                // and data are set.
                if (wholesaleInfoDisplayModel.isHasAccess() && wholesaleInfoDisplayModel.isHasData()) {
                    setData(holder, wholesaleInfoDisplayModel);
                } else {
                    holder.wholesaleLayout.setVisibility(View.GONE);
                }
            }

        } else {
            holder.wholesaleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the section visible, then appends a divider and a title before the sub-entry rows. It
     * does not clear the layout itself, so a caller must clear it first, as onBindViewHolder does.
     * getSubClasses() must return a non-null list, because it is iterated directly.
     */
    public void setData(DetailViewHolder holder, CarDisplayEntity.WholesaleInfoDisplayModel wholesaleInfoDisplayModel) {
        holder.wholesaleLayout.setVisibility(View.VISIBLE);
        View divide_layout = LayoutInflater.from(context).inflate(R.layout.divide_layout, holder.wholesaleLayout, false);
        holder.wholesaleLayout.addView(divide_layout);
        View wholesale_title = LayoutInflater.from(context).inflate(R.layout.wholesale_title, holder.wholesaleLayout, false);
        holder.wholesaleLayout.addView(wholesale_title);
        List<CarDisplayEntity.SubClass> subClasses = wholesaleInfoDisplayModel.getSubClasses();
        View view;
        TextView itemTitle;
        TextView matchLibraryView;
        for (final CarDisplayEntity.SubClass subClass : subClasses) {
            switch (subClass.getType()) {
                case TYPE_NOMAL:
                    view = LayoutInflater.from(context).inflate(R.layout.item_carinfo_clib, holder.wholesaleLayout, false);
                    itemTitle = view.findViewById(R.id.info_title);
                    matchLibraryView = view.findViewById(R.id.info_content);
                    itemTitle.setText(subClass.getTitle());
                    matchLibraryView.setText(subClass.getContent() == null ? "" : subClass.getContent());
                    holder.wholesaleLayout.addView(view);
                    break;
                case TYPE_VOICE:

                    View voiceLayout = LayoutInflater.from(context).inflate(R.layout.vedioview, holder.wholesaleLayout, false);
                    AudioPlayer audioPlayer=voiceLayout.findViewById(R.id.audio);
                    // The length comes as a string and is parsed here, so a non-numeric value
                    // makes Integer.parseInt throw NumberFormatException during the bind.
                    audioPlayer.setAudioSource(subClass.getVoicePath(),Integer.parseInt(subClass.getVoiceLength()));
                    holder.wholesaleLayout.addView(voiceLayout);
                    break;
                case TYPE_NAMEMETAL:
                    View nameplateView = LayoutInflater.from(context).inflate(R.layout.nameplate_layout, holder.wholesaleLayout, false);
                    TextView namplateTitle = nameplateView.findViewById(R.id.info_title);
                    namplateTitle.setText(subClass.getTitle());
                    ImageView nameplateImageView = nameplateView.findViewById(R.id.iv_nameplate);
                    // The displayed URL is the content with the suffix from
                    // Utils.getQiniuParamFitScreen appended, while the click handler below hands
                    // the bare content to the viewer.
                    imageLoader.displayImage(subClass.getContent() + Utils.getQiniuParamFitScreen(context), nameplateImageView, displayOptions);
                    holder.wholesaleLayout.addView(nameplateView);
                    nameplateImageView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            //上传数据
                            Map<String, String> logAttrs = new HashMap<String, String>();
                            logAttrs.put("carId", carId);
                            UserLoger.Logger(context, logAttrs, "CHENIU_CHEYUAN_CARDETAIL_VIEWPICTURE2");
                            // subClass is final in the loop header so this listener captures the
                            // entry it was created for. Each nameplate therefore opens its own
                            // picture, even though the loop variable moves on.
                            String namePlatePic = subClass.getContent();

                            Intent intent = new Intent(context, PhotoViewActivity.class);
                            // The viewer gets a one-element URL array, the tapped view's tag as
                            // the current index, and the car source.
                            intent.putExtra("URLS", new String[]{namePlatePic});
                            intent.putExtra("CURRENT_INDEX", (Integer) v.getTag());
                            intent.putExtra("CARSOUCE", carSource);
                            context.startActivity(intent);

                        }
                    }));
                    break;
                default:
                    break;
            }


        }
    }

    /**
     * Looks up the item's child views once per inflated layout, so binds reuse the references
     * instead of searching the view tree again.
     */
    class DetailViewHolder extends RecyclerView.ViewHolder {

        private final TextView descriptionView;
        private final TextView updateTimeView;
        private final TextView carInfoTitle;
        private final LinearLayout infoTagsLayout;
        private LinearLayout wholesaleLayout;
        private TextView topTitle;
        private final TextView reportButton;
        private final LinearLayout descriptionLayout;

        public DetailViewHolder(View view) {
            super(view);
            reportButton=view.findViewById(R.id.tv_report_carDetail);
            descriptionView = (TextView) view.findViewById(R.id.car_discription);
            descriptionLayout = (LinearLayout) view.findViewById(R.id.ll_discription);
            updateTimeView = (TextView) view.findViewById(R.id.tv_update_time);

            carInfoTitle = (TextView) view.findViewById(R.id.carinfo_title);
            infoTagsLayout = (LinearLayout) view.findViewById(R.id.info_tags);
            wholesaleLayout = (LinearLayout) view.findViewById(R.id.ll_wholeinfo);
            topTitle = (TextView) view.findViewById(R.id.top_title);
        }
    }
}
