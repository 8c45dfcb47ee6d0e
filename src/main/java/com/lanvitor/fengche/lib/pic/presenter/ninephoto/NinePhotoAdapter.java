/*
 * Shows a list of image URI strings as a RecyclerView grid of equal-width cells, optionally
 * followed by one extra "add photo" cell at the end. Each image cell has a choose icon that
 * toggles its URI in a selection set, and a listener may veto the toggle. Drag reordering arrives
 * through onItemMove, which keeps the add cell fixed in last place. Tapping a cell either calls
 * the add-photo listener or opens NinePhotoTemplatePreviewActivity with the current images.
 * Setters that change appearance do not refresh the list, so they are meant to be called before
 * data is bound.
 */
package com.lanvitor.fengche.lib.pic.presenter.ninephoto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.pic.R;
import com.lanvitor.fengche.lib.pic.model.nicephoto.AddOn;
import com.lanvitor.fengche.lib.pic.util.StringUtils;
import com.lanvitor.fengche.lib.pic.util.TouchDelegateUtil;
import com.lanvitor.fengche.lib.pic.util.ViewUtils;
import com.lanvitor.fengche.lib.pic.widget.ItemTouchHelperAdapter;
import com.lanvitor.fengche.lib.pic.widget.ItemTouchHelperViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 9 宫格图片列表适配器
 */
public class NinePhotoAdapter extends RecyclerView.Adapter<NinePhotoAdapter.ViewHolder>
        implements ItemTouchHelperAdapter {

    private static final String TAG = "NinePhotoAdapter";

    /**
     * Request code for the preview opened in select mode; the host Activity's onActivityResult
     * must check for it.
     */
    public static final int REQ_CODE_SELECT_MODE = 10000;

    /**
     * Only the value 2 is checked: it passes the add-on and QR code URLs to a preview opened
     * without select mode.
     */
    private int photoMode;
    private List<String> images;
    private boolean addPhotoEnabled = true;
    private boolean previewSelectEnabled = true;
    /**
     * Height-to-width ratio of each cell. It is read only in onCreateViewHolder, so a change
     * affects only holders created afterwards.
     */
    private float radio = 1f;
    /**
     * -1 means no placeholder has been set, and the holder's own placeholder is left in place.
     */
    private int placeHolder = -1;
    private ScalingUtils.ScaleType scaleType;
    private ImageView.ScaleType previewScaleType;
    private boolean chooseEnabled = true;
    private boolean autoResize = true; // 是否需要对图片进行自动裁剪适配

    private View.OnClickListener addPhotoClickListener;
    private OnSelectedChangeListener selectedChangeListener;
    private OnMovedListener moveListener;

    // 二维码图片的 url
    private String qrCodeUrl;

    /**
     * Selection is kept by URI rather than by position, so it follows an image through reordering.
     * Duplicate URIs in images share one selection state.
     */
    private Set<String> selected = new HashSet<>();

    /**
     * Keyed by AddOn.type, so adding a second add-on of the same type replaces the first.
     */
    private SparseArray<AddOn> addOns = new SparseArray<>();

    public NinePhotoAdapter(int photoMode) {
        this.photoMode = photoMode;
        this.images = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.piclib_item_image_grid2, parent, false);
        return new ViewHolder(rootView, radio);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (placeHolder != -1) {
            holder.sdvImage.getHierarchy()
                    .setPlaceholderImage(placeHolder);
        }
        if (scaleType != null) {
            holder.sdvImage.getHierarchy().setActualImageScaleType(scaleType);
        }
        if (chooseEnabled) {
            holder.imageChoose.setVisibility(View.VISIBLE);
        } else {
            holder.imageChoose.setVisibility(View.GONE);
        }
        // 选中状态
        if (position < images.size()) {
            String imageUri = images.get(position);
            if (selected.contains(imageUri)) {
                holder.imageChoose.setImageResource(R.drawable.piclib_ninephoto_selected);
            } else {
                holder.imageChoose.setImageResource(R.drawable.piclib_ninephoto_disable);
            }
        }
        // Only the add-on stored under key 1 is drawn as the overlay tag on image cells; entries
        // under other keys are not shown here.
        for (int i = 0; i < addOns.size(); i++) {
            int key = addOns.keyAt(i);
            if (key == 1) {
                AddOn addOn = addOns.get(key);
                String qrCode = addOn.getUrl();
                holder.sdvAddOnTag.setImageURI(qrCode);
            }
        }

        // Reads the position at click time because a drag can move the item without rebinding it.
        // toggleSelect ignores -1, the value returned while the holder is detached.
        holder.imageChoose.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSelect(holder.getAdapterPosition());
            }
        }));

        int defaultSize = ViewUtils.dp2px(20);
        int halfPadding = ViewUtils.dp2px(4);
        // Enlarges the choose icon's tap area with 4 dp and 20 dp margins through
        // TouchDelegateUtil.
        TouchDelegateUtil.expandViewTouchDelegate(holder.imageChoose, halfPadding, defaultSize, defaultSize, halfPadding);

        Uri imgUri;
        // The add cell loads the drawable through a res: URI whose path is the resource id. Its
        // choose icon and tag are hidden, and it is stretched with FIT_XY.
        if (addPhotoEnabled && position == getItemCount() - 1) {
            imgUri = new Uri.Builder()
                    .scheme("res")
                    .path(String.valueOf(R.drawable.piclib_add_photo_icon))
                    .build();
            holder.imageChoose.setVisibility(View.GONE);
            holder.sdvAddOnTag.setVisibility(View.GONE);
            holder.sdvImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        } else {
            String imageUrl = images.get(position);
            // 二维码图片上不显示贴图
            if (qrCodeUrl != null && qrCodeUrl.equals(imageUrl)) {
                holder.sdvAddOnTag
                        .setVisibility(View.GONE);
            } else {
                holder.sdvAddOnTag
                        .setVisibility(View.VISIBLE);
            }
            // With autoResize on, the cell width measured in the ViewHolder is passed to the
            // resize helper so a fitting size is requested.
            imgUri = autoResize
                    ? Uri.parse(StringUtils.resizeImgURLFixSide(imageUrl, holder.mImageItemWidth, 0))
                    : Uri.parse(StringUtils.resizeImgURL(imageUrl));
        }
        holder.sdvImage.setImageURI(imgUri);
    }

    @Override
    public int getItemCount() {
        // For example, 3 images with the add cell enabled give 4 items, and the add cell sits at
        // position 3.
        int defIndex = addPhotoEnabled ? 1 : 0;
        return images.size() + defIndex;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // The add cell can neither be dragged nor dropped onto. This keeps positions below
        // images.size() matching the list indexes.
        if (addPhotoEnabled && fromPosition == getItemCount() - 1) {
            return false;
        }
        if (addPhotoEnabled && toPosition == getItemCount() - 1) {
            return false;
        }

        // Removing and then inserting shifts the items in between. For example, [a,b,c] moved from
        // 0 to 2 becomes [b,c,a].
        String prevItem = images.get(fromPosition);
        images.remove(fromPosition);
        images.add(toPosition, prevItem);
        if (moveListener != null) {
            moveListener.onMove(fromPosition, toPosition);
        }

        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        images.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Expects the ViewHolder of a cell in this adapter. In select mode the item's Context is cast
     * to Activity, so the list must be hosted directly in an Activity.
     */
    public void onItemClick(RecyclerView.ViewHolder itemView) {
        if (addPhotoEnabled && getItemCount() - 1 == itemView.getAdapterPosition()) {
            if (addPhotoClickListener != null) {
                addPhotoClickListener.onClick(itemView.itemView);
            }
            return;
        }

        Context cxt = itemView.itemView.getContext();
        Intent intent = new Intent(cxt, NinePhotoTemplatePreviewActivity.class);
        intent.putExtra("param_template_pic_pos",
                itemView.getAdapterPosition());
        // Passes a copy, so the preview cannot change this adapter's list.
        intent.putStringArrayListExtra("param_template_pic_uris",
                new ArrayList<>(images));
        if (previewScaleType != null) {
            intent.putExtra("param_template_scale_type",
                    previewScaleType.ordinal());
        }
        if (previewSelectEnabled) {
            intent.putExtra("param_template_select_mode", true);
            // The selection limit passed to the preview is fixed at 9.
            intent.putExtra("param_template_max_select", 9);
            intent.putExtra("param_template_selected_idx",
                    (Serializable) getSelectedPositions());
            ((Activity) cxt).startActivityForResult(intent, REQ_CODE_SELECT_MODE);
        } else {
            if (photoMode == 2){
                intent.putExtra("param_template_add_on_uri",
                        getAddOnUrl());
                intent.putExtra("param_template_qr_code_uri",
                        qrCodeUrl);
            }
            cxt.startActivity(intent);
        }
    }

    /**
     * The listener receives the current selection and the state the item would take (true means
     * about to be selected). Returning false leaves the selection unchanged, but onAfterSelected
     * is still called.
     */
    private void toggleSelect(int position) {
        if(position < 0 || position >= images.size()) return;
        String uri = images.get(position);
        boolean flag = true;
        if (selectedChangeListener != null) {
            flag = selectedChangeListener.onBeforeSelected(getSelected(),
                    images.get(position),
                    position,
                    !selected.contains(uri));
        }
        if (flag) {
            if (selected.contains(uri)) {
                selected.remove(uri);
            } else {
                selected.add(uri);
            }
            notifyItemChanged(position);
        }
        if (selectedChangeListener != null) {
            selectedChangeListener.onAfterSelected(getSelected());
        }
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    /**
     * Copies the contents into the adapter's own list, so later changes to the caller's list have
     * no effect. The selection set is kept.
     */
    public void setImages(List<String> images) {
        this.images.clear();
        this.images.addAll(images);
        this.notifyDataSetChanged();
    }

    public void addImages(List<String> images) {
        this.images.addAll(images);
        this.notifyDataSetChanged();
    }

    /**
     * Replaces the whole selection. The returned count covers distinct URIs, including ones that
     * are no longer in images.
     */
    public int updateSelect(ArrayList<String> uris) {
        selected = new HashSet<String>(uris);
        this.notifyDataSetChanged();
        return selected.size();
    }

    public void addAddOn(AddOn addOn) {
        addOns.put(addOn.type, addOn);
        this.notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return selected.size();
    }

    /**
     * Indexes refer to images. They are added to the current selection, and an index out of range
     * throws.
     */
    public void setSelectedIdx(Integer[] idx){
        for(int i : idx){
            selected.add(images.get(i));
        }
        this.notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself. Changes made through it are not followed by a refresh.
     */
    public List<String> getAllImages(){
        return images;
    }

    public List<String> getUnSelected() {
        List<String> unSelected = new ArrayList<>();
        for (String url : images) {
            if (!selected.contains(url)) {
                unSelected.add(url);
            }
        }
        return unSelected;
    }

    public List<String> getSelected() {
        return getSelected(true);
    }

    /**
     * Results follow the order of images. When addQRCode is false, a single occurrence of
     * qrCodeUrl is removed.
     */
    public List<String> getSelected(boolean addQRCode) {
        List<String> selectList = new ArrayList<>();
        for (String url : images) {
            if (selected.contains(url)) {
                selectList.add(url);
            }
        }
        if(!addQRCode && qrCodeUrl != null){
            selectList.remove(qrCodeUrl);
        }

        return selectList;
    }

    /**
     * Returns the 1-based rank of the URI in selection order, or -1. For example, with images
     * [a,b,c] and selected {c,a}, c gives 2. The QR code image is counted.
     */
    public int getSelectedIdx(String uri) {
        List<String> selectedList = getSelected();
        for (int i = 0; i < selectedList.size(); i++) {
            String currentUri = selectedList.get(i);
            if (currentUri.equals(uri)) {
                return i + 1;
            }
        }
        return -1;
    }

    /**
     * Returns a new map, so changing it does not affect the adapter's add-ons.
     */
    public Map<Integer, AddOn> getAddOns() {
        Map<Integer, AddOn> addOnMap = new HashMap<>();
        for (int i = 0; i < addOns.size(); i++) {
            int key = addOns.keyAt(i);
            addOnMap.put(key, addOns.get(key));
        }
        return addOnMap;
    }

    public void enableChoose(boolean flag) {
        chooseEnabled = flag;
    }

    public void setRadio(float radio) {
        this.radio = radio;
    }

    public void setPlaceHolder(int placeHolder) {
        this.placeHolder = placeHolder;
    }

    public void setScaleType(ScalingUtils.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setPreviewScaleType(ImageView.ScaleType previewScaleType) {
        this.previewScaleType = previewScaleType;
    }

    public void enableAddPhoto(boolean flag) {
        this.addPhotoEnabled = flag;
    }

    public boolean isEnableAddPhoto(){
        return this.addPhotoEnabled;
    }

    public void enablePreviewSelect(boolean flag) {
        this.previewSelectEnabled = flag;
    }

    public void setOnSelectedChangedListener(OnSelectedChangeListener listener) {
        this.selectedChangeListener = listener;
    }

    public void setOnAddPhotoClickListener(View.OnClickListener listener) {
        this.addPhotoClickListener = listener;
    }

    public void setOnMoveListener(OnMovedListener listener) {
        this.moveListener = listener;
    }

    /**
     * 设置是否需要自动裁剪
     */
    public void setAutoResize(boolean flag) {
        this.autoResize = flag;
    }

    /**
     * Cell width is (screen width − 30 dp) / 3, and height is width × radio. For example, with a
     * 1080 px screen and 30 dp giving 90 px, width is 330 and radio 1 gives 330×330.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

        public SimpleDraweeView sdvImage;
        public ImageView imageChoose;
        public SimpleDraweeView sdvAddOnTag;

        public int mImageItemWidth = 0;

        public ViewHolder(View itemView, float radio) {
            super(itemView);

            sdvImage = ViewUtils.findById(itemView, R.id.sdv_image);
            imageChoose = ViewUtils.findById(itemView, R.id.image_choose);
            sdvAddOnTag = ViewUtils.findById(itemView, R.id.sdv_add_on_tag);

            // 控制 itemView 的宽高比例
            int padding = ViewUtils.dp2px(30);
            int width = (itemView.getResources().getDisplayMetrics().widthPixels - padding) / 3;

            ViewGroup.LayoutParams layoutParams = sdvImage.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = (int) (width * radio);
            sdvImage.setLayoutParams(layoutParams);

            mImageItemWidth = width;
        }

        @Override
        public void onItemSelected() {
            // Lifts the cell visually while it is being dragged. onItemClear restores it.
            itemView.setAlpha(0.85f);
            itemView.setScaleX(1.1f);
            itemView.setScaleY(1.1f);
        }

        @Override
        public void onItemClear() {
            itemView.setAlpha(1f);
            itemView.setScaleX(1f);
            itemView.setScaleY(1f);
        }
    }

    public interface OnSelectedChangeListener {
        /**
         * pos is an index into images, and selected is the state the item would take if the change
         * is allowed.
         */
        boolean onBeforeSelected(List<String> photos, String path, int pos, boolean selected);
        void onAfterSelected(List<String> photos);
    }

    public interface OnMovedListener{
        void onMove(int fromPosition, int toPosition);
    }

    /**
     * Collects the index of every image whose URI is selected, so duplicates contribute several
     * indexes.
     */
    private Set<Integer> getSelectedPositions() {
        Set<Integer> selectedIdx = new HashSet<>();
        for (int i = 0; i < images.size(); i++) {
            String uri = images.get(i);
            if (selected.contains(uri)) {
                selectedIdx.add(i);
            }
        }
        return selectedIdx;
    }

    /**
     * SparseArray keeps keys in ascending order, so this returns the URL of the add-on with the
     * lowest type, or null if there are none.
     */
    private String getAddOnUrl() {
        int size = addOns.size();
        if (size > 0) {
            int key = addOns.keyAt(0);
            AddOn addOn = addOns.get(key);
            return addOn.getUrl();
        }
        return null;
    }

}
