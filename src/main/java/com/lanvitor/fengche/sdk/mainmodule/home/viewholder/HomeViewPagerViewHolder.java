/*
 * Shows a model's icons as swipeable pages of two-row grids, with a circle page indicator.
 * setIconModel creates one HomeViewPagerAdapter on the first bind; after that it only swaps the
 * adapter's model and notifies it, so the pager and the indicator are wired just once. The adapter
 * splits the icon list into pages of numColumn * 2 icons and builds a GridLayout for a page
 * whenever the pager asks for it. Each cell gets an equal share of the screen width. A click goes
 * through IntellijCall when the protocol's path is /tab and through RouteUtil otherwise, and then
 * the icon's track name is reported to BuryUtil.
 */
package com.lanvitor.fengche.sdk.mainmodule.home.viewholder;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.R2;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.IconTextModel;
import com.lanvitor.fengche.sdk.mainmodule.util.BuryUtil;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;
import com.lanvitor.fengche.sdk.mainmodule.widgets.StaticPagerAdapter;
import com.viewpagerindicator.CirclePageIndicator;

public class HomeViewPagerViewHolder extends MultipleViewHolder {
    @BindView(R2.id.view_pager)
    ViewPager viewPager;

    @BindView(R2.id.viewpager_indicator)
    CirclePageIndicator pageIndicator;

    private HomeViewPagerAdapter adapter;

    public HomeViewPagerViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void setIconModel(IconTextModel iconModel) {
        super.setIconModel(iconModel);

        if (adapter == null) {
            adapter = new HomeViewPagerAdapter(iconModel);
            viewPager.setAdapter(adapter);
            // The indicator is attached after setAdapter because it reads the pager's adapter.
            pageIndicator.setViewPager(viewPager);
        } else {
            // The adapter is given the new iconModel before it is refreshed.
            adapter.iconModel = iconModel;
            // The pager asks getCount again, so the number of pages follows the new model.
            adapter.notifyDataSetChanged();
        }
    }

    public static class HomeViewPagerAdapter extends StaticPagerAdapter {
        /**
         * getCount and getView read this field on every call, so replacing it changes what later
         * pages show.
         */
        private IconTextModel iconModel;

        public HomeViewPagerAdapter(IconTextModel iconModel) {
            this.iconModel = iconModel;
        }

        @Override
        public int getCount() {
            // numColumn must be positive; with 0, countMaxOfPage is 0 and this division throws
            // ArithmeticException. With 10 icons and 4 columns: 8 per page, 10 / 8 = 1, and the
            // remainder 2 adds a page, giving 2. Exactly 8 icons give 1 page, and no icons give 0.
            int count = iconModel.getIcons().size() / countMaxOfPage();
            if (iconModel.getIcons().size() % countMaxOfPage() != 0) {  //最后一页不足
                count += 1;
            }
            return count;
        }

        public int countMaxOfPage() {
            // Matches the two rows set on each page's GridLayout.
            return iconModel.getNumColumn() * 2;
        }

        @Override
        public View getView(ViewGroup container, int position) {
            final Context context = container.getContext();
            // A fresh grid is built each time the pager asks for a page; nothing is cached here.
            GridLayout gridLayout = new GridLayout(context);
            gridLayout.setColumnCount(iconModel.getNumColumn());
            gridLayout.setRowCount(2);

            // A newly created GridLayout has no layout params yet, so the first branch below is
            // the one taken.
            ViewGroup.LayoutParams layoutParams = gridLayout.getLayoutParams();

            final int screenWidth = DisplayUtils.getScreenWidthPixels(context);

            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            gridLayout.setLayoutParams(layoutParams);

            // Page 1 with 8 per page and 10 icons: index 8, endIndex min(16, 10) = 10, so the page
            // shows icons 8 and 9.
            int index = countMaxOfPage() * position;

            int endIndex = Math.min((position + 1) * countMaxOfPage(), iconModel.getIcons().size());

            for (; index < endIndex; ++index) {
                final IconTextModel.IconsBean icon = iconModel.getIcons().get(index);
                // A null entry ends the page early, and any later icons on that page are not
                // shown.
                if (icon == null) {
                    break;
                }

                // Inflated without attaching, so its params are built for gridLayout; addView
                // below adds it.
                View view = LayoutInflater.from(context).inflate(R.layout.mainmodule_home_viewpager_item_layout, gridLayout, false);
                View container0 = view.findViewById(R.id.container);
                View content = view.findViewById(R.id.content);

                ViewGroup.LayoutParams params = content.getLayoutParams();
                // Uses the full screen width, not the pager's width: 1080 / 4 = 270px per cell.
                // Integer division drops any remainder.
                params.width = screenWidth / iconModel.getNumColumn();
                content.setLayoutParams(params);

                AppCompatImageView imageView = (AppCompatImageView) view.findViewById(R.id.imgv);
                AppCompatTextView textView = (AppCompatTextView) view.findViewById(R.id.tv);

                gridLayout.addView(view);

                textView.setText(icon.getText());
                Glide.with(context).load(icon.getIcon()).into(imageView);

                // Only the inner container view takes clicks, and the listener keeps this icon and
                // context.
                container0.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(Uri.parse(icon.getProtocol()).getPath().equals("/tab")){
                           // Only the first call object that create returns is invoked.
                           IntellijCall.create(icon.getProtocol())[0].call(context);
                        }else{
                            RouteUtil.parseProtocol(context, icon.getProtocol());
                        }
                        // Reported after navigation, on both branches.
                        BuryUtil.addBury(icon.getTrackName());
                    }
                }));
            }
            return gridLayout;
        }
    }
}
