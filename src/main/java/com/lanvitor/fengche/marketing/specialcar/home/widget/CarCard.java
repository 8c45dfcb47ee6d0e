/*
 * Renders one car listing as a card: image, new-car badge, name, a row of detail tags, a price
 * view and at most one of two badges. The card inflates its layout and binds its views in the
 * constructor, and it reads from an XML attribute whether large-picture mode is on. putData gets
 * the card type from getCarCardType, which decides which details go into the tag row, and it
 * passes the mode on to PriceView.
 */
package com.lanvitor.fengche.marketing.specialcar.home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.model.specialcar.CarData;

public class CarCard extends RelativeLayout {

    @BindView(R.id.sdv_car_image)
    SimpleDraweeView mSdvCarImage; //车辆图片
    @BindView(R.id.tv_new_car_sign)
    TextView mTvNewCarSign; //新车标志
    @BindView(R.id.tv_car_name)
    TextView mTvCarName; //车名
    @BindView(R.id.aatv_car_extra_info)
    AutoAddTagView mAatvCarExtraInfo; //车辆额外信息
    @BindView(R.id.pv_car_price_info)
    PriceView mPvCarPriceInfo; //车价信息
    @BindView(R.id.tv_tangeche_sign)
    TextView mTvTangecheSign;
    @BindView(R.id.tv_supportloan_sign)
    TextView mTvSupportLoanSign; //贷款标签

    /**
     * 是否大图模式
     */
    private boolean largePicMode;

    /**
     * 卡片展示类型
     */
    public interface CarType{
        /** 二手车 */
        int USED_CAR = 1;
        /**
         * Chosen for a used car that has tangeche set or supports loans.
         */
        int USED_CAR_TANGECHE = 2;
        /** 新车 */
        int NEW_CAR = 3;
        /**
         * Chosen for a new car that has tangeche set or supports loans.
         */
        int NEW_CAR_TANGECHE = 4;
    }

    public CarCard(Context context) {
        this(context, null);
    }

    public CarCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_special_car_card, this);
        // Binding happens right after the layout is inflated, so it also works for cards created in code.
        ButterKnife.bind(this);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CarCard);
        // Index 0 is the first attribute of the CarCard styleable. When the attribute is absent,
        // or attrs is null for a card made in code, large-picture mode defaults to true.
        largePicMode = ta.getBoolean(0, true);
        ta.recycle();
    }

    /**
     * 通过车辆相要素判定卡片类型
     * @param carData
     */
    public static int getCarCardType(CarData carData){
        // A loan-supporting car keeps this TANGECHE default whatever its tangeche flag says;
        // tangeche only decides the type when loans are not supported. For example, a used car
        // with supportLoan true and tangeche false gives USED_CAR_TANGECHE (2), and a new car with
        // both false gives NEW_CAR (3).
        int carType = carData.newCar ? CarType.NEW_CAR_TANGECHE : CarType.USED_CAR_TANGECHE;
        if(!carData.supportLoan){
            if(carData.newCar){
                if(carData.tangeche){
                    carType = CarType.NEW_CAR_TANGECHE;
                }else{
                    carType = CarType.NEW_CAR;
                }
            }else{
                if(carData.tangeche){
                    carType = CarType.USED_CAR_TANGECHE;
                }else{
                    carType = CarType.USED_CAR;
                }
            }
        }
        return carType;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void putData(CarData carData){
        // Uses the mode that was read from XML at construction.
        putData(carData, largePicMode);
    }

    /**
     * 填入数据
     * @param carData
     * @param largePicMode 是否大图模式
     */
    public void putData(CarData carData, boolean largePicMode){
        // A null car leaves the card showing whatever it held before.
        if(null == carData){
            return;
        }
        // An empty image URL clears the old image, so a reused card shows no previous car's picture.
        if(!TextUtils.isEmpty(carData.img)){
            mSdvCarImage.setImageURI(Uri.parse(carData.img));
        }else{
            mSdvCarImage.setImageURI((Uri) null);
        }
        if(carData.newCar){
            mTvNewCarSign.setVisibility(View.VISIBLE);
        }else{
            mTvNewCarSign.setVisibility(View.GONE);
        }
        mTvCarName.setText(carData.modelName);
        int carType = getCarCardType(carData);
        switch (carType){
            case CarType.NEW_CAR:
            case CarType.NEW_CAR_TANGECHE:{
                // New cars show guide price, city and engine size. For example, guidePriceWan 12.5
                // gives the first tag 厂商指导价12.5万, and a comma inside any field would split that
                // field into extra tags.
                mAatvCarExtraInfo.putTagData("厂商指导价" + carData.guidePriceWan + "万" + AutoAddTagView.TAG_DATA_SEPARATIVE_SIGN
                        + carData.cityName + AutoAddTagView.TAG_DATA_SEPARATIVE_SIGN
                        + carData.engineSize);
                break;
            }
            case CarType.USED_CAR:
            case CarType.USED_CAR_TANGECHE:{
                // Used cars show first licence date and mileage, in units of ten thousand
                // kilometres, before city and engine size.
                mAatvCarExtraInfo.putTagData(carData.firstLicensePlateDate + AutoAddTagView.TAG_DATA_SEPARATIVE_SIGN
                        + carData.mileageWan + "万公里" + AutoAddTagView.TAG_DATA_SEPARATIVE_SIGN
                        + carData.cityName + AutoAddTagView.TAG_DATA_SEPARATIVE_SIGN
                        + carData.engineSize);
                break;
            }
        }
        mPvCarPriceInfo.putCarData(carData, largePicMode);
        // The tangeche badge takes priority over the loan badge, so at most one of them shows.
        if(carData.tangeche){
            mTvTangecheSign.setVisibility(View.VISIBLE);
            mTvSupportLoanSign.setVisibility(View.GONE);
        }else if(carData.supportLoan){
            mTvTangecheSign.setVisibility(View.GONE);
            mTvSupportLoanSign.setVisibility(View.VISIBLE);
        }else{
            mTvTangecheSign.setVisibility(View.GONE);
            mTvSupportLoanSign.setVisibility(View.GONE);
        }
    }

}
