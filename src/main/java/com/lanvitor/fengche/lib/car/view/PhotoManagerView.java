/*
 * Displays one category of a car's photos, chosen by viewType: 1 for car photos, 2 for licence
 * photos, 3 for other photos. It shows a title, a hint, an optional video row, a dismissible edit
 * tip, and buttons for batch download and licence-type changes. The host sets the adapter, root
 * activity, root fragment, choose mode and viewType, then calls setUpView to apply texts and
 * visibility. setLicenceTipVisibility should run afterwards, because setUpView hides the
 * licence-type button. Click handlers read the picture lists held by the RecordCarListManager
 * singleton and open BatchDownloadActivity or ModifyLicenseTypeActivity, and whether the edit tip
 * was closed is remembered in shared preferences.
 */
package com.lanvitor.fengche.lib.car.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.sdk.widget.toast.SCToast;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.R2;
import com.lanvitor.fengche.lib.car.adapter.PhotoItemAdapter;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.lib.car.util.RecordCarListManager;
import com.lanvitor.fengche.lib.car.view.photo.BatchDownloadActivity;
import com.lanvitor.fengche.lib.car.view.photo.ModifyLicenseTypeActivity;
import com.lanvitor.fengche.lib.car.view.photo.PhotoManagerActivity;
import com.lanvitor.fengche.lib.car.view.photo.PhotoManagerFragment;

import java.util.ArrayList;
import java.util.List;

public class PhotoManagerView extends LinearLayout {

    @BindView(R2.id.photo_manager_recycler)
    public RecyclerView mRecyclerView;
    @BindView(R2.id.photo_manager_video_part)
    public LinearLayout mVideoPart;
    @BindView(R2.id.photo_manager_add_video)
    public ItemView mAddVideo;
    @BindView(R2.id.photo_manager_title)
    public TextView mTitle;
    @BindView(R2.id.photo_manager_tips)
    public TextView mPhotoTips;
    @BindView(R2.id.photo_manager_modify)
    public TextView mModifyLicenseType;
    @BindView(R2.id.photo_modify_part)
    public LinearLayout modifyPart;
    @BindView(R2.id.carlib_tip)
    public LinearLayout tips;
    @BindView(R2.id.close_tip)
    public ImageView close;
    /**
     * Starts at -1, so setUpView does nothing until the host calls setViewType with 1 (car), 2
     * (licence) or 3 (other). onBatchDownloadClick also ignores any value outside 1 to 3.
     */
    private int viewType = -1;
    private PhotoItemAdapter itemAdapter;
    private PhotoManagerActivity rootActivity;
    private PhotoManagerFragment rootFragment;
    /**
     * Read only by updateTipsVisibility; in choose mode the car-photo edit tip is never shown.
     */
    private boolean chooseMode;
    /**
     * Null until updateTipsVisibility runs, so a close-tip click before setUpView neither saves
     * the flag nor hides the tip.
     */
    private SharedPreferences preferences;

    public void setChooseMode(boolean chooseMode) {
        this.chooseMode = chooseMode;
    }

    public PhotoManagerView(Context context) {
        super(context);
        initView(context);
    }

    public PhotoManagerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PhotoManagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflates the layout into this view itself, then binding fills the @BindView fields and
        // wires the three click targets to viewClick; every bound field is null before this line.
        inflate(getContext(), R.layout.carlib_frament_photo_manager, this);
        ButterKnife.bind(this);
    }

    public void setRootActivity(PhotoManagerActivity rootActivity) {
        this.rootActivity = rootActivity;
    }

    public void setItemAdapter(PhotoItemAdapter itemAdapter) {
        this.itemAdapter = itemAdapter;
    }

    public void setRootFragment(PhotoManagerFragment rootFragment) {
        this.rootFragment = rootFragment;
    }

    /**
     * Switches to the sorting layout: hides the modify row and the hint, and retitles the header
     * with a drag-to-sort instruction in a darker colour.
     */
    public void forChooseMode(){
        modifyPart.setVisibility(GONE);
        mTitle.setText("拖动照片可排序");
        mTitle.setTextColor(ContextCompat.getColor(getContext(),R.color.baselib_black_3));
        mPhotoTips.setVisibility(GONE);
    }

    @OnClick({R2.id.photo_manager_modify,  R2.id.photo_manager_batch_download,R2.id.close_tip})
    public void viewClick(View view){
        int id = view.getId();
         if (id == R.id.photo_manager_modify) {
            onModifyClick();

        } else if (id == R.id.photo_manager_batch_download) {
            onBatchDownloadClick();
        } else if (id == R.id.close_tip) {
          // Stores edit_top=true, so updateTipsVisibility keeps the tip hidden from then on.
          if (preferences != null){
              preferences.edit().putBoolean("edit_top", true).apply();
              tips.setVisibility(GONE);
          }
        }
    }



    /**
     * Picks the RecordCarListManager list that matches viewType. An empty list shows a no-photos
     * toast and skips both the download and the CarLibAppProxy.toBury event. A non-empty list
     * always sends the event, even when startBatchDownload then finds nothing to download.
     */
    private void onBatchDownloadClick() {
        switch (viewType){
            case 1:
                if (!isPictureListEmpty(RecordCarListManager.getInstance().getmCarPictureList())) {
                    startBatchDownload(RecordCarListManager.getInstance().getmCarPictureList());
                    CarLibAppProxy.toBury(rootActivity,"ERP_APP_CAR_DETAIL_CLTPPLXZ");
                }
                break;
            case 2:
                if (!isPictureListEmpty(RecordCarListManager.getInstance().getmLicencePictureList())) {
                    startBatchDownload(RecordCarListManager.getInstance().getmLicencePictureList());
                    CarLibAppProxy.toBury(rootActivity,"ERP_APP_CAR_DETAIL_CLZJZPPLXZ");
                }
                break;
            case 3:
                if (!isPictureListEmpty(RecordCarListManager.getInstance().getmOtherPictureList())) {
                    startBatchDownload(RecordCarListManager.getInstance().getmOtherPictureList());
                    CarLibAppProxy.toBury(rootActivity,"ERP_APP_CAR_DETAIL_CLQTZPPLXZ");
                }
                break;
            default:
                break;
        }
    }

    /**
     * The tip shows only for viewType 1 outside choose mode, with edit permission, at least one
     * car picture in RecordCarListManager, and edit_top not yet saved; every other case hides it.
     * For example, viewType 2 makes hasVideo false and so hides the tip. This local hasVideo is
     * not the setUpView argument.
     */
    private void updateTipsVisibility() {
        boolean hasVideo = true;
        if (viewType == 1) {
            if (chooseMode){
                hasVideo = false;
            }else{
                hasVideo = true;
            }
        }else {
            hasVideo = false;
        }
        // The preference store is loaded here, and this is what lets a later close-tip click save
        // its flag.
        preferences = getContext().getSharedPreferences("photoManager_EditTip",
                Context.MODE_PRIVATE);
        if (PhotoManagerActivity.sHasEditPermission && hasVideo && RecordCarListManager.getInstance().getmCarPictureList().size() > 0 && !preferences.getBoolean("edit_top",false)){
            tips.setVisibility(VISIBLE);
        }else {
            tips.setVisibility(GONE);
        }
    }

    /**
     * Returns true and shows a toast when the list is empty; the list must not be null.
     */
    private boolean isPictureListEmpty(List<CarPictureVO> list) {
        if (list.isEmpty()) {
            showToast("暂无照片");
            return true;
        }
        return false;
    }

    /**
     * Passes on only pictures whose getPictureBig value is non-empty; for example, a list of three
     * with one still lacking it passes two. If none have it, the toast says the images are still
     * uploading and nothing starts.
     */
    private void startBatchDownload(ArrayList<CarPictureVO> mCarPictureList) {
        ArrayList<CarPictureVO> carPictures = new ArrayList<>();
        for (CarPictureVO carPictureVO : mCarPictureList) {
            if (!TextUtils.isEmpty(carPictureVO.getPictureBig())) {
                carPictures.add(carPictureVO);
            }
        }
        if (carPictures.size() == 0) {
            showToast("图片正在上传");
            return;
        }
        // The filtered list travels as a parcelable extra under PRE_LIST, which this call requires
        // CarPictureVO to be Parcelable for.
        Intent intent = new Intent(getContext(), BatchDownloadActivity.class);
        intent.putParcelableArrayListExtra("PRE_LIST", carPictures);
        getContext().startActivity(intent);
    }

    private void showToast(String text) {
        SCToast.toast(getContext(), R.drawable.carlib_nobatchdown, text, Toast.LENGTH_SHORT);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Does nothing while viewType is not positive. Otherwise it first hides the licence-type
     * button, applies the per-type title and hint, then recomputes the tip, so
     * setLicenceTipVisibility must run after this to show the button.
     */
    public void setUpView(boolean hasVideo) {
        if (viewType > 0) {
            mModifyLicenseType.setVisibility(GONE);
            switch (viewType) {
                case 1:
                    setCarPhotoView(hasVideo);
                    break;
                case 2:
                    setLicenceView();
                    break;
                case 3:
                    setOtherView();
                    break;
                default:
                    break;
            }
            updateTipsVisibility();
        }
    }

    /**
     * Needs itemAdapter set. An empty adapter list gives a toast asking to upload first. Otherwise
     * the screen opens only when isUpLoadAll accepts every adapter item, and nothing happens while
     * rootActivity is null.
     */
    private void onModifyClick() {
        if (itemAdapter.getData().isEmpty() && null != rootActivity) {
            FCToast.toast(rootActivity, "请先上传照片", Toast.LENGTH_SHORT, 0);
        } else {
            if (null != rootActivity) {
                if (RecordCarListManager.getInstance().isUpLoadAll(itemAdapter.getData())) {
                    startModifyLicenseType();
                }
            }
        }
    }

    /**
     * Checks the RecordCarListManager licence list again, then starts ModifyLicenseTypeActivity
     * through rootFragment with request code 1 so the fragment receives the result; rootFragment
     * must already be set.
     */
    private void startModifyLicenseType() {
        if (null != rootActivity) {
            if (RecordCarListManager.getInstance().isUpLoadAll(RecordCarListManager.getInstance().getmLicencePictureList())) {
                Intent intent = new Intent(rootActivity, ModifyLicenseTypeActivity.class);
                intent.putExtra("carPictureVo", RecordCarListManager.getInstance().getmLicencePictureList());
                rootFragment.startActivityForResult(intent, 1);
            }
        }
    }

    /**
     * The button is shown only when all of these hold: edit permission, viewType 2, enterType 3 or
     * 4, a non-empty adapter list, and CarPictureVO.isHavePicTag true for it. For example,
     * viewType 2 with enterType 1 hides it. Needs itemAdapter set.
     */
    public void setLicenceTipVisibility(int viewType, int enterType) {
        if (PhotoManagerActivity.sHasEditPermission) {
            if (viewType == 2 && (enterType == 3 || enterType == 4)){
                if (null != itemAdapter.getData() && !itemAdapter.getData().isEmpty()) {
                    if (CarPictureVO.isHavePicTag(itemAdapter.getData())) {
                        mModifyLicenseType.setVisibility(VISIBLE);
                    } else {
                        mModifyLicenseType.setVisibility(GONE);
                    }
                } else {
                    mModifyLicenseType.setVisibility(GONE);
                }
            }else{
                mModifyLicenseType.setVisibility(GONE);
            }
        } else {
            mModifyLicenseType.setVisibility(GONE);
        }
    }

    /**
     * With edit permission only the hint text changes, so the hint stays as visible as the layout
     * or an earlier call left it.
     */
    private void setCarPhotoView(boolean hasVideo) {
        if (hasVideo) {
            mVideoPart.setVisibility(VISIBLE);
        } else {
            mVideoPart.setVisibility(GONE);
        }
        mTitle.setText("车辆照片");
        if (PhotoManagerActivity.sHasEditPermission) {
            mPhotoTips.setText("按住照片拖动可排序，第一张默认为首图");
        } else {
            mPhotoTips.setVisibility(GONE);
        }
    }

    private void setLicenceView() {
        mVideoPart.setVisibility(GONE);
        if (PhotoManagerActivity.sHasEditPermission) {
            mPhotoTips.setVisibility(VISIBLE);
            // Entry types 3 and 4 get the shorter hint that also accepts a nameplate; a null
            // rootActivity falls back to the longer hint.
            if (null != rootActivity && (rootActivity.getEnterType() == 3 || rootActivity.getEnterType() == 4)) {
                mPhotoTips.setText("如需同步，首图需传行驶证或铭牌");
            } else {
                mPhotoTips.setText("如需同步车辆到网络平台，请确保首图是行驶证照片，否则不能同步成功。");
            }
        } else {
            mPhotoTips.setVisibility(GONE);
        }
        mTitle.setText("证件照片");
    }

    /**
     * Sets the hint text without changing its visibility or checking edit permission.
     */
    private void setOtherView() {
        mVideoPart.setVisibility(GONE);
        mTitle.setText("其他照片");
        mPhotoTips.setText("按住照片拖动可排序");
    }
}
