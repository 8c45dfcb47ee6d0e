package com.lanvitor.fengche.ui.activity.findcar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.dashboard.activity.ValuationTreatListActivity;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.price.model.ModelYearBean;
import com.lanvitor.fengche.lib.price.model.detail.PlatformsPriceData;
import com.lanvitor.fengche.lib.price.service.EpcApi;
import com.lanvitor.fengche.lib.price.service.MakePriceApi;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.ui.activity.valuation.ValuationEditActivity;
import com.lanvitor.fengche.ui.activity.valuation.ValuationHistoryActivity;
import com.lanvitor.fengche.ui.fragment.valuation.TreatedValuationListFragment;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.FinanceAuditEndpoints;
import com.lanvitor.stub.backend.FindcarEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.ScreensEndpoints;
import com.lanvitor.stub.chat.ChatApp;
import com.lanvitor.testing.ChatAppOnDevice;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A car's detail, with what other screens stored for it, and its share reaching the chat apps; a
 * valuation asked for, priced and listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CarJobsBackendTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = CarListEndpoints.register();
        ScreensEndpoints.register();
        FindcarEndpoints.install(backend);
        FinanceAuditEndpoints.register();
        LibEndpoints.install(backend);
    }

    @Before
    public void signIn() {
        CoreEndpoints.addAccount(backend, "13800000002", "secret2", Collections.<String, Object>singletonMap("store", "S-1"))
                .user.put("nickName", "孙评估");
        CoreEndpoints.tokens(backend).put("t-2", "13800000002");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-2\",\"loginName\":\"13800000002\","
                + "\"nickName\":\"孙评估\",\"store\":\"S-1\",\"token\":\"t-2\"}", User.class));
    }

    @Before
    public void putTheChatAppsOnTheDevice() throws Exception {
        ChatAppOnDevice.install();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void aCarsDetailShowsItsOverviewInnerPriceWarrantyAndShare() throws Exception {
        JsonObject car = CarListEndpoints.addCar(backend, "c-21", "本田雅阁 2020款", "LHG0021", "S-1", "一店", "zaishou", "16.80万");
        car.addProperty("isNewCar", "0");
        car.addProperty("modelCode", "m-21");
        car.addProperty("mile", "2");
        LibEndpoints.addModel(backend, "b-honda", "s-accord", "m-21", "雅阁 2020款 260TURBO", 20.0);
        FindcarEndpoints.matchedCustomers(backend).put("c-21", Arrays.<Map<String, Object>>asList(new HashMap<>(), new HashMap<>()));
        car.addProperty("exhibitionPrice", "17.20");
        FinanceAuditEndpoints.addQualityOrder(backend, 21, "S-1", "u-2", 1, "待支付", "本田雅阁").addProperty("carId", "c-21");

        final CarDetailActivity page = open(CarDetailActivity.class, new Intent().putExtra("car_id", "c-21"));
        SdkTesting.await(() -> "2人".equals(text(page, R.id.car_detail_match_customer_value))
                && page.findViewById(R.id.base_toolbar_options).getVisibility() == View.VISIBLE
                && "待支付".equals(text(page, R.id.car_detail_tv_quality_status))
                && "17.20万".equals(text(page, R.id.car_detail_internal_exhibition_value))
                // the licence row comes with an answer of its own
                && "未录入".equals(text(page, R.id.car_detail_license_management_value)));
        // the model's guide price less 2% per 10,000 km
        SdkTesting.await(() -> "推荐零售价19.20万".equals(text(page, R.id.car_detail_evaluate_value)));
    }

    @Test
    public void pricingGetsAModelsYearAndItsEstimatedBuyPrice() throws Exception {
        LibEndpoints.addModel(backend, "b-vw", "s-passat", "m-23", "帕萨特 2019款", 22.0).put("modelYear", "2019");
        ModelYearBean year = RetrofitFactory.getErpInstance().create(MakePriceApi.class).getModelYear("m-23").execute().body().getData();
        assertEquals("2019", year.getCarParameter().getModelYear());
        // as the pricing detail asks: 22万 less 10% for a year and 2% for 10,000 km, bought at 92%
        PlatformsPriceData prices = RetrofitFactory.getEpcInstance().create(EpcApi.class)
                .getPlatformsPrice("m-23", "330100", "330000", (java.time.Year.now().getValue() - 1) + "-01", "1", true).execute().body().getData();
        assertEquals("17.85", prices.getLanvitor().getResidualRate().getDealerBuyPrice());
    }

    @Test
    public void aPriceGivenToAnAskedValuationShowsInItsHistoryAndEndsTheTask() throws Exception {
        CarListEndpoints.addCar(backend, "c-22", "丰田卡罗拉", "LTV0022", "S-1", "一店", "zaishou", "9.90万");
        final ValuationEditActivity ask = open(ValuationEditActivity.class, new Intent().putExtra("car_id", "c-22")
                .putExtra(ValuationEditActivity.ENTER_TYPE, ValuationEditActivity.ENTER_TYPE_APPLY_VALUATION));
        ((TextView) ask.findViewById(R.id.valuation_note_et)).setText("客户急收");
        ask.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(ask::isFinishing);
        String applyId = null;
        for (Map<String, Object> task : FindcarEndpoints.valuationTasks(backend).values()) {
            applyId = "c-22".equals(task.get("carId")) ? (String) task.get("applyId") : applyId;
        }

        final ValuationEditActivity give = open(ValuationEditActivity.class, new Intent().putExtra("car_id", "c-22")
                .putExtra(ValuationEditActivity.APPLY_ID, applyId)
                .putExtra(ValuationEditActivity.ENTER_TYPE, ValuationEditActivity.ENTER_TYPE_COMMIT_VALUATION));
        ((TextView) give.findViewById(R.id.valuation_price_et)).setText("9.8");
        give.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(give::isFinishing);

        ValuationHistoryActivity history = open(ValuationHistoryActivity.class, new Intent().putExtra("car_id", "c-22")
                .putExtra(ValuationHistoryActivity.APPLY_STATUS, true));
        final RecyclerView prices = history.findViewById(R.id.valuation_history_rv);
        SdkTesting.await(() -> prices.getAdapter().getItemCount() == 1);
        laidOut(prices);
        assertEquals("9.8万", ((TextView) prices.getChildAt(0).findViewById(R.id.valuation_price_tv)).getText().toString());
        assertEquals("孙评估", ((TextView) prices.getChildAt(0).findViewById(R.id.valuation_person_tv)).getText().toString());

        ValuationTreatListActivity tasks = open(ValuationTreatListActivity.class, new Intent());
        RecyclerView done = null;
        for (Fragment fragment : tasks.getSupportFragmentManager().getFragments()) {
            done = fragment instanceof TreatedValuationListFragment ? (RecyclerView) fragment.getView().findViewById(R.id.valuation_treat_list_rv) : done;
        }
        final RecyclerView treated = done;
        SdkTesting.await(() -> treated.getAdapter().getItemCount() > 0);
        View row = laidOut(treated).getChildAt(0);
        assertEquals("丰田卡罗拉", ((TextView) row.findViewById(R.id.valuation_list_car_brand_tv)).getText().toString());
        assertEquals("共1条定价", ((TextView) row.findViewById(R.id.valuation_list_car_price_num_tv)).getText().toString());
    }

    /** A car's share panel hands the car to the chat apps on the device: a WeChat friend, moments, QQ. */
    @Test
    public void aCarSharedFromItsDetailReachesTheChatApps() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "c-24.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CarListEndpoints.addCar(backend, "c-24", "大众帕萨特", "LSV0024", "S-1", "一店", "zaishou", "18.50万")
                .addProperty("picUrl", "file://" + picture.getAbsolutePath());
        final CarDetailActivity page = open(CarDetailActivity.class, new Intent().putExtra("car_id", "c-24"));
        // the share panel is built when the detail's share answer arrives, after the options button shows
        SdkTesting.await(() -> page.findViewById(R.id.base_toolbar_options).getVisibility() == View.VISIBLE
                && ReflectionHelpers.getField(page, "shareWindow") != null);

        int[] entries = {R.string.operation_share_chat, R.string.operation_share_comments, R.string.operation_share_qq};
        String[] platforms = {Wechat.NAME, WechatMoments.NAME, QQ.NAME};
        for (int i = 0; i < entries.length; i++) {
            final int before = ChatApp.received().size();
            page.findViewById(R.id.base_toolbar_options).performClick();
            RecyclerView row = laidOut((RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                    .getContentView().findViewById(R.id.rv_popview_share_mob_social));
            for (int e = 0; e < row.getChildCount(); e++) {
                View entry = row.getChildAt(e);
                if (page.getString(entries[i]).contentEquals(((TextView) entry.findViewById(R.id.pure_operation_text)).getText())) {
                    entry.performClick();
                }
            }
            SdkTesting.await(() -> ChatApp.received().size() > before);
            ChatApp.Share share = ChatApp.received().get(before);
            assertEquals(platforms[i], share.platform);
            assertEquals("大众帕萨特", share.params.getTitle());
            assertEquals("大众帕萨特 18.50万", share.params.getText());
            assertEquals(backend.url() + "/share/car/c-24", share.params.getUrl());
            if (i < 2) {
                // WeChat's card carries the picture's thumbnail
                assertEquals(40, share.params.getImageData().getWidth());
            } else {
                assertEquals("file://" + picture.getAbsolutePath(), share.params.getImageUrl());
            }
        }
        // the window dims the detail and holds the entries and 取消 on a light panel at its bottom; a touch on the dim, and 取消, close it
        for (boolean onTheDim : new boolean[]{true, false}) {
            page.findViewById(R.id.base_toolbar_options).performClick();
            android.widget.PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            View window = shown.getContentView();
            window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, 1080, 1920);
            View cancel = window.findViewById(R.id.popview_cancel);
            View panel = (View) cancel.getParent();
            assertEquals(1920, panel.getBottom());
            assertEquals(android.graphics.Color.WHITE, ((android.graphics.drawable.ColorDrawable) panel.getBackground()).getColor());
            assertEquals(0x90000000, ((android.graphics.drawable.ColorDrawable) shown.getBackground()).getColor());
            float y = onTheDim ? 10 : panel.getTop() + cancel.getTop() + cancel.getHeight() / 2f;
            long now = android.os.SystemClock.uptimeMillis();
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 540, y, 0));
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 540, y, 0));
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(false, shown.isShowing());
        }
    }
}
