package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanvitor.fengche.carunion.activity.ChooseUnionActivity;
import com.lanvitor.fengche.carunion.activity.UnionAddPartnerActivity;
import com.lanvitor.fengche.carunion.activity.UnionManageActivity;
import com.lanvitor.fengche.carunion.activity.UnionSearchByLocationActivity;
import com.lanvitor.fengche.carunion.activity.UnionTradeCircleActivity;
import com.lanvitor.fengche.carunion.ui.UnionRecommendStoreView;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.pic.MeituEnv;
import com.lanvitor.fengche.lib.pic.dao.TemplateDBDao;
import com.lanvitor.fengche.lib.pic.dao.ThemeDBDao;
import com.lanvitor.fengche.lib.pic.presenter.template.OnlineTemplateActivity;
import com.lanvitor.fengche.lib.pic.presenter.templateshop.TemplateManagerActivity;
import com.lanvitor.fengche.lib.pic.presenter.templateshop.TemplateShopActivity;
import com.lanvitor.fengche.lib.pic.presenter.templateshop.ThemeService;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.lanvitor.fengche.lib.pic.presenter.template.ThumbnailAdapter;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.ui.activity.findcar.CarDetailActivity;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * At a phone's size, signed in: the picture templates' local themes (a car's 分享 -> 美图),
 * the union's province choice when adding a partner, and the trade circle's 选择联盟.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.templatesandtaps", qualifiers = "w360dp-h640dp-xxhdpi")
public class TemplatesAndTapsTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CoreEndpoints.addAccount(backend, "13800000044", "secret44", Collections.<String, Object>singletonMap("store", "S-44"));
        CoreEndpoints.tokens(backend).put("t-44", "13800000044");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-44\",\"loginName\":\"13800000044\","
                + "\"store\":\"S-44\",\"token\":\"t-44\",\"scSign\":1}", User.class));
    }

    private static Activity started(Activity from) throws Exception {
        final Intent[] next = {null};
        SdkTesting.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
    }

    /** A car in stock with one 120x90 picture the stand-in holds. */
    private static void car(String id) throws Exception {
        CarListEndpoints.addCar(backend, id, "大众帕萨特", "LSV0441", "S-44", "一店", "zaishou", "18.50万");
        @SuppressWarnings("unchecked")
        Map<String, Object> form = new Gson().fromJson("{\"brandName\":\"大众\",\"seriesName\":\"帕萨特\",\"modelName\":\"2019款 330TSI\","
                + "\"exhibitionPrice\":\"18.5\",\"mileage\":\"2.1\",\"firstLicensePlateDate\":\"2019-06\"}", Map.class);
        form.put("carId", id);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB), "png", bytes);
        CoreEndpoints.files(backend).put(id + ".png", bytes.toByteArray());
        form.put("pictures", Collections.singletonList(Collections.singletonMap("pictureBig", backend.url() + "/pic/" + id + ".png")));
        LibEndpoints.cars(backend).put(id, form);
    }

    /** The template canvas's view that holds the car's picture, once its picture is placed. */
    private static ImageView carPicture(OnlineTemplateActivity page) throws Exception {
        ViewGroup canvas = page.findViewById(R.id.piclib_rl_online_template_container);
        final ImageView[] found = {null};
        SdkTesting.await(() -> {
            SdkTesting.layOut(page.getWindow().getDecorView(), 1920);
            for (int i = 0; i < canvas.getChildCount(); i++) {
                View child = canvas.getChildAt(i);
                if (child.getId() == R.id.piclib_contrast_image && ((ImageView) child).getDrawable() instanceof BitmapDrawable) {
                    found[0] = (ImageView) child;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The template editor as a car's detail opens it: 分享 → 美图 → the car's photo (the editor's intent). */
    private static Intent editor(String carId) throws Exception {
        CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarDetailActivity.class).putExtra("car_id", carId)).setup().get();
        // 分享 opens the share panel once the detail's share answer has built it
        SdkTesting.await(() -> ReflectionHelpers.getField(detail, "shareWindow") != null);
        detail.findViewById(R.id.base_toolbar_options).performClick();
        RecyclerView more = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rl_popview_share_more_recycler_view);
        SdkTesting.layOut(more, 1920);
        for (int e = 0; e < more.getChildCount(); e++) {
            if ("美图".contentEquals(((TextView) more.getChildAt(e).findViewById(R.id.pure_operation_text)).getText())) {
                more.getChildAt(e).performClick();
            }
        }
        Activity photos = started(detail);
        RecyclerView pictures = photos.findViewById(R.id.photos_to_select);
        SdkTesting.await(() -> pictures.getAdapter().getItemCount() == 1);
        SdkTesting.layOut(photos.getWindow().getDecorView(), 1920);
        SdkTesting.tap(photos, pictures.getChildAt(0));
        final Intent[] next = {null};
        SdkTesting.await(() -> (next[0] = shadowOf(photos).getNextStartedActivity()) != null);
        return next[0];
    }

    /** A template of the shop's: its picture and thumbnail in one colour, its configuration framing the car's picture at 40,top. */
    private static byte[][] shopTemplate(int rgb, int top) throws Exception {
        BufferedImage picture = new BufferedImage(75, 112, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 75; x++) {
            for (int y = 0; y < 112; y++) {
                picture.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        String config = "{\"imageList\":[{\"viewType\":\"background\",\"offsetToLeft\":0,\"offsetToTop\":0,\"width\":750,\"height\":1125},"
                + "{\"viewType\":\"carIcon\",\"offsetToLeft\":40,\"offsetToTop\":" + top + ",\"width\":670,\"height\":500}],\"textList\":[]}";
        return new byte[][]{png.toByteArray(), png.toByteArray(), config.getBytes("UTF-8")};
    }

    /**
     * The editor's 更多模板 opens the shop; a theme downloaded there is the editor's fifth
     * category, its template frames the car's picture and saves it; 模板管理 deletes it (取消 keeps it).
     */
    @Test
    public void aThemeDownloadedFromTheShopFramesTheCarAndIsDeletedInTheManager() throws Exception {
        car("c-442");
        MarketingEndpoints.addMallTheme(backend, "t-442", "新春", "红色喜庆", Arrays.asList(shopTemplate(0xC62828, 120), shopTemplate(0x2E7D32, 300)));
        ActivityController<OnlineTemplateActivity> editing = Robolectric.buildActivity(OnlineTemplateActivity.class, editor("c-442")).setup();
        OnlineTemplateActivity page = editing.get();
        assertEquals(TemplateShopActivity.class.getName(), SdkTesting.tap(page, page.findViewById(R.id.photo_share_go_shop)));
        editing.pause().stop();
        Activity shop = started(page);
        SdkTesting.await(() -> SdkTesting.shown(shop, 1920).contains("新春|(2张)|"));
        SdkTesting.tap(shop, shop.findViewById(R.id.pic_shop_template_shop_list_download_btn));
        // the system runs the services the app starts: the downloader's, then the row's, which saves the theme
        ThemeDBDao themes = MeituEnv.getInstance().getDaoSession().getThemeDBDao();
        SdkTesting.await(() -> {
            // the downloader hands its progress to the screen a moment apart
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                Class<?> type = Class.forName(started.getComponent().getClassName());
                if (type == FileDownloadService.SharedMainProcessService.class || type == ThemeService.class) {
                    Robolectric.buildService(type.asSubclass(android.app.Service.class), started).create().startCommand(0, 1);
                }
            }
            return themes.count() == 1;
        });
        assertTrue(SdkTesting.shown(shop, 1920).contains("|已下载|"));
        shop.finish();
        editing.restart().resume();

        RecyclerView categories = page.findViewById(R.id.photo_share_category_list);
        SdkTesting.layOut(page.getWindow().getDecorView(), 1920);
        assertEquals("新春|", SdkTesting.text(categories.getChildAt(4)));
        SdkTesting.tap(page, categories.getChildAt(4));
        RecyclerView templates = page.findViewById(R.id.piclib_recycleView_BitmapsModel);
        SdkTesting.await(() -> templates.getAdapter().getItemCount() == 2);
        SdkTesting.layOut(page.getWindow().getDecorView(), 1920);
        SdkTesting.tap(page, templates.getChildAt(1));
        View canvas = page.findViewById(R.id.piclib_rl_online_template_container);
        assertEquals(300 * canvas.getWidth() / 750f, carPicture(page).getTop(), 3);
        SdkTesting.tap(page, page.findViewById(R.id.textView_Save));
        final Intent[] saved = {null};
        SdkTesting.await(() -> {
            // the editor draws the picture a moment after the tap
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return (saved[0] = shadowOf(page).getNextStartedActivity()) != null;
        });
        assertTrue(new java.io.File(saved[0].getStringExtra(OnlineTemplateActivity.PHOTO_SHARE_SAVE_PATH)).length() > 0);

        // 更多模板 → 模板管理: 取消 keeps the theme, 确定 deletes it
        editing.pause().stop();
        SdkTesting.tap(page, page.findViewById(R.id.photo_share_go_shop));
        Activity again = started(page);
        assertEquals(TemplateManagerActivity.class.getName(), SdkTesting.tap(again, again.findViewById(R.id.action_bar_next)));
        Activity manager = started(again);
        SdkTesting.await(() -> SdkTesting.shown(manager, 1920).contains("|新春|"));
        for (String answer : new String[]{"取消", "确定"}) {
            SdkTesting.tap(manager, manager.findViewById(R.id.pic_shop_template_manager_del));
            View prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            SdkTesting.layOut(prompt, 1920);
            CarScreensBackendTest.touch(prompt, CarScreensBackendTest.statusChip(prompt, answer));
        }
        assertEquals(0, themes.count());
        editing.restart().resume();
        SdkTesting.layOut(page.getWindow().getDecorView(), 1920);
        assertEquals(4, categories.getAdapter().getItemCount());
    }

    /** Runs the services the app started, as the system does: the downloader's and the row's, which saves the theme. */
    private static void runStartedServices() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            Class<?> type = Class.forName(started.getComponent().getClassName());
            if (type == FileDownloadService.SharedMainProcessService.class || type == ThemeService.class) {
                Robolectric.buildService(type.asSubclass(android.app.Service.class), started).create().startCommand(0, 1);
            }
        }
    }

    /** The shop's download button of the row showing the named theme. */
    private static View downloadButton(Activity shop, String name) {
        RecyclerView rows = shop.findViewById(R.id.pic_shop_template_shop_list);
        SdkTesting.layOut(shop.getWindow().getDecorView(), 1920);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.pic_shop_template_shop_list_title);
            if (title != null && name.contentEquals(title.getText())) {
                return rows.getChildAt(i).findViewById(R.id.pic_shop_template_shop_list_download_btn);
            }
        }
        return null;
    }

    /** A theme whose download failed is downloaded and saved when 重试 is tapped. */
    @Test
    public void aThemeWhoseDownloadFailedIsSavedAfterRetry() throws Exception {
        MarketingEndpoints.addMallTheme(backend, "t-188", "秋日", "金色", Collections.singletonList(shopTemplate(0xF9A825, 120)));
        // the zip is not there yet: the first download fails
        byte[] zip = CoreEndpoints.files(backend).remove("mall-t-188.zip");
        ThemeDBDao themes = MeituEnv.getInstance().getDaoSession().getThemeDBDao();
        Activity shop = Robolectric.buildActivity(TemplateShopActivity.class).setup().get();
        try {
            SdkTesting.await(() -> downloadButton(shop, "秋日") != null);
            SdkTesting.tap(shop, downloadButton(shop, "秋日"));
            SdkTesting.await(() -> {
                runStartedServices();
                return "重试".contentEquals(((TextView) downloadButton(shop, "秋日")).getText());
            });

            CoreEndpoints.files(backend).put("mall-t-188.zip", zip);
            SdkTesting.tap(shop, downloadButton(shop, "秋日"));
            SdkTesting.await(() -> {
                runStartedServices();
                return themes.queryBuilder().where(ThemeDBDao.Properties.ThemeId.eq("t-188")).count() == 1;
            });
            assertEquals("已下载", ((TextView) downloadButton(shop, "秋日")).getText().toString());
        } finally {
            // the other tests see the shop and the saved themes without this one
            shop.finish();
            MarketingEndpoints.mallThemes(backend).remove("t-188");
            MeituEnv.getInstance().getDaoSession().getTemplateDBDao().queryBuilder()
                    .where(TemplateDBDao.Properties.ThemeId.eq("t-188")).buildDelete().executeDeleteWithoutDetachingEntities();
            themes.deleteByKey("t-188");
        }
    }

    @Test
    public void eachLocalThemeListsItsTemplatesAndOnePlacesTheCarsPicture() throws Exception {
        car("c-441");
        OnlineTemplateActivity page = Robolectric.buildActivity(OnlineTemplateActivity.class, editor("c-441")).setup().get();

        RecyclerView themes = page.findViewById(R.id.photo_share_category_list);
        RecyclerView templates = page.findViewById(R.id.piclib_recycleView_BitmapsModel);
        ThumbnailAdapter listed = (ThumbnailAdapter) templates.getAdapter();
        String[][] themeIds = {{"推荐", "tuijian"}, {"车模", "chemo"}, {"甜蜜", "tianmi"}};
        for (String[] themeId : themeIds) {
            String theme = themeId[0];
            SdkTesting.layOut(page.getWindow().getDecorView(), 1920);
            for (int i = 0; i < themes.getChildCount(); i++) {
                if (theme.contentEquals(SdkTesting.text(themes.getChildAt(i)).replace("|", ""))) {
                    SdkTesting.tap(page, themes.getChildAt(i));
                }
            }
            assertEquals(theme, 3, listed.getItemCount());
            assertEquals(themeId[1] + "01", listed.getSelectId());
            // the first template is shown: the car's picture in its frame (design 40,40 670x500 of 750x1125)
            ImageView placed = carPicture(page);
            int[] at = new int[2];
            placed.getLocationInWindow(at);
            View canvas = page.findViewById(R.id.piclib_rl_online_template_container);
            int[] origin = new int[2];
            canvas.getLocationInWindow(origin);
            float scale = canvas.getWidth() / 750f;
            assertEquals(theme, 40 * scale, at[0] - origin[0], 3);
            assertEquals(theme, 40 * scale, at[1] - origin[1], 3);
            assertEquals(theme, 670 * scale, placed.getWidth(), 3);
            assertEquals(theme, 500 * scale, placed.getHeight(), 3);
        }
        // another template of the theme is picked: the picture moves to its frame (design 40,200)
        SdkTesting.layOut(page.getWindow().getDecorView(), 1920);
        assertTrue(templates.getChildAt(1).getHeight() > 0);
        SdkTesting.tap(page, templates.getChildAt(1));
        View canvas = page.findViewById(R.id.piclib_rl_online_template_container);
        ImageView placed = carPicture(page);
        assertEquals(200 * canvas.getWidth() / 750f, placed.getTop(), 3);
        assertEquals("tianmi11", listed.getSelectId());
        assertEquals(120, ((BitmapDrawable) placed.getDrawable()).getBitmap().getWidth());
    }

    private static void shop(String code, String name, String province) {
        Map<String, Object> shop = new LinkedHashMap<>();
        shop.put("shopCode", code);
        shop.put("shopName", name);
        shop.put("province", province);
        shop.put("type", 2);
        shop.put("shopInfoDto", Collections.singletonMap("shopName", name));
        MarketingEndpoints.unionShops(backend).put(code, shop);
    }

    @Test
    public void theUnionsProvinceRowAndTheTradeCirclesChoiceWorkByATap() throws Exception {
        CoreEndpoints.addPlace(backend, null, "320000", "江苏");
        CoreEndpoints.addPlace(backend, null, "330000", "浙江");
        shop("S4", "苏州车行", "320000");
        MarketingEndpoints.unionSettings(backend).put("S-44", new LinkedHashMap<String, Object>(Collections.singletonMap("provinceName", "浙江")));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ProtocolJumpUtil.parseProtocolLogicalUtil(from, "dfc://open/unionManageVC");
        UnionManageActivity manage = (UnionManageActivity) started(from);

        SdkTesting.tap(manage, manage.findViewById(R.id.union_manage_add_partner));
        UnionAddPartnerActivity add = (UnionAddPartnerActivity) started(manage);
        SdkTesting.tap(add, add.findViewById(R.id.union_add_partner_location_search_view));
        final Intent asked = shadowOf(add).peekNextStartedActivity();
        UnionSearchByLocationActivity location = (UnionSearchByLocationActivity) started(add);
        ListView provinces = location.findViewById(R.id.lv_union_location_province);
        SdkTesting.await(() -> provinces.getAdapter().getCount() >= 2);
        SdkTesting.layOut(location.getWindow().getDecorView(), 1920);
        for (int i = 0; i < provinces.getChildCount(); i++) {
            if ("江苏|".equals(SdkTesting.text(provinces.getChildAt(i)))) {
                SdkTesting.tap(location, provinces.getChildAt(i));
            }
        }
        // a list runs its row's click once the row has shown pressed, a moment after the touch ends
        SdkTesting.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return location.isFinishing();
        });
        shadowOf(add).receiveResult(asked, shadowOf(location).getResultCode(), shadowOf(location).getResultIntent());
        UnionRecommendStoreView recommended = add.findViewById(R.id.union_add_partner_recommend_store_location_level);
        SdkTesting.await(() -> recommended.getDataList() != null && recommended.getDataList().size() == 1);
        assertEquals("S4", recommended.getDataList().get(0).getShopCode());

        SdkTesting.tap(manage, manage.findViewById(R.id.union_manage_trade_circle));
        UnionTradeCircleActivity circle = (UnionTradeCircleActivity) started(manage);
        View choose = circle.findViewById(R.id.base_toolbar_submit_custom);
        assertTrue(SdkTesting.shown(circle, 1920).contains("联盟商圈|") && SdkTesting.text(choose).equals("选择|"));
        assertEquals(ChooseUnionActivity.class.getName(), SdkTesting.tap(circle, choose));
    }
}
