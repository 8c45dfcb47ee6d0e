/*
 * Lets the user crop a local picture and upload it as a custom subject banner, then returns the
 * server's banner to the caller. The intent supplies the image path, which goes to FixedCutView,
 * and a used-car flag that only chooses which tracking event names are recorded. On confirm, the
 * cut view's screenshot is saved to a file and uploaded with UploadUtils. The resulting object key
 * is then registered through BusinessFactory.uploadUserBanner. Only a successful registration with
 * data sets RESULT_OK and finishes; every failure path shows a toast and leaves the screen open.
 */
package com.lanvitor.fengche.marketing.specialcar.specialpic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.sdk.shareaction.util.ShareFileUtil;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.util.UploadUtils;
import com.lanvitor.fengche.marketing.bury.BuryManager;
import com.lanvitor.fengche.marketing.model.specialcar.dto.UploadResultDTO;
import com.lanvitor.fengche.marketing.network.BusinessFactory;
import com.lanvitor.fengche.marketing.network.base.CustomObserver;
import com.lanvitor.fengche.marketing.specialcar.widget.FixedCutView;

import okhttp3.OkHttpClient;

import retrofit2.Response;

public class UploadSpecialPicActivity extends BaseActivity {

    public static final String PARAM_SPECIAL_PIC_LOCAL_PATH = "param_special_pic_local_path";

    public static final String PARAM_IS_USED_CAR_SUBJECT = "param_is_used_car_subject";

    @BindView(R.id.lay_root_container)
    RelativeLayout mLayRootContainer;
    @BindView(R.id.lay_cut_container)
    FixedCutView mLayCutContainer;


    private boolean mIsUsedCarSubject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_upload_special_pic);
        // Binding must follow setContentView, because the bound views are looked up in the
        // inflated layout. It must also precede initFromIntent, which uses mLayCutContainer.
        ButterKnife.bind(this);
        initFromIntent();
    }

    private void initFromIntent(){
        String localPath
                = getIntent().getStringExtra(PARAM_SPECIAL_PIC_LOCAL_PATH);
        mLayCutContainer.setImgLocalPath(localPath);

        // The default is false, so a caller that omits the flag gets the non-used-car event names.
        mIsUsedCarSubject = getIntent().getBooleanExtra(PARAM_IS_USED_CAR_SUBJECT, false);
        if(mIsUsedCarSubject){
            BuryManager.getInstance().burySpecialBussiness("ZTTC_ESC_ZTZDY_SCZT");
        }else{
            BuryManager.getInstance().burySpecialBussiness("ZTTC_TGC_XZZT_SCZT");
        }
    }

    @OnClick(R.id.tv_confirm_btn)
    public void onClickConfirmBtn(View view){
        if(mIsUsedCarSubject){
            BuryManager.getInstance().burySpecialBussiness("ZTTC_ESC_ZTZDY_SCZT_OK");
        }else{
            BuryManager.getInstance().burySpecialBussiness("ZTTC_TGC_XZZT_SCZT_OK");
        }
        // The upload uses whatever the cut view currently renders, taken as a bitmap.
        Bitmap croppedBitmap = mLayCutContainer.getViewScreenshot();
        // The key is built from the current time. It is used as the saved file's name argument
        // and, with .jpg appended, as the upload object name.
        String objectKey
                = ShareFileUtil.getImgMd5Name("special_pic_" + System.currentTimeMillis());
        String imgFilePath = ShareFileUtil.saveImage(this, croppedBitmap, objectKey);
        UploadUtils ossManager
                = new UploadUtils(new OkHttpClient(), objectKey + ".jpg", imgFilePath);
        // Progress is ignored; only success or failure changes the screen.
        ossManager.asyncPutObjectFromLocalFile(new UploadUtils.AsyncPutObjectListener() {
            @Override
            public void onProgress(int percent) {}

            // The key delivered to this callback, not the local objectKey, is the one registered
            // with the server.
            @Override
            public void onSuccess(String objectKey) {
                //上传Banner到服务端
                BusinessFactory.getInstance().uploadUserBanner(objectKey, new CustomObserver() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // The failure toast is shown only while the activity is not finishing.
                        if(!isFinishing()) {
                            FengCheAppLike.toast( "\u4e0a\u4f20\u5931\u8d25");
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        handleUploadResponse((Response<StandRespI<UploadResultDTO>>)value);

                    }

                    public void handleUploadResponse(Response<StandRespI<UploadResultDTO>>
                                                             response) {
                        super.onNext(response);
                        // If the activity is already finishing, the response is not parsed and
                        // only the failure toast is shown.
                        if(!isFinishing()) {
                            ResponseError error = StandRespI.parseResponse(response);
                            if (error == null) {
                                UploadResultDTO responseBody = response.body().getData();
                                // A successful response without data is still treated as a failed
                                // upload.
                                if(responseBody!=null){
                                    FengCheAppLike.toast( responseBody.msg);
                                    Intent data = new Intent();
                                    data.putExtra("result_selected_special_pic",
                                            responseBody.banner);
                                    // The server's message is toasted first, and the banner goes
                                    // back to the caller under result_selected_special_pic.
                                    setResult(RESULT_OK, data);
                                    finish();
                                }else{
                                    FengCheAppLike.toast( "\u4e0a\u4f20\u5931\u8d25");
                                }

                            } else {
                                FengCheAppLike.toast( "\u4e0a\u4f20\u5931\u8d25");
                                ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                            }
                        }else{
                            FengCheAppLike.toast( "\u4e0a\u4f20\u5931\u8d25");
                        }

                    }
                });
            }

            @Override
            public void onFailure(String objectKey) {
                FengCheAppLike.toast( "\u4e0a\u4f20\u5931\u8d25");
            }
        });
    }
    /**
     * Overrides the base hook with no action.
     */
    @Override
    public void onNetError() {

    }
}
