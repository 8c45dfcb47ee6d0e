/*
 * Shows one fan's avatar, gender, name, remark and location from a Fans parcelable passed under
 * "fans_detail". Tapping the profile area opens a larger view of the avatar. onCreate binds the
 * views, initialises the presenter and records a page-view event. obtainIntent() writes to the
 * bound views, so it must run after ButterKnife.bind. The click handler reads the same extra again
 * rather than keeping a field.
 */
package com.lanvitor.fengche.marketing.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.base.MVPBaseActivity;
import com.lanvitor.fengche.marketing.bury.BuryManager;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Fans;
import com.lanvitor.fengche.marketing.presenter.FansDetailPresenter;
import com.lanvitor.fengche.marketing.view.iview.activityview.IFansDetailView;
import com.lanvitor.fengche.marketing.widget.AvatarGenderGroupView;

public class FansDetailActivity extends MVPBaseActivity<IFansDetailView, FansDetailPresenter> implements IFansDetailView {
    @BindView(R.id.aggv_group_view)
    AvatarGenderGroupView mAvatarGenderGroupView;
    @BindView(R.id.tv_fans_name)
    TextView mTvFansName;
    @BindView(R.id.tv_remark_content)
    TextView mTvRemarkContent;
    @BindView(R.id.tv_country_name)
    TextView mTvCountryName;
    @BindView(R.id.tv_province_name)
    TextView mTvProvinceName;
    @BindView(R.id.tv_city_name)
    TextView mTvCityName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableNormalTitle();
        setContentView(R.layout.activity_fair_fans_detail);
        ButterKnife.bind(this);
        mPresenter.init();

        // Recorded each time onCreate runs, so a recreated activity records it again.
        BuryManager.getInstance().buryMarketing("GZH_FANS_DETAIL_PAGE");//粉丝详情页
    }

    @Override
    protected FansDetailPresenter createPresenter() {
        return new FansDetailPresenter();
    }

    @Override
    public void init() {
    }

    @Override
    public void bindlistener() {

    }

    @Override
    public void obtainIntent() {
        // Assumes the extra is present. The avatar view gets the URL and the sex together, and
        // each text view takes the fan's value as is.
        Fans fans = getIntent().getParcelableExtra("fans_detail");
        mAvatarGenderGroupView.setAvatarAndGender(fans.getHeadImgUrl(), fans.getSex());
        mTvFansName.setText(fans.getNickName());
        mTvRemarkContent.setText(fans.getRemark());
        mTvCountryName.setText(fans.getCountry());
        mTvProvinceName.setText(fans.getProvince());
        mTvCityName.setText(fans.getCity());
    }

    @OnClick(R.id.lay_fans_container)
    void onClickLayCustomerContainer(View v) {
        Fans fans = getIntent().getParcelableExtra("fans_detail");
        // Without an avatar URL there is nothing to enlarge, so the tap is ignored and no page
        // opens.
        if(TextUtils.isEmpty(fans.getHeadImgUrl())){
            return;
        }
        Intent intent = new Intent(this, FairAvatarDetailActivity.class);
        intent.putExtra("user_avatar_url", fans.getHeadImgUrl());
        startActivity(intent);
    }
}
