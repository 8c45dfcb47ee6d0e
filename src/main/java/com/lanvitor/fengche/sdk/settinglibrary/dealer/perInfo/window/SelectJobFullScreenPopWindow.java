/*
 * Full-screen popup listing job titles for the user to pick. Every show goes through the
 * overridden showAtLocation, which loads the list from the profile service only while the list is
 * empty, so a successful load is reused on later shows. A loading dialog covers the request and is
 * closed when the callback completes. Tapping a row passes that JobModel to OnJobSelectListener.
 * The popup does not dismiss itself on selection, only on the back button.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.perInfo.window;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.appraise.network.StdResponseCallback;
import com.lanvitor.baselib.network.response_data.Data;
import com.lanvitor.baselib.view.LoadingDialog;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.ServiceAccessor;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.JobModel;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.perInfo.adapter.SelectJobAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectJobFullScreenPopWindow extends PopupWindow {

    private Context context;
    private View contentView;
    private View anchorView;
    private LoadingDialog loadingDialog;
    private SelectJobAdapter adapter;
    /**
     * Shared with SelectJobAdapter, which holds this same list, so appending here and notifying
     * the adapter refreshes the rows.
     */
    private final List<JobModel> jobs = new ArrayList<>();

    private OnJobSelectListener selectListener;
    @BindView(R.id.list_container)
    ListView mListView;
    @BindView(R.id.tv_title)
    TextView mTitle;


    public SelectJobFullScreenPopWindow(View anchor, @NonNull OnJobSelectListener listener) {
        super(anchor.getContext());
        context = anchor.getContext();
        anchorView = anchor;
        selectListener = listener;

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        Resources resources = context.getResources();
        Drawable drawable = resources.getDrawable(R.color.setting_white);
        setBackgroundDrawable(drawable);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(false);

        final LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.setting_perinfo_popup_job_select, null);
        // Binding must come before setupViews, which uses mListView and mTitle.
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setupViews();
    }

    private void setupViews() {
        mTitle.setText("职位信息");
        loadingDialog = new LoadingDialog(context);
        adapter = new SelectJobAdapter(jobs);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(itemClickListener);
    }

    private void loadJobs() {
        // An empty list is the only trigger for loading. A reply with no data leaves the list
        // empty, so the next show asks again.
        if (jobs.size() == 0) {
            loadingDialog.show();
            loadingDialog.setMessage("加载中...");
            ServiceAccessor.getUserProfileService().getJobList().enqueue(new StdResponseCallback() {
                @Override
                public void onSuccess(Object object) {
                    // The reply is cast without a check to a list of JobModel.
                    Data<List<JobModel>> data = (Data<List<JobModel>>) object;
                    showJobs(data);
                }

                private void showJobs(Data<List<JobModel>> data) {
                    if (data.data != null) {
                        jobs.addAll(data.data);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onComplete(){
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            });
        }
    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes jobs directly because the adapter renders this same list in the
            // same order.
            selectListener.onSelect(jobs.get(position));
        }
    };

    /**
     * Every way of showing this popup, showAtBottom included, runs loadJobs right after the window
     * is shown.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        loadJobs();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        dismiss();
    }


    public interface OnJobSelectListener {
        void onSelect(JobModel job);
    }

    /**
     * Goes through the overridden showAtLocation, so it also triggers loadJobs.
     */
    public void showAtBottom(View anchorView) {
        showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }
}
