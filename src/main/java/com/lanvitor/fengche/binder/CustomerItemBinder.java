/*
 * Renders one customer row per UserInfo of a caller-owned list: level badge, name, contact or
 * owner, requirement and remark text, a date, visit count, visit reminder, follow status and an
 * optional match image. Flags set after construction change what bindViewHolder shows and how taps
 * behave. carIdMatch switches the date line and adds a one-time tip and a permission check, match
 * shows the match image, and report and fromSearch steer the row tap. Binding stores the user id
 * and position in view tags, and one shared click listener reads them back to open the customer
 * detail route. Taps on the match image are posted as an InterestCarEvent on the default EventBus.
 */
package com.lanvitor.fengche.binder;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.datepicker.Utils;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.basiclibrary.utils.verify.DateUtils;
import com.lanvitor.fengche.common.LevelType;
import com.lanvitor.fengche.crm.views.MatchActionImage;
import com.lanvitor.fengche.eventlibrary.InterestCarEvent;
import com.lanvitor.fengche.sdk.addcustomerlibrary.common.enums.Level;
import com.lanvitor.fengche.model.customer.UserInfo;
import com.lanvitor.fengche.model.customer.UserRequirementBrand;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.TipsPopupView;
import com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CustomerItemBinder extends DataBinder<CustomerItemBinder.ViewHolder> {

    /**
     * Held by reference, not copied, so getItemCount and binding always see the caller's current
     * contents.
     */
    private final List<UserInfo> userList;
    private final Context context;

    /**
     * Shared formatters; SimpleDateFormat is not thread-safe, so they should only be used from the
     * thread that binds rows.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
    private final int redColor;
    private final int greyColor;

    /**
     * Read once when the binder is built; a customer whose saler equals either value is treated as
     * the logged-in user's own.
     */
    private final String loginName;
    private final String loginId;
    private boolean fromSearch = false;
    private boolean fromAssess = false;
    private int detailRequestCode;

    private boolean report = false;
    private boolean match = false;

    /**
     * When set, the date line shows follow-up time, the first row may show a tip, and row taps
     * require a permission.
     */
    private boolean carIdMatch = false;


    public CustomerItemBinder(DataBindAdapter dataBindAdapter, Context context, List<UserInfo> userList) {
        super(dataBindAdapter);
        this.userList = userList;
        this.context = context;

        // Colours are resolved once here and reused in every bind.
        redColor = ContextCompat.getColor(context, R.color.red);
        greyColor = ContextCompat.getColor(context, R.color.grey_list_title);

        this.loginName = AccountInfoManager.getLoginInfoWithExitAction().getLoginName();
        this.loginId = AccountInfoManager.getLoginInfoWithExitAction().getId();

    }

    public void setCarIdMatch(boolean carIdMatch) {
        this.carIdMatch = carIdMatch;
    }

    /**
     * One-way switch; nothing here resets report or match to false.
     */
    public void setReport(){
        report = true;
    }
    public void setMatch(){
         match = true;
    }
    @Override
    public CustomerItemBinder.ViewHolder newViewHolder(ViewGroup parent) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.list_customer_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(final ViewHolder holder, final int position) {
        // Positions past the list's end are ignored, leaving the holder's previous content in
        // place.
        if (position >= userList.size()) {
            return;
        }

        final UserInfo userInfo = userList.get(position);

        //设置客户等级
        Level customerLevel = userInfo.getLevel();
        // A missing level shows a green "?" badge. Otherwise SUCCEED is orange, INVALID and FAIL
        // are grey, and every other type, including the default case, is green.
        if (customerLevel == null) {
            holder.customerLevelIcon.setBackgroundResource(R.drawable.list_label_green_bg);
            holder.customerLevelIcon.setText("?");
        } else {
            LevelType levelType = LevelType.findByType(customerLevel.getLevel());
            switch (levelType) {
                case H:
                    holder.customerLevelIcon.setBackgroundResource(R.drawable.list_label_green_bg);
                    holder.customerLevelIcon.setText("H");
                    break;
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
        if (TextUtils.isEmpty(userInfo.getName())) {
            holder.customerName.setText("无姓名");
        } else {
            holder.customerName.setText(userInfo.getName());
        }
        //匹配引导
        if (carIdMatch && position == 0 && !FcPrefsWrapper.getFirstLaunchValuePrefsInstance().getBoolean("pre_car_match_tip_shown", false)) {
            // Only the first row in car-id match mode can show this tip. The flag is written
            // before the popup is shown, so the tip appears at most once for the stored
            // preferences, even if showing it fails.
            FcPrefsWrapper.getFirstLaunchValuePrefsInstance().putBoolean("pre_car_match_tip_shown", true);
            // The popup anchors below the name, shifted right by 77 dp converted to pixels for
            // this screen.
            TipsPopupView.getSmallTipsToRightPopupView(context, "标记感兴趣车辆让匹配更精准").showAsDropDown(holder.customerName, Utils.dp2px(context, 77), 0);
        }

        String salerName = userInfo.getSalerName();
        String saler = userInfo.getSaler();
        // Own customers show the phone, or the weixin value when the phone is empty; other
        // customers show the saler name, or a placeholder when that name is empty.
        if (TextUtils.equals(saler, loginName) || TextUtils.equals(saler, loginId)) {
            holder.customerPhoneOrBelong.setText(TextUtils.isEmpty(userInfo.getPhone()) ? (userInfo.getWeixin()) : userInfo.getPhone());
        } else if(TextUtils.isEmpty(salerName)) {
            holder.customerPhoneOrBelong.setText("销售归属：无");
        } else {
            holder.customerPhoneOrBelong.setText(String.format("销售归属：%s", salerName));
        }

        // Keyed tags carry row data to the click handler; openCustomerDetail reads tag_user_id
        // back from the tapped view.
        holder.itemView.setTag(R.id.tag_user_id, userInfo.getUserId());
        holder.itemView.setTag(R.id.tag_saler_name, salerName);
        holder.itemView.setTag(R.id.tag_saler_phone, saler);

        // Server-supplied demand text, when present, replaces the text assembled below from
        // brands, budget and remark.
        if (!TextUtils.isEmpty(userInfo.getBuyCarDemandInfo())) {
            holder.customerRequirementRemark.setVisibility(View.VISIBLE);
            holder.customerRequirementRemark.setText(userInfo.getBuyCarDemandInfo());
        } else {
            // 顾客需求+备注
            SpannableStringBuilder customerRemarkBuilder = new SpannableStringBuilder();
            List<UserRequirementBrand> reqBrands = userInfo.getReqBrands();
            if (reqBrands != null) {
                for (final UserRequirementBrand requirementBrand : reqBrands) {
                    if (!TextUtils.isEmpty(requirementBrand.getName())) {
                        customerRemarkBuilder.append(requirementBrand.getName()).append("，");// 顾客需求
                    }
                }
            }
            if (userInfo.getReqInfo() != null && !TextUtils.isEmpty(userInfo.getReqInfo().toString())) {
                customerRemarkBuilder.append("预算 ").append(userInfo.getReqInfo().toString()).append("。");// 顾客预算
            }
            // Marks where the requirement prefix ends so only that part is coloured; for brands A
            // and B and budget R the prefix is A，B，预算 R。 and reqEndIndex is 9.
            int reqEndIndex = customerRemarkBuilder.toString().length();// 需求结束位置
            if (!TextUtils.isEmpty(userInfo.getRemark())) {
                customerRemarkBuilder.append(userInfo.getRemark());// 备注
            }
            // 设置需求部分颜色
            if (reqEndIndex > 0) {
                customerRemarkBuilder.setSpan(new ForegroundColorSpan(Color.BLACK), 0, reqEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // 设置控件
            if (TextUtils.isEmpty(customerRemarkBuilder.toString())) {
                // With no brands, budget or remark the line is hidden rather than left blank.
                holder.customerRequirementRemark.setVisibility(View.GONE);
            } else {
                holder.customerRequirementRemark.setVisibility(View.VISIBLE);
                holder.customerRequirementRemark.setText(customerRemarkBuilder);
            }
        }

        //设置创建时间
        if (carIdMatch) {
            // In car-id match mode the follow time string is shown as given; otherwise the
            // creation time, in epoch milliseconds, is shown as a yyyy-MM-dd date.
            if (TextUtils.isEmpty(userInfo.getFollowTime())) {
                holder.customerCreateTime.setText("尚未跟进");
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(userInfo.getFollowTime()).append(" 跟进");
                holder.customerCreateTime.setText(sb.toString());
            }
        } else {
            holder.customerCreateTime.setText(new StringBuilder().append(dateFormat.format(new Date(userInfo.getCreateTime()))).append(" 创建"));
        }

        // 到店次数
        holder.customerArriveNum.setText(String.format("到店%s次", userInfo.getArriveNum()));

        // A server-supplied next-follow text takes priority. An empty colour falls back to grey;
        // any other colour string must parse, or parseColor throws.
        if(!TextUtils.isEmpty(userInfo.getNextFollow())) {
            holder.customerVisitTime.setText(userInfo.getNextFollow());
            String nextFollowColor = userInfo.getNextFollowColor();
            holder.customerVisitTime.setTextColor(TextUtils.isEmpty(nextFollowColor)
                    ? greyColor : Color.parseColor(nextFollowColor));
        }else if (userInfo.getVisitTime() == 0) { // 设置回访时间
            // A visit time of 0 means none is set.
            holder.customerVisitTime.setText("未设置回访时间");
            holder.customerVisitTime.setTextColor(greyColor);
        } else {
            // The sign of the day difference picks the text: 0 shows the visit's HH:mm in red, -3
            // shows overdue by 3 days in red, and 2 shows a grey reminder due in 2 days.
            long days = DateUtils.diffDays(userInfo.getVisitTime());
            if (0 == days) {
                holder.customerVisitTime.setText(timeFormat.format(userInfo.getVisitTime()));
                holder.customerVisitTime.setTextColor(redColor);
            } else if (0 > days) {
                holder.customerVisitTime.setText(String.format("过期%d天", -days));
                holder.customerVisitTime.setTextColor(redColor);
            } else {
                holder.customerVisitTime.setText(String.format("%d天后回访", days));
                holder.customerVisitTime.setTextColor(greyColor);
            }
            holder.customerVisitTime.setVisibility(View.VISIBLE);
        }

        // Every branch sets colour and visibility because recycled holders would otherwise keep
        // the last row's state; the literal 未跟进 status is shown in red.
        if (TextUtils.isEmpty(userInfo.getFollowStatus())) {
            holder.customerStatus.setVisibility(View.GONE);
        } else {
            if (TextUtils.equals("未跟进", userInfo.getFollowStatus())) {
                holder.customerStatus.setTextColor(redColor);
            } else {
                holder.customerStatus.setTextColor(greyColor);
            }
            holder.customerStatus.setText(String.format("状态：%s", userInfo.getFollowStatus()));
            holder.customerStatus.setVisibility(View.VISIBLE);
        }

        // The untagged slot holds the bind-time position, which the click listener casts back to
        // int; the keyed tags above stay separate.
        holder.itemView.setTag(position);
        // One listener instance serves every row.
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(itemClickListener));

        if(match){
            // Also stores position and userInfo on the holder for its match-image click.
            holder.bindMatchState(position,userInfo);
        }
    }

    /**
     * Shared by all rows, so its position field is overwritten on each tap. In car-id match mode,
     * a missing detail permission stops the tap with a toast first. Search taps and non-report
     * taps always open the detail. In report mode the row opens only when its user id is
     * non-empty.
     */
    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        int position = 0;
        @Override
        public void onClick(View view) {
            if (carIdMatch && !FengCheAppLike.hasPermission("ACCREDIT-DETAIL-MATCHING-CLIENT")) {
                FengCheAppLike.toast("没有权限查看客户详情");
                return;
            }
            // Relies on bindViewHolder having stored an Integer position in the untagged slot.
            position = (int) view.getTag();
            if(fromSearch){
                openCustomerDetail(view);
            } else {
                if (report) {
                    if (!TextUtils.isEmpty(userList.get(position).getUserId())) {
                        openCustomerDetail(view);
                    }
                } else {
                    openCustomerDetail(view);
                }
            }
        }
    };

    private void openCustomerDetail(View view) {
        String userId = view.getTag(R.id.tag_user_id).toString();

        // The detail opens through the router's customer/open route with the id and an entry type.
        // Every route carries enterType global_search, whichever flag led here.
        Object[] keyValue = new Object[]{"customerId", view.getTag(R.id.tag_user_id).toString(),
            "enterType", "global_search"};
        RouteIntent intent = RouteIntent.createWithParams("customer", "open", keyValue);
        Router.start(context, intent);

    }

    @Override
    public int getItemCount() {
        // Tracks the shared list's size, so callers must notify the adapter after changing the
        // list.
        return userList.size();
    }

    public void setFromSearch(boolean include){
        fromSearch = include;
    }
    public void setFromAssess(boolean include) {

        fromAssess = include;
    }
    public void setDetailRequestCode(int code){
        detailRequestCode = code;
    }

    /**
     * The annotated views are filled by the generated binding run from ButterKnife.bind; position
     * and userInfo are set only by bindMatchState.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.customer_level_icon)
        TextView customerLevelIcon;
        @BindView(R.id.customer_name)
        TextView customerName;
        @BindView(R.id.customer_phone_or_belong)
        TextView customerPhoneOrBelong;
        @BindView(R.id.customer_requirement_remark)
        TextView customerRequirementRemark;
        @BindView(R.id.customer_create_time)
        TextView customerCreateTime;
        @BindView(R.id.customer_arrive_num)
        TextView customerArriveNum;
        @BindView(R.id.customer_visit_time)
        TextView customerVisitTime;
        @BindView(R.id.customer_follow_status)
        TextView customerStatus;
        @BindView(R.id.customer_match_image)
        MatchActionImage matchImage;
        private int position;
        private UserInfo userInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void bindMatchState(int position, UserInfo userInfo) {
            matchImage.setVisibility(View.VISIBLE);
            this.position = position;
            this.userInfo = userInfo;
            matchImage.initImageState(this.userInfo.getLikeState());
        }

        /**
         * Posts an InterestCarEvent with the tapped view, the stored like state and the stored
         * position, so subscribers on the default EventBus can react to the tap.
         */
        @OnClick(R.id.customer_match_image)
        public void onMatchActionClick(View view){
            InterestCarEvent event = new InterestCarEvent(view,userInfo.getLikeState());
            event.clickPosition = position;
            EventBus.getDefault().post(event);
        }

    }
}
