package com.lanvitor.fengche.lib.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.android.sdk.sdkbase.AccountInfo;
import com.lanvitor.android.sdk.sdkbase.BuildType;
import com.lanvitor.android.sdk.sdkbase.HostInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.fengche.lib.article.base.ArticleConstant;
import com.lanvitor.fengche.lib.article.interfaces.IDoGoMainBase;
import com.lanvitor.android.webview.TowerFragment;
import com.lanvitor.fengche.lib.article.view.activity.ArticleListActivity;
import com.lanvitor.fengche.lib.article.webview.ArticleWebViewActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Articles: the list screen shows the backend's subjects as tabs and a tab's articles as rows; an
 * article's page loads the preview address the backend gives for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArticleListTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = LibEndpoints.install(BackendServer.start());
        Application app = RuntimeEnvironment.getApplication();
        // The app starts the picture library (Fresco) and the local store (Realm) at start.
        com.facebook.drawee.backends.pipeline.Fresco.initialize(app);
        io.realm.Realm.init(app);
        Sdk.init(new HostInfo(app, "dafengche", "dfc", BuildType.PROD), new Sdk.LazyPattern() {
            @Override
            public AccountInfo getAccountInfo() {
                return new AccountInfo("user-1", "token-1", "shop-1", "13800000000", null);
            }
        }, System.getProperty(BackendServer.SETTING));
        ArticleSdk.init(new ArticleSdk.ArticleSdkListener() {
            @Override
            public IDoGoMainBase getGoMain() {
                return new IDoGoMainBase() {
                    @Override
                    public void bury(String eventCode, Map<String, String> paramMap) {
                    }
                };
            }
        });
    }

    private void addSubject(int id, String name) {
        Map<String, Object> subject = new LinkedHashMap<>();
        subject.put("id", id);
        subject.put("name", name);
        LibEndpoints.subjects(server).put(String.valueOf(id), subject);
    }

    private void addArticle(String id, int subjectId, String title) {
        Map<String, Object> article = new LinkedHashMap<>();
        article.put("id", id);
        article.put("subjectId", String.valueOf(subjectId));
        article.put("title", title);
        article.put("summary", title + "，详情见文");
        LibEndpoints.articles(server).put(id, article);
    }

    static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** The titles of the rows the list shows, once laid out. */
    private static List<String> titles(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = (TextView) list.getChildAt(i).findViewById(R.id.tv_article_title);
            titles.add(title.getText().toString());
        }
        return titles;
    }

    @Test
    public void theListShowsSubjectsAndTheFirstSubjectsArticles() throws Exception {
        addSubject(1, "热门");
        addSubject(2, "节日");
        addArticle("a1", 1, "二手车过户流程");
        addArticle("a2", 1, "收车如何估价");
        addArticle("a3", 2, "春节促销文案");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleListActivity.class)
                .putExtra("param_main_source", false)
                .putExtra("param_title_name", "文章库");
        final ArticleListActivity activity = Robolectric.buildActivity(ArticleListActivity.class, intent)
                .setup().get();
        final android.support.v4.view.ViewPager pager =
                (android.support.v4.view.ViewPager) activity.findViewById(R.id.vp_article_pager);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return pager.getAdapter() != null && pager.getAdapter().getCount() == 2;
            }
        });

        final RecyclerView[] list = new RecyclerView[1];
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                list[0] = (RecyclerView) activity.findViewById(R.id.rv_articles);
                return list[0] != null && list[0].getAdapter() != null;
            }
        });
        assertEquals("热门", String.valueOf(pager.getAdapter().getPageTitle(0)));
        List<String> shown = titles(list[0]);
        assertEquals(2, shown.size());
        assertTrue(shown.contains("二手车过户流程"));
        assertTrue(shown.contains("收车如何估价"));
    }

    @Test
    public void anArticlesPageLoadsItsPreview() throws Exception {
        addArticle("a1", 1, "二手车过户流程");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleWebViewActivity.class)
                .putExtra("param_material_id", "a1")
                .putExtra("param_article_title", "二手车过户流程");
        ArticleWebViewActivity activity = Robolectric.buildActivity(ArticleWebViewActivity.class, intent)
                .setup().get();
        final TowerFragment page = (TowerFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.tower_fragment);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(page.getWebView(page.getContext())).getLastLoadedUrl() != null;
            }
        });

        assertEquals(System.getProperty(BackendServer.SETTING) + "/article/a1",
                shadowOf(page.getWebView(page.getContext())).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_bottom_view).getVisibility());
    }

    @Test
    public void anArticlePagesHeadersCarryTheAppsVersion() {
        Map<String, String> headers = ArticleConstant.CustomHeader.buildHeaderMap();

        assertEquals("dafengche", headers.get("AppName"));
        assertEquals(ArticleSdk.getHostInfo().getVersionName(), headers.get("version"));
    }
}
