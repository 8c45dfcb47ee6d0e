package com.lanvitor.android.sdk.wallet;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.ListView;

import com.lanvitor.android.sdk.wallet.activity.TransRecordActivity;
import com.lanvitor.android.sdk.wallet.api.model.Bill;
import com.lanvitor.stub.backend.WalletEndpoints;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

/** The transaction records screen lists the wallet's bills, newest first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class WalletRecordsTest {

    @After
    public void pointTheBackendSettingBack() {
        WalletTesting.restoreBackendSetting();
    }

    @Test
    public void recordsScreenListsTheBills() throws Exception {
        WalletEndpoints.Wallet wallet = WalletTesting.freshWallet();
        wallet.bills.add(bill("W1", "转出", "-50.00", "2026-12-12 10:00:00"));
        wallet.bills.add(bill("R1", "充值", "+200.00", "2026-12-11 09:30:00"));
        WalletTesting.signIn(RuntimeEnvironment.getApplication());

        TransRecordActivity activity = Robolectric.buildActivity(TransRecordActivity.class).setup().get();
        final ListView list = (ListView) activity.findViewById(android.R.id.list);
        WalletTesting.waitUntil(() -> list.getAdapter() != null
                && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);

        Bill first = (Bill) list.getAdapter().getItem(list.getHeaderViewsCount());
        Bill second = (Bill) list.getAdapter().getItem(list.getHeaderViewsCount() + 1);
        assertEquals("转出", first.getRecordName());
        assertEquals("-50.00", first.getTransactionMoney());
        assertEquals("+200.00", second.getTransactionMoney());
    }

    private static Map<String, Object> bill(String no, String type, String money, String time) {
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("serialNumber", no);
        bill.put("recordNumber", no);
        bill.put("businessType", type);
        bill.put("recordName", type);
        bill.put("transactionMoney", money);
        bill.put("transactionStatus", "成功");
        bill.put("recordCreatTime", time);
        return bill;
    }
}
