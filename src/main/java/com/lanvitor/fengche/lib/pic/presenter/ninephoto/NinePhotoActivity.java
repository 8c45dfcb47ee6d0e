/*
 * Shows a car's share pictures in a three-column grid, lets the user pick up to nine and shares
 * them, with one activity class serving three modes chosen by an intent extra: view, tag and
 * template. The view screen starts this same activity again in tag or template mode and passes
 * along its selection and its loaded share model. onCreate reads the extras, initViews wires the
 * grid and the bottom bar, and loadData either uses the passed model or fetches one before
 * setupByMode sets up the adapter for the mode. Confirm leads through the copy dialog and
 * afterCopyChosen to a download and shareImages, which finishes the screen. templateBgReady and
 * pendingShare let a template share wait for the blurred template request.
 */
package com.lanvitor.fengche.lib.pic.presenter.ninephoto;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.drawable.ScalingUtils;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.sdk.widget.tip.SCTip;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.pic.BaseActivity;
import com.lanvitor.fengche.lib.pic.MeituEnv;
import com.lanvitor.fengche.lib.pic.R;
import com.lanvitor.fengche.lib.pic.ResponseListener;
import com.lanvitor.fengche.lib.pic.model.nicephoto.AddOn;
import com.lanvitor.fengche.lib.pic.model.nicephoto.ShareModelV2;
import com.lanvitor.fengche.lib.pic.model.nicephoto.ShareModelV2Msg;
import com.lanvitor.fengche.lib.pic.model.nicephoto.TagModel;
import com.lanvitor.fengche.lib.pic.model.nicephoto.TagMsg;
import com.lanvitor.fengche.lib.pic.model.nicephoto.TemplateModel;
import com.lanvitor.fengche.lib.pic.model.nicephoto.TemplateModel2;
import com.lanvitor.fengche.lib.pic.model.nicephoto.TemplateModelMsg;
import com.lanvitor.fengche.lib.pic.presenter.ninephoto.util.ClipboardManagerUtil;
import com.lanvitor.fengche.lib.pic.presenter.ninephoto.util.FileDownloadHelper;
import com.lanvitor.fengche.lib.pic.presenter.ninephoto.util.QrCodeUtil;
import com.lanvitor.fengche.lib.pic.util.GestureDetectorUtil;
import com.lanvitor.fengche.lib.pic.util.ImageUtils;
import com.lanvitor.fengche.lib.pic.util.PhotoUploader;
import com.lanvitor.fengche.lib.pic.util.ShareToWeixinZone;
import com.lanvitor.fengche.lib.pic.util.SpmUtils;
import com.lanvitor.fengche.lib.pic.util.StringUtils;
import com.lanvitor.fengche.lib.pic.util.ViewUtils;
import com.lanvitor.fengche.lib.pic.widget.EmptyLayout;
import com.lanvitor.fengche.lib.pic.widget.NinePhotoBottomView;
import com.lanvitor.fengche.lib.multipic.listener.OnRecyclerItemClickListener;
import com.lanvitor.fengche.lib.multipic.listener.SimpleItemTouchHelperCallback;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NinePhotoActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = NinePhotoActivity.class.getSimpleName();

    /**
     * Static accessor for the log tag, called from the background runnable in prepareTagModels.
     */
    static String getTag() {
        return TAG;
    }

    /**
     * Intent extra holding one of the EXT_MODE_* values; onCreate falls back to EXT_MODE_VIEW when
     * it is absent.
     */
    public static final String EXT_PARAM_MODE = "ext_param_mode";
    /**
     * Intent extra carrying the picture URLs a child screen should work on; when it is empty, the
     * passed share model's picture list is used.
     */
    public static final String EXT_PARAM_SELECTED = "ext_param_selected";

    /**
     * View is the entry screen with the add tile, drag and multi-select; template and tag are
     * child screens that this screen starts.
     */
    public static final int EXT_MODE_VIEW = 0;
    public static final int EXT_MODE_TEMPLATE = 1;
    public static final int EXT_MODE_TAG = 2;

    private int mode = EXT_MODE_VIEW;

    /**
     * Created in initViews and used only through showLoading and hideLoading, which both check for
     * null and for the current showing state.
     */
    private FCLoadingDialog loadingDialog;

    private View actionBarContainer;

    private EmptyLayout emptyLayout;
    private NinePhotoAdapter adapter;
    private ItemTouchHelper itemTouchHelper;
    private RecyclerView recyclerView;
    private TextView titleView;
    private TextView confirmView;
    private NinePhotoBottomView bottomView;

    /**
     * carId is used for a single car and carIds for several; onCreate reduces a one-element carIds
     * to carId.
     */
    private String carId;
    private List<String> carIds;
    private String carType = "";
    /**
     * Derived in onCreate from carId and carIds; it picks the single-car or multi-car repository
     * calls, event ids and preference keys.
     */
    private boolean multiCar;
    /**
     * Read from the intent; setupByMode can also switch it to true from the share model, but never
     * back to false.
     */
    private boolean tangeche;

    /**
     * Either passed in the "car_model" extra or loaded by loadShareContent; child screens receive
     * it so that they skip the fetch.
     */
    private ShareModelV2 shareModel;
    /**
     * Picture URLs the child screens show and send to the template requests.
     */
    private List<String> selectedPics;
    private List<TagModel> tagModels;
    /**
     * Non-null only after a successful template response; onShareClick refuses to share in
     * template mode until then.
     */
    private TemplateModel templateModel;

    /**
     * Built on the first share tap and reused on later taps, so its state survives between taps.
     */
    private CopyDialog copyDialog;
    /**
     * Text put on the clipboard before sharing; null when the user chose not to copy.
     */
    private String copyText;

    /**
     * Chosen in the copy dialog; it selects the blurred share URL, the blurred QR code and the
     * blurred template list.
     */
    private boolean dimPrice;
    /**
     * Set from the share model in setupByMode and overwritten by the copy dialog; it is sent with
     * template requests and share events.
     */
    private String shareUrl;

    /**
     * Goes false while requestTemplateBackground2 is in flight; downloadTemplatePicsAndShare2
     * waits while it is false.
     */
    private boolean templateBgReady = true;  // 阴影模板图请求已结束
    /**
     * Marks a template share tap made while the blurred request was still running;
     * onTemplateBackgroundFinish2 resumes it or drops it.
     */
    private boolean pendingShare = false;

    /**
     * Index-aligned with templatePicUrlsBlur; downloadTemplatePicsAndShare2 pairs the two lists by
     * position.
     */
    private List<String> templatePicUrls = new ArrayList<>();  // 模板N张图路径
    private List<String> templatePicUrlsBlur = new ArrayList<>();  // 模板N张图带阴影路径

    private SharedPreferences sharePref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableCustomTitle().setCustomView(R.layout.piclib_actionbar_nine_photo);

        setContentView(R.layout.piclib_activtity_nine_photo);

        sharePref = MeituEnv.getInstance().getSharePref();

        Intent intent = getIntent();
        // A missing extra means the view screen.
        mode = intent.getIntExtra(EXT_PARAM_MODE, EXT_MODE_VIEW);
        // Only the view screen initializes these helpers; onDestroy uninitializes the gesture
        // helper under the same condition.
        if (mode == EXT_MODE_VIEW) {
            GestureDetectorUtil.init();
            SpmUtils.getInstance().init();
        }

        carId = intent.getStringExtra("car_id");
        //noinspection unchecked
        carIds = (ArrayList<String>) intent.getSerializableExtra("car_ids");
        tangeche = intent.getBooleanExtra("is_tangeche", false);
        carType = intent.getStringExtra("car_type");
        if (carType == null) {
            carType = "";
        }

        shareModel = (ShareModelV2) intent.getSerializableExtra("car_model");
        //noinspection unchecked
        selectedPics = (ArrayList<String>) intent.getSerializableExtra(NinePhotoActivity.EXT_PARAM_SELECTED);
        // With no explicit selection, every picture of the passed share model becomes the
        // selection.
        if ((selectedPics == null || selectedPics.size() == 0) && shareModel != null) {
            selectedPics = shareModel.getPicUrls();
        }

        // A non-empty carId wins. A one-element carIds becomes a single car, e.g. ["A"] sets carId
        // "A" and multiCar false; two or more ids keep multiCar true.
        if (!TextUtils.isEmpty(carId)) {
            multiCar = false;
        } else if (carIds != null && !carIds.isEmpty()) {
            multiCar = true;
            if (carIds.size() == 1) {
                multiCar = false;
                carId = carIds.get(0);
            }
        } else {
            // finish() does not return from onCreate, so initViews and loadData still run; with no
            // model passed, loadData then shows the car-empty state.
            Log.e("MeituEnv", "Params car_id or car_ids is required");
            finish();
        }

        if (mode == EXT_MODE_VIEW && multiCar) {
            MeituEnv.getInstance().onBuryEvent("duotu_multi_car");
        }
        // Tells the shared SpmUtils instance whether this is a multi-car share, so later spm
        // strings carry it.
        SpmUtils.getInstance().setCarType(multiCar);

        initViews();
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Child screens write a tag id and the template flag into the shared SpmUtils instance;
        // the view screen clears them when it resumes, so they do not leak into its own shares.
        if (mode == EXT_MODE_VIEW) {  // reset spm
            SpmUtils.getInstance().setTagId(null).setEnableTemplate(false);
        }
    }

    private void initViews() {
        loadingDialog = new FCLoadingDialog(this, "加载中...");

        actionBarContainer = findViewById(R.id.lay_actionbar_container);

        ImageView cancel = (ImageView) findViewById(R.id.piclib_nine_photo_action_bar_cancel_iv);
        TextView cancel2 = (TextView) findViewById(R.id.piclib_nine_photo_action_bar_cancel_tv);
        // Both cancel views go to this activity's onClick; the mode switch below shows only one of
        // them.
        cancel.setOnClickListener(Zeus.newEventDelegate(this));
        cancel2.setOnClickListener(Zeus.newEventDelegate(this));

        titleView = (TextView) findViewById(R.id.piclib_nine_photo_action_bar_title);
        confirmView = (TextView) findViewById(R.id.piclib_nine_photo_action_bar_confirm);
        confirmView.setOnClickListener(Zeus.newEventDelegate(this));

        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);

        recyclerView = (RecyclerView) findViewById(R.id.piclib_nine_photo_recycler_view);
        recyclerView.setHasFixedSize(true);
        // Three columns; showDragTip and showTagTip assume the same span count when they place the
        // tips.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter gets the mode so that it can render for view, tag or template.
        adapter = new NinePhotoAdapter(mode);
        recyclerView.setAdapter(adapter);
        adapter.setOnAddPhotoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击添加图片
                MeituEnv.getInstance().getBury().onBury("APP_YX_DUOTU_TUPIAN");
                // Asks PhotoUploader for any number of pictures; on success the new URLs are
                // appended to the adapter.
                PhotoUploader.capturePic(Integer.MAX_VALUE,
                        null, null, null, null, null,
                        new PhotoUploader.Callback() {
                            @Override
                            public void onSuccess(final List<String> urls) {
                                // runOnUiThread lets the callback arrive on any thread while the
                                // adapter is still changed on the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.addImages(urls);
                                    }
                                });
                            }

                            @Override
                            public void onFailure(final String msg) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(NinePhotoActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        },
                        NinePhotoActivity.this);
            }
        });
        adapter.setOnSelectedChangedListener(new NinePhotoAdapter.OnSelectedChangeListener() {
            @Override
            public boolean onBeforeSelected(List<String> selectedItems, String item, int position, boolean isSelected) {
                // Vetoes only a tenth selection: with 9 already selected and isSelected true it
                // shows a toast and returns false; deselecting, or selecting with 8 or fewer
                // chosen, returns true.
                if (selectedItems.size() == 9 && isSelected) {
                    showToast("最多选择9张图");
                    return false;
                }
                return true;
            }

            @Override
            public void onAfterSelected(List<String> selectedItems) {
                // Keeps the title count in step with every selection change.
                updateTitleCount(selectedItems.size());
            }
        });

        bottomView = (NinePhotoBottomView) findViewById(R.id.piclib_nine_photo_bottom_container);
        bottomView.setOnTypeClickListener(new NinePhotoBottomView.OnClickListener() {
            @Override
            public void onClick(NinePhotoBottomView.Type type, AddOn addOn) {
                // ACTION_TAG and ACTION_TEMPLATE come from the view screen's action bar; TAGS and
                // TEMPLATES come from the child screens' pickers.
                switch (type) {
                    case ACTION_TAG:  // Tag
                        if (MeituEnv.getInstance().isBraceApp()) {
                            MeituEnv.getInstance().getBury().onBury("YXGJ_PF_MULTI_IMAGE_TAG_BTN");
                        } else {
                            MeituEnv.getInstance().getBury().onBury("APP_YX_DUOTU_BIAOQIAN");
                        }
                        List<String> selectedItems = adapter.getSelected();
                        // Tag mode needs at least one car picture, so a selection made of only the
                        // QR code picture is refused like an empty one.
                        if (selectedItems.size() == 0) {
                            showToast("请选择车辆图");
                            return;
                        } else if (selectedItems.size() == 1 && selectedItems.contains(shareModel.getQRCodeUrl())) {
                            showToast("请选择车辆图");
                            return;
                        }

                        Intent tagIntent = new Intent();
                        // Copying the current extras keeps the car ids, the tangeche flag and the
                        // car type, so the child resolves the same car; mode, selection and model
                        // are then overridden.
                        tagIntent.putExtras(getIntent());
                        tagIntent.putExtra(EXT_PARAM_MODE, EXT_MODE_TAG);
                        tagIntent.putExtra(EXT_PARAM_SELECTED, (Serializable) selectedItems);
                        tagIntent.putExtra("car_model", shareModel);
                        tagIntent.setClass(NinePhotoActivity.this, NinePhotoActivity.class);
                        startActivity(tagIntent);
                        break;
                    case ACTION_TEMPLATE:  // Template
                        if (MeituEnv.getInstance().isBraceApp()) {
                            MeituEnv.getInstance().getBury().onBury("YXGJ_PF_MULTI_IMAGE_TEMP_BTN");
                        } else {
                            MeituEnv.getInstance().getBury().onBury("APP_YX_DUOTU_MUBAN");
                        }

                        List<String> templateSelect = adapter.getSelected();
                        // With nine selected including the QR code, the first unselected picture
                        // is added before the QR code is removed, e.g. 9 selected plus 3
                        // unselected gives 10, then 9. With nothing unselected the template gets
                        // 8.
                        if (templateSelect.size() == 9 && templateSelect.contains(shareModel.getQRCodeUrl())) {
                            List<String> unSelectItems = adapter.getUnSelected();
                            if (unSelectItems.size() != 0) {
                                templateSelect.add(unSelectItems.get(0));
                            }
                        }

                        // Templates take only car pictures, so the QR code URL is always removed
                        // from this selection.
                        templateSelect.remove(shareModel.getQRCodeUrl());
                        if (templateSelect.size() == 0) {
                            showToast("请选择车辆图");
                            return;
                        } else if (multiCar) {
                            // For several cars, at least one selected picture must map to a car id
                            // through the share model, since loadTemplateData2 requests by those
                            // ids.
                            if (shareModel.getMatchCarIds(templateSelect).size() == 0) {
                                Toast.makeText(NinePhotoActivity.this, "请选择大风车车辆图", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        Intent templateIntent = new Intent();
                        templateIntent.putExtras(getIntent());
                        templateIntent.putExtra(EXT_PARAM_MODE, EXT_MODE_TEMPLATE);
                        templateIntent.putExtra(EXT_PARAM_SELECTED, (Serializable) templateSelect);
                        templateIntent.putExtra("car_model", shareModel);
                        templateIntent.setClass(NinePhotoActivity.this, NinePhotoActivity.class);
                        startActivity(templateIntent);
                        break;
                    case TAGS:
                        // adapter选中对应图
                        adapter.addAddOn(addOn);
                        // Bury
                        MeituEnv.getInstance().getBury().onBury(addOn.buryId);
                        // The tag id goes into the spm string that the share events send.
                        SpmUtils.getInstance().setTagId(addOn.id);
                        break;
                    case TEMPLATES:
                        // Marks in the spm state that a template was used.
                        SpmUtils.getInstance().setEnableTemplate(true);
                        break;
                    default:
                        break;
                }
            }
        });

        // Off by default for the child screens; the view branch below turns both back on.
        adapter.enableAddPhoto(false);
        adapter.enablePreviewSelect(false);

        switch (mode) {
            case EXT_MODE_TAG:
                cancel2.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.GONE);
                titleView.setText("添加标签");
                bottomView.setType(NinePhotoBottomView.Type.TAGS);
                break;
            case EXT_MODE_TEMPLATE:
                cancel2.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.GONE);
                titleView.setText("使用模版");
                bottomView.setType(NinePhotoBottomView.Type.TEMPLATES);
                break;
            case EXT_MODE_VIEW:
            default:
                cancel2.setVisibility(View.GONE);
                cancel.setVisibility(View.VISIBLE);
                adapter.enableAddPhoto(true);
                adapter.enablePreviewSelect(true);
                bottomView.setType(NinePhotoBottomView.Type.ACTIONS);
                break;
        }

        // Long-press dragging in the callback is switched off; drag is started by hand in
        // onItemLongClick instead, so the add tile can be left out.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter) {
            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }
        };
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                adapter.onItemClick(vh);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // When the add tile is shown it is the last item and cannot be dragged, e.g. with
                // 5 items position 4 is skipped; without the tile every item can be dragged.
                if (!adapter.isEnableAddPhoto() || vh.getAdapterPosition() != adapter.getItemCount() - 1) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });

        // Tapping the empty or error layout retries the whole load.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData();
            }
        });
    }

    private void updateTitleCount(int selectCount) {
        // Fills the count into a format string resource used as the title.
        titleView.setText(getString(R.string.title_selected_photos, selectCount));
    }

    /**
     * A passed share model skips the network. Otherwise the loading state is shown and confirm
     * stays hidden until setupByMode makes it visible.
     */
    private void loadData() {
        if (shareModel != null) {
            setupByMode();
        } else {
            // 隐藏空布局, 展示加载动画
            emptyLayout.showLoading();
            confirmView.setVisibility(View.INVISIBLE);

            // With no car id at all there is nothing to fetch, so the car-empty state is shown
            // instead.
            if (carId == null && (carIds == null || carIds.isEmpty())) {
                emptyLayout.showCarEmpty();
            } else {
                loadShareContent();
            }
        }
    }

    /**
     * Fetches the tag list. On success the loading dialog is closed by prepareTagModels' refresh
     * step, and onNetError closes it on a network failure.
     */
    private void loadTagData() {
        showLoading();
        ResponseListener<TagMsg> listener = new ResponseListener<TagMsg>() {
            @Override
            public void onResponse(TagMsg response) {
                showTagMsg(response);
            }

            public void showTagMsg(TagMsg msg) {
                if (isFinishing() || msg == null) {
                    return;
                }

                if (msg.isSuccess()) {
                    tagModels = msg.data.items;
                    if (tagModels == null || tagModels.size() == 0) {
                        // An empty tag list hides the tag action, but prepareTagModels still runs
                        // so that the refresh step closes the loading dialog.
                        bottomView.hideTagAction();
                    }
                    prepareTagModels();
                } else {
                    handleError(msg);
                }
            }

            @Override
            public void onFail() {
                onNetError();
            }
        };

        // Several cars use one request without a car id; a single car passes carId.
        if (multiCar) {
            MeituEnv.getInstance().getRepository().getPictureForMore(tangeche, listener);
        } else {
            MeituEnv.getInstance().getRepository().getPictureForSingle(tangeche, carId, listener);
        }
    }

    /**
     * Makes sure every tag image is on local storage before the bottom view shows the tags, so
     * compoundAddOns can find the files. With null tagModels the refresh runs at once on the
     * caller's thread.
     */
    private void prepareTagModels() {
        final Runnable refreshRunnable = new Runnable() {
            @Override
            public void run() {
                if (tagModels != null) {
                    // 配置
                    bottomView.setTagModels(tagModels);
                }

                // 展示内容
                hideLoading();
            }
        };

        if (tagModels != null) {
            // The downloads below are synchronous, so the loop runs on WorkQueue and posts the
            // refresh back to the UI thread when it ends.
            WorkQueue.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // 下载标签PNG
                    for (TagModel model : tagModels) {
                        // Tags without a URL are logged and skipped instead of stopping the loop.
                        if (TextUtils.isEmpty(model.url)) {
                            Log.w(getTag(), "current tag url is null");
                            continue;
                        }

                        // Files already cached are not fetched again.
                        if (ImageUtils.getImageFile(model.url).exists()) {
                            continue;
                        }

                        // Blocks this worker thread until the file is saved, which keeps the
                        // downloads one after another.
                        ImageUtils.downloadBitmapSync(model.url, true);
                    }
                    runOnUiThread(refreshRunnable);
                }
            });
        } else {
            refreshRunnable.run();
        }
    }

    /**
     * Requests the composed template pictures for the selection with the current shareUrl. On
     * success with a non-empty list it shows them and, for a single car, starts the blurred
     * request with blurShareUrl. Each response and failure path shown closes the loading dialog,
     * except when the screen is finishing or the message is null.
     */
    private void loadTemplateData2() {  // 单店与多店通用
        Log.d(TAG, "loadTemplateData()");

        showLoading();

        ResponseListener<TemplateModelMsg> listener = new ResponseListener<TemplateModelMsg>() {
            @Override
            public void onResponse(TemplateModelMsg response) {
                showTemplateMsg(response);
            }

            public void showTemplateMsg(TemplateModelMsg msg) {
                if (isFinishing() || msg == null) {
                    return;
                }

                if (msg.isSuccess()) {
                    // Assigned before the list check, so onShareClick treats the template as
                    // loaded as soon as any successful response arrives.
                    templateModel = msg.data;

                    if (templateModel.newPicUrls == null || templateModel.newPicUrls.size() == 0) {
                        Toast.makeText(NinePhotoActivity.this, "服务器异常，获取失败", Toast.LENGTH_SHORT).show();
                    } else {
                        templatePicUrls = templateModel.newPicUrls;
                        applyTemplateImages();

                        // 拿阴影模板小图
                        if (!multiCar) {
                            // Only a single car starts the blurred request here; for several cars
                            // templateBgReady stays true and templatePicUrlsBlur keeps its earlier
                            // value.
                            requestTemplateBackground2(shareModel.blurShareUrl);
                        }
                    }
                } else {
                    Toast.makeText(NinePhotoActivity.this, "响应异常，获取失败", Toast.LENGTH_SHORT).show();
                }

                hideLoading();
            }

            @Override
            public void onFail() {
                Toast.makeText(NinePhotoActivity.this, "网络异常，获取失败", Toast.LENGTH_SHORT).show();
                hideLoading();
            }
        };

        if (multiCar) {
            // The share model maps the selected URLs to car ids and to matching URLs, which the
            // multi-car request takes as two lists.
            List<String> carIdList = shareModel.getMatchCarIds(selectedPics);
            List<String> localPathList = shareModel.getMatchUrls(selectedPics);
            MeituEnv.getInstance().getRepository()
                    .getTemplatePicsByMoreCar(carIdList, localPathList, shareUrl, tangeche, listener);
        } else {
            MeituEnv.getInstance().getRepository()
                    .getTemplatePicsBySingleCar(carId, selectedPics, shareUrl, tangeche, listener);
        }
    }

    /**
     * Uses the same template endpoint as loadTemplateData2, but with the URL passed in, which for
     * a single car is the blurred share URL. It clears templateBgReady first, and every listener
     * path calls onTemplateBackgroundFinish2, which sets it back.
     */
    private void requestTemplateBackground2(String shareUrl) {
        Log.d(TAG, "requestTemplateBackground()");

        templateBgReady = false;

        ResponseListener<TemplateModelMsg> listener = new ResponseListener<TemplateModelMsg>() {

            @Override
            public void onResponse(TemplateModelMsg response) {
                showBackgroundMsg(response);
            }

            public void showBackgroundMsg(TemplateModelMsg msg) {
                // Reports failure even when finishing or without a message, so the flag and any
                // pending share are still settled.
                if (isFinishing() || msg == null) {
                    onTemplateBackgroundFinish2(false);
                    return;
                }

                if (msg.isSuccess()) {
                    if (msg.data == null) {
                        onTemplateBackgroundFinish2(false);
                        return;
                    }

                    // On success with data, the blurred list replaces the old one. A response that
                    // is not successful reports failure below, leaving whatever list was
                    // held before.
                    templatePicUrlsBlur = msg.data.newPicUrls;
                }

                onTemplateBackgroundFinish2(msg.isSuccess());
            }

            @Override
            public void onFail() {
                onTemplateBackgroundFinish2(false);
            }
        };

        if (multiCar) {
            List<String> carIdList = shareModel.getMatchCarIds(selectedPics);
            List<String> localPathList = shareModel.getMatchUrls(selectedPics);
            MeituEnv.getInstance().getRepository()
                    .getTemplatePicsByMoreCar(carIdList, localPathList, this.shareUrl, tangeche, listener);

            MeituEnv.getInstance().getRepository()
                    .getTemplatePicsByMoreCar(carIdList, localPathList, shareUrl, tangeche, listener);
        } else {
            // For a single car the parameter shareUrl, not the field, is sent, so the response
            // holds the blurred picture set.
            MeituEnv.getInstance().getRepository()
                    .getTemplatePicsBySingleCar(carId, selectedPics, shareUrl, tangeche, listener);
        }
    }

    private void onTemplateBackgroundFinish2(boolean success) {
        Log.d(TAG, "onTemplateBackgroundFinish()");

        // This flag is cleared even on failure, so later share taps are not blocked. A failed
        // request drops a pending share, closes the loading dialog opened by that share and asks
        // the user to retry.
        templateBgReady = true;

        if (!success) {
            if (pendingShare) {
                pendingShare = false;
                hideLoading();
                Toast.makeText(NinePhotoActivity.this, "模板数据获取失败,请重试", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // A share tapped while the request was running resumes now that the blurred list is set.
        if (pendingShare) {
            Log.d(TAG, "downloadTemplatePicsAndShare()");
            downloadTemplatePicsAndShare2();
            pendingShare = false;
        }
    }

    /**
     * Switches the adapter to template display: placeholder, stretched scaling, automatic
     * resizing, no choosing and no add tile, with a fixed value passed to setRadio.
     */
    private void applyTemplateImages() {
        adapter.setPlaceHolder(R.drawable.piclib_template_place_hoder);
        adapter.setScaleType(ScalingUtils.ScaleType.FIT_XY);
        adapter.setPreviewScaleType(ImageView.ScaleType.FIT_XY);
        adapter.setAutoResize(true);
        adapter.enableChoose(false);
        adapter.enableAddPhoto(false);
        adapter.setRadio(1.7826087F);

        // 适配定制APP
        Map config = MeituEnv.getInstance().getConfigInfo();
        // Only a config entry of exactly "brace" switches to a ratio of 1.0 with center crop; a
        // missing key keeps the default values.
        if (config.containsKey("CFG_APP_TYPE") && "brace".equals(config.get("CFG_APP_TYPE"))) {
            adapter.setRadio(1.0F);
            adapter.setScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        }

        // The images are set after all display options, so they render with the template settings.
        adapter.setImages(templatePicUrls);
        hideLoading();
    }

    private void loadShareContent() {
        // A single car is wrapped in a one-element list, so one repository call serves both cases.
        List<String> carIdList = carIds;

        if (!multiCar) {
            carIdList = Collections.singletonList(carId);
        }

        MeituEnv.getInstance().getRepository()
                .getShareContent(carIdList, tangeche, carType, new ResponseListener<ShareModelV2Msg>() {
            @Override
            public void onResponse(ShareModelV2Msg response) {
                showShareMsg(response);
            }

            public void showShareMsg(ShareModelV2Msg msg) {
                if (isFinishing() || msg == null) {
                    return;
                }

                // On success the model is stored and setupByMode sets up the screen; a failed
                // message goes to BaseActivity.handleError.
                if (msg.isSuccess()) {
                    shareModel = msg.data;
                    onShareDataLoaded();
                } else {
                    handleError(msg);
                }
            }

            @Override
            public void onFail() {
                onNetError();
            }
        });
    }

    private void onShareDataLoaded() {
        setupByMode();
    }

    //隐藏empty_layout，显示Recyclerview
    private void setupByMode() {
        // shareUrl is seeded here, before any template request reads it; the copy dialog may
        // replace it later.
        shareUrl = shareModel.shareUrl;
        // The server flag can only turn tangeche on, never off.
        if (shareModel.isTangeche == 1) {
            tangeche = true;
        }

        if (mode == EXT_MODE_VIEW && tangeche) {
            MeituEnv.getInstance().getBury().onBury("APP_YX_TGC_DUOTU");
        }

        switch (mode) {
            case EXT_MODE_VIEW:  // View
            default:
                // 所有混合选中
                List<String> urls = new ArrayList<>();
                urls.addAll(shareModel.getPicUrls());

                QrCodeUtil.addQrCodePathToPics(urls,shareModel.getQRCodeUrl());

                adapter.setScaleType(ScalingUtils.ScaleType.CENTER_CROP);
                adapter.setPreviewScaleType(ImageView.ScaleType.FIT_CENTER);
                adapter.setRadio(1.0F);
                adapter.setQrCodeUrl(shareModel.getQRCodeUrl());
                adapter.setImages(urls);

                // The first pictures up to nine are preselected, e.g. 12 URLs give indexes 0 to 8
                // and 4 URLs give 0 to 3.
                Integer[] indexes = new Integer[urls.size() < 9 ? urls.size() : 9];
                for (int i = 0; i < indexes.length; i++) {
                    indexes[i] = i;
                }
                adapter.setSelectedIdx(indexes);

                updateTitleCount(indexes.length);

                // The drag tip shows once; its callback sets this preference flag when it appears.
                if (!sharePref.getBoolean("NINE_PHOTO_IS_DRAG_TIP_SHOWN", false)) {
                    showDragTip(actionBarContainer);
                }

                bottomView.showTryTemplateAndTab();
                break;
            case EXT_MODE_TEMPLATE:  // Template
                // The config may override the template icon resource and the bottom bar layout;
                // when the keys are missing, the defaults are used.
                Map config = MeituEnv.getInstance().getConfigInfo();
                int templateIconId = R.drawable.piclib_template_img;
                if (config.containsKey("CFG_TEMPLATE_ICON_RES_ID")) {
                    templateIconId = (int) config.get("CFG_TEMPLATE_ICON_RES_ID");
                }
                if (config.containsKey("CFG_ADD_ON_LAYOUT_ID")) {
                    int layoutId = (int) config.get("CFG_ADD_ON_LAYOUT_ID");
                    bottomView.setLayoutId(layoutId);
                }
                TemplateModel2 templateModel = new TemplateModel2();
                // The icon becomes a res-scheme URI with the resource id as its path, the single
                // template entry shown in the bottom bar.
                templateModel.url = new Uri.Builder()
                        .scheme("res")
                        .path(String.valueOf(templateIconId))
                        .build()
                        .toString();
                bottomView.setTemplateModels(Collections.singletonList(templateModel));
                loadTemplateData2();
                break;
            case EXT_MODE_TAG:  // Tag

                // Tag mode shows only the passed selection, copied into a new list, with choosing
                // turned off since every shown picture is shared.
                List<String> tagSelected = new ArrayList<>();
                tagSelected.addAll(selectedPics);  // 只拿选中的加到列表中
                adapter.enableChoose(false);
                adapter.setScaleType(ScalingUtils.ScaleType.CENTER_CROP);
                adapter.setPreviewScaleType(ImageView.ScaleType.FIT_CENTER);
                adapter.setRadio(1.0F);
                adapter.setQrCodeUrl(shareModel.getQRCodeUrl());
                adapter.setImages(tagSelected);

                loadTagData();

                // The tag tip shows once and never in the brace app.
                if (!MeituEnv.getInstance().isBraceApp()
                        && !sharePref.getBoolean("NINE_PHOTO_IS_TAG_TIP_SHOWN", false)) {
                    showTagTip(actionBarContainer);
                }
                break;
        }

        // The empty layout is hidden at once; for tag and template modes the loading dialog covers
        // the request that is still running.
        emptyLayout.hide();  // 隐藏空页面
        confirmView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNetError() {
        hideLoading();
        emptyLayout.showError();
    }

    @Override
    public void onClick(View view) {
        // Both cancel views close the screen; confirm starts the share flow.
        if (view.getId() == R.id.piclib_nine_photo_action_bar_cancel_iv) {  // 主入口返回
            finish();
        } else if (view.getId() == R.id.piclib_nine_photo_action_bar_cancel_tv) {  // 子画面返回
            finish();
        } else if (view.getId() == R.id.piclib_nine_photo_action_bar_confirm) {  // 确定
            onShareClick();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The template picker's request returns its selection. The adapter applies it and
        // reports the new count for the title.
        if (requestCode == NinePhotoAdapter.REQ_CODE_SELECT_MODE && resultCode == RESULT_OK && data != null) {
            @SuppressWarnings("unchecked")
            ArrayList<String> picUrisSelected = (ArrayList<String>) data.getSerializableExtra("param_template_pic_uris");
            int size = adapter.updateSelect(picUrisSelected);
            updateTitleCount(size);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showLoading() {
        // Shows only when not already showing, so repeated calls do not stack dialogs.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void hideLoading() {
        // Safe to call when nothing is showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Sends a share-tap event picked by app and mode, then checks the guards below; the copy
     * dialog's listeners continue the flow.
     */
    private void onShareClick() {
        if (MeituEnv.getInstance().isBraceApp()) {
            if (mode == EXT_MODE_VIEW) {
                MeituEnv.getInstance().getBury().onBury("YXGJ_PF_MULTI_IMAGE_NOMORAL_SHARE_BTN");
            } else if (mode == EXT_MODE_TAG) {
                MeituEnv.getInstance().getBury().onBury("YXGJ_PF_MULTI_IMAGE_TAG_SHARE_BTN");
            } else if (mode == EXT_MODE_TEMPLATE) {
                MeituEnv.getInstance().getBury().onBury("YXGJ_PF_MULTI_IMAGE_TEMP_SHARE_BTN");
            }
        } else {
            MeituEnv.getInstance().getBury().onBury("APP_YX_DUOTU_FX");
        }
        // The view screen needs a selection; template mode needs a successful template response.
        if (mode == EXT_MODE_VIEW && adapter.getSelected().size() == 0) {
            showToast("请选择图片");
            return;
        } else if (mode == EXT_MODE_TEMPLATE && templateModel == null) {
            Toast.makeText(NinePhotoActivity.this, "加载中，请稍候", Toast.LENGTH_SHORT).show();
            return;
        }
        if (copyDialog != null) {
            copyDialog.show();
        } else {
            showCopyDialog(shareModel);
        }
    }

    private void showCopyDialog(ShareModelV2 infoModel) {
        final SharedPreferences sharedPref = MeituEnv.getInstance().getSharePref();

        // Single and multi cars keep separate remembered tabs; null means no tab has been chosen
        // yet.
        String defaultTab = sharedPref.getString(multiCar ? "NINE_PHOTO_MULTI_LAST_TAB" :
                "NINE_PHOTO_SINGLE_LAST_TAB", null);

        copyDialog = new CopyDialog(this, R.style.CopyDialog);
        copyDialog.setCanceledOnTouchOutside(true);
        copyDialog.setInfoModel(infoModel);
        copyDialog.setDefaultTab(defaultTab);
        copyDialog.setOnCopyListener(new CopyDialog.OnCopyListener() {
            @Override
            public void onCopy(boolean isDimPrice, String text, String copyId) {

                Map<String, String> params = new HashMap<>();
                // The dim choice and copy id are written into the shared spm state first, so this
                // string and later ones carry them.
                params.put("UUID", SpmUtils.getInstance().setDimPrice(isDimPrice).setCopyWritingID(copyId).getSpmString());

                if (MeituEnv.getInstance().isBraceApp()) {
                    // The store number and content id are added only when getLazyPattern returns
                    // an object.
                    if (Sdk.getLazyPattern() != null) {
                        //noinspection deprecation
                        params.put("storeId", Sdk.getLazyPattern().getAccountInfo().getShopNo());
                        params.put("contentID", copyId);
                    }
                    if (multiCar) {
                        MeituEnv.getInstance().getBury().onBury("YXGJ_PF_MULTI_IMAGE_MULTI_CAR_COPY_BTN", params);
                    } else {
                        MeituEnv.getInstance().getBury().onBury("YXGJ_PF_MULTI_IMAGE_SINGLE_CAR_COPY_BTN", params);
                    }
                } else {
                    if (multiCar) {
                        MeituEnv.getInstance().getBury().onBury("APP_YX_DUOCE_FZ", params);
                    } else {
                        MeituEnv.getInstance().getBury().onBury("APP_YX_DANCE_FZ", params);
                    }
                }

                dimPrice = isDimPrice;
                // For example, a dimmed choice shares blurShareUrl and a normal one shareUrl; the
                // choice also steers the QR code and template downloads.
                shareUrl = isDimPrice ? shareModel.blurShareUrl : shareModel.shareUrl;
                copyText = text;

                // Remembers the chosen copy tab for this car type, read as the default next time.
                sharedPref.edit().putString(multiCar ? "NINE_PHOTO_MULTI_LAST_TAB" :
                        "NINE_PHOTO_SINGLE_LAST_TAB", copyId).apply();  // 记录

                afterCopyChosen();
            }
        });
        copyDialog.setOnNotCopyListener(new CopyDialog.OnNotCopyListener() {
            @Override
            public void onNotCopy(boolean isDimPrice, String copyId) {

                Map<String, String> params = new HashMap<>();
                params.put("UUID", SpmUtils.getInstance().setDimPrice(isDimPrice).setCopyWritingID(copyId).getSpmString());

                if (MeituEnv.getInstance().isBraceApp()) {
                    if (Sdk.getLazyPattern() != null) {
                        //noinspection deprecation
                        params.put("storeId", Sdk.getLazyPattern().getAccountInfo().getShopNo());
                        params.put("contentID", copyId);
                    }
                    if (multiCar) {
                        MeituEnv.getInstance().getBury().onBury("YXGJ_PF_MULTI_IMAGE_MULTI_CAR_NOTCOPY_BTN", params);
                    } else {
                        MeituEnv.getInstance().getBury().onBury("YXGJ_PF_MULTI_IMAGE_SINGLE_CAR_NOTCOPY_BTN", params);
                    }
                } else {
                    if (multiCar) {
                        MeituEnv.getInstance().getBury().onBury("APP_YX_DUOCE_BFZ", params);
                    } else {
                        MeituEnv.getInstance().getBury().onBury("APP_YX_DANCE_BFZ", params);
                    }
                }

                dimPrice = isDimPrice;
                shareUrl = isDimPrice ? shareModel.blurShareUrl : shareModel.shareUrl;
                // With no text, shareImages skips the clipboard step.
                copyText = null;

                afterCopyChosen();
            }
        });
        copyDialog.show();
    }

    private void afterCopyChosen() {
        // Sends the share-complete event with the spm string, entry point, share URL and, for a
        // single car, the car id, then downloads the pictures for the mode.
        if (mode == NinePhotoActivity.EXT_MODE_TEMPLATE) {
            MeituEnv.getInstance().onBuryEvent("DUOTU_NEWMOBAN");
        }

        Map<String, String> params = new HashMap<>();
        params.put("UUID", SpmUtils.getInstance().getSpmString());
        params.put("enterpoint", tangeche ? "tangeche" : "normal");
        params.put("shareUrl", shareUrl);
        if (!multiCar) {
            params.put("carId", carId);
        }

        // Bury
        if (MeituEnv.getInstance().isBraceApp()) {
            MeituEnv.getInstance().getBury().onBury("YXGJ_PF_MULTI_IMAGE_SHARE_COMPLETE", params);
        } else {
            MeituEnv.getInstance().onShareDuoTu(params);
        }

        if (mode == EXT_MODE_TEMPLATE) {
            downloadTemplatePicsAndShare2();
        } else {
            downloadSelectedPicsAndShare();
        }
    }

    /**
     * If the blurred request is still running, the share is deferred under the loading dialog, and
     * onTemplateBackgroundFinish2 calls back in. Otherwise it collects the template URLs in the
     * adapter's current order.
     */
    private void downloadTemplatePicsAndShare2() {
        if (!templateBgReady) {
            showLoading();
            pendingShare = true;
            return;
        }

        pendingShare = false;

        // 获取Adapter内部所有模版图片
        final List<String> urls = new ArrayList<>();
        List<String> templatePics = adapter.getAllImages();

        // Each template URL is looked up in the adapter, and its blurred match is placed at that
        // slot, so the dragged order is kept. E.g. templatePicUrls [a, b], blurred [a2, b2] and
        // adapter order [b, a] give [b2, a2].
        if (dimPrice) {  // 有阴影情况下,考虑模版小图是否为空状况
            String[] temps = new String[templatePics.size()];

            // The pairing needs equal sizes; otherwise every slot stays null and the empty-list
            // branch below shows a toast.
            if (templatePicUrls != null && templatePicUrlsBlur != null
                    && templatePicUrls.size() == templatePicUrlsBlur.size()) {
                for (int i = 0; i < templatePicUrls.size(); i++) {
                    int idx = templatePics.indexOf(templatePicUrls.get(i));
                    temps[idx] = templatePicUrlsBlur.get(i);
                }
            }

            // Slots left unfilled stay null here. The null-removal loop below strips them; if
            // every slot was null, the empty-list toast is shown instead of starting a download.
            urls.addAll(Arrays.asList(temps));
        } else {
            urls.addAll(templatePics);
        }

        // 移除空
        for (int i = urls.size() - 1; i >= 0; i--) {
            if (urls.get(i) == null) {
                urls.remove(i);
            }
        }

        if (urls.isEmpty()) {
            Log.w(TAG, "templatePicUrl isEmpty (mIsDimPrice=" + dimPrice + ")");
            Log.d(TAG, "mTemplateResultPicUrlsBlur => " + templatePicUrlsBlur);
            Log.d(TAG, "mTemplateResultPicUrls => " + templatePicUrls);
            hideLoading();
            Toast.makeText(NinePhotoActivity.this, "模板数据获取失败,请重试", Toast.LENGTH_SHORT).show();
            return;
        }

        showLoading();
        // All files are downloaded before sharing; a failure reports the 1-based position in urls
        // when the URL is found there.
        FileDownloadHelper.getInstance().startDownload(urls, new FileDownloadHelper.OnDownloadListener() {
            @Override
            public void onSuccess(ArrayList<Uri> localPaths) {
                hideLoading();
                shareImages(localPaths);
            }

            @Override
            public void onFail(String url) {
                hideLoading();

                int errTempIdx = urls.indexOf(url);

                Toast.makeText(NinePhotoActivity.this, (errTempIdx != -1 ?
                        "第" + (errTempIdx + 1) + "张模板图片下载失败,请重试" : "模板图片下载失败,请重试"), Toast.LENGTH_SHORT).show();
            }

            @Override
            public File processPicFile(String url, File file) {
                // Template files are shared as downloaded, with no add-ons composed onto them.
                return file;
            }
        });
    }

    private void downloadSelectedPicsAndShare() {
        showLoading();
        // With nothing selected, every adapter image is downloaded instead.
        List<String> downloadUrls = adapter.getSelected();
        if (downloadUrls.isEmpty()) {
            downloadUrls = adapter.getAllImages();
        }

        // 处理二维码
        // 这里是特殊处理的,二维码在有价格场景和无价格场景会下载,这里处理一下
        String defValue = dimPrice ? shareModel.getBlurQRCodeUrl() : shareModel.getQRCodeUrl();
        // The QR code is replaced in place by the version for the dim choice, e.g. [p1, QR, p2]
        // with dimPrice becomes [p1, blurredQR, p2].
        int idxQR = downloadUrls.indexOf(shareModel.getQRCodeUrl());
        if (idxQR != -1) {
            downloadUrls.remove(idxQR);
            downloadUrls.add(idxQR, defValue);
        }

        // 某张特殊处理
        final String queryDir = StringUtils.imageAutoDirection(defValue);

        FileDownloadHelper.getInstance().startDownload(downloadUrls, new FileDownloadHelper.OnDownloadListener() {
            @Override
            public void onSuccess(ArrayList<Uri> localPaths) {
                // 把二维码图移到中间位置
                QrCodeUtil.changeQrCodeToMiddlePosition(localPaths, FileDownloadUtils.getDefaultSaveFilePath(queryDir));
                hideLoading();
                shareImages(localPaths);
            }

            @Override
            public void onFail(String url) {
                hideLoading();

                // The message number comes from adapter.getSelectedIdx; a URL not found gives the
                // general message.
                int errIdx = adapter.getSelectedIdx(url);

                Toast.makeText(NinePhotoActivity.this, (errIdx != -1 ?
                        "您选中的第" + errIdx + "张图片下载失败,请重试" : "图片下载失败,请重试"), Toast.LENGTH_SHORT).show();
            }

            @Override
            public File processPicFile(String url, File file) {
                // 特殊处理图片
                String specialPath =
                        FileDownloadUtils.getDefaultSaveFilePath(queryDir);

                // 二维码图不合成标签, 原样返回
                if (!TextUtils.isEmpty(queryDir) && !TextUtils.isEmpty(specialPath)
                        && specialPath.equals(file.getAbsolutePath())) {
                    return file;
                }

                return compoundAddOns(file);
            }
        });
    }

    /**
     * Copies the text if any, shares the local files, opens the share-result guide route, sends
     * the success event and finishes the screen.
     */
    private void shareImages(ArrayList<Uri> urls) {
        // 复制车辆信息到剪切板
        if (copyText != null) {
            ClipboardManagerUtil.putContentToClipboard(NinePhotoActivity.this, copyText);
            // The toast is posted with runOnUiThread, so it also works when this runs off the UI
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(NinePhotoActivity.this, "车辆信息已复制到剪切板", Toast.LENGTH_SHORT).show();
                }
            });
        }

        // copyText may be null here when the user chose not to copy.
        ShareToWeixinZone.share(NinePhotoActivity.this, copyText, urls);

        Router.start(MeituEnv.getContext(), RouteIntent.createWithParams("shareResultGuideHandler", "open", new HashMap(0)));
        Map<String, String> params = new HashMap<>();
        params.put("UUID", SpmUtils.getInstance().getSpmString());
        params.put("enterpoint", tangeche ? "tangeche" : "normal");
        params.put("shareUrl", shareUrl);

        if (MeituEnv.getInstance().isBraceApp()) {
            if (multiCar) {
                MeituEnv.getInstance().getBury().onBury("YXGJ_PF_MULTI_IMAGE_SHARE_SUCESS", params);
            } else {
                MeituEnv.getInstance().getBury().onBury("YXGJ_PF_MULTI_IMAGE_SINGLE_SHARE_SUCESS", params);
            }
        } else {
            // Outside the brace app, multi-car shares report all carIds, and a single car reports
            // carId with shareUrl.
            if (multiCar) {
                MeituEnv.getInstance().onShareDuoTuMultiCar(carIds, params);
            } else {
                MeituEnv.getInstance().onShareDuoTuComplete(carId, shareUrl);
            }
        }

        finish();
    }

    /**
     * Draws the tag add-ons onto a copy of the file, in tag mode only. Add-ons whose image is not
     * stored locally start a background download and are left out this time. The result goes to a
     * new file named after the original plus "_" and the current millis, and the original file is
     * returned if composing fails.
     */
    private File compoundAddOns(File file) {
        if (mode != NinePhotoActivity.EXT_MODE_TAG) {
            return file;
        }

        if (MeituEnv.isDebug()) Log.v(TAG, ">>>>>>>>>>>>>>>>>>>>>>>>>>>");

        Map<Integer, AddOn> addOnMap = adapter.getAddOns();
        Set<Integer> posSet = addOnMap.keySet();

        List<File> addOnFiles = new ArrayList<>();
        List<Integer> addOnPos = new ArrayList<>();
        // Keys are the adapter positions of the add-ons; files and positions are added in pairs,
        // so the two lists stay aligned for imageCompoundEx.
        for (Integer key : posSet) {
            AddOn addOn = addOnMap.get(key);
            File file1 = ImageUtils.getImageFile(addOn.imageUrl);
            if (file1.exists()) {
                addOnFiles.add(file1);
                addOnPos.add(key);
            } else {
                Log.w(TAG, "File " + file1.getName() + " not exist, Try download again for next time");
                ImageUtils.downloadBitmapAsync2(addOn.imageUrl);
            }
        }

        File destFile = new File(file.getAbsolutePath() + "_" + System.currentTimeMillis());

        if (MeituEnv.isDebug()) {
            Log.d(TAG, "compoundAddOn() Ori=" + file);
            Log.d(TAG, "compoundAddOn() Dest=" + destFile);
        }

        boolean success = ImageUtils.imageCompoundEx(file, destFile, addOnFiles, addOnPos);

        if (MeituEnv.isDebug()) Log.v(TAG, "<<<<<<<<<<<<<<<<<<<<<<<<<<<");
        return success ? destFile : file;
    }

    //===================================================================================================================
    // 自定义
    //===================================================================================================================

    private void showToast(String msg) {
        // Uses a custom layout centered on screen instead of the default toast style.
        Toast toast = new Toast(NinePhotoActivity.this);

        View contentView = LayoutInflater.from(NinePhotoActivity.this).inflate(R.layout.piclib_toast_custom, null, false);
        TextView contentTextView = (TextView) contentView.findViewById(R.id.piclib_toast_message);
        contentTextView.setText(msg);
        toast.setView(contentView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private void showDragTip(final View view) {
        int colSpacing = ViewUtils.dp2px(15);
        int spanCount = 3;  // SpanCount
        // One grid cell's width: the screen width minus the spacing, split across three columns.
        int targetWidth = (getResources().getDisplayMetrics().widthPixels - colSpacing) / spanCount;  // 正方形

        // The vertical shift is one cell plus two thirds of the spacing. E.g. a width of 1080 and
        // a spacing of 45 give (1080 - 45) / 3 = 345, plus 45 / 3 * 2 = 30, which is 375.
        SCTip.Builder tip = new SCTip.Builder()
                .closePolicy(SCTip.ClosePolicy.TOUCH_OUTSIDE_NO_CONSUME, 0)
                .withTarget(view, SCTip.Gravity.BOTTOM)
                .withHorzontalShift(ViewUtils.dp2px(-60))
                .withVerticalShift(targetWidth + colSpacing / spanCount * 2)
                .withArrowShift(-ViewUtils.dp2px(55))
                .withTitleText("长按可拖动图片位置", Color.parseColor("#1A1A1A"))
                .withCallback(new SCTip.Callback() {
                    @Override
                    public void onTooltipShown(SCTip.TipView tipView) {
                        // Set when the tip appears, so setupByMode does not show it again.
                        sharePref.edit().putBoolean("NINE_PHOTO_IS_DRAG_TIP_SHOWN", true).apply();
                    }

                    @Override
                    public void onTooltipHidden(SCTip.TipView tipView) {

                    }

                    @Override
                    public void onTooltipFailed(SCTip.TipView tipView) {

                    }

                    @Override
                    public void onTooltipClose(boolean byExpired, boolean byTouchOutside) {

                    }
                });
        SCTip.with(view.getContext(), tip).show();
    }

    private void showTagTip(final View view) {
        int colSpacing = ViewUtils.dp2px(15);
        int spanCount = 3;  // SpanCount
        int targetWidth = (getResources().getDisplayMetrics().widthPixels - colSpacing) / spanCount;  // 正方形

        // Same placement as the drag tip with different shifts; no close policy is set here.
        SCTip.Builder tip = new SCTip.Builder()
                .withTarget(view, SCTip.Gravity.BOTTOM)
                .withHorzontalShift(ViewUtils.dp2px(-45))
                .withVerticalShift(targetWidth + colSpacing / spanCount * 2)
                .withArrowShift(-ViewUtils.dp2px(70))
                .withTitleText("标签变小啦，点击看大图", Color.parseColor("#1A1A1A"))
                .withCallback(new SCTip.Callback() {
                    @Override
                    public void onTooltipShown(SCTip.TipView tipView) {
                        // Set when the tip appears, so the tag screen does not show it again.
                        sharePref.edit().putBoolean("NINE_PHOTO_IS_TAG_TIP_SHOWN", true).apply();
                    }

                    @Override
                    public void onTooltipHidden(SCTip.TipView tipView) {

                    }

                    @Override
                    public void onTooltipFailed(SCTip.TipView tipView) {

                    }

                    @Override
                    public void onTooltipClose(boolean byExpired, boolean byTouchOutside) {

                    }
                });
        SCTip.with(view.getContext(), tip).show();
    }

    @Override
    protected void onDestroy() {
        // Matches the view-only init in onCreate.
        if (mode == EXT_MODE_VIEW) {
            GestureDetectorUtil.uninit();
        }
        super.onDestroy();
    }
}
