/*
 * Edits the user's profile image list: on open it fetches image URLs into an ImageGridAdapter
 * grid. On save it separates entries starting with "http" from local paths, uploads the local ones
 * through UploadRequest, and saves the combined URLs as one comma-joined string. The loading
 * dialog stays up from the start of a save until the save request completes or the upload fails.
 * On destroy it turns the blur and tag buttons back on in the shared ConfigManager.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.perInfo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.appraise.network.StdResponseCallback;
import com.lanvitor.android.utils.ToastUtil;
import com.lanvitor.baselib.network.response_data.Data;
import com.lanvitor.baselib.view.LoadingDialog;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.R2;
import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.BaseActivity;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.ServiceAccessor;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.perInfo.adapter.ImageGridAdapter;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.request.UploadRequest;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.widget.ExpGridView;
import com.lanvitor.takephoto.ConfigManager;

import java.util.ArrayList;
import java.util.List;

public class UserImageActivity extends BaseActivity {

    public static final int REQUEST_GALLERY = 1;
    @BindView(R2.id.grid_image)
    ExpGridView mGridImage;
    @BindView(R2.id.tv_house_title)
    TextView mTitle;
    @BindView(R2.id.tv_save)
    TextView mSave;
    private LoadingDialog loadingDialog;
    private ImageGridAdapter imageAdapter;
    private UploadRequest uploadRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_perinfo_activity_user_image);
        ButterKnife.bind(this);
        // Created once per activity and reused for every save.
        uploadRequest = new UploadRequest(this);
        initViews();
        loadImages();
    }

    private void initViews() {
        mTitle.setText("形象照片");
        mSave.setText("保存");
        mSave.setVisibility(View.VISIBLE);
        imageAdapter = new ImageGridAdapter(this);
        mGridImage.setAdapter(imageAdapter);
        loadingDialog = new LoadingDialog(this);
        mToolbar.setVisibility(View.GONE);
    }

    private void loadImages() {
        loadingDialog.show();
        // onComplete dismisses the dialog whether the request succeeded or not.
        ServiceAccessor.getUserProfileService().getImages()
                .enqueue(new StdResponseCallback<Data<List<String>>>() {
                    @Override
                    public void onSuccess(Data<List<String>> data) {
                        setImages(data);
                    }

                    public void setImages(Data<List<String>> data) {
                        // The grid contents are replaced by the returned list.
                        imageAdapter.setItems(data.data);
                    }

                    @Override
                    public void onComplete() {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    private void uploadAndSave() {
        List<String> paths = imageAdapter.getPaths();
        final List<String> uploadPaths = new ArrayList<>();
        final List<String> urls = new ArrayList<>();
        // Entries starting with "http" count as already uploaded and are kept as URLs; every other
        // entry is a local file to upload. Example: a remote URL and a local file path end up as
        // one item in urls and one in uploadPaths.
        for (String path : paths) {
            if (path.startsWith("http")) {
                urls.add(path);
            } else {
                uploadPaths.add(path);
            }
        }
        loadingDialog.show();
        if (uploadPaths.size() > 0) {
            uploadRequest.uploadFiles(uploadPaths, new UploadRequest.UploadFileCallBack() {
                @Override
                public void onFailure() {
                    ToastUtil.show("网络异常，请重新上传");
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }

                @Override
                public void onSuccess(List<String> picUrls) {
                    // Uploaded URLs are appended after the kept remote ones, so the saved order
                    // lists kept images first rather than following the grid order.
                    for (int i = 0; i < picUrls.size(); i++) {
                        urls.add(picUrls.get(i));
                    }
                    saveImages2(urls);
                }

                @Override
                public void onProcess(double progress) {
                    // Progress is formatted to two decimals, so 37.5 is shown as 37.50 out of 100.
                    loadingDialog.setMessage(String.format("保存中 %.2f/100", progress));
                }
            });
        } else {
            // With nothing to upload, the existing remote URLs are saved as they are.
            saveImages2(urls);
        }
    }

    /**
     * Every URL is followed by a comma, so u1 and u2 become "u1,u2,", and an empty list sends an
     * empty string; the screen closes only on success.
     */
    private void saveImages2(List<String> uploadPaths) {
        StringBuilder builder = new StringBuilder();
        if (uploadPaths != null && uploadPaths.size() > 0) {
            for (String url : uploadPaths) {
                builder.append(url);
                builder.append(",");
            }
        }
        ServiceAccessor.getUserProfileService().saveImages(builder.toString())
                .enqueue(new StdResponseCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        ToastUtil.show("保存成功");
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * ButterKnife binds both ids through R2, while the body compares against R ids; back goes
     * through onBackPressed and save starts uploadAndSave.
     */
    @OnClick({R2.id.iv_back, R2.id.tv_save})
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            onBackPressed();
        } else if (i == R.id.tv_save) {
            uploadAndSave();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //showTag and blur
        ConfigManager.getInstence().setNeedShowBlurBtn(true);
        ConfigManager.getInstence().setNeedShowTagBtn(true);
    }
}
