/*
 * Shows a list of newly imported customers so the user can fill in each one's source,
 * communication type, intended car series, budget range, return-visit date and level, then save
 * them all at once. onCreate turns the JSON customer list from the intent into CustomerDetail
 * rows, each with its own level list, and shows an import summary banner when an import result is
 * passed in. CustomerInfoEvent and BrandRemoveEvent arrive through EventBus only between onStart
 * and onStop. A CustomerInfoEvent stores its row in pendingItem and opens a screen, picker, window
 * or dialog; that tool's callback later writes into the same row's CustomerDetail and refreshes
 * that row. Saving goes through submit, which fixes reversed budgets and hands every row to the
 * presenter, and the presenter reports back through uploadCustomerInfoSuccess or
 * uploadCustomerInfoFailed.
 */
package com.lanvitor.fengche.crm.createcustomer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.FCOptionPicker;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.model.IPickerModel;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.model.PickerModel;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.common.LevelType;
import com.lanvitor.fengche.crm.model.BrandSeries;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.BuyCarDemand;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.ContactUploadMsg;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBaseInfo;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerDetail;
import com.lanvitor.fengche.crm.model.CustomerFollowConfigModel;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.Follow;
import com.lanvitor.fengche.crm.page.cardemand.BuyCarDemandFastInputDialog;
import com.lanvitor.fengche.crm.page.cardemand.BuyerRequireBrandAdapter;
import com.lanvitor.fengche.crm.require.ConfigFinder;
import com.lanvitor.fengche.crm.util.CalendarUtil;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.util.DeviceUtils;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.TipsActionView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.SelectReturnDateTimeWindow;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.HorizontalDividerItemDecoration;
import com.lanvitor.fengche.ui.activity.workbench.ContactResultActivity;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import de.greenrobot.event.EventBus;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 补全客户信息页
 */
public class CompleteCustomerInfoActivity extends BaseActivity {

    /**
     * Intent extra holding a JSON array of CustomerBaseInfo; onCreate reads it without a null
     * check, so callers must always supply it.
     */
    public static final String KEYS_CUSTOMERS = "key_customers";
    /**
     * Optional extra holding a ContactUploadMsg as JSON; when it is empty or missing the tips
     * banner is hidden.
     */
    public static final String KEYS_IMPORT_RESULT = "key_import_result"; //导入结果

    /**
     * Boolean extra; when true, a successful save only finishes this page instead of also opening
     * the customer list.
     */
    public static final String KEY_FROM_CUSTOMER_LIST = "from_customer_list";

    /**
     * Used only to serialize the props passed to the car-series route.
     */
    private Gson gson = new Gson();
    /**
     * Read once in onCreate; its allowUpdate flag and its per-level day counts drive revisit-time
     * editing and the default visit dates.
     */
    private CustomerFollowConfigModel followConfig;

    private TipsActionView tipsView;
    private RecyclerView recyclerView;

    private CompleteCustomerInfoPresenter presenter;
    /**
     * Row whose edit is in progress; each CustomerInfoEvent overwrites it, and the asynchronous
     * callbacks read whatever row it holds when they fire.
     */
    private CompleteCustomerInfoAdapter.CustomerInfoEvent pendingItem;
    /**
     * Communication-type options copied from the Realm dictionary in dindex order, shared by every
     * row's picker.
     */
    private List<IPickerModel> communicationTypes;
    /**
     * Created once in loadCommunicationTypes and reused for every row; its listener is replaced on
     * each revisit-time event.
     */
    private SelectReturnDateTimeWindow dateTimeWindow;
    /**
     * Created lazily on the first budget edit and then reused, with its submit listener swapped on
     * each use.
     */
    private BuyCarDemandFastInputDialog fastInputDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the title action label to save; tapping it ends up in submit.
        enableCancelTitle("保存");
        setContentView(R.layout.act_complete_customer_info);

        // Must run before the adapter is built, because allowUpdate is read when the adapter is
        // configured below.
        followConfig = ConfigFinder.getCustomerFollowConfig();

        tipsView = (TipsActionView) findViewById(R.id.complete_customer_info_tips_view);
        recyclerView = (RecyclerView) findViewById(R.id.complete_customer_info_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.base_fc_c10))
                .size(DisplayUtils.dpToPxInt(this, 16))
                .build());
        // Must run before any row event arrives, since it also creates dateTimeWindow, which the
        // return-visit case uses.
        loadCommunicationTypes();

        presenter = new CompleteCustomerInfoPresenter(this);

        Intent intent = getIntent();
        String importResult = intent.getStringExtra(KEYS_IMPORT_RESULT);

        //有导入结果时显示导入提示
        if (!TextUtils.isEmpty(importResult)) {

            final ContactUploadMsg uploadResult = SingleInstanceUtils.getGsonInstance().fromJson(importResult, ContactUploadMsg.class);
            // Imported count is total minus failed; for example totalNum 10 and failNum 3 give 7
            // imported and 3 reported as already existing.
            int successNum = uploadResult.getTotalNum() - uploadResult.getFailNum();
            int failNum = uploadResult.getFailNum();

            if (failNum == 0) {
                tipsView.setTips(String.format(Locale.CHINA, "成功导入%d名客户，快去补全他们的资料吧", successNum));
                tipsView.hideAction();
            } else {
                tipsView.setTips(String.format(Locale.CHINA, "您已成功导入%d名客户，%d名客户已存在", successNum, failNum));
                // With failures, the banner links to ContactResultActivity, passing the upload id
                // and enter type 2.
                tipsView.setAction("查看详情", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(view.getContext(), ContactResultActivity.class);
                        intent.putExtra("extra_id", uploadResult.getId());
                        intent.putExtra("FROM_ENTER_TYPE", 2);
                        startActivity(intent);
                    }
                });
            }
        } else {
            tipsView.setVisibility(View.GONE);
        }

        String customerList = intent.getStringExtra(KEYS_CUSTOMERS);
        // A TypeToken is needed so Gson can restore the generic List element type.
        List<CustomerBaseInfo> customers = SingleInstanceUtils.getGsonInstance().fromJson(customerList, new TypeToken<List<CustomerBaseInfo>>() {
        }.getType());

        // Rows keep the input order, so adapter positions and event positions index straight into
        // this list.
        List<CustomerDetail> details = new ArrayList<>(customers.size());
        for (CustomerBaseInfo customer : customers) {
            CustomerDetail detail = new CustomerDetail();
            // Each row gets its own level list from fillLevels, so rows never share one list.
            fillLevels(detail);
            detail.setCustomer(customer);

            details.add(detail);
        }

        CompleteCustomerInfoAdapter adapter = new CompleteCustomerInfoAdapter(details);
        // Only the exact value "1" enables editing the revisit time; any other value, null
        // included, disables it.
        adapter.setAllowUpdateRevistTime(TextUtils.equals(followConfig.getAllowUpdate(), "1"));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds the seven levels in fixed order H, A, B, C, INVALID, FAIL, SUCCEED, each from the
     * level's plain text and its toString value.
     */
    private void fillLevels(@NonNull CustomerDetail detail) {
        List<CustomerDetail.LevelModel> levels = new ArrayList<>();
        levels.add(new CustomerDetail.LevelModel(LevelType.H.getPlain(), LevelType.H.toString()));
        levels.add(new CustomerDetail.LevelModel(LevelType.A.getPlain(), LevelType.A.toString()));
        levels.add(new CustomerDetail.LevelModel(LevelType.B.getPlain(), LevelType.B.toString()));
        levels.add(new CustomerDetail.LevelModel(LevelType.C.getPlain(), LevelType.C.toString()));
        levels.add(new CustomerDetail.LevelModel(LevelType.INVALID.getPlain(), LevelType.INVALID.toString()));
        levels.add(new CustomerDetail.LevelModel(LevelType.FAIL.getPlain(), LevelType.FAIL.toString()));
        levels.add(new CustomerDetail.LevelModel(LevelType.SUCCEED.getPlain(), LevelType.SUCCEED.toString()));

        detail.setLevels(levels);
    }

    /**
     * Copies each matching dictionary row into a PickerModel of code and name before the Realm is
     * closed, because results managed by Realm can't be read after close.
     */
    private void loadCommunicationTypes() {
        Realm realm = Realm.getDefaultInstance();

        List<DictModel> temp = realm.where(DictModel.class).equalTo("type", "communication-type").findAll().sort("dindex");

        communicationTypes = new ArrayList<IPickerModel>(temp.size());
        for (DictModel dict : temp) {
            PickerModel model = new PickerModel(dict.getCode(), dict.getName());
            communicationTypes.add(model);
        }
        realm.close();

        dateTimeWindow = new SelectReturnDateTimeWindow(this);
    }

    /**
     * Runs the base class's save handling first, then uploads every row.
     */
    @Override
    protected void submit() {
        super.submit();
        uploadCustomers();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration here and removal in onStop mean events posted while the page is stopped are
        // not handled by it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1001 is the request code used when opening the customer source screen in event type 1.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK && data != null) {

                // With no row pending, the returned source has nowhere to go and is dropped.
                if (pendingItem == null) {
                    return;
                }

                CustomerDetail detail = pendingItem.detail;

                BottomChooseGroupAdapter.ViewModel source = data.getParcelableExtra("source");
                // Returning OK without a source clears both the source code and its name on the
                // row.
                if (source != null) {
                    detail.getCustomer().setSource(source.value);
                    detail.getCustomer().setSourceName(source.label);
                } else {
                    detail.getCustomer().setSource(null);
                    detail.getCustomer().setSourceName(null);
                }

                recyclerView.getAdapter().notifyItemChanged(pendingItem.position);
            }

            // Cleared for both OK and cancelled results, so a later result can't land on this row
            // by accident.
            pendingItem = null;
        }
    }

    /**
     * Takes the router's result map, reads the first brand from its "items" list and that brand's
     * first series from the brand's own "items", and appends one BrandSeries to the pending row.
     * For example, items [{code, name, items:[{code, name}]}] gives a brand with a series, and a
     * brand without series entries gives a brand-only entry. pendingItem must still be set when
     * this runs.
     */
    private void applyCarBrandResult(Map<String, Object> msg) {

        BuyCarDemand buyCarDemand = pendingItem.detail.getBuyCarDemand();

        // Creates the demand and its brand list on demand, so the first selection on an empty row
        // works; they stay attached even if the result below is then ignored.
        if (buyCarDemand == null) {
            buyCarDemand = new BuyCarDemand();
            pendingItem.detail.setBuyCarDemand(buyCarDemand);
        }

        List<BrandSeries> brandSeriesList = buyCarDemand.getBrandSeries();

        if (brandSeriesList == null) {
            brandSeriesList = new ArrayList<>();
            buyCarDemand.setBrandSeries(brandSeriesList);
        }

        Object itemsStr = msg.get("items");

        BrandSeries brandSeries = new BrandSeries();

        // A missing, non-list or empty "items" value returns without adding anything or refreshing
        // the row.
        if (itemsStr instanceof List) {

            List itemsList = (List) itemsStr;

            if (itemsList.size() <= 0) {
                return;
            }

            if (itemsList.get(0) instanceof Map) {
                Map itemsMap = (Map) itemsList.get(0);
                brandSeries.setBrand((String) itemsMap.get("code"));
                brandSeries.setBrandName((String) itemsMap.get("name"));

                Object seriesStr = itemsMap.get("items");
                if (seriesStr instanceof List) {
                    List seriesList = (List) seriesStr;

                    if (seriesList.size() > 0 && seriesList.get(0) instanceof Map) {
                        Map seriesMap = (Map) seriesList.get(0);

                        brandSeries.setSeries((String) seriesMap.get("code"));
                        brandSeries.setSeriesName((String) seriesMap.get("name"));
                    }
                }
            }
        } else {
            return;
        }

        brandSeriesList.add(brandSeries);

        recyclerView.getAdapter().notifyItemChanged(pendingItem.position);
    }

    /**
     * parentPosition is the row index and selfPosition the index in that row's brand list; a
     * missing row, demand or list, or an out-of-range index, is ignored. This path never reads or
     * changes pendingItem.
     */
    public void onEvent(BuyerRequireBrandAdapter.BrandRemoveEvent event) {

        CompleteCustomerInfoAdapter adapter = (CompleteCustomerInfoAdapter) recyclerView.getAdapter();

        CustomerDetail detail = adapter.getData(event.parentPosition);
        if (detail == null || detail.getBuyCarDemand() == null) {
            return;
        }

        List<BrandSeries> brandSeriesList = detail.getBuyCarDemand().getBrandSeries();
        if (brandSeriesList == null) {
            return;
        }

        if (event.selfPosition < 0 || event.selfPosition >= brandSeriesList.size()) {
            return;
        }

        brandSeriesList.remove(event.selfPosition);

        recyclerView.getAdapter().notifyItemChanged(event.parentPosition);
    }

    /**
     * Dispatches on event.type 1 to 7; the event is stored as pendingItem first, so every callback
     * opened below knows which row to update.
     */
    public void onEvent(final CompleteCustomerInfoAdapter.CustomerInfoEvent event) {
        pendingItem = event;

        switch (event.type) {
            // 选择客户来源
            case 1: {
                Intent intent = new Intent(this, CustomerSourceActivity.class);
                intent.putExtra("shopCode", AccountInfoManager.getLoginInfoWithExitAction().getStore());

                CustomerDetail detail = pendingItem.detail;

                // Passes the row's current source code so the source screen can mark it, or an
                // empty string when the row has no customer.
                String sourceCode = detail != null && detail.getCustomer() != null ? detail.getCustomer().getSource() : "";
                intent.putExtra(CustomerSourceActivity.SELECT_CODE, sourceCode);

                startActivityForResult(intent, 1001);
                break;
            }

            // 选择沟通方式
            case 2: {
                String type = "";
                String typeText = "";

                // The picker always starts on the first dictionary entry, not on the row's current
                // value; with an empty dictionary it starts on an empty code and text.
                if (communicationTypes.size() > 0) {
                    type = communicationTypes.get(0).getCode();
                    typeText = communicationTypes.get(0).getName();
                }

                FCOptionPicker picker = new FCOptionPicker(this)
                        .withData(communicationTypes)
                        .withPickedOption(new PickerModel(type, typeText))
                        .withOptionPickedListener((type1, typeText1) -> {

                            // Writes into whichever row is pending when the user picks, creating
                            // the Follow if the row has none.
                            if (pendingItem == null) {
                                return;
                            }

                            CustomerDetail detail = pendingItem.detail;
                            if (detail.getFollow() == null) {
                                detail.setFollow(new Follow());
                            }
                            detail.getFollow().setCommunicationType(type1);
                            detail.getFollow().setCommunicationTypeText(typeText1);
                            recyclerView.getAdapter().notifyItemChanged(pendingItem.position);
                        });
                picker.show();
                break;
            }
            // 选择意向车系
            case 3: {
                // Opens the car-brand selection module through the router with URL-encoded JSON
                // props; the callback applies the choice to the pending row and then clears
                // pendingItem.
                Router.parse(
                        "dfc://open/reactnative?module=RNCarBrandSelect" +
                                "&props=" + Uri.encode(buildCarSeriesParams())).
                        call(this, new com.lanvitor.android.router.core.Callback() {
                            @Override
                            public void onResult(Map<String, Object> msg) {
                                applyCarBrandResult(msg);
                                pendingItem = null;
                            }
                        });
                break;
            }
            // 预算下限
            case 4: {
                // true selects the lower budget bound, false in the next case the upper bound.
                showBudgetInput(pendingItem, true);
                break;
            }
            // 预算上限
            case 5: {
                showBudgetInput(pendingItem, false);
                break;
            }
            // 回访时间
            case 6: {
                // The listener is replaced on every event; the window is closed before the chosen
                // value is stored on the row pending at that moment.
                dateTimeWindow.setmListener(selectedText -> {
                    dateTimeWindow.dismiss();
                    applyReturnVisit(selectedText);
                });
                dateTimeWindow.showAtLocation((View) findViewById(R.id.content), Gravity.BOTTOM, 0, 0);
                break;
            }
            // 客户等级变更
            case 7: {
                // Only the exact value "0" blocks the default date on a level change; the row's
                // Follow must already exist here, since its level name is read without a null
                // check.
                if (TextUtils.equals(followConfig.getAllowUpdate(), "0")) {
                    return;
                }
                applyDefaultVisitDate(pendingItem.detail.getFollow().getLevelName());
                break;
            }
            default:
                break;
        }
    }

    /**
     * The option "不回访" stores 0 as the return-visit date; any other choice stores the window's
     * current time in milliseconds.
     */
    private void applyReturnVisit(String selectedText) {
        if (pendingItem.detail.getFollow() == null) {
            pendingItem.detail.setFollow(new Follow());
        }

        if (TextUtils.equals(selectedText, "不回访")) {
            pendingItem.detail.getFollow().setReturnVisitDate(0L);
        } else {
            long milles = dateTimeWindow.getCurrentTimeMilles();
            pendingItem.detail.getFollow().setReturnVisitDate(milles);
        }

        recyclerView.getAdapter().notifyItemChanged(pendingItem.position);
    }

    /**
     * config is a count of days as text; a positive integer such as "3" gives CalendarUtil's time
     * for three days ahead, while empty, non-integer, zero or negative values give 0.
     */
    private long computeVisitTime(String config) {
        if (!TextUtils.isEmpty(config) && StringUtils.isInteger(config)) {
            int days = Integer.parseInt(config);
            if (days > 0) {
                return CalendarUtil.getNextNthDayTime(days);
            }
        }
        return 0;
    }

    /**
     * Maps the level's plain text to that level's configured day count; INVALID, FAIL and unknown
     * names keep 0, and an empty or null name stores null, which is why visitTime is a boxed Long.
     */
    private void applyDefaultVisitDate(String levelName) {
        Long visitTime = 0L;

        if (TextUtils.equals(levelName, LevelType.H.getPlain())) {
            visitTime = computeVisitTime(followConfig.gethDefaultVisitTime());
        } else if (TextUtils.equals(levelName, LevelType.A.getPlain())) {
            visitTime = computeVisitTime(followConfig.getaDefaultVisitTime());
        } else if (TextUtils.equals(levelName, LevelType.B.getPlain())) {
            visitTime = computeVisitTime(followConfig.getbDefaultVisitTime());
        } else if (TextUtils.equals(levelName, LevelType.C.getPlain())) {
            visitTime = computeVisitTime(followConfig.getcDefaultVisitTime());
        } else if (TextUtils.equals(levelName, LevelType.SUCCEED.getPlain())) {
            visitTime = computeVisitTime(followConfig.getDealDefaultVisitTime());
        } else if (TextUtils.isEmpty(levelName)) {
            visitTime = null;
        }

        if (pendingItem.detail.getFollow() == null) {
            pendingItem.detail.setFollow(new Follow());
        }

        pendingItem.detail.getFollow().setReturnVisitDate(visitTime);

        recyclerView.getAdapter().notifyItemChanged(pendingItem.position);
    }

    /**
     * Builds a JSON object with route "/CarSeries" and selectType 4, which is then URL-encoded
     * into the router link.
     */
    private String buildCarSeriesParams() {

        Map<String, Object> params = new HashMap<>();
        params.put("route", "/CarSeries");
        params.put("selectType", 4);

        return gson.toJson(params);
    }

    /**
     * Reuses one dialog for every row, replacing its listener so each use writes to this event's
     * row and bound. onSelect treats the value as units of ten thousand: 12.5 becomes 125000 in
     * the demand and "12.50" in the row's text field; onSubmit only hides the keyboard.
     */
    private void showBudgetInput(CompleteCustomerInfoAdapter.CustomerInfoEvent event, boolean isFrom) {

        // The dialog is attached to the recycler view the first time and kept for later edits.
        if (fastInputDialog == null) {
            fastInputDialog = new BuyCarDemandFastInputDialog(recyclerView);
        }

        fastInputDialog.setOnSubmitListener(new BuyCarDemandFastInputDialog.OnSubmitListener() {
            @Override
            public void onSubmit(float budget) {
                DeviceUtils.hideSoftKeyboard(CompleteCustomerInfoActivity.this);
            }

            @Override
            public void onSelect(float budget) {
                if (event.detail.getBuyCarDemand() == null) {
                    event.detail.setBuyCarDemand(new BuyCarDemand());
                }

                if (isFrom) {
                    event.detail.getBuyCarDemand().setBudgetFrom((int) (budget * 10000));
                } else {
                    event.detail.getBuyCarDemand().setBudgetTo((int) (budget * 10000));
                }

                event.editText.setText(String.format(Locale.CHINA, "%.2f", budget));
            }
        });

        // The dialog starts from the budget value carried by the event before it is shown.
        fastInputDialog.resetBaseValue(event.budget, !isFrom);
        fastInputDialog.show();
    }

    /**
     * Before uploading, swaps any row whose lower budget exceeds its upper one, changing the
     * adapter's data in place; for example from 300000 and to 100000 become from 100000 and to
     * 300000. Rows with no demand or a valid order are sent unchanged.
     */
    private void uploadCustomers() {

        List<CustomerDetail> details = ((CompleteCustomerInfoAdapter) recyclerView.getAdapter()).getData();
        for (CustomerDetail detail : details) {
            BuyCarDemand demand = detail.getBuyCarDemand();
            if (demand != null && demand.getBudgetFrom() > demand.getBudgetTo()) {
                int budgetFrom = demand.getBudgetTo();
                int budgetTo = demand.getBudgetFrom();
                demand.setBudgetFrom(budgetFrom);
                demand.setBudgetTo(budgetTo);
            }
        }

        presenter.uploadCustomerInfo(details);
    }

    /**
     * Closes the page and, unless it was opened from the customer list, opens the customer list
     * module.
     */
    public void uploadCustomerInfoSuccess() {
        finish();
        if (!getIntent().getBooleanExtra(KEY_FROM_CUSTOMER_LIST, false)) {
            ProtocolJumpUtil.parseProtocolLogicalUtil(this, "dfc://open/reactnative?module=RNCustomerList");
        }
    }

    /**
     * Shows the error through the shared handler; the page stays open with all entered data, so
     * saving can be tried again.
     */
    public void uploadCustomerInfoFailed(ResponseError error) {
        ErrorHandler.commonError(this, error);
    }
}
