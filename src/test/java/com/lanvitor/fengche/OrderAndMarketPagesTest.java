package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.SimpleBitmapReleaser;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.JsonObject;
import com.lanvitor.fengche.crm.belongsales.single.view.SellerSingleSelectActivity;
import com.lanvitor.fengche.sdk.addcustomerlibrary.common.enums.SellerSingleSelectType;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.view.CarBrandSelectActivity;
import com.lanvitor.fengche.lib.multipic.activity.SelectBigPicPreActivity;
import com.lanvitor.fengche.lib.multipic.entity.PreviewPic;
import com.lanvitor.fengche.lib.multipic.manager.MultiPicManager;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.ui.activity.findcar.UnionCarSourceActivity;
import com.lanvitor.fengche.ui.activity.tools.loan.LoanOrderDetailActivity;
import com.lanvitor.fengche.ui.activity.tools.loan.LoanOrderListActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.CustomersEndpoints;
import com.lanvitor.stub.backend.FinanceAuditEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CrmPhoneScreensTest.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Order and market pages at a phone's size, signed in: a loan order's detail with its amount,
 * lender, number and 提交; the orders list's filter row and count; the source-car market's named
 * tiles; the seller picker's full-width groups; the label preview over a cached picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class OrderAndMarketPagesTest {

    private static final String SELLER = "13800000081";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
        CoreEndpoints.addAccount(backend, SELLER, "secret81", Collections.<String, Object>singletonMap("store", "S-81"));
        CoreEndpoints.tokens(backend).put("t-81", SELLER);
    }

    @Before
    public void signIn() {
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-81\",\"loginName\":\"" + SELLER
                + "\",\"nickName\":\"冯店长\",\"store\":\"S-81\",\"token\":\"t-81\",\"resources\":[\"APP-CAR-ORDER_DETAIL\"]}", User.class));
        ShadowToast.reset();
    }

    @Test
    public void aLoanOrdersDetailShowsItsAmountLenderNumberAndSubmit() throws Exception {
        FinanceAuditEndpoints.addLoanOrder(backend, SELLER, "L-81", "宝马3系", "LBV81", 156800, 200, "待补资料", "张三");
        FinanceAuditEndpoints.loanDetails(backend).put("L-81", SingleInstanceUtils.getGsonInstance().fromJson("{\"orderFlows\":[],"
                + "\"sellerOrderDetailDto\":{\"orderFlow\":200,\"orderFlowName\":\"待补资料\",\"companyName\":\"某金融\","
                + "\"loanFeeDetailDto\":{\"loanAmount\":80000}}}", JsonObject.class));
        final Activity list = Robolectric.buildActivity(LoanOrderListActivity.class).setup().get();
        final RecyclerView rows = list.findViewById(R.id.recycler_view_custom);
        SdkTesting.await(() -> SdkTesting.shown(list, 1920).contains("订单号: L-81|") && rows.getChildCount() > 0);
        assertEquals(LoanOrderDetailActivity.class.getName(), SdkTesting.tap(list, rows.getChildAt(0)));

        final Activity detail = started();
        final TextView price = detail.findViewById(R.id.tv_loan_price);
        SdkTesting.await(() -> "8.00万".equals(price.getText().toString()));
        TextView lender = detail.findViewById(R.id.tv_apply_institution);
        TextView number = detail.findViewById(R.id.tv_order_num);
        TextView submit = detail.findViewById(R.id.tv_submit);
        assertEquals("某金融 订单号: L-81 提交", lender.getText() + " " + number.getText() + " " + submit.getText());
        for (View shown : new View[]{price, lender, number, submit}) {
            assertTrue(onScreen(detail, shown));
        }
        SdkTesting.tap(detail, submit);
        assertEquals("您还有照片没有上传!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOrdersListShowsItsFilterRowAndCount() throws Exception {
        SdkEndpoints.orders(backend).clear();
        SdkEndpoints.addOrder(backend, "car_sale_order", "reserve", "RESALE", "奥迪A4", "李四");
        final Activity orders = open("dfc://open/orderList");
        SdkTesting.await(() -> SdkTesting.shown(orders, 1920).contains("共1条筛选结果|"));
        for (int id : new int[]{R.id.order_list_all_customer_txt, R.id.order_list_all_brand_txt, R.id.order_list_choice_txt}) {
            assertTrue(onScreen(orders, orders.findViewById(id)));
        }
        assertTrue(SdkTesting.shown(orders, 1920).contains("全部销售|\ue615|全部品牌|\ue615|筛选|\ue615|"));
        View row = (View) orders.findViewById(R.id.item_click_view).getParent();
        assertEquals(((View) row.getParent()).getWidth(), row.getWidth());
        SdkTesting.tap(orders, orders.findViewById(R.id.order_list_choice_layout));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertTrue(orders.findViewById(R.id.order_list_choice_icon_up).isShown());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theOlderOrdersListNamesItsFiltersAndSellersAndOpensAnOfflineOrder() throws Exception {
        SdkEndpoints.orders(backend).clear();
        CoreEndpoints.accounts(backend).get(SELLER).user.put("nickName", "冯店长");
        Map<String, Object> order = SdkEndpoints.addOrder(backend, "fengche_offline_order", "sold", "RESALE", "奥迪A4", "李四");
        Map<String, Object> vo = (Map<String, Object>) ((Map<String, Object>) order.get("detail")).get("orderVO");
        vo.put("salesId", "u-" + SELLER);
        vo.put("salesName", "冯店长");
        vo.put("goodsAmount", "295000");
        ((Map<String, Object>) ((Map<String, Object>) order.get("detail")).get("carVO")).put("salePrice", "30.8");
        // a sale order of the seller's, which this list does not ask for, is not counted
        ((Map<String, Object>) ((Map<String, Object>) SdkEndpoints.addOrder(backend, "car_sale_order", "sold", "RESALE", "宝马3系", "王五")
                .get("detail")).get("orderVO")).put("salesId", "u-" + SELLER);
        com.lanvitor.fengche.util.ProtocolJumpUtil.parseProtocolLogicalUtil(
                Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get(), "dfc://open/orderList");
        final Activity orders = started();
        SdkTesting.await(() -> SdkTesting.shown(orders, 1920).contains("|奥迪A4|"));
        String shown = SdkTesting.shown(orders, 1920);
        assertTrue(shown, shown.contains("|买家:  李四  |  销售员:  冯店长|") && shown.contains("|成交价:  295000元|") && shown.contains("|网络标价:  30.8万|"));
        assertTrue(shown, shown.contains("全部销售顾问|") && shown.contains("|全部品牌|") && shown.contains("|筛选|"));

        SdkTesting.tap(orders, orders.findViewById(R.id.order_list_all_customer_layout));
        View sellers = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SdkTesting.await(() -> SdkTesting.text(sellers).contains("冯店长"));
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // the sellers on a plain list across the popup, each on one line
        SdkTesting.layOut(sellers, 1920);
        View list = sellers.findViewById(R.id.recycler_view_custom_choose);
        assertTrue(list.getWidth() == 1080 && list.getBackground() != null);
        View seller = (View) CarScreensBackendTest.statusChip(sellers, "冯店长").getParent();
        TextView count = seller.findViewById(R.id.customer_title_num);
        assertEquals("1", count.getText().toString());
        assertTrue(count.getLeft() >= seller.findViewById(R.id.customer_title_text).getRight() && count.getTop() < seller.getHeight() / 2);

        SdkTesting.tap(orders, orders.findViewById(R.id.item_click_view));
        final Activity detail = started();
        SdkTesting.await(() -> SdkTesting.shown(detail, 1920).contains("|29.5万元|"));
        String opened = SdkTesting.shown(detail, 1920);
        assertTrue(opened, opened.contains("|李四|") && opened.contains("|冯店长|"));
        // 全部品牌 and 筛选 share the filter row and open
        assertEquals(CarBrandSelectActivity.class.getName(), SdkTesting.tap(orders, orders.findViewById(R.id.order_list_all_brand_layout)));
        SdkTesting.tap(orders, orders.findViewById(R.id.order_list_choice_layout));
        assertEquals(View.VISIBLE, orders.findViewById(R.id.order_list_choice_icon_up).getVisibility());
    }

    /** The older order list (dfc://open/orderList) over an offline and a direct-pay 奥迪 order and an offline 宝马 one. */
    @SuppressWarnings("unchecked")
    private static Activity olderOrders() throws Exception {
        SdkEndpoints.orders(backend).clear();
        for (String[] made : new String[][]{{"fengche_offline_order", "奥迪A4", "b-audi"}, {"straight_pay_order", "奥迪Q5", "b-audi"},
                {"fengche_offline_order", "宝马3系", "b-bmw"}}) {
            ((Map<String, Object>) ((Map<String, Object>) SdkEndpoints.addOrder(backend, made[0], "sold", "RESALE", made[1], "李四")
                    .get("detail")).get("carVO")).put("brandCode", made[2]);
        }
        com.lanvitor.fengche.util.ProtocolJumpUtil.parseProtocolLogicalUtil(
                Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get(), "dfc://open/orderList");
        final Activity orders = started();
        SdkTesting.await(() -> SdkTesting.shown(orders, 1920).contains("|奥迪Q5|") && SdkTesting.shown(orders, 1920).contains("|宝马3系|"));
        return orders;
    }

    /** 全部品牌 → 奥迪 → 不限车系 keeps the 奥迪 orders. */
    @Test
    public void theOlderOrdersListKeepsTheBrandPicked() throws Exception {
        CoreEndpoints.addBrand(backend, "b-audi", "奥迪", "A");
        final Activity orders = olderOrders();
        SdkTesting.tap(orders, orders.findViewById(R.id.order_list_all_brand_layout));
        final Activity picker = started();
        SdkTesting.await(() -> SdkTesting.shown(picker, 1920).contains("|奥迪|"));
        SdkTesting.tap(picker, CarScreensBackendTest.statusChip(picker.findViewById(R.id.baselib_brand_list), "奥迪"));
        SdkTesting.await(() -> SdkTesting.shown(picker, 1920).contains("|不限车系|"));
        SdkTesting.tap(picker, CarScreensBackendTest.statusChip(picker.findViewById(R.id.baselib_brand_level_list), "不限车系"));
        shadowOf(orders).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        SdkTesting.await(() -> SdkTesting.shown(orders, 1920).contains("|奥迪A4|") && !SdkTesting.shown(orders, 1920).contains("|宝马3系|"));
        assertTrue(SdkTesting.shown(orders, 1920).contains("|奥迪Q5|"));
    }

    /** 筛选's 订单类型 lists the four kinds; 线下订单 shows its sections, and 确定 keeps those orders. */
    @Test
    public void theOlderOrdersListKeepsTheTypeChosen() throws Exception {
        final Activity orders = olderOrders();
        SdkTesting.tap(orders, orders.findViewById(R.id.order_list_choice_layout));
        View choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SdkTesting.layOut(choices, 1920);
        assertEquals("全部|线下订单|直付订单|融资租赁订单|", SdkTesting.text(choices.findViewById(R.id.order_type_grid)));
        CarScreensBackendTest.touch(choices, CarScreensBackendTest.statusChip(choices, "线下订单"));
        SdkTesting.layOut(choices, 1920);
        assertTrue(choices.findViewById(R.id.ll_pay_type_root).isShown() && choices.findViewById(R.id.ll_sale_time_root_view).isShown());
        CarScreensBackendTest.touch(choices, choices.findViewById(R.id.yes));
        SdkTesting.await(() -> SdkTesting.shown(orders, 1920).contains("|宝马3系|") && !SdkTesting.shown(orders, 1920).contains("|奥迪Q5|"));
    }

    /** Loading more switched on below the three orders announces its row right after them, at 3. */
    @Test
    public void theOlderOrdersListAddsItsLoadingRowRightAfterTheOrders() throws Exception {
        final Activity orders = olderOrders();
        RecyclerView list = orders.findViewById(R.id.recycler_view);
        final int[] inserted = {-1};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] = positionStart;
            }
        });
        ((com.lanvitor.fengche.adapter.order.OrderListAdapter) list.getAdapter()).enableLoadingMore(true);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(3, inserted[0]);
    }

    @Test
    public void theSourceCarMarketsTilesShowTheirNamesAcrossThePhone() throws Exception {
        final Activity market = open("dfc://open/findCarSource");
        SdkTesting.await(() -> SdkTesting.shown(market, 1920).contains("全国车源|"));
        String shown = SdkTesting.shown(market, 1920);
        for (String name : new String[]{"联盟车源|", "集团车源|", "抓车|", "快拍|"}) {
            assertTrue(shown, shown.contains(name));
        }
        View union = market.findViewById(R.id.ll_find_car_source_union_car);
        assertEquals(1080, union.getWidth());
        assertEquals(UnionCarSourceActivity.class.getName(), SdkTesting.tap(market, union));
    }

    @Test
    public void theSellerPickersGroupsTakeThePhonesWidth() throws Exception {
        CustomersEndpoints.addSeller(backend, "s-褚一", "褚一", "销售二部");
        SellerSingleSelectActivity.startForResult(null, null, null, SellerSingleSelectType.TYPE_CAR_BOOKING_SALE_MAN, "", 1,
                Robolectric.buildActivity(Activity.class).setup().get());
        final Activity picker = started();
        final RecyclerView groups = picker.findViewById(R.id.recyclerview);
        SdkTesting.await(() -> SdkTesting.shown(picker, 1920).contains("销售二部"));
        assertEquals(1080, groups.getWidth());
        assertEquals(1080, groups.getChildAt(0).getWidth());
    }

    @Test
    public void theSellerPickerShowsOneListAfterItIsRecreated() throws Exception {
        CustomersEndpoints.addSeller(backend, "s-褚二", "褚二", "销售三部");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SellerSingleSelectActivity.class);
        SellerSingleSelectActivity.putBundle(intent, SellerSingleSelectType.TYPE_CAR_BOOKING_SALE_MAN, null, null, null, "", 1);
        // as after a rotation: the restored picker fragment comes back with the activity
        final SellerSingleSelectActivity picker = Robolectric.buildActivity(SellerSingleSelectActivity.class, intent)
                .setup().recreate().get();
        SdkTesting.await(() -> SdkTesting.shown(picker, 1920).contains("销售三部"));
        int lists = 0;
        for (android.support.v4.app.Fragment fragment : picker.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_fragment) {
                lists++;
            }
        }
        assertEquals(1, lists);
    }

    @Test
    public void theLabelPreviewOpensOverACachedPicture() throws Exception {
        PreviewPic pic = new PreviewPic();
        pic.setUrl(backend.url() + "/pic/label-81.jpg");
        // the picture pages' manager as the picture picker (SelectPicActivity) starts it
        MultiPicManager.getInstance().init(RuntimeEnvironment.getApplication());
        MultiPicManager.getInstance().setLabelSelectedPics(Collections.singletonList(pic));
        ImagePipelineFactory.getInstance().getBitmapMemoryCache().cache(DefaultCacheKeyFactory.getInstance().getBitmapCacheKey(
                ImageRequestBuilder.newBuilderWithSource(Uri.parse(pic.getUrl())).setRotationOptions(RotationOptions.autoRotateAtRenderTime()).build(), null),
                CloseableReference.of(new CloseableStaticBitmap(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888),
                        SimpleBitmapReleaser.getInstance(), ImmutableQualityInfo.FULL_QUALITY, 0)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectBigPicPreActivity.class).putExtra("PREVIEW_MODE", "MODE_LABEL");
        final Activity preview = Robolectric.buildActivity(SelectBigPicPreActivity.class, intent).setup().get();
        SdkTesting.await(() -> SdkTesting.shown(preview, 1920) != null && preview.findViewById(R.id.sdv_label_image).isShown());
    }
}
