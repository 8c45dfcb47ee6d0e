/*
 * Builds a shareable car picture from an online template and saves it. Car details come from the
 * launching Intent, and layoutContent sizes the content area to the screen. Each positioned model
 * is turned into a view by OnlineViewFactory inside the template container, and a QR code is drawn
 * after every rebuild. TemplatePresenter supplies the data through refreshCategory,
 * refreshTemplates and refreshTemplateView, and EventBus events received between onStart and
 * onStop are passed on to it. Saving hides the keyboard and the ad placeholder, snapshots
 * contentLayout, compresses the file with Luban and opens the share result screen; each failure
 * path puts the ad edit field back.
 */
package com.lanvitor.fengche.lib.pic.presenter.template;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.pic.BaseActivity;
import com.lanvitor.fengche.lib.pic.MeituEnv;
import com.lanvitor.fengche.lib.pic.R;
import com.lanvitor.fengche.lib.pic.dao.ThemeDB;
import com.lanvitor.fengche.lib.pic.event.CreateTemplateEvent;
import com.lanvitor.fengche.lib.pic.event.ThemeEvent;
import com.lanvitor.fengche.lib.pic.model.Msg;
import com.lanvitor.fengche.lib.pic.model.photoshare.TemplateModel;
import com.lanvitor.fengche.lib.pic.model.photoshare.ViewTypeAndLocationModel;
import com.lanvitor.fengche.lib.pic.presenter.ProgressDialog;
import com.lanvitor.fengche.lib.pic.presenter.SelectCarPhotoToShareResultActivity;
import com.lanvitor.fengche.lib.pic.presenter.customtemplate.CustomTemplateActivity;
import com.lanvitor.fengche.lib.pic.presenter.templateshop.TemplateShopActivity;
import com.lanvitor.fengche.lib.pic.util.BitmapUtils;
import com.lanvitor.fengche.lib.pic.util.ColorFilterGenerator;
import com.lanvitor.fengche.lib.pic.util.DisplayUtils;
import com.lanvitor.fengche.lib.pic.util.FileUtils;
import com.lanvitor.fengche.lib.pic.util.StringUtils;
import com.lanvitor.fengche.lib.pic.util.ViewUtils;
import com.lanvitor.fengche.lib.pic.widget.CommonPromptWindow;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * des:美图详情页
 */
public class OnlineTemplateActivity extends BaseActivity implements View.OnClickListener, TemplateContract.View {

    /**
     * QR code side length in design pixels, multiplied by widthScale in generateQrCode; with
     * widthScale 1.2 the QR bitmap is 252 px square.
     */
    public static final int ZXBITMAP_SIZE = 210;
    public static final String CAR_PIC_DATA_SELECTED = "CAR_PIC_DATA_SELECTED";
    public static final int REQ_CODE_PICK_PHOTO_CAR = 0x6E;
    /**
     * Result code set only when the user confirms exit in showExitConfirm, just before finishing.
     */
    public static final int RESULT_CODE_EXIT = 0x2;
    /**
     * Extra key under which the compressed image's absolute path is handed to the share result
     * screen.
     */
    public static final String PHOTO_SHARE_SAVE_PATH = "PHOTO_SHARE_SAVE_PATH";

    private ProgressDialog progressDialog;
    private LinearLayout contentLayout;
    private RelativeLayout templateContainer;
    private RecyclerView thumbnailList;
    private ImageView contrastView;
    private ImageView qrCodeView;
    private RelativeLayout adLayout;
    private ImageView adImage;
    private EditText adEdit;
    private TextView knowMoreText;
    private RecyclerView categoryList;

    /**
     * True while template images show their unfiltered bitmaps; refreshTemplateView resets it for
     * every new template.
     */
    private boolean showOriginal = true;
    /**
     * Ratio of the content area to the 750 by 1125 design canvas, set by layoutContent and applied
     * by scaleSize to every template view's offsets and sizes.
     */
    private float widthScale;
    private float heightScale;
    /**
     * Unfiltered bitmap saved by applyContrast so that toggleContrast can put it back; with
     * several matching images it holds the last one seen.
     */
    private Bitmap contrastBitmap;
    private String avatarUrl;
    private String carName;
    private String price;
    private String mileage;
    private String dateMileage;
    private String registDate;
    private String shopLogo;
    private String carImage;
    private String carSourceImage;
    private String storePath = FileUtils.getInstance().getStorePath();
    private String carId;
    /**
     * Value returned by CustomTemplateActivity through onActivityResult and sent back to it on the
     * next openCustomTemplate call.
     */
    private String lastHeader;
    private FCLoadingDialog loadingDialog;
    private TextView adTextLabel;

    private ThumbnailAdapter thumbnailAdapter;
    private CategoryAdapter categoryAdapter;
    /**
     * Replaced by the car_pic_data extra in readIntentExtras and forwarded unchanged to
     * CustomTemplateActivity.
     */
    private ArrayList<String> carPicData = new ArrayList<>(0);
    private OnlineViewFactory viewFactory = new OnlineViewFactory();

    private TemplatePresenter presenter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.piclib_activity_photo_share);
        initViews();
        initListeners();
        // Extras must be read before setupAdapters, because viewFactory.init consumes the fields
        // read here.
        readIntentExtras();
        setupAdapters();
        setupEditText();
        // The presenter is created after the adapters, since its refreshCategory and
        // refreshTemplates callbacks write straight into them.
        presenter = new TemplatePresenter(this);
        presenter.start();
    }

    private void initViews() {
        contentLayout = ViewUtils.findById(this, R.id.piclib_photo_share_content);
        templateContainer = ViewUtils.findById(this, R.id.piclib_rl_online_template_container);
        thumbnailList = ViewUtils.findById(this, R.id.piclib_recycleView_BitmapsModel);
        contrastView = ViewUtils.findById(this, R.id.imageView_Contrast);
        qrCodeView = ViewUtils.findById(this, R.id.iv_zxing);
        adLayout = ViewUtils.findById(this, R.id.rl_ad);
        adImage = ViewUtils.findById(this, R.id.iv_ad);
        adEdit = ViewUtils.findById(this, R.id.et_ad);
        knowMoreText = ViewUtils.findById(this, R.id.tv_know_more);

        categoryList = ViewUtils.findById(this, R.id.photo_share_category_list);

        // Thumbnails scroll horizontally, with 10 px of spacing on each side of an item from
        // SpaceItemDecoration.
        final LinearLayoutManager llmThumbnail = new LinearLayoutManager(this);
        llmThumbnail.setOrientation(LinearLayoutManager.HORIZONTAL);
        thumbnailList.addItemDecoration(new SpaceItemDecoration());
        thumbnailList.setLayoutManager(llmThumbnail);

        final LinearLayoutManager llmCategory = new LinearLayoutManager(this);
        llmCategory.setOrientation(LinearLayoutManager.HORIZONTAL);
        categoryList.setLayoutManager(llmCategory);
        progressDialog = new ProgressDialog(this);
    }

    private void initListeners() {
        // Each click goes through a Zeus event delegate wrapping this activity, and onClick then
        // dispatches on the view id.
        ViewUtils.findById(this, R.id.textView_Cancel).setOnClickListener(Zeus.newEventDelegate(this));
        ViewUtils.findById(this, R.id.imageView_Photo).setOnClickListener(Zeus.newEventDelegate(this));
        ViewUtils.findById(this, R.id.imageView_Contrast).setOnClickListener(Zeus.newEventDelegate(this));
        ViewUtils.findById(this, R.id.textView_Save).setOnClickListener(Zeus.newEventDelegate(this));
        ViewUtils.findById(this, R.id.photo_share_go_shop).setOnClickListener(Zeus.newEventDelegate(this));
    }


    /**
     * 读取启动本界面的Intent，解析数据的传递
     */
    private void readIntentExtras() {
        // Creates the store directory, including its parents, when it is missing.
        File storeFile = new File(storePath);
        if (!storeFile.exists()) {
            storeFile.mkdirs();
        }
        // 从Intent当中根据Key取得value
        avatarUrl = getIntent().getStringExtra("avatar");
        String firstTag = getIntent().getStringExtra("car_brand");
        String carSeries = getIntent().getStringExtra("car_series");
        // Uses the series alone when it starts with the brand, and otherwise prefixes the brand:
        // brand Audi with series Audi A4L gives Audi A4L, and with series A4L it also gives Audi
        // A4L.
        if (carSeries.contains(firstTag) && carSeries.indexOf(firstTag) == 0) {
            carName = carSeries;
        } else {
            carName = firstTag + " " + carSeries;
        }
        price = getIntent().getStringExtra("price");
        mileage = getIntent().getStringExtra("mileage");
        registDate = getIntent().getStringExtra("licenseRegistDate");
        // The two values are joined with a bar only when both are non-empty; otherwise they are
        // simply concatenated, so a lone mileage stays as it is.
        if (!TextUtils.isEmpty(registDate) && !TextUtils.isEmpty(mileage)) {
            dateMileage = registDate + " | " + mileage;
        } else {
            dateMileage = registDate + mileage;
        }
        shopLogo = getIntent().getStringExtra("shopLogo");
        carImage = getIntent().getStringExtra("carImage");
        carSourceImage = getIntent().getStringExtra("carSourceImage");
        carId = getIntent().getStringExtra("car_id");
        carPicData = getIntent().getStringArrayListExtra("car_pic_data");
        // The go-shop button is shown only when has_shop is true, and the extra defaults to false.
        boolean hasShop = getIntent().getBooleanExtra("has_shop", false);
        findViewById(R.id.photo_share_go_shop).setVisibility(hasShop ? View.VISIBLE : View.GONE);
    }

    @Override protected void onResume() {
        super.onResume();
        // Removing the sticky ThemeEvent makes each posted theme change reload categories once, on
        // the next resume.
        ThemeEvent event = EventBus.getDefault().removeStickyEvent(ThemeEvent.class);
        if (event != null) {
            presenter.loadCategories();
        }
    }

    @Override protected void onStart() {
        super.onStart();
        // onEvent methods receive events only while the activity sits between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Hands teardown to the view factory once the activity is destroyed.
        viewFactory.destroy();
    }

    @Override public void onClick(View view) {
        // Cancel asks for confirmation, while imageView_Photo finishes at once without setting a
        // result.
        if (view.getId() == R.id.textView_Cancel) {//退出编辑
            showExitConfirm();
        } else if (view.getId() == R.id.imageView_Photo) {//退出编辑
            finish();
        } else if (view.getId() == R.id.imageView_Contrast) {//切换图片
            contrastClick();
        } else if (view.getId() == R.id.textView_Save) {//保存照片
            saveClick();
        } else if (view.getId() == R.id.photo_share_go_shop) {
            // Reports an analytics event tagged with the car id before opening the template shop.
            Map<String, String> tags = new ArrayMap<>(1);
            tags.put("id", carId);
            MeituEnv.getInstance().onBuryEvent("meitu_more", tags);
            startActivity(new Intent(this, TemplateShopActivity.class));
        }
    }

    public void contrastClick() {
        toggleContrast();
        Map<String, String> tags = new ArrayMap<>(1);
        tags.put("id", carId);
        MeituEnv.getInstance().onBuryEvent("share_contrast", tags);
    }

    public void saveClick() {
        Map<String, String> tags = new ArrayMap<>(2);
        tags.put("id", carId);
        // The selected template id is reported under two event names and passed to onSaveOnlineTpl
        // before the snapshot is taken.
        tags.put("select_id", thumbnailAdapter.getSelectId());
        MeituEnv.getInstance().onBuryEvent("meitu_save", tags);
        MeituEnv.getInstance().onBuryEvent("share_save", tags);
        MeituEnv.getInstance().onSaveOnlineTpl(carId, thumbnailAdapter.getSelectId());
        saveTemplateImage();
    }

    /**
     * The back key goes through the same exit confirmation as the cancel button.
     */
    @Override public void onBackPressed() {
        showExitConfirm();
    }

    private void setupAdapters() {
        // layoutContent must run first, because viewFactory.init takes widthScale and heightScale
        // as arguments.
        layoutContent();
        thumbnailAdapter = new ThumbnailAdapter();
        thumbnailList.setAdapter(thumbnailAdapter);
        categoryAdapter = new CategoryAdapter(this);
        categoryList.setAdapter(categoryAdapter);
        viewFactory.init(this, avatarUrl, carName, price, mileage, dateMileage, shopLogo, carImage, widthScale, heightScale);
    }

    private void setupEditText() {
        loadingDialog = new FCLoadingDialog(this);
        // LengthFilter returns null to accept input unchanged and non-null when it cuts input at
        // 80 characters; only then does a toast appear, at most once every 2000 ms by
        // elapsedRealtime.
        adEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(80) {

            private long lastToastTime;

            @Override public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                int dstart, int dend) {
                CharSequence cs = super.filter(source, start, end, dest, dstart, dend);
                if (cs != null && SystemClock.elapsedRealtime() - lastToastTime > 2000) {
                    Toast.makeText(OnlineTemplateActivity.this, "最多输入80个字", Toast.LENGTH_SHORT).show();
                    lastToastTime = SystemClock.elapsedRealtime();
                }
                return cs;
            }
        }, });
        adEdit.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The placeholder image hides as soon as an edit begins, and afterTextChanged
                // shows it again only when the field ends up empty.
                adImage.setVisibility(View.GONE);
            }

            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(adEdit.getText())) {
                    adImage.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Sizes the content area and derives the scales. On a 1080x2160 screen at density 3 (720 dp
     * tall), contentHeightDp is 430 and contentWidthDp about 286.7. The canvas is 250 by 375 in
     * dp, so both scales come to about 1.147. The pixel height is 2160 minus 630, or 1530, the
     * width is about 860, the side margins are 110 and the top margin is 150.
     */
    private void layoutContent() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        final float density = dm.density;
        final int screenWidthPx = dm.widthPixels;
        final int screenHeightPx = dm.heightPixels;
        final float screenHeightDp = DisplayUtils.px2Dp(this, screenHeightPx);
        float contentHeightDp = screenHeightDp - 290;
        // A width of two thirds of the height matches the 750:1125 canvas ratio, so widthScale and
        // heightScale come out equal.
        float contentWidthDp = 2f / 3 * contentHeightDp;
        widthScale = contentWidthDp / (750 / density);
        heightScale = contentHeightDp / (1125 / density);
        int contentHeightPx = screenHeightPx - DisplayUtils.dpToPxInt(this, 210);
        int contentWidthPx = DisplayUtils.dpToPxInt(this, contentWidthDp);
        int sideMargin = (int) ((screenWidthPx - contentWidthPx) / 2.0f);
        int topMargin = DisplayUtils.dpToPxInt(this, 50);
        final RelativeLayout.LayoutParams params =
            new RelativeLayout.LayoutParams(contentWidthPx, contentHeightPx);
        params.setMargins(sideMargin, topMargin, sideMargin, 0);
        contentLayout.setLayoutParams(params);
    }

    /**
     * Models are changed in place, so the hasScale flag stops a template from being scaled again
     * each time refreshTemplateView shows it. For example, an offset of 100 with a scale of 1.147
     * becomes 114 after int truncation.
     */
    public void scaleSize(TemplateModel model) {
        if (model.isHasScale()) {
            return;
        }
        List<ViewTypeAndLocationModel> models = model.getViewTypeAndLocationModels();
        for (ViewTypeAndLocationModel model1 : models) {
            model1.setOffsetToLeft((int) (model1.getOffsetToLeft() * widthScale));
            model1.setOffsetToTop((int) (model1.getOffsetToTop() * heightScale));
            model1.setWidth((int) (model1.getWidth() * widthScale));
            model1.setHeight((int) (model1.getHeight() * heightScale));
        }
        model.setHasScale(true);
    }

    private void showExitConfirm() {
        // Confirming sets RESULT_CODE_EXIT and finishes, while cancelling just closes the prompt.
        CommonPromptWindow window = new CommonPromptWindow(this, "取消", "退出");
        window.setTitle("操作确认");
        window.setContent("是否退出美图编辑？");
        window.setOnResultListener(new CommonPromptWindow.OnResult() {

            @Override public void onConfirm() {
                OnlineTemplateActivity.this.setResult(RESULT_CODE_EXIT);
                finish();
            }

            @Override public void onCancel() {

            }
        });
        window.showAtLocation(templateContainer, Gravity.CENTER, 0, 0);
    }

    //切换对比图
    private void toggleContrast() {
        // When the filter is showing, the saved original goes back into the first contrast image
        // and the method returns. In every other case, including no saved bitmap or no matching
        // child, applyContrast runs.
        if (!showOriginal) {
            showOriginal = true;
            contrastView.setImageResource(R.drawable.piclib_photoshare_tiaoicon);
            if (contrastBitmap != null) {
                for (int i = 0, count = templateContainer.getChildCount(); i < count; i++) {
                    View child = templateContainer.getChildAt(i);
                    if (child instanceof ImageView && child.getId() == R.id.piclib_contrast_image) {
                        ((ImageView) child).setImageBitmap(contrastBitmap);
                        return;
                    }
                }
            }
        }
        applyContrast();
    }

    private void saveTemplateImage() {
        loadingDialog.show();
        prepareSaveContent();
        // The snapshot is taken 200 ms later on the main thread, after the view changes made by
        // prepareSaveContent have had time to lay out.
        new Handler().postDelayed(new Runnable() {

            @Override public void run() {
                // Captures contentLayout at its current measured size.
                final Bitmap viewBitmap =
                    BitmapUtils.getViewBitmap(contentLayout, contentLayout.getWidth(),
                        contentLayout.getHeight());
                OnlineTemplateActivity.this.compressAndShare(viewBitmap);
            }
        }, 200);
    }

    /**
     * 保存图片前视图的一些处理
     */
    private void prepareSaveContent() {
        // Hides the soft keyboard so it does not stay over the screen during the save.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

        adImage.setVisibility(View.GONE);
        // With empty ad text, the edit field is hidden and a 100x100 fingerprint icon is centered
        // above the know-more text. Otherwise the field is swapped for a plain TextView with the
        // same text, and adTextLabel remembers it for restoreAdEdit.
        if (TextUtils.isEmpty(adEdit.getText())) {//为空
            adEdit.setVisibility(View.GONE);
            knowMoreText.setGravity(Gravity.CENTER);
            // The cast expects the fingerprint resource to load as a BitmapDrawable.
            Bitmap bitmapOrg = Bitmap.createScaledBitmap(((BitmapDrawable) ContextCompat.getDrawable(this,
                R.drawable.piclib_ic_fingerprint)).getBitmap(), 100, 100, false);
            Drawable newBD = new BitmapDrawable(getResources(), bitmapOrg);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set from the
            // intrinsic size first.
            newBD.setBounds(0, 0, newBD.getIntrinsicWidth(), newBD.getIntrinsicHeight());
            knowMoreText.setCompoundDrawables(null, newBD, null, null);
        } else {
            String text = adEdit.getText().toString();
            adEdit.setVisibility(View.GONE);
            TextView tv = new TextView(this);
            tv.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c4));
            tv.setTextSize(12);
            RelativeLayout.LayoutParams params1 =
                new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            adLayout.addView(tv, params1);
            adTextLabel = tv;
            tv.setText(text);
        }
    }

    //图片切换对比
    private void applyContrast() {
        // Each child with the contrast image id is redrawn through a contrast adjustment of 20
        // into a new bitmap, and the original is kept in contrastBitmap.
        contrastView.setImageResource(R.drawable.piclib_contrast);
        showOriginal = false;
        int childCount = templateContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = templateContainer.getChildAt(i);
            if (child instanceof ImageView && child.getId() == R.id.piclib_contrast_image) {
                ImageView itemImageView = (ImageView) child;
                BitmapDrawable bitmapDraw = (BitmapDrawable) itemImageView.getDrawable();
                if (bitmapDraw != null) {
                    Bitmap autoBmp = bitmapDraw.getBitmap();
                    this.contrastBitmap = autoBmp;

                    if (autoBmp != null) {
                        // A separate ARGB_8888 copy of the same size keeps the original bitmap
                        // untouched for restoring.
                        Bitmap destBmp = Bitmap.createBitmap(autoBmp.getWidth(), autoBmp.getHeight(), Bitmap.Config.ARGB_8888);
                        ColorMatrix cm = new ColorMatrix();
                        ColorFilterGenerator.adjustContrast(cm, 20);

                        Paint paint = new Paint();
                        paint.setColorFilter(new ColorMatrixColorFilter(cm));

                        Canvas canvas = new Canvas(destBmp);
                        canvas.drawBitmap(autoBmp, 0, 0, paint);

                        itemImageView.setImageBitmap(destBmp);
                    }
                }
            }
        }
    }

    /**
     * The presenter is created in onCreate instead, so the argument passed here is ignored.
     */
    @Override public void setPresenter(TemplateContract.Presenter presenter) {

    }

    @Override public void refreshCategory(List<ThemeDB> categories, int currentPos) {
        categoryAdapter.setData(categories, currentPos);
    }

    @Override public void refreshTemplates(List<TemplateModel> templates) {
        thumbnailAdapter.setData(templates);
    }

    /**
     * Resets the contrast state, scales the model once, clears the container and rebuilds its
     * views from the scaled models.
     */
    @Override public void refreshTemplateView(TemplateModel model) {
        showOriginal = true;
        List<ViewTypeAndLocationModel> viewLocationModels = model.getViewTypeAndLocationModels();
        scaleSize(model);
        templateContainer.removeAllViews();
        addTemplateViews(viewLocationModels);
    }

    /**
     * Sends the car data to the custom editor. The brand extra carries the combined carName, while
     * series and avatar are passed empty. Any returned data is read in onActivityResult.
     */
    @Override public void openCustomTemplate() {
        //打开自定义美图
        Map<String, String> tags = new ArrayMap<>(1);
        tags.put("id", carId);
        MeituEnv.getInstance().onBuryEvent("meitu_diy", tags);
        Intent intent = new Intent(this, CustomTemplateActivity.class);
        intent.putExtra("car_id", carId);
        intent.putExtra("car_brand", carName);
        intent.putExtra("modelName", "");
        intent.putExtra("car_series", "");
        intent.putExtra("price", price);
        intent.putExtra("mileage", mileage);
        intent.putExtra("licenseRegistDate", registDate);
        intent.putExtra("shopLogo", shopLogo);
        intent.putExtra("avatar", "");
        intent.putExtra("carImage", carImage);
        intent.putExtra("carSourceImage", carSourceImage);
        intent.putExtra("LAST_HEADER", lastHeader);
        intent.putStringArrayListExtra("car_pic_data", carPicData);
        startActivityForResult(intent, 0);
    }

    @Override public void onNetError() {

    }

    @Override public void showProgressDialog() {
        progressDialog.show();
    }

    @Override public void showProgressMsg(String msg) {
        progressDialog.setProgress(msg);
    }

    @Override public void dismissProgressDialog() {
        progressDialog.dismiss();
    }

    @Override public void handleResponseError(Msg msg) {
        handleError(msg);
    }

    private void addTemplateViews(List<ViewTypeAndLocationModel> list) {
        // Resets the contrast button icon, because the rebuilt views start unfiltered.
        contrastView.setImageResource(R.drawable.piclib_photoshare_tiaoicon);
        for (ViewTypeAndLocationModel model : list) {
            View child = viewFactory.createView(model);
            templateContainer.addView(child);
        }
        // The QR code is regenerated after every template rebuild.
        generateQrCode();
    }

    /**
     * 生成二维码
     */
    private void generateQrCode() {
        // The QR content is carSourceImage with sharechannel=mt appended, drawn as a square of
        // widthScale times 210 pixels.
        String carUri = StringUtils.appendUri(carSourceImage, "sharechannel=mt");
        final int mQRImageWidth = (int) (widthScale * ZXBITMAP_SIZE);
        Bitmap qrBitmap =
            BitmapUtils.createQRImage(carUri, mQRImageWidth, (int) (widthScale * ZXBITMAP_SIZE));
        qrCodeView.setImageBitmap(qrBitmap);
    }

    /**
     * EventBus delivers a posted TemplateModel here, and it is forwarded to the presenter's
     * loadTheme.
     */
    public void onEvent(TemplateModel model) {
        presenter.loadTheme(model);
    }

    /**
     * A CreateTemplateEvent is forwarded to the presenter's loadTemplate.
     */
    public void onEvent(CreateTemplateEvent event) {
        presenter.loadTemplate(event);
    }

    /**
     * Any result carrying data overwrites lastHeader, whatever the request or result code, and a
     * missing extra leaves it null.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            lastHeader = data.getStringExtra("LAST_HEADER");
        }
    }

    /**
     * 保存截图，压缩后跳转到分享结果页
     */
    private void compressAndShare(Bitmap bitmap) {
        // Writes the snapshot to disk; an empty path or a file that does not exist ends in
        // showSaveFailed.
        final BitmapUtils bitmapUtils = new BitmapUtils(this);
        final String bitmapPath = bitmapUtils.savePicture(bitmap);
        if (TextUtils.isEmpty(bitmapPath)) {
            showSaveFailed();
            return;
        }
        File file = new File(bitmapPath);
        if (!file.exists()) {
            showSaveFailed();
            return;
        }
        // Luban compresses the saved file, leaving files below its 100 KB threshold as they are.
        // On success the compressed file's path goes to the share result screen and this screen
        // finishes; on error the ad field is restored.
        Luban.with(this)
            .load(file)
            .ignoreBy(100)
            .setCompressListener(new OnCompressListener() {

                @Override public void onStart() {
                    loadingDialog.show();
                }

                @Override public void onSuccess(File file) {
                    loadingDialog.dismiss();
                    Intent intent =
                        new Intent(OnlineTemplateActivity.this, SelectCarPhotoToShareResultActivity.class);
                    intent.putExtra("car_id", carId);
                    intent.putExtra("carSourceImage", carSourceImage);
                    intent.putExtra(PHOTO_SHARE_SAVE_PATH, file.getAbsolutePath());
                    startActivity(intent);

                    Toast.makeText(OnlineTemplateActivity.this, R.string.save_photo_success,
                        Toast.LENGTH_SHORT).show();
                    finish();
                }

                @Override public void onError(Throwable e) {
                    loadingDialog.dismiss();
                    restoreAdEdit();
                    Toast.makeText(OnlineTemplateActivity.this, R.string.save_photo_fail, Toast.LENGTH_SHORT)
                        .show();
                }
            })
            .launch();
    }

    private void showSaveFailed() {
        loadingDialog.dismiss();
        restoreAdEdit();
        Toast.makeText(this, "文件不存在，保存失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Undoes the text branch of prepareSaveContent by showing the edit field again and dropping
     * the temporary label.
     */
    private void restoreAdEdit() {
        adEdit.setVisibility(View.VISIBLE);
        if (adTextLabel != null) {
            adLayout.removeView(adTextLabel);
            adTextLabel = null;
        }
    }

    /**
     * Gives each thumbnail 10 px on its left and right, so neighbouring items sit 20 px apart.
     */
    static class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.set(10, 0, 10, 0);
        }
    }

}
