/*
 * Builds each pager page from a background picture loaded with Fresco and an optional label image
 * laid over it. The label starts hidden; adjustLabelLayout shows it once the picture's bitmap is
 * in the memory cache, with a margin matching the empty band FIT_CENTER leaves beside the picture.
 * That step runs once right after the page is built and again when the image request succeeds.
 */
package com.lanvitor.fengche.lib.multipic.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.listener.BaseRequestListener;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lanvitor.fengche.lib.multipic.R;
import com.lanvitor.fengche.lib.multipic.entity.Label;
import com.lanvitor.fengche.lib.multipic.utils.ScreenUtil;

public class LabelBigPicPreAdapter extends BaseBigPicPreAdapter {

    private Label label;

    public LabelBigPicPreAdapter(Context context) {
        super(context);
    }

    public void setLabel(Label label) {
        this.label = label;
    }

    @Override
    protected View createItemView(final ViewGroup container, final int position) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.multipic_item_label_big_pic_preview, container, false);
        final SimpleDraweeView bgImg = (SimpleDraweeView) view.findViewById(R.id.sdv_bg_image);
        final SimpleDraweeView labelImg = (SimpleDraweeView) view.findViewById(R.id.sdv_label_image);
        // Hidden until adjustLabelLayout has set its margin, and stays hidden for QR code pics.
        labelImg.setVisibility(View.GONE);
        // Auto-rotation is applied at render time; the success listener re-runs the layout step
        // once the bitmap has loaded.
        final ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(getItemPreviewPic(position).getUrl()))
                .setRotationOptions(RotationOptions.autoRotateAtRenderTime())
                .setRequestListener(new BaseRequestListener() {
                    @Override
                    public void onRequestSuccess(ImageRequest imageRequest, String requestId, boolean isPrefetch) {
                        adjustLabelLayout(view, bgImg, labelImg, imageRequest, position);
                    }
                })
                .build();
        // FIT_CENTER is the scale type the margin formula in adjustLabelLayout assumes.
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(container.getResources())
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .build();
        bgImg.setHierarchy(hierarchy);
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .build();
        bgImg.setController(controller);
        if (label != null) {
            labelImg.setImageURI(label.getUrl());
        }
        // This first call finds the bitmap only if it is already in the memory cache; otherwise
        // the success listener's call places the label.
        adjustLabelLayout(view, bgImg, labelImg, request, position);
        return view;
    }

    private void adjustLabelLayout(final View view, final View bgImg, final View labelImg, final ImageRequest request, final int position) {
        if (getItemPreviewPic(position).isQrCode()) {
            return;
        }

        // Posted so it runs after the page has been measured, since it reads the view's measured
        // height.
        bgImg.post(new Runnable() {
            @Override
            public void run() {
                CacheKey cacheKey = DefaultCacheKeyFactory.getInstance().getBitmapCacheKey(request, mContext);
                // The cache key is built from the same request, so this finds the bitmap that
                // request produced.
                CloseableReference<CloseableImage> imageReference = ImagePipelineFactory.getInstance().getBitmapMemoryCache().get(cacheKey);
                if (imageReference != null && imageReference.isValid()) {
                    int width = ScreenUtil.getWidth();
                    CloseableImage image = imageReference.get();
                    int currentD = view.getMeasuredHeight();
                    RelativeLayout.LayoutParams labelParam = (RelativeLayout.LayoutParams) labelImg.getLayoutParams();
                    // Compares aspect ratios to find which side limits the fit. Example with width
                    // 1080 and height 1920: a 1000x3000 picture has ratio 3 > 1.78, so it is drawn
                    // 640 wide and the right margin is (1080 - 640) / 2 = 220; a 4000x3000 picture
                    // has ratio 0.75, so it is drawn 810 high and the bottom margin is (1920 -
                    // 810) / 2 = 555.
                    if (image.getHeight() / (float) image.getWidth() > currentD / (float) width) {
                        //以高位标准缩放,将以居中水平显示图片
                        labelParam.setMargins(0, 0, (int) ((width - currentD * 1.0F / image.getHeight() * image.getWidth()) / 2.0), 0);
                    } else {
                        //以宽为标准缩放,将以居中垂直显示图片
                        labelParam.setMargins(0, 0, 0, (int) ((currentD - width * 1.0F / image.getWidth() * image.getHeight()) / 2.0));
                    }
                    labelImg.setLayoutParams(labelParam);
                    labelImg.setVisibility(View.VISIBLE);
                    view.requestLayout();
                }
                // Releases the cache reference whether or not it was used; closeSafely also
                // accepts null.
                CloseableReference.closeSafely(imageReference);
            }
        });
    }

}
