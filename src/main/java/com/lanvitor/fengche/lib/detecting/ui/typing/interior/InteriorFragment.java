/*
 * Shows the car's interior diagram with tappable regions and the damage points recorded for this
 * car's interior. The region rectangles come from the Realm dictionary under code "ns", and the
 * car title and id come from the hosting DetectingActivity's DetectingModel. Tapping a region
 * opens ChooseInjuryActivity with the region name and car id. On each resume the fragment asks the
 * server for the recorded spots, maps each damage code to a dictionary position and fetches its
 * level image through Fresco, then adds the point to the ProView on the UI thread. The Realm is
 * opened on attach or view creation and closed with the view.
 */
package com.lanvitor.fengche.lib.detecting.ui.typing.interior;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lanvitor.android.sdk.detecting.R;
import com.lanvitor.fengche.lib.base.FCBaseFragment;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.detecting.model.DetectingModel;
import com.lanvitor.fengche.lib.detecting.model.ReportSpotModel;
import com.lanvitor.fengche.lib.detecting.model.dict.BlockModel;
import com.lanvitor.fengche.lib.detecting.model.dict.PositionModel;
import com.lanvitor.fengche.lib.detecting.ui.typing.ChooseInjuryActivity;
import com.lanvitor.fengche.lib.detecting.ui.typing.DetectingActivity;
import com.lanvitor.fengche.lib.detecting.util.DetectingHelper;
import com.lanvitor.fengche.lib.detecting.widget.proview.DamagePoint;
import com.lanvitor.fengche.lib.detecting.widget.proview.HotArea;
import com.lanvitor.fengche.lib.detecting.widget.proview.ProView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class InteriorFragment extends FCBaseFragment {

    /**
     * Sent as EXTRA_TYPE when a region is tapped, so the injury screen knows the request came from
     * the interior diagram.
     */
    public static final String POS = "INTERIOR";

    /**
     * Set only when the host is a DetectingActivity; when it is null, the loading show and hide
     * helpers do nothing.
     */
    private DetectingActivity activity;
    /**
     * Every dictionary lookup in this fragment reads this Realm, so it must be open while the view
     * exists.
     */
    private Realm realm;

    private String carTitle;
    private String carId;
    /**
     * The interior area code resolved in loadDetectingInfo; it is sent with carId to fetch the
     * recorded damage spots.
     */
    private String areaBigCode;

    private TextView carTypeView;
    private ProView interiorImage;

    public InteriorFragment() {

    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity getActivity = getActivity();
        if (getActivity instanceof DetectingActivity) {
            activity = (DetectingActivity) getActivity;
        }
        realm = DetectingHelper.getDetectingRealm();
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater i, @Nullable ViewGroup c, @Nullable Bundle b) {
        View v = i.inflate(R.layout.detecting_frag_interior, c, false);
        bindViews(v);
        return v;
    }

    private void bindViews(View v) {
        carTypeView = (TextView) v.findViewById(R.id.lib_detecting_car_type);
        interiorImage = (ProView) v.findViewById(R.id.lib_detecting_interior_image);
    }

    /**
     * Builds one HotArea per dictionary block under code "ns", keyed by the block's small area
     * code. Width, height, x and y are each divided by 100, so a block stored at x 2500 becomes
     * 25. An empty dictionary yields no regions.
     */
    private List<HotArea> buildHotAreas() {
        List<BlockModel> models = DetectingHelper.getBlockListDictByCode(realm, "ns");
        List<HotArea> areas = new ArrayList<>(models.size());
        for (BlockModel model : models) {
            areas.add(new HotArea(model.getAreaSmallCode(), model.getWidth() / 100, model.getHeight() / 100,
                    model.getX() / 100, model.getY() / 100));
        }
        return areas;
    }

    @Override public void onViewCreated(View v, @Nullable Bundle b) {
        super.onViewCreated(v, b);
        if (realm == null) {
            realm = DetectingHelper.getDetectingRealm();
        }
        // The order matters: showCarInfo reads the carTitle set here, and loadDamagePoints in
        // onResume later needs carId and areaBigCode.
        loadDetectingInfo();
        showCarInfo();
        setupAreaClick();
    }

    @Override public void onResume() {
        super.onResume();
        // Runs on every resume, so the spots are fetched again each time the fragment comes back
        // to the foreground, for instance after ChooseInjuryActivity closes.
        loadDamagePoints();
    }

    // 加载检测单对应信息
    private void loadDetectingInfo() {
        FragmentActivity activity = getActivity();
        if (activity instanceof DetectingActivity) {
            DetectingModel detectingModel = ((DetectingActivity) activity).getDetectingModel();
            carTitle = detectingModel.getCarTit();
            carId = detectingModel.getCarId();
        }
        // This runs outside the instanceof check, so areaBigCode is set even when the host is not
        // a DetectingActivity; carId then stays null.
        areaBigCode = DetectingHelper.getAreaBigModelByCode(realm, "ns").getAreaBigCode();
    }

    // 显示车辆信息
    private void showCarInfo() {
        carTypeView.setText(carTitle);
        interiorImage.setImageBitmap(buildHotAreas(), "detecting_interior.png");
    }

    // 配置车内区域点击事件
    private void setupAreaClick() {
        interiorImage.setOnAreaClickListener(new ProView.OnAreaClickListener() {
            @Override public void onClick(String name, HotArea area) {
                Intent intent = new Intent(getActivity(), ChooseInjuryActivity.class);
                intent.putExtra("EXTRA_TYPE", InteriorFragment.POS);// 车内状态
                intent.putExtra("EXTRA_AREA", name);
                intent.putExtra("EXTRA_CAR_ID", carId);
                intent.putExtra("EXTRA_ENTER_TYPE", "ENTER_TYPE_INTERIOR");
                intent.putExtra("EXTRA_TOP_FROM_VIEW", false);
                startActivity(intent);
            }
        });
    }

    // 加载缺陷点
    private void loadDamagePoints() {
        // Shown before the request is sent; both the success path and onFailed hide it again.
        showActivityLoading();
        DetectingHelper.getApi().getResultSpot(areaBigCode, carId).enqueue(new StandCallback() {
            @Override protected void onSuccess(Object obj) {
                handleReport((ReportSpotModel) obj);
            }

            protected void handleReport(ReportSpotModel reportSpotModel) {
                hideActivityLoading();
                // Leaves early if the fragment is detached, its view is gone or the server sent no
                // spot list; loading is hidden first so it never stays on screen.
                if (getContext() == null || getView() == null || reportSpotModel == null || reportSpotModel.getReportSpotInfoDto() == null) {
                    return;
                }
                ImagePipeline imagePipeline = Fresco.getImagePipeline();

                // The point count is passed before any image is fetched; the points themselves
                // arrive one at a time as their images decode, in no fixed order.
                interiorImage.setDamagePointSize(reportSpotModel.getReportSpotInfoDto().size());
                for (ReportSpotModel.ReportSpotInfoDtoBean bean : reportSpotModel.getReportSpotInfoDto()) {
                    // Each spot's damage code is looked up in the position dictionary, and its
                    // coordinates get the same divide-by-100 scaling as the hot areas.
                    PositionModel positionModel = DetectingHelper.getPositionDictByCode(realm, bean.getDamageCode());
                    final DamagePoint damagePoint = new DamagePoint();
                    damagePoint.setX(positionModel.getX() / 100);
                    damagePoint.setY(positionModel.getY() / 100);
                    // Requests the decoded image at the spot's level image URL, passing the
                    // callback object as Fresco's caller context.
                    final DataSource dataSource = imagePipeline.fetchDecodedImage(
                            ImageRequestBuilder.newBuilderWithSource(Uri.parse(bean.getLevelImg())).build(), this);
                    BaseBitmapDataSubscriber subscriber = new BaseBitmapDataSubscriber() {

                        @Override
                        public void onNewResultImpl(@Nullable Bitmap bitmap) {
                            // Only a finished source with a bitmap is used; the source is closed
                            // once a copy of the bitmap is handed to the point.
                            if (dataSource.isFinished() && bitmap != null) {
                                // The bitmap handed to this callback belongs to the pipeline and
                                // is valid only during the callback, so a copy is kept for the
                                // point.
                                damagePoint.setImg(bitmap.copy(bitmap.getConfig(), false));
                                dataSource.close();
                                // 更新UI
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            interiorImage.addDamage(damagePoint);
                                        }
                                    });
                                }
                            }
                        }

                        @Override
                        public void onFailureImpl(DataSource dataSource) {
                            // On failure the source is closed as well, and that spot is not drawn.
                            if (dataSource != null) {
                                dataSource.close();
                            }
                        }
                    };
                    // CallerThreadExecutor runs the callbacks on whatever thread delivers the
                    // result, which is why adding the point goes through runOnUiThread.
                    dataSource.subscribe(subscriber, CallerThreadExecutor.getInstance());
                }
            }

            @Override protected void onFailed(ResponseError e) {
                hideActivityLoading();
            }
        });
    }

    private void hideActivityLoading() {
        if (activity != null) {
            activity.hideLoading();
        }
    }

    private void showActivityLoading() {
        if (activity != null) {
            activity.showLoading();
        }
    }

    /**
     * The Realm is closed with the view, while onAttach or onViewCreated opens a new one when the
     * view is created again.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }
}
