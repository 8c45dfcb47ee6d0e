/*
 * Fills one opportunity card in a RecyclerView list from a ChanceView: the time, customer level,
 * name or phone, follow note, the first car's summary and the source. It then adds one row of
 * actions to the option container. The list type given to the constructor is fixed for the
 * holder's life and chooses both which date is shown and which action row is inflated. bindMessage
 * must run before any click, because every click handler reads the chance field it stores. Actions
 * that need the host are sent as OpportunityEvent objects to the OpportunityOptionContract.View
 * passed in.
 */
package com.lanvitor.fengche.opportunitylibrary.view.adapter;

import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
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

import java.util.Locale;

import unnamed.ChanceMessageBinder;

/**
 * ButterKnife fills the annotated fields in the constructor, so they are set before bindMessage
 * runs.
 */
public class SellerCardViewHolder extends RecyclerView.ViewHolder implements ChanceMessageBinder {
    @BindView(R2.id.time)
    TextView time;
    @BindView(R2.id.level_icon)
    TextView levelIcon;
    @BindView(R2.id.name_or_phonenum)
    TextView nameOrPhoneNum;
    @BindView(R2.id.customer_description)
    TextView customerDescription;
    @BindView(R2.id.car_image)
    SimpleDraweeView carImage;
    @BindView(R2.id.car_type)
    TextView carType;
    @BindView(R2.id.car_price)
    TextView carPrice;
    @BindView(R2.id.car_info)
    RelativeLayout carInfo;
    @BindView(R2.id.car_time_and_mileage)
    TextView carTimeAndMileage;
    @BindView(R2.id.source)
    TextView source;
    @BindView(R2.id.layout_customer_view)
    LinearLayout layoutCustomerView;
    @BindView(R2.id.layout_option_container)
    LinearLayout layoutOptionContainer;
    @BindColor(R2.color.color_999999)
    int colorGrey;
    @BindColor(R2.color.color_FF3333)
    int colorRed;

    /**
     * The chance bound last; click handlers read this field when clicked, so a recycled holder
     * acts on its current item.
     */
    private ChanceView chance;

    /**
     * The list type the holder was built for; it selects the shown date and the action row.
     */
    private OpportunityProperty.Type type;

    /**
     * Receives the OpportunityEvent objects built by the grab, followed, allot and allotted
     * actions.
     */
    private OpportunityOptionContract.View optionView;

    public SellerCardViewHolder(ViewGroup parent, OpportunityProperty.Type type, OpportunityOptionContract.View optionView) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.opportunity_seller, parent, false));
        ButterKnife.bind(this, itemView);
        this.type = type;
        this.optionView = optionView;
    }

    /**
     * May be called many times on one holder as it is recycled, so every view is set on every call
     * and none keeps a value from an earlier item.
     */
    @Override
    public void bindMessage(ChanceView chance) {
        // A null chance, customer or car message is replaced by an empty object so the getters
        // below can't throw; the passed chance itself is changed.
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
        CustomerView customer = chance.getCustomer();
        CarMessageView carMessage = chance.getCarMessage();
        // Cards in the had-allotted list show the update time; every other type shows the creation
        // time.
        if (type == OpportunityProperty.Type.HadAllotted) {
            time.setText(OpportunityRegister.formatDetailTime(chance.getDateUpdate()));
        } else {
            time.setText(OpportunityRegister.formatDetailTime(chance.getDateCreate()));
        }
        // Color.parseColor throws IllegalArgumentException on a malformed color string; it is
        // caught so the rest of the card still binds.
        try {
            if (!TextUtils.isEmpty(customer.getLevelColor()))
                levelIcon.setBackgroundColor(Color.parseColor(customer.getLevelColor()));
            else
                levelIcon.setBackgroundColor(Color.TRANSPARENT);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        levelIcon.setText(customer.getLevelTag());
        // Falls back to the phone number when the name is empty.
        if (!TextUtils.isEmpty(customer.getName())) {
            nameOrPhoneNum.setText(customer.getName());
        } else {
            nameOrPhoneNum.setText(customer.getPhone());
        }
        if (!TextUtils.isEmpty(carMessage.getFollowMark())) {
            customerDescription.setVisibility(View.VISIBLE);
            customerDescription.setText(carMessage.getFollowMark());
        } else {
            customerDescription.setVisibility(View.GONE);
        }

        // Only the first car in the list is shown, and only if it is non-null with a non-empty id;
        // otherwise the whole car block is hidden.
        if (carMessage.getCars() != null && carMessage.getCars().size() >= 1) {
            ClueCar car = carMessage.getCars().get(0);
            if (car != null && !TextUtils.isEmpty(car.getiD())) {
                carInfo.setVisibility(View.VISIBLE);
                // A set price gets the ten-thousand unit, for example "12.5" becomes "12.5万"; an
                // empty price or the literal "未定价" (unpriced) shows "未定价".
                if (!TextUtils.isEmpty(car.getPrice()) && !TextUtils.equals(car.getPrice(), "未定价")) {
                    carPrice.setText(String.format(Locale.CHINA, "%s万", car.getPrice()));
                } else {
                    carPrice.setText("未定价");
                }
                if (TextUtils.isEmpty(car.getPictures())) {
                    carImage.setImageURI("");
                } else {
                    carImage.setImageURI(Uri.parse(StringUtils.resizeImgURL(car.getPictures())));
                }
                carType.setText(car.getCarShortName());
                // An empty mileage is shown as "0", so "3.2" gives "<cardTime> | 3.2万公里" and an
                // empty one gives "<cardTime> | 0万公里".
                String mileage = TextUtils.isEmpty(car.getMile()) ? "0" : car.getMile();
                // A car flagged both as lease and as new ("1" for each) shows no time or mileage
                // line.
                if ("1".equals(car.getIsLeaseCar()) && "1".equals(car.getIsNewCar())) {
                    carTimeAndMileage.setText("");
                } else {
                    carTimeAndMileage.setText(String.format("%s | %s万公里", car.getCardTime(), mileage));
                }
            } else {
                carInfo.setVisibility(View.GONE);
            }
        } else {
            carInfo.setVisibility(View.GONE);
        }

        // An empty source still shows the "来源:" label with nothing after it.
        source.setText(String.format(Locale.CHINA, "来源:%s", TextUtils.isEmpty(carMessage.getEventSource()) ? "" : carMessage.getEventSource()));
        layoutCustomerView.setOnClickListener(Zeus.newEventDelegate(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the field through SellerCardViewHolder.this when clicked, not the
                        // parameter, so it opens the customer bound most recently.
                        RouteUtil.toCustomerDetail(itemView.getContext(), SellerCardViewHolder.this.chance.getCustomerId());
                    }
                }
        ));
        // Options are rebuilt on each bind because the container is reused across items.
        refreshOptions();
    }

    /**
     * Clears the container first; without this each rebind would add another action row.
     */
    private void refreshOptions() {
        layoutOptionContainer.removeAllViews();
        // Chances and ChancesNotFollowed share the follow row; any type not listed leaves the
        // container empty.
        switch (type) {
            case Chances:
                showFollowOption();
                break;
            case ChancesNotFollowed:
                showFollowOption();
                break;
            case Followed:
                showFollowedOption();
                break;
            case WaitAllotted:
                showAllotOption();
                break;
            case HadAllotted:
                showAllottedOption();
                break;
            case ChancesGrab:
                showGrabOption();
                break;
            default:
                break;
        }
    }

    private void showGrabOption() {
        // With attachToRoot true, inflate returns the container itself, so the findViewById calls
        // below search the container.
        View option = LayoutInflater.from(itemView.getContext()).
                inflate(R.layout.opportunity_option_time_option, layoutOptionContainer, true);
        TextView leftName = (TextView) option.findViewById(R.id.tv_option_left_name);
        TextView rightName = (TextView) option.findViewById(R.id.tv_option_right_name);
        leftName.setText(
                highlightNoticeTime(chance.getNoticeTimeText(), chance.getRedNoticeTimeText())
        );
        // "抢单" (grab) sends an event built with code 6 that carries both the chance id and the
        // customer id.
        rightName.setText("抢单");
        rightName.setOnClickListener(Zeus.newEventDelegate(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OpportunityEvent event = new OpportunityEvent(6);
                        event.setChanceId(chance.getId());
                        event.setCustomerId(chance.getCustomerId());
                        optionView.onOptionButtonClick(event);
                    }
                }
        ));
    }

    private void showFollowOption() {
        View option = LayoutInflater.from(itemView.getContext()).
                inflate(R.layout.opportunity_option_time_option, layoutOptionContainer, true);
        TextView leftName = (TextView) option.findViewById(R.id.tv_option_left_name);
        TextView rightName = (TextView) option.findViewById(R.id.tv_option_right_name);
        leftName.setText(
                highlightNoticeTime(chance.getNoticeTimeText(), chance.getRedNoticeTimeText())
        );
        // "跟进" (follow up) opens the customer detail screen directly instead of sending an event.
        rightName.setText("跟进");
        rightName.setOnClickListener(Zeus.newEventDelegate(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RouteUtil.toCustomerDetail(
                                itemView.getContext(),
                                chance.getCustomerId()
                        );
                    }
                }
        ));
    }

    /**
     * Greys the whole text, then reds the first match of redText. For text "Remaining 2h" and
     * redText "2h", grey covers 0–12 and red covers 10–12. Empty text returns an empty span; a
     * missing or absent redText leaves it all grey.
     */
    @NonNull
    private SpannableString highlightNoticeTime(@Nullable String text, @Nullable String redText) {
        if (TextUtils.isEmpty(text)) {
            return new SpannableString("");
        }
        ForegroundColorSpan greySpan = new ForegroundColorSpan(colorGrey);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(colorRed);
        SpannableString spannable = new SpannableString(text);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is later inserted at its
        // edges.
        spannable.setSpan(greySpan, 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(redText) && text.contains(redText)) {
            spannable.setSpan(redSpan,
                    text.indexOf(redText),
                    text.indexOf(redText) + redText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        return spannable;
    }

    private void showFollowedOption() {
        View option = LayoutInflater.from(itemView.getContext()).
                inflate(R.layout.opportunity_option_seller_text, layoutOptionContainer, true);
        TextView nameText = (TextView) option.findViewById(R.id.tv_option_name);
        nameText.setText("已跟进");
        nameText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.base_fc_c5));
        // Because inflate returned the container, this listener is set on the whole option
        // container, not only on the inflated row.
        option.setOnClickListener(Zeus.newEventDelegate(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends an event built with code 4 that carries only the customer id.
                        OpportunityEvent event = new OpportunityEvent(4);
                        event.setCustomerId(chance.getCustomerId());
                        optionView.onOptionButtonClick(event);
                    }
                }
        ));
    }

    private void showAllotOption() {
        View option = LayoutInflater.from(itemView.getContext()).
                inflate(R.layout.opportunity_option_time_option, layoutOptionContainer, true);
        TextView leftName = (TextView) option.findViewById(R.id.tv_option_left_name);
        TextView rightName = (TextView) option.findViewById(R.id.tv_option_right_name);
        leftName.setText(
                highlightNoticeTime(chance.getNoticeTimeText(), chance.getRedNoticeTimeText())
        );
        // "分配" (allot) sends an event built with code 2 that carries the customer id.
        rightName.setText("分配");
        rightName.setOnClickListener(Zeus.newEventDelegate(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OpportunityEvent event = new OpportunityEvent(2);
                        event.setCustomerId(chance.getCustomerId());
                        optionView.onOptionButtonClick(event);
                    }
                }
        ));
    }

    private void showAllottedOption() {
        View option = LayoutInflater.from(itemView.getContext()).
                inflate(R.layout.opportunity_option_seller_had_alloted, layoutOptionContainer, true);
        TextView distributedText = (TextView) option.findViewById(R.id.distributed);
        TextView followedText = (TextView) option.findViewById(R.id.followed);
        // Shows "<operator> 分配给 <sales>", meaning that the operator allotted the chance to that
        // salesperson.
        distributedText.setText(
                String.format(Locale.CHINA, "%s 分配给 %s",
                        chance.getOperatorName(), chance.getBelongSalesName())
        );
        // Follow status 0 shows red "未跟进" (not followed); any other value shows light grey "已跟进"
        // (followed).
        if (chance.getFollowStatus() == 0) {
            followedText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.opportunity_text_red));
            followedText.setText("未跟进");
        } else {
            followedText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.opportunity_text_light_grey));
            followedText.setText("已跟进");
        }
        option.setOnClickListener(Zeus.newEventDelegate(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same event as the followed row: code 4 with the customer id, set on the
                        // whole container.
                        OpportunityEvent event = new OpportunityEvent(4);
                        event.setCustomerId(chance.getCustomerId());
                        optionView.onOptionButtonClick(event);
                    }
                }
        ));
    }
}
