/*
 * Binds one customer record per row: a level badge, name, either the phone number or the owning
 * salesperson, a requirement or remark line, creation date, visit count, the next follow-up and a
 * follow status. The phone is shown only when the customer's salesperson matches the logged-in
 * account, which is read once when the adapter is built. Most branches set text, colour or
 * visibility explicitly, because the views of recycled rows keep the previous item's values.
 */
package com.lanvitor.fengche.adapter.secretary;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.basiclibrary.utils.verify.DateUtils;
import com.lanvitor.fengche.common.LevelType;
import com.lanvitor.fengche.sdk.addcustomerlibrary.common.enums.Level;
import com.lanvitor.fengche.model.customer.UserInfo;
import com.lanvitor.fengche.model.customer.UserRequirementBrand;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class InterestCustomerAdapter extends FCAdapter<UserInfo> {

    /**
     * Captured at construction, so an existing adapter does not see a later change of account.
     */
    private final String loginName =
            AccountInfoManager.getLoginInfoWithExitAction().getLoginName();
    private final String loginId = AccountInfoManager.getLoginInfoWithExitAction().getId();
    /**
     * Both formats use the device's default time zone, as SimpleDateFormat does when none is set.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
    private final int redColor;
    private final int greyColor;

    public InterestCustomerAdapter(Context context, List<UserInfo> data) {
        super(R.layout.list_interest_customer, data);
        this.redColor = ContextCompat.getColor(context,R.color.red);
        this.greyColor = ContextCompat.getColor(context,R.color.grey_list_title);
    }

    @Override protected void bindData(FCViewHolder holder, UserInfo item) {
        //Customer Level
        Level level = item.getLevel();
        // A missing level and any level type outside the listed cases both show a green "?" badge.
        if(level == null) {
            holder.setBackgroundRes(R.id.customer_level_icon, R.drawable.list_label_green_bg);
            holder.setText(R.id.customer_level_icon, "?");
        } else {
            // H, A and B are green, INVALID and FAIL are grey, and SUCCEED is orange, each with
            // its own one-character label.
            switch (LevelType.findByType(level.getLevel())) {
                case H:
                    holder.setBackgroundRes(R.id.customer_level_icon, R.drawable.list_label_green_bg);
                    holder.setText(R.id.customer_level_icon, "H");
                    break;
                case A:
                    holder.setBackgroundRes(R.id.customer_level_icon, R.drawable.list_label_green_bg);
                    holder.setText(R.id.customer_level_icon, "A");
                    break;
                case B:
                    holder.setBackgroundRes(R.id.customer_level_icon, R.drawable.list_label_green_bg);
                    holder.setText(R.id.customer_level_icon, "B");
                    break;
                case INVALID:
                    holder.setBackgroundRes(R.id.customer_level_icon, R.drawable.list_label_gray_bg);
                    holder.setText(R.id.customer_level_icon, "无");
                    break;
                case SUCCEED:
                    holder.setBackgroundRes(R.id.customer_level_icon, R.drawable.list_label_orange_bg);
                    holder.setText(R.id.customer_level_icon, "成");
                    break;
                case FAIL:
                    holder.setBackgroundRes(R.id.customer_level_icon, R.drawable.list_label_gray_bg);
                    holder.setText(R.id.customer_level_icon, "败");
                    break;
                default:
                    holder.setBackgroundRes(R.id.customer_level_icon, R.drawable.list_label_green_bg);
                    holder.setText(R.id.customer_level_icon, "?");
            }
        }

        //Customer Name
        if (TextUtils.isEmpty(item.getName())) {
            holder.setText(R.id.customer_name,                   //customer name
                    "无姓名");
        } else {
            holder.setText(R.id.customer_name,
                    item.getName());              //customer name
        }
        //Customer phone or belong
        String saler = item.getSalerName();
        // The salesperson identifier is compared with both the login name and the account id. A
        // match on either shows the phone; otherwise the salesperson's display name is shown, or a
        // fallback text when that name is empty.
        String salerId = item.getSaler();

        if (TextUtils.equals(salerId, loginName) || TextUtils.equals(salerId, loginId)) {
            holder.setText(R.id.customer_phone_or_belong, item.getPhone());
        } else {
            if (TextUtils.isEmpty(saler)) {
                holder.setText(R.id.customer_phone_or_belong, "销售归属：无");
            } else {
                holder.setText(R.id.customer_phone_or_belong,
                        String.format("销售归属：%s", saler));
            }
        }

        //Requirement or remark
        if (!TextUtils.isEmpty(item.getBuyCarDemandInfo())) {
            //显示用户购车描述
            holder.setVisible(R.id.customer_requirement_remark, true);
            // Free-text demand info, when present, replaces the composed requirement and remark
            // entirely.
            holder.setText(R.id.customer_requirement_remark, item.getBuyCarDemandInfo());
        } else {
            //如果客户购车描述为空，则显示拼接的客户需求
            SpannableStringBuilder s = new SpannableStringBuilder();
            // Each non-empty brand name is followed by a full-width comma, then a budget clause is
            // added from reqInfo's toString.
            List<UserRequirementBrand> reqBrands = item.getReqBrands();
            if (reqBrands != null) {
                for (UserRequirementBrand b : reqBrands) {
                    if (!TextUtils.isEmpty(b.getName())) {
                        s.append(b.getName()).append("，");
                    }
                }
            }
            if (item.getReqInfo() != null && !TextUtils.isEmpty(item.getReqInfo().toString())) {
                s.append("预算 ").append(item.getReqInfo().toString()).append("。");
            }
            //光标位置
            int cursor = s.toString().length();
            //添加备注
            if (!TextUtils.isEmpty(item.getRemark())) {
                // cursor is taken before the remark is appended, so it marks the end of the
                // composed requirement part. For example, brands X and Y, no budget and remark R
                // give "X，Y，R" with cursor 4.
                s.append(item.getRemark());
            }

            // Only the requirement prefix [0, cursor) is painted black, and the remark keeps the
            // view's own text colour. Skipping cursor 0 avoids an empty span when there is no
            // requirement.
            if (cursor > 0) {
                s.setSpan(new ForegroundColorSpan(Color.BLACK), 0, cursor,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // When there is nothing to show, the line is hidden instead of leaving an empty gap.
            if (TextUtils.isEmpty(s.toString())) {
                holder.setVisible(R.id.customer_requirement_remark, false);
            } else {
                holder.setVisible(R.id.customer_requirement_remark, true);
                holder.setText(R.id.customer_requirement_remark, s);
            }
        }
        //Create time
        holder.setText(R.id.customer_create_time,
                dateFormat.format(new Date(item.getCreateTime())).concat(" 创建"));                          //该客户创建时间
        // %s accepts whatever getArriveNum returns; a null value prints as "null".
        holder.setText(R.id.customer_arrive_num, String.format("到店%s次", item.getArriveNum()));                                          //到店次数

        //回访， 接待中状态
        if (!TextUtils.isEmpty(item.getNextFollow())) {
            // Follow-up text from the item takes priority over the computed visit time. An empty
            // colour falls back to grey, and a non-empty one must be in a format Color.parseColor
            // accepts, such as #RRGGBB.
            holder.setText(R.id.customer_visit_time, item.getNextFollow());
            String nextFollowColor = item.getNextFollowColor();
            holder.setTextColor(R.id.customer_visit_time, TextUtils.isEmpty(nextFollowColor)
                    ? greyColor : Color.parseColor(nextFollowColor));
        } else if (item.getVisitTime() == 0) {
            // A visit time of 0 is treated as unset.
            holder.setText(R.id.customer_visit_time, "未设置回访时间");
            holder.setTextColor(R.id.customer_visit_time, greyColor);
        } else {
            // The result of diffDays is read by its sign. Zero shows the visit's clock time in
            // red, a negative count shows overdue days in red, and a positive count shows the days
            // remaining in grey. For example, -3 gives "过期3天" and 2 gives "2天后回访".
            long days = DateUtils.diffDays(item.getVisitTime());
            if (0 == days) {
                holder.setText(R.id.customer_visit_time,
                        timeFormat.format(item.getVisitTime()));
                holder.setTextColor(R.id.customer_visit_time, redColor);
            } else if (0 > days) {
                holder.setText(R.id.customer_visit_time, String.format("过期%d天", -days));
                holder.setTextColor(R.id.customer_visit_time, redColor);
            } else {
                holder.setText(R.id.customer_visit_time, String.format("%d天后回访", days));
                holder.setTextColor(R.id.customer_visit_time, greyColor);
            }
            holder.setVisible(R.id.customer_visit_time, true);
        }

        // An empty status hides the view. The status text "未跟进" is shown in red, and any other
        // status in grey.
        if (TextUtils.isEmpty(item.getFollowStatus())) {
            holder.setVisible(R.id.customer_follow_status, false);
        } else {
            if (TextUtils.equals("未跟进", item.getFollowStatus())) {
                holder.setTextColor(R.id.customer_follow_status, redColor);
            } else {
                holder.setTextColor(R.id.customer_follow_status, greyColor);
            }
            holder.setText(R.id.customer_follow_status, String.format("状态：%s",
                    item.getFollowStatus()));
            holder.setVisible(R.id.customer_follow_status, true);
        }
    }
}
