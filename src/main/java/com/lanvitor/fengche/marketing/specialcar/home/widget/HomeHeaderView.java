/*
 * Page header that shows a subject picture along with shop and salesperson details. putData fills
 * in the texts and remembers the shop domain. A tap on the picture goes to an
 * OnClickSelectPicListener, the enter-shop text opens the domain in FCWebView.getSCCTowerActivity,
 * and a tap on the user area dials the phone number currently shown.
 */
package com.lanvitor.fengche.marketing.specialcar.home.widget;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;
import com.lanvitor.fengche.marketing.model.specialcar.ShopSaler;
import com.lanvitor.fengche.util.navigator.NavigationUtils;

public class HomeHeaderView extends RelativeLayout implements View.OnClickListener {

    @BindView(R.id.iv_special_pic)
    ImageView mIvSpecialPic; //专题图片
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;//店铺名称
    @BindView(R.id.tv_shop_address)
    TextView mTvShopAddress; //店铺地址
    @BindView(R.id.tv_saller_name)
    TextView mTvSallerName; //销售人员名称
    @BindView(R.id.tv_saller_phone)
    TextView mTvSallerPhone; //销售人员电话
    @BindView(R.id.tv_enter_shop)
    TextView mTvEnterShop; //进入店铺
    @BindView(R.id.lay_user_container)
    RelativeLayout mLayUserContainer; //整个用户相关信息区域

    /**
     * Set only by putData when shopDTO is present; the enter-shop click needs it to be non-empty.
     */
    private String shopDomain;
    private OnClickSelectPicListener selectPicListener;

    /**
     * 点击选择专题图监听器
     */
    public interface OnClickSelectPicListener{
        void onClickSelectPic();
    }

    public HomeHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public HomeHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_special_car_home_header, this);
    }

    public void setOnClickSelectPicListener(OnClickSelectPicListener selectPicListener) {
        this.selectPicListener = selectPicListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding and click wiring happen here, so the fields exist only when this view is
        // inflated from XML.
        ButterKnife.bind(this);
        mIvSpecialPic.setOnClickListener(Zeus.<OnClickListener>newEventDelegate(this));
        mTvEnterShop.setOnClickListener(Zeus.<OnClickListener>newEventDelegate(this));
        mLayUserContainer.setOnClickListener(Zeus.<OnClickListener>newEventDelegate(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_special_pic: {
                if(null != selectPicListener){
                    selectPicListener.onClickSelectPic();
                }
                break;
            }
            case R.id.tv_enter_shop: {//进入店铺
                if(!TextUtils.isEmpty(shopDomain)){
                    String url = shopDomain;
                    if(!shopDomain.startsWith("http")){
                        url = "http://" + shopDomain;
                    }
                    Intent intent = new Intent(v.getContext(), FCWebView.getSCCTowerActivity());
                    // The address is passed in the extra named url.
                    intent.putExtra("url", url);
                    v.getContext().startActivity(intent);
                }else{
                    // With no domain, the tap only logs an error.
                    Log.e("HomeHeaderView", "缺少店铺地址");
                }
                break;
            }
            case R.id.lay_user_container: {//点击用户相关区域拨打电话
                // Dials the displayed text, so it uses whatever phone number putData last set;
                // trim removes surrounding spaces.
                NavigationUtils.dial(v.getContext(), mTvSallerPhone.getText().toString().trim());
                break;
            }

        }
    }

    /**
     * 填入用户相关数据
     * @param shopSaler
     * @param picUrl
     */
    public void putData(ShopSaler shopSaler, String picUrl){
        // An empty picUrl keeps the current picture rather than clearing it.
        if(!TextUtils.isEmpty(picUrl)){
            mIvSpecialPic.setImageURI(Uri.parse(picUrl));
        }
        // With a null shopSaler the picture can still update, but every text and the domain stay
        // unchanged.
        if(null == shopSaler){
            return ;
        }
        if(shopSaler.shopDTO != null){
            // The domain is read from shopSaler itself, but only when shopDTO is non-null.
            shopDomain = shopSaler.domain;
            mTvShopName.setText(shopSaler.shopDTO.shopName);
            mTvShopAddress.setText(shopSaler.shopDTO.address);
        }
        // The salesperson texts are set even when shopDTO is null.
        mTvSallerName.setText(shopSaler.salerName);
        mTvSallerPhone.setText(shopSaler.salerphone);
    }

    /**
     * 设置顶部专题图
     * @param picUrl 图片Url
     */
    public void putSubjectImg(String picUrl){
        // Same rule as the picture in putData: an empty URL leaves the current image in place.
        if(!TextUtils.isEmpty(picUrl)){
            mIvSpecialPic.setImageURI(Uri.parse(picUrl));
        }
    }
}
