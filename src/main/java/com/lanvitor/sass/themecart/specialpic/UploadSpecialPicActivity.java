/*
 * Shows the local image passed in the intent inside a crop view and, on confirm, uploads the
 * cropped result as a user banner. The confirm handler takes a screenshot of the crop view, saves
 * it as a file and uploads that file to storage through UploadUtils. It then registers the
 * returned URL through BusinessFactory.uploadUserBanner. On success it returns the banner in the
 * "result_selected_special_pic" extra with RESULT_OK and finishes; every failure path shows the
 * same failure toast. isUsedCarSubject is read once at start-up and later chooses which tracking
 * event the confirm tap records.
 */
package com.lanvitor.sass.themecart.specialpic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lanvitor.android.sdk.shareaction.util.ShareFileUtil;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.util.UploadUtils;
import com.lanvitor.sass.themecart.R;
import com.lanvitor.sass.themecart.bury.BuryManager;
import com.lanvitor.sass.themecart.model.dto.UploadResultDTO;
import com.lanvitor.sass.themecart.network.BusinessFactory;
import com.lanvitor.sass.themecart.network.base.CustomObserver;
import com.lanvitor.sass.themecart.util.ErrorHandler;
import com.lanvitor.sass.themecart.util.ToastUtils;
import com.lanvitor.sass.themecart.widget.FixedCutView;

import okhttp3.OkHttpClient;

import retrofit2.Response;

/**
 * 描述： 上传专题
 */

public class UploadSpecialPicActivity extends FCBaseActivity {

    /**
     * Intent extra naming the local image file that the crop view loads; the caller has to supply
     * it.
     */
    public static final String PARAM_SPECIAL_PIC_LOCAL_PATH = "param_special_pic_local_path";
    /**
     * Boolean intent extra; when it is absent the activity behaves as the non-used-car case,
     * because the default is false.
     */
    public static final String PARAM_IS_USED_CAR_SUBJECT = "param_is_used_car_subject";

    RelativeLayout rootContainer;
    FixedCutView cutView;

    /**
     * Set in initSpecialPic and read again in onClickConfirmBtn, so both tracking calls use the
     * same branch.
     */
    private boolean isUsedCarSubject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();

        setContentView(R.layout.lib_theme_cart_activity_upload_special_pic);
        ButterKnife.bind(this);

        // Both lookups must follow setContentView, and cutView must be assigned before
        // initSpecialPic runs, since that method calls setImgLocalPath on it.
        rootContainer = ButterKnife.findById(this, R.id.lay_root_container);
        cutView = ButterKnife.findById(this, R.id.lay_cut_container);

        ButterKnife.findById(this, R.id.tv_confirm_btn).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickConfirmBtn(v);
            }
        }));

        // Runs last in onCreate because it needs cutView from the lookup above.
        initSpecialPic();
    }

    private void initSpecialPic() {
        String imgLocalPath = getIntent().getStringExtra(PARAM_SPECIAL_PIC_LOCAL_PATH);
        cutView.setImgLocalPath(imgLocalPath);
        isUsedCarSubject = getIntent().getBooleanExtra(PARAM_IS_USED_CAR_SUBJECT, false);
        if (isUsedCarSubject) {
            BuryManager.getInstance().burySpecialBussiness("ZTTC_ESC_ZTZDY_SCZT");
        } else {
            BuryManager.getInstance().burySpecialBussiness("ZTTC_TGC_XZZT_SCZT");
        }
    }

    public void onClickConfirmBtn(View view) {
        if (isUsedCarSubject) {
            BuryManager.getInstance().burySpecialBussiness("ZTTC_ESC_ZTZDY_SCZT_OK");
        } else {
            BuryManager.getInstance().burySpecialBussiness("ZTTC_TGC_XZZT_SCZT_OK");
        }
        // The upload uses only what the crop view currently renders, not the original file at
        // imgLocalPath.
        Bitmap bitmap = cutView.getViewScreenshot();

        // The current time goes into the name, so each confirm tap yields a new file name instead
        // of reusing a fixed one.
        String bitName = ShareFileUtil.getImgMd5Name("special_pic_" + System.currentTimeMillis());
        String bitPath = ShareFileUtil.saveImage(this, bitmap, bitName);

        // The remote object is named bitName plus ".jpg", and its content is read from the local
        // file saved just above.
        UploadUtils uploadUtils = new UploadUtils(new OkHttpClient(), bitName + ".jpg", bitPath);
        uploadUtils.asyncPutObjectFromLocalFile(new UploadUtils.AsyncPutObjectListener() {
            @Override
            public void onSuccess(String url) {
                // Second stage: the storage URL becomes the user's banner only after this call
                // succeeds.
                BusinessFactory.getInstance().uploadUserBanner(url, new CustomObserver() {
                    @Override
                    public void onNext(Object obj) {
                        // onNext receives a plain Object, so it is cast to Response before the
                        // typed handler below reads it.
                        handleUploadResponse((Response) obj);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The toast is skipped when the activity is already finishing.
                        if (!isFinishing()) {
                            ToastUtils.toast(UploadSpecialPicActivity.this, "上传失败");
                        }
                    }

                    public void handleUploadResponse(Response<StandRespI<UploadResultDTO>> response) {
                        super.onNext(response);
                        if (!isFinishing()) {
                            // A null result from parseResponse counts as success; a non-null error
                            // shows the toast and is also passed to ErrorHandler.commonError.
                            ResponseError error = StandRespI.parseResponse(response);
                            if (error == null) {
                                UploadResultDTO dto = response.body().getData();
                                if (dto != null) {
                                    ToastUtils.toast(UploadSpecialPicActivity.this, dto.msg);
                                    Intent intent = new Intent();
                                    intent.putExtra("result_selected_special_pic", dto.banner);
                                    // The banner value goes back to whichever activity started
                                    // this one for a result.
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else {
                                    ToastUtils.toast(UploadSpecialPicActivity.this, "上传失败");
                                }
                            } else {
                                ToastUtils.toast(UploadSpecialPicActivity.this, "上传失败");
                                ErrorHandler.commonError(UploadSpecialPicActivity.this, error);
                            }
                        } else {
                            // A response that arrives while the activity is finishing still ends
                            // with the failure toast, and no result is set.
                            ToastUtils.toast(UploadSpecialPicActivity.this, "上传失败");
                        }
                    }
                });
            }

            @Override
            public void onProgress(int currentSize) {
            }

            @Override
            public void onFailure(String errorMsg) {
                // A storage failure stops before the banner call, and the activity stays open.
                ToastUtils.toast(UploadSpecialPicActivity.this, "上传失败");
            }
        });
    }

}
