/*
 * Shows a skeleton inspection preview inside DetectingPreviewActivity: a diagram with clickable
 * hot areas and damage markers at the top, followed by a list of damage entries. After the view is
 * created, the fragment opens a Realm, reads the car from the host activity and builds the
 * diagram. It then requests spot results. Only a spot result that carries data leads on to the
 * damage-report request, which fills the list, its extra header and its footers. A scroll offset
 * kept across scroll callbacks toggles a pinned header, and the Realm stays open from view
 * creation until onDestroyView.
 */
package com.lanvitor.fengche.lib.detecting.ui.preview.skeleton;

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
import com.lanvitor.fengche.lib.base.FCBaseFragment;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.detecting.adapter.PreviewJuryLevelAdapter;
import com.lanvitor.fengche.lib.detecting.model.DetectingModel;
import com.lanvitor.fengche.lib.detecting.model.ReportDamageModel;
import com.lanvitor.fengche.lib.detecting.model.ReportSpotModel;
import com.lanvitor.fengche.lib.detecting.model.dict.BlockModel;
import com.lanvitor.fengche.lib.detecting.model.dict.PositionModel;
import com.lanvitor.fengche.lib.detecting.ui.preview.DetectingPreviewActivity;
import com.lanvitor.fengche.lib.detecting.ui.typing.ChooseInjuryActivity;
import com.lanvitor.fengche.lib.detecting.util.DetectingHelper;
import com.lanvitor.fengche.lib.detecting.widget.proview.DamagePoint;
import com.lanvitor.fengche.lib.detecting.widget.proview.HotArea;
import com.lanvitor.fengche.lib.detecting.widget.proview.ProView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class SkeletonPreviewFragment extends FCBaseFragment {
  /**
   * Starts empty with the preview header attached; rows arrive only after the damage report loads.
   */
  private PreviewJuryLevelAdapter juryLevelAdapter;

  /**
   * Stays null unless the host is a DetectingPreviewActivity, yet findViews and loadDetectingInfo
   * dereference it, so that host type is a precondition.
   */
  private DetectingPreviewActivity previewActivity;
  private LayoutInflater inflater;
  private ConstraintLayout headerRootView;
  private RecyclerView recyclerView;
  private View headerView;
  private TextView carTypeView;
  private TextView titleView;
  private ProView skeletonProView;
  private View remarkFooterView;
  private TextView remarkView;
  private TextView emptyView;

  private String carId;
  private String areaCode;
  private String carTitle;
  private Realm realm;
  private int carTypeHeight;
  private int headerHeight;

  /**
   * Running sum of every dy reported to the scroll listener, so it tracks how far the list has
   * moved from the top.
   */
  private int scrollOffset;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // The cast is guarded so that onAttach itself cannot throw for another host type.
    if (getActivity() instanceof DetectingPreviewActivity) {
      previewActivity = (DetectingPreviewActivity) getActivity();
    }
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.detecting_frag_skeleton_preview, container, false);
    // Runs after onAttach, so previewActivity is already set when findViews builds its inflater
    // from it.
    findViews(view);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The Realm must be open before loadDetectingInfo and buildHotAreas query it, so this step
    // comes first.
    realm = DetectingHelper.getDetectingRealm();
    loadDetectingInfo();
    // setupViews also starts the network load, so the views it touches must already exist, which
    // findViews ensured.
    setupViews();
    registerListeners();
  }

  private void loadDetectingInfo() {
    DetectingModel detectingModel = previewActivity.getDetectingModel();
    // If the model is missing, carId and carTitle stay null, and the later requests and title are
    // made with null.
    if(detectingModel != null) {
      carId = detectingModel.getCarId();
      carTitle = detectingModel.getCarTit();
    }
    // The big-area code sent to both report requests is looked up from the dictionary by the fixed
    // "gj" code, the same code used for the diagram blocks.
    areaCode = DetectingHelper.getAreaBigModelByCode(realm, "gj").getAreaBigCode();
  }

  private void findViews(View view) {
    inflater = LayoutInflater.from(previewActivity);
    headerRootView =
        (ConstraintLayout) view.findViewById(R.id.lib_detecting_header_jury_level_root_view);
    recyclerView = (RecyclerView) view.findViewById(R.id.lib_detecting_skeleton_preview_rv);

    // The header is inflated without a parent and later handed to the adapter as its first header
    // row.
    headerView = inflater.inflate(R.layout.detecting_view_skeleton_preview_header, null, false);
    carTypeView = (TextView) headerView.findViewById(R.id.lib_detecting_car_type);
    titleView = (TextView) headerView.findViewById(R.id.lib_detecting_skeleton_title);
    skeletonProView =
        (ProView) headerView.findViewById(R.id.lib_detecting_skeleton_header_proview);

    ConstraintLayout.LayoutParams marginParam =
        (ConstraintLayout.LayoutParams) skeletonProView.getLayoutParams();
    // Sizes the diagram to what is left of the content area. Example: content 1800 px minus tab
    // 144 px, minus the car-type and divider heights (still 0 for views just inflated and not yet
    // laid out), minus 172 dp (516 px at density 3) gives 1140 px.
    int contentHeight = previewActivity.findViewById(R.id.lib_detecting_index_content).getHeight()
        - previewActivity.findViewById(R.id.lib_detecting_index_tab).getHeight()
        - carTypeView.getHeight()
        - headerView.findViewById(R.id.lib_detecting_skeleton_header_divider).getHeight()
        - (int) DisplayUtils.dp2Px(previewActivity, 172f);
    marginParam.height = contentHeight;
    skeletonProView.setLayoutParams(marginParam);

    remarkFooterView = inflater.inflate(R.layout.detecting_view_foot_remark, null, false);
    remarkView = (TextView) remarkFooterView.findViewById(R.id.lib_detecting_foot_remark_tv);

    // Reused for every empty message; showEmptyMessage changes its text and appends it as a
    // footer.
    emptyView = (TextView) inflater.inflate(R.layout.detecting_view_foot_empty_view, null, false);
  }

  private void setupViews() {
    carTypeView.setText(carTitle);
    // Hot areas come from the Realm dictionary, so this must run after the Realm is opened.
    skeletonProView.setImageBitmap(buildHotAreas(), "detecting_skeleton.png");
    skeletonProView.setOnAreaClickListener(new ProView.OnAreaClickListener() {
      @Override
      public void onClick(String areaCode, HotArea area) {
        Intent intent = new Intent(getActivity(), ChooseInjuryActivity.class);
        intent.putExtra("EXTRA_TYPE", "SKELETON");
        intent.putExtra("EXTRA_AREA", areaCode);
        intent.putExtra("EXTRA_CAR_ID", carId);
        intent.putExtra("EXTRA_ENTER_TYPE", "ENTER_TYPE_SKELETON");
        intent.putExtra("EXTRA_TOP_FROM_VIEW", true);
        startActivity(intent);
      }
    });

    LinearLayoutManager layoutManager = new LinearLayoutManager(previewActivity);
    recyclerView.setLayoutManager(layoutManager);
    juryLevelAdapter = new PreviewJuryLevelAdapter(new ArrayList<>());
    juryLevelAdapter.addHeaderView(headerView);
    recyclerView.setAdapter(juryLevelAdapter);

    // Called last, so the header is in the adapter before any result can append headers or
    // footers.
    loadSkeletonSpots();
  }

  private void registerListeners() {
    recyclerView.addOnItemTouchListener(new FCItemChildClickListener() {
      @Override
      public void SimpleOnItemChildClick(FCAdapter adapter, View view, int position) {
        // Only taps on the row image react; the rest of the row is ignored.
        if (view.getId() == R.id.lib_detecting_jury_level_iv) {
          ReportDamageModel.ReportDamageInfoDtoListBean item =
              (ReportDamageModel.ReportDamageInfoDtoListBean) adapter.getData().get(position);
          // Opens the browser at index 0 on that entry's image list.
          DetectingHelper.goNoTabPhotoBrowser(previewActivity, 0, item.getImgs(), false);
        }
      }
    });

    // Show the pinned jury-level header once the list has scrolled past the car title and preview header
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        scrollOffset += dy;
        // The pinned header shows once the scroll offset reaches the height of the preview
        // header, which already contains the car-type view, e.g. 648 px. The non-zero check keeps
        // it hidden at the top while the height is still 0, before the layout listener has
        // measured it.
        if (scrollOffset >= headerHeight && scrollOffset != 0) {
          headerRootView.setVisibility(View.VISIBLE);
        } else {
          headerRootView.setVisibility(View.GONE);
        }
      }
    });

    // Heights are 0 until the first layout pass, so each listener reads the measured height once
    // and then removes itself to stop running on every later layout.
    carTypeView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override public void onGlobalLayout() {
        carTypeHeight = carTypeView.getHeight();
        carTypeView.getViewTreeObserver()
            .removeOnGlobalLayoutListener(this);
      }
    });
    headerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override public void onGlobalLayout() {
        headerHeight = headerView.getHeight();
        headerView.getViewTreeObserver()
            .removeOnGlobalLayoutListener(this);
      }
    });
  }

  /**
   * Converts each stored block to a HotArea by dividing its size and position by 100; e.g. a
   * stored width of 25 becomes 0.25.
   */
  private List<HotArea> buildHotAreas() {
    List<BlockModel> blockList =
        DetectingHelper.getBlockListDictByCode(realm, "gj");
    List<HotArea> areas = new ArrayList<>(blockList.size());
    for (BlockModel block : blockList) {
      areas.add(new HotArea(block.getAreaSmallCode(), block.getWidth() / 100f,
          block.getHeight() / 100f, block.getX() / 100f, block.getY() / 100f));
    }
    return areas;
  }

  private void loadSkeletonSpots() {
    // Every path through the callback calls hideLoading, so the indicator shown here is always
    // cleared.
    showLoading();

    DetectingHelper.getApi().getResultSpot(areaCode, carId)
        .enqueue(new StandCallback<ReportSpotModel>() {
          @Override
          protected void onSuccess(ReportSpotModel result) {
            showSpotResult(result);
          }

          @Override
          protected void onFailed(ResponseError responseError) {
            // On failure no damage report is requested; the list keeps only the preview header and
            // gains the empty message.
            hideLoading();
            showEmptyMessage("暂无数据");
          }

          protected void showSpotResult(final ReportSpotModel result) {
            hideLoading();
            // Once onDestroyView has closed the Realm, a late response stops here, since the
            // dictionary lookups below would need it.
            if (realm == null || realm.isClosed()) {
              return;
            }

            if (getContext() == null || result == null
                || result.getReportSpotInfoDto() == null) {
              skeletonProView.setCanClick(false);
              showEmptyMessage("骨架完好，没有任何损伤");
              return;
            }
            // Color 1 gets the healthy style with the diagram not clickable; any other value uses
            // the damage style and lets hot areas open ChooseInjuryActivity.
            if (result.getColor() == 1) {
              skeletonProView.setCanClick(false);
              titleView.setBackgroundResource(R.drawable.detecting_report_title_healthy);
              titleView.setTextColor(
                  ContextCompat.getColor(getContext(), R.color.lib_detecting_healthy_green));
            } else {
              skeletonProView.setCanClick(true);
              titleView.setBackgroundResource(R.drawable.detecting_report_title);
              titleView.setTextColor(
                  ContextCompat.getColor(getContext(), R.color.base_fc_c1));
            }

            titleView.setText(result.getName() + " " + result.getTitle());
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            // The expected marker count is set before any image loads, because markers are added
            // one at a time as their bitmaps arrive.
            skeletonProView.setDamagePointSize(result.getReportSpotInfoDto()
                .size());
            for (ReportSpotModel.ReportSpotInfoDtoBean spotInfoDto : result.getReportSpotInfoDto()) {
              PositionModel positionModel = DetectingHelper.getPositionDictByCode(realm,
                  spotInfoDto.getDamageCode());
              final DamagePoint damagePoint = new DamagePoint();
              // Dictionary positions are divided by 100 like the hot areas, so a stored 40 places
              // the marker at 0.4.
              damagePoint.setX(positionModel.getX() / 100f);
              damagePoint.setY(positionModel.getY() / 100f);
              final DataSource dataSource =
                  imagePipeline.fetchDecodedImage(ImageRequestBuilder.newBuilderWithSource(
                      Uri.parse(spotInfoDto.getLevelImg()))
                      .build(), this);
              dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override public void onNewResultImpl(@Nullable final Bitmap bitmap) {
                  if (dataSource.isFinished() && bitmap != null) {
                    // The pipeline's bitmap is released when the data source is closed on the next
                    // line, so a private copy is kept for the marker.
                    damagePoint.setImg(bitmap.copy(bitmap.getConfig(), false));
                    dataSource.close();
                    if (getActivity() != null) {
                      // CallerThreadExecutor runs this subscriber on whatever thread delivers the
                      // image, so adding the marker to the view is posted to the UI thread; it is
                      // skipped once the fragment has no activity.
                      getActivity().runOnUiThread(new Runnable() {
                        @Override public void run() {
                          skeletonProView.addDamage(damagePoint);
                        }
                      });
                    }
                  }
                }

                @Override public void onFailureImpl(DataSource dataSource) {
                  if (dataSource != null) {
                    dataSource.close();
                  }
                }
              }, CallerThreadExecutor.getInstance());
            }

            // Reached only when the spot result had data, so the damage list loads after the
            // diagram, not in parallel with it.
            loadDamageReport();
          }
        });
  }

  private void loadDamageReport() {
    DetectingHelper.getApi().getReportByType(areaCode, carId)
        .enqueue(new StandCallback<ReportDamageModel>() {
          @Override
          protected void onSuccess(ReportDamageModel result) {
            showDamageReport(result);
          }

          @Override
          protected void onFailed(ResponseError responseError) {
            showEmptyMessage("暂无数据");
          }

          protected void showDamageReport(ReportDamageModel result) {
            // A missing context, result or list shows the empty message instead of rows, and the
            // jury-level header and footers are not added.
            if (getContext() == null || result == null
                || result.getReportDamageInfoDtoList() == null) {
              showEmptyMessage("骨架完好，没有任何损伤");
            } else {
              // Adds a second header row after the diagram header, so it sits between the diagram
              // and the damage rows.
              addJuryLevelHeader();
              juryLevelAdapter.onRefreshSuccess(result.getReportDamageInfoDtoList());
              // The remark footer is added only for non-empty text and always before the closing
              // footer, which keeps the remark above it.
              if (!TextUtils.isEmpty(result.getRemark())) {
                showRemark(result.getRemark());
              }
              addFooterView();
            }
          }
        });
  }

  private void addJuryLevelHeader() {
    // A fresh view is inflated on each call, so every successful report adds a new header.
    View headerView = inflater.inflate(R.layout.detecting_view_header_jury_level, null, false);
    juryLevelAdapter.addHeaderView(headerView);
  }

  private void showRemark(String remark) {
    remarkView.setText(remark);
    juryLevelAdapter.addFooterView(remarkFooterView);
  }

  private void showEmptyMessage(String emptyMessage) {
    emptyView.setText(emptyMessage);
    juryLevelAdapter.addFooterView(emptyView);
  }

  private void addFooterView() {
    View view = inflater.inflate(R.layout.detecting_foot_view, null, false);
    juryLevelAdapter.addFooterView(view);
  }
  private void hideLoading() {
    if (previewActivity != null) {
      previewActivity.hideLoading();
    }
  }

  private void showLoading() {
    if (previewActivity != null) {
      previewActivity.showLoading();
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();

    // The Realm opened in onViewCreated is closed with the view; a recreated view opens a fresh
    // instance.
    if (realm != null) {
      realm.close();
    }
  }
}
