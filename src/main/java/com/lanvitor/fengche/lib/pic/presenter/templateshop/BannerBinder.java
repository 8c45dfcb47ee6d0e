/*
 * Provides one row of a multi-type RecyclerView: a ViewPager of banner images paged by a
 * CircleIndicator with auto-scroll. Each bind rebuilds the banner views, pads them for cycling and
 * installs a fresh pager adapter that reads them. Tapping a banner opens TemplateDetailActivity
 * with the banner's theme name and jump target. stopAutoScroll sets a flag and rebinds, and every
 * later bind only stops the indicator.
 */
package com.lanvitor.fengche.lib.pic.presenter.templateshop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.pic.R;
import com.lanvitor.fengche.lib.pic.model.picstore.Banner;
import com.lanvitor.fengche.lib.pic.util.ViewUtils;
import com.lanvitor.fengche.lib.pic.widget.CircleIndicator;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.util.ArrayList;
import java.util.List;

public class BannerBinder extends DataBinder<BannerBinder.BannerViewHolder2> {

    private List<Banner> banners;
    /**
     * Replaced on every bind; BannerPagerAdapter reads this field, so it always pages the latest
     * views.
     */
    private List<ImageView> bannerViews;
    private boolean autoScrollStopped = false;

    /**
     * Shared by all banner views; it reads the theme name and jump target from the tags set in
     * createBannerView and passes the jump target as the themeId extra.
     */
    private static View.OnClickListener bannerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(view.getContext(), TemplateDetailActivity.class);
            intent.putExtra("title", view.getTag(R.id.piclib_tag_theme_name).toString());
            intent.putExtra("themeId", view.getTag(R.id.piclib_tag_theme_id).toString());
            view.getContext().startActivity(intent);
        }
    };

    public BannerBinder(DataBindAdapter dataBindAdapter, List<Banner> data) {
        super(dataBindAdapter);
        banners = data;
    }

    @Override
    public BannerViewHolder2 newViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.piclib_view_banner, parent, false);
        return new BannerViewHolder2(itemView);
    }

    @Override
    public void bindViewHolder(BannerViewHolder2 holder, int position) {
        // Once stopped, a bind leaves the existing pages in place and only halts scrolling.
        if (autoScrollStopped) {
            holder.bannerIndicator.stopAutoScroll();
            return;
        }
        bannerViews = new ArrayList<>(banners.size());
        for (Banner banner : banners) {
            bannerViews.add(createBannerView(holder.bannerPager.getContext(), banner));
        }
        // With more than one banner, the list is padded at both ends to support cycling. For
        // example, banners A, B, C give [C, A, B, C, A]; the indicator is expected to handle the
        // wrap between these ends.
        if (banners.size() > 1) {
            bannerViews.add(0, createBannerView(holder.bannerPager.getContext(),
                    banners.get(banners.size() - 1)));
            bannerViews.add(createBannerView(holder.bannerPager.getContext(),
                    banners.get(0)));
        }
        // A single banner gets no padding and cycling is turned off; an empty list still gets an
        // adapter, but the pager is hidden.
        holder.bannerPager.setAdapter(new BannerPagerAdapter());
        if (bannerViews.isEmpty()) {
            holder.bannerPager.setVisibility(View.GONE);
        } else {
            holder.bannerIndicator.setCycle(banners.size() > 1);
            holder.bannerIndicator.setViewPager(holder.bannerPager);
            holder.bannerIndicator.startAutoScroll();
            holder.bannerPager.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // The count here is a fixed single row holding all banners.
        return 1;
    }

    /**
     * The placeholder shows until the image loads. The default tag holds the banner id, and the
     * two keyed tags feed bannerClickListener.
     */
    private ImageView createBannerView(Context context, Banner item) {
        SimpleDraweeView view = new SimpleDraweeView(context);
        view.getHierarchy().setPlaceholderImage(R.drawable.piclib_default_banner);
        view.setImageURI(Uri.parse(item.getBannerPicture()));
        view.setTag(item.getId());
        view.setTag(R.id.piclib_tag_theme_id, item.getJumpRoad());
        view.setTag(R.id.piclib_tag_theme_name, item.getThemeName());
        view.setOnClickListener(Zeus.newEventDelegate(bannerClickListener));
        return view;
    }

    static class BannerViewHolder2 extends RecyclerView.ViewHolder {
        ViewPager bannerPager;
        CircleIndicator bannerIndicator;

        public BannerViewHolder2(View itemView) {
            super(itemView);
            bannerPager = ViewUtils.findById(itemView, R.id.pic_shop_template_shop_banner);
            bannerIndicator =
                    ViewUtils.findById(itemView, R.id.pic_shop_template_shop_banner_indicator);
        }
    }

    /**
     * Each page is one of the prebuilt views: instantiateItem adds it to the pager, destroyItem
     * removes it, and pages are matched to views by identity.
     */
    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView child = bannerViews.get(position);
            container.addView(child);
            return child;
        }

        @Override
        public int getCount() {
            return bannerViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * The flag must be set before notifying, so the rebind it triggers takes the early return in
     * bindViewHolder.
     */
    public void stopAutoScroll() {
        autoScrollStopped = true;
        notifyDataSetChanged();
    }
}
