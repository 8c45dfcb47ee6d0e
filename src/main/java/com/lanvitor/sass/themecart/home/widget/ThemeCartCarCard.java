/*
 * Fills a full car card from a CarData and holds the car-type rules that the other card and the
 * price view reuse. The constructor inflates the layout, finds the child views and reads
 * is_list_style (default true). putData(CarData) passes that setting on to
 * ThemeCartPriceView.putCarData. getCarCardType maps the flags supportLoan, newCar and tangeche
 * onto the four CarType numbers, and putData uses that number to choose the info line.
 */
package com.lanvitor.sass.themecart.home.widget;

import android.content.Context;
import android.content.res.TypedArray;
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

/**
 * 车辆信息卡片
 */
public class ThemeCartCarCard extends RelativeLayout {

    SimpleDraweeView carImageView;
    TextView newCarSignView;
    TextView carNameView;
    AutoAddTagView extraInfoView;
    ThemeCartPriceView priceInfoView;
    TextView tangecheSignView;
    TextView supportLoanSignView;

    /**
     * Read from the is_list_style attribute and true unless set false. Only putData(CarData) uses
     * it; the two-argument form replaces it for a single call.
     */
    private boolean listStyle;

    public ThemeCartCarCard(Context context) {
        this(context, null, 0);
    }

    public ThemeCartCarCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeCartCarCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.lib_theme_cart_view_special_car_card, this);
        // Views are looked up right after inflating, so cards created in code work too.
        ButterKnife.bind(this);

        carImageView = ButterKnife.findById(this, R.id.sdv_car_image);
        newCarSignView = ButterKnife.findById(this, R.id.tv_new_car_sign);
        carNameView = ButterKnife.findById(this, R.id.tv_car_name);
        extraInfoView = ButterKnife.findById(this, R.id.aatv_car_extra_info);
        priceInfoView = ButterKnife.findById(this, R.id.pv_car_price_info);
        tangecheSignView = ButterKnife.findById(this, R.id.tv_tangeche_sign);
        supportLoanSignView = ButterKnife.findById(this, R.id.tv_supportloan_sign);

        // obtainStyledAttributes also accepts the null attrs passed by the code-only constructors,
        // and getBoolean then returns the default true.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ThemeCartCarCard);
        listStyle = ta.getBoolean(R.styleable.ThemeCartCarCard_is_list_style, true);
        ta.recycle();
    }


    public void putData(CarData car) {
        putData(car, listStyle);
    }

    /**
     * The listStyle argument shadows the field and goes straight to the price view.
     */
    public void putData(CarData car, boolean listStyle) {
        if (car == null) {
            return;
        }

        // An empty image URL clears the previous image, so a reused card shows no stale picture.
        if (!TextUtils.isEmpty(car.img)) {
            carImageView.setImageURI(Uri.parse(car.img));
        } else {
            carImageView.setImageURI((Uri) null);
        }

        if (car.newCar) {
            newCarSignView.setVisibility(VISIBLE);
        } else {
            newCarSignView.setVisibility(GONE);
        }
        // 品牌 + 车系标题显示规则
        carNameView.setText(car.modelName);

        // Unlike SmallCarCard, the full model name goes into a single title view here. Types 1 and
        // 2 list first licence date, mileage in 万公里, city and engine size; 3 and 4 list the guide
        // price, city and engine size, all comma-joined.
        int type = getCarCardType(car);
        switch (type) {
            case 1:
            case 2:
                extraInfoView.putTagData(car.firstLicensePlateDate + "," + car.mileageWan + "万公里," + car.cityName + "," + car.engineSize);
                break;
            case 3:
            case 4:
                extraInfoView.putTagData("厂商指导价" + car.guidePriceWan + "万," + car.cityName + "," + car.engineSize);
                break;
            // getCarCardType returns no other value, so this branch leaves the info line untouched
            // only for numbers it never produces.
            default:
                break;
        }

        priceInfoView.putCarData(car, listStyle);

        // tangeche takes precedence; a card showing the loan sign never also shows the tangeche
        // sign.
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
     * The switches in all three classes match these numbers by literal, so changing a value here
     * means changing those case labels too.
     */
    public interface CarType {
        int USED_CAR = 1;
        int USED_CAR_TANGECHE = 2;
        int NEW_CAR = 3;
        int NEW_CAR_TANGECHE = 4;
    }

    /**
     * Every path returns one of the four constants; car must be non-null. Example: newCar true,
     * tangeche false and supportLoan false give NEW_CAR (3); setting supportLoan true turns it
     * into NEW_CAR_TANGECHE (4).
     */
    public static int getCarCardType(CarData car) {
        // A supportLoan car maps to NEW_CAR_TANGECHE when new, else to USED_CAR_TANGECHE.
        if (car.supportLoan) {
            return car.newCar ? CarType.NEW_CAR_TANGECHE : CarType.USED_CAR_TANGECHE;
        } else if (car.newCar) {
            if (car.tangeche) {
                return CarType.NEW_CAR_TANGECHE;
            } else {
                return CarType.NEW_CAR;
            }
        } else {
            if (car.tangeche) {
                return CarType.USED_CAR_TANGECHE;
            } else {
                return CarType.USED_CAR;
            }
        }
    }
}
