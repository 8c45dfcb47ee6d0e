/*
 * Renders one opportunity card in a RecyclerView list. bindMessage fills the upper rows (time,
 * name or phone, car description, mileage and plate row, memo, source) from a ChanceView, then
 * rebuilds the bottom action row according to the list type given to the constructor. Every click
 * on the card or its buttons becomes either an OpportunityEvent passed to the
 * OpportunityOptionContract.View or a route to another screen. The chance stored by bindMessage is
 * shared state that the option builders and click listeners read later, so bindMessage must run
 * before any of them. The type is fixed at construction, so a holder always shows the same kind of
 * action row.
 */
package com.lanvitor.fengche.opportunitylibrary.view.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.car.common.CarLibConstant;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.opportunitylibrary.OpportunityRegister;
import com.lanvitor.fengche.opportunitylibrary.R;
import com.lanvitor.fengche.opportunitylibrary.R2;
import com.lanvitor.fengche.opportunitylibrary.RouteUtil;
import com.lanvitor.fengche.opportunitylibrary.bean.CarMessageView;
import com.lanvitor.fengche.opportunitylibrary.bean.ChanceView;
import com.lanvitor.fengche.opportunitylibrary.bean.ClueCar;
import com.lanvitor.fengche.opportunitylibrary.bean.CustomerView;
import com.lanvitor.fengche.opportunitylibrary.bean.OpportunityEvent;
import com.lanvitor.fengche.opportunitylibrary.bean.OpportunityProperty;
import com.lanvitor.fengche.opportunitylibrary.view.mvp.OpportunityOptionContract;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import unnamed.ChanceMessageBinder;

/**
 * Implements ChanceMessageBinder so callers can hand a ChanceView to bindMessage through that
 * interface.
 */
public class AssessCardViewHolder extends RecyclerView.ViewHolder implements ChanceMessageBinder {

    @BindView(R2.id.time) TextView time;//时间
    @BindView(R2.id.name_or_phonenum) TextView nameOrPhoneNum;//名字或电话
    @BindView(R2.id.car_dynamic_info) IconTextView carDynamicInfo;//车辆动态
    @BindView(R2.id.customer_additional_info) TextView customerAdditionalInfo;//信息
    @BindView(R2.id.customer_requirement) TextView customerRequirement;//需求
    @BindView(R2.id.mile) TextView mile;//里程
    @BindView(R2.id.ll_thr) LinearLayout llThr;
    @BindView(R2.id.memo) TextView memo;//备注
    @BindView(R2.id.source) TextView source;//来源
    @BindView(R2.id.layout_option_container) LinearLayout layoutOptionContainer;//选项容器
    @BindView(R2.id.layout_customer_view) LinearLayout layoutCustomerView; //点击后跳转到客户页面

    /**
     * Used only by highlightNoticeTime: grey covers the whole reminder text and red marks the
     * emphasised part.
     */
    @BindColor(R2.color.color_999999) int colorGrey;
    @BindColor(R2.color.color_FF3333) int colorRed;

    /**
     * Fixed list type. It decides whether the header shows the update time or the creation time,
     * and which action row bindOptions inflates.
     */
    private OpportunityProperty.Type type;
    private OpportunityOptionContract.View optionView;
    /**
     * Last bound chance. It is never null after bindMessage, and its customer and car message are
     * also non-null. Listeners read it when clicked, not when attached.
     */
    private ChanceView chance;

    public AssessCardViewHolder(ViewGroup parent, OpportunityProperty.Type type, OpportunityOptionContract.View optionView) {
        // attachToRoot is false because RecyclerView adds the item view itself, and a view that
        // already has a parent cannot be added again.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.opportunity_assess, parent, false));
        // Fills the annotated views and colours; this must happen before bindMessage touches any
        // of them.
        ButterKnife.bind(this, itemView);
        this.type = type;
        this.optionView = optionView;

    }

    @Override
    public void bindMessage(ChanceView chance) {
        // A null chance, customer or car message is replaced with an empty bean, so later code can
        // dereference them without further checks.
        if (chance == null) {
            chance = new ChanceView();
        }
        if (chance.getCustomer() == null) {
            chance.setCustomer(new CustomerView());
        }
        if (chance.getCarMessage() == null) {
            chance.setCarMessage(new CarMessageView());
        }
        this.chance = chance;
        // HadAllotted cards show the update time; every other type shows the creation time.
        if (type == OpportunityProperty.Type.HadAllotted) {
            time.setText((OpportunityRegister.formatDetailTime(chance.getDateUpdate())));
        } else {
            time.setText(OpportunityRegister.formatDetailTime(chance.getDateCreate()));
        }
        CustomerView customer = chance.getCustomer();
        if (customer != null) {
            // The name wins when it is non-empty. Otherwise the phone is shown, and that may
            // itself be empty.
            if (!TextUtils.isEmpty(customer.getName())) {
                nameOrPhoneNum.setText(customer.getName());
            } else {
                nameOrPhoneNum.setText(customer.getPhone());
            }
        }

        // The listener is replaced on each bind. At click time it sends option 1 with the customer
        // id and phone of the chance held then.
        carDynamicInfo.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpportunityEvent event =new OpportunityEvent();
                event.setOption(1);
                event.setCustomerId(AssessCardViewHolder.this.chance.getCustomerId());
                event.setPhoneNumber(AssessCardViewHolder.this.chance.getCustomer().getPhone());
                optionView.onOptionButtonClick(event);
            }
        }));

        CarMessageView carMessage = chance.getCarMessage();
        ClueCar car = null;
        // Only the first car in the list is displayed. A null or empty list is treated like no
        // car, and the else branch below hides all three car rows.
        if (carMessage != null && carMessage.getCars() != null && carMessage.getCars().size() > 0) {
            car = carMessage.getCars().get(0);
        }
        if (car != null) {
            // The line is hidden only when brand, series and model are all empty. Otherwise the
            // non-empty parts are joined with spaces: brand "A", empty series and model "M" give
            // "A M", while brand alone gives "A " with a trailing space.
            if (TextUtils.isEmpty(car.getBrand()) && TextUtils.isEmpty(car.getSeries())
                    && TextUtils.isEmpty(car.getModel())) {
                customerAdditionalInfo.setVisibility(View.GONE);
            } else {
                customerAdditionalInfo.setVisibility(View.VISIBLE);
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(car.getBrand())) {
                    sb.append(car.getBrand()).append(" ");
                }
                if (!TextUtils.isEmpty(car.getSeries())) {
                    sb.append(car.getSeries()).append(" ");
                }
                if (!TextUtils.isEmpty(car.getModel())) {
                    sb.append(car.getModel());
                }
                customerAdditionalInfo.setText(sb.toString());
            }

            // The row is hidden only when both mileage and plate time are empty. If just one is
            // present, the other slot gets placeholder text, so the row never shows a blank half.
            if (TextUtils.isEmpty(car.getMile()) && TextUtils.isEmpty(car.getCardTime())) {
                llThr.setVisibility(View.GONE);
            } else {
                llThr.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(car.getMile())) {
                    mile.setText("暂无公里数");
                } else {
                    mile.setText(car.getMile());
                }
                if (TextUtils.isEmpty(car.getCardTime())) {
                    customerRequirement.setText("暂无上牌时间");
                } else {
                    customerRequirement.setText(String.format("上牌%s", car.getCardTime()));
                }
            }

            // Visibility is set in both branches because a recycled holder may still carry the
            // state of an earlier card.
            if (TextUtils.isEmpty(car.getMemo())) {
                memo.setVisibility(View.GONE);
            } else {
                memo.setText(String.format("备注：%s", car.getMemo()));
                memo.setVisibility(View.VISIBLE);
            }
        } else {
            // With no car, all three car rows are hidden so a recycled holder does not keep the
            // previous card's values.
            customerAdditionalInfo.setVisibility(View.GONE);
            llThr.setVisibility(View.GONE);
            memo.setVisibility(View.GONE);
        }

        // The source row appears only when the source is non-empty. The event text is appended
        // straight after it with no separator.
        if (carMessage != null && !TextUtils.isEmpty(carMessage.getSource())) {
            source.setVisibility(View.VISIBLE);
            source.setText("来源：" + carMessage.getSource()+carMessage.getEvent());
        }else{
            source.setVisibility(View.GONE);
        }

        // Tapping the customer area opens the customer detail screen for the bound chance's
        // customer id.
        layoutCustomerView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteUtil.toCustomerDetail(itemView.getContext(), AssessCardViewHolder.this.chance.getCustomerId());
            }
        }));
        // The action row is built last because every builder reads the chance field set above.
        bindOptions();
    }


    /**
     * The container is emptied first because each builder inflates with attachToRoot true. Without
     * this, rows from earlier binds of a recycled holder would pile up. Any type not listed leaves
     * the container empty.
     */
    private void bindOptions() {
        layoutOptionContainer.removeAllViews();
        switch (type) {
            case Chances:
                bindAssessOption();
                break;
            case ChancesNotFollowed:
                bindUnfollowedOption();
                break;
            case Followed:
                bindFollowedOption();
                break;
            case WaitAllotted:
                bindAllotOption();
                break;
            case HadAllotted:
                bindHadAllottedOption();
                break;
            case ChancesGrab:
                bindGrabOption();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the highlighted reminder on the left and a grab button that sends option 6 carrying
     * this chance's id.
     */
    private void bindGrabOption() {
        View optionView = LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.opportunity_option_time_option, layoutOptionContainer, true);
        TextView tvTime = (TextView) optionView.findViewById(R.id.tv_option_left_name);
        TextView tvRight = (TextView) optionView.findViewById(R.id.tv_option_right_name);
        tvTime.setText(highlightNoticeTime(chance.getNoticeTimeText(), chance.getRedNoticeTimeText()));
        tvRight.setText("抢单");
        tvRight.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //抢单
                OpportunityEvent event = new OpportunityEvent(6);
                event.setChanceId(chance.getId());
                AssessCardViewHolder.this.optionView.onOptionButtonClick(event);
            }
        }));
    }

    /**
     * Builds three parts: the highlighted reminder, a create-assessment button that routes with
     * data from buildCarInfoModel, and a followed button that sends option 5 with the chance id as
     * the message id.
     */
    private void bindAssessOption() {
        View optionView = LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.opportunity_option_assess_two_button, layoutOptionContainer, true);
        TextView tvTime = (TextView) optionView.findViewById(R.id.tv_option_left_name);
        TextView tvMid = (TextView) optionView.findViewById(R.id.tv_option_middle_name);
        TextView tvRight = (TextView) optionView.findViewById(R.id.tv_option_right_name);
        tvTime.setText(highlightNoticeTime(chance.getNoticeTimeText(), chance.getRedNoticeTimeText()));
        tvMid.setText("创建评估");
        tvMid.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CarInforModel model = buildCarInfoModel();
                // The model fields are inserted into the query in the same order as the
                // placeholders; the name and phone go last.
                String routerStr = String.format("dfc://open.present/createNewAssess?brandCode=%s&seriesCode=%s&modelCode=%s&modelName=%s&mileage=%s&plateTime=%s&" +
                                "name=%s&phone=%s",
                        model.getBrand(),
                        model.getSeries(),
                        model.getModel(),
                        model.getModelName(),
                        model.getMileage(),
                        model.getFirstLicensePlateDate(),
                        model.getSellerName(),
                        model.getPhone());
                Router.RouteCommand routeCommand = Router.parse(routerStr);
                // A result with isPurchase true opens the purchase screen for its carId. Any other
                // non-null result opens the car detail for that carId, and a null result does
                // nothing.
                routeCommand.call(itemView.getContext(), new Callback() {
                    @Override
                    public void onResult(Map<String, Object> result) {
                        if(result != null && (boolean) result.get("isPurchase")) {
                            //是购买评估
                            RouteUtil.startPurchase(itemView.getContext(), (String)result.get("carId"));
                        }else if (result != null) {
                            //是收购评估
                            RouteUtil.toDfcCarDetail(itemView.getContext(), (String) result.get("carId"));
                        }
                    }
                });
            }
        }));
        tvRight.setText("我已跟进");
        tvRight.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //我已跟进
                OpportunityEvent event = new OpportunityEvent(5);
                event.setMsgId(chance.getId());
                AssessCardViewHolder.this.optionView.onOptionButtonClick(event);
            }
        }));
    }

    /**
     * Shows a fixed coloured label; tapping anywhere in the inflated row opens the customer detail
     * screen.
     */
    private void bindFollowedOption() {
        View optionView = LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.opportunity_option_seller_text, layoutOptionContainer, true);
        TextView tvName = (TextView) optionView.findViewById(R.id.tv_option_name);
        tvName.setText("已创建评估");
        tvName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.base_fc_c5));
        optionView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteUtil.toCustomerDetail(itemView.getContext(), chance.getCustomerId());
            }
        }));
    }

    /**
     * Shows a fixed coloured label; tapping the row sends option 2 with the chance's customer id.
     */
    private void bindUnfollowedOption() {
        View optionView = LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.opportunity_option_seller_text, layoutOptionContainer, true);
        TextView tvName = (TextView) optionView.findViewById(R.id.tv_option_name);
        tvName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.base_fc_c5));
        tvName.setText("未跟进");
        optionView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpportunityEvent event = new OpportunityEvent(2);
                event.setCustomerId(chance.getCustomerId());
                AssessCardViewHolder.this.optionView.onOptionButtonClick(event);
            }
        }));
    }

    /**
     * Shows the highlighted reminder and an allot button that sends option 3 carrying
     * chance.getId() in the customer id field.
     */
    private void bindAllotOption() {
        View optionView = LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.opportunity_option_time_option, layoutOptionContainer, true);
        TextView tvTime = (TextView) optionView.findViewById(R.id.tv_option_left_name);
        TextView tvRight = (TextView) optionView.findViewById(R.id.tv_option_right_name);
        tvTime.setText(highlightNoticeTime(chance.getNoticeTimeText(), chance.getRedNoticeTimeText()));
        tvRight.setText("分配");
        tvRight.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpportunityEvent event = new OpportunityEvent(3);
                event.setCustomerId(chance.getId());
                AssessCardViewHolder.this.optionView.onOptionButtonClick(event);
            }
        }));
    }

    /**
     * Inflates a single label. bindMessage guarantees a non-null customer, so the "operator to
     * sales" text is always set here. Tapping the label sends option 4 with the customer id.
     */
    private void bindHadAllottedOption() {
        View optionView = LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.opportunity_option_assess_one_button, layoutOptionContainer, true);
        TextView tvName = (TextView) optionView.findViewById(R.id.tv_option_name);
        if (chance.getCustomer() != null) {
            tvName.setText(String.format(
                    Locale.CHINA, "%s 分配给 %s",
                    chance.getOperatorName(),
                    chance.getBelongSalesName()));
        }
        tvName.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpportunityEvent event = new OpportunityEvent(4);
                event.setCustomerId(chance.getCustomerId());
                AssessCardViewHolder.this.optionView.onOptionButtonClick(event);
            }
        }));
    }

    /**
     * Parses a "yyyy-MM" value and reformats it with CarLibConstant.FORMAT_M. A null, empty or
     * unparseable input returns "" instead of throwing, so buildCarInfoModel always gets a string.
     */
    @SuppressWarnings("all")
    private String formatMonth(String yyyyMM) {
        if (TextUtils.isEmpty(yyyyMM)) {
            return "";
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
            long time = format.parse(yyyyMM).getTime();
            Date date = new Date(time);
            return CarLibConstant.FORMAT_M.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Colours the whole text grey, then recolours the first occurrence of poiTime in red; the
     * later span wins where they overlap. For time "remind in 3 days" and poiTime "3 days", grey
     * covers 0–16 and red covers 10–16. An empty time gives an empty result, and a missing or
     * absent poiTime leaves everything grey.
     */
    private SpannableString highlightNoticeTime(@Nullable String time, @Nullable String poiTime) {
        if (TextUtils.isEmpty(time)) {
            return new SpannableString("");
        }
        ForegroundColorSpan colorSpanGrey = new ForegroundColorSpan(colorGrey);
        ForegroundColorSpan colorSpanRed = new ForegroundColorSpan(colorRed);
        SpannableString spannableString = new SpannableString(time);
        spannableString.setSpan(colorSpanGrey, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(poiTime) && time.contains(poiTime)) {
            spannableString.setSpan(colorSpanRed, time.indexOf(poiTime), time.indexOf(poiTime) + poiTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Copies the message id, plus the customer name and phone with null turned into "". From the
     * first car it takes codes, not display names, for brand, series and model, along with mileage
     * and the plate month. The model name falls back from model, to "brand series", to brand: an
     * empty model with brand "B" and series "S" gives "B S". Without a car, these car fields stay
     * unset.
     */
    private CarInforModel buildCarInfoModel() {
        CarInforModel model = new CarInforModel();

        model.setMsgId(chance.getMsgId());
        if (chance.getCustomer() != null) {
            model.setSellerName(TextUtils.isEmpty(chance.getCustomer().getName()) ? "" : chance.getCustomer().getName());
            model.setPhone(TextUtils.isEmpty(chance.getCustomer().getPhone()) ? "" : chance.getCustomer().getPhone());
        }
        ClueCar car = null;
        if (chance.getCarMessage() != null && chance.getCarMessage().getCars() != null && chance.getCarMessage().getCars().size() > 0) {
            car = chance.getCarMessage().getCars().get(0);
        }
        if (car != null) {
            model.setMileage(car.getMile());
            model.setBrand(car.getBrandCode());
            model.setSeries(car.getSeriesCode());
            model.setModel(car.getModelCode());
            model.setFirstLicensePlateDate(formatMonth(car.getCardTime()));
            model.setModelName(!TextUtils.isEmpty(car.getModel()) ? car.getModel() :
                    !TextUtils.isEmpty(car.getSeries()) ? (car.getBrand() + " " + car.getSeries()) :
                            car.getBrand());
        }
        return model;
    }

}
