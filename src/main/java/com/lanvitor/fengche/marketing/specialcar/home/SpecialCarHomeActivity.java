/*
 * Drives a screen where the user assembles a car subject page, with a subject image, a seller
 * header and a list of picked cars, and then shares it. The presenter holds the selection, the
 * subject image and the display mode. It answers through the view callbacks here: loadFirstData,
 * loadListData, the brand and share callbacks, and the failure callbacks. Picking cars or a
 * picture opens another activity for a result, and onActivityResult passes the outcome back to the
 * presenter so it can refresh. For sharing, submit asks the presenter for share data.
 * loadShareData then opens a share window whose custom long-picture action launches a preview
 * screen. Filtering cars for brand auto-selection runs on the single background thread of
 * WorkQueue.
 */
package com.lanvitor.fengche.marketing.specialcar.home;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.network.util.SingleInstanceUtils;
import com.lanvitor.android.sdk.pureshare.ShareCarViewContainer;
import com.lanvitor.android.sdk.pureshare.ShareConstructorParam;
import com.lanvitor.android.sdk.pureshare.ShareSocialWindowDelegate;
import com.lanvitor.android.sdk.pureshare.model.ShareOperationType;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareClickListenerImp;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareResultCallBackImp;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.base.MVPBaseActivity;
import com.lanvitor.fengche.marketing.bury.BuryManager;
import com.lanvitor.fengche.marketing.model.specialcar.CarData;
import com.lanvitor.fengche.marketing.model.specialcar.ProductLongPicData;
import com.lanvitor.fengche.marketing.model.specialcar.ShopSaler;
import com.lanvitor.fengche.marketing.model.specialcar.SubjectImg;
import com.lanvitor.fengche.marketing.model.specialcar.carchoice.RNBrandSignalFormat;
import com.lanvitor.fengche.marketing.model.specialcar.dto.ShareExtDTO;
import com.lanvitor.fengche.marketing.specialcar.adapter.SpecialCarHomeAdapter;
import com.lanvitor.fengche.marketing.specialcar.carchoice.newcar.SCNewCarChoiceActivity;
import com.lanvitor.fengche.marketing.specialcar.carchoice.usedcar.SCUsedCarChoiceActivity;
import com.lanvitor.fengche.marketing.specialcar.home.interfaces.OnAsyncOperatorListener;
import com.lanvitor.fengche.marketing.specialcar.home.widget.FloatView;
import com.lanvitor.fengche.marketing.specialcar.home.widget.HeaderTipView;
import com.lanvitor.fengche.marketing.specialcar.home.widget.HomeHeaderView;
import com.lanvitor.sass.themecart.longpic.PreviewLongPicActivity;
import com.lanvitor.fengche.marketing.specialcar.specialpic.SpecialPicActivity;
import com.lanvitor.fengche.marketing.specialcar.widget.TipsPopupView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;
import com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper;
import com.lanvitor.fengche.shareimp.CustomOperationType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SpecialCarHomeActivity
        extends MVPBaseActivity<ISpecialCarHomeView, SpecialCarHomePresenter>
        implements ISpecialCarHomeView {

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult: 10 for
     * the car picker, 11 for the subject picture picker.
     */
    public static final  int    REQ_CODE_RECOMMENDATORY_CARS_SELECT = 10;
    public static final  int    REQ_CODE_RECOMMENDATORY_IMAGE_SELECT = 11;
    /**
     * Intent extra keys read in onCreate: the subject value is handed to the presenter, and a true
     * flag hides the car choice button on the float view.
     */
    public static final  String PARAM_SPECIAL_CAR_SUBJECT            = "param_special_car_subject";
    public static final  String PARAM_SPECIAL_CAR_HIDE_CAR_CHOICE_BTN  = "param_special_car_hide_car_choice_btn";

    /**
     * Bound by ButterKnife.bind in onCreate, so these are null until that call has run.
     */
    @BindView(R.id.lay_root_container) FrameLayout mLayRootContainer;
    @BindView(R.id.rv_special_car_home)     RecyclerView mRvSpecialCarHome;
    @BindView(R.id.fv_right_float_view)     FloatView    mFvRightFLoatView;
    @BindView(R.id.empty_layout)            EmptyLayout  mEmptyLayout;

    /**
     * The adapter and the header, empty and footer views are all built in init(); they are null
     * before that.
     */
    private SpecialCarHomeAdapter  adapter;
    private HomeHeaderView         headerView;
    private HeaderTipView          headerTipView;
    private View                   emptyButtonView;
    private View                   footerView;
    /**
     * Created only in showLoading. Every load callback dismisses it without a null check, so
     * showLoading must have run before any of them.
     */
    private FCLoadingDialog        loadingDialog;
    private FCDialog               backDialog;
    private FCDialog               carBrandDialog;

    /**
     * Starts from the launching intent and is replaced by each car picker result. It goes back
     * into the picker on the next open, so the picker's filter survives between picks.
     */
    private String                 carSearchJson;
    /**
     * Set only from a car picker result, so it is null until the first pick; it is still put into
     * the used-car picker intent as is.
     */
    private RNBrandSignalFormat    brandSelectRecord;


    @Override
    protected SpecialCarHomePresenter createPresenter() {
        return new SpecialCarHomePresenter();
    }

    /**
     * The views must be bound before the float view is touched, and the extras must be read before
     * the presenter is initialised with the subject and the starting car ids.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableMoreTitle();
        setContentView(R.layout.activity_special_car_home);
        ButterKnife.bind(this);

        setupTitleSubmit();

        if (getIntent().getBooleanExtra(PARAM_SPECIAL_CAR_HIDE_CAR_CHOICE_BTN, false)) {
            mFvRightFLoatView.hideCarChoiceBtn();
        }

        String specialcarSubject = getIntent().getStringExtra(PARAM_SPECIAL_CAR_SUBJECT);
        carSearchJson = getIntent().getStringExtra("param_car_search_json");
        ArrayList<String> carids = getIntent().getStringArrayListExtra("param_carids");
        mPresenter.init(specialcarSubject, carids);
    }

    /**
     * Passes an event code chosen by subject type, then builds the share request. The car ids come
     * from the presenter, the image id is an empty string when no subject image is set, and the
     * mode is "2" in large-picture mode and "1" otherwise. The outcome arrives in loadShareData or
     * loadShareDataFailed.
     */
    @Override
    protected void submit() {
        if (mPresenter.isUsedCarSubject()) {
            BuryManager.getInstance().burySpecialBussiness("YXGJ_ZTTC_ESC_FX");
        } else {
            BuryManager.getInstance().burySpecialBussiness("YXGJ_ZTTC_TGC_FX");
        }

        String carids = mPresenter.getCarIds();
        String imgId = mPresenter.getSubjectImg() != null ?
                String.valueOf(mPresenter.getSubjectImg().id) : "";
        String mode = mPresenter.isLargePicMode() ? DisplayType.LARGE_CARD_MODE
                                                  : DisplayType.SMALL_CARD_MODE;
        mPresenter.generateShare(carids, imgId, mode);
    }

    /**
     * Exits at once when no car is selected. Otherwise it shows a confirmation dialog: the left
     * button only dismisses it, and the right button dismisses it and exits.
     */
    @Override
    protected void back() {
        if (!mPresenter.getCarIdsArray().isEmpty()) {
            backDialog = new FCDialog(this);
            backDialog.withTitle("退出专题推车？")
                    .withContent("退出后将不会保存您刚才的操作")
                    .withContentGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)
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
                            // Qualified super call, because inside the anonymous listener a plain
                            // super would not reach the activity. It skips this override, so the
                            // dialog is not shown again.
                            SpecialCarHomeActivity.super.back();
                        }
                    }).show();
        } else {
            super.back();
        }
    }

    @Override
    public void obtainIntent() {
    }

    /**
     * Zero for all four drawables removes any icons from the title submit button, leaving only its
     * text.
     */
    private void setupTitleSubmit() {
        mTitleSubmit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mTitleSubmit.setText("去分享");
    }

    /**
     * Builds the list with an empty adapter and two headers in fixed slots: the subject header at
     * index 0 and the count/mode tip header at index 1. It also prepares the empty-state button
     * and the end-of-list footer for later use by loadListData.
     */
    @Override
    public void init() {
        adapter = new SpecialCarHomeAdapter(new ArrayList<CarData>());
        headerView = (HomeHeaderView) LayoutInflater.from(this)
                .inflate(R.layout.header_special_car_home, null);
        headerView.setOnClickSelectPicListener(new HomeHeaderView.OnClickSelectPicListener() {
            @Override
            public void onClickSelectPic() {
                if (mPresenter.isUsedCarSubject()) {
                    BuryManager.getInstance().burySpecialBussiness("YXGJ_ZTTC_TPQY");
                } else {
                    BuryManager.getInstance().burySpecialBussiness("ZTTC_TGC_TPQY");
                }

                openSpecialPicSelect();
            }
        });
        adapter.addHeaderView(headerView, 0);
        headerTipView = (HeaderTipView) LayoutInflater.from(this)
                .inflate(R.layout.header_special_car_list_tip, null);
        headerTipView.setOnStateChangeListener(new HeaderTipView.OnStateChangeListener() {
            @Override
            public void onChanged(boolean isLargePicMode) {
                if (mPresenter.isUsedCarSubject()) {
                    BuryManager.getInstance().burySpecialBussiness("ZTTC_ESC_XZCL_QIEHUAN");
                } else {
                    BuryManager.getInstance().burySpecialBussiness("ZTTC_TGC_XZCL_QHMS");
                }
                // The mode is written to both the presenter, which submit reads for the share
                // mode, and the adapter, which renders the cards, so the two stay in step.
                mPresenter.setLargePicMode(isLargePicMode);
                adapter.setIsLargePicMode(isLargePicMode);
            }
        });
        adapter.addHeaderView(headerTipView, 1);

        // Used by loadListData as the adapter's empty view when a refresh returns no cars; tapping
        // it opens the car picker.
        emptyButtonView = LayoutInflater.from(this)
                .inflate(R.layout.view_special_car_empty_btn, null);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        emptyButtonView.setLayoutParams(params);
        emptyButtonView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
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

        // Appended by loadListData when a batch has fewer than 10 cars, marking the end of the
        // list.
        footerView = LayoutInflater.from(this)
                .inflate(R.layout.view_special_car_home_footer_layout, null);

        mRvSpecialCarHome.setLayoutManager(new LinearLayoutManager(this));
        mRvSpecialCarHome.setAdapter(adapter);

        // The flag defaults to true, so only the first run finds it true. It is cleared before the
        // guide is shown, so the guide appears at most once.
        if (FcPrefsWrapper.getFirstLaunchValuePrefsInstance()
                .getBoolean("special_car_list_mode_guide_shown", true)) {
            FcPrefsWrapper.getFirstLaunchValuePrefsInstance().putBoolean(
                    "special_car_list_mode_guide_shown", false);
            showListModeGuide();
        }
    }

    @Override
    public void bindlistener() {
        // The float view's three actions: picture picker, car picker, and scrolling the list back
        // to its first row.
        mFvRightFLoatView.setOnFunctionListener(new FloatView.OnFunctionListener() {
            @Override
            public void clickChoicePic() {
                if (mPresenter.isUsedCarSubject()) {
                    BuryManager.getInstance().burySpecialBussiness("YXGJ_ZTTC_ESC_XZTT");
                } else {
                    BuryManager.getInstance().burySpecialBussiness("YXGJ_ZTTC_TGC_XZTT");
                }
                openSpecialPicSelect();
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
                mRvSpecialCarHome.scrollToPosition(0);
            }
        });
        // Each scroll delta is forwarded so the float view can react to the list's movement.
        mRvSpecialCarHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mFvRightFLoatView.onScrolled(recyclerView, dx, dy);
            }
        });
        adapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }
        });
        // A tap on the error layout reloads both the header data and the car list.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.refreshHeader();
                mPresenter.refresh();
            }
        });
    }

    /**
     * The count is the size of the presenter's selected ids. For example, 3 shows the tip
     * "为您精选3辆好车", while 0 hides the whole tip header and with it the mode switch icon.
     */
    private void updateCarCountTip(int carCount) {
        if (carCount > 0) {
            headerTipView.setVisibility(View.VISIBLE);
            headerTipView.setTip(String.format(Locale.CHINA, "为您精选%d辆好车", carCount));
        } else {
            headerTipView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示列表模式的引导对话框
     */
    private void showListModeGuide() {
        // Posted to the icon so it runs after layout, when the icon has a screen position and a
        // measured height. location[1] is the icon's top on screen, so the popup's top is that top
        // plus the icon height plus 8dp, placed 16dp from the right edge because of Gravity.RIGHT.
        final ImageView changeIcon = headerTipView.getIvRightChangeIcon();
        changeIcon.post(new Runnable() {
            @Override
            public void run() {
                PopupWindow popupWindow = TipsPopupView.getTipsPopupView(
                        SpecialCarHomeActivity.this, R.layout.view_special_car_list_mode_guide_tip);
                int[] location = new int[2];
                changeIcon.getLocationOnScreen(location);
                popupWindow.showAtLocation(changeIcon.getRootView(), Gravity.TOP | Gravity.RIGHT,
                        DisplayUtils.dpToPxInt(SpecialCarHomeActivity.this, 16.0F),
                        location[1] + changeIcon.getMeasuredHeight()
                                + DisplayUtils.dpToPxInt(SpecialCarHomeActivity.this, 8.0F));
            }
        });
    }

    /**
     * Shows the list and the float view, fills the header with the seller and the subject image
     * (an empty string when there is none), and updates the count tip. It gives the seller to the
     * adapter and refreshes the adapter with an empty list, clearing any cars shown before.
     */
    @Override
    public void loadFirstData(SubjectImg subjectImg, ShopSaler shopSaler) {
        mRvSpecialCarHome.setVisibility(View.VISIBLE);
        mFvRightFLoatView.setVisibility(View.VISIBLE);
        mEmptyLayout.hide();
        loadingDialog.dismiss();

        headerView.putData(shopSaler, subjectImg != null ? subjectImg.img : "");
        updateCarCountTip(mPresenter.getCarIdsArray().size());

        adapter.setDetailUrl(shopSaler);
        adapter.onRefreshSuccess(new ArrayList<CarData>());
    }

    /**
     * Both branches post the adapter change to the RecyclerView's queue instead of applying it at
     * once. A batch under 10 cars is taken as the end of the list. On load-more, for example, a
     * batch of 7 replaces any footers with the end footer. On refresh the footers are first
     * cleared: 0 cars shows the empty button view, 1 to 9 adds the footer, and 10 or more leaves
     * load-more open.
     */
    @Override
    public void loadListData(final List<CarData> carDataList, final boolean isLoadMore) {
        loadingDialog.dismiss();
        mRvSpecialCarHome.setVisibility(View.VISIBLE);
        mFvRightFLoatView.setVisibility(View.VISIBLE);
        mEmptyLayout.hide();

        updateCarCountTip(mPresenter.getCarIdsArray().size());

        if (isLoadMore) {
            mRvSpecialCarHome.post(new Runnable() {
                @Override
                public void run() {
                    adapter.onLoadMoreSucess(carDataList);
                    if (carDataList.size() < 10) {
                        adapter.removeAllFooterView();
                        adapter.addFooterView(footerView);
                    }
                }
            });
        } else {
            mRvSpecialCarHome.post(new Runnable() {
                @Override
                public void run() {
                    adapter.onRefreshSuccess(carDataList);
                    adapter.removeAllFooterView();
                    if (carDataList.isEmpty()) {
                        adapter.setEmptyView(false, true, emptyButtonView);
                    } else if (carDataList.size() < 10) {
                        adapter.addFooterView(footerView);
                    }
                }
            });
        }
    }

    /**
     * Asks whether to auto-select every car of the given brands. Both buttons pass an event code
     * picked by brand count: one code for a single name, another for several, and none when the
     * names are empty. Only the right button collects ids and changes the selection.
     */
    @Override
    public void loadCarListDataByCarBrand(final String carBrandNames, final List<CarData> carDataList) {
        loadingDialog.dismiss();

        //弹出询问对话框
        carBrandDialog = new FCDialog(this);
        // The comma-separated names are joined with "、" for display, so "A,B" reads "A、B" in both
        // places in the message.
        String newCarBrandNames = carBrandNames.replace(",", "、");
        String content = String.format(Locale.CHINA,
                "您已选择%s专题，是否自动选择所有%s车辆?", newCarBrandNames, newCarBrandNames);
        carBrandDialog
                .withContent(content)
                .withLeftButton("不用了", new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        if (!TextUtils.isEmpty(carBrandNames)) {
                            String[] brands = carBrandNames.split(",");
                            if (brands.length == 1) {
                                if (mPresenter.isUsedCarSubject()) {
                                    BuryManager.getInstance().burySpecialBussiness("ZTTC_ESC_BMXC_NO");
                                } else {
                                    BuryManager.getInstance().burySpecialBussiness("ZTTC_TGC_XZCL_DDPP_NO");
                                }
                            } else if (brands.length > 1) {
                                if (mPresenter.isUsedCarSubject()) {
                                    BuryManager.getInstance().burySpecialBussiness("ZTTC_ESC_BMXDC_NO");
                                } else {
                                    BuryManager.getInstance().burySpecialBussiness("ZTTC_TGC_XZCL_DDDPP_NO");
                                }
                            }
                        }
                        carBrandDialog.dismiss();
                    }
                })
                .withRightButton("好的", new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        if (!TextUtils.isEmpty(carBrandNames)) {
                            String[] brands = carBrandNames.split(",");
                            if (brands.length == 1) {
                                if (mPresenter.isUsedCarSubject()) {
                                    BuryManager.getInstance().burySpecialBussiness("ZTTC_ESC_BMXC_OK");
                                } else {
                                    BuryManager.getInstance().burySpecialBussiness("ZTTC_TGC_XZCL_DDPP_OK");
                                }
                            } else if (brands.length > 1) {
                                if (mPresenter.isUsedCarSubject()) {
                                    BuryManager.getInstance().burySpecialBussiness("ZTTC_ESC_BMXDC_OK");
                                } else {
                                    BuryManager.getInstance().burySpecialBussiness("ZTTC_TGC_XZCL_DDDPP_OK");
                                }
                            }
                        }
                        carBrandDialog.dismiss();

                        // The filter runs on the WorkQueue thread, and its callback arrives on
                        // that same thread. The result is therefore moved to the UI thread before
                        // the presenter and the toast are touched, and it is dropped if the
                        // activity is finishing.
                        collectCarIdsWithImage(carDataList, new OnAsyncOperatorListener<ArrayList<String>>() {
                            @Override
                            public void onFinished(ArrayList<String> carIds) {
                                onCarIdsCollected(carIds);
                            }

                            /**
                             * 采集完满足条件的车辆id的callback
                             */
                            private void onCarIdsCollected(final ArrayList<String> carIdsList) {
                                if (!isFinishing()) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Replaces the whole selection with the filtered ids.
                                            // When cars were dropped for lack of an image, for
                                            // example 8 cars with only 6 images, a toast reports
                                            // "已选择6辆车" plus a note that some were left out.
                                            mPresenter.setCarIdsArrayAndRefresh(carIdsList);
                                            if (carDataList != null
                                                    && carIdsList.size() < carDataList.size()) {
                                                FengCheAppLike.toast(String.format(Locale.CHINA,
                                                        "已选择%d辆车\n部分车辆无图片未选中",
                                                        carIdsList.size()));
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * On the background thread, keeps the id of each non-null car whose img is non-empty, in list
     * order and with duplicates kept. A null or empty list gives an empty result. The listener is
     * called once either way, on the worker thread and not on the UI thread.
     */
    private void collectCarIdsWithImage(final List<CarData> carDataList,
                                        final OnAsyncOperatorListener<ArrayList<String>> onAsyncOperatorListener) {
        WorkQueue.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (carDataList != null && !carDataList.isEmpty()) {
                    ArrayList<String> carIdsList = new ArrayList<>(carDataList.size());
                    for (int i = 0; i < carDataList.size(); i++) {
                        CarData carDataItem = carDataList.get(i);
                        if (carDataItem != null
                                && !TextUtils.isEmpty(carDataItem.img)) {
                            carIdsList.add(carDataItem.id);
                        }
                    }
                    onAsyncOperatorListener.onFinished(carIdsList);
                } else {
                    onAsyncOperatorListener.onFinished(new ArrayList<String>());
                }
            }
        });
    }

    /**
     * A failed brand lookup only closes the loading dialog and logs; the user sees no message.
     */
    @Override
    public void loadCarListDataByCarBrandFailed(String errorMsg) {
        loadingDialog.dismiss();
        Log.e("SpecialCarHomeActivity", "loadCarListDataByCarBrandFailed: " + errorMsg);
    }

    /**
     * Builds the long-picture payload from the subject image (an empty string when missing), the
     * selected count, the share URL, the seller and the adapter's header car data. The payload
     * travels inside the share parameters as Gson JSON under the key "ProductLongPicData".
     * onDefinedType parses it back from the container's parameters rather than reading this
     * activity's fields. The preview and copy-link entries are turned off, and one custom
     * operation is added.
     */
    @Override
    public void loadShareData(final ShareExtDTO shareExtDTO) {
        loadingDialog.dismiss();

        // As in submit(), a missing subject image falls back to an empty string.
        final ProductLongPicData picData = new ProductLongPicData(
                mPresenter.getSubjectImg() != null ? mPresenter.getSubjectImg().img : "",
                mPresenter.getCarIdsArray().size(),
                shareExtDTO.url, mPresenter.getShopSaler(),
                adapter.getHeaderCarDatas(4),
                shareExtDTO.title, mPresenter.isUsedCarSubject());

        Map<String, ProductLongPicData> shareMap = new HashMap<>(1);
        shareMap.put("ProductLongPicData", picData);
        ShareConstructorParam param =
                new ShareConstructorParam.Builder()
                        .hasPreview(false)
                        .hasCopyLink(false)
                        .customMoreOperationTypes(new ArrayList<ShareOperationType>() {{
                            add(CustomOperationType.SPECIAL_CAR_PRODUCT_LONG_PIC);
                        }})
                        .setTitle(shareExtDTO.title)
                        .setContent(shareExtDTO.description)
                        .setUrl(shareExtDTO.url)
                        .setImgUrl(shareExtDTO.logo)
                        .setExtraDataJson(SingleInstanceUtils.getGsonInstance().toJson(shareMap))
                        .build();
        ShareSocialWindowDelegate
                .getShareSocialInstance(SpecialCarHomeActivity.this, mLayRootContainer, param,
                        new ShareClickListenerImp(new ShareResultCallBackImp()) {
                            @Override
                            public boolean onDefinedType(ShareCarViewContainer shareCarViewContainer,
                                                         ShareOperationType operationType) {
                                // Only the long-picture operation is handled here, matched by
                                // getType(); every other type falls through to the default
                                // handling.
                                if (operationType.getType() == CustomOperationType.SPECIAL_CAR_PRODUCT_LONG_PIC.getType()) {
                                    // A TypeToken keeps the generic Map type, which Gson needs to
                                    // rebuild ProductLongPicData values instead of plain maps.
                                    Type type = new TypeToken<Map<String, ProductLongPicData>>() {
                                    }.getType();
                                    Map<String, ProductLongPicData> gsonMap = SingleInstanceUtils.getGsonInstance()
                                            .fromJson(shareCarViewContainer.getParam().getExtraDataJson(), type);
                                    ProductLongPicData productLongPicData = gsonMap.get("ProductLongPicData");
                                    if (productLongPicData.isUsedCarSubject()) {
                                        BuryManager.getInstance().burySpecialBussiness("YXGJ_ZTTC_QFX_SCCT");
                                    } else {
                                        BuryManager.getInstance().burySpecialBussiness("ZTTC_TGC_QFX_SCCT");
                                    }

                                    FengCheAppLike.toast("图片生成中...");
                                    Context context = shareCarViewContainer.getContext();
                                    // Each payload field is unpacked into its own extra for
                                    // PreviewLongPicActivity. Returning true marks the operation
                                    // as handled.
                                    Intent intent = new Intent(context, PreviewLongPicActivity.class);
                                    intent.putExtra("param_is_used_car_subject", productLongPicData.isUsedCarSubject());
                                    intent.putExtra("param_special_pic_url", productLongPicData.getSpecialPicUrl());
                                    intent.putExtra("param_car_count", productLongPicData.getCarCount());
                                    intent.putExtra("param_share_url", productLongPicData.getShareUrl());
                                    intent.putExtra("param_shop_saler", productLongPicData.getShopSaler());
                                    intent.putParcelableArrayListExtra(
                                            "param_car_datas", productLongPicData.getCarDatas());
                                    intent.putExtra("param_share_title", productLongPicData.getShareTitle());

                                    context.startActivity(intent);
                                    return true;
                                }
                                return super.onDefinedType(shareCarViewContainer, operationType);
                            }
                        }).show();

        // Counts how often the long-picture guide has appeared; the count is raised before
        // showing. Stored 0 becomes 1 and shows the guide, 1 becomes 2 and shows it, and from 2 on
        // it is skipped, so it appears on the first two shares.
        int detailGuideCount = FcPrefsWrapper.getFirstLaunchValuePrefsInstance()
                .getInt("special_car_product_long_pic_guide_shown", 0);
        if (detailGuideCount < 2) {
            FcPrefsWrapper.getFirstLaunchValuePrefsInstance()
                    .putInt("special_car_product_long_pic_guide_shown", detailGuideCount + 1);
            new ConditionWindow(this, R.layout.view_product_long_pic_guide_image)
                    .showAtLocation(mLayRootContainer, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * An empty or null message closes the dialog without a toast.
     */
    @Override
    public void loadShareDataFailed(String errorMsg) {
        loadingDialog.dismiss();
        if (!TextUtils.isEmpty(errorMsg)) {
            FengCheAppLike.toast(errorMsg);
        }
    }

    /**
     * A failed main load hides the list and the float view and shows the error layout, whose tap
     * retries through refreshHeader and refresh.
     */
    @Override
    public void loadDataFailed(String errorMsg) {
        loadingDialog.dismiss();
        mRvSpecialCarHome.setVisibility(View.GONE);
        mFvRightFLoatView.setVisibility(View.GONE);
        mEmptyLayout.showError();
        FengCheAppLike.toast(errorMsg);
    }

    /**
     * Only the adapter's load-more state is reset; the loading dialog is left alone.
     */
    @Override
    public void loadMoreDataFailed(String errorMsg) {
        adapter.onLoadMoreFailed();
    }

    /**
     * The dialog is created on first use and reused after that.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new FCLoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * Only RESULT_OK is handled, and the result Intent is then read without a null check. A car
     * result replaces the selection, the search JSON and the brand record, then refreshes through
     * the presenter. An image result updates the presenter and the header; if the image has a
     * non-empty brand code, the presenter is asked for that brand's cars.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent returnData) {
        super.onActivityResult(requestCode, resultCode, returnData);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_CODE_RECOMMENDATORY_CARS_SELECT:
                    ArrayList<String> carIdsList = returnData
                            .getStringArrayListExtra("result_car_ids");
                    carSearchJson = returnData
                            .getStringExtra("result_car_search_json");
                    brandSelectRecord = returnData
                            .getParcelableExtra("result_car_brand_select_record");

                    mPresenter.setCarIdsArrayAndRefresh(carIdsList);
                    break;
                case REQ_CODE_RECOMMENDATORY_IMAGE_SELECT:
                    SubjectImg selectedImg = returnData.
                            getParcelableExtra("result_selected_special_pic");
                    mPresenter.setSubjectImg(selectedImg);
                    headerView.putSubjectImg(selectedImg.img);
                    if (!TextUtils.isEmpty(selectedImg.brandCode)) {
                        mPresenter.getCarListByBrand(selectedImg.brandCode);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 打开专题图片选择页面
     */
    private void openSpecialPicSelect() {
        // The picker is told the subject type: "used" for a used-car subject and "tangeche"
        // otherwise. Its result comes back under request code 11.
        Intent specialPicIntent = new Intent(SpecialCarHomeActivity.this, SpecialPicActivity.class);
        specialPicIntent.putExtra("param_type",
                mPresenter.isUsedCarSubject() ? "used" : "tangeche");
        startActivityForResult(specialPicIntent, REQ_CODE_RECOMMENDATORY_IMAGE_SELECT);
    }

    /**
     * 跳转到车辆选配页面
     */
    private void openCarChoice() {
        // Both branches pass the current ids and a limit of 100 picks, and both return under
        // request code 10. The used-car picker reads the store id from prefs, falling back to the
        // logged-in account's store, and the city code, falling back to an empty string. It gets
        // the store and city only when there is no saved search JSON and the JSON otherwise. The
        // new-car picker always gets the JSON, which may be null.
        ArrayList<String> carids = mPresenter.getCarIdsArray();
        if (mPresenter.isUsedCarSubject()) {
            //启动选车页面
            String storeId = CacheDataUtil.getPrefData("store_id",
                    AccountInfoManager.getLoginInfoWithExitAction().getStore());
            String cityCode = CacheDataUtil.getPrefData("city_code", "");
            Intent intent = new Intent(this, SCUsedCarChoiceActivity.class);
            intent.putExtra("param_is_display_all_choice", true);
            intent.putExtra("param_bottom_btn_style", 33);

            intent.putExtra("param_jump_destination", 19);
            intent.putExtra("param_max_selected_count", 100);

            if (TextUtils.isEmpty(carSearchJson)) {
                intent.putExtra("list_type", "zaishou");
                intent.putExtra("store_id", storeId);
                intent.putExtra("city_code", cityCode);
            } else {
                intent.putExtra("param_car_search_json", carSearchJson);
            }

            intent.putExtra("param_car_brand_select_record", brandSelectRecord);
            intent.putStringArrayListExtra("param_carids", carids);

            startActivityForResult(intent, REQ_CODE_RECOMMENDATORY_CARS_SELECT);
        } else {
            Intent intent = new Intent(this, SCNewCarChoiceActivity.class);
            intent.putStringArrayListExtra("param_carids", carids);
            intent.putExtra("param_max_selected_count", 100);
            intent.putExtra("param_car_search_json", carSearchJson);

            startActivityForResult(intent, REQ_CODE_RECOMMENDATORY_CARS_SELECT);
        }
    }

    /**
     * 费时工作执行队列
     */
    public static class WorkQueue {
        /**
         * Double-checked locking: volatile makes any thread that sees a non-null instance see it
         * fully built, and the lock makes sure only one instance is created.
         */
        private static volatile WorkQueue sInstance;

        private final ExecutorService mExecutor;

        private WorkQueue() {
            // One worker thread, so tasks run one at a time in the order they were submitted.
            mExecutor = Executors.newSingleThreadExecutor();
        }

        public static WorkQueue getInstance() {
            if (sInstance == null) {
                synchronized (WorkQueue.class) {
                    if (sInstance == null) {
                        sInstance = new WorkQueue();
                    }
                }
            }
            return sInstance;
        }

        public void execute(Runnable command) {
            mExecutor.execute(command);
        }
    }

    /**
     * The mode strings that submit sends with the share request.
     */
    public interface DisplayType {
        // 1: 小卡片，2: 大卡片
        String SMALL_CARD_MODE = "1";
        String LARGE_CARD_MODE = "2";
    }
}
