/*
 * Hosts the article list screen, with one tab per subject and an optional official-account
 * switcher in the title bar. onCreate copies the intent extras into fields and into static
 * ArticleSdk settings, then hands control to the presenter, which answers through the
 * IArticleListView callbacks: first the account list, then the subjects that become the ViewPager
 * tabs. Account state is shared through static ArticleHelper values: the cached app id, the last
 * selected account, the flag saying whether the bind list has arrived, and the first-open flag. A
 * fixed account passed in by the caller disables switching, so the popup and the account fetching
 * only run in main-source mode with no account.
 */
package com.lanvitor.fengche.lib.article.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.HorizontalDividerItemDecoration;
import com.lanvitor.android.sdk.fcadapter.listener.FCItemClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.article.ArticleSdk;
import com.lanvitor.fengche.lib.article.R;
import com.lanvitor.fengche.lib.article.adapter.WeMediaAdapter;
import com.lanvitor.fengche.lib.article.base.ArticleConstant;
import com.lanvitor.fengche.lib.article.base.ArticleHelper;
import com.lanvitor.fengche.lib.article.base.MVPBaseActivity;
import com.lanvitor.fengche.lib.article.interfaces.IDoGoMainBase;
import com.lanvitor.fengche.lib.article.interfaces.IDoGoMainFengChe;
import com.lanvitor.fengche.lib.article.model.localmodel.SlidingTab;
import com.lanvitor.fengche.lib.article.model.remotemodel.Subject;
import com.lanvitor.fengche.lib.article.model.remotemodel.WeMedia;
import com.lanvitor.fengche.lib.article.presenter.ArticleListPresenter;
import com.lanvitor.fengche.lib.article.view.fragment.ArticleTabFragment;
import com.lanvitor.fengche.lib.article.view.iview.IArticleListView;
import com.lanvitor.fengche.lib.article.widget.FragmentTabAdapter;
import com.lanvitor.fengche.lib.article.widget.SlidingTabLayout;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 图文二级页面Activity
 */
public class ArticleListActivity extends MVPBaseActivity<ArticleListActivity, ArticleListPresenter>
        implements ViewPager.OnPageChangeListener, IArticleListView {

    /**
     * Defaults to true. Together with currentWeMedia it decides whether the account list is
     * fetched and the switcher popup is built (see isMainSourceWithoutWeMedia).
     */
    private boolean mainSource = true;          // 是否为精选素材库渠道进入
    private boolean showWxMaterial = false;      // 是否显示进入微信素材库入口按钮
    private String title;                       // Title 内容
    // Title
    private RelativeLayout titleBar;
    private View userView;                      // 公众号选择按钮
    private SimpleDraweeView userAvatar;        // 公众号头像
    /**
     * Its checked state doubles as the popup-open flag: onClick shows the popup when it is
     * unchecked and hides it when it is checked, and every show or hide path updates it.
     */
    private CheckBox userTriangle;       // 公众号选择图标
    private TextView userName;                  // 公众号名称
    // 切换公众号列表
    private PopupWindow wemediaPopup;           // 公众号选择Popup
    private RecyclerView wemediaRecyclerView;   // 公众号列表
    private WeMediaAdapter wemediaAdapter;      // 公众号适配器
    /**
     * A null list means no account list has arrived yet. An empty list means one arrived with no
     * accounts. onResume and openWxMaterialLibrary treat these two cases differently.
     */
    private List<WeMedia> weMedias;             // 公众号列表
    /**
     * When non-null, the caller fixed the account. The triangle is hidden, no click listener is
     * attached and no popup is built.
     */
    private WeMedia currentWeMedia;             // 当前选中的公众号
    // ViewPager布局相关
    private EmptyLayout emptyLayout;            // 错误布局
    private LinearLayout contentLayout;         // 内容布局
    private FrameLayout searchMaterialButton;    // 搜索素材按钮
    private SlidingTabLayout articleTabLayout;  // SlidingTab
    private ViewPager articlePager;             // ViewPager
    /**
     * Filled only by a non-empty onInitSubjectsSuccess, and read by onPageSelected to find each
     * tab's tracking type.
     */
    private List<Subject> subjects;             // SlidingTab数据列表
    private FragmentTabAdapter tabAdapter;      // ViewPager适配器
    // Dialog
    private FCDialog dialog;                 // Common Dialog
    private FCLoadingDialog loadingDialog;       // Loading Dialog

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        // 1. 获取界面标题
        title = getIntent().getStringExtra("param_title_name");
        // 2. 是否显示微信素材库入口
        showWxMaterial = getIntent().getBooleanExtra("param_is_show_wx_material", showWxMaterial);
        // 3. 获取是否为精选素材库进入的标识
        mainSource = getIntent().getBooleanExtra("param_main_source", mainSource);
        // 4. 精选素材库渠道必须传入文章来源
        if (mainSource && !getIntent().hasExtra("param_article_from")) {
            // In main-source mode a missing article-from extra crashes at startup. Outside that
            // mode a missing extra falls through to the else branch, which stores 0.
            throw new RuntimeException("PARAM_ARTICLE_FROM is required");
        } else {
            ArticleSdk.setArticleFrom(getIntent().getIntExtra("param_article_from", 0));
        }
        // 5. 是否显示收藏公众号相关功能
        ArticleSdk.setShowCollectWxMaterial(getIntent().getBooleanExtra("param_is_show_collect_wx_material", true));
        // 6. 是否显示列表页引导蒙层
        ArticleSdk.setShowGuideMask(getIntent().getBooleanExtra("param_is_show_guide_mask", true));
        // 7. 是否有预览功能
        ArticleSdk.setHavePreview(getIntent().getBooleanExtra("param_is_have_preview", true));
        // 8. 获取当前公众号
        currentWeMedia = (WeMedia) getIntent().getSerializableExtra("param_wx_info");
        // 9. 获取公众号 AppID
        String wxAppID = getIntent().getStringExtra("param_wx_app_id");
        // 10. 如果当前公众号实例为 null ， 且微信公众号 AppID 不为 null , 创建本地的实例
        if (currentWeMedia == null && !TextUtils.isEmpty(wxAppID)) {
            // When only an app id is supplied, the local account has no name or avatar.
            // selectWeMedia then shows the app id as the name.
            currentWeMedia = new WeMedia();
            currentWeMedia.setAppId(wxAppID);
        }
        // Runs after every field above is set, because init relies on currentWeMedia and
        // mainSource through isMainSourceWithoutWeMedia.
        mPresenter.init();
    }

    @Override
    public void obtainIntent() {
    }

    @Override
    public void init() {
        // 1. 设置标题布局
        initTitleBar();
        // 2. 设置公众号列表Popup
        if (isMainSourceWithoutWeMedia()) {
            // The popup exists only in main-source mode without a fixed account. Otherwise
            // wemediaPopup stays null, and showWeMediaPopup and hideWeMediaPopup return early.
            initPopupWindow();
        }
        // 3. 初始化基础组件
        dialog = new FCDialog(this);
        loadingDialog = new FCLoadingDialog(this);
        tabAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        // 4. 初始化 EmptyLayout
        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
        // 5. 内容布局
        contentLayout = (LinearLayout) findViewById(R.id.ll_article_content);
        // 6. 搜索素材按钮
        searchMaterialButton = (FrameLayout) findViewById(R.id.lay_search_material_btn);
        // 7. TabLayout
        articleTabLayout = (SlidingTabLayout) findViewById(R.id.stl_article_tab);
        // 8. ViewPager
        articlePager = (ViewPager) findViewById(R.id.vp_article_pager);
        // 9. 首先显示 加载布局
        emptyLayout.hide();
        // The content stays visible while the loading dialog covers it. Each success or failure
        // callback later dismisses the dialog.
        contentLayout.setVisibility(View.VISIBLE);
        loadingDialog.show();
        // 10. 初始化数据
        mPresenter.initView(isMainSourceWithoutWeMedia());
        // 11. 微信绑定列表是否还没有获取
        if (isMainSourceWithoutWeMedia()) {
            // A false value marks the account list as still pending. showErrorLayout's retry and
            // openWxMaterialLibrary choose their path on this flag, and updateWeMediaList sets it
            // back to true.
            ArticleHelper.setWxBindListGot(false);
        } else {
            ArticleHelper.setWxBindListGot(true);
        }
    }

    /**
     * 初始化标题布局
     */
    private void initTitleBar() {
        // The custom title view replaces the default bar. Every title widget field is looked up
        // inside it, so this must run before selectWeMedia touches userName or userAvatar.
        titleBar = (RelativeLayout) enableCustomView(R.layout.view_title_list_article);
        View toolbarBack = titleBar.findViewById(R.id.article_lib_toolbar_back);
        View toolbarWxMaterial = titleBar.findViewById(R.id.article_lib_toolbar_wx_material);
        TextView titleTextView = (TextView) titleBar.findViewById(R.id.article_lib_toolbar_title);
        userView = titleBar.findViewById(R.id.article_lib_toolbar_user);
        userAvatar = (SimpleDraweeView) titleBar.findViewById(R.id.article_lib_toolbar_user_avatar);
        userTriangle = (CheckBox) titleBar.findViewById(R.id.article_lib_toolbar_user_triangle);
        userName = (TextView) titleBar.findViewById(R.id.article_lib_toolbar_user_name);
        toolbarBack.setOnClickListener(Zeus.newEventDelegate(this));
        toolbarWxMaterial.setOnClickListener(Zeus.newEventDelegate(this));
        if (currentWeMedia == null) {
            // Only the switchable case gets a tap handler. updateWeMediaList later replaces it
            // with a delegate built from null when just one account exists.
            userView.setOnClickListener(Zeus.newEventDelegate(this));
        }
        if (!TextUtils.isEmpty(title)) {
            titleTextView.setText(title);
        }
        if (showWxMaterial) {
            toolbarWxMaterial.setVisibility(View.VISIBLE);
        } else {
            toolbarWxMaterial.setVisibility(View.GONE);
        }
        if (currentWeMedia != null) {
            userView.setVisibility(View.VISIBLE);
            // Passing false stores the fixed account as the last account but leaves the cached app
            // id untouched.
            selectWeMedia(currentWeMedia, false);
            userTriangle.setVisibility(View.GONE);
        } else {
            titleTextView.setVisibility(View.VISIBLE);
            userView.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化切换公众号列表
     */
    private void initPopupWindow() {
        // The popup is sized to match the parent in both directions and is later shown as a
        // drop-down under the title bar.
        wemediaPopup = new PopupWindow();
        View popupWindowView = getLayoutInflater().inflate(R.layout.view_switch_wemedia, null);
        wemediaPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        wemediaPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        wemediaPopup.setContentView(popupWindowView);
        wemediaRecyclerView = (RecyclerView) popupWindowView.findViewById(R.id.rv_wemedias);
        wemediaRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        wemediaRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(this)
                .color(ContextCompat.getColor(this, R.color.base_fc_c19))
                .size(getResources().getDimensionPixelSize(R.dimen.article_wemedia_divider))
                .build());
    }

    @Override
    public void onClick(View v) {
        // Taps on the back button, the material entry and the account button arrive here through
        // the Zeus delegates attached in initTitleBar.
        int id = v.getId();
        if (id == R.id.article_lib_toolbar_back) {
            finish();
        } else if (id == R.id.article_lib_toolbar_wx_material) {
            openWxMaterialLibrary();
        } else if (id == R.id.article_lib_toolbar_user) {
            if (userTriangle.isChecked()) {
                hideWeMediaPopup();
            } else {
                showWeMediaPopup();
            }
        }
    }

    /**
     * 打开微信素材库页面
     */
    private void openWxMaterialLibrary() {
        // 如果当前微信公众号未认证，则提示当前功能不能使用。
        WeMedia weMedia = ArticleHelper.getLastWeMedia();
        // The check uses the last selected account, which selectWeMedia keeps in step with the
        // title bar. When no account is stored, the check is skipped.
        if (weMedia != null && !weMedia.isCertificated()) {
            FCToast.toast(this, this.getString(R.string.tip_un_certificated), Toast.LENGTH_SHORT, 0);
            return;
        }
        IDoGoMainBase doGoMainBase = ArticleSdk.getDoGoMain();
        // The tracking event fires before the host type is checked. Hosts that are not
        // IDoGoMainFengChe get the event but no navigation.
        doGoMainBase.bury(ArticleConstant.Bury.prepare("YXGJ_BKWZ_WXSCK"), null);
        if (doGoMainBase instanceof IDoGoMainFengChe) {
            IDoGoMainFengChe doGoMainFengChe = (IDoGoMainFengChe) doGoMainBase;
            WeMedia needGoWemedia = null;
            if (currentWeMedia != null) {
                doGoMainFengChe.goWxMaterialLibrary(this, currentWeMedia);
            } else {
                // The list has not arrived and is not flagged as fetched, so a retry dialog is
                // offered. Its retry button shows the loading dialog and calls getWeMedia, and
                // onGetWeMediaList or onGetWeMediaFailure dismisses it again.
                if (weMedias == null && !ArticleHelper.isWxBindListGot()) {
                    dialog.withContent(getString(R.string.text_retry_dlg_content))
                            .withLeftButton(getString(R.string.text_cancel), new OnButtonClickListener() {
                                @Override
                                public void onButtonClick() {
                                    dialog.dismiss();
                                }
                            })
                            .withRightButton(getString(R.string.text_retry), new OnButtonClickListener() {
                                @Override
                                public void onButtonClick() {
                                    dialog.dismiss();
                                    loadingDialog.show();
                                    mPresenter.getWeMedia();
                                }
                            })
                            .show();
                } else if (weMedias != null) {
                    // Matches against the cached app id, and a later match overwrites an earlier
                    // one. When nothing matches, null is passed on.
                    for (WeMedia weMedia1 : weMedias) {
                        if (weMedia1.getAppId().equals(ArticleHelper.getWxAppId())) {
                            needGoWemedia = weMedia1;
                        }
                    }
                    doGoMainFengChe.goWxMaterialLibrary(this, needGoWemedia);
                } else {
                    // This branch is reached when the flag is true but the list is null. For
                    // example, mainSource false with no account sets the flag to true in init, and
                    // the list is never fetched.
                    doGoMainFengChe.goWxMaterialLibrary(this, null);
                }
            }
        }
    }

    @Override
    public void bindlistener() {
        // Search forwards the main-source and UA extras straight from the launching intent, each
        // defaulting to true, and records a search event only when the article source is 1.
        searchMaterialButton.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ArticleListActivity.this, SearchActivity.class);
                intent.putExtra("param_main_source", getIntent().getBooleanExtra("param_main_source", true));
                intent.putExtra("param_enable_ua", getIntent().getBooleanExtra("param_enable_ua", true));
                startActivity(intent);
                if (ArticleSdk.getArticleFrom() == 1) {
                    ArticleSdk.getDoGoMain().bury("GZH_ARTICLE_SEARCH_BTN", null);
                }
            }
        }));
    }

    @Override
    protected ArticleListPresenter createPresenter() {
        return new ArticleListPresenter();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // 采点信息
        if (position < subjects.size()) {
            Subject subject = subjects.get(position);
            String trackType = subject.trackType;
            if (!TextUtils.isEmpty(trackType)) {
                ArticleSdk.getDoGoMain().bury(ArticleConstant.Bury.prepare(trackType), null);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onInitWeMediaList(List<WeMedia> weMedias) {
        updateWeMediaList(weMedias);
    }

    @Override
    public void onInitWeMediaFailure() {
        // On an account-list failure the cached app id and last account are cleared, and the
        // subjects load anyway, so tabs can still appear without any account.
        ArticleHelper.setWxAppId(null);
        ArticleHelper.setLastWeMedia(null);
        mPresenter.initSubject();
    }

    @Override
    public void onGetWeMediaList(List<WeMedia> weMedias) {
        // This path follows a getWeMedia call from the retry dialog or onResume, both of which
        // showed the loading dialog first.
        loadingDialog.dismiss();
        updateWeMediaList(weMedias);
    }

    @Override
    public void onGetWeMediaFailure() {
        loadingDialog.dismiss();
    }

    @Override
    public void onRefreshWeMediaList(List<WeMedia> weMedias) {
        // The refresh started by onResume shows no loading dialog, so there is nothing to dismiss
        // here.
        updateWeMediaList(weMedias);
    }

    /**
     * 刷新微信列表失败
     */
    @Override
    public void onRefreshWeMediaFailure() {

    }

    private void updateWeMediaList(List<WeMedia> weMedias) {
        // Marks the list as fetched, then clears and refills the existing list in place. That
        // keeps the same instance that was handed to WeMediaAdapter.
        ArticleHelper.setWxBindListGot(true);
        if (this.weMedias == null) {
            this.weMedias = new ArrayList<>();
        }
        this.weMedias.clear();
        if (weMedias != null && !weMedias.isEmpty()) {
            // 微信列表有数据
            this.weMedias.addAll(weMedias);
            if (mainSource) {
                // In main-source mode the plain title is swapped for the account button once
                // accounts exist.
                TextView titleTextView = (TextView) titleBar.findViewById(R.id.article_lib_toolbar_title);
                View userButton = titleBar.findViewById(R.id.article_lib_toolbar_user);
                titleTextView.setVisibility(View.GONE);
                userButton.setVisibility(View.VISIBLE);
            }
            WeMedia lastWeMedia = null;
            String lastWeMediaAppId = ArticleHelper.getWxAppId();
            for (WeMedia weMedia : weMedias) {
                // With no cached app id, the account flagged as currently logged in is chosen;
                // otherwise the one with the cached id is chosen, and a later match wins. Example:
                // cached id "b" and accounts a, b, c selects b. An empty cache with no logged-in
                // account leaves lastWeMedia null.
                if (TextUtils.isEmpty(lastWeMediaAppId) ? weMedia.isCurrentLogin() : weMedia.getAppId().equals(lastWeMediaAppId)) {
                    lastWeMedia = weMedia;
                }
            }
            // Falls back to the first account. Passing true makes the chosen account's id the
            // cached app id.
            selectWeMedia(lastWeMedia == null ? weMedias.get(0) : lastWeMedia, true);
            if (weMedias.size() == 1) {
                userTriangle.setVisibility(View.GONE);
                // With exactly one account there is nothing to switch, so the triangle is hidden
                // and the click handler is replaced.
                userView.setOnClickListener(Zeus.newEventDelegate(null));
            } else {
                userTriangle.setVisibility(View.VISIBLE);
                if (ArticleHelper.isArticleLibFirstOpen()) {
                    // The first-time auto popup is posted so it runs after the current layout
                    // pass, and it anchors to the title bar. setArticleLibOpened runs inside the
                    // same runnable, so it opens only once.
                    titleBar.post(new Runnable() {
                        @Override
                        public void run() {
                            showWeMediaPopup();
                            ArticleHelper.setArticleLibOpened();
                        }
                    });
                }
            }
        } else {
            // 微信列表无数据
            ArticleHelper.setWxAppId(null);
            ArticleHelper.setLastWeMedia(null);
        }
    }

    @Override
    public void onInitSubjectsSuccess(List<Subject> subjects) {
        // A null or empty subject list is handled exactly like a load failure.
        if (subjects != null && !subjects.isEmpty()) {
            if (this.subjects == null) {
                this.subjects = new ArrayList<>();
            }
            this.subjects.clear();
            this.subjects.addAll(subjects);
            loadingDialog.dismiss();
            emptyLayout.hide();
            contentLayout.setVisibility(View.VISIBLE);
            for (Subject subject : subjects) {
                // 创建Fragment
                ArticleTabFragment tabFragment = ArticleTabFragment.newInstance(String.valueOf(subject.id), new SlidingTab(subject.name));
                // Adds one ArticleTabFragment per subject, keyed by the subject id as a string and
                // labelled with its name. The adapter is attached only after all fragments are
                // added.
                tabAdapter.addFragment(tabFragment);
            }
            articlePager.setAdapter(tabAdapter);
            tabAdapter.notifyDataSetChanged();
            // -- 设置SlidingTab属性
            articleTabLayout.setAvgForPadding(true);
            articleTabLayout.setCalculateWidthByTitle(false);
            articleTabLayout.setCustomTabView(R.layout.item_sliding_tab, R.id.tabName);
            articleTabLayout.setSelectedIndicatorColors(ContextCompat.getColor(this, R.color.base_fc_c1));
            articleTabLayout.setSelectedTabTitleColorId(R.color.base_fc_c1);
            articleTabLayout.setTabTitleColorId(R.color.baselib_black_1);
            articleTabLayout.setDividerColors(android.R.color.transparent);
            // -- ViewPager关联TabLayout
            articleTabLayout.setOnPageChangeListener(this);
            articleTabLayout.setViewPager(articlePager);
        } else {
            onInitSubjectsFailure();
        }
    }

    @Override
    public void onInitSubjectsFailure() {
        // 显示错误页
        showErrorLayout();
    }

    private void showErrorLayout() {
        // The retry depends on how far loading got. If the account list arrived, only the subjects
        // reload; otherwise the whole initView sequence reruns.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ArticleHelper.isWxBindListGot()) {
                    mPresenter.initSubject();
                } else {
                    mPresenter.initView(isMainSourceWithoutWeMedia());
                }
            }
        });
        loadingDialog.dismiss();
        emptyLayout.showError();
        contentLayout.setVisibility(View.GONE);
    }

    /**
     * 页面唤起事件
     */
    @Override
    protected void onResume() {
        // Returning to the screen asks the visible tab's fragment to update. The cast holds
        // because only ArticleTabFragment instances are added to the adapter.
        if (tabAdapter != null && tabAdapter.getCount() != 0) {
            // 通知当前Tab刷新
            Fragment currentFragment = tabAdapter.getItem(articlePager.getCurrentItem());
            ((ArticleTabFragment) currentFragment).notifyToUpdate();
        }
        if (isMainSourceWithoutWeMedia()) {
            // An empty list is refreshed quietly. A missing list with the fetched flag set and no
            // cached app id triggers a visible fetch. For example, after onInitWeMediaFailure
            // clears the app id, the flag still reflects its earlier value.
            if (weMedias != null && weMedias.isEmpty()) {
                mPresenter.refreshWeMedia();
            } else if (ArticleHelper.isWxBindListGot() && weMedias == null && TextUtils.isEmpty(ArticleHelper.getWxAppId())) {
                loadingDialog.show();
                mPresenter.getWeMedia();
            }
        }
        super.onResume();
    }

    /**
     * 页面退出事件
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    private boolean isMainSourceWithoutWeMedia() {
        // True only when entering through the main source with no account supplied by the caller.
        return mainSource && currentWeMedia == null;
    }

    /**
     * 显示切换公众号列表Popup
     */
    private void showWeMediaPopup() {
        // These nulls cover screens where initPopupWindow never ran, or where the title views are
        // not yet bound.
        if (wemediaPopup == null || wemediaRecyclerView == null || userTriangle == null) {
            return;
        }
        ArticleSdk.getDoGoMain().bury(ArticleConstant.Bury.prepare("YXGJ_BKWZ_SXGZH"), null);
        userTriangle.setChecked(true);
        // The adapter and the item-click listener are created once, on the first show. Later shows
        // only refresh the adapter's data.
        if (wemediaAdapter == null) {
            wemediaAdapter = new WeMediaAdapter(weMedias);
            wemediaRecyclerView.setAdapter(wemediaAdapter);
            wemediaRecyclerView.addOnItemTouchListener(new FCItemClickListener() {
                @Override
                public void SimpleOnItemClick(FCAdapter adapter, View view, int position) {
                    // Picking an account stores it as the cached app id and last account, resets
                    // the triangle and closes the popup.
                    WeMedia weMedia = wemediaAdapter.getData().get(position);
                    selectWeMedia(weMedia, true);
                    userTriangle.setChecked(false);
                    wemediaPopup.dismiss();
                }
            });
        }
        wemediaAdapter.notifyDataSetChanged();
        // The popup drops down from the bottom edge of the title bar with no offset.
        PopupWindowCompat.showAsDropDown(wemediaPopup, titleBar, 0, 0, Gravity.BOTTOM);
    }

    /**
     * 隐藏切换公众号列表Popup
     */
    private void hideWeMediaPopup() {
        if (wemediaPopup == null || userTriangle == null) {
            return;
        }
        userTriangle.setChecked(false);
        wemediaPopup.dismiss();
    }

    /**
     * 选择新的公众号并更新标题栏显示
     */
    private void selectWeMedia(WeMedia wemedia, boolean disposeCache) {
        // The account is always stored as the last account. Its app id becomes the cached id only
        // when disposeCache is true.
        String lastWeMediaAppId = wemedia.getAppId();
        if (disposeCache) {
            ArticleHelper.setWxAppId(lastWeMediaAppId);
        }
        ArticleHelper.setLastWeMedia(wemedia);
        String wxNickName = wemedia.getName();
        if (TextUtils.isEmpty(wxNickName)) {
            wxNickName = wemedia.getAppId();
        }
        // Names longer than six characters are cut and an ellipsis is added. For example,
        // "ABCDEFGH" becomes "ABCDEF...".
        if (wxNickName.length() > 6) {
            wxNickName = wxNickName.substring(0, 6) + "...";
        }
        userName.setText(wxNickName);
        userAvatar.setImageURI(wemedia.getHeadImgUrl());
    }

    /**
     * 销毁当前资源
     */
    @Override
    protected void onDestroy() {
        // The last account lives in static ArticleHelper state, so it is cleared here to keep it
        // from carrying into the next screen. The popup is dismissed before the activity is torn
        // down.
        ArticleHelper.setLastWeMedia(null);
        if (wemediaPopup != null) {
            wemediaPopup.dismiss();
        }
        super.onDestroy();
    }

}
