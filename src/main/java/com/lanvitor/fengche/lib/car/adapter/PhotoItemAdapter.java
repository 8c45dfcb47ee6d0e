/*
 * Shows a car's photo grid in which, while canAddPhoto holds, position 0 is an add cell and every
 * photo sits one position later; methods map adapter positions to list indexes by subtracting that
 * offset. The first photo cell carries a badge, which onItemMove keeps in place while photos are
 * dragged. Tapping the add cell opens a take-or-choose dialog and tapping a photo opens a preview,
 * with results going to the three OnPickerListeners that the caller sets. The list passed in is
 * the caller's own, edited in place by setData, onItemMove and onItemDismiss.
 */
package com.lanvitor.fengche.lib.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.android.sdk.media.core.listener.OnPickerListener;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.util.NavigationUtils;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.kirin.KirinRouterWrapper;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.lib.car.util.PhoenixUtil;
import com.lanvitor.fengche.lib.car.view.ItemView;
import com.lanvitor.fengche.lib.car.view.photo.PhotoManagerActivity;
import com.lanvitor.fengche.lib.car.view.photo.PhotoManagerFragment;

import java.util.ArrayList;
import java.util.List;

public class PhotoItemAdapter extends RecyclerView.Adapter<PhotoItemAdapter.PhotoViewHolder> implements ItemTouchHelperAdapter {

    /**
     * Shared with the caller, so every change made here is visible to the caller too.
     */
    private final ArrayList<CarPictureVO> pictures;
    private Context context;
    private OnPickerListener viewListener, pickListener, takePhotoListener;
    private int type;
    /**
     * The most photos allowed; a constructor value of 0 is replaced by the default for type
     * through resetLimit.
     */
    public int mLimit;
    private boolean readOnly;
    private int source;

    public PhotoItemAdapter(PhotoManagerFragment fragment, int type, int limit, ArrayList<CarPictureVO> pictures, boolean readOnly, int source) {
        context = fragment.getActivity();
        this.pictures = pictures;
        this.type = type;
        this.mLimit = limit;
        this.readOnly = readOnly;
        this.source = source;
        if (this.mLimit == 0) {
            resetLimit();
        }
    }

    private void resetLimit() {

        // Types 1 and 2 allow 30 photos and type 3 allows 40. Any other type gets 0, under which
        // canAddPhoto is always false because no size is below 0, so no add cell appears.
        switch (type) {
            case 1:
                mLimit = 30;
                break;
            case 2:
                mLimit = 30;
                break;
            case 3:
                mLimit = 40;
                break;
            default:
                mLimit = 0;
                break;
        }
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_itemview, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, int position) {
        // offset is computed once per bind and reused in the click handler below. Example: with 3
        // pictures, a limit of 30 and edit permission on, there are 4 items; position 0 is the add
        // cell and position 1 shows pictures[0] with the badge.
        final boolean offset = canAddPhoto();
        if (position == (offset ? 1 : 0)) {
            holder.photoItemView.mIvBadge.setVisibility(View.VISIBLE);
        } else {
            holder.photoItemView.mIvBadge.setVisibility(View.GONE);
        }
        setupTag(holder, offset, position);
        //显示添加item与状态
        if (offset && position == 0) {
            // A recycled photo cell may carry progress and a color filter, so both are cleared
            // before the add icon is drawn.
            holder.photoItemView.mTvProgress.setVisibility(View.GONE);
            holder.photoItemView.mImage.clearColorFilter();
            holder.photoItemView.initAddIcon();
            holder.photoItemView.mImage.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAddPhotoDialog(v.getContext());
                }
            }));
            //显示照片item
        } else {
            int realPosition = position;
            if (offset) { //减去加号View
                realPosition--;
            }
            // Each bind writes the picture's current list index into the model through setCur.
            this.pictures.get(realPosition).setCur(realPosition);
            holder.photoItemView.setCarVo(this.pictures.get(realPosition));
            holder.photoItemView.mImage.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is worked out at tap time from the current adapter position minus
                    // the offset seen at bind; previewPhoto drops negative results.
                    previewPhoto(context, holder.getAdapterPosition() - (offset ? 1 : 0));
                }
            }));
        }
    }

    /**
     * Depends on the static edit permission in PhotoManagerActivity as well as on the list size,
     * so getItemCount and every offset change when either changes, and the adapter must then be
     * notified.
     */
    private boolean canAddPhoto() {
        return pictures.size() < mLimit && PhotoManagerActivity.sHasEditPermission;
    }

    private void setupTag(PhotoViewHolder holder, boolean offset, int position) {
        // Tag labels are handled only for type 2; for other types mTvPhotoTag is left as it was.
        if (type == 2) {
            //设置Tag
            if (offset && position == 0) {
                holder.photoItemView.mTvPhotoTag.setVisibility(View.GONE);
            } else if (!offset) {
                // The bound position is used, so the tag comes from the same picture that is
                // passed to setCarVo.
                if (pictures != null && pictures.get(position).getTag() != null) {
                    holder.photoItemView.mTvPhotoTag.setVisibility(View.VISIBLE);
                    holder.photoItemView.mTvPhotoTag.setText(pictures.get(position).getTagName());
                } else {
                    holder.photoItemView.mTvPhotoTag.setVisibility(View.GONE);
                }
            } else {
                // With the add cell at 0, position p shows pictures[p - 1], so the tag is taken
                // from there.
                if (pictures != null && pictures.get(position - 1).getTag() != null) {
                    holder.photoItemView.mTvPhotoTag.setVisibility(View.VISIBLE);
                    holder.photoItemView.mTvPhotoTag.setText(pictures.get(position - 1).getTagName());
                } else {
                    holder.photoItemView.mTvPhotoTag.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Example: 5 pictures under a limit of 30 with permission gives 6 items; at 30 pictures it
     * gives 30.
     */
    @Override
    public int getItemCount() {
        //加号itemView
        return canAddPhoto() ? pictures.size() + 1 : pictures.size();
    }

    /**
     * 获取照片item的数量
     *
     * @return 照片item数量
     */
    public int getSize() {
        return pictures.size();
    }

    /**
     * Adapter中暴露的数据源对象
     *
     * @return 数据源
     */
    public ArrayList<CarPictureVO> getData() {
        return pictures;
    }

    /**
     * 更新数据源data
     *
     * @param data 外部传来的数据
     */
    public void setData(List<CarPictureVO> data) {
        // Passing the adapter's own list would make clear() empty it before addAll reads it, so in
        // that case only the refresh runs.
        if (data != pictures) {
            pictures.clear();
            pictures.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * 照片是否已存在
     *
     * @param newCar 待检查的照片
     * @return 是否存在
     */
    public boolean isExist(CarPictureVO newCar) {
        // A local shot, with no big picture URL but a final path, is matched by final path; every
        // other picture is compared through picEqual.
        if (TextUtils.isEmpty(newCar.getPictureBig()) && !TextUtils.isEmpty(newCar.getFinalPath())) {  //本地拍摄
            String path = newCar.getFinalPath();
            for (CarPictureVO pic : pictures) {
                if (path.equals(pic.getFinalPath())) {
                    return true;
                }
            }
        } else {
            for (CarPictureVO car : this.pictures) {
                if (car.picEqual(newCar)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setOnPickListener(OnPickerListener listener) {
        this.pickListener = listener;
    }

    public void setTakePhotoListener(OnPickerListener listener) {
        this.takePhotoListener = listener;
    }

    public void setOnViewListener(OnPickerListener listener) {
        this.viewListener = listener;
    }

    /**
     * Runs for each drag step between two holders; returning false refuses the step.
     */
    @Override
    public boolean onItemMove(RecyclerView.ViewHolder fromHolder, RecyclerView.ViewHolder toHolder) {

        boolean canAdd = canAddPhoto();

        // Badges are hidden on both cells while they move, and they are put back below wherever a
        // cell ends up first.
        if (fromHolder instanceof PhotoViewHolder) {
            ((PhotoViewHolder) fromHolder).photoItemView.mIvBadge.setVisibility(View.GONE);
        }
        boolean toIsPhoto = toHolder instanceof PhotoViewHolder;
        if (toIsPhoto) {
            ((PhotoViewHolder) toHolder).photoItemView.mIvBadge.setVisibility(View.GONE);
        }

        int fromPosition = fromHolder.getAdapterPosition();
        int toPosition = toHolder.getAdapterPosition();

        //判断是否有 加号View 和 拖动位置
        if (canAdd && toPosition == 0) {
            //加号View不能被替换
            return false;
        }
        // When dragging from position 0 with an add cell present, the dragged cell is the add cell
        // itself, which never moves, so the step is refused after the target's badge is restored
        // if the target is the first photo.
        if (fromPosition == 0) {
            if (toPosition == (canAdd ? 1 : 0) && toIsPhoto) {
                ((PhotoViewHolder) toHolder).photoItemView.mIvBadge.setVisibility(View.VISIBLE);
            }
            if (canAdd) {  //第一张是加号View时不动
                return false;
            }
        }

        //减去加号View
        int fromIndex = fromPosition - (canAdd ? 1 : 0);
        // Example with an add cell: dragging from position 3 to 1 gives indexes 2 and 0, so
        // pictures[2] is removed and reinserted at the front.
        int toIndex = toPosition - (canAdd ? 1 : 0);

        CarPictureVO temp = pictures.get(fromIndex);
        pictures.remove(fromIndex);
        pictures.add(toIndex, temp);

        notifyItemMoved(fromPosition, toPosition);
        // A drop two or more places past the first photo position rebinds that first position, so
        // onBindViewHolder puts the badge on whatever photo now sits there; closer drops set the
        // badge by hand.
        if (toPosition >= (canAdd ? 3 : 2)) {
            notifyItemChanged(canAdd ? 1 : 0);
        } else {
            // The dragged first photo has swapped places with the second, so the second's cell now
            // sits first and gets the badge.
            if (fromPosition == (canAdd ? 1 : 0) && toIsPhoto) {
                ((PhotoViewHolder) toHolder).photoItemView.mIvBadge.setVisibility(View.VISIBLE);
            }
            // The dragged cell has landed at the first photo position, so it takes the badge.
            if (toPosition == (canAdd ? 1 : 0) && toIsPhoto) {
                ((PhotoViewHolder) fromHolder).photoItemView.mIvBadge.setVisibility(View.VISIBLE);
            }
        }
        return true;
    }


    @Override
    public void onItemDismiss(int position) {
        pictures.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * 显示处理照片Dialog
     *
     * @param mContext 显示Dialog的Context
     */
    private void showAddPhotoDialog(final Context mContext) {
        NavigationUtils.showAddCarPicDialog(mContext, new NavigationUtils.DialogActionListener() {
            @Override
            public void onTakePhoto() {
                // Type 1 with source 5, or source 3 with any type, takes photos through the
                // template camera, whose result is cast to a MediaEntity list and passed to
                // takePhotoListener.
                if ((type == 1 && source == 5) || source == 3) {
                    KirinRouterWrapper.goTakePhotoWithTemplate(mContext, KirinRouterWrapper.TEMPLATE_PHOTO, new KirinRouterWrapper.Listener() {
                        @Override
                        public void onResult(Object selectMedias) {
                            handleResult((List<MediaEntity>) selectMedias);
                        }

                        public void handleResult(List<MediaEntity> selectMedias) {
                            takePhotoListener.onPickSuccess(selectMedias);
                        }
                    });
                } else {
                    // Other cases allow only the remaining room; for example, a limit of 30 with
                    // 12 pictures allows 18 shots.
                    PhoenixUtil.goTakePhoto(mContext, mLimit - pictures.size(), takePhotoListener);
                }
            }

            @Override
            public void onChoosePhoto() {
                // Choosing passes the full limit and the current list instead of the remaining
                // count.
                PhoenixUtil.goChooseMedia(mContext, mLimit, false, pictures, pickListener);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void previewPhoto(Context mContext, int position) {
        if (position < 0) {
            return;
        }
        // showTag needs a big picture URL and edit permission and is passed for two preview flags;
        // editing in the preview also needs type 1 and an adapter that is not read-only.
        boolean showTag = !TextUtils.isEmpty(pictures.get(position).getPictureBig()) && PhotoManagerActivity.sHasEditPermission;
        boolean allowEdit = type == 1 && !readOnly && PhotoManagerActivity.sHasEditPermission;
        PhoenixUtil.goPreviewMedia(mContext, position, PhotoManagerActivity.sHasEditPermission, pictures, viewListener, showTag, showTag, allowEdit);
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder {

        private ItemView photoItemView;

        PhotoViewHolder(View itemView) {
            super(itemView);
            setItemView(itemView);
        }


        private void setItemView(View view) {
            photoItemView = (ItemView) view.findViewById(R.id.item_view);
        }
    }
}
