/*
 * Lets the user fill in the extra customer fields. The CustomerDetail is fetched from DataHolder
 * under KEY_INFO and bound into AddMoreCustomerInfoView. On submit the view writes the edits back
 * into that object before the activity returns RESULT_OK. The result intent carries no data, so
 * the edits live only in the object retrieved from DataHolder.
 */
package com.lanvitor.fengche.crm.createcustomer;

import android.content.Intent;
import android.os.Bundle;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerDetail;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.DataHolder;

public class AddMoreCustomerInfoActivity extends BaseActivity {

    public static final String KEY_INFO = "AddMoreCustomerInfoActivity_key_info";


    private CustomerDetail customerDetail;

    private AddMoreCustomerInfoView customerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("保存");

        setContentView(R.layout.act_add_more_customer_info);

        customerView = (AddMoreCustomerInfoView) findViewById(R.id.add_more_customer_info_view);
        // The extra only signals that an object was stored, and the object itself comes from
        // DataHolder. A null result leaves the view unbound, and submit then writes nothing back.
        if (getIntent().hasExtra(KEY_INFO)) {
            customerDetail = (CustomerDetail) DataHolder.getInstance().retrieve(KEY_INFO);
            if (customerDetail != null) {
                customerView.bindWithEntity(customerDetail);
            }
        }
    }

    @Override
    protected void submit() {
        super.submit();
        customerView.saveDataInEntity();
        setResult(RESULT_OK);
        back();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is forwarded to the custom view's own handler.
        customerView.onActivityResult_2(requestCode,resultCode,data);


    }
}
