package com.lanvitor.fengche.crm.createcustomer;

import android.os.Bundle;

import com.lanvitor.fengche.ui.activity.workbench.ContactActivity;

/**
 * The contact picker the add-customer and add-broker screens open for a result: the contact list
 * in single-select mode, which answers the pick as "saler_phone" and "user_name".
 */
public class ContactGroupActivity extends ContactActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("single_select", true);
        super.onCreate(savedInstanceState);
    }
}
