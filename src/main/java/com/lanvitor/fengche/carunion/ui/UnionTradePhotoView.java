package com.lanvitor.fengche.carunion.ui;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * The row of pictures of a trade-circle message: one picture view per photo URL, up to three.
 */
public class UnionTradePhotoView extends LinearLayout {
    private static final int MAX_PHOTOS = 3;

    public UnionTradePhotoView(Context context) {
        this(context, null);
    }

    public UnionTradePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Drops the pictures of the message this recycled row showed before. */
    public void resetViewState() {
        removeAllViews();
    }

    public void setPhotoUrls(List<String> urls) {
        removeAllViews();
        if (urls == null) {
            return;
        }
        int size = getResources().getDisplayMetrics().widthPixels / 4;
        for (int i = 0; i < urls.size() && i < MAX_PHOTOS; i++) {
            SimpleDraweeView photo = new SimpleDraweeView(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.rightMargin = size / 16;
            addView(photo, params);
            photo.setImageURI(Uri.parse(urls.get(i)));
        }
    }
}
