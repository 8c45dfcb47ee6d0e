/*
 * Shows a settings list as a header with the user's profile, one row per setting item, and a
 * footer with the app version. Position 0 is view type 0, positions 1 to items.size() are type 1
 * and show the item at position minus one, and the last position is type 2. getItemCount,
 * getItemViewType and onBindViewHolder all depend on this offset of one. User info arrives later
 * through setUserInfo, which rebinds every row. Row taps go through RouteUtil, except for the
 * shop-bar row, which may open ShopInfoActivity instead.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.adapter;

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
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.RouteUtil;
import com.lanvitor.fengche.sdk.settinglibrary.SettingRegister;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.DealerUserInfo;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.personalprofile.PersonalProfileActivity;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.shopInfo.ShopInfoActivity;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.SettingModel;

import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is held by reference, so changes made to it elsewhere appear only after the adapter
     * is notified.
     */
    private List<SettingModel.SettingItem> items;
    private Context context;
    /**
     * This is null until setUserInfo is called, and the header bind checks it every time.
     */
    private DealerUserInfo userInfo;

    public SettingAdapter(Context context, List<SettingModel.SettingItem> items) {
        this.items = items;
        this.context = context;
    }

    /**
     * Passing null puts the header back to its empty, unauthenticated look; notifyDataSetChanged
     * rebinds every row, although only the header reads this value.
     */
    public void setUserInfo(DealerUserInfo userInfo) {
        this.userInfo = userInfo;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 or 2 falls through to an ordinary item row.
        if (viewType == 0) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_channel_setting_header, parent, false));
        } else if (viewType == 2) {
            return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_footer_setting, parent, false));
        }
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_item_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            final HeaderViewHolder mHolder = (HeaderViewHolder) holder;
            if (userInfo != null) {
                mHolder.mHeaderName.setText(userInfo.getUserName());
                mHolder.mHeaderRole.setText(userInfo.getRoleName());
                // The click listener is set only when user info exists and is removed in the else
                // branch, so an empty header cannot open the profile screen.
                mHolder.rootView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent startIntent = new Intent(context, PersonalProfileActivity.class);
                        context.startActivity(startIntent);
                    }
                }));
                // An empty head image URL leaves whatever image the view already shows.
                if (!TextUtils.isEmpty(userInfo.getHeadImg())) {
                    mHolder.mProfileImg.setImageURI(Uri.parse(userInfo.getHeadImg()));
                }
                mHolder.mAuth.setText(userInfo.getRealNameAuth());
                // A shopAuth of 1 gives white text on the header drawable, and any other value
                // gives dark text on white; each branch sets every styled view, so a reused holder
                // never keeps the other style.
                if (userInfo.getShopAuth() == 1) {
                    mHolder.mHeaderName.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff));
                    mHolder.mHeaderRole.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff));
                    mHolder.rootView.setBackground(ContextCompat.getDrawable(context, R.drawable.setting_bg_setting_header));
                    mHolder.mArrow.setImageResource(R.drawable.setting_ic_setting_header_arrow_auth);
                    mHolder.mAuth.setTextAppearance(context, R.style.setting_auth_white);
                } else {
                    mHolder.mHeaderName.setTextColor(ContextCompat.getColor(context, R.color.setting_color_1a1a1a));
                    mHolder.mHeaderRole.setTextColor(ContextCompat.getColor(context, R.color.setting_color_1a1a1a));
                    mHolder.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff));
                    mHolder.mArrow.setImageResource(R.drawable.setting_ic_setting_header_arrow_unauth);
                    mHolder.mAuth.setTextAppearance(context, R.style.setting_auth_grey);
                }
            } else {
                // With no user info, the text, image, click listener and styling are all reset to
                // their empty state.
                mHolder.mHeaderName.setText(R.string.setting_empty_string);
                mHolder.mHeaderRole.setText(R.string.setting_empty_string);
                mHolder.mAuth.setText(R.string.setting_empty_string);
                mHolder.mProfileImg.setImageURI((Uri) null);
                mHolder.rootView.setOnClickListener(null);

                mHolder.mHeaderName.setTextColor(ContextCompat.getColor(context, R.color.setting_color_1a1a1a));
                mHolder.mHeaderRole.setTextColor(ContextCompat.getColor(context, R.color.setting_color_1a1a1a));
                mHolder.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff));
                mHolder.mArrow.setImageResource(R.drawable.setting_ic_setting_header_arrow_unauth);
                mHolder.mAuth.setTextAppearance(context, R.style.setting_auth_grey);
            }
        } else if (getItemViewType(position) == 2) {
            FooterViewHolder mHolder = (FooterViewHolder) holder;
            // The version name and version code from SettingRegister fill the format string in
            // that order, so they must match its placeholders.
            mHolder.mVersion.setText(String.format(context.getString(R.string.setting_current_version), SettingRegister.getVersionName(), SettingRegister.getVersionCode()));
        } else {
            final ItemViewHolder mHolder = (ItemViewHolder) holder;
            // Subtracting one skips the header row at position 0.
            final SettingModel.SettingItem item = items.get(position - 1);
            mHolder.mName.setText(item.name);
            mHolder.mExtra.setText(item.extraText);

            // The shop_bar_merchant row gets a 70 by 20 dp icon; every other row sets only the
            // width, to 24 dp.
            if ("shop_bar_merchant".equals(item.code)) {
                mHolder.mIcon.getLayoutParams().width = (int) DisplayUtils.dp2Px(context, 70);
                mHolder.mIcon.getLayoutParams().height = (int) DisplayUtils.dp2Px(context, 20);
                if (!TextUtils.isEmpty(item.icon)) {
                    mHolder.mIcon.setImageURI(Uri.parse(item.icon));
                } else {
                    // Clearing the image when no icon is given stops a recycled row from showing
                    // the previous item's icon.
                    mHolder.mIcon.setImageURI((Uri) null);
                }
            } else {
                mHolder.mIcon.getLayoutParams().width = (int) DisplayUtils.dp2Px(context, 24);
                if (!TextUtils.isEmpty(item.icon)) {
                    mHolder.mIcon.setImageURI(Uri.parse(item.icon));
                } else {
                    mHolder.mIcon.setImageURI((Uri) null);
                }
            }
            // A top margin appears above the first entry (index 0) of every group except group 0,
            // which separates the groups.
            if (item.index == 0 && item.group != 0) {
                mHolder.mMarginView.setVisibility(View.VISIBLE);
            } else {
                mHolder.mMarginView.setVisibility(View.GONE);
            }
            // This item sits at position - 1, so items.get(position) is the next item. The divider
            // is hidden under the last item and under the last item of each group. The size check
            // comes first so the last row never reads past the list: with 3 items, position 3
            // hides the line without calling get(3).
            if (position == items.size() || item.group != items.get(position).group) {
                mHolder.mLine.setVisibility(View.GONE);
            } else {
                mHolder.mLine.setVisibility(View.VISIBLE);
            }
            mHolder.mItem.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For the shop-bar row, a hasShopResource other than 1 opens the shop info
                    // screen and skips both tracking and routing; a value of 1 falls through to
                    // the normal route.
                    if ("shop_bar_merchant".equals(item.code)) {
                        if (item.hasShopResource != 1) {
                            context.startActivity(new Intent(context, ShopInfoActivity.class));
                            return;
                        }
                    }
                    // addBury receives the typeId before the protocol goes to processProtocol.
                    RouteUtil.addBury(item.typeId);
                    RouteUtil.processProtocol(context, item.protocol);
                }
            }));
        }
    }

    @Override
    public int getItemCount() {
        // One extra row each for the header and the footer, so an empty list still gives a count
        // of 2.
        return items.size() + 1 + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (position > items.size()) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Holds the header views; ButterKnife fills the annotated fields when the constructor runs.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        // User Info
        @BindView(R.id.setting_username)
        TextView mHeaderName;
        @BindView(R.id.setting_role)
        TextView mHeaderRole;
        @BindView(R.id.setting_userinfo_profile_image)
        SimpleDraweeView mProfileImg;

        @BindView(R.id.iv_arrow)
        ImageView mArrow;
        @BindView(R.id.setting_auth)
        TextView mAuth;
        /**
         * The whole row view is kept so the bind code can set the click listener and the
         * background on it.
         */
        View rootView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * Holds one setting row; the margin and divider views are shown or hidden per item during
     * binding.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_setting_item)
        LinearLayout mItem;
        @BindView(R.id.iv_setting_item_icon)
        SimpleDraweeView mIcon;

        @BindView(R.id.tv_setting_item_name)
        TextView mName;
        @BindView(R.id.tv_setting_item_extra)
        TextView mExtra;
        @BindView(R.id.iv_arrow)
        ImageView mArrow;

        @BindView(R.id.view_margin_top)
        View mMarginView;

        @BindView(R.id.view_line)
        View mLine;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the footer's version text, which is filled from SettingRegister on every bind.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_version)
        TextView mVersion;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
