/*
 * Renders one article row of the search list and opens the article when the row is tapped.
 * GlobalArticleAdapter creates this binder with the adapter's own article list, and pos is used
 * directly as an index into that list. ViewHolder fills in the thumbnail, title, summary, a
 * publisher line and the creation time, and hides the divider under the final article. On a tap it
 * builds a router URL around the article's href and passes it to ProtocolJumpUtil.
 */
package com.lanvitor.fengche.ui.activity.workbench.search.globalarticle;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.ApiParams;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.RouterUrlMaker;
import com.lanvitor.fengche.util.StringsUtil;
import com.lanvitor.fengche.model.workbench.GlobalArticleEntity;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GlobalArticleBinder extends DataBinder<GlobalArticleBinder.ViewHolder> {
    /**
     * This is the same list object the adapter holds, and it is not copied here, so appends made
     * by the adapter are visible without touching the binder.
     */
    private List<GlobalArticleEntity.Article> articles;
    private final LayoutInflater inflater;
    private Context context;

    public GlobalArticleBinder(DataBindAdapter dataBindAdapter, Context context, List<GlobalArticleEntity.Article> articles) {
        super(dataBindAdapter);
        this.articles = articles;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the row itself, but the parent is still
        // used to resolve the row's layout params.
        return new ViewHolder(inflater.inflate(R.layout.item_view_search_article, viewGroup, false), context);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int pos) {
        // For example, with 5 articles pos 4 is the last one and gets no divider line.
        boolean b = (pos == articles.size() - 1);
        holder.bind(articles.get(pos), b);
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * A single formatter is shared by every holder. It writes year/month/day and 24-hour time
         * in a fixed pattern with Locale.CHINA.
         */
        private static final DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
        Context context;
        /**
         * Stored at bind time so that onItemClick opens the article this recycled holder currently
         * shows.
         */
        GlobalArticleEntity.Article article;
        @BindView(R.id.view_line)
        View mLine;
        @BindView(R.id.item_article_content)
        TextView mItemArticleContent;
        @BindView(R.id.item_article_image)
        SimpleDraweeView mItemArticleImage;
        @BindView(R.id.item_article_title_txt)
        TextView mItemArticleTitleTxt;
        @BindView(R.id.tv_auth_info)
        TextView mTvAuthInfo;
        @BindView(R.id.tv_auth_date)
        TextView mTvAuthDate;

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }

        public void bind(GlobalArticleEntity.Article pArticle, boolean LAST_ITEM) {

            // Both branches set the visibility, because a recycled holder may still have the
            // previous row's setting.
            if (LAST_ITEM) {
                mLine.setVisibility(View.GONE);
            } else {
                mLine.setVisibility(View.VISIBLE);
            }
            article = pArticle;
            mItemArticleImage.setImageURI(pArticle.getThumbnail());
            mItemArticleTitleTxt.setText(pArticle.getTitle());
            mItemArticleContent.setText(pArticle.getSummary());
            // Publisher line: both parts are joined with " | " when present, otherwise whichever
            // one exists is shown, otherwise the text is cleared so that a recycled row does not
            // keep stale text.
            if (pArticle.isHaveNickName() && pArticle.isHavePosition()) {
                mTvAuthInfo.setText(StringsUtil.localFormat("%s | %s", pArticle.getPublisher_nickname(), pArticle.getPublisher_position()));
            } else if (pArticle.isHavePosition()) {
                mTvAuthInfo.setText(pArticle.getPublisher_position());
            } else if (pArticle.isHaveNickName()) {
                mTvAuthInfo.setText(pArticle.getPublisher_nickname());
            } else {
                mTvAuthInfo.setText(null);
            }
            // The value goes to new Date(long), which reads it as milliseconds since the epoch.
            mTvAuthDate.setText(dateFormat.format(new Date(pArticle.getDate_create())));
        }

        @OnClick(R.id.ll_article)
        void onItemClick() {
            // The href is URL-encoded so it can travel as the value of the url parameter inside
            // the router URL for the webv target.
            String url = RouterUrlMaker.makeDfcProtocolOpen("webv", new ApiParams().with("url", URLEncoder.encode(article.getHref())));
            ProtocolJumpUtil.parseProtocolLogicalUtil(context, url);
        }
    }
}
