/*
 * Shows the real-name certification form and lets the user submit or update a name, an ID number
 * and, when reapplying, an ID card photo. onCreate reads two intent flags and binds the views.
 * loadAuthenData then fetches the current record, and its callbacks rebuild the form items with
 * buildItems, choose a button bar by review status, and finally let refreshStateView set the
 * title, state text, flag icon and margins. Submitting checks the fields through the adapter and a
 * regex, posts them, and on success reloads from the server. Photos come from the gallery (request
 * 5) or the camera (request 6) and are uploaded; the returned URL is kept for the next submit.
 */
package com.lanvitor.sdk.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.sdk.wallet.adapter.AuthenticateAdapter;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.AuthenticateRestClient;
import com.lanvitor.sdk.wallet.api.CommonRestClient;
import com.lanvitor.android.sdk.wallet.api.Response;
import com.lanvitor.sdk.wallet.api.model.AuthenticateItem;
import com.lanvitor.sdk.wallet.api.model.AuthenticateModel;
import com.lanvitor.sdk.wallet.dialogs.PickPhotoTypeSelectPopWindow;
import com.lanvitor.android.sdk.wallet.dialogs.ConfirmDialog;
import com.lanvitor.android.sdk.wallet.utils.DensityUtils;
import com.lanvitor.android.widgets.fullScreenSelector.util.FileUtils;
import com.lanvitor.android.sdk.wallet.dialogs.LoadingDialog;
import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.sdk.wallet.utils.StringUtils;
import com.lanvitor.sdk.wallet.utils.TipsConstant;
import com.lanvitor.android.sdk.wallet.utils.ToastUtils;
import com.lanvitor.sdk.wallet.widgets.CustomRelativeLayout;
import com.lanvitor.sdk.wallet.widgets.ExpListView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 *      实名认证 界面
*/
public class ApplyCertificationActivity extends Activity implements OnClickListener {

    /**实名认证-修改*/
    public static final String KEY_FROM_REAUTH = "KEY_FROM_REAUTH";
    /**
     * Intent boolean extra read into fromIdentity; when it is true, a failed submit opens
     * IdentityVerifyActivity with the entered name and ID.
     */
    public static final String KEY_FROM = "key_from";

    // 用于判断键盘是否弹出
    private CustomRelativeLayout rootLayout;

    /**
     * ResizeHandler toggles the visibility of this area, and refreshStateView fixes its height at
     * 128dp once certification has passed.
     */
    private RelativeLayout serviceInfoLayout;

    private TextView stateText;

    private ImageView flagImage;
    private DisplayImageOptions imageOptions;

    /**
     * 认证信息 文本
     */
    private TextView titleText;

    private ExpListView authenList;
    /**
     * buildItems recreates this adapter on every call, so any code that uses it must run after
     * buildItems.
     */
    private AuthenticateAdapter authenAdapter;
    private ArrayList<AuthenticateItem> authenItems = new ArrayList<AuthenticateItem>();

    /**
     * Bottom button bar. showApplyButton, showAuditState and showUpdateButtons each replace all of
     * its children, and onResume uses its visibility to decide the scroll view margin.
     */
    private LinearLayout toolLayout;
    private ScrollView scrollView;

    private LoadingDialog loadingDialog;

    /**
     * Last record returned by the server; null before the first successful fetch or when a
     * response carries no model.
     */
    private AuthenticateModel authenModel = null;

    /**
     * Review status from the server record; -100 means no record has been loaded. Only 0 and 1 get
     * their own handling, and every other value picks the same buttons as 0.
     */
    int reviewStatus = -100;
    // 根据键盘弹出状态切换服务信息区域的显示
    private ResizeHandler resizeHandler = new ResizeHandler();

    /**
     * Set from KEY_FROM_REAUTH; it is one of the conditions in isReapplying, which adds the ID
     * photo item and switches the button to the recommit label.
     */
    private boolean fromReauth;

    private boolean fromIdentity;

    /**
     * Item type codes stored on each AuthenticateItem in buildItems; this class assigns only
     * TYPE_EDIT, TYPE_ID and TYPE_ID_IMG.
     */
    public static final int TYPE_TV = 0;
    public static final int TYPE_EDIT = 1;
    public static final int TYPE_NUMBER = 2;
    public static final int TYPE_DROP_DOWN = 3;
    public static final int TYPE_ID = 4;
    public static final int TYPE_ID_IMG = 5;
    /**
     * URL returned by the last successful photo upload. It stays empty until an upload succeeds
     * and is only sent when reapplying.
     */
    private String idCardUrl = "";
    private PickPhotoTypeSelectPopWindow photoTypePopWindow;
    /**
     * Camera output file, created just before the capture intent starts and read back when request
     * code 6 returns.
     */
    private File tempPhotoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_apply_certification);

        fromReauth = getIntent().getBooleanExtra(KEY_FROM_REAUTH, false);
        fromIdentity = getIntent().getBooleanExtra(KEY_FROM, false);
        // Views must be bound before loadAuthenData, because its callbacks use the loading dialog,
        // the list and the tool layout.
        initViews();

        imageOptions = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .showImageForEmptyUri(R.drawable.ic_business_card)
                .bitmapConfig(Bitmap.Config.ARGB_8888).considerExifParams(true)
                .cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(8))
                .build();

        loadAuthenData();
    }

    /**
     * 刷新字样,图标,颜色等显示
     */
    private void refreshStateView() {
        // These defaults are set before the switch, so a status other than 0 or 1, or a null
        // model, leaves a grey flag and red state text.
        flagImage.setImageResource(R.drawable.ic_flag_realname_grey_large);
        stateText.setTextColor(getResources().getColor(R.color.red));
        if (authenModel != null) {
            switch (reviewStatus) {
                case 0:
                    titleText.setText(R.string.apply_certification);

                    // Status 0 with a name on record means a submission is waiting for review;
                    // with no name, nothing has been applied yet. This method runs after
                    // showApplyButton, so its text replaces the not_apply text set there: status 0
                    // plus a name ends up showing audit.
                    if (StringUtils.isEmpty(authenModel.getName())) {
                        stateText.setText(R.string.not_apply);
                        stateText.setTextColor(getResources().getColor(R.color.tv_authentication_grey));
                        flagImage.setImageResource(R.drawable.ic_flag_realname_grey_large);
                    } else {
                        stateText.setText(R.string.audit);
                        flagImage.setImageResource(R.drawable.ic_flag_realname_grey_large);
                    }

                    // Keeps 50dp free below the scroll view while the bottom button bar is shown;
                    // onResume applies the same margin again.
                    RelativeLayout.LayoutParams layoutParams =
                            (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(this, 50));
                    scrollView.setLayoutParams(layoutParams);
                    break;
                case 1:
                    titleText.setText(R.string.auth_info);
                    stateText.setText(R.string.authen_passed);
                    stateText.setTextColor(getResources().getColor(R.color.tv_authentication_grey));
                    flagImage.setImageResource(R.drawable.ic_flag_realname_green_large);

                    // Passed status: the button bar is hidden, so the scroll view drops its bottom
                    // margin and the service info area is fixed at 128dp.
                    toolLayout.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams layoutParams1 =
                            (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
                    layoutParams1.setMargins(0, 0, 0, 0);
                    scrollView.setLayoutParams(layoutParams1);

                    RelativeLayout.LayoutParams layoutParams2 =
                            (RelativeLayout.LayoutParams) serviceInfoLayout.getLayoutParams();
                    layoutParams2.height = DensityUtils.dp2px(this, 128);
                    serviceInfoLayout.setLayoutParams(layoutParams2);

                    break;
            }
        }

    }

    private void initViews() {
        authenList = (ExpListView) findViewById(R.id.authen_list);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        rootLayout = (CustomRelativeLayout) findViewById(R.id.apply_certification_root);


        serviceInfoLayout = (RelativeLayout) findViewById(R.id.rl_service_info);
        titleText = (TextView) findViewById(R.id.tv_title);
        rootLayout.setOnResizeListener(new CustomRelativeLayout.OnResizeListener() {
            @Override
            public void OnResize(int w, int h, int oldw, int oldh) {
                // Reduces each resize to 1 or 2. The result is 1 only when the height grew by at
                // least 130 px: oldh 900 to h 1300 gives 1 (show the service info), while 1300 to
                // 900 or 900 to 950 gives 2 (hide it). Posting through resizeHandler applies the
                // change on the main looper after the layout pass.
                int change = h >= oldh ? (h - oldh >= 130 ? 1 : 2) : 2;
                Message m = new Message();
                m.what = 1;
                m.arg1 = change;
                resizeHandler.sendMessage(m);
            }
        });

        toolLayout = (LinearLayout) findViewById(R.id.tool_layout);

        stateText = (TextView) findViewById(R.id.real_name_certification_state_tv);
        flagImage = (ImageView) findViewById(R.id.flag_realname_imageview);

        loadingDialog = new LoadingDialog(this);

        // The cancel view is the only view routed to onClick, where it acts as back.
        findViewById(R.id.rl_cancel).setOnClickListener(this);

        scrollView.smoothScrollTo(0, 0);

        photoTypePopWindow = new PickPhotoTypeSelectPopWindow(ApplyCertificationActivity.this);
        // Gallery choice; onActivityResult matches request code 5 and resolves the picked URI to a
        // file path.
        photoTypePopWindow.setOnPickPhotoSelectedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent();
                intent.setAction(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 5);
            }
        });
        photoTypePopWindow.setOnTakePhotoSelectedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera choice: the photo is written to a fresh temp file through EXTRA_OUTPUT,
                // so the result intent's data is not used and request code 6 uploads tempPhotoFile
                // instead.
                if (FileUtils.getInstance().isSDCanWrite()) {

                    try {
                        tempPhotoFile = FileUtils.getInstance().createTempFile("IMG_", ".jpg");
                        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        final Uri uri = Uri.fromFile(tempPhotoFile);
                        intent.putExtra("orientation", 0);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        startActivityForResult(intent, 6);
                    } catch (IOException e) {
                        Toast.makeText(ApplyCertificationActivity.this, R.string.submit_failed, Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // Without writable external storage, the dialog's button closes the whole
                    // activity, not just the dialog.
                    new ConfirmDialog(ApplyCertificationActivity.this)
                            .setMessage("外部存储不可用")
                            .setRightButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            }).show();
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (toolLayout.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(this, 50));
            scrollView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Shows the loading dialog and fetches the current record. Every path calls buildItems before
     * showApplyButton or showAuditState, because those call into the adapter that buildItems
     * creates. A failed request or a null model still builds the form with the apply button.
     */
    private void loadAuthenData() {
        loadingDialog.show();
        AuthenticateRestClient.getInstance().getMyData(this, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable error) {
                // On failure authenModel and reviewStatus are left as they were, so the rebuilt
                // form uses whatever record was loaded before, if any.
                loadingDialog.dismiss();
                buildItems();
                showApplyButton();

            }

            @Override
            public void onSuccess(Response response) {
                loadingDialog.dismiss();
                authenModel = (AuthenticateModel) response.getModel();
                // A null model returns before refreshStateView, so the title and state set by
                // showApplyButton stay in place.
                if(null == authenModel){
                    buildItems();
                    showApplyButton();
                    return;
                }
                reviewStatus = -100;
                reviewStatus = authenModel.getReview_status();
                buildItems();
                // Status 1 locks the form behind an update button; 0 and any other value get the
                // editable form with the apply button.
                switch (reviewStatus){
                    case 0:
                        showApplyButton();
                        break;
                    case 1:
                        showAuditState();
                        break;
                    default:
                        showApplyButton();
                        break;
                }

                // Scrolls back to the top after a 300 ms delay, giving the rebuilt list time to
                // lay out; the smoothScrollTo in initViews ran before any items existed.
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.smoothScrollTo(0, 0);
                    }
                }, 300);
                // Runs last so that its title, state text and margins override what the show
                // methods set.
                refreshStateView();
            }
        });
    }

    /**
     * Rebuilds the item list from scratch. Name (index 0) and ID number (index 1) are always
     * added; the optional ID card image (index 2) is added only while isReapplying holds. Values
     * come from authenModel when it is present and are left unset otherwise. A new adapter
     * replaces the old one, so edit state and any photo URL set on the old adapter are not carried
     * over.
     */
    private void buildItems() {
        authenItems.clear();
        AuthenticateItem realInfo = new AuthenticateItem();
        realInfo.setName(resolveString(R.string.LABEL_name));
        realInfo.setType(TYPE_EDIT);
        if(null!=authenModel){
            realInfo.setValue(authenModel.getName());
        }
        realInfo.setHint(resolveString(R.string.real_name));
        realInfo.setIndex(0);
        authenItems.add(realInfo);

        AuthenticateItem idInfo = new AuthenticateItem();
        idInfo.setName(resolveString(R.string.label_id));
        idInfo.setType(TYPE_ID);
        if(null!=authenModel){
            idInfo.setValue(authenModel.getId_number());
        }
        idInfo.setHint(resolveString(R.string.hint_id_card));
        idInfo.setIndex(1);
        authenItems.add(idInfo);

        if(isReapplying()){
            AuthenticateItem idImage = new AuthenticateItem();
            idImage.setName(resolveString(R.string.label_id_img));
            idImage.setRequired(false);
            idImage.setType(TYPE_ID_IMG);
            if(null != authenModel){
                idImage.setValue(authenModel.getIdcard());
            }
            idImage.setIndex(2);
            authenItems.add(idImage);
        }

        authenAdapter = new AuthenticateAdapter(this, authenItems, rootLayout);
        authenList.setAdapter(authenAdapter);
    }

    private String resolveString(int resId) {
        return getResources().getString(resId);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_cancel) {
            onBackPressed();
        }
    }

    private void submitApply() {
        // A non-negative isAllEnter result is a code for an unfilled field, which TipsConstant
        // turns into a message string; a negative value means every field is filled. The method is
        // called twice here, once to test and once to pick the message.
        if (authenAdapter.isAllEnter() >=0) {
            Toast.makeText(this,
                    TipsConstant.getStringId(authenAdapter.isAllEnter()), Toast.LENGTH_SHORT).show();
        } else if(!isIdValid(authenAdapter.getID())){
            Toast.makeText(this,
                    R.string.please_fill_correct_id, Toast.LENGTH_SHORT).show();
        } else {
            loadingDialog.show();

            Map<String, Object> params = new HashMap<String, Object>();
            params.put("name", authenAdapter.getRealName());
            params.put("id_number", authenAdapter.getID());

            // The photo URL is added only when reapplying and StringUtils.isHttp accepts it.
            // Otherwise a toast is shown, and the request still goes out with just the name and
            // ID.
            if(isReapplying()){
                if(StringUtils.isHttp(idCardUrl)){
                    params.put("idcard",idCardUrl);
                }else{
                    ToastUtils.show(resolveString(R.string.upload_photo_fail));
                }
            }

            submitToServer(params);
        }
    }

    /**
     * Accepts 15 digits, or 17 digits followed by a digit, X or x. Seventeen 1s followed by X
     * passes; 16 digits, or a letter in the middle, fails. Empty input returns false before the
     * regex is compiled.
     */
    private boolean isIdValid(String id){
        if("".equals(id)){
            return false;
        }
        String regex = "(^\\d{15}$)|(^\\d{17}([0-9]|X|x)$)";
        return Pattern.compile(regex).matcher(id).matches();
    }

    private void submitToServer(Map<String, Object> params) {
        AuthenticateRestClient.getInstance().applyAuthenticate(params, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable error) {
                loadingDialog.dismiss();
                NetworkToastUtil.showResponseMessage(response, error, R.string.submit_failed);
                // Even after a failed submit, this flag forwards the entered name and ID to the
                // identity verification screen.
                if(fromIdentity){
                    Intent intent = new Intent(ApplyCertificationActivity.this, IdentityVerifyActivity.class);
                    intent.putExtra("name", authenAdapter.getRealName());
                    intent.putExtra("idcard", authenAdapter.getID());
                    startActivity(intent);
                }
            }

            @Override
            public void onSuccess(Response response) {
                loadingDialog.dismiss();

                ToastUtils.show(response.getMessage(), 50);
                // Switches to the locked state at once; loadAuthenData then refetches and replaces
                // the buttons according to the status the server now reports.
                showAuditState();
                loadAuthenData();
            }
        });
    }

    /**
     * Anchors the popup to the activity's content root; its two choices lead to request codes 5
     * and 6.
     */
    public void selectAlbum() {
        photoTypePopWindow.show(this.findViewById(android.R.id.content));
    }

    // 请求码 5: 从相册选择, 6: 拍照
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any exception while resolving the path or starting the upload, such as a cursor with no
        // rows, is caught here and shown as an upload failure toast. Results other than RESULT_OK,
        // such as a cancelled picker or camera, do nothing.
        try {
            if (resultCode == RESULT_OK) {
                if (requestCode == 5 && data != null) {
                    Uri uri = data.getData();
                    String filePath;
                    // A URI with an authority is read through the content resolver, taking the
                    // path from the MediaStore DATA column; a URI without one is used directly as
                    // a file path.
                    if (!TextUtils.isEmpty(uri.getAuthority())) {
                        Cursor cursor = getContentResolver().query(
                                uri,
                                new String[] { MediaStore.Images.Media.DATA },
                                null,
                                null,
                                null);
                        if (null == cursor) {
                            ToastUtils.show("图片没找到");
                            return;
                        }
                        try {
                            cursor.moveToFirst();
                            filePath = cursor.getString(
                                    cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        } finally {
                            // The cursor is closed in finally, so it is released even if reading
                            // the column throws.
                            cursor.close();
                        }
                    } else {
                        filePath = uri.getPath();
                    }
                    uploadImage(filePath);
                } else if (requestCode == 6) {
                    uploadImage(tempPhotoFile.getAbsolutePath());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(resolveString(R.string.upload_photo_fail));
        }
    }

    /**
     * Uploads the file and shows progress in the loading dialog. On success the returned URL is
     * stored both here and in the adapter, so it is displayed and later submitted.
     */
    private void uploadImage(String filePath){
        loadingDialog.show();
        CommonRestClient.getInstance().uploadFile(this, filePath, true, new CommonRestClient.UploadFileCallBack() {
            @Override
            public void onSuccess(String strResult) {
                idCardUrl = strResult;
                authenAdapter.setIdCardUrl(idCardUrl);
                loadingDialog.dismiss();
            }

            @Override
            public void onProcess(long current, long count) {
                // Integer arithmetic on the progress values: 512 of 2048 gives 25. Multiplying
                // before dividing keeps the precision that current / count alone would lose.
                loadingDialog.setMessage("正在上传照片 " + (int) (current * 100 / count) + "%");
            }

            @Override
            public void onFailure() {
                loadingDialog.dismiss();
                ToastUtils.show("照片上传失败,请重新选择上传");
            }
        });
    }

    /**
     * Clears the bar and adds one red submit button, labelled recommit_authen when reapplying and
     * commit_authen otherwise. authenAdapter must already exist.
     */
    private void showApplyButton() {
        toolLayout.removeAllViews();

        setEditEnable(true);
        stateText.setText(R.string.not_apply);

        titleText.setText(getResources().getString(R.string.apply_certification));

        // This local shadows the titleText field; it is the submit button, not the page title.
        TextView titleText = new TextView(this);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        int resId = R.string.commit_authen;
        if(isReapplying()){
            // isReapplying has already checked authenModel for null, so the stored photo URL can
            // be handed to the adapter here.
            authenAdapter.setIdCardUrl(authenModel.getIdcard());
            resId = R.string.recommit_authen;
        }

        styleButton(titleText,
                R.drawable.bg_btn_red, resId, new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submitApply();
                    }

                });
        toolLayout.addView(titleText, layoutParams);
    }

    /**
     * True only when the activity was opened with KEY_FROM_REAUTH, the status is 0 and the loaded
     * record already has a name, that is, a pending application is being changed.
     */
    private boolean isReapplying(){
        return fromReauth && reviewStatus == 0
                && authenModel != null && !StringUtils.isEmpty(authenModel.getName());
    }

    /**
     * Read-only state: editing is disabled and a single update button sits in a full-width centred
     * row. Tapping it re-enables editing and swaps in the cancel and commit pair.
     */
    private void showAuditState() {
        toolLayout.removeAllViews();
        stateText.setText(R.string.audit);
        stateText.setTextColor(getResources().getColor(R.color.red));

        setEditEnable(false);

        LinearLayout placeholder = createButtonRow();

        placeholder.setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView updateText = new TextView(this);

        styleButton(updateText,
                R.drawable.bg_btn_red, R.string.update_authen,
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setEditEnable(true);
                        showUpdateButtons();
                    }
                });
        placeholder.addView(updateText, layoutParams);
    }

    /**
     * Edit mode for a pending application: a grey cancel button and a red commit button share one
     * horizontal row.
     */
    private void showUpdateButtons() {
        toolLayout.removeAllViews();
        LinearLayout placeholder = createButtonRow();

        TextView cancel = new TextView(this);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);


        styleButton(cancel,
                R.drawable.bg_btn_light_grey, R.string.cancel,
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Cancel discards edits by refetching the record and rebuilding the form
                        // and buttons from it.
                        loadAuthenData();
                    }
                });
        cancel.setPadding(DensityUtils.dp2px(this, 40), DensityUtils.dp2px(this, 5),
                DensityUtils.dp2px(this, 40), DensityUtils.dp2px(this, 5));
        TextView commit = new TextView(this);

        styleButton(commit,
                R.drawable.bg_btn_red, R.string.commit_authen,
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submitApply();
                    }
                });

        placeholder.addView(cancel, layoutParams);
        // Gives the commit button a 50dp gap on its left.
        layoutParams.leftMargin = DensityUtils.dp2px(this,50);
        placeholder.addView(commit, layoutParams);
    }

    private void setEditEnable(boolean enable) {
        authenAdapter.setEditEnable(enable);
    }

    /**
     * Shared look for the generated buttons: the given background and label, white 16sp centred
     * text, and 20dp by 5dp padding. Callers may override the padding afterwards, as cancel does.
     */
    private void styleButton(TextView textView, int bgId, int resId, OnClickListener listener) {
        textView.setBackgroundResource(bgId);

        textView.setText(resId);
        textView.setPadding(DensityUtils.dp2px(this, 20), DensityUtils.dp2px(this, 5),
                DensityUtils.dp2px(this, 20), DensityUtils.dp2px(this, 5));
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setGravity(Gravity.CENTER);
        textView.setOnClickListener(listener);
    }

    /**
     * Creates a full-width horizontal row and adds it to toolLayout before returning, so callers
     * only need to fill it.
     */
    private LinearLayout createButtonRow() {
        LinearLayout placeholder = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        toolLayout.addView(placeholder, layoutParams);
        placeholder.setOrientation(LinearLayout.HORIZONTAL);
        return placeholder;
    }

    /**
     * Applies resize messages on the main thread. Only what 1 is handled: arg1 1 shows the service
     * info area, and any other arg1 hides it.
     */
    class ResizeHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (msg.arg1 == 1) {
                        findViewById(R.id.rl_service_info).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.rl_service_info).setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    }
}
