/*
 * Renders a list of setting items as rows that may start with a section header, followed by a
 * name, an extra text and a badge, and opens each item's protocol when the row is clicked. The
 * list passed to the constructor is kept by reference, so the owner can change it and then notify.
 * The type string picks how section headers are drawn and whether the certification check runs.
 * Binding reads two first-launch preference flags to decide the badge of two item codes, and
 * clicking those items clears the flag, so the badge disappears on the next bind.
 */
package com.lanvitor.fengche.sdk.settinglibrary.common.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.fcwidget.badgeview.FCBadgeTextView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.R2;
import com.lanvitor.fengche.sdk.settinglibrary.RouteUtil;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.FeatureConfigType;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.SettingModel;

import java.util.List;

public class FeatureConfigAdapter extends RecyclerView.Adapter<FeatureConfigAdapter.ItemHolder> {

    private Context context;
    /**
     * List type from the owner; it is compared against the literals "business_rule" and
     * "shop_bar".
     */
    private String type;
    /**
     * Shared with the owner and never copied; getItemCount and binding read it live, so changes to
     * it need a notify call.
     */
    private List<SettingModel.SettingItem> items;

    /**
     * Colors are resolved once in the constructor from the context's resources and reused on every
     * bind.
     */
    private int mutedColor;
    private int textColor;
    private int highlightColor;

    /**
     * Created on the first certification prompt and then reused for later prompts.
     */
    private FCDialog dialog;

    public FeatureConfigAdapter(Context context, String type, List<SettingModel.SettingItem> items) {
        super();
        this.context = context;
        this.type = type;
        this.items = items;

        mutedColor = ContextCompat.getColor(context, R.color.base_fc_c11);
        textColor = ContextCompat.getColor(context, R.color.base_fc_c4);
        highlightColor = ContextCompat.getColor(context, R.color.base_fc_c18);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.setting_item_feature_config, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // Visibility is set on both branches below because holders are recycled and would
        // otherwise keep a previous row's state.
        final SettingModel.SettingItem settingItem = items.get(position);
        //先设置section分组相关的属性
        if (TextUtils.equals(type, "business_rule")) {
            // In business rule lists, an item with index 0 starts a section and gets a header
            // whose title is chosen by its part number, with parts 1 to 6 each mapped to a fixed
            // title.
            if (settingItem.index == 0) {
                holder.mSectionContainer.setVisibility(View.VISIBLE);
                holder.mSectionTitle.setVisibility(View.VISIBLE);
                switch (settingItem.part) {
                    case 1:
                        holder.mSectionTitle.setText("客户管理设置");
                        break;
                    case 2:
                        holder.mSectionTitle.setText("车辆管理设置");
                        break;
                    case 3:
                        holder.mSectionTitle.setText("营销推广设置");
                        break;
                    case 4:
                        holder.mSectionTitle.setText("弹个车设置");
                        break;
                    case 5:
                        holder.mSectionTitle.setText("财务设置");
                        break;
                    case 6:
                        holder.mSectionTitle.setText("家选业务设置");
                        break;
                }
            } else {
                holder.mSectionContainer.setVisibility(View.GONE);
            }
        } else {
            // Other list types show the header container without its title, and only at index 0 of
            // a nonzero group, so group 0 starts without a header.
            if (settingItem.index == 0 && settingItem.group != 0) {
                holder.mSectionContainer.setVisibility(View.VISIBLE);
                holder.mSectionTitle.setVisibility(View.GONE);
            } else {
                holder.mSectionContainer.setVisibility(View.GONE);
            }
        }
        //再设置文案相关的类型
        applyTextType(settingItem.textType, holder.mExtra, holder.mBadge);

        holder.mName.setText(settingItem.name);
        holder.mExtra.setText(settingItem.extraText);

        // This runs after applyTextType so it can override that badge. With the flag false, the
        // badge is hidden whatever the text type. With the flag true or unset (default true), only
        // the color changes and the visibility chosen by applyTextType stands. For example, a
        // finance item of type NEW shows the "new" badge until a click clears the flag.
        if("finance".equals(settingItem.code)){
            boolean showRed = FcPrefsWrapper.getFirstLaunchValuePrefsInstance().getBoolean("finacial_setting_new_show", true);
            if(!showRed){
                holder.mBadge.setBackgroundColor(mutedColor);
                holder.mBadge.setVisibility(View.GONE);
            }else{
                holder.mBadge.setBackgroundColor(highlightColor);
            }
        }
        // Same rule as above for the monthly rate item, with its own flag.
        if("monthly_interest_rate".equals(settingItem.code)){
            boolean showRed = FcPrefsWrapper.getFirstLaunchValuePrefsInstance().getBoolean("finacial_monthly_rate_new_show", true);
            if(!showRed){
                holder.mBadge.setBackgroundColor(mutedColor);
                holder.mBadge.setVisibility(View.GONE);
            }else{
                holder.mBadge.setBackgroundColor(highlightColor);
            }
        }


        // Set on every bind, replacing the listener of the row this holder showed before; the new
        // listener captures this row's item.
        holder.mItemContainer.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In shop bar lists, the certification item is held behind a prompt while any item
                // in the list reports the qualification as uncertified; the prompt's confirm
                // button then opens the same protocol.
                if (TextUtils.equals(type, "shop_bar") && "INFORMATION_CERTIFICATION".equals(settingItem.typeId) &&
                        isQualificationUncertified()) {
                    showCertificationDialog(settingItem.protocol, settingItem.typeId);
                } else {
                    RouteUtil.addBury(settingItem.typeId);
                    RouteUtil.processProtocol(context, settingItem.protocol);
                    // The flag is cleared only when there was a protocol to open, so a finance
                    // item without a destination keeps its badge.
                    if("finance".equals(settingItem.code)){
                        if(!TextUtils.isEmpty(settingItem.protocol)){
                            FcPrefsWrapper.getFirstLaunchValuePrefsInstance().putBoolean("finacial_setting_new_show",false);
                        }

                    }
                    if("monthly_interest_rate".equals(settingItem.code)){
                        if(!TextUtils.isEmpty(settingItem.protocol)){
                            FcPrefsWrapper.getFirstLaunchValuePrefsInstance().putBoolean("finacial_monthly_rate_new_show",false);
                        }

                    }
                }
            }
        }));
    }

    /**
     * Scans the whole current list, not just the visible rows, and returns true at the first
     * INFORMATION_QUALIFICATION item whose extra text is the fixed uncertified label; an empty
     * list gives false.
     */
    private boolean isQualificationUncertified() {
        boolean flag = false;
        for (SettingModel.SettingItem settingItem : items) {
            String typeId = settingItem.typeId;
            String extraText = settingItem.extraText;
            if ("INFORMATION_QUALIFICATION".equals(typeId) && "未认证".equals(extraText)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Both buttons dismiss the dialog; only the right one records the event and opens the
     * protocol.
     */
    private void showCertificationDialog(final String protocol, final String typeId) {
        if (dialog == null) {
            dialog = new FCDialog(context);
            dialog.withTitle("企业认证")
                    .withContent("请先完成企业认证")
                    .withRightButton("去企业认证", new OnButtonClickListener() {
                        @Override
                        public void onButtonClick() {
                            dialog.dismiss();
                            RouteUtil.addBury(typeId);
                            RouteUtil.processProtocol(context, protocol);
                        }
                    })
                    .withLeftButton("取消", new OnButtonClickListener() {
                        @Override
                        public void onButtonClick() {
                            dialog.dismiss();
                        }
                    });
        }
        dialog.show();
    }

    /**
     * Maps the item's text type onto the extra text and the badge. TEXT and HIGHLIGHT_TEXT show
     * only the text, in the normal or the highlight color. RED_DOT and NEW show only the badge, as
     * an empty highlighted dot or as a "new" label. TEXT_RED_DOT and TEXT_NEW show both. Whenever
     * the badge is shown its background is the highlight color, and whenever it is hidden its
     * background is the muted color.
     */
    private void applyTextType(String textType, TextView textView, FCBadgeTextView badgeTextView) {
        if (TextUtils.equals(textType, FeatureConfigType.TEXT.getType())) {
            badgeTextView.setTextColor(mutedColor);
            badgeTextView.setBackgroundColor(mutedColor);
            badgeTextView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            textView.setTextColor(textColor);
        } else if (TextUtils.equals(textType, FeatureConfigType.RED_DOT.getType())) {
            badgeTextView.setVisibility(View.VISIBLE);
            badgeTextView.setBackgroundColor(highlightColor);
            badgeTextView.setText("");
            badgeTextView.setHighLightMode();
            textView.setVisibility(View.GONE);
        } else if (TextUtils.equals(textType, FeatureConfigType.HIGHLIGHT_TEXT.getType())) {
            badgeTextView.setTextColor(mutedColor);
            badgeTextView.setBackgroundColor(mutedColor);
            badgeTextView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            textView.setTextColor(highlightColor);
        } else if (TextUtils.equals(textType, FeatureConfigType.TEXT_RED_DOT.getType())) {
            badgeTextView.setVisibility(View.VISIBLE);
            badgeTextView.setBackgroundColor(highlightColor);
            badgeTextView.setText("");
            badgeTextView.setHighLightMode();
            textView.setVisibility(View.VISIBLE);
            textView.setTextColor(textColor);
        } else if (TextUtils.equals(textType, FeatureConfigType.TEXT_NEW.getType())) {
            badgeTextView.setVisibility(View.VISIBLE);
            badgeTextView.setBackgroundColor(highlightColor);
            badgeTextView.setText("new");
            badgeTextView.setTextColor(mutedColor);
            textView.setVisibility(View.VISIBLE);
            textView.setTextColor(textColor);
        } else if (TextUtils.equals(textType, FeatureConfigType.NEW.getType())) {
            badgeTextView.setVisibility(View.VISIBLE);
            badgeTextView.setBackgroundColor(highlightColor);
            badgeTextView.setTextColor(mutedColor);
            badgeTextView.setText("new");
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Row views bound by id in the constructor; the fields stay package-visible so the binding
     * class can assign and clear them.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.rl_feature_section_container)
        RelativeLayout mSectionContainer;
        @BindView(R2.id.tv_feature_section_title)
        TextView mSectionTitle;

        @BindView(R2.id.ll_feature_item)
        LinearLayout mItemContainer;
        @BindView(R2.id.tv_feature_item_name)
        TextView mName;
        @BindView(R2.id.tv_feature_item_extra)
        TextView mExtra;
        @BindView(R2.id.bage_feature_item)
        FCBadgeTextView mBadge;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
