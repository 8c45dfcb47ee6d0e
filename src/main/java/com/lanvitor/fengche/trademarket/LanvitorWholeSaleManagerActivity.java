/*
 * Shows the wholesale-management screen for one car, whose id arrives as the "carId" intent extra.
 * From here the user can apply to list the car, take it down, edit its wholesale info or open
 * other routed screens. initView wires a local broadcast receiver, a loading dialog and a
 * TaskWholeManagerPresenter, then asks the presenter for the car's manager info and the market's
 * new-car count. The presenter answers through the View callbacks updateView, updateNewCarAddView,
 * onError and putawaySuccessShowDialog. The last model passed to updateView is kept in
 * wholeSaleManagerModel, and each click branch that reads it returns early while it is still null.
 * The gotoeditCar flag, set by an "editcar_finish" broadcast, decides whether a rejected car may
 * be resubmitted.
 */
package com.lanvitor.fengche.trademarket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.mobstat.lib.MobStat;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.trademarket.model.MarketNewCarNumModel;
import com.lanvitor.fengche.trademarket.model.WholeInfoModel;
import com.lanvitor.fengche.trademarket.model.WholeSaleManagerModel;
import com.lanvitor.fengche.trademarket.presenter.TaskWholeManagerPresenter;
import com.lanvitor.fengche.trademarket.tasks.TaskWholeSaleManager;
import com.lanvitor.fengche.trademarket.utils.TimeUtils;
import com.lanvitor.fengche.trademarket.utils.Util;

import java.util.HashMap;
import java.util.Map;

public class LanvitorWholeSaleManagerActivity extends FCBaseActivity implements TaskWholeSaleManager.View {

    /**
     * Local-broadcast action registered in initView; receiving it sets gotoeditCar, which unlocks
     * resubmission of a rejected (status 3) car.
     */
    public static final String Edit_CARFINISH = "editcar_finish";

    /**
     * These values are compared with the model's getWholesaleStatus() in onClick and updateView to
     * choose the action button's text, state and behaviour.
     */
    public static final int CAR_STATUS_NO_PUTAWAY = 1;//未上架
    public static final int CAR_STATUS_UPING = 2;//上架审核中
    public static final int CAR_STATUS_NOPASS = 3;//审核不通过
    public static final int CAR_STATUS_PUTAWAY = 4;//上架
    public static final int CAR_STATUS_UNDERCARRIAGE = 5;//下架
    @BindView(R.id.tv_wholemanager_carstatus)
    public TextView tvCarStatusStr;
    @BindView(R.id.tv_carmodel)
    public TextView tvCarModel;
    @BindView(R.id.carmillage)
    public TextView tvCarMillage;
    @BindView(R.id.tv_asknum)
    public TextView tvAskNum;
    @BindView(R.id.tv_edit)
    public TextView tvEdit;
    @BindView(R.id.tv_contactpeople)
    public TextView tvContactName;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.up_carnumb)
    public TextView upCarNum;
    @BindView(R.id.tv_caraction)
    public TextView tvCarAction;
    @BindView(R.id.iv_car)
    public SimpleDraweeView ivCar;
    @BindView(R.id.rl_car_action)
    public RelativeLayout rl_carAction;

    @BindView(R.id.whole_emptylayout)
    public EmptyLayout emptyLayout;

    @BindView(R.id.scroll_layout)
    public ScrollView scrollView;

    /**
     * Starts false and only EditCarFinishReceiver sets it to true; nothing in this class sets it
     * back, so once set it lasts for the life of this activity instance.
     */
    public boolean gotoeditCar = false;
    @BindView(R.id.rl_nopass)
    RelativeLayout ll_nopass;
    @BindView(R.id.tv_nopass_title)
    TextView tv_nopass_title;
    @BindView(R.id.tv_nopass_reason)
    TextView tv_nopass_reason;
    @BindView(R.id.tv_carinfo)
    TextView tv_carinfo;
    private Context context;
    private EditCarFinishReceiver editCarFinishReceiver;
    private FCLoadingDialog loadingDialog;
    private TaskWholeManagerPresenter presenter;
    private WholeSaleManagerModel wholeSaleManagerModel;
    /**
     * Captured in initView before any status change, so updateView can restore the original text
     * colours after a status-4 pass has overridden them.
     */
    private ColorStateList carActionTextColors;
    /**
     * Replaced in initView by the intent extra, which may be null if the extra is missing; the
     * TextUtils.isEmpty checks treat null and "" alike.
     */
    private String carId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_souchewholesale_manager);
        ButterKnife.bind(this);
        // initView must run after ButterKnife.bind because it reads tvCarAction and emptyLayout.
        initView();
    }

    /**
     * Stores carId under the "carId" key that initView reads back with getStringExtra.
     */
    public static final Intent newInstance(@NonNull Context context, @NonNull String carId) {
        Intent intent = new Intent(context, LanvitorWholeSaleManagerActivity.class);
        intent.putExtra("carId", carId);
        return intent;
    }

    @Override
    public void showLoading() {
        // Guards against showing an already visible dialog, since onRestart and the status dialog
        // can both call this while a load is in progress.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        loadingDialog.dismiss();
    }

    @Override
    protected void options() {
        super.options();
        // Closes the screen after the base-class handling of this hook.
        finish();
    }

    @OnClick({R.id.tv_edit, R.id.rl_source, R.id.carModel, R.id.rl_car_action, R.id.rl_nopass})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_car_action) {
            //上架 下架操作
            if (wholeSaleManagerModel == null) {
                return;
            }
            // Statuses 1 and 5 apply to list at once, 3 applies only after an edit-finished
            // broadcast, 2 does nothing, and 4 asks for confirmation before taking the car down.
            switch (wholeSaleManagerModel.getWholesaleStatus()) {
                case CAR_STATUS_NO_PUTAWAY:
                case CAR_STATUS_UNDERCARRIAGE:
                    //申请上架
                    presenter.putway(wholeSaleManagerModel.getCarId());
                    break;
                case CAR_STATUS_NOPASS:
                    //申请上架
                    if (gotoeditCar) {
                        presenter.putway(wholeSaleManagerModel.getCarId());
                    }
                    break;
                case CAR_STATUS_UPING:
                    //审核中 无操作
                    break;
                case CAR_STATUS_PUTAWAY:
                    //在售 下架
                    final FCDialog dialog = new FCDialog(context);
                    dialog.withTitle("确定要将此车下架吗？")
                            .withLeftButton("取消", new OnButtonClickListener() {
                                @Override
                                public void onButtonClick() {
                                    dialog.dismiss();
                                }
                            })
                            .withRightButton("确定", new OnButtonClickListener() {
                                @Override
                                public void onButtonClick() {
                                    dialog.dismiss();
                                    // Reads the car id from the field when the button is pressed,
                                    // so it uses whatever model the latest updateView stored.
                                    presenter.underCarriage(wholeSaleManagerModel.getCarId());
                                }
                            })
                            .show();
                    break;
                default:
                    break;
            }
        } else if (v.getId() == R.id.tv_edit) {
            //编辑微批发信息
            if (wholeSaleManagerModel == null) {
                return;
            }
            WholeInfoModel wholeInfoModel = new WholeInfoModel();
            //包含过户费
            wholeInfoModel.setContainFee(wholeSaleManagerModel.isWithWholesaleTransferPrice() ? 1 : 0);
            //线上微批发价格
            wholeInfoModel.setOnlinePrice(String.valueOf(wholeSaleManagerModel.getOnlineWholesalePrice() == 0 ? "" :
                    wholeSaleManagerModel.getOnlineWholesalePrice()));
            // Uses the id from the intent rather than the model's getCarId.
            wholeInfoModel.setCarId(carId);
            //联系人
            wholeInfoModel.setContactId(wholeSaleManagerModel.getWholesaleContactId());
            //联系人
            wholeInfoModel.setContactName(wholeSaleManagerModel.getSellerName());
            //联系电话
            wholeInfoModel.setContactPhone(wholeSaleManagerModel.getSellerPhone());

            //是否有车况信息
            wholeInfoModel.setExitWholeInfo(wholeSaleManagerModel.isCarDetailConditionExist());
            //零售价
            wholeInfoModel.setRetailPrice(wholeSaleManagerModel.getSalePrice());

            wholeInfoModel.setHaveTGCFinPlan(wholeSaleManagerModel.isHaveTGCFinPlan());

            wholeInfoModel.setVin(wholeSaleManagerModel.getVin());

            // getYearFromModel is called twice; a result of -1 is replaced by 1800, otherwise the
            // parsed year is passed on.
            wholeInfoModel.setModelYear(Util.getYearFromModel(wholeSaleManagerModel.getModelName()) == -1 ? 1800 :
                    Util.getYearFromModel(wholeSaleManagerModel.getModelName()));
            gotoWholeInfoEditActivity(wholeInfoModel);

        } else if (v.getId() == R.id.rl_nopass) {
            if (wholeSaleManagerModel == null) {
                return;
            }
            // 3 is CAR_STATUS_NOPASS; for the other statuses this panel is visible (status 5) or
            // hidden and the click does nothing.
            if (wholeSaleManagerModel.getWholesaleStatus() == 3) {
                //审核不通过去修改
                gotoPublishCar();
            }

        } else if (v.getId() == R.id.rl_source) {
            //跳转到货源界面
            MobStat.onEvent(TDConstants.CHENIU_ERP_APP_PIFAGUANLI_SHICHANG);
            // Opens the routed source screen with an empty parameter map after logging the
            // analytics event.
            RouteIntent intent = RouteIntent.createWithParams("sourceSdkProcess", "filter_Result_cheniu", new HashMap());
            Router.start(context, intent);
        } else if (v.getId() == R.id.carModel) {
            //车辆详细信息
            if (wholeSaleManagerModel == null) {
                return;
            }
            // A car in status 1 does not open the detail screen; every other status does.
            if (wholeSaleManagerModel.getWholesaleStatus() != CAR_STATUS_NO_PUTAWAY) {
                gotoCarDetail(carId);
            }
        } else {
            // Reached for any clicked id not handled above.
            finish();
        }
    }

    @Override
    public void dimissLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void back() {
        finish();

    }

    @Override
    public void putawaySuccessShowDialog() {
        // A successful listing request shows the review-pending dialog; reloading happens only
        // when that dialog is acknowledged.
        showAlertDilaog();
    }

    @Override
    public void showAlertDilaog() {
        final FCDialog dialog = new FCDialog(this);
        dialog.withTitle("上架审核中")
                .withContent("审核需要5-10分钟，请耐心等待\n(工作日9：00-18：00)")
                .withCenterButton("我知道了", new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        dialog.dismiss();
                        showLoading();
                        // Reloads both the manager info and the new-car count so the status and
                        // button reflect the submitted request.
                        presenter.getMamangerInfo(carId);
                        presenter.getNewCarAddNum();
                    }
                }).withContentGravity(Gravity.CENTER)
                .show();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads each time the user comes back to this screen, e.g. after the edit or publish
        // screens, so changes made there show up.
        showLoading();
        presenter.getMamangerInfo(carId);
    }

    @Override
    public void initView() {
        this.context = this;
        enableNormalTitle();
        setTitle("远帆批发管理");
        IntentFilter filter = new IntentFilter();
        filter.addAction(Edit_CARFINISH);
        editCarFinishReceiver = new EditCarFinishReceiver();
        // Registered before the carId check so onDestroy's unregister always has a registered
        // receiver, even when initView returns early.
        LocalBroadcastManager.getInstance(context).registerReceiver(editCarFinishReceiver, filter);

        loadingDialog = new FCLoadingDialog(context);
        carActionTextColors = tvCarAction.getTextColors();
        presenter = new TaskWholeManagerPresenter(this);

        carId = getIntent().getStringExtra("carId");
        // With no car id, nothing is fetched and the empty layout's retry listener is not set.
        if (TextUtils.isEmpty(carId)) {
            return;
        }
        presenter.getMamangerInfo(carId);
        presenter.getNewCarAddNum();
        // Tapping the empty or error layout repeats both initial requests.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getMamangerInfo(carId);
                presenter.getNewCarAddNum();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Depends on context having been set in initView.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(editCarFinishReceiver);
    }

    @Override
    public void onError(String error) {
        // The error state is shown even when the message is empty; only the toast is skipped then.
        emptyLayout.showError();
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void updateView(@NonNull WholeSaleManagerModel wholeSaleManagerModel) {
        emptyLayout.hide();
        scrollView.setVisibility(View.VISIBLE);
        this.wholeSaleManagerModel = wholeSaleManagerModel;
        // Shows view and inquiry counts from getLiulan and getZixun.
        tvAskNum.setText("浏览量" + wholeSaleManagerModel.getLiulan() + "  |  咨询量" + wholeSaleManagerModel.getZixun());
        tvCarModel.setText(wholeSaleManagerModel.getModelName());
        // Mileage is divided by 10000 and given two decimals, so 123456 shows as "12.35万公里".
        tvCarMillage.setText(TimeUtils.stampToTime(wholeSaleManagerModel.getFirstPlateTime()) + " | " + String.format("%.2f", wholeSaleManagerModel.getMile() / 10000.0)
                + "万公里");

        Uri pictureUri = Uri.parse(wholeSaleManagerModel.getMainPic());
        ivCar.setImageURI(pictureUri);
        String info = "";
        if (!TextUtils.isEmpty(wholeSaleManagerModel.getSellerName())) {
            // Seller name and phone are joined with one space; without a name the field reads "未填"
            // even if a phone exists.
            info = wholeSaleManagerModel.getSellerName() + " " + wholeSaleManagerModel.getSellerPhone();
            tvContactName.setText(info);
        } else {
            tvContactName.setText("未填");
        }

        if (wholeSaleManagerModel.isCarDetailConditionExist()) {
            info = "已填";
            tv_carinfo.setText(info);
        } else {
            info = "未填";
            tv_carinfo.setText(info);
        }
        if (wholeSaleManagerModel.getOnlineWholesalePrice() > 0) {
            // Price is likewise shown in units of ten thousand, so 85000 becomes "8.50万元" followed
            // by the transfer-fee note.
            info = String.format("%.2f", wholeSaleManagerModel.getOnlineWholesalePrice() / 10000.0);
            String fee = wholeSaleManagerModel.isWithWholesaleTransferPrice() ? "(包含过户费)" : "（不包含过户费）";
            info = info + "万元" + fee;
            tvPrice.setText(info);
        } else {
            info = "未填";
            tvPrice.setText(info);
        }


        tvCarStatusStr.setText(wholeSaleManagerModel.getWholesaleStatusName());

        // The rejection panel is shown for statuses 3 and 5, with the reject reason and the status
        // name as its title.
        if (wholeSaleManagerModel.getWholesaleStatus() == CAR_STATUS_NOPASS || wholeSaleManagerModel.getWholesaleStatus() == CAR_STATUS_UNDERCARRIAGE) {
            ll_nopass.setVisibility(View.VISIBLE);
            tv_nopass_reason.setText(wholeSaleManagerModel.getRejectResaon());
            tv_nopass_title.setText(wholeSaleManagerModel.getWholesaleStatusName());
        } else {
            ll_nopass.setVisibility(View.GONE);
        }

        // Visibility, background and action text colour are reset on every update because a
        // status-2 or status-4 pass changes them, and a later status has to start from the default.
        rl_carAction.setVisibility(View.VISIBLE);
        rl_carAction.setBackgroundColor(ContextCompat.getColor(this, R.color.trademarket_FF571A));
        tvCarAction.setTextColor(carActionTextColors);

        //改变颜色
        changeTextColor(wholeSaleManagerModel.getSellerPhone(), tvContactName);
        // changeTextColor only tests for an empty string, so "1" and "true" act as present flags
        // here.
        String priceString = wholeSaleManagerModel.getOnlineWholesalePrice() > 0 ? "1" : "";
        changeTextColor(priceString, tvPrice);
        String carInfo = wholeSaleManagerModel.isCarDetailConditionExist() ? "true" : "";
        changeTextColor(carInfo, tv_carinfo);
        //改变状态
        switch (wholeSaleManagerModel.getWholesaleStatus()) {
            case CAR_STATUS_NO_PUTAWAY:
                tvCarAction.setText("申请上架");
                rl_carAction.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(wholeSaleManagerModel.getSellerName())) {
                    putawayBtnClickable(false);
                } else {
                    putawayBtnClickable(true);
                }
                break;
            case CAR_STATUS_UPING:
                // INVISIBLE rather than GONE keeps the button's space in the layout while review
                // is pending.
                rl_carAction.setVisibility(View.INVISIBLE);
                break;
            case CAR_STATUS_NOPASS:
                // A rejected car can be resubmitted only after an edit-finished broadcast and with
                // a seller phone set; otherwise the button shows but is disabled.
                if (gotoeditCar && !TextUtils.isEmpty(wholeSaleManagerModel.getSellerPhone())) {
                    tvCarAction.setText("申请上架");
                    putawayBtnClickable(true);
                } else {
                    tvCarAction.setText("申请上架");
                    putawayBtnClickable(false);

                }
                break;
            // The take-down button is always made clickable and fully opaque here.
            case CAR_STATUS_PUTAWAY:
                tvCarAction.setText("下架");
                putawayBtnClickable(true);
                rl_carAction.setBackgroundColor(ContextCompat.getColor(this, R.color.trademarket_white));
                tvCarAction.setTextColor(ContextCompat.getColor(this, R.color.fcprompt_fc_c3));
                break;
            case CAR_STATUS_UNDERCARRIAGE:
                tvCarAction.setText("申请上架");
                // Statuses 1 and 5 both require a seller name before listing is allowed.
                if (TextUtils.isEmpty(wholeSaleManagerModel.getSellerName())) {
                    putawayBtnClickable(false);
                } else {
                    putawayBtnClickable(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Despite the parameter names, this is used for any text view: an empty or null string gives
     * the lighter colour 999999, anything else 666666.
     */
    public void changeTextColor(String phone, TextView tvContactName) {
        if (TextUtils.isEmpty(phone)) {
            tvContactName.setTextColor(ContextCompat.getColor(context, R.color.trademarket_999999));
        } else {
            tvContactName.setTextColor(ContextCompat.getColor(context, R.color.trademarket_666666));
        }
    }

    @Override
    public void updateNewCarAddView(MarketNewCarNumModel marketNewCarNumModel) {
        String info = "共有%s辆车,今日新增%s辆";
        // With total 120 and newX 5 this reads "共有120辆车,今日新增5辆".
        info = String.format(info, String.valueOf(marketNewCarNumModel.getTotal()),
                String.valueOf(marketNewCarNumModel.getNewX()));
        upCarNum.setText(info);
    }

    @Override
    public void onError() {
    }

    @Override
    public void putawayBtnClickable(boolean b) {
        // The text view's alpha multiplies with its parent's, so a disabled button's text shows at
        // about 0.375 opacity.
        if (b) {
            rl_carAction.setAlpha(1.0f);
            tvCarAction.setAlpha(1.0f);
            rl_carAction.setClickable(true);
        } else {
            rl_carAction.setAlpha(0.75f);
            tvCarAction.setAlpha(0.5f);
            rl_carAction.setClickable(false);
        }
    }

    @Override
    public void gotoWholeInfoEditActivity(WholeInfoModel wholeInfo) {
        // Passes the current status along; callers must ensure wholeSaleManagerModel is set, as
        // onClick does.
        this.startActivity(EditWholeSaleInfoActivity.newInstence(this, wholeInfo, wholeSaleManagerModel.getWholesaleStatus()));
    }

    @Override
    public void gotoPublishCar() {
        Map<String, Object> params = new HashMap<>();
        params.put("carId", carId);
        // Routes to the publish-car editor with only the car id, used when a rejected car needs
        // changes.
        RouteIntent intent = RouteIntent.createWithParams("sourceSdkProcess", "edit_publishcar", params);
        Router.start(context, intent);
    }

    @Override
    public void gotoCarDetail(@NonNull String carId) {
        Map<String, Object> params = new HashMap<>();
        params.put("carId", carId);
        // Uses the id passed in; onClick passes the intent-derived carId.
        RouteIntent intent = RouteIntent.createWithParams("sourceSdkProcess", "cardetail_cheniu", params);
        Router.start(context, intent);
    }


    /**
     * Inner class so it can set the activity's gotoeditCar flag directly.
     */
    class EditCarFinishReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Compares the action string with == against the constant.
            if (intent.getAction() == Edit_CARFINISH) {
                gotoeditCar = true;
            }
        }

    }
}
