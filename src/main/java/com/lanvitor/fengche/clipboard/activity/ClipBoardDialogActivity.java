/*
 * Shows a dialog-style screen for a phone number or VIN result, choosing the title, detail panel
 * and buttons from an int code and a ResultInfo passed in the starting Intent. onCreate reads both
 * extras, binds the views with ButterKnife, then calls refreshByType. refreshByType sends the code
 * to a handler that formats the title and calls a show* method, which sets panel and button-row
 * visibility and wires the action button. Each action records an event key with
 * FengCheAppUtil.addBury, starts the target screen or route, and then finishes this activity, so
 * one instance shows one result. Every show* method except showKnownOnly sets the know row, the
 * two-button row and the three-button row explicitly; showKnownOnly hides the latter two and
 * leaves the know row as the layout inflated it.
 */
package com.lanvitor.fengche.clipboard.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.view.CreateAssessActivity;
import com.lanvitor.fengche.lib.car.view.RecordCarActivity;
import com.lanvitor.fengche.model.clipboard.ResultInfo;
import com.lanvitor.fengche.sdk.addcustomerlibrary.activity.createcustomer.AddCustomerEntryActivity;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

public class ClipBoardDialogActivity extends BaseActivity {

    /**
     * Phone result codes for the TYPE extra: no match, one match, several matches.
     */
    public static final int PHONE_NO_DATA = 0;
    public static final int PHONE_HAS_DATA_ONE = 2;
    public static final int PHONE_HAS_DATA_MORE = 3;
    /**
     * VIN result codes for the same three cases, kept in the 10 to 12 range so they never equal a
     * phone code.
     */
    public static final int VIN_NO_DATA = 10;
    public static final int VIN_HAS_DATA_ONE = 11;
    public static final int VIN_HAS_DATA_MORE = 12;
    /**
     * Intent extra keys a starter must use: TYPE carries one of the codes above, RESULT_INFO a
     * parcelable ResultInfo.
     */
    public static String TYPE = "type";
    public static String RESULT_INFO = "resultInfo";
    /**
     * Set once in onCreate; it is -1 when TYPE is absent, which matches no case, so refreshByType
     * changes nothing and the layout shows as inflated.
     */
    private int dialogType;
    /**
     * Source of every title argument, detail field and outgoing extra; every non-default branch
     * dereferences it, so RESULT_INFO must be present for those codes.
     */
    private ResultInfo resultInfo;

    @BindView(R.id.iv_clip_board_tip)
    ImageView mIvTip;// 标题上方icon

    @BindView(R.id.tv_clip_borad_title)
    TextView mTvTitle;// 标题

    @BindView(R.id.rl_clip_board_vin_detail)
    RelativeLayout mRlVinInfo;// 车辆信息

    @BindView(R.id.sv_clip_borad_vin)
    SimpleDraweeView mSvVin;// 车图标

    @BindView(R.id.tv_clip_borad_brand_vin)
    TextView mTvBrandVin;// 品牌车系车型

    @BindView(R.id.tv_clip_borad_vin_status)
    TextView mTvVinStatus;// 车辆状态

    @BindView(R.id.rl_clip_board_customer_detail)
    RelativeLayout mRlPhoneInfo;// 客户信息

    @BindView(R.id.sv_clip_borad_customer)
    SimpleDraweeView mSvCustomer;// 客户头像

    @BindView(R.id.tv_clip_borad_customer_name_level)
    TextView mTvNameLevel;// 客户姓名 + 级别

    @BindView(R.id.tv_clip_borad_phone_location)
    TextView mTvPhoneLocation;// 客户号码归属地

    @BindView(R.id.tv_clip_borad_sale_name)
    TextView mTvSaleName;// 销售姓名

    @BindView(R.id.ll_clip_board_operation_kown)
    LinearLayout mLlOperationKown;// 操作 -- 知道了

    /**
     * Wired by the generated binding class rather than by a listener set here; records the know
     * event and closes the dialog.
     */
    @OnClick(R.id.ll_clip_board_operation_kown)
    void kown() {
        FengCheAppUtil.addBury("DFCAPP_SMARTCLIPBOARD_IKNOW");
        finish();
    }

    @BindView(R.id.tv_clip_board_operation_kown)
    TextView mTvOperationKown;// 静态文本

    @BindView(R.id.tv_clip_board_operation_two_cancel)
    TextView mTvOperationTwoCancel;// 操作 -- 左按钮 -- 取消

    /**
     * Cancel in the two-button row; it uses the same event key as cancel() in the three-button
     * row, so both cancels are recorded under one key.
     */
    @OnClick(R.id.tv_clip_board_operation_two_cancel)
    void toCancel() {
        FengCheAppUtil.addBury("DFCAPP_SMARTCLIPBOARD_CANCEL");
        finish();
    }

    @BindView(R.id.tv_clip_board_operation_two_do)
    TextView mTvOperationTwoDo;// 操作 -- 右按钮 -- 动态操作

    @BindView(R.id.ll_clip_board_operation_two)
    LinearLayout mLlOperationTwo;// 操作 -- 左右按钮

    @BindView(R.id.tv_clip_board_operation_three_cancel)
    TextView mTvOperationThreeCancel;// 操作 -- 左按钮 -- 取消

    @OnClick(R.id.tv_clip_board_operation_three_cancel)
    void cancel() {
        FengCheAppUtil.addBury("DFCAPP_SMARTCLIPBOARD_CANCEL");
        finish();
    }

    @BindView(R.id.tv_clip_board_operation_three_assess)
    TextView mTvOperationThreeAssess;// 操作 -- 中按钮 -- 跳转评估

    @BindView(R.id.tv_clip_board_operation_three_car)
    TextView mTvOperationThreeCar;// 操作 -- 右按钮 -- 跳转车辆

    @BindView(R.id.ll_clip_board_operation_three)
    LinearLayout mLlOperationThree;// 操作 -- 三按钮

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_clip_board_result);
        enableNoTitle();
        dialogType = getIntent().getIntExtra(TYPE, -1);
        resultInfo = getIntent().getParcelableExtra(RESULT_INFO);
        // Binding must follow setContentView, because it looks views up in the inflated layout,
        // and must precede refreshByType, which writes to the bound fields.
        ButterKnife.bind(this);

        refreshByType();
    }

    private void refreshByType() {

        // The phone no-data case splits on the SHIELD-SALES permission, the VIN no-data case
        // splits on two more permissions inside hasVinModelClick, and the other four codes go
        // straight to their handlers.
        switch (dialogType) {
            case PHONE_NO_DATA:
                // 判断是否有客户工具
                if (!FengCheAppLike.hasPermission("SHIELD-SALES")) {// 无权限
                    // Without SHIELD-SALES the user sees only the phone and a know button; with
                    // it, a create-customer action is offered.
                    hasNoPermission();
                } else {
                    noData();
                }
                break;
            case PHONE_HAS_DATA_ONE:
                hasPhone_one();
                break;
            case PHONE_HAS_DATA_MORE:
                hasPhone_more();
                break;
            case VIN_NO_DATA:
                hasVinModelClick();
                break;
            case VIN_HAS_DATA_ONE:
                hasCar_one();
                break;
            case VIN_HAS_DATA_MORE:
                hasCar_more();
                break;
            default:
                break;
        }
    }

    //有客户工具但无数据
    private void noData() {
        // The title resource is a format string filled with the phone by String.format, then
        // parsed by Html.fromHtml so any HTML markup in the resource is rendered.
        mTvTitle.setText(Html.fromHtml(String.format(getResources().getString(R.string.clip_board_title_create_cstomer_by_phone), resultInfo.getCustomerPhone())));
        showCreateCustomerOperation();
    }

    //无客户工具
    private void hasNoPermission() {
        mTvTitle.setText(Html.fromHtml(String.format(getResources().getString(R.string.clip_board_title_no_phone), resultInfo.getCustomerPhone())));
        showKnownOnly();
    }

    //有一条客户数据
    private void hasPhone_one() {
        mTvTitle.setText(Html.fromHtml(String.format(getResources().getString(R.string.clip_board_title_one_phone), resultInfo.getCustomerPhone())));
        showViewCustomerOperation();
    }

    //有多条客户数据
    private void hasPhone_more() {
        // The several-match titles take two arguments, getNum() then the phone (or VIN below),
        // matching the placeholder order in the resource.
        mTvTitle.setText(Html.fromHtml(String.format(getResources().getString(R.string.clip_board_title_more_phone), resultInfo.getNum(), resultInfo.getCustomerPhone())));
        showViewMoreCustomerOperation();
    }

    //处理vin无车辆数据时的评估及车辆权限
    private void hasVinModelClick() {
        // Two permissions give four cases: neither leads to the know row only, assess only to a
        // new-assess button, car only to a record-car button, and both to the three-button row.
        boolean HasAssess = FengCheAppLike.hasPermission("SHIELD-APPRAISER");
        boolean HasCar = FengCheAppLike.hasPermission("APP-TABLE-CREATE_CAR");
        if (!HasAssess && !HasCar) {//无评估且无车辆工具
            hasNoPermission_vin();
        } else if (HasAssess && !HasCar) {//只有评估工具
            hasAssess_vin();
        } else if (!HasAssess) {//只有车辆工具
            hasCar_vin();
        } else {//有车辆有评估
            hasAAndC_vin();
        }
    }

    //无车辆工具
    private void hasNoPermission_vin() {
        // Reached only when both SHIELD-APPRAISER and APP-TABLE-CREATE_CAR are missing; it shows
        // the VIN with just the know row.
        mTvTitle.setText(Html.fromHtml(String.format(getResources().getString(R.string.clip_board_title_no_vin), resultInfo.getVin())));
        showKnownOnly();
    }

    //有评估无车辆
    private void hasAssess_vin() {
        mTvTitle.setText(Html.fromHtml(String.format(getResources().getString(R.string.clip_board_title_create_assess_by_vin), resultInfo.getVin())));
        showNewAssessOperation();
    }

    //有车辆无评估
    private void hasCar_vin() {
        mTvTitle.setText(Html.fromHtml(String.format(getResources().getString(R.string.clip_board_title_create_car_by_vin), resultInfo.getVin())));
        showRecordCarOperation();
    }

    //评估和车辆都有
    private void hasAAndC_vin() {
        mTvTitle.setText(Html.fromHtml(String.format(getResources().getString(R.string.clip_board_title_create_car_or_assess_by_vin), resultInfo.getVin())));
        showAssessOrCarOperation();
    }

    //有一辆车
    private void hasCar_one() {
        // One matching car: the VIN panel is filled and the right button opens that car by
        // getCarId.
        mTvTitle.setText(Html.fromHtml(String.format(getResources().getString(R.string.clip_board_title_one_vin), resultInfo.getVin())));
        showViewCarOperation();
    }

    //有多辆车
    private void hasCar_more() {
        mTvTitle.setText(Html.fromHtml(String.format(getResources().getString(R.string.clip_board_title_more_vin), resultInfo.getNum(), resultInfo.getVin())));
        showViewMoreCarOperation();
    }

    /**
     * 仅显示：操作 -- 知道了
     */
    private void showKnownOnly() {
        // Hides both detail panels so only the title and the know row remain; the know row is not
        // set visible here and keeps its layout state.
        hideDetailPanels();
        mLlOperationTwo.setVisibility(View.GONE);
        mLlOperationThree.setVisibility(View.GONE);
    }

    /**
     * 创建客户
     */
    private void showCreateCustomerOperation() {
        hideDetailPanels();
        mLlOperationKown.setVisibility(View.GONE);
        mLlOperationTwo.setVisibility(View.VISIBLE);
        mLlOperationThree.setVisibility(View.GONE);
        mTvOperationTwoDo.setText("创建客户");
        // The right button is relabelled and given a new listener on each call, so whichever show*
        // method ran last decides its action; the click records its event key before navigating,
        // because navigation finishes this activity.
        mTvOperationTwoDo.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FengCheAppUtil.addBury("DFCAPP_SMARTCLIPBOARD_CREATECUSTOMER");
                openAddCustomer();
            }
        }));
    }

    /**
     * 显示 查看客户
     */
    private void showViewCustomerOperation() {
        // showPhoneDetail already switches to the two-button row, so this method only sets the
        // right button's label and action.
        showPhoneDetail();
        mTvOperationTwoDo.setText("查看客户");
        mTvOperationTwoDo.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FengCheAppUtil.addBury("DFCAPP_SMARTCLIPBOARD_VIEWCUSTOMER");
                openCustomerDetail();
            }
        }));
    }

    /**
     * 显示 查看更多
     */
    private void showViewMoreCustomerOperation() {
        showPhoneDetail();
        mTvOperationTwoDo.setText("查看更多");
        mTvOperationTwoDo.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FengCheAppUtil.addBury("DFCAPP_SMARTCLIPBOARD_VIEWMORECUSTOMER");
                openCustomerList();
            }
        }));
    }

    /**
     * 显示客户详情
     */
    private void showPhoneDetail() {
        showPhonePanel();
        // resizeImgURL's result is parsed to a Uri for the drawee view; the phone and VIN panels
        // both take their picture from getPicUrl.
        mSvCustomer.setImageURI(Uri.parse(StringUtils.resizeImgURL(resultInfo.getPicUrl())));
        mLlOperationKown.setVisibility(View.GONE);
        mLlOperationTwo.setVisibility(View.VISIBLE);
        mLlOperationThree.setVisibility(View.GONE);

        // These three fields are filled only for phone results; VIN results fill brand and status
        // instead.
        mTvNameLevel.setText(resultInfo.getCustomerNameLevel());
        mTvSaleName.setText(resultInfo.getSalerName());
        mTvPhoneLocation.setText(resultInfo.getCustomerPhoneLocation());
    }

    /**
     * 评估模块
     * 显示： 操作 -- 新建评估
     */
    private void showNewAssessOperation() {
        hideDetailPanels();
        mLlOperationKown.setVisibility(View.GONE);
        mLlOperationTwo.setVisibility(View.VISIBLE);
        mLlOperationThree.setVisibility(View.GONE);
        mTvOperationTwoDo.setText("新建评估");
        mTvOperationTwoDo.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FengCheAppUtil.addBury("DFCAPP_SMARTCLIPBOARD_NEWASSESSMENT");
                openCreateAssess();
            }
        }));
    }

    /**
     * 车辆模块
     * 显示： 操作 -- 发车
     */
    private void showRecordCarOperation() {
        hideDetailPanels();
        mLlOperationKown.setVisibility(View.GONE);
        mLlOperationTwo.setVisibility(View.VISIBLE);
        mLlOperationThree.setVisibility(View.GONE);
        mTvOperationTwoDo.setText("发车");
        mTvOperationTwoDo.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FengCheAppUtil.addBury("DFCAPP_SMARTCLIPBOARD_FACHE");
                openRecordCar();
            }
        }));
    }

    /**
     * 显示 操作 -- 新建评估 / 车辆
     */
    private void showAssessOrCarOperation() {
        // Uses the three-button row, whose button labels stay as the layout sets them; only the
        // assess and car buttons get listeners here, while its cancel button is wired through
        // @OnClick.
        hideDetailPanels();
        mLlOperationKown.setVisibility(View.GONE);
        mLlOperationTwo.setVisibility(View.GONE);
        mLlOperationThree.setVisibility(View.VISIBLE);
        mTvOperationThreeAssess.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same event keys and targets as the single-button assess and record-car paths, so
                // both layouts share those keys.
                FengCheAppUtil.addBury("DFCAPP_SMARTCLIPBOARD_NEWASSESSMENT");
                openCreateAssess();
            }
        }));
        mTvOperationThreeCar.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FengCheAppUtil.addBury("DFCAPP_SMARTCLIPBOARD_FACHE");
                openRecordCar();
            }
        }));

    }


    /**
     * 显示： 操作 -- 查看车辆
     */
    private void showViewCarOperation() {
        showVinDetail();
        mTvOperationTwoDo.setText("查看车辆");
        mTvOperationTwoDo.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FengCheAppUtil.addBury("DFCAPP_SMARTCLIPBOARD_VIEWCAR");
                openCarDetail();
            }
        }));
    }

    /**
     * 显示： 操作 -- 查看更多
     */
    private void showViewMoreCarOperation() {
        showVinDetail();
        mTvOperationTwoDo.setText("查看更多");
        mTvOperationTwoDo.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FengCheAppUtil.addBury("DFCAPP_SMARTCLIPBOARD_VIEWMORECAR");
                openCarList();
            }
        }));
    }

    /**
     * 显示  车辆详情
     */
    private void showVinDetail() {
        showVinPanel();
        mSvVin.setImageURI(Uri.parse(StringUtils.resizeImgURL(resultInfo.getPicUrl())));
        mLlOperationKown.setVisibility(View.GONE);
        mLlOperationTwo.setVisibility(View.VISIBLE);
        mLlOperationThree.setVisibility(View.GONE);
        mTvBrandVin.setText(resultInfo.getBrand());
        mTvVinStatus.setText(resultInfo.getCarStatus());
        // The phone-location text is hidden for VIN results and never made visible again in this
        // class; each instance shows a single result.
        mTvPhoneLocation.setVisibility(View.GONE);
    }

    /**
     * 隐藏细节面板
     */
    private void hideDetailPanels() {
        // Used for results with no matched record (no-data and missing-permission cases), where no
        // detail panel applies.
        mRlVinInfo.setVisibility(View.GONE);
        mRlPhoneInfo.setVisibility(View.GONE);
    }

    /**
     * 显示手机号碼面板
     */
    private void showPhonePanel() {
        mRlVinInfo.setVisibility(View.GONE);
        mRlPhoneInfo.setVisibility(View.VISIBLE);
    }

    /**
     * 显示 vin 码面板
     */
    private void showVinPanel() {
        mRlVinInfo.setVisibility(View.VISIBLE);
        mRlPhoneInfo.setVisibility(View.GONE);
    }

    /**
     * 打开客户录入界面
     */
    private void openAddCustomer() {
        // Each open* method starts its target and then calls finish(), which removes this dialog
        // from the back stack, so Back from the target does not return to it.
        Intent intentAddCustomer = new Intent(this, AddCustomerEntryActivity.class);
        //客户手机号
        intentAddCustomer.putExtra("phone_number", resultInfo.getCustomerPhone());
        startActivity(intentAddCustomer);
        finish();
    }

    /**
     * 跳转到客户详情
     */
    private void openCustomerDetail() {

        // Opened through the router, with the customer id from getId as a query parameter, rather
        // than through an explicit Intent.
        Router.start(ClipBoardDialogActivity.this, "dfc://open/customer?customerId=" + resultInfo.getId());
        finish();
    }

    /**
     * 跳转到客户列表
     */
    private void openCustomerList() {
        Intent intent = new Intent(this, CbCustomerListActivity.class);
        intent.putExtra("phone_number", resultInfo.getCustomerPhone());
        startActivity(intent);
        finish();
    }

    /**
     * 跳转车辆详情
     */
    private void openCarDetail() {
        // Car detail is keyed by getCarId, while customers are keyed by getId.
        ProtocolJumpUtil.toDfcCarDetail(ClipBoardDialogActivity.this, resultInfo.getCarId());
        finish();
    }

    /**
     * 跳转车辆列表
     */
    private void openCarList() {
        Intent intent = new Intent(this, CbCarListActivity.class);
        // The VIN goes as the vinCode extra here, while the assess and record-car paths pass it
        // through CarLibAppProxy's map instead.
        intent.putExtra("vinCode", resultInfo.getVin());
        startActivity(intent);
        finish();
    }

    /**
     * 跳转评估新建页
     */
    private void openCreateAssess() {
        Intent intent = new Intent(this, CreateAssessActivity.class);
        // Store id and name come from the current login info given by AccountInfoManager.
        intent.putExtra("STORE_ID", AccountInfoManager.getLoginInfoWithExitAction().getStore());
        intent.putExtra("STORE_NAME", AccountInfoManager.getLoginInfoWithExitAction().getStoreName());
        // A fresh CarInforModel carries only the VIN and is put under the key CREATE_CAR in
        // CarLibAppProxy.getCarInfoMap() before the activity is started.
        CarInforModel carInforModel = new CarInforModel();
        carInforModel.setVinNumber(resultInfo.getVin());
        CarLibAppProxy.getCarInfoMap().put("CREATE_CAR", carInforModel);
        startActivity(intent);
        finish();
    }

    /**
     * 录入车辆
     */
    private void openRecordCar() {
        Intent intent = new Intent(this, RecordCarActivity.class);
        // These extras set up the record-car screen for a new entry: a fixed title, IS_EDIT_CAR_IN
        // false and editType 0.
        intent.putExtra("RECORD_CAR_TITLE", "录入车辆");
        intent.putExtra("IS_EDIT_CAR_IN", false);
        intent.putExtra("editType", 0);
        intent.putExtra("STORE_ID", AccountInfoManager.getLoginInfoWithExitAction().getStore());
        intent.putExtra("STORE_NAME", AccountInfoManager.getLoginInfoWithExitAction().getStoreName());
        CarInforModel carInforModel = new CarInforModel();
        carInforModel.setVinNumber(resultInfo.getVin());
        // Same handoff as openCreateAssess, but under the key RECORD_CAR.
        CarLibAppProxy.getCarInfoMap().put("RECORD_CAR", carInforModel);
        intent.putExtra("editType", 0);
        startActivity(intent);
        finish();
    }

}
