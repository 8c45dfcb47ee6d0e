/*
 * Drives a settings list in a RecyclerView: a header row for the current Saler, one row per
 * SettingItem, and a footer row with the app version. getItemCount adds two to the list size, and
 * getItemViewType maps positions to types 0, 1 and 2; onCreateViewHolder and onBindViewHolder use
 * those types to pick the layout and the binding branch. Item rows take their margin, divider,
 * icon width and hint styling from each item's code, group, index and textType, and their clicks
 * are routed through RouteUtil. The header shows no user data until setSalerData supplies a Saler
 * and triggers a full rebind.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcwidget.badgeview.FCBadgeTextView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.R2;
import com.lanvitor.fengche.sdk.settinglibrary.RouteUtil;
import com.lanvitor.fengche.sdk.settinglibrary.SettingRegister;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.FeatureConfigType;
import com.lanvitor.fengche.model.login.Saler;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.SettingModel;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.ui.UserInfoActivity;

import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference; item rows sit at adapter positions 1 through items.size().
     */
    private List<SettingModel.SettingItem> items;
    private Context context;
    /**
     * Null until setSalerData is called; the header fills in user info only when it is set.
     */
    private Saler saler;
    /**
     * These colors are resolved once in the constructor from the given context and reused by
     * applyFeatureType for every row.
     */
    private int highlightColor;
    private int textColor;
    private int dotColor;

    public SettingAdapter(Context context, List<SettingModel.SettingItem> items) {
        this.items = items;
        this.context = context;
        highlightColor = ContextCompat.getColor(context, R.color.base_fc_c11);
        textColor = ContextCompat.getColor(context, R.color.base_fc_c4);
        dotColor = ContextCompat.getColor(context, R.color.base_fc_c18);
    }

    @Override
    public int getItemCount() {
        // E.g. three items give a count of five: header at 0, items at 1 to 3, footer at 4.
        return items.size() + 2; //header and footer
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0) {
            return 0;   //header用于显示用户信息
        }
        // Any position past the last item, i.e. items.size() + 1, is the footer.
        if(position > items.size()) {
            return 2;   //footer用于显示版本信息
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 0) {
            //header view
            return new Header(LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_header_setting, parent, false));
        } else if(viewType == 2) {
            //footer view
            return new Footer(LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_footer_setting, parent, false));
        } else {
            //normal setting list item view
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_item_setting, parent, false));
        }
    }

    /**
     * Branches on the view type rather than the holder class and casts the holder to the class
     * onCreateViewHolder created for that same type. The footer branch only writes the version
     * name and code from SettingRegister.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int type = getItemViewType(position);
        if(type == 0) {//header view
            final Header header = (Header) holder;
            if(saler != null) {
                header.mHeaderName.setText(saler.getUsername());
                // An empty department or position falls back to placeholder text, e.g. department
                // "Sales" with no position yields "Sales  |  暂无职务".
                String department = TextUtils.isEmpty(saler.getDepartment()) ? "暂无部门" : saler.getDepartment();
                String jobPosition = TextUtils.isEmpty(saler.getPosition()) ? "暂无职务" : saler.getPosition();
                header.mHeaderRole.setText(department + "  |  " + jobPosition);

                // The listener calls RouteUtil.addBury, then opens UserInfoActivity with the Saler
                // under the "saler_info" extra.
                header.rootView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouteUtil.addBury("PERSONAL-INFORMATION");
                        Intent intent = new Intent(context, UserInfoActivity.class);
                        intent.putExtra("saler_info", saler);
                        context.startActivity(intent);
                    }
                }));

                header.mProfileImg.setImageURI(Uri.parse(saler.getPotraitUrl()));
            }
            // Header styling comes from the first setting item, not from the Saler. An extraText
            // of "1", the same value the shop_bar row checks, gives white text, the drawable
            // background and the auth arrow. Anything else, including an empty list, gives dark
            // text on white. This runs whether or not saler is set.
            if(items.size() > 0 && "1".equals(items.get(0).extraText)) {
                header.mHeaderName.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff));
                header.mHeaderRole.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff));
                header.rootView.setBackground(ContextCompat.getDrawable(context, R.drawable.setting_bg_setting_header));
                header.mArrow.setImageResource(R.drawable.setting_ic_setting_header_arrow_auth);
            } else {
                header.mHeaderName.setTextColor(ContextCompat.getColor(context, R.color.setting_color_1a1a1a));
                header.mHeaderRole.setTextColor(ContextCompat.getColor(context, R.color.setting_color_1a1a1a));
                header.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff));
                header.mArrow.setImageResource(R.drawable.setting_ic_setting_header_arrow_unauth);
            }
        } else if(type == 2) {//footer
            ((Footer) holder).mVersion.setText(String.format("当前版本：%s（%d）", SettingRegister.getVersionName(), SettingRegister.getVersionCode()));
        } else {  //setting list view
            final ViewHolder viewHolder = (ViewHolder) holder;
            // Subtracting one skips the header row, e.g. position 1 binds items.get(0).
            final SettingModel.SettingItem item = items.get(position - 1);
            viewHolder.mName.setText(item.name);

            // shop_bar rows show a fixed state icon instead of a loaded one, and no extra text.
            if("shop_bar".equals(item.code)) {
                viewHolder.mExtra.setText("");
                // The width is set in both branches because holders are recycled between shop_bar
                // and ordinary rows; otherwise a row would keep the other branch's 60dp or 24dp
                // width.
                viewHolder.mIcon.getLayoutParams().width = (int) DisplayUtils.dp2Px(context, 60);
                if("1".equals(item.extraText)) {
                    viewHolder.mIcon.setImageResource(R.drawable.setting_ic_dealer_auth);
                } else {
                    viewHolder.mIcon.setImageResource(R.drawable.setting_ic_dealer_unauth);
                }
                if(item.hasShopResource == 1) {//有门店权限才能点击，否则不展示箭头
                    viewHolder.mArrow.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mArrow.setVisibility(View.GONE);
                }
            } else {
                viewHolder.mIcon.getLayoutParams().width = (int) DisplayUtils.dp2Px(context, 24);
                viewHolder.mIcon.setImageURI(Uri.parse(item.icon));
                viewHolder.mExtra.setText(item.extraText);
                viewHolder.mArrow.setVisibility(View.VISIBLE);
            }

            // A top margin separates groups. It appears on the first entry (index 0) of every
            // group except group 0, so the list starts without a gap.
            if(item.index == 0 && item.group != 0) {
                viewHolder.mMarginView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mMarginView.setVisibility(View.GONE);
            }

            //组内分割线
            if(position == items.size()  || item.group != items.get(position).group ){ //组内最后一个不展示分割线
                // This row holds items.get(position - 1), so items.get(position) is the next item.
                // The position == items.size() test runs first and keeps that lookup in range.
                // E.g. with groups [0, 0, 1], position 2 hides the line and position 1 shows it.
                viewHolder.mLine.setVisibility(View.GONE);
            }else {
                viewHolder.mLine.setVisibility(View.VISIBLE);
            }

            //应用feature配置的提示类型
            applyFeatureType(item.textType, viewHolder.mExtra, viewHolder.mBadge);

            // Runs after applyFeatureType so it can override it: once the stored flag (default
            // true) turns false, both the extra text and the badge are hidden on this row.
            if("business_rule".equals(item.code)) {
                if(!FcPrefsWrapper.getFirstLaunchValuePrefsInstance().getBoolean("finacial_setting_business_rule_shown", true)) {
                    viewHolder.mExtra.setVisibility(View.GONE);
                    viewHolder.mBadge.setVisibility(View.GONE);
                } else {
                    viewHolder.mExtra.setVisibility(View.VISIBLE);
                }
            }

            // The listener captures this item, so a click acts on the item bound when the listener
            // was set; each rebind replaces the listener.
            viewHolder.mItem.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if("shop_bar".equals(item.code) && item.hasShopResource != 1) {//门店权限未激活的情况 不跳转
                        return;
                    }
                    // protocol must not be null, since it is also searched for "myWallet" below.
                    // The cast there also needs context to be an Activity.
                    RouteUtil.addBury(item.typeId);
                    RouteUtil.processProtocol(context, item.protocol);
                    if(item.protocol.contains("myWallet")) {
                        ((Activity) context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                    }
                    // Clearing the flag here is what hides the business_rule hint on later binds.
                    // It happens only when textType is exactly "new".
                    if("business_rule".equals(item.code) && TextUtils.equals(item.textType, "new")) {
                        FcPrefsWrapper.getFirstLaunchValuePrefsInstance().putBoolean("finacial_setting_business_rule_shown", false);
                    }
                }
            }));
        }
    }

    /**
     * Sets the visibility and colors of one row's extra text and badge according to textType. A
     * textType that matches none of the FeatureConfigType values leaves both views as the previous
     * bind left them.
     */
    private void applyFeatureType(String textType, TextView extraTextView, FCBadgeTextView badgeTextView) {
        if(TextUtils.equals(textType, FeatureConfigType.TEXT.getType()))//灰色小字
        {
            // TEXT and HIGHLIGHT_TEXT both hide the badge and differ only in the extra text color:
            // textColor here, dotColor for the highlight type.
            badgeTextView.setTextColor(highlightColor);
            badgeTextView.setBackgroundColor(highlightColor);
            badgeTextView.setVisibility(View.GONE);
            extraTextView.setVisibility(View.VISIBLE);
            extraTextView.setTextColor(textColor);
        } else if(TextUtils.equals(textType, FeatureConfigType.RED_DOT.getType()))//红点
        {
            // The red-dot types clear the badge text so only the dot shows; TEXT_RED_DOT below
            // also keeps the extra text visible.
            badgeTextView.setVisibility(View.VISIBLE);
            badgeTextView.setBackgroundColor(dotColor);
            badgeTextView.setText("");
            badgeTextView.setHighLightMode();
            extraTextView.setVisibility(View.GONE);
        } else if(TextUtils.equals(textType, FeatureConfigType.HIGHLIGHT_TEXT.getType()))//高亮小字
        {
            badgeTextView.setTextColor(highlightColor);
            badgeTextView.setBackgroundColor(highlightColor);
            badgeTextView.setVisibility(View.GONE);
            extraTextView.setVisibility(View.VISIBLE);
            extraTextView.setTextColor(dotColor);
        } else if(TextUtils.equals(textType, FeatureConfigType.TEXT_RED_DOT.getType()))//小字+红点
        {
            badgeTextView.setVisibility(View.VISIBLE);
            badgeTextView.setBackgroundColor(dotColor);
            badgeTextView.setText("");
            badgeTextView.setHighLightMode();
            extraTextView.setVisibility(View.VISIBLE);
            extraTextView.setTextColor(textColor);
        } else if(TextUtils.equals(textType, FeatureConfigType.TEXT_NEW.getType()))//灰色小字+new
        {
            // TEXT_NEW and NEW both show a "new" badge and differ only in whether the extra text
            // stays visible.
            badgeTextView.setVisibility(View.VISIBLE);
            badgeTextView.setBackgroundColor(dotColor);
            badgeTextView.setText("new");
            badgeTextView.setTextColor(highlightColor);
            extraTextView.setVisibility(View.VISIBLE);
            extraTextView.setTextColor(textColor);
        } else if(TextUtils.equals(textType, FeatureConfigType.NEW.getType()))//new
        {
            badgeTextView.setVisibility(View.VISIBLE);
            badgeTextView.setBackgroundColor(dotColor);
            badgeTextView.setTextColor(highlightColor);
            badgeTextView.setText("new");
            extraTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the Saler and rebinds every row, since the header's content and styling are both set
     * in onBindViewHolder.
     */
    public void setSalerData(Saler saler) {
        this.saler = saler;
        notifyDataSetChanged();
    }

    static class Header extends RecyclerView.ViewHolder {
        @BindView(R2.id.setting_username)
        TextView mHeaderName;

        @BindView(R2.id.setting_role)
        TextView mHeaderRole;

        @BindView(R2.id.setting_userinfo_profile_image)
        SimpleDraweeView mProfileImg;

        @BindView(R2.id.iv_arrow)
        ImageView mArrow;

        /**
         * Kept so onBindViewHolder can set the click listener and background on the whole header
         * row.
         */
        View rootView;

        public Header(View itemView) {
            super(itemView);
            rootView = itemView;
            // Fills the @BindView fields through SettingAdapter$Header_ViewBinding, which looks
            // the views up by the matching R.id values.
            ButterKnife.bind(this, itemView);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.ll_setting_item)
        LinearLayout mItem;

        @BindView(R2.id.iv_setting_item_icon)
        SimpleDraweeView mIcon;

        @BindView(R2.id.tv_setting_item_name)
        TextView mName;

        @BindView(R2.id.tv_setting_item_extra)
        TextView mExtra;

        @BindView(R2.id.iv_arrow)
        ImageView mArrow;

        @BindView(R2.id.view_margin_top)
        View mMarginView;

        @BindView(R2.id.view_line)
        View mLine;

        @BindView(R2.id.bage_feature_item)
        FCBadgeTextView mBadge;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the eight @BindView fields through SettingAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    static class Footer extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_version)
        TextView mVersion;

        public Footer(View itemView) {
            super(itemView);
            // Fills mVersion through SettingAdapter$Footer_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
