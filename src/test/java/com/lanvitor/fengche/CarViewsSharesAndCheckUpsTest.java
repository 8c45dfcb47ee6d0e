package com.lanvitor.fengche;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.fengche.crm.demand.BuyCarDemandDescActivity;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.lib.car.util.RecordCarListManager;
import com.lanvitor.fengche.lib.car.view.ItemView;
import com.lanvitor.fengche.lib.detecting.util.DetectingHelper;
import com.lanvitor.fengche.lib.detecting.ui.typing.AddInjuryActivity;
import com.lanvitor.fengche.lib.detecting.ui.typing.AddInjuryEndActivity;
import com.lanvitor.fengche.lib.multipic.adapter.SelectPicAdapter;
import com.lanvitor.fengche.lib.multipic.entity.PreviewPic;
import com.lanvitor.fengche.lib.multipic.manager.MultiPicManager;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.ui.activity.findcar.UnionCarSourceActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.CustomersEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A car's viewers, the quick auction's transfer pictures, the union list's
 * share and a single car's custom copy, consignment (弹个车), the cars matched to a customer marked
 * liked, and a check-up's damage records changed and deleted, each from its entry on data the
 * stand-in holds, signed in at a phone's size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.carviewsandcheckups")
public class CarViewsSharesAndCheckUpsTest {

    private static final String USER = "{\"id\":\"u-13800000137\",\"loginName\":\"13800000137\",\"nickName\":\"秦销售\",\"store\":\"S-137\","
            + "\"token\":\"t-137\",\"resources\":[\"SHIELD-SALES\",\"APP-CAR_DETAIL-INSPECT_EDIT\",\"APP-CAR_DETAIL-BASE\"]}";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
        CarMarketsBackendTest.exteriorWithTheFrontBumper(backend);
    }

    @Before
    public void signIn() {
        StandInAnswersTest.signIn(backend, USER, "secret137");
        LibEndpoints.cars(backend).clear();
        CarListEndpoints.cars(backend).clear();
        ShadowToast.reset();
    }

    /** A customer of the user listed in the shop. */
    private static void customer(String id, String name) {
        CustomersEndpoints.addListedCustomer(backend, id, name, "1390000" + id.substring(2), "H", "u-13800000137", "S-137");
    }

    /** The first view within that reads the words (no more). */
    private static View reading(View within, String words) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        within.findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !words.equals(((TextView) view).getText().toString()));
        return found.get(0);
    }

    /** A car recorded in the user's shop. */
    private static Map<String, Object> recorded(String carId, String seriesName) {
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("carId", carId);
        car.put("brandName", "大众");
        car.put("series", "s-" + seriesName);
        car.put("seriesName", seriesName);
        car.put("modelName", "2019款");
        car.put("store", "S-137");
        car.put("exhibitionPrice", "18.5");
        LibEndpoints.cars(backend).put(carId, car);
        return car;
    }

    @Test
    public void aCarsViewsListTheCustomersWhoWantIt() throws Exception {
        for (String[] wanting : new String[][]{{"k-1371", "韩先生"}, {"k-1372", "杨女士"}}) {
            customer(wanting[0], wanting[1]);
            Map<String, Object> intention = new LinkedHashMap<>();
            intention.put("customerId", wanting[0]);
            intention.put("carId", "car-1371");
            CustomersEndpoints.intentionCars(backend).put("ic-" + wanting[0], intention);
        }
        recorded("car-1371", "途观");
        final Activity views = open("dfc://open/carRecordPage?car_id=car-1371");
        SdkTesting.await(() -> text(views).contains("|销售: 秦销售   客户:杨女士|") && text(views).contains("|销售: 秦销售   客户:韩先生|"));
        assertTrue(text(views), text(views).contains("|到店看车1辆:|大众 途观 2019款|"));
        // a car nobody wants: its page says so, no error
        final Activity none = open("dfc://open/carRecordPage?car_id=car-1379");
        SdkTesting.await(() -> text(none).contains("|暂无数据|"));
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCarInTheQuickAuctionKeepsItsTransferPictures() throws Exception {
        recorded("car-1373", "帕萨特").put("switchedToAuction", "1");
        LibEndpoints.cars(backend).get("car-1373").put("transferSourceUrl", backend.url() + "/pic/transfer-1.jpg");
        final Activity transfer = open("dfc://open/QuickAuctionImage?carId=car-1373");
        assertTrue(text(transfer), text(transfer).contains("|过户资料|"));
        final RecordCarListManager shown = RecordCarListManager.getInstance();
        assertEquals(1, shown.getmCarPictureList().size());
        // a second picture, as the camera's upload hands it back, then 提交
        CarPictureVO taken = new CarPictureVO();
        taken.setPictureBig(backend.url() + "/pic/transfer-2.jpg");
        shown.getmCarPictureList().add(taken);
        transfer.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(transfer::isFinishing);
        open("dfc://open/QuickAuctionImage?carId=car-1373");
        assertEquals(Arrays.asList(backend.url() + "/pic/transfer-1.jpg", backend.url() + "/pic/transfer-2.jpg"),
                Arrays.asList(shown.getmCarPictureList().get(0).getPictureBig(), shown.getmCarPictureList().get(1).getPictureBig()));
    }

    @Test
    public void aFailedTransferPictureKeepsItsRetryWhenItsSheetIsClosedWithoutAChoice() throws Exception {
        recorded("car-1374", "迈腾").put("switchedToAuction", "1");
        LibEndpoints.cars(backend).get("car-1374").put("transferSourceUrl", backend.url() + "/pic/transfer-1.jpg");
        final Activity transfer = open("dfc://open/QuickAuctionImage?carId=car-1374");
        assertTrue(text(transfer), text(transfer).contains("|过户资料|"));
        CarPictureVO failed = RecordCarListManager.getInstance().getmCarPictureList().get(0);
        failed.setUploadState(2);
        ItemView cell = (ItemView) transfer.findViewById(com.lanvitor.fengche.lib.car.R.id.item_view);
        cell.setCarVo(failed);
        cell.mIvFail.performClick();
        ShadowDialog.getLatestDialog().cancel();
        cell.setCarVo(failed);
        assertEquals(View.VISIBLE, cell.mIvFail.getVisibility());
    }

    @Test
    public void theUnionListIsSharedAndACarsCustomCopyIsKeptForTheShop() throws Exception {
        // 车联合 → 车源 → 分享: the allies' cars, one link
        MarketingEndpoints.unionAllies(backend).put("S-1375", new LinkedHashMap<String, Object>(Collections.singletonMap("code", "S-1375")));
        CarListEndpoints.addCar(backend, "c-1375", "丰田凯美瑞 2020款", "LVG0001375", "S-1375", "韩记车行", "zaishou", "17.50万");
        final UnionCarSourceActivity union = Robolectric.buildActivity(UnionCarSourceActivity.class).setup().get();
        SdkTesting.await(() -> text(union).contains("丰田凯美瑞 2020款"));
        SdkTesting.tap(union, union.findViewById(R.id.find_car_share));
        final Dialog loading = ShadowDialog.getLatestDialog();
        SdkTesting.await(() -> !loading.isShowing());
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        // a single car's picture share: the copy written on 自定义 is kept with 复制, and comes back on the next share
        Map<String, Object> picture = new LinkedHashMap<>();
        picture.put("pictureBig", backend.url() + "/pic/car-1376.jpg");
        picture.put("type", "zaishou");
        recorded("car-1376", "途安").put("pictures", Collections.singletonList(picture));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the first share, 自定义's tip shown: 复制 of the car's copy keeps no custom copy
        copyDialog().findViewById(R.id.btn_copy).performClick();
        Dialog copy = copyDialog();
        assertFalse(MarketingEndpoints.customCopies(backend).containsKey("car-1376"));
        customTab(copy);
        ((EditText) copy.findViewById(R.id.edit_input)).setText("本周特价，欢迎到店");
        copy.findViewById(R.id.btn_copy).performClick();
        SdkTesting.await(() -> MarketingEndpoints.customCopies(backend).containsKey("car-1376"));
        Dialog again = copyDialog();
        customTab(again);
        assertEquals("本周特价，欢迎到店", ((EditText) again.findViewById(R.id.edit_input)).getText().toString());
        assertEquals("更新人：秦销售", ((TextView) again.findViewById(R.id.tv_custom_writer)).getText().toString());
    }

    /** Taps the copy dialog's tab 自定义. */
    private static void customTab(Dialog copy) {
        View tab = reading(copy.getWindow().getDecorView(), "自定义");
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        SdkTesting.layOut(copy.getWindow().getDecorView(), 1920);
    }

    /** 分享车源 → the list's first car → 九图分享 → the picker's 分享: the copy dialog shown. */
    private static Dialog copyDialog() throws Exception {
        MultiPicManager.getInstance().clear();
        final Activity list = open("dfc://open/shareCar?type=0");
        SdkTesting.await(() -> text(list).contains("大众 途安 2019款"));
        ShareListsTest.pickForNinePhotos(list, 1);
        Activity picker = ShareListsTest.shown();
        // 分享 once the picker has the car's pictures, ticked: a tap while they load (the loading dialog up) closes the picker
        SdkTesting.await(() -> {
            List<PreviewPic> pictures = ((SelectPicAdapter) ((RecyclerView) picker.findViewById(R.id.picture_select)).getAdapter()).getAllPreviewPics();
            return pictures != null && pictures.stream().anyMatch(p -> p.isSelected() && !p.isQrCode());
        });
        picker.findViewById(R.id.multipic_nine_photo_action_bar_confirm).performClick();
        SdkTesting.await(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btn_copy) != null);
        Dialog copy = ShadowDialog.getLatestDialog();
        SdkTesting.layOut(copy.getWindow().getDecorView(), 1920);
        return copy;
    }

    @Test
    public void aLeasingModelIsAppliedForOnConsignmentAndCancelled() throws Exception {
        LibEndpoints.shop(backend).put("consignment", 1);
        CoreEndpoints.addLeaseModel(backend, new String[]{"b-vw", "大众"}, new String[]{"s-lavida", "朗逸"}, backend.url() + "/pic/lavida.jpg",
                new String[]{"m-lavida", "2020款 朗逸 1.5L 舒适版"}, 121900, 12190, 2980);
        CoreEndpoints.addLeaseModel(backend, new String[]{"b-vw", "大众"}, new String[]{"s-sagitar", "速腾"}, backend.url() + "/pic/sagitar.jpg",
                new String[]{"m-sagitar", "2020款 速腾 200TSI 舒适型"}, 139800, 13980, 3380);
        // a web page's 选择车系: the leasing series, and 我要申请 for a consignment shop
        com.lanvitor.fengche.util.ProtocolJumpUtil.parseProtocolLogicalUtil(Robolectric.buildActivity(Activity.class).setup().get(),
                "dfc://open/kQuickBooksCarSeriesChoose");
        final Activity series = started();
        SdkTesting.await(() -> text(series).contains("|大众|朗逸|") && text(series).contains("|速腾|") && series.findViewById(R.id.base_toolbar_submit).isShown());
        series.findViewById(R.id.base_toolbar_submit).performClick();
        final Activity models = started();
        SdkTesting.await(() -> text(models).contains("|2020款 速腾 200TSI 舒适型|指导价13.98万|首付13980元|月供3380元|申请|"));
        apply(models, "月供3380元").performClick();
        SdkTesting.await(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()) && text(models).contains("|月供3380元|取消申请|"));
        assertEquals(Collections.singleton("m-sagitar"), CoreEndpoints.consignments(backend).get("S-137"));
        // 弹个车 from its route: the model applied for, then its application cancelled
        final Activity again = open("dfc://open/kNewCarCommissionList");
        SdkTesting.await(() -> text(again).contains("|月供3380元|取消申请|") && text(again).contains("|月供2980元|申请|"));
        apply(again, "月供3380元").performClick();
        Dialog cancel = ShadowDialog.getLatestDialog();
        reading(cancel.getWindow().getDecorView(), "确定").performClick();
        SdkTesting.await(() -> "已取消申请".equals(ShadowToast.getTextOfLatestToast()) && text(again).contains("|月供3380元|申请|"));
        assertTrue(CoreEndpoints.consignments(backend).get("S-137").isEmpty());
    }

    /** The 申请 button of the consignment row that shows the words. */
    private static View apply(Activity models, String words) {
        View row = CarScreensBackendTest.statusChip(models.getWindow().getDecorView(), words);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.tv_replace_sale_car_apply);
    }

    @Test
    public void aCarMatchedToACustomerStaysLiked() throws Exception {
        customer("k-1377", "魏先生");
        CustomersEndpoints.buyDemands(backend).put("bd-k-1377", com.lanvitor.fengche.lib.base.util.SingleInstanceUtils.getGsonInstance().fromJson(
                "{customerId:'k-1377',budgetFrom:10,budgetTo:20,brandSeries:[{series:'s-1377',seriesName:'雅阁'}]}", LinkedHashMap.class));
        for (String[] car : new String[][]{{"c-1377", "本田雅阁 2020款"}, {"c-1378", "本田雅阁 2019款"}}) {
            CarListEndpoints.addCar(backend, car[0], car[1], "LHG000" + car[0].substring(2), "S-137", "秦记车行", "zaishou", "16.80万").addProperty("series", "s-1377");
        }
        // the customer's 买车需求 → the shop's matched count → its cars; the first liked
        final RecyclerView liked = matchedCars();
        liked.getChildAt(0).findViewById(R.id.custom_view_match_action).performClick();
        SdkTesting.await(() -> CustomersEndpoints.matches(backend).containsKey("k-1377/" + carOf(liked, 0))
                && Integer.valueOf(2).equals(CustomersEndpoints.matches(backend).get("k-1377/" + carOf(liked, 0)).get("cupidArrow")));
        // opened again: the liked car shows its mark, the other none
        final RecyclerView shown = matchedCars();
        SdkTesting.await(() -> likeIcon(shown, 0) == R.drawable.ic_customer_like_car_liked && likeIcon(shown, 1) != R.drawable.ic_customer_like_car_liked);
    }

    /** 买车需求 of the customer k-1377 → 本店's count → the matched cars' list, once it shows them. */
    private static RecyclerView matchedCars() throws Exception {
        final Activity demand = Robolectric.buildActivity(BuyCarDemandDescActivity.class,
                new Intent().putExtra(BuyCarDemandDescActivity.KEY_CUSTOMER_ID, "k-1377")).setup().get();
        SdkTesting.await(() -> text(demand).contains("|雅阁|2|2|"));
        reading(demand.getWindow().getDecorView(), "2").performClick();
        final Activity cars = started();
        final RecyclerView rows = cars.findViewById(R.id.find_car_recycler_view);
        SdkTesting.await(() -> text(cars).contains("本田雅阁 2019款") && rows.getChildAt(1) != null);
        return rows;
    }

    private static String carOf(RecyclerView rows, int row) {
        return ((com.lanvitor.fengche.adapter.findcar.FindCarAdapter) rows.getAdapter()).getCars().get(row).getId();
    }

    /** The drawable a row's like mark shows. */
    private static int likeIcon(RecyclerView rows, int row) {
        android.widget.ImageView shown = (android.widget.ImageView) ((android.view.ViewGroup) rows.getChildAt(row).findViewById(R.id.custom_view_match_action)).getChildAt(1);
        return shown.getVisibility() != View.VISIBLE || shown.getDrawable() == null ? 0 : shadowOf(shown.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aPartsDamageRecordIsChangedAndAnotherDeleted() throws Exception {
        SdkTesting.await(StandInAnswersTest::exteriorLoaded);
        LibEndpoints.reports(backend).put("car-1379", new LinkedHashMap<>(Collections.<String, Object>singletonMap("info",
                Collections.singletonMap("isExist", false))));
        // two scratches of the front bumper, as the add-damage page sends them
        for (String remark : new String[]{"左前角", "右前角"}) {
            DetectingHelper.getApi().addDamageRecord("wg0101", "car-1379", "[]", remark, "HH", 11).execute();
        }
        final Activity check = open("dfc://open/SCCDetection?carId=car-1379&hasAuthority=true");
        CarMarketsBackendTest.tapTheMiddle(check.findViewById(R.id.lib_detecting_exterior_image));
        final Activity parts = started();
        final RecyclerView partList = parts.findViewById(R.id.lib_detecting_choose_injury_part_rv);
        SdkTesting.await(() -> text(parts).contains("前保险杠") && partList.getChildCount() == 1);
        SdkTesting.tap(parts, partList.getChildAt(0));
        // 左前角's record: its remark becomes 左前角凹陷
        EditText remark = record(started(), "左前角").findViewById(R.id.lib_detecting_remarks_et);
        remark.setText("左前角凹陷");
        ((Activity) remark.getContext()).findViewById(R.id.base_toolbar_submit).performClick();
        final Activity changed = started();
        SdkTesting.await(() -> text(changed).contains("|左前角凹陷|") && text(changed).contains("|右前角|"));
        // 右前角's record deleted
        Activity other = record(changed, "右前角");
        other.findViewById(R.id.lib_detecting_choose_injury_del).performClick();
        SdkTesting.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && other.isFinishing());
        assertEquals(1, ((java.util.List<?>) LibEndpoints.reports(backend).get("car-1379").get("damageRecords")).size());
    }

    /** On the part's 损伤记录, once they show, the record of the remark opened: its page, once filled. */
    private static Activity record(final Activity records, final String remark) throws Exception {
        assertEquals(AddInjuryEndActivity.class, records.getClass());
        SdkTesting.await(() -> text(records).contains("|" + remark + "|"));
        View row = CarScreensBackendTest.statusChip(records.getWindow().getDecorView(), remark);
        while (row.getId() != R.id.lib_detecting_item_injury_detail_layout) {
            row = (View) row.getParent();
        }
        row.performClick();
        final Activity record = started();
        assertEquals(AddInjuryActivity.class, record.getClass());
        SdkTesting.await(() -> remark.equals(((EditText) record.findViewById(R.id.lib_detecting_remarks_et)).getText().toString()));
        return record;
    }
}
