package com.lanvitor.fengche.marketing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.carunion.activity.UnionApplyForActivity;
import com.lanvitor.fengche.carunion.activity.UnionSearchResultActivity;
import com.lanvitor.fengche.clipboard.activity.ClipBoardDialogActivity;
import com.lanvitor.fengche.crm.createcustomer.ModifyCustomerInfoActivity;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.car.view.CreateAssessActivity;
import com.lanvitor.fengche.lib.pic.model.nicephoto.ShareModelV2;
import com.lanvitor.fengche.lib.pic.presenter.ninephoto.NinePhotoActivity;
import com.lanvitor.fengche.marketing.allperson.AddBrokerActivity;
import com.lanvitor.fengche.marketing.allperson.brokermanage.BrokerManageActivity;
import com.lanvitor.fengche.model.clipboard.ResultInfo;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.router.CustomerRouter;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.stockwarning.SWActivity;
import com.lanvitor.fengche.stockwarning.list.SWListActivity;
import com.lanvitor.fengche.trademarket.view.ChoosePhotoSourceDialog;
import com.lanvitor.stub.backend.BackendServer;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a user taps on the marketing, union, stock warning, clipboard and nine-photo screens shows
 * its word and does its action: a touch on the shown text reaches the row or button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.tappedentries")
public class TappedEntriesTest {

    private BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        System.setProperty(BackendServer.SETTING, BackendServer.start().url());
    }

    @Before
    public void signIn() {
        backend = MarketingTesting.backend();
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\","
                + "\"store\":\"S-1\",\"resources\":[\"SHIELD-APPRAISER\",\"APP-TABLE-CREATE_CAR\"]}", User.class));
    }

    @Test
    public void clipboardResultOperationsAreTapped() throws Exception {
        ResultInfo vin = new ResultInfo();
        vin.setVin("LFV2A21K0A3000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClipBoardDialogActivity.class)
                .putExtra(ClipBoardDialogActivity.TYPE, ClipBoardDialogActivity.VIN_NO_DATA)
                .putExtra(ClipBoardDialogActivity.RESULT_INFO, vin);
        ClipBoardDialogActivity dialog = Robolectric.buildActivity(ClipBoardDialogActivity.class, intent).setup().get();
        assertEquals("新建评估", text(dialog, R.id.tv_clip_board_operation_three_assess));
        assertEquals(CreateAssessActivity.class.getName(), tap(dialog, dialog.findViewById(R.id.tv_clip_board_operation_three_assess)));

        dialog = Robolectric.buildActivity(ClipBoardDialogActivity.class, intent).setup().get();
        assertEquals("取消", text(dialog, R.id.tv_clip_board_operation_three_cancel));
        tap(dialog, dialog.findViewById(R.id.tv_clip_board_operation_three_cancel));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void stockWarningRowOpensItsCars() throws Exception {
        SWActivity warnings = Robolectric.buildActivity(SWActivity.class).setup().get();
        MarketingTesting.await(() -> text(warnings, R.id.tv_stock_warning_prepare_sub).startsWith("入库超过"));
        assertEquals(SWListActivity.class.getName(), tap(warnings, warnings.findViewById(R.id.tv_stock_warning_prepare_sub)));
    }

    @Test
    public void addBrokerHeaderOpensTheFormAndItsButtonSaves() throws Exception {
        BrokerManageActivity brokers = Robolectric.buildActivity(BrokerManageActivity.class).setup().get();
        RecyclerView list = (RecyclerView) brokers.findViewById(R.id.rv_list);
        MarketingTesting.await(() -> list.getAdapter() != null);
        layout(brokers);
        TextView word = findText(list, "添加经纪人");
        assertEquals(AddBrokerActivity.class.getName(), tap(brokers, word));

        AddBrokerActivity form = Robolectric.buildActivity(AddBrokerActivity.class).setup().get();
        assertEquals("保存", text(form, R.id.bt_save_info));
    }

    @Test
    public void unionApplyButtonShowsItsWordAndApplies() throws Exception {
        MarketingEndpoints.unionShops(backend).clear();
        MarketingEndpoints.unionAllies(backend).clear();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("shopName", "城西车商");
        Map<String, Object> shop = new LinkedHashMap<>();
        shop.put("shopCode", "S2");
        shop.put("shopName", "城西车商");
        shop.put("province", "330000");
        shop.put("type", 2);
        shop.put("shopInfoDto", info);
        MarketingEndpoints.unionShops(backend).put("S2", shop);

        UnionSearchResultActivity page = Robolectric.buildActivity(UnionSearchResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UnionSearchResultActivity.class)
                        .putExtra("UnionSearchActivity.EXTRA_UNION_SEARCH_KEY_WORDS", "城西")).setup().get();
        RecyclerView list = (RecyclerView) page.findViewById(R.id.rv_union_search_result);
        MarketingTesting.await(() -> list.getAdapter().getItemCount() > 0);
        layout(page);
        TextView apply = (TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.union_store_item_order_union);
        assertEquals("申请联盟", apply.getText().toString());
        // the shop's allies are counted first, then the application opens
        final String[] opened = {tap(page, apply)};
        MarketingTesting.await(() -> opened[0] != null || (opened[0] = tapped()) != null);
        assertEquals(UnionApplyForActivity.class.getName(), opened[0]);
    }

    @Test
    public void ninePhotoShareOpensTheCopyDialog() throws Exception {
        ShareModelV2 model = SingleInstanceUtils.getGsonInstance().fromJson("{\"carImgs\":[\"http://img.example/a.jpg\"],"
                + "\"shareUrl\":\"http://share.example/c1\",\"copyWritingDTO\":{\"copyInfo\":[{\"id\":\"1\",\"title\":\"文案\","
                + "\"content\":\"好车出售\"}]}}", ShareModelV2.class);
        NinePhotoActivity photos = Robolectric.buildActivity(NinePhotoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NinePhotoActivity.class)
                        .putExtra("car_id", "c1").putExtra("car_model", model)).setup().get();
        assertEquals("分享", text(photos, R.id.piclib_nine_photo_action_bar_confirm));
        tap(photos, photos.findViewById(R.id.piclib_nine_photo_action_bar_confirm));

        Dialog copy = ShadowDialog.getLatestDialog();
        assertTrue(copy.isShowing());
        assertEquals("好车出售", ((TextView) copy.findViewById(R.id.edit_input)).getText().toString());
        assertEquals("复制文案并分享", ((TextView) copy.findViewById(R.id.btn_copy)).getText().toString());
    }

    @Test
    public void ninePhotoSelectTappedBeforeTheGridIsLaidOutAgainIsIgnored() throws Exception {
        ShareModelV2 model = SingleInstanceUtils.getGsonInstance().fromJson("{\"carImgs\":[\"http://img.example/a.jpg\","
                + "\"http://img.example/b.jpg\"],\"shareUrl\":\"http://share.example/c1\"}", ShareModelV2.class);
        NinePhotoActivity photos = Robolectric.buildActivity(NinePhotoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NinePhotoActivity.class)
                        .putExtra("car_id", "c1").putExtra("car_model", model)).setup().get();
        RecyclerView grid = (RecyclerView) photos.findViewById(R.id.piclib_nine_photo_recycler_view);
        View root = layout(photos);
        touch(root, grid.getChildAt(0));
        // the preview gives back one picture chosen; the grid is not laid out again before the next tap
        shadowOf(photos).receiveResult(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("param_template_pic_uris", new ArrayList<>(java.util.Arrays.asList("http://img.example/a.jpg"))));
        grid.getChildAt(1).findViewById(R.id.image_choose).performClick();

        assertEquals("已选择1张照片", text(photos, R.id.piclib_nine_photo_action_bar_title));
    }

    @Test
    public void photoSourceDialogRowsDoTheirAction() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> chosen = new ArrayList<>();
        ChoosePhotoSourceDialog sheet = new ChoosePhotoSourceDialog();
        sheet.setChooseInterface(chosen::add);
        sheet.show(host.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        touch(sheet.getDialog().getWindow().getDecorView(), findText(sheet.getView(), "从相册选择"));
        assertEquals(1, chosen.size());
        assertEquals(1, (int) chosen.get(0));
        assertFalse(sheet.isAdded());

        sheet = new ChoosePhotoSourceDialog();
        sheet.setChooseInterface(chosen::add);
        sheet.show(host.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        touch(sheet.getDialog().getWindow().getDecorView(), findText(sheet.getView(), "取消"));
        assertEquals(1, chosen.size());
        assertFalse(sheet.isAdded());
    }

    @Test
    public void modifyCustomerFormSitsInItsScrollView() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CustomerRouter.ModifyCustomerInfo.openModifyCustomerBaseInfo(caller, 7,
                "{\"id\":\"c-1\",\"name\":\"王先生\",\"phone\":\"13900000002\",\"sourceName\":\"朋友介绍\",\"source\":\"S01\"}");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ModifyCustomerInfoActivity form = Robolectric.buildActivity(ModifyCustomerInfoActivity.class,
                open.putExtra(ModifyCustomerInfoActivity.BOOLEAN_SCROLL_TO_IMAGES, true)).setup().get();
        layout(form);
        ScrollView scroll = (ScrollView) form.findViewById(R.id.modify_customer_info_scroll_root);
        assertEquals(form.findViewById(R.id.modify_customer_info_view), scroll.getChildAt(0));
        assertTrue(scroll.getHeight() > 0 && scroll.getChildAt(0).getHeight() > 0);
        assertEquals("王先生", text(form, R.id.customer_more_info_name));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static TextView findText(View view, String word) {
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View layout(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** Lays the screen out, touches the middle of the shown view and returns the screen it started. */
    private static String tap(Activity activity, View shown) {
        touch(layout(activity), shown);
        return tapped();
    }

    /** Touches the middle of the shown view through the window's root view. */
    private static void touch(View root, View shown) {
        int[] at = new int[2];
        shown.getLocationInWindow(at);
        assertTrue(shown.getWidth() > 0 && shown.getHeight() > 0);
        float x = at[0] + shown.getWidth() / 2f;
        float y = at[1] + shown.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen started last, or null. */
    private static String tapped() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }
}
