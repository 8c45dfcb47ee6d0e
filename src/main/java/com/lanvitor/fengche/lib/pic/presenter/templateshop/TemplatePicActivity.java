/*
 * Full-screen pager that previews template images. The start position and the URL list come from
 * intent extras set by TemplateDetailAdapter. The title shows the 1-based page number over the
 * total, and the left and right arrows move one page each and are hidden at the ends. currentPos
 * is shared by the arrows and the page listener: the arrows change it and call setCurrentItem, and
 * onPageSelected writes back the page actually shown, which keeps the title and arrows in step
 * with swipes.
 */
package com.lanvitor.fengche.lib.pic.presenter.templateshop;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.pic.R;
import com.lanvitor.fengche.lib.pic.util.ViewUtils;
import com.lanvitor.fengche.lib.pic.widget.zoomable.ZoomableDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 主题预览页面
 */
public class TemplatePicActivity extends BaseShopActivity {

    /**
     * Intent extra keys; TemplateDetailAdapter fills both when a cell is tapped.
     */
    public static final String TEMPLATE_POS = "template_pos";
    public static final String TEMPLATE_URLS = "template_urls";

    private TextView titleText;
    private ViewPager viewPager;
    private ImageView leftArrow;
    private ImageView rightArrow;

    private int currentPos;
    private List<String> urls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to 0 when the extra is missing.
        currentPos = getIntent().getIntExtra(TEMPLATE_POS, 0);
        // The URL list must be present, because its size is used straight away for the title and
        // the arrows.
        urls = getIntent().getExtras().getStringArrayList(TEMPLATE_URLS);

        // For example, position 2 with five URLs gives the title "3/5".
        enableShopTitle(String.format("%d/%d", currentPos + 1, urls.size()));

        setContentView(R.layout.piclib_activity_picshop_template_pic);
        initViews();
        bindListeners();
        // The arrows are set for the start page before the adapter is attached.
        updateArrows(currentPos);
        viewPager.setAdapter(new PicPagerAdapter(this, urls));
        // Passing false jumps straight to the tapped page without a scroll animation.
        viewPager.setCurrentItem(currentPos, false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes update currentPos too, so the next arrow tap counts from the page that is
                // actually visible.
                currentPos = position;
                updateArrows(position);
                titleText.setText(String.format("%d/%d", position + 1, urls.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initViews() {
        titleText = ViewUtils.findById(this, R.id.piclib_action_bar_title);
        viewPager = ViewUtils.findById(this, R.id.pic_shop_template_pic_viewpager);
        leftArrow = ViewUtils.findById(this, R.id.pic_shop_template_pic_left);
        rightArrow = ViewUtils.findById(this, R.id.pic_shop_template_pic_right);
    }

    private void bindListeners() {
        leftArrow.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPrevious();
            }
        }));
        rightArrow.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNext();
            }
        }));
    }

    /**
     * Both arrows are shown first, then the ones at the edges are hidden. With a single URL,
     * position 0 is both edges, so both arrows are hidden.
     */
    private void updateArrows(int pos) {
        leftArrow.setVisibility(View.VISIBLE);
        rightArrow.setVisibility(View.VISIBLE);
        if (pos == 0) {
            leftArrow.setVisibility(View.INVISIBLE);
        }
        if (pos == urls.size() - 1) {
            rightArrow.setVisibility(View.INVISIBLE);
        }
    }

    void showPrevious() {
        // The left arrow is hidden at index 0 and the right arrow at the last index.
        // setCurrentItem then triggers onPageSelected, which refreshes the arrows and the title.
        --currentPos;
        viewPager.setCurrentItem(currentPos);
    }

    void showNext() {
        ++currentPos;
        viewPager.setCurrentItem(currentPos);
    }

    @Override
    public void onNetError() {

    }


    /**
     * Pager适配器
     */
    static class PicPagerAdapter extends PagerAdapter {

        /**
         * The adapter keeps its own copy of the URLs passed to the constructor.
         */
        private List<String> urls = new ArrayList<>();
        /**
         * Holds the progress bar settings; each page the adapter creates gets its own copy.
         */
        private ProgressBarDrawable progressDrawable = new ProgressBarDrawable();

        public PicPagerAdapter(Context context, List<String> urls) {
            // An 8-pixel bar in the library colour. Each page reads only its width and colour.
            this.progressDrawable.setBarWidth(8);
            this.progressDrawable.setColor(context.getResources().getColor(R.color.base_fc_c1));

            this.urls.addAll(urls);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ZoomableDraweeView draweeView = new ZoomableDraweeView(container.getContext());
            // Each page builds a controller for the URL at its own position.
            DraweeController controller = Fresco.newDraweeControllerBuilder().setUri(Uri.parse(urls.get(position))).build();
            draweeView.setController(controller);
            ProgressBarDrawable pageProgress = new ProgressBarDrawable();
            pageProgress.setBarWidth(progressDrawable.getBarWidth());
            pageProgress.setColor(progressDrawable.getColor());
            // FIT_CENTER scales the whole image to fit inside the page while keeping its aspect
            // ratio.
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(container.getResources())
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .setProgressBarImage(pageProgress)
                    .build();
            draweeView.setHierarchy(hierarchy);
            // The new page view fills the pager.
            container.addView(draweeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return draweeView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view instantiateItem added, which works because that view was also
            // returned as the page key.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A simple identity check is enough because instantiateItem returns the view itself as
            // the page key.
            return view == object;
        }
    }
}
