/*
 * Full-screen, focusable popup that shows a list of image URLs in a ViewPager with a "page/total"
 * label and a close button. The constructor copies the URLs into an owned list that the
 * ViewPagerAdapter reads by reference, so setUrls rewrites that list and then notifies the
 * adapter. setupViews wires the close button, taps on an image and page changes, and moves the
 * pager to the requested index when it is in range. show places the window centred using the
 * anchor view and then refreshes the adapter.
 */
package com.lanvitor.android.exhibition;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;

import java.util.ArrayList;
import java.util.List;

public class ImageExhibitionPopupWindow extends PopupWindow {

    private Context context;
    private TextView pageNoText;
    private ViewPager viewPager;
    private View contentView;
    private View anchorView;
    private int currentIndex;
    private ViewPagerAdapter adapter;

    /**
     * Handed to the adapter by reference, so this list is what the pager shows; both constructor
     * and setUrls fill it by copying from the caller's list.
     */
    private final List<String> urls = new ArrayList<>();

    public ImageExhibitionPopupWindow(View anchorView) {
        // Starts empty at index 0 with the default animation style; setUrls can fill it later.
        this(anchorView, R.style.exhibition_default_popup_anim, null, 0);
    }

    public ImageExhibitionPopupWindow(View anchorView, List<String> urls, int currentIndex) {
        this(anchorView, R.style.exhibition_default_popup_anim, urls, currentIndex);
    }

    public ImageExhibitionPopupWindow(View anchorView, int popupAnimationStyleId, List<String> urls, int currentIndex) {
        super(anchorView.getContext());
        this.anchorView = anchorView;
        context = anchorView.getContext();
        // popup设置
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.exhibition_bg_color));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // 设置动画效果
        setAnimationStyle(popupAnimationStyleId);
        // 布局
        contentView = LayoutInflater.from(context).inflate(R.layout.exhibition_popup_window_image, null);
        setContentView(contentView);

        // A null list leaves the popup empty, and the label then reads "1/0" because
        // updatePageIndicator(0) adds one to the index.
        if (urls != null) {
            this.urls.addAll(urls);
        }
        this.currentIndex = currentIndex;

        setupViews();
    }

    private void setupViews() {
        viewPager = (ViewPager) contentView.findViewById(R.id.vp_images);
        pageNoText = (TextView) contentView.findViewById(R.id.tv_page_no);

        // The close listener is passed through Zeus.newEventDelegate before being set; a click
        // dismisses the popup.
        contentView.findViewById(R.id.iv_close).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));

        adapter = new ViewPagerAdapter(context, urls);
        // Any tap on a page dismisses the popup, since the adapter forwards both photo taps and
        // view taps to this one listener.
        adapter.setOnTapListener(new ViewPagerAdapter.OnTapListener() {
            @Override
            public void onTap(View view, float x, float y) {
                dismiss();
            }
        });

        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                updatePageIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // An index outside the list leaves the pager on its first page; e.g. index 5 with 3 URLs
        // shows "1/3".
        if (currentIndex >= 0 && currentIndex < urls.size()) {
            viewPager.setCurrentItem(currentIndex);
            updatePageIndicator(currentIndex);
        } else {
            updatePageIndicator(0);
        }
    }

    /**
     * Requires a non-null list; the adapter is notified after the clear and again after the new
     * items are added.
     */
    public ImageExhibitionPopupWindow setUrls(List<String> urls, int currentIndex) {
        this.urls.clear();
        adapter.notifyDataSetChanged();
        this.urls.addAll(urls);
        adapter.notifyDataSetChanged();
        // The index is checked against the size of the new list, after the copy has been made.
        if (currentIndex >= 0 && currentIndex < this.urls.size()) {
            viewPager.setCurrentItem(currentIndex);
            updatePageIndicator(currentIndex);
        } else {
            updatePageIndicator(0);
        }
        return this;
    }

    private void updatePageIndicator(int currentIndex) {
        // Shows the one-based position over the list size; e.g. position 2 with 5 URLs gives
        // "3/5".
        pageNoText.setText((currentIndex + 1) + "" + "/" + urls.size());
    }

    public void show() {
        showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        // After showing, the adapter is notified so the pager rechecks its pages against the
        // current URL list.
        adapter.notifyDataSetChanged();
    }
}
