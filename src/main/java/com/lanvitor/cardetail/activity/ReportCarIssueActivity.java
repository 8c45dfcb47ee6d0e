/*
 * Lets the user pick one report reason from tag text views laid out in rows, add a note, and
 * submit a report for the car id passed under KEY_CAR. initViews numbers every TextView found two
 * levels below the tag container and adds it to reasonViews, so each view's tag equals its index
 * in that list. ReasonTagClickListener keeps at most one reason selected and mirrors it in
 * selectedIndex, which onClick checks before sending the request. On success the report is logged,
 * isReport true is set as the result and the activity finishes.
 */
package com.lanvitor.cardetail.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.lanvitor.android.utils.ToastUtil;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.cardetail.R;
import com.lanvitor.cardetail.net.ServiceAccessor;
import com.lanvitor.cardetail.rx.RxJavaHelper;
import com.lanvitor.cardetail.rx.RxSbuscriber;
import com.lanvitor.cardetail.utils.NetworkToastUtils;
import com.lanvitor.cardetail.utils.UserLoger;
import com.lanvitor.cheniubaselib.util.StringUtils;
import com.lanvitor.widgets.dialog.LoadingDialog;
import com.lanvitor.widgets.topbarview.TopBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.ext.bean.StdResponse;

public class ReportCarIssueActivity extends Activity implements View.OnClickListener {

    private final String TAG = "CarInformActivity";

    /**
     * Intent key for the car id; when the extra is absent, carId becomes null.
     */
    public static String KEY_CAR = "car";
    private String carId = "";
    LinearLayout tagContainer;
    Button submitButton;
    EditText supplementEdit;

    private LoadingDialog loadingDialog;

    private List<TextView> reasonViews = new ArrayList<>();
    private ReasonTagClickListener tagClickListener = new ReasonTagClickListener();

    /**
     * -1 means no reason is selected; otherwise it holds an index into reasonViews.
     */
    private int selectedIndex = -1;
    private TopBarView topBar;
    private final int supplementMaxLength = 200;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.btn_submit == id) {
            // Submission needs a selected reason.
            if (selectedIndex < 0) {
                ToastUtil.show("请至少选择一项举报原因");
                return;
            }
            // The last reason in reasonViews needs a non-blank note. With 6 reason views, picking
            // index 5 and leaving only spaces is rejected.
            if (selectedIndex == reasonViews.size() - 1 && StringUtils.isBlank(supplementEdit.getText().toString())) {
                ToastUtil.show("其他原因必须填写补充说明");
                return;
            }
            // The loading dialog is shown before the request, and each callback dismisses it.
            loadingDialog.show();
            // The reason is sent as the tag's visible text, not as its index.
            ServiceAccessor.getRequestHttpService().reportCar(carId, reasonViews.get(selectedIndex).getText().toString(), supplementEdit.getText().toString())
                    .compose(RxJavaHelper.<StdResponse<Void>>observerOnMainThread())
                    .subscribe(new RxSbuscriber<StdResponse<Void>>() {
                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            NetworkToastUtils.showMessage(throwable, "举报失败");
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onSuccess(StdResponse<Void> voidStdResponse) {
                            onReportResponse(voidStdResponse);
                        }

                        protected void onReportResponse(StdResponse<Void> response) {
                            loadingDialog.dismiss();
                            ToastUtil.show("举报成功");
                            Map<String, String> logMap = new HashMap<>();
                            logMap.put("carId", carId);
                            // Reads selectedIndex again when the response arrives, so the logged
                            // reason is whatever is selected at that moment.
                            logMap.put("inform_reason", reasonViews.get(selectedIndex).getText().toString());
                            logMap.put("supplement", supplementEdit.getText().toString());
                            UserLoger.Logger(ReportCarIssueActivity.this
                                    , logMap, "CHENIU_CHEYUAN_CARDETAIL_JUBAO_SUBMIT");
                            Intent intent = new Intent();
                            intent.putExtra("isReport", true);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
        }
    }

    /**
     * Tapping the selected tag clears it (index back to -1). Tapping another tag clears all and
     * selects it. With tag 2 selected, tapping tag 4 leaves only 4 selected.
     */
    class ReasonTagClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (!(view instanceof TextView)) {
                return;
            }
            // The Integer tag was assigned in initViews.
            int index = (Integer) view.getTag();
            if (view.isSelected()) {
                view.setSelected(false);
                selectedIndex = -1;
            } else {
                // clearSelection only resets the views; selectedIndex is set on the next line.
                clearSelection();
                view.setSelected(true);
                selectedIndex = index;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_car);
        carId = getIntent().getStringExtra(KEY_CAR);
        initViews();
    }

    private void initViews() {
        tagContainer = (LinearLayout) findViewById(R.id.ll_tag_container);
        submitButton = (Button) findViewById(R.id.btn_submit);
        supplementEdit = (EditText) findViewById(R.id.et_supplement);
        topBar = (TopBarView) findViewById(R.id.topbarView);
        // Makes the status bar translucent with an alpha of 100.
        StatusBarUtil.setTranslucent(this, 100);
        loadingDialog = new LoadingDialog.Builder(this).setLoadingMessage("正在提交举报...").create();

        int viewIndex = 0;
        // Each direct child of the container is cast to LinearLayout, and only its TextView
        // children become reasons. viewIndex runs across rows, so with 3 tags in the first row the
        // second row starts at 3.
        for (int i = 0; i < tagContainer.getChildCount(); i++) {
            LinearLayout layout = (LinearLayout) tagContainer.getChildAt(i);
            for (int j = 0; j < layout.getChildCount(); j++) {
                View child = layout.getChildAt(j);
                if (child instanceof TextView) {
                    child.setTag(viewIndex++);
                    reasonViews.add((TextView) child);
                    child.setOnClickListener(Zeus.newEventDelegate(tagClickListener));
                }
            }
        }

        topBar.setTitleText("举报车辆");
        topBar.setOnTopBarButtonClickListener(new TopBarView.TopBarButtonClickListener() {
            @Override
            public void onLeftClick() {
                // Finishes without setting a result.
                ReportCarIssueActivity.this.finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        submitButton.setOnClickListener(Zeus.newEventDelegate(this));
    }

    /**
     * Deselects every reason view but leaves selectedIndex for the caller to update.
     */
    void clearSelection() {
        for (TextView textView : reasonViews) {
            textView.setSelected(false);
        }
    }
}
