/*
 * A vertical header panel for a customer detail screen that shows a customer's details from a
 * CustomerDetailVM and offers actions on them. setCustomerInfo stores the model and calls
 * fillInfo, which renders identity, address, level, seller, source, pictures, remarks and latest
 * order, then calls refreshAlerts to choose between the task-reminder banner and the audit banner.
 * Clicks go to onClick, which opens other screens through Navigator or posts marker events on
 * EventBus. The audit buttons open dialogs whose confirm action calls the audit API. Screens
 * opened for a result use codes derived from setBaseRequestCode, and the host must pass their
 * results to onActivityResult_2, which merges edited fields back into the model and re-renders.
 */
package com.lanvitor.fengche.crm.views;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.rx.RxApiCallBack;
import com.lanvitor.fengche.basiclibrary.rx.RxOptionUtil;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.common.LevelType;
import com.lanvitor.fengche.crm.Navigator;
import com.lanvitor.fengche.crm.businesswidget.ArrowBoxDrawable;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBaseInfo;
import com.lanvitor.fengche.crm.model.CustomerDetailVM;
import com.lanvitor.fengche.crm.model.Follow;
import com.lanvitor.fengche.crm.model.Order;
import com.lanvitor.fengche.crm.service.CustomerAppApi;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets.ExpandTextView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets.FCEditDialog;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Locale;

/**
 * 客户详情页-》基本信息栏
 */
public class CustomerInfoHeadView extends LinearLayout implements View.OnClickListener {
    @BindView(R.id.customer_head_info_store_name)
    TextView storeName;
    @BindView(R.id.customer_head_info_name)
    TextView name;
    @BindView(R.id.customer_head_info_gender)
    TextView gender;
    @BindView(R.id.customer_head_info_phone)
    TextView phone;
    @BindView(R.id.customer_head_info_modify)
    TextView modifyBtn;

    /**
     * Task-reminder banner; shown by showAlert and hidden by hideTaskRemind, including when an
     * audit message takes precedence.
     */
    @BindView(R.id.customer_head_info_alert_layout)
    RelativeLayout alertLayout;
    @BindView(R.id.customer_head_info_alert_msg)
    TextView alertMessage;
    @BindView(R.id.alert_arrow)
    View alertActionArrow;

    /**
     * Audit banner holding the defeat-remind message and the reject and agree buttons; its
     * visibility is what isCurrentInAuditState reports.
     */
    @BindView(R.id.customer_head_info_alert_layout_audit)
    RelativeLayout mCustomerHeadInfoAlertLayoutAudit;
    @BindView(R.id.customer_head_info_alert_audit)
    TextView mCustomerHeadInfoAlertAudit;
    @BindView(R.id.customer_head_info_alert_audit_reject)
    TextView mCustomerHeadInfoAlertAuditReject;
    @BindView(R.id.customer_head_info_alert_audit_agree)
    TextView mCustomerHeadInfoAlertAuditAgree;

    @BindView(R.id.customer_head_info_address)
    TextView address;
    @BindView(R.id.customer_head_info_level)
    TextView level;

    /**
     * Container for the two ownership buttons; initView gives it an ArrowBoxDrawable background
     * whose arrow is later moved to line up with the seller label.
     */
    @BindView(R.id.change_owner_layout)
    RelativeLayout changeOwnerLayout;
    @BindView(R.id.change_owner_btn)
    TextView changeOwnerBtn;
    @BindView(R.id.change_distribute_btn)
    TextView changeDistributeBtn;

    @BindView(R.id.customer_head_info_seller)
    TextView seller;
    @BindView(R.id.customer_head_info_source_divider)
    View sourceDivider;
    @BindView(R.id.customer_head_info_source)
    TextView source;

    @BindView(R.id.customer_head_info_head_image)
    SimpleDraweeView headImage;
    @BindView(R.id.customer_head_info_image_count)
    TextView imageCount;

    @BindView(R.id.customer_head_info_remarks)
    ExpandTextView remarks;
    @BindView(R.id.customer_head_info_order_margin)
    View orderMargin;
    @BindView(R.id.customer_head_info_order_view)
    View orderView;
    @BindView(R.id.customer_head_info_order_desc)
    TextView orderDesc;

    @BindView(R.id.customer_head_info_track_state)
    TrackStateView trackStateView;

    /**
     * Bound by ButterKnife, so it only holds the resource color after ButterKnife.bind has run in
     * initView.
     */
    @BindColor(R.color.color_f5f5f5)
    int colorGrey;

    /**
     * Model last passed to setCustomerInfo, kept by reference and null until then;
     * changeBelongSales and onActivityResult_2 write into it and every click handler reads from
     * it.
     */
    private CustomerDetailVM customerDetail;

    /**
     * Each of the three constructors defers to initView, so the view works the same whether it is
     * built in code or from XML.
     */
    public CustomerInfoHeadView(Context context) {
        super(context);
        initView();
    }

    public CustomerInfoHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomerInfoHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The layout must be inflated into this view before ButterKnife.bind, because binding looks up
     * the ids among the inflated children; the drawable is built after binding so that colorGrey
     * already holds the resource color.
     */
    private void initView() {

        setOrientation(VERTICAL); //设置ui方向
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        inflate(getContext(), R.layout.customer_head_info_layout, this);
        ButterKnife.bind(this);//初始化 view

        modifyBtn.setOnClickListener(Zeus.newEventDelegate(this));
        seller.setOnClickListener(Zeus.newEventDelegate(this));
        changeOwnerBtn.setOnClickListener(Zeus.newEventDelegate(this));
        changeDistributeBtn.setOnClickListener(Zeus.newEventDelegate(this));
        headImage.setOnClickListener(Zeus.newEventDelegate(this));
        ArrowBoxDrawable drawable = new ArrowBoxDrawable(colorGrey, colorGrey);
        // Converts 4dp to pixels for the corner radius; at a density of 3.0 this gives 12 pixels.
        drawable.setCorner((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
        changeOwnerLayout.setBackground(drawable);
    }

    /**
     * Hides only the button, not its container, and the next fillInfo recomputes the button's
     * visibility and may show it again.
     */
    public void setChangeOwerBtnGone() {
        changeOwnerBtn.setVisibility(GONE);
    }

    /**
     * Re-renders everything at once; any later change made to the same model object is not shown
     * until fillInfo runs again.
     */
    public void setCustomerInfo(CustomerDetailVM customerDetail) {
        this.customerDetail = customerDetail;
        fillInfo();
    }

    /**
     * Does nothing before setCustomerInfo has been called. It writes the new owner into the stored
     * base info and updates the seller label and edit button without a full re-render. A non-empty
     * id hides both ownership buttons and their container, while an empty id leaves their
     * visibility as it was.
     */
    public void changeBelongSales(String id, String name) {
        if (customerDetail != null) {
            CustomerBaseInfo baseInfo = customerDetail.getCustomerBaseInfo();
            baseInfo.setBelongSales(id);
            baseInfo.setBelongSalesName(name);
            seller.setText("销售:" + name);
            updateModifyVisibility(id);
            if (!TextUtils.isEmpty(id)) {
                changeOwnerBtn.setVisibility(GONE);
                changeDistributeBtn.setVisibility(GONE);
                changeOwnerLayout.setVisibility(GONE);
            }
        }
    }

    /**
     * Returns silently when no model is set; the track state is updated before the base-info null
     * check, so it is refreshed even when base info is missing.
     */
    private void fillInfo() {
        if (customerDetail == null) return;
        updateTrackState();
        final CustomerBaseInfo baseInfo = customerDetail.getCustomerBaseInfo();
        if (baseInfo == null) return;
        storeName.setText(baseInfo.getShopName());
        if (!TextUtils.isEmpty(baseInfo.getName())) {
            name.setText(baseInfo.getName());
        } else {
            name.setText("无姓名");
        }
        gender.setText(baseInfo.getSexName());
        // Falls back to the WeChat field when the phone is empty.
        phone.setText(TextUtils.isEmpty(baseInfo.getPhone()) ? baseInfo.getWechat():baseInfo.getPhone());
        updateModifyVisibility(baseInfo.getBelongSales());

        // Joins province, city and district with spaces and skips the city when it equals the
        // province; province "P", city "P" and district "D" give "P D".
        StringBuilder addressText = new StringBuilder();
        if (baseInfo.getProvinceName() != null) {
            addressText.append(baseInfo.getProvinceName());
        }
        if (baseInfo.getCityName() != null) {
            if (!baseInfo.getCityName().equals(baseInfo.getProvinceName())) {
                addressText.append(" ").append(baseInfo.getCityName());
            }
        }
        if (baseInfo.getDistrictName() != null) {
            addressText.append(" ").append(baseInfo.getDistrictName());
        }
        address.setText(addressText.toString());
        if (!TextUtils.isEmpty(baseInfo.getLevelName())) {
            level.setText(baseInfo.getLevelName());
        } else {
            level.setText("无等级");
        }
        // An empty owner id shows the no-seller text even if an owner name is present.
        if (TextUtils.isEmpty(baseInfo.getBelongSales())) {
            seller.setText("销售:无");
        } else {
            seller.setText(String.format(Locale.CHINA, "销售:%s", baseInfo.getBelongSalesName()));
        }

        // The claim-for-self button needs the permission, a login store equal to the customer's
        // shop code and no current owner, while the distribute button needs only its permission
        // and no owner; the container is shown if either applies.
        boolean showChangeSeller = FengCheAppLike.hasPermission("SHIELD-SALES") && AccountInfoManager.getLoginInfoWithExitAction().getStore().equals(baseInfo.getShopCode()) && TextUtils.isEmpty(baseInfo.getBelongSales());
        changeOwnerBtn.setVisibility(showChangeSeller ? VISIBLE : GONE);
        boolean showDistributeSalesMan = FengCheAppLike.hasPermission("APP-USER_DETAIL-CHANGE_OWNER") && TextUtils.isEmpty(baseInfo.getBelongSales());
        changeDistributeBtn.setVisibility(showDistributeSalesMan ? VISIBLE : GONE);
        changeOwnerLayout.setVisibility(showChangeSeller || showDistributeSalesMan ? VISIBLE : GONE);

        if (TextUtils.isEmpty(baseInfo.getSourceName())) {
            sourceDivider.setVisibility(GONE);
            source.setVisibility(GONE);
        } else {
            sourceDivider.setVisibility(VISIBLE);
            source.setVisibility(VISIBLE);
            source.setText("来源:" + baseInfo.getSourceName());
        }

        // The first picture becomes the head image and the counter shows the total, so three
        // pictures show the first one and "3".
        List<String> pictures = baseInfo.getPictures();
        if (pictures == null || pictures.isEmpty()) {
            imageCount.setText("0");
            headImage.setImageURI("");
        } else {
            String headImageUrl = pictures.get(0);
            headImage.setImageURI(Uri.parse(headImageUrl));
            imageCount.setText(String.valueOf(pictures.size()));
        }
        // The remark divider follows the remark, so it is hidden when the placeholder text is
        // shown.
        if (TextUtils.isEmpty(baseInfo.getRemark())) {
            remarks.setText("暂无备注信息。");
            findViewById(R.id.customer_head_info_mark_divider).setVisibility(GONE);
        } else {
            remarks.setText(baseInfo.getRemark());
            findViewById(R.id.customer_head_info_mark_divider).setVisibility(VISIBLE);
        }
        // A new click listener is installed on each fill, replacing the previous one, so it always
        // reads the current order and base info.
        final Order order = customerDetail.getOrder();
        if (order == null) {
            orderView.setVisibility(GONE);
            orderMargin.setVisibility(GONE);
        } else {
            orderMargin.setVisibility(VISIBLE);
            orderView.setVisibility(VISIBLE);
            orderView.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // More than one order opens the order list under orderRequestCode, which is
                    // read when the click happens; a single order opens its detail through the
                    // protocol URL.
                    if (order.getCount() > 1) {
                        Navigator.toOrderList((Activity) getContext(), baseInfo.getCrmUserId(), baseInfo.getShopCode(), orderRequestCode);
                    } else {
                        String protocolUrl = order.getProtocolUrl();
                        Navigator.toOrderDetail((Activity) getContext(), protocolUrl);
                    }
                    FengCheAppUtil.addBury("CRM_APP_PROFILE_ORDERS");
                }
            }));
            orderDesc.setText(String.format("创建于%s，%s", order.getDateCreateText(), order.getStatusText()));
        }

        // A one-shot layout listener that removes itself on the first pass, then reads the seller
        // label's x position in the window so the container's arrow points at it; a new listener
        // is added on every fill.
        seller.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                seller.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int[] locations = new int[2];
                seller.getLocationInWindow(locations);
                ((ArrowBoxDrawable) changeOwnerLayout.getBackground()).setArrowPosition(20, locations[0]);
                changeOwnerLayout.getBackground().invalidateSelf();
            }
        });

        // Copies the phone field of the base info captured in this fill to the clipboard and
        // returns true so the long press counts as handled.
        phone.setOnLongClickListener(Zeus.newEventDelegate(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("号码", baseInfo.getPhone());
                cmb.setPrimaryClip(mClipData);
                FengCheAppLike.toast("手机号码已复制");
                return true;
            }
        }));

        // Runs last so the banners reflect the model just rendered.
        refreshAlerts();
    }

    /**
     * Order matters: the task reminder is set first, and a non-empty audit message then hides it,
     * so the audit banner wins when both apply.
     */
    private void refreshAlerts() {
        refreshTaskRemind();
        refreshAuditState();
    }

    private void refreshAuditState() {
        String defeatRemind = customerDetail.getDefeatRemind();
        if (!TextUtils.isEmpty(defeatRemind)) {
            hideTaskRemind();
            showAuditLayout(defeatRemind, customerDetail.isShowAuditButton(), customerDetail.isFinalAudit());
        } else {
            hideAuditLayout();
        }
    }

    /**
     * A count of zero or less leaves remind null and hides the banner. A count of one uses the
     * yellow-remind text, which may itself be empty and hide the banner. Higher counts use the
     * formatted summary, so 3 gives "提醒任务 3条".
     */
    private void refreshTaskRemind() {
        String remind = null;
        int taskCount = customerDetail.getTaskCount();
        if (taskCount > 0) {
            if (taskCount == 1) {
                remind = customerDetail.getYellowRemind();
            } else {
                remind = String.format(Locale.CHINA, "提醒任务 %d条", taskCount);
            }
        }

        if (!TextUtils.isEmpty(remind)) {
            showAlert(remind, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.toTaskReminder(CustomerInfoHeadView.this.getContext(), customerDetail.getCustomerBaseInfo().getId());
                    FengCheAppUtil.addBury("CRM_APP_PROFILE_TASK");
                }
            });
        } else {
            hideTaskRemind();
        }
    }

    /**
     * The edit button shows when the given owner id matches the logged-in user's id, which
     * TextUtils.equals also treats as a match when both are null, or when the user holds the edit
     * permission.
     */
    private void updateModifyVisibility(String id) {
        if (TextUtils.equals(id, AccountInfoManager.getLoginInfoWithExitAction().getId())) { //self's customer
            modifyBtn.setVisibility(VISIBLE);
        } else {
            if (FengCheAppLike.hasPermission("CRM_CUSTOMER_INFOMATION_EDIT")) {
                modifyBtn.setVisibility(VISIBLE);
            } else {
                modifyBtn.setVisibility(GONE);
            }
        }
    }

    /**
     * Maps the base-info level onto a state code for TrackStateView: 1 for SUCCEED, 2 for FAIL, 3
     * for INVALID and 4 for any other or null level; without a follow view the counts are 0 and
     * the state is 4.
     */
    private void updateTrackState() {
        int visitedCount = 0;
        int totalPlanCount = 0;
        int cutomerState = 4;
        if (customerDetail != null) {
            if (customerDetail.getFollowView() != null) {
                Follow followCount = customerDetail.getFollowView();
                totalPlanCount = followCount.getTotalTimes();
                visitedCount = followCount.getArriveTimes();
                String level = customerDetail.getCustomerBaseInfo().getLevel();
                if (level != null) {
                    if (level.equals(LevelType.SUCCEED.toString())) {
                        cutomerState = 1;
                    } else if (level.equals(LevelType.FAIL.toString())) {
                        cutomerState = 2;
                    } else if (level.equals(LevelType.INVALID.toString())) {
                        cutomerState = 3;
                    }
                }
                trackStateView.setStates(totalPlanCount, visitedCount, cutomerState);
            } else {
                trackStateView.setStates(0, 0, 4);
            }
        } else {
            trackStateView.setStates(totalPlanCount, visitedCount, cutomerState);
        }
    }

    /**
     * Matches the clicked view by identity against the bound fields; the two ownership buttons
     * only post empty marker events on the default EventBus and carry no customer data.
     */
    @Override
    public void onClick(View v) {
        if (v == modifyBtn) {
            FengCheAppUtil.addBury("CRM_APP_PROFILE_EDIT_BASIC");
            if (customerDetail != null) {
                // The base info goes to the edit screen as JSON, with the flag false, under
                // modifyRequestCode so the result comes back through onActivityResult_2.
                String customerStr = SingleInstanceUtils.getGsonInstance().toJson(customerDetail.getCustomerBaseInfo());
                Navigator.toModifyCustomerInfoView((Activity) getContext(), false, customerStr, modifyRequestCode);
            }
        } else if (v == changeOwnerBtn) {
            EventBus.getDefault().post(new BelongToMeEvent());
        } else if (v == changeDistributeBtn) {
            EventBus.getDefault().post(new ChangeBelongSalesEvent());
        } else if (v == headImage) {
            FengCheAppUtil.addBury("CRM_APP_PROFILE_PHOTO");
            if (customerDetail != null) {
                List<String> pictures = customerDetail.getCustomerBaseInfo().getPictures();
                // With pictures, the head image opens the gallery; with none, it opens the edit
                // screen with the flag true under modifyRequestCode, not photoRequestCode.
                if (pictures != null && !pictures.isEmpty()) {
                    Navigator.toPhotoGallery(getContext(), pictures);
                } else {
                    String customerStr = SingleInstanceUtils.getGsonInstance().toJson(customerDetail.getCustomerBaseInfo());
                    Navigator.toModifyCustomerInfoView((Activity) getContext(), true, customerStr, modifyRequestCode);
                }
            }
        }
    }

    /**
     * The action arrow is shown only when a listener is supplied, so a message with no action
     * shows no arrow.
     */
    private void showAlert(String message, OnClickListener onClickListener) {

        alertLayout.setVisibility(VISIBLE);
        alertMessage.setText(message);
        alertLayout.setOnClickListener(Zeus.newEventDelegate(onClickListener));
        alertActionArrow.setVisibility(onClickListener != null ? VISIBLE:GONE);
    }

    private void hideTaskRemind() {
        alertLayout.setVisibility(GONE);
    }

    /**
     * Listeners are attached even when the buttons stay hidden. Reject sends "disagree" with the
     * typed reason, and agree sends "agree" with an empty reason and a confirmation text that
     * depends on whether this is the final audit step.
     */
    private void showAuditLayout(String message, boolean isShouldShowButton, final boolean isFinalAudit) {
        mCustomerHeadInfoAlertLayoutAudit.setVisibility(VISIBLE);
        mCustomerHeadInfoAlertAudit.setText(message);
        mCustomerHeadInfoAlertAuditReject.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {  //拒绝按钮
                showRejectDialog("请填写拒绝原因（非必填）", "disagree");
            }
        }));
        mCustomerHeadInfoAlertAuditAgree.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {  //同意按钮
                String content = isFinalAudit?"客户等级将变为战败":"客户将进入下一级战败审批";
                showAgreeDialog(content, "agree");
            }
        }));

        if (isShouldShowButton) {
            mCustomerHeadInfoAlertAuditReject.setVisibility(VISIBLE);
            mCustomerHeadInfoAlertAuditAgree.setVisibility(VISIBLE);
        } else {
            mCustomerHeadInfoAlertAuditReject.setVisibility(GONE);
            mCustomerHeadInfoAlertAuditAgree.setVisibility(GONE);
        }
    }

    /**
     * The confirm button starts the request and dismisses the dialog right away, without waiting
     * for the server's answer.
     */
    private void showAgreeDialog(final String content, final String status) {
        final FCDialog dialog = new FCDialog(getContext());
        dialog.withTitle("同意")
                .withContent(content)
                .withContentGravity(Gravity.CENTER)
                .withRightButton(new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        operateAudit(status, "");
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * The typed reason is capped at 50 characters and passed to operateAudit as the cause; an
     * empty reason is accepted.
     */
    private void showRejectDialog(final String content, final String status) {
        final FCEditDialog editDialog = new FCEditDialog(getContext());
        editDialog.withTitle("拒绝")
                .withContent(content)
                .withEditLimited(50)
                .withContentGravity(Gravity.CENTER)
                .withRightButton(new FCEditDialog.OnActionClickListener() {
                    @Override
                    public void onRightButtonAction(String data) {
                        operateAudit(status, data);
                        editDialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Posts the decision for the current customer id on the IO schedulers. On success it hides the
     * audit banner and re-runs refreshTaskRemind, so the task banner it hid can reappear. A
     * response that is not a success changes nothing, and errors only show a toast.
     */
    private void operateAudit(String status, String cause) {
        RetrofitFactory.getCrmInstance()
                .create(CustomerAppApi.class)
                .operateCustomerAuditOption(customerDetail.getCustomerBaseInfo().getId(), status, cause)
                .compose(RxOptionUtil.<StandRespS<Object>>applySchedulersIO())
                .subscribe(new RxApiCallBack<StandRespS<Object>>() {
                    @Override
                    public void doOnDataAction(StandRespS<Object> standRespS) {
                        if(standRespS.isSuccess()){
                            hideAuditLayout();
                            refreshTaskRemind();
                        }
                    }

                    @Override
                    public void onUnCatchError(Throwable e) {
                        FengCheAppLike.toast(e.getMessage());
                    }

                    @Override
                    public void onHttpError(ResponseError e) {
                        FengCheAppLike.toast(e.serveErrorMsg);
                    }
                });
    }

    /**
     * isShown also requires every ancestor to be visible and the view to be attached, so this
     * returns false while this header is hidden even if the audit banner is VISIBLE.
     */
    public boolean isCurrentInAuditState() {
        return mCustomerHeadInfoAlertLayoutAudit.isShown();
    }

    private void hideAuditLayout() {
        mCustomerHeadInfoAlertLayoutAudit.setVisibility(GONE);
    }

    /**
     * Marker event with no fields, posted when the claim-for-self button is clicked.
     */
    public static class BelongToMeEvent {
    }

    /**
     * Marker event with no fields, posted when the distribute button is clicked.
     */
    public static class ChangeBelongSalesEvent {
    }

    /**********修改数据会调*/
    public static final int REQUEST_CODE_COUNT = 3;//左闭右闭
    /**
     * The three request codes are consecutive from the base; a base of 100 gives modify 100, order
     * 101 and photo 102, which is why a host reserves REQUEST_CODE_COUNT codes.
     */
    private int baseRequestCode = 0;
    private int modifyRequestCode = baseRequestCode;
    private int orderRequestCode = baseRequestCode + 1;
    private int photoRequestCode = baseRequestCode + 2;

    /**
     * Recomputes all three codes together; it must run before a screen is opened for a result,
     * since the codes are read when the click happens and compared when the result arrives.
     */
    public void setBaseRequestCode(int code) {
        this.baseRequestCode = code;
        modifyRequestCode = baseRequestCode;
        orderRequestCode = baseRequestCode + 1;
        photoRequestCode = baseRequestCode + 2;
    }

    /**
     * Tells the host whether the result was consumed: true for the modify code whatever the result
     * code, false for the order and photo codes and any other code.
     */
    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        if (requestCode == modifyRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && customerDetail != null) {
                    String customerStr = data.getStringExtra("customer_info");
                    // The edited customer comes back as JSON under "customer_info"; a missing or
                    // unparsable extra that yields null skips the update.
                    CustomerBaseInfo baseInfo = SingleInstanceUtils.getGsonInstance().fromJson(customerStr, CustomerBaseInfo.class);
                    if (baseInfo != null) {
                        CustomerBaseInfo baseInfo1 = customerDetail.getCustomerBaseInfo();
                        // Copies only the 20 editable fields onto the existing base info, so the
                        // owner, level, shop and other fields keep their current values; with no
                        // existing base info, the parsed object replaces it whole.
                        if (baseInfo1 != null) {
                            baseInfo1.setPhone(baseInfo.getPhone());
                            baseInfo1.setBackupPhone(baseInfo.getBackupPhone());
                            baseInfo1.setName(baseInfo.getName());
                            baseInfo1.setSex(baseInfo.getSex());
                            baseInfo1.setSexName(baseInfo.getSexName());
                            baseInfo1.setSource(baseInfo.getSource());
                            baseInfo1.setSourceName(baseInfo.getSourceName());
                            baseInfo1.setProvince(baseInfo.getProvince());
                            baseInfo1.setProvinceName(baseInfo.getProvinceName());
                            baseInfo1.setCity(baseInfo.getCity());
                            baseInfo1.setCityName(baseInfo.getCityName());
                            baseInfo1.setDistrict(baseInfo.getDistrict());
                            baseInfo1.setDistrictName(baseInfo.getDistrictName());
                            baseInfo1.setBirthday(baseInfo.getBirthday());
                            baseInfo1.setWechat(baseInfo.getWechat());
                            baseInfo1.setQQ(baseInfo.getQQ());
                            baseInfo1.setRemark(baseInfo.getRemark());
                            baseInfo1.setPictures(baseInfo.getPictures());
                            baseInfo1.setTaobaoAccount(baseInfo.getTaobaoAccount());
                            baseInfo1.setAlipayAccount(baseInfo.getAlipayAccount());
                        } else {
                            customerDetail.setCustomerBaseInfo(baseInfo);
                        }
                        // A full re-render, which also re-runs the alerts and adds another arrow
                        // layout listener.
                        fillInfo();
                    }
                }
            }
            return true;
        } else if (requestCode == orderRequestCode) {

        } else if (requestCode == photoRequestCode) {//图片
            return false;
        }
        return false;
    }
}
