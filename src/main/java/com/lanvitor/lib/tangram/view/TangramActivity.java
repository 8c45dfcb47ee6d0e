package com.lanvitor.lib.tangram.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.sdk.widget.tip.SCTip;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.lib.maket.copydialog.CopyDialog;
import com.lanvitor.lib.maket.copydialog.model.CopyDialogInfo;
import com.lanvitor.lib.tangram.R;
import com.lanvitor.lib.tangram.base.DataCallback;
import com.lanvitor.lib.tangram.base.DynamicViewRoot;
import com.lanvitor.lib.tangram.base.ElementManager;
import com.lanvitor.lib.tangram.base.ElementManagersPropsUpdater;
import com.lanvitor.lib.tangram.base.SmoothScrollView;
import com.lanvitor.lib.tangram.base.Tangram;
import com.lanvitor.lib.tangram.bridge.DataManager;
import com.lanvitor.lib.tangram.bridge.ParseBridge;
import com.lanvitor.lib.tangram.bridge.PlaceholderManager;
import com.lanvitor.lib.tangram.element.image.ImageElementDynamic;
import com.lanvitor.lib.tangram.element.image.PictureLoadListenerQueue;
import com.lanvitor.lib.tangram.model.ElementData;
import com.lanvitor.lib.tangram.model.TangramModel;
import com.lanvitor.lib.tangram.utils.BitmapUtils;
import com.lanvitor.lib.tangram.utils.MovePictureTips;
import com.lanvitor.lib.tangram.utils.ShareToWeixinZone;
import com.lanvitor.lib.tangram.utils.SpUtil;
import com.lanvitor.lib.tangram.view.previewphoto.PreviewPhotoActivity;
import com.lanvitor.lib.tangram.view.selectphoto.SelectPhotoAdapter;
import com.lanvitor.lib.tangram.view.selectphoto.SelectPhotoPopupWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.TangramPresenter;

/**
 * 拼图主页面: the selected template drawn with the car's pictures and data, the list of templates
 * that fit the pictures, the picture selection (电子相册), and sharing the picture to WeChat moments
 * after the copy-text dialog. The car comes in the intent under "intent_car_id" (TangramRouter).
 */
public class TangramActivity extends AppCompatActivity {

    public static final String INTENT_CAR_ID = "intent_car_id";
    private static final int REQUEST_PREVIEW_PHOTO = 1001;

    private TangramPresenter presenter;
    private DynamicViewRoot viewRoot;
    private View loadingView;
    private View titleBar;
    private TextView titleRight;
    private RecyclerView templateList;
    private TemplateAdapter templateAdapter;
    private SelectPhotoPopupWindow photoWindow;
    private final MovePictureTips movePictureTips = new MovePictureTips();
    private SCTip.TipView templeTipView;
    private CopyDialogInfo copyDialogInfo;
    private CopyDialog copyDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_tangram_activity_tangram);
        Tangram.registerDefaultViewManagers();
        initViews();
        presenter = new TangramPresenter(this, new TangramRepo(getIntent().getStringExtra(INTENT_CAR_ID)));
        presenter.init();
    }

    private void initViews() {
        titleBar = findViewById(R.id.layout_title);
        titleRight = findViewById(R.id.tv_title_right);
        loadingView = findViewById(R.id.pb_loading);
        viewRoot = findViewById(R.id.dynamic_view_root);
        SmoothScrollView scrollView = findViewById(R.id.scroll_view);
        viewRoot.setScrollView(scrollView);

        findViewById(R.id.iv_title_back).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        }));

        // The right title button opens the picture selection; pressed again ("完成") it applies it.
        titleRight.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photoWindow.isShowing()) {
                    presenter.updatePictures(photoWindow.getPictureList(), photoWindow.getSelectedPictureList());
                } else {
                    operationPhotoView(true);
                }
            }
        }));

        findViewById(R.id.tv_share).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (copyDialogInfo != null) {
                    operationCopyDialog(true);
                } else {
                    presenter.updateShare(false);
                    shareToWeChat();
                }
            }
        }));

        templateList = findViewById(R.id.rv_template_list);
        templateList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        templateAdapter = new TemplateAdapter();
        templateList.setAdapter(templateAdapter);

        photoWindow = new SelectPhotoPopupWindow(this);
        photoWindow.setPictureClickListener(new SelectPhotoAdapter.OnPictureClickedListener() {
            @Override
            public void onClick(SimpleDraweeView view, String pictureUrl, int position) {
                Intent intent = new Intent(TangramActivity.this, PreviewPhotoActivity.class);
                intent.putStringArrayListExtra(PreviewPhotoActivity.INTENT_PICTURE_LIST, new ArrayList<>(photoWindow.getPictureList()));
                intent.putStringArrayListExtra(PreviewPhotoActivity.INTENT_SELECTED_PICTURE_LIST, new ArrayList<>(photoWindow.getSelectedPictureList()));
                intent.putExtra(PreviewPhotoActivity.INTENT_SELECTED_PICTURE, pictureUrl);
                TangramModel current = presenter.getCurrentTangram();
                if (current != null) {
                    intent.putExtra(PreviewPhotoActivity.INTENT_SELECTED_MAX_COUNT, current.getMaxPictureCount());
                    intent.putExtra(PreviewPhotoActivity.INTENT_SELECTED_MIN_COUNT, current.getMinPictureCount());
                }
                startActivityForResult(intent, REQUEST_PREVIEW_PHOTO);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PREVIEW_PHOTO && resultCode == RESULT_OK && data != null) {
            photoWindow.setSelectedData(data.getStringArrayListExtra(PreviewPhotoActivity.INTENT_SELECTED_PICTURE_LIST));
        }
    }

    @Override
    public void onBackPressed() {
        if (photoWindow.isShowing()) {
            operationPhotoView(false);
            setTitleFinished();
            return;
        }
        super.onBackPressed();
    }

    // ---- what the presenter drives -------------------------------------------------------

    public void setViewRootManager(DataManager dataManager, PlaceholderManager placeholderManager) {
        viewRoot.setDataManager(dataManager);
        viewRoot.setPlaceholderManager(placeholderManager);
    }

    public void operationLoading(boolean show) {
        loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void commandError(String errorMsg) {
        FCToast.toast(this, errorMsg, 0, 0);
    }

    public void onBack() {
        finish();
    }

    public void setCopyDialogInfo(CopyDialogInfo copyDialogInfo) {
        this.copyDialogInfo = copyDialogInfo;
    }

    public void operationCopyDialog(boolean show) {
        if (show) {
            if (copyDialog == null) {
                copyDialog = new CopyDialog(this);
                copyDialog.setCopyDialogInfo(copyDialogInfo);
            }
            copyDialog.show();
        } else if (copyDialog != null) {
            copyDialog.dismiss();
        }
    }

    public void copyContent(String content) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("content", content));
            FCToast.toast(this, "文案已复制", 0, 0);
        }
    }

    /**
     * Draws again only what the blurred data changes: texts and placeholder images (QR code). The
     * callback runs when every redrawn image has loaded or failed.
     */
    public void diffDrawBlurElement(List<ElementData> elements, PictureLoadListenerQueue.PictureStateCallBack callBack) {
        PictureLoadListenerQueue queue = new PictureLoadListenerQueue(callBack);
        List<ImageElementDynamic> images = new ArrayList<>();
        List<PictureLoadListenerQueue.PictureStateCallBack> listeners = new ArrayList<>();
        if (elements != null) {
            for (ElementData data : elements) {
                View view = viewRoot.getElementByData(data);
                if (view == null) {
                    continue;
                }
                if (ElementData.ELEMENT_TYPE_TEXT.equals(data.getElementType())) {
                    ElementManager manager = ParseBridge.getElementManger(data);
                    if (manager != null) {
                        ElementManagersPropsUpdater.updateProps(manager, view, data.getPrivateProps());
                    }
                } else if (ElementData.ELEMENT_TYPE_IMAGE.equals(data.getElementType())) {
                    Object url = data.getPrivateProp(ElementData.ELEMENT_PROPS_IMAGE_URL);
                    if (url instanceof String && ((String) url).contains(PlaceholderManager.PLACE_HOLDER_STANDRD_PRE)) {
                        images.add((ImageElementDynamic) view);
                        // All listeners are taken before any load starts, so the queue cannot
                        // empty early.
                        listeners.add(queue.newListener());
                    }
                }
            }
        }
        if (images.isEmpty()) {
            callBack.onPictureSetFinished();
            return;
        }
        for (int i = 0; i < images.size(); i++) {
            ImageElementDynamic image = images.get(i);
            String url = (String) image.getElementData().getPrivateProp(ElementData.ELEMENT_PROPS_IMAGE_URL);
            image.setControllerListener(listeners.get(i), viewRoot.getPlaceholderManager().replacePlaceHolder(url));
        }
    }

    /** Saves the drawn template to the album and shares that picture to WeChat moments. */
    public void shareToWeChat() {
        BitmapUtils.downloadPictureToAlbum(viewRoot, this, new DataCallback<File>() {
            @Override
            public void onSuccess(File file) {
                ShareToWeixinZone.share(TangramActivity.this, "", file, new ShareToWeixinZone.ShareListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure(String message) {
                    }
                });
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                commandError("图片保存失败");
            }
        }, true);
    }

    public void setPreviewListData(List<TangramModel> tangramList) {
        templateAdapter.setData(tangramList);
    }

    public void setPreviewSelectedPosition(int position) {
        templateAdapter.setSelectedPosition(position);
    }

    public void scrollToPosition(int position) {
        templateList.scrollToPosition(position);
    }

    /** Points the one-time tip at the template at this position of the list. */
    public void showTempleTips(final int position) {
        templateList.post(new Runnable() {
            @Override
            public void run() {
                View item = templateList.getLayoutManager() != null ? templateList.getLayoutManager().findViewByPosition(position) : null;
                if (item == null) {
                    return;
                }
                templeTipView = SCTip.with(TangramActivity.this, new SCTip.Builder()
                        .withTarget(item, SCTip.Gravity.TOP)
                        .withArrow(true)
                        .closePolicy(SCTip.ClosePolicy.TOUCH_INSIDE_NO_CONSUME, 3000)
                        .withTitleText("新模板上线啦", ContextCompat.getColor(TangramActivity.this, R.color.lib_tangram_color_1a1a1a)));
                templeTipView.show();
            }
        });
    }

    public void setPhotoViewPictures(List<String> pictures) {
        photoWindow.setPictureData(pictures);
    }

    public void setPhotoViewSelectedPictures(List<String> pictures) {
        photoWindow.setSelectedData(pictures);
    }

    public void setPhotoViewMaxCount(int maxCount) {
        TangramModel current = presenter.getCurrentTangram();
        photoWindow.setCountLimit(maxCount, current != null ? current.getMinPictureCount() : -1);
    }

    public void renderView(List<ElementData> elements) {
        viewRoot.renderView(elements);
    }

    /** Points the drag tip at the car picture of this element, once it is drawn. */
    public void showTips(final ElementData element) {
        // renderView draws on a posted task; this one runs after it.
        viewRoot.post(new Runnable() {
            @Override
            public void run() {
                movePictureTips.showPictureMoveTips(TangramActivity.this, viewRoot.getElementByData(element));
            }
        });
    }

    public void hideTipsIfHasShown() {
        if (movePictureTips.isShown()) {
            movePictureTips.hideTipView();
        }
    }

    /** True (with a toast) when the selected pictures are fewer or more than the template takes. */
    public boolean checkPictureLimited(int minCount, int maxCount) {
        int size = photoWindow.getSelectedPictureList().size();
        if (size < minCount) {
            FCToast.toast(this, String.format(Locale.CHINA, "该模板需选%d张图", minCount), 0, 0);
            return true;
        }
        if (size > maxCount) {
            FCToast.toast(this, String.format(Locale.CHINA, "该模板最多可选%d张图", maxCount), 0, 0);
            return true;
        }
        return false;
    }

    public void setTitleFinished() {
        titleRight.setText(R.string.lib_tangram_select_picture);
    }

    public void operationPhotoView(boolean show) {
        if (show) {
            titleRight.setText(R.string.lib_tangram_finish);
            photoWindow.showAsDropDown(titleBar, findViewById(R.id.layout_root));
        } else {
            photoWindow.dismiss();
        }
    }

    // ---- the template list ---------------------------------------------------------------

    private class TemplateAdapter extends RecyclerView.Adapter<TemplateHolder> {
        private final List<TangramModel> data = new ArrayList<>();
        private int selectedPosition = 0;

        void setData(List<TangramModel> list) {
            data.clear();
            if (list != null) {
                data.addAll(list);
            }
            notifyDataSetChanged();
        }

        void setSelectedPosition(int position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public TemplateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TemplateHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lib_tangram_item_template, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final TemplateHolder holder, int position) {
            final TangramModel model = data.get(position);
            holder.image.setImageURI(model.getImageUrl());
            holder.image.setSelected(position == selectedPosition);
            holder.selectedFrame.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
            holder.redPoint.setVisibility(model.isShowRedPoint() ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (model.isShowRedPoint()) {
                        // The red point of the new template goes once it has been tried.
                        model.setShowRedPoint(false);
                        SpUtil.getSharePref(TangramActivity.this).edit().putBoolean("key_tangram_8_red_point", false).apply();
                    }
                    if (templeTipView != null) {
                        templeTipView.hide();
                    }
                    setSelectedPosition(position);
                    presenter.selectTangram(model);
                    Tangram.bury("APP_PUZZLE_TEMPLATE" + (position + 1));
                }
            }));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    private static class TemplateHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView image;
        final View selectedFrame;
        final View redPoint;

        TemplateHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.sdv_template);
            selectedFrame = itemView.findViewById(R.id.v_template_selected);
            redPoint = itemView.findViewById(R.id.v_red_point);
        }
    }
}
