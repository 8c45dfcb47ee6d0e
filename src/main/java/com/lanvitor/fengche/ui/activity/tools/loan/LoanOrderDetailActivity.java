/*
 * Shows one seller-side loan order: it fetches the order by id from the loan API, then binds the
 * summary, a progress list and a stage-specific section chosen by the order's flow code. Flow
 * codes 200 to 400 inflate a photo section where the seller submits or re-saves driving-licence
 * and ID-card images; 500 to 900 inflate a car section, and 800 also adds a rating and comment
 * form. Each request signs its parameters with the login name and order id before it is enqueued,
 * and the callbacks update the views. The shared field orderFlow gates which clicks act, and a
 * successful photo request or the back action returns to the list screen with the flow and order
 * id.
 */
package com.lanvitor.fengche.ui.activity.tools.loan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.LoanProgressAdapter;
import com.lanvitor.fengche.api.loan.LoanApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.util.DeviceUtils;
import com.lanvitor.fengche.model.loan.LoanMsg;
import com.lanvitor.fengche.model.loan.LoanOrderDetail;
import com.lanvitor.fengche.model.loan.LoanOrderDetailMsg;
import com.lanvitor.fengche.util.navigator.NavigationUtils;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 车商端贷款详情
 */
public class LoanOrderDetailActivity extends BaseActivity {

    @BindView(R.id.loan_progress_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipe;

    @BindView(R.id.ll_loan)
    LinearLayout ll_loan;

    @BindView(R.id.rl_loan_id)
    RelativeLayout rl_loan_id;//贷款申请单号

    @BindView(R.id.rl_loan_submit_module)
    RelativeLayout rl_loan_submit_module;//贷款提交操作区

    @Nullable
    @BindView(R.id.stub_loan_car_detail)
    ViewStub stub_loan_car_detail;

    @Nullable@BindView(R.id.stub_loan_upload_photo)
    ViewStub stub_loan_upload_photo;

    @Nullable@BindView(R.id.stub_loan_comment_deal)
    ViewStub stub_loan_comment_deal;

    @Nullable@BindView(R.id.et_comment)
    EditText et_comment;

    @Nullable@BindView(R.id.ratingbar)
    RatingBar ratingbar;

    @Nullable
    @BindView(R.id.sdv_drive_license)
    SimpleDraweeView sdv_drive_license;

    @Nullable@BindView(R.id.fl_id_card)
    FrameLayout fl_id_card;

    @Nullable@BindView(R.id.sdv_id_card)
    SimpleDraweeView sdv_id_card;

    @Nullable@BindView(R.id.fl_drive_license)
    FrameLayout fl_drive_license;

    @Nullable@BindView(R.id.iv_drive_license_plus)
    ImageView iv_drive_license_plus;

    @Nullable@BindView(R.id.iv_idcard_plus)
    ImageView iv_idcard_plus;

    @Nullable@BindView(R.id.ll_not_fill_info)
    LinearLayout ll_not_fill_info;

    @Nullable@BindView(R.id.ll_fill_info)
    ImageView ll_fill_info;

    @Nullable@BindView(R.id.tv_repicture)
    TextView tv_repicture;

    @BindView(R.id.tv_order_num)
    TextView tv_order_num;

    @BindView(R.id.tv_order_state_name)
    TextView tv_order_state_name;

    @BindView(R.id.tv_loan_price)
    TextView tv_loan_price;

    @BindView(R.id.tv_apply_institution)
    TextView tv_apply_institution;

    @Nullable@BindView(R.id.tv_car_product_type)
    TextView tv_car_product_type;

    @Nullable@BindView(R.id.tv_car_product_id)
    TextView tv_car_product_id;

    @Nullable@BindView(R.id.tv_car_price)
    TextView tv_car_price;

    @Nullable@BindView(R.id.tv_car_buyer)
    TextView tv_car_buyer;

    @BindView(R.id.tv_fold)
    TextView tv_fold;

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @Nullable@BindView(R.id.tv_submit_comment)
    TextView tv_submit_comment;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @Nullable
    @BindView(R.id.rl_contact_buyer)
    RelativeLayout rl_contact_buyer;

    /**
     * Created in onCreate before the first loadDetail call; every request below goes through this
     * instance.
     */
    private LoanApi loanApi;

    /**
     * ll_loan stays GONE until a status-0 detail response has stored orderDetail, so this click
     * can only arrive once there is a detail to rebind. Flow codes above 900 are set to 200 first,
     * but bindDetail then reassigns orderFlow from the stored detail.
     */
    @OnClick(R.id.ll_loan)
    void testEveryStateView() {
        if(orderFlow > 900){
            orderFlow = 200;
        }
        bindDetail(orderDetail);
    }

    /**
     * Holds 800 until the first detail is bound; after that it mirrors the server's flow code and
     * decides which sections are shown and which clicks do anything.
     */
    private int orderFlow = 800;
    private String orderId;
    /**
     * Filled from the server record in setupPictureViews for flows other than 200, and checked for
     * emptiness by submitPicture.
     */
    private String drivingLicensePath = null;//行驶证照片地址
    private String idCardPath = null;//身份证照片地址
    private LoanOrderDetail orderDetail = null;//详情接口
    private String phone = null;
    /**
     * Only toggled by switchPictureMode when the flow is 300; it lets the photo frames open the
     * picker at that stage.
     */
    private boolean pictureMode = false;//上传照片页面补照片模式

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_loanorder_detail);
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");

        // Returning true while the spinner runs consumes every touch, so the progress list can't
        // be scrolled or tapped during a reload.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mSwipe.isRefreshing();
            }
        });

        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadDetail();
            }
        });

        FCLoadingDialog mLoadingDialog = new FCLoadingDialog(this);

        // The page is hidden until a detail has been bound, which also blocks the ll_loan click
        // handler.
        ll_loan.setVisibility(View.GONE);
        loanApi = RetrofitFactory.getLoanInstance().create(LoanApi.class);
        loadDetail();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The popup gets the first chance at the result; when it reports the result as handled,
        // super is skipped.
        if (photoPopup != null && photoPopup.onActivityResult(requestCode, resultCode, data)) {
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void loadDetail() {
        // Posting to the refresh layout runs the request after the view is attached, so
        // setRefreshing(true) actually shows the spinner even when called from onCreate.
        mSwipe.post(new Runnable() {
            @Override public void run() {
                mSwipe.setRefreshing(true);
                String loginName = AccountInfoManager.getLoginInfoWithExitAction().getLoginName();
                // A TreeMap keeps the keys sorted, giving the signer a fixed order for the same
                // parameters; the same sellerId and orderId values are then sent in the call
                // itself.
                Map<String, String> param = new TreeMap<>();
                param.put("sellerId", loginName);
                param.put("orderId", orderId);
                String sign = EncryptUtils.generateSign(param, LoanOrderDetailActivity.this);

                Call<LoanOrderDetailMsg> call = loanApi.getLoanDetail(sign, orderId, loginName);
                call.enqueue(new Callback<LoanOrderDetailMsg>() {
                    @Override public void onResponse(Call<LoanOrderDetailMsg> call, Response<LoanOrderDetailMsg> response) {
                        // The spinner is cleared whenever a response arrives. Network failures
                        // clear it in onNetError.
                        mSwipe.setRefreshing(false);
                        if(response != null && response.isSuccessful() && response.body() != null) {
                            // orderDetail is only stored, bound, and the page made visible, when
                            // the status is 0.
                            if (response.body().getStatus() == 0) {
                                orderDetail = response.body().getData();
                                bindDetail(orderDetail);
                                ll_loan.setVisibility(View.VISIBLE);
                            } else {
                                if (!TextUtils.isEmpty(response.body().getMsg())) {
                                    FengCheAppLike.toast(response.body().getMsg());
                                }
                            }
                        }
                    }

                    // A transport failure stops the spinner through onNetError and hands the error
                    // to the shared handler, and the page visibility is left as it was.
                    @Override public void onFailure(Call<LoanOrderDetailMsg> call, Throwable t) {
                        onNetError();
                        ErrorHandler.commonError(LoanOrderDetailActivity.this, ResponseError.error_2(t));
                    }
                });
            }
        });
    }

    /**
     * Amounts are converted into units of ten thousand with two decimals, e.g. 125000 becomes 12.5
     * and is printed as "12.50", after which callers append 万. The division is done in float.
     */
    private String formatAmount(int amount) {
        return new DecimalFormat("0.00").format(amount / 10000f);
    }

    /**
     * Reads the flow code first, because every later branch and every click handler depends on it.
     * Codes 200 to 400 get the photo section, 500 to 900 the car section, and 800 also the comment
     * section; any other code shows only the summary and progress.
     */
    private synchronized void bindDetail(LoanOrderDetail loanOrderDetail) {
        LoanOrderDetail.SellerDetail sellOrderDetail = loanOrderDetail.getSellerOrderDetailDto();
        orderFlow = sellOrderDetail.getOrderFlow();

        tv_order_num.setText("订单号: " + orderId);
        tv_order_state_name.setText(sellOrderDetail.getOrderFlowName());
        tv_time.setText(sellOrderDetail.getDateCreate() + "");
        // Flow 900 is the only code that greys out the state name.
        if(orderFlow == 900){
            tv_order_state_name.setTextColor(ContextCompat.getColor(this, R.color.grey_sub_title));
        }
        LoanOrderDetail.LoanFeeDetail loanFeeDetailDto = sellOrderDetail.getLoanFeeDetailDto();
        tv_loan_price.setText(formatAmount(loanFeeDetailDto.getLoanAmount()) + "万");
        tv_apply_institution.setText(sellOrderDetail.getCompanyName());

        //进度
        setupProgress(loanOrderDetail.getOrderFlows());

        if (orderFlow >= 200 && orderFlow <= 400) {
            //补充照片，不需要查看车辆信息和评论
            setupPictureViews(sellOrderDetail);
        }else if (orderFlow >= 500 && orderFlow <= 900) {

            setupCarViews(sellOrderDetail);
            if(orderFlow == 800) {
                setupCommentViews(sellOrderDetail);
            }


        }
    }

    /**
     * Each bind builds a new layout manager and adapter, so a refresh replaces the progress list
     * instead of adding to it.
     */
    private void setupProgress(List<LoanOrderDetail.OrderFlows> orderFlows) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(false);
        LoanProgressAdapter adapter = new LoanProgressAdapter(this);
        mRecyclerView.setAdapter(adapter);
        adapter.setItems(orderFlows);
    }

    /**
     * Reused for every drawee; only its three placeholder images change between calls.
     */
    private GenericDraweeHierarchyBuilder hierarchyBuilder = null;

    /**
     * The scale type is set once on first use, and the failure, placeholder and retry images are
     * set again on every call. Because the builder is shared, build() has to be called before the
     * next buildHierarchy call, or the earlier drawee would get the later image.
     */
    private   GenericDraweeHierarchyBuilder buildHierarchy(Drawable drawable) {
        if(hierarchyBuilder == null) {
            hierarchyBuilder = new GenericDraweeHierarchyBuilder(getResources())
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);

        }
        hierarchyBuilder.setFailureImage(drawable)
                .setPlaceholderImage(drawable)
                .setRetryImage(drawable);
        return hierarchyBuilder;
    }

    private void setupPictureViews(LoanOrderDetail.SellerDetail sellOrderDetail) {
        // Inflating removes the stub from the view tree, so the second bind binds the new views
        // and sets this nullable field to null, which makes later binds skip inflation.
        if (stub_loan_upload_photo != null) {
            stub_loan_upload_photo.inflate();
            ButterKnife.bind(this);
        }

        //绑定行驶证
        Drawable placeDriveLicense = getResources().getDrawable(R.drawable.loan_placeholder_drivelicense);
        sdv_drive_license.setHierarchy(buildHierarchy(placeDriveLicense).build());

        //绑定身份证
        Drawable placeId = getResources().getDrawable(R.drawable.loan_placeholder_idcard);
        sdv_id_card.setHierarchy(buildHierarchy(placeId).build());

        // Flow 300 shows the "re-take photo" label.
        if (orderFlow == 300) {
            tv_repicture.setVisibility(View.VISIBLE);
        }

            // For flows other than 200 the stored URLs are loaded into the frames and kept in the
            // path fields, so a later save in flow 300 resends them if they are not replaced.
            if (orderFlow != 200) {
                drivingLicensePath = sellOrderDetail.getCarDrivingLicense();
                if (drivingLicensePath != null && !drivingLicensePath.equals("")) {
                    sdv_drive_license.setImageURI(Uri.parse(drivingLicensePath));
                }
                idCardPath = sellOrderDetail.getIdA();
                if (idCardPath != null && !idCardPath.equals("")) {
                    sdv_id_card.setImageURI(Uri.parse(idCardPath));
                }
            }
        // Flow 200 is the first submission, so the submit area and its "提交" button are shown at
        // once. Other flows hide the button and label it "保存", ready for switchPictureMode to show
        // it in flow 300.
        if(orderFlow == 200) {
            rl_loan_submit_module.setVisibility(View.VISIBLE);
            ll_not_fill_info.setVisibility(View.GONE);
            ll_fill_info.setVisibility(View.VISIBLE);
            tv_repicture.setVisibility(View.GONE);
            iv_drive_license_plus.setVisibility(View.GONE);
            iv_idcard_plus.setVisibility(View.GONE);
            tv_submit.setVisibility(View.VISIBLE);
            tv_submit.setText("提交");
        }else {
            ll_not_fill_info.setVisibility(View.VISIBLE);
            ll_fill_info.setVisibility(View.GONE);
            iv_drive_license_plus.setVisibility(View.GONE);
            iv_idcard_plus.setVisibility(View.GONE);
            tv_submit.setVisibility(View.GONE);
            tv_submit.setText("保存");
        }
    }

    /**
     * A non-null evaluation time means the seller has already rated the order, so the stored
     * comment and star count are shown read-only, and the box is hidden when the comment is empty.
     * Otherwise the box becomes editable and is limited to five lines.
     */
    private void setupCommentViews(LoanOrderDetail.SellerDetail sellOrderDetail) {
        if (stub_loan_comment_deal != null) {
            stub_loan_comment_deal.inflate();
            ButterKnife.bind(this);
        }
        if (sellOrderDetail.getSellerEvaluateTime() != null) {
            tv_submit_comment.setVisibility(View.GONE);
            String comment = sellOrderDetail.getMsg();
            if (comment != null && !comment.equals("")) {
                et_comment.setText(sellOrderDetail.getMsg());
                et_comment.setTextColor(Color.BLACK);
                et_comment.setEnabled(false);
            } else {
                et_comment.setVisibility(View.GONE);
            }
            ratingbar.setRating(sellOrderDetail.getStar());
            ratingbar.setEnabled(false);
        } else {
            et_comment.setEnabled(true);
            tv_submit_comment.setVisibility(View.VISIBLE);

            //Handle COMMENT
            et_comment.addTextChangedListener(new TextWatcher() {
                private String lastText;

                // The text before each edit is saved so afterTextChanged can restore it.
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    lastText = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An edit that grows the box past five lines (a paste, say) is rolled back to
                    // the saved text, so the content never stays above the limit.
                    if (et_comment.getLineCount() > 5) {
                        et_comment.setText(lastText);
                    }
                }
            });
            et_comment.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    EditText et = (EditText) v;
                    // Enter is swallowed once the box already has five lines, so a key press can't
                    // add a sixth.
                    if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (et.getLineCount() >= 5) {
                            return true;
                        }
                    }
                    return false;
                }
            });
        }
    }

    private void setupCarViews(LoanOrderDetail.SellerDetail sellOrderDetail) {
        if (stub_loan_car_detail != null) {
            stub_loan_car_detail.inflate();
            ButterKnife.bind(this);
        }
        // Stored for contactBuyer; it is set only here, when the car section is bound.
        phone = sellOrderDetail.getPhone();
        tv_car_product_type.setText(sellOrderDetail.getCarName());
        tv_car_product_id.setText("车架号: " + sellOrderDetail.getVinNumber());
        tv_car_price.setText("成交价: " + formatAmount(sellOrderDetail.getPrice()) + "万");
        tv_car_buyer.setText("买家: " + sellOrderDetail.getName());
    }


    /**
     * The back action goes through backToList instead of the default finish.
     */
    @Override protected void back() {
        backToList();

    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings back an existing list screen instead of making a new one:
     * the screens above it are closed and it receives this intent with the current flow code and
     * order id. This screen then finishes.
     */
    void backToList() {
        Intent intent = new Intent(this, LoanOrderListActivity.class);
        intent.putExtra("KEY_ORDER_FLOW", orderFlow);
        intent.putExtra("KEY_ORDER_ID", orderId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
    @Optional @OnClick(R.id.rl_contact_buyer)
    void contactBuyer() {
        NavigationUtils.dial(this, phone);
    }

    /**
     * Only acts in flow 300. Entering picture mode shows both plus icons and the submit button,
     * and leaving it hides only the icons.
     */
    @Optional @OnClick(R.id.rl_loan_submit_module)
    void switchPictureMode() {
        if (orderFlow  != 300) {
            return;
        }

        pictureMode = !pictureMode;
        if (pictureMode) {
            iv_drive_license_plus.setVisibility(View.VISIBLE);
            iv_idcard_plus.setVisibility(View.VISIBLE);
            rl_loan_submit_module.setVisibility(View.VISIBLE);
            tv_submit.setVisibility(View.VISIBLE);
        } else {
            iv_drive_license_plus.setVisibility(View.GONE);
            iv_idcard_plus.setVisibility(View.GONE);
        }
    }

    /**
     * 照片上传与保存
     */
    private void uploadOrUpdatePhotos(final boolean isUpload) {
        mSwipe.post(new Runnable() {
            @Override public void run() {
                String loginName = AccountInfoManager.getLoginInfoWithExitAction().getLoginName();
                Map<String, String> param = new TreeMap<>();
                param.put("sellerId", loginName);
                param.put("orderId", orderId);
                param.put("carDrivingLicense", drivingLicensePath);
                param.put("id_A", idCardPath);
                String sign = EncryptUtils.generateSign(param, LoanOrderDetailActivity.this);

                // isUpload picks the first-upload endpoint (flow 200) or the update endpoint (flow
                // 300); both send the same signed fields.
                Call<LoanMsg> call = isUpload ? loanApi.uploadImg(sign, orderId, drivingLicensePath, idCardPath, loginName)
                        : loanApi.updateImg(sign, orderId, drivingLicensePath, idCardPath, loginName);
                call.enqueue(new Callback<LoanMsg>() {
                    @Override public void onResponse(Call<LoanMsg> call, Response<LoanMsg> response) {
                        // Only HTTP success with a body and status 0 counts as done; it toasts,
                        // returns to the list and skips the failure toast below. Every other
                        // response, including an error status or a missing body, falls through to
                        // the failure toast.
                        if(response != null && response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus() == 0) {
                                if(isUpload) {
                                    FengCheAppLike.toast("上传资料成功");
                                } else {
                                    FengCheAppLike.toast("保存资料成功");
                                }
                                backToList();
                                return;
                            }
                        }
                        FengCheAppLike.toast(isUpload ? "上传资料失败" : "保存资料失败");
                    }

                    @Override public void onFailure(Call<LoanMsg> call, Throwable t) {
                        onNetError();
                        ErrorHandler.commonError(LoanOrderDetailActivity.this, ResponseError.error_2(t));
                    }
                });
            }
        });
    }

    @OnClick(R.id.tv_submit)
    void submitPicture() {
        // Only flows 200 and 300 can submit photos. Both paths must be non-null and non-empty
        // before any request is made.
        if (orderFlow >300) {
            return;
        }
        if (drivingLicensePath == null || idCardPath == null
                || drivingLicensePath.equals("") || idCardPath.equals("")) {
            FengCheAppLike.toast("您还有照片没有上传!");
            return ;
        }
        if(orderFlow == 200){//无资料前提下，初次上传
            uploadOrUpdatePhotos(true);
        }else if (orderFlow == 300){
            uploadOrUpdatePhotos(false);
        }
    }
    @Optional @OnClick(R.id.fl_drive_license)
    void getDriveLicensePhoto() {
        // Flow 200 always allows choosing a photo, and flow 300 only while picture mode is on.
        // Type 0 asks the popup for the driving licence and type 1 for the ID card.
        boolean flag = orderFlow == 200 || (orderFlow == 300 && pictureMode);
        if(flag) {
            showPhotoPopup(0);
        }

    }
    @Optional @OnClick(R.id.fl_id_card)
    void getIdCardPhoto() {
        boolean flag = orderFlow == 200 || (orderFlow == 300 && pictureMode);
        if(flag) {
            showPhotoPopup(1);
        }
    }
    @Optional @OnClick(R.id.tv_submit_comment)
    void submitComment() {
        final String comment = et_comment.getText().toString();
        final boolean hasComment = !comment.equals("");
        // The box is cleared and the keyboard hidden before the request. The text is restored from
        // the captured copy once the request completes, whatever the result.
        et_comment.setText("");
        DeviceUtils.hideSoftKeyboard(et_comment);

        String loginName = AccountInfoManager.getLoginInfoWithExitAction().getLoginName();
        // The rating is truncated to a whole star count, e.g. 3.5 is sent as 3, and the same
        // string goes into both the signature and the call.
        final int star = (int) ratingbar.getRating();
        Map<String, String> param = new TreeMap<>();
        param.put("sellerId", loginName);
        param.put("orderId", orderId);
        param.put("star", Integer.toString(star));
        param.put("msg", comment);
        String sign = EncryptUtils.generateSign(param, LoanOrderDetailActivity.this);

        Call<LoanMsg> call = loanApi.uploadComment(sign, orderId, Integer.toString(star), comment, loginName);
        call.enqueue(new Callback<LoanMsg>() {
            @Override public void onResponse(Call<LoanMsg> call, Response<LoanMsg> response) {
                et_comment.setText(comment);
                // On success the form is locked: the submit button is hidden, the box is disabled
                // with end ellipsizing, and the box is hidden when an empty comment was sent. A
                // response that isn't HTTP success, or has no body, leaves the form editable with
                // no toast.
                if(response != null && response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus() == 0) {
                        FengCheAppLike.toast("评论成功");
                        tv_submit_comment.setVisibility(View.GONE);
                        et_comment.setEnabled(false);
                        et_comment.setEllipsize(TextUtils.TruncateAt.END);
                        if (!hasComment) {
                            et_comment.setVisibility(View.GONE);
                        }
                    } else {
                        FengCheAppLike.toast("评论失败");
                    }
                }
            }

            @Override public void onFailure(Call<LoanMsg> call, Throwable t) {
                et_comment.setText(comment);
                onNetError();
                ErrorHandler.commonError(LoanOrderDetailActivity.this, ResponseError.error_2(t));
            }
        });
    }

    /**
     * Non-null only while a popup is open, so that onActivityResult routes results to it only
     * then.
     */
    private GetPhotoPopupWindow photoPopup;

    private void showPhotoPopup(int type) {
        // A new popup is made on every request, and its dismiss listener clears the field once it
        // closes.
        photoPopup = new GetPhotoPopupWindow(this);
        photoPopup.setType(type).setGetPhotoUriListener(new GetPhotoPopupWindow.IGetPhotoUriListener() {
            @Override public void onGetPhotoUri(int type, Bitmap bitmap) {
            }
        }).setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
                photoPopup = null;
            }
        });
        photoPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shared by all three request failure paths to stop the refresh spinner; the null check covers
     * a call before the view has been bound.
     */
    @Override public void onNetError() {
        if(mSwipe != null) {
            mSwipe.setRefreshing(false);
        }
    }
}
