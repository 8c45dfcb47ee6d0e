/*
 * Screen shown when a VIN scan gives no result. It reads the scanned code from the launching
 * Intent and offers two buttons: one only closes the screen, and the other has a label and target
 * that depend on the logged-in user's scSign value. When scSign is 0 the second button opens
 * CreateAssessActivity; otherwise it opens RecordCarActivity. Both paths pass the current store id
 * and name as extras. The VIN goes over separately, in a CarInforModel placed into
 * CarLibAppProxy's shared car-info map under a page-specific key before the next screen starts.
 */
package com.lanvitor.fengche.ui.activity.vin;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.view.CreateAssessActivity;
import com.lanvitor.fengche.lib.car.view.RecordCarActivity;

/**
 * 描述: VIN扫码为空的页面
 */
public class VinScanEmptyActivity extends BaseActivity {

    @BindView(R.id.keep_save_assess_record_btn)
    Button mKeepSaveBtn;
    private String vinCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_vin_scan_no_result);
        ButterKnife.bind(this);
        // This may be null if the launching Intent has no "vinCode" extra; the value is only used
        // later, when it is copied into the CarInforModel handed to the next page.
        vinCode = getIntent().getStringExtra("vinCode");
        refreshKeepSaveButton();
    }

    private void refreshKeepSaveButton() {
        // Uses the same scSign test as goRecordCarOrCreateaAssess, so the label set here matches
        // the page a click opens as long as the login user's scSign does not change in between.
        if (AccountInfoManager.getLoginUser().getScSign() == 0) {
            mKeepSaveBtn.setText("仍保存为评估记录");
        } else {
            mKeepSaveBtn.setText("【录入车辆】跳转发车页面");
        }
    }

    /**
     * 描述: 进入到工作台
     */
    @OnClick(R.id.go_back_workbench_btn)
    void goWorkBench() {
        // Only finishes this activity; whatever screen lies beneath it in the back stack is what
        // the user returns to.
        finish();
    }

    /**
     * 描述: 进入创建评估页或发车页
     */
    @OnClick(R.id.keep_save_assess_record_btn)
    void goRecordCarOrCreateaAssess() {
        if (AccountInfoManager.getLoginUser().getScSign() == 0) {
            openCreateAssessPage();
        } else {
            openRecordCarPage();
        }
    }

    private void openRecordCarPage() {
        Intent intent = new Intent(this, RecordCarActivity.class);
        intent.putExtra("STORE_ID",
                AccountInfoManager.getLoginInfoWithExitAction().getStore());
        intent.putExtra("STORE_NAME",
                AccountInfoManager.getLoginInfoWithExitAction().getStoreName());
        CarInforModel carInforModel = new CarInforModel();
        carInforModel.setVinNumber(vinCode);
        // The VIN is passed through the shared map, not the Intent, and it is stored under
        // "RECORD_CAR" before startActivity so it is already in the map when the next screen
        // starts.
        CarLibAppProxy.getCarInfoMap().put("RECORD_CAR", carInforModel);
        startActivity(intent);
    }

    private void openCreateAssessPage() {
        Intent intent = new Intent(this, CreateAssessActivity.class);
        intent.putExtra("STORE_ID",
                AccountInfoManager.getLoginInfoWithExitAction().getStore());
        intent.putExtra("STORE_NAME",
                AccountInfoManager.getLoginInfoWithExitAction().getStoreName());
        CarInforModel carInforModel = new CarInforModel();
        carInforModel.setVinNumber(vinCode);
        // Same hand-off as openRecordCarPage, but the model goes under the "CREATE_CAR" key and
        // the target is the create-assessment page.
        CarLibAppProxy.getCarInfoMap().put("CREATE_CAR", carInforModel);
        startActivity(intent);
    }
}
