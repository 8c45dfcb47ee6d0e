/*
 * Drives a picture-picking screen: the presenter hands preview pictures to showPreviewPics, and
 * the adapter renders them in a three-column grid. The user can toggle selection up to nine
 * pictures, tap a cell to preview it or to add more, and long-press to drag a cell into a new
 * order. Save and share run only after a storage-permission check, and the presenter performs
 * them. One-time hint tooltips are gated by SharedPreferences flags, and setPresenter must be
 * called before any click handler fires, because every handler dereferences the presenter.
 */
package com.lanvitor.fengche.lib.multipic.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.widget.tip.SCTip;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.multipic.R;
import com.lanvitor.fengche.lib.multipic.adapter.SelectPicAdapter;
import com.lanvitor.fengche.lib.multipic.base.BaseView;
import com.lanvitor.fengche.lib.multipic.contract.SelectPicContract;
import com.lanvitor.fengche.lib.multipic.entity.PreviewPic;
import com.lanvitor.fengche.lib.multipic.listener.OnRecyclerItemClickListener;
import com.lanvitor.fengche.lib.multipic.listener.SimpleItemTouchHelperCallback;
import com.lanvitor.fengche.lib.multipic.utils.BuryUtils;
import com.lanvitor.fengche.lib.multipic.utils.PermissionUtil;
import com.lanvitor.fengche.lib.multipic.utils.ScreenUtil;
import com.lanvitor.fengche.lib.multipic.utils.SpUtil;
import com.lanvitor.fengche.lib.multipic.utils.ViewUtils;

import java.util.List;

/**
 * Passive view: it turns clicks into presenter calls and shows whatever pictures, dialogs and tips
 * the presenter asks for, keeping selection state inside the PreviewPic objects held by the
 * adapter.
 */
public class SelectPicView extends BaseView<SelectPicContract.Presenter> implements SelectPicContract.View {

    /**
     * Assigned in createLayoutRes and used for resources, dialogs and preferences; the save and
     * share handlers cast it to FragmentActivity, so hosting this view in any other context throws
     * ClassCastException on those clicks.
     */
    private Context context;
    private View actionBarContainer;
    private TextView titleView;
    private RecyclerView picRecyclerView;
    private View templateLayout;
    private View tagLayout;

    private SelectPicAdapter adapter;

    /**
     * Null until setPresenter runs; click, item and permission callbacks all call through it
     * without a null check.
     */
    private SelectPicContract.Presenter presenter;
    /**
     * Drags are started by hand from onItemLongClick, because the callback below turns off the
     * helper's own long-press drag.
     */
    private ItemTouchHelper itemTouchHelper;

    /**
     * Created lazily on the first show request and reused afterwards.
     */
    private FCLoadingDialog loadingDialog;
    /**
     * Holds only the most recently built template tip so hideNewTemplateTip can close it; the drag
     * tip uses a local variable and is never tracked here.
     */
    private SCTip.TipView tipView;

    /**
     * Kept in a field so the button callbacks, built before the dialog exists, can dismiss it;
     * each showShareWeChatDialog call replaces it.
     */
    private FCDialog shareDialog;

    public SelectPicView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int createLayoutRes(Context context) {
        // The context is captured here, and onCreateView and everything after it depend on this
        // having run first.
        this.context = context;
        return R.layout.multipic_view_select_pic;
    }

    @Override
    protected void onCreateView() {

        initActionBar();

        initViews();

        picRecyclerView.setHasFixedSize(true);
        // The column count of 3 must match the divisor in showDragTip, which positions its tip
        // from the cell width.
        picRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));

        // The adapter must exist before initListeners, because the touch callback, the item
        // listener and the selection listener all capture it.
        adapter = new SelectPicAdapter();
        picRecyclerView.setAdapter(adapter);

        initListeners();
    }

    private void initActionBar() {
        actionBarContainer = findViewById(R.id.lay_actionbar_container);

        View backView = actionBarContainer.findViewById(R.id.multipic_nine_photo_action_bar_cancel_iv);
        backView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishView();
            }
        }));

        View confirmView = actionBarContainer.findViewById(R.id.multipic_nine_photo_action_bar_confirm);
        confirmView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read and write storage are both requested; on denial only a toast is shown and
                // the presenter is not called.
                PermissionUtil.checkPermissions((FragmentActivity) context, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionUtil.OnPermissionCheckListener() {
                    @Override
                    public void permissionResult(Boolean isGrant) {
                        if (isGrant) {
                            presenter.shareContent();
                        } else {
                            Toast.makeText(context, "请打开存储权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }));

        View saveView = actionBarContainer.findViewById(R.id.multipic_nine_photo_action_bar_save);
        saveView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View view) {
                // The event is recorded before the permission check, so it is counted even when
                // permission is then denied.
                BuryUtils.onBury("YXGJ_PF_MULTI_IMAGE_SAVE");
                PermissionUtil.checkPermissions((FragmentActivity) context, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionUtil.OnPermissionCheckListener() {
                    @Override
                    public void permissionResult(Boolean isGrant) {
                        if (isGrant) {
                            presenter.savePics();
                        } else {
                            Toast.makeText(context, "请打开存储权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }));

        // refreshSelectedTitle writes into this view, so it must be found before any data arrives.
        titleView = (TextView) actionBarContainer.findViewById(R.id.multipic_nine_photo_action_bar_title);
    }

    private void initViews() {
        picRecyclerView = (RecyclerView) findViewById(R.id.picture_select);
        templateLayout = findViewById(R.id.piclib_nine_photo_ll_template);
        tagLayout = findViewById(R.id.piclib_nine_photo_ll_tag);
    }

    private void initListeners() {
        templateLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.previewTemplate();
            }
        }));
        tagLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.previewLabel();
            }
        }));

        // Disabling long-press drag stops the helper from dragging every cell, including the
        // trailing add cell; onItemLongClick decides which cells may move.
        itemTouchHelper = new ItemTouchHelper(new SimpleItemTouchHelperCallback(adapter) {
            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }
        });
        itemTouchHelper.attachToRecyclerView(picRecyclerView);

        picRecyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(picRecyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // When adding is enabled the add cell is the last item: with 5 pictures,
                // getItemCount is 6, so position 5 opens the picker and positions 0 to 4 open the
                // large preview.
                if (adapter.isEnableAddPic() && vh.getAdapterPosition() == adapter.getItemCount() - 1) {
                    presenter.addExternalPics();
                } else {
                    presenter.showBigPicPreview(vh.getAdapterPosition());
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // The same test, inverted, keeps the add cell from being dragged while every
                // picture cell can be.
                if (!adapter.isEnableAddPic() || vh.getAdapterPosition() != adapter.getItemCount() - 1) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });

        adapter.setOnSelectedChangedListener(new SelectPicAdapter.OnSelectedChangedListener() {
            @Override
            public void onSelectedChanged(int position) {
                PreviewPic previewPic = adapter.getAllPreviewPics().get(position);
                // The flip is computed first so the limit is checked only when selecting: with 9
                // already selected, a tenth shows a warning and changes nothing, while deselecting
                // is always allowed.
                boolean isSelected = !previewPic.isSelected();
                if (isSelected && adapter.getSelectedPreviewPics().size() == 9) {
                    showWarningToast("最多选择9张图");
                } else {
                    previewPic.setSelected(isSelected);
                    adapter.notifyItemChanged(position);
                    refreshSelectedTitle();
                }
            }
        });
    }

    private void refreshSelectedTitle() {
        List<PreviewPic> selectedList = adapter.getSelectedPreviewPics();
        int selectedSize = selectedList.size();
        // The count is inserted into a formatted string resource, so the title always reflects the
        // adapter's current selection.
        titleView.setText(context.getResources().getString(R.string.selected_xx_pics, selectedSize));
    }

    private void showDragTip(final View parent) {
        SharedPreferences sp = SpUtil.getSharePref(context);
        // The flag is written in onTooltipShown, so this tip appears at most once per stored
        // preferences, even if the user never sees it close.
        if (sp.getBoolean("NINE_PHOTO_IS_DRAG_TIP_SHOWN", false)) {
            return;
        }

        int cellMargin = ViewUtils.dp2px(context, 15);
        // For example, a 1080px-wide screen at density 3 gives cellMargin 45 and cellWidth (1080 -
        // 45) / 3 = 345; the vertical shift is then 345 + 45 / 3 * 2 (integer division, 30) + 192
        // = 567px, placing the tip below the first grid row.
        int cellWidth = (ScreenUtil.getWidth() - cellMargin) / 3;

        SCTip.TipView tipView = SCTip.with(parent.getContext(), new SCTip.Builder()
                .withTarget(parent, SCTip.Gravity.BOTTOM)
                .withHorzontalShift(ViewUtils.dp2px(context, -60))
                .withVerticalShift(cellWidth + cellMargin / 3 * 2 + ViewUtils.dp2px(context, 64))
                .withArrowShift(-ViewUtils.dp2px(context, 55))
                .withTitleText("长按可拖动图片位置", Color.parseColor("#1A1A1A"))
                .withCallback(new SCTip.Callback() {
                    @Override
                    public void onTooltipFailed(SCTip.TipView tipView) {

                    }

                    @Override
                    public void onTooltipShown(SCTip.TipView tipView) {
                        SpUtil.getSharePref(context).edit().putBoolean("NINE_PHOTO_IS_DRAG_TIP_SHOWN", true).apply();
                    }

                    @Override
                    public void onTooltipHidden(SCTip.TipView tipView) {

                    }

                    @Override
                    public void onTooltipClose(boolean fromUser, boolean containsTouch) {

                    }
                }));
        tipView.show();
    }

    /**
     * This and the two tips after it are built the same way and differ only in their preferences
     * key; each stores its tip in the tipView field.
     */
    private void showSecondTemplateTip(final View parent, String title) {
        SharedPreferences sp = SpUtil.getSharePref(context);
        if (sp.getBoolean("KEY_2_NEW_TEMPLATE_TIP_SHOWN", false)) {
            return;
        }

        tipView = SCTip.with(parent.getContext(), new SCTip.Builder()
                .withTarget(parent, SCTip.Gravity.TOP)
                .withHorzontalShift(ViewUtils.dp2px(context, 92))
                .withVerticalShift(ViewUtils.dp2px(context, -10))
                .withArrowShift(-ViewUtils.dp2px(context, 92))
                .withTitleText(title, Color.parseColor("#1A1A1A"))
                .withCallback(new SCTip.Callback() {
                    @Override
                    public void onTooltipFailed(SCTip.TipView tipView) {

                    }

                    @Override
                    public void onTooltipShown(SCTip.TipView tipView) {
                    }

                    @Override
                    public void onTooltipHidden(SCTip.TipView tipView) {
                        // The flag is set only when the tip is hidden, so a tip that is never
                        // hidden will be offered again the next time pictures are shown.
                        SpUtil.getSharePref(context).edit().putBoolean("KEY_2_NEW_TEMPLATE_TIP_SHOWN", true).apply();
                    }

                    @Override
                    public void onTooltipClose(boolean fromUser, boolean containsTouch) {

                    }
                }));
        tipView.show();
    }

    private void showThirdTemplateTip(final View parent, String title) {
        SharedPreferences sp = SpUtil.getSharePref(context);
        if (sp.getBoolean("KEY_3_NEW_TEMPLATE_TIP_SHOWN", false)) {
            return;
        }

        tipView = SCTip.with(parent.getContext(), new SCTip.Builder()
                .withTarget(parent, SCTip.Gravity.TOP)
                .withHorzontalShift(ViewUtils.dp2px(context, 92))
                .withVerticalShift(ViewUtils.dp2px(context, -10))
                .withArrowShift(-ViewUtils.dp2px(context, 92))
                .withTitleText(title, Color.parseColor("#1A1A1A"))
                .withCallback(new SCTip.Callback() {
                    @Override
                    public void onTooltipFailed(SCTip.TipView tipView) {

                    }

                    @Override
                    public void onTooltipShown(SCTip.TipView tipView) {
                    }

                    @Override
                    public void onTooltipHidden(SCTip.TipView tipView) {
                        SpUtil.getSharePref(context).edit().putBoolean("KEY_3_NEW_TEMPLATE_TIP_SHOWN", true).apply();
                    }

                    @Override
                    public void onTooltipClose(boolean fromUser, boolean containsTouch) {

                    }
                }));
        tipView.show();
    }

    private void showDescTemplateTip(final View parent, String title) {
        SharedPreferences sp = SpUtil.getSharePref(context);
        if (sp.getBoolean("KEY_DESC_NEW_TEMPLATE_TIP_SHOWN", false)) {
            return;
        }

        tipView = SCTip.with(parent.getContext(), new SCTip.Builder()
                .withTarget(parent, SCTip.Gravity.TOP)
                .withHorzontalShift(ViewUtils.dp2px(context, 92))
                .withVerticalShift(ViewUtils.dp2px(context, -10))
                .withArrowShift(-ViewUtils.dp2px(context, 92))
                .withTitleText(title, Color.parseColor("#1A1A1A"))
                .withCallback(new SCTip.Callback() {
                    @Override
                    public void onTooltipFailed(SCTip.TipView tipView) {

                    }

                    @Override
                    public void onTooltipShown(SCTip.TipView tipView) {
                    }

                    @Override
                    public void onTooltipHidden(SCTip.TipView tipView) {
                        SpUtil.getSharePref(context).edit().putBoolean("KEY_DESC_NEW_TEMPLATE_TIP_SHOWN", true).apply();
                    }

                    @Override
                    public void onTooltipClose(boolean fromUser, boolean containsTouch) {

                    }
                }));
        tipView.show();
    }

    /******************** View Method ********************/
    @Override
    public void showPreviewPics(List<PreviewPic> previewPics, boolean enableAddPic, int templateType) {
        // The add flag is set before the list so that the adapter's item count and trailing add
        // cell are right when the grid is redrawn.
        adapter.setEnableAddPic(enableAddPic);
        adapter.setPreviewPics(previewPics);
        adapter.notifyDataSetChanged();
        refreshSelectedTitle();

        // Anchored to the action bar; the shifts in showDragTip move the tip down onto the grid.
        showDragTip(actionBarContainer);
        // If any picture has a non-empty description, only the description tip is tried and the
        // template tips are skipped; an empty list skips the loop and falls through to them.
        for (int i = 0; i < previewPics.size(); i++) {
            if (!TextUtils.isEmpty(previewPics.get(i).getDescribe())) {
                showDescTemplateTip(templateLayout, "新增1款简约模板！快试试");
                return;
            }
        }
        // A templateType of 2 picks the second-template tip; every other value, including 0 or
        // unknown types, picks the third.
        if (templateType == 2) {
            showSecondTemplateTip(templateLayout, getTemplateTipText(templateType));
        } else {
            showThirdTemplateTip(templateLayout, getTemplateTipText(templateType));
        }
    }

    @Override
    public void addShowPreviewPics(List<PreviewPic> previewPics) {
        // Unlike showPreviewPics this does not refresh the title or the tips, so the presenter
        // calls refreshSelectedStatus if selection changes as well.
        adapter.addPreviewPics(previewPics);
        adapter.notifyDataSetChanged();
    }

    @Override
    public List<PreviewPic> getAllPreviewPics() {
        return adapter.getAllPreviewPics();
    }

    @Override
    public void refreshSelectedStatus() {
        // Used after the presenter changes selection flags on the shared PreviewPic objects; it
        // redraws every cell and recounts the title.
        adapter.notifyDataSetChanged();
        refreshSelectedTitle();
    }

    @Override
    public void showShareWeChatDialog(final OnButtonClickListener listener) {
        // The right button runs the caller's listener first and then dismisses; with a null
        // listener it only dismisses, and the left button only dismisses.
        shareDialog = new FCDialog(context)
                .withTitle("去朋友圈分享")
                .withContent(getResources().getString(R.string.multipic_wechat_share_content))
                .withLeftButton("取消", new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        shareDialog.dismiss();
                    }
                })
                .withRightButton("打开朋友圈", new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        if (listener != null) {
                            listener.onButtonClick();
                        }
                        shareDialog.dismiss();
                    }
                });
        shareDialog.show();
    }

    @Override
    public void operateLoadingDialog(boolean isShow) {
        // Safe to call repeatedly: showing never stacks a second dialog, and hiding before any
        // show does nothing because the dialog is still null.
        if (isShow) {
            if (loadingDialog == null) {
                loadingDialog = new FCLoadingDialog(context);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } else {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void hideNewTemplateTip() {
        // Only the last template tip is tracked; the attachment check skips a tip that is already
        // gone, and tipView stays null if every template tip was skipped by its flag.
        if (tipView != null && tipView.isAttached()) {
            tipView.hide();
        }
    }

    @Override
    public void setPresenter(SelectPicContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns the two-template text only for type 2 and the three-template text otherwise,
     * matching the branch in showPreviewPics.
     */
    private String getTemplateTipText(int tempType) {
        String tipText = "新增三款酷炫模板！快试试";
        if (tempType == 2) {
            tipText = "新增两款酷炫模板！快试试";
        }
        return tipText;
    }
}
