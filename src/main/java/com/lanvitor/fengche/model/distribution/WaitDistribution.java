/*
 * Base model for customer entries in distribution lists. It holds the customer's level, contact,
 * requirement, source, time, distributor, follow state and ids, and it binds itself into a row.
 * Subclasses fix the type in their constructors and extend onBindViewHolder for their extra views,
 * calling this binding first, while the distributed variants rebind the shared fields into a
 * different holder. setLevelIcon maps the level to a labelled badge, and getTime turns a numeric
 * timestamp string into display text. A row click opens the customer detail screen for the user id
 * stored on the row view.
 */
package com.lanvitor.fengche.model.distribution;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.common.LevelType;
import com.lanvitor.fengche.crm.CalendarUtil;
import com.lanvitor.fengche.crm.Navigator;
import com.lanvitor.fengche.dashboard.adapter.WaitDistributionAdapter;

public abstract class WaitDistribution {
    /**
     * Passed to LevelType.valueOf in setLevelIcon to pick the badge.
     */
    private int level;
    private String phone;
    private String name;
    private String requirement;
    private String source;
    private int type;
    /**
     * Raw time text, either a numeric timestamp or already formatted text; see getTime.
     */
    private String time;
    private String distribution;
    private boolean followed;
    private String userId;
    private String crmUserId;

    /**
     * One listener per entry that reads the user id from the clicked view's tag rather than from
     * this object, so it opens whichever customer the row was last bound to. The tag holds userId,
     * which must be non-null for toString to succeed.
     */
    private final View.OnClickListener itemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
           final Context ctx = v.getContext();
            Navigator.toCustomerDetail(ctx, v.getTag(R.id.tag_user_id).toString());
        }
    };

    public WaitDistribution() {
    }

    /**
     * Leaves time, distribution, follow state and ids unset; callers fill them through setters.
     */
    public WaitDistribution(int level, String phone, String name, String requirement, String source, int type) {
        this.level = level;
        this.phone = phone;
        this.name = name;
        this.requirement = requirement;
        this.source = source;
        this.type = type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * A string of digits that fits in a long is formatted by CalendarUtil.formatSimpleDate.
     * Anything else, including null, which makes parseLong throw, is returned unchanged, so
     * "12:30" shows as "12:30".
     */
    public String getTime() {

        try{
            //如果是时间戳,把它转化为时间
            long theTime = Long.parseLong(time);
            return  CalendarUtil.formatSimpleDate(theTime);
        }catch (Exception e){
            //如果解析出错,那么按照原来的时间显示
            return this.time;
        }
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDistribution() {
        return distribution;
    }

    public void setDistribution(String distribution) {
        this.distribution = distribution;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCrmUserId() {
        return crmUserId;
    }

    public void setCrmUserId(String crmUserId) {
        this.crmUserId = crmUserId;
    }

    /**
     * Binds the fields shared by all waiting types. Subclasses call this first and then fill their
     * own views in the same holder.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder) {
        WaitDistributionAdapter.ViewHolder holder = (WaitDistributionAdapter.ViewHolder) viewHolder;
        setLevelIcon(holder.levelIcon);
        if(TextUtils.isEmpty(name)){
            holder.nameOrPhonenum.setText(phone);
        }else{
            holder.nameOrPhonenum.setText(name);
        }
        // Some row layouts lack the requirement view. When the view is present, it is hidden for
        // an empty requirement so no blank line remains, and it is made visible again otherwise
        // because rows are recycled.
        if(holder.customerRequirement != null){
           if(TextUtils.isEmpty(requirement)){
               holder.customerRequirement.setVisibility(View.GONE);
           }else{
               holder.customerRequirement.setVisibility(View.VISIBLE);
               holder.customerRequirement.setText(requirement);
           }
        }

        holder.time.setText(getTime());

        // A null source shows as "来源:null" through string concatenation.
        holder.source.setText("来源:" + source);
        // The tag must be set before a click can reach itemClick, which reads it back under the
        // same key.
        holder.itemView.setTag(R.id.tag_user_id,userId);
        holder.itemView.setOnClickListener(itemClick);
    }

    /**
     * Both drawables are loaded on every call. Green marks the A, B, C, H and NONE levels, gray
     * marks INVALID, FAIL and SUCCEED, and the badge text is the level letter or a single
     * character.
     */
    protected void setLevelIcon(TextView icon){
        final Drawable grayDrawable = icon.getContext().getResources().getDrawable(R.drawable.list_label_gray_bg);
        final Drawable greenDrawable = icon.getContext().getResources().getDrawable(R.drawable.list_label_green_bg);

        LevelType levelTypeEnum = LevelType.valueOf(getLevel());
        switch(levelTypeEnum){
            case A:
                icon.setBackground(greenDrawable);
                icon.setText("A");
                break;
            case B:
                icon.setBackground(greenDrawable);
                icon.setText("B");
                break;
            case C:
                icon.setBackground(greenDrawable);
                icon.setText("C");
                break;
            case H:
                icon.setBackground(greenDrawable);
                icon.setText("H");
                break;
            case INVALID:
                icon.setBackground(grayDrawable);
                icon.setText("无");
                break;
            case FAIL:
                icon.setBackground(grayDrawable);
                icon.setText("败");
                break;
            case SUCCEED:
                icon.setBackground(grayDrawable);
                icon.setText("成");
                break;
            case NONE:
                icon.setBackground(greenDrawable);
                icon.setText("?");
                break;
        }
    }


}
