/*
 * Builds a bottom popup of car operations from a ShareModel's flags and hands the chosen one to
 * CarDetailShareUtils, then closes the popup. The constructor fills an OperationContainer whose
 * PopupWindow is then shown or dismissed, each guarded by the Activity's finishing state. Static
 * helpers fetch car info by id over Retrofit while a loading dialog shows, and report to an
 * OnHttpCallbackListener. The two nested listeners store the fetched car in CarLibAppProxy's
 * shared car-info map under a fixed key and then start the editing or assessment screen.
 */
package com.lanvitor.fengche.widget.operation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.adapter.operation.OperationFactory;
import com.lanvitor.fengche.api.findcar.FindCarApi;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.common.OperationType;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.interfaces.OnHttpCallbackListener;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.view.CreateAssessActivity;
import com.lanvitor.fengche.lib.car.view.RecordCarActivity;
import com.lanvitor.fengche.model.operation.Operation;
import com.lanvitor.fengche.model.share.ShareModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <p> 车辆详情页底部操作弹窗
 */
public class CarDetailOperationWindow implements Operation.OnItemClickListener {

    /**
     * Taken from the OperationContainer, so showing this window displays the operations set on the
     * container.
     */
    private PopupWindow mPopupWindow;
    private Activity mContext;
    private View mLayout;
    private OperationContainer mOperationContainer;
    private ShareModel mShareModel;//数据来源
    /**
     * Passed unchanged to doCarDetailOperation, which uses it as the router callback code and, for
     * some operations, as a "code" parameter.
     */
    private int mRouterRequestCode;//回调设置 requestCode

    /**
     * 构造方法
     *
     * @param androidContext 用于界面弹出，生命周期控制
     * @param attachToView   弹窗依附的视图
     */
    public CarDetailOperationWindow(Activity androidContext, View attachToView, ShareModel paramModel,
                                    int routerRequestCode) {
        // With a null model the constructor stops here and every field stays null, so a later
        // show() would dereference a null mContext.
        if (paramModel == null) {
            return;
        }
        mContext = androidContext;
        mLayout = attachToView;
        this.mShareModel = paramModel;
        mRouterRequestCode = routerRequestCode;
        // The container must exist before initOperations runs, because both init steps write into
        // it.
        mOperationContainer = new OperationContainer(mContext);
        mPopupWindow = mOperationContainer.getWindow();
        initOperations();
    }

    private void initOperations() {
        // The factory is given this window as its click listener, so the operations it creates
        // report back to onItemClick.
        OperationFactory factory = new OperationFactory(this);
        initShareOptions(factory);
        initOptionCarList(factory);
    }

    private void initShareOptions(OperationFactory factory) {
        // Passes null as the share row's operations.
        mOperationContainer.setOperation(null);
    }

    private void initOptionCarList(OperationFactory factory) {
        // The order of the checks fixes the display order: price, edit, unshelve, shelve, cancel
        // order, sell, return car. Eight is only the initial capacity, and at most seven entries
        // are added.
        List<Operation> moreOperations = new ArrayList<Operation>(8);
        if (mShareModel.isDingjia()) {
            moreOperations.add(factory.createOperation(OperationType.PRICE));
        }
        if (mShareModel.isEdit()) {
            moreOperations.add(factory.createOperation(OperationType.EDIT));
        }

        if (mShareModel.isXiajia()) {
            moreOperations.add(factory.createOperation(OperationType.UNSHELVE));
        }
        if (mShareModel.isShangjia()) {
            moreOperations.add(factory.createOperation(OperationType.SHELVE));
        }
        if(mShareModel.isCancelOrder()){
            moreOperations.add(factory.createOperation(OperationType.CANCEL_ORDER));
        }
        if(mShareModel.isSell()){
            moreOperations.add(factory.createOperation(OperationType.SELL));
        }
        if(mShareModel.isTuiche()){
            moreOperations.add(factory.createOperation(OperationType.TUI_CHE));
        }

        mOperationContainer.setMoreOperation(moreOperations);

    }

    /**
     * popUpWindow 弹出
     */
    public void show() {
        // Nothing is shown once the Activity has begun finishing.
        if (!mContext.isFinishing()) {
            mPopupWindow.showAtLocation(mLayout, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 消失
     */
    public void dismiss() {
        // Uses the same finishing guard, so a finishing Activity leaves the popup undismissed
        // here.
        if (!mContext.isFinishing()) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onItemClick(Operation operation) {
        // The operation runs first with the model's car id, and then the popup is dismissed.
        CarDetailShareUtils.doCarDetailOperation(mContext, mShareModel.getId(), mRouterRequestCode, operation);
        mPopupWindow.dismiss();
    }

    /**
     * Opens RecordCarActivity in edit mode for the fetched car. The one-argument constructor means
     * request code 0 and non-sync mode.
     */
    public static class GetCarInfoCallBack implements OnHttpCallbackListener {
        private Context mContext;
        private int mRnRequestCode;
        private boolean mSync;

        public GetCarInfoCallBack(Activity context) {
            this(context, 0, false);
        }

        public GetCarInfoCallBack(Context context, int rnRequestCode, boolean sync) {
            mContext = context;
            mSync = sync;
            mRnRequestCode = rnRequestCode;
        }

        @Override
        public void onSuccess(Object obj) {
            CarInforModel car = (CarInforModel) obj;
            // The car reaches the next screen through the shared map under "RECORD_CAR" rather
            // than as an Intent extra.
            CarLibAppProxy.getCarInfoMap().put("RECORD_CAR", car);
            Intent recordCar = new Intent(mContext, RecordCarActivity.class);
            recordCar.putExtra("RECORD_CAR_TITLE", "编辑车辆");
            recordCar.putExtra("IS_EDIT_CAR_IN", true);

            // Sync mode sends editType 2 with request code 4 and no rnRequestCode. Otherwise it
            // sends editType 1 plus rnRequestCode with request code 34. Both branches cast
            // mContext, so it must be an Activity.
            if (mSync) {
                recordCar.putExtra("editType", 2);
                ((Activity) mContext).startActivityForResult(recordCar, 4);
            } else {
                recordCar.putExtra("editType", 1);
                recordCar.putExtra("rnRequestCode", mRnRequestCode);
                ((Activity) mContext).startActivityForResult(recordCar, 34);
            }
        }

        @Override
        public void onFaild(String msg, String errorCode) {
            // A failure only shows msg as a toast; errorCode is not used.
            FengCheAppLike.toast(msg);
        }
    }

    /**
     * Opens CreateAssessActivity for the fetched car, which is stored under "CREATE_CAR".
     */
    public static class AssessGetCarInfoCallBack implements OnHttpCallbackListener {
        /**
         * Both constructors overwrite this default. The two-argument one passes 0, which is not
         * -1, so it still adds an rnRequestCode extra of 0.
         */
        private int rnRequestCode = -1;
        private Context context;
        private boolean snapShot;

        public AssessGetCarInfoCallBack(Context context, boolean snapShot) {
            this(context, 0, snapShot);
        }

        public AssessGetCarInfoCallBack(Context context, int rnRequestCode, boolean snapShot) {
            this.context = context;
            this.snapShot = snapShot;
            this.rnRequestCode = rnRequestCode;
        }

        @Override
        public void onSuccess(Object obj) {
            // A snapshot is started for result with code 8 and requires an Activity context.
            // Otherwise a plain startActivity is used, which works from any Context.
            if (snapShot) {
                CarInforModel car = (CarInforModel) obj;
                CarLibAppProxy.getCarInfoMap().put("CREATE_CAR", car);
                Intent createCar = new Intent(context, CreateAssessActivity.class);
                ((Activity) context).startActivityForResult(createCar, 8);
            } else {
                CarInforModel car = (CarInforModel) obj;
                CarLibAppProxy.getCarInfoMap().put("CREATE_CAR", car);
                Intent createCar = new Intent(context, CreateAssessActivity.class);
                if (rnRequestCode != -1) {
                    createCar.putExtra("rnRequestCode", rnRequestCode);
                }
                context.startActivity(createCar);
            }
        }

        /**
         * Failures are not reported by this listener.
         */
        @Override
        public void onFaild(String msg, String errorCode) {

        }
    }

    /**
     * Shows a loading dialog, then enqueues the request asynchronously. The dialog is dismissed on
     * both the response path and the failure path before anything else runs. Transport failures go
     * to ErrorHandler instead of callbackListener, so the listener hears only about responses that
     * arrived.
     */
    public static void getCarInfoByCarId(final Context context, String carId,
                                         final OnHttpCallbackListener callbackListener) {
        final FCLoadingDialog dialog = new FCLoadingDialog(context);
        dialog.show();
        RetrofitFactory.getErpInstance().create(FindCarApi.class).getCarInfo(carId).enqueue(new Callback<StandRespS<CarInforModel>>() {
            @Override
            public void onResponse(Call<StandRespS<CarInforModel>> call, Response<StandRespS<CarInforModel>> response) {
                dialog.dismiss();
                // A null result from parseResponse means success; any other result reports the
                // body's message and code (or the HTTP status when there is no body) through onFaild.
                if (StandRespS.parseResponse(response) == null) {
                    CarInforModel car = response.body().getData();
                    callbackListener.onSuccess(car);
                } else if (response.body() == null) {
                    // For example, an error response with no body and HTTP status 500 gives
                    // errorCode "500" with the status message.
                    callbackListener.onFaild(response.message(), String.valueOf(response.code()));
                } else {
                    callbackListener.onFaild(response.body().getMessage(), response.body().getCode().toString());
                }
            }

            @Override
            public void onFailure(Call<StandRespS<CarInforModel>> call, Throwable t) {
                dialog.dismiss();
                ErrorHandler.commonError(context, ResponseError.networkError());
            }
        });
    }
}
