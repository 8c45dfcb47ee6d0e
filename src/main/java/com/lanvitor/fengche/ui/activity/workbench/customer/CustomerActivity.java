/*
 * Hosts the customer list screen by copying the launching intent's extras into arguments for a
 * CustomerListFragment placed in fragment_container. It adds a toolbar add button only for users
 * with the create-customer permission and wires the toolbar search button to the search screen.
 * Activity results are passed on to every attached fragment so the list can react to screens it
 * starts.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.sdk.addcustomerlibrary.activity.createcustomer.AddCustomerEntryActivity;

import java.util.List;

/**
 * 客户列表
 */
public class CustomerActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableSearchBack();

        // Without this permission initAddButton is never called, so no add icon or click listener
        // is attached.
        if (FengCheAppLike.hasPermission("APP-TABLE-CREATE_USER")) {
            // 有新建客户权限时显示“+”号按钮
            initAddButton();
        }

        setContentView(R.layout.act_customer_list);

        // 搜索按钮
        findViewById(R.id.base_toolbar_search).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goSearch();
            }
        }));

        Bundle bundle = new Bundle();
        // The saved filter model is forwarded only when customer_state_init is true; otherwise the
        // fragment gets neither key.
        if (getIntent().getBooleanExtra("customer_state_init", false)) {
            bundle.putBoolean("customer_state_init", true);
            bundle.putParcelable("customer_filter_model", getIntent().getParcelableExtra("customer_filter_model"));
        }

        // Missing int extras become -1 and missing booleans false, so the fragment always finds
        // these keys.
        bundle.putInt("customer_type", getIntent().getIntExtra("customer_type", -1));
        bundle.putBoolean("isReport", getIntent().getBooleanExtra("isReport", false));
        bundle.putBoolean("un_matched", getIntent().getBooleanExtra("un_matched", false));
        // An empty or absent "field" extra selects the seller and date-range keys, and any
        // non-empty value selects the report-style keys. "type" is a String in the first branch
        // and an int in the second, so the fragment must read it with the matching getter.
        if (TextUtils.isEmpty(getIntent().getStringExtra("field"))) {
            bundle.putString("seller", getIntent().getStringExtra("seller"));
            bundle.putString("begin", getIntent().getStringExtra("begin"));
            bundle.putString("end", getIntent().getStringExtra("end"));
            bundle.putString("type", getIntent().getStringExtra("type"));
            bundle.putString("source", getIntent().getStringExtra("source"));
            bundle.putString("store", getIntent().getStringExtra("store"));
        } else {
            bundle.putString("shopCode", getIntent().getStringExtra("shopCode"));
            bundle.putString("id", getIntent().getStringExtra("id"));
            bundle.putString("dimension", getIntent().getStringExtra("dimension"));
            bundle.putString("field", getIntent().getStringExtra("field"));
            bundle.putString("startDate", getIntent().getStringExtra("startDate"));
            bundle.putString("endDate", getIntent().getStringExtra("endDate"));
            bundle.putString("params", getIntent().getStringExtra("params"));
            bundle.putInt("isFromAssess", getIntent().getIntExtra("isFromAssess", -1));
            bundle.putInt("type",getIntent().getIntExtra("type",-1));
            bundle.putString("source", getIntent().getStringExtra("source"));
        }
        CustomerListFragment customerListFragment = new CustomerListFragment();
        customerListFragment.setArguments(bundle);
        // replace removes any fragment already in the container, so a fragment restored after
        // recreation is swapped for this new one; the tag lets other code find it by name.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, customerListFragment, "CustomerListFragment")
                .commit();
    }

    /**
     * Logs a search event, then opens the search screen with a flag marking the customer list as
     * the caller.
     */
    @OnClick(R.id.base_toolbar_search)
    void goSearch() {
        FengCheAppUtil.addBury("search_in_customerlist");
        Intent searchIntent = new Intent(this, CustomerSearchActivity.class);
        searchIntent.putExtra("ext_from_customer_list", true);
        startActivity(searchIntent);
    }

    /**
     * Turns the toolbar's custom submit view into an add button with an icon on its left; a click
     * logs an event and opens the customer creation entry screen.
     */
    private void initAddButton() {
        TextView customView = (TextView) findViewById(R.id.base_toolbar_submit_custom);
        customView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baselib_title_add_orange_icon, 0, 0, 0);
        customView.setVisibility(View.VISIBLE);
        customView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FengCheAppUtil.addBury("CRM_APP_LIST_NEW");
                Intent goCreate = new Intent(CustomerActivity.this, AddCustomerEntryActivity.class);
                startActivity(goCreate);
            }
        }));
    }

    /**
     * Every non-null fragment receives the result whatever its request code, so each must ignore
     * codes it did not issue; the checks cover a null list and null slots in it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }
}
