/*
 * Shows a car's photos in tabs for viewing and editing, then returns or saves the edited result.
 * The pictures come either from the launching intent or, for the car-detail and license entries,
 * from the photo-manager API. Clones of the incoming lists are pushed into the
 * RecordCarListManager singleton, which holds the working copies, while this activity keeps the
 * originals. On submit or back, the originals are compared with the manager's lists to decide
 * whether to save. The entry type chooses how the result is delivered: a server save, a
 * transfer-source upload, a Router callback or an activity result. Upload progress from a bound
 * UploadCarService and EventBus events drives the progress bar and a retry dialog.
 */
package com.lanvitor.fengche.lib.car.view.photo;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.dasouche.bizcompat.LoadingDialogCompat;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.media.core.model.MimeType;
import com.lanvitor.android.sdk.widget.dialog.widget.SCDialog;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.UploadCarService;
import com.lanvitor.fengche.lib.car.adapter.PhotoManagerAdapter;
import com.lanvitor.fengche.lib.car.api.ApiAuction;
import com.lanvitor.fengche.lib.car.api.ApiPhotoManager;
import com.lanvitor.fengche.lib.car.event.TotalUploadProgressEvent;
import com.lanvitor.fengche.lib.car.model.CarPictures;
import com.lanvitor.fengche.lib.car.model.photo.CarLibPicParams;
import com.lanvitor.fengche.lib.car.model.photo.CarLibPicturesData;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.lib.car.model.photo.CarPicturesAndVedioBean;
import com.lanvitor.fengche.lib.car.util.RecordCarListManager;
import com.lanvitor.fengche.lib.car.util.ServiceUtils;
import com.lanvitor.fengche.lib.car.view.ProgressBarView;
import com.lanvitor.fengche.lib.car.view.base.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 照片管理
 *
 */
public class PhotoManagerActivity extends BaseActivity {

    /**
     * 进入来源
     */
    public static final String KEY_ENTER_TYPE = "type";
    /**
     * Intent key for the Router request code; a missing extra leaves requestCode at -1, which
     * means no Router callback.
     */
    public static final String KEY_REQUEST_CODE = "request_code";
    public static final String KEY_CAR_ID = "car_id";

    /**
     * Keys for the three parcelable picture lists; they are read from the launching intent and
     * written back into the result intent by finishWithResult.
     */
    public static final String PHOTO_CAR_LIST = "car_photo_list";
    public static final String PHOTO_LICENSED_LIST = "car_licensed_list";
    public static final String PHOTO_OTHER_LIST = "car_other_list";
    /**
     * 选择图片上限
     */
    public static final String KEY_CHOOSE_PIC_LIMIT = "choose_pic_limit";
    /**
     * Intent key for the boolean that is copied into sIsMyStore and counts as store-management
     * permission in the tab decision.
     */
    public static final String KEY_STORE = "store";
    /**
     * Intent key for the boolean copied into sHasControl, which turns on the role checks that can
     * cut the page to one tab.
     */
    public static final String KEY_PIC_CONTROL = "pic_control";

    /**
     * Intent key for whether video is supported; the flag is passed to the adapter.
     */
    public static final String KEY_VIDEO = "IS_SUPPORT_VIDEO";
    /**
     * 位置
     */
    public static final String POSITION = "position";
    /**
     * 显示tab个数
     */
    public static final String TAB_COUNT = "TAB_COUNT";

    /**
     * Intent key for edit permission; without it the save button is hidden and save paths finish
     * early.
     */
    public static final String EDIT_PERMISSION = "EDIT_PERMISSION";
    /**
     * 选择图片
     */
    public static final String KEY_CHOOSE_PIC_MODE = "choose_pic_mode";

    /**
     * 普通类型
     */
    public static final int TYPE_COMMOM = 0;

    /**
     * 车辆详情外部链接
     */
    public static final int TYPE_H5 = 1;

    /**
     * 拍摄快照
     */
    public static final int TYPE_SNAP_SHOT = 2;

    /**
     * 详情过户资料入口
     */
    public static final int TYPE_CAR_DETAIL = 3;

    /**
     * 牌证列表
     */
    public static final int TYPE_LICENSE = 4;

    /**
     * Shares the value 5 with TYPE_RECORD_CAR, so an intent carrying this type takes every
     * record-car branch.
     */
    public static final int TYPE_CARBOOKING = 5;

    /**
     * 录车入口
     */
    public static final int TYPE_RECORD_CAR = 5;

    /**
     * 采购页
     */
    public static final int TYPE_CAIGOU = 6;

    /**
     * 客户保存意向车
     */
    public static final int TYPE_CUSTOMER = 7;

    /**
     * 是否有图片权限管控
     */
    public static boolean sHasControl;


    /**
     * 用户是自己的门店还是集团管控的门店
     */
    public static boolean sIsMyStore;
    /**
     * 用户是否有编辑权限
     */
    public static boolean sHasEditPermission = true;

    /**
     * Hidden in bindViews; its state changes only through updateUploadProgress and the fail-dialog
     * buttons.
     */
    protected ProgressBarView mPhotoProgressBar;

    /**
     * 是否显示上传失败的弹窗 默认为true 用户选择取消后设置为false
     * 退出页面时 重置为true
     */
    public static boolean shouldShowFailDialog = true;


    /**
     * Built in onCreate with the final tab count; it is attached to the pager only in
     * setupViewPager, after the picture data is ready.
     */
    private PhotoManagerAdapter adapter;

    /**
     * The original lists as received, kept unchanged for the isSameList comparison against the
     * manager's edited copies; each is replaced by an empty list when it arrives null.
     */
    private ArrayList<CarPictureVO> carPhotoList = new ArrayList<>();

    private ArrayList<CarPictureVO> licensedPhotoList = new ArrayList<>();

    private ArrayList<CarPictureVO> otherPhotoList = new ArrayList<>();

    private TabLayout tabLayout;
    /**
     * -1 means no Router callback; handleSave checks it before choosing invokeCallbackResult.
     */
    private int requestCode = -1;
    private String carId;
    /**
     * Scratch slot reused by copyPictures for each clone; it is a field, so a failed clone leaves
     * the previous value in it.
     */
    private CarPictureVO currentPicture;
    private ViewPager viewPager;
    private ApiPhotoManager photoManagerApi;
    private Dialog loadingDialog;
    /**
     * One of the TYPE_* constants; it selects the loading source, title, progress display, and the
     * save and exit paths.
     */
    private int enterType;

    private boolean supportVideo = false;

    /**
     * Null until the bind callback arrives, so getPendingUploadCount reports zero before then.
     */
    private UploadCarService uploadService;

    /**
     * Set only when a non-null binder arrives, so onDestroy unbinds only after a successful bind.
     */
    private boolean serviceBound = false;

    /**
     * Created once and reused, so repeated failure events reconfigure and show the same dialog.
     */
    private FCDialog failDialog;

    /**
     * Tab index that setupViewPager selects; it is clamped in onCreate so it always lies below the
     * tab count.
     */
    private int currentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("保存");
        setContentView(R.layout.carlib_activity_photo_manager);
        // Registers before the service binds and before events can arrive; the matching unregister
        // is in onDestroy.
        EventBus.getDefault().register(this);
        bindViews();

        // These statics are overwritten by each new instance, so the values of the most recently
        // created page apply process-wide.
        sHasControl = getIntent().getBooleanExtra(KEY_PIC_CONTROL, false);
        enterType = getIntent().getIntExtra(KEY_ENTER_TYPE, TYPE_COMMOM);
        requestCode = getIntent().getIntExtra(KEY_REQUEST_CODE, -1);

        loadingDialog = LoadingDialogCompat.dialog(this);
        carId = getIntent().getStringExtra(KEY_CAR_ID);

        supportVideo = getIntent().getBooleanExtra(KEY_VIDEO, false);

        photoManagerApi = RetrofitFactory.getErpInstance().create(ApiPhotoManager.class);
        // Defaults to 3 tabs; any value other than 1 is replaced below by 1 or 3 unless the entry
        // is the purchase page.
        int tabCount = getIntent().getIntExtra(TAB_COUNT, 3);

        //允许选择的图片上限
        int choosePicLimit = getIntent().getIntExtra(KEY_CHOOSE_PIC_LIMIT, 0);

        // Binding is asynchronous; the listener casts the binder to UploadCarService.DownBinder to
        // reach the service that supplies upload totals.
        ServiceUtils.bindService(this, new ServiceUtils.BindServiceListener() {
            @Override
            public void connect(IBinder service) {
                if (service != null) {
                    serviceBound = true;
                    uploadService = ((UploadCarService.DownBinder) service).getService();

                    // When failed tasks already exist on a record-car entry, a progress event is
                    // built from the service totals right away, so the bar reflects earlier
                    // failures without waiting for the next EventBus event.
                    boolean notNull = uploadService.getTotal().getFailTaskCount() != 0;
                    if (notNull && enterType == PhotoManagerActivity.TYPE_RECORD_CAR) {
                        TotalUploadProgressEvent event = new TotalUploadProgressEvent();
                        event.successProgress = uploadService.getTotal().getSuccessPrecent();
                        event.failTaskCount = uploadService.getTotal().getFailTaskCount();
                        event.exeAll = uploadService.hasAllTaskExecuted();
                        updateUploadProgress(event);
                    }
                }
            }
        });

        sIsMyStore = getIntent().getBooleanExtra(KEY_STORE, false);
        sHasEditPermission = getIntent().getBooleanExtra(EDIT_PERMISSION, true);

        // The save button is hidden without edit permission; back and submit still reach the
        // no-permission finish paths.
        mTitleSubmit.setVisibility(sHasEditPermission ? View.VISIBLE : View.GONE);

        boolean ischoose = getIntent().getBooleanExtra(KEY_CHOOSE_PIC_MODE, false);
        // With control enabled, the page needs both a certificate-photo or detail-base role and
        // store management (own store or group control) for three tabs; otherwise it shows only
        // the first tab. Without control it always shows three tabs.
        if (tabCount != 1 && enterType != PhotoManagerActivity.TYPE_CAIGOU) {
            if (sHasControl) {//有权限限制
                boolean hasRole = CarLibAppProxy.hasPermission("ACCREDIT-DETAIL-CAR-CERTIFICATE-PHOTO")
                        || CarLibAppProxy.hasPermission("APP-CAR_DETAIL-BASE");
                boolean hasManageStorePermission = sIsMyStore || CarLibAppProxy.hasPermission("ACCREDIT-CAR-GROUP-CONTROL");
                if (!hasRole || !hasManageStorePermission) {
                    tabCount = 1;
                } else {
                    tabCount = 3;
                }
            } else {
                tabCount = 3;
            }
        }
        // The final tab count and the choose-mode flags go to the adapter, which builds the
        // fragments.
        adapter = new PhotoManagerAdapter(getSupportFragmentManager(), supportVideo, tabCount, choosePicLimit, ischoose);

        //传入的位置超出tab个数时显示第一个tab
        int position = tabCount <= getIntent().getIntExtra(POSITION, 0) ? 0 : getIntent().getIntExtra(POSITION, 0);
        // Example: with 3 tabs, a requested position of 5 becomes 0 and a position of 2 stays 2.
        currentPosition = position;
        // Car-detail and license entries load their pictures from the server, and the pager is
        // attached in that callback. Every other entry reads the lists from the intent and
        // attaches the pager immediately.
        if (enterType == PhotoManagerActivity.TYPE_CAR_DETAIL || enterType == PhotoManagerActivity.TYPE_LICENSE) {
            loadCarResource();
        } else {
            // These extras may be absent, giving null; syncRecordList then replaces each null list
            // with an empty one before any comparison.
            carPhotoList = getIntent().getParcelableArrayListExtra(PHOTO_CAR_LIST);
            licensedPhotoList = getIntent().getParcelableArrayListExtra(PHOTO_LICENSED_LIST);
            otherPhotoList = getIntent().getParcelableArrayListExtra(PHOTO_OTHER_LIST);

            // The false flag keeps each clone's existing upload state, because intent pictures may
            // still be uploading.
            syncRecordList(false);
            setupViewPager();
        }

        // A limit of 3 keeps all tab fragments alive, so the fragment lookup by tag in
        // savePictures can find tab 1.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);

        // A single tab needs no tab strip, so it is hidden.
        if (tabCount == 1) {
            tabLayout.setVisibility(View.GONE);
        }


        // The snapshot entry handles transfer documents, so both the title and the button label
        // change.
        if (enterType == TYPE_SNAP_SHOT) {
            mTitle.setText("过户资料");
            mTitleSubmit.setText("提交");
        } else {
            mTitle.setText("照片管理");
        }

        //非录车入口 设置进度条的展示类型
        if (enterType != TYPE_RECORD_CAR) {
            // Entries other than record-car show the progress bar in view type 1, applied at once
            // through changeStateView.
            mPhotoProgressBar.setViewType(1);
            mPhotoProgressBar.changeStateView();
        }

    }


    @SuppressLint("CheckResult")
    private void loadCarResource() {
        // The dialog stays up until the Retrofit callback runs; every branch of the callback
        // dismisses it.
        loadingDialog.show();

        Callback<StandRespS<CarPictures>> callback = new Callback<StandRespS<CarPictures>>() {
            @Override
            public void onResponse(Call<StandRespS<CarPictures>> call, Response<StandRespS<CarPictures>> response) {
                loadingDialog.dismiss();
                // A missing body or missing data closes the page instead of showing empty tabs.
                CarPictures data = response.body() == null ? null : response.body().getData();

                if (data == null) {
                    finish();
                } else {
                    Observable<String> observable;

                    // The list preparation runs inside flatMap; because of subscribeOn(io), the
                    // copying and syncing happen off the main thread.
                    observable = Observable.just(data)
                            .flatMap(new Func1<CarPictures, Observable<String>>() {
                                @Override
                                public Observable<String> call(CarPictures carPictures) {
                                    return preparePictures(carPictures);
                                }

                                public Observable<String> preparePictures(CarPictures pictures) {
                                    // Videos go first, each marked as video MIME type, followed by
                                    // the on-sale pictures. Example: one video and two photos give
                                    // [video, photo, photo].
                                    ArrayList<CarPictureVO> carPhotoList = new ArrayList<>();

                                    ArrayList<CarPictureVO> carPictures = pictures.getZaishouPictures();
                                    //视频类型
                                    if (pictures.getVideos() != null) {
                                        for (CarPictureVO videoVO : pictures.getVideos()) {
                                            videoVO.setFileType(MimeType.ofVideo());
                                            carPhotoList.add(videoVO);
                                        }
                                    }
                                    if (carPictures != null) {
                                        carPhotoList.addAll(carPictures);
                                    }

                                    // These fields become the originals for later comparison;
                                    // syncRecordList(true) gives the manager clones with upload
                                    // state 3, marking them as already on the server.
                                    PhotoManagerActivity.this.carPhotoList = carPhotoList;
                                    PhotoManagerActivity.this.licensedPhotoList = pictures.getVehicleLicence();
                                    PhotoManagerActivity.this.otherPhotoList = pictures.getOtherPictures();
                                    syncRecordList(true);

                                    return Observable.just("");
                                }
                            });

                    // Success and error both attach the pager on the main thread, so the tabs
                    // appear even when preparation throws.
                    observable.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<Object>() {
                                @Override
                                public void onCompleted() {
                                    loadingDialog.dismiss();
                                    setupViewPager();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    loadingDialog.dismiss();
                                    setupViewPager();
                                }

                                @Override
                                public void onNext(Object o) {
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<StandRespS<CarPictures>> call, Throwable t) {
                loadingDialog.dismiss();
                // On a network failure the lists stay at their initial empty values and the
                // manager is not synced; the pager is still attached.
                setupViewPager();
            }
        };

        photoManagerApi.loadCarResource(carId).enqueue(callback);
    }

    private void setupViewPager() {
        // setAdapter must come after the lists are synced, because the adapter's fragments read
        // their pictures from the manager.
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentPosition, true);
    }

    /**
     * 将传递过来的数据克隆后同步到 RecordCarListManager
     */

    private void syncRecordList(boolean addFlag) {
        // Each non-null list is cloned into the manager, which then holds editable copies, while
        // the activity's own list stays as the reference for isSameList.
        if (carPhotoList == null) {
            carPhotoList = new ArrayList<>();
        } else {
            RecordCarListManager.getInstance().parsePictureAndVideo(copyPictures(carPhotoList, addFlag));
        }

        if (licensedPhotoList == null) {
            licensedPhotoList = new ArrayList<>();
        } else {
            RecordCarListManager.getInstance().clearAndaddLicenseList(copyPictures(licensedPhotoList, addFlag));
        }

        if (otherPhotoList == null) {
            otherPhotoList = new ArrayList<>();
        } else {
            RecordCarListManager.getInstance().clearAndaddOtherList(copyPictures(otherPhotoList, addFlag));
        }
    }

    /**
     * Clones each picture so that edits made through the manager do not change the originals. When
     * addFlag is true, every clone gets upload state 3.
     */
    private ArrayList<CarPictureVO> copyPictures(ArrayList<CarPictureVO> sourceData, boolean addFlag) {
        ArrayList<CarPictureVO> pictureList = new ArrayList<>();

        for (CarPictureVO pictureVO : sourceData) {
            try {
                currentPicture = (CarPictureVO) pictureVO.clone();
                if (addFlag && currentPicture != null)
                    currentPicture.setUploadState(3);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            if (currentPicture != null) {
                pictureList.add(currentPicture);
            }
        }
        return pictureList;
    }

    private void bindViews() {
        // Looks up the views of carlib_activity_photo_manager; the progress bar starts hidden.
        tabLayout = (TabLayout) findViewById(R.id.photo_manager_tablayout);
        viewPager = (ViewPager) findViewById(R.id.photo_manager_viewpager);
        mPhotoProgressBar = (ProgressBarView) findViewById(R.id.total_progress_view);
        mPhotoProgressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared static flags so the next page starts with no pending tag edit and with
        // edit permission.
        ModifyLicenseTypeActivity.isModifyTags = false;
        sHasEditPermission = true;
        EventBus.getDefault().unregister(this);
        if (serviceBound) {
            ServiceUtils.unBinder(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the selected tab so onRestoreInstanceState can reselect it after recreation.
        outState.putInt(POSITION, tabLayout.getSelectedTabPosition());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        viewPager.setCurrentItem(savedInstanceState.getInt(POSITION));
    }

    /**
     * EventBus (greenrobot 2) delivers events to a method with this name on the main thread, so
     * the view updates can run directly.
     */
    public void onEventMainThread(TotalUploadProgressEvent event) {
        updateUploadProgress(event);
    }


    private void updateUploadProgress(TotalUploadProgressEvent event) {


        // Progress is shown only for the record-car, car-detail and license entries. 100 percent
        // selects state 2. All tasks executed below 100 selects state 4 and shows the fail dialog.
        // Anything else selects state 1.
        if (enterType == TYPE_RECORD_CAR
                || enterType == TYPE_CAR_DETAIL
                || enterType == TYPE_LICENSE) {

            int progress = event.successProgress;

            if (progress == 100) {
                mPhotoProgressBar.changeState(2);
            } else if (event.exeAll) {
                mPhotoProgressBar.changeState(4);

                showFailDialog();
            } else {
                mPhotoProgressBar.changeState(1);
            }
            mPhotoProgressBar.setProgress(progress);
            mPhotoProgressBar.changeStateView();
        }

    }

    private void showFailDialog() {

        // Once the user cancels, shouldShowFailDialog stays false until a finish path sets it back
        // to true, so later failure events show no dialog.
        if (shouldShowFailDialog == false) return;

        if (failDialog == null)
            failDialog = new FCDialog(this);

        failDialog.withTitle("部分内容上传失败")
                .withLeftButton("取消",
                        new com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener() {
                            @Override
                            public void onButtonClick() {
                                // Cancel clears the service's tasks and sets the bar to state 3.
                                // Retry sets state 1 and asks the service to upload every failed
                                // item again.
                                shouldShowFailDialog = false;

                                uploadService.clear();
                                mPhotoProgressBar.changeState(3);
                                mPhotoProgressBar.changeStateView();
                                failDialog.dismiss();
                            }
                        })
                .withRightButton("重试",
                        new com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener() {
                            @Override
                            public void onButtonClick() {
                                failDialog.dismiss();
                                mPhotoProgressBar.changeState(1);
                                mPhotoProgressBar.changeStateView();
                                //重试失败任务
                                uploadService.uploadAllFailMedia();


                            }

                        });
        failDialog.show();
    }

    @Override
    protected void submit() {
        super.submit();
        // The record-car entry returns its lists at once, without the pending-upload or change
        // checks.
        if (enterType == TYPE_RECORD_CAR) {
            finishWithResult();
            return;
        }

//有图片正在上传并且该页面的图片是需要立即上传到服务器的类型
        if (getPendingUploadCount() > 0 && isUploadableType()) {
            showUnsavedDialog("有图片正在上传，直接保存可能丢失照片，请耐心等待", "直接保存", "继续等待");
            return;
        }


        if (!sHasEditPermission) {
            shouldShowFailDialog = true;
            finish();
        }

        // The activity's originals are compared with the manager's current lists; all three must
        // match. Unchanged lists with no license-tag edit finish without a request.
        boolean isSame = isSameList(carPhotoList, RecordCarListManager.getInstance().getVideoAndPictureList()) &&
                isSameList(licensedPhotoList, RecordCarListManager.getInstance().getmLicencePictureList()) &&
                isSameList(otherPhotoList, RecordCarListManager.getInstance().getmOtherPictureList());

        if (isSame && !ModifyLicenseTypeActivity.isModifyTags) {
            // 如果比较结果相同，则说明列表没有改变，不须再请求保存
            shouldShowFailDialog = true;
            finish();

        } else {
            handleSave();

        }
    }

    private void handleSave() {
        if (!sHasEditPermission) finish();

        // The car-detail entry saves through the API with the video included when present. H5 and
        // license entries save without it. The snapshot entry uploads big-picture URLs as transfer
        // documents. Other entries return through the Router when a request code exists, and
        // otherwise through an activity result.
        if (enterType == TYPE_CAR_DETAIL) {
            savePictures(true);
        } else if (enterType == TYPE_H5 || enterType == TYPE_LICENSE) {
            savePictures(false);
        } else if (enterType == TYPE_SNAP_SHOT) {
            ArrayList<CarPictureVO> picturesList = assignDisplayIndex(RecordCarListManager.getInstance().getmCarPictureList());
            String pictureUrls = joinPictureUrls(picturesList);
            uploadTransferSource(pictureUrls);
        } else if (requestCode != -1) { // 有回调请求码时通过Router回调结果
            invokeCallbackResult();
        } else {
            finishWithResult();
        }
    }

    /**
     * Entries for which a pending upload blocks leaving; only TYPE_COMMOM (0) is left out.
     */
    private boolean isUploadableType() {
        return enterType == TYPE_CAR_DETAIL ||
                enterType == TYPE_LICENSE ||
                enterType == TYPE_H5 ||
                enterType == TYPE_SNAP_SHOT ||
                enterType == TYPE_RECORD_CAR ||
                enterType == TYPE_CAIGOU ||
                enterType == TYPE_CUSTOMER;


    }

    /**
     * Reuses the launching intent as the result, so its other extras go back to the caller. The
     * three lists get display indexes and are then tagged with the server types zaishou,
     * vehicle_licence and other.
     */
    private void finishWithResult() {
        Intent intent = getIntent();
        ArrayList<CarPictureVO> carList = new ArrayList<CarPictureVO>();

        carList.addAll(RecordCarListManager.getInstance().getmCarPictureList());

        intent.putExtra(PhotoManagerActivity.PHOTO_CAR_LIST, assignDisplayIndex(carList));
        intent.putExtra(PhotoManagerActivity.PHOTO_LICENSED_LIST, assignDisplayIndex(RecordCarListManager.getInstance().getmLicencePictureList()));
        intent.putExtra(PhotoManagerActivity.PHOTO_OTHER_LIST, assignDisplayIndex(RecordCarListManager.getInstance().getmOtherPictureList()));
        CarPictureVO.checkPhotoArrayServerType(carList, "zaishou");
        CarPictureVO.checkPhotoArrayServerType(RecordCarListManager.getInstance().getmLicencePictureList(), "vehicle_licence");
        CarPictureVO.checkPhotoArrayServerType(RecordCarListManager.getInstance().getmOtherPictureList(), "other");
        this.setResult(RESULT_OK, intent);
        finish();
    }

    private void showUnsavedDialog(String title, String leftBtnText, String rightBtnText) {
        final FCDialog dialog = new FCDialog(this);
        // Right button only closes the dialog so the user keeps waiting; left button saves despite
        // the pending uploads.
        dialog.withContent(title)
                .withContentGravity(Gravity.CENTER)
                .withRightButton(rightBtnText,
                        new com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener() {
                            @Override
                            public void onButtonClick() {
                                dialog.dismiss();
                            }

                        })
                .withLeftButton(leftBtnText,
                        new com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener() {
                            @Override
                            public void onButtonClick() {
                                dialog.dismiss();
                                handleSave();

                            }

                        })
                .show();
    }

    private void invokeCallbackResult() {
        if (requestCode == -1) return;
        ArrayList<CarPictureVO> carList = new ArrayList<CarPictureVO>();
        //添加视频
        if (RecordCarListManager.getInstance().getmVideo() != null) {
            carList.add(0, RecordCarListManager.getInstance().getmVideo()); //1 的index
        }
        carList.addAll(RecordCarListManager.getInstance().getmCarPictureList());
        CarPictureVO.checkPhotoArrayServerType(carList, "zaishou");
        CarPictureVO.checkPhotoArrayServerType(RecordCarListManager.getInstance().getmLicencePictureList(), "vehicle_licence");
        CarPictureVO.checkPhotoArrayServerType(RecordCarListManager.getInstance().getmOtherPictureList(), "other");

        // The three indexed lists are sent back in a CarLibPicParams under the key "data" to the
        // Router callback for requestCode, and then the page finishes.
        CarLibPicParams picParams = new CarLibPicParams();
        picParams.setCarList(assignDisplayIndex(carList));
        picParams.setLicenceList(assignDisplayIndex(RecordCarListManager.getInstance().getmLicencePictureList()));
        picParams.setOtherList(assignDisplayIndex(RecordCarListManager.getInstance().getmOtherPictureList()));
        Map<String, Object> result = new HashMap<String, Object>();
        result.put("data", picParams);
        Router.invokeCallback(requestCode, result);

        finish();
    }

    /**
     * 给照片添加顺序字段 dindex
     */
    private ArrayList<CarPictureVO> assignDisplayIndex(ArrayList<CarPictureVO> pictureList) {
        // Changes each picture in place and returns a new list of the same objects. Videos always
        // get dindex 1, and pictures are numbered from 1 in order, skipping videos. Example:
        // [video, photo, photo] gives 1, 1, 2.
        ArrayList<CarPictureVO> newPictureList = new ArrayList<>(40);
        int i = 1;
        for (CarPictureVO picturVO : pictureList) {
            if (picturVO.getFileType() == MimeType.ofVideo()) {
                picturVO.setDindex(1);

            } else {
                picturVO.setDindex(i);
                i++;
            }


            newPictureList.add(picturVO);

        }

        return newPictureList;
    }

    @Override
    protected void back() {
        // Back follows the same record-car shortcut and pending-upload check as submit.
        if (enterType == TYPE_RECORD_CAR) {
            finishWithResult();
            return;
        }

        //有图片正在上传并且该页面的图片是需要立即上传到服务器的类型
        if (getPendingUploadCount() > 0 && isUploadableType()) {
            showUnsavedDialog("有图片正在上传，直接保存可能丢失照片，请耐心等待", "直接保存", "继续等待");
            return;
        }


        if (!sHasEditPermission) {
            shouldShowFailDialog = true;
            finish();
        }

        boolean isSame = isSameList(carPhotoList, RecordCarListManager.getInstance().getVideoAndPictureList()) &&
                isSameList(licensedPhotoList, RecordCarListManager.getInstance().getmLicencePictureList()) &&
                isSameList(otherPhotoList, RecordCarListManager.getInstance().getmOtherPictureList());

        if (isSame && !ModifyLicenseTypeActivity.isModifyTags) {
            // 如果比较结果相同，则说明列表没有改变，不须再请求保存
            shouldShowFailDialog = true;
            finish();

        } else {

            // Offers to save or discard when the lists changed; both buttons set
            // shouldShowFailDialog back to true before finishing.
            final FCDialog dialog = new FCDialog(this);
            dialog.withContent("是否需要保存图片及类型?")
                    .withContentGravity(Gravity.CENTER)
                    .withRightButton("保存并退出",
                            new com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener() {
                                @Override
                                public void onButtonClick() {
                                    dialog.dismiss();
                                    shouldShowFailDialog = true;
                                    //返回保存
                                    handleSave();

                                    finish();
                                }

                            })
                    .withLeftButton("直接退出",
                            new com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener() {
                                @Override
                                public void onButtonClick() {
                                    dialog.dismiss();
                                    shouldShowFailDialog = true;

                                    finish();
                                }
                            }).show();
        }

    }

    /**
     * Counts failed plus in-progress tasks from the service totals; it returns 0 until the service
     * is bound.
     */
    private int getPendingUploadCount() {
        if (uploadService == null) {
            return 0;
        }

        return uploadService.getTotal().getFailTaskCount() + uploadService.getTotal().getProcessCount();

    }

    /**
     * 比较两个图片列表，是否相同
     * 相同：两个列表是同一个 或者 长度和内容都相同
     * 不相同：其中一个为空 或者长度不同 或者其中内容不同
     */
    private boolean isSameList(ArrayList<CarPictureVO> pics1, ArrayList<CarPictureVO> pics2) {
        if (pics1 == pics2) {
            return true;
        }
        if (pics1 == null || pics2 == null) {
            return false;
        }
        // Compares item by item with picEqual, so the same pictures in a different order count as
        // a change.
        int size = pics1.size();
        if (pics2.size() != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            CarPictureVO p1 = pics1.get(i);
            CarPictureVO p2 = pics2.get(i);
            if (p1 == null ? p2 != null : !p1.picEqual(p2)) { //  either p1 is null or !p1.picEqual(p2), when p1 is not null
                return false;
            }
        }
        return true;
    }

    private String joinPictureUrls(ArrayList<CarPictureVO> pictures) {
        StringBuilder builder = new StringBuilder();

        // Example: pictures with big URLs a and b give "a,b". The loop adds a comma after each URL
        // and the last one is cut off.
        if (pictures == null || pictures.isEmpty()) {
            return "";
        }

        for (int i = 0; i < pictures.size(); i++) {
            CarPictureVO item = pictures.get(i);
            builder.append(item.getPictureBig()).append(",");
        }
        String string = builder.toString();
        if (string.endsWith(",")) {
            return string.substring(0, string.length() - 1);
        }
        return "";
    }

    private String buildSaveJson(boolean needDeleteVideo) {
        // Gathers the manager's car, licence and other lists, each with display indexes, into one
        // payload, which the shared Gson instance turns into the request body.
        CarLibPicturesData carPicturesData = new CarLibPicturesData(carId);
        carPicturesData.addPictures(assignDisplayIndex(RecordCarListManager.getInstance().getmCarPictureList()));
        carPicturesData.addPictures(assignDisplayIndex(RecordCarListManager.getInstance().getmLicencePictureList()));
        carPicturesData.addPictures(assignDisplayIndex(RecordCarListManager.getInstance().getmOtherPictureList()));

        // When the flag is true, the manager's video is added only if it exists and has a
        // non-empty media URL.
        if (needDeleteVideo) {
            if (RecordCarListManager.getInstance().getmVideo() != null
                    && !TextUtils.isEmpty(RecordCarListManager.getInstance().getmVideo().getMediaUrl())) {
                ArrayList<CarPictureVO> videos = new ArrayList<>();
                videos.add(RecordCarListManager.getInstance().getmVideo());
                carPicturesData.addVideos(videos);
            }
        }

        carPicturesData.setCarId(carId);

        return SingleInstanceUtils.getGsonInstance().toJson(carPicturesData);
    }


    /**
     * Matches the tag format FragmentPagerAdapter gives its fragments
     * ("android:switcher:<viewId>:<position>"), so position 1 finds the licence tab fragment.
     */
    private String getSwitcherTag(int id, int index) {
        return "android:switcher:" + id + ":" + index;
    }

    /**
     * Exposes the entry type read from the intent in onCreate.
     */
    public int getEnterType() {
        return this.enterType;
    }

    private void savePictures(final boolean needDeleteVideo) {
        loadingDialog.show();//Dialog最好改成控制Loading的,可以取消操作
        // The save request is queued asynchronously; the loading dialog is dismissed in both the
        // success and failure paths.
        this.photoManagerApi.saveCarPictureAndVedio(buildSaveJson(needDeleteVideo)).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object resp) {
                handleSaveResponse((CarPicturesAndVedioBean) resp);
            }

            protected void handleSaveResponse(final CarPicturesAndVedioBean saveResponse) {
                loadingDialog.dismiss();

                // A response with code 9401 and the upshelf verify flag false shows the server
                // message in a dialog, and the page finishes only when the user confirms.
                if (!saveResponse.jiaXuanUpShelfCarInfoVerifyFlag && saveResponse.code == 9401) {
                    new SCDialog(PhotoManagerActivity.this)
                            .withContent(saveResponse.msg)
                            .withCenterButton("确定", new com.lanvitor.android.sdk.widget.dialog.listener.OnButtonClickListener() {
                                @Override
                                public void onButtonClick() {
                                    finish();
                                }
                            })
                            .show();
                } else {
                    // The H5 entry returns RESULT_OK. The license entry first passes the returned
                    // licence list to the licence tab's fragment, then calls back with showToast
                    // set. Other entries call back with an empty map.
                    if (enterType == TYPE_H5) {
                        setResult(RESULT_OK, new Intent());
                        finish();
                    } else if (enterType == TYPE_LICENSE) {
                        // 编辑牌证，重置牌证类型
                        if (saveResponse != null && saveResponse.getVehicleLicence() != null && !saveResponse.getVehicleLicence().isEmpty()) {
                            PhotoManagerFragment fragment = (PhotoManagerFragment) getSupportFragmentManager().findFragmentByTag(getSwitcherTag(viewPager.getId(), 1));
                            if (fragment != null) {
                                fragment.onLoadLicenceTypeSuccess(saveResponse.getVehicleLicence());
                            }
                        }
                        Map<String, Object> result = new HashMap<String, Object>();
                        result.put("showToast", true);
                        Router.invokeCallback(requestCode, result);
                        finish();
                    } else {
                        Map<String, Object> result = new HashMap<String, Object>();
                        Router.invokeCallback(requestCode, result);
                        finish();
                    }
                }
            }


            @Override
            protected void onFailed(ResponseError error) {
                loadingDialog.dismiss();
                // Hands the error to the app-wide error action; the page stays open so the user
                // can try again.
                CarLibAppProxy.getApiErrorAction().actionResponseError(PhotoManagerActivity.this, error);
            }
        });
    }

    private void uploadTransferSource(String pictures) {
        loadingDialog.show();
        // Sends the car id and the comma-joined URLs to the auction service instead of the
        // photo-manager API.
        RetrofitFactory.getAuctionInstance().create(ApiAuction.class).uploadCarTransferSource(carId, pictures)
                .enqueue(new Callback<StandRespS<Object>>() {
                    @Override
                    public void onResponse(Call<StandRespS<Object>> call, Response<StandRespS<Object>> response) {
                        loadingDialog.dismiss();
                        // parseResponse returns null for a successful standard response; otherwise
                        // the error goes to the shared error action and the page stays open.
                        ResponseError error = StandRespS.parseResponse(response);
                        if (error == null) {
                            setResult(RESULT_OK, new Intent());
                            finish();
                        } else {
                            CarLibAppProxy.getApiErrorAction().actionResponseError(PhotoManagerActivity.this, error);
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<Object>> call, Throwable t) {
                        loadingDialog.dismiss();
                        // A transport failure is reported as a generic network error.
                        CarLibAppProxy.getApiErrorAction().actionResponseError(PhotoManagerActivity.this, ResponseError.networkError());
                    }
                });
    }
}
