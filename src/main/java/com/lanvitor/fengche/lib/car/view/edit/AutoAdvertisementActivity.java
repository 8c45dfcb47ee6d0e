/*
 * Activity for editing a car's advertising words with a 15-character limit, listing recent entries
 * and server suggestions below the editor. setupView reads the intent extras and wires up the
 * views. setupData fills the editor and calls loadAdvertisements, which shows up to three locally
 * saved history entries and then appends suggestions fetched from the market API. An
 * AdvertisementEvent received over EventBus between onStart and onStop replaces the editor text.
 * Saving goes through submitData: with a car id the words are sent to the server; without one they
 * are returned as the activity result and written to the in-memory car record.
 */
package com.lanvitor.fengche.lib.car.view.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.adapter.AdvertisementAdapter;
import com.lanvitor.fengche.lib.car.api.ApiErp;
import com.lanvitor.fengche.lib.car.api.ApiMarket;
import com.lanvitor.fengche.lib.car.api.CarRetrofitFactory;
import com.lanvitor.fengche.lib.car.event.AdvertisementEvent;
import com.lanvitor.fengche.lib.car.model.AdvertModel;
import com.lanvitor.fengche.lib.car.model.assess.Advertisement;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.view.base.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 广告语编辑
 */
public class AutoAdvertisementActivity extends BaseActivity {

    /**
     * Intent extra holding the integer request code passed to Router.invokeCallback after a server
     * save; it defaults to -1 when absent.
     */
    public static final String RN_REQUEST_CODE = "rnRequestCode";

    public static final String IS_BACK_SAVE = "isBackSave";//是否默认返回保存


    private EditText contentEdit;

    private ImageView clearButton;

    private TextView countText;

    private RecyclerView recyclerView;

    private FCLoadingDialog loadingDialog;

    /**
     * Holds only the server suggestions, never the history; starts empty, so isSuggested is false
     * until the suggestion request succeeds.
     */
    private List<AdvertModel> adverts;

    private AdvertisementAdapter adapter;
    private int requestCode;
    private String carId;
    private String carBrand;
    private String carSeries;
    private String carModel;
    private String content;

    /**
     * Created lazily by whichever of loadHistory or saveHistoryJson runs first.
     */
    private SharedPreferences preferences;

    private boolean backSave = true;//默认外部未手动设置，内部自动保存

    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carlib_activity_auto_advertisement);
        enableNormalTitle("保存");
        // setupView must run first, because setupData uses the views it finds and the content
        // extra it reads.
        setupView();
        setupData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means events are delivered only while
        // the activity is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void back() {
        // The limit is checked on trimmed text, so leading and trailing spaces are not counted
        // here, while the live counter counts them.
        if (contentEdit.getText().toString().trim().length() > 15) {
            Toast.makeText(this, "最多输入15个字", Toast.LENGTH_SHORT).show();
        } else {
            if (backSave) {//外部默认是true,自动保存
                // With backSave true, back saves exactly as the save action does, including the
                // length check above.
                submitData();
            } else {//外部传了false
                finish();
            }
        }
    }

    @Override
    protected void submit() {
        super.submit();
        if (contentEdit.getText().toString().trim().length() > 15) {
            Toast.makeText(this, "最多输入15个字", Toast.LENGTH_SHORT).show();
        } else {
            submitData();
        }
    }

    /**
     * With EventBus, the onEventMainThread name makes delivery happen on the main thread, so the
     * editor can be updated directly.
     */
    public void onEventMainThread(AdvertisementEvent event) {
        contentEdit.setText(event.getAdvertisement());
    }

    /**
     * 保存到历史记录
     */
    private void saveToHistory(AdvertModel model) {
        // History is capped at three, newest first. Example: saving B into [A,B,C] gives [B,A,C].
        // Saving D into [A,B,C] drops C and gives [D,A,B]. With no stored history the list holds
        // only the new entry.
        List<AdvertModel> oldhistory = loadHistory();
        List<AdvertModel> history;

        if (oldhistory == null) {
            history = new ArrayList<>();
        } else {
            history = mergeHistory(model, oldhistory);
        }

        history.add(0, model); //新的放到第一个
        saveHistoryJson(gson.toJson(history));
    }

    /**
     * 保存到SP
     */
    private void saveHistoryJson(String historyJson) {
        if (preferences == null) {
            preferences = getPreferences();
        }
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("carlib_history", historyJson);
        // apply writes to disk asynchronously; the in-memory preferences see the new value at
        // once.
        edit.apply();
    }

    /**
     * 移除重复记录，并在达到上限时移除最后一条
     */
    private List<AdvertModel> mergeHistory(AdvertModel model, @NonNull List<AdvertModel> historyWiths) {

        // The incoming list is modified in place; no copy is made.
        List<AdvertModel> historys = historyWiths;

        //如果已经存在的就移除
        Iterator<AdvertModel> iterator = historys.iterator();
        while (iterator.hasNext()) {
            AdvertModel advertModel = iterator.next();
            if (TextUtils.equals(advertModel.getContent(), model.getContent())) {
                iterator.remove();
            }
        }

        //如果已经达到了最大值就移除最后一个
        int size = historys.size();
        // At most one entry is removed, which keeps the cap because the stored list never holds
        // more than three.
        if (size >= 3) {
            historys.remove(size - 1); //remove last history
        }

        return historys;
    }

    /**
     * 加载记录
     */
    private List<AdvertModel> loadHistory() {
        if (preferences == null) {
            preferences = getPreferences();
        }

        String stirngJson = preferences.getString("carlib_history", "");

        List<AdvertModel> advertModels = null;
        // Returns null rather than an empty list when nothing is stored, and callers check for
        // null.
        if (!TextUtils.isEmpty(stirngJson)) {
            advertModels = gson.fromJson(stirngJson, new TypeToken<List<AdvertModel>>() {
            }.getType());
        }

        return advertModels;
    }


    private SharedPreferences getPreferences() {
        return getSharedPreferences("fccarlib", Context.MODE_PRIVATE);
    }

    protected void setupView() {
        carId = getIntent().getStringExtra("CAR_ID");
        requestCode = getIntent().getIntExtra(RN_REQUEST_CODE, -1);
        carBrand = getIntent().getStringExtra("CAR_BRAND");
        carSeries = getIntent().getStringExtra("CAR_SERIES");
        carModel = getIntent().getStringExtra("CAR_MODEL");
        content = getIntent().getStringExtra("CONTENT");
        // Defaults to true, so back saves unless the caller explicitly passes false.
        backSave = getIntent().getBooleanExtra(IS_BACK_SAVE, true);
        contentEdit = (EditText) findViewById(R.id.carlib_et_text);
        clearButton = (ImageView) findViewById(R.id.carlib_iv_clear_content);
        countText = (TextView) findViewById(R.id.carlib_tv_advertisement_count);
        recyclerView = (RecyclerView) findViewById(R.id.carlib_rv_advertisement);
        loadingDialog = new FCLoadingDialog(this);

        // Any change of scroll state hides the keyboard.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                hideKeyboard(AutoAdvertisementActivity.this);
            }
        });

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // The counter shows the raw length; for example, 7 characters gives 7/15.
                countText.setText(new StringBuffer().append(length).append("/").append(15));
                // Going over the limit only warns and turns the counter red; the text is not cut,
                // and the save paths refuse it instead.
                if (length > 15) {
                    Toast.makeText(AutoAdvertisementActivity.this, "当前字数超出限制", Toast.LENGTH_SHORT).show();
                    countText.setTextColor(Color.RED);
                } else {
                    countText.setTextColor(Color.GRAY);
                }
                if (length > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                }
            }
        });

        clearButton.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentEdit.setText("");
            }
        }));
    }

    protected void setupData() {
        int leng;
        // A missing CONTENT extra leaves the editor empty with the cursor at 0; otherwise the
        // cursor goes to the end of the text.
        if (content == null) {
            leng = 0;
        } else {
            leng = content.length();
        }

        contentEdit.setText(content);
        contentEdit.setSelection(leng);
        countText.setText(new StringBuffer().append(leng).append("/").append(15));

        adverts = new ArrayList<>();
        adapter = new AdvertisementAdapter(adverts);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        // The dialog is dismissed by either callback of the suggestion request in
        // loadAdvertisements.
        loadingDialog.show();
        loadAdvertisements();
    }

    protected void submitData() {


        // History is saved before either save path runs and before the server answers, and it
        // stores the untrimmed text.
        AdvertModel advert = new AdvertModel();
        advert.setContent(contentEdit.getText().toString());
        saveToHistory(advert);//手动添加广告语


        // A car id selects the server path; without one the result goes back to the caller and
        // into the in-memory record.
        if (!TextUtils.isEmpty(carId)) {
            modifyAdvertisement();
        } else {
            CarInforModel carInfoModel = (CarInforModel) CarLibAppProxy.getCarInfoMap().get("RECORD_CAR");

            String content = contentEdit.getText().toString().trim();

            // This path reports the choice when only a brand is set and the trimmed text matches a
            // suggestion.
            if (!TextUtils.isEmpty(carBrand) && isSuggested(content)) {
                trackAdvertisement(carBrand, carSeries, carModel, "app", content);
            }

            Intent intent = new Intent();
            intent.putExtra("EDIT_CONTENT", content);
            setResult(Activity.RESULT_OK, intent);
            // The keyboard is hidden before finishing so it does not stay open over the previous
            // screen.
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(contentEdit.getWindowToken(), 0);
            carInfoModel.setAdvertisingWords(content);
            finish();
        }
    }

    private void modifyAdvertisement() {
        // The dialog is dismissed in both the success and the failure callback.
        loadingDialog.show();

        // This path needs brand, series and model all set and compares the untrimmed text, unlike
        // the local path in submitData.
        if (!TextUtils.isEmpty(carBrand) && !TextUtils.isEmpty(carSeries) && !TextUtils.isEmpty(carModel) && isSuggested(contentEdit.getText().toString())) {
            trackAdvertisement(carBrand, carSeries, carModel, "app", contentEdit.getText().toString());
        }

        CarRetrofitFactory.getErpInstance().create(ApiErp.class)
                .modifyCarAdvertisement(carId, contentEdit.getText().toString().trim())
                .enqueue(new StandCallback<Object>() {

                    @Override
                    protected void onSuccess(Object o) {
                        loadingDialog.dismiss();
                        Map map = new HashMap<>();
                        // The caller waiting on requestCode receives an empty map, which signals
                        // that the save completed.
                        Router.invokeCallback(requestCode, map);
                        finish();
                    }

                    @Override
                    protected void onFailed(ResponseError responseInfo) {
                        loadingDialog.dismiss();
                        CarLibAppProxy.getApiErrorAction().actionResponseError(AutoAdvertisementActivity.this, responseInfo);
                    }
                });
        // This event is reported right after the request is enqueued, whether or not the save
        // later succeeds.
        Map<String, String> params = new HashMap<>();
        params.put("carId", carId);
        CarLibAppProxy.toBury(this, "ERP_APP_CAR-DETAIL_EDIT_AD", params);
    }

    /** Whether the words are one of the server's suggestions. */
    private boolean isSuggested(String content) {
        // Exact content match against the server suggestions; the history entries shown in the
        // list are not included.
        for (AdvertModel advert : adverts) {
            if (TextUtils.equals(advert.getContent(), content)) {
                return true;
            }
        }
        return false;
    }

    private void hideKeyboard(Activity mActivity) {
        //隐藏虚拟键盘
        View currentFocus = mActivity.getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    private void loadAdvertisements() {
        //历史记录查询
        List<AdvertModel> history = loadHistory();

        // Only the first history entry gets the section title, and it is shown before the network
        // call, so suggestions are appended after it.
        if (history != null && history.size() > 0) {
            AdvertModel headerHistoryModel = history.get(0);
            headerHistoryModel.setTitle("历史记录");
            adapter.setNewData(history);
        }

        CarRetrofitFactory.getMarketInstance().create(ApiMarket.class)
                .queryAdvertisement().enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object o) {
                Advertisement data = (Advertisement) o;
                handleAdvertisement(data);
            }

            protected void handleAdvertisement(Advertisement data) {
                loadingDialog.dismiss();
                // Replacing adverts lets isSuggested see the fresh server list; the history
                // already in the adapter stays above the new items.
                adverts = toAdvertModels(data.getOneAd());
                adapter.addData(adverts);
            }

            @Override
            protected void onFailed(ResponseError responseInfo) {
                loadingDialog.dismiss();
                // On failure the history stays visible and adverts stays empty.
                CarLibAppProxy.getApiErrorAction().actionResponseError(AutoAdvertisementActivity.this, responseInfo);
            }
        });
    }

    /**
     * Only the first item gets the section title. For example, ["x","y"] gives a titled x followed
     * by an untitled y.
     */
    private List<AdvertModel> toAdvertModels(List<String> contents) {
        List<AdvertModel> advertModels = new ArrayList<>();
        int currentIndex = 0;
        for (String advert : contents) {
            AdvertModel model = new AdvertModel();
            if (currentIndex == 0) {
                model.setTitle(getString(R.string.fccalib_advertsement_title));
            }

            currentIndex++;

            model.setContent(advert);
            advertModels.add(model);
        }
        return advertModels;
    }

    /**
     * The request is sent without waiting for its result; both callbacks ignore the outcome.
     */
    private void trackAdvertisement(String brand, String series, String model, String pageSource, String adveristment) {
        CarRetrofitFactory.getMarketInstance().create(ApiMarket.class)
                .addAdvertisementBury(brand, series, model, pageSource, adveristment).enqueue(new StandCallback<Object>() {
            @Override
            protected void onSuccess(Object o) {
            }

            @Override
            protected void onFailed(ResponseError responseError) {
            }
        });
    }
}
