/*
 * Uploads car pictures one by one and reports each one's progress, success or failure to an
 * attached OrderView by picture index. Each picture's upload state moves to 1 when its upload
 * starts, to 3 with a stored URL on success, and to 2 on failure or an empty URL, so pictures
 * already at 3 are skipped on later calls. onCreate must attach the view before
 * jumpPhotoSortActivity is used. Separately, a static handler holding a weak activity reference
 * updates grid cell progress bars and failure icons from posted message codes.
 */
package com.lanvitor.fengche.interfaces.order;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.appraiser.MyGridViewAdapter;
import com.lanvitor.fengche.adapter.appraiser.MyPagerAdapter;
import com.lanvitor.fengche.adapter.order.OrderGridViewAdapter;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.base.util.UploadUtils;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import okhttp3.OkHttpClient;

public class OrderPresenter{
    protected Activity activity;
    /**
     * Creates the loading dialog, the handler and the shared HTTP client up front, so uploads can
     * start without a view attached.
     */
    public OrderPresenter(Activity activity){
        this.activity = activity;
        mLoadingDialog = new FCLoadingDialog(activity);
        mHandler = new MyHandler(activity);

        initUpload();
    }
    protected static final String TAG = ClassLoader.class.getSimpleName();
    protected OrderView orderView;
    protected FCLoadingDialog mLoadingDialog;

    /**
     * Attaches the view that navigation and the upload callbacks report to.
     */
    public void onCreate(@NonNull OrderView orderView) {

        this.orderView = orderView;

    }

    //UploadUtils
    private OkHttpClient okHttpClient;
    /**
     * Exposed through getmHandler so other code can post the message codes handled in MyHandler.
     */
    public MyHandler mHandler;

    /**
     * One client instance is reused for every upload started by this presenter.
     */
    public void initUpload() {
        okHttpClient = FCNetwork.getOkhttpClientInstance();
    }
    public void jumpPhotoSortActivity(){
        orderView.jumpPhotoSortActivity();
    }
    /**
     * Uploads every picture the pager adapter lists; each call returns at once because the uploads
     * run asynchronously.
     */
    public void uploadPics(MyPagerAdapter myAdapter) {
        for (CarPictureVO path : myAdapter.getAllPathList()) {
            uploadPic(path);
        }
    }
    public void uploadPics(final List<CarPictureVO> carPictureVOList) {
        for (CarPictureVO carPictureVO : carPictureVOList) {
            uploadPic(carPictureVO);
        }
    }
    /**
     * Pictures already at state 3 are skipped, so calling this again after a failure retries only
     * the pictures that did not succeed.
     */
    public void uploadPic(final CarPictureVO carPictureVO) {
        if (3 != carPictureVO.getUploadState()) {// 不是"上传成功的"，才需要上传
            // The object key is the lowercase MD5 of the file contents plus ".jpg", so two
            // identical files get the same key.
            String md5sum = StringUtils.md5sum(new File(carPictureVO.getLocalPath()));
            String keyName = md5sum.toLowerCase() + ".jpg";

            // The index is captured before the upload because the callbacks report by index rather
            // than by picture.
            final int index = carPictureVO.getDindex();
            // Marks the picture as uploading and clears its progress before the request starts.
            carPictureVO.setUploadState(1);
            carPictureVO.setProgress(0);
            UploadUtils uploadUtils = new UploadUtils(okHttpClient, keyName, carPictureVO.getLocalPath());
            uploadUtils.asyncPutObjectFromLocalFile(new UploadUtils.AsyncPutObjectListener() {
                @Override
                public void onProgress(int progress) {
                    //set current task's upload progress
                    if(orderView!=null){
                        // Forwards the integer progress to the view's double parameter.
                        orderView.updateWhileProcessing(index,progress);
                    }
                }

                @Override
                public void onSuccess(String pictureUrl) {
                    // A success callback with an empty URL still counts as a failure and sets
                    // state 2.
                    if (TextUtils.isEmpty(pictureUrl)) {
                        carPictureVO.setUploadState(2);
                        if(orderView!=null){
                            orderView.updateAfterUploadFail(index);
                        }
                    } else {
                        // State 3 and the returned URL in pictureBig mark the picture as done for
                        // later skips.
                        carPictureVO.setUploadState(3);
                        carPictureVO.setPictureBig(pictureUrl);
                        if(orderView!=null){
                            orderView.updateAfterUploadSuccess(index);
                        }
                    }
                }

                @Override
                public void onFailure(String errMsg) {
                    carPictureVO.setUploadState(2);
                    orderView.updateAfterUploadFail(index);
                }
            });
        }
    }
    public MyHandler getmHandler() {
        return mHandler;
    }

    /**
     * Holds the activity weakly so that pending messages do not keep it alive, and messages that
     * arrive after it has been collected are dropped.
     */
    public static class MyHandler extends Handler {
        WeakReference<Activity> activityRef;

        public MyHandler(Activity activity) {
            activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // msg.obj must be the holder type matching the code: 170 to 172 take MyGridViewAdapter
            // holders and 186 to 188 take OrderGridViewAdapter holders. Any other code is ignored.
            switch (msg.what) {
                case 170: {
                    // Hides both the progress bar and the failure icon.
                    MyGridViewAdapter.ViewHolder holder = (MyGridViewAdapter.ViewHolder) msg.obj;
                    holder.progressBar.setVisibility(View.GONE);
                    holder.upload_fail_iv.setVisibility(View.GONE);
                    break;
                }
                case 171: {
                    // Shows the progress bar set to msg.arg1 and hides the failure icon.
                    MyGridViewAdapter.ViewHolder holder = (MyGridViewAdapter.ViewHolder) msg.obj;
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.setProgress(msg.arg1);
                    holder.upload_fail_iv.setVisibility(View.GONE);
                    break;
                }
                case 172: {
                    // Hides the progress bar and shows the failure icon.
                    MyGridViewAdapter.ViewHolder holder = (MyGridViewAdapter.ViewHolder) msg.obj;
                    holder.progressBar.setVisibility(View.GONE);
                    holder.upload_fail_iv.setVisibility(View.VISIBLE);
                    break;
                }
                case 186: {
                    OrderGridViewAdapter.ViewHolder holder = (OrderGridViewAdapter.ViewHolder) msg.obj;
                    holder.progressBar.setVisibility(View.GONE);
                    holder.upload_fail_iv.setVisibility(View.GONE);
                    break;
                }
                case 187: {
                    OrderGridViewAdapter.ViewHolder holder = (OrderGridViewAdapter.ViewHolder) msg.obj;
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.setProgress(msg.arg1);
                    holder.upload_fail_iv.setVisibility(View.GONE);
                    break;
                }
                case 188: {
                    OrderGridViewAdapter.ViewHolder holder = (OrderGridViewAdapter.ViewHolder) msg.obj;
                    holder.progressBar.setVisibility(View.GONE);
                    holder.upload_fail_iv.setVisibility(View.VISIBLE);
                    // Besides the failure icon, shows a toast with msg.arg1 plus one formatted
                    // into the upload_fail string; for example, arg1 2 gives 3.
                    FengCheAppLike.toast(String.format(activity.getString(R.string.upload_fail), msg.arg1 + 1));
                    break;
                }
                default:
                    break;
            }
        }
    }
}
