/*
 * A landscape screen where the user photographs defects on one inspected item and tags each photo
 * with defect labels. The model is filled from the launching intent and supplies the item name,
 * the background image URL, the label list and the photo list. A grid shows the labels and a pager
 * shows the photos, and the pager adapter keeps the model's photo list itself, so each change to
 * that list must be followed by notifyDataSetChanged. Taking a picture closes the camera, adds the
 * photo and moves the pager to it. Each page the pager builds starts its own upload. On leaving,
 * the photo list is returned as the result.
 */
package com.lanvitor.fengche.lib.car.defect;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import com.lanvitor.takephoto.utils.DpUtils;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.recyclerview.GridSpacingItemDecoration;
import com.lanvitor.android.sdk.widget.dialog.widget.SCDialog;
import com.lanvitor.android.sdk.widget.tip.SCTip;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.R2;
import com.lanvitor.fengche.lib.car.camera.CameraCallback;
import com.lanvitor.fengche.lib.car.camera.CameraSurfaceView;
import com.lanvitor.fengche.lib.car.defect.pojo.DefectPicDto;
import com.lanvitor.fengche.lib.car.defect.pojo.DefectPicLabelDto;
import com.lanvitor.fengche.lib.car.defect.widget.UploadProgressLayout;
import com.lanvitor.fengche.lib.car.detect.pojo.DetectPhotoEnum;
import com.lanvitor.fengche.lib.car.upload.UploadFileDelegate;
import com.lanvitor.fengche.lib.car.widget.DetectionScTip;
import com.lanvitor.fengche.lib.car.widget.RatioFrameLayout;
import com.lanvitor.fengche.sdk.mainmodule.widgets.StaticPagerAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class DefectPhotoActivity extends FCBaseActivity {
    private static final String TAG = "DefectPhotoActivity";
    @BindView(R2.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R2.id.camera_surface_view)
    CameraSurfaceView camera_surface_view;
    @BindView(R2.id.view_pager)
    ViewPager view_pager;
    @BindView(R2.id.activity_defect_photo_camera_layout)
    View camera_layout;
    @BindView(R2.id.activity_defect_photo_take_picture)
    View take_picture;
    @BindView(R2.id.container_right)
    RatioFrameLayout ratioFrameLayout;
    @BindView(R2.id.activity_defect_photo_switch_camera_view_tv)
    TextView switchCameraTv;
    @BindView(R2.id.delete_pic)
    View deletePic;
    @BindView(R2.id.activity_defect_photo_switch_camera_view)
    View switchCameraLayout;
    @BindView(R2.id.viewpager_indicator)
    CirclePageIndicator pageIndicator;
    @BindView(R2.id.container_right_bg_imgv)
    ImageView container_right_bg_imgv;

    /** 切换相机 tip */
    private SCTip.TipView switchCameraTip;
    /** 打标签 tip */
    private SCTip.TipView labelTip;
    /** 删除提示框 */
    private SCDialog deleteDialog;
    /** 缺陷标签提示框 */
    private SCDialog invalidLabelDialog;

    GridLayoutManager layoutManager;
    RvAdapter labelAdapter;
    VpAdapter pagerAdapter;
    /**
     * Filled from the intent and then by fetch. Its photo list is the same object the pager
     * adapter holds, so removals made in either place are seen by both.
     */
    private DefectPhotoModel model = new DefectPhotoModel();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_defect_photo);
        ButterKnife.bind(this);
        new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe();
        // Must run before anything below, because the title, the background image, both adapters
        // and the two state setters all read the model.
        model.accept(getIntent());

        // Sets the button text and the delete icon from the current photo count, with the camera
        // treated as closed.
        setSwitchCameraTv(false);
        setDeletePicIconVisible();

        enableNormalTitle();
        mTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        setTitle(model.detectItemName);
        setTitleMaxLength(650);
        // Gives the right-hand container a 4:3 shape.
        ratioFrameLayout.setRatio(640, 480);
        labelAdapter = new RvAdapter(model.defectPicLabelDtoList);
        layoutManager = new GridLayoutManager(this, 3);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.addItemDecoration(new GridSpacingItemDecoration(3, DpUtils.dp2px(16, this), false));
        recycler_view.setAdapter(labelAdapter);
        // A label tap tags the photo that the pager currently shows. The tap is refused while
        // there is no photo or while the camera overlay is open. A label whose pass flag is false
        // only opens a dialog. Otherwise a copy of the label is added to that photo.
        labelAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            // 打标签提示
            if (labelTip != null) {
                labelTip.hide();
                labelTip.remove();
            }

            // 判断拍摄照片
            if (model.defectPicDtoList == null || model.defectPicDtoList.size() <= 0 || camera_layout.getVisibility() == View.VISIBLE) {
                Toast.makeText(this, "请先拍摄瑕疵照片", Toast.LENGTH_SHORT).show();
                return;
            }

            if (!model.defectPicLabelDtoList.get(position).pass) {
                DefectPicLabelDto data = model.defectPicLabelDtoList.get(position);
                invalidLabelDialog = new SCDialog(this).withTitle("该缺陷不准入").withContent(model.detectItemName + "有" + data.binDefectName + "\n不符合家选准入条件").withCenterButton("确定", () -> invalidLabelDialog.dismiss());
                invalidLabelDialog.show();
                return;
            }

            pagerAdapter.addDefectLabelInVisiblePic(view_pager.getCurrentItem(), model.defectPicLabelDtoList.get(position));
        });
        // This is created after the label listener is registered, which works because the listener
        // only reads pagerAdapter when a label is tapped.
        pagerAdapter = new VpAdapter(model.defectPicDtoList);
        // Whether the label tip on a page is hidden, closed or fails to show, the next step is the
        // one-time photo-count guide.
        pagerAdapter.setScTipCallback(new SCTip.Callback() {
            @Override public void onTooltipShown(SCTip.TipView tipView) {

            }

            @Override public void onTooltipHidden(SCTip.TipView tipView) {
                showPhotoCountGuideTip();
            }

            @Override public void onTooltipFailed(SCTip.TipView tipView) {
                showPhotoCountGuideTip();
            }

            @Override public void onTooltipClose(boolean b, boolean b1) {
                showPhotoCountGuideTip();
            }
        });
        view_pager.setAdapter(pagerAdapter);
        pageIndicator.setViewPager(view_pager);

        // The flag is written before the tip is shown, so the switch-camera tip appears only while
        // this activity's preference flag is still unset.
        if (!getPreferences(MODE_PRIVATE).getBoolean("isFirstShow", false)) {
            getPreferences(MODE_PRIVATE).edit().putBoolean("isFirstShow", true).apply();

            switchCameraTip = DetectionScTip.show(this, switchCameraLayout, SCTip.Gravity.TOP, "请先拍摄该部位瑕疵图片", null);
            switchCameraTip.show();
        }

        Glide.with(this).load(model.detectItemUrl).into(container_right_bg_imgv);
        // The label grid is refreshed only when the fetch succeeds. The page indicator is updated
        // in both cases.
        model.fetch(success -> {
            if (success) {
                labelAdapter.notifyDataSetChanged();
            }

            visiblePagerIndicator();
        });
    }

    /**
     * This screen always runs in landscape.
     */
    @Override protected void setScreenOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** 拍照 */
    @OnClick(R2.id.activity_defect_photo_take_picture) void takePicture(View v) {
        // The order matters here. The photo is added first, so the delete icon, the button text
        // and the pager all see the new count. For example, with 2 photos already taken, the count
        // becomes 3 and the pager jumps to index 2 without animation.
        camera_surface_view.takePicture(new CameraCallback() {
            @Override public void onPictureTaken(String path) {
                camera_layout.setVisibility(View.GONE);
                // add a photo
                addLocalPhoto(path);
                setDeletePicIconVisible();
                setSwitchCameraTv(false);
                pagerAdapter.notifyDataSetChanged();
                view_pager.setCurrentItem(pagerAdapter.getCount() - 1, false);

                visiblePagerIndicator();

                // show label tip
                if (getPreferences(MODE_PRIVATE).getBoolean("isFirstTakPhoto", false)) {
                    return;
                }
                if (labelTip != null) {
                    return;
                }
                getPreferences(MODE_PRIVATE).edit().putBoolean("isFirstTakPhoto", true).apply();
                View firstLabel = layoutManager.getChildAt(2);
                if (firstLabel == null) {
                    return;
                }
                labelTip = DetectionScTip.show(DefectPhotoActivity.this, firstLabel, SCTip.Gravity.BOTTOM, "点击缺陷类型给照片打标签", null);
                labelTip.show();
            }
        });
    }

    /** 切换相机预览 */
    @OnClick(R2.id.activity_defect_photo_switch_camera_view) void switchCameraView(View v) {
        // Any open tap gives up the first-launch tip for good.
        if (null != switchCameraTip && switchCameraTip.isShown()) {
            switchCameraTip.hide();
            switchCameraTip.remove();
        }

        // The 6-photo limit is checked before the toggle. At 6 photos, the camera can no longer be
        // opened.
        if (model.defectPicDtoList != null && model.defectPicDtoList.size() >= 6) {
            Toast.makeText(this, "最多只能拍摄6张照片哦", Toast.LENGTH_SHORT).show();
            return;
        }
        // Toggles the camera overlay and keeps the button text in step with it.
        if (camera_layout.getVisibility() == View.VISIBLE) {
            camera_layout.setVisibility(View.GONE);
            setSwitchCameraTv(false);
        } else {
            camera_layout.setVisibility(View.VISIBLE);
            setSwitchCameraTv(true);
        }
    }

    /** 删除当前可见的照片 */
    @OnClick(R2.id.delete_pic) void deletePic(View v) {
        // The index is taken when the dialog opens. Confirming removes that same index from the
        // photo list, then refreshes the icon, the pager and the indicator. Out-of-range indexes,
        // such as any index when the list is empty, are ignored.
        int currentItem = view_pager.getCurrentItem();
        if (currentItem < 0 || currentItem >= model.defectPicDtoList.size()) {
            return;
        }
        deleteDialog = new SCDialog(this).withTitle("删除").withContent("确定删除此照片吗？").withLeftButton("取消").withRightButton("删除", () -> {
            deleteDialog.dismiss();
            model.defectPicDtoList.remove(currentItem);
            setDeletePicIconVisible();
            pagerAdapter.notifyDataSetChanged();

            visiblePagerIndicator();
        });
        deleteDialog.show();
    }

    /**
     * Leaving is blocked with a toast until the model reports that every photo has a label. While
     * uploads are still running, the user can either wait or quit. Quitting calls deleteUploading
     * first, then sets the result and closes the screen.
     */
    @Override protected void back() {
        //校验
        if (!model.isEveryPhotoHasLabel()) {
            Toast.makeText(this, "有照片未标识缺陷标签", Toast.LENGTH_SHORT).show();
            return;
        }

        if (model.isUploading()) {

            SCDialog dialog = new SCDialog(this);
            dialog.setTitle("图片正在上传");
            dialog.withContent("离开将丢失本次上传内容，确定要退出吗？");
            dialog.withLeftButton("退出", () -> {
                model.deleteUploading();
                returnResultIntent();
                super.back();
            });
            dialog.withRightButton("等待上传完毕");
            dialog.show();
        } else {

            returnResultIntent();
            super.back();
        }
    }

    /**
     * The indicator only shows with two or more photos. With one photo there is nothing to page
     * between.
     */
    public void visiblePagerIndicator() {
        if (model.defectPicDtoList.size() > 1) {
            pageIndicator.setVisibility(View.VISIBLE);
        } else {
            pageIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * The cast requires the model's photo list to be an ArrayList of Parcelable items. The caller
     * gets the photos along with the item name.
     */
    private void returnResultIntent() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("extra_defect_pic_dto", (ArrayList<? extends Parcelable>) model.defectPicDtoList);
        intent.putExtra("detect_item_name", model.detectItemName);
        setResult(RESULT_OK, intent);
    }

    /**
     * When the camera is open, the button offers to cancel. When it is closed, the text depends on
     * whether any photo exists yet: "take another" or "take defect photo".
     */
    public void setSwitchCameraTv(boolean isOpened) {
        if (!isOpened) {
            if (model.defectPicDtoList.size() > 0) {
                switchCameraTv.setText("再拍一张");
            } else {
                switchCameraTv.setText("拍摄瑕疵");
            }
        } else {
            switchCameraTv.setText("取消拍摄");
        }
    }

    public void setDeletePicIconVisible() {
        if (model.defectPicDtoList.size() > 0) {
            deletePic.setVisibility(View.VISIBLE);
        } else {
            deletePic.setVisibility(View.GONE);
        }
    }

    /**
     * A new photo starts with uploadState 0, and both localUri and originPhotoPath point at the
     * local file. A successful upload later replaces originPhotoPath with the online path, while
     * localUri keeps the pager loading the local file.
     */
    public void addLocalPhoto(String path) {
        DefectPicDto photo = new DefectPicDto();
        photo.localUri = path;
        photo.uploadState = 0;
        photo.originPhotoPath = path;
        photo.photoCode = DetectPhotoEnum.DEFECT_PHOTO.photoCode;
        photo.photoType = DetectPhotoEnum.DEFECT_PHOTO.photoType;
        model.defectPicDtoList.add(photo);
    }

    /**
     * The flag is written before the tip is built, so this guide appears once even though three
     * different tip callbacks can call this method.
     */
    public void showPhotoCountGuideTip() {
        if (getPreferences(MODE_PRIVATE).getBoolean("isFirstShowPhotoCount", false)) {
            return;
        }
        getPreferences(MODE_PRIVATE).edit().putBoolean("isFirstShowPhotoCount", true).apply();

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(0, 0);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        SCTip.with(this, new SCTip.Builder().withStyleId(R.style.jx_scTip_style).withTarget(switchCameraLayout, SCTip.Gravity.TOP).withCloseButton(R.drawable.icon_video_dialog_button_close, layoutParams).closePolicy(SCTip.ClosePolicy.TOUCH_ANYWHERE_CONSUME, 0L).withTitleText("最多可拍摄6张照片哦", Color.WHITE).build()).show();
    }

    /**
     * One grid cell for each defect label. Labels that fail the pass check show a "not admitted"
     * marker and grey text. Labels that pass hide the marker and use dark text.
     */
    public static class RvAdapter extends BaseQuickAdapter<DefectPicLabelDto> {
        public RvAdapter(List<DefectPicLabelDto> data) {
            super(R.layout.item_defect_photo_activity, data);
        }

        @Override protected void convert(@NonNull BaseViewHolder vh, DefectPicLabelDto item) {
            RatioFrameLayout v = (RatioFrameLayout) vh.getConvertView();
            vh.setText(R.id.label, item.binDefectName);
            if (!item.pass) {
                vh.setVisible(R.id.x, true);
                vh.setText(R.id.x, "不准入");
                vh.setTextColor(R.id.label, Color.parseColor("#B0B1B8"));
            } else {
                vh.setVisible(R.id.x, false);
                vh.setTextColor(R.id.label, Color.parseColor("#1B1C33"));
            }
        }
    }

    /**
     * Builds one page for each photo, using the photo list passed in, which in this activity is
     * the model's own list. It shares a single upload delegate across all pages.
     */
    public static class VpAdapter extends StaticPagerAdapter {
        private List<DefectPicDto> defectPics;
        private UploadFileDelegate uploadDelegate;

        public VpAdapter(List<DefectPicDto> defectPics) {
            this.defectPics = defectPics;
            uploadDelegate = new UploadFileDelegate();
        }

        private SCTip.Callback scTipCallback;

        public void setScTipCallback(SCTip.Callback scTipCallback) {
            this.scTipCallback = scTipCallback;
        }

        /**
         * Each call inflates a new page and calls uploadFile for that photo. An out-of-range
         * position returns null.
         */
        @Override public View getView(ViewGroup container, int position) {
            if (position < 0 || position >= defectPics.size()) {
                return null;
            }
            final DefectPicDto data = defectPics.get(position);
            final Context context = container.getContext();
            UploadProgressLayout v = (UploadProgressLayout) LayoutInflater.from(context).inflate(R.layout.item_vp_activity_defect_photo, container, false);
            ImageView imgv = v.findViewById(R.id.item_vp_activity_defect_photo_imgv);
            DraggableParentView dpv = v.findViewById(R.id.item_vp_activity_defect_photo_dpv);
            v.uploadFailedTv.setText("照片上传失败，请重新拍摄");
            // The progress display is turned off unless this view is already in retry mode.
            if (!v.isRetry) {
                v.enableProgress(false);
            }

            dpv.setScTipCallback(scTipCallback);
            // Photos without a local file are loaded from their remote path, with an image-resize
            // query parameter appended. Photos that have a local file load it directly.
            if (TextUtils.isEmpty(data.localUri)) {
                Glide.with(context).load(data.originPhotoPath + "?x-oss-process=image/resize,l_640").into(imgv);
            } else {
                Glide.with(context).load(data.localUri).into(imgv);
            }
            // Adds the photo's existing labels to the page. When a label is removed there, the
            // whole pager is rebuilt.
            dpv.addDraggableChildView(data.jxPhotoBinDefectList);
            v.setUploadState(data.uploadState);
            dpv.setOnRemovedListener(draggableChildView -> notifyDataSetChanged());
            // The first action retries: it resets progress and state to 0, shows progress, marks
            // the view as retrying and uploads again. The second action removes this page's photo
            // from the shared list by the position captured when the page was built.
            v.setOnFailedListener(() -> {
                data.uploadProgress = 0;
                data.uploadState = 0;
                v.enableProgress(true);
                v.isRetry = true;
                v.setUploadProgress(0f);
                v.setUploadState(data.uploadState);
                uploadFile(context, data, v);
            }, () -> {
                defectPics.remove(position);
                notifyDataSetChanged();
            });
            uploadFile(context, data, v);
            return v;
        }

        @Override public int getCount() {
            return defectPics.size();
        }

        /**
         * Positions outside the list are ignored. The photo's label list is created on first use.
         * A copy made by proto is added instead of the grid's own object, so each photo gets its
         * own label instance.
         */
        public void addDefectLabelInVisiblePic(int position, DefectPicLabelDto label) {
            if (position < 0 || position >= defectPics.size()) {
                return;
            }
            List<DefectPicLabelDto> jxPhotoBinDefectList = defectPics.get(position).jxPhotoBinDefectList;
            if (jxPhotoBinDefectList == null) {
                jxPhotoBinDefectList = new ArrayList<>();
                defectPics.get(position).jxPhotoBinDefectList = jxPhotoBinDefectList;
            }
            DefectPicLabelDto add = new DefectPicLabelDto();
            add.proto(label);
            jxPhotoBinDefectList.add(add);
            notifyDataSetChanged();
        }

        /**
         * Only the success case updates the photo, by storing the online path in originPhotoPath.
         * Progress and failure are handled by the delegate and the progress layout.
         */
        public void uploadFile(Context context, DefectPicDto data, UploadProgressLayout v) {
            uploadDelegate.uploadFile(context, data, v, new UploadFileDelegate.CallbackAdapter() {
                @Override public void onSuccess(MediaEntity entity) {
                    data.originPhotoPath = entity.getOnlinePath();
                }
            });
        }

    }
}
