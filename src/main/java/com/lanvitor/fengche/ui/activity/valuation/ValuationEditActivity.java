/*
 * Lets the user either ask again for a car's valuation with a short reason, or commit a quote with
 * a price, an optional note and uploaded photos, depending on the enter type passed in the intent.
 * onCreate binds the views, reads the extras and then shapes the screen for the chosen mode,
 * wiring a three-column photo grid to a shared thread pool. Picked photos arrive through
 * operateSucess or onActivityResult, and per-photo upload progress comes back as EventBus events
 * while the screen is started. submit validates the mode's inputs, shows a loading dialog and
 * sends one Retrofit call; on success it notifies the caller through Router with the request code
 * and finishes.
 */
package com.lanvitor.fengche.ui.activity.valuation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.valuation.ValuationEditPhotoAdapter;
import com.lanvitor.fengche.api.valuation.ValuationApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.sdk.fcorderlibrary.utils.UnitUtils;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.DecimalFormatInputFilter;
import com.lanvitor.fengche.lib.car.event.UploadEvent;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.takephoto.OperaterCompleteInf;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OperaterCompleteInf so the photo picker can hand back local file paths through
 * operateSucess; editSucces is left empty.
 */
public class ValuationEditActivity extends BaseActivity implements OperaterCompleteInf{

    /**
     * Intent extra key for the application id that is sent along with a committed quote.
     */
    public static final String APPLY_ID = "applyId";
    /**
     * Intent extra key holding the mode; with a value other than the two below,
     * setupViewsByEnterType keeps the layout's own visibility and the 100-character limit, and
     * submit does nothing.
     */
    public static final String ENTER_TYPE = "enterType";
    /**
     * Reason-only mode: photos, price hints and the divider are hidden, and the note is required
     * and capped at 30 characters.
     */
    public static final String ENTER_TYPE_APPLY_VALUATION = "applyValuation";
    /**
     * Quote mode: the price is required, the note is optional up to 100 characters, and every
     * listed photo must be uploaded.
     */
    public static final String ENTER_TYPE_COMMIT_VALUATION = "commitValuation";

    @BindView(R.id.valuation_brand_tv)
    TextView mBrandTv;

    @BindView(R.id.valuation_price_et)
    EditText mPriceEt;

    @BindView(R.id.valuation_note_et)
    EditText mNoteEt;

    @BindView(R.id.valuation_edit_cut_line)
    View mCutLine;

    @BindView(R.id.valuation_photo_rv)
    RecyclerView mPhotoRv;

    @BindView(R.id.note_word_limit_tv)
    TextView mLimitTv;

    @BindView(R.id.valuation_photo_note_view)
    LinearLayout mPhotoNoteView;

    @BindView(R.id.valuation_price_note_view)
    LinearLayout mPriceNoteView;

    private String carBrand;
    private String carId;
    /**
     * Read from the "rn_request_code" extra with a default of 0, and handed to
     * Router.invokeCallback after a successful submit.
     */
    private int requestCode;
    private String enterType;
    private String applyId;

    private ValuationApi valuationApi;

    private ValuationEditPhotoAdapter photoAdapter;

    /**
     * Cap for the note field and its counter; setupViewsByEnterType sets it to 30 or 100 before
     * the length filter is built from it.
     */
    private int maxNoteLength = 100;

    private FCLoadingDialog loadingDialog;
    /**
     * Passed to the photo adapter; submit checks and joins this list when committing a quote.
     */
    private ArrayList<CarPictureVO> pictures = new ArrayList<CarPictureVO>();

    /**
     * Three worker threads, handed to the photo adapter in setupViewsByEnterType; the pool is
     * shut down in onDestroy.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(3);

    /**
     * Plain start: passes a null request code, so the caller receives no activity result.
     */
    public static void startValuationEditActivity(Activity from, String carId, String applyId, String carBrand
            , String enterType) {
        startValuationEditActivityForResult(from, carId, applyId, carBrand, enterType, null);
    }

    /**
     * A non-null request code starts the screen for result with that code and also stores it as
     * the "rn_request_code" extra; the "car_id" and "CAR_BRAND" keys must match those read in
     * readIntentExtras.
     */
    public static void startValuationEditActivityForResult(Activity from, String carId, String applyId
            , String carBrand, String enterType, Integer requestCode) {
        Intent intent = new Intent(from, ValuationEditActivity.class);
        intent.putExtra("car_id", carId);
        intent.putExtra("CAR_BRAND", carBrand);
        intent.putExtra("rn_request_code", requestCode);
        intent.putExtra(APPLY_ID, applyId);
        intent.putExtra(ENTER_TYPE, enterType);
        if (requestCode == null) {
            from.startActivity(intent);
        } else {
            from.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("提交");
        setContentView(R.layout.activity_edit_valuation);
        // Binding must follow setContentView, since the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Extras are read before setupViewsByEnterType, which branches on enterType and shows
        // carBrand.
        readIntentExtras();
        addNoteTextWatcher();
        setupViewsByEnterType();
    }

    private void setupViewsByEnterType() {
        if (ENTER_TYPE_APPLY_VALUATION.equals(enterType)) {
            mPhotoNoteView.setVisibility(View.GONE);
            mPriceNoteView.setVisibility(View.GONE);
            mPhotoRv.setVisibility(View.GONE);
            mCutLine.setVisibility(View.GONE);
            maxNoteLength = 30;
            mNoteEt.setHint("您正对该车再次申请报价, 请填写相关说明");
        } else if (ENTER_TYPE_COMMIT_VALUATION.equals(enterType)) {
            mPhotoNoteView.setVisibility(View.VISIBLE);
            mPriceNoteView.setVisibility(View.VISIBLE);
            mPhotoRv.setVisibility(View.VISIBLE);
            mCutLine.setVisibility(View.VISIBLE);
            maxNoteLength = 100;
            mNoteEt.setHint("备注(选填)");
        }

        // The filter is built after maxNoteLength is chosen, so the note field cannot take more
        // characters than the mode allows.
        mNoteEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxNoteLength)});
        mPriceEt.setFilters(new InputFilter[]{DecimalFormatInputFilter.getInstance(4, 4)});
        // The counter starts as "0/30" or "0/100" to match the empty note.
        mLimitTv.setText("0/" + maxNoteLength);
        mBrandTv.setText(carBrand);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mPhotoRv.setLayoutManager(layoutManager);
        // The adapter gets the same pictures list and the executor; the grid is set up in both
        // modes even when it is hidden.
        photoAdapter = new ValuationEditPhotoAdapter(this, pictures, executor);
        mPhotoRv.setAdapter(photoAdapter);
        // Shown by submit and dismissed in either network callback.
        loadingDialog = new FCLoadingDialog(this);
    }

    private void readIntentExtras() {
        carBrand = getIntent().getStringExtra("CAR_BRAND");
        carId = getIntent().getStringExtra("car_id");
        requestCode = getIntent().getIntExtra("rn_request_code", 0);
        enterType = getIntent().getStringExtra(ENTER_TYPE);
        applyId = getIntent().getStringExtra(APPLY_ID);
        valuationApi = RetrofitFactory.getEpcInstance().create(ValuationApi.class);
    }

    /*************************监听输入内容*********************************************/
    private void addNoteTextWatcher() {
        // The watcher reads maxNoteLength on every change, so it can be added before
        // setupViewsByEnterType sets the limit.
        mNoteEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the whole field rather than the callback's arguments; with 12 characters
                // in reason mode the counter reads "12/30", turning red with a toast only past the
                // limit and gray otherwise.
                int contentLen = mNoteEt.getText().length();
                mLimitTv.setText(contentLen + "/" + maxNoteLength);
                if (contentLen > maxNoteLength) {
                    FCToast.toast(ValuationEditActivity.this, "当前字数超出限制", 0, 0);
                    mLimitTv.setTextColor(Color.RED);
                } else {
                    mLimitTv.setTextColor(Color.GRAY);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /***************************选择图片完成后调用******************************/

    @Override
    public void operateSucess(List<String> uris) {
        // New pictures are numbered after those already in the adapter: with 2 present and 3 new
        // paths, dindex becomes 3, 4 and 5.
        int start = photoAdapter.getItem().size();
        ArrayList<CarPictureVO> pippen = new ArrayList<CarPictureVO>(uris.size());
        for (int j = 0; j < uris.size(); j++) {
            CarPictureVO pip = new CarPictureVO();
            pip.setDindex(start + j + 1);
            pip.setLocalPath(uris.get(j));
            // Each starts with upload state 0, which allPicturesUploaded rejects until an upload
            // event sets the state to 3.
            pip.setUploadState(0);
            pippen.add(pip);
        }
        photoAdapter.addItems(pippen);
    }

    @Override
    public void editSucces(List<String> uris) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so upload events posted while the screen is
        // stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // Shutting the pool down stops it from taking new tasks; tasks already queued still run.
        executor.shutdown();
        super.onDestroy();
    }

    /**
     * 接收返回的图片列表
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 3 with RESULT_OK are handled, and the "pic_paths" list
        // replaces the adapter's items rather than appending to them.
        if (Activity.RESULT_OK == resultCode && requestCode == 3) {
            ArrayList images = data.getParcelableArrayListExtra("pic_paths");
            photoAdapter.setItems(images);
        }
    }

    /**********************************图片上传相关代码**************************************/
    /**
     * 单张车辆图片上传状态的回调
     */
    public void onEventMainThread(UploadEvent mEvent) {
        CarPictureVO carPictureVO = mEvent.getCarPictureVO();
        // 更新Bean
        photoAdapter.getItem().set(carPictureVO.getCur(), carPictureVO);
        int position = mEvent.getPosition();
        photoAdapter.notifyItemChanged(position);
    }

    /**
     * Returns false at the first picture whose upload state is not 3 or whose big-picture URL is
     * empty, after one toast; an empty list passes, so a quote can be committed without photos.
     */
    private boolean allPicturesUploaded(ArrayList<CarPictureVO> items) {
        for (CarPictureVO it : items) {
            if (3 != it.getUploadState() || TextUtils.isEmpty(it.getPictureBig())) {
                FCToast.toast(ValuationEditActivity.this, "有车辆图片未上传成功", 0, 0);
                return false;
            }
        }
        return true;
    }

    /**********************************提交相关代码**************************************/
    @Override
    protected void submit() {
        String note = mNoteEt.getText().toString();
        if (ENTER_TYPE_APPLY_VALUATION.equals(enterType)) {
            // In reason mode an empty note is rejected with a toast and no request is sent.
            if (!TextUtils.isEmpty(note)) {
                loadingDialog.show();
                requestApplyValuation(carId, note);
            } else {
                FCToast.toast(this, "请填写理由", 0, 0);
            }
        } else if (ENTER_TYPE_COMMIT_VALUATION.equals(enterType)) {
            String priceStr = mPriceEt.getText().toString();
            // In quote mode only the price is required; the note may be empty.
            if (!TextUtils.isEmpty(priceStr)) {
                // 图片全部上传成功
                if (allPicturesUploaded(pictures)) {
                    // The dialog is shown before the call, and both callbacks dismiss it.
                    loadingDialog.show();
                    // The price text is converted by UnitUtils.getPriceFromClient before sending,
                    // and the pictures travel as one comma-separated string.
                    requestCommitValuation(carId, applyId, UnitUtils.getPriceFromClient(priceStr), note,
                            joinPictureUrls());
                }
            } else {
                FCToast.toast(this, "请填写报价金额", 0, 0);
            }
        }
    }

    /**
     * Joins big-picture URLs in list order and drops the trailing comma: "a" and "b" give "a,b",
     * and an empty list gives "". submit calls it only after allPicturesUploaded has passed.
     */
    private String joinPictureUrls() {
        StringBuilder builder = new StringBuilder();
        for (CarPictureVO carPictureVO : pictures) {
            builder.append(carPictureVO.getPictureBig()).append(",");
        }
        String s = builder.toString();
        if (s.length() > 0) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    /******************************** 申请报价相关代码****************************/
    private void requestApplyValuation(String carId, String comment) {
        // A null from StandRespS.parseResponse is taken as success, which sends an empty map back
        // through Router with requestCode and closes the screen.
        Call<StandRespS<String>> call = valuationApi.applyValuation(carId, comment);
        call.enqueue(new Callback<StandRespS<String>>() {
            @Override
            public void onResponse(Call<StandRespS<String>> call, Response<StandRespS<String>> response) {
                loadingDialog.dismiss();
                if (StandRespS.parseResponse(response) == null) {
                    Router.invokeCallback(requestCode, new HashMap()); //通知上个页面
                    finish();
                } else {
                    // Any other parse result shows the server error and leaves the screen open, so
                    // the user can submit again.
                    ErrorHandler.commonError(ValuationEditActivity.this, ResponseError.serverError());
                }
            }

            @Override
            public void onFailure(Call<StandRespS<String>> call, Throwable t) {
                loadingDialog.dismiss();
                // A transport failure shows the network error and also keeps the screen open.
                ErrorHandler.commonError(ValuationEditActivity.this, ResponseError.networkError());
            }
        });
    }

    /******************************** 开价相关代码****************************/
    private void requestCommitValuation(String carId, String applicationId, String price, String comment, String
            prices) {
        // Handled like requestApplyValuation; the last argument is the comma-joined picture URLs
        // from joinPictureUrls.
        Call<StandRespS<String>> call = valuationApi.commitValuation(carId, applicationId, price, comment, prices);
        call.enqueue(new Callback<StandRespS<String>>() {
            @Override
            public void onResponse(Call<StandRespS<String>> call, Response<StandRespS<String>> response) {
                loadingDialog.dismiss();
                if (StandRespS.parseResponse(response) == null) {
                    Router.invokeCallback(requestCode, new HashMap()); //通知上个页面
                    finish();
                } else {
                    ErrorHandler.commonError(ValuationEditActivity.this, ResponseError.serverError());
                }
            }

            @Override
            public void onFailure(Call<StandRespS<String>> call, Throwable t) {
                loadingDialog.dismiss();
                ErrorHandler.commonError(ValuationEditActivity.this, ResponseError.networkError());
            }
        });
    }

}
