/*
 * Fills one customer row of the picker from a UserInfo. bindData sets the check mark, a level
 * badge, the name, either the phone or the sales owner, a requirement summary, creation date,
 * visit count, next-visit text and follow status, each with its own fallback for missing data. The
 * two colors, the two date formats and the login name and id are read once per holder and reused
 * on every bind, so a recycled holder repeats no lookups.
 */
package com.lanvitor.fengche.im.chat.customer;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class SelectCustomerViewHolder extends RecyclerView.ViewHolder {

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
    @BindView(R.id.item_visit_customer_check_icon)
    ImageView customerSelected;

    /**
     * Resolved once in the constructor from resources; red flags overdue or unfollowed items, grey
     * is the default text color.
     */
    private final int colorRed;
    private final int colorGrey;

    /** SimpleDateFormat不是线程安全的 */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);

    /** 当前登录账号的登录名和 id，用于判断销售归属 */
    private final String loginName = AccountInfoManager.getLoginInfoWithExitAction().getLoginName();
    private final String userId = AccountInfoManager.getLoginInfoWithExitAction().getId();

    public SelectCustomerViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_customer, parent, false));
        ButterKnife.bind(this, itemView);

        colorRed = ContextCompat.getColor(itemView.getContext(), R.color.red);
        colorGrey = ContextCompat.getColor(itemView.getContext(), R.color.grey_list_title);
    }

    public void bindData(@NonNull UserInfo data, boolean selected) {
        // Selection is shown only through the check icon's selected state.
        customerSelected.setSelected(selected);

        Level level = data.getLevel();
        // A customer with no level gets the same green ? badge as an unknown level type.
        if (level == null) {
            customerLevelIcon.setBackgroundResource(R.drawable.list_label_green_bg);
            customerLevelIcon.setText("?");
        } else {
            LevelType levelType = LevelType.findByType(level.getLevel());
            // H, A, B and C share the green background; INVALID and FAIL are grey, SUCCEED is
            // orange, and any other type falls to the default green ? badge.
            switch (levelType) {
                case H:
                    customerLevelIcon.setBackgroundResource(R.drawable.list_label_green_bg);
                    customerLevelIcon.setText("H");
                    break;
                case A:
                    customerLevelIcon.setBackgroundResource(R.drawable.list_label_green_bg);
                    customerLevelIcon.setText("A");
                    break;
                case B:
                    customerLevelIcon.setBackgroundResource(R.drawable.list_label_green_bg);
                    customerLevelIcon.setText("B");
                    break;
                case C:
                    customerLevelIcon.setBackgroundResource(R.drawable.list_label_green_bg);
                    customerLevelIcon.setText("C");
                    break;
                case INVALID:
                    customerLevelIcon.setBackgroundResource(R.drawable.list_label_gray_bg);
                    customerLevelIcon.setText("无");
                    break;
                case SUCCEED:
                    customerLevelIcon.setBackgroundResource(R.drawable.list_label_orange_bg);
                    customerLevelIcon.setText("成");
                    break;
                case FAIL:
                    customerLevelIcon.setBackgroundResource(R.drawable.list_label_gray_bg);
                    customerLevelIcon.setText("败");
                    break;
                default:
                    customerLevelIcon.setBackgroundResource(R.drawable.list_label_green_bg);
                    customerLevelIcon.setText("?");
                    break;
            }
        }

        if (TextUtils.isEmpty(data.getName())) {
            customerName.setText("无姓名");
        } else {
            customerName.setText(data.getName());
        }

        String salerName = data.getSalerName();
        String saler = data.getSaler();
        // The phone is shown only when the customer's saler matches the logged-in account by login
        // name or by id; otherwise only the sales owner's name appears. Example: saler equals
        // userId, so needHidePhone is false and the phone is shown.
        boolean needHidePhone = !(TextUtils.equals(saler, loginName) || TextUtils.equals(saler, userId));

        if (needHidePhone) {
            // An owner without a name still shows the label, with a placeholder for none.
            if (TextUtils.isEmpty(salerName)) {
                customerPhoneOrBelong.setText("销售归属：无");
            } else {
                customerPhoneOrBelong.setText(String.format("销售归属：%s", salerName));
            }
        } else {
            customerPhoneOrBelong.setText(data.getPhone());
        }

        // A ready-made demand text wins outright; only without it is a summary built from brands,
        // budget and remark.
        if (!TextUtils.isEmpty(data.getBuyCarDemandInfo())) {
            customerRequirementRemark.setVisibility(View.VISIBLE);
            customerRequirementRemark.setText(data.getBuyCarDemandInfo());
        } else {
            SpannableStringBuilder requestInfo = new SpannableStringBuilder();
            List<UserRequirementBrand> brandList = data.getReqBrands();
            if (brandList != null) {
                // Each named brand is followed by a separator, so a trailing one stays before the
                // budget; unnamed brands are skipped.
                for (UserRequirementBrand brand : brandList) {
                    if (!TextUtils.isEmpty(brand.getName())) {
                        requestInfo.append(brand.getName()).append("，");
                    }
                }
            }
            if (data.getReqInfo() != null && !TextUtils.isEmpty(data.getReqInfo().toString())) {
                requestInfo.append("预算 ").append(data.getReqInfo().toString()).append("。");
            }
            // TITLE_LENGTH marks where the brand and budget part ends, measured before the remark
            // is appended. Example: one brand of 3 characters plus its separator and no budget
            // gives 4, so only those 4 characters turn black and the remark keeps the view's own
            // color.
            final int TITLE_LENGTH = requestInfo.toString().length();
            if (!TextUtils.isEmpty(data.getRemark())) {
                requestInfo.append(data.getRemark());
            }
            // With no brands and no budget the remark is shown uncolored.
            if (TITLE_LENGTH > 0) {
                ForegroundColorSpan colorTitle = new ForegroundColorSpan(Color.BLACK);
                requestInfo.setSpan(colorTitle, 0, TITLE_LENGTH, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // If all three parts are empty the line is hidden rather than left blank.
            if (TextUtils.isEmpty(requestInfo.toString())) {
                customerRequirementRemark.setVisibility(View.GONE);
            } else {
                customerRequirementRemark.setVisibility(View.VISIBLE);
                customerRequirementRemark.setText(requestInfo);
            }
        }

        // getCreateTime is taken as milliseconds since the epoch and shown as a date in the
        // holder's yyyy-MM-dd format.
        customerCreateTime.setText(dateFormat.format(new Date(data.getCreateTime())).concat(" 创建"));
        customerArriveNum.setText(String.format("到店%s次", data.getArriveNum()));

        // A next-follow text from the server wins and brings its own color; an empty color falls
        // back to grey, and parseColor throws if that color string is malformed.
        if (!TextUtils.isEmpty(data.getNextFollow())) {
            customerVisitTime.setText(data.getNextFollow());
            String nextFollowColor = data.getNextFollowColor();
            customerVisitTime.setTextColor(TextUtils.isEmpty(nextFollowColor)
                    ? colorGrey : Color.parseColor(nextFollowColor));
        } else if (0 == data.getVisitTime()) {
            customerVisitTime.setText("未设置回访时间");
            customerVisitTime.setTextColor(colorGrey);
        } else {
            // Only the sign and size of diffDays are used: 0 shows the visit's clock time in red,
            // a negative value shows how many days overdue in red, and a positive value shows the
            // days left in grey.
            long diffTime = DateUtils.diffDays(data.getVisitTime());
            if (0 == diffTime) {
                customerVisitTime.setText(timeFormat.format(data.getVisitTime()));
                customerVisitTime.setTextColor(colorRed);
            } else if (0 > diffTime) {
                // Negating turns the negative difference into a count, so -3 prints as 3 overdue
                // days.
                customerVisitTime.setText(String.format("过期%d天", - diffTime));
                customerVisitTime.setTextColor(colorRed);
            } else {
                customerVisitTime.setText(String.format("%d天后回访", diffTime));
                customerVisitTime.setTextColor(colorGrey);
            }
            customerVisitTime.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(data.getFollowStatus())) {
            customerStatus.setVisibility(View.GONE);
        } else {
            // Exact text match: only that one status turns red, and any other non-empty status is
            // grey.
            if (TextUtils.equals("未跟进", data.getFollowStatus())) {
                customerStatus.setTextColor(colorRed);
            } else {
                customerStatus.setTextColor(colorGrey);
            }
            customerStatus.setText(String.format("状态：%s", data.getFollowStatus()));
            customerStatus.setVisibility(View.VISIBLE);
        }
    }
}
