/*
 * Lets the user edit the procedure and fee information of a CarInforModel taken from
 * CarLibAppProxy's map. The model is stored under "CREATE_CAR" or "RECORD_CAR", depending on the
 * enter type in the intent. A CarHandingFeeView edits the model; its three date fields open the
 * presenter's date picker, and the chosen date comes back through refreshView. Both back and save
 * copy the view values into the model, write it under the same key and finish with a "set/total"
 * count. While the activity is resumed, AllViewExpandEvent posts on EventBus show or hide the
 * bottom view.
 */
package com.lanvitor.fengche.lib.car.view.assess;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.R2;
import com.lanvitor.fengche.lib.car.interfaces.IProcedureInfo;
import com.lanvitor.fengche.lib.car.model.assess.AllViewExpandEvent;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.presenter.ProcedureInfoPresenter;
import com.lanvitor.fengche.lib.car.view.base.BaseActivity;
import com.lanvitor.fengche.lib.car.widget.assess.CarHandingFeeView;

import de.greenrobot.event.EventBus;

import java.util.Calendar;

public class ProcedureInfoActivity extends BaseActivity implements IProcedureInfo.View {
    /**
     * Values of the "PRCEDURE_INFO_ENTER_TYPE" extra; any value other than ASSESS_CAR is handled
     * as RECORD_CAR.
     */
    public static final int ASSESS_CAR = 0;
    public static final int RECORD_CAR = 1;

    /**
     * Shown or hidden by onEvent according to whether all views are expanded.
     */
    @BindView(R2.id.bottom_view_info)
    View bottomView;

    ProcedureInfoPresenter presenter;
    private CarHandingFeeView handingFeeView;
    private Calendar calendar;
    private CarInforModel carInfoModel;
    private int enterType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("保存");
        // The model must be read before loadLayout, because initViews hands it to the fee view.
        readIntent(getIntent());
        loadLayout();
    }

    private void loadLayout() {
        setContentView(R.layout.carlib_activity_procedure_info);
        ButterKnife.bind(this);
        initViews();
    }

    private void readIntent(Intent intent) {
        if (null != intent) {
            enterType = intent.getIntExtra("PRCEDURE_INFO_ENTER_TYPE", ASSESS_CAR);
            if (enterType == ASSESS_CAR) {
                // The map acts as a shared cache; saveCarInfoToCache writes the model back under
                // the same key.
                carInfoModel = (CarInforModel) CarLibAppProxy.getCarInfoMap().get("CREATE_CAR");
            } else {
                carInfoModel = (CarInforModel) CarLibAppProxy.getCarInfoMap().get("RECORD_CAR");
            }
        }
        calendar = Calendar.getInstance();
    }

    private void initViews() {
        handingFeeView = (CarHandingFeeView) findViewById(R.id.carlib_ll_car_handing_fee_view);
        presenter = new ProcedureInfoPresenter(this);

        handingFeeView.setCarInfoModelRef(carInfoModel);
        // The three date fields all open the same date picker with their current value and view
        // id; other ids are ignored.
        handingFeeView.setOnSelectClickListener(new CarHandingFeeView.OnSelectClickListener() {
            @Override
            public void onSelectAction(int viewId, View childView, String value) {

                if (viewId == R.id.carlib_ll_procedure_info_tv_car_tax_due_date) {
                    presenter.showDatePickerPop(value, viewId);
                } else if (viewId == R.id.ll_procedure_info_tv_strong_risk_maturity_date) {
                    presenter.showDatePickerPop(value, viewId);
                } else if (viewId == R.id.ll_childll_procedure_info_tv_business_risk_maturity_date) {
                    presenter.showDatePickerPop(value, viewId);
                }
            }

        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The activity is registered only while resumed, so events posted while it is paused are
        // not delivered to onEvent.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    //所有视图展开时显示底部视图，否则隐藏
    public void onEvent(AllViewExpandEvent event) {
        if (null == event) {
            return;
        }
        if (event.allViewExpanded) {
            bottomView.setVisibility(View.VISIBLE);
        } else {
            bottomView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void back() {
        saveAndExit();
    }

    @Override
    protected void submit() {
        saveAndExit();
    }

    @Override
    public void setPresenter(IProcedureInfo.Presenter presenter) {

    }

    @Override
    public View getParentView() {
        return handingFeeView;
    }

    @Override
    public void refreshView(int viewId, String value) {
        // Called by the presenter after a date is chosen; it passes the field id and value on to
        // the fee view.
        handingFeeView.afterSelectUpdateViewInfo(viewId, value);
    }

    private void saveAndExit() {
        // The order matters: the model gets the view values first, is then cached, and the result
        // is set before finish.
        syncViewInfoToModel();
        saveCarInfoToCache();
        setResultAndFinish();
    }

    private void syncViewInfoToModel() {
        handingFeeView.updateViewInfoToModelRef();
    }

    private void setResultAndFinish() {
        int refreshCount = handingFeeView.getHasSetCount();
        int totalCount = handingFeeView.getTotalCount();

        Intent intent = new Intent();
        // Sent as filled items over total, e.g. 3 of 10 items gives "3/10".
        intent.putExtra("USER_INPUT_ITEM_COUNT", refreshCount + "/" + totalCount);
        setResult(RESULT_OK, intent);

        finish();
    }

    private void saveCarInfoToCache() {
        if (enterType == ASSESS_CAR) {
            CarLibAppProxy.getCarInfoMap().put("CREATE_CAR", carInfoModel);
        } else {
            CarLibAppProxy.getCarInfoMap().put("RECORD_CAR", carInfoModel);
        }
    }
}
