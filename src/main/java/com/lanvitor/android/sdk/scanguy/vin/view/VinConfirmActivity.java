/*
 * Lets the user check and edit a recognized VIN before it is passed on. startConfirmActivity puts
 * the entry type, VIN and cached image path into the intent; onCreate reads them and shows the VIN
 * spaced out beside the image. When the button is pressed, onClick strips spaces, requires at
 * least 17 characters and keeps the first 17, then dispatches by entry type to a broadcast, a
 * router callback keyed by requestCode, an SDK call or tracking events before finishing. Touches
 * that reach the activity itself hide the soft keyboard.
 */
package com.lanvitor.android.sdk.scanguy.vin.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.sdk.scanguy.R;
import com.lanvitor.android.sdk.scanguy.ScanGuySDK;
import com.lanvitor.android.sdk.scanguy.vin.common.ScanguyVinConstant;
import com.lanvitor.android.sdk.scanguy.vin.utils.VinUtil;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.FCBaseActivity;

import java.util.HashMap;
import java.util.Map;

public class VinConfirmActivity extends FCBaseActivity implements View.OnClickListener {

    private LinearLayout vinConfirmRootLl;
    private EditText vinConfirmEt;
    private Button vinConfirmBtn;
    private ImageView vinConfirmIv;
    /**
     * Starts as the VIN from the intent; onClick replaces it with the edited field text.
     */
    private String vinCode;
    private String enterType;
    private String bmpPath;
    /**
     * Read from the "requestCode" extra with default 0; startConfirmActivity does not set it, so
     * it stays 0 unless another launcher supplies it, and it keys the router callback.
     */
    private int requestCode;

    /**
     * Passes an empty image path, which decodeFile cannot open, so the image view keeps whatever
     * the layout gives it.
     */
    public static void startConfirmActivity(Activity activity, String type, String vinCode) {
        startConfirmActivity(activity, type, vinCode, "");
    }

    public static void startConfirmActivity(Activity activity, String type, String vinCode, String bmpPath) {
        Intent intent = new Intent(activity, VinConfirmActivity.class);
        intent.putExtra(ScanguyVinConstant.ENTER_TYPE_SCANGUY_VIN, type);
        intent.putExtra(ScanguyVinConstant.VIN_CODE, vinCode);
        intent.putExtra(ScanguyVinConstant.BMP_PRE_CAHCE_PATH, bmpPath);
        activity.startActivity(intent);

        // For the RN entry the caller stays on the stack; for every other type it is finished, so
        // going back from this screen skips it.
        if (TextUtils.equals(type, ScanguyVinConstant.ENTER_TYPE_RN)) {
            // RN 入口不关闭当前页面
        } else {
            activity.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_scanguy_vin_confirm_activity);
        // getIntentData must run before assignView, which reads vinCode and bmpPath.
        getIntentData();
        assignView();
        setClickListener();
    }

    private void assignView() {
        enableNormalTitle();
        vinConfirmRootLl = (LinearLayout) findViewById(R.id.lib_scanguy_vin_confirm_root_ll);
        vinConfirmEt = (EditText) findViewById(R.id.lib_scanguy_vin_confirm_et);
        vinConfirmBtn = (Button) findViewById(R.id.lib_scanguy_vin_confirm_btn);
        vinConfirmIv = (ImageView) findViewById(R.id.lib_scanguy_vin_confirm_iv);
        vinConfirmEt.setText(VinUtil.addBlankSpace(vinCode));
        // decodeFile returns null for a missing or empty path, and the check then leaves the image
        // view untouched.
        Bitmap vinBitmap = BitmapFactory.decodeFile(bmpPath);
        if (vinBitmap != null && !vinBitmap.isRecycled()) {
            vinConfirmIv.setImageBitmap(vinBitmap);
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        vinCode = intent.getStringExtra(ScanguyVinConstant.VIN_CODE);
        enterType = intent.getStringExtra(ScanguyVinConstant.ENTER_TYPE_SCANGUY_VIN);
        bmpPath = intent.getStringExtra(ScanguyVinConstant.BMP_PRE_CAHCE_PATH);
        requestCode = intent.getIntExtra(ScanguyVinConstant.INTENT_ROUTER_REQUEST_CODE, 0);
    }

    private void setClickListener() {
        vinConfirmBtn.setOnClickListener(Zeus.newEventDelegate(this));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.lib_scanguy_vin_confirm_btn) {
            // Example: 20 characters left after removing spaces keeps the first 17, while 16 shows
            // the toast and returns with the screen open. An empty field skips the check and the
            // empty VIN is sent on.
            vinCode = vinConfirmEt.getText().toString();
            if (!TextUtils.isEmpty(vinCode)) {
                vinCode = vinCode.replaceAll(" ", "");
                if (vinCode.length() < 17) {
                    FCToast.toast(this, "未满17位,请对照检查", Toast.LENGTH_SHORT, 0);
                    return;
                }
                vinCode = vinCode.substring(0, 17);
            }
            Intent intent = new Intent();
            intent.putExtra(ScanguyVinConstant.VIN_CODE, vinCode);
            // A type that matches no case sends nothing and the screen stays open;
            // MAINTENANCE_QUERY is the one path that both broadcasts and invokes the router
            // callback.
            switch (enterType) {
                // The web pages wait for the broadcast; a router caller gets the callback tied to
                // requestCode.
                case ScanguyVinConstant.ENTER_TYPE_MAINTENANCE_QUERY:
                    intent.setAction(ScanguyVinConstant.INTENT_ACTION_MAINTENANCE_QUERY);
                    sendBroadcast(intent);
                    goRnInRouter(vinCode, requestCode);
                    finish();
                    break;
                case ScanguyVinConstant.ENTER_TYPE_MAKE_PRICE:
                    intent.setAction(ScanguyVinConstant.INTENT_ACTION_MAKE_PRICE);
                    sendBroadcast(intent);
                    addPriceVinSaveBury();
                    finish();
                    break;
                case ScanguyVinConstant.ENTER_TYPE_RECODE_CAR:
                    intent.setAction(ScanguyVinConstant.ITENT_ACTION_RECORD_CAR);
                    sendBroadcast(intent);
                    finish();
                    break;
                case ScanguyVinConstant.ENTER_TYPE_CREATE_ASSESS:
                    intent.setAction(ScanguyVinConstant.INTENT_ACTION_CREATE_ASSESS);
                    this.sendBroadcast(intent);
                    finish();
                    break;
                case ScanguyVinConstant.ENTER_TYPE_CHE_NIU_PUBLISH_CAR:
                    intent.setAction(ScanguyVinConstant.INTENT_ACTION_CHE_NIU_PUBLISH_CAR);
                    sendBroadcast(intent);
                    finish();
                    break;
                case ScanguyVinConstant.ENTER_TYPE_SCAN:
                    addFirstScanVinSaveBury();
                    // The SCAN path sends no broadcast; it records the tracking event and passes
                    // the VIN to the operator's getCarsByVin.
                    ScanGuySDK.getInstance(this).getIVinscanOperator().getCarsByVin(this, vinCode);
                    finish();
                    break;
                case ScanguyVinConstant.ENTER_TYPE_TAN_GE_CHE_TUI_CHE:
                    goRnInRouter(vinCode, requestCode);
                    finish();
                    break;
                case ScanguyVinConstant.ENTER_TYPE_RN:
                    // The RN entry uses the entry-type string itself as the broadcast action.
                    intent.setAction(ScanguyVinConstant.ENTER_TYPE_RN);
                    sendBroadcast(intent);
                    finish();
                    break;
            }
        }
    }

    /**
     * Records the event only when the SDK has an operator; the event name comes from
     * ScanguyVinConstant.Bury.
     */
    private void addFirstScanVinSaveBury() {
        if (ScanGuySDK.getInstance(this).getIVinscanOperator() != null) {
            ScanGuySDK.getInstance(this).getIVinscanOperator().addBury(ScanguyVinConstant.Bury.ERP_APP_SCAN_VIN_SAVE);
        }
    }


    private void addPriceVinSaveBury() {
        if (ScanGuySDK.getInstance(this).getIVinscanOperator() != null) {
            ScanGuySDK.getInstance(this).getIVinscanOperator().addBury(ScanguyVinConstant.Bury.ERP_APP_VIN_PRICING_SAVE);
        }
    }

    /**
     * Delivers a one-entry map under "vinResult" to the callback Router holds for requestcode,
     * which is 0 when no extra was given.
     */
    private void goRnInRouter(String result, int requestcode) {
        Map<String, String> map = new HashMap<>();
        map.put("vinResult", result);
        Router.invokeCallback(requestcode, map);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only sees touches that no view consumed, so tapping empty space
        // hides the keyboard, once per press, on ACTION_DOWN.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            hideSoftInput();
        }
        return super.onTouchEvent(event);
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The root layout's window token identifies this screen's window; flag 0 requests no
        // special hiding behaviour.
        imm.hideSoftInputFromWindow(vinConfirmRootLl.getWindowToken(), 0);
    }
}
