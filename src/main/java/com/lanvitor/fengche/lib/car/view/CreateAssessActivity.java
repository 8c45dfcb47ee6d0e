/*
 * Drives the screen for creating or editing a car assessment, built around one CarInforModel held
 * in CarLibAppProxy's car-info map under "CREATE_CAR". onCreate reads that model, adds five form
 * fragments that each receive it and use this activity as their ICarInfo and IDictData listener,
 * then either loads server data into it or applies new-assessment defaults, so the fragments must
 * exist before loading. Saving asks each fragment to save in turn, checks that every recorded
 * photo and video has finished uploading, and hands the model as Gson JSON to CreateAssessHelper.
 * A bound UploadCarService and EventBus events drive the upload progress bar and the failure
 * dialog, while broadcast receivers bring back VIN and licence scan results. onDestroy puts an
 * empty model back into the shared map.
 */
package com.lanvitor.fengche.lib.car.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.media.core.model.MimeType;
import com.lanvitor.android.sdk.scanguy.vin.VinBroadCastCallback;
import com.lanvitor.android.sdk.scanguy.vin.VinBroadcastReceiver;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.UploadCarService;
import com.lanvitor.fengche.lib.car.common.CarLibConstant;
import com.lanvitor.fengche.lib.car.event.AssessPurchaseStatusEvent;
import com.lanvitor.fengche.lib.car.event.ChageModelOwnerInfoStateEvent;
import com.lanvitor.fengche.lib.car.event.TotalUploadProgressEvent;
import com.lanvitor.fengche.lib.car.event.UpdateTipsEvent;
import com.lanvitor.fengche.lib.car.interfaces.ICarInfo;
import com.lanvitor.fengche.lib.car.interfaces.IDictData;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.presenter.CreateAssessPresenter;
import com.lanvitor.fengche.lib.car.model.assess.CooperationModelDto;
import com.lanvitor.fengche.lib.car.model.assess.RecognizeInfoConvertModel;
import com.lanvitor.fengche.lib.car.model.assess.SaveConfigParamInfoDto;
import com.lanvitor.fengche.lib.car.model.assess.VideoModel;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.lib.car.presenter.CreateAssessHelper;
import com.lanvitor.fengche.lib.car.util.KeyBoardUtil;
import com.lanvitor.fengche.lib.car.util.RecordCarListManager;
import com.lanvitor.fengche.lib.car.util.ServiceUtils;
import com.lanvitor.fengche.lib.car.view.assess.AssessAndPurcharseFragment;
import com.lanvitor.fengche.lib.car.view.assess.BaseInfoFragment;
import com.lanvitor.fengche.lib.car.view.assess.CustomerOwnerFragment;
import com.lanvitor.fengche.lib.car.view.assess.HandingFeeFragment;
import com.lanvitor.fengche.lib.car.view.assess.PhotoAddFragment;
import com.lanvitor.fengche.lib.car.view.assess.cooperation.CooperationListActivity;
import com.lanvitor.fengche.lib.car.view.base.BaseActivity;
import com.lanvitor.fengche.lib.car.view.photo.PhotoManagerActivity;
import com.lanvitor.fengche.lib.car.widget.hint.ScanHintView;
import com.lanvitor.fengche.lib.car.presenter.JumpHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 新建评估或者编辑评估
 */

public class CreateAssessActivity extends BaseActivity implements ICarInfo, IDictData {

    /**
     * Set by AssessPurchaseStatusEvent; it picks the save button label and is one of the two
     * conditions for the approval tracking call in trackPurchaseApproval.
     */
    private boolean assessPurchaseEnabled;
    //商户车信息
    private CarInforModel carInfo;
    /**
     * Created lazily in registerVinReceiver and dropped again after one scan result or in
     * onDestroy; the flag records whether it is currently registered so onDestroy unregisters it
     * only then.
     */
    private VinBroadcastReceiver vinReceiver;
    private boolean vinReceiverRegistered = false;
    /**
     * True once a VIN came from the scanner, or was already on a new model; only then does
     * buryVinSave send its tracking call.
     */
    private boolean vinScanned = false;


    /**
     * Intent extra key for the callback code passed through to CreateAssessHelper.saveData; it is
     * 0 when the extra is absent.
     */
    public static final String RN_REQUEST_CODE = "rnRequestCode";
    private int requestCode; // 来自RN的关联回调编码

    /**
     * Created in loadCarInfo during onCreate; submit, save and tracking all depend on it existing
     * by then.
     */
    private CreateAssessHelper assessHelper;

    // Filled by CreateAssessActivity_MembersInjector when a CreateAssessComponent injects this screen.
    @Inject
    CreateAssessPresenter presenter;

    /**
     * Each fragment edits a part of the shared carInfo, and saveAssess calls their save methods in
     * a fixed order.
     */
    private PhotoAddFragment photoAddFragment;
    private BaseInfoFragment baseInfoFragment;
    private HandingFeeFragment handingFeeFragment;
    private AssessAndPurcharseFragment assessPurchaseFragment;
    private CustomerOwnerFragment customerOwnerFragment;

    @BindView(R.id.tv_tips)
    TextView mTvTips;
    private TextView saveButton;
    private RelativeLayout rootLayout;
    /**
     * Holds the default visit time, one day after the screen was opened.
     */
    private Calendar visitCalendar;

    /**
     * Stays null until the service connection callback runs, so onRestart checks it before reading
     * task counts.
     */
    private UploadCarService uploadService;
    private ProgressBarView uploadProgressView;
    /**
     * Built on first failure and reused, so repeated failures reconfigure and reshow the same
     * dialog.
     */
    private FCDialog failDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView because it only touches the title views and the window decor
        // view, not the content layout.
        initTitleBar();
        // Must run before the fragments are added, because each fragment's getInstance receives
        // the carInfo that this call sets.
        readIntent(getIntent());
        setContentView(R.layout.carlib_activity_create_assess);
        ButterKnife.bind(this);
        initVisitCalendar();
        findViews();
        // Fragments are added with commitAllowingStateLoss, so the transactions are not rejected
        // if state has already been saved.
        addPhotoFragment();
        addBaseInfoFragment();
        addHandingFeeFragment();
        addAssessPurchaseFragment();
        addCustomerOwnerFragment();
        noOp();
        // Runs after the fragments exist, because both the defaults path and replaceCarInfo call
        // into photoAddFragment and the other fragments directly.
        loadCarInfo();
        bindUploadService();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration here pairs with unregister in onStop, so the onEventMainThread handlers
        // only run while the screen is started; the isRegistered check avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void bindUploadService(){
        ServiceUtils.bindService(this, new ServiceUtils.BindServiceListener() {
            @Override
            public void connect(IBinder iBinder) {
                // The binder is the service's DownBinder, which hands back the UploadCarService
                // instance used by onRestart and the failure dialog.
                uploadService = ((UploadCarService.DownBinder)iBinder).getService();
            }
        });
    }

    private void addVideoToPictures(){
        // Only the first video in the list is turned into a picture entry; more videos are ignored
        // here.
        if(carInfo.getCarVideoVO() != null && carInfo.getCarVideoVO().getVideos() != null
                && carInfo.getCarVideoVO().getVideos().size() > 0) {//将视频放到数据中
            // The cover URL is reused for the big picture, cover and thumbnail, while the media
            // URL keeps the playable file.
            VideoModel model = carInfo.getCarVideoVO().getVideos().get(0);
            CarPictureVO vo = new CarPictureVO();
            vo.setPictureBig(model.getCover());
            vo.setMediaUrl(model.getMediaUrl());
            vo.setCover(model.getCover());
            vo.setThumbTailPath(model.getCover());
            vo.setType("zaishou");
            if(carInfo.getPictures() != null){
                // Inserting at index 0 puts the video in front of all pictures; the same entry is
                // also recorded in RecordCarListManager for attachVideoToCar at save time.
                carInfo.getPictures().add(0, vo);
            }else{
                //自己 new 一个出来
                carInfo.setPictures(new ArrayList<CarPictureVO>());
                carInfo.getPictures().add(0, vo);
            }
            //记录录制的视频
            RecordCarListManager.getInstance().setmVideo(vo);
        }
    }

    private void addPhotoFragment() {
        photoAddFragment = new PhotoAddFragment();
        photoAddFragment.setCarInfoListener(this);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.carlb_create_assess_photo_container, photoAddFragment, "PhotoAddFragment")
                .commitAllowingStateLoss();
    }

    private void addBaseInfoFragment() {
        // The fragment keeps the model it gets here until replaceCarInfo pushes a new one through
        // setDefaultData.
        baseInfoFragment = BaseInfoFragment.getInstance(carInfo);
        baseInfoFragment.setCarInfoListener(this);
        baseInfoFragment.setmDictDataListener(this);

        getSupportFragmentManager().beginTransaction()
                .add(R.id.carlb_create_assess_baseinfo_container, baseInfoFragment, "BaseInfoFragment")
                .commitAllowingStateLoss();
    }

    private void addHandingFeeFragment(){
        handingFeeFragment = HandingFeeFragment.getInstance(carInfo);
        handingFeeFragment.setCarInfoListener(this);

        getSupportFragmentManager().beginTransaction()
                .add(R.id.carlib_assess_container_handling_info, handingFeeFragment, "HandingFeeFragment")
                .commitAllowingStateLoss();
    }

    private void addAssessPurchaseFragment() {
        assessPurchaseFragment = AssessAndPurcharseFragment.getInstance(carInfo);
        assessPurchaseFragment.setCarInfoListener(this);
        assessPurchaseFragment.setmDictDataListener(this);

        getSupportFragmentManager().beginTransaction()
                .add(R.id.carlib_assess_container_purchase_info, assessPurchaseFragment, "AssessAndPurcharseFragment")
                .commitAllowingStateLoss();
    }

    private void addCustomerOwnerFragment() {
        customerOwnerFragment = CustomerOwnerFragment.getInstance(carInfo);
        customerOwnerFragment.setCarInfoListener(this);
        customerOwnerFragment.setmDictDataListener(this);

        getSupportFragmentManager().beginTransaction()
                .add(R.id.carlib_assess_container_customer_info, customerOwnerFragment, "CustomerOwnerFragment")
                .commitAllowingStateLoss();
    }


    private void readIntent(Intent intent) {
        // A caller can fill the shared "CREATE_CAR" entry (car id, source car id, VIN, pictures)
        // before starting this screen; when it is empty a fresh model is created and stored there
        // so other screens see the same object.
        carInfo = (CarInforModel) CarLibAppProxy.getCarInfoMap().get("CREATE_CAR");
        // Read from getIntent() rather than the parameter, so the launching intent always supplies
        // the callback code.
        requestCode = getIntent().getIntExtra(RN_REQUEST_CODE, 0);
        if(carInfo == null){
            carInfo = new CarInforModel();
            CarLibAppProxy.getCarInfoMap().put("CREATE_CAR", carInfo);
        }
        // Runs on every open, so a video already on the model becomes the first picture entry
        // before PhotoAddFragment receives the pictures.
        addVideoToPictures();
    }

    private void initTitleBar() {
        enableNormalTitle();
        initTitleViews();
        showScanHint();
    }

    private void initTitleViews() {
        mTitle.setText("新建评估");
        mTitleSubmit.setText("");
        mTitleSubmit.setVisibility(View.VISIBLE);
        // The title's submit button shows only the scan icon; a tap reaches submit() and starts
        // the VIN scan flow.
        mTitleSubmit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baselib_scan_icon,0,0,0);
    }

    private void initVisitCalendar(){
        visitCalendar = Calendar.getInstance();
        // Adds one day to the current moment, so opening at 15:20 gives a default visit time of
        // 15:20 on the next day.
        visitCalendar.add(Calendar.DAY_OF_MONTH, 1);
    }

    private void findViews() {
        rootLayout = (RelativeLayout) findViewById(R.id.parent);
        saveButton = (TextView) findViewById(R.id.carlib_create_assess_car_save);
        uploadProgressView = (ProgressBarView) findViewById(R.id.total_progress_view);
    }

    private void loadCarInfo() {
        assessHelper = new CreateAssessHelper(CreateAssessActivity.this);
        // A source car id takes priority over a car id; its data replaces carInfo asynchronously
        // and then, because the id is carried over, goes through the new-assessment defaults.
        if (!TextUtils.isEmpty(carInfo.getHuoyuanCarId())) {
            assessHelper.getHuoYuanCarInfo(carInfo.getHuoyuanCarId(), new CreateAssessHelper.CarInfoCallBack() {
                @Override
                public void onGotCarInfo(CarInforModel carInfoModel) {
                    replaceCarInfo(carInfoModel);
                }
            });
            return;
        }
        // With no car id this is a new assessment, and defaults are applied at once; otherwise the
        // stored car is fetched and the screen turns into edit mode in replaceCarInfo.
        if (TextUtils.isEmpty(carInfo.getCarId())) {
            applyNewAssessDefaults();
        } else {
            assessHelper.getCarInfo(carInfo.getCarId(), new CreateAssessHelper.CarInfoCallBack() {
                @Override
                public void onGotCarInfo(CarInforModel carInfoModel) {
                    replaceCarInfo(carInfoModel);
                }
            });
        }
    }

    private void applyNewAssessDefaults() {
        // The assessment result is stored as a resource code; trackPurchaseApproval compares it
        // with the buy code.
        carInfo.setAssessResult(getResources().getString(R.string.carlib_assess_result_follow_code));
        carInfo.setPurchaseType("");
        long visitTimeInSeconds = visitCalendar.getTimeInMillis();
        // The calendar value is in milliseconds and is formatted with FORMAT_M_D_HMS into the
        // visit-time string.
        carInfo.setVisitTime(CarLibConstant.FORMAT_M_D_HMS.format(new Date(visitTimeInSeconds)));
        // 默认非运营
        carInfo.setUseType("2");
        carInfo.setUseTypeName("非运营");
        // 新建
        mTitle.setText("新建评估");

        // A VIN already on the model (for example one filled in by the caller) counts as scanned
        // for the save tracking call.
        if (!TextUtils.isEmpty(carInfo.getVinNumber())) {
            vinScanned = true;
        }

        photoAddFragment.setFirstPictures(carInfo.getPictures());
    }

    private void applyEditAssessDefaults(){
        // Edit mode applies only when there is no source car id; then the follow remark is cleared
        // so the edit starts with an empty remark, and the pictures are reloaded.
        if(TextUtils.isEmpty(carInfo.getHuoyuanCarId())){//编辑评估
            mTitle.setText("编辑评估");
            carInfo.setFollowRemark("");//把这个字段设置为空
            photoAddFragment.setFirstPictures(carInfo.getPictures());
            photoAddFragment.refreshPictures();
        }else{
            applyNewAssessDefaults();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled picture or company screen
        // leaves the form unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CarLibConstant.REQUEST_CODE_CAR_PICTURE:
                    this.photoAddFragment.refreshPictures();
                    break;
                case CarLibConstant.REQUEST_CODE_IMPORT_COMPANY:
                    applyCooperationResult(data);
                    break;
            }

            // 车型配置保存后更新配置 uuid
            if ((requestCode & 0xffff) == JumpHelper.REQUEST_CAR_CONFIG && carInfo != null && data != null) {
                if (data.getParcelableExtra("data") != null) {
                    SaveConfigParamInfoDto uuidInfoModel = data.getParcelableExtra("data");
                    carInfo.setModelConfigUuid(uuidInfoModel.getUuid());
                }
            }
        }
    }

    /**
     * 是否显示审批状态
     */
    public void onEventMainThread(AssessPurchaseStatusEvent assess) {
        // The label becomes "submit for approval" when the event value is true and "save"
        // otherwise.
        assessPurchaseEnabled = assess.isValue();
        if (assess.isValue()) {
            saveButton.setText("提交审批");
        } else {
            saveButton.setText("保存");
        }
    }

    /**
     * 刷新客户信息的显示状态
     */
    public void onEventMainThread(ChageModelOwnerInfoStateEvent state) {
        // Lets the customer fragment re-read owner state from the current carInfo after another
        // part of the form changed it.
        customerOwnerFragment.showModelOwnerInfoState(carInfo);
    }

    /**
     * 显示提示 3 秒
     */
    public void onEventMainThread(UpdateTipsEvent state) {
        // Each event posts its own hide after 3000 ms, so an earlier event's timer can hide the
        // tip before a later one's three seconds are up.
        mTvTips.setVisibility(View.VISIBLE);
        mTvTips.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTvTips.setVisibility(View.GONE);
            }
        }, 3000);

    }

    private void applyCooperationResult(Intent data) {
        // Nothing changes when the company screen returns no selected item.
        CooperationModelDto cooperationModel = data.getParcelableExtra(CooperationListActivity.EXTRA_SLECTED_ITEM_INFO);
        if (cooperationModel != null) {
            carInfo.mCarLibAssessCompanyInfoModel.mCooperationModelDto = cooperationModel;
            customerOwnerFragment.updateSelectCompanyModelInfo(cooperationModel);
        }
    }

    @OnClick(R.id.carlib_create_assess_car_save)
    void onSaveAssess() {
        saveAssess(false);
    }

    @OnClick(R.id.carlib_create_assess_purchase)
    void onSaveAndPurchase() {
        saveAssess(true);
    }

    /**
     * The purchase flag is passed straight to saveData; both buttons share the same validation and
     * serialization.
     */
    private void saveAssess(boolean purchase) {
        KeyBoardUtil.hideSoftKeyBoard(CreateAssessActivity.this);

        // Fragments are checked in order photos, base info, assess/purchase, customer owner; the
        // first one whose save returns false stops the whole save, and later fragments are not
        // asked.
        if (!(photoAddFragment.save())) {
            return;
        }
        if (!(baseInfoFragment.save())) {
            return;
        }
        if(!(assessPurchaseFragment.save())){
            return;
        }
        if (!(customerOwnerFragment.save())) {
            return;
        }
        // The handling-fee fragment saves last and its return value does not stop the save.
        handingFeeFragment.save();

        // An entry blocks saving when it has no big picture URL, or when it is a video with no
        // media URL, meaning its upload has not produced a server address.
        List<CarPictureVO> pictureVOS = RecordCarListManager.getInstance().getWithFailVideoAndPictureList();
        for(CarPictureVO vo : pictureVOS){
            if(TextUtils.isEmpty(vo.getPictureBig())){
                Toast.makeText(CreateAssessActivity.this, "有车辆照片还未上传成功", Toast.LENGTH_SHORT).show();
                return;
            }else if(vo.getFileType() == MimeType.ofVideo() && TextUtils.isEmpty(vo.getMediaUrl())){
                Toast.makeText(CreateAssessActivity.this, "有车辆照片还未上传成功", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Licence and other pictures are checked the same way, but only for a missing big picture
        // URL.
        for(CarPictureVO vo : RecordCarListManager.getInstance().getmLicencePictureList()){
            if(TextUtils.isEmpty(vo.getPictureBig())){
                Toast.makeText(CreateAssessActivity.this, "有证件照片还未上传成功", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        for(CarPictureVO vo : RecordCarListManager.getInstance().getmOtherPictureList()){
            if(TextUtils.isEmpty(vo.getPictureBig())){
                Toast.makeText(CreateAssessActivity.this, "其他照片还未上传成功", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // A source already set by the caller is kept; only an empty one defaults to "assess".
        if (TextUtils.isEmpty(carInfo.getActionSource())) {
            carInfo.setActionSource("assess");
        }
        carInfo.clearRedundancyData();//清除冗余数据
        attachVideoToCar(carInfo);
        // The model is serialized only after redundant data is cleared and the recorded video is
        // attached, so the JSON carries the final state.
        assessHelper.saveData(purchase, new Gson().toJson(carInfo), requestCode);
        // Both tracking calls run right after saveData is called, in the same click handler.
        buryVinSave();
        //提交审批，需要进行埋点处理
        trackPurchaseApproval();
    }

    //将视频关联到车辆上
    private void attachVideoToCar(CarInforModel carInforModel){
        // Builds a one-element video list from the recorded video's cover and URL, stores it on
        // that picture entry and sets the entry as the car's video object; with no recorded video
        // the model is left as it is.
        if(RecordCarListManager.getInstance().getmVideo() != null){
            CarPictureVO carPictureVO = RecordCarListManager.getInstance().getmVideo();
            ArrayList<VideoModel> list = new ArrayList<>();
            VideoModel videoModel = new VideoModel();
            videoModel.setCover(carPictureVO.getCover());
            videoModel.setMediaUrl(carPictureVO.getMediaUrl());
            list.add(videoModel);
            carPictureVO.setVideos(list);
            carInforModel.setCarVideoVO(carPictureVO);
        }
    }

    @Override
    protected void submit() {
        // Tapping the title scan icon starts the VIN scan flow.
        startVinScanFlow();
    }

    private void startVinScanFlow() {
        // Both receivers are registered before the scan screen opens, so a result broadcast sent
        // while scanning is not missed.
        assessHelper.addAssessVinBury(CarLibConstant.Bury.ERP_APP_VIN_APPRAISE);

        registerVinReceiver();
        registerLicenceReceiver();
        assessHelper.go2ScanFromAssess(this);
    }

    @Override
    protected void back() {
        // The back action asks for confirmation through a popup instead of closing straight away.
        showPopWindow(rootLayout, "放弃本次评估");
    }

    private void registerLicenceReceiver() {
        // Uses a local broadcast; a new receiver is made on each scan launch and unregisters
        // itself on its first delivery, so each launch handles one licence result.
        IntentFilter intentFilter = new IntentFilter("CreateAssess.DRIVING_LICENCE_ASSESS");
        final LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        lbm.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                lbm.unregisterReceiver(this);
                // The recognition is applied to carInfo before the views refresh, so the fragments
                // show the recognized values.
                applyLicenceRecognition(intent);
                onLicenceAssessDone();
            }
        }, intentFilter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Example: with 5 tasks, 3 complete and 1 failed, 3 + 1 is not 5, so the progress branch
        // runs; with 4 complete and 1 failed after all have run, the failure dialog is shown if
        // allowed.
        if(uploadService != null){
            // A task count of 0 means nothing is pending, so the bar moves to state 3 and the
            // picture refresh below is skipped.
            if(uploadService.getTotal().getTotalTaskCount() == 0){
                //上传任务执行完毕,更新进度条
                uploadProgressView.changeState(3);
                uploadProgressView.changeStateView();
                return;
            }
            if(uploadService.getTotal().getFailTaskCount() != 0 && uploadService.hasAllTaskExecuted()){
                //任务执行失败
                if(!PhotoManagerActivity.shouldShowFailDialog)
                    return;
                showUploadFailDialog();
            }else if((uploadService.getTotal().getCompleteTaskCount() + uploadService.getTotal().getFailTaskCount())
                    != uploadService.getTotal().getTotalTaskCount()){
                //还有任务 显示进度条
                TotalUploadProgressEvent event = new TotalUploadProgressEvent();
                event.exeAll = false;
                event.failTaskCount = uploadService.getTotal().getFailTaskCount();
                event.successProgress = uploadService.getTotal().getSuccessPrecent();
                updateUploadProgress(event);

            }else{//任务执行完成，结束进度条
                // When every task ended without failures the service's task record is cleared
                // before the bar is closed.
                uploadService.clear();
                uploadProgressView.changeState(3);
                uploadProgressView.changeStateView();
            }
        }

        // Pictures are redrawn on return because uploads or another screen may have changed them
        // meanwhile.
        photoAddFragment.refreshPictures();
    }

    private void onLicenceAssessDone() {
        refreshInfoViews();
        refreshLicencePictures();
    }

    private void refreshLicencePictures(){
        // The licence list is pushed to the photo fragment only when the car has pictures.
        if(!(carInfo.getPictures().isEmpty())){
            photoAddFragment.setLicenseList(carInfo.getLicencePictures());
        }
    }

    private void refreshInfoViews() {
        baseInfoFragment.updateScanViewInfoFromCarInfoModel();
        customerOwnerFragment.updateSellerName();
    }

    private void applyLicenceRecognition(Intent data) {
        if (data != null) {
            // The recognized licence data is copied into carInfo; a missing intent or extra leaves
            // the model untouched.
            RecognizeInfoConvertModel ldm = data.getParcelableExtra("CreateAssess.MODEL_INFO_FROM_SCAN_LICENCE");
            if (ldm != null) {
                ldm.updateCarModelInfoByRecInfo(carInfo);
            }
        }
    }

    private void replaceCarInfo(CarInforModel newCI) {
        // Copying the source car id onto the fetched model keeps it after the swap, which
        // applyEditAssessDefaults needs to choose between edit and new mode.
        newCI.setHuoyuanCarId(carInfo.getHuoyuanCarId());
        carInfo = newCI;

        // Each fragment gets the new model, since they still hold the one from getInstance.
        baseInfoFragment.setDefaultData(carInfo);
        assessPurchaseFragment.setDefaultData(carInfo);
        assessPurchaseFragment.setDefaultData(carInfo);
        customerOwnerFragment.setDefaultData(carInfo);
        handingFeeFragment.setDefaultData(carInfo);

        applyEditAssessDefaults();
    }

    /**
     * Each progress event also redraws the pictures so per-item upload state stays current.
     */
    public void onEventMainThread(TotalUploadProgressEvent event){
        updateUploadProgress(event);
        photoAddFragment.refreshPictures();
    }

    private void updateUploadProgress(TotalUploadProgressEvent event){
        int progress = event.successProgress;
        // At 100 the bar goes to state 2 without setting a progress value; below that, exeAll
        // chooses between state 4 with the failure dialog and state 1 with the current percentage.
        if(progress == 100){//上传完成
            uploadProgressView.changeState(2);
        }
        else {
            if(event.exeAll){
                uploadProgressView.changeState(4);
                showUploadFailDialog();
            }
            else{
                uploadProgressView.changeState(1);
            }
            uploadProgressView.setProgress(progress);
        }
        uploadProgressView.changeStateView();
    }

    private void showUploadFailDialog(){
        // The static flag is shared with PhotoManagerActivity; cancelling the dialog sets it false
        // so neither screen shows it again until onDestroy sets it back to true.
        if(!PhotoManagerActivity.shouldShowFailDialog)
            return;
        if(failDialog == null){
            failDialog = new FCDialog(CreateAssessActivity.this);
        }
        failDialog.withTitle("部分内容上传失败")
                .withLeftButton("取消", new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        // Cancel gives up on the failed uploads by clearing the service's tasks
                        // and closing the progress bar.
                        PhotoManagerActivity.shouldShowFailDialog = false;
                        uploadService.clear();
                        uploadProgressView.changeState(3);
                        uploadProgressView.changeStateView();
                        failDialog.dismiss();
                    }
                }).withRightButton("重试", new OnButtonClickListener() {
            @Override
            public void onButtonClick() {
                // Retry puts the bar back into state 1 before asking the service to upload every
                // failed item again.
                failDialog.dismiss();
                uploadProgressView.changeState(1);
                uploadProgressView.changeStateView();
                uploadService.uploadAllFailMedia();
            }
        });
        failDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Replacing the shared entry with an empty model makes the next open of this screen start
        // blank instead of reusing this assessment.
        CarLibAppProxy.getCarInfoMap().put("CREATE_CAR", new CarInforModel());
        // The VIN receiver is unregistered only while registered, since the scan callback may
        // already have unregistered it.
        if (vinReceiver != null) {
            if (vinReceiverRegistered) {
                unregisterReceiver(vinReceiver);
                vinReceiver = null;
                vinReceiverRegistered = false;
            }
        }
        super.onDestroy();
        // Releases the upload service binding made in bindUploadService.
        ServiceUtils.unBinder(this);
        PhotoManagerActivity.shouldShowFailDialog = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        //No OP
    }

    private void registerVinReceiver() {
        // The VIN receiver listens on a global broadcast action, unlike the local licence
        // receiver.
        IntentFilter intentFilter = new IntentFilter("intent.action.create.assess");
        if (vinReceiver == null) {
            if (!vinReceiverRegistered) {
                vinReceiver = new VinBroadcastReceiver();
            }
        }

        // The receiver is registered on every scan launch and its callback is replaced each time.
        registerReceiver(vinReceiver, intentFilter);
        vinReceiverRegistered = true;
        vinReceiver.setCallback(new VinBroadCastCallback() {
            @Override
            public void showVinCode(Intent intent) {
                // An empty or missing VIN leaves the base info untouched, but the receiver is
                // still unregistered, so each scan delivers at most one result.
                String vinCode = intent.getStringExtra("vinCode");
                if (!TextUtils.isEmpty(vinCode)) {
                    baseInfoFragment.setVin(vinCode);
                    vinScanned = true;
                }

                unregisterReceiver(vinReceiver);
                vinReceiver = null;
                vinReceiverRegistered = false;
            }
        });
    }

    private void buryVinSave() {
        if (vinScanned) {
            // Sends brand, model and series codes, the VIN and the scanned flag, read from carInfo
            // after the fragments saved into it.
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put(CarLibConstant.CAR_BRAND_CODE, carInfo.getBrand());
            paramMap.put(CarLibConstant.CAR_MODEL_CODE, carInfo.getModel());
            paramMap.put(CarLibConstant.CAR_SERIES_CODE, carInfo.getSeries());
            paramMap.put(CarLibConstant.CAR_VIN_CODE, carInfo.getVinNumber());
            paramMap.put(CarLibConstant.IS_VIN_SCAN, String.valueOf(vinScanned));
            assessHelper.addAssessVinBury(CarLibConstant.Bury.ERP_APP_VIN_APPRAISE_SAVE, paramMap);
        }
    }

    //提交审批埋点
    private void trackPurchaseApproval() {
        // Fires only when the assessment result equals the buy code and the approval status event
        // enabled approval; the parameter map stays null when the car has no id yet.
        if (TextUtils.equals(carInfo.getAssessResult(), getResources().getString(R.string.carlib_assess_result_buy_code)) && assessPurchaseEnabled) {
            Map<String,String> params = null;
            if (!TextUtils.isEmpty(carInfo.getCarId())) {
                params = new HashMap<>();
                params.put("carId", carInfo.getCarId());
            }
            CarLibAppProxy.toBury(this, CarLibConstant.Bury.ERP_APP_PURCHAS_ORDER_APPROVAL_REQUEST_SUBMIT, params);
        }
    }


    //新建评估界面的扫证件提示
    private void showScanHint(){
        // A private preference records that the hint was given, so it appears once; the flag is
        // written before the hint shows.
        final SharedPreferences sharedPreferences = getSharedPreferences("ScanLicenceHint", Context.MODE_PRIVATE);
        boolean hasGivenHint = sharedPreferences.getBoolean("CreateAssessActivity.scanHintView", false);
        if(!hasGivenHint){
            sharedPreferences.edit().putBoolean("CreateAssessActivity.scanHintView", true).apply();
            final Animation ani = AnimationUtils.loadAnimation(CreateAssessActivity.this, R.anim.carlib_fade_in);
            final ScanHintView scanHintView = new ScanHintView(CreateAssessActivity.this);
            ((ViewGroup)getWindow().getDecorView()).addView(scanHintView , new ViewGroup.LayoutParams(-1, -1));
            // The overlay stays hidden until the posted runnable knows where the scan button is.
            scanHintView.setVisibility(View.GONE);

            // Posting waits until the title button has been laid out, so its screen position,
            // width and height are real when the hint circle is placed.
            mTitleSubmit.post(new Runnable() {
                @Override
                public void run() {
                    int[] location = new int[2];
                    mTitleSubmit.getLocationOnScreen(location);
                    scanHintView.setCircleLocation(location, mTitleSubmit.getWidth(), mTitleSubmit.getHeight());
                    scanHintView.setAnimation(ani);
                    scanHintView.setVisibility(View.VISIBLE);
                }
            });
        }
    }


    @Override
    public CarInforModel getCarInfoModel() {
        // Fragments read the current model through this method rather than the copy they got at
        // creation.
        return carInfo;
    }

    @Override
    public void onCardInfoModelChanged(CarInforModel carInforModelNew) {
        // A fragment may swap in a new model object; later saves and tracking use this one.
        this.carInfo = carInforModelNew;
    }

    @Override
    public List<DictModel> getDictList(DictType dictType) {
        // Dictionary lists come from BaseActivity's getDict for the given type.
        return getDict(dictType);
    }

    private void noOp() {
    }

}
