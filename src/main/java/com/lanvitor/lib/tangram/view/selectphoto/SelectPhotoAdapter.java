/*
 * Grid adapter for the album picker, with one cell per picture URL plus a trailing add cell. Each
 * picture cell shows its image and a selection logo. Tapping the logo toggles the URL in
 * selectedPictureList within the limits from setCountLimited, and tapping the image is forwarded
 * to OnPictureClickedListener. The add cell asks LocalPictureBridge for more pictures and appends
 * what it returns to pictureList. Callers read the outcome through getSelectedPictureList, which
 * returns the same list the cells edit.
 */
package com.lanvitor.lib.tangram.view.selectphoto;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.lib.tangram.R;
import com.lanvitor.lib.tangram.base.DataCallback;
import com.lanvitor.lib.tangram.base.Tangram;
import com.lanvitor.lib.tangram.bridge.LocalPictureBridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 电子相册：图片列表页面adapter
 */
public class SelectPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The selected list is handed to every bound cell, so logo taps change it in place without
     * notifying the adapter; only the tapped logo is redrawn.
     */
    private final List<String> pictureList = new ArrayList<>();
    private final List<String> selectedPictureList = new ArrayList<>();
    private OnPictureClickedListener pictureClickListener;
    private LocalPictureBridge localPictureBridge = new LocalPictureBridge();
    /**
     * -1 means no limit. setCountLimited takes max before min, the reverse of this field order.
     */
    private int minCount = -1;
    private int maxCount = -1;

    public void setCountLimited(int maxCount, int minCount) {
        this.maxCount = maxCount;
        this.minCount = minCount;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList.clear();
        if (pictureList != null) {
            this.pictureList.addAll(pictureList);
        }
        notifyDataSetChanged();
    }

    public void setSelectedPictureList(List<String> selectedList) {
        this.selectedPictureList.clear();
        if (selectedList != null) {
            this.selectedPictureList.addAll(selectedList);
        }
        notifyDataSetChanged();
    }

    public List<String> getSelectedPictureList() {
        return selectedPictureList;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public void setPictureClickListener(OnPictureClickedListener pictureClickListener) {
        this.pictureClickListener = pictureClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 2 is the add cell; any other value builds a picture cell.
        if (viewType == 2) {
            return new AddViewHolder(parent);
        }
        return new PictureViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only picture cells bind. The add cell sits at position pictureList.size(), which has no
        // URL, and is fully set up in its constructor.
        if (holder instanceof PictureViewHolder) {
            ((PictureViewHolder) holder).bind(pictureList.get(position), selectedPictureList);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the add cell: with 3 pictures, positions 0–2 are type 1 and
        // position 3 is type 2. An empty list shows only the add cell.
        return position == getItemCount() - 1 ? 2 : 1;
    }

    @Override
    public int getItemCount() {
        return pictureList.size() + 1;
    }

    /** 图片列表item */
    class PictureViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView imageView;
        private ImageView logoView;

        PictureViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.lib_tangram_pop_select_photo_detail, parent, false));
            imageView = itemView.findViewById(R.id.sv_detail);
            logoView = itemView.findViewById(R.id.iv_logo);
        }

        /**
         * Listeners are reset on each bind because holders are recycled, so the closures always
         * capture this cell's current URL.
         */
        void bind(final String imageUrl, final List<String> selectedPictures) {
            imageView.setImageURI(imageUrl);
            logoView.setImageResource(selectedPictures.contains(imageUrl) ? R.drawable.lib_tangram_photo_selected_logo : R.drawable.lib_tangram_photo_unselected_logo);
            logoView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removal is refused when the selection size equals minCount (min 1 with 1
                    // selected shows the minimum toast). Adding is refused when the size equals
                    // maxCount. Each accepted change reports an event name through Tangram.bury
                    // and redraws the logo.
                    if (selectedPictures.contains(imageUrl)) {
                        //1.取消
                        if (minCount >= 0 && selectedPictures.size() == minCount) {
                            FCToast.toast(logoView.getContext(), String.format(Locale.CHINA, "该模板需选%d张图", minCount), 0, 0);
                            return;
                        }
                        Tangram.bury("APP_PUZZLE_CANCEL-PICTURE");
                        selectedPictures.remove(imageUrl);
                        logoView.setImageResource(R.drawable.lib_tangram_photo_unselected_logo);
                    } else {
                        //2.选中
                        if (maxCount >= 0 && selectedPictures.size() == maxCount) {
                            FCToast.toast(logoView.getContext(), String.format(Locale.CHINA, "该模板最多可选%d张图", maxCount), 0, 0);
                            return;
                        }
                        Tangram.bury("APP_PUZZLE_CHECK-PICTURE");
                        selectedPictures.add(imageUrl);
                        logoView.setImageResource(R.drawable.lib_tangram_photo_selected_logo);
                    }
                }
            }));
            imageView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pictureClickListener != null) {
                        // getAdapterPosition gives the cell's position at tap time rather than the
                        // position it was bound with.
                        pictureClickListener.onClick(imageView, imageUrl, getAdapterPosition());
                    }
                }
            }));
        }
    }

    /** 添加按钮 item */
    class AddViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView imageView;
        private ImageView logoView;

        AddViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.lib_tangram_pop_select_photo_detail, parent, false));
            imageView = itemView.findViewById(R.id.sv_detail);
            logoView = itemView.findViewById(R.id.iv_logo);
            logoView.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.lib_tangram_photo_add_logo);
            imageView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tangram.bury("APP_PUZZLE_LOCAL-ALBUM");
                    // On success the result is cast to a list of URLs and appended; failures are
                    // ignored.
                    localPictureBridge.OnAddPics(v.getContext(), new DataCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            addPictures((List<String>) o);
                        }

                        @Override
                        public void onFailure(String code, Throwable e) {

                        }

                        // New pictures are appended unselected, and notifyDataSetChanged moves the
                        // add cell to the new end.
                        public void addPictures(List<String> pictures) {
                            if (pictures != null) {
                                pictureList.addAll(pictures);
                                notifyDataSetChanged();
                            }
                        }
                    });
                }
            }));
        }
    }

    /**
     * Receives the tapped image view, its URL and its adapter position.
     */
    public interface OnPictureClickedListener {
        void onClick(SimpleDraweeView view, String pictureUrl, int position);
    }
}
