/*
 * Shows the home page header: a clickable subject picture, a shop block (name, address) and a
 * saler block (name, phone). The constructor inflates the layout into this view, and
 * onFinishInflate looks up the child views and wires their clicks to onClick. putData or
 * putSubjectImg fill the views afterwards. onClick reads state left by putData: the domain field
 * for the enter-shop link and the phone text on screen for dialling. A picture click is passed on
 * to the listener set through setOnClickSelectPicListener, if there is one.
 */
package com.lanvitor.sass.themecart.home.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;
import com.lanvitor.sass.themecart.R;
import com.lanvitor.sass.themecart.model.ShopSaler;
import com.lanvitor.sass.themecart.util.NavigationUtils;

/**
 * 首页头部视图。
 * 包含专题图频道和店铺信息两部分。
 */
public class HomeHeaderView extends RelativeLayout implements View.OnClickListener{
    /**
     * Optional; while it is null, picture clicks do nothing.
     */
    private OnClickSelectPicListener selectPicListener;
    /**
     * Shop address taken from the last putData call whose shopDTO was non-null. It stays null
     * until then, and the enter-shop click then only logs an error.
     */
    private String domain;

    /**
     * Callback for taps on the subject picture; the view itself does nothing else with that tap.
     */
    public interface OnClickSelectPicListener {
        void onClickSelectPic();
    }

    public HomeHeaderView(@NonNull Context context) {
        this(context, null, 0);
    }

    public HomeHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.lib_theme_cart_view_special_car_home_header, this);
    }

    public void setOnClickSelectPicListener(OnClickSelectPicListener listener) {
        this.selectPicListener = listener;
    }

    ImageView specialPicView;
    TextView enterShopView;

    RelativeLayout userContainer;
    TextView shopNameView;
    TextView shopAddressView;

    TextView sallerNameView;
    TextView sallerPhoneView;

    /**
     * Runs when this view is inflated from XML. Without it the view fields below stay null, so
     * putData and onClick rely on it having run.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        specialPicView = ButterKnife.findById(this, R.id.iv_special_pic);
        enterShopView = ButterKnife.findById(this, R.id.tv_enter_shop);
        userContainer = ButterKnife.findById(this, R.id.lay_user_container);
        shopNameView = ButterKnife.findById(this, R.id.tv_shop_name);
        shopAddressView = ButterKnife.findById(this, R.id.tv_shop_address);
        sallerNameView = ButterKnife.findById(this, R.id.tv_saller_name);
        sallerPhoneView = ButterKnife.findById(this, R.id.tv_saller_phone);

        // Each click listener is a delegate built from this view, whose onClick dispatches by view
        // id.
        specialPicView.setOnClickListener(Zeus.newEventDelegate(this));
        enterShopView.setOnClickListener(Zeus.newEventDelegate(this));
        userContainer.setOnClickListener(Zeus.newEventDelegate(this));
    }

    @Override
    public void onClick(View v) {
        // Branches on the id of the clicked child. The saler container dials whatever phone text
        // is currently shown, trimmed, so it depends on putData having set that text.
        int id = v.getId();
        if (id == R.id.iv_special_pic) {
            if (selectPicListener != null) {
                selectPicListener.onClickSelectPic();
            }
        } else if (id == R.id.tv_enter_shop) {
            if (TextUtils.isEmpty(domain)) {
                Log.e("HomeHeaderView", "缺少店铺地址");
            } else {
                String url = !domain.startsWith("http") ? "http://" + domain : domain;
                Intent intent = new Intent(v.getContext(), FCWebView.getSCCTowerActivity());
                // The address reaches the web activity as an extra under the key url.
                intent.putExtra("url", url);
                v.getContext().startActivity(intent);
            }
        } else if (id == R.id.lay_user_container) {
            // 销售顾问电话
            NavigationUtils.dial(v.getContext(), sallerPhoneView.getText().toString().trim());
        }
    }

    /**
     * A null or empty banner URL leaves the current picture in place rather than clearing it.
     */
    public void putData(ShopSaler shopSaler, String bannerPicUrl) {
        if (!TextUtils.isEmpty(bannerPicUrl)) {
            specialPicView.setImageURI(Uri.parse(bannerPicUrl));
        }

        // domain and the shop texts change only when shopDTO is present, though domain is read
        // from shopSaler itself. The saler name and phone are set whenever shopSaler is non-null.
        if (shopSaler != null) {
            if (shopSaler.shopDTO != null) {
                domain = shopSaler.domain;
                shopNameView.setText(shopSaler.shopDTO.shopName);
                shopAddressView.setText(shopSaler.shopDTO.address);
            }

            sallerNameView.setText(shopSaler.salerName);
            sallerPhoneView.setText(shopSaler.salerContactPhone);
        }
    }

    /**
     * Same rule as the banner in putData: only a non-empty string replaces the picture.
     */
    public void putSubjectImg(String res){
        if (!TextUtils.isEmpty(res)){
            specialPicView.setImageURI(Uri.parse(res));
        }
    }
}
