/*
 * Lets a salesperson record one follow-up on a customer: communication type, level, visit times,
 * free text, an optional voice note and pictures from a photo manager screen, along with edits to
 * the customer's buy and sell demand. When opened from the customer detail entry, the customer
 * data comes in the intent and the views are filled at once. Other entry types first fetch the
 * customer detail from the server and rebuild the same bean from it. The Follow held by
 * ContractRecordView is shared: voice callbacks, the picture result and fillFollowFromUi all write
 * into it. submit validates it and sends a CustomerFollow built from both custom views. A
 * successful save reports to the router callback, sets RESULT_OK and finishes, and backing out
 * with a voice note attached needs a confirmation first.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.activity.follow;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasouche.bizcompat.LoadingDialogCompat;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.media.widget.audio.AudioPlayView;
import com.lanvitor.android.sdk.network.retrofit.ResponseError;
import com.lanvitor.android.sdk.network.retrofit.StandCallback;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.envtype.FCAppRuntimeEnv;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.widget.dialog.FengCheDialog;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.lib.car.view.photo.PhotoManagerActivity;
import com.lanvitor.fengche.sdk.addcustomerlibrary.AddCustomerHelper;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.adapter.FollowImageAdapter;
import com.lanvitor.fengche.sdk.addcustomerlibrary.api.FollowRecordApi;
import com.lanvitor.fengche.sdk.addcustomerlibrary.common.enums.LevelType;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.BuyCarDemand;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBaseInfo;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerDetailDTO;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerFollow;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.Follow;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.IntentionCar;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.NewIntantionCar;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SellCarDemand;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.router.CustomerToFollowBean;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.RouteUtil;
import com.lanvitor.fengche.sdk.addcustomerlibrary.widget.ContractRecordView;
import com.lanvitor.fengche.sdk.addcustomerlibrary.widget.CustomerNeedView;
import com.lanvitor.fengche.sdk.addcustomerlibrary.widget.FollowCustomerNeedView;
import com.lanvitor.fengche.sdk.addcustomerlibrary.widget.FollowTxtVoiceView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.CustomNestedScrollView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets.GridItemDecoration;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets.LabelGroupView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CustomerFollowActivity extends FCBaseActivity {

    public static final String KEY_CUSTOMER_ID = "key_customer_id";
    public static final String KEY_BELONG_TO_ME = "key_belong_to_me";
    public static final String KEY_IS_SHOP_OPEN_AUDIT = "KEY_IS_SHOP_OPEN_AUDIT";
    public static final String KEY_CURRENT_IN_AUDIT = "CURRENT_IN_AUDIT";//客户是否在待审核

    public static final String KEY_WITH_VOICE_URL_PATH = "KEY_WITH_VOICE_URL_PATH";
    public static final String KEY_WITH_VOICE_TEXT = "KEY_WITH_VOICE_TEXT";

    public static final int ENTER_TYPE_CUSTOMER_DETAIL = 0; // 从客户详情进来的
    public static final int ENTER_TYPE_NEW_BIZ_OPP_SELL_CAR = 11; // 从新商机进来卖车
    public static final int ENTER_TYPE_NEW_BIZ_OPP_BUY_CAR = 12; // 从新商机进来买车
    /**
     * Holds one of the ENTER_TYPE_ values; when absent the page behaves as opened from customer
     * detail and skips the network load.
     */
    public static final String KEY_ENTER_TYPE = "KEY_ENTER_TYPE";
    /**
     * The request code read from this extra keys the Router callback that is invoked after a
     * successful save and removed when the user leaves without saving.
     */
    public static final String EXTRA_ROUTER_REQUEST_CODE = "DFC_ROUTER_REQ_CODE";
    public static final String EXTRA_DATA_CUSTOMER_DETAIL = "DATA_CUSTOMER_DETAIL";
    /**
     * Plain level name of the customer at entry; it is shown as the level, used as the baseline in
     * checkLevelChange, and used as the fallback level in fillFollowFromUi.
     */
    public static final String EXTRA_CUSTOMER_LEVEL = "CustomerFollowActivity.EXTRA_CUSTOMER_LEVEL";

    @BindView(R.id.customer_need_view)
    FollowCustomerNeedView mCustomerNeedView;

    @BindView(R.id.contract_record)
    ContractRecordView mContractRecordView;

    @BindView(R.id.follow_txt_voice_view)
    FollowTxtVoiceView followInputView;

    @BindView(R.id.et_record)
    EditText mEtRecord;

    @BindView(R.id.iv_voice_delete)
    ImageView mIvDelete;

    @BindView(R.id.audio_play_view)
    AudioPlayView mAudioPlayView;

    @BindView(R.id.audio_content_info)
    View mAudioContentInfo;

    @BindView(R.id.scrollview)
    CustomNestedScrollView mScrollView;

    @BindView(R.id.record_images)
    RecyclerView recordImages;

    @BindView(R.id.root_view)
    View rootView;

    /**
     * Looked up with findViewById in bindListeners instead of bound by ButterKnife, so they are
     * null until bindListeners runs; onCreate and applyCustomerDetail rely on that order.
     */
    RadioGroup followTypeGroup;
    RadioButton buyCarRadio;
    RadioButton sellCarRadio;
    ViewGroup followTypeContainer;

    /**
     * Stays -1 when the intent carries no router request code.
     */
    protected int mRouterRequestCode = -1;
    private Dialog loadingDialog;
    /**
     * Current picture URLs; the same list instance is turned into CarPictureVO items for the
     * picker, given to the image adapter and set on the Follow on submit, and it is refilled in
     * place after each picker result.
     */
    private List<String> pictureUrls = new ArrayList<>();
    private FollowImageAdapter imageAdapter;

    /**
     * Raw Y of the last ACTION_DOWN on the record field, compared with touchSlop on ACTION_MOVE.
     */
    private float touchDownY;
    private float touchSlop;

    /**
     * Taken from ContractRecordView after entryType is set; voice, picture and form values are
     * written into this instance, and fillFollowFromUi returns it.
     */
    private Follow follow;
    /**
     * Reused across submit attempts; each submit overwrites its customer, demand and follow parts.
     */
    private CustomerFollow customerFollow = new CustomerFollow();
    private String customerId;
    /**
     * Read from the intent, then recomputed in applyCustomerDetail when the detail comes from the
     * server; it gates level selection, the level-change dialogs and the reason checks.
     */
    private boolean belongToMe;
    private int enterType = ENTER_TYPE_CUSTOMER_DETAIL;
    private CustomerToFollowBean customerToFollow;
    private int followType;// 1. 买车， 2卖车
    private String customerLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitleBack.setText("取消");
        mTitleBack.setCompoundDrawables(null, null, null, null);
        // The layout must be inflated and bound before anything below touches the ButterKnife
        // fields.
        setContentView(R.layout.addcustomer_act_customer_follow);
        ButterKnife.bind(this);
        // Four-column grid for picture thumbnails; the item decoration is given the same span
        // count of 4 so its spacing lines up with the columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recordImages.setLayoutManager(gridLayoutManager);
        imageAdapter = new FollowImageAdapter();
        recordImages.setAdapter(imageAdapter);
        recordImages.addItemDecoration(new GridItemDecoration(4, getResources().getDimensionPixelSize(R.dimen.fc_padding_8), false));

        if (getIntent() != null && getIntent().hasExtra(EXTRA_ROUTER_REQUEST_CODE)) {
            mRouterRequestCode = getIntent().getIntExtra(EXTRA_ROUTER_REQUEST_CODE, -1);
        }

        customerToFollow = getIntent().getParcelableExtra(EXTRA_DATA_CUSTOMER_DETAIL);
        customerId = getIntent().getStringExtra(KEY_CUSTOMER_ID);
        enterType = getIntent().getIntExtra(KEY_ENTER_TYPE, ENTER_TYPE_CUSTOMER_DETAIL);
        customerLevel = getIntent().getStringExtra(EXTRA_CUSTOMER_LEVEL);
        belongToMe = getIntent().getBooleanExtra(KEY_BELONG_TO_ME, false);
        mContractRecordView.entryType(enterType);
        follow = mContractRecordView.getFollow();

        // Order matters: touch listeners and the voice callback come first, a voice note passed in
        // the intent is applied next, and bindListeners must run before the branch below because
        // it assigns followTypeContainer.
        setupTouchListeners();
        handleIntentVoice(getIntent());
        bindListeners();


        // The customer detail entry already has its data in the intent, so the views are filled
        // now with the buy layout and the buy/sell selector visible; every other entry type waits
        // for loadCustomerDetail to do the same from the server response.
        if (enterType == ENTER_TYPE_CUSTOMER_DETAIL) {
            setupCustomerViews();
            setFollowTypeVisibility(true);
            followTypeContainer.setVisibility(View.VISIBLE);
        } else {
            loadCustomerDetail();
        }
    }

    /**
     * Fills the contract record first, then the demand view; applyCustomerDetail calls the same
     * two methods in the same order after the network load.
     */
    private void setupCustomerViews() {

        setupContractRecord();

        fillCustomerNeed();

    }

    private void fillCustomerNeed() {

        // Registered before the null check so that picking a planned buy time always updates the
        // customer level in the record view, even without customer data.
        mCustomerNeedView.setOnPlaceBuyTimeSelectListener(new CustomerNeedView.OnPlaceBuyTimeSelectListener() {
            @Override
            public void onPlaceBuyTimeSelect(long time) {
                mContractRecordView.setCustomerLevelByPlaceBuyTime(time);
            }
        });

        // Without customer data the demand view gets only the listener, and setUpView is not
        // called.
        if (customerToFollow == null) {
            return;
        }

        BuyCarDemand buyCarDemand = customerToFollow.getBuyDemand();
        SellCarDemand sellCarDemand = customerToFollow.getSellDemand();
        CustomerBaseInfo customerBaseInfo = customerToFollow.getCustomer();

        if (buyCarDemand != null) {
            mCustomerNeedView.setBuyDemand(buyCarDemand);
        }

        // Intention cars are handed over separately from the buy demand, and only when that list
        // is non-null.
        if (buyCarDemand != null && buyCarDemand.getIntentionCars() != null) {
            mCustomerNeedView.setIntentionCars(buyCarDemand.getIntentionCars());
        }

        if (sellCarDemand != null) {
            mCustomerNeedView.setSellDemand(sellCarDemand);
        }

        if (customerBaseInfo != null) {
            mCustomerNeedView.setCustomerBaseInfo(customerBaseInfo);
        }

        // Called after all setters so the view is built from the full set of demands and base
        // info.
        mCustomerNeedView.setUpView();
    }

    private void setupContractRecord() {
        // The entry level is set both as the shown level name and as the old plain level of the
        // record view.
        mContractRecordView.setLevelName(customerLevel);
        mContractRecordView.setOldLevelPlain(customerLevel);
        // Sell-car entries never enable level selection; for the others it is enabled only when
        // the customer belongs to the current user.
        if (enterType != ENTER_TYPE_NEW_BIZ_OPP_SELL_CAR) {
            mContractRecordView.enableLevelSelect(belongToMe);
        }

        // Both audit flags always come from the intent, also when the page was opened from a new
        // business opportunity and the rest of the data came from the server.
        boolean currentInAudit = getIntent().getBooleanExtra(KEY_CURRENT_IN_AUDIT, false);
        mContractRecordView.setCurrentInAudit(currentInAudit);

        boolean shopIsOpenAudit = getIntent().getBooleanExtra(KEY_IS_SHOP_OPEN_AUDIT, false);
        mContractRecordView.setShopIsOpenAudit(shopIsOpenAudit);

        mContractRecordView.setExtraLabelListener(new LabelGroupView.LabelSelectListener() {
            @Override
            public void onLabelSelect(int position, String selectTitle) {

                // Level-change warnings appear only for the owner, and they always compare against
                // customerLevel, the level at entry, not against the label picked before.
                if (belongToMe) {
                    checkLevelChange(selectTitle, customerLevel);
                }

            }

            @Override
            public void onHandSelectLabel() {

            }
        });


        // The import-customer switch needs the base info for its VIP value and is skipped on
        // sell-car entries.
        if (customerToFollow != null && customerToFollow.getCustomer() != null &&
                enterType != ENTER_TYPE_NEW_BIZ_OPP_SELL_CAR) {
            mContractRecordView.setImportCustomerVisibility(belongToMe,
                    customerToFollow.getCustomer().getVip());
        }

    }

    private void bindListeners() {
        // Tapping the voice icon scrolls to the bottom only when the input panel is not yet
        // visible, then switches the panel to voice mode.
        mContractRecordView.getIvVoice().setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!followInputView.isShown()) {
                    scrollToBottom();
                }
                followInputView.showDefaultVoice();
            }
        }));

        mContractRecordView.getIvPhoto().setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhotoPicker();
            }
        }));

        mIvDelete.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDeleteVoice();
            }
        }));

        followTypeGroup = (RadioGroup) findViewById(R.id.addcustomer_follow_type);
        buyCarRadio = (RadioButton) findViewById(R.id.addcustomer_follow_type_buy_car);
        sellCarRadio = (RadioButton) findViewById(R.id.addcustomer_follow_type_sell_car);
        followTypeContainer = (ViewGroup) findViewById(R.id.addcustomer_follow_type_ctnr);
        // Checking buy or sell stores followType 1 or 2, tells the record view, and switches the
        // layout; followType stays 0 until a button is checked, and saveFollow sends 0 as a buy
        // follow.
        followTypeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.addcustomer_follow_type_buy_car) {
                followType = 1;
                mContractRecordView.pageFollowType(followType);
                setFollowTypeVisibility(true);
            } else if (checkedId == R.id.addcustomer_follow_type_sell_car) {
                followType = 2;
                mContractRecordView.pageFollowType(followType);
                setFollowTypeVisibility(false);
            }
        });
    }

    /**
     * Buy shows the demand view and sell hides it; the record view stays visible in both cases,
     * and diffFollowType receives true only for sell.
     */
    private void setFollowTypeVisibility(boolean isBuy) {
        if (isBuy) {
            mCustomerNeedView.setVisibility(View.VISIBLE);
            mContractRecordView.setVisibility(View.VISIBLE);
            mContractRecordView.diffFollowType(false);
        } else {
            mCustomerNeedView.setVisibility(View.GONE);
            mContractRecordView.setVisibility(View.VISIBLE);
            mContractRecordView.diffFollowType(true);
        }
    }

    //处理触屏
    private void setupTouchListeners() {
        // System touch slop in pixels, the smallest drag distance that counts as a move.
        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        mEtRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // When the field has text, the parent is asked not to intercept, so a drag inside
                // the field scrolls the field's own text instead of the page; ACTION_UP releases
                // that request.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchDownY = event.getRawY();
                    if (!TextUtils.isEmpty(mEtRecord.getText().toString())) {
                        mEtRecord.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    followInputView.updateEditTextActionState(event.getAction());
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    mEtRecord.getParent().requestDisallowInterceptTouchEvent(false);
                    followInputView.updateEditTextActionState(event.getAction());
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Only a downward drag counts, because move is positive when the finger goes
                    // down; an upward drag of any length is not forwarded. Example: down at 500,
                    // move at 520 with a slop of 16 gives 20, which is forwarded.
                    float move = event.getRawY() - touchDownY;
                    if (move > touchSlop) {
                        followInputView.updateEditTextActionState(event.getAction());
                    }
                }

                // Each touch release opens the text input panel, and the page scrolls to the
                // bottom first only if the panel was hidden.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (!followInputView.isShown()) {
                        scrollToBottom();
                    }
                    followInputView.showDefaultText();
                }

                // Returning false leaves the event to the EditText, so focus, cursor placement and
                // typing still work.
                return false;
            }
        });

        // isAlreadyHaveVoice tells the input view whether the Follow already holds a voice note; a
        // successful recording is attached through applyVoiceRecord.
        followInputView.setRecordAudioCallBack(new FollowTxtVoiceView.RecordAudioCallBack() {
            @Override
            public boolean isAlreadyHaveVoice() {
                return follow.haveVoiceInfo();
            }

            @Override
            public void recordSuccess(String localUrlPath, String voiceText) {
                // A null voice text is treated as empty, so only the voice note is attached.
                applyVoiceRecord(localUrlPath, voiceText == null ? "" : voiceText);
            }
        });

        //geRootLayout
        followInputView.addRelationShipToView(rootView);

        // Play and pause are reported as tracking events; stop reports nothing.
        mAudioPlayView.setCallback(new AudioPlayView.Callback() {
            @Override
            public void onPlayStart() {
                RouteUtil.onBuryEvent("CRM_APP_FOLLOW_VOICE_PLAY");
            }

            @Override
            public void onPlayStop() {

            }

            @Override
            public void onPlayPause() {
                RouteUtil.onBuryEvent("CRM_APP_FOLLOW_VOICE_PAUSE");
            }
        });

        //设置语音播放控件的最大宽度
        Looper.myQueue().addIdleHandler(() -> {
                    // Runs when the main queue first goes idle, after layout has given the views
                    // their paddings. Example: screen 1080 px, container left padding 40, delete
                    // icon paddings 20 and 20, and 24 dp = 72 px at density 3 give 1080 - 80 - 40
                    // - 72 = 888 px.
                    mAudioPlayView.setMaxWidth(DisplayUtils.getScreenWidth(CustomerFollowActivity.this)
                            - mAudioContentInfo.getPaddingLeft() * 2
                            - mIvDelete.getPaddingLeft()
                            - mIvDelete.getPaddingRight() - DisplayUtils.dpToPxInt(CustomerFollowActivity.this, 24));
                    // Returning false removes the idle handler after this single run.
                    return false;
                }
        );
    }

    /**
     * A voice note passed in by the caller is applied only when both the local path and the text
     * are non-empty; otherwise both extras are ignored.
     */
    private void handleIntentVoice(Intent intent) {
        if (intent != null) {
            String localUrlPath = intent.getStringExtra(KEY_WITH_VOICE_URL_PATH);
            String voiceText = intent.getStringExtra(KEY_WITH_VOICE_TEXT);
            if (!TextUtils.isEmpty(localUrlPath) && !TextUtils.isEmpty(voiceText)) {
                applyVoiceRecord(localUrlPath, voiceText);
            }
        }
    }

    /**
     * Appends the voice text to what is already typed and moves the cursor to the end, so 'abc'
     * plus 'def' gives 'abcdef' with the cursor at 6. It then shows the player for the local file
     * and stores the path on the Follow, which hasVoiceRecord checks later.
     */
    private void applyVoiceRecord(String localUrlPath, String voiceText) {
        mEtRecord.setText(String.format("%s%s", mEtRecord.getText().toString(), voiceText));
        mEtRecord.setSelection(mEtRecord.getText().toString().length());
        mAudioContentInfo.setVisibility(View.VISIBLE);
        mAudioPlayView.setBackground("#C4C4CC");
        mAudioPlayView.setDataSource(localUrlPath);
        follow.setMediaUrl(localUrlPath);
    }

    @OnClick(R.id.bt_commit)
    void clickSubmit() {
        submit();
    }

    /**
     * The right button deletes and closes the dialog; the left button only closes it and keeps the
     * voice note.
     */
    private void confirmDeleteVoice() {
        final FCDialog fcDialog = new FCDialog(this);
        fcDialog.withTitle("确定删除吗?").withRightButton(() -> {
            deleteVoice();
            fcDialog.dismiss();
        }).withLeftButton(fcDialog::dismiss).show();
    }

    /**
     * Hides the player, clears the voice data on the Follow so hasVoiceRecord turns false, and
     * lets the input view update its voice subtitle; text already appended to the field stays.
     */
    private void deleteVoice() {
        RouteUtil.onBuryEvent("CRM_APP_FOLLOW_VOICE_DELETE");
        mAudioContentInfo.setVisibility(View.GONE);
        follow.resetRecordVoiceInfo();
        followInputView.changeVoiceSubtitle();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so add-image events from the adapter arrive only while
        // the page is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void back() {
        // The input panel gets the first chance at back; if it consumes the event, nothing else
        // happens.
        if (followInputView.isHandleBackAction()) return;
        // With a voice note attached, leaving needs confirmation; otherwise the router callback is
        // dropped so no result is sent, and the page closes.
        if (hasVoiceRecord()) {
            confirmDiscardFollow();
        } else {
            Router.removeCallback(mRouterRequestCode);
            super.back();
        }

    }

    //提示用户是否放弃记录
    private void confirmDiscardFollow() {
        // Closing the dialog with the left button keeps the page and the recording.
        final FCDialog fcDialog = new FCDialog(this);
        fcDialog.withTitle("放弃此次跟进?").withContentGravity(Gravity.CENTER).withContent("您的录音将被删除").withRightButton(() -> {
            // super.back() is called directly, bypassing this override, so the prompt is not shown
            // again. The router callback is removed first.
            Router.removeCallback(mRouterRequestCode);
            CustomerFollowActivity.super.back();
        }).withLeftButton(fcDialog::dismiss).show();
    }

    /**
     * A voice note counts as present whenever the Follow has a non-empty media URL.
     */
    private boolean hasVoiceRecord() {
        return !TextUtils.isEmpty(follow.getMediaUrl());
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Any recording in progress is stopped when the page leaves the foreground.
        followInputView.stopRecordVoice();

        EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("unused")
    public void onEvent(FollowImageAdapter.AddImageEvent event) {
        openPhotoPicker();
    }

    /**
     * Opens the photo manager loaded with the current pictures; request code 1 is the one
     * onActivityResult handles.
     */
    private void openPhotoPicker() {
        Intent intent = new Intent(this, PhotoManagerActivity.class);
        intent.putExtra("pic_control", true);
        intent.putExtra("TAB_COUNT", 1);
        intent.putExtra("store", true);
        intent.putExtra("type", 6);
        intent.putParcelableArrayListExtra("car_photo_list", buildCarPictureList());
        intent.putExtra("IS_SUPPORT_VIDEO", false);
        intent.putExtra("EDIT_PERMISSION", true);
        intent.putExtra("choose_pic_limit", 8);
        intent.putExtra("choose_pic_mode", true);
        startActivityForResult(intent, 1);
    }

    /**
     * Wraps each URL in a CarPictureVO whose index is its position, so the third URL gets index 2
     * and becomes that item's big picture.
     */
    private ArrayList<CarPictureVO> buildCarPictureList() {
        ArrayList<CarPictureVO> pictureVOCollection = new ArrayList<>();
        if (pictureUrls != null) {
            for (int i = 0; i < pictureUrls.size(); i++) {
                CarPictureVO pictureVO = new CarPictureVO();
                pictureVO.setDindex(i);
                pictureVO.setPictureBig(pictureUrls.get(i));
                pictureVOCollection.add(pictureVO);
            }
        }
        return pictureVOCollection;
    }

    /**
     * Keeps only big-picture URLs that are non-empty and not the literal text null, so the result
     * can be shorter than the input.
     */
    private List<String> extractPictureUrls(List<CarPictureVO> pictureVOS) {
        List<String> pictureUrls = new ArrayList<>(pictureVOS.size());
        for (CarPictureVO pictureVO : pictureVOS) {
            if (!TextUtils.isEmpty(pictureVO.getPictureBig()) && !pictureVO.getPictureBig().equals("null"))
                pictureUrls.add(pictureVO.getPictureBig());
        }
        return pictureUrls;
    }

    /**
     * Posted so the scroll runs after pending layout, when the content height includes views that
     * were just shown.
     */
    private void scrollToBottom() {
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both custom views see every result before the switch, so their own request codes are
        // handled here as well.
        mCustomerNeedView.onActivityResult(requestCode, resultCode, data);
        mContractRecordView.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK && data != null) {
                    final List<CarPictureVO> pictureVOS = data.getParcelableArrayListExtra("car_photo_list");
                    if (pictureVOS != null) {
                        // Refilled in place so the field keeps the same list instance; a result
                        // without a picture list leaves the pictures unchanged.
                        pictureUrls.clear();
                        pictureUrls.addAll(extractPictureUrls(pictureVOS));
                        imageAdapter.setData(pictureUrls);
                    }
                }
                break;
            default:
                break;

        }
    }

    @Override
    protected void submit() {


        // Only the customer id and the VIP flag from the record view are sent as base info.
        CustomerBaseInfo customerBaseInfo = new CustomerBaseInfo();
        customerBaseInfo.setCustomerId(customerId);
        customerBaseInfo.setVip(mContractRecordView.getVip());
        customerFollow.setCustomerFollow(customerBaseInfo);

        CustomerFollow.CustomerDemandViewBean customerDemandViewBean = new CustomerFollow.CustomerDemandViewBean();
        customerDemandViewBean.setCustomerId(customerId);
        customerDemandViewBean.setRemark(mCustomerNeedView.getRemark());
        // A null buy demand from the demand view stops the submit here, before the follow is
        // validated; this method shows no toast for it.
        if (mCustomerNeedView.submitBuyCarDemand() == null) {
            return;
        }
        customerDemandViewBean.setBuyCarDemand(mCustomerNeedView.submitBuyCarDemand());
        customerDemandViewBean.setSellCarDemand(mCustomerNeedView.getSellCarDemand());
        // The operate flag is always true, so the intention car list is sent on every save.
        customerDemandViewBean.setIsOperateIntentionCars(true);
        customerDemandViewBean.setIntentionCars(mCustomerNeedView.getIntentionCars());
        customerFollow.setCustomerDemandView(customerDemandViewBean);

        // validateFollow toasts the first failing rule and returns null, which stops the submit
        // before any request is sent.
        if (validateFollow() == null) {
            return;
        }
        customerFollow.setFollow(validateFollow());

        saveFollow(customerFollow);

        // The tracking event fires right after the request is queued, before the server answers.
        RouteUtil.onBuryEvent("CRM_APP_FOLLOW_SAVE");
    }

    /**
     * Copies the form into the Follow, then checks the rules in a fixed order and toasts and
     * returns null on the first failure: communication type, arrive and leave times, predicted
     * arrival date, follow content, then the fail and invalid reasons for the owner.
     */
    private Follow validateFollow() {
        Follow follow1 = fillFollowFromUi();

        if (TextUtils.isEmpty(follow1.getCommunicationType())) {
            AddCustomerHelper.toast(this, "请选择沟通方式");
            return null;
        }

        if (mContractRecordView.getArriveTimeRequired()) {
            if (follow1.getArriveMoment() == 0) {
                AddCustomerHelper.toast(this, "请选择到店时间");
                return null;
            }
            if (follow1.getDepartureMoment() == 0) {
                AddCustomerHelper.toast(this, "请选择离店时间");
                return null;
            }
            // Equal times pass; arriving at 1000 and leaving at 900 is rejected.
            if (follow1.getArriveMoment() > follow1.getDepartureMoment()) {
                AddCustomerHelper.toast(this, "离店时间不能早于到店时间");
                return null;
            }
        }

        // The predicted arrival date is needed only when the record view asks for it, and 0 means
        // it is unset.
        if (mContractRecordView.getPlaceAskTime() && follow1.getPredictArriveShopDate() == 0) {
            AddCustomerHelper.toast(this, "请选择预计到店时间");
            return null;
        }

        if (!follow1.haveSetFollowInfo()) {
            AddCustomerHelper.toast(this, "请填写跟进记录");
            return null;
        }

        // Reason checks apply only to the owner and only when the record view marks that reason as
        // required.
        if (belongToMe && mContractRecordView.getFailReasonRequired() && TextUtils.isEmpty(follow1.getFailReason())) {
            AddCustomerHelper.toast(this, "请填写失败原因");
            return null;
        }

        if (belongToMe && mContractRecordView.getInvalidReasonRequired() && TextUtils.isEmpty(follow1.getInvalidReason())) {
            AddCustomerHelper.toast(this, "请填写无效原因");
            return null;
        }

        return follow1;
    }

    //加载客户详情
    private void loadCustomerDetail() {
        // The loading dialog is created once and shared with saveFollow.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogCompat.dialog(CustomerFollowActivity.this);
        }
        loadingDialog.show();
        AddCustomerHelper.getCrmRetrofit().create(FollowRecordApi.class)
                .getCustomerInfo(customerId)
                .enqueue(new StandCallback() {
                    @Override
                    protected void onSuccess(Object data) {
                        handleDetail((CustomerDetailDTO) data);
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        // On failure the server message is shown, and the demand and record views
                        // stay unfilled.
                        loadingDialog.dismiss();
                        AddCustomerHelper.toast(CustomerFollowActivity.this, error.serveErrorMsg);
                    }

                    protected void handleDetail(CustomerDetailDTO customerDetail) {
                        loadingDialog.dismiss();
                        // A null detail only closes the dialog and leaves the views unfilled.
                        if (customerDetail != null)
                            applyCustomerDetail(customerDetail);
                    }

                });
    }

    //设置被跟进的客户
    private void applyCustomerDetail(CustomerDetailDTO customerDetail) {
        // Rebuilds the same bean the customer detail entry passes in, so setupContractRecord and
        // fillCustomerNeed are reused unchanged.
        customerToFollow = new CustomerToFollowBean();

        final CustomerDetailDTO.CustomerViewBean customerView = customerDetail.getCustomerView();
        final CustomerDetailDTO.IncreasedMatchCarBean matchCar = customerDetail.getIncreasedMatchCar();
        // A response without getIncreasedMatchCar leaves the buy demand view null.
        final CustomerDetailDTO.IncreasedMatchCarBean.BuyCarDemandViewBean buyCarDemandView = matchCar != null ? matchCar.getBuyCarDemandView() : null;
        final String customerAuditStatus = customerDetail.getCustomerAuditStatus();
        final CustomerDetailDTO.SellCarDemandViewBean sellCarDemandView = customerDetail.getSellCarDemandView();
        final List<NewIntantionCar> intentionCarViews = customerDetail.getIntentionCarViews();

        //买车的需求
        BuyCarDemand demand = new BuyCarDemand();
        // Without a buy demand view the demand stays empty, and intention cars are not copied even
        // if the response has them.
        if (buyCarDemandView != null) {
            demand.setBudgetFrom(buyCarDemandView.getBudgetFrom());
            demand.setBudgetTo(buyCarDemandView.getBudgetTo());
            demand.setBuyDecidedPeople(buyCarDemandView.getDecidedPeople());
            demand.setDecidedPeople(buyCarDemandView.getDecidedPeople());
            demand.setDecidedPeopleHere(buyCarDemandView.getDecidedPeopleHere());
            demand.setCarUse(buyCarDemandView.getCarUse());
            demand.setConcerns(buyCarDemandView.getConcerns());
            demand.setCusLabels(buyCarDemandView.getCusLabels());
            demand.setCustomerId(buyCarDemandView.getCustomerId());
            demand.setColor(buyCarDemandView.getColor());
            demand.setFinancialConditions(buyCarDemandView.getFinancialConditions());
            demand.setId(buyCarDemandView.getId());
            demand.setIntentionBrandLabels(buyCarDemandView.getIntentionBrandLabels());
            demand.setIntentionCars(new ArrayList<>());
            demand.setLicensePlateYears(buyCarDemandView.getLicensePlateYears());
            demand.setLicensePlateYearsCn(buyCarDemandView.getLicensePlateYearsCn());
            demand.setModel(buyCarDemandView.getModel());
            demand.setModelName(buyCarDemandView.getModelName());
            demand.setMortgage(buyCarDemandView.getMortgage());
            demand.setOperator(buyCarDemandView.getOperator());
            demand.setOperatorName(buyCarDemandView.getOperatorName());
            demand.setPredictBuyDate(buyCarDemandView.getPredictBuyDate());
            demand.setCusLabels(buyCarDemandView.getCusLabels());
            demand.setMileage(buyCarDemandView.getMileage());
            demand.setLicensePlateDateFrom(buyCarDemandView.getLicensePlateDateFrom());
            demand.setLicensePlateDateTo(buyCarDemandView.getLicensePlateDateTo());
            demand.setGearbox(buyCarDemandView.getGearboxName());
            demand.setEmission(buyCarDemandView.getEmission());

            // Each intention car takes its fields from getCarSearchView, and the car id is used as
            // both id and carId.
            if (intentionCarViews != null) {
                List<IntentionCar> intentionCars = new ArrayList<>();
                for (NewIntantionCar intentionItem : intentionCarViews) {
                    IntentionCar intentionCar = new IntentionCar();
                    intentionCar.setId(intentionItem.getCarSearchView().getId());
                    intentionCar.setCarId(intentionItem.getCarSearchView().getId());
                    intentionCar.setMain_pic(intentionItem.getCarSearchView().getMain_pic());
                    intentionCar.setModel_name(intentionItem.getCarSearchView().getModel_name());
                    intentionCar.setFirst_license_plate_date(intentionItem.getCarSearchView().getFirst_license_plate_date());
                    intentionCar.setFirst_license_plate_date_text(intentionItem.getCarSearchView().getFirst_license_plate_date_text());
                    intentionCar.setRepertory_day(intentionItem.getCarSearchView().getRepertory_day());
                    intentionCar.setSale_price(intentionItem.getCarSearchView().getSale_price());
                    intentionCar.setCarStatus(intentionItem.getCarSearchView().getCarStatus());
                    intentionCar.setShop_name(intentionItem.getCarSearchView().getShop_name());
                    // A first licence date of -1 is shown as a dash instead of the date text.
                    if (TextUtils.equals("-1", intentionItem.getCarSearchView().getFirst_license_plate_date()))
                        intentionCar.setFirst_license_plate_date_text("-");
                    // A missing belong label becomes an empty string.
                    intentionCar.setBelongLabel(TextUtils.isEmpty(intentionItem.getBelongLabel()) ? "" : intentionItem.getBelongLabel());
                    intentionCars.add(intentionCar);
                }
                demand.setIntentionCars(intentionCars);
            }

        }
        // The buy demand is always set, even when empty, so fillCustomerNeed always gets a
        // non-null one.
        customerToFollow.setBuyDemand(demand);

        //客户
        final CustomerBaseInfo customerSimpleBean = new CustomerBaseInfo();
        // Base info and shop code are copied only when the customer view exists; otherwise an
        // empty base info is set.
        final CustomerToFollowBean.OtherBean otherBean = new CustomerToFollowBean.OtherBean();
        if (customerView != null) {
            customerSimpleBean.setAuditStatus(customerAuditStatus);
            customerSimpleBean.setBelongSales(customerView.getBelongSales());
            customerSimpleBean.setCustomerId(customerView.getId());
            customerSimpleBean.setLevel(customerView.getLevel());
            customerSimpleBean.setLevelName(customerView.getLevelName());
            customerSimpleBean.setVip(customerView.getVip());
            customerSimpleBean.setQQ(customerView.getQq());
            customerSimpleBean.setRemark(customerView.getRemark());
            customerSimpleBean.setAlipayAccount(customerView.getAlipayAccount());
            customerSimpleBean.setTaobaoAccount(customerView.getTaobaoAccount());
            otherBean.setShopCode(customerView.getShopCode());
        }
        customerToFollow.setCustomer(customerSimpleBean);

        //卖车的需求
        SellCarDemand sellCarDemand = new SellCarDemand();
        // As with the buy demand, an empty sell demand is set when the response has none.
        if (sellCarDemandView != null) {
            sellCarDemand.setAssess(sellCarDemandView.getAssess());
            sellCarDemand.setAssessName(sellCarDemandView.getAssessName());
            sellCarDemand.setBrand(sellCarDemandView.getBrand());
            sellCarDemand.setCustomerId(sellCarDemandView.getCustomerId());
            sellCarDemand.setId(sellCarDemandView.getId());
            sellCarDemand.setIsSell(sellCarDemandView.getIsSell());
            sellCarDemand.setModel(sellCarDemandView.getModel());
            sellCarDemand.setModelName(sellCarDemandView.getModelName());
            sellCarDemand.setSeries(sellCarDemandView.getSeries());
            sellCarDemand.setSeriesName(sellCarDemandView.getSeriesName());
        }
        customerToFollow.setSellDemand(sellCarDemand);


        // Ownership is recomputed: the customer belongs to the current user when its belongSales
        // equals the scUserId environment value.
        belongToMe = TextUtils.equals(customerToFollow.getCustomer().getBelongSales(),
                FCAppRuntimeEnv.getStandardEnv().getScEnvValueOf("scUserId"));
        // The loaded level name replaces the intent's level as the baseline for the record view
        // and checkLevelChange.
        customerLevel = customerToFollow.getCustomer().getLevelName();

        setupContractRecord();
        fillCustomerNeed();

        // Buy and sell entries hide the selector and fix the layout; any other entry type shows
        // the buy layout with the selector.
        followTypeContainer.setVisibility(View.GONE);
        if (enterType == ENTER_TYPE_NEW_BIZ_OPP_BUY_CAR) {
            setFollowTypeVisibility(true);
        } else if (enterType == ENTER_TYPE_NEW_BIZ_OPP_SELL_CAR) {
            setFollowTypeVisibility(false);
        } else {
            setFollowTypeVisibility(true);
            followTypeContainer.setVisibility(View.VISIBLE);
        }

    }

    //保存跟进记录
    private void saveFollow(CustomerFollow follow) {
        // Reuses the dialog from loadCustomerDetail if it was already created.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogCompat.dialog(CustomerFollowActivity.this);
        }
        loadingDialog.show();
        // The second argument is 1 for a sell follow, from a sell-car entry or from followType 2,
        // and 0 otherwise; a customer-detail entry with no radio checked sends 0.
        AddCustomerHelper.getCrmRetrofit().create(FollowRecordApi.class).saveFollowRecord(follow,
                enterType == ENTER_TYPE_NEW_BIZ_OPP_SELL_CAR || followType == 2 ? 1 : 0)
                .enqueue(new StandCallback() {
                    @Override
                    protected void onSuccess(Object data) {
                        handleSaved((CustomerFollow) data);
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        loadingDialog.dismiss();
                        AddCustomerHelper.toast(CustomerFollowActivity.this, error.serveErrorMsg);
                    }

                    protected void handleSaved(CustomerFollow result) {

                        //记录是否添加名片
                        String cardType = "";
                        // Both extras stay empty strings unless the communication type text is the
                        // in-store value; then cardType is thanksLetter and arriveTime is the
                        // arrive time as text.
                        String arriveTime = "";
                        //跟进方式
                        if (TextUtils.equals(mContractRecordView.getCommunicationTypeText(), "到店")) {
                            cardType = "thanksLetter";
                            arriveTime = String.valueOf(mContractRecordView.getArriveTime());
                        }
                        Map<String, Object> extra = new HashMap<>();
                        extra.put("cardType", cardType);
                        extra.put("arriveTime", arriveTime);
                        // Only new-business-opportunity entries show a toast.
                        if (enterType == ENTER_TYPE_NEW_BIZ_OPP_BUY_CAR || enterType == ENTER_TYPE_NEW_BIZ_OPP_SELL_CAR)
                            Toast.makeText(CustomerFollowActivity.this, "已跟进", Toast.LENGTH_SHORT).show();
                        // The router callback receives the extras, setResult covers callers that
                        // used startActivityForResult, and the dialog is closed before the page
                        // finishes.
                        Router.invokeCallback(mRouterRequestCode, extra, true);
                        setResult(RESULT_OK);
                        loadingDialog.dismiss();
                        finish();
                    }
                });
    }

    /**
     * Writes the current form into the shared Follow and returns that same instance; the voice
     * path is already on it, and the pictures are set here.
     */
    private Follow fillFollowFromUi() {
        // Duration is taken only while the player is shown, which is when a voice note is
        // attached.
        if (mAudioPlayView.isShown()) {
            follow.setMediaDuration(mAudioPlayView.getDuration());
        }
        follow.setCustomerId(customerId);
        follow.setText(mEtRecord.getText().toString());
        follow.setPictures(pictureUrls);
        follow.setCommunicationType(mContractRecordView.getCommunicationType());
        String customerLevel = mContractRecordView.getCustomerLevel();
        // When the record view has no level, the plain level from the intent is mapped back to its
        // LevelType.
        if (customerLevel == null) {
            customerLevel = LevelType.findByPlain(getIntent().getStringExtra(EXTRA_CUSTOMER_LEVEL)).toString();
        }

        follow.setCustomerLevel(customerLevel);
        follow.setReturnVisitDate(mContractRecordView.getReturnVisitDate());
        // Reasons are written only when the level is INVALID or FAIL respectively; a missing
        // reason object gives an empty string, which validateFollow rejects when that reason is
        // required.
        if (TextUtils.equals(customerLevel, LevelType.INVALID.toString())) {
            follow.setInvalidReason(mContractRecordView.getInvalidReason() != null ?
                    mContractRecordView.getInvalidReason().getText() : "");
        }
        if (TextUtils.equals(customerLevel, LevelType.FAIL.toString())) {
            follow.setFailReason(mContractRecordView.getFailReason() != null ?
                    mContractRecordView.getFailReason().getText() : "");
        }
        // Arrive and leave times are always copied; validateFollow checks them only when the
        // record view requires them.
        follow.setArriveMoment(mContractRecordView.getArriveTime());
        follow.setDepartureMoment(mContractRecordView.getLeaveTime());
        return follow;
    }

    //判断客户的等级
    private void checkLevelChange(String selectTitle, String lastInfo) {

        // Moving to INVALID from any other level warns that the customer will be removed from the
        // list; the left button restores the old level and the right one keeps the choice.
        if (!LevelType.INVALID.getPlain().equals(lastInfo)
                && LevelType.INVALID.getPlain().equals(selectTitle)) {
            final FengCheDialog dialog = new FengCheDialog(this, 0);
            dialog.withMessage("这个无效客户将从你的客户列表中删除")
                    .withLeftButton("否", v -> {
                        mContractRecordView.setLevelName(lastInfo);
                        dialog.dismiss();
                    })
                    .withRightButton("是", v -> dialog.dismiss())
                    .show();
        }

        // Moving a SUCCEED or FAIL customer back to H, A, B or C asks whether the customer is
        // buying again; the message names which of the two the old level was, and the left button
        // restores it.
        if ((LevelType.SUCCEED.getPlain().equals(lastInfo)
                || LevelType.FAIL.getPlain().equals(lastInfo))
                && (LevelType.H.getPlain().equals(selectTitle)
                || LevelType.A.getPlain().equals(selectTitle)
                || LevelType.B.getPlain().equals(selectTitle)
                || LevelType.C.getPlain().equals(selectTitle))) {
            final FengCheDialog dialog = new FengCheDialog(this, 0);
            dialog.withMessage(String.format(Locale.CHINA, "你为%s客户设定了新的等级，客户要重新买车么？",
                    LevelType.SUCCEED.getPlain().equals(lastInfo) ? "成交" : "战败"))
                    .withLeftButton("否", v -> {
                        mContractRecordView.setLevelName(lastInfo);
                        dialog.dismiss();
                    })
                    .withRightButton("是", v -> dialog.dismiss())
                    .show();
        }

    }
}
