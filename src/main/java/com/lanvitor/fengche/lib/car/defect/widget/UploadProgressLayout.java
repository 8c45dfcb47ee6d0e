/*
 * Frame with a fixed aspect ratio that lays an upload progress overlay and an upload-failure
 * overlay over its content. When inflated from XML it adds its own overlay layout, then wires the
 * failure view to open a sheet with retry and delete actions that call the listeners set through
 * setOnFailedListener. setUploadState picks which overlay shows, setUploadProgress shrinks the
 * progress overlay as an upload advances, and enableProgress(false) hides both overlays and keeps
 * the progress overlay hidden on later state changes.
 */
package com.lanvitor.fengche.lib.car.defect.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.android.sdk.widget.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.widget.dialog.widget.SCSheetListDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.widget.RatioFrameLayout;

public class UploadProgressLayout extends RatioFrameLayout {

    private View failureView;
    private View progressView;
    public TextView uploadFailedTv;

    private OnButtonClickListener retryListener;
    private OnButtonClickListener deleteListener;

    /**
     * While false, setUploadState still shows the failure view for state 2 but always hides the
     * progress view.
     */
    private boolean progressEnabled = true;
    public boolean isRetry = false;

    public UploadProgressLayout(@NonNull Context context) {
        super(context);
    }

    public UploadProgressLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UploadProgressLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public UploadProgressLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The overlays are added after the XML children, so in this frame they draw on top of
        // them; the fields below are only set once this has run, so the setters need the view to
        // be inflated from XML first.
        inflate(getContext(), R.layout.layout_frame_upload_progress, this);

        failureView = findViewById(R.id.layout_frame_upload_progress_failure);
        progressView = findViewById(R.id.layout_frame_upload_progress_progress);
        uploadFailedTv = findViewById(R.id.layout_frame_upload_progress_failure_tv);

        // A new sheet is built on every tap of the failure view.
        failureView.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) v -> {
            final SCSheetListDialog listDialog = new SCSheetListDialog(getContext());
            listDialog.withAction("重新上传", "重新上传");
            listDialog.withAction("删除照片", "删除照片");
            // Actions are matched against the same strings passed to withAction; both listeners
            // are called without a null check, so setOnFailedListener must run before the failure
            // view can be tapped.
            listDialog.withActionClickListener((action, label) -> {
                if (action.equals("重新上传")) {
                    retryListener.onButtonClick();
                    listDialog.dismiss();
                } else if (action.equals("删除照片")) {
                    deleteListener.onButtonClick();
                    listDialog.dismiss();
                }

            });
            listDialog.show();
        }));

    }

    public void setOnFailedListener(OnButtonClickListener retry, OnButtonClickListener delete) {
        retryListener = retry;
        deleteListener = delete;
    }

    public void setUploadProgress(float progress) {
        // Pivot at the bottom edge makes the overlay shrink downward, so the uncovered part grows
        // from the top.
        progressView.setPivotY(getHeight());
        // Progress is read as a percentage: 25 gives scale (100-25)/100 = 0.75, covering the
        // bottom three quarters; 100 gives 0 and the overlay disappears.
        progressView.setScaleY(((100 - progress) * 1.0f) / 100);
    }

    public void setUploadState(int state) {
        switch (state) {
            // States 0 and 1 show progress, 2 shows the failure view, and any other value hides
            // both.
            case 0:
            case 1:
                // showProgress
                progressView.setVisibility(VISIBLE);
                failureView.setVisibility(GONE);
                break;
            case 2:
                // showFailureRetry
                progressView.setVisibility(GONE);
                failureView.setVisibility(VISIBLE);
                break;
            default:
                progressView.setVisibility(GONE);
                failureView.setVisibility(GONE);
                break;
        }

        if (!progressEnabled) {
            progressView.setVisibility(GONE);
        }

    }

    public void enableProgress(boolean enable) {
        progressEnabled = enable;
        // Enabling only lifts the flag; the overlays reappear on the next setUploadState call.
        if (enable) {
            return;
        }
        progressView.setVisibility(GONE);
        failureView.setVisibility(GONE);
    }

}
