package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.pic.presenter.templateshop.TemplateDetailActivity;
import com.lanvitor.fengche.lib.pic.presenter.templateshop.TemplateShopActivity;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.ui.activity.workbench.customer.order.OrderNewInfoActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * At a phone's size, signed in: the older order list's rows and detail word what each
 * order holds; 盈利分析's rows are one line of cells under its headers; the older list's 筛选 names
 * each grid; the template shop shows its banner, a theme's previews side by side under its title;
 * a deleted poster's page shows no 通知同事.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.orderwords")
public class OrderWordsAndShopLayoutsTest {

    private static final String USER = "{\"id\":\"u-13800000139\",\"loginName\":\"13800000139\",\"nickName\":\"冯店长\",\"store\":\"S-139\","
            + "\"token\":\"t-139\",\"resources\":[\"APP-CAR-ORDER_DETAIL\",\"SHIELD-SALES\"]}";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        StandInAnswersTest.signIn(backend, USER, "secret139");
    }

    /** The screen the app's router (ProtocolJumpUtil) opens for the protocol. */
    private static Activity routed(String protocol) throws Exception {
        com.lanvitor.fengche.util.ProtocolJumpUtil.parseProtocolLogicalUtil(
                Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get(), protocol);
        return started();
    }

    /**
     * Offline, direct-pay and leasing orders word their car's stock number, buyer, seller and
     * down payment as the orders hold them; the detail of an order whose car has no stock number reads no "null".
     */
    @Test
    @SuppressWarnings("unchecked")
    public void theOlderOrdersWordWhatEachOrderHolds() throws Exception {
        SdkEndpoints.orders(backend).clear();
        String[][] made = {{"fengche_offline_order", "奥迪A4", "李四", "ZB-1391"}, {"fengche_offline_order", "奥迪A6", "赵六", ""},
                {"straight_pay_order", "奥迪Q5", "王五", "ZB-1392"}, {"straight_pay_order", "奥迪Q7", "孙七", ""},
                {"leasing_order", "宝马3系", "周八", ""}, {"leasing_order", "宝马5系", "吴九", "ZB-1393"}};
        for (String[] one : made) {
            Map<String, Object> detail = (Map<String, Object>) SdkEndpoints.addOrder(backend, one[0], "sold", "RESALE", one[1], one[2]).get("detail");
            Map<String, Object> vo = (Map<String, Object>) detail.get("orderVO");
            if (!one[3].isEmpty()) {
                // a car with its stock number, sold by a seller; each order 30000 元 down
                ((Map<String, Object>) detail.get("carVO")).put("userDefinedNumber", one[3]);
                vo.put("salesName", "冯店长");
            }
            vo.put("downPayments", "30000");
            ((Map<String, Object>) detail.get("carVO")).put("salePrice", "30.8");
        }
        final Activity orders = routed("dfc://open/orderList");
        SdkTesting.await(() -> SdkTesting.shown(orders, 6000).contains("|宝马5系|"));
        String shown = SdkTesting.shown(orders, 6000);
        assertTrue(shown, shown.contains("|ZB-1391|奥迪A4|") && shown.contains("|ZB-1392|奥迪Q5|") && shown.contains("|买家:  王五|")
                && shown.contains("|买家:  孙七|") && shown.contains("|宝马3系|买家:  周八  |  销售员:  ||首付款:  3万|")
                && shown.contains("|ZB-1393|宝马5系|买家:  吴九  |  销售员:  冯店长||首付款:  3万|") && !shown.contains("null"));
        RecyclerView rows = (RecyclerView) orders.findViewById(R.id.item_click_view).getParent().getParent();
        SdkTesting.tap(orders, rows.getChildAt(1).findViewById(R.id.item_click_view));
        final Activity detail = started();
        assertEquals(OrderNewInfoActivity.class, detail.getClass());
        SdkTesting.await(() -> SdkTesting.shown(detail, 1920).contains("|赵六|"));
        String opened = SdkTesting.shown(detail, 1920);
        assertTrue(opened, opened.contains("|奥迪A6|网络标价：30.8万|") && !opened.contains("null"));
    }

    /** 盈利分析's rows are one line each, their values under the headers. */
    @Test
    public void theProfitAnalysisLaysEachSeriesOnOneLineUnderTheHeaders() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        String[][] series = {{"S1391", "博越"}, {"S1392", "帕萨特"}, {"S1393", "索纳塔"}, {"S1394", "雅阁"}};
        for (int i = 0; i < series.length; i++) {
            Map<String, Object> car = SingleInstanceUtils.getGsonInstance().fromJson("{carId:'car-13910" + i + "',brand:'B139',brandName:'福特',series:'"
                    + series[i][0] + "',seriesName:'" + series[i][1] + "',modelName:'2018款',store:'S-139',newLanvitorPrice:'9.60',status:'yishou'}", LinkedHashMap.class);
            car.put("createTime", String.valueOf(now - (10 + i) * 86400L));
            car.put("saledTime", String.valueOf(now - 86400));
            LibEndpoints.cars(backend).put(String.valueOf(car.get("carId")), car);
        }
        final Activity advice = open("dfc://open/stockSuggestHome");
        View page = CarAnswersTest.advicePage(advice, 1, R.id.stock_tv_profit_day);
        View days = advice.findViewById(R.id.stock_tv_profit_day);
        final RecyclerView titles = page.findViewById(R.id.stock_rv_title);
        final RecyclerView rows = page.findViewById(R.id.stock_rv_content);
        SdkTesting.await(() -> SdkTesting.shown(advice, 1920) != null && rows.getChildCount() == 4);
        for (int i = 0; i < 4; i++) {
            // each series' row as high as its label, its 周转天数 under the header
            View row = rows.getChildAt(i);
            assertEquals(titles.getChildAt(i).getHeight(), row.getHeight());
            assertEquals(x(days), x(row.findViewById(R.id.stock_profit_tv_day)));
        }
        assertEquals("1辆|10天|-|-|0辆(-)|", SdkTesting.text(rows.getChildAt(1)));
    }

    /** 筛选 names each grid. */
    @Test
    public void theOlderListsFilterNamesEachGrid() throws Exception {
        SdkEndpoints.orders(backend).clear();
        SdkEndpoints.addOrder(backend, "fengche_offline_order", "sold", "RESALE", "奥迪A4", "李四");
        final Activity orders = routed("dfc://open/orderList");
        SdkTesting.await(() -> SdkTesting.shown(orders, 1920).contains("|奥迪A4|"));
        SdkTesting.tap(orders, orders.findViewById(R.id.order_list_choice_layout));
        View choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SdkTesting.layOut(choices, 1920);
        CarScreensBackendTest.touch(choices, CarScreensBackendTest.statusChip(choices, "线下订单"));
        SdkTesting.layOut(choices, 1920);
        String shown = SdkTesting.text(choices);
        assertTrue(shown, shown.startsWith("订单类型|全部|线下订单|直付订单|融资租赁订单|订单状态||销售方式|全部|零售|批发|付款方式|全部|按揭|全款|销售时间|"));
    }

    private static byte[] png() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(75, 112, BufferedImage.TYPE_INT_RGB), "png", bytes);
        return bytes.toByteArray();
    }

    /** The shop shows its banner (a tap opens its theme), a theme's title first and its three previews side by side. */
    @Test
    public void theTemplateShopShowsItsBannerAndEachPreview() throws Exception {
        byte[] png = png();
        List<byte[][]> templates = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            templates.add(new byte[][]{png, png, "{\"imageList\":[],\"textList\":[]}".getBytes("UTF-8")});
        }
        MarketingEndpoints.addMallTheme(backend, "t-139", "端午", "粽香", templates);
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("id", "b-139");
        banner.put("bannerPicture", backend.url() + "/pic/mall-t-139-template-1.png");
        banner.put("jumpRoad", "t-139");
        banner.put("themeName", "端午");
        MarketingEndpoints.mallBanners(backend).put("b-139", banner);
        final Activity shop = Robolectric.buildActivity(TemplateShopActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TemplateShopActivity.class)).setup().get();
        SdkTesting.await(() -> SdkTesting.shown(shop, 1920).contains("端午|(3张)|一键下载|粽香|") && shop.findViewById(R.id.pic_shop_template_shop_banner) != null);
        ViewGroup previews = shop.findViewById(R.id.pic_shop_template_shop_list_images);
        assertEquals(3, previews.getChildCount());
        for (int i = 1; i < 3; i++) {
            assertEquals(x(previews.getChildAt(i - 1)) + previews.getChildAt(i - 1).getWidth(), x(previews.getChildAt(i)));
        }
        assertTrue(x(previews.getChildAt(2)) + previews.getChildAt(2).getWidth() <= 1080);
        assertEquals(TemplateDetailActivity.class.getName(), SdkTesting.tap(shop, shop.findViewById(R.id.pic_shop_template_shop_banner)));
        assertEquals("t-139", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("themeId"));
    }

    /** A poster the server no longer holds reads 啊哦,海报已删除了 and offers no 通知同事. */
    @Test
    public void aDeletedPostersPageOffersNoNotice() throws Exception {
        LibEndpoints.posters(backend).remove("139");
        final Activity poster = routed("dfc://open/posterPreviewVC?posterId=139");
        SdkTesting.await(() -> SdkTesting.shown(poster, 1920).contains("啊哦,海报已删除了"));
        assertFalse(poster.findViewById(R.id.lib_poster_notify_check_cb).isShown());
    }

    private static int x(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }
}
