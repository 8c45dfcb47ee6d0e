package com.lanvitor.fengche;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.fengche.crm.Navigator;
import com.lanvitor.fengche.crm.customer.CustomerCommentDetailActivity;
import com.lanvitor.fengche.crm.customer.CustomerInfoActivityV2;
import com.lanvitor.fengche.crm.filter.view.FlipCarCustomerStatusActivity;
import com.lanvitor.fengche.crm.model.CommentRequestBody;
import com.lanvitor.fengche.crm.model.ReplyRequestBody;
import com.lanvitor.fengche.crm.page.msg.SendMessageActivity;
import com.lanvitor.fengche.crm.service.CustomerExtsApi;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.addcustomerlibrary.activity.CarAgeActivity;
import com.lanvitor.fengche.sdk.addcustomerlibrary.activity.createcustomer.EditCustomerNeedActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.CustomersEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.lanvitor.fengche.CrmPhoneScreensTest.labelled;
import static com.lanvitor.fengche.CrmPhoneScreensTest.reveal;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in as a shop's manager: a customer's page claims it (转给我), sends it a text
 * message, replies to a comment and audits its 战败; the 车龄 picker of the new-customer form, the
 * flip-car status route, the customer filter's count and the demand editor's route.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks", qualifiers = "w360dp-h640dp-xxhdpi")
public class CustomerServerAnswersTest {

    private static final String USER = "u-13800000138";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("store", "S-138");
        profile.put("nickName", "韩经理");
        CoreEndpoints.addAccount(backend, "13800000138", "secret138", profile);
        CoreEndpoints.tokens(backend).put("t-138", "13800000138");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"" + USER + "\",\"loginName\":\"13800000138\","
                + "\"nickName\":\"韩经理\",\"store\":\"S-138\",\"token\":\"t-138\","
                + "\"resources\":[\"SHIELD-SALES\",\"APP-USER-MANAGER\",\"CRM-USER-DEMAND\"]}", User.class));
        CustomersEndpoints.listedCustomers(backend).clear();
        CustomersEndpoints.comments(backend).clear();
        CustomersEndpoints.messages(backend).clear();
        CustomersEndpoints.buyDemands(backend).clear();
        CoreEndpoints.dictionary(backend).removeIf(entry -> Arrays.asList("carAge", "tangecheOrderStatus").contains(entry.get("type")));
        ShadowToast.reset();
    }

    /** The customer pages a test opened: closed after it, as the user leaves them. */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @After
    public void leavePages() {
        for (ActivityController<? extends Activity> page : opened) {
            page.pause().stop().destroy();
        }
    }

    /** The customer's page as the customer lists open it, its name shown. */
    private CustomerInfoActivityV2 customerPage(String id, String name) throws Exception {
        Navigator.toCustomerDetail(Robolectric.buildActivity(Activity.class).setup().get(), id);
        ActivityController<? extends Activity> controller = CarScreensBackendTest.opened();
        opened.add(controller);
        CustomerInfoActivityV2 page = (CustomerInfoActivityV2) controller.get();
        while (shadowOf(page).getNextStartedActivityForResult() != null) {
            // the list's start of this page
        }
        SdkTesting.await(() -> SdkTesting.shown(page, 1920).contains(name + "|"));
        return page;
    }

    /** The texts the page shows, empty ones left out. */
    private static String rows(Activity page) {
        return SdkTesting.shown(page, 1920).replaceAll("\\|+", "|");
    }

    /** The shown button of the latest dialog with the text. */
    private static View dialogButton(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        SdkTesting.layOut(dialog.getWindow().getDecorView(), 1920);
        return labelled(dialog.getWindow().getDecorView(), text);
    }

    /** The screen the page started for a result, built and shown. */
    private static <T extends Activity> T startedFrom(Activity page, Class<T> type) {
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(type.getName(), asked.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, asked.intent).setup().get();
    }

    @Test
    public void aCustomerWithoutSellerIsClaimedByTheUser() throws Exception {
        CustomersEndpoints.addListedCustomer(backend, "c-1381", "韩先生", "13900001381", "A", null, "S-138");
        CustomerInfoActivityV2 page = customerPage("c-1381", "韩先生");
        TextView seller = page.findViewById(R.id.customer_head_info_seller);
        View claim = page.findViewById(R.id.change_owner_btn);
        assertEquals("销售:无", seller.getText().toString());
        assertTrue(claim.isShown());

        claim.performClick();
        SdkTesting.await(() -> "销售:韩经理".equals(seller.getText().toString()));
        assertFalse(claim.isShown());
        assertEquals(USER, CustomersEndpoints.listedCustomers(backend).get("c-1381").get("belongSales"));
    }

    @Test
    public void aTextMessageSentFromTheCustomersPageIsOnItsTrack() throws Exception {
        CustomersEndpoints.addListedCustomer(backend, "c-1382", "韦女士", "13900001382", "B", USER, "S-138");
        CustomerInfoActivityV2 page = customerPage("c-1382", "韦女士");
        SdkTesting.tap(page, page.findViewById(R.id.customer_info_title_sns));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SdkTesting.layOut(popup, 1920);
        labelled(popup, "发短信").performClick();
        SendMessageActivity sms = startedFrom(page, SendMessageActivity.class);

        ((EditText) sms.findViewById(R.id.sms_text_editor)).setText("周六新到一台凯美瑞，欢迎来看");
        sms.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(sms::isFinishing);
        page.onRefresh();
        SdkTesting.await(() -> SdkTesting.shown(page, 3000).contains("|周六新到一台凯美瑞，欢迎来看|"));
        assertTrue(SdkTesting.shown(page, 3000).contains("|短信|发送短信至13900001382|"));
    }

    @Test
    public void aTextMessageOnAPhoneWithoutAMessagingAppIsToldAndTheScreenStays() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendMessageActivity.class)
                .putExtra(SendMessageActivity.EXTRA_PHONE, "13900001389")
                .putExtra(SendMessageActivity.EXTRA_CRM_ID, "c-1389");
        SendMessageActivity sms = Robolectric.buildActivity(SendMessageActivity.class, intent).setup().get();
        ((EditText) sms.findViewById(R.id.sms_text_editor)).setText("周六新到一台凯美瑞，欢迎来看");
        // no installed app answers smsto:
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        try {
            sms.findViewById(R.id.base_toolbar_submit).performClick();
        } finally {
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        }
        SdkTesting.await(() -> "未找到可发送短信的应用".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sms.isFinishing());
    }

    @Test
    public void theNewCustomersCarAgeIsPickedFromTheDictionaryAndReadsBackOnItsFollowUp() throws Exception {
        CoreEndpoints.addDictionaryEntry(backend, "carAge", "1", "1年以内");
        CoreEndpoints.addDictionaryEntry(backend, "carAge", "3", "1-3年");
        CoreEndpoints.addDictionaryEntry(backend, "carAge", "5", "3-5年");
        // as the customer list's + opens the form, a new number typed in
        Activity form = RadioGroupsTest.newCustomerForm(backend, "韶先生", "13900001383");
        assertEquals(CarAgeActivity.class.getName(), SdkTesting.tap(form, reveal(form, form.findViewById(R.id.ll_car_age))));
        CarAgeActivity ages = startedFrom(form, CarAgeActivity.class);
        SdkTesting.await(() -> rows(ages).contains("|1年以内|1-3年|3-5年|"));
        SdkTesting.tap(ages, labelled(ages.getWindow().getDecorView(), "1-3年"));
        shadowOf(form).receiveResult(ages.getIntent(), shadowOf(ages).getResultCode(), shadowOf(ages).getResultIntent());
        assertEquals("1-3年", ((TextView) form.findViewById(R.id.tv_car_age)).getText().toString());

        RadioGroupsTest.pickSourceAndContact(form);
        SdkTesting.tap(form, form.findViewById(R.id.tv_submit));
        SdkTesting.await(form::isFinishing);

        String id = null;
        for (Map<String, Object> customer : CustomersEndpoints.listedCustomers(backend).values()) {
            id = "13900001383".equals(customer.get("phone")) ? (String) customer.get("id") : id;
        }
        // the follow-up page of a route (an opportunity's 跟进) reads the demand back in the dictionary's words
        Activity follow = CarScreensBackendTest.open("dfc://open/createCustomerFollowUp?customerId=" + id + "&enterType=1");
        TextView age = follow.findViewById(R.id.tv_car_age);
        SdkTesting.await(() -> "1-3年".equals(age.getText().toString()));
    }

    @Test
    public void theFlipCarStatusRouteListsTheStatusesAndTakesOne() throws Exception {
        CoreEndpoints.addDictionaryEntry(backend, "tangecheOrderStatus", "1", "租赁中");
        CoreEndpoints.addDictionaryEntry(backend, "tangecheOrderStatus", "2", "已买断");
        CoreEndpoints.addDictionaryEntry(backend, "tangecheOrderStatus", "3", "已退车");
        Activity page = CarScreensBackendTest.open("dfc://open/flipCarCustomerStatus?oldCode=2");
        assertEquals(FlipCarCustomerStatusActivity.class, page.getClass());
        SdkTesting.await(() -> rows(page).contains("|不限|不限|客户状态|租赁中|已买断|已退车|"));
        SdkTesting.tap(page, labelled(page.findViewById(R.id.recycler_view), "已退车"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theCustomerFiltersConfirmCountsTheCustomersItLetsThrough() throws Exception {
        CustomersEndpoints.addListedCustomer(backend, "c-1384", "韩一", "13900001384", "A", USER, "S-138");
        CustomersEndpoints.addListedCustomer(backend, "c-1385", "韩二", "13900001385", "A", USER, "S-138");
        CustomersEndpoints.addListedCustomer(backend, "c-1386", "韩三", "13900001386", "B", USER, "S-138");
        CustomersEndpoints.addListedCustomer(backend, "c-1387", "韩四", "13900001387", "A", USER, "S-139");
        Activity filter = CarScreensBackendTest.open("dfc://open.present/CustomerListFilterBridge?data="
                + URLEncoder.encode("{\"shopCode\":\"S-138\",\"status\":\"\"}", "UTF-8"));
        TextView confirm = filter.findViewById(R.id.tv_condition_confirm);
        SdkTesting.await(() -> "确定(3)".equals(confirm.getText().toString()));
        SdkTesting.tap(filter, labelled(filter.findViewById(R.id.group_levels), "A级"));
        SdkTesting.await(() -> "确定(2)".equals(confirm.getText().toString()));
    }

    @Test
    public void theCustomerFiltersFlipCarStatusRowOpensTheStatusesAndTakesOne() throws Exception {
        CoreEndpoints.addDictionaryEntry(backend, "tangecheOrderStatus", "1", "租赁中");
        CoreEndpoints.addDictionaryEntry(backend, "tangecheOrderStatus", "3", "已退车");
        Activity filter = CarScreensBackendTest.open("dfc://open.present/CustomerListFilterBridge?data="
                + URLEncoder.encode("{\"shopCode\":\"S-138\",\"status\":\"\"}", "UTF-8"));
        SdkTesting.tap(filter, labelled(filter.findViewById(R.id.group_flip_car), "是"));
        while (shadowOf(filter).getNextStartedActivityForResult() != null) {
            // the route's start of the filters
        }
        SdkTesting.tap(filter, filter.findViewById(R.id.layout_flip_car_status));
        FlipCarCustomerStatusActivity statuses = startedFrom(filter, FlipCarCustomerStatusActivity.class);
        SdkTesting.await(() -> rows(statuses).contains("|客户状态|租赁中|已退车|"));
        SdkTesting.tap(statuses, labelled(statuses.findViewById(R.id.recycler_view), "已退车"));
        shadowOf(filter).receiveResult(statuses.getIntent(), shadowOf(statuses).getResultCode(), shadowOf(statuses).getResultIntent());
        assertEquals("已退车", ((TextView) filter.findViewById(R.id.tv_flip_car_status)).getText().toString());
    }

    @Test
    public void theDemandEditorsRouteSavesTheChangedBuyDemandOnTheCustomer() throws Exception {
        CustomersEndpoints.addListedCustomer(backend, "c-1388", "韩女士", "13900001388", "A", USER, "S-138");
        Map<String, Object> held = new LinkedHashMap<>();
        held.put("id", "bd-1388");
        held.put("customerId", "c-1388");
        held.put("budgetFrom", 100000);
        held.put("budgetTo", 150000);
        CustomersEndpoints.buyDemands(backend).put("bd-1388", held);
        Activity edit = CarScreensBackendTest.open("dfc://open/editBuyCarDemand?buycarVODic=" + URLEncoder.encode(
                "{\"customerId\":\"c-1388\",\"shopCode\":\"S-138\",\"remark\":\"想要白色\",\"buyCarDemand\":{\"budgetFrom\":100000,\"budgetTo\":150000}}", "UTF-8"));
        assertEquals(EditCustomerNeedActivity.class, edit.getClass());
        EditText upper = edit.findViewById(R.id.et_upper_price);
        assertEquals("15.00", upper.getText().toString());
        upper.setText("20");
        edit.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(edit::isFinishing);

        CustomerInfoActivityV2 page = customerPage("c-1388", "韩女士");
        ((TabLayout) page.findViewById(R.id.customer_info_tabs)).getTabAt(0).select();
        SdkTesting.await(() -> SdkTesting.shown(page, 3000).contains("|10-20万|"));
        assertEquals("想要白色", CustomersEndpoints.listedCustomers(backend).get("c-1388").get("remark"));
    }

    @Test
    public void aReplyToACommentIsKeptAndItsRepliesOpenOnTheCommentsPage() throws Exception {
        CustomersEndpoints.addListedCustomer(backend, "c-1389", "韩老板", "13900001389", "A", USER, "S-138");
        CustomerExtsApi api = RetrofitFactory.getCrmInstance().create(CustomerExtsApi.class);
        CommentRequestBody comment = new CommentRequestBody();
        comment.setCustomerId("c-1389");
        comment.setComment("预算够，本周约到店");
        assertTrue(api.addComment(comment).execute().body().isSuccess());
        String trackId = (String) CustomersEndpoints.comments(backend).get("c-1389").get(0).get("id");
        for (String words : new String[]{"收到", "已电话", "周六来"}) {
            ReplyRequestBody reply = new ReplyRequestBody();
            reply.setTrackId(trackId);
            reply.setContent(words);
            assertTrue(api.addReply(reply).execute().body().isSuccess());
        }

        CustomerInfoActivityV2 page = customerPage("c-1389", "韩老板");
        SdkTesting.await(() -> SdkTesting.shown(page, 3000).contains("|预算够，本周约到店|"));
        assertTrue(SdkTesting.shown(page, 3000).contains("|韩经理：周六来|"));
        RecyclerView track = page.findViewById(R.id.customer_follow_record_list);
        track.getChildAt(1).findViewById(R.id.layout_reply).performClick();
        EditText words = ShadowDialog.getLatestDialog().findViewById(R.id.edit_send_view_edit_text);
        View send = ShadowDialog.getLatestDialog().findViewById(R.id.edit_send_view_send_btn);
        // blanks only: not sent
        words.setText("  ");
        send.performClick();
        assertEquals("请填写回复内容", String.valueOf(ShadowToast.getTextOfLatestToast()));
        words.setText("带上行驶证");
        send.performClick();
        // (a customer page another class left open takes the same send: the words are looked for, not counted)
        List<?> replies = (List<?>) CustomersEndpoints.comments(backend).get("c-1389").get(0).get("replys");
        SdkTesting.await(() -> {
            // read under the stand-in's lock: the server's thread adds the replies
            synchronized (CustomersEndpoints.comments(backend)) {
                return replies.toString().contains("message=带上行驶证");
            }
        });

        // the row shows three replies and 查看更多回复, which opens them all on the comment's page, where one more is written
        SdkTesting.await(() -> SdkTesting.shown(page, 3000).contains("|查看更多回复|"));
        track.findViewById(R.id.layout_comment_more).performClick();
        CustomerCommentDetailActivity all = startedFrom(page, CustomerCommentDetailActivity.class);
        assertTrue(SdkTesting.shown(all, 1920).contains("|韩经理：带上行驶证|"));
        all.findViewById(R.id.layout_reply).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_send_view_edit_text)).setText("好的");
        ShadowDialog.getLatestDialog().findViewById(R.id.edit_send_view_send_btn).performClick();
        SdkTesting.await(() -> SdkTesting.shown(all, 1920).contains("|韩经理：好的|"));
        assertTrue(replies.toString().contains("message=好的"));
    }

    @Test
    public void theAuditorAgreesToALostCustomerAndTheNextAuditorSeesItWithoutButtons() throws Exception {
        CustomersEndpoints.addListedCustomer(backend, "c-1390", "韩总", "13900001390", "A", "13800000139", "S-138");
        CustomersEndpoints.askDefeatAudit(backend, "c-1390", "王销售申请战败：已在别家购车", USER, "13800000238");
        CustomerInfoActivityV2 page = customerPage("c-1390", "韩总");
        assertTrue(SdkTesting.shown(page, 1920).contains("|王销售申请战败：已在别家购车|"));
        View agree = page.findViewById(R.id.customer_head_info_alert_audit_agree);
        assertTrue(agree.isShown());
        agree.performClick();
        assertEquals("客户将进入下一级战败审批", ((FCDialog) ShadowDialog.getLatestDialog()).getContent());
        dialogButton("OK").performClick();
        View banner = page.findViewById(R.id.customer_head_info_alert_layout_audit);
        SdkTesting.await(() -> !banner.isShown());

        // read again: the next auditor's turn, so the words show without 同意 / 驳回
        page.onRefresh();
        SdkTesting.await(() -> banner.isShown());
        assertFalse(agree.isShown());
        assertEquals("A", CustomersEndpoints.listedCustomers(backend).get("c-1390").get("level"));
    }
}
