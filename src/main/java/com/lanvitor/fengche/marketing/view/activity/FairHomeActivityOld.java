/*
 * Runs a marketing home screen for a bound account: a header with avatar, name, account type and
 * certification badges, a two-cell stats grid and a grid of function entries. After onCreate binds
 * the views and starts the presenter, the presenter reports back through the IFairHomeView
 * callbacks (showLoading, loadData or loadDataFailed, openBindLoginPage, showHeaderTip,
 * changeFunctionPanelState). functionLimited and functionLimitedType are written only by
 * changeFunctionPanelState and read by the function-grid clicks and the guide button.
 * loadingDialog is created only in showLoading, so loadData, loadDataFailed and openBindLoginPage
 * expect showLoading to have run first.
 */
package com.lanvitor.fengche.marketing.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.listener.FCItemClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;
import com.lanvitor.fengche.lib.article.view.activity.ArticleListActivity;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.adapter.FairFunctionsAdapter;
import com.lanvitor.fengche.marketing.adapter.FairGlobalPanelAdapter;
import com.lanvitor.fengche.marketing.base.FairHelper;
import com.lanvitor.fengche.marketing.base.MVPBaseActivity;
import com.lanvitor.fengche.marketing.bury.BuryManager;
import com.lanvitor.fengche.marketing.manager.FileManager;
import com.lanvitor.fengche.marketing.model.SimpleItem;
import com.lanvitor.fengche.marketing.model.marketing.localmodel.FairGlobalPanelItem;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Account;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.AccountDetail;
import com.lanvitor.fengche.marketing.presenter.FairHomePresenter;
import com.lanvitor.fengche.marketing.view.iview.activityview.IFairHomeView;
import com.lanvitor.fengche.rnlibrary.router.RNOpenRouter;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.recyclerview.GridSpacingItemDecoration;

import java.util.Map;

public class FairHomeActivityOld extends MVPBaseActivity<IFairHomeView, FairHomePresenter> implements IFairHomeView {

    /**
     * Key of the login flag in the result map returned to submit's route callback.
     */
    public static final String REEULT_KEY_LOGIN_STATUS = "loginStatus";

    /**
     * Starts true, so every function-grid tap opens FunctionLimitedActivity until
     * changeFunctionPanelState is called with show set to true.
     */
    private boolean functionLimited = true;
    /**
     * Stays -1 until the presenter reports a type. It is sent to FunctionLimitedActivity, and the
     * guide button uses it to pick a URL; any value other than 16 or 17 leaves that URL empty.
     */
    private int functionLimitedType = -1;

    @BindView(R.id.swipeLayout_container) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.empty_layout) EmptyLayout mEmptyLayout;
    @BindView(R.id.sv_scrollview) ScrollView mSvScrollView;

    @BindView(R.id.lay_content_top) RelativeLayout mLayContentTop;
    @BindView(R.id.tv_user_guide_tip) TextView mTvUserGuideTip;
    @BindView(R.id.tv_user_guide_right_btn_text) TextView mTvUserGuideRightBtnText;

    @BindView(R.id.lay_user_container) RelativeLayout mLayUserContainer;
    @BindView(R.id.lay_user_content) LinearLayout mLayUserContent;
    @BindView(R.id.sdv_fair_avatar) SimpleDraweeView mSdvFairAvatar;
    @BindView(R.id.tv_user_name) TextView mTvUserName;
    @BindView(R.id.tv_user_fair_id) TextView mTvUserFairId;
    @BindView(R.id.iv_right_icon) ImageView mIvRightIcon;
    @BindView(R.id.lay_user_type_container) FrameLayout mLayUserTypeContainer;
    @BindView(R.id.tv_subscription_number) TextView mTvSubscriptionNumber;
    @BindView(R.id.tv_service_number) TextView mTvServiceNumber;
    @BindView(R.id.lay_user_certification_container) FrameLayout mLayUserCertificationContainer;
    @BindView(R.id.tv_user_no_certification) TextView mTvUserNoCertification;
    @BindView(R.id.tv_user_certification) TextView mTvUserCertification;

    @BindView(R.id.rv_home_list) RecyclerView mRvHome;
    @BindView(R.id.rv_function_list) RecyclerView mRvFunction;

    /**
     * Request code passed to BindLoginActivity in openBindLoginPage.
     */
    public static final int REQUEST_CODE_OPEN_BIND_LOGIN_PAGE = 0X01;
    private FairGlobalPanelAdapter globalPanelAdapter;
    private FairFunctionsAdapter functionsAdapter;
    /**
     * Null until the first showLoading call, which then reuses the same instance.
     */
    private FCLoadingDialog loadingDialog;

    /**
     * No extras are read from the launching intent.
     */
    @Override public void obtainIntent() {

    }

    /**
     * setContentView must run before ButterKnife.bind so the bound views exist, and binding must
     * happen before mPresenter.init so presenter callbacks that touch views find them set.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_fair_home);
        ButterKnife.bind(this);

        mPresenter.init();
        BuryManager.getInstance().buryMarketing("GZH_HOME_PAGE");
    }

    /**
     * The dialog is dismissed before super.onDestroy so its window is not left attached to a
     * destroyed activity. Cleanup then clears the stored info under "key_third_fair_info", deletes
     * the marketing directory's files and removes the Router callback registered under
     * RNOpenRouter's request code.
     */
    @Override protected void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
        FairHelper.getInstance().clearLocalInfo("key_third_fair_info", 1);
        FileManager.getInstance().clearAllFile(FileManager.getInstance().getMarketingDir());
        Router.removeCallback(RNOpenRouter.getRequestCode());
    }

    @Override protected FairHomePresenter createPresenter() {
        return new FairHomePresenter();
    }

    /**
     * The title-bar action set up in loadData opens the React Native account manager module
     * through the router. The result is handled on the UI thread and ignored if the activity is
     * already finishing. Both result keys must hold Boolean values, because the casts unbox them.
     */
    @Override protected void submit() {
        RouteIntent routeIntent = RouteIntent.createWithParams("reactnative", "open", new Object[] {
                "module", "DFCWXAccountManager"
        });
        Router.parse(routeIntent).call(this, new Callback() {
            @Override public void onResult(final Map<String, Object> result) {
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        if (isFinishing()) return;
                        boolean loginStatus = (boolean) result.get(REEULT_KEY_LOGIN_STATUS);
                        boolean exist = (boolean) result.get("accountExist");
                        // Either flag being true reloads with the loading dialog, for example
                        // accountExist=true and loginStatus=false. Only when both are false does
                        // the screen close.
                        if(exist || loginStatus) {
                            mPresenter.refresh(true);
                        } else {
                            finish();
                        }
                    }
                });
            }
        });
        // Logged as soon as the module is requested, before any result comes back.
        BuryManager.getInstance().buryMarketing("GZH_HOME_SWITCH_ACCOUNT_BTN");
    }

    /**
     * Both grids use two columns with a spacing of 2 and no outer edge. productHomeData(null)
     * seeds the stats cells before any counts arrive, and productFairHomeData(false) seeds the
     * function list in its inactive form.
     */
    @Override public void init() {
        mRvHome.setHasFixedSize(true);
        mRvHome.setLayoutManager(new GridLayoutManager(this, 2));
        mRvHome.addItemDecoration(new GridSpacingItemDecoration(2, 2, false));
        globalPanelAdapter = new FairGlobalPanelAdapter(R.layout.item_fair_global_panel,
                FairGlobalPanelItem.productHomeData(null));
        mRvHome.setAdapter(globalPanelAdapter);

        mRvFunction.setHasFixedSize(true);
        mRvFunction.setLayoutManager(new GridLayoutManager(this, 2));
        mRvFunction.addItemDecoration(new GridSpacingItemDecoration(2, 2, false));
        functionsAdapter = new FairFunctionsAdapter(R.layout.item_fair_home_function,
                SimpleItem.productFairHomeData(false));
        mRvFunction.setAdapter(functionsAdapter);

        // Header taps stay off until loadData turns them back on, so FairDetailActivity is not
        // opened before an account has been delivered.
        mLayUserContainer.setClickable(false);
    }

    @Override public void bindlistener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                mPresenter.refresh(false);
            }
        });
        // Pull-to-refresh is enabled only while the scroll view is at the top, so pulling down
        // inside scrolled content scrolls back up instead of refreshing.
        mSvScrollView.getViewTreeObserver()
                .addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                    @Override public void onScrollChanged() {
                        // The null check keeps the listener from running on views that unbind has
                        // already cleared.
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.setEnabled(mSvScrollView.getScrollY() == 0);
                        }
                    }
                });

        // Tapping the error view retries with the loading dialog shown.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mPresenter.refresh(true);
            }
        });
        // Positions follow the order of the items passed to productHomeData in loadData: 0 is the
        // new-follower count and 1 is the total count.
        mRvHome.addOnItemTouchListener(new FCItemClickListener() {
            @Override public void SimpleOnItemClick(FCAdapter adapter, View view, final int position) {
                switch (position) {
                    case 0: {
                        Intent intent = new Intent(FairHomeActivityOld.this, NewFansActivity.class);
                        startActivity(intent);
                        BuryManager.getInstance().buryMarketing("GZH_HOME_TODAY_ADD_BTN");
                        break;
                    }
                    case 1: {
                        Intent intent = new Intent(FairHomeActivityOld.this, AllFansActivity.class);
                        startActivity(intent);
                        BuryManager.getInstance().buryMarketing("GZH_HOME_USER_COUNT_BTN");
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        });
        mRvFunction.addOnItemTouchListener(new FCItemClickListener() {
            @Override public void SimpleOnItemClick(FCAdapter adapter, View view, final int position) {
                // While limited, every cell leads to the limitation page with the current type,
                // and the return skips the switch below.
                if (functionLimited) {
                    Intent intent = new Intent(FairHomeActivityOld.this, FunctionLimitedActivity.class);
                    intent.putExtra("param_function_limited_type", functionLimitedType);
                    startActivity(intent);
                    return;
                }

                switch (position) {
                    case 0: {
                        Intent intent = new Intent(FairHomeActivityOld.this, MessageMassActivity.class);
                        intent.putExtra("key_is_check_mass_chance_state", true);
                        // The type is read directly from the presenter's account, so this branch
                        // relies on an account with a detail having been loaded.
                        intent.putExtra("key_fair_type", mPresenter.getAccount().getAccountDetail().getType());
                        startActivity(intent);
                        BuryManager.getInstance().buryMarketing("GZH_HOME_ARTICLE_PUSH_BTN");
                        break;
                    }
                    case 1: {
                        Intent intent = new Intent(FairHomeActivityOld.this, DataAnalysisActivity.class);
                        startActivity(intent);
                        BuryManager.getInstance().buryMarketing("GZH_HOME_DATA_ANALYSIS_BTN");
                        break;
                    }
                    case 2: {
                        Intent intent = new Intent(FairHomeActivityOld.this, MaterialLibraryActivity.class);
                        intent.putExtra("param_is_library_logic", true);
                        startActivity(intent);
                        BuryManager.getInstance().buryMarketing("GZH_HOME_MATERIAL_BTN");
                        break;
                    }

                    case 3: {
                        Intent intent = new Intent(FairHomeActivityOld.this, ArticleListActivity.class);
                        intent.putExtra("param_article_from", 1);
                        Account account = mPresenter.getAccount();
                        // Without a loaded account and detail the tap does nothing and logs
                        // nothing.
                        if (account != null && account.getAccountDetail() != null) {
                            AccountDetail detail = account.getAccountDetail();
                            intent.putExtra("param_wx_info",
                                    FairHelper.getInstance().accountDetailToWeMedia(detail));
                            intent.putExtra("param_is_show_wx_material", false);

                            // Without this permission, collecting, preview and the guide mask are
                            // all off. With it, preview and the mask are on and the collect extra
                            // is left unset.
                            if (!FengCheAppLike.hasPermission("APP-TABLE-GUANJIA")) {
                                intent.putExtra("param_is_show_collect_wx_material", false);
                                intent.putExtra("param_is_have_preview", false);
                                intent.putExtra("param_is_show_guide_mask", false);
                            } else {
                                intent.putExtra("param_is_have_preview", true);
                                intent.putExtra("param_is_show_guide_mask", true);
                            }

                            // This check runs after the permission check, so it wins. For example,
                            // with the permission granted and channel "chebaba", preview and the
                            // mask both end up false.
                            if (TextUtils.equals(FengCheAppLike.getChannelName(), "chebaba")) {
                                intent.putExtra("param_is_have_preview", false);
                                intent.putExtra("param_is_show_guide_mask", false);
                            }
                            startActivity(intent);
                            BuryManager.getInstance().buryMarketing("GZH_HOME_ARTICLE_SPIDER_BTN");
                        }
                        break;
                    }
                    case 4: {
                        Intent intent = new Intent(FairHomeActivityOld.this, FCWebView.getSCCTowerActivity());
                        intent.putExtra("url", "https://school.example/mobile/list/app/cookbook");
                        startActivity(intent);
                        BuryManager.getInstance().buryMarketing("GZH_HOME_OPERATE_BTN");
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        });
    }

    /**
     * Clears every loading state (empty view, dialog and refresh spinner), shows the
     * switch-account title action and re-enables header taps. A null account leaves the header and
     * the stats unchanged.
     */
    @Override public void loadData(Account account) {
        mEmptyLayout.hide();
        loadingDialog.dismiss();
        mSwipeRefreshLayout.setRefreshing(false);
        enableNormalTitle("切换账号");
        onTitleChanged(getResources().getString(R.string.marketing_fair), R.color.baselib_black_1);
        mLayUserContainer.setClickable(true);
        if (null != account) {
            AccountDetail detail = account.getAccountDetail();
            if (null != detail) {
                if (!TextUtils.isEmpty(detail.getHeadImgUrl())) {
                    mSdvFairAvatar.setImageURI(detail.getHeadImgUrl());
                } else {
                    // 默认公众号图标
                    mSdvFairAvatar.setImageResource(R.drawable.marketing_fair_home_default_avatar);
                }
                mTvUserName.setText(detail.getName());
                mTvUserFairId.setText(detail.getWeixinNumber());

                // 类型 1 为订阅号，0 为服务号，其他类型不显示
                if (detail.getType() == 1) {
                    mLayUserTypeContainer.setVisibility(View.VISIBLE);
                    mTvSubscriptionNumber.setVisibility(View.VISIBLE);
                    mTvServiceNumber.setVisibility(View.GONE);
                } else if (detail.getType() == 0) {
                    mLayUserTypeContainer.setVisibility(View.VISIBLE);
                    mTvSubscriptionNumber.setVisibility(View.GONE);
                    mTvServiceNumber.setVisibility(View.VISIBLE);
                } else {
                    mLayUserTypeContainer.setVisibility(View.GONE);
                }

                if (detail.getCertification() == 0) { // 未认证
                    mLayUserCertificationContainer.setVisibility(View.VISIBLE);
                    mTvUserNoCertification.setVisibility(View.VISIBLE);
                    mTvUserCertification.setVisibility(View.GONE);
                } else if (detail.getCertification() == 1) { // 已认证
                    mLayUserCertificationContainer.setVisibility(View.VISIBLE);
                    mTvUserNoCertification.setVisibility(View.GONE);
                    mTvUserCertification.setVisibility(View.VISIBLE);
                } else {
                    mLayUserCertificationContainer.setVisibility(View.GONE);
                }
            }

            String[] items;
            // The counts become strings by concatenation. For example, 3 new and 120 total give
            // {"3", "120"}, which replace the placeholder cells.
            items = new String[]{"" + account.getNewConcernNumber(), "" + account.getTotalConcernNumber()};
            globalPanelAdapter.onRefreshSuccess(FairGlobalPanelItem.productHomeData(items));
        }
    }

    /**
     * Shows the error state, and bindlistener makes a tap on it retry.
     */
    @Override public void loadDataFailed() {
        loadingDialog.dismiss();
        mEmptyLayout.showError();
    }

    /**
     * The loading dialog is dismissed before the toast and the navigation to the bind page.
     */
    @Override public void openBindLoginPage() {
        loadingDialog.dismiss();
        FengCheAppLike.toast("您还未绑定公众号");
        // 16 is passed through to BindLoginActivity unchanged. The result comes back in
        // FairHomeActivity.onActivityResult, the home the app opens.
        BindLoginActivity.startInstanceForResult(FairHomeActivityOld.this, 16, REQUEST_CODE_OPEN_BIND_LOGIN_PAGE);
    }

    /**
     * Sends the presenter's current account as an extra, so Account must be storable in an Intent.
     */
    @OnClick(R.id.lay_user_container)
    public void onClickUserContainer(View view) {
        Intent intent = new Intent(FairHomeActivityOld.this, FairDetailActivity.class);
        intent.putExtra("key_account", mPresenter.getAccount());
        startActivity(intent);
        BuryManager.getInstance().buryMarketing("GZH_HOME_PROFILE_BTN");
    }

    /**
     * A null or empty tip hides the whole banner. Otherwise btnText is shown as given, even if
     * empty.
     */
    @Override public void showHeaderTip(String tip, String btnText) {
        if (!TextUtils.isEmpty(tip)) {
            mLayContentTop.setVisibility(View.VISIBLE);
            mTvUserGuideTip.setText(tip);
            mTvUserGuideRightBtnText.setText(btnText);
        } else {
            mLayContentTop.setVisibility(View.GONE);
        }
    }

    /**
     * Lets the presenter resolve string resources through the activity.
     */
    @Override public String getResString(@StringRes int id) {
        return getResources().getString(id);
    }

    /**
     * Both branches store the type and activate the stats panel; they differ only in the limited
     * flag and the function list. For example, (16, false) leaves taps routed to
     * FunctionLimitedActivity with 16, and the guide button then opens the first article.
     */
    @Override public void changeFunctionPanelState(int functionType, boolean show) {
        if (show) {
            functionLimited = false;
            functionLimitedType = functionType;
            globalPanelAdapter.activePanel(true);
            functionsAdapter.activePanel(true, SimpleItem.productFairHomeData(true));
        } else {
            functionLimited = true;
            functionLimitedType = functionType;
            globalPanelAdapter.activePanel(true);
            functionsAdapter.activePanel(false, SimpleItem.productFairHomeData(false));
        }
    }

    /**
     * Type 16 opens the first article and is the only case that is logged, while type 17 opens the
     * second. Any other type still starts the web view, with an empty url extra.
     */
    @OnClick(R.id.tv_user_guide_right_btn_text)
    public void onClickUserGuideRightBtn(View view) {
        Intent intent = new Intent(this, FCWebView.getSCCTowerActivity());
        String url = "";
        if (functionLimitedType == 16) {
            url = "https://school.example/mobile/article/8XQpxiCTRut";
            BuryManager.getInstance().buryMarketing("GZH_HOME_CONFIG_BTN");
        } else if (functionLimitedType == 17) {
            url = "https://school.example/mobile/article/5FOv2iCTRC2";
        }
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new FCLoadingDialog(this);
        }
        loadingDialog.show();
    }

}
