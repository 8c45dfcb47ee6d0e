/*
 * Fills a compact car card from a CarData: the image, a new-car badge, the name split into a first
 * word and the rest, and at most one of two badges. The card type drives both the tag line and a
 * PriceView in list style. getCarCardType maps the newCar, supportLoan and tangeche flags to types
 * 1 to 4. As in the other widgets, the layout is inflated in the constructor and bound in
 * onFinishInflate, and only then can putData be used.
 */
package com.lanvitor.fengche.marketing.specialcar.home.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.model.specialcar.CarData;

public class SmallCarCard extends RelativeLayout {

    @BindView(R.id.sdv_car_image)
    SimpleDraweeView mSdvCarImage;
    @BindView(R.id.tv_new_car_sign)
    TextView mTvNewCarSign;
    @BindView(R.id.tv_tangeche_sign)
    TextView mTvTangecheSign;
    @BindView(R.id.tv_supportloan_sign)
    TextView mTvSupportLoanSign;
    @BindView(R.id.tv_car_name)
    TextView mTvCarName;
    @BindView(R.id.tv_car_model_name)
    TextView mTvCarModelName;
    @BindView(R.id.pv_car_price_info)
    PriceView mPvCarPriceInfo;
    @BindView(R.id.aatv_car_extra_info)
    AutoAddTagView mAatvCarExtraInfo;

    public SmallCarCard(Context context) {
        this(context, null);
    }

    public SmallCarCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallCarCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_special_small_car_card, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void putData(CarData carData) {
        // A null car leaves the card showing its previous data.
        if (carData != null) {
            // An empty carData.img clears the image instead of being parsed.
            mSdvCarImage.setImageURI(TextUtils.isEmpty(carData.img) ? null : Uri.parse(carData.img));
            if (carData.newCar) {
                mTvNewCarSign.setVisibility(VISIBLE);
            } else {
                mTvNewCarSign.setVisibility(GONE);
            }
            ///////////////////////////////////////////////// 车名
            mTvCarName.setText("");
            mTvCarModelName.setText("");
            if (!TextUtils.isEmpty(carData.modelName)) {
                // For example, "AB CD EF" splits into three words. The name becomes "AB", and the
                // model, taken as everything after the first word and its space, becomes "CD EF".
                String[] modelNames = carData.modelName.split(" ");
                if (modelNames.length > 0) {
                    mTvCarName.setText(modelNames[0]);
                }
                if (modelNames.length > 1) {
                    // Names and models not set here are left empty when this view is
                    // reused.
                    mTvCarModelName.setText(carData.modelName.substring(modelNames[0].length() + 1));
                }
            }
            ///////////////////////////////////////////////// 按照卡片类型设置附加信息和价格信息
            int carCardType = getCarCardType(carData);
            switch (carCardType) {
                case 1:
                case 2:
                    // Types 1 and 2 are exactly the used cars, so the tags are plate date, mileage
                    // and city. With mileage 3.5 and city X the string reads date,3.5万公里,X, ending
                    // in a comma.
                    mAatvCarExtraInfo.putTagData(carData.firstLicensePlateDate + "," + carData.mileageWan + "万公里," + carData.cityName + ",");
                    break;
                case 3:
                case 4:
                    // Types 3 and 4 are the new cars, so the tags give the maker's guide price and
                    // the city instead.
                    mAatvCarExtraInfo.putTagData("厂商指导价" + carData.guidePriceWan + "万," + carData.cityName + ",");
                    break;
            }
            // true picks the list-style layouts inside PriceView.
            mPvCarPriceInfo.putCarData(carData, true);

            // The tangeche badge takes precedence: when both flags are set only it is shown, and
            // with neither flag both badges are hidden.
            if (carData.tangeche) {
                mTvTangecheSign.setVisibility(VISIBLE);
                mTvSupportLoanSign.setVisibility(GONE);
            } else {
                if (carData.supportLoan) {
                    mTvTangecheSign.setVisibility(GONE);
                    mTvSupportLoanSign.setVisibility(VISIBLE);
                } else {
                    mTvTangecheSign.setVisibility(GONE);
                    mTvSupportLoanSign.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * 识别当前车辆的卡片类型（1 到 4）
     */
    public static int getCarCardType(CarData carData) {
        // A car that supports loans is type 4 if new, else 2. Without loans: a
        // new car is 3, a new tangeche car is 4, a used car is 1, and a used tangeche car is 2.
        int carCardType = carData.newCar ? 4 : 2;
        if (!carData.supportLoan) {
            if (carData.newCar) {
                if (!carData.tangeche) {
                    carCardType = 3;
                } else {
                    carCardType = 4;
                }
            } else {
                if (!carData.tangeche) {
                    carCardType = 1;
                } else {
                    carCardType = 2;
                }
            }
        }
        return carCardType;
    }
}
