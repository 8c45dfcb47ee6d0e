package com.lanvitor.sdk.wallet.widgets;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * A zoomable picture (PhotoView) with a highlighted area, shown darkened around by a ShadowView;
 * getHighlightBitmap cuts the picture's part under that area. Written from ClipPictureActivity's calls.
 */
public class HighlightPhotoViewAttacher extends PhotoViewAttacher {

    private RectF highlightRect;
    private ShadowView shadowView;

    public HighlightPhotoViewAttacher(ImageView imageView) {
        super(imageView);
    }

    public void setHighlightRect(RectF highlightRect) {
        this.highlightRect = highlightRect;
        if (shadowView != null) {
            shadowView.setHighlightRect(highlightRect);
        }
    }

    public void setShadowView(ShadowView shadowView) {
        this.shadowView = shadowView;
        if (highlightRect != null) {
            shadowView.setHighlightRect(highlightRect);
        }
    }

    public Bitmap getHighlightBitmap() {
        Drawable drawable = getImageView().getDrawable();
        RectF display = getDisplayRect();
        if (!(drawable instanceof BitmapDrawable) || display == null || highlightRect == null) {
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        float scale = bitmap.getWidth() / display.width();
        int left = Math.max(0, (int) ((highlightRect.left - display.left) * scale));
        int top = Math.max(0, (int) ((highlightRect.top - display.top) * scale));
        int right = Math.min(bitmap.getWidth(), (int) ((highlightRect.right - display.left) * scale));
        int bottom = Math.min(bitmap.getHeight(), (int) ((highlightRect.bottom - display.top) * scale));
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }
}
