/*
 * Shows the financing part of a car order in automatic mode: the loan plan, down-payment ratio and
 * term are picked from lists in SimpleItemSelectorActivity, and once all three are set the server
 * computes the down payment, loan and monthly payment. init must run first, since it builds the
 * option lists from the plan data and inflates the views every other method touches. Picks come
 * back as SimpleItemClickEvent on EventBus, matched by this view's hashCode string and a start id
 * of 1, 2 or 3. initData and assignData copy the state from and to an OrderVOBean, while
 * setFinalPrice and the ratio and term picks trigger a new calculation.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.sdk.fcorderlibrary.OrderRetrofitFactory;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.api.OrderApiService;
import com.lanvitor.fengche.sdk.fcorderlibrary.event.SimpleItemClickEvent;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CarSalesMortgageVO;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.SaleOrderDetail;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.SimpleItemViewModel;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.SimpleItemSelectorActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import unnamed.OrderDetailView;

public class CarBookingFinancialAutoView extends LinearLayout implements OrderDetailView, View.OnClickListener {
    private TextView mortgagePlanView;
    private TextView firstPayRatioView;
    private TextView mortgageAgeView;
    private EditText firstPayInput;
    private EditText mortgageInput;
    private EditText monthlyPaymentInput;
    private FCLoadingDialog loadingDialog;

    private OrderApiService apiService;

    private String orderNo;
    private SaleOrderDetail.CarSalesLoanSolutionsVO loanSolutions;
    private ArrayList<SimpleItemViewModel> solutionOptions = new ArrayList<>();
    /**
     * Ratio choices keyed by plan id, since each plan has its own minimum down payment.
     */
    private Map<Integer, ArrayList<SimpleItemViewModel>> firstPayRatioOptions = new HashMap<>();
    private ArrayList<SimpleItemViewModel> mortgageAgeOptions = new ArrayList<>();

    /**
     * Stays 0 until initData or a plan pick sets it, and serves as the key into
     * firstPayRatioOptions.
     */
    private int solutionId;//按揭方案ID
    /**
     * -1 marks that no price has arrived yet; requestMortgageInfo only runs for a price of zero or
     * more.
     */
    private double finalPrice = -1;//交易价格
    /**
     * These hold the numeric keys such as "30" and "24", while the text views show them with "%"
     * or "期" added.
     */
    private String firstPayRatio = "";//首付比例
    private String mortgagePeriod = "";//按揭期数

    /**
     * When false, requestMortgageInfo does nothing, so amounts are not recomputed on a read-only
     * order.
     */
    private boolean modifiable = true;//金融模块是否可编辑

    public CarBookingFinancialAutoView(Context context) {
        super(context);
    }

    public CarBookingFinancialAutoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CarBookingFinancialAutoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(@Nullable SaleOrderDetail.CarSalesLoanSolutionsVO carSalesLoanSolutionsVO, @NonNull String orderNo) {
        this.loanSolutions = carSalesLoanSolutionsVO;
        this.orderNo = orderNo;
        apiService = OrderRetrofitFactory.getOrderInstance().create(OrderApiService.class);

        // Building the options only reads loanSolutions, so it can run before the layout is
        // inflated.
        loadSolutionOptions();

        // Clearing first keeps a repeated init from stacking a second copy of the layout.
        removeAllViews();
        inflate(getContext(), R.layout.ordermodule_view_car_booking_financial_auto, this);
        mortgagePlanView = (TextView) findViewById(R.id.car_booking_sale_info_et_mortgage_plan_auto);
        firstPayRatioView = (TextView) findViewById(R.id.car_booking_sale_info_et_first_pay_ratio_auto);
        mortgageAgeView = (TextView) findViewById(R.id.car_booking_sale_info_et_mortgage_age_auto);
        firstPayInput = (EditText) findViewById(R.id.car_booking_sale_info_et_mortgage_first_pay_auto);
        mortgageInput = (EditText) findViewById(R.id.car_booking_sale_info_et_mortgage_pay_auto);
        monthlyPaymentInput = (EditText) findViewById(R.id.car_booking_sale_info_et_mortgage_month_pay_auto);
        loadingDialog = new FCLoadingDialog(getContext());
        mortgagePlanView.setOnClickListener(Zeus.newEventDelegate(this));
        firstPayRatioView.setOnClickListener(Zeus.newEventDelegate(this));
        mortgageAgeView.setOnClickListener(Zeus.newEventDelegate(this));
    }

    private void loadSolutionOptions() {
        // Clearing keeps repeated calls from appending duplicates; with no plan data all three
        // lists stay empty.
        solutionOptions.clear();
        firstPayRatioOptions.clear();
        mortgageAgeOptions.clear();
        if (loanSolutions == null || loanSolutions.getSolutionDtos() == null) {
            return;
        }
        for (SaleOrderDetail.LoanSolutionDto solution : loanSolutions.getSolutionDtos()) {
            SimpleItemViewModel itemViewModel = new SimpleItemViewModel(String.valueOf(solution.getId()), solution.getSolutionName());
            solutionOptions.add(itemViewModel);

            ArrayList<SimpleItemViewModel> firstOptions = new ArrayList<>();
            // Starts at the plan minimum rounded up to a multiple of 5 and steps by 5 up to 100. A
            // minimum of 23 gives 25, 30, ..., 100, a minimum of 20 starts at 20, and a minimum
            // above 100 leaves the list empty.
            for (int i = (int) (Math.ceil(solution.getMinDownPaymentPercentage() / 5.0) * 5); i <= 100; i += 5) {
                SimpleItemViewModel viewModel = new SimpleItemViewModel(String.valueOf(i), String.valueOf(i) + "%");
                firstOptions.add(viewModel);
            }
            // Plans sharing an id overwrite each other, so the last one's ratios win.
            firstPayRatioOptions.put(solution.getId(), firstOptions);
        }

        // The terms are the same three for every plan.
        mortgageAgeOptions.add(new SimpleItemViewModel("12", "12期"));
        mortgageAgeOptions.add(new SimpleItemViewModel("24", "24期"));
        mortgageAgeOptions.add(new SimpleItemViewModel("36", "36期"));
    }

    @Override
    public void assignData(@NonNull SaleOrderDetail.OrderVOBean model) {
        // Writes the id even when no plan was picked, in which case it is whatever initData or the
        // default 0 left.
        model.setSolutionId(solutionId);
        // The plan name is taken from the displayed text, not looked up by id.
        model.setSolutionName(mortgagePlanView.getText().toString());
        model.setDownPaymentPercentage(firstPayRatio);
        model.setMortgagePeriod(mortgagePeriod);
        model.setDownPayments(firstPayInput.getText().toString());
        model.setMortgage(mortgageInput.getText().toString());
        model.setMonthlyPaymentLoan(monthlyPaymentInput.getText().toString());
    }

    @Override
    public void initData(@NonNull SaleOrderDetail.OrderVOBean model) {
        solutionId = model.getSolutionId();
        mortgagePlanView.setText(model.getSolutionName());
        firstPayRatio = model.getDownPaymentPercentage();
        // A stored "30" is shown as "30%"; restoring does not call the server, so the saved
        // amounts stay as given.
        firstPayRatioView.setText(TextUtils.isEmpty(firstPayRatio) ? "" : String.format(Locale.CHINA, "%s%%", firstPayRatio));
        mortgagePeriod = model.getMortgagePeriod();
        mortgageAgeView.setText(TextUtils.isEmpty(mortgagePeriod) ? "" : String.format(Locale.CHINA, "%s期", mortgagePeriod));
        firstPayInput.setText(model.getDownPayments());
        mortgageInput.setText(model.getMortgage());
        monthlyPaymentInput.setText(model.getMonthlyPaymentLoan());
    }

    @Override
    public void setFinalPrice(double finalPrice) {
        // Differences up to 1e-7 count as unchanged, so setting the same price again does not
        // refire the request; the first real price always differs from the -1 start.
        if (Math.abs(this.finalPrice - finalPrice) <= 0.0000001) {
            return;//价格没有变动
        }
        this.finalPrice = finalPrice;
        requestMortgageInfo();
    }

    @Override
    public void setModifyState(boolean modify) {
        // Keeping the flag also makes later requestMortgageInfo calls return early while the view
        // is disabled.
        modifiable = modify;
        mortgagePlanView.setEnabled(modifiable);
        firstPayRatioView.setEnabled(modifiable);
        mortgageAgeView.setEnabled(modifiable);
        firstPayInput.setEnabled(modifiable);
        mortgageInput.setEnabled(modifiable);
        monthlyPaymentInput.setEnabled(modifiable);

        int activeColor = ContextCompat.getColor(getContext(), R.color.base_fc_c3);
        int disableColor = ContextCompat.getColor(getContext(), R.color.base_fc_c5);
        mortgagePlanView.setTextColor(modifiable ? activeColor : disableColor);
        firstPayRatioView.setTextColor(modifiable ? activeColor : disableColor);
        mortgageAgeView.setTextColor(modifiable ? activeColor : disableColor);
        firstPayInput.setTextColor(modifiable ? activeColor : disableColor);
        mortgageInput.setTextColor(modifiable ? activeColor : disableColor);
        monthlyPaymentInput.setTextColor(modifiable ? activeColor : disableColor);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers only while attached, paired with the unregister below, so selections are not
        // delivered to a detached view.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.car_booking_sale_info_et_mortgage_plan_auto) {
            // Each picker gets the current key as the preselected item, a start id naming which
            // field asked, and this view's hashCode as the tag the reply must carry.
            SimpleItemSelectorActivity.start(getContext(), "选择按揭方案", solutionOptions,
                    String.valueOf(solutionId), 1, hashCode() + "");
        } else if (R.id.car_booking_sale_info_et_first_pay_ratio_auto == view.getId()) {
            // Offers only the ratios of the currently selected plan.
            SimpleItemSelectorActivity.start(getContext(), "选择首付比例", firstPayRatioOptions.get(solutionId),
                    firstPayRatio, 2, hashCode() + "");
        } else if (R.id.car_booking_sale_info_et_mortgage_age_auto == view.getId()) {
            SimpleItemSelectorActivity.start(getContext(), "选择按揭期数", mortgageAgeOptions,
                    mortgagePeriod, 3, hashCode() + "");
        }
    }

    /**
     * EventBus calls this on the main thread for every SimpleItemClickEvent posted, including
     * replies meant for other views.
     */
    public void onEventMainThread(SimpleItemClickEvent event) {
        if (event == null) {
            return;
        }
        // Drops replies tagged with another instance's hashCode, so several panels can share the
        // selector.
        if (!(hashCode() + "").equals(event.getObjectHashCode())) {
            return;
        }
        switch (event.getStartId()) {
            case 1:
                // Plan keys that are not integers are ignored and the current plan stays.
                if (!StringUtils.isInteger(event.getClickData().getKey())) {
                    break;
                }

                int newSelectedSolutionId = Integer.valueOf(event.getClickData().getKey());//转换为int

                mortgagePlanView.setText(event.getClickData().getText());
                this.solutionId = newSelectedSolutionId;
                // A new plan invalidates the ratio, term and computed amounts, since the ratio
                // options depend on the plan. No request is made until a ratio and a term are
                // picked again.
                firstPayRatio = "";
                mortgagePeriod = "";

                firstPayRatioView.setText("");
                mortgageAgeView.setText("");
                firstPayInput.setText("");
                mortgageInput.setText("");
                monthlyPaymentInput.setText("");
                break;
            case 2:
                firstPayRatioView.setText(event.getClickData().getText());
                this.firstPayRatio = event.getClickData().getKey();
                // Cases 2 and 3 store the key and retry the calculation, which only proceeds once
                // all fields are filled.
                requestMortgageInfo();
                break;
            case 3:
                mortgageAgeView.setText(event.getClickData().getText());
                this.mortgagePeriod = event.getClickData().getKey();
                requestMortgageInfo();
                break;
        }
    }

    private void requestMortgageInfo() {
        // Needs a plan, ratio and term shown, an order number, integer ratio and term keys, a
        // price of at least zero and an editable view; the negated comparison also rejects a NaN
        // price. For example, price 150000 with ratio "30" and term "24" sends 30 and 24 as ints.
        if (TextUtils.isEmpty(mortgagePlanView.getText()) || TextUtils.isEmpty(firstPayRatioView.getText())
                || TextUtils.isEmpty(mortgageAgeView.getText()) || TextUtils.isEmpty(orderNo)
                || !StringUtils.isInteger(firstPayRatio) || !StringUtils.isInteger(mortgagePeriod) || !(finalPrice >= 0)
                || !modifiable) {
            return;
        }
        // The dialog is dismissed in both callbacks unless the hosting Activity is finishing.
        loadingDialog.show();
        apiService.getCarMortgageInfo(orderNo, solutionId, finalPrice, Integer.parseInt(firstPayRatio), Integer.parseInt(mortgagePeriod))
                .enqueue(new StandCallback() {
                    @Override
                    protected void onSuccess(Object model) {
                        // The response body is cast to CarSalesMortgageVO.
                        fillMortgageInfo((CarSalesMortgageVO) model);
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        // Treats the context as an Activity; a finishing one means the screen is
                        // closing, so the views are left alone.
                        if (getContext() == null || ((Activity) getContext()).isFinishing()) {
                            return;//界面已经销毁
                        }
                        loadingDialog.dismiss();
                        // Clearing the amounts on failure avoids leaving figures computed for
                        // earlier choices.
                        firstPayInput.setText("");
                        mortgageInput.setText("");
                        monthlyPaymentInput.setText("");
                    }

                    protected void fillMortgageInfo(CarSalesMortgageVO model) {
                        if (getContext() == null || ((Activity) getContext()).isFinishing()) {
                            return;//界面已经销毁
                        }
                        loadingDialog.dismiss();
                        firstPayInput.setText(model.getDownPayment());
                        mortgageInput.setText(model.getLoan());
                        monthlyPaymentInput.setText(model.getMonthlyPayments());
                    }
                });
    }
}
