/*
 * Collects a buyer's review of a seller and a car and posts it to the appraise service. onCreate
 * binds the views, reads the seller, car, phone and comment type from the launching Intent, and
 * then asks the service for the page info that fills the header. Each rating change stores a score
 * and reloads the tag list for that score. Selected tags, photos returned by the shared
 * ConfigManager picker, and the typed note stay in fields until submit. Submitting checks the
 * scores, the photo uploads and the loaded page info, joins tags and URLs with commas, and on
 * success opens the success screen and finishes with RESULT_OK.
 */
package com.lanvitor.android.appraise.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.lanvitor.android.appraise.adapter.EvaluationTagAdapter;
import com.lanvitor.android.appraise.data.CommentInfoVM;
import com.lanvitor.android.appraise.data.TagListVM;
import com.lanvitor.android.appraise.network.ServiceAccessor;
import com.lanvitor.android.appraise.network.response_data.CommentInfoDTO;
import com.lanvitor.android.appraise.network.response_data.TagsDTO;
import com.lanvitor.android.appraise.statlog.StatLogUtil;
import com.lanvitor.android.appraise.utils.CameraUtils;
import com.lanvitor.android.appraise.utils.NetworkToastUtil;
import com.lanvitor.android.appraise.utils.StringUtils;
import com.lanvitor.android.appraise.widgets.PublishCarPictureLayout;
import com.lanvitor.android.appraise.widgets.RatingBar;
import com.lanvitor.android.appraise.widgets.model.CarPictureItem;
import com.lanvitor.android.utils.ToastUtil;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.takephoto.ConfigManager;
import com.lanvitor.takephoto.OperaterCompleteInf;
import com.lanvitor.widgets.dialog.SimpleAlertDialog;
import com.lanvitor.widgets.topbarview.TopBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.HttpFailureException;
import retrofit2.ext.bean.StdResponse;
import retrofit2.ext.bean.StdResponse2;

/**
 * 发表评论
 */
public class PublishEvaluationActivity extends BaseActivity implements View.OnClickListener, OperaterCompleteInf {

    @BindView(R.id.top_bar)
    TopBarView topBar;

    @BindView(R.id.iv_shop_avatar)
    ImageView ivShopAvatar;
    @BindView(R.id.tv_shop_title)
    TextView tvShopTitle;
    @BindView(R.id.tv_shop_description)
    TextView tvShopDescription;

    @BindView(R.id.tv_shop_rating_title)
    TextView tvShopRatingTitle;
    @BindView(R.id.shop_rating_bar)
    RatingBar shopRatingBar;

    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.tv_car_title)
    TextView tvCarTitle;
    @BindView(R.id.tv_car_description)
    TextView tvCarDescription;

    @BindView(R.id.tv_car_rating_title)
    TextView tvCarRatingTitle;
    @BindView(R.id.car_rating_bar)
    RatingBar carRatingBar;

    @BindView(R.id.pcpl_add_photo)
    PublishCarPictureLayout pcplAddPhoto;
    LinearLayout emptyLayout;

    @BindView(R.id.et_supplement)
    EditText etSupplement;
    @BindView(R.id.tv_text_count)
    TextView tvTextCount;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.rv_shop)
    RecyclerView rvShop;
    @BindView(R.id.rv_car)
    RecyclerView rvCar;

    /**
     * Null until loadCommentInfo gets data, and checkInput refuses to submit while it is null. Its
     * seller and car ids, not the Intent ones, are sent with the comment.
     */
    private CommentInfoVM commentInfo;

    /** 从上个界面传递过来的信息 */
    private String carId;
    private String salerId;
    private String salerPhone;
    /**
     * Defaults to 0 when the extra is absent, and is passed unchanged to the page-info request,
     * the submit request and the stat logs.
     */
    private int commentType;

    /** 相关的评价数值 */
    private String shopTagIds;
    /**
     * This and the fields next to it are written only in submitComment, just before the request
     * that sends them.
     */
    private String carTagIds;
    private String pictureUrls;
    private String supplementText;

    //照片对话框
    private Dialog photoDialog;
    public static final int MAX_PICTURE = 9;
    /**
     * Every shown path sets this to 0, and the camera, gallery and picker-result methods act only
     * when it is 0.
     */
    private int pictureMode = 0;

    private DisplayImageOptions imageOptions;
    private final ImageLoader imageLoader = ImageLoader.getInstance();

    private List<TagListVM.TagsVMEntity> shopTags = new ArrayList<>();
    private List<TagListVM.TagsVMEntity> carTags = new ArrayList<>();
    /**
     * 0 means not rated yet, which checkInput rejects. The rating bar's float is truncated into
     * these, so 3.5 stars becomes 3.
     */
    private int shopScore = 0;
    private int carScore = 0;

    private EvaluationTagAdapter shopTagAdapter;
    private EvaluationTagAdapter carTagAdapter;

    /**
     * Null until the tag adapter reports a change, in which case joinTags sends null rather than
     * an empty string.
     */
    private List<String> selectedShopTags;
    private List<String> selectedCarTags;

    /**
     * Built on the first back press and reused after that.
     */
    private SimpleAlertDialog cancelDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appraise_activity_publish_evaluation);

        // Views are bound before anything else. The extras must be read before loadCommentInfo and
        // logPageEvent, because both send them.
        initViews();

        readIntentExtras();
        loadCommentInfo();

        logPageEvent("CHENIU_EVALUATE");
    }

    /**
     * Logs a stat event with the seller id, car id and comment type. StringUtils.nonNull is
     * applied to the ids, and a comment type of 2 is logged as "2".
     */
    private void logPageEvent(String code) {
        Map<String, String> data = new HashMap<>();
        data.put("salerId", StringUtils.nonNull(salerId));
        data.put("carId", StringUtils.nonNull(carId));
        data.put("commentType", String.valueOf(commentType));

        StatLogUtil.log(this, code, data);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        commentType = intent.getIntExtra("commentType", 0);
        salerId = intent.getStringExtra("salerId");
        carId = intent.getStringExtra("carId");
        salerPhone = intent.getStringExtra("salerPhone");

    }

    private void initViews() {
        // The avatar and the car cover share these options: a placeholder on failure or empty URI,
        // memory and disk caching, and rounded display. Of the two imageScaleType calls, the later
        // one sets the value that is built.
        imageOptions = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnFail(R.drawable.cheniu_common_icon_head_placeholder_l)
                .showImageForEmptyUri(R.drawable.cheniu_common_icon_head_placeholder_l)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new RoundedBitmapDisplayer(200, 3))
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .build();

        // Must run before any bound field below is used. The second call binds the fields inside
        // the photo layout itself.
        ButterKnife.bind(this);
        ButterKnife.bind(pcplAddPhoto);

        // Registers this activity on the shared ConfigManager so that operateSucess and editSucces
        // receive the picker's results, and sets the picker's cap to MAX_PICTURE.
        ConfigManager.getInstence().setOperaterCompleteInf(this);
        ConfigManager.getInstence().setMaxPhotoNum(MAX_PICTURE); // 支持最多9张图片

        topBar.setOnTopBarButtonClickListener(new TopBarView.TopBarButtonClickListener() {
            @Override
            public void onLeftClick() {
                showCancelConfirm();
            }

            @Override
            public void onRightClick() {

            }
        });

        //空白区域的监听
        emptyLayout = (LinearLayout) pcplAddPhoto.findViewById(R.id.ll_empty);
        // The empty area is found inside the photo layout by hand because it is not a bound field.
        // Its clicks reach onClick.
        emptyLayout.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));

        btnSubmit.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));

        etSupplement.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only displays the count, so 37 characters shows "37/200". No length limit is
                // applied here.
                tvTextCount.setText(editable.length() + "/200");
            }
        });

        shopRatingBar.setOnRatingBarChangeListener(new android.widget.RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(android.widget.RatingBar ratingBar, float v, boolean b) {
                // Tag type 1 selects shop tags in loadTags. Earlier selections are cleared because
                // the tag list is about to be replaced for the new score.
                shopScore = (int) v;
                shopTagAdapter.clearSelectedTags();
                loadTags(shopScore, 1);
            }
        });

        carRatingBar.setOnRatingBarChangeListener(new android.widget.RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(android.widget.RatingBar ratingBar, float v, boolean b) {
                // Tag type 2 selects car tags, in the same flow as the shop rating bar.
                carScore = (int) v;
                carTagAdapter.clearSelectedTags();
                loadTags(carScore, 2);
            }
        });

        // The adapter receives the same list object that loadTags later clears and refills.
        shopTagAdapter = new EvaluationTagAdapter(shopTags);
        shopTagAdapter.setOnTagChangedListener(new EvaluationTagAdapter.OnTagChangedListener() {
            @Override
            public void onChange(List<String> selectedTags) {
                selectedShopTags = selectedTags;
            }
        });

        // Shop tags are laid out three per row.
        rvShop.setLayoutManager(new GridLayoutManager(this, 3));
        rvShop.setAdapter(shopTagAdapter);

        carTagAdapter = new EvaluationTagAdapter(carTags);
        carTagAdapter.setOnTagChangedListener(new EvaluationTagAdapter.OnTagChangedListener() {
            @Override
            public void onChange(List<String> selectedTags) {
                selectedCarTags = selectedTags;
            }
        });

        // Car tags are laid out two per row.
        rvCar.setLayoutManager(new GridLayoutManager(this, 2));
        rvCar.setAdapter(carTagAdapter);

        pcplAddPhoto.setAddPictureListener(new PublishCarPictureLayout.AddPictureListener() {
            @Override
            public void onAddPicture() {
                pictureMode = 0;
                showPhotoDialog();
            }

            @Override
            public void onEditPicture(int position) {
                // The preview receives the original paths in layout order and opens at the tapped
                // position.
                ArrayList<CarPictureItem> data = pcplAddPhoto.getAllPicturePath();
                ArrayList<String> urlList = new ArrayList<String>();
                for (CarPictureItem item : data) {
                    urlList.add(item.getOriginalPath());
                }
                CameraUtils.openImagePreview(PublishEvaluationActivity.this, position, urlList);
            }

            @Override
            public void onSequencePicture() {

            }

        });

        initPhotoDialog();
    }

    /**
     * A back press asks for confirmation first. Only the positive button finishes the activity,
     * which discards everything entered.
     */
    private void showCancelConfirm() {
        if (cancelDialog == null) {
            cancelDialog = new SimpleAlertDialog.Builder(this)
                    .setTitle("确认取消评价")
                    .setMessage("取消后当前评价信息不会保留")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            PublishEvaluationActivity.this.finish();
                        }
                    })
                    .create();
        }

        cancelDialog.show();
    }

    /**
     * Replies for a score that is no longer the current one are dropped, so only the current
     * score's tags fill the list.
     */
    private void loadTags(final int score, final int tagType) {
        ServiceAccessor.getAppraiseService().getTagsByScore(tagType, score)
                .enqueue(new Callback<StdResponse2<TagsDTO, TagListVM>>() {
                    @Override
                    public void onResponse(Call<StdResponse2<TagsDTO, TagListVM>> call, Response<StdResponse2<TagsDTO, TagListVM>> response) {
                        // For example, if the user rates 2 and then 4 quickly, the reply for 2
                        // arrives when shopScore is already 4 and is ignored.
                        if (score != (tagType == 1 ? shopScore : carScore)) return;
                        // An unsuccessful or empty reply leaves the current tags on screen with no
                        // message. Only transport failures show a toast.
                        if (!response.isSuccessful() || response.body() == null) return;
                        TagListVM tagListVM = response.body().getDataTransformed();
                        if (tagListVM == null || tagListVM.getTagList() == null) return;

                        if (tagType == 1) {
                            // The list is cleared and refilled in place rather than reassigned, so
                            // the object given to the adapter's constructor is the one that
                            // changes before the notify call.
                            shopTags.clear();
                            shopTags.addAll(tagListVM.getTagList());

                            shopTagAdapter.notifyDataSetChanged();
                        } else if (tagType == 2) {
                            carTags.clear();
                            carTags.addAll(tagListVM.getTagList());

                            carTagAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<StdResponse2<TagsDTO, TagListVM>> call, Throwable t) {
                        NetworkToastUtil.showMessage(t, "网络异常");
                    }
                });
    }

    private void loadCommentInfo() {
        ServiceAccessor.getAppraiseService().commentPageInfo(commentType, salerId, salerPhone, carId)
                .enqueue(new Callback<StdResponse2<CommentInfoDTO, CommentInfoVM>>() {
                    @Override
                    public void onResponse(Call<StdResponse2<CommentInfoDTO, CommentInfoVM>> call, Response<StdResponse2<CommentInfoDTO, CommentInfoVM>> response) {
                        // A missing body opens an error dialog that closes the page. Data that
                        // transforms to null returns quietly and leaves commentInfo null, so
                        // submit is refused later.
                        if (response.body() == null) {
                            showErrorDialog("网络异常");
                            return;
                        }
                        commentInfo = response.body().getDataTransformed();
                        if (commentInfo == null) return;

                        bindCommentInfo();
                    }

                    @Override
                    public void onFailure(Call<StdResponse2<CommentInfoDTO, CommentInfoVM>> call, Throwable t) {
                        String errorMessage = NetworkToastUtil.getMessage(t, "网络异常");
                        showErrorDialog(errorMessage);
                    }
                });
    }

    private void showErrorDialog(String errorMessage) {
        // The dialog cannot be cancelled and its only button finishes the activity, so the page
        // never stays open without its info.
        SimpleAlertDialog dialog = new SimpleAlertDialog.Builder(this)
                .setMessage(errorMessage)
                .setCancelable(false)
                .setPositiveButton("朕知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PublishEvaluationActivity.this.finish();
                    }
                })
                .create();

        dialog.show();
    }

    private void bindCommentInfo() {
        imageLoader.displayImage(commentInfo.getCoverImage(), ivCar, imageOptions);
        tvCarTitle.setText(commentInfo.getCarTitle());
        tvCarDescription.setText(commentInfo.getCarDesc());

        imageLoader.displayImage(commentInfo.getHeadUrl(), ivShopAvatar, imageOptions);
        tvShopTitle.setText(commentInfo.getShopTitle());
        tvShopDescription.setText(commentInfo.getShopDesc());

        // This is the same test checkInput uses: an empty seller or car id is treated as an
        // already reviewed car. Here it only shows a toast; submit is blocked later.
        if (commentInfo == null
                || TextUtils.isEmpty(commentInfo.getSellerId())
                || TextUtils.isEmpty(commentInfo.getCarId())) {

            ToastUtil.show("你已经评价过这辆车了");
        }

    }

    private void initPhotoDialog() {
        // Builds a full-width sheet at the bottom of the screen with take-photo, pick-photo and
        // cancel rows, each routed to onClick.
        photoDialog = new Dialog(this, R.style.appraise_dialog);
        photoDialog.setCanceledOnTouchOutside(true);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.appraise_dialog_publish_car, null);
        LinearLayout takePhotoLayout = (LinearLayout) view.findViewById(R.id.take_photo_ll);
        LinearLayout pickPhotoLayout = (LinearLayout) view.findViewById(R.id.pick_photo_ll);
        LinearLayout cancelLayout = (LinearLayout) view.findViewById(R.id.cancel_ll);
        takePhotoLayout.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        pickPhotoLayout.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        cancelLayout.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));

        photoDialog.setContentView(view);
        Window window = photoDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    private void showPhotoDialog() {
        // With nine or more pictures, a toast is shown instead of the dialog.
        if (pcplAddPhoto.getPictureSize() >= 9) {
            Toast.makeText(this, R.string.appraise_picture_max, Toast.LENGTH_SHORT).show();
            return;
        }

        photoDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id for the empty area, the submit button and the three dialog rows.
        // The dialog is dismissed before the camera or gallery opens.
        int id = v.getId();
        if (id == R.id.ll_empty) {
            //添加图片
            pictureMode = 0;
            showPhotoDialog();
        } else if (id == R.id.btn_submit) {
            submitComment();
        } else if (id == R.id.take_photo_ll) { // 拍照
            photoDialog.dismiss();
            openCamera();
        } else if (id == R.id.pick_photo_ll) { // 选择相册
            photoDialog.dismiss();
            openPhotoSelect();
        } else if (id == R.id.cancel_ll) {
            photoDialog.dismiss();
        }
    }

    private void submitComment() {
        // Disabled first so repeated taps cannot send twice. It is re-enabled on a failed check or
        // in onFailure, and stays disabled on success while the activity finishes.
        btnSubmit.setEnabled(false);
        if (!checkInput()) {
            btnSubmit.setEnabled(true);
            return;
        }

        // For example, selected ids "3" and "7" become "3,7". The result is null if no selection
        // callback has fired yet.
        shopTagIds = joinTags(selectedShopTags);
        carTagIds = joinTags(selectedCarTags);

        supplementText = StringUtils.nonNull(etSupplement.getText().toString());
        pictureUrls = StringUtils.nonNull(joinPictureUrls());

        // checkInput has already made sure that commentInfo and its seller and car ids are present
        // here.
        ServiceAccessor.getAppraiseService().comment(commentInfo.getSellerId(), salerPhone, commentInfo.getCarId(),
                shopScore, carScore, carTagIds, shopTagIds,
                pictureUrls, supplementText, commentType)
                .enqueue(new Callback<StdResponse<Void>>() {
                    @Override
                    public void onResponse(Call<StdResponse<Void>> call, Response<StdResponse<Void>> response) {
                        // A body that reports failure already arrives in onFailure; an HTTP error
                        // status goes the same way.
                        if (!response.isSuccessful()) {
                            onFailure(call, new HttpFailureException(response));
                            return;
                        }
                        // On success this opens the success screen, hands RESULT_OK to the caller
                        // and finishes. The submit event is logged afterwards from fields that are
                        // still set.
                        AppraiseSuccessActivity.start(PublishEvaluationActivity.this);
                        PublishEvaluationActivity.this.setResult(RESULT_OK);
                        PublishEvaluationActivity.this.finish();

                        logPageEvent("CHENIU_EVALUATE_SUBMIT");
                    }

                    @Override
                    public void onFailure(Call<StdResponse<Void>> call, Throwable t) {
                        // Re-enabling the button lets the user retry.
                        btnSubmit.setEnabled(true);

                        NetworkToastUtil.showMessage(t, "网络请求失败");
                    }
                });

    }

    /**
     * Joins each picture's remote URL with commas, so two pictures give "u1,u2". The trailing
     * comma is removed, and no pictures gives "".
     */
    private String joinPictureUrls() {
        StringBuilder builder = new StringBuilder();

        for (CarPictureItem item : pcplAddPhoto.getAllPicturePath()) {
            builder.append(item.getRemoteUrl());
            builder.append(",");
        }

        if (builder.toString().endsWith(",")) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    /**
     * A null list returns null and an empty list returns "".
     */
    private static String joinTags(List<String> tags) {
        StringBuilder builder = new StringBuilder();
        if (tags == null) return null;

        for (String tag : tags) {
            builder.append(tag);
            builder.append(",");
        }

        if (builder.toString().endsWith(",")) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    /**
     * Checks run in order and stop at the first failure with a toast: shop score, car score, every
     * picture uploaded, then page info with both ids.
     */
    private boolean checkInput() {

        pictureUrls = StringUtils.nonNull(joinPictureUrls());

        if (shopScore <= 0) {
            ToastUtil.show("请为卖家服务打分");
            return false;
        }

        if (carScore <= 0) {
            ToastUtil.show("请为车况描述打分");
            return false;
        }

        if (!allPicturesUploaded()) {
            ToastUtil.show("图片上传失败，请点击图片重新上传");
            return false;
        }

        if (commentInfo == null
                || TextUtils.isEmpty(commentInfo.getSellerId())
                || TextUtils.isEmpty(commentInfo.getCarId())) {

            ToastUtil.show("你已经评价过这辆车了");
            return false;
        }

        return true;
    }

    /**
     * A picture counts as not uploaded when its remote URL is empty or is the text "null". With no
     * pictures the method returns true.
     */
    private boolean allPicturesUploaded() {
        for (CarPictureItem item : pcplAddPhoto.getAllPicturePath()) {
            String remoteUrl = item.getRemoteUrl();
            if (TextUtils.isEmpty(remoteUrl) || remoteUrl.equals("null")) {
                return false;
            }
        }

        return true;
    }


    /**
     * Passes the cap and the current count to the camera helper, for example 9 and 4.
     */
    private void openCamera() {
        if (pictureMode == 0) {
            CameraUtils.openCamera(this, false, MAX_PICTURE,
                    pcplAddPhoto.getPictureSize()); //开启拍照
        }
    }

    private void openPhotoSelect() {
        if (pictureMode == 0) {
            CameraUtils.openPhotoSelect(this, MAX_PICTURE,
                    pcplAddPhoto.getPictureSize()); //开启相册
        }
    }

    /**
     * 选择图片成功的回调
     *
     * @param photos 选择的图片
     */
    @Override
    public void operateSucess(List<String> photos) {
        // Adds the returned paths to the photo layout as new pictures.
        if (pictureMode == 0) {
            pcplAddPhoto.addPictures(photos);
        }
    }

    @Override
    public void editSucces(List<String> photos) {
        // Redraws only when updatePicturePath reports a change.
        if (pictureMode == 0 && pcplAddPhoto.updatePicturePath(photos)) {
            pcplAddPhoto.refresh();
        }
    }
}
