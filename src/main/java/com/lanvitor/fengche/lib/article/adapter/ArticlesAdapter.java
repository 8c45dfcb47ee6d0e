/*
 * Binds each article in a list row to its cover image and title. The title is shown in a different
 * colour once the article counts as read, either because the server object says so or because
 * ArticleHelper's local read record says so.
 */
package com.lanvitor.fengche.lib.article.adapter;

import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.lib.article.R;
import com.lanvitor.fengche.lib.article.base.ArticleHelper;
import com.lanvitor.fengche.lib.article.model.remotemodel.Article;

import java.util.List;

/**
 * 文章列表Adapter
 */
public class ArticlesAdapter extends FCAdapter<Article> {

    /**
     * Uses the ArticleHelper singleton fetched when the adapter is built; its Realm read-status
     * lookup runs once for each bound row that the server has not already marked as read.
     */
    private ArticleHelper articleHelper = ArticleHelper.getInstance();

    public ArticlesAdapter(List<Article> data) {
        super(R.layout.item_article_list, data);
    }

    @Override
    protected void bindData(FCViewHolder viewHolder, Article item) {
        SimpleDraweeView ivCover = viewHolder.getView(R.id.sdv_article_img);
        ivCover.setImageURI(item.getCoverImg());

        TextView tvTitle = viewHolder.getView(R.id.tv_article_title);
        tvTitle.setText(item.getTitle());
        // The server flag is checked first, so the local Realm lookup runs only for articles the
        // server has not marked as read.
        if (item.isAlreadyRead() || articleHelper.isArticleRead(item.getId())) {
            tvTitle.setTextColor(tvTitle.getResources().getColor(R.color.fcprompt_fc_c5));
        } else {
            tvTitle.setTextColor(tvTitle.getResources().getColor(R.color.base_fc_c3));
        }
    }
}
