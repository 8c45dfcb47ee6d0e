package com.fenvetix.cashier;

import static com.fenvetix.cashier.CashierTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenvetix.cashier.ui.common.MerchantRegisterActivity;
import com.fenvetix.cashier.ui.phone.collection.CollectionTransInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Merchant registration: the identity step and its rules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class MerchantRegisterTest {

    @After
    public void tearDown() {
        CashierTestSupport.tearDown();
    }

    private MerchantRegisterActivity register(String idNumber) throws Exception {
        CashierTestSupport.backend();
        CollectionTransInfo info = new CollectionTransInfo();
        info.unpackValidateResult(new JSONObject().put("optCode", "B00002").put("securityParam", "S1"));
        MerchantRegisterActivity activity = CashierTestSupport.start(MerchantRegisterActivity.class, info);
        ((EditText) activity.findViewById(activity.getId("realName"))).setText("张三");
        ((EditText) activity.findViewById(activity.getId("email"))).setText("zhangsan@example.com");
        ((EditText) activity.findViewById(activity.getId("idCardId"))).setText(idNumber);
        return activity;
    }

    private static void next(MerchantRegisterActivity activity) {
        activity.findViewById(activity.getId("btn_next_baseinfo")).performClick();
    }

    /** Takes an id-card photo with the camera for the photo view. */
    private static void photo(MerchantRegisterActivity activity, String view) {
        activity.findViewById(activity.getId(view)).performClick();
        ListView sources = CashierOrdersTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        shadowOf(sources).performItemClick(1);  // 拍照
        Intent camera = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888)));
    }

    /** A valid identity with both id-card photos, gone on to the merchant step. */
    private MerchantRegisterActivity atMerchantStep() throws Exception {
        MerchantRegisterActivity activity = register("11010519491231002X");
        photo(activity, "shoudan_id_photo_front");
        photo(activity, "shoudan_id_photo_back");
        next(activity);
        return activity;
    }

    @Test
    public void wrongIdNumberIsRefused() throws Exception {
        MerchantRegisterActivity activity = register("110105194912310021");
        next(activity);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("您未输入身份证号,或者输入不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(((RadioButton) activity.findViewById(activity.getId("rb_base_info"))).isChecked());
    }

    @Test
    public void idCardPhotosAreRequired() throws Exception {
        MerchantRegisterActivity activity = register("11010519491231002X");
        next(activity);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请选择身份证正面照", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void identityWithPhotosGoesOnToTheMerchantStep() throws Exception {
        final MerchantRegisterActivity activity = atMerchantStep();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertTrue(((RadioButton) activity.findViewById(activity.getId("rb_merchant_info"))).isChecked());
    }

    @Test
    public void theAreaPickerOpensAndFillsTheMerchantsArea() throws Exception {
        final MerchantRegisterActivity activity = atMerchantStep();
        activity.findViewById(activity.getId("userAddress_province")).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        final AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        final Spinner region = picker.findViewById(activity.getId("region"));
        await(() -> region.getSelectedItem() != null);
        region.setSelection(1);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> ((TextView) activity.findViewById(activity.getId("userAddress_province"))).getText().toString().endsWith("朝阳区"));
    }

    @Test
    public void pastedAccountNumberWithASpaceAndALetterIsUndone() throws Exception {
        MerchantRegisterActivity activity = register("11010519491231002X");
        EditText account = (EditText) activity.findViewById(activity.getId("accountNo"));
        account.setText("6222182");
        // a paste holding both a space and a letter is undone, not looped on
        account.setText("6222 182a");
        assertEquals("6222182", account.getText().toString());
    }
}
