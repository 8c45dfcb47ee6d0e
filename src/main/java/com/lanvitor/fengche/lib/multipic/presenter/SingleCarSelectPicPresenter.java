/*
 * Presents the picture selection for a single car. onCreate closes the view when the manager holds
 * no single car id; otherwise loadData takes the car info from MultiPicManager's cache or from its
 * car-info service. applyCarInfo caches the info and tangeche flag in the manager, then builds the
 * preview list with the QR-code picture placed among the car pictures and shows it. shareContent
 * fetches share text from the manager's share listener and passes it to the inherited
 * shareContent(ShareContent).
 */
package com.lanvitor.fengche.lib.multipic.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanvitor.fengche.lib.multipic.entity.CarImgAndDescInfo;
import com.lanvitor.fengche.lib.multipic.entity.CarInfo;
import com.lanvitor.fengche.lib.multipic.entity.PreviewPic;
import com.lanvitor.fengche.lib.multipic.entity.ShareContent;
import com.lanvitor.lib.tangram.base.DataCallback;
import com.lanvitor.fengche.lib.multipic.manager.MultiPicManager;
import com.lanvitor.fengche.lib.multipic.utils.BuryUtils;
import com.lanvitor.fengche.lib.multipic.utils.CompressionStrategy;

import java.util.ArrayList;
import java.util.List;

public class SingleCarSelectPicPresenter extends BaseSelectPicPresenter {

    public SingleCarSelectPicPresenter(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Intent intent) {
        super.onCreate(intent);
        // A null or empty car id closes the screen without loading anything.
        if (!TextUtils.isEmpty(MultiPicManager.getInstance().getSingleCarId())) {
            loadData();
        } else {
            mView.finishView();
        }
    }

    @Override
    protected void loadData() {
        CarInfo carInfo = MultiPicManager.getInstance().getSingleCarInfo();
        //已有缓存的CarInfo时直接使用，不再请求
        if (carInfo != null) {
            applyCarInfo(carInfo);
        } else {
            // The loading dialog is only needed for the service request; a failure shows the
            // message and closes the screen, and a null result closes it too.
            mView.operateLoadingDialog(true);
            MultiPicManager.getInstance().getCarInfoService().onGetSingleCarInfo(
                    MultiPicManager.getInstance().getSingleCarId(),
                    MultiPicManager.getInstance().isTangeche(),
                    new DataCallback() {
                        @Override
                        public void onSuccess(Object obj) {
                            CarInfo carInfo = (CarInfo) obj;
                            handleCarInfo(carInfo);
                        }

                        @Override
                        public void onFailure(String errorMsg, Throwable throwable) {
                            mView.operateLoadingDialog(false);
                            if (!TextUtils.isEmpty(errorMsg)) {
                                mView.showToast(errorMsg);
                            }
                            mView.finishView();
                        }

                        public void handleCarInfo(CarInfo carInfo) {
                            mView.operateLoadingDialog(false);
                            if (carInfo == null) {
                                mView.finishView();
                            } else {
                                applyCarInfo(carInfo);
                            }
                        }
                    });
        }
    }

    /**
     * 应用车辆信息。缓存车辆相关数据到MultiPicManager中，供后续使用
     */
    private void applyCarInfo(CarInfo carInfo) {
        MultiPicManager.getInstance().setSingleCarInfo(carInfo);
        // Any nonzero isTangeche value counts as true.
        MultiPicManager.getInstance().setTangeche(carInfo.getIsTangeche() == 0 ? false : true);

        List<PreviewPic> previewPics = new ArrayList<>();
        final List<CarImgAndDescInfo> carImgAndDec = carInfo.getCarImgAndDecList();

        PreviewPic qrCodePreview = new PreviewPic();
        qrCodePreview.setUrl(carInfo.getBeautyQrCodeUrl());
        qrCodePreview.setQrCode(true);
        qrCodePreview.setSelected(true);
        // The count starts at 1 because the QR code picture is always selected, and it is bumped
        // again where the QR code is inserted. Together with the cap below, at most 9 pictures are
        // selected, including the QR code, as the selection view allows no more than nine.
        int selectNum = 1;
        boolean hasInsertQrCode = false;
        // The QR picture goes just before the car picture at index 4, so six car pictures give c0,
        // c1, c2, c3, QR, c4, c5.
        for (int i = 0; i < carImgAndDec.size(); i++) {
            //当添加了4张图之后，就插入二维码那张图
            if (i == 4) {
                hasInsertQrCode = true;
                selectNum++;
                previewPics.add(qrCodePreview);
            }
            PreviewPic preview = new PreviewPic();
            preview.setUrl(
                    CompressionStrategy.compressToView(carImgAndDec.size(), carImgAndDec.get(i).getPicUrl())
            );
            if (carImgAndDec.get(i).getDescription() != null) {
                preview.setDescribe(carImgAndDec.get(i).getDescription());
            }
            // With 12 car pictures the count goes from 1 to 5 over c0 to c3, the QR insertion
            // makes it 6, c4 to c7 bring it to 10, and c8 to c11 stay unselected, so 8 car
            // pictures plus the QR are selected.
            if (selectNum < 10) {
                preview.setSelected(true);
                selectNum++;
            } else {
                preview.setSelected(false);
            }
            previewPics.add(preview);
        }
        //如果图片不超过4张，二维码插入到最后
        if (!hasInsertQrCode) {
            previewPics.add(qrCodePreview);
        }
        // Whether extra pictures may be added is taken from the manager's ext-pics listener.
        mView.showPreviewPics(previewPics, MultiPicManager.getInstance().getExtPicsListener().isSupportAddPics(), 3);
    }

    @Override
    public void shareContent() {
        CarInfo carInfo = MultiPicManager.getInstance().getSingleCarInfo();
        // Without cached car info there is nothing to share, so the screen is closed.
        if (carInfo == null) {
            mView.finishView();
            return;
        }

        BuryUtils.onBury("YXGJ_PF_MULTI_IMAGE_NOMORAL_SHARE_BTN");
        // The click is reported before this check, so it is counted even when no car picture is
        // selected.
        if (!hasCarSelectedPic()) {
            mView.showWarningToast("请选择车辆图片");
            return;
        }

        MultiPicManager.getInstance().getShareCarListener().onShareSingleCar(mContext, carInfo, new DataCallback() {
            @Override
            public void onSuccess(Object obj) {
                ShareContent shareContent = (ShareContent) obj;
                handleShareContent(shareContent);
            }

            @Override
            public void onFailure(String errorMsg, Throwable throwable) {
                if (!TextUtils.isEmpty(errorMsg)) {
                    mView.showToast(errorMsg);
                }
            }

            public void handleShareContent(ShareContent shareContent) {
                shareContent(shareContent);
            }
        });

    }
}
