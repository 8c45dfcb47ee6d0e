/*
 * Drives a preview screen in which the chosen pics are laid out with a template, reusing the label
 * preview layout. A 3-column grid renders the pics through TemplateMapAdapter, and a horizontal
 * strip lists the templates through OnePicAdapter. Strip data comes in through
 * showTemplatePreviewPics, which passes the first selected template back to the presenter.
 * updateSelectedTemplate then takes a PicTemplate plus the preview pics, refills the strip and
 * redraws the grid. The share and save buttons call the presenter only after storage permissions
 * are granted, and a retry dialog lets the presenter reload its template data.
 */
package com.lanvitor.fengche.lib.multipic.view;

import android.Manifest;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.multipic.R;
import com.lanvitor.fengche.lib.multipic.adapter.OnePicAdapter;
import com.lanvitor.fengche.lib.multipic.adapter.TemplateMapAdapter;
import com.lanvitor.fengche.lib.multipic.base.BaseView;
import com.lanvitor.fengche.lib.multipic.contract.PreviewTemplateContract;
import com.lanvitor.fengche.lib.multipic.entity.PreviewPic;
import com.lanvitor.fengche.lib.multipic.entity.Template;
import com.lanvitor.fengche.lib.multipic.entity.gson.PicTemplate;
import com.lanvitor.fengche.lib.multipic.utils.BuryUtils;
import com.lanvitor.fengche.lib.multipic.utils.PermissionUtil;

import java.util.List;

public class PreviewTemplateView extends BaseView<PreviewTemplateContract.Presenter>
        implements PreviewTemplateContract.View {

    private RecyclerView picRecyclerView;
    private RecyclerView templateRecyclerView;
    private View actionBarContainer;

    private TemplateMapAdapter templateMapAdapter;
    private OnePicAdapter<Template> picAdapter;

    private FCLoadingDialog loadingDialog;
    private FCDialog shareDialog;

    private FCDialog errorDialog;

    private PreviewTemplateContract.Presenter presenter;

    /**
     * Filled in createLayoutRes. The permission checks cast it to FragmentActivity, so this view
     * needs a FragmentActivity context or those clicks throw ClassCastException.
     */
    private Context context;

    public PreviewTemplateView(@NonNull Context context) {
        super(context);
    }

    @Override protected int createLayoutRes(Context context) {
        this.context = context;
        // Uses the same layout as the label preview, which is why the template strip is bound to
        // the label_picture id below.
        return R.layout.multipic_view_preview_label;
    }

    /**
     * Views must be bound and both adapters built before initListeners, because that method sets
     * callbacks on both adapters.
     */
    @Override protected void onCreateView() {
        bindActionBar();
        findViews();
        picRecyclerView.setHasFixedSize(true);
        picRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        templateMapAdapter = new TemplateMapAdapter(context);
        picRecyclerView.setAdapter(templateMapAdapter);

        templateRecyclerView.setHasFixedSize(true);
        templateRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        picAdapter = new OnePicAdapter<>();
        templateRecyclerView.setAdapter(picAdapter);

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
                // The save event is logged before the permission check, so it is counted even when
                // access is then denied.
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
        templateRecyclerView = (RecyclerView) findViewById(R.id.label_picture);
    }

    private void initListeners() {
        picAdapter.setOnItemClickListener(new OnePicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Passes the tapped Template object to the presenter; the grid is not changed here
                // and is only redrawn through updateSelectedTemplate.
                presenter.selectedTemplate(picAdapter.getPicsData().get(position));
            }
        });

        templateMapAdapter.setOnItemClickListener(new TemplateMapAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position is the grid cell index, so the presenter must match it to its own
                // order of preview pics.
                presenter.previewBigPic(position);
            }
        });
    }

    /**
     * Replaces the strip data outright, unlike the label view, which appends to it.
     */
    @Override public void showTemplatePreviewPics(List<Template> templates) {
        picAdapter.setPicsData(templates);
        picAdapter.notifyDataSetChanged();

        // Instead of drawing the grid itself, this hands the first selected template to the
        // presenter. If none is selected, no presenter call is made and the grid keeps whatever it
        // showed before.
        for (Template template : templates) {
            if (template.isSelected()) {
                presenter.selectedTemplate(template);
                break;
            }
        }
    }

    @Override public void updateSelectedTemplate(PicTemplate template, List<PreviewPic> previewPics) {
        // The strip is refilled from the PicTemplate's own template list, so the list given
        // earlier to showTemplatePreviewPics is replaced.
        picAdapter.setPicsData(template.getTemplates());
        picAdapter.notifyDataSetChanged();

        // The template is set before the pics, and a single notify redraws the grid after both are
        // in place.
        templateMapAdapter.setTemplate(template);
        templateMapAdapter.setPreviewCars(previewPics);
        templateMapAdapter.notifyDataSetChanged();
    }

    @Override public void operateLoadingDialog(boolean show) {
        if (show) {
            // Created lazily and reused. A repeated show is ignored, and hiding before the first
            // show does nothing.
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

    @Override public void showErrorDialog() {
        // Built once and reused on later errors, so the title and both button handlers are fixed
        // at first use.
        if (errorDialog == null) {
            errorDialog = new FCDialog(context);
            errorDialog.withTitle("数据异常，请重试");
            errorDialog.withLeftButton("取消", new OnButtonClickListener() {
                @Override
                public void onButtonClick() {
                    errorDialog.dismiss();
                }
            });
            errorDialog.withRightButton("重试", new OnButtonClickListener() {
                @Override
                public void onButtonClick() {
                    // Closes the dialog before asking for a reload, so a new error can open it
                    // again.
                    errorDialog.dismiss();
                    presenter.reloadTemplateData();
                }
            });
        }
        errorDialog.show();
    }

    @Override public void showShareWeChatDialog(final OnButtonClickListener listener) {
        // A new share dialog is built on each call and stored in the field. The right button runs
        // the caller's listener, which may be null, and then dismisses the dialog.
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

    @Override public List<PreviewPic> getTemplatePics() {
        // Reads the pic list back from the template map adapter, so the result is whatever was
        // last passed to updateSelectedTemplate, or null-state if it never ran.
        return templateMapAdapter.getPreviewCars();
    }

    @Override public void setPresenter(PreviewTemplateContract.Presenter presenter) {
        this.presenter = presenter;
    }

}
