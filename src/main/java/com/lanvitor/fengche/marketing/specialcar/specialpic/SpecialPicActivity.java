/*
 * A screen that lists subject pictures in tabs, or takes a custom picture, and returns the chosen
 * picture as its result. onCreate passes the intent's type string to the presenter, which reports
 * back through showLoading, loadTabsData or loadTabsDataFailed. toSettingPage swaps the tab list
 * for a preview of one picture, and the confirm button returns it under
 * RESULT_SELECTED_SPECIAL_PIC. The title button sets up the image picker to deliver one path back
 * here; that path goes to UploadSpecialPicActivity with request code 11, and its result is passed
 * on unchanged. Back while the preview shows returns to the tabs instead of closing.
 */
package com.lanvitor.fengche.marketing.specialcar.specialpic;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.article.model.localmodel.SlidingTab;
import com.lanvitor.fengche.lib.article.widget.FragmentTabAdapter;
import com.lanvitor.fengche.lib.article.widget.SlidingTabLayout;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.base.MVPBaseActivity;
import com.lanvitor.fengche.marketing.bury.BuryManager;
import com.lanvitor.fengche.marketing.model.specialcar.SubjectImg;
import com.lanvitor.fengche.marketing.model.specialcar.SubjectTab;
import com.lanvitor.fengche.marketing.specialcar.widget.TipsPopupView;
import com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper;
import com.lanvitor.takephoto.ConfigManager;
import com.lanvitor.takephoto.OperaterCompleteInf;
import com.lanvitor.takephoto.imagepicker.ImagePickerActivity;

import java.util.List;

public class SpecialPicActivity extends MVPBaseActivity<ISpecialPicView, SpecialPicPresenter>
        implements ViewPager.OnPageChangeListener, ISpecialPicView, OperaterCompleteInf {
    /**
     * Intent extra whose string value is handed to the presenter's init.
     */
    public static final String PARAM_TYPE = "param_type";

    //返回给上一个界面的key
    public static final String RESULT_SELECTED_SPECIAL_PIC = "result_selected_special_pic";

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.lay_special_pic_content)
    LinearLayout mLaySpecialPicContent;
    @BindView(R.id.stl_special_pic_tab)
    SlidingTabLayout mStlSpecialPicTab;
    @BindView(R.id.vp_special_pic_pager)
    ViewPager mVpSpecialPicPager;
    @BindView(R.id.lay_set_special_car)
    RelativeLayout mLaySetSpecialCar;
    @BindView(R.id.sdv_special_pic)
    SimpleDraweeView mSdvSpecialPic;

    /**
     * Created in init(); loadTabsData adds fragments to it, so init must run before tabs arrive.
     */
    private FragmentTabAdapter tabAdapter;
    /**
     * Created lazily in showLoading; loadTabsData and loadTabsDataFailed dismiss it, so they
     * expect showLoading to have run first.
     */
    private FCLoadingDialog loadingDialog;
    /**
     * Set by toSettingPage and returned by the confirm button.
     */
    private SubjectImg selectedPic;

    private Runnable guideRunnable;//用来显示引导文案的runnable

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableMoreTitle();
        setContentView(R.layout.activity_special_pic);
        // Binding must follow setContentView, since the bound views are looked up in that layout.
        ButterKnife.bind(this);
        initCustomTitle();
        String type = getIntent().getStringExtra(PARAM_TYPE);
        mPresenter.init(type);
    }

    @Override
    protected void onDestroy() {
        // Removes a pending guide post so the popup cannot open after the screen is destroyed.
        mTitleSubmit.removeCallbacks(guideRunnable);
        super.onDestroy();
    }

    //显示并绑定自定义区域
    private void initCustomTitle() {
        mTitleSubmit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mTitleSubmit.setText("自定义");
        // The flag defaults to true, so the guide shows on first launch only; it is set to false
        // before showing, so it does not repeat even if the popup never appears.
        if (FcPrefsWrapper.getFirstLaunchValuePrefsInstance().getBoolean("special_pic_custom_guide_shown", true)) {
            FcPrefsWrapper.getFirstLaunchValuePrefsInstance().putBoolean("special_pic_custom_guide_shown", false);
            showCustomGuide();
        }
    }

    //显示自定义区域的引导
    private void showCustomGuide() {
        // Posted on the title button so it runs after layout, when its screen position and
        // measured height are valid. For example, with the button top at y=100 px, a height of 48
        // px and a density of 2, the tip sits 32 px from the right edge at y = 100 + 48 - 16 = 132
        // px.
        guideRunnable = new Runnable() {
            @Override
            public void run() {
                PopupWindow popupWindow = TipsPopupView.getTipsPopupView(SpecialPicActivity.this, R.layout.view_special_pic_custom_pic_guide_tip);
                int[] location = new int[2];
                mTitleSubmit.getLocationOnScreen(location);
                popupWindow.showAtLocation(mTitleSubmit.getRootView(), Gravity.RIGHT | Gravity.TOP, DisplayUtils.dpToPxInt(SpecialPicActivity.this, 16), location[1] + mTitleSubmit.getMeasuredHeight() - DisplayUtils.dpToPxInt(SpecialPicActivity.this, 8));
            }
        };
        mTitleSubmit.post(guideRunnable);
    }

    @Override
    protected void submit() {
        // A different bury event key is sent depending on the presenter's subject type.
        if (mPresenter.isUsedCarSubject())
            BuryManager.getInstance().burySpecialBussiness("ZTTC_ESC_ZTZDY");
        else
            BuryManager.getInstance().burySpecialBussiness("ZTTC_TGC_XZZT_ZDY");
        // The shared ConfigManager is set to call back into this activity for a single photo at
        // index 0 before the picker opens, so operateSucess receives the chosen path.
        ConfigManager.getInstence().setOperaterCompleteInf(this);
        ConfigManager.getInstence().setMaxPhotoNum(1);
        ConfigManager.getInstence().setPicIndex(0);
        startActivity(new Intent(this, ImagePickerActivity.class));
    }

    @Override
    public void operateSucess(List<String> pathList) {
        // A null or empty result is ignored; otherwise only the first path is used.
        if (null == pathList || pathList.isEmpty()) {
            return;
        }
        //获取到图片，进入图片上传界面
        String picPath = pathList.get(0);
        Intent intent = new Intent(this, UploadSpecialPicActivity.class);
        intent.putExtra("param_is_used_car_subject", mPresenter.isUsedCarSubject());
        intent.putExtra("param_special_pic_local_path", picPath);
        // The request code 11 here must match the check in onActivityResult.
        startActivityForResult(intent, 11);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 11 is handled: its SubjectImg extra is copied into
        // this screen's result and the screen closes.
        if (resultCode == RESULT_OK) {
            if (requestCode == 11) {
                SubjectImg pic = data.getParcelableExtra(RESULT_SELECTED_SPECIAL_PIC);
                Intent intent = new Intent();
                intent.putExtra(RESULT_SELECTED_SPECIAL_PIC, pic);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    protected void back() {
        // With the preview showing, back returns to the tab list instead of leaving the screen.
        if (mLaySetSpecialCar.isShown()) {
            restoreSpecialPicContent();
        } else {
            super.back();
        }
    }

    @Override
    public void editSucces(List<String> pathList) {
        //此界面在修改图片之后不需要操作，编辑后需要上传，在上传图片后处理
    }

    @Override
    public void obtainIntent() {

    }

    // =========二级Tab Start=========
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
    // =========二级Tab End=========

    @Override
    protected SpecialPicPresenter createPresenter() {
        return new SpecialPicPresenter();
    }

    @Override
    public void init() {
        tabAdapter = new FragmentTabAdapter(getSupportFragmentManager());
    }

    @Override
    public void bindlistener() {
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error layout retries the load with the presenter's current subject
                // type.
                mPresenter.getSubjectTabs(mPresenter.getSubjectType());
            }
        });
    }

    @Override
    public void loadTabsData(List<SubjectTab> subjectTabs) {
        loadingDialog.dismiss();
        mEmptyLayout.hide();
        mLaySpecialPicContent.setVisibility(View.VISIBLE);

        // Each tab becomes one fragment, in list order, built from the tab's id as a string and
        // its name as the title.
        for (SubjectTab tab : subjectTabs) {
            SpecialPicTabFragment fragment = SpecialPicTabFragment.newInstance(String.valueOf(tab.id), new SlidingTab(tab.name));
            tabAdapter.addFragment(fragment);
        }

        mVpSpecialPicPager.setAdapter(tabAdapter);
        tabAdapter.notifyDataSetChanged();
        mStlSpecialPicTab.setAvgForPadding(true);
        mStlSpecialPicTab.setCalculateWidthByTitle(false);
        mStlSpecialPicTab.setCustomTabView(R.layout.item_sliding_tab, R.id.tabName);
        mStlSpecialPicTab.setSelectedIndicatorColors(ContextCompat.getColor(this, R.color.base_fc_c1));
        mStlSpecialPicTab.setSelectedTabTitleColorId(R.color.base_fc_c1);
        mStlSpecialPicTab.setTabTitleColorId(R.color.baselib_black_1);
        mStlSpecialPicTab.setDividerColors(android.R.color.transparent);
        mStlSpecialPicTab.setOnPageChangeListener(this);
        // The tab strip is attached only after the pager has its adapter and fragments, so the
        // tabs are built from that data.
        mStlSpecialPicTab.setViewPager(mVpSpecialPicPager);
    }

    @Override
    public void loadTabsDataFailed(String msg) {
        loadingDialog.dismiss();
        mEmptyLayout.showError();
    }

    @Override
    public void showLoading() {
        // One dialog is made and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = new FCLoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void toSettingPage(SubjectImg pic) {
        mEmptyLayout.hide();
        mLaySpecialPicContent.setVisibility(View.GONE);
        // Hides the tab list, shows the preview for the given picture, and keeps the picture for
        // the confirm button.
        mLaySetSpecialCar.setVisibility(View.VISIBLE);

        mSdvSpecialPic.setImageURI(Uri.parse(pic.img));
        selectedPic = pic;
    }

    private void restoreSpecialPicContent() {
        mLaySpecialPicContent.setVisibility(View.VISIBLE);
        mLaySetSpecialCar.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_special_car_btn)
    public void onClickSpecialCarBtn(View view) {
        Intent intent = new Intent();
        // Returns the picture kept by toSettingPage as this screen's result.
        intent.putExtra(RESULT_SELECTED_SPECIAL_PIC, selectedPic);
        setResult(RESULT_OK, intent);
        finish();
    }
}
