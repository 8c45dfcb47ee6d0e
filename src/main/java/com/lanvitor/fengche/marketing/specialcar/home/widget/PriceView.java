/*
 * Shows a car's price in one of three layouts: a used-car list row with a struck-through guide
 * price, a general list row with one or two texts, or a long-picture block of two lines. The
 * layout is picked by the card type that CarCard.getCarCardType returns for the CarData and by
 * whether the list style is asked for. The constructor inflates the layout and reads largeText
 * from the view's attributes, and Butter Knife binds the child views in onFinishInflate, so
 * putCarData can only run after that. Because one view may be fed many cars, each branch of
 * putCarData shows its own container, hides the other two and sets the visibility and paint state
 * it relies on.
 */
package com.lanvitor.fengche.marketing.specialcar.home.widget;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.marketing.model.specialcar.CarData;

/**
 * 价格信息
 */

public class PriceView extends FrameLayout {
    @BindView(R.id.tv_list_style_one)
    TextView mTvListStyleOne;
    @BindView(R.id.tv_list_style_two)
    TextView mTvListStyleTwo;
    @BindView(R.id.lay_list_style_container)
    LinearLayout mLayListStyleContainer;
    @BindView(R.id.tv_long_pic_style_used_car_price)
    TextView mTvLongPicStyleUsedCarPrice;
    @BindView(R.id.tv_long_pic_style_used_car_guide_price)
    TextView mTvLongPicStyleUsedCarGuidePrice;
    @BindView(R.id.lay_long_pic_style_container)
    LinearLayout mLayLongPicStyleContainer;
    @BindView(R.id.tv_list_style_used_car_price)
    TextView mTvListStyleUsedCarPrice;
    @BindView(R.id.divide_distance_used_car)
    View mDivideDistanceUsedCar;
    @BindView(R.id.tv_list_style_used_car_guide_price)
    TextView mTvListStyleUsedCarGuidePrice;
    @BindView(R.id.lay_used_car_price_list_style_container)
    LinearLayout mLayUsedCarPriceListStyleContainer;
    @BindView(R.id.divide_distance_list_style)
    View mDivideDistanceListStyle;

    /**
     * Kept for the dp-to-pixel conversions of the divider widths in putCarData.
     */
    private Context context;
    /**
     * True unless the layout sets the attribute to false; true selects 18 sp text and a 12 dp
     * divider, while false selects 14 sp and 8 dp.
     */
    private boolean largeText = true;

    public PriceView(Context context) {
        this(context, null);
    }

    public PriceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_special_car_price, this);
        // Index 0 is the first attribute of the PriceView styleable, and a missing attribute or
        // null attrs yields the default true. The array is recycled at once because it is a pooled
        // resource.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PriceView);
        largeText = typedArray.getBoolean(0, true);
        typedArray.recycle();
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding runs here, after the framework finishes inflating this view from XML, so the
        // fields can only be used from then on.
        ButterKnife.bind(this);
    }

    public void putCarData(CarData carData, boolean cardListStyle) {
        // A null car leaves every child view as it was last set.
        if (carData == null) {
            return;
        }
        int carCardType = CarCard.getCarCardType(carData);
        // Types 1 to 4 each have a branch; any other value matches no case and leaves the view
        // unchanged.
        switch (carCardType) {
            case 1:
                if (cardListStyle) {
                    mLayUsedCarPriceListStyleContainer.setVisibility(VISIBLE);
                    mLayListStyleContainer.setVisibility(GONE);
                    mLayLongPicStyleContainer.setVisibility(GONE);

                    // setTextSize with one argument is in sp. The spacer gets a fixed width of 8
                    // or 12 dp, converted to pixels, and a height of 1 pixel, which replaces any
                    // layout params it had.
                    if (!largeText) {
                        mTvListStyleUsedCarPrice.setTextSize(14);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DisplayUtils.dpToPxInt(context, 8), 1);
                        mDivideDistanceUsedCar.setLayoutParams(lp);
                    } else {
                        mTvListStyleUsedCarPrice.setTextSize(18);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DisplayUtils.dpToPxInt(context, 12), 1);
                        mDivideDistanceUsedCar.setLayoutParams(lp);
                    }

                    // For example, priceWan 12.5 and guidePriceWan 20 give "12.5万" and a
                    // struck-through "20万".
                    mTvListStyleUsedCarPrice.setText(carData.priceWan + "万");
                    mTvListStyleUsedCarGuidePrice.setText(carData.guidePriceWan + "万");
                    // setFlags replaces every paint flag, so strike-through is added to the current
                    // flags to keep anti-alias and the others.
                    mTvListStyleUsedCarGuidePrice.getPaint().setFlags(mTvListStyleUsedCarGuidePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    mLayUsedCarPriceListStyleContainer.setVisibility(GONE);
                    mLayListStyleContainer.setVisibility(GONE);
                    mLayLongPicStyleContainer.setVisibility(VISIBLE);

                    // The long-picture block puts the current price on the first line and, on the
                    // second, the struck-through new-car guide price with the prefix 新车.
                    mTvLongPicStyleUsedCarPrice.setText(carData.priceWan + "万");
                    mTvLongPicStyleUsedCarGuidePrice.setText("新车" + carData.guidePriceWan + "万");
                    mTvLongPicStyleUsedCarGuidePrice.setVisibility(VISIBLE);
                    mTvLongPicStyleUsedCarGuidePrice.getPaint().setFlags(mTvLongPicStyleUsedCarGuidePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                break;
            case 2:
                // Type 2 list rows show the price beside the down payment. They use the same size
                // and spacer rules as type 1, but on the general list views.
                if (cardListStyle) {
                    mLayUsedCarPriceListStyleContainer.setVisibility(GONE);
                    mLayListStyleContainer.setVisibility(VISIBLE);
                    mLayLongPicStyleContainer.setVisibility(GONE);

                    if (!largeText) {
                        mTvListStyleOne.setTextSize(14);
                        mTvListStyleTwo.setTextSize(14);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DisplayUtils.dpToPxInt(context, 8), 1);
                        mDivideDistanceListStyle.setLayoutParams(lp);
                    } else {
                        mTvListStyleOne.setTextSize(18);
                        mTvListStyleTwo.setTextSize(18);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DisplayUtils.dpToPxInt(context, 12), 1);
                        mDivideDistanceListStyle.setLayoutParams(lp);
                    }

                    mTvListStyleOne.setText(carData.priceWan + "万");
                    mTvListStyleTwo.setText("首付" + carData.downPaymentWan + "万");
                    mTvListStyleTwo.setVisibility(VISIBLE);
                } else {
                    mLayUsedCarPriceListStyleContainer.setVisibility(GONE);
                    mLayListStyleContainer.setVisibility(GONE);
                    mLayLongPicStyleContainer.setVisibility(VISIBLE);

                    mTvLongPicStyleUsedCarPrice.setText(carData.priceWan + "万");
                    // The guide price view is reused here for the down payment, so the
                    // strike-through flag set in type 1 is cleared.
                    mTvLongPicStyleUsedCarGuidePrice.setText("首付" + carData.downPaymentWan + "万");
                    mTvLongPicStyleUsedCarGuidePrice.setVisibility(VISIBLE);
                    mTvLongPicStyleUsedCarGuidePrice.getPaint().setFlags(mTvLongPicStyleUsedCarGuidePrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
                break;
            case 3:
                if (cardListStyle) {
                    mLayUsedCarPriceListStyleContainer.setVisibility(GONE);
                    mLayListStyleContainer.setVisibility(VISIBLE);
                    mLayLongPicStyleContainer.setVisibility(GONE);
                    // Type 3 hides the second list text; types 2 and 4 set it visible again.
                    mTvListStyleTwo.setVisibility(GONE);

                    // Only the first text is shown, so only its size changes, and the spacer keeps
                    // whatever width an earlier call gave it.
                    if (!largeText) {
                        mTvListStyleOne.setTextSize(14);
                    } else {
                        mTvListStyleOne.setTextSize(18);
                    }

                    mTvListStyleOne.setText(carData.priceWan + "万");
                } else {
                    mLayUsedCarPriceListStyleContainer.setVisibility(GONE);
                    mLayListStyleContainer.setVisibility(GONE);
                    mLayLongPicStyleContainer.setVisibility(VISIBLE);
                    mTvLongPicStyleUsedCarPrice.setText(carData.priceWan + "万");
                    // INVISIBLE keeps the line's space so the long-picture layout height stays the
                    // same; like the list case, the other types make it visible again.
                    mTvLongPicStyleUsedCarGuidePrice.setVisibility(INVISIBLE);
                }
                break;
            // Type 4 shows no total price: the first text holds the down payment in 万 and the
            // second the monthly installment in 元.
            case 4:
                if (cardListStyle) {
                    mLayUsedCarPriceListStyleContainer.setVisibility(GONE);
                    mLayListStyleContainer.setVisibility(VISIBLE);
                    mLayLongPicStyleContainer.setVisibility(GONE);

                    if (!largeText) {
                        mTvListStyleOne.setTextSize(14);
                        mTvListStyleTwo.setTextSize(14);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DisplayUtils.dpToPxInt(context, 8), 1);
                        mDivideDistanceListStyle.setLayoutParams(lp);
                    } else {
                        mTvListStyleOne.setTextSize(18);
                        mTvListStyleTwo.setTextSize(18);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DisplayUtils.dpToPxInt(context, 12), 1);
                        mDivideDistanceListStyle.setLayoutParams(lp);
                    }

                    mTvListStyleOne.setText("首付" + carData.downPaymentWan + "万");
                    mTvListStyleTwo.setText("月供" + carData.installment + "元");
                    mTvListStyleTwo.setVisibility(VISIBLE);
                } else {
                    mLayUsedCarPriceListStyleContainer.setVisibility(GONE);
                    mLayListStyleContainer.setVisibility(GONE);
                    mLayLongPicStyleContainer.setVisibility(VISIBLE);

                    // In this type the long-picture price line carries the down payment rather
                    // than a price.
                    mTvLongPicStyleUsedCarPrice.setText("首付" + carData.downPaymentWan + "万");
                    mTvLongPicStyleUsedCarGuidePrice.setText("月供" + carData.installment + "元");
                    mTvLongPicStyleUsedCarGuidePrice.setVisibility(VISIBLE);
                    // Cleared because type 1 may have struck this same view in an earlier call.
                    mTvLongPicStyleUsedCarGuidePrice.getPaint().setFlags(mTvLongPicStyleUsedCarGuidePrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
                break;
        }
    }
}
