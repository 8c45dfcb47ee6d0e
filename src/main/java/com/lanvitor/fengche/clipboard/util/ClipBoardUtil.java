/*
 * Reads the system clipboard and looks for a phone number in it, or else a 17-character VIN. It
 * queries customers or cars for the match and opens ClipBoardDialogActivity with what was found.
 * start compares the clipboard with the text stored in SharePref; when the text is new, or its
 * result was not yet shown, it runs a ClipboardMatchTask on a single background thread. The task
 * posts any match to the main thread, which enqueues a network query. That query's success
 * callback marks the text as shown and launches the dialog. cancel stops the latest task and any
 * query already enqueued and not yet cancelled.
 */
package com.lanvitor.fengche.clipboard.util;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.api.findcar.AppCarApi;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.clipboard.activity.ClipBoardDialogActivity;
import com.lanvitor.fengche.crm.customer.CustomerQuery;
import com.lanvitor.fengche.crm.model.CustomerItemInfoDTO;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.crm.service.CustomerAppApi;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.model.clipboard.ResultInfo;
import com.lanvitor.fengche.model.findcar.CarAndCount;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;

public class ClipBoardUtil {
    /**
     * Only the latest task is held; start overwrites this field, so cancel can stop just the most
     * recent one.
     */
    private ClipboardMatchTask matchTask;
    /**
     * The pending customer and car requests are kept so cancel can stop whichever one is still in
     * flight.
     */
    private Call<StandResp<Page<CustomerItemInfoDTO>>> customerCall;
    private Call<StandResp<CarAndCount>> carCall;
    private ExecutorService executor;
    private CustomerAppApi customerApi;
    private ClipboardManager clipboardManager;
    /**
     * Clipboard text that the background task matches against; start sets it before it submits the
     * task.
     */
    private String clipText;
    private final String TAG = "ClipBoardUtil";
    /**
     * Matches uppercase letters and digits only, and find takes the first 17 characters of a
     * longer run, so a 20-character run yields its first 17.
     */
    private String vinPattern = "[A-Z0-9]{17}";
    /**
     * In-memory copy of the stored shown flag; it is true once a result dialog was opened for the
     * current clipboard text.
     */
    private boolean clipShown;
    /**
     * Uses the main looper, so matches found on the executor thread are posted here and their
     * queries are started on the main thread.
     */
    private Handler handler;

    private ClipBoardUtil() {
        init();
    }

    private static ClipBoardUtil instance;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static ClipBoardUtil getInstance() {
        if (instance == null) {
            instance = new ClipBoardUtil();
        }
        return instance;
    }

    /**
     * Runs once, from the private constructor; the single-thread executor runs match tasks one at
     * a time in the order they were submitted.
     */
    private void init() {
        executor = Executors.newSingleThreadExecutor();
        // The customer API is created once here, while the car API is created again for each VIN
        // query.
        customerApi = RetrofitFactory.getCrmInstance().create(CustomerAppApi.class);
        handler = new Handler(Looper.getMainLooper());
        clipboardManager = (ClipboardManager) FengCheAppLike.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public void start() {
        Log.d(TAG, "start  ");
        // Returns without doing anything when the clipboard service is missing or holds no text.
        if (clipboardManager == null || clipboardManager.getText() == null) return;
        String clipTxt = clipboardManager.getText().toString();
        clipText = SharePref.getPrefData("clipBoardTxt", "");
        clipShown = SharePref.getPrefData("clipBoardShowed", false);
        // New text is stored, the shown flag is reset, and the text is matched. The same text not
        // yet shown is matched again, for example after an earlier query failed. The same text
        // already shown does nothing, so a dialog appears at most once per copied text.
        if (!TextUtils.equals(clipTxt, clipText)) {
            SharePref.putPrefData("clipBoardTxt", clipTxt);
            SharePref.putPrefData("clipBoardShowed", false);
            clipShown = false;
            clipText = clipTxt;
            matchTask = new ClipboardMatchTask();
            executor.execute(matchTask);
        } else if (!clipShown) {
            matchTask = new ClipboardMatchTask();
            executor.execute(matchTask);
        }
    }


    /**
     * Sets the current task's flag, which it checks before matching, before posting and inside the
     * posted runnable; a request is cancelled only if it was enqueued and not already cancelled.
     */
    public void cancel() {
        if (matchTask != null)
            matchTask.cancel2();
        if (customerCall != null && customerCall.isExecuted() && !customerCall.isCanceled()) {
            customerCall.cancel();
        }
        if (carCall != null && carCall.isExecuted() && !carCall.isCanceled()) {
            carCall.cancel();
        }

    }

    class ClipboardMatchTask implements Runnable {
        /**
         * Declared volatile so a flag set by cancel on another thread is seen by the executor
         * thread.
         */
        private volatile boolean cancelled = false;

        public ClipboardMatchTask() {
        }

        @Override
        public void run() {
            if (cancelled) return;
            searchByPhone();
        }

        public void cancel2() {
            this.cancelled = true;
        }

        /**
         * Phone is tried first: if the phone pattern matches at all, the VIN search never runs,
         * even when the number is skipped below. Only the first match is used.
         */
        private void searchByPhone() {
            // Mobile branch: an optional +, an optional 86, then 1, a digit from 3 to 9 and nine
            // more digits, with optional space or dash breaks before each group of four. Landline
            // branch: 0 plus 2 or 3 digits, an optional break, then 7 or 8 digits.
            String regexp = "((\\+)?(86)?1[3-9][0-9][\\s-]?\\d{4}[\\s-]?\\d{4})|((0[0-9]{2,3}){1}[\\s-]?\\d{7,8})";
            // clipText is read here on the executor thread, after start has set it.
            final Matcher matcher = Pattern.compile(regexp).matcher(clipText);
            boolean isFound = matcher.find();
            if (!isFound) {
                searchByVin();
                return;
            }
            // Example: "+86139 0000 1111" strips to 8613900001111; group 3 captured the 86, so its
            // first two digits are dropped, giving 13900001111 for the comparison with the login
            // name.
            String ownDigits = matcher.group().replaceAll("\\D", "");
            if (matcher.group(3) != null) ownDigits = ownDigits.substring(2);
            // A number equal to the logged-in user's login name is ignored, and nothing is queried
            // for this text.
            if (isFound && !cancelled && !TextUtils.equals(ownDigits, AccountInfoManager.getLoginInfoWithExitAction().getLoginName()))
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (cancelled) return;
                        // the recognised phone is its digits (139 0000 1111 is 13900001111)
                        queryCustomerByPhone(matcher.group().replaceAll("\\D", ""));
                    }
                });
        }

        /**
         * Runs only when no phone matched, and posts the first VIN-shaped run to the main thread
         * unless the task was cancelled.
         */
        private void searchByVin() {
            final Matcher vinMatcher = Pattern.compile(vinPattern).matcher(clipText);
            if (vinMatcher.find() && !cancelled)
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (cancelled) return;
                        queryCarByVin(vinMatcher.group());
                    }
                });
        }
    }

    /**
     * Searches the logged-in store's customers for the phone, first page with a page size of 10.
     * Failures are silent and leave the shown flag false, so a later start with the same text
     * tries again.
     */
    private void queryCustomerByPhone(final String phone) {
        CustomerQuery customerQuery = new CustomerQuery.Builder().setSearch(phone)
                .setShopCode(AccountInfoManager.getLoginInfoWithExitAction().getStore())
                .build();
        customerQuery.page = 1;
        customerQuery.pageSize = 10;
        customerCall = customerApi.getCustomerList(customerQuery);
        customerCall.enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object data) {
                showCustomerResult((Page<CustomerItemInfoDTO>) data);
            }

            protected void showCustomerResult(Page<CustomerItemInfoDTO> result) {
                // Marks the text as shown before launching, so later start calls with the same
                // clipboard text do nothing.
                SharePref.putPrefData("clipBoardShowed", true);

                Intent intent = new Intent(FengCheAppLike.getContext(), ClipBoardDialogActivity.class);
                // NEW_TASK is required because the activity is started from the application
                // context rather than from an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ResultInfo resultInfo = new ResultInfo();
                resultInfo.setCustomerPhone(phone);
                // TYPE 0 means no customer, 2 means one and 3 means several. In those last two
                // cases the first item fills the result, and Num is the item count of this page,
                // not a total.
                if (result != null && result.getItems() != null && result.getItems().size() > 0) {
                    CustomerItemInfoDTO customerItemInfoDTO = result.getItems().get(0);
                    resultInfo.setNum(result.getItems().size());
                    resultInfo.setId(customerItemInfoDTO.getId());
                    resultInfo.setCustomerLevel(customerItemInfoDTO.getLevelName());
                    resultInfo.setCustomerName(customerItemInfoDTO.getUser_name());
                    resultInfo.setPicUrl(customerItemInfoDTO.getMain_pic());
                    // The location is "province city" when both are set, or whichever one is
                    // non-empty; with both empty it stays unset.
                    if (!TextUtils.isEmpty(customerItemInfoDTO.getProvince_name()) && !
                            TextUtils.isEmpty(customerItemInfoDTO.getCity_name()))
                        resultInfo.setCustomerLocation(customerItemInfoDTO.getProvince_name() + " " +
                                customerItemInfoDTO.getCity_name());
                    else if (!TextUtils.isEmpty(customerItemInfoDTO.getProvince_name()) && TextUtils.isEmpty(customerItemInfoDTO.getCity_name()))
                        resultInfo.setCustomerLocation(customerItemInfoDTO.getProvince_name());
                    else if (TextUtils.isEmpty(customerItemInfoDTO.getProvince_name()) && !TextUtils.isEmpty(customerItemInfoDTO.getCity_name()))
                        resultInfo.setCustomerLocation(customerItemInfoDTO.getCity_name());

                    if (result.getItems().size() == 1)
                        intent.putExtra(ClipBoardDialogActivity.TYPE, 2);
                    else
                        intent.putExtra(ClipBoardDialogActivity.TYPE, 3);
                    resultInfo.setSalerName(customerItemInfoDTO.getSell_handle_name());
                } else {
                    intent.putExtra(ClipBoardDialogActivity.TYPE, 0);
                }
                intent.putExtra(ClipBoardDialogActivity.RESULT_INFO, resultInfo);
                FengCheAppLike.getContext().startActivity(intent);
            }

            @Override
            protected void onFailed(ResponseError error) {

            }
        });
    }

    /**
     * Same flow as the customer query but on the ERP car search. The VIN and store are set, the
     * remaining string arguments are empty, and it asks for page 1 with a page size of 10.
     * Failures are silent.
     */
    private void queryCarByVin(final String vin) {
        carCall = RetrofitFactory.getErpInstance().create(AppCarApi.class).searchCar(false, vin, AccountInfoManager.getLoginInfoWithExitAction().getStore(), "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", 1, 10);
        carCall.enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object data) {
                showCarResult((CarAndCount) data);
            }

            @Override
            protected void onFailed(ResponseError error) {

            }

            protected void showCarResult(CarAndCount result) {
                SharePref.putPrefData("clipBoardShowed", true);
                Intent intent = new Intent(FengCheAppLike.getContext(), ClipBoardDialogActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ResultInfo resultInfo = new ResultInfo();
                resultInfo.setVin(vin);
                // TYPE 10 means no car, 11 means one car and 12 means several; the first car
                // supplies the id, status, name and picture, and Num is this page's item count.
                if (result != null && result.getItems() != null && result.getItems().size() > 0) {
                    Car car = result.getItems().get(0);
                    resultInfo.setCarId(car.getId());
                    resultInfo.setCarStatus(car.getStatus());
                    resultInfo.setBrand(car.getName());
                    resultInfo.setNum(result.getItems().size());
                    resultInfo.setPicUrl(car.getPicUrl());
                    if (result.getItems().size() == 1)
                        intent.putExtra(ClipBoardDialogActivity.TYPE, 11);
                    else
                        intent.putExtra(ClipBoardDialogActivity.TYPE, 12);
                } else {
                    intent.putExtra(ClipBoardDialogActivity.TYPE, 10);
                }

                intent.putExtra(ClipBoardDialogActivity.RESULT_INFO, resultInfo);
                FengCheAppLike.getContext().startActivity(intent);
            }
        });
    }

}
