/*
 * Collects two filter choices for the preparation list and returns them: an overdue code from a
 * grid and an evaluator. Both start from intent extras and are held in a PrepareChoiceParamBean,
 * which confirm returns together with the appraiser's display name. The grid reports its choice as
 * a CarStatusAndSelectEvent. The evaluator is chosen in AppraiserSelectActivity (request 1), and a
 * return from the warning-days settings screen (request 2) reloads the "days overdue" label.
 */
package com.lanvitor.fengche.ui.activity.workbench.prepare;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.findcar.GridAdapter;
import com.lanvitor.fengche.api.prepare.PrepareApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.event.findcar.CarStatusAndSelectEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.model.workbench.prepare.PrepareChoiceParamBean;
import com.lanvitor.fengche.model.workbench.prepare.PrepareOutDay;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.CommonGridView;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.ui.PrepareOutDayWarnSetting;

import de.greenrobot.event.EventBus;

public class PrepareChoiceActivity extends BaseActivity {

    /**
     * Result key under which the whole PrepareChoiceParamBean is returned.
     */
    public static final String CAR_CHOICE_PARAMS="carChoiceParams";

    @BindView(R.id.prepare_days_grid)
    CommonGridView mGridView;
    @BindView(R.id.prepare_out_day_tv)
    TextView mOutDayTv;//整备超过时间GridView上面的文字
    @BindView(R.id.appraiser_name_tv)
    TextView mAppraiserNameTv;
    @BindView(R.id.appraiser_layout)
    RelativeLayout mAppraiserLayout;//选择验车人的部分
    @BindView(R.id.go_setting_tv)
    TextView mGoSettingTv;//去设置

    private String overDueCode;//传进来用来刷新界面的overdue code
    private String appraiserId;//传进来用来刷新界面的被选中的验车人
    private String appraiserName;
    /**
     * Holds the current choices and is the only thing confirm returns besides the name. The
     * appraiserId field keeps the launch value and is not updated after a pick.
     */
    private PrepareChoiceParamBean paramBean;

    private PrepareApi prepareApi;
    private GridAdapter gridAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepare_choice);
        enableNormalTitle();
        ButterKnife.bind(this);

        // readIntentExtras must run first because initParams copies its fields into the bean, and
        // initViews reads the overdue code back from the bean.
        readIntentExtras();
        initParams();
        initViews();
        loadWarnDays();
    }

    private void readIntentExtras() {
        // These keys are literal upper-case strings. They differ from the AppraiserSelectActivity
        // constants, whose values are "evalEvaluatorId" and "evalEvaluatorName".
        overDueCode=getIntent().getStringExtra("STATUS_OVER_DUE_CODE");
        appraiserId=getIntent().getStringExtra("APPRAISER_ID");
        appraiserName=getIntent().getStringExtra("APPRAISER_NAME");
    }

    private void initParams() {
        paramBean=new PrepareChoiceParamBean();
        prepareApi = RetrofitFactory.getPrepareInstance().create(PrepareApi.class);
        paramBean.setEvalEvaluatorId(appraiserId);
        paramBean.setOverDue(overDueCode);
    }

    private void initViews() {
        gridAdapter = new GridAdapter(this, GridAdapter.ChoiceType.prepare_out_day);
        mGridView.setAdapter(gridAdapter);
        // Marks the incoming overdue code in the grid.
        gridAdapter.setCurCode(paramBean.getOverDue());

        mAppraiserNameTv.setText(appraiserName);
    }

    private void loadWarnDays() {
        prepareApi.getWarnDays(AccountInfoManager.getLoginInfoWithExitAction().getStore())
                .enqueue(new StandCallback() {
                    @Override
                    protected void onSuccess(Object response) {
                        showOutDay((PrepareOutDay)response);
                    }

                    protected void showOutDay(PrepareOutDay prepareOutDay) {
                        // The label changes only when the server returns a non-empty day count.
                        // Otherwise the layout's own text stays.
                        if (prepareOutDay!=null&& !TextUtils.isEmpty(prepareOutDay.getDays())){
                            // For example, days "7" gives "整备超过7天".
                            String text="整备超过"+prepareOutDay.getDays()+"天";
                            mOutDayTv.setText(text);
                        }
                    }

                    @Override
                    protected void onFailed(ResponseError responseError) {
                        // On failure, the error is passed to the "errorHandler" route with the
                        // "open" action instead of being shown here.
                        Router.start(PrepareChoiceActivity.this, RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(responseError)));
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen changes nothing.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case 1:
                    // Returning without data keeps the previous evaluator.
                    if (data==null) return;
                    appraiserName=data.getStringExtra(AppraiserSelectActivity.APPRAISER_NAME);
                    String evaluatorId=data.getStringExtra(AppraiserSelectActivity.APPRAISER_ID);
                    // Only the bean and the shown name change here. The result of the choice is
                    // carried by paramBean.
                    paramBean.setEvalEvaluatorId(evaluatorId);
                    mAppraiserNameTv.setText(appraiserName);
                    break;
                case 2://返回后刷新
                    // Re-reads the warning days so the label reflects what was just saved in the
                    // settings screen.
                    loadWarnDays();
                    break;
            }
        }
    }

    /**
     * Stores the grid's choice in the bean so that confirm returns it.
     */
    public void onEvent(CarStatusAndSelectEvent event) {
        paramBean.setOverDue(event.mCode);
    }

    @Override
    protected void onStart() {
        // Registered only between onStart and onStop, so grid events posted while a child screen
        // is in front are not received.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @OnClick(R.id.go_setting_tv)
    void goSetting(){
        Intent intent=new Intent(this,PrepareOutDayWarnSetting.class);
        startActivityForResult(intent,2);
    }

    @OnClick(R.id.appraiser_layout)
    void goSelectAppraiser(){
        Intent intent=new Intent(this, AppraiserSelectActivity.class);
        // Passes the current evaluator id so the picker can mark it.
        intent.putExtra(AppraiserSelectActivity.APPRAISER_ID, paramBean.getEvalEvaluatorId());
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.confirm_tv)
    void confirm(){
        // Returns RESULT_OK even when nothing was changed.
        Intent intent=new Intent();
        intent.putExtra(CAR_CHOICE_PARAMS, paramBean);
        // Uses the same key that readIntentExtras reads, so the caller can pass the name back on
        // the next launch.
        intent.putExtra("APPRAISER_NAME", appraiserName);
        setResult(RESULT_OK, intent);
        finish();
    }
}
