/*
 * Shows which contacts from an earlier upload already exist as customers. onCreate reads the
 * upload id from the EXT_ID extra and sets up a vertical list with 16dp transparent spacers. It
 * then shows the EmptyLayout's loading state and requests the results through
 * ContractImportApi.getUploadContactResult. A successful response hides the loading view, writes
 * the count into the header text and passes the list to ContactResultAdapter. A server error or
 * network failure switches the EmptyLayout to its error state and reports the error through
 * ErrorHandler.
 */
package com.lanvitor.fengche.ui.activity.workbench;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.ContactResult;
import com.lanvitor.fengche.crm.service.ContractImportApi;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.HorizontalDividerItemDecoration;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactResultActivity extends BaseActivity {

    public static final String EXT_ID = "extra_id";
    public static final String KEY_B_ALL_FAIL = "extra_all_fail";
    public static final String KEY_FROM_CUSTOMER_LIST = "from_customer_list";
    public static final String KEY_FROM_TYPE = "FROM_ENTER_TYPE";

    /**
     * Possible values for fromType, which readIntent copies from the KEY_FROM_TYPE extra.
     */
    public static final int TYPE_CUSTOMER_LIST = 1;
    public static final int TYPE_COMPLETE_INFO = 2;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R.id.contact_result_list)
    RecyclerView resultList;
    @BindView(R.id.contact_result_text)
    TextView resultText;
    private ContactResultAdapter adapter;

    /**
     * Set to -1 when the KEY_FROM_TYPE extra is absent.
     */
    private int fromType; //发起这个界面的页面类型


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.act_contact_result);
        ButterKnife.bind(this);

        readIntent(getIntent());

        // Setup the recyclerview
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        resultList.setLayoutManager(layoutManager);
        // A transparent divider 16dp high, converted to pixels, so it only adds vertical space
        // between result rows.
        HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration
                .Builder(this)
                .color(ContextCompat.getColor(this, R.color.transparent))
                .size(DisplayUtils.dpToPxInt(this, 16))
                .build();
        resultList.addItemDecoration(decoration);

        adapter = new ContactResultAdapter();
        resultList.setAdapter(adapter);

        // A missing extra gives a null id, which is passed to the request as it is.
        String id = getIntent().getStringExtra(EXT_ID);
        // The loading state is shown before the request starts, so it stays visible until
        // showResults or showLoadError replaces it.
        emptyLayout.showLoading();
        loadUploadResult(id);
    }

    private void readIntent(Intent intent) {
        if (intent != null) {
            fromType = intent.getIntExtra(KEY_FROM_TYPE, -1);

        }
    }


    private void loadUploadResult(String id) {
        RetrofitFactory.getCrmInstance().create(ContractImportApi.class).getUploadContactResult(id)
        .enqueue(new Callback<StandRespI<List<ContactResult>>>() {
            @Override
            public void onResponse(Call<StandRespI<List<ContactResult>>> call, Response<StandRespI<List<ContactResult>>> response) {
                final ResponseError error = StandRespI.parseResponse(response);
                if (error == null) {
                    final List<ContactResult> data = response.body().getData();
                    showResults(data);
                } else {
                    showLoadError(error);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<List<ContactResult>>> call, Throwable t) {
                showLoadError(ResponseError.networkError());
            }
        });
    }

    private void showResults(List<ContactResult> results) {
        emptyLayout.hide();
        if (results != null) {
            // The header count is the list size; for example, 3 returned results make the header
            // report 3 existing customers. A null list leaves both header and list as they were,
            // with the loading view already hidden.
            resultText.setText(String.format(Locale.CHINA, "以下%d名客户已存在\n如需调整归属请与销售经理协调", results.size()));
            adapter.setData(results);
        }
    }

    private void showLoadError(ResponseError error) {
        emptyLayout.showError();
        ErrorHandler.commonError(this, error);
    }


    /**
     * Only delegates to BaseActivity's back behaviour, unchanged.
     */
    @Override
    protected void back() {
        super.back();
    }
}
