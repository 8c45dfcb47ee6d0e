/*
 * Shows a grid of car photos that ends in an add cell, and uploads each new local photo while
 * drawing its progress on that photo's grid cell. pictureItems is the one list that the grid
 * adapter, the click handler and the upload callbacks all share; a null entry in it stands for the
 * add cell, and updateAddPlaceholder keeps that entry last. Callers fill it with loadPictures for
 * pictures that are already uploaded, with addPictures or updatePicturePath for local paths, and
 * with updatePicturePathAfterSorted for a new order. AddPictureListener tells them about add, edit
 * and sort taps. uploadPicture sets an item's state to 1, then to 3 on success or 2 on failure,
 * and a failed cell can be tapped to retry.
 */
package com.lanvitor.android.appraise.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.lanvitor.android.appraise.R;
import com.lanvitor.android.appraise.network.UploadServiceAccessor;
import com.lanvitor.android.appraise.network.response_data.AudioPath;
import com.lanvitor.android.appraise.utils.DensityUtils;
import com.lanvitor.android.appraise.utils.PhotoUtils;
import com.lanvitor.android.appraise.widgets.model.CarPictureItem;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.takephoto.ConfigManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.ProgressCallback;
import retrofit2.Response;

/**
 * 一个布局，展示车辆照片
 */
public class PublishCarPictureLayout extends LinearLayout {

    /**
     * Stored in each cell's ViewHolder so the item click listener can tell the add cell from a
     * picture cell.
     */
    public static final String TAG_ADD = "add";
    public static final String TAG_IMAGE = "image";
    /**
     * Grid source: picture items in display order, followed by at most one null entry that the
     * adapter draws as the add cell.
     */
    private ArrayList<CarPictureItem> pictureItems = new ArrayList<>();
    private RelativeLayout toolLayout;
    private LinearLayout picturesLayout;
    private LinearLayout emptyLayout;
    private TextView sortTextView;
    private PhotoUtils photoUtils;
    /**
     * Compared with sequence in isCurrentSequence; tapping a picture opens editing only while the
     * two values are equal.
     */
    private int expectedSequence;

    private HashMap<String, ArrayList<CarPictureItem>> pathItemsMap = new HashMap<>();
    private HashSet<String> pathSet = new HashSet<>();
    private AtomicInteger sequence = new AtomicInteger(0);

    public PublishCarPictureLayout(Context context) {
        this(context, null);
    }

    public PublishCarPictureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Runs from the constructor, so the child layout is already attached as this view's children
     * when onFinishInflate looks them up.
     */
    private void initView(Context context) {
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.appraise_publish_car_pictures, this, true);

        // Shared by every picture cell. It shows a loading image while decoding and a placeholder
        // for an empty URI or a failed load. It decodes as RGB_565 with EXIF rotation applied,
        // subsamples by powers of two and caches both in memory and on disk.
        this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_message_loading) //
                                                               .showImageForEmptyUri(
                                                                       R.drawable.car_detail_placeholder)//
                                                               .bitmapConfig(Bitmap.Config.RGB_565) //
                                                               .showImageOnFail(
                                                                       R.drawable.car_detail_placeholder) //
                                                               .considerExifParams(true) //
                                                               .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2) //
                                                               .cacheInMemory(true).cacheOnDisk(true) //
                                                               .build();

        photoUtils = new PhotoUtils(context);
    }

    private LayoutInflater inflater;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        toolLayout = (RelativeLayout) this.findViewById(R.id.tool_ll);
        sortTextView = (TextView) this.findViewById(R.id.sort_pictrue_tv);
        sortTextView.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addPictureListener != null) addPictureListener.onSequencePicture();
            }
        }));

        picturesLayout = (LinearLayout) this.findViewById(R.id.pic_ll);
        emptyLayout = (LinearLayout) this.findViewById(R.id.ll_empty);

        gridView = (ExpGridView) findViewById(R.id.expGridView);
        adapter = new ImageAdapter();
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tag is the ViewHolder set in getView, and its type says whether the tapped
                // cell is the add cell or a picture.
                ViewHolder holder = (ViewHolder) view.getTag();
                if (holder.type.equals(TAG_ADD)) {
                    if (addPictureListener != null) addPictureListener.onAddPicture();
                } else {
                    if (addPictureListener != null) {
                        // The adapter position is passed on, and it matches the picture's index
                        // because the add cell is always last.
                        if (isCurrentSequence()) {
                            addPictureListener.onEditPicture(position);
                        } else {
                            Toast.makeText(getContext(), R.string.appraise_not_download_complete, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }


    private ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions displayOptions;
    private AddPictureListener addPictureListener;
    private ExpGridView gridView;
    ImageAdapter adapter;

    /**
     * Replaces the list with copies of the given pictures, each indexed by its position and marked
     * uploaded so that none is sent again; the passed items themselves are not kept.
     */
    public void loadPictures(List<CarPictureItem> remotePictureList) {
        if (remotePictureList.size() > 0) {
            pictureItems.clear();
            for (int index = 0; index < remotePictureList.size(); index++) {
                CarPictureItem remoteItem = remotePictureList.get(index);
                CarPictureItem item = new CarPictureItem(index);
                item.setRemoteUrl(remoteItem.getRemoteUrl());
                item.setOriginalPath(remoteItem.getOriginalPath());
                // 3: upload succeeded
                item.setUploadState(3);
                pictureItems.add(item);
            }
            updateAddPlaceholder();
            showPicturesState();
            // The sort label shows the picture count without the add placeholder.
            sortTextView.setText(String.format(getResources().getString(R.string.appraise_sort_picture), getPictureSize()));
        } else {
            // Empty input switches to the empty view but leaves pictureItems as it was.
            showEmptyState();
        }
    }

    private void showEmptyState() {
        picturesLayout.setVisibility(GONE);
        toolLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(VISIBLE);
    }

    /**
     * Only redraws when the list is non-empty; it does not switch back to the pictures view.
     */
    public void refresh() {
        if (pictureItems.size() < 1) {
            showEmptyState();
        } else {
            refreshAdapter();
        }
    }

    /**
     * position is an adapter position, and it is valid for a picture because the add cell is kept
     * last.
     */
    public void deletePicture(int position) {
        pictureItems.remove(position);
        this.updateAddPlaceholder();
        refreshAdapter();
    }

    /**
     * Appends one item per local path, redraws, then uploads only the new items; an empty list
     * does nothing. With two pictures shown, three paths get indices 2, 3 and 4.
     */
    public void addPictures(List<String> path) {
        if (path.size() > 0) {
            if (pictureItems.size() == 0) {
                showPicturesState();
            }

            // The new items' indices start at the current picture count, which leaves out the add
            // placeholder.
            int beginIndex = getPictureSize();
            ArrayList<CarPictureItem> localCarPictureItems = new ArrayList<>();

            ArrayList<CarPictureItem> waitPopulatePictures = new ArrayList<>();
            for (int index = 0; index < path.size(); index++) {
                CarPictureItem item = new CarPictureItem(beginIndex + index);
                item.setOriginalPath(path.get(index));
                localCarPictureItems.add(item);
                // New items land after any existing null for now; updateAddPlaceholder below moves
                // the null back to the end.
                pictureItems.add(item);
            }

            if (waitPopulatePictures.size() > 0) {
                pictureItems.addAll(waitPopulatePictures);
                waitPopulatePictures.clear();
            }
            updateAddPlaceholder();
            // This count leaves out the add placeholder.
            sortTextView.setText(String.format(getResources().getString(R.string.appraise_sort_picture), getPictureSize()));
            refreshAdapter();
            uploadAll(localCarPictureItems);
        }
    }

    /**
     * When the list size, placeholder included, reaches the configured maximum, the null is
     * dropped. Otherwise a non-empty list has its first null removed and a new one appended, so
     * [a, null, b] becomes [a, b, null]. An empty list stays empty.
     */
    private void updateAddPlaceholder() {
        if (pictureItems.size() >= ConfigManager.getInstence().getMaxPhotoNum()) {
            pictureItems.remove(null);
        } else {
            if (pictureItems.size() >= 1) {
                pictureItems.remove(null);
                pictureItems.add(null);
            } else {
                pictureItems.remove(null);
            }
        }
    }

    private void showPicturesState() {
        picturesLayout.setVisibility(VISIBLE);
        toolLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    private void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    private boolean isCurrentSequence() {
        return expectedSequence == sequence.get();
    }

    public void setAddPictureListener(AddPictureListener addPictureListener) {
        this.addPictureListener = addPictureListener;
    }

    /**
     * Returns a new list of the items themselves, not their paths, without the placeholder; the
     * grid shares the same item objects.
     */
    public ArrayList<CarPictureItem> getAllPicturePath() {
        ArrayList<CarPictureItem> allPicRefUrl = new ArrayList<>();
        allPicRefUrl.addAll(pictureItems);
        allPicRefUrl.remove(null);
        return allPicRefUrl;
    }

    /**
     * Rebuilds the list in imageList order. A known path reuses its item along with its upload
     * state, an unknown path gets a new item that is uploaded, and items whose path is absent are
     * dropped. Returns true if the count changed or any path was new.
     */
    public boolean updatePicturePath(List<String> imageList) {
        // This size leaves out the placeholder, so 3 paths against 3 items plus the add slot
        // compares 3 with 3.
        boolean isDirty = imageList.size() != getPictureSize();
        ArrayList<CarPictureItem> adapterSrc = new ArrayList<>();
        ArrayList<CarPictureItem> waitPopulate = new ArrayList<>();

        for (int index = 0; index < imageList.size(); index++) {
            boolean allNotExit = true;
            for (CarPictureItem item : pictureItems) {
                // Only the first item with an equal path is taken, so a path listed twice puts the
                // same item in the list twice.
                if (item != null && item.getOriginalPath() != null && item.getOriginalPath().equals(imageList.get(index))) {
                    allNotExit = false;
                    adapterSrc.add(item);
                    break;
                }
            }

            if (allNotExit) {
                // The index is the path's position in imageList; a new path at position 4 gets
                // index 4.
                CarPictureItem item = new CarPictureItem(index);
                item.setOriginalPath(imageList.get(index));
                // 0: not uploaded yet
                item.setUploadState(0);
                waitPopulate.add(item);
                adapterSrc.add(item);
                isDirty = true;
            }
        }

        pictureItems.clear();
        pictureItems.addAll(adapterSrc);

        updateAddPlaceholder();
        sortTextView.setText(String.format(getResources().getString(R.string.appraise_sort_picture), getPictureSize()));

        // Uploads start only after pictureItems holds the new items, because the progress
        // callbacks look each item up there to find its cell. This method does not call
        // refreshAdapter.
        uploadAll(waitPopulate);

        return isDirty;
    }

    /**
     * Reorders items to match urls by original path. Items whose path is missing from urls are
     * dropped. No upload starts and refreshAdapter is not called.
     */
    public void updatePicturePathAfterSorted(ArrayList<String> urls) {

        ArrayList<CarPictureItem> adapterSrc = new ArrayList<>();

        for (String path : urls) {
            for (CarPictureItem item : pictureItems) {
                if (item != null && item.getOriginalPath() != null && item.getOriginalPath().equals(path)) {
                    adapterSrc.add(item);
                    break;
                }
            }
        }

        pictureItems.clear();
        pictureItems.addAll(adapterSrc);
        updateAddPlaceholder();
        sortTextView.setText(String.format(getResources().getString(R.string.appraise_sort_picture), getPictureSize()));
    }

    /**
     * Each uploadPicture call only enqueues its request, so the loop does not wait for any upload.
     */
    private void uploadAll(ArrayList<CarPictureItem> waitPopulate) {
        for (int index = 0; index < waitPopulate.size(); index++) {
            CarPictureItem item = waitPopulate.get(index);
            uploadPicture(item);
        }
    }

    /**
     * 上传图片并更新item上传进度
     */
    private void uploadPicture(final CarPictureItem item) {
        // 1: uploading
        item.setUploadState(1);
        // The file is read from originalPath, so the item needs a local path; the callback reports
        // value out of max.
        Call<AudioPath> upload = UploadServiceAccessor.getUploadService().upload(new File(item.getOriginalPath()), new ProgressCallback() {
            @Override
            public void onUpload(Call call, final long value, final long max) {
                // Posted so that the item and its cell are updated on the UI thread.
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Stores a percentage, which getView divides by 100, while the live bar
                        // uses value/max.
                        item.setProgress((int) (value * 100.0F / max));
                        int index = pictureItems.indexOf(item) - gridView.getFirstVisiblePosition();
                        // getChildAt counts only the cells currently attached, so the item's
                        // current position is made relative to the first attached cell.
                        View view = gridView.getChildAt(index);
                        // Null when the cell is off screen, or when the item has left the list and
                        // indexOf returned -1. Only the stored percentage then changes, and
                        // getView shows it later.
                        if (view != null) {
                            LineProgressView lineProgressView = (LineProgressView) view.findViewById(R.id.line_progress_view);
                            // A fraction here: value 512 of max 2048 gives 0.25, while the stored
                            // progress is 25.
                            lineProgressView.setProgress(value * 1.0F / max);
                        }
                    }
                });
            }

            @Override
            public void onDownload(Call call, long value, long max) {
            }
        });
        upload.enqueue(new Callback<AudioPath>() {
            @Override
            public void onResponse(Call<AudioPath> call, Response<AudioPath> response) {
                // A response without a body is treated as a failed upload.
                AudioPath value = response.body();
                if (value == null) {
                    // 2: upload failed
                    item.setUploadState(2);
                    refreshAdapter();
                    return;
                }
                String path = value.getPath();
                // On success the visible cell is cleared in place, without a full redraw, by
                // hiding its mask, bar and fail layout.
                item.setUploadState(3);
                item.setRemoteUrl(path);

                int index = pictureItems.indexOf(item) - gridView.getFirstVisiblePosition();
                View mask = gridView.getChildAt(index);
                if (mask != null) {
                    View maskView = mask.findViewById(R.id.upload_mask_view);
                    maskView.setVisibility(GONE);

                    View progress = mask.findViewById(R.id.line_progress_view);
                    progress.setVisibility(GONE);

                    View failView = mask.findViewById(R.id.rl_upload_fail);
                    failView.setVisibility(GONE);
                }
            }

            @Override
            public void onFailure(Call<AudioPath> call, Throwable t) {
                // 2: upload failed
                item.setUploadState(2);
                refreshAdapter();
            }
        });
    }

    /**
     * Counts real pictures; dropping the first null is enough because the placeholder rule allows
     * at most one.
     */
    public int getPictureSize() {
        ArrayList<CarPictureItem> items = new ArrayList<>();
        items.addAll(pictureItems);
        items.remove(null);
        return items.size();
    }

    /**
     * True when every picture has reached state 3. The placeholder is skipped, and an empty list
     * counts as all uploaded.
     */
    public boolean isAllUploaded() {

        for (CarPictureItem item : pictureItems) {
            if (item != null) {
                if (item.getUploadState() != 3) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * onEditPicture gets the tapped adapter position; onSequencePicture fires from the sort label.
     */
    public interface AddPictureListener {

        void onAddPicture();

        void onEditPicture(int item);

        void onSequencePicture();
    }

    public interface UploadFileCallBack {
        void onProcess(long count, long total);

        void onSuccess(String remoteUrl);

        void onFailure();
    }

    /**
     * Reads pictureItems directly, so list changes appear only after refreshAdapter.
     */
    public class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return pictureItems.size() > 0 ? pictureItems.size() : 0;
        }

        @Override
        public CarPictureItem getItem(int position) {
            return pictureItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // A new cell is inflated on each call and convertView is not reused, so each cell
            // starts from its layout's defaults and only the states below get switched on.
            convertView = inflater.inflate(R.layout.appraise_publish_car_pic_item, null);
            // Every cell is fixed at 108 by 81 dp.
            convertView.setLayoutParams(
                    new AbsListView.LayoutParams(DensityUtils.dip2px(getContext(), 108.0f), DensityUtils.dip2px(getContext(), 81.0f)));
            final ImageView imageView = (ImageView) convertView.findViewById(R.id.car_pic_iv);
            final ViewHolder holder = new ViewHolder();
            holder.imageView = imageView;
            final CarPictureItem item = getItem(position);
            // A null entry is the add placeholder, and its holder gets no mask, progress or fail
            // views.
            if (item == null) {
                // 添加按钮
                holder.imageView.setImageResource(R.drawable.ic_add_pic);
                holder.type = TAG_ADD;
            } else {
                holder.imageView.setImageResource(R.drawable.car_placeholder);

                View uploadMask = convertView.findViewById(R.id.upload_mask_view);
                LineProgressView lineProgressView = (LineProgressView) convertView.findViewById(R.id.line_progress_view);
                ImageView firstTipView = (ImageView) convertView.findViewById(R.id.first_flag_iv);
                final RelativeLayout failView = (RelativeLayout) convertView.findViewById(R.id.rl_upload_fail);

                holder.progressView = lineProgressView;
                holder.maskView = uploadMask;
                holder.failLayout = failView;
                // 图片
                if (!TextUtils.isEmpty(item.getOriginalPath())) {
                    imageLoader.displayImage("file://" + item.getOriginalPath(), holder.imageView, displayOptions);
                } else {
                    holder.imageView.setImageResource(R.drawable.ic_message_loading);
                }

                // The stored percentage becomes a fraction again, 25 to 0.25, so a redraw
                // mid-upload keeps the bar in place.
                if (item.getUploadState() == 1) {
                    holder.progressView.setVisibility(VISIBLE);
                    holder.maskView.setVisibility(VISIBLE);
                    holder.progressView.setProgress(item.getProgress() / 100.0f);
                }

                if (position == 0) {
                    //第一张
                    firstTipView.setVisibility(VISIBLE);
                }

                // Tapping the fail layout restarts this item's upload, which sets state 1 again,
                // and the progress callbacks then fill the bar.
                if (item.getUploadState() == 2) {

                    holder.maskView.setVisibility(VISIBLE);

                    holder.failLayout.setVisibility(VISIBLE);
                    holder.failLayout.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            holder.failLayout.setVisibility(GONE);
                            holder.progressView.setVisibility(VISIBLE);
                            uploadPicture(item);
                        }
                    }));
                }

                holder.type = TAG_IMAGE;
            }

            // The item click listener reads this holder back through getTag.
            convertView.setTag(holder);
            return convertView;
        }
    }

    /**
     * progressView, maskView and failLayout stay null for the add cell.
     */
    static class ViewHolder {
        LineProgressView progressView;
        View maskView;
        RelativeLayout failLayout;
        String type;
        ImageView imageView;
    }

}
