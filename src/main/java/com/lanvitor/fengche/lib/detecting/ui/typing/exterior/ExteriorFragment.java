/*
 * Shows an exterior car image with tappable hot areas and overlays damage markers fetched from the
 * server. onCreateView opens a Realm and inflates the layout. onViewCreated then reads the car
 * title and id from the host, opens the preferences and looks up the area code in Realm, binds the
 * image with hot areas from the Realm block dictionary and sets the listeners. Each onResume
 * requests the spots for that area and car, and every spot is placed using a Realm coordinate and
 * a marker image decoded by Fresco. A one-time touch hint is recorded in SharedPreferences, and
 * the Realm is closed in onDestroyView.
 */
package com.lanvitor.fengche.lib.detecting.ui.typing.exterior;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.PopupWindow;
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
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.FCBaseFragment;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.detecting.DetectingSDK;
import com.lanvitor.fengche.lib.detecting.model.DetectingModel;
import com.lanvitor.fengche.lib.detecting.model.ReportSpotModel;
import com.lanvitor.fengche.lib.detecting.model.dict.BlockModel;
import com.lanvitor.fengche.lib.detecting.model.dict.PositionModel;
import com.lanvitor.fengche.lib.detecting.ui.preview.IntroductionActivity;
import com.lanvitor.fengche.lib.detecting.ui.typing.ChooseInjuryActivity;
import com.lanvitor.fengche.lib.detecting.ui.typing.DetectingActivity;
import com.lanvitor.fengche.lib.detecting.util.DetectingHelper;
import com.lanvitor.fengche.lib.detecting.widget.RippleCircle;
import com.lanvitor.fengche.lib.detecting.widget.TipsDialog;
import com.lanvitor.fengche.lib.detecting.widget.proview.DamagePoint;
import com.lanvitor.fengche.lib.detecting.widget.proview.HotArea;
import com.lanvitor.fengche.lib.detecting.widget.proview.ProView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class ExteriorFragment extends FCBaseFragment implements View.OnClickListener {

    /**
     * Sent as EXTRA_TYPE to ChooseInjuryActivity to name this fragment's section.
     */
    public static final String POS = "EXTERIOR";

    private DetectingActivity activity;
    private TextView carTypeView;
    private ProView proView;
    private ImageView touchTipsView;
    private View tipsLabelView;
    private View tipsImageView;
    private String carTitle;
    private String carId;
    /**
     * Looked up in Realm under the code "wg" and sent with carId in each getResultSpot request.
     */
    private String areaCode;

    /**
     * Holds the flag that decides whether the first-run touch hint is shown.
     */
    private SharedPreferences settings;
    private Realm realm;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        if (activity instanceof DetectingActivity) {
            this.activity = (DetectingActivity) activity;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The Realm obtained here is closed in onDestroyView, and a recreated view obtains a new
        // one.
        realm = DetectingHelper.getDetectingRealm();
        View view = inflater.inflate(R.layout.detecting_frag_exterior, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View root) {
        carTypeView = (TextView) root.findViewById(R.id.lib_detecting_car_type);
        proView = (ProView) root.findViewById(R.id.lib_detecting_exterior_image);
        touchTipsView = (ImageView) root.findViewById(R.id.lib_detecting_exterior_touch_tips);
        tipsLabelView = root.findViewById(R.id.lib_detecting_exterior_tips_label);
        tipsImageView = root.findViewById(R.id.lib_detecting_exterior_tips_image);
    }

    /**
     * Needs loadDetectingInfo to run first, because carTitle is set there and buildHotAreas reads
     * the open Realm.
     */
    private void bindData() {
        carTypeView.setText(carTitle);
        proView.setImageBitmap(buildHotAreas(), "detecting_exterior.png");
    }

    private void setupListeners() {
        // A tapped area opens ChooseInjuryActivity without waiting for a result, and the markers
        // are refreshed by loadReportSpots when this fragment resumes.
        proView.setOnAreaClickListener(new ProView.OnAreaClickListener() {
            @Override
            public void onClick(String areaCode, HotArea area) {
                Intent intent = new Intent(getActivity(), ChooseInjuryActivity.class);
                intent.putExtra("EXTRA_TYPE", POS);
                intent.putExtra("EXTRA_AREA", areaCode);
                intent.putExtra("EXTRA_CAR_ID", carId);
                intent.putExtra("EXTRA_ENTER_TYPE", "ENTER_TYPE_EXTERIOR");
                intent.putExtra("EXTRA_TOP_FROM_VIEW", false);
                startActivity(intent);
            }
        });

        // Both tip views send their clicks through the Zeus delegate to this fragment's onClick.
        tipsLabelView.setOnClickListener(Zeus.newEventDelegate(this));
        tipsImageView.setOnClickListener(Zeus.newEventDelegate(this));

        // The flag defaults to false, so the hint appears when the key was never written.
        if (!settings.getBoolean("PREF_KEY_IS_SHOW", false)) {
            touchTipsView.setVisibility(View.VISIBLE);
            final RippleCircle rippleCircle = new RippleCircle(activity, touchTipsView);
            // The dialog is shown from a layout callback so that touchTipsView has its measured
            // size when the offsets are computed, and the listener removes itself after its first
            // call.
            proView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    rippleCircle.start();
                    TipsDialog dialog = new TipsDialog(activity);
                    dialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            rippleCircle.cancel();
                            touchTipsView.setVisibility(View.GONE);
                        }
                    });

                    // Centers a 186 dp span under the hint, e.g. a 300 px wide view at density 2
                    // gives (300 - 372) / 2 = -36 px.
                    int xOffset = (touchTipsView.getWidth() - DisplayUtils.dpToPxInt(activity, 186.0F)) / 2;
                    // showAsDropDown already places the popup below the anchor, so this moves it
                    // down by one more anchor height.
                    int yOffset = touchTipsView.getHeight();
                    dialog.showAsDropDown(touchTipsView, xOffset, yOffset);
                    proView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // The flag is saved asynchronously with apply once the dialog is shown, so the
                    // hint is not shown again on later views.
                    settings.edit().putBoolean("PREF_KEY_IS_SHOW", true).apply();
                }
            });
        }
    }

    /**
     * Under any other host carTitle and carId stay null, and the preferences and areaCode are set
     * in either case.
     */
    private void loadDetectingInfo() {
        FragmentActivity activity = getActivity();
        if (activity instanceof DetectingActivity) {
            DetectingModel model = ((DetectingActivity) activity).getDetectingModel();
            carTitle = model.getCarTit();
            carId = model.getCarId();
        }
        settings = getContext().getSharedPreferences("PREF_DETECTING_SETTING", Context.MODE_PRIVATE);

        areaCode = DetectingHelper.getAreaBigModelByCode(realm, "wg").getAreaBigCode();
    }

    /**
     * Each block becomes a HotArea built from its small area code, width, height, x and y, each
     * number divided by 100, so a stored 25 becomes 0.25.
     */
    private List<HotArea> buildHotAreas() {
        List<BlockModel> models = DetectingHelper.getBlockListDictByCode(realm, "wg");
        List<HotArea> areas = new ArrayList<>(models.size());
        for (BlockModel model : models) {
            areas.add(new HotArea(model.getAreaSmallCode(), model.getWidth() / 100.0F,
                                  model.getHeight() / 100.0F,
                                  model.getX() / 100.0F,
                                  model.getY() / 100.0F));
        }
        return areas;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order matters because bindData and setupListeners read the fields and preferences
        // set here.
        loadDetectingInfo();
        bindData();
        setupListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume shows the damage entered in ChooseInjuryActivity when the user
        // returns.
        loadReportSpots();
    }

    private void loadReportSpots() {
        showLoading();
        DetectingHelper.getApi().getResultSpot(areaCode, carId).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object data) {
                handleReportSpots(((ReportSpotModel) data));
            }

            protected void handleReportSpots(ReportSpotModel model) {
                hideLoading();
                // The result is ignored once the fragment is detached or its view is destroyed,
                // which prevents touching views or a closed Realm.
                if (getContext() == null || getView() == null || model == null || model.getReportSpotInfoDto() == null) {
                    return;
                }

                ImagePipeline pipeline = Fresco.getImagePipeline();
                // The spot count is given to ProView before any point is added, since the points
                // arrive one by one as their images decode.
                proView.setDamagePointSize(model.getReportSpotInfoDto().size());

                for (final ReportSpotModel.ReportSpotInfoDtoBean info : model.getReportSpotInfoDto()) {
                    // The marker position comes from the Realm dictionary keyed by the spot's
                    // damage code and uses the same divide-by-100 scaling as the hot areas.
                    PositionModel coordinate = DetectingHelper.getPositionDictByCode(realm, info.getDamageCode());
                    final DamagePoint damagePoint = new DamagePoint();
                    damagePoint.setX(coordinate.getX() / 100.0F);
                    damagePoint.setY(coordinate.getY() / 100.0F);
                    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(info.getLevelImg())).build();
                    final DataSource<CloseableReference<CloseableImage>>
                            dataSource = pipeline.fetchDecodedImage(request, this);
                    dataSource.subscribe(new BaseBitmapDataSubscriber() {
                        @Override
                        public void onNewResultImpl(@Nullable Bitmap bitmap) {
                            // Only a finished result with a bitmap is used, and the bitmap is
                            // copied before the data source is closed because closing releases the
                            // pipeline's reference to the decoded image.
                            if (dataSource.isFinished() && bitmap != null) {
                                damagePoint.setImg(bitmap.copy(bitmap.getConfig(), false));
                                dataSource.close();
                                if (getActivity() != null) {
                                    // The subscriber runs on CallerThreadExecutor, so the callback
                                    // arrives on the pipeline's thread and the view update is
                                    // posted to the UI thread, or dropped once the fragment is
                                    // detached.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            proView.addDamage(damagePoint);
                                        }
                                    });
                                }
                            }
                        }

                        @Override
                        public void onFailureImpl(DataSource dataSource) {
                            // A failed image is closed and its point is never added, so ProView
                            // receives fewer points than the count set above.
                            if (dataSource != null) {
                                dataSource.close();
                            }
                        }
                    }, CallerThreadExecutor.getInstance());
                }
            }

            @Override
            protected void onFailed(ResponseError error) {
                // On failure only the loading indicator is hidden, and the markers already drawn
                // stay.
                hideLoading();
            }
        });
    }

    private void hideLoading() {
        if (activity != null) {
            activity.hideLoading();
        }
    }

    private void showLoading() {
        if (activity != null) {
            activity.showLoading();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.lib_detecting_exterior_tips_label || id == R.id.lib_detecting_exterior_tips_image) {
            Intent intent = new Intent(getContext(), IntroductionActivity.class);
            // The page address is the H5 host from DetectingSDK followed by a fixed path and
            // query.
            String url =
                    DetectingSDK.
                            sInterface.
                            getH5ServerHost();
            url += "/projects/dafengche/detection-f2e/h5-explain.html?nav=appearance";
            intent.putExtra("EXTRA_URL", url);
            // Uses getActivity() to start the page, while the Intent itself is built from
            // getContext().
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closing here pairs with the Realm opened in onCreateView, and the asynchronous handler
        // checks getView() so it does not reach the closed instance.
        if (realm != null) {
            realm.close();
        }
    }
}
