package com.lanvitor.fengche.android.sdk.scanlicence.ui.result;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.android.sdk.scanlicence.DriverConst;
import com.lanvitor.fengche.android.sdk.scanlicence.LicenceModelConnectListener;
import com.lanvitor.fengche.android.sdk.scanlicence.R;
import com.lanvitor.fengche.android.sdk.scanlicence.ScanLicenceManager;
import com.lanvitor.fengche.android.sdk.scanlicence.model.RecognizeModel;

/**
 * Shows what was read from the driving licence (ScanLicenceManager.go2ResultInfoAct). The button,
 * labelled with "Result.NextStepInfo", hands the model to the app's listener, which goes on (and
 * answers the scanning page with the result).
 */
public class ScanResultActivity extends Activity {

    private RecognizeModel recognizeModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_licence_result);
        recognizeModel = getIntent().getParcelableExtra(RecognizeModel.EXT_RECOGNIZE_INFO);
        if (recognizeModel == null) {
            recognizeModel = RecognizeModel.ERROR_MODEL;
        }
        final LicenceModelConnectListener listener = ScanLicenceManager.getModelConnectListener();
        if (listener != null) {
            listener.onBury(DriverConst.BURY_ERP_APP_DRIVING_LICENSE_DISCERN, recognizeModel);
        }

        TextView state = (TextView) findViewById(R.id.tv_recognize_state);
        if (recognizeModel.recOrzResultNotNull()) {
            RecognizeModel.DataBean.OcrResultBean ocr = recognizeModel.getData().getOcrResult();
            state.setText("识别结果");
            setField(R.id.tv_plate_number, "号牌号码", ocr.getVehiclePlateNumber());
            setField(R.id.tv_owner, "所有人", ocr.getVehicleOwner());
            setField(R.id.tv_use_character, "使用性质", ocr.getVehicleUseCharacter());
            setField(R.id.tv_vin_number, "车辆识别代号", ocr.getVehicleVinNumber());
            setField(R.id.tv_engine_number, "发动机号码", ocr.getVehicleEngineNumber());
            setField(R.id.tv_register_date, "注册日期", ocr.getVehicleRegisterDate());
        } else {
            state.setText("未能识别行驶证");
        }

        TextView next = (TextView) findViewById(R.id.tv_next_step);
        String nextText = getIntent().getStringExtra("Result.NextStepInfo");
        next.setText(TextUtils.isEmpty(nextText) ? "下一步" : nextText);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.goRecognizeNextStep(ScanResultActivity.this, recognizeModel);
                } else {
                    finish();
                }
            }
        });
    }

    private void setField(int id, String label, String value) {
        ((TextView) findViewById(id)).setText(label + "：" + (value == null ? "" : value));
    }
}
