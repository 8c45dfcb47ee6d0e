/*
 * Runs the topic car-push detail screen. The screen is a list with two headers: one shows the
 * shop/salesperson and the topic image, the other shows the selected-car count and a large/small
 * card toggle. Below them sits a paged car list. The presenter owns the selected car ids, the
 * subject image and the display mode. The activity opens the picture-picker and car-choice screens
 * for a result and feeds their answers back into the presenter. The presenter then reports back
 * through the view callbacks, which redraw the list, show errors or open the share panel. Picking
 * a branded image can auto-select that brand's cars: cars that have an image are filtered out on a
 * single background thread, and the result is then handed back to the UI thread.
 */
package com.lanvitor.sass.themecart.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.sdk.pureshare.ShareCarViewContainer;
import com.lanvitor.android.sdk.pureshare.ShareConstructorParam;
import com.lanvitor.android.sdk.pureshare.ShareSocialWindowDelegate;
import com.lanvitor.android.sdk.pureshare.model.ShareOperationType;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareClickListenerImp;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareResultCallBackImp;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;
import com.lanvitor.fengche.sdk.io.CacheDataUtil;
import com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper;
import com.lanvitor.sass.themecart.R;
import com.lanvitor.sass.themecart.adapter.SpecialCarHomeAdapter;
import com.lanvitor.sass.themecart.base.MVPBaseActivity;
import com.lanvitor.sass.themecart.bury.BuryManager;
import com.lanvitor.sass.themecart.carchoice.newcar.SCNewCarChoiceActivity;
import com.lanvitor.sass.themecart.carchoice.usedcar.SCUsedCarChoiceActivity;
import com.lanvitor.sass.themecart.home.interfaces.OnAsyncOperatorListener;
import com.lanvitor.sass.themecart.home.widget.FloatView;
import com.lanvitor.sass.themecart.home.widget.HeaderTipView;
import com.lanvitor.sass.themecart.home.widget.HomeHeaderView;
import com.lanvitor.sass.themecart.longpic.PreviewLongPicActivity;
import com.lanvitor.sass.themecart.model.CarData;
import com.lanvitor.sass.themecart.model.ProductLongPicData;
import com.lanvitor.sass.themecart.model.ShopSaler;
import com.lanvitor.sass.themecart.model.SubjectImg;
import com.lanvitor.sass.themecart.model.carchoice.RNBrandSignalFormat;
import com.lanvitor.sass.themecart.model.dto.ShareExtDTO;
import com.lanvitor.sass.themecart.shareimp.CustomOperationType;
import com.lanvitor.sass.themecart.specialpic.SpecialPicActivity;
import com.lanvitor.sass.themecart.widget.TipsPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 专题推车功能详情页
 */
public class SpecialCarHomeActivity extends MVPBaseActivity<ISpecialCarHomeView, SpecialCarHomePresenter> implements ISpecialCarHomeView {

    /**
     * Request code for the car-choice screens; onActivityResult uses it to read back selected ids,
     * the search JSON and the brand record.
     */
    public static final int REQ_CODE_RECOMMENDATORY_CARS_SELECT = 10;
    /**
     * Request code for the topic picture picker; its result replaces the subject image and can
     * trigger a brand lookup.
     */
    public static final int REQ_CODE_RECOMMENDATORY_IMAGE_SELECT = 11;

    /**
     * 组布信息
     */
    FrameLayout       rootContainer;
    /**
     * Shown as an error page when the first load fails; its click listener retries by refreshing
     * both the header and the list.
     */
    EmptyLayout       emptyLayout;
    /**
     * Holds the header views, car rows and the optional footer; hidden together with floatView
     * when the first load fails.
     */
    RecyclerView      recyclerView;
    /**
     * Floating action buttons; every list scroll event is forwarded to it so it can react to
     * scroll position.
     */
    FloatView         floatView;
    /**
     * 数据信息
     */
    private HomeHeaderView headerView;
    /**
     * Second header; it is hidden whenever the selected-car count is zero.
     */
    private HeaderTipView  headerTipView;
    /**
     * Installed as the adapter's empty view when a refresh returns no cars; tapping it opens car
     * choice.
     */
    private View emptyBtnView;
    /**
     * Appended only when a page returns fewer than 10 cars, marking the end of the list.
     */
    private View footerView;
    /**
     * 适配器信息
     */
    private SpecialCarHomeAdapter adapter;
    /**
     * Created lazily in showLoading; each load callback dismisses it.
     */
    private FCLoadingDialog       loadingDialog;
    /**
     * Kept as a field so the button listeners can dismiss the same dialog they belong to.
     */
    private FCDialog              backDialog;
    /**
     * Kept as a field so both button listeners dismiss this dialog instance.
     */
    private FCDialog              brandDialog;


    /**
     * 选车跳转车架的筛选条件
     */
    private String searchJson;

    /**
     * 选车跳转上一次选择的品牌
     */
    private RNBrandSignalFormat brandSelectRecord;

    /**
     * 路由参数信息
     */
    public static final String PARAM_SPECIAL_CAR_SUBJECT         = "param_special_car_subject";
    /**
     * Boolean extra; when true the float view's car-choice button is hidden.
     */
    public static final String PARAM_SPECIAL_CAR_HIDE_CAR_CHOICE_BTN = "param_special_car_hide_car_choice_btn";
    /**
     * Used both as an incoming extra and as the extra passed on to the car-choice screens.
     */
    public static final String PARAM_CAR_SEARCH_JSON      = "param_car_search_json";
    /**
     * Also reused as the extra key when launching the new-car choice screen.
     */
    public static final String PARAM_CARIDS               = "param_carids";
    /**
     * Result key under which a car-choice screen returns its latest search JSON.
     */
    public static final String RESULT_CAR_SEARCH_JSON     = "result_car_search_json";
    /**
     * Result key under which a car-choice screen returns the selected car id list.
     */
    public static final String RESULT_CAR_IDS             = "result_car_ids";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableMoreTitle();
        setContentView(R.layout.lib_theme_cart_activity_special_car_home);
        ButterKnife.bind(this);
        // Views must be bound here, because floatView is touched just below.
        bindViews();
        // The submit button is turned into a plain-text share button.
        setupTitleSubmit();

        if (getIntent().getBooleanExtra(PARAM_SPECIAL_CAR_HIDE_CAR_CHOICE_BTN, false)) {
            floatView.hideCarChoiceBtn();
        }

        String subject = getIntent().getStringExtra(PARAM_SPECIAL_CAR_SUBJECT);
        // May be null; for used-car subjects openCarChoice then falls back to default filters.
        searchJson = getIntent().getStringExtra(PARAM_CAR_SEARCH_JSON);
        //获取推车页面的车辆id
        ArrayList<String> paramCarIdList = getIntent().getStringArrayListExtra(PARAM_CARIDS);

        //初始化Presenter数据
        mPresenter.init(subject, paramCarIdList);
    }

    @Override
    protected SpecialCarHomePresenter createPresenter() {
        // Supplies the presenter instance that the base class exposes as mPresenter.
        return new SpecialCarHomePresenter();
    }

    /**
     * Looks the four main views up by id; this must run after setContentView, or the lookups find
     * nothing.
     */
    private void bindViews() {
        rootContainer = ButterKnife.findById(this, R.id.lay_root_container);
        emptyLayout = ButterKnife.findById(this, R.id.empty_layout);
        recyclerView = ButterKnife.findById(this, R.id.rv_special_car_home);
        floatView = ButterKnife.findById(this, R.id.fv_right_float_view);
    }

    @Override
    protected void submit() {
        // Records a tracking event for the subject type. It then asks the presenter to build share
        // data, which comes back through loadShareData or loadShareDataFailed.
        if (mPresenter.isUsedCarSubject()) {
            BuryManager.getInstance().burySpecialBussiness("YXGJ_ZTTC_ESC_FX");
        } else {
            BuryManager.getInstance().burySpecialBussiness("YXGJ_ZTTC_TGC_FX");
        }
        String carIds = mPresenter.getCarIds();
        // An empty id is sent when no subject image has been chosen yet.
        String subjectImgId = mPresenter.getSubjectImg() != null ? String.valueOf(mPresenter.getSubjectImg().id) : "";
        // The presenter's mode maps to DisplayType: large mode sends "2", small mode sends "1".
        String displayType = mPresenter.isLargePicMode() ? DisplayType.LARGE_CARD_MODE : DisplayType.SMALL_CARD_MODE;
        mPresenter.generateShare(carIds, subjectImgId, displayType);
    }


    @Override
    protected void back() {

        // With nothing selected there is nothing to lose, so the screen leaves directly; otherwise
        // a confirm dialog guards the exit.
        if (mPresenter.getCarIdsArray().isEmpty()) {
            super.back();

        } else {
            backDialog = new FCDialog(this);
            backDialog.withTitle("退出专题推车？")
                    .withContent("退出后将不会保存您刚才的操作")
                    .withContentGravity(Gravity.CENTER)
                    .withLeftButton("取消", new OnButtonClickListener() {
                        @Override
                        public void onButtonClick() {
                            if (mPresenter.isUsedCarSubject()) {
                                BuryManager.getInstance().burySpecialBussiness("ZTTC_ESC_ZTLB_BACK");

                            } else {
                                BuryManager.getInstance().burySpecialBussiness("XZCL_TGC_BACK_NO");
                            }
                            backDialog.dismiss();
                        }
                    })
                    .withRightButton("确定", new OnButtonClickListener() {
                        @Override
                        public void onButtonClick() {
                            if (mPresenter.isUsedCarSubject()) {
                                BuryManager.getInstance().burySpecialBussiness("ZTTC_ESC_ZTLB_OK");

                            } else {
                                BuryManager.getInstance().burySpecialBussiness("XZCL_TGC_BACK_OK");
                            }
                            backDialog.dismiss();
                            // The qualified super call reaches the activity's base back() from
                            // inside the listener; calling back() instead would reopen this same
                            // dialog.
                            SpecialCarHomeActivity.super.back();
                        }
                    })
                    .show();
        }
    }

    /**
     * Intentionally empty; the intent extras are read in onCreate.
     */
    @Override
    public void obtainIntent() {
    }

    //----------------------  初始化  ->  start  -----------------------------//
    private void setupTitleSubmit() {
        //显示分享
        mTitleSubmit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // The compound drawables are cleared above so the button shows only this text.
        mTitleSubmit.setText("去分享");
    }

    @Override
    public void init() {
        // The adapter starts empty; rows arrive later through onRefreshSuccess and
        // onLoadMoreSucess.
        adapter = new SpecialCarHomeAdapter(new ArrayList<CarData>());

        headerView = (HomeHeaderView) LayoutInflater.from(this).inflate(R.layout.lib_theme_cart_header_special_car_home, null);
        headerView.setOnClickSelectPicListener(new HomeHeaderView.OnClickSelectPicListener() {
            @Override
            public void onClickSelectPic() {
                if (mPresenter.isUsedCarSubject()) {
                    BuryManager.getInstance().burySpecialBussiness("YXGJ_ZTTC_TPQY");

                } else {
                    BuryManager.getInstance().burySpecialBussiness("ZTTC_TGC_TPQY");
                }
                openSpecialPicPicker();
            }
        });
        // The image header sits at header index 0 so it stays above the count/toggle header.
        adapter.addHeaderView(headerView, 0);

        headerTipView = (HeaderTipView) LayoutInflater.from(this).inflate(R.layout.lib_theme_cart_header_special_car_list_tip, null);
        headerTipView.setOnStateChangeListener(new HeaderTipView.OnStateChangeListener() {
            @Override
            public void onChanged(boolean largeMode) {
                if (mPresenter.isUsedCarSubject()) {
                    BuryManager.getInstance().burySpecialBussiness("ZTTC_ESC_XZCL_QIEHUAN");

                } else {
                    BuryManager.getInstance().burySpecialBussiness("ZTTC_TGC_XZCL_QHMS");
                }
                // The mode is stored in the presenter, which decides the share display type, and
                // in the adapter, which draws the rows; the two must stay in step.
                mPresenter.setLargePicMode(largeMode);
                adapter.setIsLargePicMode(largeMode);
            }
        });
        // The tip header goes at index 1, directly under the image header.
        adapter.addHeaderView(headerTipView, 1);

        emptyBtnView = LayoutInflater.from(this).inflate(R.layout.lib_theme_cart_view_special_car_empty_btn, null);
        // Full width and wrap-content height, so the empty button spans the list when used as the
        // empty view.
        FrameLayout.LayoutParams btnContainerLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        emptyBtnView.setLayoutParams(btnContainerLp);
        emptyBtnView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter.isUsedCarSubject()) {
                    BuryManager.getInstance().burySpecialBussiness("YXGJ_ZTTC_CLQY");

                } else {
                    BuryManager.getInstance().burySpecialBussiness("ZTTC_TGC_CLQY");
                }
                openCarChoice();
            }
        }));

        // Inflated once here; loadListData attaches it only when a page is short.
        footerView = LayoutInflater.from(this).inflate(R.layout.lib_theme_cart_view_special_car_home_footer_layout, null);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // 新人引导
        boolean isFirst = FcPrefsWrapper.getFirstLaunchValuePrefsInstance().getBoolean("special_car_list_mode_guide_shown", true);
        // The preference defaults to true when the key is missing. It is set to false before the
        // guide shows, so the guide appears at most once per install.
        if (isFirst) {
            FcPrefsWrapper.getFirstLaunchValuePrefsInstance().putBoolean("special_car_list_mode_guide_shown", false);
            showListModeGuide();
        }
    }

    @Override
    public void bindlistener() {

        // Routes the three float-view actions: pick a topic picture, pick cars, or jump back to
        // the first row.
        floatView.setOnFunctionListener(new FloatView.OnFunctionListener() {
            @Override
            public void clickChoicePic() {
                if (mPresenter.isUsedCarSubject()) {
                    BuryManager.getInstance().burySpecialBussiness("YXGJ_ZTTC_ESC_XZTT");

                } else {
                    BuryManager.getInstance().burySpecialBussiness("YXGJ_ZTTC_TGC_XZTT");
                }
                openSpecialPicPicker();
            }

            @Override
            public void clickChoiceCar() {

                if (mPresenter.isUsedCarSubject()) {
                    BuryManager.getInstance().burySpecialBussiness("YXGJ_ZTTC_ESC_XZCL");

                } else {
                    BuryManager.getInstance().burySpecialBussiness("YXGJ_ZTTC_TGC_XZCL");
                }
                openCarChoice();
            }

            @Override
            public void backToTop() {
                // Position 0 is the first header, so this returns to the very top of the list.
                recyclerView.scrollToPosition(0);
            }


        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each scroll delta is passed on so the float view can track the list position.
                floatView.onScrolled(recyclerView, dx, dy);
            }
        });
        // When the adapter reaches the end of its rows, it asks the presenter for the next page.
        adapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }
        });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击重试，重新加载网络数据
                mPresenter.refreshHeader();
                // Retry reloads both the header data and the car list, because loadDataFailed hid
                // the whole list.
                mPresenter.refresh();
            }
        });
    }

    /**
     * Example: count 3 gives "为您精选3辆好车" and shows the tip; a count of 0 or less hides the header.
     * Locale.CHINA fixes the number formatting.
     */
    private void updateTip(int count) {
        if (count > 0) {
            headerTipView.setVisibility(View.VISIBLE);
            headerTipView.setTip(String.format(Locale.CHINA, "为您精选%d辆好车", count));

        } else {
            headerTipView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a one-off popup next to the mode-toggle icon to point the user at it.
     */
    private void showListModeGuide() {
        final ImageView changeIcon = headerTipView.getIvRightChangeIcon();

        // Posting defers the work until the icon has been laid out; before that its screen
        // location and measured height would be zero.
        changeIcon.post(new Runnable() {
            @Override
            public void run() {
                PopupWindow popupWindow = TipsPopupView.getTipsPopupView(
                        SpecialCarHomeActivity.this,
                        R.layout.lib_theme_cart_view_special_car_list_mode_guide_tip
                );

                int[] loc = new int[2];
                changeIcon.getLocationOnScreen(loc);

                // The popup is anchored top-right, 16dp in from the right edge. Its y is the
                // icon's screen top plus its height plus 8dp. Example: icon top 400px, height
                // 60px, 8dp = 24px at density 3, giving y = 484.
                popupWindow.showAtLocation(
                        changeIcon.getRootView(),
                        Gravity.TOP | Gravity.RIGHT,
                        DisplayUtils.dpToPxInt(SpecialCarHomeActivity.this, 16.0F),
                        loc[1] + changeIcon.getMeasuredHeight() + DisplayUtils.dpToPxInt(SpecialCarHomeActivity.this, 8.0F)
                );
            }
        });
    }
    //----------------------  初始化  ->   end  -----------------------------//


    //----------------------  请求数据回调  ->  start  -----------------------------//
    @Override
    public void loadFirstData(SubjectImg subjectImage, ShopSaler shopSaler) {
        // First successful load: the list and float view are made visible and the error page is
        // hidden.
        recyclerView.setVisibility(View.VISIBLE);
        floatView.setVisibility(View.VISIBLE);
        emptyLayout.hide();
        loadingDialog.dismiss();

        headerView.putData(shopSaler, subjectImage != null ? subjectImage.img : "");
        // The tip count comes from the presenter's selected id list, not from the rows loaded so
        // far.
        updateTip(mPresenter.getCarIdsArray().size());
        adapter.setDetailUrl(shopSaler);

        //初始化recyclerview
        adapter.onRefreshSuccess(new ArrayList<CarData>());
    }

    /**
     * Both branches post to the RecyclerView, so the adapter changes run on a later pass of the
     * main queue instead of inside the current callback.
     */
    @Override
    public void loadListData(final List<CarData> carDataList, boolean isLoadMore) {
        loadingDialog.dismiss();
        recyclerView.setVisibility(View.VISIBLE);
        floatView.setVisibility(View.VISIBLE);
        emptyLayout.hide();
        updateTip(mPresenter.getCarIdsArray().size());
        if (isLoadMore) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    // Fewer than 10 rows is taken as the last page. Example: a page of 7 adds the
                    // end footer, while a page of exactly 10 leaves load-more active.
                    adapter.onLoadMoreSucess(carDataList);

                    //当前实际数据不足10条时
                    if (carDataList.size() < 10) {
                        // Existing footers are cleared first, so repeated short pages never stack
                        // more than one footer.
                        adapter.removeAllFooterView();
                        adapter.addFooterView(footerView);
                    }
                }
            });

        } else {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapter.onRefreshSuccess(carDataList);

                    //若没有数据，显示空视图
                    adapter.removeAllFooterView();
                    // An empty refresh swaps in the empty-button view, so the user can go and
                    // choose cars.
                    if (carDataList.isEmpty()) {
                        adapter.setEmptyView(false, true, emptyBtnView);

                    } else {
                        //没有更多时，添加footerview
                        if (carDataList.size() < 10) {
                            adapter.addFooterView(footerView);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void loadCarListDataByCarBrand(final String brandNames, final List<CarData> carDataList) {
        loadingDialog.dismiss();
        brandDialog = new FCDialog(this);
        // Example: "A,B" becomes "A、B", and that text fills both placeholders in the prompt.
        String brandNamesRes = brandNames.replace(",", "、");
        String content = String.format(Locale.CHINA, "您已选择%s专题，是否自动选择所有%s车辆?", brandNamesRes, brandNamesRes);
        brandDialog.withContent(content)
                .withLeftButton("不用了", new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        // Splitting on commas counts the brands, so single-brand and multi-brand
                        // picks are tracked under different event codes.
                        if (!TextUtils.isEmpty(brandNames)) {
                            String[] split = brandNames.split(",");

                            if (split.length == 1) {
                                if (mPresenter.isUsedCarSubject()) {
                                    BuryManager.getInstance().burySpecialBussiness("ZTTC_ESC_BMXC_NO");

                                } else {
                                    BuryManager.getInstance().burySpecialBussiness("ZTTC_TGC_XZCL_DDPP_NO");
                                }

                            } else if (split.length > 1) {
                                if (mPresenter.isUsedCarSubject()) {
                                    BuryManager.getInstance().burySpecialBussiness("ZTTC_ESC_BMXDC_NO");

                                } else {
                                    BuryManager.getInstance().burySpecialBussiness("ZTTC_TGC_XZCL_DDDPP_NO");
                                }
                            }
                        }

                        brandDialog.dismiss();
                    }
                })
                .withRightButton("好的", new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        if (!TextUtils.isEmpty(brandNames)) {
                            String[] split = brandNames.split(",");

                            if (split.length == 1) {
                                if (mPresenter.isUsedCarSubject()) {
                                    BuryManager.getInstance().burySpecialBussiness("ZTTC_ESC_BMXC_OK");

                                } else {
                                    BuryManager.getInstance().burySpecialBussiness("ZTTC_TGC_XZCL_DDPP_OK");
                                }

                            } else if (split.length > 1) {
                                if (mPresenter.isUsedCarSubject()) {
                                    BuryManager.getInstance().burySpecialBussiness("ZTTC_ESC_BMXDC_OK");

                                } else {
                                    BuryManager.getInstance().burySpecialBussiness("ZTTC_TGC_XZCL_DDDPP_OK");
                                }
                            }
                        }

                        brandDialog.dismiss();
                        // Only cars with an image are selected automatically. The filtering runs
                        // on the WorkQueue thread, so the callback also arrives on that thread.
                        collectCarIdsWithImg(carDataList, new OnAsyncOperatorListener() {
                            @Override
                            public void onFinished(Object object) {
                                // The listener is raw-typed here, so the result list comes back as
                                // Object and is cast to the id list.
                                ArrayList<String> list = (ArrayList<String>) object;
                                applyCarIds(list);
                            }

                            public void applyCarIds(final ArrayList<String> list) {
                                // If the screen is already finishing, the result is dropped;
                                // otherwise it is moved onto the UI thread, where the presenter
                                // and views are touched.
                                if (!isFinishing()) {
                                    SpecialCarHomeActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            //添加url有效的车辆。
                                            mPresenter.setCarIdsArrayAndRefresh(list);

                                            if (carDataList != null) {
                                                //提示信息
                                                if (list.size() < carDataList.size()) {
                                                    FCToast.toast(
                                                            SpecialCarHomeActivity.this,
                                                            String.format(Locale.CHINA, "已选择%d辆车\n部分车辆无图片未选中", list.size()),
                                                            0,
                                                            0
                                                    );
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }
                }).show();
    }

    /**
     * Keeps the ids of non-null cars whose image is non-empty, in list order. A null or empty
     * input yields an empty list. The listener is called on the WorkQueue thread, not the UI
     * thread.
     */
    private void collectCarIdsWithImg(final List<CarData> carDataList, final OnAsyncOperatorListener<ArrayList<String>> listener) {
        WorkQueue.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (carDataList == null || carDataList.isEmpty()) {
                    listener.onFinished(new ArrayList<String>());
                    return;
                }

                // The capacity is sized for the best case, where every car has an image.
                ArrayList<String> list = new ArrayList<>(carDataList.size());

                for (int i = 0; i < carDataList.size(); i++) {
                    CarData item = carDataList.get(i);
                    if (item != null && !TextUtils.isEmpty(item.img)) {
                        list.add(item.id);
                    }
                }

                listener.onFinished(list);
            }
        });
    }

    @Override
    public void loadCarListDataByCarBrandFailed(String msg) {
        // Failure only closes the loading dialog and logs; the user sees no message.
        loadingDialog.dismiss();
        Log.e("SpecialCarHomeActivity", "loadCarListDataByCarBrandFailed: " + msg);
    }

    /**
     * Builds the long-picture payload from the presenter state and the share response, then opens
     * the share panel with one custom long-picture action.
     */
    @Override
    public void loadShareData(final ShareExtDTO baseBean) {
        loadingDialog.dismiss();

        //分享相关
        ProductLongPicData data = new ProductLongPicData(
                mPresenter.getSubjectImg() != null ? mPresenter.getSubjectImg().img : "",
                mPresenter.getCarIdsArray().size(),
                baseBean.url,
                mPresenter.getShopSaler(),
                adapter.getHeaderCarDatas(4),
                baseBean.title,
                mPresenter.isUsedCarSubject()
        );

        // The payload goes through the share panel as JSON under a fixed key, and is read back
        // later in onDefinedType.
        Map<String, ProductLongPicData> mData = new HashMap<>(1);
        mData.put("ProductLongPicData", data);

        // Preview and copy-link are switched off; the only added action is the long-picture entry.
        ShareConstructorParam shareConstructorParam = new ShareConstructorParam.Builder()
                .hasPreview(false)
                .hasCopyLink(false)
                .customMoreOperationTypes(new ArrayList<ShareOperationType>() {
                    {
                        // Double-brace initialisation: an anonymous list subclass adds the single
                        // custom operation.
                        add(CustomOperationType.SPECIAL_CAR_PRODUCT_LONG_PIC);
                    }
                })
                .setTitle(baseBean.title)
                .setContent(baseBean.description)
                .setUrl(baseBean.url)
                .setImgUrl(baseBean.logo)
                .setExtraDataJson(SingleInstanceUtils.getGsonInstance().toJson(mData))
                .build();

        ShareSocialWindowDelegate.getShareSocialInstance(this, rootContainer, shareConstructorParam,
                new ShareClickListenerImp(new ShareResultCallBackImp()) {
                    @Override
                    public boolean onDefinedType(ShareCarViewContainer container, ShareOperationType operationType) {
                        // Operations are matched by their type value; anything else is passed to
                        // the default share handling.
                        if (operationType.getType() == CustomOperationType.SPECIAL_CAR_PRODUCT_LONG_PIC.getType()) {
                            // 处理开关->跳转预览
                            TypeToken<Map<String, ProductLongPicData>> typeToken = new TypeToken<Map<String, ProductLongPicData>>() {
                            };
                            // A TypeToken is needed because Gson cannot recover the map's generic
                            // value type from a plain Class.
                            Map<String, ProductLongPicData> map = SingleInstanceUtils.getGsonInstance().fromJson(container.getParam().getExtraDataJson(), typeToken.getType());
                            ProductLongPicData data = map.get("ProductLongPicData");

                            if (data.isUsedCarSubject()) {
                                BuryManager.getInstance().burySpecialBussiness("YXGJ_ZTTC_QFX_SCCT");

                            } else {
                                BuryManager.getInstance().burySpecialBussiness("ZTTC_TGC_QFX_SCCT");
                            }

                            FCToast.toast(SpecialCarHomeActivity.this, "图片生成中...", 0, 0);
                            Context context = container.getContext();
                            // The preview screen is started from the panel's context, with each
                            // payload field passed as a separate extra.
                            Intent intent = new Intent(context, PreviewLongPicActivity.class);

                            //长图数据
                            intent.putExtra("param_is_used_car_subject", data.isUsedCarSubject());
                            intent.putExtra("param_special_pic_url", data.getSpecialPicUrl());
                            intent.putExtra("param_car_count", data.getCarCount());
                            intent.putExtra("param_share_url", data.getShareUrl());
                            intent.putExtra("param_shop_saler", data.getShopSaler());
                            intent.putParcelableArrayListExtra("param_car_datas", data.getCarDatas());
                            intent.putExtra("param_share_title", data.getShareTitle());
                            context.startActivity(intent);
                            // Returning true marks the custom operation as handled, so the base
                            // listener does nothing more for it.
                            return true;
                        }
                        return super.onDefinedType(container, operationType);
                    }
                }).show();

        // 新手引导，最多显示2次
        int guideShownTime = FcPrefsWrapper.getFirstLaunchValuePrefsInstance().getInt("special_car_product_long_pic_guide_shown", 0);
        // The stored counter goes 0 → 1 → 2, so the guide shows on the first two shares only.
        if (guideShownTime < 2) {
            FcPrefsWrapper.getFirstLaunchValuePrefsInstance().putInt("special_car_product_long_pic_guide_shown", guideShownTime + 1);
            ConditionWindow mConditionWindow = new ConditionWindow(this, R.layout.lib_theme_cart_view_product_long_pic_guide_image);
            mConditionWindow.showAtLocation(rootContainer, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void loadShareDataFailed(String msg) {
        loadingDialog.dismiss();
        // A toast is shown only when the presenter supplied a message.
        if (!TextUtils.isEmpty(msg)) {
            FCToast.toast(SpecialCarHomeActivity.this, msg, 0, 0);
        }
    }

    @Override
    public void loadDataFailed(String msg) {
        // The list and float view are hidden and the error page is shown; retrying goes through
        // the emptyLayout click listener.
        loadingDialog.dismiss();
        recyclerView.setVisibility(View.GONE);
        floatView.setVisibility(View.GONE);
        emptyLayout.showError();

        FCToast.toast(this, msg, 0, 0);
    }

    @Override
    public void loadMoreDataFailed(String msg) {
        // Only the adapter's load-more state is reset; the rows already shown are kept.
        adapter.onLoadMoreFailed();
    }
    //----------------------  请求数据回调  ->   end  -----------------------------//

    @Override
    public void showLoading() {
        // The dialog is created once and reused on every later show.
        if (loadingDialog == null) {
            loadingDialog = new FCLoadingDialog(this);
        }
        loadingDialog.show();
    }

    //----------------------  页面跳转回调  ->   start  -----------------------------//
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker or choice screen leaves the current
        // state unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_CODE_RECOMMENDATORY_CARS_SELECT:
                    //获取刷新后的推车页面的传来的carIds，并且添加到列表中
                    ArrayList<String> selectedIds = data.getStringArrayListExtra(RESULT_CAR_IDS);
                    //选车页面返回的搜索json
                    searchJson = data.getStringExtra(RESULT_CAR_SEARCH_JSON);
                    // Stored so the next openCarChoice can pass the previous brand selection back
                    // to the used-car screen.
                    brandSelectRecord = data.getParcelableExtra("result_car_brand_select_record");
                    // The returned ids replace the presenter's selection, and the list reloads.
                    mPresenter.setCarIdsArrayAndRefresh(selectedIds);
                    break;

                case REQ_CODE_RECOMMENDATORY_IMAGE_SELECT:
                    // The picker returns the chosen subject image under this key.
                    SubjectImg subjectImage = data.getParcelableExtra("result_selected_special_pic");
                    //记录下subjectImage
                    mPresenter.setSubjectImg(subjectImage);

                    //跳转到特定SpecialPicActivity之后，返回时刷新headerview
                    headerView.putSubjectImg(subjectImage.img);

                    //根据图片中的品牌码，获取该品牌车辆
                    if (!TextUtils.isEmpty(subjectImage.brandCode)) {
                        // A non-empty brand code starts a brand lookup; its result arrives through
                        // loadCarListDataByCarBrand or loadCarListDataByCarBrandFailed.
                        mPresenter.getCarListByBrand(subjectImage.brandCode);
                    }
                    break;

                default:
                    break;

            }
        }
    }
    //----------------------  页面跳转回调  ->   end  -----------------------------//

    //----------------------  跳转方法  ->  start  -----------------------------//
    private void openSpecialPicPicker() {
        Intent intent = new Intent(this, SpecialPicActivity.class);
        // The picker receives "used" for used-car subjects and "tangeche" otherwise.
        intent.putExtra("param_type", mPresenter.isUsedCarSubject() ? "used" : "tangeche");
        startActivityForResult(intent, REQ_CODE_RECOMMENDATORY_IMAGE_SELECT);
    }

    private void openCarChoice() {
        // 跳转到选车页面
        ArrayList<String> carIdsArray = mPresenter.getCarIdsArray();
        if (mPresenter.isUsedCarSubject()) {
            // The cached store id is used, falling back to the account's shop number when none is
            // cached.
            String shopNo = CacheDataUtil.getPrefData("store_id",
                    Sdk.getLazyPattern().getAccountInfo().getShopNo());
            String cityCode = CacheDataUtil.getPrefData("city_code", "");

            Intent intent_UsedCarList = new Intent(this, SCUsedCarChoiceActivity.class); //二手车列表
            intent_UsedCarList.putExtra("param_is_display_all_choice", true);
            intent_UsedCarList.putExtra("param_bottom_btn_style", 33);
            intent_UsedCarList.putExtra("param_jump_destination", 19);
            // Both choice screens receive a cap of 100 selected cars.
            intent_UsedCarList.putExtra("param_max_selected_count", 100);

            //没有筛选条件时，按在售列表、门店和城市筛选
            if (TextUtils.isEmpty(searchJson)) {
                // With no saved search, the used-car list defaults to the on-sale list type, this
                // store and the cached city.
                intent_UsedCarList.putExtra("list_type", "zaishou");
                intent_UsedCarList.putExtra("store_id", shopNo);
                intent_UsedCarList.putExtra("city_code", cityCode);

            } else {
                intent_UsedCarList.putExtra(PARAM_CAR_SEARCH_JSON, searchJson);
            }
            // The last brand selection and the current ids let the choice screen restore the
            // user's previous picks.
            intent_UsedCarList.putExtra("param_car_brand_select_record", brandSelectRecord);
            intent_UsedCarList.putStringArrayListExtra("param_carids", carIdsArray);

            startActivityForResult(intent_UsedCarList, REQ_CODE_RECOMMENDATORY_CARS_SELECT);

        } else {
            Intent intent_UsedCarList = new Intent(this, SCNewCarChoiceActivity.class);
            // The new-car screen always gets the current ids and the saved search JSON, even when
            // that JSON is null.
            intent_UsedCarList.putStringArrayListExtra(PARAM_CARIDS, carIdsArray);
            intent_UsedCarList.putExtra("param_max_selected_count", 100);
            intent_UsedCarList.putExtra(PARAM_CAR_SEARCH_JSON, searchJson);

            startActivityForResult(intent_UsedCarList, REQ_CODE_RECOMMENDATORY_CARS_SELECT);

        }
    }
    //----------------------  跳转方法  ->   end  -----------------------------//

    /**
     * 单线程任务队列，用于筛选有图片的车辆
     */
    public static class WorkQueue {

        /**
         * volatile makes a fully constructed instance visible to other threads in the
         * double-checked getInstance.
         */
        private static volatile WorkQueue instance;

        private final ExecutorService executor;

        //单例
        private WorkQueue() {
            // A single worker thread runs the submitted tasks one at a time, in submission order.
            this.executor = Executors.newSingleThreadExecutor();
        }

        public static WorkQueue getInstance() {
            // Double-checked locking: the lock is taken only while the instance is still null, and
            // the second check stops two threads from both creating one.
            if (instance == null) {
                synchronized (WorkQueue.class) {
                    if (instance == null) {
                        instance = new WorkQueue();
                    }
                }
            }

            return instance;
        }


        /**
         * Queues the task on the single worker thread; this call does not wait for the task to
         * run.
         */
        public void execute(Runnable runnable) {
            this.executor.execute(runnable);
        }

    }

    /**
     * String codes for the card display mode sent with share generation: "1" for small cards and
     * "2" for large cards.
     */
    public interface DisplayType {

        String SMALL_CARD_MODE = "1";

        String LARGE_CARD_MODE = "2";
    }

}
