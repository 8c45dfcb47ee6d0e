package com.lanvitor.fengche.lib.multipic.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanvitor.fengche.lib.multipic.entity.MultiCarsInfo;
import com.lanvitor.fengche.lib.multipic.entity.PreviewPic;
import com.lanvitor.fengche.lib.multipic.entity.ShareContent;
import com.lanvitor.lib.tangram.base.DataCallback;
import com.lanvitor.fengche.lib.multipic.manager.MultiPicManager;
import com.lanvitor.fengche.lib.multipic.utils.BuryUtils;
import com.lanvitor.fengche.lib.multipic.utils.CompressionStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆选择photo
 *
 */

public class MultiCarsSelectPicPresenter extends BaseSelectPicPresenter {


    public MultiCarsSelectPicPresenter(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Intent intent) {
        super.onCreate(intent);

        // Without car ids there is nothing to request, so the screen closes.
        if (MultiPicManager.getInstance().getCarIds() != null) {
            loadData();
        } else {
            mView.finishView();
        }
    }


    /**
     * 加载车辆信息
     */
    @Override
    protected void loadData() {

        MultiCarsInfo multiCarsInfo = MultiPicManager.getInstance().getMultiCarsInfo();
        if (multiCarsInfo != null) {
            showCarPics(multiCarsInfo);
        } else {
            mView.operateLoadingDialog(true);
            MultiPicManager.getInstance().getCarInfoService().onGetMultiCarsInfo(MultiPicManager
                            .getInstance().getCarIds(), MultiPicManager.getInstance().isTangeche(),
                    MultiPicManager.getInstance().getCarType(), new DataCallback<MultiCarsInfo>
                            () {
                        @Override
                        public void onSuccess(MultiCarsInfo data) {
                            mView.operateLoadingDialog(false);

                            // A null result is treated like a failure and the screen closes.
                            if (data == null) {
                                mView.finishView();
                            } else {
                                showCarPics(data);
                            }
                        }

                        @Override
                        public void onFailure(String s, Throwable throwable) {
                            mView.operateLoadingDialog(false);
                            if (!TextUtils.isEmpty(s)) {
                                mView.showToast(s);
                            }
                            mView.finishView();
                        }
                    });
        }
    }

    /**
     * Builds the preview list with the QR code picture inserted after the first four car pictures,
     * or at the end when there are four or fewer. Up to nine pictures start selected, and the QR
     * code counts as one of them. For example, with 12 car pictures the list holds 13 entries and
     * the QR code sits at index 4; the QR code and the first eight car pictures are selected, and
     * the last four are not.
     */
    private void showCarPics(MultiCarsInfo multiCarsInfo) {
        // Caches the info so later loads and shareContent reuse it without another request.
        MultiPicManager.getInstance().setMultiCarsInfo(multiCarsInfo);
        List<PreviewPic> pics = new ArrayList<>();
        List<MultiCarsInfo.CarPic> carPics = multiCarsInfo.getCarList();
        // Starts at 1 because the QR code is always selected and takes one of the ten slots even
        // before it is placed.
        int selectedCount = 1;
        PreviewPic previewPic4 = new PreviewPic();
        previewPic4.setUrl(multiCarsInfo.getBeautyQrCodeUrl());
        previewPic4.setQrCode(true);
        previewPic4.setSelected(true);
        for (int i = 0; i < carPics.size(); i++) {
            final MultiCarsInfo.CarPic carPic = carPics.get(i);
            // Only reached when there are more than four car pictures. The counter is bumped here
            // as well, so at most nine pictures start selected, the QR code among them, as the
            // selection view allows no more than nine.
            if (i == 4) {
                selectedCount++;
                pics.add(previewPic4);
            }
            final PreviewPic previewPic = new PreviewPic();
            previewPic.setUrl(CompressionStrategy.compressToView(carPics.size(), carPic.getPicUrl
                    ()));
            previewPic.setCarId(carPic.getCarId());

            if (carPic.getDescription() != null) {
                previewPic.setDescribe(carPic.getDescription());
            }
            if (selectedCount < 10) {
                previewPic.setSelected(true);
                selectedCount++;
            } else {
                previewPic.setSelected(false);
            }
            pics.add(previewPic);
        }
        // Catches lists of four or fewer car pictures, including an empty list, where the index-4
        // insertion never ran.
        if (pics.size() <= 4) {
            pics.add(previewPic4);
        }
        mView.showPreviewPics(pics, MultiPicManager.getInstance().getExtPicsListener()
                .isSupportAddPics(), 2);
    }

    @Override
    public void shareContent() {
        final MultiCarsInfo multiCarsInfo = MultiPicManager.getInstance().getMultiCarsInfo();
        if (multiCarsInfo == null) {
            mView.finishView();
            return;
        }

        BuryUtils.onBury("YXGJ_PF_MULTI_IMAGE_NOMORAL_SHARE_BTN");

        // The check runs after the tap is recorded, so taps with nothing selected are still
        // counted.
        if (!hasCarSelectedPic()) {
            mView.showWarningToast("请选择车辆图片");
            return;
        }

        MultiPicManager.getInstance().getShareCarListener().onShareMultiCars(mContext,
                multiCarsInfo, new DataCallback<ShareContent>() {
                    @Override
                    public void onSuccess(ShareContent shareContent) {
                        MultiCarsSelectPicPresenter.this.shareContent(shareContent);
                    }

                    @Override
                    public void onFailure(String s, Throwable throwable) {
                        if (!TextUtils.isEmpty(s)) {
                            mView.showToast(s);
                        }
                    }
                });

    }

    /**
     * 是否选中了车辆图片（不含二维码和追加的图片）
     */
    private boolean hasCarSelectedPic2() {
        List<PreviewPic> pics = mView.getAllPreviewPics();
        for (PreviewPic pic : pics) {
            // QR code and added pictures do not count as car pictures.
            if (pic.isSelected() && !pic.isQrCode() && !pic.isAdditive()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void previewTemplate() {

        if (!hasCarSelectedPic2()) {
            mView.showToast("请选择示例平台车辆图");
            return;
        }

        super.previewTemplate();
    }
}
