package com.lanvitor.android.sdk.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.lanvitor.android.sdk.wallet.activity.AddBankCardActivity;
import com.lanvitor.android.sdk.wallet.activity.MyBankCardListActivity;
import com.lanvitor.android.sdk.wallet.activity.ReservedPhoneActivity;
import com.lanvitor.android.sdk.wallet.api.model.BankCard;
import com.lanvitor.android.sdk.wallet.api.model.SupportBank;
import com.lanvitor.android.sdk.wallet.utils.SharedPreferencesUtils;
import com.lanvitor.stub.backend.WalletEndpoints;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/** Bank cards: the list shows the wallet's cards; a new card's number must pass the Luhn check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class BankCardTest {

    @After
    public void pointTheBackendSettingBack() {
        WalletTesting.restoreBackendSetting();
    }

    private WalletEndpoints.Wallet wallet;

    @Before
    public void setUp() {
        wallet = WalletTesting.freshWallet();
        WalletTesting.signIn(RuntimeEnvironment.getApplication());
        // The card rows load the bank's logo through the image loader the app's start sets up.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void cardListShowsTheWalletsCards() throws Exception {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", "C1");
        card.put("bank_name", "工商银行");
        card.put("bank_code", "6222020200000000006");
        card.put("tail_num", "0005");
        card.put("owner_name", "张三");
        wallet.bankCards.add(card);

        MyBankCardListActivity activity = Robolectric.buildActivity(MyBankCardListActivity.class).setup().get();
        final ListView list = (ListView) activity.findViewById(android.R.id.list);
        WalletTesting.waitUntil(() -> list.getAdapter() != null
                && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1);
        BankCard shown = (BankCard) list.getAdapter().getItem(list.getHeaderViewsCount());
        assertEquals("工商银行", shown.getBankName());
        assertEquals("6222****0006", shown.getCardNo());
    }

    @Test
    public void cardNumberFailingLuhnIsRefusedAndAValidOneGoesOnToThePhoneStep() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.setParam(app, "KEY_WALLET_ENTRANCE_AND_PAY", "WALLET_MY_BANK_CARD");
        AddBankCardActivity activity = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        // the card number is checked only once the wallet's real name has come (verified: its name shown)
        WalletTesting.waitUntil(() -> wallet.realName.equals(((EditText) activity.findViewById(R.id.et_card_owner_already_auth)).getText().toString()));
        EditText cardNo = (EditText) activity.findViewById(R.id.et_confirm_card_no);

        cardNo.setText("6222020200000000005");
        activity.findViewById(R.id.tv_submit).performClick();
        WalletTesting.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("卡号输入有误，请核对后重新输入", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        cardNo.setText("6222020200000000006");
        activity.findViewById(R.id.tv_submit).performClick();
        final Intent[] started = new Intent[1];
        WalletTesting.waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ReservedPhoneActivity.class.getName(), started[0].getComponent().getClassName());
        SupportBank bank = (SupportBank) started[0].getSerializableExtra("SUPPORT_SELECT_BANK_CARD");
        assertEquals("工商银行", bank.getName());
        assertEquals("6222020200000000006", bank.getCardNo());
    }
}
