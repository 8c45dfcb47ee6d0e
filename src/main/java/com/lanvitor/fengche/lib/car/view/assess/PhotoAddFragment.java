/*
 * Shows three photo groups for a car record, each as a cover image taken from the first picture's
 * big URL plus a count, and opens a photo manager when a cover is tapped. The three lists start
 * out from RecordCarListManager. They are then filled by setFirstPictures, swapped by
 * refreshPictures or refilled by setLicenseList, and each of these ends in updatePictureViews.
 * save() checks that every picture has a big URL, then merges the lists into the ICarInfo model
 * and notifies it. Views exist only between onCreateView and onDestroyView, and save() needs
 * setCarInfoListener to have been called first.
 */
package com.lanvitor.fengche.lib.car.view.assess;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.FCBaseFragment;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.R2;
import com.lanvitor.fengche.lib.car.interfaces.ICarInfo;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.lib.car.util.ActivityUtil;
import com.lanvitor.fengche.lib.car.util.RecordCarListManager;
import com.lanvitor.fengche.lib.car.view.CarLibCommonLogic;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加照片
 */
public class PhotoAddFragment extends FCBaseFragment implements View.OnClickListener {

    @BindView(R2.id.photo_add_sdv_car)
    SimpleDraweeView mSdvCar;
    @BindView(R2.id.photo_add_tv_car_count)
    TextView mTvCarCount;
    @BindView(R2.id.photo_add_sdv_license)
    SimpleDraweeView mSdvLicense;
    @BindView(R2.id.photo_add_tv_license_count)
    TextView mTvLicenseCount;
    @BindView(R2.id.photo_add_sdv_other)
    SimpleDraweeView mSdvOther;
    @BindView(R2.id.photo_add_tv_other_count)
    TextView mTvOtherCount;
    @BindView(R2.id.ll_image)
    LinearLayout mLlImage;
    /**
     * Stored in onAttach and cast to Activity when a cover is tapped, so the host must be an
     * Activity.
     */
    private Context context;

    /**
     * Taken from RecordCarListManager when the fragment is constructed; refreshPictures with three
     * lists may later replace any of these three references with the caller's lists.
     */
    private ArrayList<CarPictureVO> carPictures = RecordCarListManager.getInstance().getVideoAndPictureList();
    private ArrayList<CarPictureVO> licensePictures = RecordCarListManager.getInstance().getmLicencePictureList();
    private ArrayList<CarPictureVO> otherPictures = RecordCarListManager.getInstance().getmOtherPictureList();
    /**
     * Receives the merged picture list in save(); it is null until setCarInfoListener is called.
     */
    private ICarInfo carInfo;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Set in onCreateView and released in onDestroyView; unbinding a second time throws
     * IllegalStateException.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.carlib_fragment_photo_add, container, false);
        // Binding must happen before initViews, because initViews reads the bound views.
        unbinder = ButterKnife.bind(this, contentView);
        initViews();
        return contentView;
    }

    private void initViews() {
        setClickListeners();
        updatePictureViews();
    }

    private void setClickListeners() {
        // Each cover gets its own delegate wrapping this fragment, so taps on any of the three end
        // up in onClick.
        mSdvCar.setOnClickListener(Zeus.newEventDelegate(this));
        mSdvLicense.setOnClickListener(Zeus.newEventDelegate(this));
        mSdvOther.setOnClickListener(Zeus.newEventDelegate(this));
    }

    @Override
    public void onClick(View v) {
        // Each cover opens the photo manager with its own index, 0, 1 or 2; taps on other views do
        // nothing.
        if (v.getId() == R.id.photo_add_sdv_car) {
            CarLibCommonLogic.goPhotoManager((Activity) context, 0, true);
        } else if (v.getId() == R.id.photo_add_sdv_license) {
            CarLibCommonLogic.goPhotoManager((Activity) context, 1, true);
        } else if (v.getId() == R.id.photo_add_sdv_other) {
            CarLibCommonLogic.goPhotoManager((Activity) context, 2, true);
        }
    }

    public void setCarInfoListener(ICarInfo listener) {
        this.carInfo = listener;
    }

    /**
     * 第一次添加的图片
     *
     * @param pictureVOs 图片集合
     */
    public void setFirstPictures(List<CarPictureVO> pictureVOs) {
        // Does nothing for a null list or when the fragment is not attached to its host.
        if (pictureVOs == null || !isAdded())
            return;
        for (CarPictureVO carPictureVO : pictureVOs) {
            String type = carPictureVO.getType();
            // Pictures whose type is none of "zaishou", "vehicle_licence" or "other" are dropped.
            // Matching ones are appended, so passing the same list twice adds each picture twice.
            if (TextUtils.equals(type, "zaishou"))
                carPictures.add(carPictureVO);
            else if (TextUtils.equals(type, "vehicle_licence"))
                licensePictures.add(carPictureVO);
            else if (TextUtils.equals(type, "other"))
                otherPictures.add(carPictureVO);
            // Runs once per picture, so the views are redrawn as each one is appended.
            updatePictureViews();
        }
    }

    /**
     * 刷新图片
     */
    public void refreshPictures(ArrayList<CarPictureVO> carPics, ArrayList<CarPictureVO> licencePics,
                                ArrayList<CarPictureVO> otherPics) {
        if (!isAdded()) {
            return;
        }
        // The fragment now holds the caller's lists themselves, so later edits such as
        // setLicenseList act on those lists.
        this.carPictures = carPics;
        this.licensePictures = licencePics;
        this.otherPictures = otherPics;
        updatePictureViews();
    }

    /**
     * 刷新图片
     */
    public void refreshPictures() {
        if (!isAdded()) {
            return;
        }
        updatePictureViews();
    }

    /**
     * 设置许可证照片列表
     */
    public void setLicenseList(List<CarPictureVO> list) {
        if (ActivityUtil.isFragmentDetached(this)) {
            return;
        }
        // Clears whichever list licensePictures refers to, then copies in the new items; the
        // passed list must not be null.
        licensePictures.clear();
        licensePictures.addAll(list);
        updatePictureViews();
    }

    /**
     * For each group, a non-empty list shows its first picture's big URL as the cover; if that URL
     * is empty, the cover keeps its previous image. A null or empty list clears the cover and
     * shows "(0张)". For example, three license pictures with a URL on the first show that image
     * and "(3张)".
     */
    private void updatePictureViews() {
        // 车辆相关照片
        if (carPictures != null && !carPictures.isEmpty()) {
            String configPic = carPictures.get(0).getPictureBig();
            if (!TextUtils.isEmpty(configPic)) {
                mSdvCar.setImageURI(Uri.parse(configPic));
            }
            // The car count comes from RecordCarListManager's video and image size, not from the
            // size of carPictures.
            mTvCarCount.setText("(" + RecordCarListManager.getInstance().getVideoAndImageSize() + "张)");
        } else {
            mSdvCar.setImageURI("");
            mTvCarCount.setText("(0张)");
        }
        // 证件相关照片
        if (licensePictures != null && !licensePictures.isEmpty()) {
            String configPic = licensePictures.get(0).getPictureBig();
            if (!TextUtils.isEmpty(configPic)) {
                mSdvLicense.setImageURI(Uri.parse(configPic));
            }
            mTvLicenseCount.setText("(" + licensePictures.size() + "张)");
        } else {
            mSdvLicense.setImageURI("");
            mTvLicenseCount.setText("(0张)");
        }
        // 其他照片
        if (otherPictures != null && !otherPictures.isEmpty()) {
            String configPic = otherPictures.get(0).getPictureBig();
            if (!TextUtils.isEmpty(configPic)) {
                mSdvOther.setImageURI(Uri.parse(configPic));
            }
            mTvOtherCount.setText("(" + otherPictures.size() + "张)");
        } else {
            mSdvOther.setImageURI("");
            mTvOtherCount.setText("(0张)");
        }
    }


    /**
     * Scans car, license and other pictures in that order. The first picture without a big URL
     * shows a toast naming its group and returns false without touching the model. Only when all
     * of them pass are the pictures applied and true returned.
     */
    public boolean save() {
        //检查图片是否已经全部上传成功
        for (CarPictureVO image : carPictures) {
            if (TextUtils.isEmpty(image.getPictureBig())) {
                Toast.makeText(context, "有车辆照片还未上传成功", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        for (CarPictureVO image : licensePictures) {
            if (TextUtils.isEmpty(image.getPictureBig())) {
                Toast.makeText(context, "有证件照片还未上传成功", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        for (CarPictureVO image : otherPictures) {
            if (TextUtils.isEmpty(image.getPictureBig())) {
                Toast.makeText(context, "其他照片还未上传成功", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        applyPicturesToCarInfo();
        return true;
    }

    /**
     * Concatenates the three lists in car, license, other order into a new list, sets it on the
     * model and passes the model to onCardInfoModelChanged. For example, two car pictures and one
     * license picture give three entries, with the license one last.
     */
    private void applyPicturesToCarInfo() {
        CarInforModel carInfoModel = carInfo.getCarInfoModel();
        ArrayList<CarPictureVO> carInforCarLists = new ArrayList<>();
        for (CarPictureVO perimeterPicture : carPictures) {
            carInforCarLists.add(perimeterPicture);
        }
        for (CarPictureVO perimeterPicture : licensePictures) {
            carInforCarLists.add(perimeterPicture);
        }
        for (CarPictureVO perimeterPicture : otherPictures) {
            carInforCarLists.add(perimeterPicture);
        }
        carInfoModel.setPictures(carInforCarLists);
        carInfo.onCardInfoModelChanged(carInfoModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null.
        unbinder.unbind();
    }
}
