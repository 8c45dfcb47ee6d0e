/*
 * Hosts one BrokerFragment tab, or two (mine and all) when the intent sets the privacy flag.
 * onCreate reads the extras before building fragments so that tabCount is known. It then reuses
 * fragments the pager restored or creates new ones, and links TabLayout and ViewPager in both
 * directions. The title bar's two icons open a help article and the broker manage screen;
 * returning from the latter with request code 819 closes the fragments' empty tips and can show
 * guide popups. A separate request for the office hint state shows or hides a yellow tip in each
 * fragment.
 */
package com.lanvitor.fengche.marketing.allperson.allpersonsoldcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.ApiParams;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.RouterUrlMaker;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.rx.RxApiCallBack;
import com.lanvitor.fengche.basiclibrary.rx.RxOptionUtil;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.marketing.allperson.api.BrokerApi;
import com.lanvitor.fengche.marketing.allperson.brokermanage.BrokerManageActivity;
import com.lanvitor.fengche.model.marketing.allperson.OfficeHintStateModel;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.TipsPopupView;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

public class AllPersonSoldCarActivity extends BaseActivity {

    /**
     * Intent key for isOpenBroker. When it is true, the add-manager popup is shown and broker
     * manage is opened for a result.
     */
    public static final String TYPE_IS_OPEN_BROKER = "AllPersonSoldCarActivity.OpenType";

    @BindView(R.id.photo_manager_parent)
    LinearLayout mParent;

    @BindView(R.id.to_do_tab)
    TabLayout mTab;

    @BindView(R.id.to_do_viewpager)
    ViewPager mViewpager;

    private TabPagerAdapter pagerAdapter;
    private BrokerFragment mineFragment;
    private BrokerFragment allFragment;
    /**
     * Set to 1 normally and to 2 when the privacy extra is true. It sizes both the fragments and
     * the pager.
     */
    private int tabCount = 1;
    //是否开启了经纪人
    private boolean isOpenBroker = false;
    /**
     * Read from the intent and used only to set tabCount.
     */
    private boolean isPrivacy = false;
    /**
     * Stays null until loadOfficeHint's response reaches the main thread. showFairHelpTips does
     * nothing while it is null.
     */
    private OfficeHintStateModel officeHintState = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initFragments and setupViewPager, because both read tabCount and
        // isOpenBroker.
        readIntentExtras(getIntent());
        setupTitleBar();
        setContentView(R.layout.activity_combine_todo);
        ButterKnife.bind(this);
        initFragments(mViewpager, savedInstanceState);
        maybeShowManagerTips(isOpenBroker);//显示经纪人管理popupWindow
        setupViewPager();//设置viewpager
        loadOfficeHint();
    }

    private void initFragments(ViewPager viewPager, Bundle args) {
        // On a fresh start no fragments exist yet. After recreation, the FragmentManager has
        // re-added the pager's fragments, so they are looked up by tag rather than created again.
        if (args == null) {
            createFragments();
        } else {
            restoreFragments(viewPager);
        }
    }

    private void restoreFragments(ViewPager viewPager) {
        mineFragment = (BrokerFragment) getSupportFragmentManager().findFragmentByTag(switcherTag(viewPager.getId(), 0));
        // The all fragment is looked up only when a second tab exists.
        if(tabCount>1) {
            allFragment = (BrokerFragment) getSupportFragmentManager().findFragmentByTag(switcherTag(viewPager.getId(), 1));
        }
    }

    private void createFragments() {
        // Creates only the fragments that are still missing, so the adapter can call it again
        // safely.
        if (mineFragment == null) {
            mineFragment = BrokerFragment.newInstance(17,isOpenBroker);
        }
        if (tabCount > 1) {
            if (allFragment == null) {
                allFragment = BrokerFragment.newInstance(34,isOpenBroker);
            }
        }
    }

    private String switcherTag(int id, int index) {
        // Matches the tag FragmentPagerAdapter gives a page when item ids equal positions. For
        // example, pager id 5 and index 1 give "android:switcher:5:1".
        return "android:switcher:" + id + ":" + index;
    }

    /**
     * enable normal title
     * setup title options
     */
    private void setupTitleBar() {
        enableNormalTitle();
        // The text is cleared so only the icons set below show: the help icon on the submit slot
        // and the broker manage icon on the option slot.
        mTitleSubmit.setVisibility(View.VISIBLE);
        mTitleSubmit.setText("");
        mTitleOption.setVisibility(View.VISIBLE);
        mTitleOption.setText("");
        mTitleOption.setCompoundDrawablesWithIntrinsicBounds(R.drawable.allperson_broker_manage, 0, 0, 0);
        mTitleSubmit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.allperson_help_qustion_icon, 0, 0, 0);
    }

    /**
     * The submit slot carries the help icon, so this hook opens the help article.
     */
    @Override
    protected void submit() {
        openFairHelp();
    }

    /**
     * The option slot carries the broker manage icon, so this hook opens broker manage.
     */
    @Override
    protected void options() {
        openBrokerManage();
    }

    /**
     * open broker manage page
     */
    private void openBrokerManage() {
        FengCheAppUtil.addBury("TUIGUANG_BANGMAICHE_JINGJIREN");
        Intent intent = new Intent(this, BrokerManageActivity.class);
        // Passes on this screen's privacy extra exactly as it was received.
        intent.putExtra("AllPersonSoldCarActivity.Privacy", getIntent().getBooleanExtra("AllPersonSoldCarActivity.Privacy",false));
        // Only the opened-broker case waits for a result, so the 819 branch in onActivityResult
        // follows only that path.
        if (isOpenBroker) {
            startActivityForResult(intent, 819);
        } else {
            startActivity(intent);
        }
    }


    private void openFairHelp() {
        FengCheAppUtil.addBury("TUIGUANG_BANGMAICHE_HELP");
        // Opens the help article through the app's protocol router, as a "webv" open with the
        // article url as a parameter.
        ProtocolJumpUtil.parseProtocolLogicalUtil(this, RouterUrlMaker.makeDfcProtocolOpen("webv", new ApiParams().with("url", "https://school.example/mobile/article/MO436iCTRdl")));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs whatever resultCode is returned, including when the user just backs out.
        if (requestCode == 819) {
            closeManageTips();//operation for result back to close empty tips view
            // Shows the more-questions popup and the help tips only while isOpenBroker is still
            // true, and clears the flag in the process.
            resetOpenState();
            showMoreQuestionTips();
        }
    }

    /**
     * 重置开启标志，并显示更多问题和帮助提示
     */
    private void resetOpenState() {
        // showMoreQuestionTips clears isOpenBroker, and nothing sets it again after
        // readIntentExtras, so these tips appear at most once per activity instance.
        if (isOpenBroker) {
            //显示更多问题，并在其中重置开启标志
            showMoreQuestionTips();
            //显示帮助提示
            showFairHelpTips();
        }
    }

    /**
     * 关闭Fragment中的空管理提示
     */
    private void closeManageTips() {
        if (mineFragment != null) {
            mineFragment.closeEmptyManageTips();
        }
        if (allFragment != null) {
            allFragment.closeEmptyManageTips();
        }
    }


    private void showMoreQuestionTips() {
        if (isOpenBroker) {
            // The flag is cleared before posting, so any later call returns without showing
            // another popup.
            isOpenBroker = false;
            mTitleSubmit.post(new Runnable() {
                @Override
                public void run() {
                    PopupWindow popupWindow = TipsPopupView.getTipsToRightPopupView(
                            AllPersonSoldCarActivity.this,
                            "更多问题,可以点击这里"
                    );

                    int[] location = new int[2];
                    mTitleSubmit.getLocationOnScreen(location);
                    // With Gravity.RIGHT, the x value is measured from the right screen edge.
                    // Screen width minus the button's left edge minus its width lines up the
                    // popup's right side with the button's right side; for example, 1080 - 960 -
                    // 120 = 0. The y value places the popup just below the button.
                    popupWindow.showAtLocation(mTitleOption.getRootView(),
                            Gravity.TOP | Gravity.RIGHT,
                            DisplayUtils.getScreenWidthPixels(AllPersonSoldCarActivity.this) - location[0] - mTitleSubmit.getWidth(),
                            location[1] + mTitleSubmit.getMeasuredHeight());
                }
            });
        }
    }

    private void showFairHelpTips() {
        //引导开启时，在当前选中的页面上显示帮助提示
        if (officeHintState != null && officeHintState.isShow() && mViewpager != null) {
            // With one tab the current item can only be 0, so allFragment, which is null in that
            // case, is never reached.
            if (mViewpager.getCurrentItem() == 0) {
                mineFragment.showFairHelpTips();
            } else {
                allFragment.showFairHelpTips();
            }
        }
    }

    /**
     * 点击这里，添加和管理经纪人哦～
     */
    private void showAddManagerTips() {
        // Runs after 300 ms and skips the popup if the activity is already finishing. The offsets
        // follow the same right-edge rule as in showMoreQuestionTips, using the option button.
        mTitleOption.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AllPersonSoldCarActivity.this.isFinishing()) {
                    return;
                }
                PopupWindow popupWindow = TipsPopupView.getTipsToRightPopupView(
                        AllPersonSoldCarActivity.this,
                        "点这里添加和管理经纪人哦"
                );
                int[] location = new int[2];
                mTitleOption.getLocationOnScreen(location);
                popupWindow.showAtLocation(mTitleOption.getRootView(),
                        Gravity.TOP | Gravity.RIGHT,
                        DisplayUtils.getScreenWidthPixels(AllPersonSoldCarActivity.this) - location[0] - mTitleOption.getWidth(),
                        location[1] + mTitleOption.getMeasuredHeight());
            }
        }, 300);
    }

    private void setupViewPager() {
        setupTabs();

        // The adapter's page count comes from tabCount, so a single-tab screen has exactly one
        // page.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), tabCount);
        mViewpager.setAdapter(pagerAdapter);

        // These two listeners keep TabLayout and ViewPager in step in both directions. The tabs
        // themselves are added by hand in setupTabs, not taken from the adapter.
        mViewpager.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(mTab)
        );
        mTab.addOnTabSelectedListener(
                new TabLayout.ViewPagerOnTabSelectedListener(mViewpager)
        );
        // Records a tracking event for the newly selected tab position, 0 or 1.
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    FengCheAppUtil.addBury("TUIGUANG_BANGMAICHE_ME");
                } else if (tab.getPosition() == 1) {
                    FengCheAppUtil.addBury("TUIGUANG_BANGMAICHE_ALL");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 开启经纪人时，显示"点这里添加和管理经纪人哦"提示
     * */
    private void maybeShowManagerTips(boolean isOpenBroker) {
        if (isOpenBroker) {
            showAddManagerTips();
        }
    }


    private void setupTabs() {
        // A single tab hides the TabLayout entirely, so no tab selection events fire.
        if (tabCount <= 1) {
            mTab.setVisibility(View.GONE);
            return;
        }

        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = mTab.newTab();
            View tabView = inflater.inflate(R.layout.view_combine_tab, mTab, false);
            tab.setCustomView(tabView);
            TextView titleView = ButterKnife.findById(tabView, R.id.combine_title);
            // tabTitles has one title per index, so tabCount must not go above its two entries.
            titleView.setText(tabTitles()[i]);
            mTab.addTab(tab);
        }
        mTab.setVisibility(View.VISIBLE);
        // Once the adapter is set, the pager is moved to index 1, the all tab, on a later pass of
        // the message queue.
        mViewpager.post(new Runnable() {
            @Override
            public void run() {
                mViewpager.setCurrentItem(1);
            }
        });


    }

    private void readIntentExtras(Intent intent) {
        // A null intent keeps the defaults: one tab, with isOpenBroker false.
        if (intent != null) {
            isPrivacy = intent.getBooleanExtra("AllPersonSoldCarActivity.Privacy", false);
            tabCount = isPrivacy ? 2 : 1;
            isOpenBroker = intent.getBooleanExtra(TYPE_IS_OPEN_BROKER, false);
        }
    }

    private void loadOfficeHint() {
        // Failures go to ErrorHandler and leave officeHintState null, so no yellow tip or help tip
        // is shown.
        RetrofitFactory.getMarketingInstance().create(BrokerApi.class).showSetOfficialAccountHint()
                .compose(RxOptionUtil.<StandRespS<OfficeHintStateModel>>applySchedulersIO())
                .subscribe(new RxApiCallBack<StandRespS<OfficeHintStateModel>>() {
                    @Override
                    public void doOnDataAction(StandRespS<OfficeHintStateModel> response) {
                        applyOfficeHintResponse(response);
                    }

                    @Override
                    public void onUnCatchError(Throwable throwable) {
                        ErrorHandler.commonError(AllPersonSoldCarActivity.this, ResponseError.networkError());
                    }

                    @Override
                    public void onHttpError(ResponseError responseError) {
                        ErrorHandler.commonError(AllPersonSoldCarActivity.this, responseError);
                    }

                    public void applyOfficeHintResponse(final StandRespS<OfficeHintStateModel> response) {
                        if (response != null && response.getData() != null) {

                            // The state is stored and applied on the main thread through the
                            // pager's queue. showFairHelpTips reads it on that same thread.
                            mViewpager.post(new Runnable() {
                                @Override
                                public void run() {
                                    officeHintState = response.getData();
                                    applyOfficeHint(officeHintState);
                                }
                            });
                        }
                    }
                });
    }

    private void applyOfficeHint(OfficeHintStateModel officeHint) {
        // Each existing fragment either shows the yellow tip with the jump link or hides it. A
        // null fragment is skipped.
        if (officeHint.isShow()) {
            if (mineFragment != null) {
                mineFragment.showFairYellowTips(officeHint.getJumpLink());
            }
            if (allFragment != null) {
                allFragment.showFairYellowTips(officeHint.getJumpLink());
            }

        } else {
            if (mineFragment != null) {
                mineFragment.hideFairYellowTips();
            }
            if (allFragment != null) {
                allFragment.hideFairYellowTips();
            }
        }
    }

    private String[] tabTitles() {
        return new String[]{
                "我的", "全部"
        };
    }


    class TabPagerAdapter extends FragmentPagerAdapter {

        /**
         * Fixed when the adapter is built; the pager never has more pages than this.
         */
        private final int tabCount;

        TabPagerAdapter(FragmentManager fm, int tabCount) {
            super(fm);
            this.tabCount = tabCount;
        }

        @Override
        public Fragment getItem(int position) {
            BrokerFragment fragment;
            if (position == 0) {
                fragment = mineFragment;
            } else {
                fragment = allFragment;
            }
            // When the field is null, this first tries the FragmentManager by tag and then creates
            // whatever is still missing. It returns the field as read afterwards, not the earlier
            // local value.
            if (fragment == null && mViewpager != null) {
                restoreFragments(mViewpager);
            }

            if (fragment == null) {
                createFragments();
            }

            return position == 0 ? mineFragment : allFragment;
        }

        @Override
        public int getCount() {
            return tabCount;
        }
    }

}
