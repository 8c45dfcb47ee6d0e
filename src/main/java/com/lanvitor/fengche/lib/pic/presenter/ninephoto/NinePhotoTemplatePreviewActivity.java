/*
 * Shows a full-screen, swipeable preview of the picture URIs passed in the launching intent. It
 * can also let the user pick pages and return the picked URIs as the activity result. onCreate
 * must run initViews before initData, because initData writes to the choose button and the title
 * that initViews looks up. After that, page changes, choose-button taps and back presses all share
 * currentPosition and selectedIndexes to keep the title text in step. The nested pager adapter
 * loads each picture through Fresco. Once the image is decoded, it pins an optional add-on tag to
 * the bottom edge of the picture.
 */
package com.lanvitor.fengche.lib.pic.presenter.ninephoto;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.listener.BaseRequestListener;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.pic.BaseActivity;
import com.lanvitor.fengche.lib.pic.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class NinePhotoTemplatePreviewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys read in initData; PARAM_TEMPLATE_PIC_URLS is also the key under which the
     * picked URIs are returned.
     */
    public static final String PARAM_TEMPLATE_PIC_POS = "param_template_pic_pos";
    public static final String PARAM_TEMPLATE_PIC_URLS = "param_template_pic_uris";
    public static final String PARAM_TEMPLATE_SCALE_TYPE = "param_template_scale_type";
    public static final String PARAM_TEMPLATE_SELECT_MODE = "param_template_select_mode";
    /**
     * Must hold a Serializable Set of Integer page indexes, because initData casts it unchecked.
     */
    public static final String PARAM_TEMPLATE_SELECTED_IDX = "param_template_selected_idx";
    public static final String PARAM_TEMPLATE_MAX_SELECT = "param_template_max_select";
    public static final String PARAM_TEMPLATE_ADD_ON_URI = "param_template_add_on_uri";
    public static final String PARAM_TEMPLATE_QR_CODE_URI = "param_template_qr_code_uri";

    private List<String> picUris;
    /**
     * Page indexes into picUris that the user has picked; only non-null in select mode or when the
     * caller passed one.
     */
    private Set<Integer> selectedIndexes;
    private int currentPosition;
    /**
     * Defaults to -1 when absent; then the size check in the choose handler always passes, so only
     * already-picked pages can be toggled off.
     */
    private int maxSelect;
    /**
     * Holds an ImageView.ScaleType ordinal, translated to a Fresco scale type in initData.
     */
    private int scaleType;
    private boolean selectMode;
    private String addOnUri;
    private String qrCodeUri;

    private RelativeLayout titlebarContainer;
    private ImageView backButton;
    private ImageView chooseButton;
    private TextView titleText;
    private ViewPager viewPager;
    private PhotoPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.piclib_activity_ninephoto_template_preview);
        initViews();
        initData();
    }

    @Override
    public void onNetError() {

    }

    private void initViews() {
        titlebarContainer = (RelativeLayout) findViewById(R.id.lay_titlebar_container);
        backButton = (ImageView) findViewById(R.id.iv_titlebar_back);
        chooseButton = (ImageView) findViewById(R.id.iv_titlebar_choose);
        titleText = (TextView) findViewById(R.id.tv_titlebar_title);
        viewPager = (ViewPager) findViewById(R.id.vp_ninephoto_template_preview);
        // Both title bar clicks go through onClick, which acts only on the back button id.
        titlebarContainer.setOnClickListener(Zeus.newEventDelegate(this));
        backButton.setOnClickListener(Zeus.newEventDelegate(this));
        chooseButton.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adding past the cap shows a toast and changes nothing, but deselecting the
                // current page is always allowed, even at the cap.
                if (selectedIndexes.size() >= maxSelect && !selectedIndexes.contains(currentPosition)) {
                    showToast("最多选择9张图");
                } else {
                    if (selectedIndexes.contains(currentPosition)) {
                        selectedIndexes.remove(currentPosition);
                    } else {
                        selectedIndexes.add(currentPosition);
                    }
                    // Refreshes the counter and check icon right away, without waiting for a page
                    // change.
                    updateSelectionState();
                }
            }
        }));
    }

    @SuppressWarnings("unchecked")
    private void initData() {
        Intent intent = getIntent();
        // The page to open on; defaults to the first.
        currentPosition = intent.getIntExtra(PARAM_TEMPLATE_PIC_POS, 0);
        scaleType = intent.getIntExtra(PARAM_TEMPLATE_SCALE_TYPE, -1);
        // Required: a null list would fail on picUris.size() or in the adapter constructor.
        picUris = intent.getStringArrayListExtra(PARAM_TEMPLATE_PIC_URLS);
        selectedIndexes = (Set<Integer>) intent.getSerializableExtra(PARAM_TEMPLATE_SELECTED_IDX);
        maxSelect = intent.getIntExtra(PARAM_TEMPLATE_MAX_SELECT, -1);
        selectMode = intent.getBooleanExtra(PARAM_TEMPLATE_SELECT_MODE, false);
        addOnUri = intent.getStringExtra(PARAM_TEMPLATE_ADD_ON_URI);
        qrCodeUri = intent.getStringExtra(PARAM_TEMPLATE_QR_CODE_URI);
        if (selectMode) {
            // A missing selection starts empty, so select mode opens with nothing picked.
            if (null == selectedIndexes) {
                selectedIndexes = new HashSet<Integer>();
            }
            chooseButton.setVisibility(View.VISIBLE);
            updateSelectionState();
        } else {
            chooseButton.setVisibility(View.INVISIBLE);
            // Outside select mode the title is a 1-based counter; for example, position 2 of 9
            // shows "3/9".
            titleText.setText(String.format(Locale.CHINA, "%d/%d", currentPosition + 1, picUris.size()));
        }
        adapter = new PhotoPagerAdapter(this, picUris, addOnUri, qrCodeUri);
        // Maps the ImageView ordinal to the matching Fresco type; MATRIX becomes FOCUS_CROP, and
        // -1 or an unknown ordinal keeps the adapter's FIT_XY default.
        if (scaleType == ImageView.ScaleType.CENTER.ordinal()) {
            adapter.setScaleType(ScalingUtils.ScaleType.CENTER);
        } else if (scaleType == ImageView.ScaleType.CENTER_CROP.ordinal()) {
            adapter.setScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE.ordinal()) {
            adapter.setScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
        } else if (scaleType == ImageView.ScaleType.FIT_CENTER.ordinal()) {
            adapter.setScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        } else if (scaleType == ImageView.ScaleType.FIT_END.ordinal()) {
            adapter.setScaleType(ScalingUtils.ScaleType.FIT_END);
        } else if (scaleType == ImageView.ScaleType.FIT_START.ordinal()) {
            adapter.setScaleType(ScalingUtils.ScaleType.FIT_START);
        } else if (scaleType == ImageView.ScaleType.FIT_XY.ordinal()) {
            adapter.setScaleType(ScalingUtils.ScaleType.FIT_XY);
        } else if (scaleType == ImageView.ScaleType.MATRIX.ordinal()) {
            adapter.setScaleType(ScalingUtils.ScaleType.FOCUS_CROP);
        }
        viewPager.setAdapter(adapter);
        // Jumps straight to the start page without the smooth-scroll animation.
        viewPager.setCurrentItem(currentPosition, false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentPosition in step so that the choose handler and
                // updateSelectionState act on the visible page.
                currentPosition = position;
                if (selectMode) {
                    updateSelectionState();
                } else {
                    titleText.setText(String.format(Locale.CHINA, "%d/%d", position + 1, picUris.size()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Tapping a picture toggles the title bar between visible and invisible.
        adapter.setOnItemClickListener(new PhotoPagerAdapter.ItemClickListener() {
            @Override
            public void onClick(View v, int pos) {
                if (titlebarContainer.getVisibility() == View.INVISIBLE) {
                    showTitlebar();
                } else {
                    hideTitlebar();
                }
            }
        });
    }

    /**
     * In select mode the title shows the picked page's rank among all picks. The rank counts
     * picked indexes at or before the current page. For example, with picks {1,4,6} on page 4,
     * offset is 2 and the title reads "2/3". On page 5 the count is the same, but the title is
     * hidden because page 5 is not picked.
     */
    private void updateSelectionState() {
        int offset = 0;
        for (int index : selectedIndexes) {
            if (index <= currentPosition) {
                offset++;
            }
        }
        titleText.setText(String.format(Locale.CHINA, "%d/%d", offset, selectedIndexes.size()));
        // The check icon and the visibility of the rank both follow whether the current page is
        // picked.
        if (selectedIndexes.contains(currentPosition)) {
            chooseButton.setImageResource(R.drawable.piclib_ninephoto_selected);
            titleText.setVisibility(View.VISIBLE);
        } else {
            chooseButton.setImageResource(R.drawable.piclib_ninephoto_disable);
            titleText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Handles the title bar delegates set in initViews; only the back button id triggers anything.
     */
    @Override
    public void onClick(View view) {
        if (R.id.iv_titlebar_back == view.getId()) {
            processOnBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        processOnBackPressed();
    }

    /**
     * In select mode, builds the result from the picked indexes and finishes with RESULT_OK before
     * the default back handling runs. Outside select mode, only the default back handling runs.
     */
    public void processOnBackPressed() {
        if (selectMode) {
            Intent intent = new Intent();
            List<String> resultUris = new ArrayList<>();
            // Turns each picked index back into its URI; the order follows the set's iteration
            // order.
            for (int index : selectedIndexes) {
                resultUris.add(picUris.get(index));
            }
            // An ArrayList is Serializable, so the list is stored as a Serializable extra.
            intent.putExtra(PARAM_TEMPLATE_PIC_URLS, (Serializable) resultUris);
            setResult(RESULT_OK, intent);
            finish();
        }
        super.onBackPressed();
    }

    private void showTitlebar() {
        titlebarContainer.setVisibility(View.VISIBLE);
    }

    private void hideTitlebar() {
        titlebarContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows a centered toast that uses a custom layout instead of the default toast view.
     */
    private void showToast(String message) {
        Toast toast = new Toast(this);
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(this).inflate(R.layout.piclib_toast_custom, null, false);
        TextView text = (TextView) contentView.findViewById(R.id.piclib_toast_message);
        text.setText(message);
        toast.setView(contentView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }


    /**
     * Creates one page per URI. Each page holds the picture with a shared progress bar and an
     * add-on tag that starts hidden. The tag is revealed later by adjustAddOnTagPosition.
     */
    static class PhotoPagerAdapter extends PagerAdapter {

        private List<String> picUrls = new ArrayList<>();
        private Context context;
        /**
         * Used unless initData maps a known scale type ordinal.
         */
        private ScalingUtils.ScaleType scaleType = ScalingUtils.ScaleType.FIT_XY;

        private ProgressBarDrawable progressDrawable;
        private ItemClickListener itemClickListener;
        private String addOnUri;
        private String qrCodeUri;
        /**
         * Captured once, in pixels; it is used to work out how tall each picture is when scaled to
         * the screen width.
         */
        private int screenWidth;

        PhotoPagerAdapter(Context context, List<String> mProductDetailBeen, String addOnUri, String qrCodeUri) {
            this.context = context;

            // One progress drawable is shared by the hierarchy of every page.
            progressDrawable = new ProgressBarDrawable();
            progressDrawable.setBarWidth(8);
            progressDrawable.setColor(context.getResources().getColor(R.color.stylelib_Orange1));

            // Copies the caller's URIs into the adapter's own list, so getCount reflects the list
            // as it was at construction.
            picUrls.addAll(mProductDetailBeen);
            this.addOnUri = addOnUri;
            this.qrCodeUri = qrCodeUri;
            this.screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        }

        public void setOnItemClickListener(ItemClickListener listener) {
            this.itemClickListener = listener;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Inflated without a parent; the container adds it later with match-parent size.
            @SuppressLint("InflateParams") final View itemView = LayoutInflater.from(context).inflate(R.layout.piclib_item_view_pager, null);
            final SimpleDraweeView photoView = (SimpleDraweeView) itemView.findViewById(R.id.sdv_bg_image);
            final SimpleDraweeView addOnTagView = (SimpleDraweeView) itemView.findViewById(R.id.sdv_add_on_tag);
            if (null != addOnUri) {
                addOnTagView.setImageURI(addOnUri);
            }
            // The tag stays hidden until adjustAddOnTagPosition finds the decoded bitmap and sets
            // its margin.
            addOnTagView.setVisibility(View.GONE);
            // Auto-rotate at render time means EXIF-rotated photos display upright.
            final ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(picUrls.get(position)))
                    .setRotationOptions(RotationOptions.autoRotateAtRenderTime())
                    .setRequestListener(new BaseRequestListener() {
                        @Override
                        public void onRequestStart(ImageRequest request, Object callerContext, String requestId, boolean isPrefetch) {

                        }

                        @Override
                        public void onRequestSuccess(ImageRequest request, String requestId, boolean isPrefetch) {
                            // Once loading succeeds, the bitmap should be in the memory cache, so
                            // the tag can be positioned.
                            adjustAddOnTagPosition(itemView, photoView, addOnTagView, request, position);
                        }

                        @Override
                        public void onRequestFailure(ImageRequest request, String requestId, Throwable throwable, boolean isPrefetch) {

                        }

                        @Override
                        public void onRequestCancellation(String requestId) {

                        }

                        @Override
                        public void onProducerStart(String requestId, String producerName) {

                        }

                        @Override
                        public void onProducerEvent(String requestId, String producerName, String eventName) {

                        }

                        @Override
                        public void onProducerFinishWithSuccess(String requestId, String producerName, Map<String, String> extraMap) {

                        }

                        @Override
                        public void onProducerFinishWithFailure(String requestId, String producerName, Throwable t,
                                                                Map<String, String> extraMap) {

                        }

                        @Override
                        public void onProducerFinishWithCancellation(String requestId, String producerName,
                                                                     Map<String, String> extraMap) {

                        }

                        @Override
                        public boolean requiresExtraMap(String requestId) {
                            return false;
                        }
                    })
                    .build();
            GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(container.getResources());
            GenericDraweeHierarchy hierarchy = builder.setActualImageScaleType(scaleType)
                    .setProgressBarImage(this.progressDrawable).build();
            photoView.setHierarchy(hierarchy);
            photoView.setController(Fresco.newDraweeControllerBuilder().setImageRequest(request).build());
            // Forwards taps on the picture to the activity's listener, which toggles the title
            // bar.
            photoView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener) {
                        itemClickListener.onClick(photoView, position);
                    }
                }
            }));
            // Also tries right away, which covers a bitmap that is already cached from an earlier
            // visit to the page.
            adjustAddOnTagPosition(itemView, photoView, addOnTagView, request, position);
            container.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object returned by instantiateItem is the item view itself, so removing it is
            // enough.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return picUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Matches a page to its view by identity, because instantiateItem returns the view.
            return view == object;
        }

        public void setScaleType(ScalingUtils.ScaleType scaleType) {
            this.scaleType = scaleType;
        }

        // Places the add-on tag at the bottom edge of the image scaled to screen width.
        private void adjustAddOnTagPosition(final View itemView, final View photoView, final View addOnTagView, final ImageRequest request, final int position) {
            // Skipped when no tag URI was given, or when this page is the QR code picture.
            if (addOnUri != null && (null == qrCodeUri || !qrCodeUri.equals(picUrls.get(position)))) {
                // Posting defers the work to the view's UI thread, after the current message, so
                // the item view has a measured height.
                photoView.post(new Runnable() {
                    @Override
                    public void run() {
                        DefaultCacheKeyFactory factory = DefaultCacheKeyFactory.getInstance();
                        CacheKey cacheKey = factory.getBitmapCacheKey(request, context);
                        // Looks up the decoded bitmap under the same cache key Fresco uses for
                        // this request. If it is not cached yet, nothing changes.
                        CloseableReference<CloseableImage> imageReference = ImagePipelineFactory.getInstance().getBitmapMemoryCache().get(cacheKey);
                        if (imageReference != null && imageReference.isValid()) {
                            CloseableImage image = imageReference.get();
                            // Height of the picture when scaled to the screen width. For example,
                            // a 540x720 image on a 1080-wide screen gives 1080/540*720 = 1440.
                            float scaledHeight = screenWidth * 1.0f / image.getWidth() * image.getHeight();
                            // The scaled picture is centered vertically, so the bottom gap is half
                            // of the leftover height. For example, (1920-1440)/2 = 240 pixels on a
                            // 1920-tall page.
                            int marginBottom = (int) ((itemView.getMeasuredHeight() - scaledHeight) / 2.0);
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) addOnTagView.getLayoutParams();
                            params.setMargins(0, 0, 0, marginBottom);
                            addOnTagView.setLayoutParams(params);
                            addOnTagView.setVisibility(View.VISIBLE);
                            itemView.requestLayout();
                        }
                        // Releases the cache reference whether or not the lookup found an image;
                        // closeSafely accepts null.
                        CloseableReference.closeSafely(imageReference);
                    }
                });
            }
        }

        /**
         * Callback for taps on a page's picture; it receives the tapped view and its page index.
         */
        interface ItemClickListener {
            void onClick(View view, int pos);
        }
    }
}
