/*
 * Displays a car's exterior damage as a tappable image with damage markers, followed by a list of
 * damage reports. onViewCreated runs loadCarInfo for the car id, title and area code, then
 * setupList for the header and adapter, then bindListeners, then loadSpots. The image's hot areas
 * and the marker positions come from dictionary lookups on the Realm opened in onCreateView and
 * closed in onDestroyView. loadSpots styles the title and adds a marker for each spot once its
 * image loads, then calls loadDamageReports, which fills the list with a jury level header, the
 * items and its footers. Empty or failed responses add a message footer instead.
 */
package com.lanvitor.fengche.lib.detecting.ui.preview.exterior;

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
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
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
 * Notes：
 *              検品　外装損傷詳細　（平面）
 */

public class ExteriorPreviewFragment extends FCBaseFragment implements View.OnClickListener{
    private DetectingPreviewActivity                       activity;
    private ProView                                        proView;
    private String                                         carId;
    private TextView                                       carTypeView;
    private TextView                                       titleView;
    /**
     * Running sum of every vertical scroll delta, so it tracks how far the list has moved from the
     * top.
     */
    private int                                            scrollOffset;
    /**
     * Header height in pixels, read once on its first layout and 0 until then.
     */
    private int                                            headerHeight;
    private String                                         carTitle;
    /**
     * Big-area code used by both network requests.
     */
    private String                                         areaCode;
    private LayoutInflater                                 layoutInflater;
    private RecyclerView                                   recyclerView;
    private PreviewJuryLevelAdapter                        adapter;
    private View                                           headerView;
    private ConstraintLayout                               headerJuryLevelRoot;
    private View                                           footRemarkView;
    private TextView                                       remarkView;
    private TextView                                       emptyView;
    private Realm                                          realm;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof DetectingPreviewActivity) {
            // Only a DetectingPreviewActivity host is kept; its model, views and loading state are
            // used throughout.
            activity = (DetectingPreviewActivity) getActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Obtained with each view and closed in onDestroyView; the dictionary lookups below read
        // from it.
        realm = DetectingHelper.getDetectingRealm();
        final View contentView = inflater.inflate(R.layout.detecting_frag_exterior_preview, container, false);
        initViews(contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadCarInfo();
        setupList();
        bindListeners();
        loadSpots();
    }

    private void loadCarInfo() {

        // Without a model, carId and carTitle stay null and are still sent or shown as they are.
        final DetectingModel model = activity.getDetectingModel();
        if (model != null) {
            carId = model.getCarId();
            carTitle = model.getCarTit();
        }

        // Looked up with the same dictionary key that buildHotAreas uses, so the requests and the
        // hot areas refer to one area.
        areaCode = DetectingHelper.getAreaBigModelByCode(realm, "wg").getAreaBigCode();

    }

    private void initViews(View contentView) {
        layoutInflater = LayoutInflater.from(activity);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.lib_detecting_exterior_preview_rv);
        headerJuryLevelRoot = (ConstraintLayout) contentView.findViewById(R.id.lib_detecting_header_jury_level_root_view);


        headerView = layoutInflater.inflate(R.layout.detecting_view_exterior_preview_header, null, false);
        // Clicks on the describe view reach this fragment's onClick through the Zeus event
        // delegate.
        headerView.findViewById(R.id.lib_detecting_exterior_damage_describe).setOnClickListener(Zeus.newEventDelegate(this));
        carTypeView = (TextView) headerView.findViewById(R.id.lib_detecting_car_type);
        titleView = (TextView) headerView.findViewById(R.id.lib_detecting_exterior_title);
        proView = (ProView) headerView.findViewById(R.id.lib_detecting_exterior_header_proview);

        final ConstraintLayout.LayoutParams proViewParams = (ConstraintLayout.LayoutParams) proView.getLayoutParams();
        // Measuring with UNSPECIFIED specs gives the header children measured heights before any
        // layout, and the height sum below reads them.
        headerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // Example: content 1800px, tab 150px, car type 60px, divider 3px and 20dp at density 3
        // (60px) give 1800 - 150 - 60 - 3 - 60 = 1527px for the image.
        proViewParams.height = activity.findViewById(R.id.lib_detecting_index_content).getHeight()
                - activity.findViewById(R.id.lib_detecting_index_tab).getHeight()
                - carTypeView.getMeasuredHeight()
                - headerView.findViewById(R.id.lib_detecting_exterior_header_divider).getMeasuredHeight()
                - (int)DisplayUtils.dp2Px(activity, 20f);

        proView.setLayoutParams(proViewParams);


        // The remark footer and the empty view are inflated once and reused; each use only changes
        // their text.
        footRemarkView = layoutInflater.inflate(R.layout.detecting_view_foot_remark, null, false);
        remarkView = (TextView) footRemarkView.findViewById(R.id.lib_detecting_foot_remark_tv);
        emptyView = (TextView) layoutInflater.inflate(R.layout.detecting_view_foot_empty_view, null, false);

    }

    private void setupList() {
        carTypeView.setText(carTitle);
        // Hot areas are built from the dictionary before the image is drawn, so every area is
        // tappable from the start unless setCanClick turns it off.
        proView.setImageBitmap(buildHotAreas(), "detecting_exterior.png");
        proView.setOnAreaClickListener(new ProView.OnAreaClickListener() {
            @Override
            public void onClick(String areaCode, HotArea hotArea) {
                // The tapped area's code and the car id go to the injury chooser, marked as an
                // exterior entry.
                final Intent intent = new Intent(getActivity(), ChooseInjuryActivity.class);
                intent.putExtra("EXTRA_TYPE", "EXTERIOR");
                intent.putExtra("EXTRA_AREA", areaCode);
                intent.putExtra("EXTRA_CAR_ID", carId);
                intent.putExtra("EXTRA_ENTER_TYPE", "ENTER_TYPE_EXTERIOR");

                intent.putExtra("EXTRA_TOP_FROM_VIEW", true);
                startActivity(intent);

            }

        });
        final LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        // The list starts empty; onRefreshSuccess fills it after the reports arrive.
        adapter = new PreviewJuryLevelAdapter(new ArrayList<ReportDamageModel.ReportDamageInfoDtoListBean>());
        // headerView is the first header; the jury level header is appended after it later.
        adapter.addHeaderView(headerView);
        recyclerView.setAdapter(adapter);
    }
    private void bindListeners() {
        recyclerView.addOnItemTouchListener(new FCItemChildClickListener() {
            @Override
            public void SimpleOnItemChildClick(FCAdapter adapter, View view, int position) {
                if (view.getId() == R.id.lib_detecting_jury_level_iv) {
                    // The clicked position is used directly as an index into the adapter's data,
                    // and the browser opens that bean's images at index 0.
                    final ReportDamageModel.ReportDamageInfoDtoListBean bean = (ReportDamageModel.ReportDamageInfoDtoListBean) adapter.getData().get(position);
                    DetectingHelper.goNoTabPhotoBrowser(ExteriorPreviewFragment.this.activity, 0, bean.getImgs(), false);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scrollOffset = scrollOffset + dy;
                // Example: with headerHeight 900, an offset of 950 shows the pinned jury level row
                // and 400 hides it. The non-zero test keeps it hidden at the top while both values
                // are still 0.
                if (scrollOffset >= headerHeight && scrollOffset != 0) {
                    headerJuryLevelRoot.setVisibility(View.VISIBLE);
                } else {
                    headerJuryLevelRoot.setVisibility(View.GONE);
                }
            }
        });
        headerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                headerHeight = headerView.getHeight();
                // The listener is removed after the first reading, so later layouts leave
                // headerHeight alone.
                headerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }

        });

    }

    private List<HotArea> buildHotAreas() {
        // Blocks are read with the same key used for areaCode in loadCarInfo.
        final List<BlockModel> blockModels = DetectingHelper.getBlockListDictByCode(realm, "wg");

        final List<HotArea> hotAreas = new ArrayList<>(blockModels.size());

        for (BlockModel model : blockModels) {
            // Dictionary values are divided by 100, so a block with width 40 and x 15 becomes 0.4
            // and 0.15; the arguments go in the order code, width, height, x, y.
            hotAreas.add(new HotArea(model.getAreaSmallCode(), model.getWidth()/100f, model.getHeight()/100f, model.getX()/100f, model.getY()/100f)) ;
        }

        return hotAreas;
    }


    private void loadSpots() {
        // The loading state belongs to the host activity, and each callback hides it.
        showLoading();
        DetectingHelper.getApi().getResultSpot(areaCode, carId)
                .enqueue(new StandCallback<ReportSpotModel>() {
                    @Override
                    protected void onSuccess(ReportSpotModel model) {
                        onSpotsLoaded(model);
                    }

                    protected void onSpotsLoaded(ReportSpotModel model) {
                        hideLoading();

                        // The response can arrive after the view is gone, so results are applied
                        // only while a context and a view exist. A null model or a null spot list
                        // goes to the empty branch.
                        if (getContext() != null && getView() != null && model != null && model.getReportSpotInfoDto() != null) {
                            // A color of 1 gets the healthy title style and turns off area taps;
                            // any other value gets the damage style and keeps taps on.
                            if (model.getColor() == 1) {
                                proView.setCanClick(false);
                                titleView.setBackgroundResource(R.drawable.detecting_report_title_healthy);
                                titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.lib_detecting_healthy_green));
                            } else {
                                proView.setCanClick(true);
                                titleView.setBackgroundResource(R.drawable.detecting_report_title);
                                titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.base_fc_c1));
                            }
                            titleView.setText(model.getName() + " " + model.getTitle());
                            final ImagePipeline imagePipeline = Fresco.getImagePipeline();
                            // The spot count is set up front, while the markers themselves are
                            // added one by one as their images finish.
                            proView.setDamagePointSize(model.getReportSpotInfoDto().size());
                            for(final ReportSpotModel.ReportSpotInfoDtoBean bean : model.getReportSpotInfoDto()) {
                                // Each spot's damage code picks a dictionary position, scaled by
                                // 1/100 as in buildHotAreas, so 50 becomes 0.5.
                                final PositionModel positionModel = DetectingHelper.getPositionDictByCode(realm, bean.getDamageCode());
                                final DamagePoint damagePoint = new DamagePoint();
                                damagePoint.setX(positionModel.getX() / 100f);
                                damagePoint.setY(positionModel.getY() / 100f);
                                // Each spot's level image is fetched as a decoded bitmap, with
                                // this callback passed as the caller context.
                                final DataSource dataSource = imagePipeline.fetchDecodedImage(
                                        ImageRequestBuilder.newBuilderWithSource(Uri.parse(bean.getLevelImg())).build(), this);
                                // CallerThreadExecutor runs the subscriber on whichever thread
                                // delivers the result, so the marker is handed to the ProView
                                // through runOnUiThread.
                                dataSource.subscribe(new BaseBitmapDataSubscriber() {
                                    @Override
                                    public void onNewResultImpl(@Nullable Bitmap bitmap) {
                                        // Only a finished, non-null bitmap is used. The point
                                        // keeps its own copy of the bitmap, so the data source is
                                        // closed afterwards.
                                        if (dataSource.isFinished() && bitmap != null) {
                                            damagePoint.setImg(bitmap.copy(bitmap.getConfig(), false));
                                            dataSource.close();
                                            // When the fragment is detached, the copied bitmap is
                                            // not added.
                                            if(getActivity() != null) {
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
                                        // A spot whose image fails gets no marker.
                                        if (dataSource != null) {
                                            dataSource.close();
                                        }
                                    }

                                }, CallerThreadExecutor.getInstance());
                            }
                            // Reports are requested only after the spot response has produced
                            // data.
                            loadDamageReports();
                        } else {
                            // With no spot data, the image areas stop reacting and the list ends
                            // with the empty message.
                            proView.setCanClick(false);
                            showEmptyFooter("外观完好，没有任何损伤");
                        }
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        // On failure the loading state is cleared and a no-data message is added
                        // as a footer.
                        hideLoading();
                        showEmptyFooter("暂无数据");
                    }
                });
    }


    private void loadDamageReports() {
        DetectingHelper.getApi().getReportByType(areaCode, carId)
                .enqueue(new StandCallback<ReportDamageModel>() {
                    @Override
                    protected void onSuccess(ReportDamageModel model) {
                        onDamageReportsLoaded(model);
                    }

                    protected void onDamageReportsLoaded(ReportDamageModel model) {
                        // The list needs a non-empty report list; anything else adds the empty
                        // message footer.
                        if (getContext() != null && model != null && model.getReportDamageInfoDtoList()  != null && model.getReportDamageInfoDtoList().size() > 0) {
                            // Order matters here: the jury level header goes above the items, then
                            // the remark footer, then the closing foot view.
                            addJuryLevelHeader();
                            adapter.onRefreshSuccess(model.getReportDamageInfoDtoList());
                            if (!TextUtils.isEmpty(model.getRemark())) {
                                addRemarkFooter(model.getRemark());
                            }
                            addFootView();
                        } else {
                            showEmptyFooter("外观完好，没有任何损伤");
                        }
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        showEmptyFooter("暂无数据");
                    }
                });
    }

    private void addJuryLevelHeader() {
        // A new jury level header is inflated on each call.
        final View juryHeaderView = layoutInflater.inflate(R.layout.detecting_view_header_jury_level, null, false);
        adapter.addHeaderView(juryHeaderView);
    }

    private void addRemarkFooter( String remark) {
        // Reuses the single footRemarkView, replacing its text.
        remarkView.setText(remark);
        adapter.addFooterView(footRemarkView);
    }

    private void showEmptyFooter(String hintMessage) {
        // Reuses the single emptyView, so its text is whichever message was set last.
        emptyView.setText(hintMessage);
        adapter.addFooterView(emptyView);
    }

    private void addFootView() {
        // A new closing footer is inflated on each call.
        final View footView = layoutInflater.inflate(R.layout.detecting_foot_view, null, false);
        adapter.addFooterView(footView);
    }

    private void hideLoading() {
        // Does nothing when the fragment is not hosted by DetectingPreviewActivity.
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
        // Only the describe view opens the introduction page, whose address starts with the SDK's
        // H5 server host.
        if(v.getId() == R.id.lib_detecting_exterior_damage_describe) {
            final Intent intent = new Intent(getContext(), IntroductionActivity.class);
            intent.putExtra("EXTRA_URL", DetectingSDK.sInterface.getH5ServerHost() + "/projects/dafengche/detection-f2e/h5-explain.html?nav=appearance");
            getActivity().startActivity(intent);
        }
    }

    /**
     * Closes the Realm instance obtained in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // realm is null when onCreateView never ran.
        if(realm != null) {
            realm.close();
        }
    }
}
