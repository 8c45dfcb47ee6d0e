/*
 * Shows the skeleton diagram for the car being detected, lets the user tap a region to open
 * ChooseInjuryActivity, and overlays damage spots already reported on the server. A Realm opened
 * with the view serves the dictionary lookups for hot areas, the big area code and spot positions.
 * onViewCreated reads car data from the host DetectingActivity and draws the image. onResume then
 * requests the spots for that area and car. It downloads each spot's icon through Fresco and adds
 * it to the view as a damage point on the UI thread.
 */
package com.lanvitor.fengche.lib.detecting.ui.typing.skeleton;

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
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lanvitor.android.sdk.detecting.R;
import com.lanvitor.fengche.lib.base.FCBaseFragment;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.detecting.model.DetectingModel;
import com.lanvitor.fengche.lib.detecting.model.ReportSpotModel;
import com.lanvitor.fengche.lib.detecting.model.dict.BlockModel;
import com.lanvitor.fengche.lib.detecting.model.dict.DictionaryAreaBigModel;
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

public class SkeletonFragment extends FCBaseFragment {
    /**
     * Sent as the EXTRA_TYPE extra when a region is tapped.
     */
    public static final String POS = "SKELETON";
    /**
     * Set only when the host is a DetectingActivity; otherwise it stays null and the loading
     * helpers do nothing.
     */
    private DetectingActivity activity;

    private ProView skeletonView;
    private TextView carTypeView;

    /**
     * Filled by loadDetectingInfo; carTitle and carId stay null if the host is not a
     * DetectingActivity.
     */
    private String carTitle, carId, areaBigCode;
    private Realm realm;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity parentActivity = getActivity();
        if (parentActivity instanceof DetectingActivity) {
            this.activity = (DetectingActivity) parentActivity;
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Each view opens its own Realm instance here, and onDestroyView closes it, so no Realm
        // query in this class may run after the view is destroyed.
        realm = DetectingHelper.getDetectingRealm();
        View view = inflater.inflate(R.layout.detecting_frag_skeleton, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        carTypeView = (TextView) view.findViewById(R.id.lib_detecting_car_type);
        skeletonView = (ProView) view.findViewById(R.id.lib_detecting_skeleton_image);
    }

    /**
     * Turns every block whose small area code contains the substring "gj" into a hot area,
     * dividing each stored size and position by 100 as floats, so a stored x of 250 becomes 2.5.
     * Must run while realm is open, since the blocks are read from it.
     */
    private List<HotArea> buildHotAreas() {
        List<BlockModel> blocklist = DetectingHelper.getBlockListDictByCode(realm, "gj");
        List<HotArea> hotAreas = new ArrayList<>(blocklist.size());
        for (BlockModel block : blocklist) {
            hotAreas.add(
                    new HotArea(block.getAreaSmallCode(), block.getWidth() / 100F,
                            block.getHeight() / 100F, block.getX() / 100F, block.getY() / 100F));
        }

        return hotAreas;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the car title and id must be read before showSkeleton sets the title, and
        // areaBigCode must be set before onResume runs loadReportSpots.
        loadDetectingInfo();
        showSkeleton();
        setAreaClickListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the spots are fetched again each time, including after
        // returning from ChooseInjuryActivity.
        loadReportSpots();
    }

    private void loadDetectingInfo() {
        FragmentActivity parentActivity = getActivity();
        if (parentActivity instanceof DetectingActivity) {
            DetectingModel current = ((DetectingActivity) parentActivity).getDetectingModel();
            carTitle = current.getCarTit();
            carId = current.getCarId();
        }
        // getAreaBigModelByCode never returns null, and its fallback keeps the requested code, so
        // areaBigCode ends up "gj" whether or not the record exists.
        DictionaryAreaBigModel model = DetectingHelper.getAreaBigModelByCode(realm, "gj");
        areaBigCode = model.getAreaBigCode();
    }

    private void showSkeleton() {
        carTypeView.setText(carTitle);
        // The hot areas are built here from the open realm and handed to the view together with
        // the image asset name.
        skeletonView.setImageBitmap(buildHotAreas(), "detecting_skeleton.png");
    }

    private void setAreaClickListener() {
        skeletonView.setOnAreaClickListener(new ProView.OnAreaClickListener() {
            @Override public void onClick(String areaCode, HotArea area) {
                // carId may be null here if the host was not a DetectingActivity.
                Intent intent =
                        new Intent(getActivity(), ChooseInjuryActivity.class);
                intent.putExtra("EXTRA_TYPE", POS);
                intent.putExtra("EXTRA_AREA", areaCode);
                intent.putExtra("EXTRA_CAR_ID", carId);
                intent.putExtra("EXTRA_ENTER_TYPE",
                        "ENTER_TYPE_SKELETON");
                intent.putExtra("EXTRA_TOP_FROM_VIEW", false);
                startActivity(intent);
            }
        });
    }

    private void loadReportSpots() {
        // The success path and the failure path both hide the loading indicator again, so each
        // response leaves it hidden.
        showLoading();

        DetectingHelper.getApi()
                .getResultSpot(areaBigCode, carId)
                .enqueue(new StandCallback<ReportSpotModel>() {
                    @Override protected void onSuccess(ReportSpotModel result) {
                        showSpotResult(result);
                    }

                    @Override protected void onFailed(ResponseError responseError) {
                        hideLoading();
                    }

                    protected void showSpotResult(ReportSpotModel result) {
                        hideLoading();
                        // After onDestroyView the view is null and the realm is closed, so this
                        // guard keeps the realm lookups below from running on a closed instance; a
                        // null result or spot list draws nothing.
                        if (getContext() == null || getView() == null || result == null
                                || result.getReportSpotInfoDto() == null) {
                            return;
                        }
                        ImagePipeline imagePipeline = Fresco.getImagePipeline();
                        // Tells the view how many spots this result holds before any point is
                        // added; the points themselves arrive later, in whatever order their
                        // images finish loading.
                        skeletonView.setDamagePointSize(result.getReportSpotInfoDto().size());
                        for (final ReportSpotModel.ReportSpotInfoDtoBean spot : result.getReportSpotInfoDto()) {
                            // A damage code missing from the dictionary yields a blank
                            // PositionModel rather than null, so a point is still built for it.
                            PositionModel positionModel =
                                    DetectingHelper.getPositionDictByCode(realm, spot.getDamageCode());

                            final DamagePoint gpDamagePoint = new DamagePoint();
                            // Positions are stored scaled by 100, as in buildHotAreas.
                            gpDamagePoint.setX(positionModel.getX() / 100F);
                            gpDamagePoint.setY(positionModel.getY() / 100F);

                            ImageRequest imageRequest =
                                    ImageRequestBuilder.newBuilderWithSource(Uri.parse(spot.getLevelImg()))
                                            .build();
                            final DataSource<CloseableReference<CloseableImage>> dataSource =
                                    imagePipeline.fetchDecodedImage(imageRequest, this);
                            // CallerThreadExecutor runs these callbacks on whichever thread
                            // delivers the result, which is why the view update below is posted to
                            // the UI thread.
                            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                                @Override public void onNewResultImpl(@Nullable Bitmap bitmap) {
                                    // isFinished skips intermediate results such as progressive
                                    // frames, so only the final bitmap is used. The bitmap is
                                    // copied because the pipeline owns the original and it is
                                    // valid only during this callback; closing the data source
                                    // then releases it.
                                    if (dataSource.isFinished() && bitmap != null) {
                                        gpDamagePoint.setImg(bitmap.copy(bitmap.getConfig(), false));
                                        dataSource.close();
                                        //on main thread
                                        if (getActivity() != null) {
                                            // Reached only while the fragment is attached; a
                                            // detached fragment drops the point.
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override public void run() {
                                                    skeletonView.addDamage(gpDamagePoint);
                                                }
                                            });
                                        }
                                    }
                                }

                                @Override
                                public void onFailureImpl(DataSource dataSource) {
                                    // Closing on failure releases the request's resources; nothing
                                    // is drawn for this spot.
                                    if (dataSource != null) {
                                        dataSource.close();
                                    }
                                }
                            }, CallerThreadExecutor.getInstance());
                        }
                    }
                });
    }

    private void hideLoading() {
        // Does nothing without a DetectingActivity host; showLoading behaves the same way.
        if (activity != null) {
            activity.hideLoading();
        }
    }

    private void showLoading() {
        if (activity != null) {
            activity.showLoading();
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the getDetectingRealm call in onCreateView.
        if (realm != null) {
            realm.close();
        }
    }
}
