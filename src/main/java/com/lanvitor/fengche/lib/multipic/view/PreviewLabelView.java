/*
 * Drives a preview screen in which the chosen pics are shown under a label. A 3-column grid
 * renders the pics through LabelMapAdapter, and a horizontal strip lists the labels through
 * OnePicAdapter. Tapping a strip item passes that label to the presenter. addLabelPreviewPics and
 * updateSelectedLabel then push the first selected label in their list into the grid adapter.
 * Tapping a grid cell asks the presenter for a big preview, and long-pressing one starts a drag.
 * The share and save buttons call the presenter only after storage permissions are granted. The
 * first load also shows a one-time tip.
 */
package com.lanvitor.fengche.lib.multipic.view;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.Toast;

import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.widget.tip.SCTip;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.multipic.R;
import com.lanvitor.fengche.lib.multipic.adapter.LabelMapAdapter;
import com.lanvitor.fengche.lib.multipic.adapter.OnePicAdapter;
import com.lanvitor.fengche.lib.multipic.base.BaseView;
import com.lanvitor.fengche.lib.multipic.contract.PreviewLabelContract;
import com.lanvitor.fengche.lib.multipic.entity.Label;
import com.lanvitor.fengche.lib.multipic.entity.PreviewPic;
import com.lanvitor.fengche.lib.multipic.listener.OnRecyclerItemClickListener;
import com.lanvitor.fengche.lib.multipic.listener.SimpleItemTouchHelperCallback;
import com.lanvitor.fengche.lib.multipic.utils.BuryUtils;
import com.lanvitor.fengche.lib.multipic.utils.PermissionUtil;
import com.lanvitor.fengche.lib.multipic.utils.ScreenUtil;
import com.lanvitor.fengche.lib.multipic.utils.SpUtil;
import com.lanvitor.fengche.lib.multipic.utils.ViewUtils;

import java.util.List;

public class PreviewLabelView extends BaseView<PreviewLabelContract.Presenter>
        implements PreviewLabelContract.View {

    private RecyclerView picRecyclerView;
    private RecyclerView labelRecyclerView;
    private View actionBarContainer;

    private PreviewLabelContract.Presenter presenter;
    private LabelMapAdapter labelMapAdapter;
    private OnePicAdapter<Label> picAdapter;

    private ItemTouchHelper itemTouchHelper;

    private FCDialog shareDialog;
    private FCLoadingDialog loadingDialog;

    /**
     * Filled in createLayoutRes. The listeners below cast it to FragmentActivity, so this view
     * must be created with a FragmentActivity context or those clicks throw ClassCastException.
     */
    private Context context;

    public PreviewLabelView(@NonNull Context context) {
        super(context);
    }

    @Override protected int createLayoutRes(Context context) {
        this.context = context;
        return R.layout.multipic_view_preview_label;
    }

    /**
     * The order matters: views are bound, then both adapters are built, and only then are
     * listeners attached, because initListeners sets callbacks on both adapters and on the grid.
     */
    @Override protected void onCreateView() {
        bindActionBar();
        findViews();
        picRecyclerView.setHasFixedSize(true);
        // The grid named picRecyclerView holds the label map adapter, and the horizontal list
        // named labelRecyclerView holds the pic adapter of labels; the names are kept as the
        // layout ids give them.
        picRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        labelMapAdapter = new LabelMapAdapter();
        picRecyclerView.setAdapter(labelMapAdapter);

        labelRecyclerView.setHasFixedSize(true);
        labelRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        picAdapter = new OnePicAdapter<>();
        labelRecyclerView.setAdapter(picAdapter);

        initListeners();
    }

    private void bindActionBar() {
        actionBarContainer = findViewById(R.id.lay_actionbar_container);
        // 关闭
        actionBarContainer.findViewById(R.id.multipic_nine_photo_action_bar_cancel_tv).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override public void onClick(View view) {
                finishView();
            }
        }));
        // 分享
        actionBarContainer.findViewById(R.id.multipic_nine_photo_action_bar_confirm).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Share only reaches the presenter once both read and write external storage are
                // granted; a denial shows a toast and nothing is shared.
                PermissionUtil.checkPermissions((FragmentActivity) context, new String[]
                                {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        new PermissionUtil.OnPermissionCheckListener() {
                            @Override public void permissionResult(Boolean granted) {
                                if (granted) {
                                    presenter.shareContent();
                                } else {
                                    Toast.makeText(context, "请打开存储权限", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        }));
        // 保存
        actionBarContainer.findViewById(R.id.multipic_nine_photo_action_bar_save).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The save event is recorded before the permission check, so it is logged even
                // when the user then denies storage access.
                BuryUtils.onBury("YXGJ_PF_MULTI_IMAGE_SAVE");
                PermissionUtil.checkPermissions((FragmentActivity) context, new String[]
                                {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        new PermissionUtil.OnPermissionCheckListener() {
                            @Override public void permissionResult(Boolean granted) {
                                if (granted) {
                                    presenter.savePics();
                                } else {
                                    Toast.makeText(context, "请打开存储权限", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        }));
    }

    private void findViews() {
        picRecyclerView = (RecyclerView) findViewById(R.id.picture_preview);
        labelRecyclerView = (RecyclerView) findViewById(R.id.label_picture);
    }

    private void initListeners() {
        picAdapter.setOnItemClickListener(new OnePicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Sends the Label object at the tapped position, not the index, so the presenter
                // gets the item straight from the strip's current data.
                presenter.selectedLabel(picAdapter.getPicsData().get(position));
            }
        });

        labelMapAdapter.setOnItemClickListener(new LabelMapAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Grid taps pass only the position; the presenter must resolve it against its own
                // ordering of the preview pics.
                presenter.previewBigPic(position);
            }
        });

        // Long-press dragging in the helper is off, so a drag starts only through the startDrag
        // call in the long-click handler below; a plain tap on a grid cell does nothing here.
        itemTouchHelper = new ItemTouchHelper(new SimpleItemTouchHelperCallback(labelMapAdapter) {
            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }
        });
        itemTouchHelper.attachToRecyclerView(picRecyclerView);
        picRecyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(picRecyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // Hands the pressed holder to the touch helper, which then moves it using the
                // callback built on labelMapAdapter.
                itemTouchHelper.startDrag(vh);
            }
        });
    }

    @Override public void setPresenter(PreviewLabelContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Uses addPicsData, so the labels are added to whatever the strip already holds, while
     * updateSelectedLabel replaces them with setPicsData. Calling this twice would double the
     * strip.
     */
    @Override public void addLabelPreviewPics(List<PreviewPic> previewPics, List<Label> labels) {
        picAdapter.addPicsData(labels);
        picAdapter.notifyDataSetChanged();

        labelMapAdapter.setPreviewCars(previewPics);
        // Only the first selected label is applied. If none is selected, the map adapter keeps its
        // previous label, and on a first load none has been set by this class.
        for (Label label : labels) {
            if (label.isSelected()) {
                labelMapAdapter.setLabel(label);
                break;
            }
        }
        labelMapAdapter.notifyDataSetChanged();

        // The tip is shown once the data is in place, anchored to the action bar.
        showLabelTip(actionBarContainer);
    }

    @Override public void updateSelectedLabel(List<Label> labels) {
        picAdapter.setPicsData(labels);
        picAdapter.notifyDataSetChanged();

        // Same first-selected rule as in addLabelPreviewPics: later selected labels are ignored,
        // and an all-unselected list leaves the grid's label unchanged.
        for (Label label : labels) {
            if (label.isSelected()) {
                labelMapAdapter.setLabel(label);
                break;
            }
        }

        labelMapAdapter.notifyDataSetChanged();
    }

    @Override public void operateLoadingDialog(boolean show) {
        if (show) {
            // The loading dialog is created lazily once and reused. Showing it twice has no
            // effect, and a hide request before it was ever created is ignored.
            if (loadingDialog == null) {
                loadingDialog = new FCLoadingDialog(context);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } else if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override public void showShareWeChatDialog(final OnButtonClickListener listener) {
        // A new share dialog is built on each call and stored in the field. Only the right button
        // runs the caller's listener, which may be null, and it dismisses the dialog afterwards.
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

    @Override public List<PreviewPic> getLabelPreviewPics() {
        // Reads the list back from the map adapter, so the presenter sees the adapter's current
        // contents at call time.
        return labelMapAdapter.getPreviewCars();
    }

    private void showLabelTip(View anchor) {
        // The shared-preferences flag keeps the tip to a single showing. It is set only in
        // onTooltipShown, so a tip that fails to show will be tried again on the next load.
        if (SpUtil.getSharePref(context).getBoolean("NINE_PHOTO_IS_TAG_TIP_SHOWN", false)) {
            return;
        }
        int padding = ViewUtils.dp2px(context, 15);
        // Integer maths: at 3x density padding is 45px, so on a 1080px-wide screen picWidth =
        // (1080 - 45) / 3 = 345, and padding / 3 * 2 = 30. The vertical shift is therefore 345 +
        // 30 + 192 = 567px, which places the tip just below the first grid row.
        int picWidth = (ScreenUtil.getWidth() - padding) / 3;
        SCTip.Builder builder = new SCTip.Builder()
                .withTarget(anchor, SCTip.Gravity.BOTTOM)
                .withHorzontalShift(ViewUtils.dp2px(context, -45))
                .withVerticalShift(picWidth + padding / 3 * 2 + ViewUtils.dp2px(context, 64))
                .withArrowShift(-ViewUtils.dp2px(context, 70))
                .withTitleText("标签变小啦，点击看大图", Color.parseColor("#1A1A1A"))
                .withCallback(new SCTip.Callback() {
                    @Override
                    public void onTooltipShown(SCTip.TipView tipView) {
                        SpUtil.getSharePref(context).edit().putBoolean("NINE_PHOTO_IS_TAG_TIP_SHOWN", true).apply();
                    }

                    @Override
                    public void onTooltipHidden(SCTip.TipView tipView) {
                    }

                    @Override
                    public void onTooltipClose(boolean b, boolean b1) {
                    }

                    @Override
                    public void onTooltipFailed(SCTip.TipView tipView) {
                    }
                });
        SCTip.with(anchor.getContext(), builder).show();
    }
}
