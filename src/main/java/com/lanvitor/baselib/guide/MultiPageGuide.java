/*
 * Multi-page guide view. The constructor inflates a layout holding a pager, an indicator and an
 * escape button, and setPageAdapter wires the adapter to the pager and indicator. The guide closes
 * when rl_escape is tapped. It also closes when a scroll ends on the last page without a page
 * change. Both paths call the hide listener that the hosting popup installs.
 */
package com.lanvitor.baselib.guide;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.baselib.R;
import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.PageIndicator;

public class MultiPageGuide extends AbstractGuide {
    private final String tag = "MultiPageGuide";
    private AbstractGuidePagerAdapter adapter;
    private Context context;

    public MultiPageGuide(Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View pager = inflater.inflate(R.layout.view_multi_page_guide, null);
        pager.findViewById(R.id.rl_escape).setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnHideListener != null) {
                    mOnHideListener.onHide();
                }
            }
        }));
        addView(pager);
    }

    /**
     * Required before the guide has any pages, because the constructor sets no adapter.
     */
    public void setPageAdapter(AbstractGuidePagerAdapter pageAdapter) {
        this.adapter = pageAdapter;
        setupPager();
    }

    private void setupPager() {
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(adapter);
        PageIndicator indicator = (CirclePageIndicator) findViewById(R.id.indicator);
        indicator.setViewPager(pager);
        // pageSelected records only a selection reported since the previous state change, because
        // every state change clears it at the end.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            int lastPosition = -1;
            private int position = 0;
            private int positionOffsetPixels = 0;
            private boolean pageSelected = false;

            @Override
            public void onPageSelected(int position) {
                pageSelected = true;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                this.position = position;
                this.positionOffsetPixels = positionOffsetPixels;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 停在最后一页且未切换页面时隐藏引导
                if (position == adapter.getCount() - 1 && state == ViewPager.SCROLL_STATE_IDLE && positionOffsetPixels == 0 && pageSelected == false) {
                    setVisibility(View.GONE);
                    if (mOnHideListener != null) {
                        mOnHideListener.onHide();
                    }
                }
                pageSelected = false;
            }
        });
    }


}
