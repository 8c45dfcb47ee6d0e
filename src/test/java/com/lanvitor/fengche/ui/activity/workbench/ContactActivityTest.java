package com.lanvitor.fengche.ui.activity.workbench;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.createcustomer.ContactGroupActivity;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.ScreensEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's contacts: the add-customer screens pick one number from them; the workbench imports
 * the ones ticked as customers, and a number that cannot be imported is reported.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class ContactActivityTest {

    private static BackendServer backend;

    /** The phone's address book: 张三 and 李四, one number each. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor rows = new MatrixCursor(new String[]{
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                    ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            rows.addRow(new Object[]{"1", "张三", "138 0000 0001"});
            rows.addRow(new Object[]{"2", "李四", "13900000002"});
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = ScreensEndpoints.register();
    }

    @Before
    public void setUp() {
        ScreensEndpoints.imported(backend).clear();
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance()
                .fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\",\"store\":\"S-1\"}", User.class));
    }

    private static <T extends Activity> T open(Class<T> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void tap(Activity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView rowName = row.findViewById(R.id.contact_item_name);
            if (rowName != null && name.equals(rowName.getText().toString())) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row for " + name);
    }

    @Test
    public void theAddCustomerPickerAnswersTheContactPicked() {
        ContactGroupActivity picker = open(ContactGroupActivity.class);
        tap(picker, "张三");
        tap(picker, "李四");
        picker.findViewById(R.id.contact_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("13900000002", shadowOf(picker).getResultIntent().getStringExtra("saler_phone"));
        assertEquals("李四", shadowOf(picker).getResultIntent().getStringExtra("user_name"));
    }

    @Test
    public void theTickedContactsBecomeCustomers() throws Exception {
        final ContactActivity contacts = open(ContactActivity.class);
        tap(contacts, "张三");
        tap(contacts, "李四");
        contacts.findViewById(R.id.contact_confirm).performClick();
        SdkTesting.await(contacts::isFinishing);

        assertEquals("张三", ScreensEndpoints.imported(backend).get("13800000001"));
        assertEquals("李四", ScreensEndpoints.imported(backend).get("13900000002"));
    }

    @Test
    public void confirmingWithNothingTickedImportsNothing() {
        ContactActivity contacts = open(ContactActivity.class);
        contacts.findViewById(R.id.contact_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("未选择联系人", ShadowToast.getTextOfLatestToast());
        assertFalse(contacts.isFinishing());
        assertTrue(ScreensEndpoints.imported(backend).isEmpty());
    }
}
