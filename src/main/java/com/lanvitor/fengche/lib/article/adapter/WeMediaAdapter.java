/*
 * Binds the list of WeChat official accounts: avatar, name, an optional WeChat id line, a check
 * mark on the account whose app id matches ArticleHelper's stored current id, an uncertified
 * label, and a divider shown only on the last row.
 */
package com.lanvitor.fengche.lib.article.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.lib.article.R;
import com.lanvitor.fengche.lib.article.base.ArticleHelper;
import com.lanvitor.fengche.lib.article.model.remotemodel.WeMedia;

import java.util.List;

/**
 * 公众号列表
 */
public class WeMediaAdapter extends FCAdapter<WeMedia> {
    public WeMediaAdapter(List<WeMedia> data) {
        super(R.layout.item_wemedia_list, data);
    }

    @Override
    protected void bindData(FCViewHolder holder, WeMedia data) {
        SimpleDraweeView avatar = holder.getView(R.id.article_lib_wemedia_avatar);
        avatar.setImageURI(data.getHeadImgUrl());
        TextView name = holder.getView(R.id.tv_name);
        name.setText(data.getName());
        TextView wechat = holder.getView(R.id.tv_wechat);
        // Hides the WeChat id line entirely when the number is empty or null, so rows without one
        // take no space for it.
        if (TextUtils.isEmpty(data.getWeixinNumber())) {
            wechat.setVisibility(View.GONE);
        } else {
            wechat.setVisibility(View.VISIBLE);
            wechat.setText(mContext.getString(R.string.format_wechat_id, data.getWeixinNumber()));
        }
        // if is current
        boolean isCurrent = data.getAppId().equals(ArticleHelper.getWxAppId());
        if (isCurrent) {
            holder.getView(R.id.iv_check_status).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_check_status).setVisibility(View.GONE);
        }
        TextView status = holder.getView(R.id.tv_status);
        boolean isCertificated = data.isCertificated();
        // The uncertified label appears only for accounts that are not certified; certified ones
        // hide the view.
        if (!isCertificated) {
            status.setVisibility(View.VISIBLE);
            status.setText(R.string.text_un_certificated);
        } else {
            status.setVisibility(View.GONE);
        }

        // Compares the holder's adapter position with the last index; with 4 items only position 3
        // shows the divider.
        if (holder.getAdapterPosition() == getItemCount() - 1) {
            // 最后一条
            holder.getView(R.id.view_divider).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.view_divider).setVisibility(View.GONE);
        }
    }
}
