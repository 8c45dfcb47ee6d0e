/*
 * Shows one car's interior inspection: a ProView picture with tappable hot areas built from the
 * Realm block dictionary, above a RecyclerView list of damage entries. onAttach caches the host
 * activity, onCreateView opens the Realm and builds the views, and onViewCreated then reads the
 * car data, fills the content and binds listeners; onDestroyView closes the Realm. loadSpotReport
 * styles the title and places damage points whose icons are decoded by Fresco, then chains to
 * loadDamageReport, which fills the adapter and appends headers and footers. A pinned jury-level
 * bar is shown once the list has scrolled past the header's height.
 */
package com.lanvitor.fengche.lib.detecting.ui.preview.interior;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lanvitor.android.sdk.detecting.R;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.listener.FCItemChildClickListener;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.FCBaseFragment;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.detecting.DetectingSDK;
import com.lanvitor.fengche.lib.detecting.adapter.PreviewJuryLevelAdapter;
import com.lanvitor.fengche.lib.detecting.model.DetectingModel;
import com.lanvitor.fengche.lib.detecting.model.ReportDamageModel;
import com.lanvitor.fengche.lib.detecting.model.ReportSpotModel;
import com.lanvitor.fengche.lib.detecting.model.dict.BlockModel;
import com.lanvitor.fengche.lib.detecting.model.dict.PositionModel;
import com.lanvitor.fengche.lib.detecting.ui.preview.DetectingPreviewActivity;
import com.lanvitor.fengche.lib.detecting.ui.preview.IntroductionActivity;
import com.lanvitor.fengche.lib.detecting.ui.typing.ChooseInjuryActivity;
import com.lanvitor.fengche.lib.detecting.util.DetectingHelper;
import com.lanvitor.fengche.lib.detecting.widget.proview.DamagePoint;
import com.lanvitor.fengche.lib.detecting.widget.proview.HotArea;
import com.lanvitor.fengche.lib.detecting.widget.proview.ProView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener only for the damage-description link in the header, which is
 * registered through a Zeus event delegate in initViews.
 */
public class InteriorPreviewFragment extends FCBaseFragment implements View.OnClickListener {

    /**
     * Set only when the host is a DetectingPreviewActivity; showProgress and hideProgress check it
     * for null, while the view setup and initData call it directly.
     */
    private DetectingPreviewActivity activity;

    private ProView proView;
    private TextView titleView;
    private RecyclerView recyclerView;
    private PreviewJuryLevelAdapter adapter;
    private LayoutInflater layoutInflater;

    private View headerView;
    private View remarkFooterView;
    private TextView carTypeView;
    private TextView emptyView;
    private TextView remarkView;

    private String carId;
    private String carTitle;

    private ConstraintLayout juryLevelRootView;
    /**
     * Header height in pixels, filled once by the one-shot global layout listener and zero until
     * that first layout.
     */
    private int headerHeight;
    /**
     * Running total of vertical scroll deltas since the view was bound, compared against
     * headerHeight to toggle the pinned bar.
     */
    private int scrollOffset;

    private String areaBigCode;
    /**
     * Opened in onCreateView and closed in onDestroyView; initData, buildHotAreas and the spot
     * handler all query it, so they must run while the view exists.
     */
    private Realm realm;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof DetectingPreviewActivity) {
            this.activity = (DetectingPreviewActivity) getActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The Realm must be open before onViewCreated, because initData and buildHotAreas read
        // dictionaries from it.
        realm = DetectingHelper.getDetectingRealm();
        View rootView = inflater.inflate(R.layout.detecting_frag_interior_preview, container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initData must come first, because setupContent shows carTitle and its requests send
        // carId and areaBigCode.
        initData();

        setupContent();

        bindListeners();
    }

    /**
     * carId and carTitle stay null when the activity has no detecting model.
     */
    private void initData() {
        DetectingModel detectingModel = activity.getDetectingModel();
        if (detectingModel != null) {
            this.carId = detectingModel.getCarId();
            this.carTitle = detectingModel.getCarTit();
        }
        // The area code looked up for "ns" is sent as the first argument of both report requests.
        this.areaBigCode = DetectingHelper.getAreaBigModelByCode(realm, "ns").getAreaBigCode();
    }

    private void initViews(View rootView) {
        layoutInflater = LayoutInflater.from(activity);
        juryLevelRootView = rootView.findViewById(R.id.lib_detecting_header_jury_level_root_view);
        recyclerView = rootView.findViewById(R.id.lib_detecting_interior_preview_rv);
        // Inflated without a parent so that the adapter, not the layout, attaches it as the list's
        // first header.
        headerView = layoutInflater.inflate(R.layout.detecting_view_interior_preview_header, null, false);
        headerView.findViewById(R.id.lib_detecting_interior_damage_describe).setOnClickListener(Zeus.newEventDelegate(this));
        carTypeView = headerView.findViewById(R.id.lib_detecting_car_type);
        titleView = headerView.findViewById(R.id.lib_detecting_interior_title);
        proView = headerView.findViewById(R.id.lib_detecting_interior_header_proview);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) proView.getLayoutParams();
        headerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The activity's views are read by their current heights, so they give a useful size only
        // if the activity has already been laid out; the header is measured above for the car
        // type and divider. Example: content 1600, tab 120, car type 60, divider 2, and 20dp at
        // density 3, or 60, give 1358 px for the ProView.
        layoutParams.height = activity.findViewById(R.id.lib_detecting_index_content).getHeight()
                - activity.findViewById(R.id.lib_detecting_index_tab).getHeight()
                - carTypeView.getMeasuredHeight()
                - headerView.findViewById(R.id.lib_detecting_interior_header_divider).getMeasuredHeight()
                - (int) DisplayUtils.dp2Px(activity, 20);
        proView.setLayoutParams(layoutParams);

        // The remark footer and the empty view are inflated once here and reused by showRemark and
        // showEmptyMessage.
        remarkFooterView = layoutInflater.inflate(R.layout.detecting_view_foot_remark, null, false);
        remarkView = remarkFooterView.findViewById(R.id.lib_detecting_foot_remark_tv);

        emptyView = (TextView) layoutInflater.inflate(R.layout.detecting_view_foot_empty_view, null, false);
    }

    private void setupContent() {

        carTypeView.setText(carTitle);

        // One HotArea per dictionary block, drawn over the named interior image asset.
        proView.setImageBitmap(buildHotAreas(), "detecting_interior.png");
        // A tap on an area opens ChooseInjuryActivity for the interior, passing the clicked area
        // string and this car's id as extras.
        proView.setOnAreaClickListener(new ProView.OnAreaClickListener() {
            @Override
            public void onClick(String area, HotArea hotArea) {
                Intent intent = new Intent(getActivity(), ChooseInjuryActivity.class);
                intent.putExtra("EXTRA_TYPE", "INTERIOR");
                intent.putExtra("EXTRA_AREA", area);
                intent.putExtra("EXTRA_CAR_ID", carId);
                intent.putExtra("EXTRA_ENTER_TYPE", "ENTER_TYPE_INTERIOR");
                intent.putExtra("EXTRA_TOP_FROM_VIEW", true);
                startActivity(intent);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        // The adapter starts empty with headerView as its only header; the damage list and the
        // extra headers and footers are added later by the report callbacks.
        adapter = new PreviewJuryLevelAdapter(new ArrayList<ReportDamageModel.ReportDamageInfoDtoListBean>());
        adapter.addHeaderView(headerView);
        recyclerView.setAdapter(adapter);

        loadSpotReport();
    }

    private void bindListeners() {
        recyclerView.addOnItemTouchListener(new FCItemChildClickListener() {
            @Override
            public void SimpleOnItemChildClick(FCAdapter fcAdapter, View view, int position) {
                // Only taps on the jury-level image open the photo browser, starting at index 0 of
                // that row's images.
                if (view.getId() == R.id.lib_detecting_jury_level_iv) {
                    ReportDamageModel.ReportDamageInfoDtoListBean damageInfoDtoListBean = (ReportDamageModel.ReportDamageInfoDtoListBean) fcAdapter.getData().get(position);
                    DetectingHelper.goNoTabPhotoBrowser(activity, 0, damageInfoDtoListBean.getImgs(), false);
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy is positive when scrolling down. With headerHeight 900, scrolls of 500 and
                // 450 give 950, so the bar shows; scrolling up 100 gives 850 and hides it. The
                // non-zero check keeps the bar hidden when both values are still 0, where 0 >= 0
                // would otherwise show it.
                scrollOffset += dy;
                if (scrollOffset >= headerHeight && scrollOffset != 0) {
                    juryLevelRootView.setVisibility(View.VISIBLE);
                } else {
                    juryLevelRootView.setVisibility(View.GONE);
                }
            }
        });

        // The listener removes itself after the first layout, so headerHeight is read once and
        // later relayouts do not change it.
        headerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                headerHeight = headerView.getHeight();
                headerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Dictionary sizes and positions are stored in hundredths and divided by 100f into fractions;
     * for example, a width of 25 becomes 0.25.
     */
    private List<HotArea> buildHotAreas() {
        List<BlockModel> blocks = DetectingHelper.getBlockListDictByCode(realm, "ns");

        // The list is pre-sized to the block count and keeps the dictionary order.
        List<HotArea> hotAreas = new ArrayList<>(blocks.size());
        for (BlockModel model : blocks) {
            hotAreas.add(new HotArea(model.getAreaSmallCode(),
                    model.getWidth() / 100f,
                    model.getHeight() / 100f,
                    model.getX() / 100f,
                    model.getY() / 100f));
        }
        return hotAreas;
    }

    private void loadSpotReport() {
        // Each path through the spot callback calls hideProgress, the success handler first thing
        // and onFailed directly.
        showProgress();
        DetectingHelper.getApi().getResultSpot(areaBigCode, carId).enqueue(new StandCallback<ReportSpotModel>() {
            @Override protected void onSuccess(ReportSpotModel data) {
                handleSpotReport(data);
            }

            protected void handleSpotReport(final ReportSpotModel data) {
                hideProgress();
                // A detached fragment or destroyed view, an empty body, or a missing spot list is
                // treated as an undamaged interior. Clicks are disabled and the damage report is never
                // requested.
                if (getContext() == null || getView() == null || data == null || data.getReportSpotInfoDto() == null) {
                    proView.setCanClick(false);
                    showEmptyMessage("内饰完好，没有任何损伤");
                    return;
                }
                // A colour of 1 selects the healthy title style and disables area taps; any other
                // value uses the default style and enables them.
                if (data.getColor() == 1) {
                    proView.setCanClick(false);
                    titleView.setBackgroundResource(R.drawable.detecting_report_title_healthy);
                    titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.lib_detecting_healthy_green));
                } else {
                    proView.setCanClick(true);
                    titleView.setBackgroundResource(R.drawable.detecting_report_title);
                    titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.base_fc_c1));
                }
                titleView.setText(data.getName() + " " + data.getTitle());

                ImagePipeline imagePipeline = Fresco.getImagePipeline();
                // The ProView gets the total point count before any point is added, since the
                // points arrive one at a time as their images decode.
                proView.setDamagePointSize(data.getReportSpotInfoDto().size());
                for (ReportSpotModel.ReportSpotInfoDtoBean bean : data.getReportSpotInfoDto()) {
                    // Each damage code is looked up in the position dictionary, and its x and y
                    // are scaled from hundredths to fractions like the hot areas.
                    PositionModel position = DetectingHelper.getPositionDictByCode(realm, bean.getDamageCode());
                    final DamagePoint damagePoint = new DamagePoint();
                    damagePoint.setX(position.getX() / 100f);
                    damagePoint.setY(position.getY() / 100f);

                    // The callback object is passed as the request's caller context;
                    // CallerThreadExecutor runs the subscriber on whichever thread delivers the
                    // result, so the UI update below is posted to the main thread.
                    final DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(
                            ImageRequestBuilder.newBuilderWithSource(Uri.parse(bean.getLevelImg())).build(), this);
                    dataSource.subscribe(new BaseBitmapDataSubscriber() {
                        @Override
                        public void onNewResultImpl(@Nullable Bitmap bitmap) {
                            // Only the final result is used, so intermediate results of a
                            // progressive decode are skipped.
                            if (dataSource.isFinished()) {
                                if (bitmap != null) {
                                    // Fresco's bitmap is only valid inside this callback and is
                                    // released with the data source, so an immutable copy is
                                    // stored before close is called.
                                    damagePoint.setImg(bitmap.copy(bitmap.getConfig(), false));
                                    dataSource.close(); //dataSource close
                                    // If the fragment has been detached by the time the image
                                    // arrives, the point is dropped and never drawn.
                                    if (getActivity() != null) {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override public void run() {
                                                proView.addDamage(damagePoint);
                                            }
                                        });
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailureImpl(DataSource dataSource) {
                            // On failure the data source is closed and that damage point is never
                            // added to the ProView.
                            if (dataSource != null) dataSource.close();
                        }
                    }, CallerThreadExecutor.getInstance());
                }

                // The damage list is requested only after a spot report with a spot list, so it is
                // loaded after the picture has been set up.
                loadDamageReport();
            }

            // A failed spot request shows the no-data footer and skips the damage report; the
            // click state stays as it was.
            @Override protected void onFailed(ResponseError error) {
                hideProgress();
                showEmptyMessage("暂无数据");
            }
        });
    }

    private void loadDamageReport() {
        DetectingHelper.getApi().getReportByType(areaBigCode, carId)
                .enqueue(new StandCallback<ReportDamageModel>() {
                    @Override protected void onSuccess(ReportDamageModel data) {
                        handleDamageReport(data);
                    }

                    protected void handleDamageReport(ReportDamageModel data) {
                        // Unlike the spot handler, this handler does not check getView; a missing
                        // context, body or list shows the undamaged message as a footer, and no
                        // header or closing footer is added.
                        if (getContext() == null || data == null || data.getReportDamageInfoDtoList() == null) {
                            showEmptyMessage("内饰完好，没有任何损伤");
                            return;
                        }
                        // The jury-level header goes below headerView, before the rows are loaded
                        // by onRefreshSuccess.
                        addJuryLevelHeader();
                        adapter.onRefreshSuccess(data.getReportDamageInfoDtoList());

                        // The remark footer is added only for a non-empty remark and always before
                        // the closing footer, so the closing footer stays last.
                        if (!TextUtils.isEmpty(data.getRemark())) {
                            showRemark(data.getRemark());
                        }
                        addFooter();
                    }

                    @Override protected void onFailed(ResponseError error) {
                        showEmptyMessage("暂无数据");
                    }
                });
    }

    /**
     * Inflates a fresh jury-level header on every call, each added after the headers already
     * present.
     */
    private void addJuryLevelHeader() {
        View juryLevelHeaderView = layoutInflater.inflate(R.layout.detecting_view_header_jury_level, null, false);
        adapter.addHeaderView(juryLevelHeaderView);
    }

    private void showRemark(String remark) {
        remarkView.setText(remark);
        adapter.addFooterView(remarkFooterView);
    }

    /**
     * Reuses the single empty view, so a later call replaces its text.
     */
    private void showEmptyMessage(String msg) {
        emptyView.setText(msg);
        adapter.addFooterView(emptyView);
    }

    /**
     * Inflates a new closing footer view on each call.
     */
    private void addFooter() {
        View footView = layoutInflater.inflate(R.layout.detecting_foot_view, null, false);
        adapter.addFooterView(footView);
    }

    /**
     * Hides the host activity's loading indicator; does nothing when the host is not a
     * DetectingPreviewActivity.
     */
    private void hideProgress() {
        if (activity != null) {
            activity.hideLoading();
        }
    }

    private void showProgress() {
        if (activity != null) {
            activity.showLoading();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lib_detecting_interior_damage_describe) {
            Intent intent = new Intent(getContext(), IntroductionActivity.class);
            // The page URL is the SDK's H5 host plus a fixed path whose nav=interior parameter
            // selects the interior section.
            intent.putExtra("EXTRA_URL", DetectingSDK.sInterface.getH5ServerHost() + "/projects/dafengche/detection-f2e/h5-explain.html?nav=interior");
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (realm != null) {
            // The Realm is closed together with the view, and it is opened again in onCreateView
            // when the view is recreated.
            realm.close();
        }
    }
}
