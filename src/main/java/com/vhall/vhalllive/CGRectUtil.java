/*
 * Computes where a source of a given size should be drawn inside a destination area. One mode fits
 * the whole source (letterbox) and the other fills the destination (crop); in both, the
 * overflowing side is centered with a negative offset. Each method compares the width and height
 * ratios to pick the side to match. When the ratios are equal, the caller's dstRect object itself
 * is returned with x and y reset to zero. A destination with zero width or height gives an
 * all-zero rectangle.
 */
package com.vhall.vhalllive;

public class CGRectUtil {
    public static class CGRect {
        public float x;
        public float y;
        public float width;
        public float height;

        public CGRect(float x, float y, float width, float height){
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }

    public static String toStringWithRect(CGRect rect){
        return new StringBuilder().append("X:").append(rect.x).append(" Y:").append(rect.y).append(" Width:").append(rect.width).append(" Height:").append(rect.height).toString();
    }

    public static CGRect adjustFitScreenFrame(CGRect srcRect, CGRect dstRect) {
        // Guards the two divisions by the destination size below.
        if ((dstRect.width == 0.0F) || (dstRect.height == 0.0F)) {
            return new CGRect(0.0f, 0.0f, 0.0f, 0.0f);
        }
        float wFactor = srcRect.width / dstRect.width;
        float hFactor = srcRect.height / dstRect.height;
        // Example: src 1920x1080, dst 1080x1920 gives ratios 1.778 and 0.5625, so width 1080,
        // height 1080/1920*1080 = 607.5, y = -(607.5-1920)/2 = 656.25.
        if (wFactor > hFactor) {
            float width = dstRect.width;
            float height = width / srcRect.width * srcRect.height;
            return new CGRect(0.0f, -(height - dstRect.height) / 2.0f, width, height);
        } else if (wFactor < hFactor) {
            float height = dstRect.height;
            float width = height / srcRect.height * srcRect.width;
            return new CGRect(-(width - dstRect.width) / 2.0f, 0.0f, width, height);
        }
        // Equal ratios: the destination already has the source's shape, so it is reused in place.
        dstRect.x = 0.0f;
        dstRect.y = 0.0f;
        return dstRect;
    }


    public static CGRect adjustFullScreenFrame(CGRect srcRect, CGRect dstRect) {
        if ((dstRect.width == 0.0F) || (dstRect.height == 0.0F)) {
            return new CGRect(0.0f, 0.0f, 0.0f, 0.0f);
        }
        float wFactor = srcRect.width / dstRect.width;
        float hFactor = srcRect.height / dstRect.height;
        // Same example: height 1920, width 1920/1080*1920 ≈ 3413.3, x ≈ -1166.7, so the sides are
        // cropped equally.
        if (wFactor > hFactor) {
            float height = dstRect.height;
            float width = height / srcRect.height * srcRect.width;
            return new CGRect(-(width - dstRect.width) / 2.0f, 0.0f, width, height);
        } else if (wFactor < hFactor) {
            float width = dstRect.width;
            float height = width / srcRect.width * srcRect.height;
            return new CGRect(0.0f, -(height - dstRect.height) / 2.0f, width, height);
        }
        dstRect.x = 0.0f;
        dstRect.y = 0.0f;
        return dstRect;
    }

}
