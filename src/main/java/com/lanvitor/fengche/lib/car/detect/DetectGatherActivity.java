/*
 * Landscape screen that collects two grids of inspection photos, certificates and car photos,
 * backed by DetectGatherModel, which holds both lists and the pass and isModified flags. Tapping
 * an empty slot opens the camera (or, for certificates, an album choice), and a tap on a filled
 * slot opens a preview where asking for a reshoot clears the item and marks the model modified.
 * Each grid's adapter hands every bound item to its UploadFileDelegate and stores the online path
 * on success. The submit button and back both check the model for running uploads and missing
 * photos, then save and finish once the save reports success.
 */
package com.lanvitor.fengche.lib.car.detect;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.recyclerview.GridSpacingItemDecoration;
import com.lanvitor.android.sdk.widget.dialog.widget.SCDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.util.NavigationUtils;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.defect.widget.UploadProgressLayout;
import com.lanvitor.fengche.lib.car.detect.model.DetectGatherModel;
import com.lanvitor.fengche.lib.car.detect.pojo.DetectGatherPhotoDto;
import com.lanvitor.fengche.lib.car.kirin.KirinRouterWrapper;
import com.lanvitor.fengche.lib.car.upload.UploadFileDelegate;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class DetectGatherActivity extends FCBaseActivity {

    private RecyclerView mRvCertPhotos;
    private RecyclerView mRvCarPhotos;
    private RvPhotoAdapter mCertAdapter;
    private RvPhotoAdapter mCarAdapter;

    private TextView mCarVideoTv;
    private SCDialog mDialog;

    private DetectGatherModel mModel = new DetectGatherModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gather_photo);

        // Must come before initTitleBar, whose button label reads mModel.pass.
        mModel.accept(getIntent());

        initTitleBar();
        initPhotoViews();

        // Runs after initPhotoViews so both adapters exist when the model fills them.
        mModel.fetch(mCertAdapter, mCarAdapter, null);
    }

    @Override
    protected void setScreenOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    private void initPhotoViews() {
        mCarVideoTv = findViewById(R.id.activity_gather_photo_car_video_tv);
        // Gray instruction text followed by the dark-colored clip length, joined into one styled
        // string.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString grayTxt = new SpannableString("先将发动机舱盖、后备箱盖及驾驶座车门打开，镜头对准VIN码聚焦，清晰后开始拍摄。依次从主驾座位置进入，环绕车内一周后，后退至适当距离，再环绕车辆一周，最终镜头回到发动机舱位置，完成不间断的");
        grayTxt.setSpan(new ForegroundColorSpan(Color.parseColor("#8D8E99")), 0, grayTxt.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableString blackTxt = new SpannableString("30~50秒视频。");
        blackTxt.setSpan(new ForegroundColorSpan(Color.parseColor("#1B1C33")), 0, blackTxt.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(grayTxt).append(blackTxt);
        mCarVideoTv.setText(builder);

        mRvCertPhotos = findViewById(R.id.cert_photo_recycler_view);
        mRvCarPhotos = findViewById(R.id.car_photo_recycler_view);

        // Five columns per grid with 30 spacing and no edge spacing.
        mRvCertPhotos.setLayoutManager(new GridLayoutManager(this, 5));
        mRvCarPhotos.setLayoutManager(new GridLayoutManager(this, 5));
        mRvCertPhotos.addItemDecoration(new GridSpacingItemDecoration(5, 30, false));
        mRvCarPhotos.addItemDecoration(new GridSpacingItemDecoration(5, 30, false));
        mRvCertPhotos.setNestedScrollingEnabled(false);
        mRvCarPhotos.setNestedScrollingEnabled(false);
        mCertAdapter = new RvPhotoAdapter(mModel.certPhotoList);
        mCarAdapter = new RvPhotoAdapter(mModel.carPhotoList);

        mRvCertPhotos.setAdapter(mCertAdapter);
        mRvCarPhotos.setAdapter(mCarAdapter);

        mCertAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            // Click handlers index the model's list by adapter position, so adapter order must
            // match list order.
            final DetectGatherPhotoDto model = mModel.certPhotoList.get(position);
            // An empty originPhotoPath marks a slot with no photo yet.
            if (TextUtils.isEmpty(model.originPhotoPath)) {
                // 空的，去拍照
                NavigationUtils.showAddCarPicDialog(DetectGatherActivity.this, new NavigationUtils.DialogActionListener() {
                    @Override
                    public void onTakePhoto() {
                        goJxPhotoTaker(position, mModel.certPhotoList, stringStringMap -> {
                            mModel.fromCameraForCertPhoto(stringStringMap);
                            mCertAdapter.notifyDataSetChanged();
                        });
                    }

                    @Override
                    public void onChoosePhoto() {
                        // The album choice exists only for the certificate grid; car slots go
                        // straight to the camera.
                        goAlbum();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            } else {
                // 不为空的，去看图
                KirinRouterWrapper.goJxPhotoPreview(DetectGatherActivity.this, model.originPhotoPath, model.photoName,
                        isNeedReshoot -> {
                            if (isNeedReshoot) {
                                // Marking the model modified makes confirmBack ask whether to save
                                // before leaving.
                                mModel.isModified = true;
                                // 删除照片
                                model.reset();
                                mCertAdapter.notifyDataSetChanged();
                            }
                        });
            }
        });

        mCarAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            final DetectGatherPhotoDto model = mModel.carPhotoList.get(position);
            if (TextUtils.isEmpty(model.originPhotoPath)) {
                // 空的，去拍照
                goJxPhotoTaker(position, mModel.carPhotoList, stringStringMap -> {
                    mModel.fromCameraForCarPhoto(stringStringMap);
                    mCarAdapter.notifyDataSetChanged();
                });
            } else {
                // 不为空的，去看图
                KirinRouterWrapper.goJxPhotoPreview(DetectGatherActivity.this, model.originPhotoPath, model.photoName,
                        isNeedReshoot -> {
                            if (isNeedReshoot) {
                                mModel.isModified = true;
                                // 删除照片
                                model.reset();
                                mCarAdapter.notifyDataSetChanged();
                            }
                        });
            }
        });
    }

    @Override
    protected void back() {
        // isUploading returns null when nothing is uploading, otherwise a message to show.
        if (mModel.isUploading() != null) {
            mDialog = new SCDialog(this)
                    .withTitle("图片正在上传")
                    .withContent("离开将丢失未上传图片内容，确定要退出吗？")
                    .withLeftButton("退出", () -> {
                        // Running uploads are dropped first; on this path the unpassed branch
                        // finishes whatever save reports, unlike the plain path below, which
                        // finishes only on true.
                        mModel.deleteUploading();

                        // 是认证成功退出
                        if (mModel.pass) {
                            confirmBack();
                        } else {
                            mModel.save(aBoolean -> finish());
                        }
                    })
                    .withRightButton("等待上传完毕");
            mDialog.show();
        } else if (mModel.pass) {
            confirmBack();
        } else {
            mModel.save(aBoolean -> {
                if (aBoolean) {
                    finish();
                }
            });
        }
    }

    /**
     * 去相机
     */
    public void goJxPhotoTaker(int selectedIndex, List<DetectGatherPhotoDto> list,
                               Consumer<Map<String, String>> consumer) {

        // Builds a query fragment with each template's name and, when present, its path. Example:
        // slots A (empty) and B (path p) give
        // &JXTemplateTakePicture[templates][0][name]=A&JXTemplateTakePicture[templates][1][name]=B&JXTemplateTakePicture[templates][1][path]=p.
        final StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            DetectGatherPhotoDto model = list.get(i);
            builder.append("&JXTemplateTakePicture[templates][")
                    .append(i)
                    .append("][name]=")
                    .append(model.photoName);
            if (!TextUtils.isEmpty(model.originPhotoPath)) {
                builder.append("&JXTemplateTakePicture[templates][")
                        .append(i)
                        .append("][path]=")
                        .append(model.originPhotoPath);
            }
        }

        // Flowable.just(...).subscribe runs the consumer once, synchronously, with the result map,
        // which lets an io.reactivex Consumer, whose accept may throw checked exceptions, serve as
        // the callback.
        KirinRouterWrapper.goJxPhotoTaker(this, selectedIndex, builder.toString(), stringStringMap -> Flowable.just(stringStringMap).subscribe(consumer));
    }

    /**
     * 去相册
     */
    public void goAlbum() {
        // The album picker may return at most as many pictures as there are empty certificate
        // slots: five slots with two filled gives 3.
        int count = 0;
        for (DetectGatherPhotoDto model : mModel.certPhotoList) {
            if (TextUtils.isEmpty(model.originPhotoPath)) {
                count++;
            }
        }

        IntellijCall.create("selectMedia", "open")
                .put("maxPicCount", count)
                .put("pickerType", "album")
                .call(this, params -> {
                    mModel.fromAlbum(params);
                    mCertAdapter.notifyDataSetChanged();
                });
    }

    private void initTitleBar() {
        enableNormalTitle();
        mTitle.setText("查定采集");
        mTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTitleSubmit.setVisibility(View.VISIBLE);
        // Already-passed inspections show a confirm-changes label instead of the
        // collection-complete label.
        if (mModel.pass) {
            mTitleSubmit.setText("确认修改");
        } else {
            mTitleSubmit.setText("采集完成");
        }
        mTitleSubmit.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) v -> {
            String uploadingMsg = mModel.isUploading();

            if (uploadingMsg != null) { // 还有正在上传的
                Toast.makeText(DetectGatherActivity.this, uploadingMsg, Toast.LENGTH_SHORT).show();
            } else {
                // isComplete returns an empty string when every photo is present, otherwise text
                // naming the missing ones.
                String failedMsg = mModel.isComplete();
                if (failedMsg.length() > 0) {
                    // 有照片未采集
                    if (mModel.pass) {
                        // 已认证
                        new SCDialog(this)
                                .withTitle("检测内容修改")
                                .withContent("请补充已删除照片")
                                .withCenterButton("我知道了")
                                .show();
                    } else {
                        new SCDialog(this)
                                .withTitle("以下照片未采集")
                                .withContent(failedMsg)
                                .withCenterButton("确定")
                                .show();
                    }
                } else {
                    // The screen closes only when the save reports true; on false the user stays
                    // to retry.
                    mModel.save(aBoolean -> {
                        if (aBoolean) {
                            finish();
                        }
                    });
                }
            }
        }));
    }

    public void confirmBack() {
        // A deleted photo must be refilled before leaving; after that, modified content prompts a
        // save choice, and unchanged content just closes.
        if (mModel.isComplete().length() > 0) {
            new SCDialog(this).withTitle("检测内容修改")
                    .withContent("请补充已删除照片")
                    .withCenterButton("我知道了")
                    .show();
        } else if (mModel.isModified) {
            new SCDialog(DetectGatherActivity.this)
                    .withTitle("检测内容修改")
                    .withContent("您已修改内容，是否保存最新检测内容？")
                    .withLeftButton("不保存", () -> {
                        // 不保存
                        finish();
                    })
                    .withRightButton("保存", () -> mModel.save(aBoolean -> {
                        if (aBoolean) {
                            finish();
                        }
                    }))
                    .show();
        } else {
            finish();
        }
    }

    /**
     * Grid adapter shared by both lists; one UploadFileDelegate per adapter serves every cell it
     * binds.
     */
    public static class RvPhotoAdapter extends BaseQuickAdapter<DetectGatherPhotoDto> {

        private UploadFileDelegate uploadDelegate;

        public RvPhotoAdapter(List<DetectGatherPhotoDto> data) {
            super(R.layout.item_rv_activity_gather_photo, data);
            uploadDelegate = new UploadFileDelegate();
        }

        @Override
        protected void convert(BaseViewHolder helper, final DetectGatherPhotoDto item) {
            final Context context = helper.getConvertView().getContext();
            final UploadProgressLayout uploadProgressLayout = (UploadProgressLayout) helper.getView(R.id.item_rv_activity_auth_photo_upl);
            final ImageView imageView = (ImageView) helper.getView(R.id.item_rv_activity_auth_photo_imgv);
            TextView textView = (TextView) helper.getView(R.id.item_rv_activity_auth_photo_tv);

            // Keeps each cell at a 210:158 width-to-height ratio.
            uploadProgressLayout.setRatio(210, 158);

            // With no local file, the remote path is loaded with an image-resize query appended so
            // a smaller version is fetched.
            if (TextUtils.isEmpty(item.localUri)) {
                Glide.with(context)
                        .load(item.originPhotoPath + "?x-oss-process=image/resize,l_320")
                        .into(imageView);
            } else {
                Glide.with(context)
                        .load(item.localUri)
                        .into(imageView);
            }

            textView.setText(item.photoName);

            uploadProgressLayout.setUploadState(item.uploadState);

            uploadProgressLayout.setOnFailedListener(() -> { // 重试上传
                // Retry starts from zero progress in state 0, so the progress overlay shows full
                // again before the upload restarts.
                item.uploadProgress = 0;
                item.uploadState = 0;

                uploadProgressLayout.setUploadProgress(0);
                uploadProgressLayout.setUploadState(item.uploadState);
                uploadFile(context, item, uploadProgressLayout);
            }, () -> { // 删除照片
                // Delete clears the item and rebinds the whole grid so the slot shows as empty.
                item.reset();
                notifyDataSetChanged();
            });

            // Every bind, including those caused by notifyDataSetChanged, hands the item to the
            // delegate.
            uploadFile(context, item, uploadProgressLayout);
        }

        public void uploadFile(Context context, final DetectGatherPhotoDto item, UploadProgressLayout
                uploadProgressLayout) {
            uploadDelegate.uploadFile(context, item, uploadProgressLayout, new UploadFileDelegate.CallbackAdapter() {
                @Override
                public void onSuccess(MediaEntity entity) {
                    super.onSuccess(entity);
                    // Storing the online path makes the click handlers treat the slot as filled
                    // and open the preview.
                    item.originPhotoPath = entity.getOnlinePath();
                }
            });
        }
    }
}
