/*
 * Builds a landscape camera plugin that guides the user through a list of template photo slots,
 * overlays each slot's mask, captures one picture per slot and returns the captured paths to the
 * caller. newInstance inflates a mask overlay and a vertical slot list, connects the PhotoAdapter
 * callbacks to the overlay views, and registers action, capture and lifecycle listeners on a
 * CameraPlugin builder. When the plugin is entered, the "templates" custom parameter is matched
 * against a built-in catalogue and handed to the adapter. The action button then either backs out
 * or submits the results. Instance fields carry state between these callbacks, and onReleasePlugin
 * resets most of them.
 */
package com.lanvitor.android.plugin.jx.multiphoto;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanvitor.android.plugin.jx.R;
import com.lanvitor.android.sdk.camera.CameraContext;
import com.lanvitor.android.sdk.camera.enums.MainType;
import com.lanvitor.android.sdk.camera.plugin.CameraPlugin;
import com.lanvitor.android.sdk.camera.plugin.ILandScapePluginFactory;
import com.lanvitor.android.sdk.camera.plugin.utils.CameraFileUtils;
import com.lanvitor.android.sdk.camera.util.DensityUtils;
import com.lanvitor.android.sdk.camera.util.SpUtils;
import com.lanvitor.android.sdk.widget.tip.SCTip;
import com.lanvitor.android.zeus.Zeus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiPhotoCameraPluginFactory implements ILandScapePluginFactory {

    /**
     * Registered as the plugin type key, and also used as the prefix of the shared-preferences
     * flag that limits the first-entry tip to one showing.
     */
    public static final String PLUGIN_MULT = "JXTemplateTakePicture";

    /**
     * Set to true only when the action button submits results. onReleasePlugin reads it to decide
     * whether locally captured files are deleted, then sets it back to false.
     */
    private boolean completed = false;

    /**
     * The adapter is built with this initial empty list. onEnterPlugin later replaces the field
     * with a fresh list, and the adapter only sees that list through setItems.
     */
    private List<PhotoItem> photoItems = new ArrayList<>();

    private PhotoAdapter photoAdapter;

    private View questionView;

    /**
     * Stays null until onEnterPlugin looks it up in the action view, so each adapter callback
     * checks for null before changing the label.
     */
    private TextView leftActionView;

    @Override
    public CameraPlugin newInstance(final CameraContext context) {

        final View maskView = LayoutInflater.from(context.getActivity()).inflate(R.layout.layout_jx_multiphoto_mask
                , context.getCustomViewContainer(), false);
        final ImageView modelMaskView = maskView.findViewById(R.id.iv_model_mask);
        final TextView bottomTextView = maskView.findViewById(R.id.tv_bottom);
        final ImageView pictureView = maskView.findViewById(R.id.iv_picture);
        final View completeMaskView = maskView.findViewById(R.id.complete_mask);
        // Tapping the completion overlay only hides it. It does not change completed or the
        // shutter state.
        completeMaskView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                completeMaskView.setVisibility(View.GONE);
            }
        }));
        questionView = maskView.findViewById(R.id.iv_question);
        questionView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog's title and demo image come from whichever slot the adapter currently
                // reports as selected.
                PhotoItem selected = photoAdapter.getCurrentItem();
                new IntroduceDialog(context.getActivity())
                        .withTitle(selected.photoName)
                        .withDemoImg(selected.demoRes)
                        .show();
            }
        }));

        final View bottomView = LayoutInflater.from(context.getActivity()).inflate(R.layout.layout_jx_mult_bottom_plugin, context.getCustomViewContainer(), false);
        final RecyclerView guideView = bottomView.findViewById(R.id.rv_photo_guide);
        // The slot list scrolls vertically and keeps its natural order. Capture and entry both
        // scroll it to the current position.
        guideView.setLayoutManager(new LinearLayoutManager(context.getActivity(), LinearLayoutManager.VERTICAL, false));
        photoAdapter = new PhotoAdapter(photoItems);
        guideView.setAdapter(photoAdapter);
        photoAdapter.setOnChangedListener(new PhotoAdapter.OnChangedListener() {
            @Override
            public void onMaskChanged(int position) {

                // The shutter is enabled only while the selected slot has no photo path. A slot
                // that already holds a picture can therefore not be overwritten by pressing the
                // shutter.
                if (TextUtils.isEmpty(photoAdapter.getCurrentItem().photoPath)) {
                    context.setTakePhotoEnable(true);
                } else {
                    context.setTakePhotoEnable(false);
                }
                // Changing slots always returns the overlay to mask mode. goToPreview swaps the
                // two views back when a captured picture is shown.
                pictureView.setVisibility(View.INVISIBLE);
                modelMaskView.setVisibility(View.VISIBLE);
                PhotoItem selectedItem = photoItems.get(position);
                // Redraws every row so the list reflects the new selection before the overlay is
                // updated for it.
                photoAdapter.notifyDataSetChanged();
                if (selectedItem.mask == null) {
                    modelMaskView.setImageDrawable(null);
                } else {
                    // A slot with no catalogue match has a null mask, so the branch above clears
                    // the overlay image instead of keeping the previous slot's mask.
                    modelMaskView.setImageResource(selectedItem.mask);
                }

                if (selectedItem.demoRes == null) {
                    questionView.setVisibility(View.INVISIBLE);
                } else {
                    questionView.setVisibility(View.VISIBLE);
                }
                // The counter is one-based. Selecting position 0 of 30 slots named "中控台" shows
                // "1/30 中控台".
                bottomTextView.setText(String.format("%d/%d %s", position + 1, photoItems.size(), selectedItem.photoName));
                if (leftActionView != null) {
                    // With no picked photos the label reads "取消", otherwise "完成". This matches the
                    // branch in onActionClick, which backs out on zero and submits otherwise.
                    if (photoAdapter.getPickedCount() == 0) {
                        leftActionView.setText("取消");
                    } else {
                        leftActionView.setText("完成");
                    }
                }
            }

            @Override
            public void onCompleteStatusChanged(boolean finish) {
                // A finished state disables the shutter, shows the completion overlay and hides
                // the mask. An unfinished state reverses all three.
                context.setTakePhotoEnable(!finish);
                completeMaskView.setVisibility(finish ? View.VISIBLE : View.GONE);
                modelMaskView.setVisibility(finish ? View.INVISIBLE : View.VISIBLE);
                if (leftActionView != null) {
                    if (photoAdapter.getPickedCount() == 0) {
                        leftActionView.setText("取消");
                    } else {
                        leftActionView.setText("完成");
                    }
                }
            }

            @Override
            public void onShowAction(boolean showing) {
            }

            //去预览
            @Override
            public void goToPreview(PhotoItem photoItem) {
                modelMaskView.setVisibility(View.INVISIBLE);
                pictureView.setVisibility(View.VISIBLE);
                String imageUrl = photoItem.photoPath;

                // The preview view's current size is used as the requested resize dimensions.
                // Local file paths pass through unchanged.
                imageUrl = getAliyunResolution(imageUrl, pictureView.getWidth(), pictureView.getHeight());
                Glide.with(context.getActivity())
                        .load(imageUrl)
                        .into(pictureView);
            }
        });

        // Flash is switched on as soon as the plugin is created, before it is entered.
        context.getCameraController().setFlashMode("on");
        return new CameraPlugin.Builder()
                .setMaskView(maskView)
                .setBottomPluginView(bottomView)
                .setShowBackIcon(false)
                .setActionViewLayoutRes(R.layout.layout_jx_mult_left_action)
                .setOnActionClickListener(new CameraPlugin.OnActionClickListener() {
                    @Override
                    public void onActionClick(CameraContext context, CameraPlugin plugin) {
                        // With nothing picked, the action behaves like back and invokes no
                        // callback. Otherwise completed is set first, so the release step later
                        // keeps the captured files.
                        if (photoAdapter.getPickedCount() == 0) {
                            context.getActivity().onBackPressed();
                            completed = false;
                            return;
                        }
                        completed = true;
                        submitResult(context, photoItems);
                    }
                })
                .setOnTakePictureListener(new CameraPlugin.OnTakePictureListener() {
                    @Override
                    public void onTakePicture(CameraContext pluginContext
                            , CameraPlugin plugin
                            , Bitmap bitmap) {
                        // A -90 degree rotation swaps the dimensions. For example, a 4000x3000
                        // frame becomes a 3000x4000 bitmap. The final false disables filtering
                        // during the transform.
                        Matrix matrix = new Matrix();
                        matrix.setRotate(-90);
                        final Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                        photoAdapter.onPhotoCaptured(rotatedBitmap);
                        // The adapter may move its selection after a capture. A result of -1 means
                        // it has no current position, and the list is not scrolled.
                        final int pos = photoAdapter.getCurrentPosition();
                        if (pos != -1) {
                            guideView.scrollToPosition(pos);
                        }
                    }
                })
                .setShowBackIcon(false)
                .setMainType(MainType.TYPE_TAKE_PICTURE)
                .setDefaultToolsList("flash")
                .setPluginType(PLUGIN_MULT, "模版拍照")
                .setSupportZoom(true)
                .setCameraPluginLifecycleListener(new CameraPlugin.SimpleLifecycle() {
                    @Override
                    public void onEnterPlugin(final CameraContext pluginContext, CameraPlugin plugin) {
                        Map<String, Object> paramMap = plugin.getCustomParam();
                        // The cast is unchecked. If "templates" is absent, getModelItemList
                        // receives null and returns an empty list, so defaultIndex 0 is at the end
                        // of the list and the early return below fires.
                        List<Map<String, String>> modelList = (List<Map<String, String>>) paramMap.get("templates");
                        photoItems = getModelItemList(modelList);
                        //默认焦点
                        int defaultIndex = 0;
                        Object defaultIndexObj = paramMap.get("defaultIndex");
                        if (defaultIndexObj != null) {
                            try {
                                // The value is parsed from its string form. For example, "3" or
                                // the integer 3 gives 3, while a Double 2.0 becomes "2.0", fails
                                // parsing and falls back to 0.
                                defaultIndex = Integer.parseInt(defaultIndexObj.toString());
                            } catch (NumberFormatException e) {
                                defaultIndex = 0;
                            }
                        }
                        // An index below zero, or at or past the end of the list, stops setup here.
                        // The adapter items, the counter text and the left action label are then
                        // never set for this session.
                        if (defaultIndex < 0 || defaultIndex >= photoItems.size()) {
                            return;
                        }
                        // The adapter's position is set before its items are replaced with the
                        // parsed list, and the list is scrolled to that index.
                        photoAdapter.setCurrentPosition(defaultIndex);
                        guideView.scrollToPosition(defaultIndex);

                        final PhotoItem selectedItem = photoItems.get(defaultIndex);
                        if (selectedItem.mask != null) {
                            modelMaskView.setImageResource(selectedItem.mask);
                        }


                        // The question icon is only hidden here, never made visible, so a slot
                        // with a demo image keeps whatever visibility the layout gives it.
                        if (selectedItem.demoRes == null) {
                            questionView.setVisibility(View.INVISIBLE);
                        }
                        photoAdapter.setItems(photoItems);
                        // A slot that arrives with a path shows its picture instead of the mask
                        // and disables the shutter. The load is posted so it runs after layout,
                        // when getWidth and getHeight no longer return zero.
                        if (!TextUtils.isEmpty(selectedItem.photoPath)) {
                            modelMaskView.setVisibility(View.INVISIBLE);
                            pictureView.setVisibility(View.VISIBLE);
                            pictureView.post(new Runnable() {
                                @Override
                                public void run() {
                                    String imageUrl = selectedItem.photoPath;
                                    imageUrl = getAliyunResolution(imageUrl, pictureView.getWidth(), pictureView.getHeight());
                                    Glide.with(pluginContext.getActivity())
                                            .load(imageUrl)
                                            .into(pictureView);
                                }
                            });
                            pluginContext.setTakePhotoEnable(false);
                        }
                        bottomTextView.setText(String.format("%d/%d %s", defaultIndex + 1, photoItems.size(), selectedItem.photoName));

                        SpUtils sp = new SpUtils(pluginContext.getActivity());
                        // The flag defaults to true, so the tip appears on the first entry only.
                        // It is then stored as false and never shown again on this device's
                        // preferences.
                        boolean first = sp.getBoolean(PLUGIN_MULT + "_FIRST_IN", true);
                        if (first) {
                            // The tip's close button is fixed at 12dp square and centred
                            // vertically in its frame.
                            FrameLayout.LayoutParams closeLayoutParams = new FrameLayout.LayoutParams(DensityUtils.dp2px(pluginContext.getActivity(), 12), DensityUtils.dp2px(pluginContext.getActivity(), 12));
                            closeLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                            SCTip.with(pluginContext.getActivity(), new SCTip.Builder()
                                    .withStyleId(R.style.jx_scTip_style)
                                    .withTarget(questionView, SCTip.Gravity.TOP)
                                    .withCloseButton(R.drawable.icon_jx_dialog_button_close, closeLayoutParams)
                                    .closePolicy(SCTip.ClosePolicy.TOUCH_INSIDE_CONSUME, 0L)
                                    .withTitleText("点此可查看实景示例图", ContextCompat.getColor(pluginContext.getActivity(), R.color.white)))
                                    .show();
                            sp.putValues(new SpUtils.ContentValue(PLUGIN_MULT + "_FIRST_IN", false));
                        }

                        // The left label is fetched from the action view inflated from the action
                        // layout, then set with the same zero-picked rule as the adapter
                        // callbacks.
                        leftActionView = plugin.getActionView().findViewById(R.id.left_action);
                        if (photoAdapter.getPickedCount() == 0) {
                            leftActionView.setText("取消");
                        } else {
                            leftActionView.setText("完成");
                        }
                    }

                    @Override
                    public void onReleasePlugin(CameraContext pluginContext, CameraPlugin plugin) {
                        // When the session ends without a submit, captured files are deleted on a
                        // background thread. Slots with an empty path or an http URL are skipped,
                        // so only local file paths reach deleteFile.
                        if (!completed) {
                            // Capture the list before the field is reset below
                            final List<PhotoItem> itemsToDelete = photoItems;
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (PhotoItem item : itemsToDelete) {
                                        if (TextUtils.isEmpty(item.photoPath) || item.photoPath.startsWith("http")) {
                                            continue;
                                        }
                                        CameraFileUtils.deleteFile(item.photoPath);
                                    }
                                }
                            }).start();

                        }
                        // These fields are reset so that a later entry starts with an empty list
                        // and a new adapter. The deletion thread still holds its own reference to
                        // the old list.
                        completed = false;
                        photoAdapter = null;
                        photoItems = new ArrayList<>();
                        questionView = null;
                    }
                })
                .build();
    }


    /**
     * Maps each template to a PhotoItem by exact name match against a fixed catalogue of names
     * with mask and demo drawables, keeping the template order and using the template's path. For
     * example, templates [{name:"行驶证", path:"/a.jpg"}, {name:"X"}] give a 行驶证 item with its mask
     * and path "/a.jpg", plus an "X" item with no mask, no demo and a null path. Templates with an
     * empty name are dropped, and duplicate names produce duplicate items.
     */
    public List<PhotoItem> getModelItemList(List<Map<String, String>> templates) {
        List<PhotoItem> items = new ArrayList<>();
        items.add(new PhotoItem("中控台", R.drawable.car_console, R.drawable.car_console_demo));
        items.add(new PhotoItem("仪表盘", R.drawable.car_dashboard, R.drawable.car_dashboard_demo));
        items.add(new PhotoItem("发动机舱", R.drawable.car_engine_compartment, R.drawable.car_engine_compartment_demo));
        items.add(new PhotoItem("右A柱与右B柱（副驾侧）", R.drawable.car_right__a_and_right_b, R.drawable.car_right__a_and_right_b_demo));
        items.add(new PhotoItem("右C柱（副驾侧）", R.drawable.car_right_c, R.drawable.car_right_c_demo));
        items.add(new PhotoItem("右前上纵梁（副驾侧）", R.drawable.car_right_top_rails, R.drawable.car_right_top_rails_demo));
        items.add(new PhotoItem("右前减震器座（副驾侧）", R.drawable.car_right_spring_strut, R.drawable.car_right_spring_strut_demo));
        items.add(new PhotoItem("右后45度", R.drawable.car_right_45, R.drawable.car_right_45_demo));
        items.add(new PhotoItem("右后纵梁（副驾侧）", R.drawable.car_right_back_rails, R.drawable.car_right_back_rails_demo));
        items.add(new PhotoItem("右后翼子板流水槽（副驾侧）", R.drawable.car_right_rear_fender_flume, R.drawable.car_right_rear_fender_flume_demo));
        items.add(new PhotoItem("后备箱右侧底板（副驾侧）", R.drawable.car_trunk_right_bottom, R.drawable.car_trunk_right_bottom_demo));
        items.add(new PhotoItem("后备箱左侧底板（主驾侧）", R.drawable.car_trunk_left_bottom, R.drawable.car_trunk_left_bottom_demo));
        items.add(new PhotoItem("后备箱底板", R.drawable.car_trunk_bottom, R.drawable.car_trunk_bottom_demo));
        items.add(new PhotoItem("后备箱底板与后围板连接处", R.drawable.car_mask_1, R.drawable.car_mask_1_demo));
        items.add(new PhotoItem("后备箱底板与后围板连接处（从车底拍）", R.drawable.car_mask_2, R.drawable.car_mask_2_demo));
        items.add(new PhotoItem("安全带", R.drawable.car_mask_3, R.drawable.car_mask_3_demo));
        items.add(new PhotoItem("左A柱与左B柱（主驾侧）", R.drawable.car_mask_4, R.drawable.car_mask_4_demo));
        items.add(new PhotoItem("左C柱（主驾侧）", R.drawable.car_mask_5, R.drawable.car_mask_5_demo));
        items.add(new PhotoItem("左前45度", R.drawable.car_mask_6, R.drawable.car_mask_6_demo));
        items.add(new PhotoItem("左前上纵梁（主驾侧）", R.drawable.car_mask_7, R.drawable.car_mask_7_demo));
        items.add(new PhotoItem("左前减震器座（主驾侧）", R.drawable.car_mask_8, R.drawable.car_mask_8_demo));
        items.add(new PhotoItem("左前纵梁（主驾侧）", R.drawable.car_mask_9, R.drawable.car_mask_9_demo));
        items.add(new PhotoItem("左后纵梁（主驾侧）", R.drawable.car_mask_10, R.drawable.car_mask_10_demo));
        items.add(new PhotoItem("左后翼子板流水槽（主驾侧）", R.drawable.car_mask_11, R.drawable.car_mask_11_demo));
        items.add(new PhotoItem("登记证书1,2页", R.drawable.car_mask_12, R.drawable.car_mask_12_demo));
        items.add(new PhotoItem("登记证书3,4页", R.drawable.car_mask_13, R.drawable.car_mask_13_demo));
        items.add(new PhotoItem("行驶证", R.drawable.car_mask_15, R.drawable.car_mask_15_demo));
        items.add(new PhotoItem("车架号", R.drawable.car_mask_16, R.drawable.car_mask_16_demo));
        items.add(new PhotoItem("铭牌", R.drawable.car_mask_17, R.drawable.car_mask_17_demo));
        items.add(new PhotoItem("右前纵梁（副驾侧）", R.drawable.car_mask_18, R.drawable.car_mask_18_demo));


        // A null template list yields an empty result. onEnterPlugin treats that as an
        // out-of-range default index.
        List<PhotoItem> list = new ArrayList<>();
        if (templates == null) {
            return list;
        }

        for (Map<String, String> modeMap : templates) {
            String name = modeMap.get("name");
            String path = modeMap.get("path");
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            boolean findMd = false;
            // The first catalogue entry with an equal name wins. Its copy receives the template
            // path, while the catalogue entry itself is left unchanged.
            for (PhotoItem item : items) {
                if (item.photoName.equals(name)) {
                    PhotoItem modes = item.copy();
                    modes.photoPath = path;
                    list.add(modes);
                    findMd = true;
                    break;
                }
            }
            if (!findMd) {
                // An unknown name still becomes a slot, but with null mask and demo. The overlay
                // then shows no mask and the question icon is hidden for it.
                PhotoItem item = new PhotoItem(name, null, null);
                item.photoPath = path;
                list.add(item);
            }
        }
        return list;
    }

    // Appends OSS resize parameters to remote image URLs; local paths are returned unchanged
    public static String getAliyunResolution(String imageUrl, int width, int height) {
        // Null and empty input both return an empty string rather than null.
        if (TextUtils.isEmpty(imageUrl)) {
            return "";
        }
        if (!imageUrl.startsWith("http")) {
            return imageUrl;
        }
        StringBuilder buffer = new StringBuilder(imageUrl);
        buffer.append("?x-oss-process=image/resize,m_fill,")
                .append("w_").append(String.valueOf(width))
                .append(",h_").append(String.valueOf(height))
                .append("/auto-orient,1");
        return buffer.toString();
    }

    /**
     * Sends {success: true, data: {image: {name -> path}}} through the camera context. Slots
     * without a path are left out, and because the image map is keyed by slot name, a repeated
     * name keeps only the path of its last slot.
     */
    private void submitResult(CameraContext pluginContext, List<PhotoItem> photoItems) {
        Map<String, Object> callBack = new HashMap<>();
        callBack.put("success", true);
        Map<String, Object> imageMap = new HashMap<>();

        for (PhotoItem item : photoItems) {
            if (TextUtils.isEmpty(item.photoPath)) {
                continue;
            }
            imageMap.put(item.photoName, item.photoPath);
        }
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("image", imageMap);

        callBack.put("data", dataMap);
        pluginContext.invokeCallback(callBack, true);
    }

}
