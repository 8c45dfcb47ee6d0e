package com.lanvitor.fengche;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenvetix.cashier.ui.common.CommonBankListActivity;
import com.fenvetix.cashier.ui.common.FenvetixRegisterBankBranchActivity;
import com.fenvetix.cashier.ui.common.MerchantRegisterActivity;
import com.google.gson.Gson;
import com.lanvitor.fengche.lib.pic.presenter.ninephoto.NinePhotoActivity;
import com.lanvitor.fengche.lib.pic.presenter.ninephoto.NinePhotoAdapter;
import com.lanvitor.fengche.loginlibrary.FCLoginRouterUtil;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.ui.activity.findcar.CarDetailActivity;
import com.lanvitor.sdk.wallet.activity.OpenPosActivity;
import com.lanvitor.sdk.wallet.utils.CheniuProtocolProcessor;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CashierEndpoints;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.FindcarEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;
import com.lanvitor.stub.backend.ScreensEndpoints;
import com.lanvitor.stub.backend.WalletEndpoints;
import com.lanvitor.stub.chat.ChatApp;
import com.lanvitor.testing.ChatAppOnDevice;

import cn.sharesdk.wechat.moments.WechatMoments;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Parts the app hands work on to, signed in: the download library's service that fetches a car's
 * pictures for its nine-photo share, and the cashier's bank list that a merchant's registration
 * (from opening the POS) picks its bank from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.partshandedon")
public class PartsHandedOnTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = WalletEndpoints.register(CashierEndpoints.register(CarListEndpoints.register()));
        LibEndpoints.install(MarketingEndpoints.install(FindcarEndpoints.install(ScreensEndpoints.register())));
    }

    @Before
    public void signIn() throws Exception {
        backend.store.remove("cashier");
        CoreEndpoints.addAccount(backend, "13800000038", "secret38", Collections.<String, Object>singletonMap("store", "S-38"));
        CoreEndpoints.tokens(backend).put("t-38", "13800000038");
        User user = new Gson().fromJson("{\"id\":\"u-38\",\"loginName\":\"13800000038\",\"nickName\":\"周店长\",\"store\":\"S-38\","
                + "\"token\":\"t-38\",\"scSign\":1}", User.class);
        FCLoginRouterUtil.loginSuccess(Robolectric.buildActivity(Activity.class).setup().get(), user);
        ChatAppOnDevice.install();
    }

    /** What the screen started next, as it asked for it. */
    private static Intent asked(Activity from) throws Exception {
        final Intent[] next = {null};
        SdkTesting.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    private static Activity started(Activity from) throws Exception {
        Intent next = asked(from);
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row of the shown list dialog with this text, picked. */
    private static void pick(String text) throws Exception {
        SdkTesting.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class) != null);
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text == null || text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                shadowOf(list).performItemClick(i);
                return;
            }
        }
        throw new AssertionError(text + " is not listed");
    }

    /** What the screen answered its caller, handed to the caller as the device does. */
    private static void answer(Activity caller, Intent asked, Activity answering) {
        ShadowActivity shadow = shadowOf(answering);
        assertTrue(answering.isFinishing());
        shadowOf(caller).receiveResult(asked, shadow.getResultCode(), shadow.getResultIntent());
    }

    @Test
    public void aMerchantRegistersFromOpeningThePosThroughTheBankList() throws Exception {
        Activity entry = Robolectric.buildActivity(Activity.class).setup().get();
        CheniuProtocolProcessor.process(entry, CheniuProtocolProcessor.getScheme() + "://open/openRecivables");
        OpenPosActivity pos = (OpenPosActivity) started(entry);
        SdkTesting.tap(pos, pos.findViewById(com.lanvitor.android.sdk.wallet.R.id.tv_open));
        // no merchant yet: the cashier's service agreement, then the registration
        Activity agreement = started(pos);
        View agree = null;
        for (View v : agreement.getWindow().getDecorView().getTouchables()) {
            agree = v instanceof TextView && "同意并继续".equals(((TextView) v).getText().toString()) ? v : agree;
        }
        agree.performClick();
        MerchantRegisterActivity register = (MerchantRegisterActivity) started(agreement);

        ((EditText) register.findViewById(register.getId("realName"))).setText("张三");
        ((EditText) register.findViewById(register.getId("email"))).setText("zhangsan@example.com");
        ((EditText) register.findViewById(register.getId("idCardId"))).setText("11010519491231002X");
        for (String side : new String[]{"shoudan_id_photo_front", "shoudan_id_photo_back"}) {
            register.findViewById(register.getId(side)).performClick();
            pick("拍照");
            shadowOf(register).receiveResult(asked(register), Activity.RESULT_OK,
                    new Intent().putExtra("data", Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888)));
        }
        register.findViewById(register.getId("btn_next_baseinfo")).performClick();

        ((EditText) register.findViewById(register.getId("businessName"))).setText("张三车行");
        register.findViewById(register.getId("userAddress_province")).performClick();
        SdkTesting.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog area = (AlertDialog) ShadowDialog.getLatestDialog();
        Spinner region = area.findViewById(register.getId("region"));
        SdkTesting.await(() -> region.getSelectedItem() != null);
        area.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SdkTesting.await(() -> ((TextView) register.findViewById(register.getId("userAddress_province"))).getText().toString().endsWith("海淀区"));
        ((EditText) register.findViewById(register.getId("userAddress_homeAddr"))).setText("朝阳路1号");
        register.findViewById(register.getId("btn_next_merchant")).performClick();

        register.findViewById(register.getId("accountType")).performClick();
        pick("个人账户");
        // 开户行: the bank list, 招商银行 picked
        register.findViewById(register.getId("bankName")).performClick();
        Intent askedBank = asked(register);
        CommonBankListActivity banks = Robolectric.buildActivity(CommonBankListActivity.class, askedBank).setup().get();
        ListView bankList = find(banks.getWindow().getDecorView(), ListView.class);
        SdkTesting.await(() -> bankList.getAdapter().getCount() > 0);
        for (int i = 0; i < bankList.getAdapter().getCount(); i++) {
            if ("招商银行".equals(bankList.getAdapter().getItem(i))) {
                shadowOf(bankList).performItemClick(i);
            }
        }
        answer(register, askedBank, banks);
        assertEquals("招商银行", ((TextView) register.findViewById(register.getId("bankName"))).getText().toString());

        register.findViewById(register.getId("subBankCode")).performClick();
        Intent askedBranch = asked(register);
        FenvetixRegisterBankBranchActivity branch = Robolectric.buildActivity(FenvetixRegisterBankBranchActivity.class, askedBranch).setup().get();
        pick(null);
        branch.findViewById(branch.getId("bank_local_city")).performClick();
        pick(null);
        branch.findViewById(branch.getId("bank_branch")).performClick();
        pick(null);
        branch.findViewById(branch.getId("btn_sure")).performClick();
        answer(register, askedBranch, branch);
        ((EditText) register.findViewById(register.getId("accountNo"))).setText("6225880112345678");
        ((EditText) register.findViewById(register.getId("accountName"))).setText("张三");
        register.findViewById(register.getId("btn_next_bank")).performClick();

        SdkTesting.await(() -> CashierEndpoints.state(backend).merchant != null);
        JSONObject merchant = CashierEndpoints.state(backend).merchant;
        assertEquals("张三车行", merchant.optString("merchantName"));
        assertEquals("招商银行", merchant.optString("bankName"));
        assertEquals("CMB", merchant.optString("bankCode"));
        SdkTesting.await(() -> "第三方绑定用户已开通商户".equals(((TextView) pos.findViewById(com.lanvitor.android.sdk.wallet.R.id.tv_tip)).getText().toString()));
    }

    /** A car in stock and as its record form keeps it, with two pictures the stand-in holds. */
    private static void car(String id) throws Exception {
        CarListEndpoints.addCar(backend, id, "大众帕萨特", "LSV0381", "S-38", "一店", "zaishou", "18.50万");
        @SuppressWarnings("unchecked")
        Map<String, Object> form = new Gson().fromJson("{\"brandName\":\"大众\",\"seriesName\":\"帕萨特\","
                + "\"modelName\":\"2019款 330TSI\",\"exhibitionPrice\":\"18.5\"}", Map.class);
        form.put("carId", id);
        List<Map<String, Object>> pictures = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            BufferedImage picture = new BufferedImage(40 * i, 30, BufferedImage.TYPE_INT_RGB);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(picture, "png", bytes);
            CoreEndpoints.files(backend).put(id + "-" + i + ".png", bytes.toByteArray());
            pictures.add(Collections.<String, Object>singletonMap("pictureBig", backend.url() + "/pic/" + id + "-" + i + ".png"));
        }
        form.put("pictures", pictures);
        LibEndpoints.cars(backend).put(id, form);
    }

    /** The pictures a share hands over, by their bytes. */
    private static Set<String> pictures(ChatApp.Share share) throws Exception {
        Set<String> held = new HashSet<>();
        for (String path : share.params.getImageArray()) {
            held.add(Base64.getEncoder().encodeToString(Files.readAllBytes(new File(path).toPath())));
        }
        return held;
    }

    /** The car detail's 分享 -> 多图 with the car's two pictures chosen (its QR code left out), shared as the button says. */
    private static ChatApp.Share shareTwoPictures(CarDetailActivity page, int button) throws Exception {
        page.findViewById(R.id.base_toolbar_options).performClick();
        RecyclerView more = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rl_popview_share_more_recycler_view);
        SdkTesting.layOut(more, 1920);
        for (int e = 0; e < more.getChildCount(); e++) {
            View entry = more.getChildAt(e);
            if ("多图".contentEquals(((TextView) entry.findViewById(R.id.pure_operation_text)).getText())) {
                entry.performClick();
            }
        }
        NinePhotoActivity nine = (NinePhotoActivity) started(page);
        SdkTesting.await(() -> SdkTesting.shown(nine, 1920).contains("已选择3张照片|"));
        RecyclerView grid = nine.findViewById(R.id.piclib_nine_photo_recycler_view);
        String qr = backend.url() + "/share/qr.png?ids=c-381";
        for (int i = 0; i < grid.getChildCount(); i++) {
            int at = grid.getChildAdapterPosition(grid.getChildAt(i));
            List<String> pictures = ((NinePhotoAdapter) grid.getAdapter()).getAllImages();
            if (at < pictures.size() && qr.equals(pictures.get(at))) {
                SdkTesting.tap(nine, grid.getChildAt(i).findViewById(R.id.image_choose));
            }
        }
        SdkTesting.await(() -> SdkTesting.shown(nine, 1920).contains("已选择2张照片|"));
        int before = ChatApp.received().size();
        SdkTesting.tap(nine, nine.findViewById(R.id.piclib_nine_photo_action_bar_confirm));
        Dialog copy = ShadowDialog.getLatestDialog();
        copy.findViewById(button).performClick();
        return reached(before);
    }

    /** The share that reaches the chat app after the given count of shares, once the pictures it sends have come. */
    static ChatApp.Share reached(int before) throws Exception {
        // the downloads' progress reaches the page through the main thread at a short interval, as
        // on a device: the main looper's clock goes on while the test waits
        for (long end = System.currentTimeMillis() + 30000; ChatApp.received().size() == before && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            runStartedService();
            Thread.sleep(25);
        }
        assertTrue("the share reached the chat app", ChatApp.received().size() > before);
        return ChatApp.received().get(before);
    }

    /** A service the app started, created and given its start as the device does, if the manifest declares it. */
    private static void runStartedService() throws Exception {
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        ResolveInfo declared = start == null ? null : RuntimeEnvironment.getApplication().getPackageManager().resolveService(start, 0);
        if (declared != null) {
            Robolectric.buildService(Class.forName(declared.serviceInfo.name).asSubclass(Service.class), start).create().startCommand(0, 1);
        }
    }

    @Test
    public void aCarsNinePhotoShareReachesTheChatAppWithItsPicturesAndText() throws Exception {
        car("c-381");
        CarDetailActivity page = Robolectric.buildActivity(CarDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarDetailActivity.class).putExtra("car_id", "c-381")).setup().get();
        // 分享 opens the share panel once the detail's share answer has built it
        SdkTesting.await(() -> ReflectionHelpers.getField(page, "shareWindow") != null);

        ChatApp.Share copied = shareTwoPictures(page, R.id.btn_copy);
        assertEquals(WechatMoments.NAME, copied.platform);
        assertEquals("大众 帕萨特 2019款 330TSI 售价18.5万", copied.params.getText());
        // the car's two pictures, as the stand-in holds them
        Set<String> held = new HashSet<>();
        for (byte[] picture : Arrays.asList(CoreEndpoints.files(backend).get("c-381-1.png"), CoreEndpoints.files(backend).get("c-381-2.png"))) {
            held.add(Base64.getEncoder().encodeToString(picture));
        }
        assertEquals(held, pictures(copied));

        ChatApp.Share direct = shareTwoPictures(page, R.id.btn_not_copy);
        assertNull(direct.params.getText());
        assertEquals(held, pictures(direct));
    }
}
