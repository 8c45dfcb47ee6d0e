package com.lanvitor.fengche.ui.activity.workbench;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.page.CustomerPageActivity;
import com.lanvitor.fengche.lib.article.view.activity.ArticleListActivity;
import com.lanvitor.fengche.lib.article.webview.ArticleWebViewActivity;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.ui.activity.findcar.CarDetailActivity;
import com.lanvitor.fengche.ui.activity.findcar.CarIdMatchedActivity;
import com.lanvitor.fengche.ui.activity.workbench.customer.CustomerActivity;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.lanvitor.sourcecar.activity.FilterResultActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.FindcarEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A tap where a row shows its text reaches the row's click: the row holds what it shows. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.tappedrows")
public class TappedRowsTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = CarListEndpoints.register();
        FindcarEndpoints.install(backend);
        LibEndpoints.install(backend);
        CarListEndpoints.addCar(backend, "c-t1", "奥迪A4L 2019款", "LFV0002", "S-1", "一店", "zaishou", "22.00万");
    }

    @Before
    public void signIn() {
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance()
                .fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\",\"store\":\"S-1\",\"token\":\"t-1\"}", User.class));
    }

    @Test
    public void tappingTheTextOfARowOpensItsScreen() throws Exception {
        FindCarSourceActivity source = Robolectric.buildActivity(FindCarSourceActivity.class).setup().get();
        assertEquals(FilterResultActivity.class.getName(), tap(source, R.id.tv_find_car_source_group_car_info));

        CustomerPageActivity customers = Robolectric.buildActivity(CustomerPageActivity.class).setup().get();
        assertEquals(CustomerActivity.class.getName(), tap(customers, R.id.tv_customer_all_count));

        CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarDetailActivity.class).putExtra("car_id", "c-t1"))
                .setup().get();
        final TextView brand = detail.findViewById(R.id.car_detail_car_brand);
        SdkTesting.await(() -> "奥迪A4L 2019款".equals(brand.getText().toString()));
        assertEquals(CarIdMatchedActivity.class.getName(), tap(detail, R.id.car_detail_match_customer_value));
    }

    @Test
    public void tappingAnArticleOfTheArticlesListOpensIt() throws Exception {
        Map<String, Object> subject = new LinkedHashMap<>();
        subject.put("id", 1);
        subject.put("name", "热门");
        LibEndpoints.subjects(backend).put("1", subject);
        Map<String, Object> article = new LinkedHashMap<>();
        article.put("id", "a-1");
        article.put("subjectId", "1");
        article.put("title", "收车如何估价");
        LibEndpoints.articles(backend).put("a-1", article);

        ProtocolJumpUtil.parseProtocolLogicalUtil(Robolectric.buildActivity(Activity.class).setup().get(), "dfc://open/explosive_article");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ArticleListActivity.class.getName(), opened.getComponent().getClassName());
        Activity articles = Robolectric.buildActivity(ArticleListActivity.class, opened).setup().get();
        SdkTesting.await(() -> {
            TextView title = articles.findViewById(R.id.tv_article_title);
            return title != null && title.isShown() && "收车如何估价".equals(title.getText().toString());
        });
        assertEquals(ArticleWebViewActivity.class.getName(), tap(articles, R.id.tv_article_title));
    }

    /** Lays the screen out, touches the middle of the shown view and returns the screen it started. */
    static String tap(Activity activity, int shownId) {
        return SdkTesting.tap(activity, activity.findViewById(shownId));
    }
}
