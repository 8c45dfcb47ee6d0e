/*
 * Fetches a car's damage records by its car id and lists them in a RecyclerView under a brand
 * header, keeping a pinned copy of the jury header visible once the brand header has scrolled
 * away. onAttach keeps the host activity, onCreateView inflates the layout and finds the views,
 * and onActivityCreated runs setupList (which starts the request) before bindListeners. A
 * successful response goes through showPreviewData to either the list or the empty message, and a
 * failure shows the error state. Tapping the empty or error layout repeats the request.
 */
package com.lanvitor.fengche.lib.detecting.ui.preview.electricity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.lanvitor.android.sdk.detecting.R;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.listener.FCItemChildClickListener;
import com.lanvitor.fengche.lib.base.FCBaseFragment;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.detecting.adapter.ElectricityPreviewAdapter;
import com.lanvitor.fengche.lib.detecting.model.ElectricityPreviewModel;
import com.lanvitor.fengche.lib.detecting.model.ElectricityTypeModel;
import com.lanvitor.fengche.lib.detecting.ui.preview.DetectingPreviewActivity;
import com.lanvitor.fengche.lib.detecting.util.DetectingHelper;

import java.util.ArrayList;

public class ElectricityPreviewFragment extends FCBaseFragment {
    private DetectingPreviewActivity    activity;
    private LayoutInflater              layoutInflater;
    private ElectricityPreviewAdapter   adapter;
    private RecyclerView                recyclerView;
    private EmptyLayout                 emptyLayout;
    private View                        juryHeaderView;
    private View                        brandHeaderView;
    private View                        juryHeaderLayout;
    private TextView                    carTypeView;
    /**
     * Running sum of every vertical scroll delta, so it tracks how far the list has moved from the
     * top; nothing in this class resets it.
     */
    private int                         scrollOffset;
    /**
     * Brand header height in pixels, read once on the header's first layout and 0 until then.
     */
    private int                         headerHeight;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a DetectingPreviewActivity host is kept, because the car model and the inflater
        // context both come from it.
        if (getActivity() instanceof DetectingPreviewActivity) {
            activity = (DetectingPreviewActivity) getActivity();
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View contentView = inflater.inflate(R.layout.detecting_frag_electricity_preview, container, false);
        initViews(contentView);
        return contentView;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupList();
        bindListeners();
    }

    private void initViews(View contentView) {
        layoutInflater = LayoutInflater.from(activity);
        // Header and footer views are inflated without a parent because the adapter attaches them
        // to the list itself.
        brandHeaderView = layoutInflater.inflate(R.layout.detecting_view_preview_brand_header, null, false);
        // Inflated here but added to the adapter only once records arrive, so it never appears
        // above an empty list.
        juryHeaderLayout = layoutInflater.inflate(R.layout.detecting_view_header_jury, null, false);
        carTypeView = (TextView) brandHeaderView.findViewById(R.id.lib_detecting_car_type);
        emptyLayout = (EmptyLayout) contentView.findViewById(R.id.base_empty_layout);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.lib_detecting_electricity_pre_rv);
        // This copy belongs to the fragment layout and sits over the list; the scroll listener
        // shows or hides it.
        juryHeaderView = contentView.findViewById(R.id.lib_detecting_header_jury_view);
    }

    private void setupList() {
        if (activity.getDetectingModel() != null) {
            // The title is written before the header goes into the adapter; without a model the
            // text view keeps its layout default.
            carTypeView.setText(activity.getDetectingModel().getCarTit());
        }
        final LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        adapter = new ElectricityPreviewAdapter(new ArrayList<ElectricityTypeModel>());
        // The brand header goes in first, so the jury header added later in showPreviewData sits
        // below it.
        adapter.addHeaderView(brandHeaderView);
        recyclerView.setAdapter(adapter);
        // The loading state stays up until one of the callbacks replaces it with content, empty or
        // error.
        emptyLayout.showLoading();
        loadPreviewInfo();
    }

    private void bindListeners() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scrollOffset = scrollOffset + dy;
                // Example: with headerHeight 300, scrolling 120 then 200 gives 320, so the pinned
                // header shows, and scrolling back 50 gives 270, which hides it. The non-zero test
                // keeps it hidden at the top while both values are still 0.
                if (scrollOffset >= headerHeight && scrollOffset != 0) {
                    juryHeaderView.setVisibility(View.VISIBLE);
                } else {
                    juryHeaderView.setVisibility(View.GONE);
                }
            }
        });
        recyclerView.addOnItemTouchListener(new FCItemChildClickListener() {
            @Override
            public void SimpleOnItemChildClick(FCAdapter adapter, View view, int position) {
                if (view.getId() == R.id.lib_detecting_jury_iv) {
                    // The clicked position is used directly as an index into the adapter's data
                    // list.
                    final ElectricityTypeModel model = (ElectricityTypeModel) adapter.getData().get(position);
                    DetectingHelper.goNoTabPhotoBrowser(ElectricityPreviewFragment.this.activity, 0, model.getImageUrls(), false);
                }
            }
        });
        brandHeaderView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                headerHeight = brandHeaderView.getHeight();
                // The listener is removed after the first reading, so later layout passes leave
                // headerHeight alone.
                brandHeaderView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }

        });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPreviewInfo();
            }
        });
    }

    private void loadPreviewInfo() {
        if (activity == null) {
            // Without a host activity no request is made.
            return;
        }
        if (activity.getDetectingModel() != null) {
            // Without a detecting model nothing is sent and the layout keeps showing its loading
            // state.
            DetectingHelper.getApi().getElectricityPreviewInfo(activity.getDetectingModel().getCarId())
                    .enqueue(new StandCallback<ElectricityPreviewModel>() {
                        @Override
                        protected void onSuccess(ElectricityPreviewModel model) {
                            onPreviewLoaded(model);
                        }

                        protected void onPreviewLoaded(ElectricityPreviewModel previewModel) {
                            showPreviewData(previewModel);
                        }

                        @Override
                        protected void onFailed(ResponseError error) {
                            showError();
                        }
                    });
        }
    }

    private void showEmptyState() {
        if (emptyLayout != null) {
            // Shown when the response has no damage records at all.
            emptyLayout.showEmpty("机电完好，没有任何损伤");
        }
    }

    private void showContent() {
        if (emptyLayout != null) {
            emptyLayout.hide();
            // The in-list jury header only becomes visible once there is content to label.
            juryHeaderLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showError() {
        if (emptyLayout != null) {
            emptyLayout.showError();
        }
    }

    private void addRemarkFooter(String remark) {
        // A new footer view is inflated for each call.
        final View footView = layoutInflater.inflate(R.layout.detecting_view_foot_remark, null, false);
        final TextView remarkView = (TextView) footView.findViewById(R.id.lib_detecting_foot_remark_tv);
        remarkView.setText(remark);
        adapter.addFooterView(footView);
    }

    private void showPreviewData(ElectricityPreviewModel previewModel) {
        // A null model, a null list or an empty list all lead to the empty message.
        if (previewModel != null && previewModel.getDamageRecordList() != null && previewModel.getDamageRecordList().size() > 0) {
            showContent();
            // The jury header is appended after the brand header, then the records are set as the
            // adapter's items.
            adapter.addHeaderView(juryHeaderLayout);
            adapter.setItem(previewModel.getDamageRecordList());
            if(!TextUtils.isEmpty(previewModel.getRemarkTotal())) {
                addRemarkFooter(previewModel.getRemarkTotal());
            }
        } else {
            showEmptyState();
        }
    }

}
