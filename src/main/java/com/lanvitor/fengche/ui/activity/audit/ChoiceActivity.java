package com.lanvitor.fengche.ui.activity.audit;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.dashboard.UntreatedCrmApi;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.crm.model.ShopSale;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.car.common.CarLibConstant;
import com.lanvitor.fengche.lib.car.view.assess.CarLibCityAndShopsActivity;
import com.lanvitor.fengche.model.audit.AuditChoiceParams;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.ui.activity.BaseActivity;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 审批筛选: the shop, the applicant (one of the shop's staff) and the day the audit was applied for.
 * Opened with the audit list's current AuditChoiceParams under "choiceParams"; confirm hands them
 * back under the same key. The audit type stays as the list's type popup set it.
 */
public class ChoiceActivity extends BaseActivity {

    /** The key both audit lists send and read the filter under. */
    public static final String CHOICE_PARAMS = "choiceParams";

    private static final int REQUEST_SHOP = 1;
    private static final String ANY = "不限";

    private AuditChoiceParams params;
    private TextView shopTv;
    private TextView applicantTv;
    private TextView dateTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        mTitle.setText("筛选");
        setContentView(R.layout.activity_audit_choice);

        params = getIntent().getParcelableExtra(CHOICE_PARAMS);
        if (params == null) {
            params = new AuditChoiceParams();
        }
        shopTv = (TextView) findViewById(R.id.audit_choice_shop_tv);
        applicantTv = (TextView) findViewById(R.id.audit_choice_applicant_tv);
        dateTv = (TextView) findViewById(R.id.audit_choice_date_tv);
        findViewById(R.id.audit_choice_shop_layout).setOnClickListener(this);
        findViewById(R.id.audit_choice_applicant_layout).setOnClickListener(this);
        findViewById(R.id.audit_choice_date_layout).setOnClickListener(this);
        findViewById(R.id.audit_choice_reset_tv).setOnClickListener(this);
        findViewById(R.id.audit_choice_confirm_tv).setOnClickListener(this);
        showParams();
    }

    private void showParams() {
        shopTv.setText(params.getShopName());
        applicantTv.setText(params.getApplicantName());
        dateTv.setText(TextUtils.isEmpty(params.getCreateDate()) ? ANY : params.getCreateDate());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.audit_choice_shop_layout) {
            Intent intent = new Intent(this, CarLibCityAndShopsActivity.class);
            intent.putExtra(CarLibConstant.CITY_SHOP_ENTERTYPE, CarLibCityAndShopsActivity.ENTER_SPECIAL);
            startActivityForResult(intent, REQUEST_SHOP);
        } else if (id == R.id.audit_choice_applicant_layout) {
            chooseApplicant();
        } else if (id == R.id.audit_choice_date_layout) {
            chooseDate();
        } else if (id == R.id.audit_choice_reset_tv) {
            AuditChoiceParams reset = new AuditChoiceParams();
            reset.setAuditType(params.getAuditType());
            reset.setAuditStatus(params.getAuditStatus());
            reset.setType(params.getType());
            params = reset;
            showParams();
        } else if (id == R.id.audit_choice_confirm_tv) {
            Intent intent = new Intent();
            intent.putExtra(CHOICE_PARAMS, params);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            super.onClick(v);
        }
    }

    /** The applicant is one of the chosen shop's staff, so a shop comes first. */
    private void chooseApplicant() {
        if (TextUtils.isEmpty(params.getShopCode())) {
            FCToast.toast(this, new AuditChoiceParams().getApplicantName(), 1, 0);
            return;
        }
        RetrofitFactory.getCrmInstance().create(UntreatedCrmApi.class).getShopSales(params.getShopCode())
                .enqueue(new Callback<StandRespI<List<ShopSale>>>() {
                    @Override
                    public void onResponse(Call<StandRespI<List<ShopSale>>> call, Response<StandRespI<List<ShopSale>>> response) {
                        ResponseError error = StandRespI.parseResponse(response);
                        if (error != null) {
                            ErrorHandler.commonError(ChoiceActivity.this, error);
                        } else if (response.body().getData() != null) {
                            showApplicants(response.body().getData());
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespI<List<ShopSale>>> call, Throwable t) {
                        FCToast.toast(ChoiceActivity.this, "网络异常，请重试", 1, 0);
                    }
                });
    }

    private void showApplicants(final List<ShopSale> sales) {
        if (isFinishing()) {
            return;
        }
        String[] names = new String[sales.size() + 1];
        names[0] = ANY;
        for (int i = 0; i < sales.size(); i++) {
            names[i + 1] = sales.get(i).getSalerName();
        }
        new AlertDialog.Builder(this).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                params.setApplicantId(which == 0 ? null : sales.get(which - 1).getSalerId());
                params.setApplicantName(which == 0 ? ANY : sales.get(which - 1).getSalerName());
                showParams();
            }
        }).show();
    }

    private void chooseDate() {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                params.setCreateDate(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
                showParams();
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SHOP && resultCode == RESULT_OK && data != null) {
            params.setShopCode(data.getStringExtra("STORE_ID"));
            params.setShopName(data.getStringExtra("STORE_NAME"));
            // another shop, another staff
            params.setApplicantId(null);
            params.setApplicantName(ANY);
            showParams();
        }
    }
}
