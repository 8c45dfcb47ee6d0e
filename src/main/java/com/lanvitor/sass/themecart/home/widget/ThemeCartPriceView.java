/*
 * Lays out a car's price in one of three containers. The container is chosen by the car type from
 * ThemeCartCarCard.getCarCardType and by whether the card is a list item or a long-picture card.
 * The is_large_card_mode attribute, read once in the constructor, switches list-style text between
 * 18 and 14 and the divider width between 12 and 8 dp. Every branch for types 1 to 4 shows exactly
 * one container and hides the other two. The same child views serve several types, so branches
 * also reset the text, visibility and strike-through they rely on.
 */
package com.lanvitor.sass.themecart.home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.sass.themecart.R;
import com.lanvitor.sass.themecart.model.CarData;

/**
 * 车价信息
 */
public class ThemeCartPriceView extends FrameLayout {

    public ThemeCartPriceView(Context context) {
        this(context, null);
    }

    public ThemeCartPriceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeCartPriceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.lib_theme_cart_view_special_car_price, this);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ThemeCartPriceView);
        largeCardMode = ta.getBoolean(R.styleable.ThemeCartPriceView_is_large_card_mode, true);
        ta.recycle();
        // Kept for the dp-to-pixel conversions of the divider widths.
        this.context = context;
    }

    /**
     * Only type 1 list cards use this container.
     */
    LinearLayout usedCarListContainer; // 二手车价格容器
    /**
     * Shared by types 2, 3 and 4 in list style.
     */
    LinearLayout listStyleContainer;
    /**
     * Shared by every type in long-picture style.
     */
    LinearLayout longPicStyleContainer;

    TextView listStyleUsedPriceView;
    View listStyleUsedDivider;
    TextView listStyleUsedGuidePriceView;

    TextView listStyleOneView;
    View listStyleDivider;
    TextView listStyleTwoView;

    TextView longPicUsedPriceView;
    TextView longPicGuidePriceView;

    /**
     * The initial true is overwritten in the constructor by the attribute, whose default is also
     * true.
     */
    private boolean largeCardMode = true;
    private Context context;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        usedCarListContainer = ButterKnife.findById(this, R.id.lay_used_car_price_list_style_container);
        listStyleContainer = ButterKnife.findById(this, R.id.lay_list_style_container);
        longPicStyleContainer = ButterKnife.findById(this, R.id.lay_long_pic_style_container);
        listStyleUsedPriceView = ButterKnife.findById(this, R.id.tv_list_style_used_car_price);
        listStyleUsedDivider = ButterKnife.findById(this, R.id.divide_distance_used_car);
        listStyleUsedGuidePriceView = ButterKnife.findById(this, R.id.tv_list_style_used_car_guide_price);

        listStyleOneView = ButterKnife.findById(this, R.id.tv_list_style_one);
        listStyleDivider = ButterKnife.findById(this, R.id.divide_distance_list_style);
        listStyleTwoView = ButterKnife.findById(this, R.id.tv_list_style_two);

        longPicUsedPriceView = ButterKnife.findById(this, R.id.tv_long_pic_style_used_car_price);
        longPicGuidePriceView = ButterKnife.findById(this, R.id.tv_long_pic_style_used_car_guide_price);
    }

    /**
     * 加入价格信息
     *
     * @param car            {@link CarData}
     * @param isCardListItem 是否列表item的卡片，否则为长图的卡片
     */
    public void putCarData(CarData car, boolean isCardListItem) {
        // A null car, or a type outside 1 to 4, leaves the views as they were.
        if (car == null) {
            return;
        }

        int type = ThemeCartCarCard.getCarCardType(car);
        switch (type) {
            case 1: // 二手车
                if (isCardListItem) {
                    usedCarListContainer.setVisibility(VISIBLE);
                    listStyleContainer.setVisibility(GONE);
                    longPicStyleContainer.setVisibility(GONE);

                    // Small cards use 14 sp text and an 8 dp divider, large ones 18 sp and 12 dp;
                    // the divider is 1 px high either way.
                    if (!largeCardMode) {
                        listStyleUsedPriceView.setTextSize(14f);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtils.dpToPxInt(context, 8f), 1);
                        listStyleUsedDivider.setLayoutParams(layoutParams);
                    } else {
                        listStyleUsedPriceView.setTextSize(18f);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtils.dpToPxInt(context, 12f), 1);
                        listStyleUsedDivider.setLayoutParams(layoutParams);
                    }
                    listStyleUsedPriceView.setText(car.priceWan + "万");
                    listStyleUsedGuidePriceView.setText(car.guidePriceWan + "万");
                    // OR adds the strike-through flag without dropping other paint flags. Only
                    // this branch uses this view, so the flag is never cleared.
                    listStyleUsedGuidePriceView.getPaint().setFlags(listStyleUsedGuidePriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                } else {
                    usedCarListContainer.setVisibility(GONE);
                    listStyleContainer.setVisibility(GONE);
                    longPicStyleContainer.setVisibility(VISIBLE);

                    // Long picture: the used price on top, the new-car guide price struck through
                    // below it.
                    longPicUsedPriceView.setText(car.priceWan + "万");
                    longPicGuidePriceView.setText("新车" + car.guidePriceWan + "万");
                    // 新车指导价加删除线
                    longPicGuidePriceView.setVisibility(VISIBLE);
                    longPicGuidePriceView.getPaint().setFlags(longPicGuidePriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                break;
            case 2: // 二手车 tangeche
                if (isCardListItem) {
                    usedCarListContainer.setVisibility(GONE);
                    listStyleContainer.setVisibility(VISIBLE);
                    longPicStyleContainer.setVisibility(GONE);

                    if (!largeCardMode) {
                        listStyleOneView.setTextSize(14f);
                        listStyleTwoView.setTextSize(14f);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtils.dpToPxInt(context, 8f), 1);
                        listStyleDivider.setLayoutParams(layoutParams);
                    } else {
                        listStyleOneView.setTextSize(18f);
                        listStyleTwoView.setTextSize(18f);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtils.dpToPxInt(context, 12f), 1);
                        listStyleDivider.setLayoutParams(layoutParams);
                    }

                    // Used tangeche cars in a list show the price first and the down payment
                    // second.
                    listStyleOneView.setText(car.priceWan + "万");
                    listStyleTwoView.setText("首付" + car.downPaymentWan + "万");
                    listStyleTwoView.setVisibility(VISIBLE);
                } else {
                    usedCarListContainer.setVisibility(GONE);
                    listStyleContainer.setVisibility(GONE);
                    longPicStyleContainer.setVisibility(VISIBLE);

                    longPicUsedPriceView.setText(car.priceWan + "万");
                    longPicGuidePriceView.setText("首付" + car.downPaymentWan + "万");
                    longPicGuidePriceView.setVisibility(VISIBLE);
                    // AND with the inverted flag removes a strike-through that an earlier type 1
                    // car may have left on this shared view, keeping the other flags.
                    longPicGuidePriceView.getPaint().setFlags(longPicGuidePriceView.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
                break;
            case 3: // 新车
                if (isCardListItem) {
                    usedCarListContainer.setVisibility(GONE);
                    listStyleContainer.setVisibility(VISIBLE);
                    longPicStyleContainer.setVisibility(GONE);

                    // Only new cars hide the second text and the divider is left as it is; cases
                    // 2 and 4 set it visible again.
                    listStyleTwoView.setVisibility(GONE);

                    // Only the first text is resized, since the second one is hidden.
                    if (!largeCardMode) {
                        listStyleOneView.setTextSize(14f);

                    } else {
                        listStyleOneView.setTextSize(18f);
                    }

                    listStyleOneView.setText(car.priceWan + "万");
                } else {
                    usedCarListContainer.setVisibility(GONE);
                    listStyleContainer.setVisibility(GONE);
                    longPicStyleContainer.setVisibility(VISIBLE);

                    longPicUsedPriceView.setText(car.priceWan + "万");
                    // INVISIBLE rather than GONE keeps the row height of the long-picture layout.
                    // Cases 1, 2 and 4 make it visible again.
                    longPicGuidePriceView.setVisibility(INVISIBLE);
                }
                break;
            case 4: // 新车 tangeche
                if (isCardListItem) {
                    usedCarListContainer.setVisibility(GONE);
                    listStyleContainer.setVisibility(VISIBLE);
                    longPicStyleContainer.setVisibility(GONE);
                    if (!largeCardMode) {
                        listStyleOneView.setTextSize(14f);
                        listStyleTwoView.setTextSize(14f);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtils.dpToPxInt(context, 8f), 1);
                        listStyleDivider.setLayoutParams(layoutParams);
                    } else {
                        listStyleOneView.setTextSize(18f);
                        listStyleTwoView.setTextSize(18f);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtils.dpToPxInt(context, 12f), 1);
                        listStyleDivider.setLayoutParams(layoutParams);
                    }
                    // New tangeche cars drop the price entirely: the down payment comes first and
                    // the monthly instalment in 元 second.
                    listStyleOneView.setText("首付" + car.downPaymentWan + "万");
                    listStyleTwoView.setText("月供" + car.installment + "元");
                    listStyleTwoView.setVisibility(VISIBLE);
                } else {
                    usedCarListContainer.setVisibility(GONE);
                    listStyleContainer.setVisibility(GONE);
                    longPicStyleContainer.setVisibility(VISIBLE);
                    longPicUsedPriceView.setText("首付" + car.downPaymentWan + "万");
                    longPicGuidePriceView.setText("月供" + car.installment + "元");
                    longPicGuidePriceView.setVisibility(VISIBLE);
                    // The strike-through is cleared here too, for the same reason as in type 2.
                    longPicGuidePriceView.getPaint().setFlags(longPicGuidePriceView.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
                break;
            // getCarCardType never returns another value, so this branch is not reached through
            // it.
            default:
                break;
        }
    }

}
