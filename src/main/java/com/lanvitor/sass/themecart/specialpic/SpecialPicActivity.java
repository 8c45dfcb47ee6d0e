/*
 * Lets the user choose a subject picture and returns it to the caller as a SubjectImg under
 * RESULT_SELECTED_SPECIAL_PIC. onCreate finds the views, sets up the title and hands the intent's
 * type to the presenter. The presenter calls back init(), bindlistener(), obtainIntent() and
 * showLoading(), then fetches tabs. loadTabsData builds one SpecialPicTabFragment per tab. Tapping
 * an item in a fragment calls toSettingPage, which swaps the list for a preview whose button
 * returns the picture. The "自定义" title button instead opens an image picker, sends the picked path
 * to UploadSpecialPicActivity and relays that page's result.
 */
package com.lanvitor.sass.themecart.specialpic;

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

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.article.model.localmodel.SlidingTab;
import com.lanvitor.fengche.lib.article.widget.FragmentTabAdapter;
import com.lanvitor.fengche.lib.article.widget.SlidingTabLayout;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper;
import com.lanvitor.sass.themecart.R;
import com.lanvitor.sass.themecart.base.MVPBaseActivity;
import com.lanvitor.sass.themecart.bury.BuryManager;
import com.lanvitor.sass.themecart.model.SubjectImg;
import com.lanvitor.sass.themecart.model.SubjectTab;
import com.lanvitor.sass.themecart.widget.TipsPopupView;
import com.lanvitor.takephoto.ConfigManager;
import com.lanvitor.takephoto.OperaterCompleteInf;
import com.lanvitor.takephoto.imagepicker.ImagePickerActivity;

import java.util.List;

/**
 * Description：专题图选择页面
 */
@SuppressWarnings("ConstantConditions")
public class SpecialPicActivity extends MVPBaseActivity<ISpecialPicView, SpecialPicPresenter> implements ViewPager.OnPageChangeListener, ISpecialPicView, OperaterCompleteInf {
    /**
     * Intent extra key read in onCreate; its value is passed to the presenter as the subject type.
     */
    public final static String PARAM_TYPE = "param_type";
    /**
     * Key for the chosen SubjectImg, both in this activity's result and when reading the result of
     * UploadSpecialPicActivity.
     */
    public final static String RESULT_SELECTED_SPECIAL_PIC = "result_selected_special_pic";

    EmptyLayout emptyLayout;
    LinearLayout contentLayout;
    SlidingTabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Preview panel shown by toSettingPage; while it is visible, back returns to the tab list.
     */
    RelativeLayout setCarLayout;
    SimpleDraweeView specialPicView;

    /**
     * Created lazily in showLoading; loadTabsData and loadTabsDataFailed dismiss it, so they rely
     * on showLoading having run first, which presenter init does.
     */
    private FCLoadingDialog loadingDialog;

    private FragmentTabAdapter tabAdapter;
    /**
     * Set by toSettingPage when an item is tapped, and returned by onClickSpecialCarBtn.
     */
    private SubjectImg selectedPic;
    /**
     * Kept so that onDestroy can remove it from the title view's queue if it has not run yet.
     */
    private Runnable guideRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableMoreTitle();
        setContentView(R.layout.lib_theme_cart_activity_special_pic);
        ButterKnife.bind(this);

        emptyLayout = (EmptyLayout) ButterKnife.findById(this, R.id.empty_layout);
        contentLayout = (LinearLayout) ButterKnife.findById(this, R.id.lay_special_pic_content);
        tabLayout = (SlidingTabLayout) ButterKnife.findById(this, R.id.stl_special_pic_tab);
        viewPager = (ViewPager) ButterKnife.findById(this, R.id.vp_special_pic_pager);
        setCarLayout = (RelativeLayout) ButterKnife.findById(this, R.id.lay_set_special_car);
        specialPicView = (SimpleDraweeView) ButterKnife.findById(this, R.id.sdv_special_pic);
        // The confirm button in the preview panel returns the previewed picture.
        ButterKnife.findById(this, R.id.tv_special_car_btn).setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickSpecialCarBtn(v);
                    }
                }));

        initTitle();

        String type = getIntent().getStringExtra(PARAM_TYPE);
        // The presenter calls init() before starting the request, so tabAdapter exists before
        // loadTabsData can run.
        mPresenter.init(type);

    }

    @Override
    protected void onDestroy() {
        // Drops a guide popup that is still pending, so it never tries to show on a destroyed
        // window.
        mTitleSubmit.removeCallbacks(guideRunnable);
        super.onDestroy();
    }

    private void initTitle() {
        // 移除 "自定义" 图标
        mTitleSubmit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mTitleSubmit.setText("自定义");

        // The default true means the guide shows on the first visit; the flag is cleared before
        // showing, so it appears only once.
        if (FcPrefsWrapper.getFirstLaunchValuePrefsInstance().getBoolean("special_pic_custom_guide_shown", true)) {
            FcPrefsWrapper.getFirstLaunchValuePrefsInstance().putBoolean("special_pic_custom_guide_shown", false);
            showGuideTip();
        }
    }

    private void showGuideTip() {
        // 首次进入页面时，在 "自定义" 按钮下方显示引导提示
        guideRunnable = new Runnable() {
            @Override
            public void run() {
                PopupWindow tipPop = TipsPopupView.getTipsPopupView(SpecialPicActivity.this, R.layout.lib_theme_cart_view_special_pic_custom_pic_guide_tip);
                int[] locations = new int[2];
                mTitleSubmit.getLocationOnScreen(locations);
                // Anchored at the top-right, 16dp in from the right edge, with its top at the
                // button's bottom minus 8dp. For example, at density 3, with the button top at
                // 100px and height 48px, y = 100 + 48 - 24 = 124px.
                tipPop.showAtLocation(mTitleSubmit.getRootView(), Gravity.TOP | Gravity.RIGHT, DisplayUtils.dpToPxInt(SpecialPicActivity.this, 16),
                        (locations[1] + mTitleSubmit.getMeasuredHeight() - DisplayUtils.dpToPxInt(SpecialPicActivity.this, 8)));
            }
        };
        // Posted so it runs after layout, when getLocationOnScreen and getMeasuredHeight return
        // real values.
        mTitleSubmit.post(guideRunnable);
    }

    // 自定义按钮监听
    @Override
    protected void submit() {
        // 埋点
        if (mPresenter.isUsedCarSubject()) {
            BuryManager.getInstance().burySpecialBussiness("ZTTC_ESC_ZTZDY");
        } else {
            BuryManager.getInstance().burySpecialBussiness("ZTTC_TGC_XZZT_ZDY");
        }

        // The picker reports back through this activity's operateSucess and allows at most one
        // photo.
        ConfigManager.getInstence().setOperaterCompleteInf(this);
        ConfigManager.getInstence().setMaxPhotoNum(1);
        ConfigManager.getInstence().setPicIndex(0);
        Intent intent = new Intent(this, ImagePickerActivity.class);
        startActivity(intent);
    }

    @Override
    public void operateSucess(List<String> pathString) {
        // A cancelled or empty pick leaves the page unchanged.
        if (pathString == null || pathString.isEmpty()) {
            return;
        }
        // Only the first path is used, which matches the limit of one photo.
        String imagePath = pathString.get(0);
        Intent intent = new Intent(this, UploadSpecialPicActivity.class);
        intent.putExtra("param_is_used_car_subject", mPresenter.isUsedCarSubject());
        intent.putExtra("param_special_pic_local_path", imagePath);
        // Request code 11 is matched in onActivityResult.
        startActivityForResult(intent, 11);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancels and other request codes are ignored, so the page stays open.
        if (resultCode == RESULT_OK && requestCode == 11) {
            SubjectImg subjectImg = data.getParcelableExtra(RESULT_SELECTED_SPECIAL_PIC);
            Intent resultIntent = new Intent();
            // Relays the uploaded picture from UploadSpecialPicActivity to this activity's caller
            // under the same key.
            resultIntent.putExtra(RESULT_SELECTED_SPECIAL_PIC, subjectImg);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }

    @Override
    public void editSucces(List<String> pathString) {
        // 编辑成功
    }

    @Override
    public void obtainIntent() {
    }

    @Override
    protected void back() {
        // Back from the preview returns to the tab list instead of leaving the page.
        if (setCarLayout.isShown()) {
            showContentView();
        } else {
            super.back();
        }
    }

    @Override
    protected SpecialPicPresenter createPresenter() {
        return new SpecialPicPresenter();
    }

    @Override
    public void init() {
        // A single adapter serves the activity's lifetime; loadTabsData adds fragments to it.
        tabAdapter = new FragmentTabAdapter(getSupportFragmentManager());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void bindlistener() {
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry after an error reuses the subject type the presenter stored in init.
                mPresenter.getSubjectTabs(mPresenter.getSubjectType());
            }
        });
    }

    @Override
    public void loadTabsData(List<SubjectTab> subjectTabs) {
        loadingDialog.dismiss();
        emptyLayout.hide();
        contentLayout.setVisibility(View.VISIBLE);
        // 构造与 slidingTabLayout 结合使用的 Adapter
        for (SubjectTab subjectTab : subjectTabs) {
            SlidingTab tab = new SlidingTab(subjectTab.name);
            SpecialPicTabFragment fragment = SpecialPicTabFragment.newInstance(String.valueOf(subjectTab.id), tab);
            tabAdapter.addFragment(fragment);
        }
        viewPager.setAdapter(tabAdapter);
        tabAdapter.notifyDataSetChanged();

        tabLayout.setAvgForPadding(true);
        tabLayout.setCalculateWidthByTitle(false);
        tabLayout.setCustomTabView(R.layout.item_sliding_tab, R.id.tabName);
        tabLayout.setSelectedIndicatorColors(ContextCompat.getColor(this, R.color.base_fc_c1));
        tabLayout.setSelectedTabTitleColorId(R.color.base_fc_c1);
        tabLayout.setTabTitleColorId(R.color.baselib_black_1);
        tabLayout.setDividerColors(android.R.color.transparent);
        // This activity's page-change callbacks are empty.
        tabLayout.setOnPageChangeListener(this);
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void loadTabsDataFailed(String msg) {
        loadingDialog.dismiss();
        // Tapping the error layout retries through the listener set in bindlistener.
        emptyLayout.showError();
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused for later retries.
        if (loadingDialog == null) {
            loadingDialog = new FCLoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * Called by SpecialPicTabFragment when an item is tapped: it hides the list, shows the preview
     * panel and remembers the picture for the confirm button.
     */
    public void toSettingPage(SubjectImg subjectImg) {
        emptyLayout.hide();
        contentLayout.setVisibility(View.GONE);
        setCarLayout.setVisibility(View.VISIBLE);
        specialPicView.setImageURI(Uri.parse(subjectImg.img));
        selectedPic = subjectImg;
    }

    /**
     * Leaves emptyLayout alone, since toSettingPage already hid it.
     */
    private void showContentView() {
        contentLayout.setVisibility(View.VISIBLE);
        setCarLayout.setVisibility(View.GONE);
    }

    /**
     * Reached only from the preview panel's button, which is shown after toSettingPage has set
     * selectedPic.
     */
    public void onClickSpecialCarBtn(View view) {
        Intent intent = new Intent();
        intent.putExtra(RESULT_SELECTED_SPECIAL_PIC, selectedPic);
        setResult(RESULT_OK, intent);
        finish();
    }
}
