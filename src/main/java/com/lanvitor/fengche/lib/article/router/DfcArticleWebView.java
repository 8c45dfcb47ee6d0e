/*
 * Opens the article web view screen, putting the article id, title and cover URL into the intent
 * as extras under fixed string keys.
 */
package com.lanvitor.fengche.lib.article.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanvitor.fengche.lib.article.webview.ArticleWebViewActivity;

public class DfcArticleWebView {

    public static class DfcArticleWebViewRouter {
        public static void start(Context context, String articleId, String articleTitle,
                                 String coverUrl, int sources) {
            Intent intent = new Intent();
            intent.setClass(context, ArticleWebViewActivity.class);
            // The extra keys are plain strings, so the receiving screen has to read exactly these
            // names.
            intent.putExtra("param_material_id", articleId);
            intent.putExtra("param_article_title", articleTitle);
            intent.putExtra("param_cover_img", coverUrl);
            // A non-Activity context, such as the application, has no task to launch into, so
            // FLAG_ACTIVITY_NEW_TASK is added; Android rejects the start without it.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

    }
}
