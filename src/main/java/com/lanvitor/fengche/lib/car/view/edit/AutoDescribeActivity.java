/*
 * Lets the user edit a car's free-text description of up to 1000 characters, helped by
 * descriptions the server suggests. setupView reads the intent extras: the car fields, the
 * starting text, the back-save flag and the request code. It also wires the clear and restore
 * buttons and the live counter. setupData then loads the shared RECORD_CAR model and fills the
 * editor. When brand, series, model, mileage and first plate date are all present, it queries
 * suggestions into describeList, and the generate button draws from that list. Saving sends the
 * text to the server when a car id was passed; otherwise it returns the text to the caller and
 * writes it into the shared model's summary.
 */
package com.lanvitor.fengche.lib.car.view.edit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.widget.dialog.FengCheDialog;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.api.ApiErp;
import com.lanvitor.fengche.lib.car.api.ApiMarket;
import com.lanvitor.fengche.lib.car.api.CarRetrofitFactory;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.model.assess.Describe;
import com.lanvitor.fengche.lib.car.view.base.BaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AutoDescribeActivity extends BaseActivity {

    /**
     * Intent extra key for the request code passed to Router.invokeCallback after a server-side
     * save; setupView defaults it to -1 when absent.
     */
    public static final String RN_REQUEST_CODE = "rnRequestCode";
    /**
     * Holds the same value as the literal key read in setupView; when that extra is false, back()
     * closes the screen without saving.
     */
    public static final String IS_BACK_SAVE = "isBackSave";

    protected String mEditHint;
    protected EditText mEtText;
    protected TextView mTvGenerate;
    protected TextView mTvClear;
    protected TextView mTvRestore;
    private TextView wordCountView;
    private FCLoadingDialog loadingDialog;
    private CarInforModel carInfoModel;
    /**
     * Suggestions from the last successful query. It stays null until the query returns, and also
     * when the query is skipped, fails or yields no list; the generate button reports that case as
     * having no description.
     */
    private ArrayList<String> describeList;
    /**
     * Position in describeList that the next generate tap will show; it wraps to 0 after the last
     * entry.
     */
    private int currentIndex = 0;
    private String carId;
    private String carBrand;
    private String carSeries;
    private String carModel;
    private String carMile;
    private String firstPlateDate;
    /**
     * True until a suggestion has first been put into the editor. While true, a non-empty editor
     * gets an overwrite confirmation instead of being replaced directly.
     */
    private boolean firstGenerate = true;
    private boolean backSave = true;
    private String content;
    private int rnRequestCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carlib_activity_auto_describe);
        enableNormalTitle("保存");
        // setupView must run first, because it reads the intent extras that setupData uses. It
        // also installs the text watcher that reacts to setupData's setText.
        setupView();
        setupData();
    }

    /**
     * The 1000 limit is checked on trimmed text, so surrounding spaces can push the live counter
     * past 1000 while saving still passes; the saved text is trimmed too.
     */
    @Override
    protected void back() {
        if (mEtText.getText().toString().trim().length() > 1000) {
            Toast.makeText(this, "最多输入1000个字", Toast.LENGTH_SHORT).show();
        } else if (backSave) {
            submitData();
        } else {
            finish();
        }
    }

    @Override
    protected void submit() {
        super.submit();
        if (mEtText.getText().toString().trim().length() > 1000) {
            Toast.makeText(this, "最多输入1000个字", Toast.LENGTH_SHORT).show();
        } else {
            submitData();
        }
    }

    protected void setupView() {
        carId = getIntent().getStringExtra("CAR_ID");
        carBrand = getIntent().getStringExtra("CAR_BRAND");
        carSeries = getIntent().getStringExtra("CAR_SERIES");
        carModel = getIntent().getStringExtra("CAR_MODEL");
        carMile = getIntent().getStringExtra("CAR_MILE");
        firstPlateDate = getIntent().getStringExtra("CAR_FIRST_PLATE_DATE");
        // Defaults to true, so without the extra the back action saves before closing.
        backSave = getIntent().getBooleanExtra("isBackSave", true);
        content = getIntent().getStringExtra("CONTENT");
        // -1 when the caller passed no request code; that value still goes to
        // Router.invokeCallback after a server save.
        rnRequestCode = getIntent().getIntExtra(RN_REQUEST_CODE, -1);
        mEtText = (EditText) findViewById(R.id.carlib_et_text);
        mTvGenerate = (TextView) findViewById(R.id.carlib_tv_generate);
        mTvClear = (TextView) findViewById(R.id.carlib_tv_clear);
        mTvRestore = (TextView) findViewById(R.id.carlib_tv_restore);
        wordCountView = (TextView) findViewById(R.id.carlib_tv_describe_count);
        loadingDialog = new FCLoadingDialog(this);


        mTvClear.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtText.setText("");
            }
        }));

        mTvRestore.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts back the summary from the shared model loaded in setupData. setupData keeps
                // this button hidden unless a car id was passed.
                mEtText.setText(carInfoModel.getSummary());
            }
        }));

        mEtText.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Disables restore while the text already equals the model summary, since
                // restoring would change nothing. Because this reads carInfoModel, the model must
                // be set before any text change.
                if (TextUtils.equals(s, carInfoModel.getSummary())) {
                    mTvRestore.setTextColor(ContextCompat.getColor(AutoDescribeActivity.this, R.color.base_fc_c5));
                    mTvRestore.setEnabled(false);
                } else {
                    mTvRestore.setTextColor(ContextCompat.getColor(AutoDescribeActivity.this, R.color.base_fc_c3));
                    mTvRestore.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts raw characters, including surrounding spaces, unlike the trimmed check in
                // back() and submit(). At 1001 characters the counter turns red, and every further
                // edit shows the over-limit toast again.
                int wordLength = s.length();
                wordCountView.setText(new StringBuffer().append(wordLength).append("/").append(1000));
                if (wordLength > 1000) {
                    Toast.makeText(AutoDescribeActivity.this, "当前字数超出限制", Toast.LENGTH_SHORT).show();
                    wordCountView.setTextColor(Color.RED);
                } else {
                    wordCountView.setTextColor(Color.GRAY);
                }
                // Clear is enabled only while there is text to remove.
                if (wordLength > 0) {
                    mTvClear.setTextColor(ContextCompat.getColor(AutoDescribeActivity.this, R.color.base_fc_c3));
                    mTvClear.setEnabled(true);
                } else {
                    mTvClear.setTextColor(ContextCompat.getColor(AutoDescribeActivity.this, R.color.base_fc_c5));
                    mTvClear.setEnabled(false);
                }
            }
        });
    }

    protected void setupData() {
        // Must be assigned before the setText below, because that call fires the watcher from
        // setupView, and the watcher reads this model.
        carInfoModel = (CarInforModel) CarLibAppProxy.getCarInfoMap().get("RECORD_CAR");
        mTvGenerate.setText("自动生成描述");
        // A null content gives an empty editor and a count of 0.
        int wordLength = content == null ? 0 : content.length();
        mEtText.setText(content);
        mEtText.setSelection(wordLength);
        wordCountView.setText(new StringBuffer().append(wordLength).append("/").append(1000));
        // The restore button appears only for a car that already has an id, i.e. the server-save
        // path in submitData.
        if (!TextUtils.isEmpty(carId)) {
            mTvRestore.setVisibility(View.VISIBLE);
        } else {
            mTvRestore.setVisibility(View.GONE);
        }
        mTvGenerate.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same five-field condition that decides below whether the query runs. If any
                // field is empty there is nothing to draw from, so the user is asked to fill in
                // the fields instead.
                if (!TextUtils.isEmpty(carBrand) && !TextUtils.isEmpty(carSeries)
                        && !TextUtils.isEmpty(carModel) && !TextUtils.isEmpty(carMile)
                        && !TextUtils.isEmpty(firstPlateDate)) {
                    // An empty list matches neither size branch, so a tap on generate then does
                    // nothing.
                    if (describeList != null) {
                        int size = describeList.size();
                        // A single suggestion can be inserted only once. An empty editor takes it
                        // directly, a non-empty one asks before overwriting, and after that every
                        // tap just reports that there are no more.
                        if (size == 1) {
                            if (!firstGenerate) {
                                Toast.makeText(AutoDescribeActivity.this, "没有更多描述了", Toast.LENGTH_SHORT).show();
                            } else if (TextUtils.isEmpty(mEtText.getText().toString())) {
                                mEtText.setText(describeList.get(0));
                                firstGenerate = false;
                            } else {
                                final FengCheDialog dialog = new FengCheDialog(AutoDescribeActivity.this, 0);
                                dialog.withMessage("将覆盖当前内容").withLeftButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                }).withRightButton("覆盖", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        mEtText.setText(describeList.get(0));
                                        firstGenerate = false;
                                    }
                                }).show();
                            }
                        } else if (size > 1) {
                            if (firstGenerate) {
                                if (TextUtils.isEmpty(mEtText.getText().toString())) {
                                    mEtText.setText(describeList.get(currentIndex));
                                    if (currentIndex < size - 1) {
                                        currentIndex++;
                                    } else {
                                        currentIndex = 0;
                                    }
                                    mTvGenerate.setText("换一换");
                                    firstGenerate = false;
                                } else {
                                    final FengCheDialog dialog = new FengCheDialog(AutoDescribeActivity.this, 0);
                                    dialog.withMessage("将覆盖当前内容").withLeftButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    }).withRightButton("覆盖", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            // The index advances only on confirmation. Cancelling
                                            // leaves currentIndex and firstGenerate unchanged, so
                                            // the next tap asks again.
                                            mEtText.setText(describeList.get(currentIndex));

                                            if (currentIndex < size - 1) {
                                                currentIndex++;
                                            } else {
                                                currentIndex = 0;
                                            }
                                            mTvGenerate.setText("换一换");
                                            firstGenerate = false;
                                        }
                                    }).show();
                                }
                            } else {
                                // After the first insertion the text is replaced without
                                // confirmation, even if the user has since edited it.
                                mEtText.setText(describeList.get(currentIndex));
                                if (currentIndex < size - 1) {
                                    currentIndex++;
                                } else {
                                    currentIndex = 0;
                                }
                            }
                        }
                    } else {
                        Toast.makeText(AutoDescribeActivity.this, "暂无车辆描述", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(AutoDescribeActivity.this, "自动生成描述需要先填写车型、上牌时间和里程数，请填写完成后重试", Toast.LENGTH_SHORT).show();
                }
            }
        }));
        if (!TextUtils.isEmpty(carBrand) && !TextUtils.isEmpty(carSeries)
                && !TextUtils.isEmpty(carModel) && !TextUtils.isEmpty(carMile)
                && !TextUtils.isEmpty(firstPlateDate)) {
            // firstPlateDate is parsed as year-month text to the first day of that month at
            // midnight, in the device's default time zone. It is then sent as epoch milliseconds
            // in string form.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM", Locale.CANADA);
            String timestamp = null;
            try {
                // If parsing fails, the stack trace is printed and timestamp stays null, but the
                // query below is still sent.
                timestamp = String.valueOf(dateFormat.parse(firstPlateDate).getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The dialog stays up until queryDescribes gets its success or failure callback, both
            // of which dismiss it.
            loadingDialog.show();
            queryDescribes(carBrand, carSeries, carModel, carMile, timestamp);
        }
    }


    /**
     * With a car id, the text is saved on the server and the screen closes only after success.
     * Without one, the trimmed text goes back to the caller as EDIT_CONTENT, the keyboard is
     * hidden and the shared model's summary is updated before finishing.
     */
    protected void submitData() {
        if (!TextUtils.isEmpty(carId)) {
            updateCarDescribe();
        } else {
            Intent intent = new Intent();
            intent.putExtra("EDIT_CONTENT", mEtText.getText().toString().trim());
            setResult(RESULT_OK, intent);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEtText.getWindowToken(), 0);
            CarInforModel carInforModel = (CarInforModel) CarLibAppProxy.getCarInfoMap().get("RECORD_CAR");
            carInforModel.setSummary(mEtText.getText().toString().trim());
            finish();
        }
    }


    /**
     * Sends the trimmed text for carId. On success it dismisses the dialog, fires the Router
     * callback for rnRequestCode with an empty map and closes. On failure it hands the error to
     * the shared error action and keeps the screen open.
     */
    private void updateCarDescribe() {
        loadingDialog.show();
        CarRetrofitFactory.getErpInstance().create(ApiErp.class).modifyCarDescribe(carId, mEtText.getText().toString().trim()).enqueue(new StandCallback<Object>() {
            @Override
            protected void onSuccess(Object o) {
                loadingDialog.dismiss();
                HashMap map = new HashMap();
                Router.invokeCallback(rnRequestCode, map);
                AutoDescribeActivity.this.finish();
            }

            @Override
            protected void onFailed(ResponseError err) {
                loadingDialog.dismiss();
                CarLibAppProxy.getApiErrorAction().actionResponseError(AutoDescribeActivity.this, err);
            }
        });
        // The tracking event is recorded as soon as the request is queued, whatever its outcome.
        Map map = new HashMap();
        map.put("carId", carId);
        CarLibAppProxy.toBury(this, "ERP_APP_CAR-DETAIL_EDIT_CAR-DESCRIPTION", map);
    }

    /**
     * The last parameter here carries the millisecond timestamp string built in setupData, not the
     * raw year-month text.
     */
    private void queryDescribes(String carBrand, String carSeries, String carModel, String carMile, String firstPlateDate) {
        CarRetrofitFactory.getMarketInstance().create(ApiMarket.class)
                .queryDescribe(carBrand, carSeries, carModel, carMile, firstPlateDate, "app")
                .enqueue(new StandCallback<Describe>() {
                    @Override
                    protected void onSuccess(Describe describe) {
                        handleDescribe(describe);
                    }

                    protected void handleDescribe(Describe describe) {
                        loadingDialog.dismiss();
                        // Replaces the list without resetting currentIndex or firstGenerate. The
                        // cast requires getCarDescribe to return an ArrayList or null.
                        describeList = (ArrayList<String>) describe.getCarDescribe();
                    }

                    @Override
                    protected void onFailed(ResponseError err) {
                        loadingDialog.dismiss();
                        CarLibAppProxy.getApiErrorAction().actionResponseError(AutoDescribeActivity.this, err);
                    }
                });
    }
}
