/*
 * Grid adapter for the templates of one theme. setItems copies the details and builds a parallel
 * list of their thumbnail URLs, and each cell shows one of those URLs. Tapping a cell opens
 * TemplatePicActivity with the cell's position and the whole URL list, so the preview can page
 * through every template, starting from the one tapped.
 */
package com.lanvitor.fengche.lib.pic.presenter.templateshop;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.pic.R;
import com.lanvitor.fengche.lib.pic.model.picstore.MallThemeModelDetail;
import com.lanvitor.fengche.lib.pic.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 模板详情Adapter
 */
public class TemplateDetailAdapter extends RecyclerView.Adapter<TemplateDetailAdapter.TemplateDetailViewHolder> {

    private List<MallThemeModelDetail> items = new ArrayList<>();
    /**
     * Matches items index for index. onBindViewHolder reads only this list while getItemCount uses
     * items, so setItems must keep the two lists the same size.
     */
    private ArrayList<String> pictureUrls = new ArrayList<>();

    @Override
    public TemplateDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.piclib_list_theme_detail, parent, false);
        return new TemplateDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TemplateDetailViewHolder holder, int position) {
        // Every holder gets a reference to the same URL list, which is later handed to the preview
        // screen.
        holder.bindItem(pictureUrls.get(position), position, pictureUrls);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces both lists instead of appending to them, then redraws the whole grid.
     */
    public void setItems(List<MallThemeModelDetail> themeDetails) {
        items.clear();
        items.addAll(themeDetails);
        pictureUrls.clear();
        for (MallThemeModelDetail detail : themeDetails) {
            pictureUrls.add(detail.getContractionsPicture());
        }
        notifyDataSetChanged();
    }


    /**
     * 模板详情ViewHolder
     */
    static class TemplateDetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private SimpleDraweeView image;

        // 位置，跳转使用
        private int position;
        /**
         * The adapter's shared URL list, stored at bind time and sent with the click intent.
         */
        private ArrayList<String> urls;

        TemplateDetailViewHolder(View itemView) {
            super(itemView);
            image = ViewUtils.findById(itemView, R.id.pic_shop_template_detail_image);
            // The holder itself is the click listener, so the position and urls it uses are the
            // ones from its most recent bind.
            image.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        }

        private void bindItem(String pictureUrl, int position, ArrayList<String> urls) {
            image.setImageURI(Uri.parse(pictureUrl));
            this.position = position;
            this.urls = urls;
        }

        @Override
        public void onClick(View v) {
            // The view id is checked because the holder acts as a generic OnClickListener.
            if (v.getId() == R.id.pic_shop_template_detail_image) {
                Intent intent = new Intent(v.getContext(), TemplatePicActivity.class);
                intent.putExtra(TemplatePicActivity.TEMPLATE_POS, position);
                intent.putStringArrayListExtra(TemplatePicActivity.TEMPLATE_URLS, urls);
                v.getContext().startActivity(intent);
            }
        }
    }
}
