package com.lanvitor.fengche;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.multipic.activity.PreviewLabelActivity;
import com.lanvitor.fengche.lib.poster.ui.PosterPreviewActivity;
import com.lanvitor.fengche.loginlibrary.FCLoginRouterUtil;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.mainmodule.MainActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.WalletEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The titles given through setTitle, the pay list's 展开, the label grid and the poster's
 * big preview, at a phone's size, signed in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.titlesandpreviews")
public class TitlesAndPreviewsTest {

    private Activity home;
    private static final String USER = "{\"id\":\"u-13800000052\",\"loginName\":\"13800000052\",\"nickName\":\"蒋店长\",\"store\":\"S-52\","
            + "\"token\":\"t-52\",\"resources\":[\"WEIJIN-PAY-AUTH\"]}";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = WalletEndpoints.register(CarScreensBackendTest.installed());
    }

    @Before
    public void signIn() {
        StandInAnswersTest.signIn(backend, USER, "secret52");
        home = Robolectric.buildActivity(Activity.class).setup().get();
        FCLoginRouterUtil.loginSuccess(home, SingleInstanceUtils.getGsonInstance().fromJson(USER, User.class));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The bar's title as shown, or "" when it doesn't show. */
    private static String title(Activity page) {
        SdkTesting.layOut(page.getWindow().getDecorView(), 1920);
        TextView title = page.findViewById(R.id.base_toolbar_title);
        return title.isShown() && title.getWidth() > 0 ? title.getText().toString() : "";
    }

    @Test
    public void theMessageTabShowsItsTitle() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // what a tap on the tab does (Robolectric's tab host keeps the indicators out of its tab row)
        main.mTabHost.setCurrentTab(2);
        assertEquals("消息", title(main));
        // back to it from the home tab
        main.mTabHost.setCurrentTab(0);
        main.mTabHost.setCurrentTab(2);
        assertEquals("消息", title(main));
    }

    @Test
    public void thePayListsShowAllRowReadsItsWordAndShowsTheRest() throws Exception {
        Router.start(home, "dfc://open/payment?rechargeType=201&amount=100&businessCode="
                + com.lanvitor.android.sdk.wallet.WalletSdk.getConfig().getBusinessCode());
        final Activity charge = started();
        final RecyclerView methods = charge.findViewById(com.lanvitor.android.sdk.wallet.R.id.listView);
        SdkTesting.await(() -> methods.getAdapter().getItemCount() == 3);
        assertTrue(SdkTesting.shown(charge, 1920).contains("展开|"));
        TextView more = methods.getChildAt(2).findViewById(com.lanvitor.android.sdk.wallet.R.id.show_more_tip_tv);
        SdkTesting.tap(charge, more);
        SdkTesting.await(() -> SdkTesting.shown(charge, 1920).contains("支付宝|"));
    }

    @Test
    public void thePayListsShowAllRowTellsTheListOfTheRowsItAdds() throws Exception {
        // a payment offers four methods: two, then 展开 for the other two
        WalletEndpoints.addOrder(backend, "DFC-52", 100000, "dafengche");
        Router.start(home, "dfc://open/payment?orderCode=DFC-52&amount=1000&payerId=S-52&payerType=fengche_customer");
        final Activity pay = started();
        final RecyclerView methods = pay.findViewById(com.lanvitor.android.sdk.wallet.R.id.listView);
        SdkTesting.await(() -> methods.getAdapter().getItemCount() == 3);
        final int[] inserted = new int[1];
        methods.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] += itemCount;
            }
        });
        SdkTesting.shown(pay, 1920);
        SdkTesting.tap(pay, methods.getChildAt(2).findViewById(com.lanvitor.android.sdk.wallet.R.id.show_more_tip_tv));
        SdkTesting.await(() -> !SdkTesting.shown(pay, 1920).contains("展开|") && methods.getChildCount() == 4);
        assertEquals(1, inserted[0]);
    }

    @Test
    public void theLabelGridsLabelsSitOnTheirPictures() throws Exception {
        // two cars of the stock, each with its picture, shared together as the share lists do
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            Map<String, Object> picture = new LinkedHashMap<>();
            picture.put("pictureBig", backend.url() + "/pic/car-52" + i + ".jpg");
            picture.put("type", "zaishou");
            Map<String, Object> car = new LinkedHashMap<>();
            car.put("carId", "car-52" + i);
            car.put("modelName", "2020款 280TSI");
            car.put("pictures", Collections.singletonList(picture));
            LibEndpoints.cars(backend).put("car-52" + i, car);
            ids.add("car-52" + i);
        }
        IntellijCall.create("nativeSharePhotoList", "open").put("carIds", ids).put("carType", 0).call(home);
        final Activity picker = started();
        final RecyclerView grid = picker.findViewById(R.id.picture_select);
        SdkTesting.await(() -> {
            SdkTesting.layOut(picker.getWindow().getDecorView(), 1920);
            return grid.getChildCount() >= 2;
        });
        assertEquals(PreviewLabelActivity.class.getName(),
                SdkTesting.tap(picker, picker.findViewById(R.id.piclib_nine_photo_ll_tag)));
        final Activity labels = started();
        final RecyclerView rows = labels.findViewById(R.id.picture_preview);
        SdkTesting.await(() -> {
            SdkTesting.layOut(labels.getWindow().getDecorView(), 1920);
            return rows.getChildCount() > 0;
        });
        View row = rows.getChildAt(0);
        Rect picture = new Rect();
        Rect label = new Rect();
        row.findViewById(R.id.car_pic).getGlobalVisibleRect(picture);
        row.findViewById(R.id.label_pic).getGlobalVisibleRect(label);
        assertTrue(picture + " " + label, !label.isEmpty() && picture.contains(label));
    }

    @Test
    public void thePostersPreviewScreenShowsItsTitleAndItsBigPreviewItsPicture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "poster-52.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LibEndpoints.posters(backend).put("52", SingleInstanceUtils.getGsonInstance().fromJson("{\"posterId\":52,\"exist\":true,\"copy\":\"周末特惠\","
                + "\"image_url\":\"file://" + file.getAbsolutePath() + "\",\"shareUrl\":\"" + backend.url() + "/p/52\"}", Map.class));

        com.lanvitor.fengche.util.ProtocolJumpUtil.parseProtocolLogicalUtil(home, "dfc://open/posterPreviewVC?posterId=52");
        final Activity share = started();
        assertEquals("海报预览", title(share));
        // Robolectric never tells the window it is shown, which a drawee waits for (as PosterShareScreenTest does)
        ReflectionHelpers.callInstanceMethod(share.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        View picture = share.findViewById(R.id.lib_poster_share_preview_dv);
        // the preview opens once the poster's picture is kept in the cache
        SdkTesting.await(() -> com.lanvitor.fengche.lib.poster.util.PosterBitmapUtils.isExitBitmap(ReflectionHelpers.getField(share, "picturePath")));
        assertEquals(PosterPreviewActivity.class.getName(), SdkTesting.tap(share, picture));

        final Activity preview = started();
        final SubsamplingScaleImageView big = preview.findViewById(R.id.lib_poster_preview_ssv);
        final Canvas screen = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        SdkTesting.await(() -> {
            SdkTesting.layOut(preview.getWindow().getDecorView(), 1920);
            big.draw(screen);
            return big.isImageLoaded();
        });
        assertEquals(200, big.getSWidth());
        assertEquals(300, big.getSHeight());
    }
}
