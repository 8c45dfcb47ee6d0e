package com.lanvitor.InitLib;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lanvitor.areaselectlibray.net.ServiceAccessor;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.lib.article.view.activity.ArticleListActivity;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.car.view.RecordCarActivity;
import com.lanvitor.fengche.lib.pic.util.FileUtils;
import com.lanvitor.fengche.lib.poster.base.PosterRetrofitFactory;
import com.lanvitor.fengche.lib.poster.service.PosterApi;
import com.lanvitor.fengche.lib.price.PriceLibAppProxy;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.marketing.view.activity.BindLoginActivity;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.sdk.transaction.TransactionSDK;
import com.lanvitor.sdk.transaction.model.CommonOrderListModel;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.LibsEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start hands the libraries the signed-in user and the app's own pages and actions: a
 * library's request carries the user's token, and the article, pricing, poster, picture and order
 * libraries reach the app's pages and handlers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class LibsInitTest {

    private BackendServer backend;
    private Activity from;

    @BeforeClass
    public static void startBackendFirst() {
        SdkTesting.useDeviceCallbacks();
        BackendServer.start();
    }

    @Before
    public void signIn() {
        backend = BackendServer.start();
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson(
                "{\"id\":\"u-1\",\"loginName\":\"13800000001\",\"token\":\"t-1\",\"store\":\"S-1\",\"storeName\":\"一号店\"}",
                User.class));
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void restoreEndpoints() {
        LibsEndpoints.register(backend);
        LibEndpoints.install(backend);
    }

    @Test
    public void aLibrarysRequestCarriesTheSignedInUsersToken() throws Exception {
        final String[] token = new String[1];
        backend.on("/filter_screening", request -> {
            token[0] = request.header("TT");
            return "{}";
        });
        try {
            ServiceAccessor.getFilterHttpService().getFilter("gearbox").execute();
        } catch (RuntimeException ignored) {
            // the answer is not read here
        }
        assertEquals("t-1", token[0]);
    }

    @Test
    public void posterRequestsCarryTheUsersToken() throws Exception {
        final String[] token = new String[1];
        backend.on("/api/marketing/siteposterapi/getById.json", request -> {
            token[0] = request.header("TT");
            return "{\"code\":0,\"data\":{}}";
        });
        PosterRetrofitFactory.getInstance().create(PosterApi.class).getPosterShareCirCleInfo(7).execute();
        assertEquals("t-1", token[0]);
    }

    @Test
    public void theArticleListsMaterialButtonOpensTheAppsBindPage() {
        LibEndpoints.install(backend);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleListActivity.class)
                .putExtra("param_main_source", false)
                .putExtra("param_is_show_wx_material", true);
        ArticleListActivity list = Robolectric.buildActivity(ArticleListActivity.class, intent).setup().get();
        list.findViewById(R.id.article_lib_toolbar_wx_material).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(BindLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void thePricingLibraryOpensTheAppsRecordCarPage() {
        ChoiceParamsBean params = new ChoiceParamsBean();
        params.mBrandCode = "B1";
        params.mSeriesCode = "S1";
        params.mModelCode = "M1";
        PriceLibAppProxy.goRecordCar(from, params);

        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(RecordCarActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("S-1", next.getStringExtra("STORE_ID"));
    }

    @Test
    public void thePictureLibraryKeepsItsTemplatesInTheAppsFiles() {
        String path = FileUtils.getInstance().getStorePath();
        assertTrue(path, path.startsWith(RuntimeEnvironment.getApplication().getFilesDir().getAbsolutePath()));
    }

    @Test
    public void anOrderDeletedInTheOrderSdkIsHandedToTheAppsOrderLists() {
        CommonOrderListModel order = SingleInstanceUtils.getGsonInstance().fromJson(
                "{\"order_code\":\"O-9\"}", CommonOrderListModel.class);
        TransactionSDK.getOrderActionListener().onOrderAction(from,
                TransactionSDK.OrderActionListener.COMMAND_DELETE_ORDER, order);

        assertEquals("O-9", CacheDataUtil.getMemoryData("TransactionOrderCallBack.DELETE_ORDER_ID", null));
    }
}
