/*
 * Fills a compact car card from a CarData: picture, new-car badge, a title split into brand and
 * series, a comma-joined info line, the price block and one of two sign labels. Views are found in
 * onFinishInflate, so putData needs that to have run. The type from getCarCardType picks the info
 * line text. ThemeCartPriceView.putCarData is always called with the list-item layout here.
 */
package com.lanvitor.sass.themecart.home.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.sass.themecart.R;
import com.lanvitor.sass.themecart.model.CarData;

public class SmallCarCard extends RelativeLayout {

    public SmallCarCard(Context context) {
        this(context, null);
    }

    public SmallCarCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallCarCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.lib_theme_cart_view_special_small_car_card, this);
    }

    SimpleDraweeView carImageView;
    TextView newCarSignView;
    TextView carNameView;
    TextView modelNameView;
    AutoAddTagView extraInfoView;
    ThemeCartPriceView priceInfoView;

    TextView tangecheSignView;
    TextView supportLoanSignView;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        carImageView = ButterKnife.findById(this, R.id.sdv_car_image);
        newCarSignView = ButterKnife.findById(this, R.id.tv_new_car_sign);
        carNameView = ButterKnife.findById(this, R.id.tv_car_name);
        modelNameView = ButterKnife.findById(this, R.id.tv_car_model_name);
        extraInfoView = ButterKnife.findById(this, R.id.aatv_car_extra_info);
        priceInfoView = ButterKnife.findById(this, R.id.pv_car_price_info);
        tangecheSignView = ButterKnife.findById(this, R.id.tv_tangeche_sign);
        supportLoanSignView = ButterKnife.findById(this, R.id.tv_supportloan_sign);
    }

    public void putData(CarData car) {
        // A null car leaves the card as it was.
        if (car == null) {
            return;
        }

        // car.img is checked for empty before parsing, as in ThemeCartCarCard.
        carImageView.setImageURI(TextUtils.isEmpty(car.img) ? null : Uri.parse(car.img));
        if (car.newCar) {
            newCarSignView.setVisibility(VISIBLE);
        } else {
            newCarSignView.setVisibility(GONE);
        }

        // 品牌 + 车系标题显示规则
        carNameView.setText("");
        modelNameView.setText("");
        if (!TextUtils.isEmpty(car.modelName)) {
            // The first space splits brand from series. For example, modelName "A B C" gives temp
            // ["A","B","C"], so the title is "A" and the series is substring(2), "B C". A name of
            // only spaces splits into an empty array, hence the length check.
            String[] temp = car.modelName.split(" ");
            if (temp.length > 0) {
                carNameView.setText(temp[0]);
            }
            if (temp.length > 1) {
                modelNameView.setText(car.modelName.substring(temp[0].length() + 1));
            }
        }
        // Types 1 and 2 are the used-car types and 3 and 4 the new-car ones, as numbered in
        // ThemeCartCarCard.CarType. Java concatenation shows a null field as the text null.
        int type = getCarCardType(car);
        switch (type) {
            case 1:
            case 2:
                extraInfoView.putTagData(car.firstLicensePlateDate + "," + car.mileageWan + "万公里," + car.cityName + ",");
                break;
            case 3:
            case 4:
                extraInfoView.putTagData("厂商指导价" + car.guidePriceWan + "万," + car.cityName + ",");
                break;
            default:
                break;
        }

        // true selects the list-item layout of the price view.
        priceInfoView.putCarData(car, true);

        // tangeche wins over supportLoan, so at most one sign is shown.
        if (car.tangeche) {
            tangecheSignView.setVisibility(VISIBLE);
            supportLoanSignView.setVisibility(GONE);
        } else if (car.supportLoan) {
            tangecheSignView.setVisibility(GONE);
            supportLoanSignView.setVisibility(VISIBLE);
        } else {
            tangecheSignView.setVisibility(GONE);
            supportLoanSignView.setVisibility(GONE);
        }
    }

    /**
     * Precondition: car is non-null. Example: supportLoan true and newCar false give
     * USED_CAR_TANGECHE (2) even when tangeche is false. The price view then shows the down
     * payment, while the sign row shows the loan sign, not the tangeche sign.
     */
    public static int getCarCardType(CarData car) {

        // supportLoan is checked first: a loan-supporting car is NEW_CAR_TANGECHE if new, else
        // USED_CAR_TANGECHE. This mirrors ThemeCartCarCard.getCarCardType.
        if (car.supportLoan) {
            return car.newCar ? ThemeCartCarCard.CarType.NEW_CAR_TANGECHE : ThemeCartCarCard.CarType.USED_CAR_TANGECHE;
        } else if (car.newCar) {
            if (car.tangeche) {
                return ThemeCartCarCard.CarType.NEW_CAR_TANGECHE;
            } else {
                return ThemeCartCarCard.CarType.NEW_CAR;
            }
        } else {
            if (car.tangeche) {
                return ThemeCartCarCard.CarType.USED_CAR_TANGECHE;
            } else {
                return ThemeCartCarCard.CarType.USED_CAR;
            }
        }
    }
}
