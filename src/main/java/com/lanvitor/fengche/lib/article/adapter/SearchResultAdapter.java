/*
 * Binds article search results to rows with cover, title, description, subject and publish date.
 * The title and description are SpannableTextViews told to treat "em" as the keyword tag. After
 * binding, the description is limited to one line when the title's measured text is wider than the
 * content area and to two lines otherwise. Before layout the content area has no width yet, so a
 * width worked out from the screen width minus a fixed dimension is used instead.
 */
package com.lanvitor.fengche.lib.article.adapter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.lib.article.R;
import com.lanvitor.fengche.lib.article.model.remotemodel.Article;
import com.lanvitor.fengche.lib.article.widget.SpannableTextView;

import java.util.List;

/**
 * 文章搜索结果列表
 */
public class SearchResultAdapter extends FCAdapter<Article> {

    private String keyword;
    /**
     * The fallback content width in pixels; it stays 0 until the first row is bound before layout,
     * is then computed once, and is reused for later rows.
     */
    private int itemTextWidth;


    public SearchResultAdapter(List<Article> data) {
        super(R.layout.item_article_search_list, data);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void bindData(FCViewHolder viewHolder, Article data) {
        SimpleDraweeView ivCover = viewHolder.getView(R.id.sdv_article_img);
        ivCover.setImageURI(data.getCoverImg());

        final LinearLayout contentLayout = viewHolder.getView(R.id.ll_article_content);
        final SpannableTextView tvTitle = viewHolder.getView(R.id.tv_article_title);
        final SpannableTextView tvDesc = viewHolder.getView(R.id.tv_article_desc);
        TextView tvType = viewHolder.getView(R.id.tv_article_type);
        TextView tvDate = viewHolder.getView(R.id.tv_article_date);

        tvTitle.setText(data.getTitle());
        // Uses the article content as the description when the summary is empty or null.
        if (TextUtils.isEmpty(data.getSummary())) {
            tvDesc.setText(data.getContent());
        } else {
            tvDesc.setText(data.getSummary());
        }
        tvType.setText(data.getSubjectName());
        tvDate.setText(data.getPublishDate());

        // Both views get the same tag name, so keyword marks in the title and the description are
        // handled the same way.
        tvTitle.setKeywordTag("em");
        tvDesc.setKeywordTag("em");
        // Adds up the per-character widths of the whole title to get its single-line width; for
        // example, titles measuring 750px in a 600px area take at least two lines, so the
        // description gets 1 line, while a 500px title leaves it 2.
        Runnable action = new Runnable() {
            @Override
            public void run() {
                int length = tvTitle.length();
                float[] widths = new float[length];
                tvTitle.getPaint().getTextWidths(tvTitle.getText().toString(), widths);
                float textContentWidth = 0;
                for (float width : widths) {
                    textContentWidth += width;
                }
                // getWidth is 0 until the layout has been measured, so the cached screen-based
                // width stands in until then.
                int constentWidth = contentLayout.getWidth() == 0 ? itemTextWidth : contentLayout.getWidth();
                if (textContentWidth > constentWidth) {
                    // title 至少占一行就折断
                    tvDesc.setMaxLines(1);
                } else {
                    tvDesc.setMaxLines(2);
                }
                tvDesc.invalidate();
            }
        };

        // Both branches run the action at once on the calling thread; the else branch first makes
        // sure itemTextWidth has a value the action can fall back on.
        if (contentLayout.getWidth() != 0) {
            action.run();
        } else {
            // 因为不在 measure 函数, 所以宽度可能没值
            if (itemTextWidth == 0) {
                Resources resources = contentLayout.getResources();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                int restWidth = resources.getDimensionPixelSize(R.dimen.width_of_article_item_rest);
                // For example, a 1080px-wide screen with a 300px rest dimension gives a 780px text
                // width.
                itemTextWidth = displayMetrics.widthPixels - restWidth;
            }
            action.run();
        }

    }
}
