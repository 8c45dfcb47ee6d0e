package com.lanvitor.fengche.adapter;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lanvitor.fengche.model.addressbook.AddressBook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The address book's rows, as a recycled row shows the next contact. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddressBookAdapterTest {

    private static AddressBook contact(String name, String phone, String role) {
        AddressBook book = new AddressBook();
        book.setUsername(name);
        book.setPhone(phone);
        book.setPotraitUrl("");
        book.setRole(role == null ? Collections.<String>emptyList() : Collections.singletonList(role));
        return book;
    }

    @Test
    public void aRecycledRowOfAContactWithoutPhoneNeitherCallsNorShowsTheOldRole() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The rows' avatars are drawee views.
        Fresco.initialize(activity);
        AddressBookAdapter adapter = new AddressBookAdapter(activity, new LinearLayout(activity));
        adapter.setItems(Arrays.asList(contact("王经理", "13800000001", "销售"), contact("李四", "", null)));
        AddressBookAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        assertFalse(holder.call.performClick());
        assertEquals("", holder.role.getText().toString());
    }
}
