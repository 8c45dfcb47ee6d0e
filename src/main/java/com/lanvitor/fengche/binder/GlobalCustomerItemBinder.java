/*
 * Turns a list of UserInfo records into global customer search rows for a DataBindAdapter.
 * newViewHolder inflates a row and its ViewHolder. bindViewHolder fills one position's level
 * badge, follow-up time, name, buying needs, latest follow, creation and sales owner texts, then
 * tags the row with that position and the user id. One shared click listener reads those tags back
 * and, depending on the directOpen and checkUserId flags, asks Router to open the customer screen.
 * The binder keeps the list it was given, so the item count and bound rows follow whatever the
 * caller's list holds at the time.
 */
package com.lanvitor.fengche.binder;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.utils.verify.DateUtils;
import com.lanvitor.fengche.common.LevelType;
import com.lanvitor.fengche.sdk.addcustomerlibrary.common.enums.Level;
import com.lanvitor.fengche.model.customer.UserInfo;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class GlobalCustomerItemBinder extends DataBinder<GlobalCustomerItemBinder.ViewHolder> {
    /**
     * Holds one row's views; the constructor fills every annotated field through ButterKnife, so
     * they are ready before bindViewHolder runs.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.customer_level_icon)
        TextView customerLevelIcon;
        @BindView(R.id.customer_name)
        TextView customerName;
        @BindView(R.id.visit_time_tv)
        TextView visitTimeTv;
        @BindView(R.id.first_row_rl)
        RelativeLayout firstRowRl;
        @BindView(R.id.buy_car_need_tv)
        TextView buyCarNeedTv;
        @BindView(R.id.follow_remark_tv)
        TextView followRemarkTv;
        @BindView(R.id.customer_create_time_tv)
        TextView createTimeTv;
        @BindView(R.id.customer_create_belong_tv)
        TextView saleBelongTv;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * The caller's list is read at bind time, on click and for the item count; the code here only
     * calls get and size on it.
     */
    private final List<UserInfo> userList;
    /**
     * Used only for a visit due today, which shows just hour and minute, for example 14:05.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
    private final Context context;
    //  今天及过期 字体颜色 red
    private final int redColor;
    //  正常 字体颜色 grey_list_title
    private final int greyColor;

    /**
     * Both colors are resolved once here, so every bind reuses the same int values instead of
     * looking them up per row.
     */
    public GlobalCustomerItemBinder(DataBindAdapter dataBindAdapter, Context context, List<UserInfo> dataArray) {
        super(dataBindAdapter);
        this.userList = dataArray;
        this.context = context;

        this.redColor = ContextCompat.getColor(context, R.color.red);
        this.greyColor = ContextCompat.getColor(context, R.color.grey_list_title);
    }

    @Override
    public GlobalCustomerItemBinder.ViewHolder newViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_global_search_customer, parent, false);
        return new GlobalCustomerItemBinder.ViewHolder(view);
    }

    @Override
    public void bindViewHolder(GlobalCustomerItemBinder.ViewHolder holder, int position) {

        // A position past the end of the list leaves the row as it was, including its old texts,
        // tags and listener.
        if (position >= userList.size()) {
            return;
        }
        UserInfo userInfo = userList.get(position);

        // 客户 level 图标
        bindLevelIcon(holder, userInfo.getLevel());

        // 最新的一次回访时间
        bindVisitTime(holder, userInfo);

        // 名称
        bindCustomerName(holder, userInfo);

        // 买车需求
        holder.buyCarNeedTv.setText(String.format("买车需求: %s", userInfo.getBuyCarDemandAllInfo()));

        // 最新跟进
        holder.followRemarkTv.setText(String.format("最新跟进: %s", userInfo.getFollowRecent()));

        // 创建时间
        holder.createTimeTv.setText(String.format("%s创建", userInfo.getDateCreate()));

        // 销售归属
        holder.saleBelongTv.setText(String.format("销售归属: %s", userInfo.getSellHandleName()));

        // 点击事件
        holder.itemView.setTag(position);
        // openCustomerDetail reads this tag back, so a recycled row carries the id of the user
        // last bound into it.
        holder.itemView.setTag(R.id.tag_user_id, userInfo.getUserId());
        // The shared itemClickListener is wrapped through Zeus.newEventDelegate on each bind, not
        // attached directly.
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(itemClickListener));
    }

    /**
     * TextUtils.isEmpty treats null and empty alike, so either case shows the 无姓名 placeholder.
     */
    private void bindCustomerName(ViewHolder holder, UserInfo userInfo) {
        if (TextUtils.isEmpty(userInfo.getName())) {
            holder.customerName.setText("无姓名");
        } else {
            holder.customerName.setText(userInfo.getName());
        }
    }

    /**
     * A server-supplied next-follow text wins over the local visit-time calculation; an empty
     * color falls back to grey, and any other color string must parse or parseColor throws.
     */
    private void bindVisitTime(ViewHolder holder, UserInfo userInfo) {
        if (!TextUtils.isEmpty(userInfo.getNextFollow())) {
            holder.visitTimeTv.setText(userInfo.getNextFollow());
            String nextFollowColor = userInfo.getNextFollowColor();
            holder.visitTimeTv.setTextColor(TextUtils.isEmpty(nextFollowColor)
                    ? greyColor : Color.parseColor(nextFollowColor));
        } else {
            // A visit time of 0 means none is set; otherwise the sign of diffDays on the timestamp
            // chooses the text and color.
            if (userInfo.getVisitTime() == 0L) {
                holder.visitTimeTv.setText("未设置回访时间");
                holder.visitTimeTv.setTextColor(greyColor);
            } else {
                long listVisitTime = DateUtils.diffDays(userInfo.getVisitTime());
                // Example: a diffDays result of -3 shows 过期3天 in red, 0 shows the HH:mm time in
                // red, and 2 shows 2天后回访 in grey.
                if (0L == listVisitTime) {
                    //今天
                    holder.visitTimeTv.setText(dateFormat.format(userInfo.getVisitTime()));
                    holder.visitTimeTv.setTextColor(redColor);
                } else if (0L > listVisitTime) {
                    //负数，过期了
                    holder.visitTimeTv.setText(String.format("过期%d天", -listVisitTime));
                    holder.visitTimeTv.setTextColor(redColor);
                } else {
                    holder.visitTimeTv.setText(String.format("%d天后回访", listVisitTime));
                    holder.visitTimeTv.setTextColor(greyColor);
                }
                holder.visitTimeTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A null level shows a green ? badge. A, B, C and H keep the green background with that
     * letter. INVALID and FAIL use gray with 无 and 败, and SUCCEED uses orange with 成.
     */
    private void bindLevelIcon(ViewHolder holder, Level level) {
        if (level == null) {
            holder.customerLevelIcon.setBackgroundResource(R.drawable.list_label_green_bg);
            holder.customerLevelIcon.setText("?");
        } else {
            // LevelType.findByType maps the raw level value to the enum; any constant not listed
            // below falls through to the default green ? badge.
            switch (LevelType.findByType(level.getLevel())) {
                case A:
                    holder.customerLevelIcon.setBackgroundResource(R.drawable.list_label_green_bg);
                    holder.customerLevelIcon.setText("A");
                    break;
                case B:
                    holder.customerLevelIcon.setBackgroundResource(R.drawable.list_label_green_bg);
                    holder.customerLevelIcon.setText("B");
                    break;
                case C:
                    holder.customerLevelIcon.setBackgroundResource(R.drawable.list_label_green_bg);
                    holder.customerLevelIcon.setText("C");
                    break;
                case H:
                    holder.customerLevelIcon.setBackgroundResource(R.drawable.list_label_green_bg);
                    holder.customerLevelIcon.setText("H");
                    break;
                case INVALID:
                    holder.customerLevelIcon.setBackgroundResource(R.drawable.list_label_gray_bg);
                    holder.customerLevelIcon.setText("无");
                    break;
                case SUCCEED:
                    holder.customerLevelIcon.setBackgroundResource(R.drawable.list_label_orange_bg);
                    holder.customerLevelIcon.setText("成");
                    break;
                case FAIL:
                    holder.customerLevelIcon.setBackgroundResource(R.drawable.list_label_gray_bg);
                    holder.customerLevelIcon.setText("败");
                    break;
                default:
                    holder.customerLevelIcon.setBackgroundResource(R.drawable.list_label_green_bg);
                    holder.customerLevelIcon.setText("?");
                    break;
            }
        }
    }

    /**
     * These flags select the click rule. directOpen opens every tagged row. Otherwise, checkUserId
     * demands a usable user id. With both false, the row always opens.
     */
    private boolean directOpen = false;
    private boolean checkUserId = false;

    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        int tagPosition = 0;

        @Override
        public void onClick(final View v) {
            if (v.getTag() == null) {
                return;
            }
            // bindViewHolder stored the position as an int; it is unboxed here to index userList
            // as it stands at click time.
            tagPosition = (int) v.getTag();


            // When checkUserId applies, the entry at the tagged position must be non-null and have
            // a non-empty user id before the detail opens.
            if (directOpen) {
                openCustomerDetail(v);
            } else if (checkUserId) {
                // 只有 userId 不为空时才打开详情
                if (userList.get(tagPosition) != null && !TextUtils.isEmpty(userList.get(tagPosition).getUserId())) {
                    openCustomerDetail(v);
                }
            } else {
                openCustomerDetail(v);
            }
        }
    };

    private void openCustomerDetail(View v) {
        // The tag is converted with toString; a row bound with a null user id opens nothing.
        Object userIdTag = v.getTag(R.id.tag_user_id);
        if (userIdTag == null) {
            return;
        }
        String customerId = userIdTag.toString();
        // The route is customer/open; its parameters are passed as alternating keys and values,
        // customerId and enterType global_search.
        Router.start(context,
                RouteIntent.createWithParams("customer", "open",
                        new Object[]{
                                "customerId", customerId,
                                "enterType", "global_search"
                        }));
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so rows appear or vanish as the caller
        // changes it.
        return userList.size();
    }
}
