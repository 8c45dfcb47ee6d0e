package com.lanvitor.widgets.niuxlistview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The pull-to-refresh header of NiuXListView: a content area (xlistview_header_content) whose
 * visible height follows the pull, with a hint, a progress indicator and the last refresh time.
 * States: 0 normal, 1 release to refresh, 2 refreshing.
 */
public class NiuXListViewHeader extends LinearLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_REFRESHING = 2;

    private final LinearLayout container;
    private final TextView hintTextView;
    private final ImageView progressIcon;
    private final ProgressBar progressBar;
    private int state = STATE_NORMAL;
    private int progress;
    private RefreshTips refreshTips = new DefaultPullToRefreshTips();

    public NiuXListViewHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        container = new LinearLayout(context);
        container.setOrientation(VERTICAL);
        RelativeLayout content = new RelativeLayout(context);
        content.setId(R.id.xlistview_header_content);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        progressIcon = new ImageView(context);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        hintTextView = new TextView(context);
        LinearLayout timeLayout = new LinearLayout(context);
        timeLayout.setId(R.id.xlistview_header_ll_time);
        TextView timeView = new TextView(context);
        timeView.setId(R.id.xlistview_header_time);
        timeLayout.addView(timeView);
        column.addView(progressIcon);
        column.addView(progressBar);
        column.addView(hintTextView);
        column.addView(timeLayout);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        content.addView(column, lp);
        container.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    public void setState(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        progressBar.setVisibility(state == STATE_REFRESHING ? VISIBLE : GONE);
        progressIcon.setVisibility(state == STATE_REFRESHING ? GONE : VISIBLE);
        if (state == STATE_NORMAL) {
            hintTextView.setText(refreshTips.getRandomTip());
        }
    }

    public int getState() {
        return state;
    }

    public void setVisiableHeight(int height) {
        if (height < 0) {
            height = 0;
        }
        LayoutParams lp = (LayoutParams) container.getLayoutParams();
        lp.height = height;
        container.setLayoutParams(lp);
    }

    public int getVisiableHeight() {
        return container.getLayoutParams().height;
    }

    /** How far the pull has gone towards a refresh, 0 to 100. */
    public void setProgress(int percent) {
        progress = Math.max(0, Math.min(100, percent));
        progressIcon.setAlpha(progress / 100f);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgressIcon(Bitmap bitmap) {
        progressIcon.setImageBitmap(bitmap);
    }

    public void setHintText(String text) {
        hintTextView.setText(text);
    }

    public CharSequence getHintText() {
        return hintTextView.getText();
    }

    public void setHintTextViewColor(int color) {
        hintTextView.setTextColor(color);
    }

    public void setRefreshTips(RefreshTips refreshTips) {
        if (refreshTips != null) {
            this.refreshTips = refreshTips;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    View getContainer() {
        return container;
    }
}
