/*
 * Shows one customer's detail screen: a header view, three switchable tabs (buy demands, sell
 * demands, follow records), contact shortcuts, a voice or text follow-up button, order creation
 * and a menu of extra actions. onCreate reads the customer id from the intent and asks the
 * presenter to load the record. The presenter answers through the CustomerInfoContract.View
 * callbacks, and refreshCustomerInfo stores customerDetail; most handlers read that field and do
 * nothing while it is null. Child views report back through EventBus events, received only between
 * onStart and onStop, and through onActivityResult request codes, and both lead to a full reload
 * or a reload of the follow records.
 */
package com.lanvitor.fengche.crm.customer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.sdk.media.widget.audio.AudioRecordView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.operation.OperationFactory;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.util.PhoneNumberUtil;
import com.lanvitor.fengche.clipboard.util.SharePref;
import com.lanvitor.fengche.common.OperationType;
import com.lanvitor.fengche.crm.CustomerDetailActionHelper;
import com.lanvitor.fengche.crm.Navigator;
import com.lanvitor.fengche.crm.OpenWeChatHelper;
import com.lanvitor.fengche.crm.belongsales.single.view.SellerSingleSelectActivity;
import com.lanvitor.fengche.crm.createcustomer.widget.CustomerCommonWindow;
import com.lanvitor.fengche.crm.model.BrandSeries;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.BuyCarDemand;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBaseInfo;
import com.lanvitor.fengche.crm.model.CustomerDetailVM;
import com.lanvitor.fengche.crm.model.CustomerValidateResult;
import com.lanvitor.fengche.crm.model.TrackView;
import com.lanvitor.fengche.crm.model.event.CustomerRefreshEvent;
import com.lanvitor.fengche.crm.views.CustomerBuyDemandTab;
import com.lanvitor.fengche.crm.views.CustomerFollowRecordTab;
import com.lanvitor.fengche.crm.views.CustomerInfoHeadView;
import com.lanvitor.fengche.crm.views.CustomerSellDemandTab;
import com.lanvitor.fengche.event.CallEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.pic.widget.CommonPromptWindow;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.operation.Operation;
import com.lanvitor.fengche.sdk.addcustomerlibrary.common.enums.SellerSingleSelectType;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CustomerInfo;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.OrderType;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.OrderListActivity;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.CustomNestedScrollView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.TipsPopupView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets.VoiceFollowCustomerContainer;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.dialog.InputTextDialog;
import com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper;
import com.lanvitor.fengche.ui.activity.findcar.CarSourceTypeActivity;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.lanvitor.fengche.widget.operation.OperationContainer;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CustomerInfoActivityV2 extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, CustomerInfoContract.View {
    /**
     * Passed as the type argument to every loadTrackView call in this class.
     */
    public static final int TRACK_VIEW_TYPE_ALL = 0;
    public static final String KEY_CUSTOMER_ID = "CustomerInfoActivityV2_key_customer_id";
    /**
     * Read in onCreate with a default of -1; only positive values are used to remove or invoke a
     * Router callback.
     */
    public static final String ROUTER_REQ_CODE = "ROUTER_REQ_CODE";
    /**
     * Compared with "calendar" in invokeCalendarCallback to decide whether a Router callback is
     * sent on back.
     */
    public static final String ROUTER_ENTER_TYPE = "ROUTER_ENTER_TYPE";

    @BindView(R.id.customer_info_swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.customer_info_user_info_view)
    CustomerInfoHeadView baseInfoView;
    /**
     * Created in initViews; its request codes start at 6.
     */
    private BuyCarDemandTab buyCarDemandTab;
    private CustomerSellDemandTab sellDemandTab;

    @BindView(R.id.customer_info_empty_layout)
    EmptyLayout emptyLayout;

    @BindView(R.id.customer_info_tabs)
    TabLayout tabs;
    @BindView(R.id.customer_info_tabs_container)
    CustomNestedScrollView tabsContainer;

    @BindView(R.id.customer_scroll_content)
    CustomNestedScrollView scrollContent;

    /**
     * Created in onCreate before the first load and detached in onDestroy.
     */
    private CustomerInfoPresenter presenter;

    /**
     * Null until the first successful load, and set back to null if the presenter delivers a null
     * record.
     */
    private CustomerDetailVM customerDetail;

    /**
     * Not cancelable, so it stays up until changeBelongSaleSuccess or changeBelongSaleFailed
     * dismisses it.
     */
    private FCLoadingDialog loadingDialog;

    private String customerId;

    private CustomerFollowRecordTab followRecordTab;
    /**
     * Built once, on the first successful load, with that load's owner and level; onStart and the
     * contact popups only use it when it exists.
     */
    private CustomerDetailActionHelper actionHelper;

    private View titleBackView, titleMoreView, titlePhoneView, titleSnsView;
    private ImageView titleWechatView;

    @BindView(R.id.audio_record_view)
    AudioRecordView mVoiceFollowRecordView;

    @BindView(R.id.customer_info_follow)
    VoiceFollowCustomerContainer mFollowContainerView;

    @BindView(R.id.customer_info_order)
    TextView orderBtn;

    /**
     * Set by the long-press that starts a recording and cleared by stopVoiceRecording, so
     * stopRecording runs at most once per press.
     */
    private boolean voiceRecording;
    /**
     * Stays 0 until the first global layout of tabsContainer computes it.
     */
    private int contentHeight;

    /**
     * Built on the first menu open; the item list is fixed at that moment.
     */
    private OperationContainer operationContainer;
    /**
     * Set when request code 2 returns RESULT_OK; invokeCalendarCallback only fires when it is
     * true.
     */
    private boolean hasUpdated;
    private int routerReqCode;
    private String enterType;

    /**
     * Sent on successful deletion, so the caller can tell it apart from the RESULT_OK that back
     * sets.
     */
    public static final int RESULT_DELETE_CUSTOMER = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_customer_info_v2);
        ButterKnife.bind(this);
        // initViews must run before the tab selection below because it adds the tabs, and
        // bindActions needs the title views found first.
        initTitleViews();
        initViews();
        bindActions();
        enterType = getIntent().getStringExtra(ROUTER_ENTER_TYPE);
        routerReqCode = getIntent().getIntExtra(ROUTER_REQ_CODE, -1);
        customerId = getIntent().getStringExtra(KEY_CUSTOMER_ID);
        // The presenter must exist before loadCustomerInfo; the empty layout's retry lambda reads
        // the field when clicked, so assigning it after initViews works.
        presenter = new CustomerInfoPresenter(customerId, this, new CustomerInfoRepoImpl());
        // The first added tab is already selected, so selecting position 2 fires the listener,
        // which shows the follow-record tab with a height of 0 until the layout pass sets
        // contentHeight.
        tabs.getTabAt(2).select();
        emptyLayout.showLoading();
        presenter.loadCustomerInfo();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration enables the onEvent methods below; events sent while the screen is stopped
        // are not received.
        EventBus.getDefault().register(this);
        if (actionHelper != null) {
            // After returning from a dial, the first page of follow records (page 1, 10 items) is
            // reloaded, but only once the customer has loaded.
            if (actionHelper.isFromDial()) {
                if (customerDetail != null) {
                    CustomerBaseInfo customerBaseInfo = customerDetail.getCustomerBaseInfo();
                    presenter.loadTrackView(customerBaseInfo.getCrmUserId(), customerBaseInfo.getShopCode(), TRACK_VIEW_TYPE_ALL, 1, 10);
                }
            }
            actionHelper.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Ends a voice recording that a long-press left running when the screen goes to the
        // background.
        stopVoiceRecording();
    }

    private void initTitleViews() {
        // The views found in the custom title layout get their click handlers in bindActions.
        View view = enableCustomView(R.layout.customer_info_title);
        titleBackView = view.findViewById(R.id.customer_info_title_back);
        titleMoreView = view.findViewById(R.id.customer_info_title_more);
        titlePhoneView = view.findViewById(R.id.customer_info_title_phone);
        titleSnsView = view.findViewById(R.id.customer_info_title_sns);
        titleWechatView = (ImageView) view.findViewById(R.id.customer_info_title_wechat);
    }

    private void initViews() {
        loadingDialog = new FCLoadingDialog(this);
        loadingDialog.setCancelable(false);
        swipeRefresh.setOnRefreshListener(this);
        // Tapping the empty or error layout retries the full customer load.
        emptyLayout.setOnLayoutClickListener(((View v) -> CustomerInfoActivityV2.this.presenter.loadCustomerInfo()));
        // The order of these three tabs fixes positions 0, 1 and 2, which showTabContent,
        // updateTabTitles and onCreate rely on.
        tabs.addTab(tabs.newTab().setText("买车需求"));
        tabs.addTab(tabs.newTab().setText("卖车需求"));
        tabs.addTab(tabs.newTab().setText("跟进记录"));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab itemTab) {
                showTabContent(itemTab.getPosition());
                if (itemTab.getPosition() == 0) {
                    FengCheAppUtil.addBury("CRM_APP_PROFILE_BUYCAR");
                } else if (itemTab.getPosition() == 1) {
                    FengCheAppUtil.addBury("CRM_APP_PROFILE_SELLCAR");
                } else if (itemTab.getPosition() == 2) {
                    FengCheAppUtil.addBury("CRM_APP_PROFILE_FOLLOWLIST");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // One-shot listener: it removes itself first, so the height is computed only on the first
        // layout pass.
        tabsContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tabsContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Height left for tab content below the tab strip, for example 1200 px of scroll
                // content minus a 96 px strip gives 1104 px.
                contentHeight = scrollContent.getMeasuredHeight() - tabs.getMeasuredHeight();
                tabsContainer.getLayoutParams().height = contentHeight;
                // Re-adds the selected tab now that contentHeight is known, since the selection
                // made in onCreate used 0.
                showTabContent(tabs.getSelectedTabPosition());
            }
        });
        // Initial visibility depends only on the permission; refreshCustomerInfo later also
        // requires the customer's shop to match the logged-in store.
        orderBtn.setVisibility(FengCheAppLike.hasPermission("ORDER-BOOKING") ? View.VISIBLE : View.GONE);
        buyCarDemandTab = new CustomerBuyDemandTab(this);
        sellDemandTab = new CustomerSellDemandTab(this);
        followRecordTab = new CustomerFollowRecordTab(this);
        // Each child view reserves a block of request codes for onActivityResult: the header
        // starts at 3, the buy tab at 6, and the sell tab right after the buy tab's count, for
        // example at 8 if the buy tab uses 2 codes.
        baseInfoView.setBaseRequestCode(3);
        buyCarDemandTab.setBaseRequestCode(6);
        sellDemandTab.setBaseRequestCode(6 + buyCarDemandTab.getRequestCodeCount());
    }

    private void bindActions() {
        titleBackView.setOnClickListener(Zeus.newEventDelegate((View v) -> back()));
        titlePhoneView.setOnClickListener(Zeus.newEventDelegate((View v) -> {
            FengCheAppUtil.addBury("CRM_APP_PROFILE_PHONE");
            // false opens the call popup; the SMS button below passes true.
            showContactPopup(false);
        }));
        titleSnsView.setOnClickListener(Zeus.newEventDelegate((View v) -> {
            FengCheAppUtil.addBury("CRM_APP_PROFILE_SMS");
            showContactPopup(true);
        }));

        titleWechatView.setOnClickListener(Zeus.newEventDelegate((View v) -> {
            FengCheAppUtil.addBury("CRM_APP_PROFILE_WECHAT");
            if (customerDetail != null && customerDetail.getCustomerBaseInfo() != null) {
                CustomerBaseInfo baseInfo = customerDetail.getCustomerBaseInfo();
                String weChatId = baseInfo.getWechat();

                // Falls back to the phone number when one exists and the WeChat field is empty or
                // has the 19-character wxid_ form.
                if (!TextUtils.isEmpty(customerDetail.getCustomerBaseInfo().getPhone()) && (isWechatId(weChatId) || TextUtils.isEmpty((weChatId)))) {
                    weChatId = customerDetail.getCustomerBaseInfo().getPhone();
                }
                // When the value qualifies as a contact phone, it is saved under clipBoardTxt and
                // the clipBoardShowed flag is set.
                if (PhoneNumberUtil.hasContactPhone(weChatId)) {
                    SharePref.putPrefData("clipBoardTxt", weChatId);
                    SharePref.putPrefData("clipBoardShowed", true);
                }

                openWeChat(weChatId);
            }
        }));

        titleMoreView.setOnClickListener(Zeus.newEventDelegate((View v) -> {
            showOperationMenu();
        }));

        orderBtn.setOnClickListener(Zeus.newEventDelegate((View v) -> {
            FengCheAppUtil.addBury("CRM_APP_PROFILE_ORDER");
            createOrder();
        }));

        // A short tap starts a text-only follow record, with no audio.
        mFollowContainerView.setOnClickListener(Zeus.newEventDelegate((View v) -> {
            startFollowRecord();
        }));

        // Returning false leaves click and long-click handling intact; the finger lifting ends a
        // recording the long-press started.
        mFollowContainerView.setOnTouchListener((View v, MotionEvent e) -> {
            if (e.getActionMasked() == MotionEvent.ACTION_UP) {
                stopVoiceRecording();
            }
            return false;
        });

        // The record button inside the AudioRecordView is hidden; the long-press on the follow
        // container triggers it instead.
        setupRecordView(mVoiceFollowRecordView);
        mVoiceFollowRecordView.enableUpload(true);
        mVoiceFollowRecordView.enableTransform(true);
        mVoiceFollowRecordView.setCallback(new AudioRecordView.Callback() {
            @Override
            public void onRecordSucess(String audioPath, String contentTxt) {
                // A null transcript is passed on as an empty value.
                addFollowWithAudio(audioPath, contentTxt == null ? "" : contentTxt);
            }

            @Override
            public void onRecordError(String errorCode, String msg) {
                // errorCode must be non-null here; upload and transcription failures get fixed
                // messages, and any other code shows the callback's own message.
                if (errorCode.equals("ERROR_CODE_UPLOAD")) {
                    FengCheAppLike.toast(getString(R.string.net_err_cannot_be_saved));
                } else if (errorCode.equals("ERROR_CODE_TRANSFOMER")) {
                    FengCheAppLike.toast(getString(R.string.can_not_recognize));
                } else {
                    FengCheAppLike.toast(msg);
                }
            }
        });

        // Returns true to consume the long-press, so no short tap follows; the hidden record
        // button receives a programmatic long click to start recording.
        mFollowContainerView.setOnLongClickListener(Zeus.newEventDelegate((View v) -> {
            voiceRecording = true;
            FengCheAppUtil.addBury("CRM_APP_PROFILE_FOLLOW_RECORD");
            getRecordButton().performLongClick();
            return true;
        }));
        showFollowTips();
    }

    private void stopVoiceRecording() {
        if (voiceRecording) {
            voiceRecording = false;
            // Clearing the flag first keeps a second call, such as from onStop after finger-up,
            // from stopping again.
            mVoiceFollowRecordView.stopRecording();
        }
    }

    private void setupRecordView(AudioRecordView audioRecordView) {
        View recordButton = audioRecordView.findViewById(R.id.audio_record);
        recordButton.setVisibility(View.GONE);
        audioRecordView.setBackground(getResources().getDrawable(R.drawable.customer_voice_follow));
    }

    private void showFollowTips() {
        // The tip appears only while the first-launch flag customer_voiceKey is false, and the
        // flag is set right away, so it shows once.
        if (!FcPrefsWrapper.getFirstLaunchValuePrefsInstance().getBoolean("customer_voiceKey", false)) {
            // Posted so the container has been measured; the y offset of minus the container
            // height minus 52 dp, for example -150 - 156 = -306 px at density 3, places the popup
            // above the container.
            mFollowContainerView.post(() -> TipsPopupView.getTipPopViewRightArrowDown(this, R.string.customer_info_v2_follow_tips, 155, 52).showAsDropDown(mFollowContainerView, 0, -mFollowContainerView.getHeight() - DisplayUtils.dpToPxInt(this, 52.0F)));
            FcPrefsWrapper.getFirstLaunchValuePrefsInstance().putBoolean("customer_voiceKey", true);
        }
    }

    private ImageButton getRecordButton() {
        return (ImageButton) mVoiceFollowRecordView.findViewById(R.id.audio_record);
    }

    /**
     * Only acts once the customer and its base info are loaded; the customer counts as mine when
     * the logged-in user's id equals the owner id.
     */
    private void addFollowWithAudio(String audioPath, String voiceContent) {
        FengCheAppUtil.addBury("CRM_APP_PROFILE_FOLLOW");
        if (customerDetail != null && customerDetail.getCustomerBaseInfo() != null) {
            String saleId = customerDetail.getCustomerBaseInfo().getBelongSales();
            boolean isMineCustomer = TextUtils.equals(AccountInfoManager.getLoginInfoWithExitAction().getId(), saleId);
            Navigator.toFollowRecordWithAudio(
                    this, customerDetail.getCustomerBaseInfo().getId(),
                    isMineCustomer, baseInfoView.isCurrentInAuditState(),
                    customerDetail.isShopOpenAuditStatus(),
                    customerDetail.getCustomerBaseInfo().getLevelName(),
                    audioPath, voiceContent, 2);
        }
    }

    private void startFollowRecord() {
        // Null audio path and content start a text-only follow record.
        addFollowWithAudio(null, null);
    }

    private void showTabContent(int position) {
        // Only one tab view is attached at a time; a position outside 0 to 2 leaves the container
        // empty.
        tabsContainer.removeAllViews();
        if (position == 0) {
            buyCarDemandTab.setRecyclerViewHeight(contentHeight);
            tabsContainer.addView((View) buyCarDemandTab);
        } else if (position == 1) {
            sellDemandTab.setRecyclerViewHeight(contentHeight);
            tabsContainer.addView(sellDemandTab);
        } else if (position == 2) {
            followRecordTab.setRecyclerViewHeight(contentHeight);
            tabsContainer.addView(followRecordTab);
        }
    }

    private boolean isWechatId(String id) {
        // Matches only strings exactly 19 characters long that start with wxid_, such as wxid_
        // followed by 14 characters.
        return null != id && id.length() == 19 && id.startsWith("wxid_");
    }

    /**
     * Collects the primary then the backup phone, skipping empty ones; exactly one number opens
     * the single-number popup, while zero or two open the picker with the list, which may be
     * empty.
     */
    private void showContactPopup(boolean useSNS) {
        int contactCount = 0;
        //for sns and phone popup
        if (customerDetail != null) {
            List<String> phones = new ArrayList<>();
            String phone = customerDetail.getCustomerBaseInfo().getPhone();
            String phoneBak = customerDetail.getCustomerBaseInfo().getBackupPhone();
            if (!TextUtils.isEmpty(phone)) {
                phones.add(phone);
                contactCount++;
            }
            if (!TextUtils.isEmpty(phoneBak)) {
                phones.add(phoneBak);
                contactCount++;
            }
            // Nothing opens until actionHelper exists, which happens on the first successful load.
            if (actionHelper != null) {
                if (contactCount == 1) {
                    actionHelper.showNumberPopupWindow(findViewById(R.id.root_view), useSNS, phones.get(0));
                } else {
                    actionHelper.showPickNumberPopupWindow(findViewById(R.id.root_view), useSNS, phones);
                }
            }
        }
    }

    private void openWeChat(String weChatId) {
        OpenWeChatHelper helper = new OpenWeChatHelper(this, weChatId);
        helper.start();
    }

    private void showOperationMenu() {
        if (operationContainer == null) {
            operationContainer = new OperationContainer(this);
            // Each menu choice first dismisses the window and then runs the matching action; other
            // operation types only close the menu.
            OperationFactory factory = new OperationFactory(op -> {
                operationContainer.getWindow().dismiss();
                switch (op.getType()) {
                    case SAVE_TO_CONTACTS:
                        saveToContacts();
                        break;
                    case DELETE:
                        showDeleteConfirm();
                        break;
                    case CHANGE_SELLER_OWNER:
                        changeOwner();
                        break;
                    default:
                }
            });
            List<Operation> operations = new ArrayList<>(2);
            //根据权限及客户的属性，获取支持的操作列表
            if (customerDetail != null && !TextUtils.isEmpty(customerDetail.getCustomerBaseInfo().getPhone())) {
                operations.add(factory.createOperation(OperationType.SAVE_TO_CONTACTS));
            }

            if (FengCheAppLike.hasPermission("APP-USER_DETAIL-DELETE_USER")) {
                operations.add(factory.createOperation(OperationType.DELETE));
            }
            if (FengCheAppLike.hasPermission("APP-USER_DETAIL-CHANGE_OWNER")) {
                operations.add(factory.createOperation(OperationType.CHANGE_SELLER_OWNER));
            }
            operationContainer.setOperation(operations);
        }
        // Shown anchored at the bottom relative to baseInfoView each time, reusing the container
        // built earlier.
        operationContainer.getWindow().showAtLocation(baseInfoView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void refreshCustomerInfo(CustomerDetailVM customer) {
        customerDetail = customer;
        // A null record switches to the empty state and skips all view updates.
        if (customerDetail == null) {
            emptyLayout.showEmpty();
            return;
        }
        updateTabTitles(customer);
        baseInfoView.setCustomerInfo(customer);
        buyCarDemandTab.setCustomerId(customerId, customer.getCustomerBaseInfo().getShopCode());
        buyCarDemandTab.setData(customer);

        sellDemandTab.setDemandList(customer.getSellCarDemandList());
        sellDemandTab.setCustomerInfo(customer.getCustomerBaseInfo());

        // Stops the pull-to-refresh spinner and hides the loading layout only after the header and
        // both demand tabs have their data.
        swipeRefresh.setRefreshing(false);
        emptyLayout.hide();

        CustomerBaseInfo baseInfo = customer.getCustomerBaseInfo();
        // Every successful load also reloads the first page of follow records, 10 items.
        presenter.loadTrackView(baseInfo.getCrmUserId(), baseInfo.getShopCode(), TRACK_VIEW_TYPE_ALL, 1, 10);
        // Created only on the first load, so later owner changes do not update the helper's
        // isMineCustomer value.
        if (actionHelper == null) {
            String saleId = baseInfo.getBelongSales();
            boolean isMineCustomer = TextUtils.equals(AccountInfoManager.getLoginInfoWithExitAction().getId(), saleId);
            actionHelper = new CustomerDetailActionHelper(CustomerInfoActivityV2.this, baseInfo.getId(), baseInfo.getId(), baseInfo.getShopCode(), isMineCustomer, baseInfo.getLevelName(), 2);
            actionHelper.onStart();
        }

        // Shown only with the booking permission and when the logged-in store equals the
        // customer's shop code.
        orderBtn.setVisibility(FengCheAppLike.hasPermission("ORDER-BOOKING")
                && TextUtils.equals(AccountInfoManager.getLoginInfoWithExitAction().getStore(), customer.getCustomerBaseInfo().getShopCode()) ?
                View.VISIBLE : View.GONE);
    }

    private void updateTabTitles(CustomerDetailVM customer) {
        String tabSellTitle = "卖车需求";
        String tabFollowTitle = "跟进记录";
        // The count is appended in parentheses only when positive, for example 3 sell demands give
        // the title followed by (3); a count of 0 restores the plain title. The buy tab title
        // stays unchanged.
        if (customer.getSellCarDemandsCount() > 0) {
            tabSellTitle = "卖车需求(" + customer.getSellCarDemandsCount() + ")";
        }
        tabs.getTabAt(1).setText(tabSellTitle);

        if (customer.getLogsCount() > 0) {
            tabFollowTitle = "跟进记录(" + customer.getLogsCount() + ")";
        }
        tabs.getTabAt(2).setText(tabFollowTitle);
    }

    @Override
    public void refreshCustomerInfoFail(ResponseError error) {
        swipeRefresh.setRefreshing(false);
        // Shows the error layout, whose click retries the load.
        emptyLayout.showError();
        ErrorHandler.commonError(this, error);
    }

    @Override
    public void changeBelongSaleSuccess(String newSales, String newSalesName) {
        loadingDialog.dismiss();
        // Hides the header's change-owner button and then reloads the whole record to show the new
        // owner.
        baseInfoView.setChangeOwerBtnGone();

        onRefresh();
    }

    @Override
    public void changeBelongSaleFailed(ResponseError error, String newSales) {
        loadingDialog.dismiss();
        FengCheAppLike.toast("用户归属变更失败");
    }

    @Override
    public void loadUserRoadSuccess(List<TrackView> userView, int pageIndex) {
        // Page 1 replaces the list; later pages are appended with their page index.
        if (pageIndex == 1) {
            followRecordTab.setData(userView);
        } else {
            followRecordTab.addData(userView, pageIndex);
        }
    }

    @Override
    public void loadUserRoadFailed(ResponseError error, int pageIndex) {
        // Only a failed first page is reported to the tab; later page failures leave the list as
        // it is.
        if (pageIndex == 1) {
            followRecordTab.loadFailed();
        }
    }

    @Override
    public void deleteCustomerSuccess() {
        FengCheAppLike.toast("客户删除成功");
        // The result code is set before finish so the caller receives RESULT_DELETE_CUSTOMER.
        setResult(RESULT_DELETE_CUSTOMER);
        finish();
    }

    @Override
    public void deleteCustomerFailed(ResponseError error) {
        ErrorHandler.commonError(this, error);
        FengCheAppLike.toast("客户删除失败");
    }

    @Override
    public void addReplySuccess(int position, String reply) {
        FengCheAppUtil.addBury("CRM_APP_PROFILE_SAVEANSWER");
        // The position carried by the reply event goes through the presenter and back here to
        // update that row.
        followRecordTab.replyMsg(position, reply);
    }

    @Override
    public void addReplyFailed(ResponseError error) {
        ErrorHandler.commonError(this, error);
    }

    @Override
    public void addPhoneSuccess(CustomerValidateResult customerValidateResult, String phone, CustomerInfo customerInfo) {
        // A null validation result ends the flow with nothing shown.
        if (customerValidateResult == null) {
            return;
        }
        // Type 1 means the phone was accepted: the record reloads and ordering continues with the
        // entered phone copied into the order info, which had no phone when createOrder started.
        if (customerValidateResult.getValidateType() == 1) {
            //手机号录入成功
            onRefresh();

            customerInfo.phone = phone;

            openCarSourceSelect(customerInfo);
        } else if (customerValidateResult.getValidateType() == 2) {
            //不可下单
            CustomerCommonWindow commonWindow = new CustomerCommonWindow(this);
            // Type 2 blocks ordering; confirming opens the detail of the customer id returned by
            // the validation.
            commonWindow.setCancelText("返回");
            commonWindow.setNoTitle(customerValidateResult.getMsg());
            commonWindow.setContinueText("查看客户");
            commonWindow.setOnResultListener(new CustomerCommonWindow.OnResult() {
                @Override
                public void onCancel() {
                    commonWindow.dismiss();
                }

                @Override
                public void onConfirm() {
                    commonWindow.dismiss();
                    ProtocolJumpUtil.toCustomerDetail(CustomerInfoActivityV2.this, customerValidateResult.getCustomerId());

                }
            });
            commonWindow.showCenter(getWindow().getDecorView());
        } else if (customerValidateResult.getValidateType() == 3) {
            // Type 3 lets ordering continue; confirming replaces the seller with the one from the
            // validation result before opening car source selection.
            CustomerCommonWindow commonWindow = new CustomerCommonWindow(this);
            commonWindow.setCancelText("返回");
            commonWindow.setNoTitle(customerValidateResult.getMsg());
            commonWindow.setContinueText("继续下单");
            commonWindow.setOnResultListener(new CustomerCommonWindow.OnResult() {
                @Override
                public void onCancel() {
                    commonWindow.dismiss();
                }

                @Override
                public void onConfirm() {
                    commonWindow.dismiss();
                    customerInfo.saler = customerValidateResult.getBelongSaler();
                    customerInfo.salerName = customerValidateResult.getBelongSalerName();
                    customerInfo.phone = phone;
                    openCarSourceSelect(customerInfo);
                }
            });
            commonWindow.showCenter(getWindow().getDecorView());
        }
    }

    @Override
    public void addPhoneFail(ResponseError error) {
        ErrorHandler.commonError(this, error);
    }

    public void onEvent(CallEvent event) {
        // Call events that arrive before the first load are dropped because the helper does not
        // exist yet.
        if (actionHelper != null) {
            actionHelper.onEvent(event);
        }
    }

    public void onEvent(CustomerInfoHeadView.ChangeBelongSalesEvent event) {
        ArrayList<String> customerId = new ArrayList<>();
        customerId.add(this.customerId);
        // Opens the seller picker for this one customer, passing the current owner id or null if
        // not loaded; request 12 triggers a reload on RESULT_OK.
        SellerSingleSelectActivity.startForResult(customerId, customerDetail != null && customerDetail.getCustomerBaseInfo() != null ? customerDetail.getCustomerBaseInfo().getBelongSales() : null, null, SellerSingleSelectType.TYPE_CUSTOMER_CHANGE_BELONG_SALES, null, 12, this);
    }

    public void onEvent(CustomerInfoHeadView.BelongToMeEvent event) {
        FengCheAppUtil.addBury("CRM_APP_PROFILE_OWN");
        // The non-cancelable loading dialog stays until the change-owner callback dismisses it;
        // the logged-in user becomes the owner.
        loadingDialog.show();
        presenter.changeBelongSale(AccountInfoManager.getLoginInfoWithExitAction().getId(), AccountInfoManager.getLoginInfoWithExitAction().getNickName());
    }

    public void onEvent(CustomerFollowRecordTab.LoadMoreEvent event) {
        // Page and page size come from the tab's event; requests before the first load are
        // ignored.
        if (customerDetail != null) {
            String userId = customerDetail.getCustomerBaseInfo().getCrmUserId();
            String shopCode = customerDetail.getCustomerBaseInfo().getShopCode();
            presenter.loadTrackView(userId, shopCode, TRACK_VIEW_TYPE_ALL, event.page, event.pageSize);
        }
    }

    public void onEvent(CustomerRefreshEvent event) {
        // The guard lets the helpers below read the base info; types other than 101, 102 and 103
        // are ignored.
        if (customerDetail == null || customerDetail.getCustomerBaseInfo() == null) {
            return;
        }
        switch (event.getType()) {
            case 101:
                openTrackDetail(event.getTrackView());
                break;
            case 102:
                openComment();
                break;
            case 103:
                // Type 103 needs a non-null track view on the event for its id.
                addReplyFromEvent(event.getPosition(), event.getMsg(), event.getTrackView().getId());
                break;
        }
    }

    private void openComment() {
        CustomerBaseInfo baseInfo = customerDetail.getCustomerBaseInfo();
        String saleId = baseInfo.getBelongSales();
        String salesName = baseInfo.getBelongSalesName();
        // Passes an empty name when the customer belongs to the current user or the owner id or
        // name is missing, otherwise the owner's name; request 10 reloads follow records on
        // RESULT_OK.
        CustomerCommentActivity.startActivityForResult(this, TextUtils.equals(AccountInfoManager.getLoginInfoWithExitAction().getId(), saleId) || TextUtils.isEmpty(saleId) || TextUtils.isEmpty(salesName) ? "" : salesName, baseInfo.getId(), 10);
    }

    private void addReplyFromEvent(int position, String msg, String trackViewId) {
        presenter.addReply(position, trackViewId, msg);
    }

    private void openTrackDetail(TrackView trackView) {
        if (trackView != null) {
            //打开跟进记录评论页
            CustomerCommentDetailActivity.startActivityForResult(this, trackView, customerDetail.getCustomerBaseInfo().getCrmUserId(), 11);
        }
    }

    @Override
    public void onRefresh() {
        // Used by pull-to-refresh and by several result and callback paths to reload the whole
        // record.
        presenter.loadCustomerInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Child views get the result first, in order header, buy tab, sell tab; once one claims
        // it, the checks below are skipped. A header claim reloads only follow records, while a
        // demand tab claim reloads everything.
        boolean handled = baseInfoView.onActivityResult_2(requestCode, resultCode, data);
        if (handled) {
            reloadTrackView();
        }
        if (!handled) {
            handled = buyCarDemandTab.onActivityResult_2(requestCode, resultCode, data);
            if (handled) {
                onRefresh();
            }
        }
        if (!handled) {
            handled = sellDemandTab.onActivityResult_2(requestCode, resultCode, data);
            if (handled) {
                onRefresh();
            }
        }
        // Request 2 also marks the record as updated for the calendar callback on back.
        if (!handled && requestCode == 2 && resultCode == RESULT_OK) {
            hasUpdated = true;
            onRefresh();
        }

        if (!handled && requestCode == 10 && resultCode == RESULT_OK) {
            reloadTrackView();
        }

        if (!handled && requestCode == 11 && resultCode == RESULT_OK) {
            reloadTrackView();
        }

        // Request 0 comes from car source selection and request 1 from the order list; both reload
        // the record on RESULT_OK.
        if (!handled && (requestCode == 1 || requestCode == 0) && resultCode == RESULT_OK) {
            onRefresh();
        }

        // Request 12 comes from the seller picker opened by changeOwner or the header event.
        if (!handled && requestCode == 12 && resultCode == RESULT_OK) {
            onRefresh();
        }
    }

    private void reloadTrackView() {
        // Reloads only the first page of 10 follow records, and only after the customer has
        // loaded.
        if (customerDetail != null && customerDetail.getCustomerBaseInfo() != null) {
            CustomerBaseInfo baseInfo = customerDetail.getCustomerBaseInfo();
            presenter.loadTrackView(baseInfo.getCrmUserId(), baseInfo.getShopCode(), TRACK_VIEW_TYPE_ALL, 1, 10);
        }
    }

    private void showDeleteConfirm() {
        FengCheAppUtil.addBury("CRM_APP_PROFILE_DELEDE");
        CommonPromptWindow promptWindow = new CommonPromptWindow(this);
        promptWindow.setTitle(R.string.title_popview_del);
        promptWindow.setContent(R.string.content_popview_del);
        promptWindow.setOnResultListener(new CommonPromptWindow.OnResult() {
            @Override
            public void onCancel() {
                promptWindow.dismiss();
            }

            @Override
            public void onConfirm() {
                // Confirming does not close the window here; on success deleteCustomerSuccess
                // finishes the activity.
                presenter.deleteCustomer();
            }
        });
        promptWindow.showAtLocation(mRootLayout, Gravity.CENTER, 0, 0);
    }

    private void saveToContacts() {
        FengCheAppUtil.addBury("CRM_APP_PROFILE_CONTACTS");
        CustomerBaseInfo customerBaseInfo = customerDetail.getCustomerBaseInfo();
        StringBuilder sb = new StringBuilder();
        // Builds the contact name as the customer name, then a dash and the demand series names
        // joined by slashes, for example Name-SeriesA/SeriesB.
        sb.append(customerBaseInfo.getName());
        if (customerDetail.getMatchCount() != null) {
            BuyCarDemand needInfo = customerDetail.getMatchCount().getBuyCarDemandView();
            if (needInfo != null && needInfo.getBrandSeries() != null) {
                List<BrandSeries> brandSeries = needInfo.getBrandSeries();

                // The dash appears only when there is at least one series and the name is
                // non-empty.
                if (brandSeries.size() > 0 && !TextUtils.isEmpty(customerBaseInfo.getName())) {
                    sb.append("-");
                }
                for (int i = 0; i < brandSeries.size(); i++) {
                    if (i == 0) {
                        sb.append(brandSeries.get(i).getSeriesName());
                    } else {
                        sb.append("/");
                        sb.append(brandSeries.get(i).getSeriesName());
                    }
                }
            }
        }
        // A SecurityException from the contacts access shows the contact error message; a phone
        // that already exists as a contact is not saved again.
        try {
            if (CustomerDetailActionHelper.isContactExist(CustomerInfoActivityV2.this, customerBaseInfo.getPhone())) {
                FengCheAppLike.toast(getString(R.string.contact_existed));
            } else {
                CustomerDetailActionHelper.saveContacts(CustomerInfoActivityV2.this, customerBaseInfo.getPhone(), sb.toString());
                // Each successful save also records a follow log entry through the presenter.
                presenter.createFollowLog("将客户手机号保存到通讯录");
            }
        } catch (SecurityException e) {
            FengCheAppLike.toast(getString(R.string.contact_error));
        }
    }

    private void changeOwner() {
        FengCheAppUtil.addBury("CRM_APP_PROFILE_REDISTRO");
        ArrayList<String> customerId = new ArrayList<>();
        customerId.add(this.customerId);
        // Same picker and request code 12 as the header's change-owner event.
        SellerSingleSelectActivity.startForResult(customerId, customerDetail != null && customerDetail.getCustomerBaseInfo() != null ? customerDetail.getCustomerBaseInfo().getBelongSales() : null, null, SellerSingleSelectType.TYPE_CUSTOMER_CHANGE_BELONG_SALES, null, 12, this);

    }

    private void createOrder() {
        if (customerDetail != null) {
            CustomerInfo customerInfo = new CustomerInfo();
            CustomerBaseInfo baseInfo = customerDetail.getCustomerBaseInfo();
            customerInfo.name = baseInfo.getName();
            customerInfo.phone = baseInfo.getPhone();
            customerInfo.saler = baseInfo.getBelongSales();
            customerInfo.salerName = baseInfo.getBelongSalesName();
            // The address is the province name followed directly by the city name, with no
            // separator.
            customerInfo.address = baseInfo.getProvinceName() + baseInfo.getCityName();
            customerInfo.identity = baseInfo.getIdentificationNumber();

            // Without a phone, ordering waits for the phone dialog; the result continues in
            // addPhoneSuccess.
            if (TextUtils.isEmpty(customerInfo.phone)) {
                showPhoneInputDialog(customerInfo);
                return;
            }

            // With no existing order, car source selection opens (request 0); otherwise the order
            // list opens (request 1). Both reload on RESULT_OK.
            if (customerDetail.getOrder() == null) {
                openCarSourceSelect(customerInfo);
            } else {
                Intent intent = new Intent(this, OrderListActivity.class);
                intent.putExtra("order_type", OrderType.Customer_Had_Created.ordinal());
                intent.putExtra("user_id", baseInfo.getCrmUserId());
                intent.putExtra("store_id", baseInfo.getShopCode());
                intent.putExtra("isFromCustomerInfo", true);
                intent.putExtra("user_info", customerInfo);
                startActivityForResult(intent, 1);
            }
        }
    }

    private void showPhoneInputDialog(CustomerInfo customerInfo) {
        InputTextDialog dialog = new InputTextDialog(CustomerInfoActivityV2.this);
        dialog.setTitle("请填写客户手机号码");
        dialog.setOnResultListener(new InputTextDialog.OnResult() {
            @Override
            public void onCancel(@NonNull Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(@NonNull Dialog dialog, @NonNull String text) {
                // An empty entry shows a toast and keeps the dialog open; a non-empty one closes
                // it and goes to the presenter for validation.
                if (TextUtils.isEmpty(text)) {
                    FCToast.toast(CustomerInfoActivityV2.this, "请输入手机号", Toast.LENGTH_SHORT, 0);
                    return;
                }
                dialog.dismiss();
                presenter.addPhone(text, customerId, customerInfo);
            }
        });
        dialog.show();
    }

    private void openCarSourceSelect(CustomerInfo customerInfo) {
        Intent intent = new Intent(this, CarSourceTypeActivity.class);
        // othertype 2 marks the list as opened for order creation, and the store id is the
        // logged-in user's store, not the customer's.
        intent.putExtra("list_type", "zaishou");
        //othertype 2：创建订单
        intent.putExtra("othertype", 2);
        intent.putExtra("user_info", customerInfo);
        intent.putExtra("store_id", AccountInfoManager.getLoginInfoWithExitAction().getStore());
        startActivityForResult(intent, 0);

    }

    @Override
    public void setPresenter(CustomerInfoContract.Presenter presenter) {

    }

    @Override
    protected void onDestroy() {
        // Detaching first keeps late presenter callbacks away from a destroyed view; a positive
        // router code also has its callback removed.
        presenter.detachFromView();
        if (routerReqCode > 0) {
            Router.removeCallback(routerReqCode);
        }
        super.onDestroy();
    }

    @Override
    protected void back() {
        // RESULT_OK is set and the calendar callback invoked before the base class handles
        // leaving.
        setResult(RESULT_OK);
        invokeCalendarCallback();
        super.back();
    }

    private void invokeCalendarCallback() {
        // Sends done=true to the Router callback only when entered from the calendar with a
        // positive request code and after a request 2 update.
        if (TextUtils.equals(enterType, "calendar")) {
            if (routerReqCode > 0 && hasUpdated) {
                ArrayMap<String, Object> data = new ArrayMap<>();
                data.put("done", true);
                Router.invokeCallback(routerReqCode, data);
            }
        }
    }
}
