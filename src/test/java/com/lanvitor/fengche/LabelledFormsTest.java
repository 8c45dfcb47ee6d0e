package com.lanvitor.fengche;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.FCOptionPicker;
import com.lanvitor.fengche.carunion.activity.UnionContactActivity;
import com.lanvitor.fengche.carunion.activity.UnionManageActivity;
import com.lanvitor.fengche.crm.createcustomer.AddCustomerEntryActivity;
import com.lanvitor.fengche.crm.createcustomer.ContactGroupActivity;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;
import com.lanvitor.fengche.lib.car.UploadCarService;
import com.lanvitor.fengche.marketing.allperson.AddBrokerActivity;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.ui.activity.findcar.CarSourceTypeActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CustomersEndpoints;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Forms and pages at a phone's size, signed in and opened as the app opens them, name their fields
 * and tiles, and a tap where an icon or button shows does its job: the broker form, the union
 * setting and the spread account; the customer dashboard and the dealer's manual customer entry; the
 * car status remark, the cancel reason, the assessment's use type and a car row's video mark.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.labelledforms")
public class LabelledFormsTest {

    private static BackendServer backend;

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "81", "S-81", "APP-TABLE-CREATE_USER", "APP-USER-MANAGER");
    }

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    private static boolean shownOnPhone(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[1] + view.getHeight() <= 1920;
    }

    private static void dict(DictType type, String code, String name) {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        DictModel model = new DictModel();
        model.setType(type.toString());
        model.setCode(code);
        model.setName(name);
        realm.copyToRealm(model);
        realm.commitTransaction();
    }

    @Test
    public void theMarketingFormsNameTheirFieldsAndTheirIconsAndButtonsWork() throws Exception {
        // the broker list's 添加经纪人 opens the form with no broker
        AddBrokerActivity broker = Robolectric.buildActivity(AddBrokerActivity.class).setup().get();
        assertTrue(SdkTesting.shown(broker, 1920).contains("经纪人名称||手机号||每单茶水费||保存|"));
        assertTrue(shownOnPhone(broker.findViewById(R.id.iv_phone_book)));
        assertEquals(ContactGroupActivity.class.getName(), SdkTesting.tap(broker, broker.findViewById(R.id.iv_phone_book)));

        MarketingEndpoints.unionSettings(backend).put("S-81", new LinkedHashMap<String, Object>(Collections.singletonMap("provinceName", "浙江")));
        Activity manage = CarScreensBackendTest.open("dfc://open/unionManageVC");
        assertEquals(UnionManageActivity.class, manage.getClass());
        manage.findViewById(R.id.union_manage_setting).performClick();
        Activity setting = CarScreensBackendTest.started();
        assertTrue(SdkTesting.shown(setting, 1920).contains("联系人||联系电话||要求||0/140|"));
        ((EditText) setting.findViewById(R.id.et_union_require)).setText("只收准新车");
        assertEquals("5/140", ((TextView) setting.findViewById(R.id.tv_union_require_length)).getText().toString());
        assertEquals(UnionContactActivity.class.getName(), SdkTesting.tap(setting, setting.findViewById(R.id.union_setting_contacts)));

        Map<String, Object> balance = new LinkedHashMap<>();
        balance.put("balance", "860.00");
        MarketingEndpoints.spreadAccount(backend).put("balance", balance);
        MarketingEndpoints.spreadAccount(backend).put("menu", new ArrayList<Object>());
        Activity account = CarScreensBackendTest.open("dfc://open/advertisingAccountDetail");
        SdkTesting.await(() -> SdkTesting.shown(account, 1920).contains("推广账户余额|860.00|"));
        View charge = account.findViewById(R.id.bt_charge_money);
        assertTrue(shownOnPhone(charge));
        SdkTesting.tap(account, charge);
        assertTrue(ShadowDialog.getLatestDialog() instanceof FCDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theSpreadAccountMenuListsTheBillsAndShowsTheReportsTimes() throws Exception {
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA).format(new java.util.Date());
        MarketingEndpoints.spreadAccount(backend).put("bills", new Gson().fromJson("[{\"recordName\":\"账户充值\","
                + "\"recordCreatTime\":\"2026-12-01 10:00\",\"transactionMoney\":\"+500.00\"},{\"recordName\":\"线索消费\","
                + "\"recordCreatTime\":\"" + today + "\",\"transactionMoney\":\"-12.00\"},{\"recordName\":\"成交消费\","
                + "\"recordCreatTime\":\"" + today + "\",\"transactionMoney\":\"-30.00\"},{\"recordName\":\"线索消费\","
                + "\"recordCreatTime\":\"2020-01-01 10:00\",\"transactionMoney\":\"-5.00\"}]", ArrayList.class));
        MarketingEndpoints.spreadAccount(backend).put("menu", new Gson().fromJson("[{\"menuName\":\"收支明细\",\"menuUrl\":"
                + "\"dfc://open/activityAdvertisingBill\"},{\"menuName\":\"消费报表\",\"menuUrl\":\"dfc://open/activityAdvertisingBillReport\"}]", ArrayList.class));
        Activity account = CarScreensBackendTest.open("dfc://open/advertisingAccountDetail");
        RecyclerView menu = account.findViewById(R.id.recyclerView);
        SdkTesting.await(() -> SdkTesting.shown(account, 1920).contains("收支明细|消费报表|"));
        SdkTesting.tap(account, menu.getChildAt(0).findViewById(R.id.rl_root));
        Activity bills = CarScreensBackendTest.started();
        SdkTesting.await(() -> SdkTesting.shown(bills, 1920).contains("账户充值|2026-12-01 10:00|+500.00|"));
        SdkTesting.tap(account, menu.getChildAt(1).findViewById(R.id.rl_root));
        final Activity report = CarScreensBackendTest.started();
        assertTrue(SdkTesting.shown(report, 1920).contains("今天|本周|本月|"));
        // this month's spending, on leads and on deals
        SdkTesting.await(() -> SdkTesting.shown(report, 1920).contains("|总消费(元)|42.00|线索消费(元)|12.00|成交消费(元)|30.00|"));
    }

    @Test
    public void theCustomerScreensNameTheirTilesAndFields() throws Exception {
        int arrived = 0;
        for (int times : new int[]{0, 0, 1, 2}) {
            CustomersEndpoints.addListedCustomer(backend, "cu-81-" + arrived, "客户" + arrived, "1390000008" + arrived, "H", "u-81", "S-81");
            CustomersEndpoints.listedCustomers(backend).get("cu-81-" + arrived++).put("arriveTimes", times);
        }
        Activity dashboard = CarScreensBackendTest.open("dfc://open/customerDashboard");
        SdkTesting.await(() -> "4".contentEquals(((TextView) dashboard.findViewById(R.id.tv_customer_all_count)).getText()));
        String shown = CarScreensBackendTest.text(dashboard);
        for (String tile : new String[]{"售中|", "未到店|2|", "一次到店|1|", "多次到店|1|", "成交|", "战败|", "无效|", "全部|4|"}) {
            assertTrue(tile, shown.contains(tile));
        }
        SdkTesting.layOut(dashboard.getWindow().getDecorView(), 6000);
        View bar = dashboard.findViewById(R.id.progress_no_arrive);
        assertTrue(bar.isShown() && bar.getHeight() > 0);
        assertEquals(dashboard.findViewById(R.id.layout_progress_no_arrive).getWidth() / 2, bar.getWidth());

        Activity entry = CarFormsPhoneTest.workbenchEntry(R.id.popview_workbench_add);
        assertEquals(AddCustomerEntryActivity.class, entry.getClass());
        assertTrue(SdkTesting.shown(entry, 1920).contains("|通讯录|门店|"));
        assertEquals("请输入客户手机号", ((EditText) entry.findViewById(R.id.add_customer_phone_number)).getHint().toString());
        assertEquals(ContactGroupActivity.class.getName(), SdkTesting.tap(entry, entry.findViewById(R.id.add_customer_contact)));
    }

    @Test
    public void theCarFormsNameTheirFieldsAndACarRowShowsItsVideoMark() throws Exception {
        dict(DictType.USER_CAR_STATUS, "2", "已预订");
        Activity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Router.start(home, "dfc://open/carDetailModifyStates?carId=c-81&statusType=2&remark=");
        Activity status = CarScreensBackendTest.started();
        String note = SdkTesting.shown(status, 1920);
        assertTrue(note, note.contains("备注|") && note.contains("|历史备注|暂无|"));
        assertEquals("最多15个字", ((EditText) status.findViewById(R.id.et_note)).getHint().toString());

        Router.start(home, "dfc://open/AuditReasonPage?enterType=cancelPurchase");
        Activity reason = CarScreensBackendTest.started();
        SdkTesting.layOut(reason.getWindow().getDecorView(), 1920);
        EditText reasonField = reason.findViewById(R.id.activity_refuse_audit_reason_et);
        assertEquals("请输入原因", reasonField.getHint().toString());
        assertEquals(1080, reasonField.getWidth());

        UploadCarService uploads = Robolectric.buildService(UploadCarService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(RuntimeEnvironment.getApplication(), UploadCarService.class), uploads.onBind(new android.content.Intent()));
        Router.start(home, "dfc://open.present/createNewAssess");
        Activity assess = CarScreensBackendTest.started();
        SdkTesting.tap(assess, assess.getWindow().getDecorView().findViewById(R.id.tv_has_known));
        TextView useType = assess.findViewById(R.id.tv_create_assess_used_type);
        View scroll = (View) assess.findViewById(R.id.carlb_create_assess_baseinfo_container).getParent().getParent();
        int[] row = new int[2];
        int[] top = new int[2];
        useType.getLocationInWindow(row);
        scroll.getLocationInWindow(top);
        scroll.scrollBy(0, row[1] - top[1]);
        assertTrue(SdkTesting.text((View) useType.getParent()).startsWith("使用性质|"));
        SdkTesting.tap(assess, useType);
        assertTrue(ShadowDialog.getLatestDialog() instanceof FCOptionPicker && ShadowDialog.getLatestDialog().isShowing());

        CarListEndpoints.addCar(backend, "c-81", "奥迪Q5L 2020款", "LFV0081", "S-81", "八一店", "zaishou", "32.00万").addProperty("exist_video", true);
        Activity cars = Robolectric.buildActivity(CarSourceTypeActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(),
                CarSourceTypeActivity.class).putExtra("list_type", "zaishou").putExtra("store_id", "S-81")).setup().get();
        RecyclerView list = cars.findViewById(R.id.find_car_recycler_view);
        SdkTesting.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        SdkTesting.layOut(cars.getWindow().getDecorView(), 1920);
        View mark = list.findViewById(R.id.car_video_icon);
        assertTrue(mark.isShown() && mark.getWidth() > 0 && mark.getHeight() > 0);
    }
}
