package com.lanvitor.android.jarvis.webview.navigation;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanvitor.android.jarvis.webview.bridge.model.navigation.TitleBarButtonItem;
import com.lanvitor.android.jarvis.webview.connectors.EventDisPatcher;
import com.lanvitor.android.router.core.Router;

import java.util.List;

/**
 * The container's title bar: a group of buttons at the head, the title, a group at the tail and the
 * page's loading progress under them. A tap on a button starts its route.
 */
public class AppBar extends LinearLayout {

    public static final String MODE_HEAD = "headMode";
    public static final String MODE_TAIL = "tailMode";

    private final LinearLayout mHead;
    private final LinearLayout mTail;
    private final TextView mTitle;
    private final ProgressBar mProgress;

    public AppBar(Context context) {
        this(context, null);
    }

    public AppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        mHead = new LinearLayout(context);
        mTail = new LinearLayout(context);
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setSingleLine(true);
        bar.addView(mHead, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        bar.addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(mTail, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgress.setMax(100);
        mProgress.setVisibility(GONE);
        addView(mProgress, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(String title) {
        mTitle.setText(title == null ? "" : title);
    }

    public CharSequence getTitle() {
        return mTitle.getText();
    }

    /** Puts a button of the group (head or tail) at its index; a button with that index is replaced. */
    public void setButton(String mode, TitleBarButtonItem item) {
        LinearLayout group = group(mode);
        View old = group.findViewWithTag(item.getIndex());
        if (old != null) {
            group.removeView(old);
        }
        View button = createButton(item);
        button.setTag(item.getIndex());
        int position = group.getChildCount();
        for (int i = 0; i < group.getChildCount(); i++) {
            if (compare(String.valueOf(group.getChildAt(i).getTag()), item.getIndex()) > 0) {
                position = i;
                break;
            }
        }
        group.addView(button, position);
    }

    public void setButtons(String mode, List<TitleBarButtonItem> items) {
        if (items == null) {
            return;
        }
        for (TitleBarButtonItem item : items) {
            setButton(mode, item);
        }
    }

    public void removeButton(String mode, String index) {
        LinearLayout group = group(mode);
        View view = group.findViewWithTag(index);
        if (view != null) {
            group.removeView(view);
        }
    }

    public void setGroupEnabled(String mode, boolean enable) {
        LinearLayout group = group(mode);
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setEnabled(enable);
        }
    }

    public void setProgress(int progress) {
        mProgress.setProgress(progress);
        mProgress.setVisibility(progress >= 100 ? GONE : VISIBLE);
    }

    public void hideProgress() {
        mProgress.setVisibility(GONE);
    }

    private LinearLayout group(String mode) {
        return MODE_HEAD.equals(mode) ? mHead : mTail;
    }

    private View createButton(final TitleBarButtonItem item) {
        View button;
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            ImageView image = new ImageView(getContext());
            EventDisPatcher.getInstance().loadImage(image, item.getImageUrl());
            button = image;
        } else {
            TextView text = new TextView(getContext());
            text.setText(item.getTitle());
            text.setGravity(Gravity.CENTER);
            button = text;
        }
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(item.getProtocol())) {
                    Router.start(getContext(), item.getProtocol());
                }
            }
        });
        return button;
    }

    private static int compare(String a, String b) {
        try {
            return Integer.valueOf(a).compareTo(Integer.valueOf(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b == null ? "" : b);
        }
    }
}
